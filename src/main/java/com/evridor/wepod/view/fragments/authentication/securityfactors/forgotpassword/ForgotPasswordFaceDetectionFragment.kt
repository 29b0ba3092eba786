/*
 * Runs the video-verification step of password recovery: it asks for camera and storage
 * permissions, records a video in a separate activity, uploads it and then requests a password
 * change that opens a redirect screen. Clicks and activity results go into three fragment-scoped
 * ViewModels, and LiveData observers write their states back into the view binding's flags. The
 * data path is recorder result uri, then prepare step, then the prepared hash as the upload's file
 * name, then the uploaded video's hash passed to the change-password request, and finally that
 * request's action url opened in SsoRedirectActivity. The binding and the recorder helper are
 * view-scoped and shared by every handler, so each one uses them through null-safe calls.
 */
package com.evridor.wepod.view.fragments.authentication.securityfactors.forgotpassword

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.evridor.wepod.AppStrings
import com.evridor.wepod.FragmentResourceIds
import com.evridor.wepod.LayoutRes
import com.evridor.wepod.common.analytics.Events
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.enums.UploadFileStatus
import com.evridor.wepod.common.util.AppUtil
import com.evridor.wepod.common.util.NotificationUtil
import com.evridor.wepod.data.model.AlertDialogCallBack
import com.evridor.wepod.data.network.logger.NetworkStatusLoggerDialog
import com.evridor.wepod.view.dialogs.PermissionDeniedDialog
import com.evridor.wepod.view.fragments.authentication.AuthManager
import com.evridor.wepod.view.fragments.authentication.enums.FlowType
import com.evridor.wepod.view.fragments.authentication.sso.SsoRedirectActivity
import com.evridor.wepod.view.fragments.authentication.videorecorder.VideoRecorderActivity
import com.evridor.wepod.view.fragments.authentication.videorecorder.VideoRecorderHelper
import com.evridor.wepod.view.fragments.authentication.viewmodel.PrepareViewModel
import com.evridor.wepod.view.fragments.authentication.viewmodel.RequestChangePasswordViewModel
import com.evridor.wepod.view.fragments.authentication.viewmodel.UploadAuthVideoViewModel

import j5.FragmentForgotPasswordFaceDetectionBinding

import javax.inject.Inject

import x4.AnalyticsTracker

class ForgotPasswordFaceDetectionFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; handlers that fire without a view find it
     * null and change nothing on screen.
     */
    private var binding: FragmentForgotPasswordFaceDetectionBinding? = null
    private var videoRecorderHelper: VideoRecorderHelper? = null
    /**
     * Both launchers are vals, so they must be assigned in the init block below, at construction
     * time.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>>
    private val videoLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var util: AppUtil

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var eventHandler: AnalyticsTracker

    /**
     * Assigned in onCreate, so they exist before onCreateView attaches observers to them.
     */
    private lateinit var uploadAuthVideoViewModel: UploadAuthVideoViewModel
    private lateinit var requestChangePasswordViewModel: RequestChangePasswordViewModel
    private lateinit var prepareViewModel: PrepareViewModel

    override fun shouldShowToolbar(): Boolean? {
        return true
    }

    /**
     * AndroidX requires registerForActivityResult before the fragment reaches the CREATED state,
     * so both launchers are registered when the object is built, not in a click handler.
     */
    init {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            handlePermissionResult(permissions)
        }

        videoLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleVideoResult(result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Providers keyed to this fragment give the same ViewModel instances across view
        // re-creation, so upload and request state survive rotation while the fragment lives.
        val viewModelProvider = ViewModelProvider(this)
        uploadAuthVideoViewModel = viewModelProvider.get(UploadAuthVideoViewModel::class.java)
        requestChangePasswordViewModel =
            viewModelProvider.get(RequestChangePasswordViewModel::class.java)
        prepareViewModel = viewModelProvider.get(PrepareViewModel::class.java)
        // Runs once per fragment creation, not per view creation, so returning from the back stack
        // with only the view rebuilt does not log another visit.
        eventHandler.track(Events.SEC_RES_PASS_VIDEO_VISIT.value(), null, true, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must exist before the three calls below, since each does nothing when it is
        // still null.
        binding =
            DataBindingUtil.inflate(
                inflater,
                LayoutRes.fragment_forgot_password_face_detection,
                container,
                false
            )
        bindViewListeners()
        initVideoRecorder()
        observeNetworkStatus()
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseVideoRecorder()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is view-scoped and dropped here. The recorder helper holds the view, so it
        // is released and dropped here too.
        releaseVideoRecorder()
        videoRecorderHelper = null
        binding = null
    }

    private fun bindViewListeners() {
        binding?.let {
            // A fast double tap can run this twice; the destination check lets only the first tap
            // navigate, because the back action is resolved from the current destination.
            it.backButton.setOnClickListener {
                // navigate only while this fragment is still the current destination
                val destination = Navigation.findNavController(
                    requireActivity(),
                    FragmentResourceIds.nav_host_fragment
                ).currentDestination
                if (destination != null &&
                    destination.id == FragmentResourceIds.forgotPasswordFaceDetectionFragment
                ) {
                    Navigation.findNavController(requireActivity(), FragmentResourceIds.nav_host_fragment)
                        .navigate(NavigationDirections.actionBack())
                }
            }

            it.authManagerButton.setOnClickListener {
                authManager.startAuthentication(requireActivity(), false)
            }

            it.uploadRetryButton.setOnClickListener {
                uploadAuthVideoViewModel.cancelUpload()
            }

            // Starts the prepare step on its own; its result feeds the upload through the
            // prepareResult observer below.
            it.resetPasswordButton.setOnClickListener {
                prepareViewModel.submitStep(FlowType.RESET_PASSWORD.get())
            }

            it.recordRetryButton.setOnClickListener {
                uploadAuthVideoViewModel.cancelUpload()
            }

            it.permissionButton.setOnClickListener {
                requestPermissions()
            }

            it.deleteVideoButton.setOnClickListener {
                showDeleteVideoDialog()
            }

            it.cameraButton.setOnClickListener {
                uploadAuthVideoViewModel.startUpload(requireActivity())
            }

            // Does nothing unless the binding reports ready; the send event is tracked only for
            // accepted taps.
            it.sendButton.setOnClickListener {
                if (isVideoReady()) {
                    eventHandler.track(
                        Events.SEC_RES_PASS_VIDEO_CLICK_SEND.value(), null, true, false
                    )
                    submitVideo()
                }
            }

            it.betaInfoButton.setOnClickListener {
                // the network logger is only offered in beta versions
                if ("4.3.1".contains("beta")) {
                    util.showDialog(
                        requireActivity(),
                        NetworkStatusLoggerDialog.newInstance()
                    )
                }
            }
        }

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so
        // rebuilding the view does not stack duplicate observers. A prepared hash becomes the
        // upload's file name before the upload starts, so the order of these two calls matters.
        prepareViewModel.prepareResult.observe(viewLifecycleOwner, Observer {
            it?.let {
                uploadAuthVideoViewModel.setFileName(it.hash)
                uploadAuthVideoViewModel.uploadFile(requireActivity())
            }
        })

        // FINISHED only clears the uploading flag and keeps any error message. NOTHING and
        // UPLOADING also clear the error.
        uploadAuthVideoViewModel.requestState.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it == UploadFileStatus.NOTHING.get()) {
                    binding?.isUploading = false
                    binding?.isError = false
                    binding?.errorMessage = ""
                } else if (it == UploadFileStatus.UPLOADING.get()) {
                    binding?.isUploading = true
                    binding?.isError = false
                    binding?.errorMessage = ""
                } else if (it == UploadFileStatus.FINISHED.get()) {
                    binding?.isUploading = false
                }
            }
        })

        uploadAuthVideoViewModel.uploadProgress.observe(viewLifecycleOwner, Observer {
            binding?.uploadProgress = it
        })

        // The value is turned into an int error code, for example 6005, and shown after the
        // upload_problem text as that code's message with the suffix " (6005)".
        uploadAuthVideoViewModel.uploadResult.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding?.errorMessage = requireContext().resources.getString(AppStrings.upload_problem) +
                        ": " + buildUploadErrorMessage(it.toInt())
                binding?.isError = true
                binding?.isUploading = false
            }
        })

        // A value that carries a url means a video is available, so the actions and the recorder
        // preview are shown. A null value or one without a url hides them.
        uploadAuthVideoViewModel.uploadError.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it.url != null) {
                    binding?.hasVideo = true
                    binding?.showActions = true
                    videoRecorderHelper?.showPreview()
                } else {
                    binding?.hasVideo = false
                    binding?.showActions = false
                }
            } ?: run {
                binding?.hasVideo = false
                binding?.showActions = false
            }
        })

        // The request is reset after starting the redirect so that a later emission or
        // re-observation does not open SsoRedirectActivity a second time.
        requestChangePasswordViewModel.requestResult.observe(viewLifecycleOwner, Observer {
            it?.let {
                startSsoRedirect(
                    it.actionUrl?.url,
                    it.actionUrl?.expiresIn
                )
                requestChangePasswordViewModel.resetRequest()
            }
        })
    }

    /**
     * Only accepting the confirmation clears the video; cancelling leaves the upload state
     * untouched.
     */
    private fun showDeleteVideoDialog() {
        NotificationUtil.showConfirmation(requireActivity().resources.getString(AppStrings.delete_video_message),
            object : AlertDialogCallBack {
                override fun onAccept() {
                    resetUpload()
                }

                override fun onCancel() {
                }
            })
    }

    private fun resetUpload() {
        // Both arguments are null; the uploadError observer then hides the video and action flags
        // once a null or url-less value is emitted.
        uploadAuthVideoViewModel.updateVideo(null, null)
    }

    private fun observeNetworkStatus() {
        // Only the request's loading flag is driven here; failure text is not set by this
        // observer.
        requestChangePasswordViewModel.requestError.observe(viewLifecycleOwner, Observer {
            it?.let {

                if (it == RequestStatus.LOADING.get()) {
                    binding?.isRequestLoading = true
                } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                    binding?.isRequestLoading = false
                } else if (it == RequestStatus.CALL_FAILURE.get()) {
                    binding?.isRequestLoading = false
                }
            }
        })

        // LOADING and CALL_SUCCESS clear the prepare error flag, and only CALL_FAILURE sets it.
        prepareViewModel.prepareError.observe(viewLifecycleOwner, Observer {
            if (it == RequestStatus.LOADING.get()) {
                binding?.isPrepareLoading = true
                binding?.isPrepareError = false
            } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                binding?.isPrepareLoading = false
                binding?.isPrepareError = false
            } else if (it == RequestStatus.CALL_FAILURE.get()) {
                binding?.isPrepareLoading = false
                binding?.isPrepareError = true
            }
        })
    }

    private fun releaseVideoRecorder() {
        videoRecorderHelper?.release()
    }

    /**
     * The change-password request needs the uploaded video's hash. Without it, only the error
     * message is set and isError is left as it was, so the error flag does not switch on.
     */
    private fun submitVideo() {
        if (uploadAuthVideoViewModel.uploadError.value != null &&
            uploadAuthVideoViewModel.uploadError.value?.hash != null
        ) {
            requestChangePasswordViewModel.requestChangePassword(uploadAuthVideoViewModel.uploadError.value?.hash)
            return
        }
        // no uploaded video yet
        binding?.errorMessage = buildUploadErrorMessage(12001)
    }

    private fun requestPermissions() {
        // Both permissions go out in one launch, and handlePermissionResult receives a single map
        // with both answers.
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        permissionLauncher.launch(permissions)
    }

    /**
     * A known code gets its message plus the code in parentheses, for example 12001 gives the
     * 12001 text followed by " (12001)". The else branch uses return, which leaves the function
     * before the suffix is added, so an unknown code such as 42 yields only the generic message.
     */
    private fun buildUploadErrorMessage(errorCode: Int): String {
        return requireActivity().resources.let {
            when (errorCode) {
                6001 -> it.getString(AppStrings.upload_video_error_code_6001)
                6005 -> it.getString(AppStrings.upload_video_error_code_6005)
                6300 -> it.getString(AppStrings.upload_video_error_code_6300)
                6301 -> it.getString(AppStrings.upload_video_error_code_6301)
                6007 -> it.getString(AppStrings.upload_video_error_code_6007)
                6008 -> it.getString(AppStrings.upload_video_error_code_6008)
                6009 -> it.getString(AppStrings.upload_video_error_code_6009)
                6500 -> it.getString(AppStrings.upload_video_error_code_6500)
                6501 -> it.getString(AppStrings.upload_video_error_code_6501)
                6502 -> it.getString(AppStrings.upload_video_error_code_6502)
                6700 -> it.getString(AppStrings.upload_video_error_code_6700)
                12000 -> it.getString(AppStrings.upload_video_error_code_12000)
                12001 -> it.getString(AppStrings.upload_video_error_code_12001)
                12002 -> it.getString(AppStrings.upload_video_error_code_12002)
                12003 -> it.getString(AppStrings.upload_video_error_code_12003)
                12004 -> it.getString(AppStrings.upload_video_error_code_12004)
                12005 -> it.getString(AppStrings.upload_video_error_code_12005)
                12067 -> it.getString(AppStrings.upload_video_error_code_12067)
                12404 -> it.getString(AppStrings.upload_video_error_code_12404)
                // unknown codes get the generic message without the code
                else -> return it.getString(AppStrings.upload_video_error_code_0)
            } + " ($errorCode)"
        }
    }

    /**
     * The fragment's recorder helper is released before VideoRecorderActivity is started.
     */
    private fun onPermissionsGranted() {
        releaseVideoRecorder()
        launchVideoRecorder()
    }

    private fun startSsoRedirect(url: String?, expiresIn: Int?) {
        // Only the url is passed on, under the extra key "url"; a null url is still put into the
        // intent.
        val intent = Intent(requireActivity(), SsoRedirectActivity::class.java)
        intent.putExtra("url", url)
        requireActivity().startActivity(intent)
    }

    private fun initVideoRecorder() {
        binding?.let {
            // The helper is built on the binding's root view, so it can exist only while the
            // binding does; with no binding, later helper calls are no-ops.
            videoRecorderHelper = VideoRecorderHelper(requireActivity(), it.root)
        }
    }

    private fun launchVideoRecorder() {
        val intent = Intent(requireActivity(), VideoRecorderActivity::class.java)
        videoLauncher.launch(intent)
    }

    /**
     * Storage counts as granted on API 33 and above whenever its key is in the map, whatever its
     * value. A key missing from the map stays false. An empty map therefore shows the combined
     * camera-and-storage dialog.
     */
    private fun handlePermissionResult(permissions: Map<String, Boolean>) {
        var cameraPermissionGranted = false
        var storagePermissionGranted = false

        for (entry in permissions.entries) {
            val permission = entry.key
            when (permission) {
                Manifest.permission.CAMERA -> cameraPermissionGranted = entry.value
                Manifest.permission.READ_EXTERNAL_STORAGE -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) storagePermissionGranted =
                    entry.value else storagePermissionGranted = true
            }
        }
        // Clears any earlier message, such as the one from submitVideo, before the new permission
        // outcome is shown.
        binding?.errorMessage = ""
        if (cameraPermissionGranted && storagePermissionGranted) {
            onPermissionsGranted()
        } else if (!cameraPermissionGranted && !storagePermissionGranted) {
            util.showDialog(
                requireActivity(), PermissionDeniedDialog.newInstance(
                    requireActivity().resources.getString(AppStrings.profile_wizard_permission_camera_and_storage_needed)
                )
            )
        } else {
            if (!cameraPermissionGranted) {
                util.showDialog(
                    requireActivity(), PermissionDeniedDialog.newInstance(
                        requireActivity().resources.getString(AppStrings.profile_wizard_permission_camera_needed)
                    ))
            }
            if (!storagePermissionGranted) {
                util.showDialog(
                    requireActivity(), PermissionDeniedDialog.newInstance(
                        requireActivity().resources.getString(AppStrings.profile_wizard_permission_storage_needed)
                    ))
            }
        }
    }

    private fun isVideoReady(): Boolean {
        // With no binding, the send button is treated as not ready.
        return binding?.ready ?: false
    }

    private fun handleVideoResult(result: ActivityResult) {
        // A cancelled recording or any other result code leaves the upload state as it was.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // Below API 33 the untyped extras getter is used; from API 33 on, the typed
            // getParcelable overload is used.
            val uri: Uri? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                data?.extras?.get("uri") as Uri
            } else {
                data?.extras?.getParcelable("uri", Uri::class.java)
            }
            uploadAuthVideoViewModel.setFileUri(uri)
            // The uri is stored before the prepare step is submitted, so the upload started by the
            // prepareResult observer has the file it needs.
            prepareViewModel.submitStep(FlowType.RESET_PASSWORD.get())
        }
    }
}
