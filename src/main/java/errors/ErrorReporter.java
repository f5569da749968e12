package errors;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.downloader.PRDownloader;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import model.ColorItem;

/**
 * The app's class of R8-outlined helpers: the text editors' colour-list helper, the downloader's
 * clean-up after its settings are set, and the report of an error to the user.
 */
public class ErrorReporter {
    /** Adds one text colour choice, made of the three given colour strings, to the end of the list. */
    public static void addColorItem(String color1, String color2, String color3, ArrayList<ColorItem> list) {
        // The three strings reach ColorItem in the order given.
        list.add(new ColorItem(color1, color2, color3));
    }

    /** Runs on the given executor the downloader's removal of unfinished downloads older than 30 days. */
    public static void prepare(Executor executor) {
        // cleanUp runs on the executor, so its file work stays off the calling thread.
        executor.execute(() -> PRDownloader.cleanUp(30));
    }

    /** Logs the error under the tag and shows its message in a toast of the given length (1 is long). */
    public static void report(Exception e, Context context, int duration, String tag) {
        // Logs the exception's toString, its class and message, without a stack trace.
        Log.d(tag, String.valueOf(e));
        Toast.makeText(context, e.getLocalizedMessage(), duration).show();
    }
}
