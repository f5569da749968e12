// Stand-in for an ML Kit internal, kept so the decompiled fragments compile.
package app.collect;

public final class DetectorEvent {
    public Object inferenceEvent;
    public Object imageInfo;
    public Object detectorOptions;
}
