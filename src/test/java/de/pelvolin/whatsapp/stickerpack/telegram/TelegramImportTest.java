/*
 * Robolectric tests of importing Telegram sticker sets from the local servers, from the name
 * screen through the saved folder, the pack screen, WhatsApp's intent and the content provider.
 * enter fills in the name screen and builds the list screen from the intent it starts, keeping its
 * controller in listScreen. importPack waits for the preview button, taps it and waits for the
 * single saved pack. saved checks the pack folder on disk, and row and open reach the first list
 * row and the pack screen. Expected sticker counts come from the set folders under the
 * stickerpack.stubdata property.
 */
package de.pelvolin.whatsapp.stickerpack.telegram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.stickers.ui.PackAdapter;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Servers;

/** Importing Telegram packs from the Telegram replacement, as the user does it from the name screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TelegramImportTest {
    /**
     * Controller of the latest list screen, set by enter and by incompletePackIsDownloadedAgain,
     * so tests can pause and resume it and check the list afterwards.
     */
    ActivityController<AllStickersPackActivityTG> listScreen;

    @Before
    public void setUp() {
        Servers.start();
    }

    /**
     * Unlike ShellSupport.await, each round advances the main looper clock by 20 ms so delayed
     * posts run, and the result is returned rather than asserted; 3000 rounds give 60 s of looper
     * time and at least 30 s of real sleep.
     */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    /** Types the name on the name screen and opens the pack list it starts. */
    AllStickersPackActivityTG enter(String name) {
        EnterNameActivityTG enter = Robolectric.buildActivity(EnterNameActivityTG.class).setup().get();
        ((EditText) enter.findViewById(R.id.editTextTextPersonName)).setText(name);
        // The name screen must finish itself after starting the list screen.
        enter.findViewById(R.id.button).performClick();
        Intent next = shadowOf(enter).getNextStartedActivity();
        assertTrue(enter.isFinishing());
        listScreen = Robolectric.buildActivity(AllStickersPackActivityTG.class, next).setup();
        return listScreen.get();
    }

    /** Waits for the preview sheet, taps Download and waits until the list shows the saved pack. */
    AllStickersPackActivityTG importPack(String name) throws InterruptedException {
        AllStickersPackActivityTG list = enter(name);
        // fixedButton becoming visible marks the preview of the set as loaded.
        assertTrue(await(() -> list.fixedButton.getVisibility() == View.VISIBLE));
        list.fixedButton.performClick();
        // Done once exactly one pack is listed and the loading dialog has closed, so callers
        // expect an empty pack cache beforehand.
        assertTrue(await(() -> list.stickerInfos.size() == 1 && !list.loadingDialog.isShowing()));
        return list;
    }

    /** The sticker files of a set of the Telegram replacement. */
    static File[] set(String name) {
        // The default folder is used when the property is unset; listFiles gives null for a
        // missing folder, and callers then fail on length.
        return new File(System.getProperty("stickerpack.stubdata", "stubs/server/data"), "telegram/" + name).listFiles();
    }

    /** Checks the saved pack folder of the set holds one converted sticker per file of the set, and returns it. */
    static File saved(AllStickersPackActivityTG list, String set, String title, String kind, String file, boolean animated) {
        int n = set(set).length;
        // The folder name joins the set name, title, animated flag and sticker count with "&"; for
        // StubFruits with 20 files it is "StubFruits&Stub Fruits&false&20".
        File dir = new File(list.getCacheDir(), "Telegram/Stickers/" + set + "&" + title + "&" + kind + "&" + n);
        for (int i = 0; i < n; i++) {
            // Each sticker is the prefix plus its index plus ".webp", e.g. resized0.webp; its
            // animated state must match, and the message names the file.
            assertEquals(file + i, animated, StickerHomeActivityTG.isAnimatedWebp(new File(dir, file + i + ".webp").getPath()));
            assertTrue(file + i, new File(dir, file + i + ".webp").length() > 0);
        }
        // Besides the stickers, a non-empty try.png must be saved in the folder.
        assertTrue(new File(dir, "try.png").length() > 0);
        return dir;
    }

    static PackAdapter.PackViewHolder row(AllStickersPackActivityTG list) throws InterruptedException {
        // A view holder exists only after the RecyclerView has laid out, so the test waits instead
        // of reading null.
        assertTrue(await(() -> list.recyclerView.findViewHolderForAdapterPosition(0) != null));
        return (PackAdapter.PackViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0);
    }

    StickerHomeActivityTG open(AllStickersPackActivityTG list) throws InterruptedException {
        // Tapping deleteArea of the first row starts the pack screen, which is built from that
        // started intent.
        row(list).deleteArea.performClick();
        return Robolectric.buildActivity(StickerHomeActivityTG.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void staticPackNamedByLinkIsSavedAndListed() throws Exception {
        // A t.me addstickers link must resolve to the same set that the bare name "StubFruits"
        // does in the other tests.
        AllStickersPackActivityTG list = importPack("https://t.me/addstickers/StubFruits");
        saved(list, "StubFruits", "Stub Fruits", "false", "resized", false);
        assertEquals("Stub Fruits", row(list).titleView.getText().toString());
        // "Complete" means the folder holds every sticker its name counts.
        assertEquals("Complete", row(list).statusButton.getText().toString());
        assertEquals(View.GONE, list.emptyLayout.getVisibility());
    }

    @Test
    public void savedPackOpensAndIsOfferedToWhatsApp() throws Exception {
        StickerHomeActivityTG home = open(importPack("StubFruits"));
        assertEquals("Stub Fruits", ((TextView) home.findViewById(R.id.textView5)).getText().toString());
        int n = set("StubFruits").length;
        assertEquals(n + " Stickers", ((TextView) home.findViewById(R.id.textView6)).getText().toString());
        assertEquals(n, home.recyclerView.getAdapter().getItemCount());

        home.findViewById(R.id.btWhatsapp).performClick();
        Intent wa = shadowOf(home).getNextStartedActivity();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", wa.getAction());
        assertEquals(StickerContentProvider.AUTHORITY, wa.getStringExtra("sticker_pack_authority"));
        String id = wa.getStringExtra("sticker_pack_id");
        // The pack id WhatsApp receives is the set name.
        assertEquals("StubFruits", id);
        // WhatsApp's answer moves on past the only chunk: nothing more is sent.
        shadowOf(home).receiveResult(wa, Activity.RESULT_CANCELED, new Intent().putExtra("validation_error", "no"));
        // currentPackIndex reaching 1 means the screen has moved past its single chunk.
        assertTrue(await(() -> home.currentPackIndex == 1));
        // No second WhatsApp request is started.
        assertNull(shadowOf(home).getNextStartedActivity());

        // WhatsApp's part: read the pack and its files through the app's provider.
        Robolectric.setupContentProvider(StickerContentProvider.class, StickerContentProvider.AUTHORITY);
        // Both queries below use this base URI, with "metadata/" or "stickers/" and the pack id
        // appended.
        String base = "content://" + StickerContentProvider.AUTHORITY + "/";
        try (Cursor pack = home.getContentResolver().query(Uri.parse(base + "metadata/" + id), null, null, null, null)) {
            assertTrue(pack.moveToFirst());
            assertEquals("Stub Fruits", pack.getString(pack.getColumnIndexOrThrow("sticker_pack_name")));
            // 0 marks the pack as not animated, matching the static StubFruits set.
            assertEquals(0, pack.getInt(pack.getColumnIndexOrThrow("animated_sticker_pack")));
        }
        Set<String> files = new HashSet<>();
        try (Cursor stickers = home.getContentResolver().query(Uri.parse(base + "stickers/" + id), null, null, null, null)) {
            while (stickers.moveToNext()) {
                // Column 0 of each stickers row holds a sticker file name.
                files.add(stickers.getString(0));
            }
        }
        // test.webp is left out before checking that every other listed name is a file in
        // stickerPath.
        files.remove("test.webp");
        assertFalse(files.isEmpty());
        for (String name : files) {
            assertTrue(name, new File(home.stickerPath, name).isFile());
        }
    }

    @Test
    public void savedPackIsDeletedFromItsScreen() throws Exception {
        AllStickersPackActivityTG list = importPack("StubFruits");
        StickerHomeActivityTG home = open(list);
        home.findViewById(R.id.imageView9).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the deletion work that the confirmation button posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(home.stickerPath).exists());
        assertTrue(home.isFinishing());

        // After pause and resume, the list must be empty and show its empty layout, since the
        // folder is gone.
        listScreen.pause().resume();
        assertTrue(list.stickerInfos.isEmpty());
        assertEquals(View.VISIBLE, list.emptyLayout.getVisibility());
    }

    @Test
    public void animatedPackIsDrawnThroughLottie() throws Exception {
        AllStickersPackActivityTG list = importPack("StubBlobs");
        saved(list, "StubBlobs", "Stub Blobs", "true", "sticker", true);
        assertEquals(set("StubBlobs").length, open(list).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void videoPackBecomesAnimatedWebp() throws Exception {
        AllStickersPackActivityTG list = importPack("StubDrops");
        saved(list, "StubDrops", "Stub Drops", "true", "resized", true);
        assertEquals(set("StubDrops").length, open(list).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void incompletePackIsDownloadedAgain() throws Exception {
        // The folder name counts 20 stickers but holds only one, so the list must offer "Download"
        // instead of "Complete".
        File partial = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Telegram/Stickers/StubFruits&Stub Fruits&false&20");
        partial.mkdirs();
        Files.copy(set("StubFruits")[0].toPath(), new File(partial, "resized0.webp").toPath());
        listScreen = Robolectric.buildActivity(AllStickersPackActivityTG.class).setup();
        AllStickersPackActivityTG again = listScreen.get();
        assertEquals("Download", row(again).statusButton.getText().toString());
        row(again).downloadArea.performClick();
        // Tapping downloadArea first removes the partial folder, and then the set is previewed and
        // downloaded again.
        assertFalse(partial.exists());
        assertTrue(await(() -> again.fixedButton.getVisibility() == View.VISIBLE));
        again.fixedButton.performClick();
        assertTrue(await(() -> again.stickerInfos.size() == 1 && !again.loadingDialog.isShowing()));
        saved(again, "StubFruits", "Stub Fruits", "false", "resized", false);
    }

    @Test
    public void unknownPackNameIsReported() throws Exception {
        AllStickersPackActivityTG list = enter("NoSuchStickerSet");
        // An unknown name shows "sticker pack not found", closes the loading dialog and creates no
        // pack folder.
        assertTrue(await(() -> "sticker pack not found".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(list.loadingDialog.isShowing());
        assertEquals(0, new File(list.getCacheDir(), "Telegram/Stickers").list().length);
    }

    @Test
    public void failedDownloadIsReported() throws Exception {
        // A set whose file goes missing between the preview and the download.
        File set = new File(set("StubFruits")[0].getParentFile().getParentFile(), "StubGone" + System.nanoTime());
        set.mkdirs();
        try {
            for (File f : set("StubFruits")) {
                Files.copy(f.toPath(), new File(set, f.getName()).toPath());
            }
            AllStickersPackActivityTG list = enter(set.getName());
            assertTrue(await(() -> list.fixedButton.getVisibility() == View.VISIBLE));
            // Deleting a file after the preview has loaded makes the following download fail.
            set.listFiles()[0].delete();
            list.fixedButton.performClick();
            assertTrue(await(() -> "Something went wrong. try again later".equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(list.loadingDialog.isShowing());
            // After reloading, nothing of the failed download is listed.
            listScreen.pause().resume();
            assertTrue(list.stickerInfos.isEmpty());
        } finally {
            // The copied set is removed even when an assertion fails.
            for (File f : set.listFiles()) {
                f.delete();
            }
            set.delete();
        }
    }

    @Test
    public void menuLeadsToTheNameScreenAndTheSetSites() {
        AllStickersPackActivityTG list = Robolectric.buildActivity(AllStickersPackActivityTG.class).setup().get();
        assertEquals(View.VISIBLE, list.emptyLayout.getVisibility());
        // Opening the menu hides floatingButton.
        list.floatingButton.performClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(View.INVISIBLE, list.floatingButton.getVisibility());
        // Calling the menu listener directly: option1 opens the sticker directory site, and
        // option4 starts the name screen.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.option1));
        assertEquals("https://telegramchannels.me/stickers", shadowOf(list).getNextStartedActivity().getDataString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.option4));
        assertEquals(EnterNameActivityTG.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
