// Stand-in for awesome-app-rating's AppRating.Builder, as its Google in-app review callbacks see it (the activity
// and the dialog options, which hold the complete listener); starts no review.
package com.suddenh4x.ratingdialog;

import android.content.Context;

public final class AppRating {
    public static class Builder {
        public final Context activity;
        public final Object dialogOptions;

        public Builder(Context activity, Object dialogOptions) {
            this.activity = activity;
            this.dialogOptions = dialogOptions;
        }
    }
}
