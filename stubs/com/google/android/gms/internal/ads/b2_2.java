// Stand-in for the ad SDK's internal ad WebView.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public interface b2_2 {
    ViewGroup.LayoutParams getLayoutParams();

    ViewParent getParent();

    Context j0();

    View B();

    void L0(boolean detached);
}
