// Stand-in for Glide's custom target: receives the loaded resource.
package com.bumptech.glide.request.target;

import com.bumptech.glide.request.transition.Transition;

public abstract class CustomTarget<Z> {
    /**
     * Only onResourceReady is required here, while Glide's CustomTarget also requires
     * onLoadCleared.
     */
    public abstract void onResourceReady(Z resource, Transition<? super Z> transition);
}
