/*
 * Records a short video with the Camera2 API into an app-private MP4 and returns its file URI as
 * the activity result after the user approves it. Once the TextureView surface exists, the preview
 * is transformed and openCamera runs; its onOpened callback stores the device and builds a
 * preview-only session. The record button (or the countdown running out) switches between a record
 * session, which adds a freshly prepared MediaRecorder surface, and stopRecordSession, which
 * releases the recorder and shows an approve or record-again dialog. Camera callbacks run on a
 * HandlerThread that onResume starts and onPause stops, so the thread must exist before openCamera
 * runs. The fields cameraDevice, captureSession, captureRequestBuilder, mediaRecorder and
 * isRecording are shared between main-thread UI code and those background callbacks.
 */
package com.evridor.wepod.presentation.screens.authentication.videorecorder

import android.annotation.SuppressLint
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
import android.util.SparseIntArray
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import analytics.EventHandler
import com.evridor.wepod.R
import com.evridor.wepod.common.analytics.Events
import com.evridor.wepod.presentation.MainActivityDialogContainer
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.DialogArgs
import com.evridor.wepod.databinding.ActivityVideoRecorderBinding
import com.google.android.gms.common.util.concurrent.HandlerExecutor
import java.io.File
import javax.inject.Inject
import scaffold.ChequeScaffold

class VideoRecorderActivity : BaseActivity() {

    /**
     * Nullable because onDestroy clears it, so every use goes through safe calls and becomes a
     * no-op after destruction.
     */
    private var binding: ActivityVideoRecorderBinding? = null
    private lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var eventHandler: EventHandler

    private val cameraManager: CameraManager by lazy {
        getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    private lateinit var backgroundThread: HandlerThread
    private lateinit var backgroundHandler: Handler
    /**
     * Starts on the front camera; toggleCamera flips it and findCameraId picks the first camera
     * whose LENS_FACING equals it.
     */
    private var lensFacing = CameraCharacteristics.LENS_FACING_FRONT
    /**
     * Set only in the onOpened callback, so its isInitialized check tells whether a camera has
     * ever been opened.
     */
    private lateinit var cameraDevice: CameraDevice
    private lateinit var captureSession: CameraCaptureSession
    /**
     * Kept as a field so the session onConfigured callbacks can add autofocus to the same request
     * that already has its targets.
     */
    private lateinit var captureRequestBuilder: CaptureRequest.Builder
    /**
     * Written by the click handler on the main thread and by the record session callback on the
     * background thread; it decides whether a tick beeps and whether onFinish stops the recording.
     */
    private var isRecording = false
    private lateinit var mediaRecorder: MediaRecorder
    /**
     * Set by createVideoFile and read when the user approves the recording.
     */
    private lateinit var currentVideoFilePath: String

    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            log("onSurfaceTextureAvailable, width: $width & height: $height")
            // The width and height passed in are the surface size, and they are used here as the
            // capture bounds for the rotation transform.
            configureTextureTransform(width, height)
            openCamera()
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
        // Returning true lets the TextureView release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    /**
     * Runs for RECORD_LIMIT_IN_SECONDS plus the buffer, 8 + 3 = 11 seconds, and ticks once a
     * second.
     */
    private val recordingTimer = object :
        CountDownTimer(
            RECORD_LIMIT_IN_SECONDS * MilliToSeconds + RECORD_TIME_BUFFER * MilliToSeconds,
            MilliToSeconds
        ) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 5400 ms left shows 5; this matches the starting value
            // of 11 that resetRecordingUi sets.
            binding?.countdown = millisUntilFinished / MilliToSeconds
            if (isRecording) {
                when (millisUntilFinished / MilliToSeconds) {
                    // Beeps only while recording, when the whole seconds left equal 8, 5 or 2.
                    BEEP_TIME_1.toLong(), BEEP_TIME_2.toLong(), BEEP_TIME_3.toLong() -> playBeep()
                }
            }
        }

        override fun onFinish() {
            // A manual stop has already cleared isRecording and cancelled the timer, so the
            // session is stopped only once.
            if (isRecording) {
                isRecording = false
                stopRecordSession()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log("onCreate")
        log("width: ${shorterSide()} & height: ${longerSide()}")

        appViewModel = ViewModelProvider(this).get(AppViewModel::class.java)

        mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(this)
        } else {
            MediaRecorder()
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_recorder)
        if (checkCameraAvailable()) binding?.textureView?.surfaceTextureListener =
            surfaceTextureListener
        binding?.countdown = (RECORD_LIMIT_IN_SECONDS + 3).toLong()
        setupClickListeners()
        setupDialogContainer()
        animateHint()
    }

    override fun onDestroy() {
        recordingTimer.cancel()
        isRecording = false
        // Each step is wrapped separately, so a recorder that never started, or was already
        // released, cannot throw out of onDestroy.
        mediaRecorder.apply {
            runCatching { stop() }
            runCatching {
                reset()
                release()
            }
        }
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        log("onResume")
        super.onResume()
        // The handler thread has to exist before openCamera, which passes backgroundHandler to the
        // camera service.
        startBackgroundThread()
        // On returning from a pause the surface usually still exists and no availability callback
        // will come, so the camera is opened directly; otherwise the listener opens it later.
        if (binding?.textureView != null && binding?.textureView?.isAvailable == true) openCamera()
        else binding?.textureView?.surfaceTextureListener = surfaceTextureListener
    }

    override fun onPause() {
        log("onPause")
        // The session and device are closed before their callback thread is stopped.
        closeCameraSession()
        stopBackgroundThread()
        super.onPause()
    }

    private fun startRecordSession() {
        log("startRecordSession")
        eventHandler.logEvent(
            Events.PROFILE_WIZARD_VIDEO_RECORDER_START_RECORD.value(), null, true, false
        )
        // The countdown starts at once, while the recorder itself starts only after the record
        // session finishes configuring asynchronously.
        startTimer()
        createRecordSession()
    }

    private fun stopRecordSession() {
        log("stopRecordSession")
        resetRecordingUi()
        // The recorder is stopped and replaced before the dialog appears, so the file at
        // currentVideoFilePath is complete when the user approves it.
        releaseMediaRecorder()
        askForVideoConfirmation()
    }

    private fun askForVideoConfirmation() {
        log("askForVideoConfirmation")
        val title = resources.getString(R.string.confirm_video)
        val message = resources.getString(R.string.is_recorded_video_approved)
        val icon = R.drawable.ic_record_finished
        // The first lambda approves the video and returns its URI; the second discards it and goes
        // back to a preview-only session on the still-open camera.
        appViewModel.showDialog(
            DialogArgs.Confirmation(
                false, message, title, null, icon, null, null, null, null, false,
                {
                    eventHandler.logEvent(
                        Events.PROFILE_WIZARD_VIDEO_RECORDER_SUCCESS.value(), null, true, false
                    )
                    sendOkResult(Uri.fromFile(File(currentVideoFilePath)))
                },
                {
                    eventHandler.logEvent(
                        Events.PROFILE_WIZARD_VIDEO_RECORDER_RECORD_AGAIN.value(), null, true, false
                    )
                    createPreviewSession()
                },
                null
            )
        )
    }

    private fun playBeep() {
        // A new ToneGenerator is made for each beep and released on the main looper after
        // BEEP_DURATION (550 ms), when the tone has played.
        val beepToneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, BEEP_VOLUME)
        beepToneGenerator.startTone(90, BEEP_DURATION)
        Handler(mainLooper).postDelayed({ beepToneGenerator.release() }, BEEP_DURATION.toLong())
    }

    private fun createPreviewSession() {
        log("previewSession")

        val surfaceTexture = binding?.textureView?.surfaceTexture
        // Buffers are portrait, shorter by longer: 720x1280 on Android P and later, 480x640
        // before.
        surfaceTexture?.setDefaultBufferSize(shorterSide(), longerSide())
        val previewSurface = Surface(surfaceTexture)
        captureRequestBuilder =
            cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        captureRequestBuilder.addTarget(previewSurface)

        // Runs on the background thread; setRepeatingRequest keeps frames flowing to the preview
        // surface until the session is closed or replaced.
        val sessionStateCallBack = object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {
                captureSession = session
                captureRequestBuilder.set(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                )
                try {
                    // A failure to start the repeating request is ignored, which leaves the
                    // preview blank but the activity running.
                    captureSession.setRepeatingRequest(captureRequestBuilder.build(), null, null)
                } catch (e: Exception) { }
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {
                log("creating capture session failed")
            }
        }

        // Both branches deliver the session callbacks on the background thread, through an
        // executor on its looper or through backgroundHandler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val surfaceList = ArrayList<OutputConfiguration>()
            surfaceList.add(OutputConfiguration(previewSurface))
            val config = SessionConfiguration(
                SessionConfiguration.SESSION_REGULAR,
                surfaceList,
                HandlerExecutor(backgroundThread.looper),
                sessionStateCallBack
            )
            cameraDevice.createCaptureSession(config)
        } else {
            cameraDevice.createCaptureSession(
                listOf(previewSurface),
                sessionStateCallBack,
                backgroundHandler
            )
        }
    }

    private fun createRecordSession() {
        // This must come first: the recorder surface read below can be used only after the
        // recorder has been configured and prepared.
        setupMediaRecorder()

        val surfaceTexture = binding?.textureView?.surfaceTexture
        surfaceTexture?.setDefaultBufferSize(shorterSide(), longerSide())
        val previewSurface = Surface(surfaceTexture)
        val recorderSurface = mediaRecorder.surface
        // TEMPLATE_RECORD with both targets sends each frame to the on-screen preview and to the
        // encoder.
        captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
        captureRequestBuilder.addTarget(previewSurface)
        captureRequestBuilder.addTarget(recorderSurface)

        val sessionStateCallBack = object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {
                captureSession = session
                captureRequestBuilder.set(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                )
                // Frames are flowing before start() is called, so the recorder gets input from its
                // first frame.
                captureSession.setRepeatingRequest(captureRequestBuilder.build(), null, null)
                // The click handler has already set this; it is set again here so it matches the
                // recorder state before start() is tried.
                isRecording = true
                // A failed start resets the recording state and countdown, so no confirmation
                // is asked.
                try {
                    mediaRecorder.start()
                } catch (e: Exception) {
                    isRecording = false
                    reportError("media recorder start failed")
                    // This callback runs on the background thread, but resetRecordingUi touches
                    // the binding and the timer, so it is posted to the UI thread.
                    runOnUiThread { resetRecordingUi() }
                }
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {
                log("creating record session failed")
                reportError("record session failed")
            }
        }

        // Both outputs must be declared when the session is created; a target that is not a
        // session output cannot be used by a request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val surfaceList = ArrayList<OutputConfiguration>()
            surfaceList.add(OutputConfiguration(previewSurface))
            surfaceList.add(OutputConfiguration(recorderSurface))
            val config = SessionConfiguration(
                SessionConfiguration.SESSION_REGULAR,
                surfaceList,
                HandlerExecutor(backgroundThread.looper),
                sessionStateCallBack
            )
            cameraDevice.createCaptureSession(config)
        } else {
            cameraDevice.createCaptureSession(
                listOf(previewSurface, recorderSurface),
                sessionStateCallBack,
                backgroundHandler
            )
        }
    }

    private fun resetRecordingUi() {
        // Puts the countdown back to its idle value of 8 + 3 = 11 and cancels the timer, so
        // onFinish will not fire for a stopped recording.
        binding?.countdown = (RECORD_LIMIT_IN_SECONDS + 3).toLong()
        binding?.isRecording = false
        recordingTimer.cancel()
    }

    private fun startTimer() {
        binding?.isRecording = true
        recordingTimer.start()
    }

    private fun onRecordButtonClick(view: View) {
        // Stops if recording. Otherwise it starts only when a camera has been opened, so taps
        // before the first onOpened are ignored.
        if (isRecording) {
            isRecording = false
            stopRecordSession()
        } else if (::cameraDevice.isInitialized) {
            isRecording = true
            startRecordSession()
        }
    }

    private fun onSwitchCameraClick(view: View) = toggleCamera()

    private fun setupClickListeners() {
        binding?.recordButton?.setOnClickListener { onRecordButtonClick(it) }
        binding?.switchCameraButton?.setOnClickListener { onSwitchCameraClick(it) }
    }

    private fun toggleCamera() {
        // Only the direction is flipped here; openCamera then looks up a matching camera id
        // through findCameraId.
        lensFacing =
            if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) CameraCharacteristics.LENS_FACING_BACK
            else CameraCharacteristics.LENS_FACING_FRONT
        closeCameraSession()
        openCamera()
    }

    /**
     * Rotates the preview by 270 degrees around its centre and stretches it to fill the view.
     * Example with a 1080x1920 view: the rotated bounds become (-420, 420)-(1500, 1500), the
     * buffer is mapped onto those 1920x1080 bounds, and the last rotation turns it back to fill
     * 1080x1920.
     */
    private fun configureTextureTransform(viewWidth: Int, viewHeight: Int) {
        val matrix = Matrix()
        val textureWidth = binding?.textureView?.width?.toFloat() ?: 0f
        val textureHeight = binding?.textureView?.height?.toFloat() ?: 0f
        val previewViewRect = RectF(0f, 0f, textureWidth, textureHeight)
        val captureRequestRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        // Keeps the untransformed buffer bounds; captureRequestRect is mapped in place below
        val bufferRect = RectF(captureRequestRect)
        val centerX = bufferRect.centerX()
        val centerY = bufferRect.centerY()
        matrix.postRotate(270f, centerX, centerY)
        // Replaces captureRequestRect with the rotated bounds in place; the next call overwrites
        // the rotation kept in the matrix.
        matrix.mapRect(captureRequestRect)
        matrix.setRectToRect(previewViewRect, captureRequestRect, Matrix.ScaleToFit.FILL)
        matrix.mapRect(previewViewRect)
        // The matrix is rebuilt here from the untouched buffer bounds, then rotated once more so
        // the stretched image lies upright in the view.
        matrix.setRectToRect(bufferRect, previewViewRect, Matrix.ScaleToFit.FILL)
        matrix.postRotate(270f, centerX, centerY)
        binding?.textureView?.setTransform(matrix)
    }

    private fun findCameraId(): String {
        var cameraIdList: List<String> = emptyList()
        try {
            val deviceId = cameraManager.cameraIdList
            val matchingIds = mutableListOf<String>()
            // Every camera id is checked; a camera that reports no LENS_FACING never matches.
            deviceId.forEach { id ->
                val cameraDirection =
                    getCameraCharacteristic(id, CameraCharacteristics.LENS_FACING)
                if (cameraDirection != null && lensFacing == cameraDirection) {
                    matchingIds.add(id)
                }
            }
            cameraIdList = matchingIds
        } catch (e: CameraAccessException) {
            log("camera access exception")
            reportError("camera access exception")
        }

        // With no match, or after an access error, the activity is backed out, and "0" is returned
        // so callers still get a string id.
        return if (cameraIdList.isNotEmpty()) cameraIdList[0] else {
            onBackPressedDispatcher.onBackPressed()
            "0"
        }
    }

    private fun closeCameraSession() {
        // The lateinit checks keep this safe to call before any camera was opened, for example on
        // a pause that comes before onOpened.
        if (::captureSession.isInitialized) captureSession.close()
        if (::cameraDevice.isInitialized) cameraDevice.close()
    }

    private fun releaseMediaRecorder() {
        log("stop media recorder")
        try {
            mediaRecorder.apply {
                // stop() throws if the recorder never started; that failure is ignored so reset()
                // and release() still run.
                runCatching { stop() }
                // Any failure in reset() or release() is caught by the outer try, and a new
                // recorder is still created below.
                reset()
                release()
            }
        } catch (e: Exception) {
            log("${e.message}: stop media recorder failed")
        }

        // A released MediaRecorder cannot be used again, so a fresh one is made; API 31 and later
        // use the constructor that takes a Context.
        mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(this)
        } else {
            MediaRecorder()
        }
    }

    private fun createVideoFile(): File =
        File(filesDir, VIDEO_FILE_NAME).also {
            currentVideoFilePath = it.absolutePath
        }

    private fun sendOkResult(videoCaptureUri: Uri) {
        log("sendOkResult")
        Intent().apply {
            // Callers read the URI under VIDEO_CAPTURE_URI_KEY ("uri") with result code RESULT_OK.
            putExtra(VIDEO_CAPTURE_URI_KEY, videoCaptureUri)
            setResult(RESULT_OK, this)
            finish()
        }
    }

    private fun setupDialogContainer() {
        findViewById<ComposeView>(R.id.compose_container_content).apply {
            // The composition is disposed with the view tree's lifecycle; this container shows the
            // dialogs requested through appViewModel.showDialog.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    MainActivityDialogContainer(appViewModel = appViewModel)
                }
            }
        }
    }

    private fun setupMediaRecorder() {
        // Every recording starts from a fresh recorder, because the previous one may be stopped or
        // released.
        releaseMediaRecorder()
        log("setup media recorder")
        // Only a sensor orientation of 0 sets a hint, orientationMap[ROTATION_0] = 90 degrees; any
        // other sensor orientation leaves the default.
        val swapWidthHeight =
            getCameraCharacteristic(
                findCameraId(),
                CameraCharacteristics.SENSOR_ORIENTATION
            ) == 0
        if (swapWidthHeight) mediaRecorder.setOrientationHint(orientationMap[Surface.ROTATION_0])
        // The calls follow the order MediaRecorder needs: source, then format, then file and
        // encoding settings, then encoder, then prepare(). No audio source is set, so the file
        // holds video only.
        mediaRecorder.apply {
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setOutputFile(createVideoFile())
            } else {
                setOutputFile(createVideoFile().path)
            }
            setVideoEncodingBitRate(VIDEO_ENCODING_BIT_RATE)
            setVideoFrameRate(VIDEO_FRAME_RATE)
            // The encoded size is landscape, longer by shorter, for example 1280x720 on P and
            // later.
            setVideoSize(longerSide(), shorterSide())
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            prepare()
        }
    }

    private fun showNoCameraAndFinish() {
        val toast = Toast.makeText(
            this,
            resources.getString(R.string.no_camera_problem), Toast.LENGTH_SHORT
        )
        toast.show()
        finish()
    }

    private fun animateHint() {
        AnimationUtils
            .loadAnimation(applicationContext, R.anim.slide_down)
            .apply {
                // The hint begins sliding after 5000 ms, and fillAfter keeps it at its final
                // position.
                startOffset = 5000
                fillAfter = true
            }.also {
                binding?.hintView?.startAnimation(it)
            }
    }

    private fun startBackgroundThread() {
        log("startBackgroundThread")
        // A new thread is made on every resume, because a HandlerThread that has quit cannot be
        // started again.
        backgroundThread = HandlerThread("Camera2 Kotlin")
        backgroundThread.start()
        backgroundHandler = Handler(backgroundThread.looper)
    }

    private fun stopBackgroundThread() {
        log("stopBackgroundThread")
        // quitSafely lets messages that are already due run first, and join() waits for the thread
        // to end before onPause finishes.
        backgroundThread.quitSafely()
        try {
            backgroundThread.join()
        } catch (e: InterruptedException) {
            log("InterruptedException")
            reportError("InterruptedException 2")
        }
    }

    private fun checkCameraAvailable(): Boolean {
        // FEATURE_CAMERA_ANY is true for front, back or external cameras.
        val hasCamera = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        when (hasCamera) {
            true -> log("camera available!")
            false -> {
                log("camera not available.")
                showNoCameraAndFinish()
                reportError("camera not available")
            }
        }
        // A false return makes onCreate skip attaching the surface listener, while finish() is
        // already under way.
        return hasCamera
    }

    /**
     * The explicit permission check below guards the openCamera call that this lint warning is
     * about.
     */
    @SuppressLint("MissingPermission")
    private fun openCamera() {
        val id = findCameraId()
        log("device id: $id")
        try {
            val permissionState =
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
            // Without the CAMERA permission the activity is backed out and no camera is opened.
            if (permissionState == PackageManager.PERMISSION_GRANTED) {
                cameraManager.openCamera(id, object : CameraDevice.StateCallback() {
                    override fun onOpened(cameraDevice: CameraDevice) {
                        log("camera device opened")
                        // Runs on the background thread; the device is stored before the preview
                        // session that depends on it is built.
                        this@VideoRecorderActivity.cameraDevice = cameraDevice
                        createPreviewSession()
                    }

                    override fun onDisconnected(cameraDevice: CameraDevice) {
                        log("camera device disconnected")
                        cameraDevice.close()
                    }

                    override fun onError(cameraDevice: CameraDevice, errorType: Int) {
                        log("camera device error, code: $errorType")
                        cameraDevice.close()
                        reportError("camera device error $errorType")
                        try {
                            // If backing out itself throws, the user gets the no-camera toast and
                            // the activity finishes.
                            onBackPressedDispatcher.onBackPressed()
                        } catch (e: Exception) {
                            log("Camera hardware has problems")
                            showNoCameraAndFinish()
                        }
                    }
                }, backgroundHandler)
            } else onBackPressedDispatcher.onBackPressed()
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

    /**
     * Only the three keys listed are accepted; any other key throws IllegalArgumentException. A
     * characteristic that the camera does not report comes back as null.
     */
    private fun <T> getCameraCharacteristic(cameraId: String, key: CameraCharacteristics.Key<T>): T? =
        cameraManager.getCameraCharacteristics(cameraId).let { characteristics ->
            when (key) {
                CameraCharacteristics.LENS_FACING -> characteristics.get(key)
                CameraCharacteristics.SENSOR_ORIENTATION -> characteristics.get(key)
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP -> characteristics.get(key)
                else -> throw IllegalArgumentException("IllegalArgumentException: Key not recognized")
            }
        }

    /**
     * With longerSide, this sets the preview buffer (portrait) and the encoded video size
     * (landscape).
     */
    private fun shorterSide(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 720 else 480

    private fun longerSide(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 1280 else 640

    private fun reportError(error: String) {
        val params = Bundle()
        // Every error goes out as one analytics event that carries its text under
        // "error_description".
        params.putString("error_description", error)
        eventHandler.logEvent(Events.PROFILE_WIZARD_VIDEO_RECORDER_ERROR.value(), params, true, false)
    }

    override fun prepare(bundle: Bundle?, phoneNumber: String?, nationalCode: String?) {
        super.prepare(bundle, phoneNumber, nationalCode)
        ping()
    }

    // Debug logging is a no-op in this build
    private fun log(text: String) {
    }

    companion object {

        /**
         * Milliseconds in one second; it is both the timer interval and the divisor that turns the
         * remaining time into whole seconds.
         */
        private const val MilliToSeconds = 1000L
        /**
         * Extra seconds added to the recording limit on the timer, which gives an 11-second
         * countdown.
         */
        private const val RECORD_TIME_BUFFER = 3L
        /**
         * The beep times are whole seconds left on the countdown, checked in onTick.
         */
        private const val BEEP_TIME_1 = 5L
        private const val BEEP_TIME_2 = 2L
        private const val BEEP_TIME_3 = 8L
        private const val VIDEO_FILE_NAME = "VIDEO_FACE_WPD.mp4"
        private const val VIDEO_FRAME_RATE = 30
        /**
         * 10,000,000 bits per second, that is 10 Mbps.
         */
        private const val VIDEO_ENCODING_BIT_RATE = 10000000
        private const val BEEP_VOLUME = 200
        private const val BEEP_DURATION = 550

        @SuppressLint("SparseIntArray")
        private val orientationMap = SparseIntArray().apply {
            append(Surface.ROTATION_0, 90)
            append(Surface.ROTATION_90, 0)
            append(Surface.ROTATION_180, 270)
            append(Surface.ROTATION_270, 180)
        }

        const val VIDEO_CAPTURE_URI_KEY = "uri"

        /**
         * Public so other code can use the same limit.
         */
        const val RECORD_LIMIT_IN_SECONDS = 8
    }
}
