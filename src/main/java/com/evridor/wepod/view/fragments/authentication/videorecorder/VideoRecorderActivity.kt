/*
 * Records a short video with the Camera2 API into a file in the app's private files directory and
 * returns its Uri as the activity result. prepare sets up the layout, a first MediaRecorder and
 * the texture listener, and onResume starts a background thread. Once the texture is ready,
 * openCamera runs, onOpened stores the device, and createPreviewSession shows the preview. The
 * record button calls startRecordSession, which starts an 11-second countdown and builds a session
 * that feeds both the preview and the recorder. A second tap or the end of the countdown calls
 * stopRecordSession, which finalises the file and opens a confirmation dialog; confirming returns
 * the Uri, and cancelling goes back to preview. cameraDevice, captureSession,
 * captureRequestBuilder, mediaRecorder and isRecording are shared between UI-thread handlers and
 * camera callbacks that run on the background thread.
 */
package com.evridor.wepod.view.fragments.authentication.videorecorder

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
import binding.VideoRecorderBinding
import com.evridor.wepod.StringRes
import com.evridor.wepod.WepodAnimations
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.common.analytics.Events
import com.google.android.gms.common.util.concurrent.HandlerExecutor
import java.io.File
import java.util.ArrayList

/* This class handles the main process of the video recorder */
class VideoRecorderActivity : BaseRecorderActivity() {
  companion object {
    /**
     * Maps display rotation to degrees. Only the ROTATION_0 entry (90) is read, in
     * prepareMediaRecorder, when the sensor orientation is 0.
     */
    private val ORIENTATIONS = SparseIntArray().apply {
      append(Surface.ROTATION_0, 90)
      append(Surface.ROTATION_90, 0)
      append(Surface.ROTATION_180, 270)
      append(Surface.ROTATION_270, 180)
    }
    /**
     * onTick beeps when the remaining whole seconds equal this value, this value minus 3 or this
     * value minus 6, which is 8, 5 and 2.
     */
    const val MAX_WARNING_SECONDS = 8
  }

  /**
   * Set in prepare and cleared in onDestroy. Every access uses ?., so a callback that runs after
   * destroy skips the view work.
   */
  private var binding: VideoRecorderBinding? = null
  /**
   * Created in startBackgroundThread from onResume and quit in onPause. Camera device and session
   * callbacks run on it.
   */
  private lateinit var backgroundThread: HandlerThread
  private lateinit var backgroundHandler: Handler
  /**
   * Starts on the front lens. switchCamera toggles it, and findCameraIdByFacing selects a camera
   * id by it.
   */
  private var lensFacing = CameraCharacteristics.LENS_FACING_FRONT
  /**
   * Assigned in onOpened. isInitialized checks on it gate the record button and
   * closeCameraSession.
   */
  private lateinit var cameraDevice: CameraDevice
  /**
   * Replaced each time a preview or record session finishes configuring.
   */
  private lateinit var captureSession: CameraCaptureSession
  /**
   * Rebuilt for each new session. onConfigured adds the autofocus mode to it and then builds the
   * repeating request.
   */
  private lateinit var captureRequestBuilder: CaptureRequest.Builder
  private var isRecording = false
  private lateinit var mediaRecorder: MediaRecorder
  /**
   * Written by getOutputFile and read by RecordDialogListener.onConfirm to build the result Uri.
   */
  private lateinit var currentVideoFilePath: String
  /**
   * No shown code assigns it, so isCancelable reports false.
   */
  private var cancelable = false

  /**
   * Fetched once, on first use, through getCameraManager.
   */
  private val cameraManager by lazy {
    getSystemService(Context.CAMERA_SERVICE) as CameraManager
  }

  /**
   * Initialize and Check Camera Existence
   */
  private fun checkCameraAvailable(): Boolean {
    // FEATURE_CAMERA_ANY matches a device with any camera, front or back.
    return if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
      logDebug("camera available!")
      true
    } else {
      logDebug("camera not available.")
      // showNoCameraError finishes the activity, and prepare then skips attaching the texture
      // listener.
      showNoCameraError()
      showError("camera not available")
      false
    }
  }

  /**
   * Closes the session before the device. The isInitialized checks make this a no-op before the
   * first open, but after closing, the fields still hold the closed objects.
   */
  private fun closeCameraSession() {
    if (::captureSession.isInitialized) captureSession.close()
    if (::cameraDevice.isInitialized) cameraDevice.close()
  }

  /**
   * Attached in prepare and onResume. When the texture becomes ready, it sets the preview
   * transform and then opens the camera.
   */
  private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
      logDebug("onSurfaceTextureAvailable, width: $width & height: $height")
      configureTransform(width, height)
      openCamera()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    // Returning true lets the TextureView release the SurfaceTexture itself.
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
  }

  @Suppress("ComplexMethod")
  private fun getCameraCharacteristicValue(deviceId: String, characteristicKey: CameraCharacteristics.Key<*>): Any? {
    val characteristics = getCameraManager().getCameraCharacteristics(deviceId)
    return when (characteristicKey) {
      CameraCharacteristics.LENS_FACING -> characteristics.get(characteristicKey)
      CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP -> characteristics.get(characteristicKey)
      CameraCharacteristics.SENSOR_ORIENTATION -> characteristics.get(characteristicKey)
      else -> throw IllegalArgumentException("IllegalArgumentException: Key not recognized")
    }
  }

  @Suppress("SwallowedException")
  private fun findCameraIdByFacing(): String {
    val deviceList = try {
      // Reads the lens facing of every camera id. The cast to Int? lets a missing value compare as
      // unequal instead of throwing.
      getCameraManager().cameraIdList.filter {
        lensFacing == getCameraCharacteristicValue(it, CameraCharacteristics.LENS_FACING) as Int?
      }
    } catch (cse: CameraAccessException) {
      logDebug("camera access exception")
      showError("camera access exception")
      listOf()
    }

    // Uses the first match. If nothing matches, it triggers a back press and still returns "0", so
    // openCamera and prepareMediaRecorder go on with id "0".
    return if (deviceList.isNotEmpty()) {
      deviceList[0]
    } else {
      onBackPressedDispatcher.onBackPressed()
      "0"
    }
  }

  /**
   * An 11000 ms countdown with 1000 ms ticks. Integer division of mills truncates, so 7999 ms
   * displays and compares as 7.
   */
  private val recordTimer = object : CountDownTimer(11000L, 1000L) {
    override fun onFinish() {
      // The flag check means an earlier manual stop, which already ran stopRecordSession and
      // cancelled this timer, is not repeated here.
      if (isRecording) {
        isRecording = false
        stopRecordSession()
      }
    }

    override fun onTick(mills: Long) {
      binding?.setRemainingSeconds(mills / 1000)
      if (isRecording) {
        // With MAX_WARNING_SECONDS at 8, this matches the ticks at 8, 5 and 2 seconds left, and
        // only while recording.
        if ((mills / 1000) == MAX_WARNING_SECONDS.toLong() ||
          (mills / 1000) == MAX_WARNING_SECONDS.toLong() - 3 ||
          (mills / 1000) == MAX_WARNING_SECONDS.toLong() - 6
        ) {
          playBeep()
        }
      }
    }
  }

  private fun attachDialog() {
    logDebug("askForVideoConfirmation")
    // The listener is attached 100 ms after show, posted on the main looper. It holds this
    // activity so confirm and cancel can reach its private methods.
    val dialog = ConfirmationDialog.newInstance()
    dialogManager.show(this, dialog)
    Handler(Looper.getMainLooper()).postDelayed(
      { dialog.setConfirmationListener(RecordDialogListener(this)) },
      100L
    )
  }

  private fun playBeep() {
    // Each beep creates its own ToneGenerator. The release is posted after 550 ms, the same length
    // as the tone, so the generator is freed once the tone ends.
    val tone = ToneGenerator(AudioManager.STREAM_MUSIC, 200)
    tone.startTone(90, 550)
    Handler(Looper.getMainLooper()).postDelayed({ tone.release() }, 550L)
  }

  private fun setClickListeners() {
    binding?.recordButton?.setOnClickListener {
      // The button toggles between stopping and starting. Starting is allowed only after onOpened
      // has stored a camera device.
      if (isRecording) {
        isRecording = false
        stopRecordSession()
      } else if (::cameraDevice.isInitialized) {
        isRecording = true
        startRecordSession()
      }
    }

    binding?.switchCameraButton?.setOnClickListener {
      switchCamera()
    }
  }

  @Suppress("SwallowedException")
  private fun openCamera() {
    // The camera id is resolved before the permission check. A failed lookup can therefore already
    // have triggered a back press before the check below runs.
    val deviceId = findCameraIdByFacing()
    logDebug("device id: $deviceId")

    try {
      if (ContextCompat.checkSelfPermission(
          this,
          Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
      ) {
        onBackPressedDispatcher.onBackPressed()
        return
      }

      // Opens the camera asynchronously. The callbacks run on backgroundHandler, which
      // startBackgroundThread must have set first. Synchronous failures are caught below and sent
      // only as analytics events.
      getCameraManager().openCamera(
        deviceId,
        object : CameraDevice.StateCallback() {

          override fun onOpened(camera: CameraDevice) {
            logDebug("camera device opened")
            // The device must be stored before createPreviewSession, which reads cameraDevice.
            cameraDevice = camera
            createPreviewSession()
          }

          override fun onDisconnected(camera: CameraDevice) {
            logDebug("camera device disconnected")
            // Closes the device but leaves cameraDevice pointing at it.
            camera.close()
          }

          override fun onError(camera: CameraDevice, error: Int) {
            logDebug("camera device error, code: $error")
            camera.close()
            showError("camera device error $error")
            try {
              // If the back press itself throws, the fallback shows a toast and finishes the
              // activity.
              onBackPressedDispatcher.onBackPressed()
            } catch (ce: Exception) {
              logDebug("Camera hardware has problems")
              showNoCameraError()
            }
          }
        },
        backgroundHandler // put on a worker thread!
      )
    } catch (ise: IllegalStateException) {
      logDebug("Open camera device interrupted white opened, IllegalStateException")
      showError("IllegalStateException 1")
    } catch (cse: CameraAccessException) {
      logDebug("Open camera device interrupted white opened, CameraAccessException")
      showError("CameraAccessException")
    } catch (ie: InterruptedException) {
      logDebug("Open camera device interrupted white opened, InterruptedException")
      showError("InterruptedException 1")
    } catch (e: Exception) {
      logDebug("Open camera device interrupted white opened, ${e.message}")
      showError("Exception: $e")
    }
  }

  private fun getOutputFile(): File {
    // Uses a fixed name in filesDir, so each recording overwrites the previous one. It also
    // records the path for the confirmation step.
    val file = File(filesDir, "VIDEO_FACE_WPD.mp4")
    currentVideoFilePath = file.absolutePath
    return file
  }

  private fun getCameraManager(): CameraManager = cameraManager
  /**
   * On Android P and later the video is 1280x720; otherwise it is 640x480. These values feed both
   * the recorder size and the texture buffer size.
   */
  private fun getVideoWidth(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 1280 else 640
  private fun getVideoHeight(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 720 else 480

  private fun createPreviewSession() {
    logDebug("previewSession")
    val surfaceTexture: SurfaceTexture? = binding?.textureView?.surfaceTexture
    // Width and height are passed swapped, so the buffer is set as 720x1280, or 480x640 before P.
    surfaceTexture?.run { setDefaultBufferSize(getVideoHeight(), getVideoWidth()) }
    val previewSurface = Surface(surfaceTexture)

    // The preview request targets only the texture surface.
    captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
    captureRequestBuilder.addTarget(previewSurface)

    val config = object : CameraCaptureSession.StateCallback() {
      override fun onConfigured(session: CameraCaptureSession) {
        captureSession = session
        // Autofocus is added to the builder inside the callback, before the request is built and
        // repeated.
        captureRequestBuilder[CaptureRequest.CONTROL_AF_MODE] =
          CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE

        try {
          // Any failure to start the preview repeat is dropped without logging or an analytics
          // event.
          captureSession.setRepeatingRequest(captureRequestBuilder.build(), null, null)
        } catch (e: Exception) {
          // ignored
        }
      }

      override fun onConfigureFailed(session: CameraCaptureSession) {
        logDebug("creating capture session failed")
      }
    }

    // On Android P and later, a SessionConfiguration uses an executor on the background looper;
    // before that, the list-based call uses backgroundHandler. Both deliver callbacks on the
    // background thread.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      val outputConfigurations = ArrayList<OutputConfiguration>()
      outputConfigurations.add(OutputConfiguration(previewSurface))

      val configuration = SessionConfiguration(
        SessionConfiguration.SESSION_REGULAR,
        outputConfigurations,
        HandlerExecutor(backgroundThread.looper),
        config
      )
      cameraDevice.createCaptureSession(configuration)
    } else {
      val surfaces = arrayListOf(previewSurface)
      cameraDevice.createCaptureSession(surfaces, config, backgroundHandler)
    }
  }

  private fun createRecordSession() {
    // Must run first. mediaRecorder.surface is only usable after prepareMediaRecorder has called
    // prepare().
    prepareMediaRecorder()

    val textureView = binding?.textureView
    val surfaceTexture: SurfaceTexture? = textureView?.surfaceTexture
    surfaceTexture?.run { setDefaultBufferSize(getVideoHeight(), getVideoWidth()) }
    val previewSurface = Surface(surfaceTexture)
    val recordSurface = mediaRecorder.surface

    // The record request targets both the preview and the recorder surface, so the preview stays
    // live while recording.
    captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
    captureRequestBuilder.addTarget(previewSurface)
    captureRequestBuilder.addTarget(recordSurface)

    val surfaces = ArrayList<Surface>().apply {
      add(previewSurface)
      add(recordSurface)
    }

    val config = object : CameraCaptureSession.StateCallback() {
      override fun onConfigured(session: CameraCaptureSession) {
        captureSession = session
        captureRequestBuilder[CaptureRequest.CONTROL_AF_MODE] =
          CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE

        captureSession.setRepeatingRequest(
          captureRequestBuilder.build(),
          null,
          null
        )

        // The flag is set only after the repeating request has been issued, right before the
        // recorder starts.
        isRecording = true

        // If start fails, the flag is reset and an event is sent. The timer is cancelled through
        // runOnUiThread because this callback runs on the background thread.
        try {
          mediaRecorder.start()
        } catch (e: Exception) {
          isRecording = false
          showError("media recorder start failed")
          runOnUiThread { cancelRecordTimer() }
        }
      }

      override fun onConfigureFailed(session: CameraCaptureSession) {
        logDebug("creating record session failed")
        showError("record session failed")
      }
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

      val outputConfigurations = ArrayList<OutputConfiguration>()
      outputConfigurations.add(OutputConfiguration(previewSurface))
      outputConfigurations.add(OutputConfiguration(recordSurface))

      val configuration = SessionConfiguration(
        SessionConfiguration.SESSION_REGULAR,
        outputConfigurations,
        HandlerExecutor(backgroundThread.looper),
        config
      )
      cameraDevice.createCaptureSession(configuration)
    } else {
      cameraDevice.createCaptureSession(surfaces, config, backgroundHandler)
    }
  }

  /**
   * Reports the description only as an analytics error event. Nothing is shown to the user.
   */
  private fun showError(description: String) {
    val bundle = Bundle()
    bundle.putString("error_description", description)
    getEventHandler().sendEvent(
      Events.PROFILE_WIZARD_VIDEO_RECORDER_ERROR.value(),
      bundle,
      true,
      false
    )
  }

  private fun sendOkResult(uri: Uri) {
    logDebug("sendOkResult")
    // The caller gets the file Uri under the "uri" extra along with RESULT_OK.
    val intent = Intent().apply { putExtra("uri", uri) }
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  /**
   * Discards every message, though callers still build the strings.
   */
  private fun logDebug(logline: String) {
    // no-op
  }

  private fun prepareMediaRecorder() {
    // Releases the current recorder and creates a new one, so each recording starts from a fresh
    // instance.
    resetMediaRecorder()
    logDebug("setup media recorder")

    // Resolved again from the current lensFacing, so the hint matches a camera that switchCamera
    // may have changed.
    val cameraId = findCameraIdByFacing()
    val sensorOrientation =
      getCameraCharacteristicValue(cameraId, CameraCharacteristics.SENSOR_ORIENTATION) as Int?

    if ((sensorOrientation != null) && (sensorOrientation == 0)) {
      mediaRecorder.setOrientationHint(ORIENTATIONS[Surface.ROTATION_0])
    }

    val mediaRecorderBuilder: MediaRecorder = mediaRecorder
    // MediaRecorder's state order applies: source before format, format before output file and
    // encoder settings, and prepare last.
    mediaRecorderBuilder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
    mediaRecorderBuilder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
    // Android O and later accept the File overload; older versions take the path string.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      mediaRecorderBuilder.setOutputFile(getOutputFile())
    } else {
      mediaRecorderBuilder.setOutputFile(getOutputFile().path)
    }
    // 10,000,000 bit/s at 30 fps, with the size from getVideoWidth and getVideoHeight, for example
    // 1280x720 on P and later.
    mediaRecorderBuilder.setVideoEncodingBitRate(10000000)
    mediaRecorderBuilder.setVideoFrameRate(30)
    mediaRecorderBuilder.setVideoSize(getVideoWidth(), getVideoHeight())
    mediaRecorderBuilder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)

    mediaRecorderBuilder.prepare()
  }

  private fun showNoCameraError() {
    // Shows the toast and then finishes the activity.
    Toast.makeText(this, resources.getString(StringRes.no_camera_problem), Toast.LENGTH_SHORT).show()
    finish()
  }

  private fun startBackgroundThread() {
    logDebug("startBackgroundThread")
    // The handler is tied to the new thread's looper.
    backgroundThread = HandlerThread("Camera2 Kotlin").apply { start() }
    backgroundHandler = Handler(backgroundThread.looper)
  }

  private fun startRecordTimer() {
    // Flags the UI as recording before the countdown starts ticking.
    binding?.setIsRecording(true)
    recordTimer.start()
  }

  private fun startSlideDownAnimation() {
    val slideDownAnimation = AnimationUtils.loadAnimation(applicationContext, WepodAnimations.slide_down)
    // The slide-down starts 5000 ms after this call, and fillAfter keeps the hint in its end
    // position.
    slideDownAnimation.startOffset = 5000
    slideDownAnimation.fillAfter = true
    binding?.hintView?.startAnimation(slideDownAnimation)
  }

  private fun startRecordSession() {
    logDebug("startRecordSession")
    getEventHandler().sendEvent(Events.PROFILE_WIZARD_VIDEO_RECORDER_START_RECORD.value(), null, true, false)
    // The countdown starts before the record session is configured, so it runs slightly ahead of
    // the recorder, which starts asynchronously.
    startRecordTimer()
    createRecordSession()
  }

  private fun stopBackgroundThread() {
    logDebug("stopBackgroundThread")
    // quitSafely lets queued work finish, and join blocks until the thread ends. An interrupt is
    // reported as an event.
    backgroundThread.quitSafely()
    try {
      backgroundThread.join()
    } catch (e: InterruptedException) {
      logDebug("InterruptedException")
      showError("InterruptedException 2")
    }
  }

  private fun cancelRecordTimer() {
    // Restores the 11-second display and recording flag before cancelling, so the next start shows
    // a full count.
    binding?.setRemainingSeconds(11L)
    binding?.setIsRecording(false)
    recordTimer.cancel()
  }

  /**
   * stop() throws on a recorder that was never started or got no frames, as happens on the first
   * call from prepareMediaRecorder; that failure is ignored so reset() and release() still run.
   */
  private fun resetMediaRecorder() {
    logDebug("stop media recorder")
    mediaRecorder.apply {
      try {
        // stop failures are swallowed first so that reset and release still run. A later failure
        // in reset or release is only logged.
        runCatching { stop() }
        reset()
        release()
      } catch (e: Exception) {
        logDebug("${e.message}: stop media recorder failed")
      }
    }

    // A released recorder cannot be reused, so a new one is built. The Context constructor is used
    // on Android S and later.
    mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      MediaRecorder(this)
    } else {
      @Suppress("DEPRECATION")
      MediaRecorder()
    }
  }

  private fun stopRecordSession() {
    logDebug("stopRecordSession")
    // The timer is cancelled before the recorder is finalised, so onFinish cannot stop a second
    // time.
    cancelRecordTimer()
    resetMediaRecorder()
    attachDialog()
  }

  private fun switchCamera() {
    // Toggles between front and back. The reopened camera's onOpened then starts a new preview.
    lensFacing = if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
      CameraCharacteristics.LENS_FACING_BACK
    } else {
      CameraCharacteristics.LENS_FACING_FRONT
    }

    closeCameraSession()
    openCamera()
  }

  private fun configureTransform(viewWidth: Int, viewHeight: Int) {
    val matrix = Matrix()

    // Built from the texture view's current size, with 0 for a missing view.
    val bufferRect = RectF(0f, 0f, binding?.textureView?.width?.toFloat() ?: 0f, binding?.textureView?.height?.toFloat() ?: 0f)

    val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
    val originalViewRect = RectF(viewRect)

    // rotate by 270 degrees and scale the preview to fill the view
    matrix.postRotate(270f, originalViewRect.centerX(), originalViewRect.centerY())
    // For a 1080x1920 view, rotating 270 degrees about (540,960) gives bounds
    // (-420,420)-(1500,1500), a 1920x1080 box sharing the view's center.
    matrix.mapRect(viewRect)
    matrix.setRectToRect(bufferRect, viewRect, Matrix.ScaleToFit.FILL)
    matrix.mapRect(bufferRect)
    // With the buffer the same size as the view, this stretches the view onto the 1920x1080 box.
    // The final 270-degree rotation brings that box back to (0,0)-(1080,1920), so the turned image
    // fills the view.
    matrix.setRectToRect(originalViewRect, bufferRect, Matrix.ScaleToFit.FILL)
    matrix.postRotate(270f, originalViewRect.centerX(), originalViewRect.centerY())

    binding?.textureView?.setTransform(matrix)
  }

  override fun isCancelable(): Boolean {
    // Reports the cancelable flag to the base class.
    return cancelable
  }

  override fun prepare(savedInstanceBundle: Bundle?, alert: String?, button: String?) {
    super.prepare(savedInstanceBundle, alert, button)
    logDebug("onCreate")
    logDebug("width: ${getVideoHeight()} & height: ${getVideoWidth()}")

    // Creates an instance first so that resetMediaRecorder, which acts on the current recorder,
    // always has one.
    mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      MediaRecorder(this)
    } else {
      @Suppress("DEPRECATION")
      MediaRecorder()
    }

    binding = DataBindingUtil.setContentView(this, LayoutResources.activity_video_recorder)

    // The texture listener is attached only when a camera exists; otherwise the activity has
    // already been finished.
    if (checkCameraAvailable()) {
      binding?.textureView?.surfaceTextureListener = surfaceTextureListener
    }

    // Shows the full 11 seconds before any recording starts.
    binding?.setRemainingSeconds(11L)
    initLayout()
    setClickListeners()
    startSlideDownAnimation()
  }

  override fun onDestroy() {
    // Stops the timer first so a late onFinish does not touch the recorder being released.
    recordTimer.cancel()
    isRecording = false
    if (::mediaRecorder.isInitialized) {
      // Each call is guarded separately: stop may fail on an idle recorder, and reset and release
      // are tried anyway.
      mediaRecorder.apply {
        runCatching { stop() }
        runCatching {
          reset()
          release()
        }
      }
    }
    super.onDestroy()
    binding = null
  }

  override fun onPause() {
    logDebug("onPause")
    // The session and device are closed while the background thread still runs their callbacks.
    // Only then is the thread quit and joined.
    closeCameraSession()
    stopBackgroundThread()
    super.onPause()
  }

  override fun onResume() {
    logDebug("onResume")
    super.onResume()
    // The thread must exist before openCamera, which passes backgroundHandler. An already-ready
    // texture is opened at once; otherwise the listener opens it later.
    startBackgroundThread()
    if (binding?.textureView?.isAvailable == true) {
      openCamera()
    } else {
      binding?.textureView?.surfaceTextureListener = surfaceTextureListener
    }
  }

  /**
   * Confirm sends a success event and returns the recorded file's Uri. Cancel sends a record-again
   * event and rebuilds the preview on the already-open camera so the user can record again.
   */
  private class RecordDialogListener(private val activity: VideoRecorderActivity) : ConfirmationDialog.ConfirmationListener {
    override fun onConfirm() {
      activity.getEventHandler().sendEvent(Events.PROFILE_WIZARD_VIDEO_RECORDER_SUCCESS.value(), null, true, false)
      val uri = Uri.fromFile(File(activity.currentVideoFilePath))
      activity.sendOkResult(uri)
    }

    override fun onCancel() {
      activity.getEventHandler().sendEvent(Events.PROFILE_WIZARD_VIDEO_RECORDER_RECORD_AGAIN.value(), null, true, false)
      // The new preview session replaces the record session that still targets the released
      // recorder's surface.
      activity.createPreviewSession()
    }
  }
}
