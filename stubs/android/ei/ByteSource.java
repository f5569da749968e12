// Stand-in for okio's Source as the bundled copy in CryptoHelpers names it.
package ei;

public interface ByteSource {
}
