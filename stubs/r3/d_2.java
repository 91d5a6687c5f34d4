// Stand-in for the ad SDK's AdRequest and its Builder.
package r3;

public final class d_2 {
    public d_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
