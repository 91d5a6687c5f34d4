// Stand-in for the ad SDK's internal logger.
package y3;

public final class AdLogger {
    public static void info(String message) {
    }

    public static void warn(String message, Throwable error) {
    }

    public static void error(String message, Throwable error) {
    }
}
