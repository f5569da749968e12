// Stand-in for play-services-measurement's install referrer reader (not served).
package app.util;

public class b2_2 {
    public o2_2 a;
}
