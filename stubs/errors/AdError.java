// Stand-in for the ad SDK's internal error value that ErrorFactory.create returns.
package errors;

public class AdError {
    public final int code;
    public final String message;
    public final AdError cause;

    public AdError(int code, String message, AdError cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
}
