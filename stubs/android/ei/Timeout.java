// Stand-in for okio's Timeout under the name the bundled okio code in CryptoHelpers uses.
package ei;

public class Timeout extends okio.Timeout {
}
