/*
 * Detaches an AdWebView from its parent ViewGroup while keeping its layout params, parent, child
 * index and context, which is enough to add it back at the same position. Construction throws
 * OverlayException if the parent is missing or is not a ViewGroup, before anything is removed.
 */
package app.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.AdWebView;

public final class WebViewPlaceholder {
    public final Context context;
    public final ViewGroup.LayoutParams layoutParams;
    public final ViewGroup parent;
    public final int childIndex;

    public WebViewPlaceholder(AdWebView webView) throws OverlayException {
        this.layoutParams = webView.getLayoutParams();
        ViewParent parent = webView.getParent();
        this.context = webView.getWebViewContext();
        if (parent == null || !(parent instanceof ViewGroup)) {
            throw new OverlayException("Could not get the parent of the WebView for an overlay.");
        }
        ViewGroup viewGroup = (ViewGroup) parent;
        this.parent = viewGroup;
        // The index must be read before removeView, because afterwards indexOfChild no longer
        // finds the view.
        this.childIndex = viewGroup.indexOfChild(webView.getView());
        viewGroup.removeView(webView.getView());
        webView.setDetached(true);
    }
}
