// Stand-in for Firebase Auth's AuthCredential (com.google.firebase:firebase-auth, not served): a credential
// that FirebaseAuth.signInWithCredential turns into the signed-in user.
package com.google.firebase.auth;

public abstract class AuthCredential {
    abstract FirebaseUser toUser() throws Exception;
}
