// Stand-in for the ad SDK's initialisation status.
package init;

public class InitStatus {
}
