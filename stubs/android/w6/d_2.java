// Stand-in for Conceal 1.x's SharedPrefsBackedKeyChain (the served Conceal is 2.0.2); no native crypto here, so
// it gives no keys.
package w6;

import android.content.Context;

public class d_2 implements k7.a_2 {
    public final Context context;

    public d_2(Context context) {
        this.context = context;
    }

    @Override
    public byte[] b() throws j7.a_2 {
        throw new j7.a_2("no key chain");
    }

    @Override
    public byte[] a() throws j7.a_2 {
        throw new j7.a_2("no key chain");
    }
}
