/*
 * Exercises the app's RetrofitAPI end to end against the HTTP server that Servers.start() brings
 * up before each test, checking that every answer follows from what earlier requests sent. Small
 * helpers build the inputs: addUser registers a user and returns its id, upload posts a
 * three-sticker pack through addSticker, and text and sticker wrap form fields. run executes a
 * call synchronously and fails the test unless the status is 2xx, and download fetches a served
 * file over plain OkHttp so stored bytes can be compared with the originals. The tests share one
 * server, so they look up their own ids or per-user lists rather than assuming an empty store.
 */
package de.pelvolin.whatsapp.stickerpack.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.pelvolin.whatsapp.stickerpack.apiclasses.AddNotification;
import de.pelvolin.whatsapp.stickerpack.apiclasses.FavPack;
import de.pelvolin.whatsapp.stickerpack.apiclasses.LoginApi;
import de.pelvolin.whatsapp.stickerpack.apiclasses.ReportApi;
import de.pelvolin.whatsapp.stickerpack.apiclasses.SingleStickerFav;
import de.pelvolin.whatsapp.stickerpack.apiclasses.StickerInfo;
import de.pelvolin.whatsapp.stickerpack.apimodels.DataGetSticker;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerList;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import stubserver.Servers;

/** The app's RetrofitAPI against the backend replacement: each answer follows from what was sent. */
@RunWith(RobolectricTestRunner.class)
public class BackendApiTest {
    /**
     * Folder of sample WebP files, read relative to the working directory; OutsideApisTest reuses
     * it through this field.
     */
    static final String WEBP = "stubs/server/data/telegram/StubFruits/";
    RetrofitAPI api;

    @Before
    public void setUp() {
        Servers.start();
        api = new RetrofitInstance().retrofitAPI;
    }

    /**
     * Runs the call on the calling thread, and an unsuccessful status fails the assertion before
     * the body is read, so callers can chain getters on the result.
     */
    static <T> T run(Call<T> call) throws IOException {
        retrofit2.Response<T> response = call.execute();
        assertTrue(response.isSuccessful());
        return response.body();
    }

    /**
     * The mail built from name is what getUserByGoogleId later finds the user by, and adding the
     * same name twice returns the same id, as the first test checks.
     */
    String addUser(String name) throws IOException {
        LoginApi user = new LoginApi(name, "", name + "@mail.test", "https://lh3.googleusercontent.com/" + name, "1700000000000");
        return run(api.addUser(user)).getData().getUserId();
    }

    static RequestBody text(String s) {
        return RequestBody.create(s, MediaType.parse("text/plain"));
    }

    /**
     * Form part named stickerN with file name stickerN.webp; upload numbers its parts from 1.
     */
    static MultipartBody.Part sticker(int n, String file) throws IOException {
        return MultipartBody.Part.createFormData("sticker" + n, "sticker" + n + ".webp",
                RequestBody.create(Files.readAllBytes(Paths.get(WEBP + file)), MediaType.parse("multipart/form-data")));
    }

    /**
     * Fills the first three of thirty sticker slots and passes null for the other twenty-seven,
     * which Retrofit leaves out of the multipart body; the five text parts after them are the user
     * id, pack name, category and two flags sent as false.
     */
    DataGetSticker upload(String userId, String name, String category) throws IOException {
        return run(api.addSticker(sticker(1, "apple.webp"), sticker(2, "grape.webp"), sticker(3, "lemon.webp"), null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                text(userId), text(name), text(category), text("false"), text("false"))).getData();
    }

    /**
     * Plain OkHttp GET outside Retrofit, with try-with-resources closing the response; any status
     * but 200 fails before the body is read.
     */
    static byte[] download(String url) throws IOException {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, r.code());
            return r.body().bytes();
        }
    }

    @Test
    public void usersAreAddedFoundAndEdited() throws IOException {
        String id = addUser("Ada");
        assertEquals(id, addUser("Ada"));
        assertEquals("Ada", run(api.getUserById(id)).getData().getName());
        assertEquals(id, run(api.getUserByGoogleId("Ada@mail.test")).getData().getUserId());
        // execute() is used directly because run would fail on the 404 this asserts.
        assertEquals(404, api.getUserById("nobody").execute().code());
        assertTrue(run(api.setUpdate(id, "Ada L", "countess", "maths", "ada.test", "false")).getStatus());
        // An upper-case fragment of a value written by setUpdate just above still finds the user,
        // and the result carries the about text from the same update.
        assertEquals("maths", run(api.getSearchUser("COUNT")).getData().get(0).getAbout());
        byte[] photo = Files.readAllBytes(Paths.get(WEBP + "apple.webp"));
        assertTrue(run(api.setProfile(MultipartBody.Part.createFormData("profileimage", id + ".webp",
                RequestBody.create(photo, MediaType.parse("image/*"))), text(id))).getStatus());
        // The backend picks the stored file name, so it is read back from getProfileImage and
        // fetched under profileimages/; the bytes must equal the uploaded photo.
        String file = run(api.getUserById(id)).getData().getProfileImage();
        assertArrayEquals(photo, download(RetrofitInstance.backendUrl() + "profileimages/" + file));
    }

    @Test
    public void uploadedPackIsListedSearchedServedAndDeleted() throws IOException {
        String id = addUser("Bo");
        DataGetSticker pack = upload(id, "Fruit Salad", "funny");
        StickerList first = pack.getStickers().get(0);
        assertEquals(3, pack.getStickers().size());
        // Sticker URLs are relative to stickers/ on the backend URL; the first sticker holds
        // apple.webp, the first part uploaded.
        assertArrayEquals(Files.readAllBytes(Paths.get(WEBP + "apple.webp")), download(RetrofitInstance.backendUrl() + "stickers/" + first.getStickerUrl()));
        // Bo owns only this pack, so get(0) of the owner's list is it.
        assertEquals(pack.getStickersId(), run(api.getStickers(id)).getData().get(0).getStickersId());
        assertTrue(run(api.getSearchSticker("salad")).getData().stream().anyMatch(p -> p.getStickersId().equals(pack.getStickersId())));
        assertEquals("Fruit Salad", run(api.getPackByID(pack.getStickersId())).getData().get(0).getStickerName());
        assertTrue(run(api.getArtist()).getData().stream().anyMatch(a -> a.getUserid().equals(id) && a.getStickers().contains(pack.getStickersId())));
        assertTrue(run(api.updateStickerView(first.getStickerId())).getStatus());
        // The one view recorded on the first sticker shows up as a count of 1 in the owner's
        // listing.
        assertEquals(1, run(api.getStickers(id)).getData().get(0).getStickers().get(0).getStickerViewsCount());
        assertTrue(run(api.updatePrivate(pack.getStickersId(), "true")).getStatus());
        // A pack made private no longer appears in its category listing.
        assertTrue(run(api.getStickersByCategory("funny")).getData().stream().noneMatch(p -> p.getStickersId().equals(pack.getStickersId())));
        assertTrue(run(api.deletePack(pack.getStickersId())).getStatus());
        // After deletion the owner's list is empty rather than an error.
        assertTrue(run(api.getStickers(id)).getData().isEmpty());
    }

    @Test
    public void followChangesBothUsersAndTheirFeeds() throws IOException {
        String fan = addUser("Fan"), star = addUser("Star");
        DataGetSticker pack = upload(star, "Star Pack", "love");
        // Following is recorded on both users and feeds the followed user's packs to the follower;
        // unfollowing clears the followers list and the feed.
        assertTrue(run(api.addFollow(fan, star)).getStatus());
        assertEquals(star, run(api.getFollowing(fan)).getData().get(0).getUserId());
        assertEquals(fan, run(api.getFollowers(star)).getData().get(0).getUserId());
        assertEquals(pack.getStickersId(), run(api.getFollowingSticker(fan)).getData().get(0).getStickersId());
        assertTrue(run(api.removeFollow(fan, star)).getStatus());
        assertTrue(run(api.getUserById(star)).getData().getFollowers().isEmpty());
        assertTrue(run(api.getFollowingSticker(fan)).getData().isEmpty());
    }

    @Test
    public void favouritesViewsAndTrending() throws IOException {
        String id = addUser("Cy");
        DataGetSticker pack = upload(id, "Faves", "cute");
        // FavPack pairs user and pack; removeFavPack takes its arguments the other way round, pack
        // id first.
        assertTrue(run(api.addFavPack(new FavPack(id, pack.getStickersId()))).getStatus());
        assertEquals(pack.getStickersId(), run(api.getFavStickers(id)).getData().get(0).getStickersId());
        assertTrue(run(api.removeFavPack(pack.getStickersId(), id)).getStatus());
        assertTrue(run(api.getFavStickers(id)).getData().isEmpty());
        // Registers each sticker of the pack on its own, giving the single-sticker view, trending
        // and favourite calls below records to work on.
        List<StickerInfo> infos = new ArrayList<>();
        for (StickerList s : pack.getStickers())
            infos.add(new StickerInfo(pack.getStickersId(), s.getStickerId(), id, s.getStickerUrl(), pack.getStickerName(), "false", 0));
        assertTrue(run(api.addStickerInfo(infos)).getStatus());
        // Only the third sticker gets a view, so it must rank first among this pack's trending
        // entries.
        String last = infos.get(2).getStickerid();
        // These single-sticker endpoints answer with a raw JSON object, read through its status
        // member instead of a model class.
        assertTrue(run(api.updateSingleView(last)).get("status").getAsBoolean());
        // Other tests share the server: the viewed sticker leads its own pack's trending entries.
        assertEquals(last, run(api.getTrending()).getData().stream()
                .filter(t -> pack.getStickersId().equals(t.getStickerpackid())).findFirst().get().getStickerid());
        assertTrue(run(api.addSingleFav(new SingleStickerFav(last, id))).get("status").getAsBoolean());
        // The favourite listing carries the one view counted above.
        assertEquals(1, run(api.getSingleFavStickers(id)).getData().get(0).getViews());
        assertTrue(run(api.removeSingleFav(last, id)).get("status").getAsBoolean());
        assertTrue(run(api.getSingleFavStickers(id)).getData().isEmpty());
    }

    @Test
    public void notificationsAndReports() throws IOException {
        String to = addUser("Di"), from = addUser("Ed");
        // The recipient is the first argument and the sender id the third; only the recipient's
        // list gets the entry.
        assertTrue(run(api.addNotify(new AddNotification(to, "Ed", from, "started following you"))).getStatus());
        assertEquals("Ed", run(api.getNotification(to)).getData().get(0).getUserName());
        assertTrue(run(api.getNotification(from)).getData().isEmpty());
        String packId = upload(to, "Reported", "viral").getStickersId();
        assertTrue(run(api.sendReport(new ReportApi(from, packId, "Ed", "ed@mail.test", "spam"))).getStatus());
        // A report on an unknown pack id still answers 2xx, since run passes, but with status
        // false.
        assertFalse(run(api.sendReport(new ReportApi(from, "no-such-pack", "Ed", "ed@mail.test", "spam"))).getStatus());
    }
}
