/*
 * Implements ZoomController2 with minimum and maximum both fixed at 1, so the zoom range is a
 * single level; both zoom calls leave the request builder untouched and return results already
 * completed with Unit.
 */
package app.fetch

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics

class CameraZoom(private val characteristics: SourceInfo) : ZoomController2 {

  override val minZoom: Float
  override val maxZoom: Float

  init {
    minZoom = 1f
    maxZoom = 1f
  }

  override fun setZoom(
    zoom: Float,
    request: CaptureRequestBuilder
  ): PendingResult<Unit> {
    // Zoom is not applied here; the result is reported as completed right away.
    val completablePending: CompletablePending<Unit> = CompletableResultImpl()
    completablePending.complete(Unit)

    return completablePending
  }

  override fun resetZoom(request: CaptureRequestBuilder): PendingResult<Unit> {
    val completablePending: CompletablePending<Unit> = CompletableResultImpl()
    completablePending.complete(Unit)

    return completablePending
  }

  companion object {

    /**
     * Holds only the sensor active-array-size key, whose value is a Rect.
     */
    val activeArraySizeKeys: List<CameraCharacteristics.Key<Rect>> =
        listOf(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
  }
}
