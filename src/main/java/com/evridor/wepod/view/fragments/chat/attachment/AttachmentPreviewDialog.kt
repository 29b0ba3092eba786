/*
 * Shows an attachment picked for a chat, which is an image, voice clip or file chosen by the int
 * message type, together with a Uri passed by newInstance, and lets the user add a caption and
 * send it. onCreateView prepares the window, binds the type, sets the toolbar title, loads the
 * preview and wires the send button. To send an image, the preview's drawable is scaled, written
 * as a JPEG into the cache directory on an IO coroutine, and its file Uri is used. Voice and file
 * send the original Uri. Sending posts an AttachmentSendEvent on the default EventBus and
 * dismisses the dialog. A ChatRefreshEvent received while the dialog is registered, from onStart
 * until onDestroy, also dismisses it.
 */
package com.evridor.wepod.view.fragments.chat.attachment

import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.IdRes
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import chat.ChatRefreshEvent
import chat.VoicePlayerFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evridor.wepod.R
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.util.DateUtils
import java.io.File
import java.io.FileOutputStream
import databinding.AttachmentPreviewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AttachmentPreviewDialog : DialogFragment() {

    private lateinit var binding: AttachmentPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A DialogFragment style only takes effect when it is set before the dialog is created,
        // which is why it is set in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogFragmentPictureView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // This runs before any content is set, because Window.requestFeature must come before
        // content is added to the window.
        setupDialogWindow()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_attachment_preview,
            container,
            false
        )
        binding.setMessageType(messageType)
        setupToolbar()
        loadPreview()
        setupClickListeners()
        return binding.root
    }
    override fun onDestroy() {
        // The check avoids unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
    override fun onStart() {
        super.onStart()
        // onStart runs again after each stop, but unregistering happens only in onDestroy, so the
        // check stops EventBus from rejecting a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatRefreshEvent) {
        dismiss()
    }

    private fun setupClickListeners() {
        binding.inputLayout.sendButton.setOnClickListener {
            onSendClicked(it)
        }
    }

    private fun onSendClicked(view: View) {
        val type = messageType
        // The button is disabled at once against repeated taps. It is enabled again only on the
        // empty-preview return below or when writing the file fails, and a successful send
        // dismisses the dialog.
        binding.inputLayout.sendButton.isEnabled = false

        when (type) {
            7 -> {
                // Glide loads the preview asynchronously, so the drawable can still be null here,
                // for example when the Uri was null or loading has not finished.
                if (binding.imagePreview.drawable == null) {
                    binding.inputLayout.sendButton.isEnabled = true
                    return
                }
                preparePictureFile {
                    sendAttachment(Uri.fromFile(it))
                }
            }

            10,
            11 -> {
                // Voice and file send the argument Uri as it is, which may be null. Any other type
                // sends nothing.
                val uri = requireArguments().getParcelable<Uri?>(KEY_URI)
                sendAttachment(uri)
            }

        }
    }

    /**
     * Reads DISPLAY_NAME from the content resolver. Any exception, such as a null cursor, a
     * missing column (index -1) or an empty cursor, falls back to the last part of uri.path; for
     * example, "/docs/report.pdf" gives "report.pdf".
     */
    private fun getFileName(uri: Uri): String? {
        return try {
            val cursor: Cursor = requireActivity().contentResolver.query(uri, null, null, null, null)!!
            cursor.use {
                val nameIndex: Int = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                it.moveToFirst()
                it.getString(nameIndex)
            }
        } catch (e: Exception) {
            uri.path?.let {
                File(it).name
            } ?: uri.pathSegments.last()
        }
    }

    /**
     * Read from the arguments on every access. requireArguments throws when there are none, so
     * instances must come from newInstance.
     */
    private val messageType: Int
        get() = requireArguments().getInt(KEY_MESSAGE_TYPE)


    /**
     * Runs on the IO dispatcher. It writes the bitmap as a JPEG at COMPRESS_QUALITY into the cache
     * directory and then calls the listener on the main thread.
     */
    private suspend fun prepareFile(bitmap: Bitmap, listener: (file: File) -> Unit) {
        withContext(Dispatchers.IO) {
            try {
                val dir = requireActivity().cacheDir
                val file = File(dir, buildScreenshotName())
                file.apply {
                    // The listener runs on the main thread. If writing or the listener fails, the
                    // send button is enabled again.
                    runCatching {
                        val fos = FileOutputStream(this)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, fos)
                        fos.flush()
                        fos.close()
                        withContext(Dispatchers.Main) { listener(this@apply) }
                    }.onFailure {
                        withContext(Dispatchers.Main) {
                            binding.inputLayout.sendButton.isEnabled = true
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Strips "/", spaces and ":" from the current date-time string; for example, "12/34 56:78"
     * becomes "screenShot 12345678 .jpg". When the same string is produced twice, the later write
     * overwrites the earlier file.
     */
    private fun buildScreenshotName(): String {
        val now = DateUtils.getCurrentPersianDateTime()
        return "screenShot " + now
            .replace("/".toRegex(), "")
            .replace(" ".toRegex(), "")
            .replace(":".toRegex(), "") + " .jpg"
    }

    private fun showChildFragment(frag: Fragment, @IdRes container: Int) {
        val exFrag: Fragment? = childFragmentManager.findFragmentById(container)
        // A container that holds nothing compares as "null" and is replaced. A fragment of the
        // same class is kept as it is.
        if (exFrag?.javaClass.toString() != frag.javaClass.toString()) {
            childFragmentManager.beginTransaction().apply {
                replace(container, frag, frag.tag)
                commit()
            }
        }
    }

    private fun getTitleText(): String {
        val messageType = requireArguments().getInt(KEY_MESSAGE_TYPE)
        return when (messageType) {
            7 -> getString(R.string.attachment_send_image)
            10 -> getString(R.string.attachment_send_voice)
            11 -> getString(R.string.attachment_send_file)
            else -> getString(R.string.send)
        }
    }

    private fun sendAttachment(uri: Uri?) {
        EventBus.getDefault().post(
            AttachmentSendEvent(
                requireArguments().getInt(KEY_MESSAGE_TYPE),
                uri,
                binding.inputLayout.messageInput.text?.trim().toString()
            )
        )
        dismiss()
    }

    private fun loadPreview() {
        val messageType = messageType
        val uri = requireArguments().getParcelable<Uri?>(KEY_URI)

        when (messageType) {
            7 -> {
                uri?.let { uri ->
                    Glide.with(binding.imagePreview)
                        .load(uri)
                        .apply(RequestOptions())
                        .into(binding.imagePreview)
                    // This branch also shows the resolved file name under the image.
                    binding.setFileName(getFileName( uri))
                }
            }

            10 -> {
                val fragment =
                    VoicePlayerFragment.newInstance(false, uriVoice = uri)
                // The voice player fragment is placed in the child container and given the Uri to
                // play.
                showChildFragment(fragment, R.id.voice_player_container)


            }

            11 -> {
                uri?.let { uri ->
                    binding.setFileName(getFileName(uri))
                }
            }

        }
    }

    private fun setupDialogWindow() {
        setShowsDialog(true)
        // The `!!` throws if no dialog exists, and setShowsDialog(true) above asks for one.
        dialog?.window!!.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(getTitleText())
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onBackClick(view: View) {
                dismiss()
            }
        })
    }

    /**
     * This is the length in pixels of the longer side after scaleBitmap.
     */
    private val maxSize: Int = 800
    private val COMPRESS_QUALITY = 70


    /**
     * Fits the longer side to maxSize and keeps the aspect ratio. For example, 1600x1200 (ratio
     * 1.33) becomes 800x600, and 600x1200 (ratio 0.5) becomes 400x800. A square image takes the
     * else branch and becomes 800x800, and smaller images are scaled up, so 200x100 becomes
     * 800x400.
     */
    private fun scaleBitmap(image: Bitmap): Bitmap {
        var width = 0
        var height = 0
        val bitmapRatio = image.width.toFloat() / image.height.toFloat()
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }
        return Bitmap.createScaledBitmap(image, width, height, true)
    }

    private fun preparePictureFile(listener: (file: File) -> Unit) {
        // This coroutine scope is not tied to the dialog's lifecycle. Any exception inside is
        // caught, and in that case nothing is sent.
        CoroutineScope(Dispatchers.IO).launch {
            binding.imagePreview.drawable?.let { drawable ->
                try {
                    // A drawable that is not a BitmapDrawable is drawn onto a new bitmap.
                    val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: drawable.toBitmap()
                    bitmap?.let {
                        prepareFile(scaleBitmap(bitmap), listener)
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    companion object {
        private const val KEY_MESSAGE_TYPE = "MESSAGE_TYPE"
        private const val KEY_URI = "URI"
        /**
         * The type and Uri are kept in the arguments Bundle, and every later read of them goes
         * through that Bundle.
         */
        fun newInstance(messageType: Int, uri: Uri?): AttachmentPreviewDialog =
            AttachmentPreviewDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_MESSAGE_TYPE, messageType)
                    putParcelable(KEY_URI, uri)
                }
            }
    }
}
