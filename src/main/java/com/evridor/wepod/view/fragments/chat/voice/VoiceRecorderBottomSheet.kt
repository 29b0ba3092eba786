/*
 * Records microphone audio into a temporary AAC file shown in a bottom sheet, then posts the
 * file's Uri on the default EventBus and closes. A start tap checks the audio permission and asks
 * for it if needed. Either the click or the permission callback then runs startRecording to build
 * and prepare the recorder, beeps, and calls startRecorder to start capture and a one-second
 * main-thread timer. Recording ends through the stop button, the timer reaching maxDuration or the
 * file size limit; cancel stops without posting. onDestroy releases the recorder, stops the timer
 * and releases the tone generator.
 */
package com.evridor.wepod.view.fragments.chat.voice

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.media.AudioManager
import android.media.MediaRecorder
import android.media.ToneGenerator
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import binding.BottomSheetVoiceRecorderBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StringRes
import com.evridor.wepod.StyleResources
import com.evridor.wepod.common.util.AppHelper
import com.evridor.wepod.common.util.CacheDirectoryProvider
import com.evridor.wepod.common.util.NotificationUtil
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.components.voicerecorder.VoiceRecorderFactory
import com.evridor.wepod.view.dialogs.PermissionDeniedDialog
import com.evridor.wepod.view.fragments.authentication.videorecorder.RecorderCompat
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class VoiceRecorderBottomSheet : BaseBottomSheet() {

    lateinit var util: AppHelper

    private lateinit var binding: BottomSheetVoiceRecorderBinding

    /**
     * Null while no recording is set up; startRecording sets it, and stopRecorder, a failed setup
     * and onDestroy clear it.
     */
    private var recorder: MediaRecorder? = null
    /**
     * Assigned by createTempVoiceFile; reading it before any setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tempVoiceFile: File

    /**
     * Keeps the runnable scheduled at most once and makes tick stop rescheduling after stopTimer.
     */
    private var timerRunning = false

    private var elapsedSeconds = 0

    private val timerRunnable = Runnable { tick() }
    private val handler = Handler(Looper.getMainLooper())

    /** duration in seconds.
     * 00:5m -> 300 seconds.
     * */
    private val maxDuration = 300

    /**
     * Created with the fragment and released in onDestroy.
     */
    private val toneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, 200)

    /** request_record_audio_permission. */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> onPermissionResult(granted) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, StyleResources.BottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.bottom_sheet_voice_recorder,
            container,
            false
        )
        binding.titleText.typeface = Typeface.DEFAULT_BOLD
        setupClickListeners()
        return binding.root
    }

    private fun finishRecording() {
        logDebug("Recorded file size is:${tempVoiceFile.length()}")
        // The sheet closes right after posting, so subscribers get the Uri of a file this sheet no
        // longer touches.
        EventBus.getDefault().post(ConfirmationDialog(10, getTempVoiceFileUri()))
        dismiss()
    }

    private fun setupClickListeners() {
        binding.state = VoiceRecordingDialogViewState.STOP
        binding.startButton.setOnClickListener { onStartClick(it) }
        binding.stopButton.setOnClickListener { onStopClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
    }

    private fun onStartClick(it: View) {
        if (checkRecordPermission()) {
            binding.state = VoiceRecordingDialogViewState.RECORDING
            startRecording()
            // After a failed setup, startRecording has already shown a toast, dismissed and left
            // recorder null, so nothing more runs.
            if (recorder == null) return
            playBeep()
            startRecorder()
        }
    }

    private fun onStopClick(it: View) {
        // stopRecorder runs before finishRecording so the recorder has stopped writing the file
        // before its Uri is posted.
        binding.state = VoiceRecordingDialogViewState.STOP
        stopRecorder()
        playBeep()
        finishRecording()
    }

    private fun onCancelClick(it: View) {
        binding.state = VoiceRecordingDialogViewState.STOP
        stopRecorder()
        dismiss()
    }

    private fun checkRecordPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) return true
        // Returns false at once; recording resumes in onPermissionResult if the user grants
        // access.
        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        return false
    }

    private fun playBeep() {
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 50)
    }

    private fun createTempVoiceFile() {
        tempVoiceFile =
            File.createTempFile("voice", ".aac", CacheDirectoryProvider.getCacheDirectory(requireActivity()))
        logDebug("VoiceRecorderBottomSheet - file uri is:${Uri.fromFile(tempVoiceFile)}")
    }

    private fun getTempVoiceFileUri(): Uri {
        return Uri.fromFile(tempVoiceFile)
    }

    private fun createMediaRecorder(): MediaRecorder {
        // On Android 12 (S) and newer the recorder comes from VoiceRecorderFactory after
        // RecorderCompat.configure; older versions use the no-argument constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RecorderCompat.configure()
            return VoiceRecorderFactory.create(requireContext())
        }
        return MediaRecorder()
    }

    /**
     * Splits seconds into hours, minutes within the hour and seconds within the minute; for
     * example, 75 gives 01:15 and 3725 gives 01:02:05, with hours shown only above zero.
     */
    private fun formatDuration(durationInSeconds: Long): String {
        val hours = TimeUnit.SECONDS.toHours(durationInSeconds)
        val minutes = TimeUnit.SECONDS.toMinutes(durationInSeconds) % TimeUnit.HOURS.toMinutes(1)
        val seconds = TimeUnit.SECONDS.toSeconds(
            durationInSeconds
        ) % TimeUnit.MINUTES.toSeconds(1)
        return if (hours > 0) String.format(
            "%02d:%02d:%02d",
            hours,
            minutes,
            seconds
        ) else String.format("%02d:%02d", minutes, seconds)
    }

    private fun startRecording() {
        // The recorder is assigned before setup, so a failed setup can release it below.
        recorder = createMediaRecorder()
        // MediaRecorder needs this order: source, then output format, then file and encoder, and
        // prepare last; a call out of order throws and lands in the catch.
        try {
            createTempVoiceFile()
            recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder?.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            recorder?.setOutputFile(tempVoiceFile.absolutePath)
            recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // Limit of 2,097,152 bytes (2 MiB); reaching it fires the info listener below.
            recorder?.setMaxFileSize(2097152L)
            recorder?.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
            // Releasing and nulling here is why both start paths check recorder for null
            // afterward.
            recorder?.release()
            recorder = null
            NotificationUtil.showToast(
                text = getString(StringRes.setup_media_recorder_failed),
                type = ToastType.ALERT
            )
            dismiss()
        }
        // Attached only after a successful setup. On the size limit it stops the timer and posts
        // the file; onDestroy releases the recorder once the sheet is gone.
        recorder?.setOnInfoListener { mediaRecorder, what, extra ->
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
                logDebug("Media recorder max file size reached")
                NotificationUtil.showToast(
                    text = getString(StringRes.media_recorder_max_file_size_reached),
                    type = ToastType.ALERT
                )
                stopTimer()
                finishRecording()
            }
        }
    }

    /** Debug logging is a no-op. */
    private fun logDebug(s: String) {

    }

    private fun startRecorder() {
        // From here on, back presses and outside taps no longer close the sheet, so the buttons,
        // the limits or a failure end it.
        isCancelable = false
        recorder?.let {
            try {
                it.start()
                startTimer()
            } catch (e: Exception) {
                NotificationUtil.showToast(
                    text = getString(StringRes.setup_media_recorder_failed),
                    type = ToastType.ALERT
                )
                logDebug("starting media recorder failed")
                e.printStackTrace()
                dismiss()
            }
        }
    }

    private fun stopRecorder() {
        recorder?.let {
            try {
                // stop throws a RuntimeException when no audio data was captured, for example
                // right after start; the exception is logged and release still runs.
                it.stop()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            it.release()
        }
        // With recorder already null a second call only reaches stopTimer, which its flag turns
        // into a no-op.
        stopTimer()
        recorder = null
    }

    private fun startTimer() {
        if (!timerRunning) {
            timerRunning = true
            elapsedSeconds = 0
            // The first tick runs directly and shows 00:00 at once; later ticks come from the
            // handler every 1000 ms.
            timerRunnable.run()
        }
    }

    private fun stopTimer() {
        if (timerRunning) {
            timerRunning = false
            // Drops the pending tick so no display update or finish runs after stopping.
            handler.removeCallbacks(timerRunnable)
        }
    }

    /** Updates the elapsed time every second and finishes once the maximum duration is reached. */
    private fun tick() {
        // With maxDuration at 300, the first tick shows 00:00 at count 0. About 300 seconds later,
        // at count 300, it stops the recorder and posts the file instead of rescheduling.
        if (timerRunning) {
            if (elapsedSeconds == maxDuration) {
                elapsedSeconds = 0
                stopRecorder()
                finishRecording()
            } else {
                binding.duration = formatDuration(elapsedSeconds.toLong())
                handler.postDelayed(timerRunnable, 1000)
            }
            elapsedSeconds++
        }
    }

    /**
     * Repeats the start path of onStartClick once access is granted.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            logDebug("Audio record permission granted successfully")
            binding.state = VoiceRecordingDialogViewState.RECORDING
            startRecording()
            if (recorder == null) return
            playBeep()
            startRecorder()
        } else {
            logDebug("Audio record permission required")
            util.showDialog(
                requireActivity(),
                PermissionDeniedDialog.newInstance(
                    getString(StringRes.permission_audio_record_needed)
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released without stop, so a capture still running when the sheet is destroyed is never
        // posted.
        recorder?.release()
        recorder = null
        // Removes any pending tick so tick never touches binding after destruction.
        stopTimer()
        toneGenerator.release()
    }

    enum class VoiceRecordingDialogViewState {
        RECORDING,
        STOP
    }

    companion object {

        fun newInstance(): VoiceRecorderBottomSheet {
            val args = Bundle()
            val fragment = VoiceRecorderBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
