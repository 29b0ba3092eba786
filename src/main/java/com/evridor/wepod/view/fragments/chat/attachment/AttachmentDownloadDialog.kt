/*
 * Downloads a pod-space file identified by a hash and then opens it, inside a non-cancelable
 * dialog that shows progress and errors. The download starts in onCreate through the
 * fragment-scoped DownloadFileViewModel, before any view exists. onCreateView inflates the binding
 * and subscribes to the view model's progress, status and result streams. A result carrying a file
 * goes to openFile. On Android 10 and later, openFile copies the file into the MediaStore
 * Downloads collection and opens the copy; on older versions it shows a chooser instead. The
 * activity-scoped ChatViewModel's connection state can restart a download while pendingDownload is
 * set.
 */
package com.evridor.wepod.view.fragments.chat.attachment

import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import binding.DialogAttachmentDownloadBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StringRes
import com.evridor.wepod.StyleResources
import com.evridor.wepod.common.enums.DownloadFileStatus
import com.evridor.wepod.common.util.AppHelper
import com.evridor.wepod.common.util.CacheDirectoryProvider
import com.evridor.wepod.common.util.NotificationUtil
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.DownloadFileViewModel
import com.fennolin.podchat.requestobject.RequestGetPodSpaceFile
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AttachmentDownloadDialog : DialogFragment() {

    /**
     * When non-null, saveToDownloads skips the MediaStore insert, the copy and the toast, and
     * opens this uri directly.
     */
    private var downloadedUri: Uri? = null
    private lateinit var binding: DialogAttachmentDownloadBinding
    private lateinit var chatViewModel: ChatViewModel

    /**
     * The connection collector in bindView calls callDownloadApi only when this is true and clears
     * it first, so one connection event starts at most one download.
     */
    private var pendingDownload = false

    private lateinit var downloadViewModel: DownloadFileViewModel

    @Inject
    lateinit var resourceProvider: AppHelper

    companion object {

        /**
         * A null size is stored as 0L, which onCreateView treats as unknown. For example, size =
         * null stores SIZE = 0 and setFileSize is never called, and a real size of 0 is treated
         * the same way.
         */
        fun newInstance(
            mimeType: String?,
            hashCode: String,
            size: Long?
        ): AttachmentDownloadDialog {
            val dlg = AttachmentDownloadDialog()
            val args = Bundle()
            args.putString("MIME_TYPE", mimeType)
            args.putString("HASHCODE", hashCode)
            if (size != null) {
                args.putLong("SIZE", size)
            } else {
                args.putLong("SIZE", 0L)
            }
            dlg.arguments = args
            return dlg
        }
    }


    private fun bindView() {
        binding.cancelButton.setOnClickListener { view ->
            onCancelClicked(view)
        }

        binding.retryButton.setOnClickListener {
            onRetryClicked(it)
        }

        downloadViewModel.downloadState.observe(viewLifecycleOwner, Observer { progress ->
            progress?.let {
                binding.setProgress(it)
            }
        })

        // Any result, with or without a file, ends in dismiss. A null file or an exception thrown
        // while opening or copying only shows an alert toast first.
        downloadViewModel.downloadError.observe(viewLifecycleOwner, Observer { result ->
            result?.let {
                try {
                    val file = it.file
                    if (file != null) {
                        openFile(file, it.uri, getMimeType())
                    } else {
                        NotificationUtil.showToast(
                                requireActivity().resources.getString(StringRes.downloaded_file_problem),
                                ToastType.ALERT
                        )

                    }
                } catch (e: Exception) {
                    NotificationUtil.showToast(
                            requireActivity().resources.getString(StringRes.can_not_open_downloaded_file),
                            ToastType.ALERT
                    )
                }

                dismiss()
            }
        })


        // repeatOnLifecycle keeps this collection alive only while the view is at least STARTED
        // and restarts it on each return. The check reads screenState.value rather than the
        // emitted item.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                chatViewModel.screenState.collect {
                    if (chatViewModel.screenState.value.isConnected()
                        && pendingDownload
                    ) {
                        logDebug("onChatStatus: chat is connected, callDownloadApi and clear pendingDownload")
                        pendingDownload = false
                        callDownloadApi()
                    }
                }
            }
        }


    }

    private fun onCancelClicked(view: View) {
        downloadViewModel.resetDownload()
        dismiss()
    }

    /**
     * Clears the old error text right away so a failed attempt's message is not shown while the
     * retry runs; a DOWNLOADING status clears it again.
     */
    private fun onRetryClicked(view: View) {
        logDebug("retry")
        binding.setErrorMessage(null)
        downloadViewModel.retryDownload()
    }

    /**
     * The download starts here, before onCreateView, so no progress can be bound yet; the LiveData
     * observers added later still receive the latest value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logDebug("onCreate")
        setStyle(STYLE_NORMAL, StyleResources.DialogFragmentNormal)

        // ChatViewModel is scoped to the activity and shared with the chat screen.
        // DownloadFileViewModel is scoped to this dialog, so it survives configuration changes
        // along with its request.
        chatViewModel = ViewModelProvider(requireActivity())[ChatViewModel::class.java]
        downloadViewModel = ViewModelProvider(this)[DownloadFileViewModel::class.java]

        logDebug("try to download")
        startDownloadFlow()
    }

    /**
     * The first call builds a request from the HASHCODE argument, using an empty string if it is
     * missing. Once the view model holds a request, for example after recreation, where onCreate
     * runs again, the stored request is retried instead of starting a new one.
     */
    private fun callDownloadApi() {
        if (downloadViewModel.podSpaceFileRequest == null) {
            logDebug("callDownloadApi started for first time")
            val request = RequestGetPodSpaceFile.Builder(requireArguments().getString("HASHCODE", ""))
                .build()
            downloadViewModel.startDownload(request)
        } else {
            logDebug("callDownloadApi started before, retry")
            downloadViewModel.retryDownload()
        }
    }

    private fun startDownloadFlow() {
        logDebug("checkPermissions()")

        callDownloadApi()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setupWindow runs before inflation because requestFeature must come before the dialog's
        // content is set, which DialogFragment does with the returned root after this method.
        super.onCreateView(inflater, container, savedInstanceState)
        setupWindow()
        binding =
            DataBindingUtil.inflate(inflater, LayoutResources.dialog_attachment_download, container, false)

        // Zero is the marker newInstance writes for an unknown size, so the size field is left
        // unbound in that case.
        val size = requireArguments().getLong("SIZE")
        if (size != 0L) {
            binding.setFileSize(requireArguments().getLong("SIZE"))
        }


        // Both subscription methods use binding and viewLifecycleOwner, so they must run after
        // inflation and inside onCreateView.
        bindView()
        observeNetworkStatus()

        return binding.root
    }

    /**
     * Compares each emitted status with the DownloadFileStatus values. Only ERROR sets the failure
     * text, and DOWNLOADING clears it, so a retry that restarts hides the previous error.
     */
    private fun observeNetworkStatus() {
        downloadViewModel.downloadResult.observe(viewLifecycleOwner, Observer { status ->
            status?.let {
                when (it) {
                    DownloadFileStatus.NOTHING.get() -> {
                        logDebug("download status: NOTHING")

                    }
                    DownloadFileStatus.DOWNLOADING.get() -> {
                        logDebug("download status: DOWNLOADING")
                        binding.setErrorMessage(null)
                    }
                    DownloadFileStatus.FINISHED.get() -> {
                        logDebug("download status: FINISHED")
                    }
                    DownloadFileStatus.ERROR.get() -> {
                        logDebug("download status: ERROR")
                        binding.setErrorMessage(requireActivity().getString(StringRes.download_failed))
                    }

                }
            }

        })
    }

    private fun getMimeType(): String {
        // Falls back to "*/*" when the argument is absent or was stored as null.
        return requireArguments().getString("MIME_TYPE", "*/*")
    }

    // Intentionally a no-op.
    private fun logDebug(message: String) {
    }

    /**
     * ext is used as the MIME type. The intent carries a content uri from CacheDirectoryProvider
     * with read permission and the original uri as EXTRA_STREAM. On Android 10 and later this
     * intent is dropped and the file is saved to Downloads and opened from there.
     */
    private fun openFile(file: File, fileUri: Uri, ext: String) {
        val newIntent = Intent()
        newIntent.action = Intent.ACTION_VIEW
        val mimType = ext
        newIntent.setDataAndType(CacheDirectoryProvider.getUriForFile(requireActivity(), file), mimType)
        newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        newIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
        newIntent.putExtra(Intent.EXTRA_TITLE, "Open with")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToDownloads(file, mimType)
        } else {
            val chooser = Intent.createChooser(newIntent, "Open with")
            requireActivity().startActivity(chooser)
        }
    }

    /**
     * The activity is started only if some app resolves the intent; otherwise the dialog just
     * closes. Any exception from dismiss is swallowed, and the result observer calls dismiss again
     * afterwards.
     */
    private fun launchViewIntent(uri: Uri?, mime: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mime)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            requireActivity().startActivity(intent)
        }
        try {
            dismiss()
        } catch (e: Exception) {
        }
    }

    // Copies the file into the public Downloads collection, then opens it.
    private fun saveToDownloads(inputFile: File, mime: String?) {
        // RELATIVE_PATH and MediaStore.Downloads require Android 10, which the caller's version
        // check guarantees.
        var uri = downloadedUri
        if (uri == null) {
            val values = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, inputFile.name)
                put(MediaStore.Downloads.MIME_TYPE, mime)
                put(
                    MediaStore.Downloads.RELATIVE_PATH,
                    Environment.DIRECTORY_DOWNLOADS
                )
            }

            val resolver = requireActivity().contentResolver
            // If insert returns null, nothing is copied, the toast still shows, and the view
            // intent is built with a null data uri.
            uri = resolver?.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            uri?.let {
                // openOutputStream may return null, in which case the entry exists but stays
                // empty; use closes the output stream even if the copy throws.
                resolver.openOutputStream(it).use { output ->
                    if (output != null) {
                        FileInputStream(inputFile).use { input -> input.copyTo(output) }
                    }
                }
            }
            NotificationUtil.showToast(
                requireActivity().getString(StringRes.file_saved_to_downloads),
                ToastType.WARNING
            )
        }

        launchViewIntent(uri, mime)
    }


    private fun setupWindow() {
        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // cancel button or after a download result. window!! throws if the dialog has not been
        // created yet.
        isCancelable = false

        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
