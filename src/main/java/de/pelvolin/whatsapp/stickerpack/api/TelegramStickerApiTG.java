package de.pelvolin.whatsapp.stickerpack.api;

import de.pelvolin.whatsapp.stickerpack.apimodels.GetStickerUrlTG;
import de.pelvolin.whatsapp.stickerpack.apimodels.RootSticker;

import hi.b_2;

import ji.f_2;
import ji.s_2;
import ji.t_2;

public interface TelegramStickerApiTG {
    @f_2("/bot{token}/getStickerSet")
    b_2<RootSticker.Root> getStickerSet(
            @s_2("token") String token,
            @t_2("name") String stickerSetName
    );

    @f_2("/bot{botToken}/getFile")
    b_2<GetStickerUrlTG.Root> getFile(
            @s_2("botToken") String botToken,
            @t_2("file_id") String fileId
    );
}
