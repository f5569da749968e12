// Stand-in for a Firebase Analytics (measurement) internal, kept so the decompiled fragments compile.
package la;

public final class DeepLinkConfig {
    public static final Object AD_ID_CACHE_TIME = null;
}
