/*
 * Gives an a_2 listener for ReviewInfo whose a() does nothing.
 */
package app.sticker.ui;

import com.google.android.play.core.review.ReviewInfo;

import dc.a_2;

public final class ReviewFlowListener implements a_2<ReviewInfo> {
    @Override
    public final void a() {

    }
}
