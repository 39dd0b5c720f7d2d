/*
 * Handles the outcome of the request made by ReviewManager.requestReview. When result.d() holds,
 * result.c() is cast to ReviewInfo and the review flow is launched using ReviewManager's static
 * reviewManager and activity, so getInstance must already have set them. Otherwise the exception
 * from result.b() is logged. The flow's own result goes to ReviewNoOpListener, so nothing follows
 * its end.
 */
package app.promo;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import e.c.b.e.a.g.n;
import e.c.b.e.a.g.r;

public final class ReviewListener implements e.c.b.e.a.g.a_2 {
    public static final ReviewListener instance = new ReviewListener();

    @Override
    public final void a(r result) {
        if (result.d()) {
            ReviewInfo reviewInfo = (ReviewInfo) result.c();
            Log.d("review_tag_success", "requestReview: 0");

            e.c.b.e.a.e.f_2 manager = ReviewManager.reviewManager;
            Activity activity = ReviewManager.activity;
            r flow;
            // launch the review flow; a no-op review info completes right away
            if (reviewInfo.b()) {
                flow = new r<>();
                flow.f(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                // The wrapper activity gets the calling window's current system UI visibility
                // flags and a receiver tied to completionSource, whose a field becomes flow.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                n completionSource = new n();
                intent.putExtra("result_receiver", new e.c.b.e.a.e.e_2(manager.b, completionSource));
                activity.startActivity(intent);
                flow = completionSource.a;
            }
            flow.a(ReviewNoOpListener.instance);
        } else {
            Exception error = result.b();
            Log.d("review_tag_error", "requestReview: " + error.getMessage());
        }
    }

}
