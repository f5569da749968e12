// Stand-in for Firebase Auth's AuthResult (com.google.firebase:firebase-auth, not served): the outcome of
// a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();

    AdditionalUserInfo getAdditionalUserInfo();
}
