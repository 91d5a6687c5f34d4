// Stand-in for the ad SDK's internal ad WebView: a plain WebView.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public boolean detached;

    public AdWebView(Context context) {
        super(context);
    }

    public Context getWebViewContext() {
        return getContext();
    }

    public View getView() {
        return this;
    }

    public void setDetached(boolean detached) {
        this.detached = detached;
    }
}
