// Stand-in for a Firebase Auth internal, kept so the decompiled fragments compile.
package authapi;

import pairs.CallbackPair;
import tokens.Token;

public final class TokenListener {
    public TokenListener(TokenCallback callback, String clientId, String scope, Boolean rememberDevice, Token token, CallbackPair callbacks, AccessToken accessToken) {
    }
}
