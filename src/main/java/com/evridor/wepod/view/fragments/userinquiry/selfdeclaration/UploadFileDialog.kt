/*
 * A non-cancelable dialog where the user picks and crops an image, uploads it through an
 * `UploadImageViewModel`, and confirms the result. Upload progress, errors and state from the view
 * model are turned into binding variables, which drive the layout. Confirming posts an
 * `UploadImageEvent` with the current hash on the default `EventBus` and closes the dialog. A hash
 * passed to `newInstance` is put in the "IMAGE_HASH" argument, read in `onCreate`, and shown as an
 * already finished upload once the state reports NOTHING.
 */
package com.evridor.wepod.view.fragments.userinquiry.selfdeclaration

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.UploadFileDialogBinding
import com.evridor.wepod.system.attachment.AttachmentHelper
import com.evridor.wepod.system.attachment.CropOptions
import com.evridor.wepod.system.enums.UploadFileStatus
import com.evridor.wepod.view.fragments.support.ticketing.viewmodel.UploadImageViewModel
import com.fennolin.podchat.requestobject.RequestUploadImage
import com.theartofdev.edmodo.cropper.CropImageView
import org.greenrobot.eventbus.EventBus
import resources.R

class UploadFileDialog : BaseUploadFileDialog() {

    private lateinit var binding: UploadFileDialogBinding
    private lateinit var uploadImageViewModel: UploadImageViewModel
    /**
     * Holds the hash from the last upload that returned one, or the hash given at creation. It is
     * null after a reset.
     */
    private var imageHash: String? = null

    private fun bindView() {
        binding.confirmButton.setOnClickListener {
            // Posts whatever hash is held, so the event carries null if no upload has finished.
            EventBus.getDefault().post(UploadImageEvent(imageHash))
            dismiss()
        }

        binding.pickImageButton.setOnClickListener {
            showAttachmentDialog()
        }

        binding.cancelButton.setOnClickListener {
            // Cancel, close and dismiss all do the same reset and leave the dialog open.
            resetUpload()
        }

        binding.closeButton.setOnClickListener {
            resetUpload()
        }

        binding.dismissButton.setOnClickListener {
            resetUpload()
        }

        binding.clearButton.setOnClickListener {
            uploadImageViewModel.uploadPendingImage()
        }

        uploadImageViewModel.uploadProgress.observe(viewLifecycleOwner) {
            binding.setProgress(it)
        }

        uploadImageViewModel.uploadResult.observe(viewLifecycleOwner) {
            it?.let { imageUploadResult ->
                if (imageUploadResult.hash != null) {
                    imageHash = imageUploadResult.hash
                    binding.setImageHash(imageUploadResult.hash)
                }
            }
        }

        uploadImageViewModel.uploadError.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                // The text is the localized prefix, then ": ", then the error value. Loading is
                // also turned off so the error state can be seen.
                binding.setErrorMessage(
                    requireContext().resources.getString(R.string.upload_image_error) + ": " + error
                )
                binding.setHasError(true)
                binding.setLoading(false)
            }
        }

        binding.retryButton.setOnClickListener {
            showAttachmentDialog()
        }
    }

    /**
     * Because `imageHash` becomes null, a later NOTHING state no longer brings back the finished
     * view.
     */
    private fun resetUpload() {
        binding.setUploadComplete(false)
        uploadImageViewModel.clearUpload()
        imageHash = null
    }

    private fun uploadImage(uri: Uri) {
        uploadImageViewModel.startUpload(
            RequestUploadImage.Builder(requireActivity(), uri)
                .setPublic(false)
                .build()
        )
    }

    private fun setupWindow() {
        // Back presses and outside taps do not close the dialog. In this class only the confirm
        // button calls `dismiss()`.
        isCancelable = false
        // `requestFeature` has to run before the window gets its content, which is why
        // `setupWindow` comes before the view is inflated and returned.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragmentNormal)
        // Scoped to this dialog, not to the activity, so the upload state is not shared with other
        // screens.
        uploadImageViewModel = ViewModelProvider(this)[UploadImageViewModel::class.java]

        // The key exists only when `newInstance` was given a non-null hash.
        if (requireArguments().containsKey("IMAGE_HASH")){
            imageHash = requireArguments().getString("IMAGE_HASH")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupWindow()
        binding = DataBindingUtil.inflate(inflater, R.layout.form_creator_upload_file_dialog, container, false)

        bindView()
        // Both calls register observers on `viewLifecycleOwner`, and both need `binding` to be
        // inflated first.
        networkStatus()
        return binding.root
    }

    private fun showAttachmentDialog() {
        AttachmentHelper.show(
            requireActivity(),
            { _: Int, uri: Uri ->
                binding.setUploadComplete(false)
                // Clears the state of any earlier upload before a new one starts for the picked
                // image.
                uploadImageViewModel.clearUpload()
                uploadImage(uri)
            },
            cropImage = true,
            imageOnly = true,
            onlyCamera = false,
            cropOptions = CropOptions(
                true,
                false,
                compressQuality = 70,
                requestSizeOptions = CropImageView.RequestSizeOptions.SAMPLING
            )
        )
    }

    /**
     * Maps the integer upload state to binding flags. NOTHING resets everything and, if a hash is
     * held, shows it as complete. UPLOADING shows loading and clears the error. FINISHED stops
     * loading and marks the upload complete, but leaves the error flags as they are. Other values
     * and null change nothing.
     */
    private fun networkStatus() {
        uploadImageViewModel.uploadState.observe(viewLifecycleOwner)
        { status: Int? ->
            if (status != null) {
                if (status == UploadFileStatus.NOTHING.get()) {
                    binding.setLoading(false)
                    binding.setHasError(false)
                    binding.setErrorMessage("")
                    binding.setUploadComplete(false)

                    // For example, a dialog opened with an existing hash shows that image as
                    // already uploaded until a reset clears it.
                    if (!imageHash.isNullOrEmpty()) {
                        binding.setImageHash(imageHash)
                        binding.setUploadComplete(true)
                    }
                } else if (status == UploadFileStatus.UPLOADING.get()) {
                    binding.setLoading(true)
                    binding.setHasError(false)
                    binding.setErrorMessage("")
                    binding.setUploadComplete(false)
                } else if (status == UploadFileStatus.FINISHED.get()) {
                    binding.setLoading(false)
                    binding.setUploadComplete(true)
                }
            }
        }
    }

    companion object {
        fun newInstance(imageHash: String?): UploadFileDialog {
            val args = Bundle()
            val instance = UploadFileDialog()
            // With a null hash the bundle stays empty but is still set, so `requireArguments()` in
            // `onCreate` still works.
            imageHash?.let {
                args.putString("IMAGE_HASH", it)
            }
            instance.arguments = args
            return instance
        }
    }
}
