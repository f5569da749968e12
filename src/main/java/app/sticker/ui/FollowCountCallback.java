package app.sticker.ui;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;
import de.pelvolin.whatsapp.stickerpack.fragment.UserDetailFragment;
import hi.b_2;
import hi.d_2;
import hi.z;

import java.text.DecimalFormat;

public final class FollowCountCallback implements d_2<GetUserModelClass> {
    public final UserDetailFragment fragment;

    public FollowCountCallback(UserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void h(b_2<GetUserModelClass> call, z<GetUserModelClass> response) {
        if (!response.a()) return;
        GetUserModelClass body = response.b;
        if (body == null) throw new AssertionError();
        int value = body.getData().getFollowers().size();
        char[] c = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        // For zero followers log10 gives negative infinity, which the cast turns into
        // Integer.MIN_VALUE, so the plain format is used.
        int value1 = (int) Math.floor(Math.log10(value));
        int base = value1 / 3;
        // Counts of 1000 and above get a suffix, for example 1500 becomes "1.5k" and 2,300,000
        // becomes "2.3M". Smaller counts use grouping digits.
        String s = value1 >= 3 && base < c.length
                ? new DecimalFormat("#0.0").format(value / Math.pow(10, base * 3)) + c[base]
                : new DecimalFormat("#,##0").format(value);

        fragment.stickerCountText.setText("" + s);

        // Following count uses the same formatting and is shown in likesCountText.
        int value2 = response.b.getData().getFollowing().size();
        char[] c1 = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        int value3 = (int) Math.floor(Math.log10(value2));
        int base1 = value3 / 3;

        String s1 = value3 >= 3 && base1 < c1.length
                ? new DecimalFormat("#0.0").format(value2 / Math.pow(10, base1 * 3)) + c1[base1]
                : new DecimalFormat("#,##0").format(value2);

        fragment.likesCountText.setText("" + s1);
    }

    @Override
    public final void f(b_2<GetUserModelClass> call, Throwable error) {
        androidx.activity.e.g(error, fragment.d0(), 0);
    }
}
