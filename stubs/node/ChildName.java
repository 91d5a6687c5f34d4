// Stand-in for the database SDK's internal child name.
package node;

public class ChildName {
}
