// Stand-in for the ad SDK's internal view updater.
package w4;

public interface ViewUpdater {
    void update();
}
