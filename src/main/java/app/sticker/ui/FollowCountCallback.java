/*
 * Fills a user screen with two counts from a fetched user record. The size of its followers list
 * goes to txtStickerCount and the size of its following list goes to txtLikeCount. Both counts are
 * shortened the same way, and a network failure is shown as a toast.
 */
package app.sticker.ui;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;
import de.pelvolin.whatsapp.stickerpack.fragment.UserDetailFragment;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.DecimalFormat;

public final class FollowCountCallback implements Callback<GetUserModelClass> {
    public final UserDetailFragment fragment;

    public FollowCountCallback(UserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<GetUserModelClass> call, Response<GetUserModelClass> response) {
        if (!response.isSuccessful()) return;
        GetUserModelClass body = response.body();
        if (body == null) throw new AssertionError();
        int value = body.getData().getFollowers().size();
        char[] c = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        // The digit count picks the suffix: 1500 gives floor(3.18) = 3, base 1 and "1.5k", and
        // 12345 gives "12.3k". Below 1000, such as 999, the comma pattern prints "999".
        int value1 = (int) Math.floor(Math.log10(value));
        int base = value1 / 3;
        String s = value1 >= 3 && base < c.length
                ? new DecimalFormat("#0.0").format(value / Math.pow(10, base * 3)) + c[base]
                : new DecimalFormat("#,##0").format(value);

        fragment.txtStickerCount.setText("" + s);

        int value2 = response.body().getData().getFollowing().size();
        char[] c1 = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        // A count of zero makes log10 negative infinity, so value3 falls below 3 and the plain
        // pattern prints "0"; the same holds for the first count.
        int value3 = (int) Math.floor(Math.log10(value2));
        int base1 = value3 / 3;

        String s1 = value3 >= 3 && base1 < c1.length
                ? new DecimalFormat("#0.0").format(value2 / Math.pow(10, base1 * 3)) + c1[base1]
                : new DecimalFormat("#,##0").format(value2);

        fragment.txtLikeCount.setText("" + s1);
    }

    @Override
    public final void onFailure(Call<GetUserModelClass> call, Throwable error) {
        Toast.makeText(fragment.requireActivity(), error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
}
