// Stand-in for Glide's custom target: receives the loaded resource.
package u2;

public abstract class g_2 {
    public abstract void c(Object resource, v2.b_2 transition);
}
