// Stand-in for a Firebase Analytics (measurement) internal, kept so the decompiled fragments compile.
package measurement;

public final class AdSettings {
}
