/*
 * Walks the static-sticker flow one screen at a time, from gallery picker through crop,
 * decoration, naming and upload to the pack the stub backend lists. Each test starts a single
 * activity in isolation. It first seeds the files that screen reads from the shared cache, such as
 * folder/cropped.png, folder/created.png or sticker/<pack>, together with the "StickerDetail"
 * preferences. Then it checks the intent the screen starts and the files it writes. Native
 * graphics mode gives real pixel data, so sizes can be decoded from the written images. Test
 * images are produced, and outputs inspected, by running the host's ffmpeg and ffprobe binaries.
 * Work runs on background threads, so idle and until advance real time and the main looper
 * together.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;

import de.pelvolin.whatsapp.stickerpack.FfmpegMediaRetriever;
import de.pelvolin.whatsapp.stickerpack.GalleryProvider;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitAPI;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apiclasses.LoginApi;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.stickers.crop.PhotoCropView;
import stubserver.Servers;

/** The static pack flow, one screen at a time, from gallery photos to the pack the backend lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StaticPackFlowTest {
    Context app;
    /**
     * folder is the cache subdirectory through which the screens pass their images from one step
     * to the next.
     */
    File cache, folder;

    @Before
    public void setUp() {
        Servers.start();
        app = RuntimeEnvironment.getApplication();
        cache = app.getCacheDir();
        folder = new File(cache, "folder");
        folder.mkdirs();
        // apply is asynchronous on disk, but the in-memory preferences every screen reads see the
        // values at once.
        prefs("StickerDetail").edit().putString("packName", "").putString("packType", "Static").apply(); // HomeActivity's photo option
    }

    SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Takes ms/20 steps, so idle(100) runs five rounds of a 20 ms sleep followed by 20 ms of
     * main-looper time.
     */
    static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 20) {
            Thread.sleep(20); // real time: ffmpeg, downloads and the servers run on their own threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Polls up to 1000 rounds of idle(20), about 20 seconds of real time, and then fails the
        // assertion if the condition never held.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) idle(20);
        assertTrue(done.getAsBoolean());
    }

    /** Runs ffmpeg (test data and checks of what the app wrote). */
    static String ffmpeg(String program, String... args) throws Exception {
        // "-v error" limits the output to errors, so the returned text is just the data that
        // ffprobe was asked to print.
        List<String> cmd = new java.util.ArrayList<>(List.of(program, "-v", "error"));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output is read to its end before waitFor, so a chatty process cannot block on a full
        // pipe while the test waits.
        String out = new String(p.getInputStream().readAllBytes()).trim();
        // A non-zero exit code fails the test, with the tool's output as the message.
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    File image(File dir, String name, String size) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        // Renders one frame of ffmpeg's lavfi test pattern at the given size, and the file name's
        // extension picks the image format.
        ffmpeg("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=s=" + size, "-frames:v", "1", f.getPath());
        return f;
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) throws InterruptedException {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle(100);
        return a;
    }

    static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", i);
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    static View item(RecyclerView list, int position, int id) {
        // Measuring and laying out the list, 1080 wide and up to 1920 tall, creates the view
        // holders so positions can be looked up. Passing id 0 returns the whole row, which lets a
        // caller just force the bind.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    static void touch(View v, int action, float x, float y) {
        // Down time and event time are 0 and there are no meta keys; the coordinates go to the
        // view as given.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** The picker over a one-photo gallery, once its first tab has scanned it. */
    PhotoPickerActivity picker() throws Exception {
        GalleryProvider.add(image(new File(cache, "dcim/Camera"), "one.png", "64x64").getPath());
        PhotoPickerActivity picker = start(PhotoPickerActivity.class, new Intent());
        // The folder list gets its adapter only when the gallery scan has finished.
        until(() -> ((RecyclerView) picker.findViewById(R.id.rvImagesList)).getAdapter() != null);
        return picker;
    }

    @Test
    public void pickerListsGalleryImagesByFolderAndOpensCrop() throws Exception {
        File camera = new File(cache, "dcim/Camera"), other = new File(cache, "dcim/Camera2");
        File a = image(camera, "a.png", "64x64"), b = image(camera, "b.jpg", "64x64"), c = image(other, "c.png", "64x64");
        // f.webp is written below as an animated webp, while e.webp is a single still frame.
        File gif = image(camera, "d.gif", "64x64"), still = image(camera, "e.webp", "64x64"), moving = new File(camera, "f.webp");
        ffmpeg("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=s=64x64:d=0.3", "-c:v", "libwebp_anim", "-loop", "0", moving.getPath());
        GalleryProvider.add(a.getPath(), b.getPath(), c.getPath(), gif.getPath(), still.getPath(), moving.getPath());
        PhotoPickerActivity picker = start(PhotoPickerActivity.class, new Intent());
        RecyclerView grid = picker.findViewById(R.id.rvImagesAll), folders = picker.findViewById(R.id.rvImagesList);
        until(() -> folders.getAdapter() != null);
        // Of the six files, a.png, b.jpg, c.png and e.webp are listed, while the gif and the
        // animated f.webp are not.
        assertEquals("png, jpg and still webp only", 4, grid.getAdapter().getItemCount());
        assertEquals(3, folders.getAdapter().getItemCount()); // All Photos, Camera, Camera2
        picker.findViewById(R.id.consShowImgList).performClick();
        int cameraRow = -1;
        // Looks the Camera row up by its label, because the folder order is not assumed.
        for (int i = 0; i < 3; i++) if (((TextView) item(folders, i, R.id.textView)).getText().toString().equals("Camera")) cameraRow = i;
        item(folders, cameraRow, R.id.consFolder).performClick();
        // a.png, b.jpg and e.webp sit directly in Camera, which gives 3.
        until(() -> grid.getAdapter().getItemCount() == 3); // only images right in /Camera, not /Camera2
        assertEquals("Camera", ((TextView) picker.findViewById(R.id.tvFoldername)).getText().toString());
        item(grid, 0, R.id.imageView3).performClick();
        // Picking an image passes its path as "imageUri" to the crop screen and finishes the
        // picker.
        assertTrue(next(picker, PhotoCrop_Activity.class).getStringExtra("imageUri").startsWith(camera.getPath()));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aPickerClosedBeforeItsScanEndsIsLeftAlone() throws Exception {
        GalleryProvider.add(image(new File(cache, "dcim/Camera"), "one.png", "64x64").getPath());
        // Only create and start run, so the picker is never resumed before it is stopped.
        ActivityController<PhotoPickerActivity> picker = Robolectric.buildActivity(PhotoPickerActivity.class, new Intent()).create().start();
        Thread.sleep(500); // the scan ends in the background; its result waits for the main thread
        picker.stop().destroy();
        idle(100);
    }

    @Test
    public void cropFitsPhotoToTheViewThenSquareCropAndNext() throws Exception {
        File photo = image(new File(cache, "dcim"), "wide.png", "400x200");
        PhotoCrop_Activity crop = start(PhotoCrop_Activity.class, new Intent().putExtra("imageUri", photo.getPath()));
        File cropped = new File(folder, "cropped.png");
        // bitmap is set once the photo has been loaded and written to folder/cropped.png.
        until(() -> crop.bitmap != null);
        BitmapFactory.Options size = new BitmapFactory.Options();
        BitmapFactory.decodeFile(cropped.getPath(), size);
        assertEquals(crop.viewWidth, size.outWidth); // ffmpeg padded it to the view's frame
        assertEquals(crop.viewHeight, size.outHeight);
        assertTrue(crop.viewWidth > 0);

        crop.findViewById(R.id.lLayoutSquareCrop).performClick();
        PhotoCropView square = (PhotoCropView) ((ViewGroup) crop.findViewById(R.id.layout)).getChildAt(0);
        // Dragging from (110,70) to (10,20) spans 110-10=100 by 70-20=50 pixels, which is the
        // 100x50 checked below.
        touch(square, MotionEvent.ACTION_DOWN, 110, 70);
        touch(square, MotionEvent.ACTION_MOVE, 60, 40);
        touch(square, MotionEvent.ACTION_UP, 10, 20); // dragged up-left
        BitmapFactory.decodeFile(cropped.getPath(), size);
        assertEquals(100, size.outWidth);
        assertEquals(50, size.outHeight);
        View shown = ((ViewGroup) crop.findViewById(R.id.layout)).getChildAt(0); // the cropped part, to crop again
        // Down and up at one point enclose no area, so cropped.png must keep its 100-pixel width.
        touch(shown, MotionEvent.ACTION_DOWN, 5, 5);
        touch(shown, MotionEvent.ACTION_UP, 5, 5);
        BitmapFactory.decodeFile(cropped.getPath(), size);
        assertEquals("a tap crops nothing", 100, size.outWidth);

        crop.findViewById(R.id.textView40).performClick();
        Intent deco = next(crop, VideoDecoActivity.class);
        assertEquals("Static", deco.getStringExtra("stickerType"));
        // No "imageUri" extra is passed on to decoration.
        assertNull(deco.getStringExtra("imageUri"));
    }

    @Test
    public void autoCropRunsTheSegmentationAndOpensDeco() throws Exception {
        File photo = image(new File(cache, "dcim"), "p.png", "200x200");
        PhotoCrop_Activity crop = start(PhotoCrop_Activity.class, new Intent().putExtra("imageUri", photo.getPath()));
        until(() -> crop.bitmap != null);
        // Deleting the file first proves that the auto crop wrote a new cropped.png itself.
        new File(folder, "cropped.png").delete();
        crop.findViewById(R.id.lLayoutAutoCrop).performClick();
        until(() -> shadowOf(crop).peekNextStartedActivity() != null);
        next(crop, VideoDecoActivity.class);
        Bitmap saved = BitmapFactory.decodeFile(new File(folder, "cropped.png").getPath());
        assertEquals(crop.photoView.getWidth(), saved.getWidth());
    }

    @Test
    public void decoAddsTextAndEmojiAndSavesTheSticker() throws Exception {
        // Decoration reads folder/cropped.png, seeded here at 320x320.
        image(folder, "cropped.png", "320x320");
        VideoDecoActivity deco = start(VideoDecoActivity.class, new Intent().putExtra("stickerType", "Static"));
        ViewGroup move = deco.findViewById(R.id.cons_move);
        deco.findViewById(R.id.linear_text).performClick();
        assertEquals(View.VISIBLE, deco.cosAnimText.getVisibility());
        ((EditText) deco.findViewById(R.id.etFinalFont)).setText("Hi");
        item(deco.findViewById(R.id.rvFonts), 11, R.id.consFonts).performClick();
        item(deco.findViewById(R.id.rvColors), 2, R.id.viewColor).performClick();
        deco.findViewById(R.id.tvFontDone).performClick();
        // The confirmed text is added as the last child of the movable layer.
        assertEquals("Hi", ((TextView) move.getChildAt(move.getChildCount() - 1)).getText().toString());
        assertEquals(View.GONE, deco.cosAnimText.getVisibility());

        deco.findViewById(R.id.linear_Emoji).performClick();
        RecyclerView emojis = deco.emojiSheet.findViewById(R.id.recycler_Emoji);
        assertEquals(6, emojis.getAdapter().getItemCount());
        item(emojis, 0, R.id.imgEmoji_view).performClick();
        // The movable layer now holds the text and the emoji.
        assertEquals(2, move.getChildCount());
        View emoji = move.getChildAt(move.getChildCount() - 1);
        touch(emoji, MotionEvent.ACTION_DOWN, 100, 100);
        // Pressing a sticker shows the remove bar.
        assertEquals(View.VISIBLE, deco.linearRemove.getVisibility());
        idle(50);
        int[] bin = new int[2];
        deco.imgRemove.getLocationOnScreen(bin);
        // The drop point is 5 pixels inside the remove icon's on-screen position, so releasing
        // there deletes the emoji and leaves only the text.
        touch(emoji, MotionEvent.ACTION_UP, bin[0] + 5, bin[1] + 5); // dropped on the remove icon
        assertEquals(1, move.getChildCount());
        assertEquals(View.GONE, deco.linearRemove.getVisibility());

        // Done renders the layer into folder/created.png at the width of consBack, then opens the
        // naming screen.
        deco.findViewById(R.id.tvDone_next).performClick();
        next(deco, PackNameActivity.class);
        Bitmap created = BitmapFactory.decodeFile(new File(folder, "created.png").getPath());
        assertEquals(deco.findViewById(R.id.consBack).getWidth(), created.getWidth());
    }

    @Test
    public void packNameChecksTheFormAndWrites512WebpSticker() throws Exception {
        image(folder, "created.png", "300x200");
        PackNameActivity pack = start(PackNameActivity.class, new Intent());
        EditText name = pack.findViewById(R.id.etPackNameEdit);
        View save = pack.findViewById(R.id.tvSave);
        // Validation runs in order: an empty name first, then a name under 3 characters ("ab" has
        // 2), then a missing category shown as a toast.
        save.performClick();
        assertEquals("Enter Pack Name", name.getError().toString());
        name.setText("ab");
        save.performClick();
        assertEquals("Minimum 3 Character", name.getError().toString());
        name.setText("My Pack");
        save.performClick();
        assertEquals("Select Category", ShadowToast.getTextOfLatestToast());
        pack.findViewById(R.id.etCategoryEdit).performClick();
        // The first click picks the Love entry and the second confirms, which fills the field with
        // "love".
        pack.categoryBottomSheet.findViewById(R.id.textgView41).performClick(); // Love
        pack.categoryBottomSheet.findViewById(R.id.textView42).performClick();
        assertEquals("love", pack.categoryEdit.getText().toString());
        save.performClick();
        until(() -> shadowOf(pack).peekNextStartedActivity() != null);
        next(pack, AddSticker_Activity.class);
        File[] stickers = new File(cache, "sticker/My Pack").listFiles();
        assertEquals(1, stickers.length);
        // ffprobe prints codec, width and height as one CSV line, so the 300x200 input must come
        // out as a 512x512 webp.
        assertEquals("webp,512,512", ffmpeg("ffprobe", "-show_entries", "stream=codec_name,width,height", "-of", "csv=p=0", stickers[0].getPath()));
        SharedPreferences p = prefs("StickerDetail");
        assertEquals("My Pack", p.getString("packName", ""));
        assertEquals("love", p.getString("packCategory", ""));
        assertEquals("Static", p.getString("packType", ""));

        // With packName already stored, the name form is hidden and the screen moves on without
        // any input.
        PackNameActivity again = start(PackNameActivity.class, new Intent()); // the next sticker of the same pack
        assertEquals(View.GONE, again.packNameLayout.getVisibility());
        until(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertTrue(new File(cache, "sticker/My Pack").listFiles().length >= 1);
    }

    @Test
    public void addStickerUploadsThePackThatTheBackendListsForTheUser() throws Exception {
        RetrofitAPI api = new RetrofitInstance().retrofitAPI;
        // A unique email is built from nanoTime, so the created user has no packs left over from
        // other runs.
        String user = api.addUser(new LoginApi("Ann", "", "ann" + System.nanoTime() + "@static.test", "https://lh3.googleusercontent.com/a", "1700000000000")).execute().body().getData().getUserId();
        prefs("UserDetail").edit().putString("myUserID", user).apply();
        prefs("StickerDetail").edit().putString("packName", "Cats").putString("packCategory", "cute").putBoolean("packPrivate", false).apply();
        File dir = new File(cache, "sticker/Cats");
        for (String n : new String[]{"stk1.webp", "stk2.webp"}) image(dir, n, "512x512");
        AddSticker_Activity add = start(AddSticker_Activity.class, new Intent());
        RecyclerView grid = add.findViewById(R.id.rvAddSticekerUpload);
        // Position 0 is the add tile and the two stickers follow it.
        assertEquals(3, grid.getAdapter().getItemCount()); // the add tile and two stickers
        item(grid, 0, R.id.condAddRv).performClick();
        next(add, PhotoPickerActivity.class);

        // Uploading returns to home with fPath "true", deletes the pack's folder and finishes this
        // screen.
        add.findViewById(R.id.textView13).performClick();
        until(() -> shadowOf(add).peekNextStartedActivity() != null);
        assertEquals("true", next(add, de.pelvolin.whatsapp.stickerpack.screen.HomeActivity.class).getStringExtra("fPath"));
        assertTrue(add.isFinishing());
        assertFalse(dir.exists());
        List<DataGetSticker> packs = api.getStickers(user).execute().body().getData();
        assertEquals(1, packs.size());
        assertEquals("Cats", packs.get(0).getStickerName());
        assertEquals("false", packs.get(0).getAnimated());
        // The backend's single pack for this user keeps the name, the non-animated flag and both
        // stickers.
        assertEquals(2, packs.get(0).getStickers().size());
    }

    @Test
    public void addStickerCapsPacksAt30AndOffersToDeleteOversizedStickers() throws Exception {
        prefs("StickerDetail").edit().putString("packName", "Big").apply();
        File dir = new File(cache, "sticker/Big");
        File sticker = image(dir, "stk0.webp", "64x64");
        // Copying stk0 to stk1..stk29 makes 30 stickers, the most a pack may hold, so the add tile
        // must refuse.
        for (int i = 1; i < 30; i++) Files.copy(sticker.toPath(), new File(dir, "stk" + i + ".webp").toPath());
        AddSticker_Activity full = start(AddSticker_Activity.class, new Intent());
        item(full.findViewById(R.id.rvAddSticekerUpload), 0, R.id.condAddRv).performClick();
        assertEquals("You can create only 30 sticker at once", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(full).getNextStartedActivity());

        for (File f : dir.listFiles()) f.delete();
        File big = new File(dir, "big.webp");
        // 600*1024 = 614400 zero bytes, a size the screen treats as oversized.
        Files.write(big.toPath(), new byte[600 * 1024]);
        AddSticker_Activity add = start(AddSticker_Activity.class, new Intent());
        // Laying out position 1, the sticker after the add tile, binds it and brings up the delete
        // dialog.
        item(add.findViewById(R.id.rvAddSticekerUpload), 1, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button).performClick();
        assertFalse(big.exists());
        assertFalse(dialog.isShowing());
        // Confirming deletes the file and drops it from stickerFiles.
        assertEquals(0, add.stickerFiles.size());
    }

    @Test
    @Config(shadows = FfmpegMediaRetriever.class) // the host's media framework reads the downloaded clip
    public void gifTabDownloadsTenorGifAndItsFrameGoesToDeco() throws Exception {
        PhotoPickerActivity picker = picker();
        ((TabLayout) picker.findViewById(R.id.TabStatic)).getTabAt(1).select();
        idle(100);
        RecyclerView tags = picker.findViewById(R.id.rvGifTags), gifs = picker.findViewById(R.id.rvGifs);
        // The tag list fills with three tags from the stub server.
        until(() -> tags.getAdapter().getItemCount() == 3); // happy, love, sad
        // A tag click types its name into the search box and loads two results.
        item(tags, 0, R.id.imageView4).performClick();
        until(() -> gifs.getAdapter().getItemCount() == 2);
        assertEquals("happy", ((EditText) picker.findViewById(R.id.etGifSearch)).getText().toString());
        item(gifs, 0, R.id.imageView3).performClick();
        until(() -> shadowOf(picker).peekNextStartedActivity() != null);
        next(picker, GifFrameActivity.class);
        File video = new File(folder, "trimvid.mp4");
        // The clip saved as trimvid.mp4 must match the stub server's file byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/tenor/happy-dance.mp4").toPath()), Files.readAllBytes(video.toPath()));

        GifFrameActivity frames = start(GifFrameActivity.class, new Intent());
        VideoView player = frames.findViewById(R.id.videoViewGif);
        shadowOf(player).setDuration(1000); // the clip's length, as the video view's player reports it
        // The player is prepared by hand after its duration is set, and that is what triggers
        // frame extraction, giving 5 frames here.
        shadowOf(player).getOnPreparedListener().onPrepared(null);
        assertEquals(5, frames.frames.size());
        ((SeekBar) frames.findViewById(R.id.seekBar)).setProgress(3);
        assertTrue(((android.graphics.drawable.BitmapDrawable) frames.previewImage.getDrawable()).getBitmap().sameAs((Bitmap) frames.frames.get(3)));
        // Next saves the chosen frame as customBG/copy.png and passes its path as "imageUri".
        frames.findViewById(R.id.textView38).performClick();
        Intent deco = next(frames, VideoDecoActivity.class);
        File copy = new File(cache, "customBG/copy.png");
        assertEquals(copy.getPath(), deco.getStringExtra("imageUri"));
        assertTrue(copy.length() > 0);
    }

    @Test
    public void customBackgroundIsCopiedAndDecorated() throws Exception {
        PhotoPickerActivity picker = picker();
        ((TabLayout) picker.findViewById(R.id.TabStatic)).getTabAt(2).select();
        idle(100);
        RecyclerView backgrounds = picker.findViewById(R.id.rvCustomBG);
        // The custom tab lists three backgrounds.
        assertEquals(3, backgrounds.getAdapter().getItemCount());
        item(backgrounds, 0, R.id.imageView27).performClick();
        Intent deco = next(picker, VideoDecoActivity.class);
        assertEquals("Static", deco.getStringExtra("stickerType"));
        File copy = new File(deco.getStringExtra("imageUri"));
        // The first tile's copy must match the first file listed in the assets' "custom" folder.
        assertArrayEquals(app.getAssets().open("custom/" + app.getAssets().list("custom")[0]).readAllBytes(), Files.readAllBytes(copy.toPath()));
        VideoDecoActivity screen = start(VideoDecoActivity.class, deco);
        assertNotNull(((android.widget.ImageView) screen.findViewById(R.id.imageView13)).getDrawable());
    }

    @Test
    public void photoDecoShowsTheCroppedImageWithAllColours() throws Exception {
        image(folder, "cropped.png", "320x320");
        PhotoDeco_Activity deco = start(PhotoDeco_Activity.class, new Intent());
        assertNotNull(deco.previewImage.getDrawable());
        deco.findViewById(R.id.linear_text).performClick();
        RecyclerView colours = deco.findViewById(R.id.rvColors);
        assertEquals(9, colours.getAdapter().getItemCount());
        // Position 0 is a three-colour gradient, which is applied as a shader on the text's paint
        // rather than as a plain colour.
        item(colours, 0, R.id.viewColor).performClick(); // the three-colour gradient
        assertNotNull(deco.fontEditText.getPaint().getShader());
    }
}
