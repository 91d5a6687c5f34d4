// Stand-in for Glide's bitmap request builder: decodes a drawable resource and hands the Bitmap to the target
// on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.request.target.CustomTarget;

public class RequestBuilder {
    public final Context context;
    public int resourceId;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Integer resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public void into(final CustomTarget<Bitmap> target) {
        // Decodes on the calling thread with no cache, unlike Glide, which decodes in the
        // background and caches the result.
        final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onResourceReady(bitmap, null);
            }
        });
    }
}
