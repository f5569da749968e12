/*
 * Robolectric tests of the profile screens hosted by HomeActivity, run against the stub backend
 * and push endpoint. They cover the own account, editing fields, privacy and images, following
 * from user pages and lists, liked packs and stickers, and guest handling. setUp creates the
 * signed-in user and a second user with one pack each, then starts HomeActivity as the first user.
 * It answers the notification permission request and waits until the profile name has been stored.
 * Tests move between screens with open() or by tapping views, read the current screen with
 * shown(), and check results on screen and on the backend through user() and lastPush(), polled
 * with until().
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import static de.pelvolin.whatsapp.stickerpack.screen.ShellSupport.addUser;
import static de.pelvolin.whatsapp.stickerpack.screen.ShellSupport.api;
import static de.pelvolin.whatsapp.stickerpack.screen.ShellSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import de.pelvolin.whatsapp.stickerpack.GalleryProvider;
import de.pelvolin.whatsapp.stickerpack.Notification.MyFirebaseMessagingService;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apiclasses.FavPack;
import de.pelvolin.whatsapp.stickerpack.apiclasses.SingleStickerFav;
import de.pelvolin.whatsapp.stickerpack.apiclasses.StickerInfo;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetFollowers;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;
import de.pelvolin.whatsapp.stickerpack.screen.LoginActivity;
import de.pelvolin.whatsapp.stickerpack.screen.ShellSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

import stubserver.Servers;

/** The profile screens hosted by HomeActivity, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    /**
     * setUp reassigns this from the unstarted instance to the set-up one.
     */
    HomeActivity a;
    String me, bob;
    /**
     * The second user's pack, whose id several tests use.
     */
    DataGetSticker bobPack;

    @Before
    public void setUp() throws Exception {
        Servers.start();
        String email = ShellSupport.email("Ann");
        me = addUser("Ann", email, false);
        bob = addUser("Bob", ShellSupport.email("Bob"), false);
        // Each user owns one pack, so their post counts read 1.
        bobPack = upload(bob, "Bob Pack");
        upload(me, "Ann Pack");
        ShellSupport.signIn(email, "Ann");
        // An unstarted instance is built only to write the user id into the app-wide UserDetail
        // preferences. The second instance, set up below, reads them.
        a = Robolectric.buildActivity(HomeActivity.class).get();
        a.getSharedPreferences("UserDetail", 0).edit().clear().putString("myUserID", me).commit();
        a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        a.getContentResolver().acquireContentProviderClient(a.getPackageName() + ".com.squareup.picasso"); // as on a device
        grant(); // the notification permission HomeActivity asks for
        // The screen fetches the profile and stores the name, so waiting for it ensures at least
        // that request has been answered before a test starts.
        await(() -> "Ann".equals(a.getSharedPreferences("UserDetail", 0).getString("myName", "")));
    }

    /** Answers the pending permission request, if any, as the system's permission screen does: granted. */
    void grant() {
        // Answers only the next pending request. The result repeats the permission names with an
        // int array of zeros, and 0 is PERMISSION_GRANTED for each.
        IntentForResult ask = shadowOf(a).getNextStartedActivityForResult();
        if (ask == null) return;
        String[] perms = ask.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(a.getApplication()).grantPermissions(perms);
        shadowOf(a).receiveResult(ask.intent, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, perms)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[perms.length]));
    }

    static DataGetSticker upload(String user, String name) throws Exception {
        MultipartBody.Part[] p = new MultipartBody.Part[30];
        p[0] = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", RequestBody.create(
                Files.readAllBytes(Paths.get("stubs/server/data/telegram/StubFruits/apple.webp")), MediaType.parse("image/webp")));
        // Uses the same 30-part upload call as the app. Only the first slot holds a sticker, so
        // each pack has one sticker, in category funny.
        return api().addSticker(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9], p[10], p[11], p[12], p[13], p[14], p[15], p[16],
                p[17], p[18], p[19], p[20], p[21], p[22], p[23], p[24], p[25], p[26], p[27], p[28], p[29], text(user), text(name),
                text("funny"), text("false"), text("false")).execute().body().getData();
    }

    static RequestBody text(String s) {
        return RequestBody.create(s, MediaType.parse("text/plain"));
    }

    /** Waits for a condition that asks the backend replacement. */
    static void until(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // Backend calls throw checked exceptions; they are rethrown as AssertionError, which the
        // condition given to await can throw.
        await(() -> {
            try { return condition.call(); } catch (Exception e) { throw new AssertionError(e); }
        });
    }

    static DataGetFollowers user(String id) throws Exception {
        return api().getUserById(id).execute().body().getData();
    }

    <T extends Fragment> T open(int action, String key, String value) {
        // Navigates with one string argument and returns the new screen, cast to whatever type the
        // caller assigns it to. Callers that need no argument pass a dummy key.
        android.os.Bundle args = new android.os.Bundle();
        args.putString(key, value);
        a.navController.navigate(action, args);
        return shown();
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T shown() {
        // Runs pending navigation first, so the primary navigation fragment is the new
        // destination.
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row at position of a list, laid out, once the list has it. */
    static View row(RecyclerView list, int position) throws Exception {
        // Waits until the adapter has more than position rows, then lays the list out 720 px wide
        // and at most 4000 px tall so the holder exists. Rows below that height get no holder.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void ownAccountShowsProfileCountsPacksAndLikes() throws Exception {
        // The second user follows the signed-in user, who likes the second user's pack. This gives
        // one follower, no following and one liked pack.
        api().addFollow(bob, me).execute();
        api().addFavPack(new FavPack(me, bobPack.getStickersId())).execute();
        // Goes through the bottom-bar profile, then settings, then the account entry.
        tap(a.findViewById(R.id.imgUser_bottom));
        tap(a.findViewById(R.id.imgSetting_Home));
        tap(a.findViewById(R.id.lenearAccount));
        MyAccountFragment f = shown();
        // Waits until the account's own id and its single pack have loaded.
        await(() -> me.equals(f.userId) && f.postsCountText.getText().toString().equals("1"));
        assertEquals("Ann", f.titleText.getText().toString());
        assertEquals("1", f.followersCountText.getText().toString());
        assertEquals("0", f.followingCountText.getText().toString());

        // Child fragment 0 lists the user's packs, and child fragment 1 lists the likes.
        RecyclerView packs = f.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.rvStickersList);
        assertEquals("Ann Pack", text(row(packs, 0), R.id.tvPackName));
        RecyclerView likes = f.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.rvFavList);
        View folder = row(likes, 0);
        // The first likes row is the Liked Pack folder; tapping it opens all the packs this user
        // liked.
        assertEquals("Liked Pack", text(folder, R.id.textView47));
        folder.findViewById(R.id.consLiked).performClick();
        LikedAllFragment liked = shown();
        assertEquals(me, liked.userId);
        View pack = row(liked.recyclerView, 0);
        assertEquals("Bob Pack", text(pack, R.id.tvPackName));
        tap(pack);
        // Tapping a liked pack opens the pack screen with that pack as its mList argument.
        assertEquals(R.id.addToWhatsappFragment, a.navController.getCurrentDestination().getId());
        assertEquals(bobPack.getStickersId(), ((DataGetSticker) a.navController.getCurrentBackStackEntry().getArguments().getParcelable("mList")).getStickersId());
    }

    @Test
    public void editedFieldsAndPrivacyAreStored() throws Exception {
        // open() needs a key, so a dummy one is passed.
        MyAccountFragment account = open(R.id.action_global_myAccountFragment, "x", "");
        tap(account.editProfileButton);
        EditProfileFragment f = shown();
        await(() -> "Ann".equals(f.nameText.getText().toString()));
        tap(f.bioLayout);
        EditDataFragment edit = shown();
        TextView limit = edit.getView().findViewById(R.id.tvEditDataLimit);
        ((TextView) edit.getView().findViewById(R.id.etEditData)).setText("Draws cats");
        // The limit label counts characters as they are typed: "Draws cats" is 10 of 150.
        assertEquals("10/150", limit.getText().toString());
        // Saving stores the bio on the backend and returns to the edit screen.
        tap(edit.getView().findViewById(R.id.tvEditDataSave));
        await(() -> shown() instanceof EditProfileFragment);
        EditProfileFragment back = shown();
        await(() -> "Draws cats".equals(back.bioText.getText().toString()));
        assertEquals("Draws cats", user(me).getAbout());
        // The name must survive the bio update.
        assertEquals("Ann", user(me).getName());

        // The privacy switch is stored separately, and the bio is checked again to show that the
        // switch leaves it unchanged.
        tap(back.getView().findViewById(R.id.SwitchPrivateProfile));
        until(() -> user(me).isPrivateAccount());
        assertEquals("Draws cats", user(me).getAbout());
    }

    @Test
    public void anAccountTheBackendLacksLeavesTheEditScreenUsable() throws Exception {
        ShellSupport.signIn(ShellSupport.email("Cy"), "Cy"); // the backend answers its profile request with 404
        EditProfileFragment f = open(R.id.editProfileFragment, "x", "");
        // The screen must finish loading and close its dialog despite the 404. The refused privacy
        // change, followed by leaving, must not throw.
        await(() -> !f.loadingDialog.isShowing());
        f.getView().findViewById(R.id.SwitchPrivateProfile).performClick(); // the backend refuses it for this account
        leave();
    }

    /** Goes back from the screen shown, and lets the answers that come after it arrive. */
    void leave() throws Exception {
        // The navigation host's child fragment manager holds the screens.
        androidx.fragment.app.FragmentManager screens = a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView).getChildFragmentManager();
        screens.executePendingTransactions(); // the screen has asked
        a.navController.popBackStack(); // and is gone before the answer comes
        screens.executePendingTransactions();
        // Gives background network answers time to arrive; idling the looper then delivers them to
        // callbacks of a screen that is already gone.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aProfileThatArrivesAfterTheEditScreenWasLeftIsLeftAlone() throws Exception {
        // Leaves the edit screen right after opening it, before its profile request is answered.
        a.navController.navigate(R.id.editProfileFragment);
        leave();
    }

    @Test
    public void pickedAndCroppedImagesBecomeProfileAndCover() throws Exception {
        // A 160 by 90 PNG in the cache's Camera folder, registered with GalleryProvider so that
        // the picker lists it.
        File photo = new File(a.getCacheDir(), "Camera/photo.png");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GalleryProvider.add(photo.getPath());
        a.navController.navigate(R.id.editProfileFragment);
        EditProfileFragment f = shown();
        await(() -> me.equals(f.userId));
        // Handles the profile image first and the cover second, each through the same steps.
        for (int edit : new int[]{R.id.imgEditProfile, R.id.imgEditCover}) {
            tap(f.getView().findViewById(edit));
            // Each edit asks for a permission first, which grant() answers.
            grant();
            ShadowLooper.idleMainLooper();
            assertEquals(View.VISIBLE, f.pickerLayout.getVisibility());
            // Tapping the first picker image starts the cropper for a result.
            tap(row(f.imageList, 0).findViewById(R.id.imageView3));
            IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
            // The cropper activity runs on the app's intent, and whatever result it sets is
            // delivered back to HomeActivity.
            ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup();
            shadowOf(a).receiveResult(crop.intent, shadowOf(cropper.get()).getResultCode(), shadowOf(cropper.get()).getResultIntent());
        }
        // Both uploaded files are named after the user id plus .jpg.
        until(() -> (me + ".jpg").equals(user(me).getProfileImage()) && (me + ".jpg").equals(user(me).getCoverImage()));
        byte[] profile = get(RetrofitInstance.backendUrl() + "profileimages/" + me + ".jpg"), cover = get(RetrofitInstance.backendUrl() + "coverimages/" + me + ".jpg");
        Bitmap round = BitmapFactory.decodeByteArray(profile, 0, profile.length), wide = BitmapFactory.decodeByteArray(cover, 0, cover.length);
        // The profile image must be square and the cover 16:9 within 0.05; the 160 by 90 source is
        // already 16:9.
        assertEquals(round.getWidth(), round.getHeight());
        assertEquals(16f / 9, (float) wide.getWidth() / wide.getHeight(), 0.05f);
    }

    static byte[] get(String url) throws Exception {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().bytes();
        }
    }

    @Test
    public void followingAnotherUserStoresTheFollowAndNotifies() throws Exception {
        // Opens the second user's detail screen with their id under the key "2".
        UserDetailFragment f = open(R.id.action_global_userDetailFragment2, "2", bob);
        await(() -> f.btnFollow.getVisibility() == View.VISIBLE && "Bob".equals(f.txtNameDetail.getText().toString()));
        assertEquals("Follow", f.btnFollow.getText().toString());
        // By the values asserted here, txtFollowersCount reads 1 before any follow, while
        // txtStickerCount goes to 1 with the follow and back to 0 after the unfollow.
        assertEquals("1", f.txtFollowersCount.getText().toString());
        tap(f.btnFollow);
        await(() -> "Following".equals(f.btnFollow.getText().toString()) && "1".equals(f.txtStickerCount.getText().toString()));
        assertTrue(user(bob).getFollowers().contains(me));
        // The follow also creates one notification for the followed user that names the follower,
        // and sends a push to that user's topic.
        until(() -> api().getNotification(bob).execute().body().getData().size() == 1);
        assertEquals("Ann", api().getNotification(bob).execute().body().getData().get(0).getUserName());
        JSONObject push = lastPush();
        assertEquals("/topics/" + bob, push.getString("to"));

        // The push message reaches the device: the service shows it, and a tap opens the launcher.
        JSONObject data = push.getJSONObject("data");
        // The push's title and message are handed to the messaging service as intent extras. It
        // posts notification 0, and tapping that notification opens LoginActivity.
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent()
                .putExtra("title", data.getString("title")).putExtra("message", data.getString("message"))).create().startCommand(0, 1);
        Notification shown = shadowOf((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("You Received a new notification", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ann started following you.", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(LoginActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        tap(f.btnFollow);
        await(() -> "Follow".equals(f.btnFollow.getText().toString()) && "0".equals(f.txtStickerCount.getText().toString()));
        assertFalse(user(bob).getFollowers().contains(me));
    }

    static JSONObject lastPush() throws Exception {
        // Polls the push endpoint until it has recorded a message, then reads it again and returns
        // the latest entry.
        until(() -> new JSONObject(new String(get(System.getProperty("stickerpack.push.url")))).getJSONArray("data").length() > 0);
        JSONArray all = new JSONObject(new String(get(System.getProperty("stickerpack.push.url")))).getJSONArray("data");
        return all.getJSONObject(all.length() - 1);
    }

    @Test
    public void followerAndFollowingListsFollowAndUnfollow() throws Exception {
        // A third user and the signed-in user both follow the second user.
        String carl = addUser("Carl", ShellSupport.email("Carl"), false);
        api().addFollow(carl, bob).execute();
        api().addFollow(me, bob).execute();
        UserDetailFragment detail = open(R.id.action_global_userDetailFragment2, "2", bob);
        tap(detail.llKFollowers);
        FollowersListFragment followers = shown();
        // Row 1 is the third user, with a Follow button. Row 0 is the signed-in user's own row,
        // whose button is hidden.
        View carlRow = row(followers.followersRecycler, 1);
        assertEquals("Carl", text(carlRow, R.id.textView35));
        assertEquals("Follow", text(carlRow, R.id.btFollowUpdate));
        assertEquals(View.GONE, row(followers.followersRecycler, 0).findViewById(R.id.btFollowUpdate).getVisibility());
        tap(carlRow.findViewById(R.id.btFollowUpdate));
        await(() -> "Following".equals(text(carlRow, R.id.btFollowUpdate)));
        assertTrue(user(carl).getFollowers().contains(me));
        JSONObject push = lastPush();
        assertEquals("/topics/" + carl, push.getString("to"));

        // Goes back twice, from the followers list and then from the detail screen.
        a.navController.navigateUp();
        a.navController.navigateUp();
        MyAccountFragment account = open(R.id.action_global_myAccountFragment, "x", "");
        // Following now counts 2: the second user, plus the third user followed from the list.
        await(() -> "2".equals(account.followingCountText.getText().toString()));
        tap(account.followingLayout);
        FollowingListFragment following = shown();
        View bobRow = row(following.followingRecycler, 0);
        assertEquals("Bob", text(bobRow, R.id.textView35));
        assertEquals("Following", text(bobRow, R.id.btFollowUpdate));
        // Unfollowing from the list removes the link on both users.
        tap(bobRow.findViewById(R.id.btFollowUpdate));
        await(() -> "Follow".equals(text(bobRow, R.id.btFollowUpdate)));
        assertFalse(user(bob).getFollowers().contains(me));
        assertFalse(user(me).getFollowing().contains(bob));
    }

    @Test
    public void likedSingleStickersOpenTheSticker() throws Exception {
        String sticker = bobPack.getStickers().get(0).getStickerId();
        // Registers the pack's first sticker as a single sticker, so it can be liked on its own.
        api().addStickerInfo(java.util.Collections.singletonList(new StickerInfo(bobPack.getStickersId(), sticker, bob,
                bobPack.getStickers().get(0).getStickerUrl(), "Bob Pack", "false", 0))).execute();
        api().addSingleFav(new SingleStickerFav(sticker, me)).execute();
        android.os.Bundle args = new android.os.Bundle();
        // An empty userID and type Static are the arguments this test opens the liked stickers
        // screen with.
        args.putString("userID", "");
        args.putString("sType", "Static");
        a.navController.navigate(R.id.action_global_singleLikedFragment, args);
        SingleLikedFragment f = shown();
        tap(row(f.recyclerView, 0).findViewById(R.id.consViewSticker));
        await(() -> a.navController.getCurrentDestination().getId() == R.id.singleStickerFragment);
        android.os.Bundle opened = a.navController.getCurrentBackStackEntry().getArguments();
        // The sticker screen receives the sticker id and the owner's name.
        assertEquals(sticker, opened.getString("stickerID"));
        assertEquals("Bob", opened.getString("uName"));
        assertEquals(1, f.stickerUrls.size());
        api().deletePack(bobPack.getStickersId()).execute(); // its single sticker leaves the shared trending list
    }

    @Test
    public void guestsAreSentToSignInInsteadOfFollowing() throws Exception {
        // The id "Skip" marks the viewer as a guest.
        a.getSharedPreferences("UserDetail", 0).edit().putString("myUserID", "Skip").commit();
        UserDetailFragment f = open(R.id.action_global_userDetailFragment2, "2", bob);
        assertEquals("Follow", f.btnFollow.getText().toString());
        tap(f.btnFollow);
        // For a guest, tapping Follow starts LoginActivity with keyName set to "value" and adds no
        // follower.
        Intent signIn = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals("value", signIn.getStringExtra("keyName"));
        assertTrue(user(bob).getFollowers().isEmpty());
    }
}
