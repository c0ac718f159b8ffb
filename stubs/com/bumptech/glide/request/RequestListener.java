// Stand-in for Glide's RequestListener.
package com.bumptech.glide.request;

public interface RequestListener<R> {
    void onResourceReady(Object resource);

    void onLoadFailed(l2.s_2 error);
}
