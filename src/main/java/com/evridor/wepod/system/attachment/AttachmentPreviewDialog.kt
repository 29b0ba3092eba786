/*
 * Shows a preview of a picture, voice clip or file picked for a chat message, takes an optional
 * caption, and posts an AttachmentEvent on EventBus when the user sends. The arguments that
 * newInstance packs into a Bundle are read back in every later step: onCreate uses the URI's MIME
 * type to detect a GIF, and onCreateView then sets up the window, the toolbar, the preview and the
 * send button in that order. A non-GIF picture is taken from the drawable on screen, scaled,
 * written as a JPEG to the cache directory, and its file URI is sent. Other types send the
 * original URI. While registered, from onResume to onDestroyView, any ChatEvent closes the dialog.
 */
package com.evridor.wepod.system.attachment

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
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import chat.ChatEvent
import chat.VoicePlayerFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evridor.wepod.AppIds
import com.evridor.wepod.AppLayouts
import com.evridor.wepod.ColorRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.StyleRes
import com.evridor.wepod.podchat.system.PodChatManager
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.util.AppViewModelFactory
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.system.util.PersianDateUtil
import com.evridor.wepod.view.fragments.chat.attachment.AttachmentEvent
import com.evridor.wepod.view.fragments.chat.photoeditor.PhotoEditorDialog
import databinding.DialogAttachmentPreviewBinding
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AttachmentPreviewDialog : BaseDialogFragment() {

    private lateinit var binding: DialogAttachmentPreviewBinding
    /**
     * Set once in onCreate. A GIF skips re-encoding, is labelled as a GIF, cannot be edited, and
     * is sent as message type 11.
     */
    private var isGif: Boolean = false

    /**
     * Target length in pixels for the scaled image's longer side, or its height when the image is
     * square.
     */
    private val maxImageSize = 800
    /**
     * JPEG quality on the 0–100 scale that Bitmap.compress expects.
     */
    private val jpegQuality = 70

    @Inject
    lateinit var podChatManager: PodChatManager

    @set:Inject
    lateinit var util: AppViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, StyleRes.DialogFragmentPictureView)
        // The extension comes from the MIME type, so image/gif gives "gif". A null URI or an
        // unknown type leaves isGif false.
        val ext = getFileExtension(getSelectedUri())
        isGif = ext?.lowercase(Locale.ROOT)?.contains("gif") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Window.requestFeature only works before the window's content is set, and a
        // DialogFragment sets that content after onCreateView returns.
        setupDialogWindow()
        binding = DataBindingUtil.inflate(
            inflater,
            AppLayouts.dialog_attachment_preview,
            container,
            false
        )

        // Gives the layout the message type so it can choose which preview views to show.
        binding.messageType = getMessageType()
        setupToolbar()
        loadPreview()
        bindView()

        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // onResume runs each time the dialog returns to the foreground, and EventBus throws if the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        // Unregistering here, not in onPause, keeps ChatEvents closing the dialog while it is
        // paused.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }


    /**
     * The event's contents are ignored, so every ChatEvent dismisses the dialog on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatEvent) {
        dismiss()
    }

    private fun bindView() {
        binding.bottomBar.sendButton.setOnClickListener {
            onSendClicked(it)
        }

        podChatManager.getChatState().observe(viewLifecycleOwner) {
            // Each state change re-reads isConnected() rather than using the emitted value.
            binding.offline = !podChatManager.isConnected()
        }
    }

    // Message types: 7 = picture, 10 = voice, 11 = file
    private fun onSendClicked(view: View) {
        // Type 7 sends a GIF as is and re-encodes any other picture asynchronously. Types 10 and
        // 11 send the original URI. For any other type a click does nothing unless the URI is a
        // GIF.
        when (getMessageType()) {
            7 -> {
                if (isGif) {
                    sendResult(getSelectedUri())
                } else {
                    preparePictureFile { file ->
                        sendResult(file.toUri())
                    }
                }
            }

            11, 10 -> sendResult(getSelectedUri())

            else -> {
                if (isGif) {
                    sendResult(getSelectedUri())
                }
            }
        }
    }


    /* region Helper Functions */

    /**
     * Returns the display name of the content at the given URI, falling back to the last part of its path.
     */
    private fun getFileName(uri: Uri): String {
        return try {
            // The query has no projection. A null cursor is turned into an exception so that
            // control goes to the path-based fallback.
            val cursor =
                requireActivity().contentResolver.query(uri, null, null, null, null)
                    ?: throw Exception()
            val nameIndex =
                cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.use {
                it.moveToFirst()
                it.getString(nameIndex)
            }
        } catch (e: Exception) {
            uri.path?.let {
                File(it).name
            } ?: uri.pathSegments.last()
        }
    }

    private fun getFileExtension(uri: Uri?): String? {
        return if (uri != null) {
            // Uses the MIME type that the content resolver reports, not the path. An unknown type
            // gives null.
            MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(requireActivity().contentResolver.getType(uri))
        } else {
            null
        }
    }

    private fun createScreenshotName(): String {
        // Slashes, spaces and colons are removed from the current date-time, so the name is safe
        // to use as a cache file name.
        return "screenShot ${
            PersianDateUtil.getCurrentPersianDateTime()
                .replace("/".toRegex(), "")
                .replace(" ".toRegex(), "")
                .replace(":".toRegex(), "")
        } .jpg"
    }


    private fun getMessageType(): Int {
        return requireArguments().getInt("MESSAGE_TYPE")
    }

    private fun resizeBitmap(bitmap: Bitmap): Bitmap {
        // For example, 1600×900 gives a ratio of about 1.78, so the result is 800×450. 600×1200
        // gives 0.5, so the result is 400×800. Images smaller than 800 pixels are scaled up to
        // that size too.
        val aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
        val width: Int
        val height: Int
        if (aspectRatio > 1) {
            width = maxImageSize
            height = (width / aspectRatio).toInt()
        } else {
            height = maxImageSize
            width = (height * aspectRatio).toInt()
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true)

    }

    private fun getSendButtonText() = when {
        // GIF is checked first, so a type 7 GIF gets the GIF label instead of the image label.
        isGif -> getString(StringRes.attachment_send_gif)
        requireArguments().getInt("MESSAGE_TYPE") == 10 -> getString(
            StringRes.attachment_send_voice
        )

        requireArguments().getInt("MESSAGE_TYPE") == 11 -> getString(
            StringRes.attachment_send_file
        )

        requireArguments().getInt("MESSAGE_TYPE") == 7 -> getString(
            StringRes.attachment_send_image
        )

        else -> getString(StringRes.send)
    }

    /**
     * API 33 added a typed getParcelable overload. Older versions use the untyped one.
     */
    private fun getSelectedUri() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
        requireArguments().getParcelable<Uri>("URI")
    else
        requireArguments().getParcelable("URI", Uri::class.java)

    private suspend fun saveBitmapToFile(bitmap: Bitmap, onSaved: (file: File) -> Unit) {
        // The compress and file write run on IO. If the write fails, runCatching swallows the
        // error, onSaved is never called and nothing is sent.
        withContext(Dispatchers.IO) { // this: CoroutineScope
            try {

                val file = File(requireActivity().cacheDir, createScreenshotName())

                runCatching {
                    val fileOutputStream: FileOutputStream = file.outputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, fileOutputStream)
                    fileOutputStream.flush()
                    fileOutputStream.close()
                }.onSuccess {
                    // The callback runs on Main because sendResult touches views and dismisses the
                    // dialog.
                    withContext(Dispatchers.Main) { onSaved(file) }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun preparePictureFile(onReady: (file: File) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // Reads whatever is shown, so a picture edited in PhotoEditorDialog is what gets sent.
            // A null drawable sends nothing. A drawable that is not a BitmapDrawable fails the
            // cast, and the catch swallows the error, so nothing is sent.
            binding.imagePreview.drawable?.let {
                try {
                    val originalImage = (it as BitmapDrawable?)
                    originalImage?.bitmap?.let { originalBitmap ->
                        val scaledBitmap = resizeBitmap(originalBitmap)
                        val finalBitmap = scaledBitmap
                        saveBitmapToFile(finalBitmap, onReady)
                    }
                } catch (e: Exception) {
                }

            }
        }
    }

    private fun replaceFragment(fragment: Fragment, containerId: Int) {
        // Replace only when the container doesn't already hold a fragment of this class
        if (parentFragmentManager.findFragmentById(containerId)?.javaClass.toString() != fragment.javaClass.toString()) {
            val transaction =
                parentFragmentManager.beginTransaction()
            // The fragment's tag is passed as the transaction tag. For a freshly created fragment
            // that tag is null.
            transaction.replace(containerId, fragment, fragment.tag)
            transaction.commit()
        }
    }

    /* endregion */

    /* region Internal Functions */
    private fun sendResult(selectedUri: Uri?) {
        val caption = binding.bottomBar.captionEdit.text?.trim().toString()
        // When a caption is required and empty, a notice is shown and the dialog stays open so the
        // user can type one.
        if (requireArguments().getBoolean("TEXT_IS_REQUIRED", false) && caption.isEmpty()) {
            NotificationUtil.postEvent(
                getString(StringRes.text_message_is_required),
                ColorRes.circle_orange
            )
            return
        }

        // Keeps a second tap from posting another event before dismiss takes effect.
        binding.bottomBar.sendButton.isEnabled = false
        // GIFs are sent as files
        val messageType: Int =
            if (isGif) 11 else getMessageType()
        // The listener receives the type, which is 11 for GIFs, along with the URI and the trimmed
        // caption.
        EventBus.getDefault().post(AttachmentEvent(messageType, selectedUri, caption))
        dismiss()
    }

    /* endregion */
    private fun loadPreview() {
        val messageType = getMessageType()
        val uri: Uri? = getSelectedUri()
        // Type 7 loads the image with Glide and shows its name. Type 11 shows only the name. Type
        // 10 places a VoicePlayerFragment without controls in the voice container. Any other type
        // shows no preview.
        when (messageType) {
            7 -> {
                if (uri != null) {
                    Glide.with(binding.imagePreview)
                        .load(uri)
                        .apply(RequestOptions())
                        .into(binding.imagePreview)
                    binding.setFileName(getFileName(uri))
                }
            }

            11 -> {
                if (uri != null) {
                    binding.setFileName(getFileName(uri))
                }
            }

            10 -> {
                replaceFragment(
                    VoicePlayerFragment.create(
                        showControls = false,
                        inputUri = uri
                    ), AppIds.voice_player_container
                )
            }
        }
    }

    private fun setupDialogWindow() {
        isCancelable = true
        // Removes the title bar and makes the background transparent so only the layout's own
        // views are visible.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setupToolbar() {
        binding.toolbar.title = getSendButtonText()
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onFirstButtonClick(view: View) {
                val dialog =
                    PhotoEditorDialog.newInstance(
                        getSelectedUri()
                    )
                util.showDialog(requireActivity(), dialog)
                // The listener is attached after the dialog is shown. An edited drawable replaces
                // the preview, and preparePictureFile later reads it from there.
                dialog.setListener(object : PhotoEditorDialog.PhotoEditorListener {
                    override fun onEdited(drawable: Drawable) {
                        Glide.with(binding.imagePreview)
                            .load(drawable)
                            .apply(RequestOptions())
                            .into(binding.imagePreview)
                    }
                })
            }

            override fun onThirdButtonClick(view: View) {
                super.onThirdButtonClick(view)
                this@AttachmentPreviewDialog.dismiss()
            }
        })

        // Only a static picture can be edited, matching the send path that re-encodes the
        // displayed bitmap.
        if (getMessageType() == 7 && !isGif) {
            binding.toolbar.showFirstButton()
        } else {
            binding.toolbar.hideFirstButton()
        }

    }

    companion object {
        fun newInstance(
            messageType: Int,
            uri: Uri?,
            isTextRequired: Boolean = false
        ): AttachmentPreviewDialog {
            val dialog = AttachmentPreviewDialog()

            val args = Bundle()
            // These keys must match the ones read by getMessageType, getSelectedUri and
            // sendResult.
            args.putInt("MESSAGE_TYPE", messageType)
            args.putParcelable("URI", uri)
            args.putBoolean("TEXT_IS_REQUIRED", isTextRequired)
            dialog.arguments = args
            return dialog
        }
    }
}
