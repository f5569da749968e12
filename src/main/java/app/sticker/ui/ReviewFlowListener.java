package app.sticker.ui;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewFlowListener implements dc.a_2<ReviewInfo> {

    public ReviewFlowListener() {
    }

    @Override
    public final void a() {

    }
}
