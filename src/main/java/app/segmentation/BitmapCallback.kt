package app.segmentation

import android.graphics.Bitmap

/** Hears the result of MlKitHolder.bitmapFromAIMatting. */
interface BitmapCallback {
    fun onSuccess(bitmap: Bitmap)

    /**
     * Throwables that are not Exceptions arrive wrapped in one, on the main thread.
     */
    fun onFailure(e: Exception)
}
