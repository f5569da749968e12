package app.segmentation

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Java entry to the background removal: runs BitmapProcessingLambda off the main thread and hands
 * the result (or the failure) to the callback on the main thread.
 */
object MlKitHolder {
    fun bitmapFromAIMatting(bitmap: Bitmap, trim: Boolean, callback: BitmapCallback) {
        // The job below runs in a root scope, so an uncaught failure reaches this handler; the
        // callback is then moved to Main.
        val onError = CoroutineExceptionHandler { _, e ->
            CoroutineScope(Dispatchers.Main).launch { callback.onFailure(e as? Exception ?: Exception(e)) }
        }
        val task = BitmapProcessingLambda(trim, bitmap, object : BitmapSink {
            override fun bitmap(bitmap: Bitmap) = callback.onSuccess(bitmap)
        })
        // Each call gets its own Default scope; nothing shown here cancels it.
        CoroutineScope(Dispatchers.Default).launch(onError) { task(this) }
    }
}
