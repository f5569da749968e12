// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

public final class AdapterInfo {
    public AdapterInfo(String name, VersionInfo adapterVersion, VersionInfo sdkVersion, boolean initialized) {
    }
}
