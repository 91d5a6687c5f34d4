// Stand-in for Glide's bitmap request builder: decodes a drawable resource and hands the Bitmap to the target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.concurrent.Executor;

import u2.g_2;

public class h_2 {
    public final Context context;
    public int resourceId;

    public h_2(Context context) {
        this.context = context;
    }

    public h_2 y(int resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public void w(final g_2 target, Object listener, h_2 options, Executor executor) {
        final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                target.c(bitmap, null);
            }
        });
    }
}
