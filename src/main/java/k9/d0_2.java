/*
 * Extends t0_2 with two abstract queries on an entry: one returns a Feature array, the other a
 * boolean.
 */
package k9;

public abstract class d0_2 extends t0_2 {
    public d0_2(int i) {
        super(i);
    }

    public abstract com.google.android.gms.common.Feature[] g(x_2<?> entry);
    public abstract boolean f(x_2<?> entry);
}
