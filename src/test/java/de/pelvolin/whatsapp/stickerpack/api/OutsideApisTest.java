/*
 * Calls the Tenor v2 and Telegram Bot API endpoints the app uses, against the local servers from
 * Servers.start(), and checks the results against the sample files on disk. Tenor goes through the
 * apiTanor interface of RetrofitInstance, while the Telegram interfaces are built here on a
 * Retrofit pointed at RetrofitInstance.telegramUrl(). BackendApiTest's run and download helpers do
 * the executing and fetching.
 */
package de.pelvolin.whatsapp.stickerpack.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.pelvolin.whatsapp.stickerpack.apimodels.RootSticker;
import de.pelvolin.whatsapp.stickerpack.tanorcategory.Root2;
import de.pelvolin.whatsapp.stickerpack.tanorclasses.Root;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.Servers;

/** Tenor v2 and the Telegram Bot API replacements, called the way the app calls them. */
@RunWith(RobolectricTestRunner.class)
public class OutsideApisTest {
    @Before
    public void setUp() {
        Servers.start();
    }

    @Test
    public void tenorSearchAndCategoriesComeFromTheGifFiles() throws IOException {
        RetrofitAPI tenor = new RetrofitInstance().apiTanor;
        // The first tag's search term feeds the search below, so the order of tags matters.
        Root2 categories = BackendApiTest.run(tenor.getCategory("YOUR_TENOR_API_KEY", "Sticker App"));
        assertEquals("happy", categories.getTags().get(0).getSearchterm());
        // The last argument caps the number of results: with 1 there is one hit, with 8 the two
        // that match happy.
        Root found = BackendApiTest.run(tenor.getGif(categories.getTags().get(0).getSearchterm(), "YOUR_TENOR_API_KEY", "Sticker App", "1"));
        assertEquals(1, found.getResults().size());
        byte[] gif = BackendApiTest.download(found.getResults().get(0).getMedia_formats().getNanogif().getUrl());
        // A GIF file begins with the six ASCII bytes GIF89a, so these prove a GIF was served.
        assertEquals("GIF89a", new String(gif, 0, 6));
        assertEquals(2, BackendApiTest.run(tenor.getGif("happy", "k", "Sticker App", "8")).getResults().size());
        assertTrue(BackendApiTest.run(tenor.getGif("nothing-like-this", "k", "Sticker App", "8")).getResults().isEmpty());
    }

    @Test
    public void telegramStickerSetFileAndDocument() throws IOException {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(RetrofitInstance.telegramUrl()).addConverterFactory(GsonConverterFactory.create()).build();
        TelegramStickerApiTG telegram = retrofit.create(TelegramStickerApiTG.class);
        RootSticker.Result set = BackendApiTest.run(telegram.getStickerSet("TOKEN", "StubFruits")).getResult();
        assertEquals("Stub Fruits", set.getTitle());
        assertEquals(3, set.getStickers().size());
        // Two steps as in the Bot API: getFile turns a file_id into a file_path, and the bytes are
        // fetched under file/bot plus the token, then that path.
        String path = BackendApiTest.run(telegram.getFile("TOKEN", set.getStickers().get(0).getFile_id())).getResult().getFile_path();
        byte[] apple = Files.readAllBytes(Paths.get(BackendApiTest.WEBP + "apple.webp"));
        assertArrayEquals(apple, BackendApiTest.download(RetrofitInstance.telegramUrl() + "file/botTOKEN/" + path));
        // An unknown set answers 400, read with execute() because run would fail on it.
        retrofit2.Response<RootSticker.Root> unknown = telegram.getStickerSet("TOKEN", "NoSuchSet").execute();
        assertFalse(unknown.isSuccessful());
        assertEquals(400, unknown.code());
        MultipartBody.Part doc = MultipartBody.Part.createFormData("document", "a.webp", RequestBody.create(apple, MediaType.parse("image/webp")));
        // sendDocument is relative: the service is built on the bot's own base URL.
        assertTrue(BackendApiTest.run(retrofit.newBuilder().baseUrl(RetrofitInstance.telegramUrl() + "botTOKEN/").build().create(TelegramServiceTG.class).convertTGSToWebP(doc, "42", "StubFruits")).string().contains("\"file_name\":\"a.webp\""));
    }
}
