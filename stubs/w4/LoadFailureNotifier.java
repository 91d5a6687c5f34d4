// Stand-in for the ad SDK's internal load failure notifier.
package w4;

public class LoadFailureNotifier {
    public AdLoadListener listener;
}
