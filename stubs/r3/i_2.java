// Stand-in for the ad SDK's load error; b is its message.
package r3;

public final class i_2 {
    public final String b;

    public i_2(String b) {
        this.b = b;
    }
}
