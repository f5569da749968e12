// Stand-in for okio's BufferedSink as the bundled copy in CryptoHelpers names it.
package ei;

public interface BufferedSink extends ColorAdapter {
}
