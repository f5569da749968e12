// Stand-in for play-services-measurement's flag list (not served): the flag the merged suppliers read first.
package la;

public final class z0_2 {
    public static final y0_2 b = new y0_2();
}
