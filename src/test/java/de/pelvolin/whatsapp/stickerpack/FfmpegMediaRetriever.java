package de.pelvolin.whatsapp.stickerpack;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

/**
 * The media framework's MediaMetadataRetriever as the host provides it under Robolectric
 * (@Config(shadows = FfmpegMediaRetriever.class)): it reads the real file with the machine's ffprobe
 * and ffmpeg, so the duration, size and frames of any video the app opens (also one it downloads)
 * are the file's own.
 */
@Implements(MediaMetadataRetriever.class)
public class FfmpegMediaRetriever {
    String path;

    @Implementation
    protected void setDataSource(String path) {
        this.path = path;
    }

    @Implementation
    protected void setDataSource(Context context, Uri uri) {
        // A path or file: Uri becomes a plain path; content: and http Uris are handed to the tools
        // as the whole string.
        path = uri.getScheme() == null || uri.getScheme().equals("file") ? uri.getPath() : uri.toString();
    }

    @Implementation
    protected String extractMetadata(int key) {
        // Only duration, width and height are answered. Other keys return null, as for metadata
        // the file lacks.
        String entry = key == MediaMetadataRetriever.METADATA_KEY_DURATION ? "format=duration"
                : key == MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH ? "stream=width"
                : key == MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT ? "stream=height" : null;
        if (entry == null) return null;
        // v:0 selects the first video stream, and csv=p=0 prints the bare value. The exit code is
        // not read: empty output stands for failure.
        String value = new String(run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entry, "-of", "csv=p=0", path)).trim();
        if (value.isEmpty() || value.equals("N/A")) return null;
        // ffprobe gives seconds and the framework milliseconds: "2.5004" becomes "2500".
        return key == MediaMetadataRetriever.METADATA_KEY_DURATION ? String.valueOf(Math.round(Double.parseDouble(value) * 1000)) : value;
    }

    @Implementation
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        // the time in seconds without an exponent, which ffmpeg can't read (2.0E-4)
        byte[] png = run("ffmpeg", "-v", "error", "-ss", String.format(java.util.Locale.ROOT, "%.6f", timeUs / 1e6), "-i", path, "-frames:v", "1", "-f", "image2pipe", "-vcodec", "png", "-");
        // No output, e.g. a time past the end or an unreadable file, gives null.
        return png.length == 0 ? null : BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    @Implementation
    protected void release() {
    }

    static byte[] run(String... command) {
        try {
            // stderr is discarded so the tool cannot block on a full error pipe. stdout is read to
            // the end before waitFor.
            Process p = new ProcessBuilder(List.of(command)).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            byte[] out = p.getInputStream().readAllBytes();
            p.waitFor();
            return out;
        } catch (Exception e) {
            // A tool that cannot start, or an interrupted wait, fails the test with an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
