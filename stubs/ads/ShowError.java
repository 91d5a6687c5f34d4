// Stand-in for the ad SDK's show error.
package ads;

public class ShowError {
}
