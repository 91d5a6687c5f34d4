// Stand-in for the ad SDK's internal pending result source.
package l5;

public interface ResultSource {
    boolean failWith(Exception error);
}
