/*
 * Drives the admin's bulk upload through its screens under Robolectric: AdminActivity asks for
 * image permission, PhotoFolderAdminActivity lists gallery folders, PhotoPickAdminActivity selects
 * images, and AdminUploadActivity names the pack, picks a category and uploads it. Robolectric
 * records each screen's next Intent instead of launching it, so next takes it and the test starts
 * that screen by hand, then checks the result through the backend API. setUp registers a fresh
 * admin and stores the id in the UserDetail preferences before any screen runs. Test images come
 * from ffmpeg and reach the screens through GalleryProvider.add.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import de.pelvolin.whatsapp.stickerpack.GalleryProvider;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitAPI;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apiclasses.LoginApi;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.stickers.ui.PhotoAdapter;
import stubserver.Servers;

/** The admin's bulk upload: a gallery folder of WebP images, picked and uploaded as a pack the backend lists. */
@RunWith(RobolectricTestRunner.class)
public class AdminUploadFlowTest {
    Context app;
    RetrofitAPI api;
    /**
     * Id of the admin registered in setUp; packs() lists only this user's uploads.
     */
    String userId;

    @Before
    public void setUp() throws Exception {
        Servers.start();
        app = RuntimeEnvironment.getApplication();
        api = new RetrofitInstance().retrofitAPI;
        // System.nanoTime in the mail makes every test register a new user, because an existing
        // mail returns the existing id, so packs() starts empty.
        LoginApi admin = new LoginApi("Admin", "", "admin" + System.nanoTime() + "@mail.test", "", "1700000000000");
        admin.adminAccess = true;
        userId = api.addUser(admin).execute().body().getData().getUserId();
        app.getSharedPreferences("UserDetail", 0).edit().putString("myUserID", userId).apply(); // as the sign-in stores it
    }

    /** n still WebP images in dir (made by ffmpeg, then copied). */
    List<String> webps(File dir, int n) throws Exception {
        dir.mkdirs();
        File first = new File(dir, "s0.webp");
        // One 160x160 frame of ffmpeg's testsrc pattern, encoded as WebP because of the extension;
        // the rest are byte copies of it.
        ffmpeg("-f", "lavfi", "-i", "testsrc=s=160x160", "-frames:v", "1", first.getPath());
        List<String> paths = new ArrayList<>(List.of(first.getPath()));
        for (int i = 1; i < n; i++) paths.add(Files.copy(first.toPath(), new File(dir, "s" + i + ".webp").toPath()).toString());
        return paths;
    }

    /**
     * Runs ffmpeg from the PATH with only errors printed and -y to overwrite, sharing the test's
     * output streams; a non-zero exit fails the test.
     */
    static void ffmpeg(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-y"));
        cmd.addAll(List.of(args));
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
    }

    /**
     * Sleeps before idling so work on other threads can post to the main looper; after 500 rounds
     * of about 10 ms it fails.
     */
    static void until(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new IllegalStateException(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() runs the activity through create, start and resume, so its views exist when
        // returned.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static Intent next(Activity a, Class<?> expected) {
        // Takes the Intent the activity fired and checks its target class, failing on a different
        // screen.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    static View row(RecyclerView list, int position) { // laid out tall enough to hold every row
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        // A row left unbound has no holder, and itemView would then throw.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent pickAdmin(String folder) {
        // Extras PhotoPickAdminActivity reads when opened directly: a static pack and the folder
        // name with a leading slash, as in /Many below.
        return new Intent().putExtra("packType", "Static").putExtra("folderName", folder);
    }

    static Intent upload(List<String> paths) {
        // The path list AdminUploadActivity reads under myList, the key the picker sends it under.
        return new Intent().putStringArrayListExtra("myList", new ArrayList<>(paths));
    }

    List<DataGetSticker> packs() throws Exception {
        return api.getStickers(userId).execute().body().getData();
    }

    /** Names the pack, picks Funny in the category sheet, and taps upload. */
    static void send(AdminUploadActivity a, String name) {
        a.packNameEdit.setText(name);
        // Clicking the category field first opens the sheet that holds the Funny tab and the apply
        // button.
        a.categoryEdit.performClick();
        a.funnyTab.performClick();
        a.applyButton.performClick();
        a.findViewById(R.id.textView54).performClick();
    }

    @Test
    public void anAdminPicksAFolderOfImagesAndUploadsThemAsAPack() throws Exception {
        // moving.webp sits in the same folder as the stills, so the picker has to filter it out.
        File dir = new File(app.getCacheDir(), "Pictures/Admin pack"), moving = new File(dir, "moving.webp");
        List<String> stills = webps(dir, 4);
        // About 0.3 s of testsrc as a looping animated WebP.
        ffmpeg("-f", "lavfi", "-i", "testsrc=s=64x64:d=0.3", "-c:v", "libwebp_anim", "-loop", "0", moving.getPath());
        // A second folder, giving the folder list two entries.
        List<String> other = webps(new File(app.getCacheDir(), "Pictures/Other"), 1);
        GalleryProvider.add(stills.get(0), stills.get(1), moving.getPath(), stills.get(2), stills.get(3), other.get(0));

        AdminActivity admin = start(AdminActivity.class, new Intent());
        admin.photoOption.performClick();
        // Robolectric shows no permission dialog, so the granted result is handed to the activity
        // directly.
        admin.onRequestPermissionsResult(admin.photoRequestCode, new String[]{READ_MEDIA_IMAGES}, new int[]{PERMISSION_GRANTED});
        assertEquals("Static", app.getSharedPreferences("StickerDetail", 0).getString("packType", ""));
        PhotoFolderAdminActivity folders = start(PhotoFolderAdminActivity.class, next(admin, PhotoFolderAdminActivity.class));
        assertTrue(admin.isFinishing());

        assertEquals(2, folders.folderRecycler.getAdapter().getItemCount());
        // Folder order isn't fixed, so the row labelled Admin pack is looked up first.
        int at = ((TextView) row(folders.folderRecycler, 0).findViewById(R.id.textView)).getText().toString().equals("Admin pack") ? 0 : 1;
        row(folders.folderRecycler, at).performClick();
        PhotoPickAdminActivity pick = start(PhotoPickAdminActivity.class, next(folders, PhotoPickAdminActivity.class));
        assertEquals(4, pick.imageRecycler.getAdapter().getItemCount()); // the animated one is left out
        // Tapping imageView3 toggles a picture's selection; the third row then shows its selection
        // card.
        for (int i = 0; i < 3; i++) row(pick.imageRecycler, i).findViewById(R.id.imageView3).performClick();
        assertEquals(View.VISIBLE, row(pick.imageRecycler, 2).findViewById(R.id.cardSelect).getVisibility());
        // imageNumber confirms the selection; with three picked it starts the upload screen.
        pick.imageNumber.performClick();

        AdminUploadActivity upload = start(AdminUploadActivity.class, next(pick, AdminUploadActivity.class));
        assertEquals(3, upload.stickerFiles.size());
        assertTrue(upload.stickerFiles.get(0).size > 0);
        assertEquals(new File(stills.get(0)).length() / 1024, upload.stickerFiles.get(0).size); // KB of the file, not of its path
        send(upload, "Admin pack");
        // The sheet writes the lowercase key funny into the field.
        assertEquals("funny", upload.categoryEdit.getText().toString());
        // The upload completes asynchronously, so the test waits for the activity to finish before
        // looking for HomeActivity.
        until(upload::isFinishing);
        next(upload, HomeActivity.class);

        DataGetSticker pack = packs().get(0);
        assertEquals("Admin pack", pack.getStickerName());
        // Stills give an animated flag of false, sent as a string.
        assertEquals("false", pack.getAnimated());
        assertEquals(3, pack.getStickers().size());
        assertTrue(api.getStickersByCategory("funny").execute().body().getData().stream().anyMatch(p -> p.getStickersId().equals(pack.getStickersId())));
    }

    @Test
    public void thePickerConfirmsOnlyThreeToThirtyImages() throws Exception {
        // Thirty-one identical stills, one over the limit.
        List<String> paths = webps(new File(app.getCacheDir(), "Pictures/Many"), 31);
        GalleryProvider.add(paths.toArray(new String[0]));
        PhotoPickAdminActivity pick = start(PhotoPickAdminActivity.class, pickAdmin("/Many"));
        assertEquals(31, pick.imageRecycler.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) row(pick.imageRecycler, i).findViewById(R.id.imageView3).performClick();
        pick.imageNumber.performClick();
        // Two picks are below the minimum of three: a toast and no next screen.
        assertEquals("Minimum Select 3 Stickers", ShadowToast.getTextOfLatestToast());
        for (int i = 2; i < 31; i++) row(pick.imageRecycler, i).findViewById(R.id.imageView3).performClick();
        pick.imageNumber.performClick();
        // All 31 picked is over the maximum: again only a toast, and no screen is started.
        assertEquals("Maximum Select Limit 30 Stickers", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pick).getNextStartedActivity());
        row(pick.imageRecycler, 5).findViewById(R.id.imageView3).performClick(); // tapped again: out of the selection
        pick.imageNumber.performClick();
        // With 30 left the picker starts AdminUploadActivity and passes exactly those paths,
        // without position 5's.
        List<String> sent = next(pick, AdminUploadActivity.class).getStringArrayListExtra("myList");
        assertEquals(30, sent.size());
        assertFalse(sent.contains(((PhotoAdapter) pick.imageRecycler.getAdapter()).images.get(5)));
    }

    @Test
    public void thirtyStickersGoUpInOnePackAndThirtyOneAreNotSent() throws Exception {
        List<String> paths = webps(new File(app.getCacheDir(), "Pictures/Thirty"), 31);
        // Opened directly with 31 paths, bypassing the picker's limit.
        AdminUploadActivity tooMany = start(AdminUploadActivity.class, upload(paths));
        send(tooMany, "Too many");
        // No loading dialog was created and the backend holds no pack, so nothing was sent.
        assertNull(tooMany.loadingDialog);
        assertTrue(packs().isEmpty());

        AdminUploadActivity upload = start(AdminUploadActivity.class, upload(paths.subList(0, 30)));
        // Tapping upload with both fields empty shows the name toast first; with a name set, the
        // category toast follows.
        upload.findViewById(R.id.textView54).performClick();
        assertEquals("Enter pack Name", ShadowToast.getTextOfLatestToast());
        upload.packNameEdit.setText("Thirty");
        upload.findViewById(R.id.textView54).performClick();
        assertEquals("Enter Category", ShadowToast.getTextOfLatestToast());
        send(upload, "Thirty");
        until(upload::isFinishing);
        List<StickerList> stickers = packs().get(0).getStickers();
        assertEquals(30, stickers.size());
        for (int i = 1; i <= 30; i++) {
            // Each stored file keeps its part name stickerN.webp at the end of its URL, so every
            // slot from 1 to 30 must appear.
            String part = "_sticker" + i + ".webp";
            assertTrue(part, stickers.stream().anyMatch(s -> s.getStickerUrl().endsWith(part)));
        }
    }

    @Test
    public void oneStickerIsAPack() throws Exception {
        // Opened directly with one image, the upload screen accepts it; the minimum of three is
        // checked in the picker.
        AdminUploadActivity upload = start(AdminUploadActivity.class, upload(webps(new File(app.getCacheDir(), "Pictures/One"), 1)));
        send(upload, "One");
        until(upload::isFinishing);
        assertEquals(1, packs().get(0).getStickers().size());
    }

    @Test
    public void aRefusedPermissionLeavesTheNoticeOnScreen() {
        AdminActivity admin = start(AdminActivity.class, new Intent());
        admin.photoOption.performClick();
        // A denied result puts up a notice dialog instead of finishing.
        admin.onRequestPermissionsResult(admin.photoRequestCode, new String[]{READ_MEDIA_IMAGES}, new int[]{PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertFalse(admin.isFinishing());
        // The notice's negative button closes it and finishes AdminActivity.
        notice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(admin.isFinishing());
    }
}
