/*
 * Lets the user pick an image for each of the two sides of a cheque, then asks for a transfer
 * preview and moves on to the preview screen. Tapping a side sets selectedImageSide and opens an
 * attachment dialog. The picked image is compressed and turned to landscape, stored in the
 * activity-scoped ChequeAssignmentViewModel, and the fragment navigates to a gallery-save screen
 * with that side's number. Submit needs both receipts and saved to be set before it calls
 * ChequeTransferPreviewViewModel.loadPreview.
 */
package com.evridor.wepod.view.fragments.cheque

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation.findNavController
import com.evridor.wepod.R
import com.evridor.wepod.system.attachment.AttachmentDialog
import com.evridor.wepod.system.attachment.CropOptions
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.FilePathUtil
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.system.util.rotate
import com.evridor.wepod.ui.screens.cheque.viewmodel.ChequeAssignmentViewModel
import com.evridor.wepod.view.fragments.cheque.viewmodel.ChequeTransferPreviewViewModel
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.floor
import databinding.ReceiptImageConfirmationBinding

/**
 * Both view models come from the activity's ViewModelProvider, so other fragments of the same
 * activity see the same state.
 */
class ChequeReceiptImageConfirmationFragment : ChequeBaseFragment() {

    /**
     * Set in onCreate, which must run before bindViews reads these fields.
     */
    private lateinit var receiptViewModel: ChequeAssignmentViewModel
    private lateinit var chequeTransferPreviewViewModel: ChequeTransferPreviewViewModel

    /**
     * Non-null only between onCreateView and onDestroyView, and every use goes through ?., so
     * observers that fire after that do nothing.
     */
    private var binding: ReceiptImageConfirmationBinding? = null

    /**
     * 0 means no pick is pending. onImageCaptured ignores images while it is 0 and sets it back to
     * 0 once it has handled one.
     */
    private var selectedImageSide = 0 // 1 for first side and 2 for second side

    private fun bindViews() {
        binding?.btnFirstSide?.setOnClickListener(::onFirstSideClick)
        binding?.btnSecondSide?.setOnClickListener(::onSecondSideClick)
        binding?.btnClearFirst?.setOnClickListener(::onClearFirstSideClick)
        binding?.btnClearSecond?.setOnClickListener(::onClearSecondSideClick)
        binding?.btnSubmit?.setOnClickListener(::onSubmitClick)

        // Only a non-null preview leads to navigation, and reset is called on the view model
        // before the navigate call.
        chequeTransferPreviewViewModel.preview.observe(viewLifecycleOwner) { preview ->
            preview?.let { previewResponse ->
                chequeTransferPreviewViewModel.reset()
                findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(
                        ChequeReceiptImageConfirmationFragmentDirections
                            .actionChequeReceiptConfirmFragmentToPreviewFragment(
                                previewResponse
                            )
                    )
            }
        }

        // Here loading holds the first-side bitmap and feeds the layout's firstSideImage;
        // submitted does the same for secondSideImage below.
        receiptViewModel.loading.observe(viewLifecycleOwner) {
            binding?.firstSideImage = it
        }

        receiptViewModel.submitted.observe(viewLifecycleOwner) {
            binding?.secondSideImage = it
        }
    }

    private fun onFirstSideClick(view: View) {
        selectedImageSide = 1
        showAttachmentDialog()
    }

    private fun onSecondSideClick(view: View) {
        selectedImageSide = 2
        showAttachmentDialog()
    }

    /**
     * Clearing a side nulls both its bitmap and its matching value, so the next submit asks for
     * that side again.
     */
    private fun onClearFirstSideClick(view: View) {
        receiptViewModel.loading.value = null
        receiptViewModel.receipts.value = null
    }

    private fun onClearSecondSideClick(view: View) {
        receiptViewModel.submitted.value = null
        receiptViewModel.saved.value = null
    }

    private fun onSubmitClick(view: View) {
        // The front is checked first, so when both sides are missing only the front-image message
        // appears.
        when {
            receiptViewModel.receipts.value == null -> NotificationUtil.show(
                getString(R.string.sayadi_cheque_upload_front_image),
                R.drawable.circle_orange
            )
            receiptViewModel.saved.value == null -> NotificationUtil.show(
                getString(R.string.sayadi_cheque_upload_back_image),
                R.drawable.circle_orange
            )
            else -> {
                // The errorMessage value serves as the serial number and transferResult's
                // accountNumber as the sheekh number; either one may be null.
                val serialNo = receiptViewModel.errorMessage.value
                val sheekhaNo = receiptViewModel.transferResult.value?.accountNumber
                submitTransferPreview(serialNo, sheekhaNo)
            }
        }
    }

    private fun submitTransferPreview(serialNumber: String?, sheekhNumber: String?) {
        // A null argument is sent as an empty string.
        chequeTransferPreviewViewModel.loadPreview(
            serialNumber ?: "",
            sheekhNumber ?: ""
        )
    }

    private fun observeNetworkStatus() {
        chequeTransferPreviewViewModel.previewState.observe(viewLifecycleOwner) {
            // Any other state leaves the loading flag as it is.
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding?.loading = true
                }
                RequestStatus.CALL_SUCCESS.get(), RequestStatus.CALL_FAILURE.get() -> {
                    binding?.loading = false
                }
            }
        }
    }

    /**
     * Any exception, including one from reading the path, gives null, which onImageCaptured
     * ignores. Example: a 400000-byte file gives floor(200000 / 400000 * 100) = 50, so the first
     * encode uses quality 50; a file of 200000 bytes or less starts at 100.
     */
    private fun loadCompressedBitmap(uri: Uri): Bitmap? {
        return try {
            val path = FilePathUtil.getPath(context, uri)
            val file = File(path)
            val bb = BitmapFactory.decodeFile(path)
            val streamLength: Float = file.length().toFloat()
            // The starting quality is estimated from the file's size on disk, not from the size of
            // the decoded bitmap.
            val compressQuality = if (streamLength > 200000) {
                floor((200000 / streamLength) * 100).toInt()
            } else 100

            // Lower the JPEG quality step by step until the output fits in 200000 bytes
            var bmpStream: ByteArrayOutputStream? = null
            var i = compressQuality
            // Each pass re-encodes at one step lower quality. The loop stops after quality 0,
            // keeping that output even when it is over the limit.
            while (bmpStream == null || (bmpStream.size().toFloat() > 200000 && i >= 0)) {
                bmpStream = ByteArrayOutputStream()
                bb.compress(
                    Bitmap.CompressFormat.JPEG,
                    i,
                    bmpStream
                )
                i -= 1
            }
            // The bitmap is decoded back from the JPEG bytes, so it carries the compression loss.
            BitmapFactory.decodeStream(ByteArrayInputStream(bmpStream.toByteArray()))
        } catch (e1: Exception) {
            null
        }
    }

    /**
     * A 450-wide, 1080-tall bitmap is turned 90 degrees; square or wide bitmaps are returned
     * unchanged.
     */
    private fun rotateIfPortrait(bitmap: Bitmap): Bitmap =
        if (bitmap.height > bitmap.width) {
            bitmap.rotate(90f)
        } else {
            bitmap
        }

    private fun onImageCaptured(bitmap: Bitmap?) {
        // With a null bitmap nothing happens and selectedImageSide keeps its value.
        bitmap?.let {
            val rotatedBitmap = rotateIfPortrait(it)
            if (selectedImageSide == 1) {
                // The side is cleared before navigating, so a later callback is not treated as a
                // second pick for the same side.
                selectedImageSide = 0
                // postValue delivers the bitmap to observers later on the main thread, not during
                // this call.
                receiptViewModel.loading.postValue(rotatedBitmap)
                findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(
                        ChequeReceiptImageConfirmationFragmentDirections.actionSomeFragmentToSaveInGalleryFragment(
                            1
                        )
                    )
            } else if (selectedImageSide == 2) {
                selectedImageSide = 0
                receiptViewModel.submitted.postValue(rotatedBitmap)
                findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(
                        ChequeReceiptImageConfirmationFragmentDirections.actionSomeFragmentToSaveInGalleryFragment(
                            2
                        )
                    )
            }
        }
    }

    private fun showAttachmentDialog() {
        // The dialog's uri goes through loadCompressedBitmap, then onImageCaptured. The crop asks
        // for a 1080 by 450 output resized to fit, at quality 100.
        AttachmentDialog.show(
            requireActivity(),
            { _, uri ->
                onImageCaptured(loadCompressedBitmap(uri))
            },
            true,
            true,
            false,
            cropOptions = CropOptions(
                true,
                false,
                outputWidth = 1080,
                outputHeight = 450,
                outputQuality = 100,
                requestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_FIT
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiptViewModel = ViewModelProvider(requireActivity()).get(
            ChequeAssignmentViewModel::class.java
        )
        chequeTransferPreviewViewModel = ViewModelProvider(requireActivity()).get(
            ChequeTransferPreviewViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before bindViews and observeNetworkStatus, since both reach views
        // through it.
        binding = ReceiptImageConfirmationBinding.inflate(
            inflater,
            container,
            false
        )
        bindViews()
        observeNetworkStatus()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding leaves later binding?. calls as no-ops.
        binding = null
    }

    companion object

}
