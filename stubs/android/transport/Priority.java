// Stand-in for a Firebase datatransport internal, kept so the decompiled fragments compile.
package transport;

public enum Priority {
    DEFAULT,
    VERY_LOW
}
