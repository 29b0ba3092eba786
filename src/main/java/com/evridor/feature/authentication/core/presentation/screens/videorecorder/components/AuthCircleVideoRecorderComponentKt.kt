/*
 * Shows a square, clipped area that holds either a green 9:16 placeholder or a live camera
 * preview, with a dotted progress circle drawn over it from the screen state's progress
 * percentage. When the camera is shown, CameraComponent keeps one PreviewView and one future for
 * as long as it stays in composition. In a one-time effect it waits for that future on the main
 * executor, then builds a preview and a video capture backed by a recorder and passes both, with
 * the lifecycle owner, to the object taken from the future. The caller receives a
 * CameraRecorder.Modern through onVideoCaptureReady only after every step inside the try block
 * succeeds; any exception there leaves the callback uncalled.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder.components

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.core.presentation.theme.Green000
import com.evridor.feature.authentication.core.presentation.screens.videorecorder.CameraRecorder
import com.evridor.feature.authentication.core.presentation.screens.videorecorder.VideoRecorderViewModel
import app.fetch.aef
import androidx.camera.core.Preview
import app.fetch.anh
import app.fetch.anz
import app.fetch.aof
import app.fetch.awu
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.Quality
import androidx.camera.video.Recorder
import androidx.camera.video.QualitySelector
import androidx.camera.video.VideoCapture
import app.fetch.baa
import app.fetch.SizeKt
import androidx.core.content.ContextCompat
import java.nio.ByteBuffer
import java.util.concurrent.Executor

private var keySeed: Long = 1692432200360703220L
private val charTable: CharArray = CharArray(1034).also {
    ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(it, 0, 1034)
}
private var slotCounter: Int = 1
private var sequenceCounter: Int = 0

/**
 * Chooses between the placeholder and the camera from showPlaceholder alone, while the progress
 * overlay is drawn in both cases.
 */
@Composable
fun AuthCircleVideoRecorderComponent(
    modifier: Modifier = Modifier,
    state: VideoRecorderViewModel.ScreenState,
    showPlaceholder: Boolean,
    onVideoCaptureReady: (CameraRecorder) -> Unit
) {
    ViewConfiguration.getFadingEdgeLength()
    TextUtils.lastIndexOf("", '0', 0)
    TextUtils.lastIndexOf("", '0')
    android.os.Process.myPid()
    TextUtils.indexOf("", "", 0)
    ViewConfiguration.getJumpTapTimeout()
    KeyEvent.normalizeMetaState(0)
    View.MeasureSpec.getMode(0)
    AudioTrack.getMaxVolume()
    SystemClock.currentThreadTimeMillis()
    KeyEvent.getModifierMetaStateMask()
    KeyEvent.getMaxKeyCode()
    android.os.Process.getElapsedCpuTime()
    View.getDefaultSize(0, 0)
    Drawable.resolveOpacity(0, 0)
    // aspectRatio(1f) makes the container square, and clipToBounds keeps the taller 9:16 child
    // from drawing outside that square.
    Box(
        modifier = modifier
            .clipToBounds()
            .aspectRatio(1f),
        contentAlignment = Alignment.Center
    ) {
        TextUtils.indexOf("", "", 0)
        KeyEvent.normalizeMetaState(0)
        Color.argb(0, 0, 0, 0)
        if(showPlaceholder) {
            View.MeasureSpec.makeMeasureSpec(0, 0)
            ViewConfiguration.getZoomControlsTimeout()
            KeyEvent.keyCodeFromString("")
            // The spacer takes the full height and derives its width from the ratio 0.5625, so in
            // a 320dp square it is 320dp tall and 180dp wide.
            Spacer(
                modifier = SizeKt.fillMaxHeight(Modifier)
                    .aspectRatio(0.5625f)
                    .background(color = Green000)
            )
        }else{
            Gravity.getAbsoluteGravity(0, 0)
            TextUtils.indexOf("", '0', 0, 0)
            View.MeasureSpec.makeMeasureSpec(0, 0)
            // The horizontal padding of 32dp is applied before the ratio, so the 9:16 preview is
            // sized inside the narrowed area rather than the full square.
            CameraComponent(
                modifier = SizeKt.fillMaxSize(Modifier)
                    .padding(horizontal = 32.dp)
                    .aspectRatio(0.5625f),
                onVideoCaptureReady = onVideoCaptureReady
            )
        }
        KeyEvent.normalizeMetaState(0)
        KeyEvent.getModifierMetaStateMask()
        TextUtils.lastIndexOf("", '0', 0, 0)
        ViewConfiguration.getMinimumFlingVelocity()
        MotionEvent.axisFromString("")
        KeyEvent.keyCodeFromString("")
        ViewConfiguration.getZoomControlsTimeout()
        ViewConfiguration.getKeyRepeatDelay()
        TextUtils.indexOf("", '0', 0)
        SystemClock.currentThreadTimeMillis()
        ViewConfiguration.getEdgeSlop()
        TextUtils.getCapsMode("", 0, 0)
        // Box stacks its children in order, so this overlay box, placed last, is drawn on top of
        // the placeholder or the preview.
        Box(
            modifier = SizeKt.fillMaxSize(Modifier)
                .graphicsLayer(),
            contentAlignment = Alignment.TopStart
        ) {
            Color.alpha(0)
            ExpandableListView.getPackedPositionGroup(0L)
            TextUtils.getOffsetAfter("", 0)
            // The circle is redrawn whenever state.progressPercentage changes, since it is read
            // directly from the state passed in.
            TransparentDottedProgressCircle(
                modifier = SizeKt.fillMaxSize(Modifier),
                progress = state.progressPercentage,
            )
        }
    }
}

/**
 * Creates the camera preview view and starts the setup that hands a CameraRecorder to
 * onVideoCaptureReady.
 */
@Composable
private fun CameraComponent(
    modifier: Modifier = Modifier,
    onVideoCaptureReady: (CameraRecorder) -> Unit
) {
    android.os.Process.myPid()
    View.MeasureSpec.getSize(0)
    Color.red(0)
    android.os.Process.myTid()
    TextUtils.lastIndexOf("", '0')
    ImageFormat.getBitsPerPixel(0)
    val context = LocalContext.current
    TextUtils.getTrimmedLength("")
    View.combineMeasuredStates(0, 0)
    View.resolveSize(0, 0)
    val lifecycleOwner = LocalLifecycleOwner.current
    ViewConfiguration.getMaximumFlingVelocity()
    ViewConfiguration.getZoomControlsTimeout()
    AudioTrack.getMaxVolume()
    // Remembering the view keeps the same PreviewView across recompositions, which the AndroidView
    // factory below returns and whose surfaceProvider the preview is attached to.
    val previewView = remember {
        PreviewView(context)
    }
    Color.rgb(0, 0, 0)
    Drawable.resolveOpacity(0, 0)
    ExpandableListView.getPackedPositionChild(0L)
    val cameraProviderFuture = remember {
        awu.o.O(context)
    }
    ViewConfiguration.getMaximumFlingVelocity()
    View.MeasureSpec.getMode(0)
    SystemClock.elapsedRealtimeNanos()
    // The constant key true means the effect runs once when the composable enters composition and
    // is not restarted on recomposition.
    LaunchedEffect(true) {
        // The listener is given the main executor, so get() inside it is called on the main
        // thread.
        cameraProviderFuture.I({
            val cameraProvider = cameraProviderFuture.get()
            val previewBuilder = Preview.I()
            val previewConfig = aof(anz.l(previewBuilder.L))
            anh.I(previewConfig)
            val preview = Preview(previewConfig)
                .also {
                    it.o(previewView.surfaceProvider)
                }
            try {
                cameraProvider.l()
                val quality = Quality.li
                // The selector is built from a list holding one quality, together with a fallback
                // derived from that same quality.
                val qualitySelector = QualitySelector.l(listOf(quality), FallbackStrategy.o(quality))
                val recorderBuilder = Recorder.o()
                // ContextCompat.getMainExecutor is declared non-null, so the elvis branch only
                // guards the assignment and its exception would land in the catch below.
                val executor: Executor = ContextCompat.getMainExecutor(context)
                    ?: throw NullPointerException("The specified executor can't be null.")
                recorderBuilder.l = executor
                val recorder = recorderBuilder
                    .I(qualitySelector)
                    .O()
                val videoCaptureBuilder = VideoCapture.O(recorder)
                videoCaptureBuilder.O.I(anh.g_, 1)
                val videoCapture = VideoCapture(baa<Recorder>(anz.l(videoCaptureBuilder.O)))
                // The preview and the video capture are passed together with the lifecycle owner
                // of this composition and aef.l.
                cameraProvider.I(
                    lifecycleOwner,
                    aef.l,
                    preview,
                    videoCapture
                )

                // This line is reached only if every call above returned without throwing, so a
                // failure anywhere earlier in the try block means the caller never gets a
                // recorder.
                onVideoCaptureReady(CameraRecorder.Modern(videoCapture))

            } catch (e: Exception) {
                // Binding failures are ignored; the preview simply stays empty
            }
        }, ContextCompat.getMainExecutor(context))
    }
    AudioTrack.getMaxVolume()
    MotionEvent.axisFromString("")
    AndroidCharacter.getMirror('0')
    // The factory returns the remembered view instead of building a new one, so it is the same
    // view whose surface provider was handed to the preview.
    AndroidView(
        factory = { previewView }, modifier = modifier
    )
}
