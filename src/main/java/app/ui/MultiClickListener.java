/*
 * Click handler shared by MainActivity and MainActivityNoAds that stores its target as Object and
 * casts it by mode. Modes 0 to 2 expect a MainActivity: mode 0 dismisses its exit dialog, and
 * modes 1 and 2 both open amazonUrl. Any other mode treats the target as MainActivityNoAds,
 * dismissing its exit dialog and then sharing an image.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.briberel.islamic_calendar_hijri_urdu_calendar.MainActivity;
import com.briberel.islamic_calendar_hijri_urdu_calendar.MainActivityNoAds;

public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * The cast in onClick must match the constructor used. A MainActivity built with mode 3 or
     * higher reaches the default branch and throws ClassCastException.
     */
    public final Object target;

    public MultiClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.target = mainActivity;
    }

    /**
     * Fixes the mode at 3 so a no-ads target always takes the default branch.
     */
    public MultiClickListener(MainActivityNoAds mainActivityNoAds) {
        this.mode = 3;
        this.target = mainActivityNoAds;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:{
                ((MainActivity)this.target).exitDialog.dismiss();
                break;
            }
            case 1:{
                MainActivity activity = (MainActivity)this.target;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.amazonUrl)));
                break;
            }
            case 2:{
                MainActivity activity = (MainActivity)this.target;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.amazonUrl)));
                break;
            }
            default:{
                ((MainActivityNoAds) this.target).exitDialog.dismiss();
                ((MainActivityNoAds) this.target).shareImage();
                break;
            }
        }
    }

}
