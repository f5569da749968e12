// Stand-in for a Firebase Analytics (measurement) internal, kept so the decompiled fragments compile.
package diagnostics;

public final class Logger2 {
}
