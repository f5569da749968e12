// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

public final class Flags {
    public static final Flag refreshOverride = new Flag();

    public static final class Flag {
        public boolean value;
    }
}
