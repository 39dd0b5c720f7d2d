// Stand-in for the in-app review info (ReviewInfo): plain; a is the confirmation intent, b tells a no-op review; none is ever made here, since there is no store app.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public abstract class ReviewInfo {
    public abstract PendingIntent a();

    public abstract boolean b();
}
