// Stand-in for Volley's entry point: a new request queue.
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public class Volley {

    /**
     * The context is ignored here, unlike Volley, which uses it to place the queue's disk cache
     * and also starts the queue.
     */
    public static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue();
    }
}
