// Stand-in for ML Kit's Segmenter (com.google.mlkit:segmentation-selfie, not served): the segmenter client;
// the app calls none of its methods.
package com.google.mlkit.vision.segmentation;

public interface Segmenter {
}
