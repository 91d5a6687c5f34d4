// Stand-in for the database SDK's internal data node.
package node;

public class DataNode {
}
