// Stand-in for the ad SDK's internal ad WebView: a plain WebView.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public class b2_2 extends WebView {
    public boolean detached;

    public b2_2(Context context) {
        super(context);
    }

    public Context j0() {
        return getContext();
    }

    public View B() {
        return this;
    }

    public void L0(boolean detached) {
        this.detached = detached;
    }
}
