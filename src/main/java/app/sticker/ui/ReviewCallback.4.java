/*
 * A callback over ReviewInfo whose a() method does nothing.
 */
package app.sticker.ui;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewCallback implements dc.a_2<ReviewInfo> {

    @Override
    public void a() {
    }
}
