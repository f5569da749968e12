/*
 * Checks that StickerViewModel's Retrofit callbacks fill its LiveData on success and leave it
 * empty after a 404 or a failed connection, through Retrofit's real enqueue. Callbacks arrive on
 * the Android main looper, which await pumps under Robolectric until a condition holds. noted
 * wraps the app's callbacks to record each outcome, and whether it ran on the main looper, in the
 * shared log.
 */
package de.pelvolin.whatsapp.stickerpack.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.stickerpack.viewmodel.ArtistsCallback;
import app.stickerpack.viewmodel.StickerViewModel;
import app.stickerpack.viewmodel.UserByIdCallback;

import de.pelvolin.whatsapp.stickerpack.apiclasses.LoginApi;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import stubserver.Servers;

/** The view model's callbacks, driven through the real enqueue and the main looper. */
@RunWith(RobolectricTestRunner.class)
public class StickerViewModelTest {
    /**
     * One entry per callback outcome, a status code or failure plus the main-looper check; tests
     * wait on its size.
     */
    final List<String> log = new ArrayList<>();

    @Before
    public void setUp() {
        Servers.start();
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds; the sleep
     * gives network threads time to post their callbacks. It returns the final check instead of
     * asserting, so callers add their own assertion.
     */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    /** Hands each outcome to the app's callback and notes it, with the thread it ran on. */
    <T> Callback<T> noted(Callback<T> callback) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                log.add(response.code() + " main=" + (Looper.myLooper() == Looper.getMainLooper()));
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                log.add("failure main=" + (Looper.myLooper() == Looper.getMainLooper()));
                callback.onFailure(call, t);
            }
        };
    }

    @Test
    public void userArrivesThroughTheCallback() throws IOException, InterruptedException {
        StickerViewModel viewModel = new StickerViewModel();
        viewModel.createApi();
        // The user is created synchronously, so the id exists before loadUserById queues its
        // request.
        String id = BackendApiTest.run(viewModel.retrofitInstance.retrofitAPI.addUser(new LoginApi("Vi", "", "vi@mail.test", "", "1"))).getData().getUserId();
        LiveData<GetUserModelClass> user = viewModel.loadUserById(id);
        assertTrue(await(() -> user.getValue() != null));
        assertEquals("Vi", user.getValue().getData().getName());
    }

    @Test
    public void unsuccessfulResponseAndFailedCallLeaveNoValue() throws IOException, InterruptedException {
        StickerViewModel viewModel = new StickerViewModel();
        viewModel.createApi();
        // A fresh MutableLiveData gives the null check below a known starting point with no value.
        viewModel.userById = new MutableLiveData<>();
        viewModel.retrofitInstance.retrofitAPI.getUserById("nobody").enqueue(noted(new UserByIdCallback(viewModel)));
        String backend = RetrofitInstance.backendUrl();
        // Binding port 0 takes a free port, and closing the socket at once leaves nothing
        // listening there, so a RetrofitInstance built while the property points at it gets a
        // connection failure.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("stickerpack.backend.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            new RetrofitInstance().retrofitAPI.getArtist().enqueue(noted(new ArtistsCallback(viewModel)));
        } finally {
            // The previous backend URL is restored in finally, so later instances reach the server
            // again even if enqueue throws.
            System.setProperty("stickerpack.backend.url", backend);
        }
        // Both calls run at once; waiting for two entries covers either order of arrival.
        assertTrue(await(() -> log.size() == 2));
        // The 404 and the connection failure both reach the wrapped callback on the main looper.
        assertTrue(log.toString(), log.contains("404 main=true") && log.contains("failure main=true"));
        assertNull(viewModel.userById.getValue());
        assertNull(viewModel.artists.getValue());
    }
}
