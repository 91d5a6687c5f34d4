// Stand-in for the database SDK's internal query key.
package query;

public class QueryKey {
}
