// Stand-in for a Firebase Auth internal, kept so the decompiled fragments compile.
package requests;

public final class RefreshRequest {
    public RefreshRequest(String refreshToken) {
    }
}
