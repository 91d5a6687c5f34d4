// Stand-in for the ad SDK's internal touch recorder.
package y3;

import android.content.Context;
import android.view.MotionEvent;

public class TouchRecorder {
    public String primaryText;
    public String secondaryText;
    public String extraText;

    public TouchRecorder(Context context) {
    }

    public void handleTouch(MotionEvent event) {
    }
}
