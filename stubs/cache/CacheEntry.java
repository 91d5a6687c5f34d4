// Stand-in for the database SDK's internal cache entry.
package cache;

public class CacheEntry {
}
