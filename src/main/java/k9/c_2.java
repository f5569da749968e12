/*
 * A callback contract with two methods: f1 takes no arguments, and q takes an int.
 */
package k9;

public interface c_2 {
    void f1();
    void q(int i);
}
