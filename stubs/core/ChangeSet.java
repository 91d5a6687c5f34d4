// Stand-in for the database SDK's internal change set.
package core;

public class ChangeSet {
}
