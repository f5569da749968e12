/*
 * Root pairs the ok flag with one Result. Result keeps file_id without a getter and exposes the
 * file's path through getFile_path.
 */
package de.pelvolin.whatsapp.stickerpack.apimodels;

/** Telegram Bot API answer of getFile. */
public class GetStickerUrlTG {
    public static class Root {
        public boolean ok;
        public Result result;

        public Result getResult() {
            return result;
        }
    }

    public static class Result {
        public String file_id;
        public String file_path;

        public String getFile_path() {
            return file_path;
        }
    }
}
