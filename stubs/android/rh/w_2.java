// OkHttp's MediaType (okhttp3.MediaType) under the name this build's code uses; its companion's parse hands on to okhttp3.
package rh;

import okhttp3.MediaType;

public final class w_2 {
    public static final class f {
        // The media type parsed from the string, or null when it isn't one.
        public static MediaType b(String type) {
            return MediaType.parse(type);
        }
    }
}
