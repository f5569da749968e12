package app.sticker.ui;

import android.graphics.Color;
import android.widget.Button;
import android.widget.ProgressBar;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.FollowingListFragment;
import hi.b_2;
import hi.d_2;
import hi.z;

/**
 * Callback for an unfollow request; success puts the button back into its white-text "Follow"
 * state.
 */
public final class FollowButtonCallback2 implements d_2<ResponseModel> {
    public final Button button;
    public final FollowingListFragment fragment;
    public final ProgressBar progressBar;

    public FollowButtonCallback2(FollowingListFragment followingListFragment, Button button, ProgressBar progressBar) {
        this.fragment = followingListFragment;
        this.button = button;
        this.progressBar = progressBar;
    }

    @Override
    public final void f(b_2<ResponseModel> apiCall, Throwable th) {
        // Failures only show a message; the button keeps its current look.
        androidx.activity.e.g(th, this.fragment.d0(), 0);
    }

    @Override
    public final void h(b_2<ResponseModel> apiCall, z<ResponseModel> retrofitResponse) {
        // Unsuccessful HTTP responses are ignored, so the progress bar stays visible.
        if (!retrofitResponse.a()) {
            return;
        }
        if (retrofitResponse.b == null) {
            throw new AssertionError();
        }
        // Only a true status resets the button and hides the spinner; no notification is sent
        // here.
        if (retrofitResponse.b.getStatus()) {
            this.button.setBackgroundResource(R.drawable.bt_follow);
            this.button.setTextColor(Color.parseColor("#FFFFFF"));
            this.button.setText("Follow");
            this.progressBar.setVisibility(8);
        }
    }
}
