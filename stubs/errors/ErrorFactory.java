// Stand-in for the ad SDK's internal error factory.
package errors;

public final class ErrorFactory {
    public static AdError create(int code, String message, AdError cause) {
        return new AdError(code, message, cause);
    }
}
