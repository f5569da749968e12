// Stand-in for okio's Sink as the bundled copy in CryptoHelpers names it (R8-renamed; the real one takes okio types).
package ei;

public interface ColorAdapter {
}
