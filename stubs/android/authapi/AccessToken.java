// Stand-in for a Firebase Auth internal, kept so the decompiled fragments compile.
package authapi;

public final class AccessToken {
    public String rawToken;
    public String value;

    public AccessToken(String tokenType, String accessToken, Long expiresAt, String scheme) {
    }

    public static AccessToken parse(String rawToken) {
        return null;
    }

    public boolean isMalformed() {
        return false;
    }
}
