// Stand-in for the Google Mobile Ads logger (not served).
package ads;

public final class Log2 {
    public static void log(String message) {
        android.util.Log.d("Ads", message);
    }
}
