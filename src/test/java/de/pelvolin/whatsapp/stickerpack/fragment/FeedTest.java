/*
 * Robolectric tests that drive HomeActivity against the stub backend started by Servers. They
 * cover the category tabs, the pack screen and its download, the content provider WhatsApp reads,
 * the single sticker screen and search. Each test instance gets its own tag from the clock and
 * names every pack it uploads as category plus tag, so its rows can be told apart from other
 * tests' data on the shared backend. pack() uploads through the real API interface, home() starts
 * the activity as a signed-in viewer, and shown() returns the current navigation destination.
 * texts(), item() and click() read and press RecyclerView rows, and whatsapp() drains started
 * activities for the enable intent.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import static de.pelvolin.whatsapp.stickerpack.screen.ShellSupport.addUser;
import static de.pelvolin.whatsapp.stickerpack.screen.ShellSupport.api;
import static de.pelvolin.whatsapp.stickerpack.screen.ShellSupport.await;
import static de.pelvolin.whatsapp.stickerpack.screen.ShellSupport.email;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.apiclasses.StickerInfo;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerList;
import de.pelvolin.whatsapp.stickerpack.provider.StickerContentProvider;
import de.pelvolin.whatsapp.stickerpack.screen.HomeActivity;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import stubserver.Servers;

/** The home feed, the pack and sticker screens, WhatsApp's reading of the provider, and search. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /**
     * Order matters: the tabs list in everyTabShowsItsPacksFromTheBackend maps its index i to
     * CATEGORIES[i + 1], so viral must stay first.
     */
    static final String[] CATEGORIES = {"viral", "love", "regional", "reaction", "emoji", "bts", "random", "branded", "baby",
            "cute", "religion", "funny", "festivals", "movies", "telegram"};
    /**
     * Read once when the class loads. read() wraps IO failures in an unchecked exception because a
     * static initializer cannot throw a checked one.
     */
    static final byte[] APPLE = read("apple.webp"), GRAPE = read("grape.webp");
    /**
     * JUnit creates a new instance for each test, so each test gets its own tag: a t followed by
     * up to five digits.
     */
    String owner, me, tag = "t" + System.nanoTime() % 100000;

    static byte[] read(String name) {
        try {
            return Files.readAllBytes(Paths.get("stubs/server/data/telegram/StubFruits/" + name));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static RequestBody text(String s) {
        return RequestBody.create(s, MediaType.parse("text/plain"));
    }

    /** Uploads a two-sticker pack as the app's upload screen does; returns it. */
    DataGetSticker pack(String category) throws Exception {
        // The upload call takes 30 sticker parts. Only the first two are filled; the other 28 stay
        // null.
        MultipartBody.Part[] p = new MultipartBody.Part[30];
        p[0] = MultipartBody.Part.createFormData("sticker1", "sticker1.webp", RequestBody.create(APPLE, MediaType.parse("image/webp")));
        p[1] = MultipartBody.Part.createFormData("sticker2", "sticker2.webp", RequestBody.create(GRAPE, MediaType.parse("image/webp")));
        // The text parts are the owner id, the pack name (category, a space, then the tag), the
        // category and two "false" flags. execute() runs synchronously, and the created pack is
        // taken from the response data.
        return api().addSticker(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9], p[10], p[11], p[12], p[13], p[14], p[15],
                p[16], p[17], p[18], p[19], p[20], p[21], p[22], p[23], p[24], p[25], p[26], p[27], p[28], p[29], text(owner),
                text(category + " " + tag), text(category), text("false"), text("false")).execute().body().getData();
    }

    @Before
    public void setUp() throws Exception {
        // The stub servers must be running before users are added through the API.
        Servers.start();
        owner = addUser("Olga" + tag, email("olga"), false);
        me = addUser("Max", email("max"), false);
    }

    HomeActivity home() {
        // A first, unstarted instance is used only to reach app-wide state. It makes the Picasso
        // content provider exist and writes the UserDetail preferences with the viewer's id and
        // name.
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).get();
        a.getContentResolver().acquireContentProviderClient(a.getPackageName() + ".com.squareup.picasso"); // the host creates Picasso's provider
        a.getSharedPreferences("UserDetail", 0).edit().clear().putString("myUserID", me).putString("myName", "Max").commit();
        // A second instance is then taken through setup(), so its lifecycle starts with those
        // preferences already in place.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    static Fragment shown(HomeActivity a) {
        // Idling the main looper first runs pending navigation, so the primary navigation fragment
        // is the screen just navigated to.
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The text of view id in each row of the list, by position (null for ad rows). */
    static List<String> texts(RecyclerView list, int id) {
        // Binds a fresh holder for each position without laying out the list, so every row is
        // seen, not only the visible ones. A list with no adapter yields an empty result.
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView text = holder.itemView.findViewById(id);
            texts.add(text == null ? null : text.getText().toString());
        }
        return texts;
    }

    static View item(RecyclerView list, int position, int id) throws Exception {
        // RecyclerView creates holders only for laid-out positions, so the list is measured and
        // laid out at 480 by 800 px until the position has one. A row that never fits in that area
        // keeps the condition false.
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static void click(RecyclerView list, int position, int id) throws Exception {
        item(list, position, id).performClick();
        // Idling lets the navigation or posted work started by the click run before the test
        // continues.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void everyTabShowsItsPacksFromTheBackend() throws Exception {
        // Uploads one pack per category, plus a second viral pack whose first sticker is
        // registered with -5 views so the Trending tab has data.
        for (String category : CATEGORIES) pack(category);
        DataGetSticker first = pack("viral");
        StickerList sticker = first.getStickers().get(0);
        api().addStickerInfo(Collections.singletonList(new StickerInfo(first.getStickersId(), sticker.getStickerId(), owner,
                sticker.getStickerUrl(), first.getStickerName(), "false", -5))).execute(); // below other tests' stickers
        // Following the owner is what lets the Artist tab show the owner's name, as the
        // expectation below requires.
        api().addFollow(me, owner).execute();
        HomeActivity a = home();
        HomeFragment home = (HomeFragment) shown(a);
        FragmentPagerItemAdapter pages = (FragmentPagerItemAdapter) home.viewPager.getAdapter();
        // Titles listed in tabs expect their own category, Artist expects the owner's name, and
        // Trending only needs rows. Any other title expects the viral pack.
        assertEquals(19, pages.getCount());
        List<String> tabs = Arrays.asList("Love", "Regional", "Reaction", "Emoji", "Bts", "Random", "Branded", "Baby", "Cute",
                "Religion", "Funny", "Festivals", "Movies", "Telegram");
        for (int i = 0; i < pages.getCount(); i++) {
            home.viewPager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            String title = pages.getPageTitle(i).toString();
            RecyclerView list = pages.getPage(i).getView().findViewById(title.equals("Artist") ? R.id.rvArtistList : R.id.rvCategoryViral);
            int index = tabs.indexOf(title);
            // Example: Baby is at index 7 of tabs, so the expected row is CATEGORIES[8] plus a
            // space and the tag, that is "baby " plus the tag.
            String expected = title.equals("Artist") ? "Olga" + tag : index >= 0 ? CATEGORIES[index + 1] + " " + tag : "viral " + tag;
            int id = title.equals("Artist") ? R.id.textView21 : R.id.tvPackName;
            // Trending ranks stickers from all tests, so only a non-empty list is required there.
            if (title.equals("Trending")) await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            else await(() -> texts(list, id).contains(expected));
        }
    }

    @Test
    public void aPackOpensDownloadsAndIsOfferedToWhatsAppWhichReadsItFromTheProvider() throws Exception {
        DataGetSticker created = pack("viral");
        HomeActivity a = home();
        HomeFragment home = (HomeFragment) shown(a);
        // Page 4 is expected to list viral packs, so the pack just uploaded appears there.
        home.viewPager.setCurrentItem(4, false);
        RecyclerView list = ((FragmentPagerItemAdapter) home.viewPager.getAdapter()).getPage(4).getView().findViewById(R.id.rvCategoryViral);
        await(() -> texts(list, R.id.tvPackName).contains("viral " + tag));
        click(list, texts(list, R.id.tvPackName).indexOf("viral " + tag), R.id.consStickerPackList);
        AddToWhatsappFragment pack = (AddToWhatsappFragment) shown(a);
        // The pack screen shows initialDialog while it loads; its details are checked once the
        // dialog has closed.
        await(() -> !pack.initialDialog.isShowing());
        assertEquals("Olga" + tag, pack.ownerNameView.getText().toString());
        assertEquals(2, pack.stickersRecycler.getAdapter().getItemCount());

        // Pressing add downloads the two stickers and sends the enable intent that whatsapp()
        // picks up.
        a.findViewById(R.id.floating_addtoWhats).performClick();
        Intent intent = whatsapp(a);
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", intent.getAction());
        assertEquals(created.getStickersId(), intent.getStringExtra("sticker_pack_id"));
        assertEquals("viral " + tag, intent.getStringExtra("sticker_pack_name"));
        assertEquals(StickerContentProvider.AUTHORITY, intent.getStringExtra("sticker_pack_authority"));

        // WhatsApp's part: the pack's metadata, its stickers and their files.
        ContentResolver resolver = a.getContentResolver();
        // Queries go through the activity's ContentResolver to the app's provider, as WhatsApp
        // would, using the same authority the intent carried.
        String base = "content://" + StickerContentProvider.AUTHORITY + "/";
        Cursor meta = resolver.query(Uri.parse(base + "metadata/" + created.getStickersId()), null, null, null, null);
        assertTrue(meta.moveToFirst());
        assertEquals("viral " + tag, meta.getString(meta.getColumnIndexOrThrow("sticker_pack_name")));
        assertEquals("Olga" + tag + " \u2022 " + a.getString(R.string.app_name), meta.getString(meta.getColumnIndexOrThrow("sticker_pack_publisher")));
        // The tray icon must hold the first sticker's bytes, APPLE.
        assertArrayEquals(APPLE, file(resolver, base + "stickers_asset/" + created.getStickersId() + "/"
                + meta.getString(meta.getColumnIndexOrThrow("sticker_pack_icon"))));
        Cursor stickers = resolver.query(Uri.parse(base + "stickers/" + created.getStickersId()), null, null, null, null);
        List<byte[]> files = new ArrayList<>();
        while (stickers.moveToNext()) files.add(file(resolver, base + "stickers_asset/" + created.getStickersId() + "/" + stickers.getString(0)));
        // The two uploaded stickers plus two padding files make 4. The first file that is neither
        // fruit must equal the app's test.webp asset.
        assertEquals(4, files.size());
        long fruits = files.stream().filter(f -> Arrays.equals(f, APPLE) || Arrays.equals(f, GRAPE)).count();
        assertEquals(2, fruits);
        assertArrayEquals(read(a, "test.webp"), files.stream().filter(f -> !Arrays.equals(f, APPLE) && !Arrays.equals(f, GRAPE)).findFirst().get());
    }

    /** The next intent the screen started for a result that is WhatsApp's, skipping the permission requests. */
    static Intent whatsapp(HomeActivity a) throws Exception {
        // A one-element array lets the lambda record the intent. Each poll drains all intents
        // started for a result, skipping permission requests, and keeps the last enable intent
        // among them.
        Intent[] found = new Intent[1];
        await(() -> {
            for (org.robolectric.shadows.ShadowActivity.IntentForResult next; (next = shadowOf(a).getNextStartedActivityForResult()) != null; )
                if ("com.whatsapp.intent.action.ENABLE_STICKER_PACK".equals(next.intent.getAction())) found[0] = next.intent;
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void aTabAddsOnePackAfterAnotherToWhatsApp() throws Exception {
        // Uploads two packs in the same category, so both appear in one tab.
        String one = pack("random").getStickersId(), two = pack("random").getStickersId();
        HomeActivity a = home();
        HomeFragment home = (HomeFragment) shown(a);
        home.viewPager.setCurrentItem(10, false);
        RecyclerView list = ((FragmentPagerItemAdapter) home.viewPager.getAdapter()).getPage(10).getView().findViewById(R.id.rvCategoryViral);
        // Waits until both rows are bound, then taps each one's add button in list order and
        // collects the pack id of the enable intent that each tap produces.
        await(() -> texts(list, R.id.tvPackName).stream().filter(("random " + tag)::equals).count() == 2);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (!("random " + tag).equals(texts(list, R.id.tvPackName).get(i))) continue;
            click(list, i, R.id.consAddWp);
            ids.add(whatsapp(a).getStringExtra("sticker_pack_id"));
        }
        // Compared as sets, so the order in which the packs were offered does not matter. A tap
        // that produced no intent would leave whatsapp() waiting.
        assertEquals(new java.util.HashSet<>(Arrays.asList(one, two)), new java.util.HashSet<>(ids));
    }

    @Test
    public void aTabLeftBeforeTheAdServiceAnswersIsLeftAlone() throws Exception {
        pack("religion");
        // home() is called for its provider and preference side effects. A separate controller is
        // kept so that this screen can be destroyed.
        home();
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeFragment home = (HomeFragment) shown(screen.get());
        FragmentPagerItemAdapter pages = (FragmentPagerItemAdapter) home.viewPager.getAdapter();
        int tab = 0;
        while (!pages.getPageTitle(tab).toString().equals("Religion")) tab++;
        home.viewPager.setCurrentItem(tab, false);
        RecyclerView list = pages.getPage(tab).getView().findViewById(R.id.rvCategoryViral);
        await(() -> texts(list, R.id.tvPackName).contains("religion " + tag));
        item(list, texts(list, R.id.tvPackName).indexOf("religion " + tag), R.id.consAddWp).performClick();
        screen.pause().stop().destroy(); // the ad service answers after the user left
        // Any ad or network callback still queued runs now, against a destroyed screen. The test
        // passes when none of them throws.
        ShadowLooper.idleMainLooper();
    }

    /** Reads a file as WhatsApp does; the descriptor stays open (Robolectric can't close one on this JDK). */
    static byte[] file(ContentResolver resolver, String uri) throws Exception {
        // Reads getLength() bytes starting at the descriptor's start offset, because an asset
        // descriptor may point into a larger file.
        android.content.res.AssetFileDescriptor file = resolver.openAssetFileDescriptor(Uri.parse(uri), "r");
        java.io.FileInputStream in = new java.io.FileInputStream(file.getFileDescriptor());
        in.skip(file.getStartOffset());
        byte[] bytes = new byte[(int) file.getLength()];
        new java.io.DataInputStream(in).readFully(bytes);
        return bytes;
    }

    static byte[] read(HomeActivity a, String asset) throws Exception {
        try (InputStream in = a.getAssets().open(asset)) {
            return in.readAllBytes();
        }
    }

    /**
     * Navigates straight to the pack screen with the pack as the mList parcelable, skipping the
     * lists. It returns once the screen's initial dialog has closed.
     */
    AddToWhatsappFragment openPack(HomeActivity a, DataGetSticker data) throws Exception {
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("mList", data);
        ((HomeActivity) a).navController.navigate(R.id.action_global_addToWhatsappFragment, args);
        AddToWhatsappFragment pack = (AddToWhatsappFragment) shown(a);
        await(() -> !pack.initialDialog.isShowing());
        return pack;
    }

    @Test
    public void aPackWithAStickerTheServerLacksClosesItsDownloadDialogAndIsNotOffered() throws Exception {
        DataGetSticker created = pack("cute");
        // The second sticker's URL is changed only in the local copy, so the backend has no file
        // under the name the screen will request.
        String lacking = created.stickers.get(1).stickerUrl;
        created.stickers.get(1).stickerUrl = "gone.webp";
        HomeActivity a = home();
        AddToWhatsappFragment pack = openPack(a, created);
        a.findViewById(R.id.floating_addtoWhats).performClick();
        // Waits until exactly one file has arrived and the download dialog is closed, then checks
        // that no enable intent was sent.
        await(() -> pack.downloadDialog != null && pack.downloadedFileCount == 1 && !pack.downloadDialog.isShowing());
        for (org.robolectric.shadows.ShadowActivity.IntentForResult next; (next = shadowOf(a).getNextStartedActivityForResult()) != null; )
            assertTrue(!"com.whatsapp.intent.action.ENABLE_STICKER_PACK".equals(next.intent.getAction()));

        // Once the server has it, the next tap downloads the pack again instead of offering the part that came.
        pack.stickerPack.stickers.get(1).stickerUrl = lacking;
        a.findViewById(R.id.floating_addtoWhats).performClick();
        assertEquals(created.getStickersId(), whatsapp(a).getStringExtra("sticker_pack_id"));
        // After the second tap, the folder holds two .webp files, the pack's two stickers.
        assertEquals(2, new java.io.File(a.getCacheDir(), "stickers_asset/" + created.getStickersId()).list((dir, name) -> name.endsWith(".webp")).length);
    }

    @Test
    public void thePackScreenLikesFollowsReportsAndCountsViews() throws Exception {
        DataGetSticker created = pack("love");
        HomeActivity a = home();
        AddToWhatsappFragment pack = openPack(a, created), first = pack;
        a.findViewById(R.id.consAnimLottie).performClick();
        // The like toggles isFavourite once the backend has answered, and the backend's favourite
        // list for the viewer then starts with this pack.
        await(() -> first.isFavourite);
        assertEquals(created.getStickersId(), api().getFavStickers(me).execute().body().getData().get(0).getStickersId());
        a.findViewById(R.id.consAnimLottie).performClick();
        await(() -> !first.isFavourite);

        // Following from here also sends the push through Volley, which needs org.apache.http on the
        // test classpath; the follow itself is tested on the sticker screen. Here: unfollow.
        api().addFollow(me, owner).execute();
        // The follow was stored through the API, so a freshly opened pack screen must show
        // Following.
        pack = openPack(a, created);
        AddToWhatsappFragment again = pack;
        await(() -> again.followButton.getText().toString().equals("Following"));
        // On this screen textView9 is the follow button; tapping it unfollows, leaving the owner
        // with no followers.
        a.findViewById(R.id.textView9).performClick();
        await(() -> again.followButton.getText().toString().equals("Follow"));
        assertTrue(api().getUserById(owner).execute().body().getData().getFollowers().isEmpty());

        // Reporting works like this: the overflow view opens a popup, its first item opens a
        // dialog of reasons, and choosing position 1 sends the report, which a toast confirms.
        a.findViewById(R.id.imageView29).performClick();
        ShadowPopupMenu popup = shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        popup.getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0));
        android.widget.ListView reasons = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        reasons.performItemClick(null, 1, 1);
        await(() -> "Thanks for your feedback.".equals(ShadowToast.getTextOfLatestToast()));

        // Pressing add counts one view of the pack, which views() reads from the backend.
        a.findViewById(R.id.floating_addtoWhats).performClick();
        await(() -> views("getstickerpackbyid?stickerpackid=" + created.getStickersId()) == 1);
    }

    /** The "views" of the pack or single sticker the backend replacement answers to call. */
    static int views(String call) {
        // Asks the backend directly, using the base URL from the stickerpack.backend.url system
        // property.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("stickerpack.backend.url") + call).build()).execute()) {
            com.google.gson.JsonElement data = com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject().get("data");
            // data is either an object or an array, and for an array its first element is used.
            // For example {"data":[{"views":1}]} gives 1.
            return (data.isJsonArray() ? data.getAsJsonArray().get(0) : data).getAsJsonObject().get("views").getAsInt();
        } catch (Exception e) {
            // Any failure returns -1, so a polling condition simply stays false.
            return -1;
        }
    }

    @Test
    public void aStickerOpensWithItsOwnerAndIsLikedFollowedAndCounted() throws Exception {
        DataGetSticker created = pack("bts");
        StickerList first = created.getStickers().get(0);
        // Negative views: after this test's views it still ranks below other tests' stickers on the shared backend.
        api().addStickerInfo(Collections.singletonList(new StickerInfo(created.getStickersId(), first.getStickerId(), owner,
                first.getStickerUrl(), created.getStickerName(), "false", -3))).execute();
        HomeActivity a = home();
        AddToWhatsappFragment pack = openPack(a, created);
        click(pack.stickersRecycler, 0, R.id.consViewSticker);
        SingleStickerFragment single = (SingleStickerFragment) shown(a);
        await(() -> single.authorName.getText().toString().equals("Olga" + tag) && single.stickerTitle.getText().toString().startsWith("bts " + tag)
                && single.rvTrending.getAdapter() != null);
        // Opening the single sticker screen counts one view, taking the count from -3 to -2.
        await(() -> views("getstickerview?stickerid=" + first.getStickerId()) == -2 && single.rvTrending.getAdapter().getItemCount() > 0);

        a.findViewById(R.id.consAnimLottie).performClick();
        await(() -> single.isFav);
        // The backend's single-favourites list for the viewer must start with this sticker.
        assertEquals(first.getStickerId(), api().getSingleFavStickers(me).execute().body().getData().get(0).getStickerid());
        a.findViewById(R.id.textView9).performClick();
        await(() -> single.follow.getText().toString().equals("Following"));
        assertTrue(api().getUserById(owner).execute().body().getData().getFollowers().contains(me));

        a.findViewById(R.id.floating_addtoWhats2).performClick();
        // A single sticker is offered to WhatsApp with its own sticker id as the pack id.
        assertEquals(first.getStickerId(), whatsapp(a).getStringExtra("sticker_pack_id"));

        click(single.rvTrending, 0, R.id.imageView7); // a trending sticker opens in its own screen
        // The top trending sticker may belong to another test on the shared backend. The new
        // screen is therefore checked only for that id and for an author name with the prefix that
        // every test's owner shares.
        String top = ((app.stickers.ui.TrendingStickerAdapter) single.rvTrending.getAdapter()).stickers.get(0).getStickerid();
        await(() -> shown(a) != single && ((SingleStickerFragment) shown(a)).stickerId.equals(top)
                && ((SingleStickerFragment) shown(a)).authorName.getText().toString().startsWith("Olga"));
    }

    @Test
    public void searchFindsPacksAndUsersByName() throws Exception {
        pack("funny");
        HomeActivity a = home();
        // The bottom-bar search icon opens the search screen; the tag alone matches this test's
        // pack and owner.
        a.findViewById(R.id.imgSearch_bottom).performClick();
        SearchFragment search = (SearchFragment) shown(a);
        EditText box = a.findViewById(R.id.etSearchFrag);
        box.setText(tag);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        // The search shows two result pages, packs and accounts, which the loop below tells apart
        // by type.
        await(() -> search.getChildFragmentManager().getFragments().size() == 2);
        RecyclerView packs = null, users = null;
        for (Fragment page : search.getChildFragmentManager().getFragments()) {
            if (page instanceof app.sticker.ui.SearchFragment) packs = ((app.sticker.ui.SearchFragment) page).recyclerView;
            else users = ((app.sticker.ui.SearchAccountFragment) page).searchRecyclerView;
        }
        RecyclerView packList = packs, userList = users;
        await(() -> texts(packList, R.id.tvPackName).equals(Collections.singletonList("funny " + tag)));
        await(() -> texts(userList, R.id.textView35).equals(Collections.singletonList("Olga" + tag)));
    }

    @Test
    public void eachSearchListsItsOwnPacks() throws Exception {
        pack("funny");
        pack("cute");
        HomeActivity a = home();
        a.findViewById(R.id.imgSearch_bottom).performClick();
        SearchFragment search = (SearchFragment) shown(a);
        EditText box = a.findViewById(R.id.etSearchFrag);
        for (String query : new String[]{"", "funny " + tag, "cute " + tag}) { // an empty search first, then two hits
            box.setText(query);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            ShadowLooper.idleMainLooper();
            // An empty query must leave the pack list empty, and each hit must list only its own
            // pack.
            List<String> expected = query.isEmpty() ? Collections.emptyList() : Collections.singletonList(query);
            // Checks whichever pack page currently has a view, rather than holding on to one page
            // instance across searches.
            await(() -> search.getChildFragmentManager().getFragments().stream().anyMatch(page -> page instanceof app.sticker.ui.SearchFragment
                    && page.getView() != null && texts(((app.sticker.ui.SearchFragment) page).recyclerView, R.id.tvPackName).equals(expected)));
        }
    }
}
