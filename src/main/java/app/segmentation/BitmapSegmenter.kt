/*
 * Holds one shared selfie segmenter and two suspend helpers; each helper runs an async block in a
 * fresh scope, on IO or Default, awaits it, and returns the same bitmap it was given.
 */
package app.segmentation

import android.graphics.Bitmap
import com.google.mlkit.vision.segmentation.Segmentation
import com.google.mlkit.vision.segmentation.Segmenter
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

object BitmapSegmenter {

    /**
     * Built once with the object, in single-image mode, so each input is handled as an independent
     * picture.
     */
    private val segmenter: Segmenter = Segmentation.getClient(
        SelfieSegmenterOptions.Builder().setDetectorMode(SelfieSegmenterOptions.SINGLE_IMAGE_MODE).build()
    )

    private var buffer: ByteBuffer = ByteBuffer.allocate(0)

    private var activeJobs = 0
    private var pendingBitmaps = 0

    suspend fun segmentBitmap(bitmap: Bitmap): Bitmap {

        return CoroutineScope(Dispatchers.IO).async {
            bitmap
        }.await()
    }

    suspend fun postProcessBitmap(bitmap: Bitmap): Bitmap {

        return CoroutineScope(Dispatchers.Default).async {
            bitmap
        }.await()
    }
}
