/*
 * Runs the profile wizard's video step: the user records a face video, it is uploaded, and it is
 * then sent for verification against their national identity data. A button click first asks for
 * camera and storage permissions, then opens the recorder activity, whose returned Uri is passed
 * to the upload view model. LiveData observers move the flow along: upload state drives the
 * progress and error views, the activity-scoped financial status seeds any existing video, and
 * sharing the file or saving its URL leads to the image verification request. All observers are
 * tied to the view lifecycle, so they are registered in onCreateView through bindViews and
 * observeNetworkStatus.
 */
package com.evridor.wepod.view.fragments.profilewizard

import analytics.EventHandler
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentFaceDetectionBinding
import com.evridor.wepod.model.AlertDialogCallBack
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.FaceDetectionUploadErrorParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.enums.UploadFileStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.view.dialogs.MessageDialog
import com.evridor.wepod.view.fragments.profilewizard.enums.LevelTags
import com.evridor.wepod.view.fragments.profilewizard.enums.Step
import com.evridor.wepod.view.fragments.profilewizard.videorecorder.VideoRecorderActivity
import com.evridor.wepod.view.fragments.profilewizard.videorecorder.VideoRecorderHelper
import com.evridor.wepod.view.fragments.profilewizard.viewmodel.SetVideoUrlViewModel
import com.evridor.wepod.view.fragments.profilewizard.viewmodel.ShareFileForAIViewModel
import com.evridor.wepod.view.fragments.profilewizard.viewmodel.UploadFileViewModel
import com.evridor.wepod.view.fragments.profilewizard.viewmodel.UserFinancialStatusViewModel
import com.evridor.wepod.view.fragments.profilewizard.viewmodel.VerifyUserImageViewModel
import com.fennolin.podchat.requestobject.RequestUploadFile
import javax.inject.Inject
import res.R

class FaceDetectionFragment : BaseFragment() {

    @Inject
    lateinit var eventHandler: EventHandler

    @Inject
    lateinit var util: DialogHelper

    private lateinit var binding: FragmentFaceDetectionBinding
    private lateinit var financialStatusViewModel: UserFinancialStatusViewModel
    private lateinit var uploadFileViewModel: UploadFileViewModel
    private lateinit var shareFileForAIViewModel: ShareFileForAIViewModel
    private lateinit var verifyUserImageViewModel: VerifyUserImageViewModel
    private lateinit var setVideoUrlViewModel: SetVideoUrlViewModel

    /**
     * Stays null until the first non-null financial status arrives without needing verification,
     * so playVideo and stop calls before then are skipped by the safe call.
     */
    private var videoRecorder: VideoRecorderHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity so every wizard step reads and updates the same financial status;
        // the other view models below are scoped to this fragment and are recreated with it.
        financialStatusViewModel = ViewModelProvider(requireActivity()).get(UserFinancialStatusViewModel::class.java)
        uploadFileViewModel = ViewModelProvider(this).get(UploadFileViewModel::class.java)
        shareFileForAIViewModel = ViewModelProvider(this).get(ShareFileForAIViewModel::class.java)
        verifyUserImageViewModel = ViewModelProvider(this).get(VerifyUserImageViewModel::class.java)
        setVideoUrlViewModel = ViewModelProvider(this).get(SetVideoUrlViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must exist before bindViews and observeNetworkStatus run, because every
        // observer writes to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_face_detection, container, false)
        binding.isEditable = true
        bindViews()
        observeNetworkStatus()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the playback helper when the fragment itself is destroyed, not only its view.
        stopVideoRecorder()
    }

    private fun bindViews() {

        binding.retryButton.setOnClickListener {
            uploadFileViewModel.retry()
        }
        binding.cancelButton.setOnClickListener {
            uploadFileViewModel.cancelUpload()
        }
        binding.pickVideoButton.setOnClickListener {
            requestPermissions()
        }
        binding.deleteVideoButton.setOnClickListener {
            showDeleteVideoDialog()
        }
        binding.clearUploadButton.setOnClickListener {
            uploadFileViewModel.clearUpload()
        }

        // isFormValid reads a bound flag, so a click does nothing until the layout marks the form
        // valid; the click event is sent before the submit chain starts.
        binding.sendButton.setOnClickListener {
            if (isFormValid()) {
                eventHandler.sendEvent(
                    eventName = Events.PROFILE_WIZARD_FACE_DETECTION_CLICK_SEND.value(),
                    params = null,
                    isUniqueEvent = true,
                    hasBundle = true,
                )
                submitVideo()
            }
        }

        // FINISHED only hides progress and logs success; it leaves isShowError and errorMessage as
        // they were, and the uploaded file itself arrives through uploadedFile.
        uploadFileViewModel.uploadStatus().observe(viewLifecycleOwner) { status ->
            if (status == null) return@observe

            when (status) {
                UploadFileStatus.NOTHING.get() -> {
                    binding.isShowProgress = false
                    binding.isShowError = false
                    binding.errorMessage = ""
                }
                UploadFileStatus.UPLOADING.get() -> {
                    binding.isShowProgress = true
                    binding.isShowError = false
                    binding.errorMessage = ""
                }
                UploadFileStatus.FINISHED.get() -> {
                    binding.isShowProgress = false
                    sendEvent(Events.PROFILE_WIZARD_FACE_DETECTION_UPLOAD_SUCCESS.value())
                }
            }
        }
        uploadFileViewModel.uploadProgress().observe(viewLifecycleOwner) { progress ->
            binding.uploadProgress = progress
        }
        // The error text is the generic upload prefix, a colon, then the mapped message, for
        // example code 6001 gives "<upload_problem>: <6001 text> (6001)"; a code with no mapping
        // gets the fallback text without the number.
        uploadFileViewModel.uploadErrorCode().observe(viewLifecycleOwner) { errorCode ->
            if (errorCode != null) {
                binding.errorMessage =
                    requireContext().resources.getString(R.string.upload_problem) + ": " + getUploadErrorMessage(
                        errorCode.toInt()
                    )
                binding.isShowError = true
                binding.isShowProgress = false
            }
        }
        // A file with a non-null URL shows the video and the clear button and starts playback if
        // the recorder helper exists; a null file or a null URL hides both.
        uploadFileViewModel.uploadedFile().observe(viewLifecycleOwner) { file ->
            if (file != null) {
                if (file.url != null) {
                    binding.hasVideo = true
                    binding.isShowClear = true
                    videoRecorder?.playVideo(file.url)
                } else {
                    binding.hasVideo = false
                    binding.isShowClear = false
                }
            } else {
                binding.hasVideo = false
                binding.isShowClear = false
            }
        }
        // If verification is needed, the stored video URL goes straight to verifyUserImage and the
        // observer returns before the recorder helper is created or the URL is seeded. Otherwise a
        // non-empty stored URL is passed to setFileUrl, which comes back through the uploadedFile
        // observer above and starts playback.
        financialStatusViewModel.financialStatus().observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe

            binding.stepTitle = financialStatusViewModel.getStepMessage(Step.S4_VIDEO.get())
            binding.videoLevelMessage = financialStatusViewModel.getLevel(LevelTags.VIDEO.get())?.message
            if (financialStatusViewModel.shouldVerifyVideo()) {
                verifyUserImage(state.videoUrl)
                return@observe
            }
            binding.isEditable = false
            initVideoRecorder()
            if (state.videoUrl != null && !state.videoUrl.isEmpty()) {
                uploadFileViewModel.setFileUrl(state.videoUrl)
            }
        }

        // Second step of submitting a hashed upload: once sharing succeeds, the URL is saved; with
        // no URL, verifyUserImage receives null and shows the 12001 message.
        shareFileForAIViewModel.shareResult().observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            if (uploadFileViewModel.uploadedFile().value?.url != null) {
                setVideoUrl(uploadFileViewModel.uploadedFile().value?.url!!)
            } else {
                verifyUserImage(uploadFileViewModel.uploadedFile().value?.url)
            }
        }
        // An empty URL comes from the delete dialog, which saves "" and clears the local file; any
        // other URL continues to verification.
        setVideoUrlViewModel.videoUrl().observe(viewLifecycleOwner) { url ->
            if (url == null) return@observe

            if (url.isNotEmpty()) {
                verifyUserImage(url)
            } else {
                clearUploadedFile()
            }
        }
        // Final step of the submit chain: after the verify call answers, the user is told
        // validation is under way and the shared financial status is put into its in-progress
        // state, reset first and then flagged.
        verifyUserImageViewModel.verifyResult().observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe

            SnackbarUtil.showSnackbar(
                getString(R.string.validating_video_hint),
                R.color.circle_orange,
            )
            financialStatusViewModel.resetVerificationState()
            financialStatusViewModel.setVerificationInProgress(true)
        }
    }

    /**
     * Chooses the submit path from what the upload holds. With both hash and expiration date it
     * shares the file first and the chain continues in the shareResult observer. With only a URL
     * it saves the URL directly. Otherwise it sets only the 12001 message text, without setting
     * isShowError.
     */
    private fun submitVideo() {
        if (uploadFileViewModel.uploadedFile().value?.hash != null &&
            uploadFileViewModel.uploadedFile().value?.expirationDate != null
        ) {
            shareFileForAIViewModel.shareFile(
                uploadFileViewModel.uploadedFile().value?.hash!!,
                uploadFileViewModel.uploadedFile().value?.expirationDate!!,
            )
        } else if (uploadFileViewModel.uploadedFile().value?.url != null) {
            setVideoUrl(uploadFileViewModel.uploadedFile().value?.url!!)
        } else {
            binding.errorMessage = getUploadErrorMessage(12001)
        }
    }

    /**
     * Both permissions are always requested together; the combined result is handled in
     * permissionLauncher.
     */
    private fun requestPermissions() {
        permissionLauncher.launch(
            arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
            ),
        )
    }

    /**
     * Setting a null URL makes the uploadedFile observer hide the video and the clear button.
     */
    private fun clearUploadedFile() {
        uploadFileViewModel.setFileUrl(null)
    }

    /**
     * Turns the request status of the set-URL, share and verify calls into the shared isLoading
     * flag. For share, success leaves the spinner on, so it keeps showing while the chain goes on
     * to the set-URL and verify calls.
     */
    private fun observeNetworkStatus() {
        setVideoUrlViewModel.requestStatus().observe(viewLifecycleOwner) { status ->
            if (status == null) return@observe

            when (status) {
                RequestStatus.LOADING.get() -> {
                    binding.isLoading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isLoading = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.isLoading = false
                }
            }
        }
        shareFileForAIViewModel.requestStatus().observe(viewLifecycleOwner) { status ->
            if (status == null) return@observe

            when (status) {
                RequestStatus.LOADING.get() -> {
                    binding.isLoading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    // Loading state is left unchanged on success
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.isLoading = false
                }
            }
        }
        verifyUserImageViewModel.requestStatus().observe(viewLifecycleOwner) { status ->
            if (status == null) return@observe

            when (status) {
                RequestStatus.LOADING.get() -> {
                    binding.isLoading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isLoading = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.isLoading = false
                }
            }
        }
        setVideoUrlViewModel.requestStatus().observe(viewLifecycleOwner) { status ->
            if (status == null) return@observe

            when (status) {
                RequestStatus.LOADING.get() -> {
                    binding.isLoading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    // Loading state is left unchanged on success
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.isLoading = false
                }
            }
        }
    }

    /**
     * Accepting both saves an empty URL, so the server copy is cleared through the videoUrl
     * observer, and clears the local upload at once.
     */
    private fun showDeleteVideoDialog() {
        SnackbarUtil.showCustomAlert(
            requireActivity().resources.getString(R.string.delete_video_message),
            R.layout.dialog_custom_alert,
            requireActivity(),
            object : AlertDialogCallBack<String> {
                override fun onAccept(data: String?) {
                    setVideoUrl("")
                    clearUploadedFile()
                }

                override fun onCancel() {
                    // No action needed on cancel
                }
            },
        )
    }

    /**
     * Each call also logs an upload-error analytics event through logUploadError, so calling it
     * produces one event even when the message is only shown for a local check such as 12000.
     */
    private fun getUploadErrorMessage(errorCode: Int): String {
        logUploadError(errorCode)
        return when (errorCode) {
            6001 -> requireActivity().resources.getString(R.string.upload_video_error_code_6001) + " ($errorCode)"

            6005 -> requireActivity().resources.getString(R.string.upload_video_error_code_6005) + " ($errorCode)"

            6700 -> requireActivity().resources.getString(R.string.upload_video_error_code_6700) + " ($errorCode)"

            6300 -> requireActivity().resources.getString(R.string.upload_video_error_code_6300) + " ($errorCode)"

            6301 -> requireActivity().resources.getString(R.string.upload_video_error_code_6301) + " ($errorCode)"

            6007 -> requireActivity().resources.getString(R.string.upload_video_error_code_6007) + " ($errorCode)"

            6008 -> requireActivity().resources.getString(R.string.upload_video_error_code_6008) + " ($errorCode)"

            6009 -> requireActivity().resources.getString(R.string.upload_video_error_code_6009) + " ($errorCode)"

            6500 -> requireActivity().resources.getString(R.string.upload_video_error_code_6500) + " ($errorCode)"

            6501 -> requireActivity().resources.getString(R.string.upload_video_error_code_6501) + " ($errorCode)"

            6502 -> requireActivity().resources.getString(R.string.upload_video_error_code_6502) + " ($errorCode)"

            12000 -> requireActivity().resources.getString(R.string.upload_video_error_code_12000) + " ($errorCode)"

            12001 -> requireActivity().resources.getString(R.string.upload_video_error_code_12001) + " ($errorCode)"

            12002 -> requireActivity().resources.getString(R.string.upload_video_error_code_12002) + " ($errorCode)"

            12003 -> requireActivity().resources.getString(R.string.upload_video_error_code_12003) + " ($errorCode)"

            else -> requireActivity().resources.getString(R.string.upload_video_error_code_0)
        }
    }

    /**
     * The result returns asynchronously through the videoUrl observer in bindViews.
     */
    private fun setVideoUrl(url: String) {
        setVideoUrlViewModel.setVideoUrl(url)
    }

    /**
     * Reads the national code and card serial from the current financial status and treats null or
     * empty values as missing. The checks run in a fixed order: national code (12000), then URL
     * (12001), then card serial (12002). Only the first missing item is reported, and loading is
     * turned off so the spinner doesn't stay on. Only when all three are present is the verify
     * request sent.
     */
    private fun verifyUserImage(url: String?) {
        // takeIf on the fragment itself gives the fragment when the code is non-empty, so let
        // re-reads the value; otherwise the result is null.
        val nationalCode = takeIf { !financialStatusViewModel.financialStatus().value?.nationalCode.isNullOrEmpty() }
            ?.let { financialStatusViewModel.financialStatus().value?.nationalCode }
        val nationalCardSerial = takeIf { !financialStatusViewModel.financialStatus().value?.nationalCardSerial.isNullOrEmpty() }
            ?.let { financialStatusViewModel.financialStatus().value?.nationalCardSerial }

        if (nationalCode == null) {
            binding.errorMessage = getUploadErrorMessage(12000)
            binding.isLoading = false
        } else if (url == null) {
            binding.errorMessage = getUploadErrorMessage(12001)
            binding.isLoading = false
        } else if (nationalCardSerial == null) {
            binding.errorMessage = getUploadErrorMessage(12002)
            binding.isLoading = false
        } else {
            verifyUserImageViewModel.verifyUserImage(nationalCode, url, nationalCardSerial)
        }
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * created, as the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { result: Map<String, Boolean> ->
        var isReadPermissionGranted = false
        // Both flags start false, so a permission missing from the result map, or an empty map,
        // counts as denied and leads to one of the denial dialogs below.
        var isCameraPermissionGranted = false

        for ((name, success) in result) {
            if (name == android.Manifest.permission.READ_EXTERNAL_STORAGE) {
                // From API level 33 on, the storage permission is treated as granted
                isReadPermissionGranted = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    success
                } else {
                    true
                }
            } else if (name == android.Manifest.permission.CAMERA) {
                isCameraPermissionGranted = success
            }
        }

        // Clears any earlier error before choosing one of four outcomes. Both granted opens the
        // recorder. Each other combination shows a dialog naming exactly what was denied.
        binding.errorMessage = ""
        if (isCameraPermissionGranted && isReadPermissionGranted) {
            openVideoRecorder()
        } else if (!isCameraPermissionGranted && !isReadPermissionGranted) {
            util.showDialog(
                requireActivity(),
                MessageDialog.newInstance(
                    requireActivity().resources.getString(R.string.profile_wizard_permission_camera_and_storage_needed),
                ),
            )
        } else if (!isCameraPermissionGranted) {
            util.showDialog(
                requireActivity(),
                MessageDialog.newInstance(requireActivity().resources.getString(R.string.profile_wizard_permission_camera_needed)),
            )
        } else if (!isReadPermissionGranted) {
            util.showDialog(
                requireActivity(),
                MessageDialog.newInstance(requireActivity().resources.getString(R.string.profile_wizard_permission_storage_needed)),
            )
        }
    }

    /**
     * Handles only RESULT_OK; a cancelled recording leaves the current upload untouched.
     */
    private val videoRecorderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Reads the recorded file's Uri from the "uri" extra, using the typed getParcelable
            // overload from API 33 on and the untyped get before that.
            val uri = if (Build.VERSION.SDK_INT < 33) {
                result.data?.extras?.get("uri") as Uri
            } else {
                result.data?.extras?.getParcelable("uri", Uri::class.java)
            }
            // The previous upload is cleared before the new one starts, so the old video and clear
            // button are hidden while the new file uploads.
            clearUploadedFile()
            // The file is uploaded as non-public through the fragment's upload view model;
            // progress, status and the resulting file come back through its observers.
            uploadFileViewModel.uploadFile(
                RequestUploadFile.Builder(requireActivity(), uri)
                    .setPublic(false)
                    .build(),
            )
        }
    }

    private fun openVideoRecorder() {
        // Stops any playing preview before the recorder activity takes over, and records a visit
        // event for each launch.
        stopVideoRecorder()
        sendEvent(Events.PROFILE_WIZARD_VIDEO_RECORDER_VISIT.value())
        launchVideoRecorderActivity()
    }

    private fun stopVideoRecorder() {
        videoRecorder?.stop()
    }

    private fun launchVideoRecorderActivity() {
        val intent = Intent(requireActivity(), VideoRecorderActivity::class.java)
        videoRecorderLauncher.launch(intent)
    }

    private fun initVideoRecorder() {
        // Bound to the fragment's root view; it is created again each time a financial status
        // arrives without needing verification.
        videoRecorder = VideoRecorderHelper(requireActivity(), binding.root)
    }

    private fun logUploadError(errorCode: Int) {
        // The error code goes in under the ERROR_CODE key, so each error event carries its numeric
        // code.
        val params = Bundle()
        params.putInt(FaceDetectionUploadErrorParams.ERROR_CODE.get(), errorCode)
        sendEvent(Events.PROFILE_WIZARD_FACE_DETECTION_UPLOAD_ERROR.value(), params)
    }

    private fun sendEvent(event: String, params: Bundle? = null) {
        // Fragment events are sent as unique with hasBundle false; the send-click event in
        // bindViews passes hasBundle true and calls the handler directly.
        eventHandler.sendEvent(eventName = event, params = params, isUniqueEvent = true, hasBundle = false)
    }

    private fun isFormValid(): Boolean {
        // Comparing with true makes an unset (null) isValid count as invalid.
        return binding.isValid == true
    }

    companion object {
        /**
         * Attaches an empty arguments bundle; the fragment reads no arguments.
         */
        fun newInstance(): FaceDetectionFragment {
            val fragment = FaceDetectionFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
