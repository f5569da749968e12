package errors;

import com.downloader.PRDownloader;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import model.ColorItem;

/**
 * The app's class of R8-outlined helpers: the text editors' colour-list helper and the downloader's
 * clean-up after its settings are set.
 */
public class ErrorReporter {
    /** Adds one text colour choice, made of the three given colour strings, to the end of the list. */
    public static void addColorItem(String color1, String color2, String color3, ArrayList<ColorItem> list) {
        list.add(new ColorItem(color1, color2, color3));
    }

    /** Runs on the given executor the downloader's removal of unfinished downloads older than 30 days. */
    public static void prepare(Executor executor) {
        executor.execute(() -> PRDownloader.cleanUp(30));
    }
}
