// Stand-in for a play-services-measurement flag (not served).
package la;

public class y0_2 {
}
