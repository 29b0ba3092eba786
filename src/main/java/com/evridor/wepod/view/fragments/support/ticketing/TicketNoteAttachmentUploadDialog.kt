/*
 * Shows a dialog that uploads one file, given as a Uri in its arguments, and publishes the
 * uploaded file's hash on EventBus. Creation requests read-storage permission, and the permission
 * callback either starts the upload through a fragment-scoped UploadImageViewModel or shows a
 * message and dismisses. The view observes the view model's progress, state, error and result
 * LiveData and writes them into the binding. A result with a hash posts an AddressOptionMenu event
 * and closes the dialog, while the clear button resets the upload and asks for permission again,
 * which restarts it once granted.
 */
package com.evridor.wepod.view.fragments.support.ticketing

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import binding.TicketNoteAttachmentUploadBinding
import com.evridor.wepod.model.FileModel
import com.evridor.wepod.podchat.system.PodChatManager
import com.evridor.wepod.system.enums.UploadFileStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.dialogs.MessageDialog
import com.evridor.wepod.view.fragments.chat.system.ChatThreadManager
import com.evridor.wepod.view.fragments.support.ticketing.viewmodel.UploadImageViewModel
import com.fennolin.podchat.requestobject.RequestUploadImage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import res.AppResourceStyles
import res.LayoutRes
import res.StringRes

@AndroidEntryPoint
class TicketNoteAttachmentUploadDialog() : DialogFragment() {

    private lateinit var binding: TicketNoteAttachmentUploadBinding
    /**
     * Scoped to this fragment, so its upload state lives and ends with the dialog rather than the
     * activity.
     */
    private lateinit var uploadImageViewModel: UploadImageViewModel

    @Inject
    lateinit var chatThreadManager: ChatThreadManager

    @Inject
    lateinit var podChatManager: PodChatManager

    @Inject
    lateinit var util: DialogHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logDebug("onCreate")
        setStyle(STYLE_NORMAL, AppResourceStyles.DialogFragmentNormal)

        uploadImageViewModel = ViewModelProvider(this)[UploadImageViewModel::class.java]

        // The upload does not start here but from the permission callback, so a denied request
        // never reaches startUpload.
        checkPermissions2()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        configureWindow()

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.dialog_ticket_note_attachment_upload,
            container,
            false
        )

        // Runs after inflation because it writes into the binding, using the same argument Uri
        // that the upload reads.
        updateFileSize()

        bindView()

        return binding.root
    }

    private fun bindView() {
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.clearButton.setOnClickListener { onClearClick(it) }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so no
        // callback writes into a discarded binding.
        uploadImageViewModel.uploadProgress.observe(viewLifecycleOwner, ::onUploadProgress)
        uploadImageViewModel.uploadResult.observe(viewLifecycleOwner, ::onUploadResult)
        uploadImageViewModel.uploadState.observe(viewLifecycleOwner, ::onUploadState)
        uploadImageViewModel.uploadError.observe(viewLifecycleOwner, ::onUploadError)
    }

    private fun onCloseClick(view: View) {

        uploadImageViewModel.clearUpload()
        dismiss()
    }

    private fun onClearClick(view: View) {

        uploadImageViewModel.clearUpload()
        binding.setErrorMessage(null)
        // Going through the permission request again keeps the check in front of every upload
        // start; on grant the same Uri is uploaded again.
        checkPermissions2()
    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is started, which lets onCreate launch it.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->

            // On API 33 and above the reported result value is not checked
            val readGranted =
                permissions.containsKey(Manifest.permission.READ_EXTERNAL_STORAGE)
                        && ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                        || (permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true))

            // The key must be present, so an empty result map counts as denied; below API 33 its
            // value must also be true.
            if (readGranted) {
                uploadImage()
                logDebug("Permission granted successfully")
            } else {
                // Permission not granted
                logDebug("Storage permission required")
                util.show(
                    requireActivity(),
                    MessageDialog.newInstance(
                        requireActivity().resources.getString(StringRes.permission_storage_needed)
                    )
                )

                dismiss()
            }
        }

    private fun checkPermissions2() {
        logDebug("checkPermissions()")
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
    }

    /**
     * Reads the Uri that newInstance stored under "URI"; the typed getParcelable overload exists
     * only from API 33, so older releases use the untyped one.
     */
    private fun getUri(): Uri? {
        return if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable<Uri>("URI")
        } else {
            requireArguments().getParcelable("URI", Uri::class.java)
        }

    }

    private fun uploadImage() {
        uploadImageViewModel.startUpload(
            RequestUploadImage.Builder(requireActivity(), getUri())
                .setPublic(false)
                .build()
        )
    }

    private fun onUploadProgress(progress: Int?) {
        binding.setProgress(progress)
    }

    /**
     * A null error is ignored; otherwise the code follows the localized prefix, so error 21 shows
     * as the upload_image_error text plus ": 21".
     */
    private fun onUploadError(error: Long?) {
        error?.let {
            binding.setErrorMessage(getString(StringRes.upload_image_error) + ": " + it)
        }
    }

    /**
     * Only a result with a non-null hash counts as finished: the hash goes to the default
     * EventBus, then the dialog closes.
     */
    private fun onUploadResult(result: FileModel?) {
        result?.hash?.let { fileHash ->
            EventBus.getDefault().post(AddressOptionMenu(fileHash))
            dismiss()
        }

    }

    /**
     * Only UPLOADING and NOTHING clear the error message; any other state leaves the current
     * message shown.
     */
    private fun onUploadState(state: Int?) {
        state?.let {
            when (it) {
                UploadFileStatus.UPLOADING.get() -> binding.setErrorMessage(null)
                UploadFileStatus.NOTHING.get() -> binding.setErrorMessage(null)
            }
        }
    }

    /**
     * The size comes from a read-only asset file descriptor on the content Uri, passed as-is, so
     * an unknown length of -1 would reach the binding. Any exception leaves the size unset.
     */
    private fun updateFileSize() {
        try {
            getUri()?.let {
                val filePathParcelFileDescriptor = requireActivity().contentResolver
                    .openAssetFileDescriptor(it, "r")
                filePathParcelFileDescriptor?.length?.let { length ->
                    binding.setFileSize(length)
                }
                filePathParcelFileDescriptor?.close()
            }
        } catch (ignored: Exception) {
        }
    }

    private fun configureWindow() {
        showsDialog = false
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun logDebug(message: String) {
    }


    companion object {
        /**
         * Stores the Uri under the same "URI" key that getUri reads; the two keys must stay equal.
         */
        fun newInstance(uri: Uri) = TicketNoteAttachmentUploadDialog().apply {
            arguments = Bundle().apply {
                putParcelable("URI", uri)
            }
        }
    }


}
