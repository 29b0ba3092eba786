package com.evridor.core.presentation.components.cropper.core.crop

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import com.evridor.core.presentation.components.cropper.core.utils.ViewMat
import com.evridor.core.presentation.components.cropper.core.utils.ZoomLimits
import com.evridor.core.presentation.components.cropper.core.utils.abs
import com.evridor.core.presentation.components.cropper.core.utils.onGestures
import com.evridor.core.presentation.components.cropper.core.utils.rememberGestureState

/** Flag value for the [DragHandle] indicating that the move handle was grabbed. */
internal val MoveHandle = Offset(.5f, .5f)

fun Modifier.cropperTouch(
  region: Rect,
  onRegion: (region: Rect) -> Unit,
  touchRadius: Dp,
  handles: List<Offset>,
  viewMat: ViewMat,
  pending: DragHandle?,
  onPending: (pending: DragHandle?) -> Unit,
  zooming: MutableState<Boolean>,
  zoomLimits: ZoomLimits,
): Modifier = composed {
  val density = LocalDensity.current
  // Touch radius in image space, recomputed when the radius or the view scale changes
  val touchRadPx = remember(touchRadius, viewMat.scale) {
    with(density) { touchRadius.toPx() } / viewMat.scale
  }
  val gestureState =
    rememberGestureState(
      CropperZoomState(viewMat, zooming, viewMat, zoomLimits, zooming),
      CropperDragState(
        viewMat,
        handles,
        region,
        touchRadPx * touchRadPx,
        onPending,
        pending,
        viewMat,
        zoomLimits,
        onRegion,
        onPending,
      ),
    )
  onGestures(gestureState)
}

/**
 * Returns the first handle within the squared touch radius of [pos], [MoveHandle] if [pos] lies
 * inside [region], or null otherwise.
 */
fun findHandle(handles: List<Offset>, region: Rect, pos: Offset, touchRadPx2: Float): Offset? {
  handles.firstOrNull { (region.abs(it) - pos).getDistanceSquared() <= touchRadPx2 }?.let { return it }
  if (region.contains(pos)) return MoveHandle
  return null
}
