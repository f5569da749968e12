// Stand-in for an SDK component registry internal (not served): a task that computes a value.
package vb;

public interface w0_2 {
    Object zza_3();
}
