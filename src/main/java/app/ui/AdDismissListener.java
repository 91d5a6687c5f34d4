/*
 * Ad content callback bound to a MainActivity. It opens the activity's amazonUrl in an external
 * viewer when the interstitial is dismissed and also when it fails to show, so the user reaches
 * the link either way. Once the ad is shown, it clears the activity's interstitialAd reference.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import ads.ContentCallback;
import ads.ShowError;

import com.briberel.islamic_calendar_hijri_urdu_calendar.MainActivity;

public class AdDismissListener extends ContentCallback {
    public final MainActivity activity;
    public AdDismissListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onDismissed() {

        // Called when ad is dismissed.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // amazonUrl is read when the callback fires, so it holds the latest value in the
        // activity's field, such as one written by FirebaseValueListener.
        intent.setData(Uri.parse(this.activity.amazonUrl));
        activity.startActivity(intent);
    }
    @Override
    public void onFailedToShow(ShowError adError) {

        // Called when ad fails to show.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(this.activity.amazonUrl));
        activity.startActivity(intent);
    }

    @Override
    public void onShown() {
        // Called when the ad is shown
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
