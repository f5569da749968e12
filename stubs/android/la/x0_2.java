// Stand-in for play-services-measurement's flag supplier interface (not served).
package la;

public interface x0_2 {
    Object zza_3();
}
