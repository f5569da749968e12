/*
 * Robolectric tests of where the sign-in screen sends each kind of user, and of its Google and
 * Facebook buttons. setUp starts the servers and signs Firebase out, so each test begins as a
 * fresh guest. next reads the activity that was started, and forwarding is judged by whether that
 * is HomeActivity. For Google, signInWithGoogle taps the card, captures the sign-in request and
 * answers it with an account built from JSON. The tests then poll with await until home opens and
 * check the user through the Retrofit API.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import static de.pelvolin.whatsapp.stickerpack.screen.ShellSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import de.pelvolin.whatsapp.stickerpack.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Servers;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Runs before every test; signing out drops any Firebase user an earlier test left, because a
     * signed-in user is forwarded straight to home.
     */
    @Before
    public void setUp() {
        Servers.start();
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Returns the class name of the next activity the given one started, or null if it started
     * none; Robolectric hands each started intent out only once, so a second call sees the one
     * after.
     */
    static String next(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void skipMarksTheGuestAndOpensHome() {
        // setup() drives the activity through create, start and resume, so any forwarding has
        // already happened; null shows a fresh guest stays on the sign-in screen.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(next(a));
        a.findViewById(R.id.consSkip).performClick();
        assertEquals(HomeActivity.class.getName(), next(a));
        // Skipping stores the literal "Skip" as myUserID in the "UserDetail" preferences, which
        // later runs read as the guest mark.
        assertEquals("Skip", a.getSharedPreferences("UserDetail", 0).getString("myUserID", ""));
    }

    @Test
    public void forwardsSkippedOrSignedInUsersUnlessAKeyNameIsGiven() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // commit writes synchronously, so the LoginActivity built on the next line already sees
        // the guest mark.
        a.getSharedPreferences("UserDetail", 0).edit().putString("myUserID", "Skip").commit();
        assertEquals(HomeActivity.class.getName(), next(Robolectric.buildActivity(LoginActivity.class).setup().get()));
        Intent withKey = new Intent(a, LoginActivity.class).putExtra("keyName", "value");
        // With a "keyName" extra no activity is started, even for the guest: the extra keeps the
        // user on the sign-in screen.
        assertNull(next(Robolectric.buildActivity(LoginActivity.class, withKey).setup().get()));

        // Clearing the preferences removes the guest mark, and with no Firebase user nothing is
        // started; once signIn has made a Firebase user, forwarding to home returns.
        a.getSharedPreferences("UserDetail", 0).edit().clear().commit();
        assertNull(next(Robolectric.buildActivity(LoginActivity.class).setup().get()));
        ShellSupport.signIn(ShellSupport.email("Cleo"), "Cleo");
        assertEquals(HomeActivity.class.getName(), next(Robolectric.buildActivity(LoginActivity.class).setup().get()));
    }

    /** Taps the Google card and answers Google's sign-in with the account of that ID token. */
    static LoginActivity signInWithGoogle(String email, String name, String token) throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.cardGoogleLogin).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(a).getNextStartedActivityForResult();
        // Request code 100 is what ties the returned result back to the Google sign-in request.
        assertEquals(100, signIn.requestCode);
        assertEquals(a.googleSignInClient.getSignInIntent().getComponent(), signIn.intent.getComponent());

        // Google's part: the chosen account comes back with its ID token.
        GoogleSignInAccount account = GoogleSignInAccount.zab(new JSONObject().put("id", "g-" + email)
                .put("tokenId", token).put("email", email).put("displayName", name)
                .put("expirationTime", String.valueOf(Long.MAX_VALUE / 2000)).put("obfuscatedIdentifier", email)
                .put("grantedScopes", new JSONArray()).toString());
        // Delivers RESULT_OK with the account under "googleSignInAccount" as the sign-in
        // activity's result; the Firebase and backend steps that follow are asynchronous, so
        // callers must wait with await.
        shadowOf(a).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        return a;
    }

    @Test
    public void googleSignInAddsTheUserOnTheBackendAndOpensHome() throws Exception {
        String email = ShellSupport.email("Ann");
        LoginActivity a = signInWithGoogle(email, "Ann", ShellSupport.idToken(email, "Ann"));

        // await idles the main looper up to 500 times with 10 ms sleeps, about five seconds, until
        // home is started.
        await(() -> HomeActivity.class.getName().equals(next(a)));
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        String userId = a.getSharedPreferences("UserDetail", 0).getString("myUserID", "");
        // The userId saved in preferences must be the one the backend holds for this e-mail, found
        // with getUserByGoogleId.
        assertEquals(userId, ShellSupport.api().getUserByGoogleId(email).execute().body().getData().getUserId());
        assertEquals("Ann", ShellSupport.api().getUserByGoogleId(email).execute().body().getData().getName());
    }

    @Test
    public void aNewGoogleUserWithoutAPhotoIsAddedToo() throws Exception {
        String email = ShellSupport.email("Ben");
        // Unlike ShellSupport.idToken, these claims carry no "picture", so the path for a user
        // without a photo is exercised.
        String claims = new JSONObject().put("sub", "g-" + email).put("email", email).put("name", "Ben").toString();
        // Same three dot-separated parts as idToken builds; the middle part is the claims in
        // URL-safe, unpadded, unwrapped Base64.
        String token = "e30." + android.util.Base64.encodeToString(claims.getBytes("UTF-8"),
                android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP) + ".sig";
        LoginActivity a = signInWithGoogle(email, "Ben", token);

        await(() -> HomeActivity.class.getName().equals(next(a)));
        assertEquals("Ben", ShellSupport.api().getUserByGoogleId(email).execute().body().getData().getName());
    }

    @Test
    public void facebookButtonStartsTheFacebookLogin() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.cardView2).performClick();
        // The Facebook card starts FacebookActivity for a result, not a plain activity.
        assertEquals("com.facebook.FacebookActivity", shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
