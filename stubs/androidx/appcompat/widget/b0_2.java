// Stand-in for the Firebase DataSnapshot: the value read at a path, or null where the path has none.
package androidx.appcompat.widget;

public final class b0_2 {
    public final Object value;

    public b0_2(Object value) {
        this.value = value;
    }

    public <T> T f(Class<T> type) {
        return type.cast(value);
    }
}
