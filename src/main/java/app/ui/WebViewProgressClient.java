/*
 * WebView client that ties the activity's loadingDialog to page loads. It shows the dialog when a
 * page starts and dismisses it when the page finishes, each time after the base WebViewClient
 * handling runs.
 */
package app.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.briberel.islamic_calendar_hijri_urdu_calendar.WebViewActivity;

public class WebViewProgressClient extends WebViewClient {
    public final WebViewActivity activity;

    public WebViewProgressClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onPageStarted(WebView view,String url, Bitmap favicon) {
        super.onPageStarted(view, url,favicon);
        activity.loadingDialog.show();
    }
}
