/*
 * Root pairs the ok flag with one Result. Result holds the set's name, title, animated and video
 * flags and its stickers. Each Sticker carries only a file_id, which is all the loaders receive
 * per sticker.
 */
package de.pelvolin.whatsapp.stickerpack.apimodels;

import java.util.ArrayList;

/** Telegram Bot API answer of getStickerSet. */
public class RootSticker {
    public static class Root {
        public boolean ok;
        public Result result;

        public Result getResult() {
            return result;
        }
    }

    public static class Result {
        public String name;
        public String title;
        /**
         * StickerSetResponseCallback checks is_animated before is_video, so a set with both flags
         * goes to the animated loader.
         */
        public boolean is_animated;
        public boolean is_video;
        public ArrayList<Sticker> stickers;

        public String getTitle() {
            return title;
        }

        public ArrayList<Sticker> getStickers() {
            return stickers;
        }
    }

    public static class Sticker {
        public String file_id;

        public String getFile_id() {
            return file_id;
        }
    }
}
