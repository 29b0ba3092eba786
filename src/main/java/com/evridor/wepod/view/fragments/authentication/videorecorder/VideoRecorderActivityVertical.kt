/*
 * Records a short portrait video with the Camera2 API and MediaRecorder while showing a live
 * preview in a TextureView, then asks the user to keep it or record again. Once the texture is
 * ready and the camera opens, a preview-only capture session starts. The record button starts an
 * 11-second countdown and replaces that session with one that feeds both the preview and a freshly
 * prepared MediaRecorder. When the countdown ends or the button is pressed again, recording stops
 * and a confirmation dialog either returns the file URI as RESULT_OK or goes back to preview.
 * Camera callbacks run on a HandlerThread started in onResume and quit in onPause, so
 * backgroundHandler must exist before openCamera runs.
 */
package com.evridor.wepod.view.fragments.authentication.videorecorder

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.OutputConfiguration
import android.hardware.camera2.params.SessionConfiguration
import android.media.AudioManager
import android.media.MediaRecorder
import android.media.ToneGenerator
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.AppStrings
import com.evridor.wepod.LayoutRes
import com.evridor.wepod.common.analytics.Events
import com.evridor.wepod.common.analytics.params.VideoRecorderErrorParams
import com.evridor.wepod.presentation.util.AgentQueueing
import com.google.android.gms.common.util.concurrent.HandlerExecutor
import databinding.ActivityVideoRecorderBinding
import java.io.File

/**
 * Overrides prepare and isVideoDisabled from BaseVideoRecorderActivity, and keeps all camera and
 * recorder state in the fields below.
 */
class VideoRecorderActivityVertical: BaseVideoRecorderActivity() {
    /**
     * Set to null in onDestroy. Every later access uses safe calls, so a late callback does not
     * touch the views.
     */
    private var binding: ActivityVideoRecorderBinding? = null

    /**
     * Created in startBackgroundThread and quit in stopBackgroundThread. Using either field before
     * the first onResume throws UninitializedPropertyAccessException.
     */
    private lateinit var backgroundThread: HandlerThread
    private lateinit var backgroundHandler: Handler

    /**
     * switchCamera toggles this between front and back, and getCameraId picks the first camera
     * whose LENS_FACING matches it.
     */
    private var lensFacing: Int = CameraCharacteristics.LENS_FACING_FRONT
    private val cameraManager: CameraManager by lazy {
        getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    /**
     * Rebuilt by every preview or record session start. Each session's onConfigured reads
     * whichever builder was assigned last.
     */
    private lateinit var captureRequestBuilder: CaptureRequest.Builder
    /**
     * The button sets this before the record session is configured, and onConfigured sets it
     * again. A stop, a recorder start failure or onDestroy clears it. Countdown beeps only play
     * while it is true.
     */
    private var isRecording = false

    /**
     * stopMediaRecorder releases this and assigns a new instance, so any reference taken before
     * that call points at a released recorder.
     */
    private lateinit var mediaRecorder: MediaRecorder
    /**
     * Assigned by createOutputFile inside setupMediaRecorder. That always runs before a recording
     * can end, so the confirmation dialog finds it set.
     */
    private lateinit var currentVideoFilePath: String
    private var videoDisabled = false

    /**
     * When the texture becomes available, the transform is applied first and then the camera is
     * opened.
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            log("onSurfaceTextureAvailable, width: $width & height: $height")
            configureTransform(width, height)
            openCamera()
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        }

        // Returning true lets the TextureView release the SurfaceTexture itself once it is
        // destroyed.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }

    }

    /**
     * Counts down 11 seconds with a tick about every second. The display shows whole seconds
     * because millisUntilFinished is integer-divided by 1000.
     */
    private val countDownTimer = object : CountDownTimer(11000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding?.setRemainingSeconds(millisUntilFinished / 1000)
            if (isRecording) {
                val s = millisUntilFinished / 1000
                // Beeps at 8, 5 and 2 seconds left. For example, a tick with 8,400 ms left gives s
                // = 8 and plays a tone, while 7,900 ms gives 7 and stays silent.
                if (s == PREVIEW_TICK.toLong() || s == 5L || s == 2L) {
                    playTone()
                }
            }
        }

        override fun onFinish() {
            // If the user already stopped the recording, isRecording is false and nothing runs, so
            // stopRecordSession is not called twice.
            if (isRecording) {
                isRecording = false
                stopRecordSession()
            }
        }

    }

    /**
     * Creates the recorder and the layout, then attaches the texture listener only if the device
     * reports a camera. Otherwise the activity is already finishing.
     */
    override fun prepare(
        bundle: Bundle?,
        text: String?,
        otherText: String?,
    ) {
        super.prepare(bundle, text, otherText)
        log("onCreate")
        log("width: ${shortSide()} & height: ${longSide()}")
        // On API 31 and later the constructor that takes a Context is used. Older versions use the
        // deprecated no-argument one. stopMediaRecorder makes the same choice.
        mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(this)
        } else {
            @Suppress("DEPRECATION")
            MediaRecorder()
        }

        binding = DataBindingUtil.setContentView(
            this,
            LayoutRes.activity_video_recorder_vertical
        )

        if (checkCameraAvailable()) {
            binding?.textureView?.surfaceTextureListener = surfaceTextureListener
        }

        // 11 matches the countdown length and the value that stopTimer restores.
        binding?.setRemainingSeconds(11)
        setClickListeners()

        AgentQueueing.initWithPeerHttpService(this)
    }

    override fun isVideoDisabled(): Boolean {
        return videoDisabled
    }

    /**
     * The timer is cancelled and the recorder released, so no tick or finish runs after this.
     */
    override fun onDestroy() {
        countDownTimer.cancel()
        isRecording = false
        if (::mediaRecorder.isInitialized) {
            mediaRecorder.apply {
                // stop() runs in its own runCatching so that a recorder which is not recording
                // still reaches reset() and release().
                runCatching { stop() }
                runCatching {
                    reset()
                    release()
                }
            }
        }
        super.onDestroy()
        // binding is cleared only after super.onDestroy has run.
        binding = null
    }

    /**
     * Closes the camera before quitting the thread its callbacks are delivered on.
     */
    override fun onPause() {
        log("onPause")
        closeCamera()
        stopBackgroundThread()
        super.onPause()
    }

    /**
     * super.onResume runs first, then the thread, then the camera. When returning from pause the
     * texture is usually still available, so the camera opens directly. Otherwise the listener
     * opens it when the texture appears.
     */
    override fun onResume() {
        log("onResume")

        super.onResume()
        startBackgroundThread()
        if (binding?.textureView?.isAvailable == true) {
            openCamera()
        } else {
            binding?.textureView?.surfaceTextureListener = surfaceTextureListener
        }
    }

    /**
     * Shows the dialog and attaches its listener 100 ms later through the main looper. Confirm
     * returns the recorded file, while cancel records a retake event and restarts the preview on
     * the still-open camera device.
     */
    private fun askForVideoConfirmation() {
        log("askForVideoConfirmation")

        val dialog = ConfirmationDialog.newInstance()
        dialogManager().show(this, dialog)

        Handler(Looper.getMainLooper()).postDelayed({
            dialog.setListener(
                object : ConfirmationDialog.ConfirmationDialogListener {
                    override fun onConfirm() {
                        analyticsTracker().track(
                            Events.PROFILE_WIZARD_VIDEO_RECORDER_SUCCESS.value(),
                            null,
                            true,
                            false
                        )
                        // The URI points at the fixed file in filesDir written by the last
                        // recording.
                        val uri = Uri.fromFile(File(currentVideoFilePath))
                        sendOkResult(uri)
                    }

                    override fun onCancel() {
                        analyticsTracker().track(
                            Events.PROFILE_WIZARD_VIDEO_RECORDER_RECORD_AGAIN.value(),
                            null,
                            true,
                            false
                        )
                        startPreviewSession()
                    }

                }
            )
        }, 100)
    }

    private fun playTone() {
        // Creates a new generator for each beep and releases it after 550 ms, which is the tone's
        // own duration, so the tone is not cut short.
        val tone = ToneGenerator(AudioManager.STREAM_MUSIC, 200)
        tone.startTone(90, 550)
        Handler(Looper.getMainLooper()).postDelayed({ tone.release() }, 550L)
    }

    private fun setClickListeners() {
        // Toggles recording. Starting requires an opened camera device. isRecording is set before
        // the session exists, so a second tap can already stop it.
        binding?.recordButton?.setOnClickListener {
            if (isRecording) {
                isRecording = false
                stopRecordSession()
            } else if (cameraDevice != null) {
                isRecording = true
                startRecordSession()
            }
        }

        binding?.switchCameraButton?.setOnClickListener {
            switchCamera()
        }
    }

    /**
     * Supports only LENS_FACING and SCALER_STREAM_CONFIGURATION_MAP, and any other key throws
     * IllegalArgumentException. The value comes back uncast, so callers cast it.
     */
    private fun getCameraCharacteristic(
        cameraId: String,
        key: CameraCharacteristics.Key<*>
    ): Any? {
        val characteristics =
            cameraManager.getCameraCharacteristics(cameraId)
        return when (key) {
            CameraCharacteristics.LENS_FACING -> characteristics.get(key)
            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP -> characteristics.get(key)
            else -> throw IllegalArgumentException("IllegalArgumentException: Key not recognized")
        }
    }

    private fun checkCameraAvailable(): Boolean {
        // Without any camera, the no-camera toast is shown, the activity finishes, the error is
        // reported, and the method returns false so no texture listener is attached.
        return if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            log("camera available!")
            true
        } else {
            log("camera not available.")
            showNoCameraAndFinish()
            reportError("camera not available")
            false
        }
    }

    private fun getCameraId(): String {
        var cameraIds = try {
            // Keeps only the camera IDs whose lens faces the current lensFacing direction. A
            // CameraAccessException while listing is reported and produces an empty list.
            cameraManager.cameraIdList.filter {
                lensFacing == (getCameraCharacteristic(
                    it,
                    CameraCharacteristics.LENS_FACING
                ) as Int?)
            }
        } catch (e: CameraAccessException) {
            log("camera access exception")
            reportError("camera access exception")

            emptyList()
        }

        // With no match, back navigation is dispatched and "0" is still returned, so openCamera
        // continues with that ID.
        return if (cameraIds.isNotEmpty()){
            cameraIds[0]
        } else {
            onBackPressedDispatcher.onBackPressed()
            "0"
        }
    }

    private fun closeCamera() {
        // The session is closed before the device it belongs to.
        captureSession?.close()
        cameraDevice?.close()
    }

    /**
     * The permission is checked at runtime just before opening, so the lint warning is suppressed.
     * Without the permission the screen navigates back and the camera is not opened.
     */
    @SuppressLint("MissingPermission")
    private fun openCamera() {
        val deviceId = getCameraId()
        log("device id: $deviceId")
        try {
            val hasCameraPermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED
            if (!hasCameraPermission) {
                onBackPressedDispatcher.onBackPressed()
                return
            }
            cameraManager.openCamera(
                deviceId,
                @Suppress("DEPRECATION")
                object : CameraDevice.StateCallback() {
                    // Runs on backgroundHandler. The opened device is stored and the preview
                    // session is built from this thread.
                    override fun onOpened(device: CameraDevice) {
                        log("camera device opened")
                        cameraDevice = device
                        startPreviewSession()
                    }

                    override fun onDisconnected(device: CameraDevice) {
                        log("camera device disconnected")
                        device.close()
                    }

                    // Closes the device, reports the error code, then navigates back. If that
                    // dispatch throws, a toast is shown and the activity finishes instead.
                    override fun onError(camera: CameraDevice, error: Int) {
                        log("camera device error, code: $error")
                        camera.close()
                        reportError("camera device error $error")
                        try {
                            onBackPressedDispatcher.onBackPressed()
                        } catch (e: Exception) {
                            log("Camera hardware has problems")
                            showNoCameraAndFinish()
                        }
                    }
                },
                backgroundHandler
            )

        } catch (e: IllegalStateException) {
            log("Open camera device interrupted white opened, IllegalStateException")
            reportError("IllegalStateException 1")
        } catch (e: CameraAccessException) {
            log("Open camera device interrupted white opened, CameraAccessException")
            reportError("CameraAccessException")
        } catch (e: InterruptedException) {
            log("Open camera device interrupted white opened, InterruptedException")
            reportError("InterruptedException 1")
        } catch (e: Exception) {
            log("Open camera device interrupted white opened, ${e.message}")
            reportError("Exception: $e")
        }
    }

    private fun createOutputFile(): File {
        // The filename is fixed inside the app's internal files directory, so each recording
        // overwrites the previous one.
        val file = File(filesDir, "VIDEO_FACE_WPD.mp4")
        currentVideoFilePath = file.absolutePath

        return file
    }

    /**
     * API 28 and later uses 1280 on the long side and 720 on the short side. Older versions use
     * 640 and 480. The preview buffer is short × long (portrait), while the recorder is long ×
     * short with a 270° orientation hint.
     */
    private fun longSide(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 1280
        else 640
    }

    private fun shortSide(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 720
        else 480
    }

    /**
     * Builds a preview-only session: the texture buffer is sized, wrapped in a Surface, used as
     * the only target of a TEMPLATE_PREVIEW request, and used as the only session output.
     */
    private fun startPreviewSession() {
        log("previewSession")
        val surfaceTexture = binding?.textureView?.surfaceTexture
        surfaceTexture?.setDefaultBufferSize(shortSide(), longSide())

        val previewSurface = Surface(surfaceTexture)

        captureRequestBuilder =
            cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        captureRequestBuilder.addTarget(previewSurface)

        @Suppress("DEPRECATION")
        val callback = object : CameraCaptureSession.StateCallback() {
            // Stores the session, enables continuous autofocus and starts the repeating request.
            // Any exception from setRepeatingRequest is caught and ignored.
            override fun onConfigured(session: CameraCaptureSession) {
                captureSession = session
                captureRequestBuilder.set(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                )
                try {
                    captureSession?.setRepeatingRequest(
                        captureRequestBuilder.build(),
                        null,
                        null
                    )
                } catch (e: Exception) {
                }
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {
                log("creating capture session failed")
            }

        }

        // API 28 and later uses SessionConfiguration with an executor on the background looper.
        // Older versions use the deprecated handler overload. Both deliver the callback on the
        // camera background thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val outputsList = arrayListOf(
                OutputConfiguration(previewSurface)
            )

            val configuration: SessionConfiguration =
                SessionConfiguration(
                    SessionConfiguration.SESSION_REGULAR,
                    outputsList,
                    HandlerExecutor(backgroundThread.looper),
                    callback
                )

            cameraDevice!!.createCaptureSession(configuration)
        } else {
            @Suppress("DEPRECATION")
            cameraDevice!!.createCaptureSession(
                arrayListOf(previewSurface),
                callback,
                backgroundHandler
            )
        }

    }

    /**
     * setupMediaRecorder must run first because MediaRecorder.surface is only valid after
     * prepare().
     */
    private fun createRecordSession() {
        setupMediaRecorder()
        val surfaceTexture = binding?.textureView?.surfaceTexture
        surfaceTexture?.setDefaultBufferSize(shortSide(), longSide())

        val previewSurface = Surface(surfaceTexture)
        val recordSurface = mediaRecorder.surface

        captureRequestBuilder =
            cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
        // Both surfaces are request targets and session outputs, so each frame reaches both the
        // screen and the encoder.
        captureRequestBuilder.addTarget(previewSurface)
        captureRequestBuilder.addTarget(recordSurface)

        @Suppress("DEPRECATION")
        val callback = object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {
                captureSession = session
                captureRequestBuilder.set(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                )
                // Unlike the preview session, a failure here is not caught.
                captureSession?.setRepeatingRequest(
                    captureRequestBuilder.build(),
                    null,
                    null
                )
                isRecording = true
                // If start fails, the flag is cleared and the error is reported. The timer and
                // binding are then reset on the UI thread.
                try {
                    mediaRecorder.start()
                } catch (e: Exception) {
                    isRecording = false
                    reportError("media recorder start failed")
                    runOnUiThread { stopTimer() }
                }
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {
                log("creating record session failed")
                reportError("record session failed")
            }

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val outputsList = arrayListOf(
                OutputConfiguration(previewSurface),
                OutputConfiguration(recordSurface)
            )

            val configuration = SessionConfiguration(
                SessionConfiguration.SESSION_REGULAR,
                outputsList,
                HandlerExecutor(backgroundThread.looper),
                callback
            )

            cameraDevice!!.createCaptureSession(configuration)
        } else {
            @Suppress("DEPRECATION")
            cameraDevice!!.createCaptureSession(
                arrayListOf(previewSurface, recordSurface),
                callback,
                backgroundHandler
            )
        }

    }

    // Does nothing; messages are not logged.
    private fun log(message: String) {
    }

    /**
     * Sends the recorder error event with the description stored under the ERROR_DESCRIPTION key.
     */
    private fun reportError(description: String) {
        val bundle =
            Bundle().apply {
                putString(
                    VideoRecorderErrorParams.ERROR_DESCRIPTION.get(),
                    description
                )
            }
        analyticsTracker().track(
            Events.PROFILE_WIZARD_VIDEO_RECORDER_ERROR.value(),
            bundle,
            true,
            false
        )
    }

    private fun sendOkResult(uri: Uri) {
        log("sendOkResult")

        // The result intent carries the URI under the "uri" extra, and the activity then finishes.
        Intent().apply {
            putExtra("uri", uri)
            setResult(Activity.RESULT_OK, this)
        }

        finish()
    }

    private fun setupMediaRecorder() {
        // Releases the previous recorder and creates a new one, since a released recorder cannot
        // be configured again.
        stopMediaRecorder()

        log("setup media recorder")

        // Stores a 270° rotation in the MP4, so players turn the landscape-sized frames upright.
        // No audio source is set, so the file holds only a video track.
        mediaRecorder.setOrientationHint(270)
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        // The setOutputFile(File) overload exists only from API 26, so older versions pass the
        // path string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaRecorder.setOutputFile(createOutputFile())
        } else {
            mediaRecorder.setOutputFile(createOutputFile().path)
        }
        // The calls follow MediaRecorder's required order: sources, then output format and file,
        // then encoder settings, then prepare(). The video is 10 Mbit/s at 30 fps.
        mediaRecorder.setVideoEncodingBitRate(10_000_000)
        mediaRecorder.setVideoFrameRate(30)
        mediaRecorder.setVideoSize(longSide(), shortSide())
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        mediaRecorder.prepare()
    }

    private fun showNoCameraAndFinish() {
        Toast.makeText(
            this,
            resources.getString(AppStrings.no_camera_problem),
            Toast.LENGTH_SHORT
        ).show()
        finish()
    }

    private fun startBackgroundThread() {
        log("startBackgroundThread")
        // A new thread is created on every onResume, and the handler is bound to its looper.
        backgroundThread = HandlerThread("Camera2 Kotlin").also { it.start() }
        backgroundHandler = Handler(backgroundThread.looper)
    }

    private fun startTimer() {
        binding?.setRecording(true)
        countDownTimer.start()
    }

    /**
     * The countdown starts before the record session is configured, so session setup time counts
     * against the 11 seconds.
     */
    private fun startRecordSession() {
        log("startRecordSession")
        analyticsTracker().track(
            Events.PROFILE_WIZARD_VIDEO_RECORDER_START_RECORD.value(),
            null,
            true,
            false
        )
        startTimer()
        createRecordSession()
    }

    private fun stopBackgroundThread() {
        log("stopBackgroundThread")
        // quitSafely lets messages that are already due finish, and join blocks until the thread
        // ends. An interruption while waiting is reported.
        backgroundThread.quitSafely()
        try {
            backgroundThread.join()
        } catch (e: InterruptedException) {
            log("InterruptedException")
            reportError("InterruptedException 2")
        }
    }

    /**
     * Resets the display to 11, clears the recording state on the binding and cancels the
     * countdown.
     */
    private fun stopTimer() {
        binding?.setRemainingSeconds(11)
        binding?.setRecording(false)
        countDownTimer.cancel()
    }

    /**
     * stop() throws on a recorder that never started, such as the first call from
     * setupMediaRecorder. That failure is ignored so reset() and release() still run, and a new
     * instance replaces the field.
     */
    private fun stopMediaRecorder() {
        log("stop media recorder")
        try {
            runCatching { mediaRecorder.stop() }
            mediaRecorder.reset()
            mediaRecorder.release()
        } catch (e: Exception) {
            log("${e.message}: stop media recorder failed")
        }

        mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(this)
        } else {
            @Suppress("DEPRECATION")
            MediaRecorder()
        }
    }

    /**
     * The timer is cancelled first so onFinish cannot fire again, then the recorder is stopped and
     * released to finish the file, and finally the dialog is shown.
     */
    private fun stopRecordSession() {
        log("stopRecordSession")
        stopTimer()
        stopMediaRecorder()
        askForVideoConfirmation()
    }

    /**
     * Toggles the facing direction and reopens the camera. openCamera picks a matching ID, and
     * onOpened restarts the preview.
     */
    private fun switchCamera() {
        lensFacing = if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
            CameraCharacteristics.LENS_FACING_BACK
        } else {
            CameraCharacteristics.LENS_FACING_FRONT
        }
        closeCamera()
        openCamera()
    }

    /**
     * Builds a matrix that maps the texture-sized rectangle onto the view-sized rectangle, using
     * 0° rotations around the buffer centre, and applies it to the TextureView.
     */
    private fun configureTransform(viewWidth: Int, viewHeight: Int) {
        val matrix = Matrix()
        val viewRect =
            RectF(0f, 0f, binding?.textureView?.width?.toFloat() ?: 0f, binding?.textureView?.height?.toFloat() ?: 0f)
        val bufferRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        val sourceRect = RectF(bufferRect)
        matrix.postRotate(0f, sourceRect.centerX(), sourceRect.centerY())
        matrix.mapRect(bufferRect)
        matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
        matrix.mapRect(viewRect)
        matrix.setRectToRect(sourceRect, viewRect, Matrix.ScaleToFit.FILL)
        matrix.postRotate(0f, sourceRect.centerX(), sourceRect.centerY())
        binding?.textureView?.setTransform(matrix)
    }

    companion object {
         /**
          * One of the three remaining-second values, together with 5 and 2, at which the countdown
          * beeps during recording.
          */
         const val PREVIEW_TICK = 8
    }
}
