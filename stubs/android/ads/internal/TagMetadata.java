// Stand-in for an ExoPlayer internal bundled with Google Mobile Ads, kept so the decompiled fragments compile.
package ads.internal;

import java.util.List;

public final class TagMetadata {
    public TagMetadata(List frames) {
    }
}
