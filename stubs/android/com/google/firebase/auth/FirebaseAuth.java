// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase:firebase-auth, not served): a sign-in
// service kept in this process. No user is signed in at start; signInWithCredential makes the
// credential's account the current user, signOut clears it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    // uids that have signed in before, so a later sign-in of the same account is not a new user
    private final Set<String> knownUids = new HashSet<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user;
        try {
            user = credential.toUser();
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        // Unlike Firebase, newness lives only in this process: after a restart every account
        // counts as new.
        final boolean isNew = knownUids.add(user.getUid());
        currentUser = user;
        final FirebaseUser signedIn = user;
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return signedIn;
            }

            @Override
            public AdditionalUserInfo getAdditionalUserInfo() {
                return new AdditionalUserInfo() {
                    @Override
                    public boolean isNewUser() {
                        return isNew;
                    }
                };
            }
        });
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
