// Stand-in for OkHttp 4's internal http2 Settings under the name net/lorralin uses (u_2): the values a peer
// set, by id; b() takes over the values another set holds, a() is the initial window size.
package net.lorralin;

public final class u_2 {
    public final int[] values = new int[10];
    public int set;

    public int a() {
        return (set & (1 << 7)) != 0 ? values[7] : 65535;
    }

    public void b(u_2 other) {
        for (int id = 0; id < values.length; id++) {
            if ((other.set & (1 << id)) != 0) {
                values[id] = other.values[id];
                set |= 1 << id;
            }
        }
    }
}
