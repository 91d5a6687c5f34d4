// Stand-in for the ad SDK's internal view tracker held by ServiceRegistry.
package w3;

import u4.WrapperInterface;

public interface ViewTracker {
    void release(WrapperInterface view);
}
