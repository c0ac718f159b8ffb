// Stand-in for Glide's RequestManager: starts image requests for a context.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) { this.context = context; }

    /** A request whose model comes next. */
    public RequestBuilder asDrawable() { return new RequestBuilder(context); }

    public RequestBuilder load(Object model) { return asDrawable().load(model); }
}
