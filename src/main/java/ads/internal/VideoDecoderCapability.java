/*
 * Rates one video track against selection parameters and the renderer's format-support flags. The
 * constructor derives every field once: flag bits tested on formatSupport, frame-rate and
 * dimension checks, pixel count, the index of the first matching preferred MIME type and a codec
 * family rank. It then combines them into supportLevel 0, 1 or 2. isCompatibleWith requires equal
 * MIME types and equal isSecureOnly and hasAlternateFlag values.
 */
package ads.internal;

import java.util.Objects;

public final class VideoDecoderCapability extends TrackCapability {
    public final int bitrate;
    public final boolean frameRateWithinLimit;
    public final boolean hasAlternateFlag;
    public final boolean hasValidDimensions;
    public final boolean isSecureOnly;
    public final boolean isSupportedByHardware;
    public final int pixelCount;
    public final SelectionParameters parameters;
    public final int formatSupportBits = Integer.bitCount(0);
    public final int supportLevel;
    public final int preferredIndex;
    public final int codecFamilyId;

    public VideoDecoderCapability(int rendererIndex, TrackGroupInfo group, int trackIndex, SelectionParameters selectionParameters, int formatSupport, boolean checkConstraints) {
        super(rendererIndex, group, trackIndex);
        int height;
        int index = 0;
        this.parameters = selectionParameters;
        // True only when bit 128 is set and bit 256 is clear, so formatSupport 128 gives true and
        // 384 gives false.
        this.isSecureOnly = (formatSupport & 384) == 128;
        this.hasAlternateFlag = (formatSupport & 64) == 64;
        // Support bits that must be set for the highest support level.
        int supportMask = selectionParameters.useWideSupportMask ? 24 : 16;
        int level = 1;
        // A frame rate of -1 passes, as does any value up to 2.1474836E9. With checkConstraints
        // false this flag is always false.
        this.frameRateWithinLimit = checkConstraints && (this.format.frameRate == -1.0f || this.format.frameRate <= 2.1474836E9f);
        // Each check accepts -1 or any non-negative value, so only other negatives fail. With
        // checkConstraints false the flag is false.
        this.hasValidDimensions = checkConstraints
                && (this.format.width == -1 || this.format.width >= 0)
                && (this.format.height == -1 || this.format.height >= 0)
                && (this.format.frameRate == -1.0f || this.format.frameRate >= 0.0f)
                && (this.format.bitrate == -1 || this.format.bitrate >= 0);
        this.isSupportedByHardware = SupportChecks.isSupported(formatSupport, false);
        int preferred = Integer.MAX_VALUE;
        this.bitrate = this.format.bitrate;
        TrackFormat trackFormat = this.format;
        int width = trackFormat.width;
        // The pixel count is -1 when either dimension is -1; for example, 1920 by 1080 gives
        // 2073600.
        this.pixelCount = (width == -1 || (height = trackFormat.height) == -1) ? -1 : width * height;
        Objects.requireNonNull(this.format);
        // Finds the first preferred MIME type equal to the format's. With no match or a null
        // mimeType, preferredIndex stays Integer.MAX_VALUE.
        while (true) {
            if (index < selectionParameters.preferredMimeTypes.size()) {
                String mimeType = this.format.mimeType;
                if (mimeType != null && mimeType.equals(selectionParameters.preferredMimeTypes.get(index))) {
                    preferred = index;
                    break;
                } else {
                    index++;
                }
            } else {
                break;
            }
        }
        this.preferredIndex = preferred;
        this.codecFamilyId = codecFamilyId();
        // The level is 0 when the support check fails, or when frame rate is over the limit
        // without allowExceedingLimits. Level 2 needs all the other checks to pass as well as a
        // mask bit in formatSupport: with mask 16, formatSupport 20 passes since 20 & 16 is 16,
        // while formatSupport 8 gives level 1.
        if (SupportChecks.isSupported(formatSupport, this.parameters.allowExceedsCapabilities)) {
            if (this.frameRateWithinLimit || this.parameters.allowExceedingLimits) {
                level = (this.isSupportedByHardware && this.hasValidDimensions && this.frameRateWithinLimit && this.format.bitrate != -1 && (supportMask & formatSupport) != 0) ? 2 : 1;
            } else {
                level = 0;
            }
        } else {
            level = 0;
        }
        this.supportLevel = level;
    }

    @Override
    public final int getSupportLevel() {
        return this.supportLevel;
    }

    @Override // ads.TrackCapability
    public final boolean isCompatibleWith(TrackCapability other) {
        VideoDecoderCapability videoDecoderCapability = (VideoDecoderCapability) other;
        if (ObjectUtil.areEqual(this.format.mimeType, videoDecoderCapability.format.mimeType)) {
            Objects.requireNonNull(this.parameters);
            if (this.isSecureOnly == videoDecoderCapability.isSecureOnly && this.hasAlternateFlag == videoDecoderCapability.hasAlternateFlag) {
                return true;
            }
        }
        return false;
    }

    // Ranks the sample MIME type by codec family; unknown or missing types rank 0.
    private int codecFamilyId() {
        String str = this.format.mimeType;
        if (str != null) {
            // Null is ruled out first because a string switch on null throws, and case matching is
            // exact.
            switch (str) {
                case "video/x-vnd.on2.vp9":
                    return 2;
                case "video/hevc":
                    return 3;
                case "video/av01":
                    return 4;
                case "video/avc":
                    return 1;
                case "video/dolby-vision":
                    return 5;
            }
        }
        return 0;
    }
}
