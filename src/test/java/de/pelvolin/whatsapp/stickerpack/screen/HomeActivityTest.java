/*
 * Robolectric tests for the home screen, run against stub servers that setUp starts before each
 * test. The tests cover the bottom tabs, the add sheet and its permission requests, the guest and
 * admin paths, back-to-exit, the ad banner across pause and resume, and recreation. Most tests
 * first call member to create a backend user with one pack and one notification. Then home writes
 * that id into "UserDetail" before the activity is built, and tap, shown and icon drive and
 * inspect the screen. Each test idles the main looper after a click so that posted navigation and
 * callbacks run before assertions.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import static de.pelvolin.whatsapp.stickerpack.screen.ShellSupport.api;
import static de.pelvolin.whatsapp.stickerpack.screen.ShellSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apiclasses.AddNotification;
import de.pelvolin.whatsapp.stickerpack.fragment.LibraryFragment;
import de.pelvolin.whatsapp.stickerpack.fragment.NotificationFragment;
import de.pelvolin.whatsapp.stickerpack.fragment.SearchFragment;
import de.pelvolin.whatsapp.stickerpack.telegram.AllStickersPackActivityTG;

import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.Servers;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Before
    public void setUp() {
        Servers.start();
        // Signs out so no Firebase session carries over from an earlier test; member and the admin
        // test sign in again themselves.
        FirebaseAuth.getInstance().signOut();
    }

    static HomeActivity home(String userId, Intent intent) {
        // This instance is only built, never created, and is used just to reach the app-wide
        // SharedPreferences before the real activity exists.
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class, intent).get();
        // commit writes synchronously, so the id is stored before the second build's onCreate
        // reads "UserDetail"; clear drops keys left by earlier tests.
        a.getSharedPreferences("UserDetail", 0).edit().clear().putString("myUserID", userId).commit();
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    static Fragment shown(HomeActivity a) {
        ShadowLooper.idleMainLooper();
        // The nav host's child manager holds the destination fragments, and its primary navigation
        // fragment is the one currently shown.
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void tap(HomeActivity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static int icon(HomeActivity a, int id) {
        // Reads back the resource id the tab's drawable was inflated from, which lets tests tell
        // select_* icons from unselect_* ones.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** A signed-in user with one pack and one notification on the backend replacement. */
    static String member(String name) throws Exception {
        // The last argument is false here, while the admin test passes true and expects the admin
        // screen.
        String email = ShellSupport.email(name), id = ShellSupport.addUser(name, email, false);
        ShellSupport.signIn(email, name);
        // The path is relative to the test's working directory, so the run must start at the
        // project root.
        RequestBody webp = RequestBody.create(Files.readAllBytes(Paths.get("stubs/server/data/telegram/StubFruits/apple.webp")), MediaType.parse("image/webp"));
        // Thirty sticker slots match addSticker's parameters; only the first is filled and the
        // rest stay null.
        MultipartBody.Part[] p = new MultipartBody.Part[30];
        p[0] = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", webp);
        // The five trailing text parts carry the user id, the pack name "<name> Pack", the
        // category and two "false" flags; the tabs test later looks for "Dora Pack".
        api().addSticker(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9], p[10], p[11], p[12], p[13], p[14], p[15], p[16],
                p[17], p[18], p[19], p[20], p[21], p[22], p[23], p[24], p[25], p[26], p[27], p[28], p[29], text(id), text(name + " Pack"),
                text("funny"), text("false"), text("false")).execute();
        // The notification's sender "Eve" is what the notifications tab test expects in its single
        // row.
        api().addNotify(new AddNotification(id, "Eve", "u0", "started following you.")).execute();
        return id;
    }

    @Test
    public void aRecreatedHomeStaysOnTheScreenItShowed() throws Exception {
        String id = member("Fay");
        // Only seeds the stored user id; the returned activity is dropped and the controller below
        // builds a fresh one that reads the same preferences.
        home(id, null);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        tap(controller.get(), R.id.imgHeart_bottom);
        // Waits for the notifications to load, so recreation happens with the screen fully
        // populated rather than mid-request.
        await(() -> ((NotificationFragment) shown(controller.get())).adapter != null);
        // recreate destroys and rebuilds the activity, so controller.get() now returns a new
        // instance whose nav state must have been restored.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.notificationFragment, controller.get().navController.getCurrentDestination().getId());
    }

    @Test
    public void notificationsThatArriveAfterTheUserWentBackAreLeftAlone() throws Exception {
        HomeActivity a = home(member("Gus"), null);
        a.findViewById(R.id.imgHeart_bottom).performClick();
        androidx.fragment.app.FragmentManager screens = a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView).getChildFragmentManager();
        screens.executePendingTransactions(); // the screen asks for the notifications
        a.navController.popBackStack(); // and the user goes back before they arrive
        screens.executePendingTransactions();
        // Real time lets the network response arrive on its own thread; the idle that follows then
        // delivers the callback on the main thread.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
    }

    static RequestBody text(String s) {
        return RequestBody.create(s, MediaType.parse("text/plain"));
    }

    @Test
    public void bottomTabsOpenTheirFragmentsWithTheBackendsData() throws Exception {
        String id = member("Dora");
        HomeActivity a = home(id, null);
        assertEquals(R.id.homeFragment, a.navController.getCurrentDestination().getId());
        // The two view-model fields must refer to one shared instance.
        assertSame(a.viewModel, a.stickerViewModel);

        tap(a, R.id.imgHeart_bottom);
        NotificationFragment notifications = (NotificationFragment) shown(a);
        assertEquals(R.drawable.select_notification, icon(a, R.id.imgHeart_bottom));
        assertEquals(R.drawable.unselect_home, icon(a, R.id.imgHome_bottom));
        await(() -> notifications.adapter != null);
        // bind also asserts that the list has exactly one row, which matches member's single
        // notification.
        RecyclerView.ViewHolder row = bind(notifications.recyclerView);
        assertEquals("Eve", ((TextView) row.itemView.findViewById(R.id.textView58)).getText().toString());

        tap(a, R.id.imgUser_bottom);
        LibraryFragment library = (LibraryFragment) shown(a);
        assertEquals(R.drawable.select_user, icon(a, R.id.imgUser_bottom));
        await(() -> library.recyclerView.getAdapter() != null);
        row = bind(library.recyclerView);
        assertEquals("Dora Pack", ((TextView) row.itemView.findViewById(R.id.tvPackName)).getText().toString());

        tap(a, R.id.imgSearch_bottom);
        SearchFragment search = (SearchFragment) shown(a);
        assertEquals(R.drawable.select_search, icon(a, R.id.imgSearch_bottom));
        // The results pager stays hidden until a search is submitted.
        assertEquals(View.GONE, search.viewPager.getVisibility());
        EditText box = a.findViewById(R.id.etSearchFrag);
        box.setText("Dora");
        // The search action on the keyboard, not typing alone, starts the search and shows the
        // two-page pager.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, search.viewPager.getVisibility());
        assertEquals(2, ((ViewPager) a.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("Dora", search.searchQuery);

        tap(a, R.id.imgHome_bottom);
        assertEquals(R.id.homeFragment, a.navController.getCurrentDestination().getId());
        assertEquals(R.drawable.select_home, icon(a, R.id.imgHome_bottom));
    }

    /**
     * Builds and binds the holder for position 0 straight from the adapter, so no RecyclerView
     * layout pass is needed.
     */
    static RecyclerView.ViewHolder bind(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder;
    }

    @Test
    public void afterAnUploadTheLibraryWaitsForTheNewPack() throws Exception {
        String id = member("Finn");
        // The "fPath" extra makes the home screen open directly on the library tab.
        HomeActivity a = home(id, new Intent().putExtra("fPath", "true"));
        LibraryFragment library = (LibraryFragment) shown(a);
        assertEquals("true", library.filePath);
        // The library shows a loading dialog until the new pack's data arrives, and it is only
        // dismissed after that.
        await(() -> !library.loadingDialog.isShowing() && library.recyclerView.getAdapter() != null);
        assertEquals(View.VISIBLE, library.libraryLayout.getVisibility());
    }

    @Test
    public void addSheetAsksForMediaAndOpensThePickers() {
        // An empty user id is neither a guest ("Skip") nor an admin, so the add tab opens the
        // sheet.
        HomeActivity a = home("", null);
        // A stale pack name checks that picking the photo option resets it to "".
        a.getSharedPreferences("StickerDetail", 0).edit().putString("packName", "old").commit();
        pick(a, R.id.bottom_sheet2, 1001, Manifest.permission.READ_MEDIA_IMAGES, true);
        assertEquals(PhotoPickerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Static", a.stickerDetailPrefs.getString("packType", ""));
        assertEquals("", a.stickerDetailPrefs.getString("packName", null));
        assertFalse(a.bottomSheet.isShowing());

        pick(a, R.id.bottom_sheet1, 1000, Manifest.permission.READ_MEDIA_VIDEO, true);
        assertEquals(VideoPickerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Animated", a.stickerDetailPrefs.getString("packType", ""));
        pick(a, R.id.bottom_sheet3, 1002, Manifest.permission.READ_MEDIA_IMAGES, true);
        // The third option opens the Telegram pack screen under request code 1002.
        assertEquals(AllStickersPackActivityTG.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // A refusal offers the app's settings page.
        pick(a, R.id.bottom_sheet2, 1001, Manifest.permission.READ_MEDIA_IMAGES, false);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent's data URI carries the app's own package name as its scheme-specific
        // part.
        assertEquals(a.getPackageName(), settings.getData().getSchemeSpecificPart());
    }

    /**
     * Robolectric records permission requests without showing a prompt, so the helper checks the
     * recorded code and permission and then feeds the chosen result to onRequestPermissionsResult
     * itself.
     */
    static void pick(HomeActivity a, int option, int code, String permission, boolean granted) {
        tap(a, R.id.imgAdd_bottom);
        assertTrue(a.bottomSheet.isShowing());
        a.bottomSheet.findViewById(option).performClick();
        assertEquals(code, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals(permission, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        a.onRequestPermissionsResult(code, new String[]{permission},
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void guestsAreSentToSignInFromTheSheet() {
        // The stored id "Skip" marks a guest, whom the sheet sends to sign-in instead of a picker.
        HomeActivity a = home("Skip", null);
        tap(a, R.id.imgAdd_bottom);
        a.bottomSheet.findViewById(R.id.bottom_sheet1).performClick();
        Intent signIn = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals("value", signIn.getStringExtra("keyName"));
    }

    @Test
    public void anAdminOnTheBackendGoesToTheAdminScreen() throws Exception {
        String email = ShellSupport.email("Root"), id = ShellSupport.addUser("Root", email, true);
        ShellSupport.signIn(email, "Root");
        // No id is stored; the activity must look up the signed-in user on the backend, then store
        // that id and name and set isAdmin.
        HomeActivity a = home("", null);
        await(() -> a.isAdmin);
        assertEquals(id, a.userDetailPrefs.getString("myUserID", ""));
        assertEquals("Root", a.userDetailPrefs.getString("myName", ""));
        tap(a, R.id.imgAdd_bottom);
        // For an admin the add tab opens the admin screen rather than the sheet.
        assertEquals(AdminActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceOnATabLeavesTheApp() {
        HomeActivity a = home("Skip", null);
        // The first back press only shows a toast; the second one finishes.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void theBannerComesFromTheAdServiceOnEachResume() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        FrameLayout banner = c.get().findViewById(R.id.frameLayout2);
        assertTrue(banner.getChildAt(0) instanceof IronSourceBannerLayout);
        // Pausing removes the banner from its frame, and resuming puts bannerLayout back as its
        // first child.
        c.pause();
        assertEquals(0, banner.getChildCount());
        c.resume();
        assertSame(c.get().bannerLayout, banner.getChildAt(0));
    }
}
