/*
 * Declares the storage operations a caller can use, addressed by QueryKey or Location and taking
 * ChangeSet, DataNode or sets of ChildName as inputs. Only observeByKey and runInTransaction
 * return a value, and runInTransaction returns whatever the given Callable yields.
 */
package app.storage;

import cache.CacheEntry;

import core.ChangeSet;
import core.Location;

import java.util.Set;
import java.util.concurrent.Callable;

import node.ChildName;
import node.DataNode;

import query.QueryKey;

public interface StorageDao {

    CacheEntry observeByKey(QueryKey parentKey);

    void delete(QueryKey instanceKey);

    void linkTimed(Location value, ChangeSet parentKey, long oldTimeCutoff);

    void deleteOlderThan(long oldTimeCutoff);

    void insertAll(QueryKey parentKey, Set<ChildName> instances);

    void update(Location instance, DataNode parentKey);

    void link(Location instanceKey, ChangeSet parentKey);

    void unlink(Location instanceKey, ChangeSet parentKey);

    void getAllFor(QueryKey key);

    void clearFor(QueryKey key);

    void replace(QueryKey key, DataNode parentKey);

    /**
     * Takes two sets of ChildName under one QueryKey: one named for upserts and one for removal.
     */
    void replaceAll(QueryKey key, Set<ChildName> upserted, Set<ChildName> remove);

    void insertTimed(Location source, DataNode parentKey, long oldTimeCutoff);

    <T> T runInTransaction(Callable<T> callable);
}
