package k9;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * The release runs only when the garbage collector finalizes this holder, so its timing is not
 * predictable.
 */
public final class a1_2 {
    public final BasePendingResult a;

    public a1_2(BasePendingResult basePendingResult) {
        this.a = basePendingResult;
    }

    // Releases the held result once this holder is collected.
    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.zal(BasePendingResult.zaj(this.a));
        super.finalize();
    }
}
