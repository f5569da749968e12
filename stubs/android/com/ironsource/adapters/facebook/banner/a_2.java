// Stand-in for an R8-outlined StringBuilder helper that R8 placed in this ironSource adapter package.
package com.ironsource.adapters.facebook.banner;

public final class a_2 {
    public static StringBuilder c(String s, int i, String t, int j, String u) {
        return new StringBuilder().append(s).append(i).append(t).append(j).append(u);
    }
}
