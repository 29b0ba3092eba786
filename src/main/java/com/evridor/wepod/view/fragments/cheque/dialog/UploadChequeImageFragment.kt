/*
 * Shows a dialog that takes the cheque bitmap held by the activity-scoped ReceiptChequeViewModel,
 * writes it as a JPEG under 40000 bytes to app-private storage, and uploads it through
 * UploadChequeImageViewModel. chequeType from the arguments picks the LiveData pair: 1 reads
 * chequeStatus and writes the result hash to chequeLoading, and 2 reads chequeError and writes to
 * chequeMessage. Disk work runs on the IO dispatcher in the fragment's lifecycle scope, and the
 * upload starts only after the file is written. Upload LiveData drives the progress, error and
 * retry UI, and every dismissal deletes the temporary file and, unless a hash arrived, clears the
 * source bitmap.
 */
package com.evridor.wepod.view.fragments.cheque.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import binding.DialogUploadChequeImageBinding
import com.evridor.wepod.system.enums.UploadFileStatus
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.rotateBitmap
import com.evridor.wepod.view.fragments.cheque.viewmodel.ReceiptChequeViewModel
import com.evridor.wepod.view.fragments.cheque.viewmodel.UploadChequeImageViewModel
import com.fennolin.podchat.requestobject.RequestUploadImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import res.R

/**
 * onCreate must run before onCreateView, because the view setup reads both view models and
 * chequeType.
 */
class UploadChequeImageFragment : BaseUploadChequeImageFragment() {

    private lateinit var binding: DialogUploadChequeImageBinding
    private lateinit var uploadViewModel: UploadChequeImageViewModel
    private lateinit var chequeViewModel: ReceiptChequeViewModel
    private lateinit var args: UploadChequeImageFragmentArgs
    /**
     * Set only after the compressed JPEG is written, and stays null if writing failed, which makes
     * startUpload and deleteImage do nothing.
     */
    private var imageUri: Uri? = null

    /**
     * Becomes true when a result hash arrives and false again on an upload error; while it is
     * false, a cancel or dismiss clears the source bitmap LiveData.
     */
    private var isUploadSuccessful = false
    private var isFileRetryDone = false

    /**
     * Copied from the arguments in onCreate; only 1 and 2 select a LiveData pair, and any other
     * value ends in the upload error snackbar.
     */
    private var chequeType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentNormal)

        args = UploadChequeImageFragmentArgs.fromBundle(requireArguments())
        // Scoped to this dialog, so upload state lives only as long as the dialog does.
        uploadViewModel = ViewModelProvider(this).get(UploadChequeImageViewModel::class.java)
        // Scoped to the activity, so the bitmap read here and the hash written back are shared
        // with the screen that opened the dialog.
        chequeViewModel = ViewModelProvider(requireActivity()).get(ReceiptChequeViewModel::class.java)

        chequeType = args.chequeType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Runs before the binding is inflated and returned, since Window.requestFeature is only
        // accepted before content is added.
        setupDialogWindow()

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_upload_cheque_image,
            container,
            false
        )

        bindView()
        configNetworkStats()

        setupChequeImage()

        return binding.root
    }

    private fun setupDialogWindow() {
        // Back presses and outside taps do not close the dialog; it closes only through the
        // dismiss() calls in this class.
        isCancelable = false

        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // After a successful upload the source bitmap is left in place; otherwise it is reset to
        // null.
        if (!isUploadSuccessful) clearChequeLiveData()

        deleteImage()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Same cleanup as onCancel; deleting again after FINISHED already removed the file is
        // harmless, because deleteImage checks exists().
        if (!isUploadSuccessful) clearChequeLiveData()

        deleteImage()
    }

    private fun configNetworkStats() {
        uploadViewModel.uploadResult.observe(viewLifecycleOwner) { status ->
            if (status != null) {
                when {
                    // Statuses are compared by their get() values; only UPLOADING and FINISHED
                    // change anything, and the others only reach the no-op logger.
                    status == UploadFileStatus.NOTHING.get() -> {
                        logDebug("UploadFile status: NOTHING")
                    }
                    status == UploadFileStatus.UPLOADING.get() -> {
                        logDebug("UploadFile status: UPLOADING")
                        binding.setErrorMessage(null)
                    }
                    status == UploadFileStatus.FINISHED.get() -> {
                        logDebug("UploadFile status: FINISHED")
                        // The local JPEG is removed as soon as the upload finishes, rather than
                        // waiting for dismissal.
                        deleteImage()
                    }
                    status == UploadFileStatus.ERROR.get() -> {
                        logDebug("UploadFile status: ERROR")
                    }
                }
            }
        }
    }

    private fun clearChequeLiveData() {
        // postValue delivers the null on the main thread later, after this call returns.
        if (args.chequeType == 1)
            chequeViewModel.chequeStatus.postValue(null)
        else if (args.chequeType == 2)
            chequeViewModel.chequeError.postValue(null)
    }

    /*************************************************************************
     ****************************** Image Upload *****************************
     ************************************************************************/

    private fun setupChequeImage() {
        // A null bitmap, from an empty LiveData or an unknown chequeType, skips all disk work and
        // goes to the snackbar branch.
        rotateBitmapIfPortrait(getChequeBitmap())?.let { bitmap ->
            runDiskOperation {
                var fileOutputStream: FileOutputStream? = null
                try {
                    // openFileOutput writes into filesDir under the given name, so imageFile
                    // points at the same file and can supply its length and path.
                    val imageFile = File(requireActivity().filesDir, "chequeImage${Random.nextInt()}.jpeg")
                    fileOutputStream = requireActivity().openFileOutput(
                        imageFile.name,
                        Context.MODE_PRIVATE
                    )

                    // Returns the same stream it was given once the image is written, and throws
                    // if compression fails.
                    fileOutputStream = writeCompressedImage(
                        bitmap,
                        40000L,
                        fileOutputStream
                    )

                    val imagePath = imageFile.absolutePath
                    binding.setFileSize(imageFile.length())
                    imageUri = Uri.fromFile(File(imagePath))
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On failure imageUri stays null, so the startUpload call below does nothing.
                    dismiss()
                } finally {
                    // Errors while closing are swallowed so that startUpload still runs.
                    runCatching {
                        fileOutputStream?.flush()
                        fileOutputStream?.close()
                    }
                }
                // Called inside the same IO block, so the upload begins only after the file is
                // written and closed.
                startUpload()
            }
        } ?: run {
            SnackbarUtil.show(
                getString(R.string.upload_file_error),
                R.color.circle_red
            )
            dismiss()
        }
    }

    private fun getChequeBitmap(): Bitmap? {
        return when (chequeType) {
            1 -> chequeViewModel.chequeStatus.value
            2 -> chequeViewModel.chequeError.value
            else -> null
        }
    }

    /****
     * Rotate image in portrait modes
     */
    private fun rotateBitmapIfPortrait(bitmap: Bitmap?): Bitmap? {
        // Only strictly taller images turn: 3000x4000 is passed to rotateBitmap with 90 degrees,
        // while a square 2000x2000 is returned as is.
        return if (bitmap != null && bitmap.height > bitmap.width)
            rotateBitmap(bitmap, 90f)
        else bitmap
    }

    /*******************
     * Lowers the JPEG quality step by step until the image is smaller than the limit
     */
    private fun writeCompressedImage(
        bitmap: Bitmap, limit: Long,
        fileOutputStream: FileOutputStream
    ): FileOutputStream {

        // Quality goes 100, 97, 94 and so on, and each pass recompresses the original bitmap into
        // memory; only the first result under the limit is written to the file. Bitmap.compress
        // rejects quality outside 0 to 100, so if the pass at quality 1 is still too large, the
        // pass at -2 throws and ends in the catch below.
        var compressQuality = 100
        var streamLength: Long

        do {
            try {
                val outStream = ByteArrayOutputStream()
                logDebug("Image Upload: Compress Quality = $compressQuality ")
                bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, outStream)
                streamLength = outStream.size().toLong()
                compressQuality -= 3

                // The comparison is strict, so a result of exactly 40000 bytes takes another pass.
                if (streamLength < limit) {
                    outStream.writeTo(fileOutputStream)
                    outStream.flush()
                    outStream.close()
                    return fileOutputStream
                }
                outStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                dismiss()
                // Rethrown so the catch in setupChequeImage also sees it and leaves imageUri null.
                throw e
            }
        } while (true)
    }

    private fun startUpload() {
        imageUri?.let { imageUri ->
            val building: RequestUploadImage.Builder =
                RequestUploadImage.Builder(requireActivity(), imageUri)
                    .setPublic(false)  //private
            val requestUploadImage: RequestUploadImage = building.build()

            // The outcome comes back through the LiveData observed in bindView and
            // configNetworkStats.
            uploadViewModel.startUpload(requestUploadImage)
        }
    }

    private fun bindView() {
        binding.cancelButton.setOnClickListener { onCancelUploadClick(it) }
        binding.retryButton.setOnClickListener { onRetryClick(it) }

        // Values from uploadError feed the progress shown by the binding; null values are ignored.
        uploadViewModel.uploadError.observe(viewLifecycleOwner) {
            it?.let { progress -> binding.setProgress(progress) }
        }

        // A non-null uploadState value is taken as an error code, marks the upload unsuccessful
        // and shows the error text.
        uploadViewModel.uploadState.observe(viewLifecycleOwner) {
            it?.let { errorCode ->
                isUploadSuccessful = false
                logDebug("sendFileMessage errorCode: $errorCode")
                showUploadError(errorCode)
            }
        }

        // Observed with the fragment itself as owner. A value carrying a hash marks success,
        // passes the hash to the LiveData matching chequeType and closes the dialog, so onDismiss
        // keeps the source bitmap.
        uploadViewModel.uploadProgress.observe(this) {
            it?.hash?.let { hashCode ->
                isUploadSuccessful = true

                if (chequeType == 1)
                    chequeViewModel.chequeLoading.value = hashCode
                else if (chequeType == 2)
                    chequeViewModel.chequeMessage.value = hashCode

                dismiss()
            }
        }
    }

    private fun onCancelUploadClick(view: View) {
        // The upload is cleared first; dismiss then runs onDismiss, which deletes the local file
        // and clears the bitmap unless a hash was already received.
        uploadViewModel.clearUpload()
        dismiss()
    }

    private fun onRetryClick(view: View) {
        binding.setErrorMessage(null)
        // Clears the shown error before asking the view model to send again; the dialog stays
        // open.
        uploadViewModel.resendUpload()
    }

    private fun showUploadError(errorCode: Long) {
        isFileRetryDone = false
        logDebug("isFileRetryDone changed to false")
        // The Long code is narrowed to Int for the lookup, so 6001L becomes 6001.
        val errorMessage = "${getErrorMessage(errorCode.toInt())}"
        // The message is a header line, with the code-specific text on the next line.
        binding.setErrorMessage("${getString(R.string.upload_file_problem)}:\n$errorMessage")
    }

    private fun getErrorMessage(errorCode: Int): String {
        // Listed codes map to localized text with the code appended, so 6001 gives its text
        // followed by (6001); code 0 gets its text with no suffix.
        return when (errorCode) {
            0 -> getString(R.string.upload_file_error_code_0)
            6001 -> "${getString(R.string.upload_file_error_code_6001)} ($errorCode)"
            6005 -> "${getString(R.string.upload_file_error_code_6005)} ($errorCode)"
            6700 -> "${getString(R.string.upload_file_error_code_6700)} ($errorCode)"
            12003 -> "${getString(R.string.upload_file_error_code_12003)} ($errorCode)"
            6300 -> "${getString(R.string.upload_file_error_code_6300)} ($errorCode)"
            6301 -> "${getString(R.string.upload_file_error_code_6301)} ($errorCode)"
            6007 -> "${getString(R.string.upload_file_error_code_6007)} ($errorCode)"
            6008 -> "${getString(R.string.upload_file_error_code_6008)} ($errorCode)"
            6009 -> "${getString(R.string.upload_file_error_code_6009)} ($errorCode)"
            6500 -> "${getString(R.string.upload_file_error_code_6500)} ($errorCode)"
            6501 -> "${getString(R.string.upload_file_error_code_6501)} ($errorCode)"
            6502 -> "${getString(R.string.upload_file_error_code_6502)} ($errorCode)"
            else -> {
                // Unlisted codes show the view model's upload title, or the code-0 text when that
                // title is null or empty.
                val uploadTitle = uploadViewModel.getUploadTitle()
                if (uploadTitle.isNullOrEmpty()) {
                    getString(R.string.upload_file_error_code_0)
                } else {
                    uploadTitle
                }
            }
        }
    }

    private fun deleteImage() {
        // Nothing is deleted if the JPEG was never written.
        imageUri?.path?.let {
            runDiskOperation {
                val fdelete = File(it)
                // The exists check makes repeated calls, such as FINISHED followed by onDismiss,
                // harmless.
                if (fdelete.exists()) {
                    if (fdelete.delete()) {
                        logDebug("DeleteFile status: SUCCESS")
                    } else {
                        logDebug("DeleteFile status: FAILED")
                    }
                }
            }
        }
    }

    /*************************************************************
     ****************************** Utils ************************
     ************************************************************/

    private fun runDiskOperation(doOnTask: () -> Unit) {
        // launchWhenCreated waits until the lifecycle is at least CREATED and is cancelled with
        // the scope on destroy. The task runs on the IO dispatcher, so callers return before it
        // finishes.
        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.IO) {
                doOnTask()
            }
        }
    }

    // Logging is disabled
    private fun logDebug(text: String) {
    }

}
