// Stand-in for an ML Kit internal, kept so the decompiled fragments compile.
package app.collect;

public final class StreamConfig {
    public Object detectorMode;
    public Object streamModeSmoothingRatio;
    public Object rawSizeMaskEnabled;
}
