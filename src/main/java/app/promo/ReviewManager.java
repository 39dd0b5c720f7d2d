/*
 * Keeps the review manager and the current activity as static state and starts an in-app review
 * request. getInstance must run first. It records the activity on every call, and only on the
 * first call it creates the singleton and its service from the application context, or from the
 * given context when that is null.
 */
package app.promo;

import android.app.Activity;
import android.content.Context;

import e.c.b.e.a.g.n;
import e.c.b.e.a.g.r;

public class ReviewManager {
    public static ReviewManager instance;
    public static Activity activity = null;
    public static e.c.b.e.a.e.f_2 reviewManager = null;

    public ReviewManager requestReview() {
        e.c.b.e.a.e.j_2 reviewService = reviewManager.a;
        e.c.b.e.a.c.f_2 logger = e.c.b.e.a.e.j_2.a;
        logger.d("requestInAppReview (%s)", reviewService.c);
        r request;
        // When reviewService.b is null, the request gets a failure built from -1 instead, and
        // ReviewListener is attached on both paths.
        if (reviewService.b == null) {
            logger.b("Play Store app is either not installed or not the official version");
            e.c.b.e.a.e.a_2 failure = new e.c.b.e.a.e.a_2(-1);
            request = new r<>();
            request.e(failure);
        } else {
            n completionSource = new n();
            reviewService.b.b(new e.c.b.e.a.e.h_2(reviewService, completionSource, completionSource), completionSource);
            request = completionSource.a;
        }
        request.a(ReviewListener.instance);
        return this;
    }

    public static ReviewManager getInstance(Activity context) {
        activity = context;
        if (reviewManager == null) {
            instance = new ReviewManager();
            Context appContext = context.getApplicationContext();
            Context serviceContext = appContext != null ? appContext : context;

            reviewManager = new e.c.b.e.a.e.f_2(new e.c.b.e.a.e.j_2(serviceContext));
        }

        return instance;
    }

}
