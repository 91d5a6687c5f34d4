// Stand-in for the ad SDK's internal holder of a load failure notifier.
package w4;

public class LoadFailureHolder {
    public LoadFailureNotifier owner;
}
