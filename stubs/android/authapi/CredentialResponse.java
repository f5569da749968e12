// Stand-in for a Firebase Auth internal, kept so the decompiled fragments compile.
package authapi;

import tokens.Token;

public final class CredentialResponse {
    public boolean hasError;
    public String errorMessage;
    public String requestId;
    public String nonce;
    public String tokenType;
    public String accessToken;
    public long expiresAt;
    public String scope;
    public String clientId;
    public Boolean rememberDevice;

    public Token toToken() {
        return null;
    }
}
