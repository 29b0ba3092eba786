/*
 * Shows a dialog that takes a bitmap picked on the cheque screen, writes it as a JPEG under 40,000
 * bytes to app-private storage, uploads it and hands the returned hash code back to the shared
 * cheque view model. The source argument picks the LiveData pair used: 1 reads the bitmap from
 * loading and writes the hash to receipts, and 2 reads submitted and writes saved.
 * setupChequeImage rotates and compresses on the IO dispatcher and sets imageUri, and one second
 * later retryUploadImage builds the request and starts the upload. The observer in bindView then
 * reacts to progress, failure or a returned hash. uploadFinished decides whether closing the
 * dialog clears the selected bitmap, and the temporary file is deleted on success, cancel and
 * dismiss.
 */
package com.evridor.wepod.view.fragments.cheque.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.content.Context
import android.content.DialogInterface
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdResources
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.system.util.rotate
import com.evridor.wepod.ui.screens.cheque.viewmodel.ChequeAssignmentViewModel
import com.evridor.wepod.ui.screens.upload.viewmodel.UploadMultiFileViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.fennolin.podchat.requestobject.RequestUploadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import databinding.DialogUploadChequeImageBinding
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random

class UploadChequeImageDialog : BaseChequeDialog() {
  private lateinit var binding: DialogUploadChequeImageBinding
  private lateinit var uploadViewModel: UploadMultiFileViewModel
  private lateinit var chequeViewModel: ChequeAssignmentViewModel
  private lateinit var args: UploadImageDialogArgs

  private var sourceType: Int = 0
  private var uploadRequest: RequestUploadImage? = null
  private var imageUri: Uri? = null
  private var uploadFinished = false
  private var isFileRetryDone = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, IdResources.DialogFragmentNormal)
    args = UploadImageDialogArgs.fromBundle(requireArguments())
    // The upload view model is scoped to this dialog, so its state goes away with it, while the
    // cheque view model is scoped to the activity so the hash reaches the screen that opened the
    // dialog.
    uploadViewModel = ViewModelProvider(this).get(UploadMultiFileViewModel::class.java)
    chequeViewModel = ViewModelProvider(requireActivity()).get(ChequeAssignmentViewModel::class.java)
    sourceType = args.source
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    // Window.requestFeature must run before the dialog's content is added, so the window is set up
    // before the layout is inflated.
    setupDialogWindow()
    binding = DataBindingUtil.inflate(inflater, LayoutResources.dialog_upload_cheque_image, container, false)
    bindView()
    setupChequeImage()
    return binding.root
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    // Clearing runs only when no hash came back. After a success the selected bitmap in the cheque
    // view model is kept.
    if (!uploadFinished) clearResultLiveData()
    deleteImageFile()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    if (!uploadFinished) clearResultLiveData()
    deleteImageFile()
  }

  private fun bindView() {
    binding.cancelButton.setOnClickListener { onCancelClick(it) }
    binding.retryButton.setOnClickListener { onRetryClick(it) }
    uploadViewModel.screenStateLiveData.observe(viewLifecycleOwner) { screenState ->
      if (screenState == null) return@observe
      val res = screenState.result
      // Both this flag and the first branch need a non-empty hash code, so a SUCCESS status
      // without a hash code matches no branch and leaves the dialog open.
      val hasHash = !res?.hashCode.isNullOrEmpty() || screenState.status == CallStatus.SUCCESS
      when {
        hasHash && !res?.hashCode.isNullOrEmpty() -> {
          deleteImageFile()
          uploadFinished = true
          when (sourceType) {
            // Sources other than 1 and 2 store nothing, but the dialog is still dismissed.
            1 -> chequeViewModel.receipts.value = res?.hashCode
            2 -> chequeViewModel.saved.value = res?.hashCode
          }
          // uploadFinished is set before dismiss, so onDismiss skips clearResultLiveData. Its
          // deleteImageFile call finds no file and does nothing.
          dismiss()
        }
        screenState.status == CallStatus.FAILURE -> {
          uploadFinished = false
          logDebug("sendFileMessage errorCode: $screenState")
          // Every FAILURE shows the text for code 6300, whatever the screen state carries.
          showUploadError(6300)
        }
        screenState.status == CallStatus.LOADING -> {
          binding.setProgress(res?.progress)
          binding.setErrorMessage(null)
        }
      }
    }
  }

  private fun onCancelClick(view: View) {
    uploadViewModel.cancel()
    // Because uploadFinished is still false here, onDismiss also clears the selected bitmap.
    dismiss()
  }

  private fun onRetryClick(view: View) {
    binding.setErrorMessage(null)
    // The retry reuses the uploadRequest built by retryUploadImage instead of building a new one.
    scheduleUpload()
  }

  private fun deleteImageFile() {
    if (imageUri?.path == null) return
    runDiskOperation {
      val file = File(imageUri!!.path!!)
      if (file.exists()) {
        if (file.delete()) logDebug("DeleteFile status: SUCCESS")
        else logDebug("DeleteFile status: FAILED")
      }
    }
  }

  /**
   * These are the same LiveData that clearResultLiveData sets to null when the dialog closes
   * without a result.
   */
  private fun getSelectedBitmap(): Bitmap? = when (sourceType) {
    1 -> chequeViewModel.loading.value
    2 -> chequeViewModel.submitted.value
    else -> null
  }

  // Lowers the JPEG quality step by step until the output is smaller than threshold bytes.
  private fun compressBitmap(bitmap: Bitmap, threshold: Long, stream: FileOutputStream): FileOutputStream {
    var quality = 100
    var buffer: ByteArrayOutputStream
    // The caller's stream is returned as is. The compressed bytes are written into it, not into a
    // new stream.
    val result = stream
    // Quality goes 100, 97, 94 … 1, which is 34 passes. Only the first encoding under threshold
    // (40,000 bytes from setupChequeImage) is written to stream. If none fits, the next pass uses
    // quality -2, which Bitmap.compress rejects, and the catch dismisses and rethrows.
    do {
      buffer = ByteArrayOutputStream()
      try {
        logDebug("Image Upload: Compress Quality = $quality ")
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, buffer)
        quality -= 3
        // With threshold 40,000, an encoding of 52,000 bytes at quality 100 is dropped, and the
        // loop tries again at 97.
        if (buffer.size() < threshold) {
          buffer.writeTo(result)
          buffer.flush()
          buffer.close()
          break
        }
        buffer.close()
      } catch (e: Exception) {
        e.printStackTrace()
        dismiss()
        throw e
      } finally {
        // This also runs after the break. Closing a ByteArrayOutputStream has no effect, so
        // closing it a second time changes nothing.
        buffer.flush()
        buffer.close()
      }
    } while (true)
    return result
  }

  // Messages are not logged.
  private fun logDebug(message: String) {}

  private fun clearResultLiveData() {
    when {
      // postValue is used because this can run from onCancel and onDismiss, and postValue may be
      // called from any thread.
      args.source == 1 -> chequeViewModel.loading.postValue(null)
      args.source == 2 -> chequeViewModel.submitted.postValue(null)
    }
  }

  private fun scheduleUpload() {
    // The one-second delay runs in lifecycleScope, so it is cancelled if the dialog's lifecycle is
    // destroyed first.
    lifecycleScope.launch { delay(1000L); startUpload() }
  }

  private fun startUpload() {
    // A null imageUri means no compressed file was written, so there is nothing to upload.
    if (imageUri != null) uploadViewModel.uploadFile(uploadRequest)
  }

  /**
   * Only bitmaps taller than wide go to rotate with 90F. Square and landscape bitmaps are returned
   * unchanged.
   */
  private fun rotateIfPortrait(bitmap: Bitmap?): Bitmap? =
      if (bitmap != null && bitmap.height > bitmap.width) rotate(bitmap, 90F) else bitmap

  private fun runDiskOperation(operation: () -> Unit) {
    // The block waits until the lifecycle is at least STARTED, then runs on the IO dispatcher.
    lifecycleScope.launchWhenStarted { withContext(Dispatchers.IO) { operation() } }
  }

  private fun setupDialogWindow() {
    // isCancelable is false, so the back key and outside touches do not close the dialog. Only the
    // cancel button or an upload result does.
    isCancelable = false
    dialog!!.window!!.apply {
      requestFeature(Window.FEATURE_NO_TITLE)
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
  }

  private fun setupChequeImage() {
    val bitmap = rotateIfPortrait(getSelectedBitmap())
    if (bitmap != null) {
      runDiskOperation {
        var stream: FileOutputStream? = null
        try {
          // openFileOutput creates the file by name in filesDir, so this File points to the same
          // path that is written. The random number keeps each dialog's file apart.
          val file = File(requireActivity().filesDir, "chequeImage" + Random.nextInt() + ".jpeg")
          stream = requireActivity().openFileOutput(file.name, Context.MODE_PRIVATE)
          stream = compressBitmap(bitmap, 40_000L, stream)
          val filePath = file.absolutePath
          binding.setFileSize(file.length())
          imageUri = Uri.fromFile(File(filePath))
        } catch (e: Exception) {
          e.printStackTrace()
          dismiss()
        } finally {
          runCatching {
            stream?.flush()
            stream?.close()
          }
        }
        // This runs even after a failed write. In that case imageUri stays null and
        // retryUploadImage does nothing.
        scheduleRetryUpload()
      }
    } else {
      // No bitmap for this source means nothing can be uploaded, so the dialog reports the error
      // and closes at once.
      NotificationUtil.show(getString(StringRes.upload_file_error), DrawableRes.circle_red)
      dismiss()
    }
  }

  private fun showUploadError(errorCode: Long) {
    isFileRetryDone = false
    logDebug("isFileRetryDone changed to false")
    val common = requireContext().resources.getString(StringRes.upload_file_problem)
    // The result reads as the general problem text, a line break, then the code's text, for
    // example "<problem>:\n<6300 text> (6300)".
    binding.setErrorMessage("$common:\n${getErrorMessage(errorCode.toInt())}")
  }

  private fun getErrorMessage(errorCode: Int): String {
    var message = ""
    // Each listed code gets its own string with the code in parentheses. Code 0 and any unlisted
    // code get the generic code-0 text without a number.
    when (errorCode) {
      6001 -> message = requireActivity().resources.getString(StringRes.upload_file_error_code_6001) + " (" + errorCode + ")"
      6005 -> message = requireActivity().resources.getString(StringRes.upload_file_error_code_6005) + " (" + errorCode + ")"
      12003 -> message = requireActivity().resources.getString(StringRes.upload_file_error_code_12003) + " (" + errorCode + ")"
      6700 -> message = requireActivity().resources.getString(StringRes.upload_file_error_code_6700) + " (" + errorCode + ")"
      6300 -> message = requireActivity().resources.getString(StringRes.upload_file_error_code_6300) + " (" + errorCode + ")"
      6301 -> message = requireActivity().resources.getString(StringRes.upload_file_error_code_6301) + " (" + errorCode + ")"
      6007 -> message = requireActivity().resources.getString(StringRes.upload_file_error_code_6007) + " (" + errorCode + ")"
      6008 -> message = requireActivity().resources.getString(StringRes.upload_file_error_code_6008) + " (" + errorCode + ")"
      6009 -> message = requireActivity().resources.getString(StringRes.upload_file_error_code_6009) + " (" + errorCode + ")"
      6500 -> message = requireActivity().resources.getString(StringRes.upload_file_error_code_6500) + " (" + errorCode + ")"
      6501 -> message = requireActivity().resources.getString(StringRes.upload_file_error_code_6501) + " (" + errorCode + ")"
      6502 -> message = requireActivity().resources.getString(StringRes.upload_file_error_code_6502) + " (" + errorCode + ")"
      0 -> message = requireActivity().resources.getString(StringRes.upload_file_error_code_0)
      else -> message = requireActivity().resources.getString(StringRes.upload_file_error_code_0)
    }
    return message
  }

  private fun scheduleRetryUpload() {
    lifecycleScope.launch { delay(1000L); retryUploadImage() }
  }

  /**
   * Building the request here stores it in uploadRequest, which later retries from onRetryClick
   * use as well.
   */
  private fun retryUploadImage() {
    imageUri?.let { uri ->
      uploadRequest = RequestUploadImage.Builder(requireActivity(), uri)
          .setPublic(false)
          .build()
      uploadViewModel.uploadFile(uploadRequest)
    }
  }
}
