// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

public final class HostHolder {
    public Host host;

    public static final class Host {
        public Delegate delegate;
    }

    public interface Delegate {
        void perform();
    }
}
