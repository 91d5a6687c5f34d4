// Stand-in for the ad SDK's internal failure receiver.
package w4;

import errors.AdError;

public interface FailureReceiver {
    void onFailure(AdError error);
}
