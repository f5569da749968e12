package app.segmentation

import android.graphics.Bitmap

/** Receives the processed bitmap of BitmapProcessingLambda, on the main thread. */
interface BitmapSink {
    /**
     * MlKitHolder's sink passes this straight on to BitmapCallback.onSuccess.
     */
    fun bitmap(bitmap: Bitmap)
}
