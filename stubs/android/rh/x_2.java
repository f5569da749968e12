// OkHttp's MultipartBody (okhttp3.MultipartBody) under the name this build's code uses; c_2 is its Part, holding
// the okhttp3 MultipartBody.Part that Retrofit sends.
package rh;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class x_2 {
    public static final class c_2 {
        public final MultipartBody.Part part;

        private c_2(MultipartBody.Part part) {
            this.part = part;
        }

        // The form-data part: Content-Disposition: form-data; name="name"; filename="fileName".
        public static c_2 a(String name, String fileName, RequestBody body) {
            return new c_2(MultipartBody.Part.createFormData(name, fileName, body));
        }

        // The okhttp3 part of c, or null for an unused (null) slot.
        public static MultipartBody.Part part(c_2 c) {
            return c == null ? null : c.part;
        }
    }
}
