// Stand-in for Glide's transition type (the code passes none).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
