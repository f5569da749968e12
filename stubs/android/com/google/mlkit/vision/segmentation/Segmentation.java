// Stand-in for ML Kit's Segmentation (com.google.mlkit:segmentation-selfie, not served): hands out a
// segmenter client. The app keeps the client but never runs it (its background removal returns the
// bitmap unchanged), so the client has no work to do.
package com.google.mlkit.vision.segmentation;

import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions;

public final class Segmentation {

    public static Segmenter getClient(SelfieSegmenterOptions options) {
        return new Segmenter() {
        };
    }
}
