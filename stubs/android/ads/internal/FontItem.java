// Stand-in for an ExoPlayer internal bundled with Google Mobile Ads, kept so the decompiled fragments compile.
package ads.internal;

import java.io.IOException;

public interface FontItem {
    void readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void skipFully(int length, boolean allowEndOfInput) throws IOException;
}
