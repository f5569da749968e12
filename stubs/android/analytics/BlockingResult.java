// Stand-in for a Firebase Analytics (measurement) internal, kept so the decompiled fragments compile.
package analytics;

public final class BlockingResult {
    public String awaitString(long timeoutMs) {
        return null;
    }
}
