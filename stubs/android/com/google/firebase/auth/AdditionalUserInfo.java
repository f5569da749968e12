// Stand-in for Firebase Auth's AdditionalUserInfo (com.google.firebase:firebase-auth, not served): whether
// a sign-in created the account.
package com.google.firebase.auth;

public interface AdditionalUserInfo {
    boolean isNewUser();
}
