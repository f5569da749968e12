/*
 * Listens for completion of a ReviewInfo task; its onComplete override takes no arguments.
 */
package app.sticker.ui;

import com.google.android.play.core.review.ReviewInfo;

import tasks.OnCompleteListener2;

public final class ReviewCallback implements OnCompleteListener2<ReviewInfo> {
    @Override
    public final void onComplete() {

    }
}
