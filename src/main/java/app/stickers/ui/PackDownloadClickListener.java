/*
 * Starts a fresh download of one sticker pack, but only when the adapter's context is
 * AllStickersPackActivityTG. It clears the pack's folder, records the pack name and shows the
 * loading dialog on that activity. It then builds a Retrofit client for the Telegram base URL and
 * queues a sticker-set request whose callback receives the activity.
 */
package app.stickers.ui;

import android.content.Context;
import android.view.View;

import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.api.TelegramStickerApiTG;
import de.pelvolin.whatsapp.stickerpack.telegram.AllStickersPackActivityTG;

import java.io.File;
import java.util.Objects;

import model.StickerPackInfo;
import network.StickerSetResponseCallback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class PackDownloadClickListener implements View.OnClickListener {
    public final PackAdapter adapter;
    public final StickerPackInfo pack;

    public PackDownloadClickListener(PackAdapter adapter, StickerPackInfo pack) {
        this.adapter = adapter;
        this.pack = pack;
    }

    @Override
    public void onClick(View view) {
        PackAdapter packAdapter = adapter;
        StickerPackInfo pack = this.pack;
        Context intnt = packAdapter.context;
        // Any other context makes the click do nothing.
        if (intnt instanceof AllStickersPackActivityTG) {
            AllStickersPackActivityTG activity = (AllStickersPackActivityTG) packAdapter.context;
            Objects.requireNonNull(activity);

            activity.deleteRecursive(new File(pack.path));
            // packName must be set before the request below, which reads it back from the
            // activity.
            activity.packName = pack.name;
            activity.loadingDialog.show();

            Retrofit.Builder builder = new Retrofit.Builder();
            // Retrofit rejects a base URL whose path does not end in "/".
            builder.baseUrl(RetrofitInstance.telegramUrl());

            GsonConverterFactory converterFactory = GsonConverterFactory.create();
            builder.addConverterFactory(converterFactory);
            // A new service is built on each click and stored on the activity, replacing any
            // earlier one.
            activity.apiService = builder.build().create(TelegramStickerApiTG.class);
            activity.apiService.getStickerSet(activity.botToken, activity.packName)
                    .enqueue(new StickerSetResponseCallback(activity));
        }
    }
}
