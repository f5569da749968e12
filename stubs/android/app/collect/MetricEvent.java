// Stand-in for an internal type of the ML Kit common SDK, kept only so the decompiled fragments compile.
package app.collect;

public final class MetricEvent {
}
