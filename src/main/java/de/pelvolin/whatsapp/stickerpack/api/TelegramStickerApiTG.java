/*
 * Declares two Telegram Bot API reads: getStickerSet fetches a sticker set's metadata by name, and
 * getFile resolves a file_id from that set into a downloadable file path.
 */
package de.pelvolin.whatsapp.stickerpack.api;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetStickerUrlTG;
import de.pelvolin.whatsapp.stickerpack.apimodels.RootSticker;

import retrofit2.Call;

import retrofit2.http.*;

public interface TelegramStickerApiTG {
    /**
     * The leading slash makes the path absolute from the host root, which drops any path in the
     * base URL. The bot token is substituted into the path segment.
     */
    @GET("/bot{token}/getStickerSet")
    Call<RootSticker.Root> getStickerSet(
            @Path("token") String token,
            @Query("name") String stickerSetName
    );

    @GET("/bot{botToken}/getFile")
    Call<GetStickerUrlTG.Root> getFile(
            @Path("botToken") String botToken,
            @Query("file_id") String fileId
    );
}
