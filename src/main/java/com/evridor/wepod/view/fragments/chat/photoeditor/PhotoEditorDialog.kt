/*
 * Shows the image passed as the "URI" argument in an editor view and lets the user crop it, draw
 * over it and return the result. newInstance stores the Uri in the arguments, and onCreateView
 * then sets up the window, inflates the binding and wires the toolbars, palette and buttons. The
 * binding must exist before any of these helpers run. Cropping goes out through cropLauncher and
 * returns through onCropResult, which reloads the image and clears the strokes once the user
 * confirms. Done hands the editor's current drawable to the registered listener and closes the
 * dialog.
 */
package com.evridor.wepod.view.fragments.chat.photoeditor

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evridor.wepod.ColorResources
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StringRes
import com.evridor.wepod.StyleResources
import com.evridor.wepod.common.attachment.CropOptions
import com.evridor.wepod.common.attachment.ImageCropperActivity
import com.evridor.wepod.common.customview.WepodToolbar
import com.evridor.wepod.common.util.AppHelper
import com.evridor.wepod.common.util.NotificationUtil
import com.evridor.wepod.data.model.AlertDialogCallBack
import com.evridor.wepod.presentation.util.AppUtils
import binding.DialogPhotoEditorBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class PhotoEditorDialog : BaseDialogFragment() {
    private lateinit var binding: DialogPhotoEditorBinding
    /**
     * Stays null until setEditorListener is called; Done uses a safe call, so with no listener it
     * only dismisses.
     */
    private var listener: PhotoEditorListener? = null
    /**
     * Passed to Bitmap.compress, whose quality range is 0 to 100, so this asks for the highest
     * JPEG quality.
     */
    private val jpegQuality = 100
    /**
     * Target length in pixels for the longer side in scaleToMaxSize; smaller images are enlarged
     * to it as well.
     */
    private val maxSize = 800

    @Inject
    lateinit var viewModelFactory: AppHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            StyleResources.DialogFragmentPictureView
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Requesting FEATURE_NO_TITLE only works before the window receives content, so this comes
        // before the view is returned.
        setupDialogWindow()

        binding = DataBindingUtil.inflate(inflater, LayoutResources.dialog_photo_editor, container, false)

        setupToolbars()
        // Reads the key written by newInstance; a null Uri makes loadImage do nothing.
        loadImage(requireArguments().getParcelable("URI"))
        setupColorViews()
        setupButtonListeners()

        return binding.root
    }

    private fun setupButtonListeners() {
        binding.cropButton.setOnClickListener {
            // The Uri is read again at click time; a null Uri starts no cropper.
            startCropper(requireArguments().getParcelable("URI"))
        }
        binding.editButton.setOnClickListener {
            // Edit mode opens only when a Uri was supplied, so drawing is never enabled over an
            // empty editor.
            if (requireArguments().getParcelable<Uri>("URI") != null) showEditMode()
        }
        binding.undoButton.setOnClickListener {
            binding.editorImage.undo()
        }
        binding.resetButton.setOnClickListener {
            resetEditorState()
        }
    }

    private fun onCropResult(activityResult: ActivityResult) {
        // Only result code 10120 with a non-null data Uri leads to the confirm alert; any other
        // result is dropped silently.
        if (activityResult.resultCode == 10120) {
            activityResult.data?.data?.let { uri ->
                NotificationUtil.showCustomAlertDialog(requireActivity().resources.getString(StringRes.image_edit_alert_crop),
                    object : AlertDialogCallBack {
                        override fun onAccept() {
                            // Accepting shows the cropped image and wipes existing strokes, which
                            // were drawn over the old image; cancelling keeps both.
                            loadImage(uri)
                            binding.editorImage.clearEditor()
                        }

                        override fun onCancel() {}
                    })
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onCropResult(result)
    }

    /**
     * Shares the color 1 and width 1 defaults with showEditMode and differs only in the edit-mode
     * flag. Strokes are left in place; the bottom toolbar's close clears them first.
     */
    private fun resetEditorState() {
        binding.setEditMode(false)
        setBrushColor(1)
        setBrushWidth(1f)
    }

    private fun showEditMode() {
        binding.setEditMode(true)
        setBrushColor(1)
        setBrushWidth(1f)
    }

    private fun buildScreenshotName(): String {
        // Slashes, spaces and colons are stripped from the timestamp. The literal below still puts
        // a space on each side of it, so the file name contains spaces.
        val timeSign = AppUtils.getCurrentDateTime()
            .replace("/".toRegex(), "")
            .replace(" ".toRegex(), "")
            .replace(":".toRegex(), "")
        return "screenShot $timeSign .jpg"
    }

    private fun scaleToMaxSize(input: Bitmap): Bitmap {
        // With 1600x1200, the ratio is 1.333, giving 800x600; 600x1200 gives ratio 0.5, hence
        // 400x800. A square image takes the portrait branch and becomes 800x800.
        val aspectRatio = input.width.toFloat() / input.height
        val result: Bitmap
        if (aspectRatio > 1) {
            // landscape image
            val width = maxSize
            val height = (width / aspectRatio).toInt()
            result = Bitmap.createScaledBitmap(input, width, height, true)
        } else {
            // portrait image
            val height = maxSize
            val width = (height * aspectRatio).toInt()
            result = Bitmap.createScaledBitmap(input, width, height, true)
        }
        return result
    }

    private suspend fun saveBitmapToCache(bitmap: Bitmap, onSaved: (File) -> Unit) {
        // Runs on the IO dispatcher, so onSaved is invoked on a background thread. It is called
        // only after compress, flush and close have all returned.
        withContext(Dispatchers.IO) {
            try {
                val file = File(requireActivity().cacheDir, buildScreenshotName())
                // runCatching swallows stream and compress errors, so onSaved is simply not
                // called. The outer catch covers failures building the File, such as
                // requireActivity throwing.
                runCatching {
                    val out = FileOutputStream(file)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out)
                    out.flush()
                    out.close()
                    onSaved.invoke(file)
                }
            } catch (e: Exception) {
                // failures while saving are ignored
            }
        }
    }

    private suspend fun preparePictureFile(onSaved: (File) -> Unit) {
        // Nothing happens when the editor has no drawable. A drawable that is not a BitmapDrawable
        // fails the cast, which is caught, so onSaved never fires.
        binding.editorImage.drawable?.let {
            try {
                val bitmap = (it as BitmapDrawable).bitmap
                if (bitmap != null) {
                    val scaleImage = scaleToMaxSize(bitmap)
                    saveBitmapToCache(scaleImage, onSaved)
                }
            } catch (e: Exception) {
                // failures while preparing the file are ignored
            }
        }
    }

    private fun setColorListener(view: View, id: Int) {
        view.setOnClickListener {
            setBrushColor(id)
        }
    }

    private fun loadImage(uri: Uri?) {
        uri?.let {
            Glide.with(binding.editorImage)
                .load(it)
                .apply(RequestOptions())
                .into(binding.editorImage)
        }
    }

    /**
     * Ids 1 to 7 each pick one color resource. Any other id leaves the stroke color unchanged but
     * is still stored as the selected index.
     */
    private fun setBrushColor(id: Int) {
        when (id) {
            1 -> {
                binding.editorImage.setStrokeColor(
                    ContextCompat.getColor(requireActivity(), ColorResources.white)
                )
            }
            2 -> {
                binding.editorImage.setStrokeColor(
                    ContextCompat.getColor(requireActivity(), ColorResources.green)
                )
            }
            3 -> {
                binding.editorImage.setStrokeColor(
                    ContextCompat.getColor(requireActivity(), ColorResources.blue_level)
                )
            }
            4 -> {
                binding.editorImage.setStrokeColor(
                    ContextCompat.getColor(requireActivity(), ColorResources.red)
                )
            }
            5 -> {
                binding.editorImage.setStrokeColor(
                    ContextCompat.getColor(requireActivity(), ColorResources.pasargad_yellow)
                )
            }
            6 -> {
                binding.editorImage.setStrokeColor(
                    ContextCompat.getColor(requireActivity(), ColorResources.attachment_gallery)
                )
            }
            7 -> {
                binding.editorImage.setStrokeColor(
                    ContextCompat.getColor(requireActivity(), ColorResources.black_2a)
                )
            }
        }
        binding.setSelectedColorIndex(id)
    }

    private fun setBrushWidth(size: Float) {
        // Width is ten times the size, so size 3f gives a stroke of 30 and selected index 3; a
        // fractional size truncates for the index.
        binding.editorImage.setStrokeWidth(10 * size)
        binding.setSelectedStrokeIndex(size.toInt())
    }

    private fun setStrokeListener(view: View, strokeSize: Float) {
        view.setOnClickListener {
            setBrushWidth(strokeSize)
        }
    }

    private fun setupDialogWindow() {
        showsDialog = true
        // The dialog already exists here because onCreateView runs after onCreateDialog.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setupColorViews() {
        // The main color row and the thumb row use the same ids, so either view selects the same
        // color and highlight.
        setColorListener(binding.color1, 1)
        setColorListener(binding.color2, 2)
        setColorListener(binding.color3, 3)
        setColorListener(binding.color4, 4)
        setColorListener(binding.color5, 5)
        setColorListener(binding.color6, 6)
        setColorListener(binding.color7, 7)
        setColorListener(binding.colorThumb1, 1)
        setColorListener(binding.colorThumb2, 2)
        setColorListener(binding.colorThumb3, 3)
        setColorListener(binding.colorThumb4, 4)
        setColorListener(binding.colorThumb5, 5)
        setColorListener(binding.colorThumb6, 6)
        setColorListener(binding.colorThumb7, 7)

        // Sizes 1 to 5 give stroke widths 10 to 50.
        setStrokeListener(binding.stroke1, 1f)
        setStrokeListener(binding.stroke2, 2f)
        setStrokeListener(binding.stroke3, 3f)
        setStrokeListener(binding.stroke4, 4f)
        setStrokeListener(binding.stroke5, 5f)
    }

    private fun setupToolbars() {
        binding.topToolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onCloseClick(view: View) {
                super.onCloseClick(view)
                dismiss()
            }

            override fun onDoneClick(view: View) {
                super.onDoneClick(view)
                // Passes whatever drawable the editor currently holds, with the strokes applied by
                // the editor, then closes.
                listener?.onImageEdited(binding.editorImage.drawable)
                dismiss()
            }
        })

        binding.bottomToolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onCloseClick(view: View) {
                super.onCloseClick(view)
                // Drops all strokes and leaves edit mode with the default brush, keeping the
                // dialog open on the current image.
                binding.editorImage.clearEditor()
                resetEditorState()
            }
        })
    }

    private fun startCropper(uri: Uri?) {
        uri?.let {
            // The result returns through cropLauncher to onCropResult; compressQuality 100 asks
            // the cropper for its highest quality.
            ImageCropperActivity.start(
                requireActivity(),
                cropLauncher,
                it,
                CropOptions(
                    true,
                    false,
                    compressQuality = 100
                )
            )
        }
    }

    companion object {
        /**
         * The Uri may be null; the dialog still opens, but loading, cropping and edit mode all do
         * nothing.
         */
        fun newInstance(uri: Uri?): PhotoEditorDialog {
            val dialog = PhotoEditorDialog()
            val args = Bundle()
            args.putParcelable("URI", uri)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Kept only in a field, not in the arguments, so an instance recreated by the system starts
     * with no listener.
     */
    fun setEditorListener(listener: PhotoEditorListener) {
        this.listener = listener
    }

    interface PhotoEditorListener {
        /**
         * Called at most once per dialog, from Done, just before it dismisses.
         */
        fun onImageEdited(drawable: Drawable)
    }
}
