/*
 * Records a short face video with Camera2 and MediaRecorder and hands the saved file's URI back to
 * the calling activity. prepare() builds the recorder and layout. onResume() starts a background
 * thread, then opens the camera once the TextureView is ready, and the opened device gets a
 * preview-only capture session. The start button swaps in a record session that feeds both the
 * preview and the recorder surface, while an 11-second countdown beeps and then stops recording.
 * Stopping shows a confirmation dialog: confirm returns the result, cancel rebuilds the preview.
 * cameraDevice, captureSession, captureRequestBuilder and mediaRecorder are shared fields that
 * camera callbacks reassign on the background thread.
 */
package com.evridor.wepod.view.fragments.profilewizard.videorecorder

import android.Manifest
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
import android.hardware.camera2.CameraMetadata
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
import android.util.SparseIntArray
import android.view.Surface
import android.view.TextureView
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import binding.ActivityVideoRecorderBinding

import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.VideoRecorderErrorParams
import com.evridor.wepod.view.fragments.chat.voice.AudioSetup
import com.evridor.wepod.view.fragments.chat.voice.MediaRecorderFactory

import com.google.android.gms.common.util.concurrent.HandlerExecutor

import java.io.File

import compat.CameraSupport
import compat.SessionConfigurationFactory

import res.LayoutRes
import res.StringRes
import res.anim

class VideoRecorderActivity : VideoRecorderBaseActivity() {

    companion object {
        /**
         * Maps display rotation to recorder orientation-hint degrees; only the ROTATION_0 entry
         * (90) is ever read, in prepareMediaRecorder.
         */
        private val SENSOR_ORIENTATION_HINTS = SparseIntArray().apply {
            append(Surface.ROTATION_0, 90)
            append(Surface.ROTATION_90, 0)
            append(Surface.ROTATION_180, 270)
            append(Surface.ROTATION_270, 180)
        }

        /**
         * First of the three remaining-second values (8, 5, 2) at which onTick beeps while
         * recording.
         */
        const val MAX_WARNING_SECONDS = 8
    }

    private lateinit var binding: ActivityVideoRecorderBinding

    /**
     * Created in onResume and quit in onPause; every camera and session callback is delivered on
     * this thread, so it must be running before openCamera.
     */
    private lateinit var backgroundThread: HandlerThread
    private lateinit var backgroundHandler: Handler

    /**
     * Starts on the front lens; switchCamera toggles it and findCameraId filters camera ids by it.
     */
    private var lensFacing = CameraCharacteristics.LENS_FACING_FRONT

    /**
     * These three are assigned only inside asynchronous camera callbacks, so code that may run
     * earlier checks isInitialized before use.
     */
    private lateinit var cameraDevice: CameraDevice
    private lateinit var captureSession: CameraCaptureSession
    private lateinit var captureRequestBuilder: CaptureRequest.Builder

    /**
     * Set true by the start button before the record session exists and again once it is
     * configured; cleared by either stop path or a failed recorder start.
     */
    private var isRecording = false
    private lateinit var mediaRecorder: MediaRecorder
    /**
     * Written by createVideoFile and read by the confirmation listener to build the result URI.
     */
    private lateinit var currentVideoFilePath: String

    /**
     * Paired with getVideoHeight: 1280x720 on Android P and later, 640x480 before. Surface buffers
     * are sized (height, width), e.g. 720x1280, while the recorder is sized (width, height).
     */
    private fun getVideoWidth(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            1280
        else 640
    }

    private fun getVideoHeight(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            720
        else 480
    }

    private val cameraManager by lazy {
        getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    /**
     * Used only when the TextureView is not yet available on resume. It sets the preview transform
     * from the surface size and then opens the camera. Size changes are ignored, so the transform
     * is not recomputed. Returning true from onSurfaceTextureDestroyed lets the view release the
     * SurfaceTexture itself.
     */
    private val surfaceTextureListener: TextureView.SurfaceTextureListener =
            object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                        surface: SurfaceTexture,
                        width: Int,
                        height: Int
                ) {
                    log("onSurfaceTextureAvailable, width: $width & height: $height")
                    configureTransform(width, height)
                    openCamera()
                }

                override fun onSurfaceTextureSizeChanged(
                        surfaceTexture: SurfaceTexture,
                        width: Int,
                        height: Int
                ) { }

                override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean { return true }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }

    /**
     * Counts 11 seconds in 1-second ticks. Integer division turns the remaining milliseconds into
     * whole seconds, e.g. 8400 ms gives 8 and beeps, while 4900 ms gives 4 and stays silent.
     */
    private val countDownTimer = object : CountDownTimer(11000, 1000) {
        override fun onTick(milliUntilFinished: Long) {
            val seconds = milliUntilFinished / 1000
            binding.countdown = seconds
            if (isRecording) {
                when (seconds) {
                    MAX_WARNING_SECONDS.toLong(),
                    5.toLong(),
                    2.toLong() -> {
                        playBeep()
                    }
                }
            }
        }

        // Reaching zero stops the recording only if it is still running; a manual stop has already
        // cancelled the timer through resetRecordingState.
        override fun onFinish() {
            if (isRecording) {
                isRecording = false
                stopRecordSession()
            }
        }
    }

    /**
     * Cancels the timer first so no tick touches the binding afterwards. stop() and
     * reset()/release() sit in separate runCatching blocks, so a recorder that never started still
     * gets released.
     */
    override fun onDestroy() {
        countDownTimer.cancel()
        isRecording = false
        if (::mediaRecorder.isInitialized) {
            mediaRecorder.apply {
                runCatching { stop() }
                runCatching {
                    reset()
                    release()
                }
            }
        }
        super.onDestroy()
    }

    /**
     * The session and device are closed before the thread that delivers their callbacks is quit.
     */
    override fun onPause() {
        log("onPause")
        closeCamera()
        stopBackgroundThread()
        super.onPause()
    }

    /**
     * The background thread must exist before openCamera, which passes backgroundHandler. When
     * returning from pause the texture is usually still available, so the camera opens at once.
     */
    override fun onResume() {
        log("onResume")
        super.onResume()
        startBackgroundThread()
        if (binding.textureView.isAvailable) {
            openCamera()
        } else {
            binding.textureView.surfaceTextureListener = surfaceTextureListener
        }
    }

    private fun startBackgroundThread() {
        log("startBackgroundThread")
        backgroundThread = HandlerThread("Camera2 Kotlin").also { it.start() }
        backgroundHandler = Handler(backgroundThread.looper)
    }

    /**
     * quitSafely lets queued messages finish, then join blocks the main thread until the thread
     * ends; an interruption is only logged and reported.
     */
    private fun stopBackgroundThread() {
        log("stopBackgroundThread")
        backgroundThread.quitSafely()
        try {
            backgroundThread.join()
        } catch (e: InterruptedException) {
            log("InterruptedException")
            sendErrorEvent("InterruptedException 2")
        }
    }

    /**
     * On a device without any camera this shows a toast, finishes the activity and returns false,
     * so prepare never attaches the surface listener.
     */
    private fun hasCamera(): Boolean = if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
        log("camera available!")
        true
    } else {
        log("camera not available.")
        showCameraError()
        sendErrorEvent("camera not available")
        false
    }

    /**
     * Accepts only LENS_FACING, SCALER_STREAM_CONFIGURATION_MAP and SENSOR_ORIENTATION; any other
     * key throws IllegalArgumentException.
     */
    private fun <T> getCameraCharacteristicValue(
            cameraId: String,
            key: CameraCharacteristics.Key<T>
    ): T? =
            cameraManager.getCameraCharacteristics(cameraId).let {
                when (key) {
                    CameraCharacteristics.LENS_FACING -> it[key]
                    CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP -> it[key]
                    CameraCharacteristics.SENSOR_ORIENTATION -> it[key]
                    else -> throw IllegalArgumentException("IllegalArgumentException: Key not recognized")
                }
            }

    /**
     * Returns the first id, in cameraIdList order, whose lens faces lensFacing. If access fails or
     * nothing matches, it triggers a back press and still returns "0", so callers carry on with
     * that id.
     */
    private fun findCameraId(): String {
        var deviceId = listOf<String>()
        try {
            val cameraIdList = cameraManager.cameraIdList
            deviceId = cameraIdList.filter {
                lensFacing == getCameraCharacteristicValue(it, CameraCharacteristics.LENS_FACING)
            }
        } catch (e: CameraAccessException) {
            log("camera access exception")
            sendErrorEvent("camera access exception")
        }
        val isDeviceIdAvailable: Boolean = deviceId.isNotEmpty()
        return if (isDeviceIdAvailable) {
            deviceId[0]
        } else {
            onBackPressedDispatcher.onBackPressed()
            "0"

        }
    }

    /**
     * The countdown starts before the record session is created, so time counts down while the
     * session configures asynchronously.
     */
    private fun startRecordSession() {
        log("startRecordSession")
        eventHandler.sendEvent(Events.PROFILE_WIZARD_VIDEO_RECORDER_START_RECORD.value(), null, true, false)
        startCountdown()
        createRecordSession()
    }

    private fun startCountdown() {
        binding.recording = true
        countDownTimer.start()
    }

    /**
     * Closes the current device and opens the one for the other lens; its onOpened callback builds
     * a fresh preview session.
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
     * The fields stay assigned after close, so isInitialized only tells whether a session or
     * device was ever created.
     */
    private fun closeCamera() {
        if (::captureSession.isInitialized) captureSession.close()
        if (::cameraDevice.isInitialized) cameraDevice.close()
    }

    /**
     * Restores the UI to 11 seconds and not recording, and cancels the timer; it leaves
     * isRecording to the caller.
     */
    private fun resetRecordingState() {
        binding.countdown = 11
        binding.recording = false
        countDownTimer.cancel()
    }

    /**
     * Returns the URI under the extra "uri" with RESULT_OK and closes the activity.
     */
    private fun returnResult(capturedVideoFileUri: Uri) {
        log("sendOkResult")
        val videoIntent = Intent().putExtra("uri", capturedVideoFileUri)
        setResult(Activity.RESULT_OK, videoIntent)
        finish()
    }

    private fun showCameraError() {
        Toast.makeText(this, resources.getString(StringRes.no_camera_problem), Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * The permission check runs after the id lookup; without CAMERA permission the activity backs
     * out and nothing is opened. Device callbacks run on backgroundHandler. onDisconnected closes
     * the device but leaves the cameraDevice field pointing at it.
     */
    private fun openCamera() {
        val cameraDeviceId = findCameraId()
        log("device id: $cameraDeviceId")
        try {
            if (ContextCompat.checkSelfPermission(
                            this, Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                onBackPressedDispatcher.onBackPressed()
                return
            }
            cameraManager.openCamera(
                    cameraDeviceId,
                    object : CameraDevice.StateCallback() {
                        override fun onOpened(camera: CameraDevice) {
                            log("camera device opened")
                            cameraDevice = camera
                            createPreviewSession()
                        }

                        override fun onDisconnected(camera: CameraDevice) {
                            log("camera device disconnected")
                            camera.close()
                        }

                        // Closes the device, reports the error code and backs out; if the back
                        // press itself throws, a toast is shown and the activity finishes.
                        override fun onError(camera: CameraDevice, error: Int) {
                            log("camera device error, code: $error")
                            camera.close()
                            sendErrorEvent("camera device error $error")
                            try {
                                onBackPressedDispatcher.onBackPressed()
                            } catch (e: java.lang.Exception) {
                                log("Camera hardware has problems")
                                showCameraError()
                            }
                        }
                    },
                    backgroundHandler
            )
        } catch (e: IllegalStateException) {
            log("Open camera device interrupted white opened, IllegalStateException")
            sendErrorEvent("IllegalStateException 1")
        } catch (e: CameraAccessException) {
            log("Open camera device interrupted white opened, CameraAccessException")
            sendErrorEvent("CameraAccessException")
        } catch (e: InterruptedException) {
            log("Open camera device interrupted white opened, InterruptedException")
            sendErrorEvent("InterruptedException 1")
        } catch (e: java.lang.Exception) {
            log("Open camera device interrupted white opened, ${e.message}")
            sendErrorEvent("Exception: $e")
        }
    }

    /**
     * A tap stops an active recording; otherwise it starts one only when a camera device has been
     * opened at least once.
     */
    private fun setClickListeners() {
        binding.startButton.setOnClickListener {
            if (isRecording) {
                isRecording = false
                stopRecordSession()
            } else if (::cameraDevice.isInitialized) {
                isRecording = true
                startRecordSession()
            }
        }
        binding.switchCamera.setOnClickListener {
            switchCamera()
        }
    }

    /**
     * The file name is fixed, so each recording overwrites the last one in the app's private files
     * directory.
     */
    private fun createVideoFile(): File =
            File(filesDir, "VIDEO_FACE_WPD.mp4").apply {
                currentVideoFilePath = absolutePath
            }

    /**
     * Builds a preview request whose only target is the texture surface. It runs after the device
     * opens and after the user rejects a recording; creating a new session closes the previous
     * one, which tears down the record session. Continuous-picture autofocus is set when
     * configured, and failures starting the repeating request are swallowed.
     */
    private fun createPreviewSession() {
        log("previewSession")
        val surfaceTexture = binding.textureView.surfaceTexture
        surfaceTexture?.setDefaultBufferSize(getVideoHeight(), getVideoWidth())
        val previewSurface = Surface(surfaceTexture)
        captureRequestBuilder = cameraDevice
                .createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                .apply { addTarget(previewSurface) }

        val sessionStateCallback = object : CameraCaptureSession.StateCallback() {
            override fun onConfigureFailed(session: CameraCaptureSession) {
                log("creating capture session failed")
            }

            override fun onConfigured(session: CameraCaptureSession) {
                captureSession = session
                captureRequestBuilder[CaptureRequest.CONTROL_AF_MODE] =
                    CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                try {
                    captureSession.setRepeatingRequest(
                            captureRequestBuilder.build(),
                            null,
                            null
                    )
                } catch (e: java.lang.Exception) {
                    // failures here are ignored
                }
            }
        }
        roundDevicesByApi(previewSurface, sessionStateCallback)
    }

    /**
     * prepareMediaRecorder must run first because it replaces mediaRecorder and calls prepare(),
     * which the recorder needs before its surface can be taken. The record-template request
     * targets both the preview surface and the recorder surface.
     */
    private fun createRecordSession() {
        prepareMediaRecorder()
        val texture = binding.textureView.surfaceTexture
        texture?.setDefaultBufferSize(getVideoHeight(), getVideoWidth())
        val surface = Surface(texture)
        val recorderSurface = mediaRecorder.surface

        captureRequestBuilder =
                cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
                    addTarget(surface)
                    addTarget(recorderSurface)
                }

        val sessionStateCallback: CameraCaptureSession.StateCallback =
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        captureSession = session
                        captureRequestBuilder[CaptureRequest.CONTROL_AF_MODE] =
                            CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                        // The repeating request is started before recording; this call is not
                        // guarded, so an exception here propagates from the callback.
                        captureSession.setRepeatingRequest(
                                captureRequestBuilder.build(),
                                null,
                                null
                        )
                        isRecording = true
                        try {
                            // The recorder starts only after the repeating request is running, so
                            // frames are already flowing to its surface.
                            mediaRecorder.start()
                        } catch (e: java.lang.Exception) {
                            // The callback runs on the background thread, so the UI reset is
                            // posted to the main thread.
                            isRecording = false
                            sendErrorEvent("media recorder start failed")
                            runOnUiThread { resetRecordingState() }
                        }
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        log("creating record session failed")
                        sendErrorEvent("record session failed")
                    }
                }
        roundDevicesByApi(surface, recorderSurface, sessionStateCallback)
    }

    /**
     * On P and later, the session is described by OutputConfigurations with a HandlerExecutor on
     * the background looper; older versions pass the surface list with backgroundHandler. Both
     * routes deliver session callbacks on the background thread.
     */
    private fun roundDevicesByApi(
            surface: Surface,
            recorderSurface: Surface,
            sessionStateCallback: CameraCaptureSession.StateCallback
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val outputConfigurationList = ArrayList<OutputConfiguration>()
            outputConfigurationList
                    .add(OutputConfiguration(surface))
            outputConfigurationList
                    .add(OutputConfiguration(recorderSurface))
            CameraSupport.prepare()
            val sessionParameter = SessionConfigurationFactory.create(
                    SessionConfiguration.SESSION_REGULAR,
                    outputConfigurationList,
                    HandlerExecutor(backgroundThread.looper),
                    sessionStateCallback
            )
            cameraDevice.createCaptureSession(sessionParameter)
        } else {
            cameraDevice.createCaptureSession(
                    arrayListOf(surface, recorderSurface),
                    sessionStateCallback,
                    backgroundHandler
            )
        }
    }

    /**
     * Single-surface variant used for the preview session; it follows the same API split as the
     * two-surface version.
     */
    private fun roundDevicesByApi(
            surface: Surface,
            sessionStateCallback: CameraCaptureSession.StateCallback
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val outputConfigurationList = ArrayList<OutputConfiguration>()
            outputConfigurationList
                    .add(OutputConfiguration(surface))
            CameraSupport.prepare()
            val sessionParameter = SessionConfigurationFactory.create(
                    SessionConfiguration.SESSION_REGULAR,
                    outputConfigurationList,
                    HandlerExecutor(backgroundThread.looper),
                    sessionStateCallback
            )
            cameraDevice.createCaptureSession(sessionParameter)
        } else {
            cameraDevice.createCaptureSession(
                    arrayListOf(surface),
                    sessionStateCallback,
                    backgroundHandler
            )
        }
    }

    /**
     * Starts from a fresh recorder via stopMediaRecorder. The hint is set only when the sensor
     * reports 0 degrees; it then gets the ROTATION_0 entry, 90, and other orientations keep the
     * recorder default. The setters follow MediaRecorder's required order: source, then format,
     * then output and encoding settings, then prepare(). No audio source is set, so the file
     * carries only video at 10 Mbps and 30 fps.
     */
    private fun prepareMediaRecorder() {
        stopMediaRecorder()
        log("setup media recorder")
        val cameraId = findCameraId()
        val sensorOrientation = getCameraCharacteristicValue(
            cameraId,
            CameraCharacteristics.SENSOR_ORIENTATION
        )
        if (sensorOrientation == 0) mediaRecorder.setOrientationHint(
                SENSOR_ORIENTATION_HINTS.get(Surface.ROTATION_0)
        )
        mediaRecorder.apply {
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            // Android O and later accept a File directly; older versions take its path string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                setOutputFile(createVideoFile())
            else
                setOutputFile(createVideoFile().path)
            setVideoEncodingBitRate(10_000_000)
            setVideoFrameRate(30)
            setVideoSize(getVideoWidth(), getVideoHeight())
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            prepare()
        }
    }

    /**
     * Resets the UI and timer, finalizes and replaces the recorder, then asks the user to keep or
     * redo the video.
     */
    private fun stopRecordSession() {
        log("stopRecordSession")
        resetRecordingState()
        stopMediaRecorder()
        askForVideoConfirmation()
    }

    private fun askForVideoConfirmation() {
        log("askForVideoConfirmation")
        // The listener is attached 100 ms after the dialog is shown and holds a reference to this
        // activity.
        val confirmationDialog = ConfirmationDialog.create()
            dialogManager.show(this, confirmationDialog)
            Handler(Looper.getMainLooper()).postDelayed({
                confirmationDialog.setConfirmationListener(RecordConfirmationListener(this))
            } , 100)
    }

    /**
     * If stop() throws, for instance because the recorder was never started, that failure is
     * ignored so reset() and release() still run. It is replaced either way.
     */
    private fun stopMediaRecorder() {
            log("stop media recorder")
            mediaRecorder.apply {
                try {
                    runCatching { stop() }
                    reset()
                    release()
                } catch (e: java.lang.Exception) {
                    log("${e.message}: stop media recorder failed")
                }
            }
            // The replacement is what prepareMediaRecorder and onDestroy later act on; on Android
            // S and later it comes from the factory after AudioSetup.prepare(), otherwise from the
            // plain constructor.
            mediaRecorder =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AudioSetup.prepare()
                MediaRecorderFactory.create(this)
            } else MediaRecorder()
    }

    /**
     * Called only from onSurfaceTextureAvailable, not when onResume opens the camera directly.
     * setRectToRect replaces the whole matrix, so the first postRotate only serves to rotate
     * bufferRect. For a 1080x1920 surface, rotating 270 degrees about (540, 960) gives bufferRect
     * (-420, 420)-(1500, 1500). The final matrix maps the unrotated buffer onto that rect and
     * rotates it back about the same centre.
     */
    private fun configureTransform(tvWidth: Int, tvHeight: Int) {
        val matrix = Matrix()
        val width = binding.textureView.width.toFloat()
        val height = binding.textureView.height.toFloat()
        val viewRect = RectF(0f, 0f, width, height)
        val bufferRect = RectF(0f, 0f, tvWidth.toFloat(), tvHeight.toFloat())
        val preRotateBufferRect = RectF(bufferRect)
        matrix.postRotate(270f, preRotateBufferRect.centerX(), preRotateBufferRect.centerY())
        matrix.mapRect(bufferRect)
        matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
        matrix.mapRect(viewRect)
        matrix.setRectToRect(preRotateBufferRect, viewRect, Matrix.ScaleToFit.FILL)
        matrix.postRotate(
            270f,
            preRotateBufferRect.centerX(),
            preRotateBufferRect.centerY()
        )
        binding.textureView.setTransform(matrix)
    }

    /**
     * Each beep uses a new ToneGenerator, which is released on the main looper after 550 ms,
     * matching the tone length so it is not cut off.
     */
    private fun playBeep() {
        val toneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, 200)
        toneGenerator.startTone(90, 550)
        Handler(Looper.getMainLooper()).postDelayed({ toneGenerator.release() }, 550L)
    }

    /**
     * The hint slides down after a 5-second delay and stays in its end position because of
     * fillAfter.
     */
    private fun slideDownHint() {
        val slideAnim = AnimationUtils.loadAnimation(applicationContext,
                anim.slide_down)
        slideAnim.startOffset = 5000
        slideAnim.fillAfter = true
        binding.hintView.startAnimation(slideAnim)
    }

    /**
     * A no-op, but string templates passed to it are still built at each call site.
     */
    private fun log(state: String) {
        // logging is disabled
    }

    /**
     * Sends the description as the error-description parameter of the video recorder error event.
     */
    private fun sendErrorEvent(description: String) {
        val parameters = Bundle()
        parameters.putString(VideoRecorderErrorParams.ERROR_DESCRIPTION.get(), description)
        eventHandler.sendEvent(Events.PROFILE_WIZARD_VIDEO_RECORDER_ERROR.value(), parameters, true, false)
    }

    /**
     * The recorder is created before any path can use it. The surface listener is attached only
     * when hasCamera succeeds; otherwise the activity is already finishing. The countdown display
     * starts at 11 to match the timer length.
     */
    override fun prepare(savedInstanceState: Bundle?, text: String?, extraText: String?) {
        super.prepare(savedInstanceState, text, extraText)
        log("onCreate")
        log("width: ${getVideoHeight()} & height: ${getVideoWidth()}")

        mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AudioSetup.prepare()
            MediaRecorderFactory.create(this)
        } else MediaRecorder()

        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_video_recorder)
        if (hasCamera())
            binding.textureView.surfaceTextureListener = surfaceTextureListener

        binding.countdown = 11
        setClickListeners()
        slideDownHint()
    }

    /**
     * Handles the user's answer in the video confirmation dialog.
     */
    private class RecordConfirmationListener(
            private val theView: VideoRecorderActivity
    ) : ConfirmationDialog.ConfirmationListener {

        /**
         * Reports success, then returns the URI of the file written by the last
         * prepareMediaRecorder, which finishes the activity.
         */
        override fun onSuccess() {
            theView.eventHandler.sendEvent(
                Events.PROFILE_WIZARD_VIDEO_RECORDER_SUCCESS.value(),
                null,
                true,
                false
            )
            theView.returnResult(Uri.fromFile(File(theView.currentVideoFilePath)))
        }

        /**
         * Reports a retry and returns to preview. The recorder has already been replaced in
         * stopRecordSession, and the next start prepares it again, overwriting the same file.
         */
        override fun onCancel() {
            theView.eventHandler.sendEvent(
                Events.PROFILE_WIZARD_VIDEO_RECORDER_RECORD_AGAIN.value(),
                null,
                true,
                false
            )
            theView.createPreviewSession()
        }
    }
}
