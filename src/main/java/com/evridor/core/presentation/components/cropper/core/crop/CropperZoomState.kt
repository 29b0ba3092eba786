/*
 * Handles pinch gestures for the cropper. onBegin records the pinch start on viewMat and sets the
 * zooming flag. Each onNext applies the scale step around the pinch point to zoomViewMat within
 * zoomLimits. onDone sets zoomingEnd to false.
 */
package com.evridor.core.presentation.components.cropper.core.crop

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

import com.evridor.core.presentation.components.cropper.core.utils.ViewMat
import com.evridor.core.presentation.components.cropper.core.utils.ZoomLimits
import com.evridor.core.presentation.components.cropper.core.utils.ZoomState

internal class CropperZoomState(
  private val viewMat: ViewMat,
  private val zooming: MutableState<Boolean>,
  private val zoomViewMat: ViewMat,
  private val zoomLimits: ZoomLimits,
  private val zoomingEnd: MutableState<Boolean>,
) : ZoomState {
  override fun onBegin(x: Float, y: Float) {
    viewMat.zoomStart(Offset(x, y))
    zooming.value = true
  }

  override fun onNext(scale: Float, x: Float, y: Float) {
    // The scale and focus point are passed straight to zoom along with the limits.
    zoomViewMat.zoom(Offset(x, y), scale, zoomLimits)
  }

  override fun onDone() {
    zoomingEnd.value = false
  }
}
