// Stand-in for OkHttp 4's internal Http2Stream under the name net/lorralin uses (q_2): d is the number of
// bytes the stream may still write.
package net.lorralin;

public final class q_2 {
    public long d;
}
