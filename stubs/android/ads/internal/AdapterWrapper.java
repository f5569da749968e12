// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

public final class AdapterWrapper {
    public Adapter adapter;

    public void verifyInitialized() throws AdapterException {
    }

    public interface Adapter {
        VersionInfo getAdapterVersion();

        VersionInfo getSdkVersion();
    }
}
