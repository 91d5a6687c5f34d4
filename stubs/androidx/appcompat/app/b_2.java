// Stand-in for the AndroidX AlertDialog and its Builder: the builder's fields are handed on to the framework's
// AlertDialog.Builder.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class b_2 {
    public final AlertDialog dialog;

    public b_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class a_2 {
        public final Params a;

        public a_2(Context context) {
            a = new Params(context);
        }

        public b_2 a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(a.a)
                    .setTitle(a.d)
                    .setMessage(a.f)
                    .setPositiveButton(a.g, a.h)
                    .setNegativeButton(a.i, a.j)
                    .setCancelable(a.k)
                    .setView(a.p);
            if (a.q) {
                builder.setSingleChoiceItems(a.m, a.r, a.o);
            } else if (a.m != null) {
                builder.setItems(a.m, a.o);
            }
            return new b_2(builder.create());
        }
    }

    /** What the code sets: context a, title d, message f, positive g/h, negative i/j, cancelable k,
     * items m with listener o, view p, single choice q with checked item r. */
    public static class Params {
        public final Context a;
        public CharSequence d, f, g, i;
        public DialogInterface.OnClickListener h, j, o;
        public boolean k = true, q;
        public CharSequence[] m;
        public View p;
        public int r;

        public Params(Context a) {
            this.a = a;
        }
    }
}
