package de.pelvolin.whatsapp.stickerpack.screen;

import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import de.pelvolin.whatsapp.stickerpack.api.RetrofitAPI;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apiclasses.LoginApi;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;

/** What the shell tests share: Google's ID token, a backend user, waiting for the app's callbacks. */
public final class ShellSupport {
    /**
     * Shared by all tests in the JVM and never reset, so every e-mail differs.
     */
    private static int count;

    /** A fresh e-mail, so tests never meet each other's users on the shared backend replacement. */
    public static String email(String name) {
        return name.toLowerCase() + (++count) + "@mail.test";
    }

    /** An ID token as Google issues it (the Firebase stand-in reads its claims). */
    public static String idToken(String email, String name) throws Exception {
        // "sub" is built from the e-mail, so the same e-mail always yields the same Google ID.
        JSONObject claims = new JSONObject().put("sub", "g-" + email).put("email", email).put("name", name)
                .put("picture", "https://lh3.googleusercontent.com/" + name);
        // URL-safe alphabet, no "=" padding and no line breaks, as a JWT segment needs.
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        // The first and last segments are fixed. Only the middle segment carries the claims.
        return "e30." + Base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8), flags) + ".sig";
    }

    /** Registers a user on the backend replacement as LoginActivity does; returns its userId. */
    public static String addUser(String name, String email, boolean admin) throws IOException {
        LoginApi user = new LoginApi(name, "", email, "https://lh3.googleusercontent.com/" + name, "1700000000000");
        // Set after construction, since the constructor takes no admin flag.
        user.adminAccess = admin;
        // Fails with a NullPointerException if the backend sends no body.
        return api().addUser(user).execute().body().getData().getUserId();
    }

    public static void signIn(String email, String name) throws Exception {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken(email, name), null));
    }

    public static RetrofitAPI api() {
        // A new Retrofit client per call, built as the app builds it.
        return new RetrofitInstance().retrofitAPI;
    }

    /** Runs the main looper until the app's asynchronous work (HTTP callbacks, tasks) meets the condition. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        boolean met = false;
        // The condition is checked before each idle. The loop waits at least 500 × 10 ms = 5 s
        // before giving up. met keeps the last result for the assert.
        for (int i = 0; i < 500 && !(met = condition.getAsBoolean()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(met);
    }
}
