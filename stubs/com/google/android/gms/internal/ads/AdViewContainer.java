// Stand-in for the ad SDK's internal view container.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

public class AdViewContainer {
    public ViewGroup layout;
    public View spacer;
}
