// Stand-in for an ExoPlayer internal bundled with Google Mobile Ads, kept so the decompiled fragments compile.
package ads.internal;

import java.util.List;

public final class SelectionParameters {
    public boolean useWideSupportMask;
    public boolean allowExceedsCapabilities;
    public boolean allowExceedingLimits;
    public List preferredMimeTypes;
}
