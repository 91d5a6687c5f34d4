/*
 * Initialization listener whose constructor ignores the given WebViewActivity and whose
 * onInitialized ignores the status, so it reacts to nothing.
 */
package app.ui;

import com.briberel.islamic_calendar_hijri_urdu_calendar.WebViewActivity;

import init.InitListener;
import init.InitStatus;

public class WebViewNoOpListener implements InitListener {

    public WebViewNoOpListener(final WebViewActivity activity) {
    }

    @Override
    public void onInitialized(final InitStatus status) {
    }
}
