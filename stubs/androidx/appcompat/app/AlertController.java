// Stand-in for the AndroidX AlertController's params: what the code sets on an AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle, mMessage, mPositiveButtonText, mNegativeButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener, mNegativeButtonListener, mOnClickListener;
        public boolean mCancelable = true, mIsSingleChoice;
        public CharSequence[] mItems;
        public View mView;
        /**
         * mCheckedItem starts at 0 here, unlike AndroidX, where it starts at -1.
         */
        public int mCheckedItem;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
