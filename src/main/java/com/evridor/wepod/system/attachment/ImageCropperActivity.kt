/*
 * Shows an image in a crop view, lets the user rotate and crop it, and writes the result as a JPEG
 * in the cache directory. Callers start it through launch, which packs the source URI and options
 * into intent extras. onCreate reads those extras, wires the listeners and applies the options,
 * keeping the options in cropOptions for use again when saving. Save starts an asynchronous crop,
 * and the completion listener then finishes with code 10120 and the file URI, or with 10121 on
 * failure.
 */
package com.evridor.wepod.system.attachment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import databinding.ImageCropperBinding
import com.evridor.wepod.R
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.util.FileUtils
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File

class ImageCropperActivity : AppCompatActivity() {
    private lateinit var binding: ImageCropperBinding
    /**
     * Null when no options were sent; every later read is null-safe, so a null here means view
     * defaults and the quality and size fallbacks.
     */
    private var cropOptions: CropOptions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_cropper)

        // Any exception while reading extras or wiring views finishes with 10121, but execution
        // still continues to the window settings below, since finish does not return early.
        try {
            // Options may be missing or null; the view defaults then apply.
            cropOptions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION") // Now that we check the version, we can suppress the warning
                intent.extras?.getSerializable(CROP_OPTIONS) as CropOptions?
            } else {
                intent.extras?.getSerializable(CROP_OPTIONS, CropOptions::class.java)
            }

            setupToolbar()
            setupClickListeners()
            applyCropOptions()
        } catch (e: Exception) {
            finishCancelled()
        }

        // Apply window settings after initializing views
        com.evridor.wepod.presentation.util.WindowUtils.applyWindowSettings(this)
    }

    /**
     * Auto zoom and fixed ratio are applied only when non-null. The ratio is applied only when
     * both sides are positive: 16 and 9 give 16:9, but 16 and 0, or the default 0 and 0, leave the
     * view's ratio unchanged.
     */
    private fun applyCropOptions() {
        // image uri
        val uri: Uri? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION") // Now that we check the version, we can suppress the warning
            intent.getParcelableExtra(IMAGE_URI_SOURCE)
        } else {
            intent.getParcelableExtra(IMAGE_URI_SOURCE, Uri::class.java)
        }

        // Without a URI the view stays empty; loading runs asynchronously.
        uri?.let { binding.cropImageView.setImageUriAsync(uri) }
        cropOptions?.autoZoomEnabled?.let { binding.cropImageView.setAutoZoomEnabled(it) }
        cropOptions?.fixAspectRatio?.let { binding.cropImageView.setFixedAspectRatio(it) }
        cropOptions?.let { options ->
            if (options.aspectRatioWidth > 0 && options.aspectRatioHeight > 0) {
                binding.cropImageView.setAspectRatio(
                    options.aspectRatioWidth,
                    options.aspectRatioHeight
                )
            }
        }
    }

    private fun setupToolbar() {
        // The first button finishes without setting a result, so the caller receives
        // RESULT_CANCELED. The image button turns the image 90 degrees on each tap.
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onFirstButtonClick(view: View) {
                super.onFirstButtonClick(view)
                this@ImageCropperActivity.finish()
            }

            override fun onImageButtonClick(view: View) {
                super.onImageButtonClick(view)
                binding.cropImageView.rotateImage(90)
            }
        })
    }

    private fun setupClickListeners() {
        binding.closeButton.setOnClickListener { onCloseClicked() }
        binding.saveButton.setOnClickListener { onSaveClicked() }
        // Receives the outcome of the saveCroppedImageAsync call started in performCrop.
        binding.cropImageView.setOnCropImageCompleteListener { _, result -> onCropComplete(result) }
    }

    private fun onCloseClicked() = finish()

    private fun onSaveClicked() = performCrop()

    private fun onCropComplete(result: CropImageView.CropResult) {
        if (!result.isSuccessful) {
            finishCancelled()
            return
        }
        finishWithResult(result)
    }

    private fun performCrop() {
        val width = cropOptions?.outputWidth
        val height = cropOptions?.outputHeight
        // A missing or zero quality falls back to 100
        val quality = cropOptions?.outputQuality?.takeIf { it != 0 } ?: 100
        val requestSize = cropOptions?.requestSizeOptions ?: CropImageView.RequestSizeOptions.SAMPLING

        // Limits apply only when both are positive. For example, 800 by 0 takes the plain
        // overload, which also leaves requestSize unused.
        if (width != null && height != null && width > 0 && height > 0) {
            // Use dimensions if they are defined
            binding.cropImageView.saveCroppedImageAsync(
                createTempImageUri(),
                Bitmap.CompressFormat.JPEG,
                quality,
                width,
                height,
                requestSize
            )
        } else {
            // Default crop without max dimensions
            binding.cropImageView.saveCroppedImageAsync(
                createTempImageUri(),
                Bitmap.CompressFormat.JPEG,
                quality
            )
        }
    }

    /**
     * Each save makes a new, uniquely named file in the cache directory; nothing here deletes it.
     */
    private fun createTempImageUri(): Uri {
        // Create a temporary file for the cropped image and return its URI
        val tempFile = File.createTempFile("image", ".jpg", FileUtils.getCacheDir(this))
        return Uri.fromFile(tempFile)
    }

    private fun finishWithResult(cropResult: CropImageView.CropResult) {
        val resultIntent = Intent().apply {
            // The caller reads the cropped image from the returned intent's data.
            data = cropResult.uri
        }
        setResult(10120, resultIntent)
        finish()
    }

    private fun finishCancelled() {
        val resultIntent = Intent()
        // Used when setup throws or the crop fails. Close and the toolbar button give RESULT_CANCELED instead.
        setResult(10121, resultIntent)
        finish()
    }

    companion object {
        const val IMAGE_URI_SOURCE = "image_uri_source"
        const val CROP_OPTIONS = "CROP_OPTIONS"

        /**
         * Passing null options runs with view defaults.
         */
        fun launch(
            activity: Activity,
            activityResultLauncher: ActivityResultLauncher<Intent>,
            sourceUrl: Uri,
            options: CropOptions?
        ) {
            val intent = Intent(activity, ImageCropperActivity::class.java).apply {
                putExtra(IMAGE_URI_SOURCE, sourceUrl)
                // A null options value is still stored and reads back as null, which gives the
                // view defaults.
                putExtra(CROP_OPTIONS, options)
            }
            activityResultLauncher.launch(intent)
        }
    }
}
