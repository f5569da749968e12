package app.sticker.ui;

import da.sa_2;

public final class ObjectFlagSupplier implements v4.d_2,
        v4.c_2,
        la.x0_2 {

    public static final ObjectFlagSupplier INSTANCE = new ObjectFlagSupplier();

    @Override public void m() {}

    @Override
    public void l(v4.e progress) {
    }

    @Override
    public Object zza_3() {
        la.y0_2 holder = la.z0_2.b;
        return sa_2.b.zza_3().zzd();
    }
}
