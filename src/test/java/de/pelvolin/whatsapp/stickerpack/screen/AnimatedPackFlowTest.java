/*
 * Drives the animated sticker flow screen by screen under Robolectric with native graphics:
 * VideoPickerActivity lists gallery videos and GIFs and Tenor GIFs, VideoTrimActivity picks a time
 * range, VideoEditActivity cuts the clip, adds text and emoji and captures frames into
 * screenshotsDir, and PackNameActivity and AddSticker_Activity write the animated WebP and upload
 * it. Test media is generated with ffmpeg from lavfi sources, and FfmpegMediaRetriever is
 * installed as a shadow. The screens work on background threads as well as the main looper, so
 * idle and until advance the looper in step with real time, and each screen is started by hand
 * from the Intent the previous one recorded.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.material.tabs.TabLayout;

import de.pelvolin.whatsapp.stickerpack.FfmpegMediaRetriever;
import de.pelvolin.whatsapp.stickerpack.GalleryProvider;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitAPI;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apiclasses.LoginApi;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.videoedit.VideoEditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.stickers.ui.GifImageAdapter;
import stubserver.Servers;

/** The animated pack flow, one screen at a time: gallery video or Tenor GIF, trim, edit, name, upload. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FfmpegMediaRetriever.class, qualifiers = "w360dp-h640dp-hdpi")
public class AnimatedPackFlowTest {
    Context app;
    /**
     * App cache directory, where the screens keep their working files in folder, screenshotsDir
     * and sticker.
     */
    File cache;

    @Before
    public void setUp() {
        Servers.start();
        app = RuntimeEnvironment.getApplication();
        cache = app.getCacheDir();
        app.getSharedPreferences("StickerDetail", 0).edit().putString("packName", "").putString("packType", "Animated").apply(); // HomeActivity's video option
    }

    /**
     * Advances the main looper's clock by ms in 20 ms slices, sleeping as long between them, so
     * delayed posts fire in step with work on other threads; any ms from 1 to 20 does one slice,
     * and 0 does none.
     */
    static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 20) {
            Thread.sleep(20); // real time: ffmpeg, downloads and the servers run on their own threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Up to 1500 rounds of 20 ms, about 30 seconds, for ffmpeg and network steps; fails if the
        // condition never holds.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) idle(20);
        assertTrue(done.getAsBoolean());
    }

    /** Writes a test file with ffmpeg from a lavfi source. */
    static File media(File dir, String name, String source, String... args) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        // -y overwrites, so a test can regenerate a file at the same path; output options follow
        // the input, and the path goes last.
        List<String> cmd = new java.util.ArrayList<>(List.of("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", source));
        cmd.addAll(List.of(args));
        cmd.add(f.getPath());
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        return f;
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) throws InterruptedException {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        // The 100 ms idle lets work posted during creation run before the test reads views.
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
        // Measured 1080 wide and at most 1920 high, so only rows that fit are bound; a row outside
        // has no holder and this throws. id 0 returns the row itself.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    static void touch(View v, int action, float... xy) { // one or two fingers
        // xy holds an x and a y per finger, so two values make one pointer and four make two, with
        // pointer ids 0 and 1.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down and event times are 0 with pressure and size 1; the one action code covers all
        // pointers, so a second finger's ACTION_POINTER_DOWN must carry its index shifted in, as
        // the editor test does.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    static String dialogMessage() {
        // Fails unless the latest dialog is showing, then dismisses it before returning the text
        // of the standard android.R.id.message view.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.dismiss();
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** The editor's frames of the sticker: count, size, and whether the picture moves. */
    void assertFrames(int count) {
        File[] frames = new File(cache, "screenshotsDir").listFiles();
        assertEquals(count, frames.length);
        Bitmap first = BitmapFactory.decodeFile(new File(cache, "screenshotsDir/image0.png").getPath());
        // Frames are 512 px wide whatever the source size.
        assertEquals(512, first.getWidth());
        boolean moves = false;
        // Each later frame is compared with the first; one difference is enough.
        for (int i = 1; i < count; i++) moves |= !first.sameAs(BitmapFactory.decodeFile(new File(cache, "screenshotsDir/image" + i + ".png").getPath()));
        assertTrue("the sticker moves", moves);
    }

    @Test
    public void pickerListsGalleryVideosAndGifsAndChecksTheVideo() throws Exception {
        File camera = new File(cache, "dcim/Camera"), downloads = new File(cache, "dcim/Download");
        // long.mp4 runs 61 s, one over the 60 s limit, and wide.mp4 is 2050 px wide, above 2k;
        // solid colour at a tiny size or one frame a second keeps them fast to encode.
        File clip = media(camera, "clip.mp4", "testsrc=duration=2:size=128x128:rate=10");
        File gif = media(downloads, "fun.gif", "testsrc=duration=1:size=64x64:rate=5");
        File photo = media(camera, "photo.jpg", "testsrc=size=64x64", "-frames:v", "1");
        File tooLong = media(camera, "long.mp4", "color=c=blue:s=16x16:r=1:d=61");
        File tooWide = media(camera, "wide.mp4", "color=c=red:s=2050x16:r=1:d=1");
        // The JPEG photo is registered too and must be filtered out.
        GalleryProvider.add(clip.getPath(), gif.getPath(), photo.getPath(), tooLong.getPath(), tooWide.getPath());
        VideoPickerActivity picker = start(VideoPickerActivity.class, new Intent());
        RecyclerView grid = picker.findViewById(R.id.rvImagesAll), folders = picker.findViewById(R.id.rvImagesList);
        // Loading is asynchronous, so the test waits for the folder adapter before reading the
        // grid.
        until(() -> folders.getAdapter() != null);
        List<String> shown = ((GifImageAdapter) grid.getAdapter()).paths;
        // Four of the five files appear: the JPEG is left out.
        assertEquals("mp4 and gif only", 4, shown.size());
        assertEquals(3, folders.getAdapter().getItemCount()); // All Videos, Camera, Download
        assertEquals(View.VISIBLE, item(grid, shown.indexOf(gif.getPath()), R.id.consGifIndi).getVisibility());

        // The long and the wide video each raise a dialog and keep the picker open.
        item(grid, shown.indexOf(tooLong.getPath()), R.id.imageView3).performClick();
        assertTrue(dialogMessage().startsWith("You Cannot select a video longer than 60 seconds"));
        item(grid, shown.indexOf(tooWide.getPath()), R.id.imageView3).performClick();
        assertTrue(dialogMessage().startsWith("Video file above than 2k resolution"));
        assertFalse(picker.isFinishing());

        // A GIF goes straight to the editor as type Gif with its path, skipping the trim screen;
        // an mp4 goes to VideoTrimActivity, and the picker is then finishing.
        item(grid, shown.indexOf(gif.getPath()), R.id.imageView3).performClick();
        Intent edit = next(picker, VideoEditActivity.class);
        assertEquals("Gif", edit.getStringExtra("stickerType"));
        assertEquals(gif.getPath(), edit.getStringExtra("gifPath"));
        item(grid, shown.indexOf(clip.getPath()), R.id.imageView3).performClick();
        assertEquals(clip.getPath(), next(picker, VideoTrimActivity.class).getStringExtra("videoUri"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void trimKeepsTheRangeBetweenHalfASecondAndFiveSeconds() throws Exception {
        // An 8 s clip at 10 frames a second, longer than the five-second maximum range.
        File clip = media(new File(cache, "dcim"), "eight.mp4", "testsrc=duration=8:size=128x128:rate=10");
        VideoTrimActivity trim = start(VideoTrimActivity.class, new Intent().putExtra("videoUri", clip.getPath()));
        until(() -> trim.trimLayout.getVisibility() == View.VISIBLE);
        // The timeline holds six thumbnails, and the last one already has a drawable.
        assertEquals(6, trim.timeline.container.getChildCount());
        assertNotNull(((ImageView) trim.timeline.container.getChildAt(5)).getDrawable());
        TextView range = trim.findViewById(R.id.tvRange);
        // The initial range is the first five seconds.
        assertEquals("0sec ~ 5sec", range.getText().toString());

        CrystalRangeSeekbar bar = trim.rangeSeekbar;
        // r is 12 dp in pixels, 18 at this hdpi density of 1.5, and w is the width between the two
        // insets, so a point at t seconds lies at r + w × t / 8.
        float r = 12 * bar.getResources().getDisplayMetrics().density, w = bar.getWidth() - 2 * r;
        touch(bar, MotionEvent.ACTION_DOWN, r + w * 5 / 8, 1); // the right thumb, to the end
        touch(bar, MotionEvent.ACTION_MOVE, r + w, 1);
        // From 5/8 of w to the full width: the right thumb goes from 5 s to 8 s, and the left
        // thumb from 0 s to 3 s.
        assertEquals("3sec ~ 8sec", range.getText().toString()); // at most five seconds: the left one follows
        touch(bar, MotionEvent.ACTION_DOWN, r + w * 3 / 8, 1); // the left thumb, next to the right one
        touch(bar, MotionEvent.ACTION_MOVE, r + w * 7.9f / 8, 1);
        // The left thumb goes from 3 s to 7.9 s, within half a second of the right one at 8 s, so
        // the right thumb is pushed to 7.9 + 0.5 = 8.4 s.
        assertEquals("7.9sec ~ 8.4sec", range.getText().toString()); // at least half a second

        // Done passes the range as the strings minTime and maxTime, with type Animated.
        trim.findViewById(R.id.tvDone_Trim).performClick();
        Intent edit = next(trim, VideoEditActivity.class);
        assertEquals("Animated", edit.getStringExtra("stickerType"));
        assertEquals(clip.getPath(), edit.getStringExtra("vidPath"));
        assertEquals("7.9", edit.getStringExtra("minTime"));
        assertEquals("8.4", edit.getStringExtra("maxTime"));

        File minute = media(new File(cache, "dcim"), "minute.mp4", "color=c=blue:s=16x16:r=1:d=61");
        VideoTrimActivity tooLong = start(VideoTrimActivity.class, new Intent().putExtra("videoUri", minute.getPath()));
        idle(200);
        // A 61 s clip is refused with a toast, and the trim controls stay invisible.
        assertEquals("You Cannot use a video longer than 1 minute", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, tooLong.trimLayout.getVisibility());
    }

    @Test
    public void editorCutsTheVideoAddsTextEmojiAndTurnsThenCapturesTheFrames() throws Exception {
        File clip = media(new File(cache, "dcim"), "clip.mp4", "testsrc=duration=3:size=160x120:rate=10");
        // Cut from 1 s to 3 s, 2 s at 10 frames a second; gifPath is empty for a video.
        VideoEditActivity edit = start(VideoEditActivity.class, new Intent().putExtra("stickerType", "Animated").putExtra("gifPath", "")
                .putExtra("vidPath", clip.getPath()).putExtra("minTime", "1").putExtra("maxTime", "3"));
        // The progress dialog shows while the cut is made and is hidden once the WebP is in
        // mainImage.
        assertTrue(edit.dialog.isShowing());
        until(() -> edit.mainImage.getDrawable() != null); // the cut part, as an animated WebP
        assertFalse(edit.dialog.isShowing());
        assertEquals(View.VISIBLE, edit.mainImage.getVisibility());

        ViewGroup move = edit.findViewById(R.id.cons_move);
        // Text: open the font panel, type, pick the font at position 3 and confirm; the text view
        // is added last to cons_move.
        edit.findViewById(R.id.linear_text).performClick();
        ((EditText) edit.findViewById(R.id.etFinalFont)).setText("Hi");
        item(edit.findViewById(R.id.rvFonts), 3, R.id.consFonts).performClick();
        edit.findViewById(R.id.tvFontDone).performClick();
        assertEquals("Hi", ((TextView) move.getChildAt(move.getChildCount() - 1)).getText().toString());
        edit.findViewById(R.id.linear_Emoji).performClick();
        item(edit.emojiSheet.findViewById(R.id.recycler_Emoji), 0, R.id.imgEmoji_view).performClick();
        // The emoji tap adds a second overlay, so cons_move holds two children.
        assertEquals(2, move.getChildCount());
        touch(edit.mainImage, MotionEvent.ACTION_DOWN, 100, 100); // the video itself: two fingers turn and scale it
        touch(edit.mainImage, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        // Fingers at (100,100) and (200,100), then the second moves to (100,300): the vector
        // between them turns from along x to along y, 90 degrees, and their distance grows from
        // 100 to 200, a scale of 2.
        touch(edit.mainImage, MotionEvent.ACTION_MOVE, 100, 100, 100, 300);
        assertEquals(90, edit.mainImage.getRotation(), 0.1);
        assertEquals(2, edit.mainImage.getScaleX(), 0.01);

        edit.findViewById(R.id.tvDone_next).performClick();
        // Done captures the frames and then opens PackNameActivity, so the test waits for that
        // start before checking them.
        until(() -> shadowOf(edit).peekNextStartedActivity() != null);
        next(edit, PackNameActivity.class);
        assertFrames(20); // 2 s at 10 frames a second
    }

    @Test
    public void editorPlaysAGalleryGifForItsLength() throws Exception {
        // A 1 s GIF at 5 frames a second, five frames.
        File gif = media(new File(cache, "dcim"), "fun.gif", "testsrc=duration=1:size=64x64:rate=5");
        VideoEditActivity edit = start(VideoEditActivity.class, new Intent().putExtra("stickerType", "Gif").putExtra("gifPath", gif.getPath()));
        idle(300);
        edit.findViewById(R.id.tvDone_next).performClick();
        assertEquals(1.0f, edit.time, 0.01f); // 5 frames of 20 ms hundredths
        until(() -> shadowOf(edit).peekNextStartedActivity() != null);
        next(edit, PackNameActivity.class);
        // One second captured gives 10 frames, the same ten a second as the video test rather than
        // the GIF's own five.
        assertFrames(10);
    }

    @Test
    public void tenorTabDownloadsTheGifVideoIntoTheEditor() throws Exception {
        GalleryProvider.add(media(new File(cache, "dcim"), "clip.mp4", "testsrc=duration=1:size=64x64:rate=5").getPath()); // the first tab lists it
        VideoPickerActivity picker = start(VideoPickerActivity.class, new Intent());
        ((TabLayout) picker.findViewById(R.id.TabStatic)).getTabAt(1).select();
        idle(100);
        RecyclerView tags = picker.findViewById(R.id.recyclerView2), gifs = picker.findViewById(R.id.rvTanor);
        until(() -> tags.getAdapter().getItemCount() == 3); // happy, love, sad
        item(tags, 0, R.id.imageView4).performClick();
        // Tapping the happy tag searches it, and two GIFs match.
        until(() -> gifs.getAdapter().getItemCount() == 2);
        // Another 300 ms after the first page shows that no further page gets appended.
        idle(300);
        assertEquals("one page only", 2, gifs.getAdapter().getItemCount());
        // The tag's term is written into the search field.
        assertEquals("happy", ((EditText) picker.findViewById(R.id.etTanorSearch)).getText().toString());
        item(gifs, 0, R.id.imageView3).performClick();
        until(() -> shadowOf(picker).peekNextStartedActivity() != null);
        Intent intent = next(picker, VideoEditActivity.class);
        assertEquals("AnimatedGif", intent.getStringExtra("stickerType"));
        File video = new File(cache, "folder/trimvid.mp4");
        // The chosen GIF's mp4 is saved as folder/trimvid.mp4; a size equal to the sample file's
        // shows the whole file arrived.
        assertEquals(Files.size(new File("stubs/server/data/tenor/happy-dance.mp4").toPath()), video.length());

        // Started with type AnimatedGif and no path extra, the editor works from
        // folder/trimvid.mp4.
        VideoEditActivity edit = start(VideoEditActivity.class, intent);
        until(() -> edit.mainImage.getDrawable() != null);
        edit.findViewById(R.id.tvDone_next).performClick();
        until(() -> shadowOf(edit).peekNextStartedActivity() != null);
        next(edit, PackNameActivity.class);
        assertFrames(10); // the 1 s clip
    }

    @Test
    public void eachNewClipIsCapturedNotTheOneBefore() throws Exception { // all clips are written as folder/trimvid(nor)
        for (String colour : new String[]{"red", "blue"}) {
            // The same file is rewritten each round, red first, then blue, so a capture taken from
            // the earlier clip would show the wrong colour at the centre.
            media(new File(cache, "folder"), "trimvid.mp4", "color=c=" + colour + ":s=64x64:r=10:d=1");
            VideoEditActivity edit = start(VideoEditActivity.class, new Intent().putExtra("stickerType", "AnimatedGif"));
            until(() -> edit.mainImage.getDrawable() != null);
            edit.findViewById(R.id.tvDone_next).performClick();
            until(() -> shadowOf(edit).peekNextStartedActivity() != null);
            next(edit, PackNameActivity.class);
            // Pixel (256,256) is the centre of a 512 px frame; one channel above 200 and the other
            // below 60 tell red from blue.
            int pixel = BitmapFactory.decodeFile(new File(cache, "screenshotsDir/image0.png").getPath()).getPixel(256, 256);
            assertTrue(colour, colour.equals("red") ? Color.red(pixel) > 200 && Color.blue(pixel) < 60 : Color.blue(pixel) > 200 && Color.red(pixel) < 60);
        }
    }

    @Test
    public void animatedStickerIsNamedWrittenAndUploadedAsAnimatedPack() throws Exception {
        RetrofitAPI api = new RetrofitInstance().retrofitAPI;
        String user = api.addUser(new LoginApi("Ava", "", "ava.animated@mail.test", "https://lh3.googleusercontent.com/ava", "1700000000000")).execute().body().getData().getUserId();
        // The id is stored as the sign-in stores it, so the uploaded pack is listed under this
        // user.
        app.getSharedPreferences("UserDetail", 0).edit().putString("myUserID", user).apply();
        // Ten 512x512 PNG frames in screenshotsDir, where the editor leaves its captures, so
        // PackNameActivity can start without the editor.
        media(new File(cache, "screenshotsDir"), "image%d.png", "testsrc=duration=1:size=512x512:rate=10");
        PackNameActivity pack = start(PackNameActivity.class, new Intent());
        ((EditText) pack.findViewById(R.id.etPackNameEdit)).setText("Moving");
        pack.findViewById(R.id.etCategoryEdit).performClick();
        pack.categoryBottomSheet.findViewById(R.id.textdVihew).performClick(); // Funny
        pack.categoryBottomSheet.findViewById(R.id.textView42).performClick();
        // Save writes the sticker under sticker/ plus the pack name, then starts
        // AddSticker_Activity.
        pack.findViewById(R.id.tvSave).performClick();
        until(() -> shadowOf(pack).peekNextStartedActivity() != null);
        next(pack, AddSticker_Activity.class);
        File[] stickers = new File(cache, "sticker/Moving").listFiles();
        String webp = new String(Files.readAllBytes(stickers[0].toPath()), "ISO-8859-1");
        // The file is read as ISO-8859-1 so each byte is one char; an animated WebP is a RIFF file
        // with an ANIM chunk and one ANMF chunk per frame, so splitting on ANMF yields frames + 1
        // pieces, 11 for 10 frames.
        assertTrue("an animated WebP of 10 frames", webp.startsWith("RIFF") && webp.contains("ANIM") && webp.split("ANMF").length == 11);

        AddSticker_Activity add = start(AddSticker_Activity.class, new Intent());
        // textView13 sends the pack; HomeActivity starts once the upload is done.
        add.findViewById(R.id.textView13).performClick();
        until(() -> shadowOf(add).peekNextStartedActivity() != null);
        next(add, HomeActivity.class);
        List<DataGetSticker> packs = api.getStickers(user).execute().body().getData();
        assertEquals("Moving", packs.get(0).getStickerName());
        // The animated flag comes back as the string true.
        assertEquals("true", packs.get(0).getAnimated());
        assertEquals(1, packs.get(0).getStickers().size());
    }
}
