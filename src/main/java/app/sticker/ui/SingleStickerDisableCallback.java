package app.sticker.ui;

import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.fragment.SingleStickerFragment;

import http.ApiCall;
import http.RetrofitCallback;
import http.RetrofitResponse;

/**
 * Clears the fragment's favorited flag, but only when the server reports a true status.
 */
public final class SingleStickerDisableCallback implements RetrofitCallback<ResponseModel>
{
    public final SingleStickerFragment fragment;

    public SingleStickerDisableCallback(final SingleStickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(final ApiCall<ResponseModel> apiCall, final Throwable t) {
        androidx.activity.e.g(t, this.fragment.d0(), 0);
    }

    @Override
    public final void onResponse(final ApiCall<ResponseModel> apiCall, final RetrofitResponse<ResponseModel> retrofitResponse) {
        // Unsuccessful responses leave favorited unchanged.
        if (!retrofitResponse.isSuccessful()) {
            return;
        }
        if (retrofitResponse.body == null) {
            // A successful response with no body throws AssertionError on the callback thread.
            throw new AssertionError();
        }
        // A false status keeps favorited as it was.
        if (((ResponseModel) retrofitResponse.body).getStatus()) {
            this.fragment.favorited = false;
        }
    }
}
