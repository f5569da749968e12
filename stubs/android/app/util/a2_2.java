// Stand-in for play-services-measurement's install referrer request (not served): package and reader.
package app.util;

public class a2_2 {
    public String a;
    public b2_2 b;
}
