/*
 * Declares a single multipart upload to the Telegram Bot API sendDocument method, sending one file
 * with chat_id and sticker_set_name text parts.
 */
package de.pelvolin.whatsapp.stickerpack.api;

import retrofit2.Call;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.*;

public interface TelegramServiceTG {

    @Multipart
    @POST("sendDocument")
    Call<ResponseBody> convertTGSToWebP(
            @Part MultipartBody.Part file,
            @Part("chat_id") String chatId,
            @Part("sticker_set_name") String stickerName
    );
}
