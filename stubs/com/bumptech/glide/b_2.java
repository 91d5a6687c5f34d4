// Stand-in for Glide's entry point and request manager: b_2.d(activity).i() starts a bitmap request.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    public static b_2 d(Activity activity) {
        return new b_2(activity);
    }

    public h_2 i() {
        return new h_2(context);
    }
}
