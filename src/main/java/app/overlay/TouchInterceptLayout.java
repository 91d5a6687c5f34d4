/*
 * A RelativeLayout that passes each touch event it sees during interception to a TouchRecorder
 * built with three texts, unless touchBlocked is set. It never intercepts, so its children still
 * receive every touch.
 */
package app.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import y3.TouchRecorder;

public final class TouchInterceptLayout extends RelativeLayout {
    public final TouchRecorder touchHandler;
    // When set, touches are no longer forwarded to the touch handler.
    public boolean touchBlocked;

    public TouchInterceptLayout(Context context, String primaryText, String secondaryText, String extraText) {
        super(context);
        TouchRecorder recorder = new TouchRecorder(context);
        recorder.primaryText = primaryText;
        this.touchHandler = recorder;
        recorder.secondaryText = secondaryText;
        recorder.extraText = extraText;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.touchBlocked) {
            this.touchHandler.handleTouch(motionEvent);
        }
        // Returning false leaves the gesture with the children; the recorder only observes it.
        return false;
    }
}
