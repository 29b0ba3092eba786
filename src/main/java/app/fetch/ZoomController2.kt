/*
 * Declares a zoom controller with a zoom range and calls that set or reset zoom on a capture
 * request builder. Its factory picks an implementation from the source. It checks Robolectric
 * first, then a zoom ratio range on Android R or later. Otherwise it falls back to ZoomController.
 */
package app.fetch

import android.os.Build

interface ZoomController2 {
    val minZoom: Float
    
    val maxZoom: Float
    
    fun setZoom(zoom: Float, requestBuilder: CaptureRequestBuilder): PendingResult<Unit>
    
    fun resetZoom(requestBuilder: CaptureRequestBuilder): PendingResult<Unit>
    
    abstract class Factory2 {
        companion object {
        
            fun create(source: SourceInfo): ZoomController2 {
                return if (Build.FINGERPRINT == "robolectric") {
                    // Under Robolectric, use CameraZoom as soon as one of the active array size keys is unavailable.
                    if (CameraZoom.activeArraySizeKeys().any {
                            // Each key checked is passed to the logging call; any stops at the
                            // first missing key, so later keys are neither logged nor checked.
                            CameraDiagnostics.logAssertionFailure(it.toString())
                            source.source[it] == null
                        }) {
                        CameraZoom(source)
                    } else {
                        ZoomController(source)
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val range = CameraZoomRangeHelper.getZoomRatioRange(source.source)
                    // A null range falls back to ZoomController even on R or later.
                    if (range != null) {
                        ZoomRatioProvider(source, range)
                    } else {
                        ZoomController(source)
                    }
                } else {
                    ZoomController(source)
                }
            }
        }
    }
}
