// Stand-in for the Firebase DataSnapshot: the value read at a path, or null where the path has none.
package com.google.firebase.database;

public final class DataSnapshot {
    public final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> type) {
        // A plain cast, unlike Firebase, which converts numbers and maps objects into the
        // requested class.
        return type.cast(value);
    }
}
