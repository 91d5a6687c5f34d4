// Stand-in for the ad SDK's internal touch recorder: keeps its texts and the touches it is given.
package y3;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class TouchRecorder {
    public String primaryText;
    public String secondaryText;
    public String extraText;
    public final List<MotionEvent> events = new ArrayList<>();

    public TouchRecorder(Context context) {
    }

    public void handleTouch(MotionEvent event) {
        events.add(event);
    }
}
