// Stand-in for play-services-measurement's service connection (not served): the hub and the bound service.
package app.util;

public class l4_2 {
    public Object b;
    public la.c1_2 f;

    public void F() {
    }
}
