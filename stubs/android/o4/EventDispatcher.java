// Stand-in for an ExoPlayer internal bundled with Google Mobile Ads, kept so the decompiled fragments compile.
package o4;

import ads.internal.DrmProvider;

public final class EventDispatcher implements DrmProvider {
}
