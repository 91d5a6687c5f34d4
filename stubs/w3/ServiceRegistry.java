// Stand-in for the ad SDK's internal service registry: one shared settings store, a validator that
// accepts a stored value only when it equals the expected one, and a view tracker that tracks nothing.
package w3;

import com.google.android.gms.ads.internal.util.SettingsStore;

import java.util.function.Supplier;

public class ServiceRegistry {
    public static ServiceRegistry instance = new ServiceRegistry();
    public ViewTracker viewTracker = view -> { };
    public Supplier<SettingsStore> settingsProvider;
    public SettingsValidator validator = (context, value, expected) -> expected != null && expected.equals(value);

    private ServiceRegistry() {
        SettingsStore settings = new SettingsStore();
        settingsProvider = () -> settings;
    }
}
