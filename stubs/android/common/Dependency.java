// Stand-in for an ML Kit internal, kept so the decompiled fragments compile.
package common;

public final class Dependency {
}
