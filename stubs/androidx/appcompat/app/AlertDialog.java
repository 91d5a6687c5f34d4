// Stand-in for the AndroidX AlertDialog and its Builder: the builder's params are handed on to the framework's
// AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.Context;

/**
 * The AndroidX AlertDialog is itself a Dialog; this one only wraps a framework AlertDialog, which
 * is why tests find it with ShadowAlertDialog.
 */
public class AlertDialog {
    public final android.app.AlertDialog dialog;

    public AlertDialog(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        public AlertDialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(P.mContext)
                    .setTitle(P.mTitle)
                    .setMessage(P.mMessage)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
                    .setCancelable(P.mCancelable)
                    .setView(P.mView);
            if (P.mIsSingleChoice) {
                builder.setSingleChoiceItems(P.mItems, P.mCheckedItem, P.mOnClickListener);
            } else if (P.mItems != null) {
                builder.setItems(P.mItems, P.mOnClickListener);
            }
            return new AlertDialog(builder.create());
        }
    }
}
