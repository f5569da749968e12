// Stand-in for a Firebase datatransport internal, kept so the decompiled fragments compile.
package inject;

public interface Provider2 {
    Object get();
}
