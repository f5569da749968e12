/*
 * Segments the bitmap held in sink, adds post-processing only when isComment is exactly true,
 * hands the result to outputBitmap on the main dispatcher, and logs the elapsed milliseconds.
 */
package app.segmentation

import android.graphics.Bitmap
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class BitmapProcessingLambda(
    val isComment: Boolean?,
    val sink: Bitmap,
    val outputBitmap: BitmapSink
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sw = System.currentTimeMillis()
        val maskBitmapTT = if (isComment == true) {
            BitmapSegmenter.segmentBitmap(sink).let {
                BitmapSegmenter.postProcessBitmap(it)
            }
        } else {
            BitmapSegmenter.segmentBitmap(sink)
        }

        // Delivery runs on the main thread, and the logged time includes it.
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            outputBitmap.bitmap(maskBitmapTT)
        }

        val tt = (System.currentTimeMillis() - sw)

        Log.e("TAG", "bitmapForProcessingTime: ${tt}")
    }
}
