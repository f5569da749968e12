/*
 * Robolectric tests of the settings screen reached from home: the account row, the four page rows
 * that open WebsActivity, and logout. settings(userId) builds home for that user, taps the library
 * tab and then its settings icon, and asserts that SettingFragment is shown. The userId "Skip"
 * plays the guest, while any other id plays a signed-in user. Results are read from the nav
 * controller's current destination, the captured started intents, the user preferences and the
 * Firebase user.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import static de.pelvolin.whatsapp.stickerpack.screen.HomeActivityTest.home;
import static de.pelvolin.whatsapp.stickerpack.screen.HomeActivityTest.shown;
import static de.pelvolin.whatsapp.stickerpack.screen.HomeActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.fragment.SettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.Servers;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Signing out before each test stops a Firebase user from one test leaking into logout checks
     * of another.
     */
    @Before
    public void setUp() {
        Servers.start();
        FirebaseAuth.getInstance().signOut();
    }

    /** Home → library tab → its settings icon. */
    static HomeActivity settings(String userId) {
        // The returned activity's navController and userDetailPrefs are what the tests inspect
        // after tapping rows.
        HomeActivity a = home(userId, null);
        tap(a, R.id.imgUser_bottom);
        tap(a, R.id.imgSetting_Home);
        assertTrue(shown(a) instanceof SettingFragment);
        return a;
    }

    @Test
    public void accountRowOpensTheAccountOrSignInForGuests() {
        HomeActivity a = settings("u1");
        tap(a, R.id.lenearAccount);
        // A signed-in user's account row navigates inside home to myAccountFragment.
        assertEquals(R.id.myAccountFragment, a.navController.getCurrentDestination().getId());

        // For the guest, the account row starts LoginActivity with keyName "value", the extra that
        // keeps the sign-in screen from forwarding back to home.
        a = settings("Skip");
        tap(a, R.id.lenearAccount);
        Intent signIn = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals("value", signIn.getStringExtra("keyName"));
        // The settings back icon returns to libraryFragment.
        tap(a, R.id.imgBack_Setting);
        assertEquals(R.id.libraryFragment, a.navController.getCurrentDestination().getId());
    }

    @Test
    public void pageRowsShowTheirPageInWebsActivity() {
        HomeActivity a = settings("Skip");
        int[] rows = {R.id.linearFaqs, R.id.linearPP, R.id.linearTU, R.id.linearOSL};
        String[] titles = {"FAQ's", "Privacy Policy", "Terms of use", "Open Source Libraries"};
        String[] pages = {"faqs", "privacy-policy", "terms-of-use", "open-source-libraries"};
        for (int i = 0; i < rows.length; i++) {
            tap(a, rows[i]);
            Intent page = shadowOf(a).getNextStartedActivity();
            // WebsActivity is built from the captured intent, so the title and URL checked come
            // only from that intent's extras.
            WebsActivity web = Robolectric.buildActivity(WebsActivity.class, page).setup().get();
            assertEquals(titles[i], ((TextView) web.findViewById(R.id.textView62)).getText().toString());
            assertEquals("https://docs.example/" + pages[i], shadowOf((WebView) web.findViewById(R.id.webvieww)).getLastLoadedUrl());
            // The back image must finish WebsActivity.
            web.findViewById(R.id.imageView45).performClick();
            assertTrue(web.isFinishing());
        }
    }

    @Test
    public void logoutClearsTheUserAndReturnsToSignIn() throws Exception {
        // Signs in through Firebase first, so logout has a current user to clear.
        ShellSupport.signIn(ShellSupport.email("Gus"), "Gus");
        HomeActivity a = settings("u2");
        tap(a, R.id.linearLogout);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog's positive button posted to the main looper before the results
        // are checked.
        ShadowLooper.idleMainLooper();
        Intent signIn = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        // Unlike the guest's account row, logout starts sign-in without a keyName extra.
        assertNull(signIn.getStringExtra("keyName"));
        assertNull(a.userDetailPrefs.getString("myUserID", null));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // A guest's logout only shows the "you are not logged in" toast and keeps the "Skip" mark.
        a = settings("Skip");
        tap(a, R.id.linearLogout);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("you are not logged in", ShadowToast.getTextOfLatestToast());
        assertEquals("Skip", a.userDetailPrefs.getString("myUserID", null));
    }
}
