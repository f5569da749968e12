// Stand-in for Firebase Auth's GoogleAuthProvider (com.google.firebase:firebase-auth, not served): turns a
// Google ID token into a credential. The account is read from the token's claims (sub, email, name,
// picture); the token's signature is not checked here.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class GoogleAuthProvider {

    /**
     * Unlike Firebase, accessToken is ignored here; only the ID token's claims count.
     */
    public static AuthCredential getCredential(final String idToken, String accessToken) {
        return new AuthCredential() {
            @Override
            FirebaseUser toUser() throws Exception {
                String[] parts = idToken.split("\\.");
                if (parts.length < 2) {
                    throw new IllegalArgumentException("The ID token is not a JWT");
                }
                JSONObject claims = new JSONObject(new String(Base64.decode(parts[1],
                        Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8));
                String picture = claims.optString("picture", null);
                return new FirebaseUser(claims.getString("sub"), claims.optString("email", null),
                        claims.optString("name", null), picture == null ? null : Uri.parse(picture));
            }
        };
    }
}
