// Stand-in for ironSource's TokenKeys (not served): the keys read for the token data (none known here).
package com.ironsource.environment.token;

public final class TokenKeys {
    public static final Companion Companion = new Companion();

    public static String[] getKeys() {
        return new String[0];
    }

    public static final class Companion {
    }
}
