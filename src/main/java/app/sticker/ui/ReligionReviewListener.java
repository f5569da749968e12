/*
 * Receives ReligionFragment's in-app review request result and does nothing with it, success or
 * failure.
 */
package app.sticker.ui;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;


public final class ReligionReviewListener implements OnCompleteListener<ReviewInfo> {
    @Override
    public final void onComplete(Task<ReviewInfo> task) {

    }
}
