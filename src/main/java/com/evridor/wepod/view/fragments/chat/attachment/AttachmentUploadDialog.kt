/*
 * Uploads one file to a chat thread in a non-cancelable dialog, either as a new file message or as
 * a reply, depending on whether create received a nonzero reply message id. On creation it
 * requests storage read permission. Once permission is granted and one second has passed, it sends
 * right away if the chat screen state reports connected; otherwise it sets pendingSend, and the
 * screenState collector sends on the next connected emission. Progress, result error codes and
 * upload status come back as LiveData from the send and reply view models, which also keep the
 * retry state used by the Send button. A first 6502 result on API 26 or later triggers one retry
 * with a copy of the file in the cache directory, and other results are shown as a localized error
 * message.
 */
package com.evridor.wepod.view.fragments.chat.attachment

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import binding.DialogAttachmentUploadBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StringRes
import com.evridor.wepod.StyleResources
import com.evridor.wepod.common.enums.UploadFileStatus
import com.evridor.wepod.common.util.AppHelper
import com.evridor.wepod.presentation.screens.chat.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.view.dialogs.PermissionDeniedDialog
import com.evridor.wepod.view.fragments.chat.viewmodel.ReplyFileMessageViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.SendFileMessageViewModel
import com.fennolin.podchat.requestobject.RequestFileMessage
import com.fennolin.podchat.requestobject.RequestReplyFileMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject

@AndroidEntryPoint
class AttachmentUploadDialog : DialogFragment() {


    @Inject
    lateinit var util: AppHelper
    private lateinit var binding: DialogAttachmentUploadBinding
    private lateinit var sendFileMessageViewModel: SendFileMessageViewModel
    private lateinit var replyFileMessageViewModel: ReplyFileMessageViewModel
    private lateinit var chatViewModel: ChatViewModel
    private lateinit var chatThreadsViewModel: ChatThreadsViewModel
    /**
     * Set when permission arrives while disconnected, and cleared by the screenState collector
     * just before it sends.
     */
    private var pendingSend = false
    /**
     * Limits the cache-copy retry to once in a row. showErrorMessage resets it to false, so after
     * an error is shown, a later 6502 may trigger another retry.
     */
    private var isFileRetryDone = false
    /**
     * Holds the id returned by the most recent send or reply request.
     */
    private var lastRequestId = ""
    /**
     * Registered as a property initializer, so registration happens before the fragment reaches
     * CREATED, as the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionResult(permissions)
        }

    //region life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log("onCreate")
        // setStyle must run before the dialog is built, which for a DialogFragment happens after
        // onCreate.
        setStyle(STYLE_NORMAL, StyleResources.DialogFragmentNormal)
        // The send and reply view models are scoped to this dialog, so their state ends with it.
        // The chat and thread view models are scoped to the activity and share connection state
        // and thread hashes with the chat screen.
        sendFileMessageViewModel = ViewModelProvider(this)[SendFileMessageViewModel::class.java]
        replyFileMessageViewModel = ViewModelProvider(this)[ReplyFileMessageViewModel::class.java]
        chatViewModel = ViewModelProvider(requireActivity())[ChatViewModel::class.java]
        chatThreadsViewModel = ViewModelProvider(requireActivity())[ChatThreadsViewModel::class.java]
        // The permission request starts the upload flow from onCreate, before the view exists. The
        // granted path runs only after a 1000 ms delay.
        checkPermissions()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Window features must be requested before content is set, so setupWindow runs before the
        // layout is inflated and returned.
        setupWindow()
        binding = DataBindingUtil.inflate(
            inflater, LayoutResources.dialog_attachment_upload, container, false
        )
        // updateFileSize writes into binding, so it must run after inflate.
        updateFileSize()
        bindView()
        configNetworkStats()
        return binding.root
    }
    //endregion

    //region View
    private fun bindView() {
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.sendButton.setOnClickListener { onSendClick(it) }
        // Both progress sources write the same binding field. sendMessage only ever sends a
        // request through one of the two view models, chosen by isReplyMode.
        sendFileMessageViewModel.getSendFileState().observe(viewLifecycleOwner) {
            it?.let { progress -> binding.progress = progress }
        }
        replyFileMessageViewModel.getReplyFileState().observe(viewLifecycleOwner) {
            it?.let { progress -> binding.progress = progress }
        }
        // A non-null result code goes to handleErrorCode, which either retries from a cache copy
        // or shows the message.
        sendFileMessageViewModel.getSendFileResult().observe(viewLifecycleOwner) {
            it?.let { errorCode ->
                log("sendFileMessage errorCode: $errorCode")
                handleErrorCode(errorCode)
            }
        }
        replyFileMessageViewModel.getReplyFileResult().observe(viewLifecycleOwner) {
            it?.let { errorCode ->
                log("replyFileMessage errorCode: $errorCode")
                handleErrorCode(errorCode)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle collects only while the view is STARTED and restarts collection
            // each time it returns to STARTED. A deferred send therefore waits until the dialog is
            // visible and the state is connected.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                chatViewModel.screenState.collect {
                    if (it.isConnected() && pendingSend) {
                        // Clearing the flag before sending means a later connected emission does
                        // not upload the file a second time.
                        pendingSend = false
                        sendMessage()

                    }
                }
            }
        }
    }

    private fun onCancelClick(v: View) {
        // Both view models are reset before dismissing, whichever mode was used.
        sendFileMessageViewModel.resetSendFile()
        replyFileMessageViewModel.resetReplyFile()
        dismiss()
    }

    private fun onSendClick(v: View) {
        // The Send button re-runs the stored request through the view model's retry, not through
        // sendMessage. The first upload always starts from the permission flow, and any shown
        // error is cleared first.
        binding.errorMessage = null
        if (!isReplyMode()) sendFileMessageViewModel.retrySendFile()
        else replyFileMessageViewModel.retryReplyFile()
    }
    //endregion

    //region Callback
    private fun callReplyFileMessage(
        replyMessageId: Long,
        message: String?,
        uri: Uri?,
        messageType: Int,
    ) {
        // When disconnected, this only logs and returns. Nothing here sets pendingSend.
        if (chatViewModel.screenState.value.isConnected()) {
            log("callReplyFileMessage started")
            // The thread hash is looked up from the THREAD_ID argument, and the same id is also
            // passed directly.
            val request = RequestReplyFileMessage.Builder(
                chatThreadsViewModel.getThreadHash(
                    requireArguments().getLong(
                        THREAD_ID
                    )
                ),
                message,
                requireArguments().getLong(THREAD_ID),
                replyMessageId,
                uri,
                requireActivity(),
                messageType
            ).build()
            lastRequestId = replyFileMessageViewModel.sendReplyFileRequest(request)
        } else log("callReplyFileMessage not started, because sdk not connected")
    }

    private fun callSendFileMessage(
        message: String?,
        uri: Uri?,
        messageType: Int,
        metaData: JSONObject,
    ) {
        // Same connection check as the reply path: when disconnected, no request is built.
        if (chatViewModel.screenState.value.isConnected()) {
            log("callSendFileMessage started")
            // metaData is passed as its JSON string form. For the default "{}" argument, that is
            // an empty JSON object.
            val request = RequestFileMessage.Builder(
                message,
                requireActivity(),
                requireArguments().getLong(THREAD_ID),
                uri,
                metaData.toString(),
                messageType,
                chatThreadsViewModel.getThreadHash(requireArguments().getLong(THREAD_ID))
            ).build()
            lastRequestId = sendFileMessageViewModel.sendFileMessageRequest(request)
        } else log("callSendFileMessage not started, because sdk not connected")
    }
    //endregion

    //region Permission
    private fun checkPermissions() {
        log("checkPermissions()")
        // Only READ_EXTERNAL_STORAGE is requested, on every API level. onPermissionResult decides
        // how the answer counts on newer APIs.
        permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))

    }

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // The fold keeps acc unchanged for any other key, so the result depends only on the
        // READ_EXTERNAL_STORAGE entry, and is false if that key is absent. For example,
        // {READ_EXTERNAL_STORAGE: false} yields true on API 34 but false on API 30.
        val permission = permissions.entries.fold(false) { acc, entry ->
            if (entry.key == Manifest.permission.READ_EXTERNAL_STORAGE) {
                // storage read permission is not needed from API 33 on
                if (Build.VERSION.SDK_INT < 33) entry.value else true
            } else acc

        }
        if (permission) {
            // The granted path runs on the main looper 1000 ms later. Denial is handled
            // immediately.
            Handler(Looper.getMainLooper()).postDelayed({
                onPermissionGranted()
            }, 1000)
        } else {
            log("Storage permission required")
            // On denial, PermissionDeniedDialog is shown through util and this dialog closes
            // without any upload.
            util.showDialog(
                requireActivity(),
                PermissionDeniedDialog.newInstance(requireActivity().resources.getString(StringRes.permission_storage_needed))
            )
            dismiss()
        }
    }

    private fun onPermissionGranted() {
        // If connected, it sends now; otherwise pendingSend hands the send to the collector
        // started in bindView.
        if (chatViewModel.screenState.value.isConnected()) {
            sendMessage()
            log("Permission granted successfully")

        } else {
            pendingSend = true
        }
    }
    //endregion

    //region helper
    //region send message
    private fun sendMessage() {
        // Any exception from reading arguments, parsing the metadata JSON or building a request is
        // caught and only logged. binding.errorMessage is not set on this path.
        try {
            if (!isReplyMode()) {
                log("try to send message")
                callSendFileMessage(
                    requireArguments().getString(MESSAGE),
                    getUriArgument(),
                    requireArguments().getInt(MESSAGE_TYPE),
                    JSONObject(requireArguments().getString(SYSTEM_META_DATA, "{}"))
                )
            } else {
                log("try to reply message")
                callReplyFileMessage(
                    requireArguments().getLong(REPLY_MESSAGE_ID),
                    requireArguments().getString(MESSAGE),
                    getUriArgument(),
                    requireArguments().getInt(MESSAGE_TYPE)
                )
            }
        } catch (e: Exception) {
            log("onCreate try to send failed")
        }
    }
    //endregion

    //region config fragment window
    private fun setupWindow() {
        // With isCancelable false, back presses and outside taps do not close the dialog. It
        // closes only through Cancel, a FINISHED status or a permission denial.
        isCancelable = false
        // The no-title feature and transparent background leave the visible frame entirely to the
        // inflated layout.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    //endregion

    //region error handling
    private fun configNetworkStats() {
        // Status values are compared to UploadFileStatus.get(). UPLOADING clears a shown error,
        // FINISHED dismisses, and NOTHING and ERROR only log, because error text comes from the
        // result-code observers.
        sendFileMessageViewModel.getSendFileError().observe(viewLifecycleOwner) {
            it?.let { status ->
                when (status) {
                    UploadFileStatus.NOTHING.get() -> {
                        log("replyFileMessageView status: NOTHING")
                    }

                    UploadFileStatus.UPLOADING.get() -> {
                        log("sendFileMessage status: UPLOADING")
                        binding.errorMessage = null
                    }

                    UploadFileStatus.FINISHED.get() -> {
                        log("sendFileMessage status: FINISHED")
                        dismiss()
                    }

                    UploadFileStatus.ERROR.get() -> {
                        log("sendFileMessage status: ERROR")
                    }
                }
            }
        }

        // Mirrors the send observer for the reply view model, with the same effect per status.
        replyFileMessageViewModel.getReplyFileError().observe(viewLifecycleOwner) {
            it?.let { status ->
                when (status) {
                    UploadFileStatus.NOTHING.get() -> {
                        log("replyFileMessageView status: NOTHING")
                    }

                    UploadFileStatus.UPLOADING.get() -> {
                        log("replyFileMessageView status: UPLOADING")
                        binding.errorMessage = null
                    }

                    UploadFileStatus.FINISHED.get() -> {
                        log("replyFileMessageView status: FINISHED")
                        dismiss()
                    }

                    UploadFileStatus.ERROR.get() -> {
                        log("replyFileMessageView status: ERROR")
                    }
                }
            }
        }
    }
    //endregion

    //region file helpers
    private fun updateFileSize() {
        // The size comes from the asset file descriptor's length, which can be -1 (UNKNOWN_LENGTH)
        // when the provider does not know it. A null uri or descriptor, or any exception, leaves
        // fileSize unset.
        try {
            val uri = getUriArgument()
            uri?.let {
                val descriptor = requireActivity().contentResolver.openAssetFileDescriptor(it, "r")
                descriptor?.let { binding.fileSize = it.length }
                descriptor?.close()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Copies in 4 KiB chunks until read returns -1, and both streams are closed by use even if a
     * write throws. For example, 10,000 bytes are copied as reads of 4096, 4096 and 1808, followed
     * by -1.
     */
    private fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
        inputStream.use { input ->
            val outputStream = FileOutputStream(outputFile)
            outputStream.use { output ->
                val buffer = ByteArray(4 * 1024) // buffer size
                while (true) {
                    val byteCount = input.read(buffer)
                    if (byteCount < 0) break
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            }
        }
    }

    private fun copyUriToCacheFile(uri: Uri): File? {
        val contentResolver = requireActivity().contentResolver
        // The file name is the DISPLAY_NAME column of the first row. If the query returns null,
        // fileName stays empty.
        val cursor = contentResolver.query(uri, null, null, null)
        var fileName = ""
        cursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            it.moveToFirst()
            fileName = it.getString(nameIndex)
        }
        requireActivity().contentResolver.getType(uri)
        // Returns null only when openInputStream returns null. A file with the same name already
        // in the cache dir is overwritten.
        requireActivity().contentResolver.openInputStream(uri)?.let { inputStream ->
            // keep only the last path segment so the copy stays inside the cache dir
            val file = File(context?.cacheDir, File(fileName).name)
            copyStreamToFile(inputStream, file)
            inputStream.close()
            return file
        }
        return null
    }

    /**
     * The typed getParcelable(key, Class) overload exists only from API 33, so older versions use
     * the untyped call.
     */
    private fun getUriArgument() = if (Build.VERSION.SDK_INT < 33) {
        requireArguments().getParcelable<Uri>(URI)
    } else {
        requireArguments().getParcelable(URI, Uri::class.java)
    }
    //endregion

    //region error handling
    private fun handleErrorCode(code: Long) {
        log("handleErrorCode")
        // For code 6502 on API 26 or later, the first occurrence triggers the cache-copy retry,
        // and a repeat shows the error. For example, 6502 then 6502 gives a retry and then the
        // message. Below API 26, 6502 is shown at once.
        if (code == 6502L) {
            log("6502: isFileRetryDone: $isFileRetryDone")
            if (!isFileRetryDone) {
                log("6502: handling 6502 error for first time...")
                isFileRetryDone = true
                if (Build.VERSION.SDK_INT >= 26) handleUriSdkBug() else showErrorMessage(
                    code
                )
            } else {
                log("6502: error handled once before, showing error...")
                showErrorMessage(code)
            }
        } else {
            showErrorMessage(code)
        }
    }

    // retries the upload once with a copy of the file in the cache dir
    private fun handleUriSdkBug() {
        log("handleUriSdkBug")
        try {
            val uri = getUriArgument()
            if (uri != null) {
                // If the copy returns null, Uri.fromFile throws NullPointerException, which the
                // catch below turns into the 6502 message.
                val cacheFile = copyUriToCacheFile(uri)
                if (!isReplyMode()) {
                    log("try to retry send message with changed file url")
                    // The cache-file uri replaces the stored one in the view model, so the retry
                    // and any later Send press upload the copy.
                    sendFileMessageViewModel.setSendFileUri(Uri.fromFile(cacheFile))
                    sendFileMessageViewModel.retrySendFile()
                } else {
                    log("try to retry reply message with changed file url")
                    replyFileMessageViewModel.setReplyFileUri(Uri.fromFile(cacheFile))
                    replyFileMessageViewModel.retryReplyFile()
                }
            } else {
                log("uri is null!!! showing 6502")
                showErrorMessage(6502)
            }
        } catch (e: Exception) {
            // Exceptions here are logged and the 6502 error message is shown.
            log("handleUriSdkBug exception: " + e.message)
            showErrorMessage(6502)
        }
    }

    /**
     * Reply mode means a nonzero REPLY_MESSAGE_ID. create stores 0 for a null reply id, so 0
     * always means send mode.
     */
    private fun isReplyMode() = requireArguments().getLong(REPLY_MESSAGE_ID, 0L) != 0L

    private fun showErrorMessage(code: Long) {
        // Resetting the flag here lets the next 6502 get another cache-copy retry. The text is
        // upload_file_problem, a colon, a newline, then the code-specific part.
        isFileRetryDone = false
        log("isFileRetryDone changed to false")
        binding.errorMessage =
            requireContext().resources.getString(StringRes.upload_file_problem) + ":\n" + getErrorMessage(
                code.toInt()
            )
    }

    /**
     * Listed codes map to fixed strings, and every one except 0 gets the code in parentheses, e.g.
     * 6300 gives "<text> (6300)". Any other code uses the text held by the active view model, or
     * the code-0 string when that text is null or empty.
     */
    private fun getErrorMessage(code: Int): String {
        return when (code) {
            0 -> requireActivity().resources.getString(StringRes.upload_file_error_code_0)
            6300 -> requireActivity().resources.getString(StringRes.upload_file_error_code_6300) + " ($code)"
            6301 -> requireActivity().resources.getString(StringRes.upload_file_error_code_6301) + " ($code)"
            6005 -> requireActivity().resources.getString(StringRes.upload_file_error_code_6005) + " ($code)"
            6500 -> requireActivity().resources.getString(StringRes.upload_file_error_code_6500) + " ($code)"
            6501 -> requireActivity().resources.getString(StringRes.upload_file_error_code_6501) + " ($code)"
            6502 -> requireActivity().resources.getString(StringRes.upload_file_error_code_6502) + " ($code)"
            12003 -> requireActivity().resources.getString(StringRes.upload_file_error_code_12003) + " ($code)"
            6700 -> requireActivity().resources.getString(StringRes.upload_file_error_code_6700) + " ($code)"
            6001 -> requireActivity().resources.getString(StringRes.upload_file_error_code_6001) + " ($code)"
            6007 -> requireActivity().resources.getString(StringRes.upload_file_error_code_6007) + " ($code)"
            6008 -> requireActivity().resources.getString(StringRes.upload_file_error_code_6008) + " ($code)"
            6009 -> requireActivity().resources.getString(StringRes.upload_file_error_code_6009) + " ($code)"
            else -> {
                val message =
                    if (!isReplyMode()) sendFileMessageViewModel.getSendFileText() else replyFileMessageViewModel.getReplyFileText()
                if (!message.isNullOrEmpty()) message else requireActivity().resources.getString(StringRes.upload_file_error_code_0)
            }
        }
    }
    //endregion
    //endregion

    private fun log(message: String) {
    }

    companion object {
        private const val THREAD_ID = "THREAD_ID"
        private const val MESSAGE_TYPE = "MESSAGE_TYPE"
        private const val URI = "URI"
        private const val MESSAGE = "MESSAGE"
        private const val REPLY_MESSAGE_ID = "REPLY_MESSAGE_ID"
        private const val SYSTEM_META_DATA = "SYSTEM_META_DATA"

        /**
         * Builds the dialog with its arguments. A null replyMessageId is stored as 0, which
         * isReplyMode reads as send mode, while uri, message and systemMetaData are stored as
         * given, including null.
         */
        fun create(
            threadId: Long,
            messageType: Int,
            uri: Uri?,
            message: String?,
            replyMessageId: Long?,
            systemMetaData: String?
        ): AttachmentUploadDialog {
            return AttachmentUploadDialog().apply {
                arguments = Bundle().apply {
                    putLong(THREAD_ID, threadId)
                    putInt(MESSAGE_TYPE, messageType)
                    putParcelable(URI, uri)
                    putString(MESSAGE, message)
                    if (replyMessageId != null) {
                        putLong(REPLY_MESSAGE_ID, replyMessageId)
                    } else {
                        putLong(REPLY_MESSAGE_ID, 0)
                    }
                    putString(SYSTEM_META_DATA, systemMetaData)
                }
            }
        }
    }
}
