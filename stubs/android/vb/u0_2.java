// Stand-in for an SDK component registry internal (not served): an entry with its version a and key c.
package vb;

public class u0_2 {
    public int a;
    public Key c;

    public static class Key {
        public String a;
    }
}
