// Stand-in for a Firebase Auth internal (not served): a token with its expiry and type.
package ca;

public class n0_2 {
    public final String refreshToken, accessToken, tokenType;
    public final Long expiresIn;

    public n0_2(String refreshToken, String accessToken, Long expiresIn, String tokenType) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
    }
}
