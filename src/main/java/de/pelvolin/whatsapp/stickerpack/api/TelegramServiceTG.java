package de.pelvolin.whatsapp.stickerpack.api;

import hi.b_2;

import ji.l_2;
import ji.o_2;
import ji.q_2;

import rh.f0_2;
import rh.x_2;

public interface TelegramServiceTG {

    @l_2
    @o_2("sendDocument")
    b_2<f0_2> convertTGSToWebP(
            @q_2 x_2.c_2 file,
            @q_2("chat_id") String chatId,
            @q_2("sticker_set_name") String stickerName
    );
}
