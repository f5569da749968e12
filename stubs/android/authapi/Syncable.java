// Stand-in for a Firebase Auth internal, kept so the decompiled fragments compile.
package authapi;

public interface Syncable {
}
