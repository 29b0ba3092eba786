package app.fetch

import androidx.compose.runtime.MutableState

/**
 * Waits for the controller to go idle when processing switches on, records the processing state and
 * renders while processing.
 */
private suspend fun RenderController.processingStep(
    processing: Boolean,
    queueIdle: Boolean,
    region: RenderRegion,
    quality: Int,
    exact: Boolean,
    scale: Float,
    params: RenderParams,
    sink: RenderSink,
    verbose: Boolean,
    lastProcessingRef: MutableState<Boolean>,
) {
    // Wait only when processing turns from off to on. Repeated calls while processing skip the
    // wait.
    if (processing && !lastProcessingRef.value) {
        if (queueIdle) awaitIdle()
    }
    // Record the state before the early return, so switching off resets the transition.
    lastProcessingRef.value = processing
    if (!processing) return
    val size = sizeSpec()
    val dpr = scaleFactor()
    render(region, size, quality, exact, scale, params, dpr, false, sink, verbose)
}
