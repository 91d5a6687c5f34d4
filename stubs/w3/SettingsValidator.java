// Stand-in for the ad SDK's internal settings validator held by ServiceRegistry.
package w3;

import android.content.Context;

public interface SettingsValidator {
    boolean verify(Context context, String value, String expected);
}
