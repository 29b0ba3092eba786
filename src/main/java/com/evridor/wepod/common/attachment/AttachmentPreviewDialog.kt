/*
 * Previews an attachment (an image, a voice clip or a file) given through the fragment arguments,
 * takes a caption, and posts an AttachmentEvent on the default EventBus when the user sends.
 * onCreate first reads the URI's content type to set isGif, and onCreateView then sets up the
 * window, toolbar, preview and state collectors in that order. A still image can be opened in
 * PhotoEditorDialog, and the edited result replaces the preview drawable. On send, a still image
 * is taken from the preview view, scaled, written as a JPEG to the cache directory and sent as a
 * file URI. Voice clips, files and GIFs are sent by their original URI.
 */
package com.evridor.wepod.common.attachment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.MimeTypeMap
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import binding.DialogAttachmentPreviewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evridor.wepod.R
import com.evridor.wepod.common.customview.WepodToolbar
import com.evridor.wepod.common.util.AppHelper
import com.evridor.wepod.common.util.NotificationUtil
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.util.AppUtils
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.view.fragments.chat.attachment.AttachmentEvent
import com.evridor.wepod.view.fragments.chat.photoeditor.PhotoEditorDialog
import com.evridor.wepod.view.fragments.chat.voice.VoicePlayerFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class AttachmentPreviewDialog : DialogFragment() {

    private lateinit var binding: DialogAttachmentPreviewBinding
    private lateinit var chatViewModel: ChatViewModel
    private lateinit var appViewModel: AppViewModel
    @Inject
    lateinit var util: AppHelper
    /**
     * Set once in onCreate and never changed; it moves GIFs onto the file path for the title, the
     * edit button, the send branch and the posted type.
     */
    private var isGif: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to the activity, so they are the same instances the hosting
        // screen uses.
        chatViewModel = ViewModelProvider(requireActivity())[ChatViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        setStyle(STYLE_NORMAL, R.style.DialogFragmentPictureView)
        // Holds an extension mapped from the resolver's MIME type (for example "image/gif" gives
        // "gif"), not a MIME type; when it is null, isGif stays false.
        val mimeType = getFileExtension(getUri())
        mimeType?.let { isGif = it.lowercase().contains("gif") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs before inflation because requestFeature only works before the dialog's content is
        // set, and DialogFragment sets that content after onCreateView returns.
        setupWindow()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_attachment_preview,
            container,
            false,
        )
        binding.messageType = getMessageType()
        setupToolbar()
        setupPreview()
        bindView()
        return binding.root
    }

    private fun setupWindow() {
        isCancelable = true
        // The dialog exists here because DialogFragment creates it before onCreateView when shown
        // as a dialog.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(getToolbarTitle())
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onBackClick(view: View) {
                super.onBackClick(view)
                dismiss()
            }

            override fun onEditClick(view: View) {
                // The editor receives the original URI rather than the current preview, so each
                // new edit session starts from the unedited source.
                val editorDialog =
                    PhotoEditorDialog.newInstance(getUri())
                util.showDialog(requireActivity(), editorDialog)
                // The listener is attached after the editor is shown; results then reach the
                // preview through PhotoEditorResultListener.
                editorDialog.setEditorListener(PhotoEditorResultListener(this@AttachmentPreviewDialog))
            }
        })

        // Editing is only offered for still images
        if (getMessageType() == MESSAGE_TYPE_IMAGE && !isGif) {
            binding.toolbar.showEditButton()
        } else {
            binding.toolbar.hideEditButton()
        }
    }

    private fun setupPreview() {
        val messageType = getMessageType()
        val uri = getUri()
        when (messageType) {
            MESSAGE_TYPE_IMAGE -> {
                uri?.let {
                    val imageView = binding.previewImage
                    // The request is tied to the image view's lifecycle, and the empty
                    // RequestOptions adds no transformation.
                    Glide.with(imageView).load(uri).apply(RequestOptions())
                        .into(imageView)
                    binding.fileName = getFileName(uri)
                }
            }
            MESSAGE_TYPE_VOICE -> {
                // This is skipped if the container already holds a VoicePlayerFragment (see
                // replaceFragment).
                replaceFragment(
                    VoicePlayerFragment.newInstance(false, uri = uri),
                    R.id.voice_player_container
                )
            }
            MESSAGE_TYPE_FILE -> {
                uri?.let {
                    binding.fileName = getFileName(it)
                }
            }
        }
    }

    private fun bindView() {
        binding.bottomBar.sendButton.setOnClickListener { onSendClick(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection runs only while the view is STARTED and restarts on return, so the
                // send button follows the connection state.
                chatViewModel.screenState.collect {
                    binding.sendEnabled = it.isConnected()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                appViewModel.uiState.collect {
                    val consumedUiEvent = it.uiEvent
                    // Events reported as already handled (null) are ignored, so each Dismiss
                    // closes the dialog at most once; peekContent then rereads that same event.
                    if (consumedUiEvent.getContentIfNotHandled() == null) return@collect
                    val uiEvent = consumedUiEvent.peekContent()
                    if (uiEvent is UiEvent.Dismiss) dismiss()
                }
            }
        }
    }

    private fun onSendClick(view: View) {
        // Order matters: the isGif branch comes before the image branch, so GIF images skip
        // re-encoding and keep their animation.
        when {
            getMessageType() == MESSAGE_TYPE_VOICE -> sendAttachment(getUri())
            getMessageType() == MESSAGE_TYPE_FILE -> sendAttachment(getUri())
            isGif -> sendAttachment(getUri())
            // Images are scaled down and re-encoded before sending
            getMessageType() == MESSAGE_TYPE_IMAGE -> {
                preparePictureFile {
                    sendAttachment(Uri.fromFile(it))
                }
            }
        }
    }

    /**
     * Writing happens on IO and onReady runs on Main because sendAttachment touches views. If
     * compression or writing throws, onReady is never called and nothing is sent.
     */
    private suspend fun writeBitmapToCache(bitmap: Bitmap, onReady: (File) -> Unit) {
        withContext(Dispatchers.IO) {
            try {
                val cachePath = requireActivity().cacheDir

                // The name is derived from the current time, so two sends within the same
                // timestamp write to the same cache file.
                val file = File(cachePath, buildScreenshotFileName())
                runCatching {
                    val fileOutputStream = FileOutputStream(file)
                    // JPEG is lossy and has no alpha channel, so transparent pixels are not kept.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, fileOutputStream)
                    fileOutputStream.flush()
                    fileOutputStream.close()
                }.onSuccess {
                    withContext(Dispatchers.Main) { onReady(file) }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The bitmap comes from the preview's current drawable, so an image returned by the editor is
     * the one that gets sent. If the drawable is null or is not a BitmapDrawable, the exception is
     * swallowed and no send happens.
     */
    private fun preparePictureFile(onReady: (File) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val drawable = binding.previewImage.drawable
            if (drawable != null)
                try {
                    val bitmap = (drawable as BitmapDrawable).bitmap
                    if (bitmap != null) {
                        // For example, a 1600x1200 bitmap is scaled to 800x600 before it is
                        // written.
                        val scaledBitmap = scaleBitmap(bitmap)
                        writeBitmapToCache(scaledBitmap, onReady)
                    }
                } catch (e: Exception) {
                }
        }
    }

    private fun replaceFragment(fragment: Fragment, containerId: Int) {
        val currentFragment = childFragmentManager.findFragmentById(containerId)
        // Classes are compared by name, so a fragment of the same class already in the container
        // (for example after the view is recreated) is left in place.
        if (currentFragment?.javaClass.toString() != fragment.javaClass.toString()) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(
                containerId,
                fragment,
                fragment.tag
            )
            transaction.commit()
        }
    }

    private fun sendAttachment(uri: Uri?) {
        val caption = binding.bottomBar.captionInput.text?.trim().toString()
        // When a caption is required and the trimmed text is empty, only a warning toast is shown
        // and the dialog stays open.
        if (requireArguments().getBoolean(TEXT_IS_REQUIRED, false) && caption.isEmpty()) {
            NotificationUtil.showToast(
                getString(R.string.text_message_is_required),
                ToastType.WARNING
            )
        } else {
            // Disabling the button right away stops a second tap from posting a duplicate event
            // before dismiss takes effect.
            binding.bottomBar.sendButton.isEnabled = false
            val type =
                if (isGif) MESSAGE_TYPE_FILE else requireArguments().getInt(MESSAGE_TYPE)
            EventBus.getDefault().post(
                AttachmentEvent(
                    type,
                    uri,
                    caption
                )
            )
            dismiss()
        }
    }

    private fun buildScreenshotFileName(): String {
        // Slashes, spaces and colons are removed from the date-time string, which is then wrapped
        // as "screenShot <stamp> .jpg", with the literal spaces kept on both sides of the stamp.
        return "screenShot ${AppUtils.getCurrentDateTime().replace("/", "")
            .replace(" ", "").replace(":", "")} .jpg"
    }

    /**
     * Reads DISPLAY_NAME from the content resolver. Any failure falls back to the last path part:
     * a null cursor hitting the !!, a missing column, or an empty cursor.
     */
    private fun getFileName(uri: Uri): String? {
        var result: String?
        try {
            val cursor = requireActivity().contentResolver.query(uri, null, null, null, null)!!
            result = cursor.use {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                it.moveToFirst()
                it.getString(nameIndex)
            }
        } catch (e: Exception) {
            val path = uri.path
            result = if (path != null) File(path).name else uri.pathSegments.lastOrNull()
        }
        return result
    }

    /**
     * Returns null for a null URI or for a MIME type the MimeTypeMap does not know.
     */
    private fun getFileExtension(uri: Uri?): String? {
        return uri?.let {
            val contentResolver = requireActivity().contentResolver
            val mimeType = MimeTypeMap.getSingleton()
            mimeType.getExtensionFromMimeType(contentResolver.getType(uri))
        }
    }

    private fun getToolbarTitle(): String {
        return when {
            // GIF is checked first, so a GIF opened as an image gets the GIF title.
            isGif -> getString(R.string.attachment_send_gif)
            requireArguments().getInt(MESSAGE_TYPE) == MESSAGE_TYPE_VOICE ->
                getString(R.string.attachment_send_voice)
            requireArguments().getInt(MESSAGE_TYPE) == MESSAGE_TYPE_FILE ->
                getString(R.string.attachment_send_file)
            requireArguments().getInt(MESSAGE_TYPE) == MESSAGE_TYPE_IMAGE ->
                getString(R.string.attachment_send_image)
            else -> getString(R.string.send)
        }
    }

    private fun getMessageType(): Int = requireArguments().getInt(MESSAGE_TYPE)
    private fun getUri(): Uri? {
        // API 33 and above use the type-safe overload; older releases use the untyped one, which
        // is deprecated from 33.
        return if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable(URI, Uri::class.java)
        } else {
            requireArguments().getParcelable(URI)
        }
    }

    /**
     * The longer side becomes 800 and the aspect ratio is kept. For example, 600x1200 has a ratio
     * of 0.5 and becomes 400x800, a square goes through the else branch to 800x800, and a 200x100
     * image is enlarged to 800x400.
     */
    private fun scaleBitmap(bitmap: Bitmap): Bitmap {
        val aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
        val width: Int
        val height: Int
        if (aspectRatio > 1) {
            width = MAX_IMAGE_DIMENSION
            height = (width / aspectRatio).toInt()
        } else {
            height = MAX_IMAGE_DIMENSION
            width = (height * aspectRatio).toInt()
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /**
     * A nested class holding the dialog; loading the edited drawable into previewImage is what
     * makes preparePictureFile send the edit.
     */
    private class PhotoEditorResultListener(private val dialog: AttachmentPreviewDialog) :
        PhotoEditorDialog.PhotoEditorListener {
        override fun onImageEdited(drawable: Drawable?) {
            Glide.with(dialog.binding.previewImage).load(drawable)
                .apply(RequestOptions()).into(dialog.binding.previewImage)
        }
    }

    companion object {
        /**
         * The target length of the longer side after scaleBitmap.
         */
        private const val MAX_IMAGE_DIMENSION = 800
        private const val JPEG_QUALITY = 70

        /**
         * Argument keys; every getter reads from the Bundle built in newInstance, so the values
         * survive the fragment being recreated.
         */
        private const val MESSAGE_TYPE = "MESSAGE_TYPE"
        private const val URI = "URI"
        private const val TEXT_IS_REQUIRED = "TEXT_IS_REQUIRED"

        /**
         * Type codes compared against the MESSAGE_TYPE argument and forwarded as the type in
         * AttachmentEvent.
         */
        private const val MESSAGE_TYPE_IMAGE = 7
        private const val MESSAGE_TYPE_VOICE = 10
        private const val MESSAGE_TYPE_FILE = 11

        /**
         * textIsRequired defaults to false, so a caption is optional unless the caller asks for
         * one.
         */
        fun newInstance(
            messageType: Int,
            uri: Uri?,
            textIsRequired: Boolean = false
        ): AttachmentPreviewDialog {
            return AttachmentPreviewDialog().apply {
                arguments = Bundle().apply {
                    putInt(MESSAGE_TYPE, messageType)
                    putParcelable(URI, uri)
                    putBoolean(TEXT_IS_REQUIRED, textIsRequired)
                }
            }
        }
    }
}
