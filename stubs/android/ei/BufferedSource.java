// Stand-in for okio's BufferedSource as the bundled copy in CryptoHelpers names it.
package ei;

public interface BufferedSource extends ByteSource {
}
