// Stand-in for Play Core's lazy supplier (not served).
package yb;

public interface x_2 {
    Object zza_3();
}
