// Stand-in for an ExoPlayer internal bundled with Google Mobile Ads, kept so the decompiled fragments compile.
package ads.internal;

public final class FollowedDownloadCompleteListener {
    public static int adjustForUnsync(ByteReader data, int length) {
        return 0;
    }

    public static boolean validateFrames(ByteReader data, int majorVersion, int frameHeaderSize, boolean unsignedIntFrameSizeHack) {
        return false;
    }

    public static FollowedDownloadProgressListener readFrame(int majorVersion, ByteReader data, boolean unsignedIntFrameSizeHack, int frameHeaderSize, MetadataCallback callback) {
        return null;
    }
}
