// Stand-in for the ad SDK's internal remote service client.
package j4;

public interface RemoteServiceClient {
    void fail(int code, String message);
}
