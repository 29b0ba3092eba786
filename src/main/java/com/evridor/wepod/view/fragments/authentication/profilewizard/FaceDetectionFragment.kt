/*
 * Runs the video step of a profile wizard: it asks for camera and storage permission, launches a
 * recorder activity, uploads the recorded file, submits its url and hash, and then requests image
 * verification using national data from the shared financial status. The recorder result sets the
 * upload file's uri and submits a prepare step. The prepare result names the file and starts the
 * upload. Upload emissions toggle binding flags, and the send button submits the uploaded url and
 * hash. The url result triggers verification, whose outcome refreshes the activity-scoped status.
 * View models are fetched in onCreate because onCreateView registers every observer against
 * viewLifecycleOwner.
 */
package com.evridor.wepod.view.fragments.authentication.profilewizard

import analytics.AnalyticsTracker
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.AppStrings
import com.evridor.wepod.LayoutRes
import com.evridor.wepod.common.analytics.Events
import com.evridor.wepod.common.analytics.params.FaceDetectionUploadErrorParams
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.enums.UploadFileStatus
import com.evridor.wepod.common.util.AppUtil
import com.evridor.wepod.common.util.NotificationUtil
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.AlertDialogCallBack
import com.evridor.wepod.view.dialogs.PermissionDeniedDialog
import com.evridor.wepod.view.fragments.authentication.enums.FlowType
import com.evridor.wepod.view.fragments.authentication.enums.LevelTags
import com.evridor.wepod.view.fragments.authentication.enums.ProfileWizardStep
import com.evridor.wepod.view.fragments.authentication.videorecorder.VideoRecorderActivity
import com.evridor.wepod.view.fragments.authentication.videorecorder.VideoRecorderHelper
import com.evridor.wepod.view.fragments.authentication.viewmodel.PrepareViewModel
import com.evridor.wepod.view.fragments.authentication.viewmodel.SetVideoUrlViewModel
import com.evridor.wepod.view.fragments.authentication.viewmodel.UploadAuthVideoViewModel
import com.evridor.wepod.view.fragments.authentication.viewmodel.UserFinancialStatusViewModel
import com.evridor.wepod.view.fragments.authentication.viewmodel.VerifyUserImageViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentFaceDetectionBinding
import javax.inject.Inject

/**
 * Hilt injects eventHandler and util when the fragment attaches, so they are ready before any
 * click or observer uses them.
 */
@AndroidEntryPoint
class FaceDetectionFragment : BaseFragment() {

    /**
     * Logs the send click, upload success, recorder visit and every upload or verification error
     * code.
     */
    @Inject
    lateinit var eventHandler: AnalyticsTracker

    @Inject
    lateinit var util: AppUtil

    /**
     * Scoped to the hosting activity, so its status outlives this fragment and is shared with
     * anything else that fetches it from the same activity.
     */
    private lateinit var financialStatusViewModel: UserFinancialStatusViewModel
    private lateinit var uploadAuthVideoViewModel: UploadAuthVideoViewModel
    private lateinit var verifyUserImageViewModel: VerifyUserImageViewModel
    private lateinit var setVideoUrlViewModel: SetVideoUrlViewModel
    private lateinit var prepareViewModel: PrepareViewModel


    /**
     * Set in onCreateView and cleared in onDestroyView, so every later use goes through safe calls
     * and becomes a no-op once the view is gone.
     */
    private var binding: FragmentFaceDetectionBinding? = null
    /**
     * Built from the root view after a financial status or prepare result arrives, and released on
     * pause and before each rebuild.
     */
    private var videoRecorderHelper: VideoRecorderHelper? = null


    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses requireActivity() as the owner, so this fragment reads the same status instance
        // other screens refresh.
        financialStatusViewModel =
            ViewModelProvider(requireActivity()).get(UserFinancialStatusViewModel::class.java)

        // Fragment-scoped, so upload state lives only as long as this fragment.
        uploadAuthVideoViewModel =
            ViewModelProvider(this).get(UploadAuthVideoViewModel::class.java)

        verifyUserImageViewModel =
            ViewModelProvider(this).get(VerifyUserImageViewModel::class.java)

        setVideoUrlViewModel =
            ViewModelProvider(this).get(SetVideoUrlViewModel::class.java)

        prepareViewModel =
            ViewModelProvider(this).get(PrepareViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_face_detection,
            container,
            false
        )

        // Shows loading until the financial status observer clears it.
        binding?.isLoading = true

        bindViews()

        configNetworkStatus()

        return binding?.root
    }

    override fun onPause() {
        super.onPause()

        // Releases the recorder whenever the fragment pauses. A later status or prepare emission
        // builds a new one.
        releaseRecorder()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }
    //endregion

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    //region view
    private fun showDeleteVideoDialog() {
        // The accept path submits a blank url and hash, then clears the local upload result.
        // Cancel does nothing.
        NotificationUtil.showAlertDialog(
            requireActivity().resources.getString(AppStrings.delete_video_message),
            object : AlertDialogCallBack {
                override fun onAccept() {
                    sendVideoUrl("", "")
                    clearUpload()
                }

                override fun onCancel() {
                }
            }
        )
    }
    //endregion

    //region private functions
    private fun bindViews() {

        // Both retry buttons only call cancelUpload and start nothing themselves.
        binding?.btnRetry?.setOnClickListener {
            uploadAuthVideoViewModel.cancelUpload()
        }

        binding?.btnRetryUpload?.setOnClickListener {
            uploadAuthVideoViewModel.cancelUpload()
        }

        // Resubmits the same SIGN_IN step the recorder result submits, so a success again reaches
        // the prepare observer below.
        binding?.btnRetryPrepare?.setOnClickListener {
            prepareViewModel.submitStep(FlowType.SIGN_IN.get())
        }

        binding?.btnGetPermission?.setOnClickListener {
            askPermissions()
        }

        binding?.btnDelete?.setOnClickListener {
            showDeleteVideoDialog()
        }

        // Starts an upload with the activity as context. Its progress and outcome arrive through
        // the upload observers.
        binding?.btnUpload?.setOnClickListener {
            uploadAuthVideoViewModel.startUpload(requireActivity())
        }

        binding?.btnSend?.setOnClickListener {
            // The binding flag is the only gate. It becomes true only when the upload result holds
            // a url.
            if (!isSendEnabled()) return@setOnClickListener

            eventHandler.logEvent(
                Events.PROFILE_WIZARD_FACE_DETECTION_CLICK_SEND.value(),
                null,
                isNeedAdjustToken = true,
                isNeedGoogleAnalytics = true
            )

            // Reads url and hash from the current uploadError value. If that value is null, both
            // arguments are null.
            val uploadResult = uploadAuthVideoViewModel.uploadError.value
            sendVideoUrl(uploadResult?.url, uploadResult?.hash)
        }



        // Reached after a recording returns and the prepare step succeeds. The response hash
        // becomes the upload file name.
        prepareViewModel.prepareResult.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                response.let {
                    // Starts an upload only when no upload is in progress or finished. Any other
                    // state, or a null state, falls through to rebuilding the recorder helper.
                    uploadAuthVideoViewModel.requestState.value?.let { state ->
                        if (state == UploadFileStatus.NOTHING.get()) {
                            uploadAuthVideoViewModel.fileName = response.hash
                            uploadAuthVideoViewModel.uploadFile(requireActivity())
                            // Returns early so the helper is not rebuilt while the upload starts.
                            return@observe
                        }
                    }

                    initVideoRecorderHelper()
                }
            }
        }

        // Maps upload state onto binding flags. NOTHING and UPLOADING also clear any earlier error
        // text.
        uploadAuthVideoViewModel.requestState.observe(viewLifecycleOwner) { state ->
            state?.let {
                when (state) {
                    UploadFileStatus.NOTHING.get() -> {
                        binding?.isUploading = false
                        binding?.hasUploadError = false
                        binding?.uploadFailMessage = ""
                    }
                    UploadFileStatus.UPLOADING.get() -> {
                        binding?.isUploading = true
                        binding?.hasUploadError = false
                        binding?.uploadFailMessage = ""
                    }
                    // FINISHED leaves hasUploadError and the message as they are and only logs
                    // success.
                    UploadFileStatus.FINISHED.get() -> {
                        binding?.isUploading = false
                        eventHandler.logEvent(
                            Events.PROFILE_WIZARD_FACE_DETECTION_UPLOAD_SUCCESS.value(),
                            null,
                            isNeedAdjustToken = true,
                            isNeedGoogleAnalytics = false
                        )
                    }
                }
            }
        }

        uploadAuthVideoViewModel.uploadProgress.observe(viewLifecycleOwner) { percent ->
            binding?.uploadProgress = percent
        }

        // Each value emitted here is treated as an error code. For example, 6500 shows the
        // upload_problem text, then ": ", then the 6500 message with " (6500)".
        uploadAuthVideoViewModel.uploadResult.observe(viewLifecycleOwner) { response ->
            response?.let {
                binding?.uploadFailMessage = requireContext().resources.getString(AppStrings.upload_problem) +
                        ": " + getUploadErrorMessage(response.toInt())
                binding?.hasUploadError = true
                binding?.isUploading = false
            }
        }

        // Emits the uploaded file's url and hash. Send is enabled only when url is non-null, and a
        // null value or a null url disables it.
        uploadAuthVideoViewModel.uploadError.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                if (response.url != null) {
                    binding?.hasVideoFile = true
                    binding?.isSendEnabled = true
                    // Tells the helper about the upload only on the url-present path.
                    videoRecorderHelper?.onVideoUploaded()
                } else {
                    binding?.hasVideoFile = false
                    binding?.isSendEnabled = false
                }
            } else {
                binding?.hasVideoFile = false
                binding?.isSendEnabled = false
            }
        }

        // The first status emission ends loading and fills the step status and duration message
        // from the VIDEO level.
        financialStatusViewModel.financialStatusLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                val levelStatus = financialStatusViewModel.getLevelStatusForStep(ProfileWizardStep.S4_VIDEO.get())
                binding?.status = levelStatus

                //region Set Duration To View
                val videoLevel = financialStatusViewModel.getLevel(LevelTags.VIDEO.get())
                binding?.durationMessage = videoLevel?.message
                //endregion

                binding?.isLoading = false

                // Rebuilds the recorder helper on every status emission, releasing the previous
                // one first.
                initVideoRecorderHelper()
            }
        }

        setVideoUrlViewModel.videoUrlResult.observe(viewLifecycleOwner) {
            it?.run {
                // Continues only when both parts of the pair are non-empty, and passes the second
                // part on as the hash.
                if (first.isNullOrEmpty() || second.isNullOrEmpty()) return@run

                verifyUserImage(second)
            }
        }

        // A verification result shows a warning toast, then clears and refreshes the shared status
        // with navigation requested.
        verifyUserImageViewModel.verifyResult.observe(viewLifecycleOwner) {
            it?.run {
                NotificationUtil.showToast(
                    getString(AppStrings.validating_video_hint),
                    ToastType.WARNING
                )

                financialStatusViewModel.clearStatus()
                financialStatusViewModel.refreshStatus(needToNavigate = true)
            }
        }
    }

    /**
     * The parameters are passed in swapped order: submitVideoUrl receives the hash first and the
     * url second.
     */
    private fun sendVideoUrl(fileUrl: String?, fileHash: String?) {
        setVideoUrlViewModel.submitVideoUrl(fileHash, fileUrl)
    }

    private fun verifyUserImage(hash: String?) {
        // takeIf turns an empty string into null, so the checks below treat empty and missing
        // alike.
        val nationalCode =
            financialStatusViewModel.financialStatusLiveData.value?.nationalCode.takeIf { it?.isNotEmpty() == true }
        val nationalCardPhotoSerial =
            financialStatusViewModel.financialStatusLiveData.value?.nationalCardSerial.takeIf { it?.isNotEmpty() == true }

        when {
            // Checks run in order and the first missing value wins. With no national code and a
            // null hash, only the 12000 message is shown.
            nationalCode.isNullOrEmpty() -> {
                binding?.uploadFailMessage = getUploadErrorMessage(ErrorCode.EMPTY_NATIONAL_CODE)
                binding?.isSending = false
            }
            hash == null -> {
                binding?.uploadFailMessage = getUploadErrorMessage(ErrorCode.EMPTY_AUTH_VIDEO_HASH)
                binding?.isSending = false
            }
            nationalCardPhotoSerial.isNullOrEmpty() -> {
                binding?.uploadFailMessage = getUploadErrorMessage(ErrorCode.EMPTY_NATIONAL_CARD_SERIAL)
                binding?.isSending = false
            }
            else -> verifyUserImageViewModel.verifyUserImage(nationalCode, hash, nationalCardPhotoSerial)
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is started, as the
     * result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGrantedResult ->
            var cameraPermission = false
            // A permission missing from the result map leaves its flag false.
            var readStoragePermission = false

            run {
                isGrantedResult.forEach { entry ->
                    entry.run {
                        when (key) {
                            Manifest.permission.CAMERA -> {
                                cameraPermission = value
                            }
                            Manifest.permission.READ_EXTERNAL_STORAGE -> {
                                readStoragePermission =
                                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                                        value
                                    } else {
                                        true
                                    }
                            }
                        }
                    }
                }
            }

            binding?.uploadFailMessage = ""

            // Recording starts only if both flags are true. Otherwise one of three dialogs names
            // what was denied.
            if (cameraPermission && readStoragePermission) {
                startVideoRecording()
            } else if (!cameraPermission && !readStoragePermission) {
                util.showDialog(
                    requireActivity(),
                    PermissionDeniedDialog.newInstance(
                        requireActivity().resources.getString(AppStrings.profile_wizard_permission_camera_and_storage_needed)
                    )
                )
            } else if (!cameraPermission) {
                util.showDialog(
                    requireActivity(),
                    PermissionDeniedDialog.newInstance(
                        requireActivity().resources.getString(AppStrings.profile_wizard_permission_camera_needed)
                    )
                )
            } else if (!readStoragePermission) {
                util.showDialog(
                    requireActivity(),
                    PermissionDeniedDialog.newInstance(
                        requireActivity().resources.getString(AppStrings.profile_wizard_permission_storage_needed)
                    )
                )
            }
        }


    /**
     * Both permissions are requested together, and the callback above handles the combined result.
     */
    private fun askPermissions() {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
    }

    private fun clearUpload() {
        uploadAuthVideoViewModel.clearUploadResult()
    }

    private fun configNetworkStatus() {
        // Maps the url request status to the sending indicator.
        setVideoUrlViewModel.videoUrlError.observe(viewLifecycleOwner) {
            it?.run {
                when (it) {
                    RequestStatus.LOADING.get() -> binding?.isSending = true
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding?.isSending = false
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding?.isSending = false
                    }
                }
            }
        }

        // A verification failure also clears and refreshes the shared status with navigation, just
        // as a success result does.
        verifyUserImageViewModel.verifyError.observe(viewLifecycleOwner) {
            it?.run {
                when (it) {
                    RequestStatus.LOADING.get() -> binding?.isSending = true
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding?.isSending = false
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding?.isSending = false

                        financialStatusViewModel.clearStatus()
                        financialStatusViewModel.refreshStatus(needToNavigate = true)
                    }
                }
            }
        }

        setVideoUrlViewModel.videoUrlError.observe(viewLifecycleOwner) {
            it?.run {
                when (it) {
                    RequestStatus.LOADING.get() -> binding?.isSending = true
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding?.isSending = false
                    }
                }
            }
        }

        // Drives the prepare spinner and the failure state that shows btnRetryPrepare.
        prepareViewModel.prepareError.observe(viewLifecycleOwner) {
            it?.run {
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        binding?.isPreparing = true
                        binding?.isPrepareFailed = false
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding?.isPreparing = false
                        binding?.isPrepareFailed = false
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding?.isPreparing = false
                        binding?.isPrepareFailed = true
                    }
                }
            }
        }
    }

    private fun releaseRecorder() {
        videoRecorderHelper?.release()
    }

    /**
     * Every call logs an analytics error event, including the local 12000 to 12002 checks in
     * verifyUserImage.
     */
    private fun getUploadErrorMessage(errorCode: Int): String {
        trackUploadError(errorCode)

        val resources = requireActivity().resources
        // Each known code maps to its own string followed by " (code)". An unknown code gets the
        // generic message with no code appended.
        return when (errorCode) {
            6500 ->
                resources.getString(AppStrings.upload_video_error_code_6500) + " (" + errorCode + ")"
            6501 ->
                resources.getString(AppStrings.upload_video_error_code_6501) + " (" + errorCode + ")"
            6502 ->
                resources.getString(AppStrings.upload_video_error_code_6502) + " (" + errorCode + ")"
            12067 ->
                resources.getString(AppStrings.upload_video_error_code_12067) + " (" + errorCode + ")"
            12404 ->
                resources.getString(AppStrings.upload_video_error_code_12404) + " (" + errorCode + ")"
            6300 ->
                resources.getString(AppStrings.upload_video_error_code_6300) + " (" + errorCode + ")"
            6301 ->
                resources.getString(AppStrings.upload_video_error_code_6301) + " (" + errorCode + ")"
            6001 ->
                resources.getString(AppStrings.upload_video_error_code_6001) + " (" + errorCode + ")"
            6007 ->
                resources.getString(AppStrings.upload_video_error_code_6007) + " (" + errorCode + ")"
            6008 ->
                resources.getString(AppStrings.upload_video_error_code_6008) + " (" + errorCode + ")"
            6009 ->
                resources.getString(AppStrings.upload_video_error_code_6009) + " (" + errorCode + ")"
            6005 ->
                resources.getString(AppStrings.upload_video_error_code_6005) + " (" + errorCode + ")"
            12000 ->
                resources.getString(AppStrings.upload_video_error_code_12000) + " (" + errorCode + ")"
            12001 ->
                resources.getString(AppStrings.upload_video_error_code_12001) + " (" + errorCode + ")"
            12002 ->
                resources.getString(AppStrings.upload_video_error_code_12002) + " (" + errorCode + ")"
            12003 ->
                resources.getString(AppStrings.upload_video_error_code_12003) + " (" + errorCode + ")"
            12004 ->
                resources.getString(AppStrings.upload_video_error_code_12004) + " (" + errorCode + ")"
            12005 ->
                resources.getString(AppStrings.upload_video_error_code_12005) + " (" + errorCode + ")"
            6700 ->
                resources.getString(AppStrings.upload_video_error_code_6700) + " (" + errorCode + ")"
            else -> resources.getString(AppStrings.upload_video_error_code_0)
        }
    }

    private fun startVideoRecording() {
        // Drops any existing helper before the recorder activity takes the camera.
        releaseRecorder()

        eventHandler.logEvent(
            Events.PROFILE_WIZARD_VIDEO_RECORDER_VISIT.value(),
            null,
            isNeedAdjustToken = true,
            isNeedGoogleAnalytics = false
        )

        launchVideoRecorderActivity()
    }

    private fun initVideoRecorderHelper() {
        releaseRecorder()
        // If the view is already gone, no new helper is built.
        binding?.root?.let {
            videoRecorderHelper = VideoRecorderHelper(
                requireActivity(),
                it
            )
        }
    }

    private fun launchVideoRecorderActivity() {
        val intent = Intent(
            requireActivity(),
            VideoRecorderActivity::class.java
        )
        videoRecorderLauncher.launch(intent)
    }

    private val videoRecorderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri: Uri? = run {
                    val data: Intent? = result.data

                    // Before TIRAMISU it uses the untyped extras lookup with a cast. From TIRAMISU
                    // on it uses the typed getParcelable overload.
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                        data?.extras?.get("uri") as Uri
                    } else {
                        data?.extras?.getParcelable("uri", Uri::class.java)
                    }
                }
                uploadAuthVideoViewModel.fileUri = uri

                // The prepare step must succeed before the upload starts. Its result observer
                // reads the uri set just above.
                prepareViewModel.submitStep(FlowType.SIGN_IN.get())
            }
        }

    private fun trackUploadError(errorCode: Int) {
        // Sends the code under the ERROR_CODE parameter key so error events can be grouped by
        // code.
        val params = Bundle()
        params.putInt(
            FaceDetectionUploadErrorParams.ERROR_CODE.get(),
            errorCode
        )

        eventHandler.logEvent(
            Events.PROFILE_WIZARD_FACE_DETECTION_UPLOAD_ERROR.value(),
            params,
            isNeedAdjustToken = true,
            isNeedGoogleAnalytics = false
        )
    }

    /**
     * Treats a null binding as disabled.
     */
    private fun isSendEnabled(): Boolean = binding?.isSendEnabled == true
    //endregion

    //region ErrorCodes
    private object ErrorCode {
        /**
         * These local codes match cases in getUploadErrorMessage, so each validation failure gets
         * its own message and analytics event.
         */
        const val EMPTY_NATIONAL_CODE: Int = 12000
        const val EMPTY_AUTH_VIDEO_HASH: Int = 12001
        const val EMPTY_NATIONAL_CARD_SERIAL: Int = 12002
    }
    //endregion

    //region Companion Object
    companion object {
        /**
         * Creates the fragment with an empty arguments bundle. It reads nothing from it.
         */
        fun newInstance() = FaceDetectionFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }
    //endregion
}
