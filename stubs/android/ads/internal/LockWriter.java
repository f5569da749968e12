// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

public interface LockWriter {
    void apply(LockSpec spec);
}
