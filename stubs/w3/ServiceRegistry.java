// Stand-in for the ad SDK's internal service registry.
package w3;

import java.util.function.Supplier;

public class ServiceRegistry {
    public static ServiceRegistry instance = new ServiceRegistry();
    public ViewTracker viewTracker;
    public Supplier<Object> settingsProvider;
    public SettingsValidator validator;
}
