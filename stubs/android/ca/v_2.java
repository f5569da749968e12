// Stand-in for a Firebase Auth internal (not served): a failure callback.
package ca;

public interface v_2 {
    void zza(String message);
}
