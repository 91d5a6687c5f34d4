// Stand-in for the ad SDK's internal services-unavailable error.
package k4;

public class ServicesUnavailableException extends Exception {
}
