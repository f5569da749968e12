// Stand-in for a default policy object the bundled downloader code creates (not served); it holds nothing.
package retry;

public class DefaultRetryPolicy {
}
