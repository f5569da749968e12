// OkHttp's RequestBody (okhttp3.RequestBody) under the name this build's code uses: a body made from a file or a
// string with a media type, handing on to the okhttp3 body that RequestBody.create makes.
package rh;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class d0_2 extends RequestBody {
    private final RequestBody body;

    private d0_2(RequestBody body) {
        this.body = body;
    }

    // The file's bytes.
    public static d0_2 c(MediaType type, File file) {
        return new d0_2(RequestBody.create(file, type));
    }

    // The string's UTF-8 bytes.
    public static d0_2 d(MediaType type, String content) {
        return new d0_2(RequestBody.create(content, type));
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
