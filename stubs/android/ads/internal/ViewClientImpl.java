// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

public abstract class ViewClientImpl implements ViewClient {
    public abstract void onPositionChanged(int left, int top);
}
