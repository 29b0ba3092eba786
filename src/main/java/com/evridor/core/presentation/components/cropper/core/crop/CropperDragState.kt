/*
 * Turns one-finger drags into crop-region edits. onBegin maps the touch into image space and
 * reports any grabbed handle through onPending. onNext measures how far the touch has moved from
 * that grab point and sends a moved or resized region to onRegion. onDone clears the grab. The
 * pending handle is fixed at construction, so onNext edits only on an instance built with a
 * non-null pending.
 */
package com.evridor.core.presentation.components.cropper.core.crop

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.toOffset

import com.evridor.core.presentation.components.cropper.core.utils.DragState
import com.evridor.core.presentation.components.cropper.core.utils.ViewMat
import com.evridor.core.presentation.components.cropper.core.utils.ZoomLimits
import com.evridor.core.presentation.components.cropper.core.utils.resize

internal class CropperDragState(
  private val viewMat: ViewMat,
  private val handles: List<Offset>,
  private val region: Rect,
  private val touchRadPx2: Float,
  private val onPending: (pending: DragHandle) -> Unit,
  private val pending: DragHandle?,
  private val pendingViewMat: ViewMat,
  private val zoomLimits: ZoomLimits,
  private val onRegion: (region: Rect) -> Unit,
  private val onPendingReset: (pending: DragHandle?) -> Unit,
) : DragState {
  override fun onBegin(x: Float, y: Float) {
    val pos = viewMat.invMatrix.map(Offset(x, y))
    // touchRadPx2 is the squared radius, matching the squared distance findHandle compares
    // against.
    val handle = findHandle(handles, region, pos, touchRadPx2)
    if (handle != null)
      // A touch that is neither near a handle nor inside the region starts no drag.
      onPending(DragHandle(handle, pos, region))
  }

  override fun onNext(dx: Float, dy: Float, x: Float, y: Float, p: Int) {
    if (pending != null) {
      val pos = pendingViewMat.invMatrix.map(Offset(x, y))
      // The offset is rounded to whole pixels, so a start of (10, 3) and a touch at (12.6, 3.2)
      // gives (3, 0).
      val offset = (pos - pending.initialPos).round()
      onRegion(
        if (pending.handle == MoveHandle) {
          pending.initialRegion.translate(offset.toOffset())
        } else {
          pending.initialRegion
            .resize(pending.handle, offset.toOffset(), zoomLimits.minCropSize)
        }
      )
    }
  }

  override fun onDone() {
    // Resets the pending grab to null.
    onPendingReset(null)
  }
}
