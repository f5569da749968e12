// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

public final class ConfigKeys {
    public static final ConfigKey ADAPTER_INIT_CHECK = null;
    public static final ConfigKey AD_UNIT_PATTERN = null;
    public static final ConfigKey refreshEnabled = null;
}
