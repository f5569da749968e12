package com.ironsource.mediationsdk.adunit.e;

import java.util.List;

import logging.Logger2;

public final class g_2<Smash extends com.ironsource.mediationsdk.adunit.d.a.c_2<?>> {
    public final h_2<Smash> a;

    /**
     * Whether no smash was picked, loaded or loading.
     */
    public final boolean a() {
        // True only when the picker holds no picked, loaded or loading smash at all.
        return this.a.b() == 0;
    }

    /**
     * Whether nothing is picked and nothing is still loading.
     */
    public final boolean b() {
        // Loaded smashes are ignored here, so this can be true while some smashes are already
        // loaded.
        return this.a.e_3.isEmpty() && this.a.g.isEmpty();
    }

    public final List<Smash> c() {
        // Returns the picker's own list, so changes through it change the picker.
        return this.a.e_3;
    }

    public g_2(h_2<Smash> smashPicker) {
        Logger2.checkParameterNotNull(smashPicker, "smashPicker");
        this.a = smashPicker;
    }
}
