// Stand-in for the ad SDK's internal deferred task.
package w4;

public interface DeferredTask {
}
