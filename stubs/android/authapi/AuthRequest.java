// Stand-in for a Firebase Auth internal, kept so the decompiled fragments compile.
package authapi;

public final class AuthRequest {
}
