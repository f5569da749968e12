// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

public final class Defaults {
    public static final Context2 INSTANCE = null;
    public static final TaskRunner DEFAULT_CONTEXT = null;
}
