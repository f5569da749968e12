package com.ironsource.environment.init;

import java.util.List;

import x6.b_2;

/**
 * The keys which are read for the init data
 */
public final class InitKeys {
    /**
     * Exactly these four key names are requested when the init data is read, in this order.
     */
    public final List<String> keys = b_2.r(new String[]{
            "asid",
            "lat",
            "tca",
            "tcs"
    });
}
