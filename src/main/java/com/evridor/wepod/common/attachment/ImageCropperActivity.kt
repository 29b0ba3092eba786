/*
 * Lets the user crop an image given by URI and returns the cropped JPEG to the caller through an
 * activity result. start packs the source URI and optional CropOptions into intent extras.
 * onCreate reads the options, wires the toolbar and buttons, then loads the image and applies the
 * options. The crop button saves asynchronously to a new cache file, and the completion listener
 * finishes with the success code, while any exception during setup finishes with the error code.
 */
package com.evridor.wepod.common.attachment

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
import binding.ActivityImageCropperBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.common.customview.WepodToolbar
import com.evridor.wepod.common.util.CacheDirectoryProvider
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File

class ImageCropperActivity : AppCompatActivity() {

    companion object {

        /**
         * The result comes back through the given launcher, carrying either the code set in
         * finishWithResult or the one set in finishWithError; a null options value means every
         * library default is kept.
         */
        fun start(
            activity: Activity,
            activityResultLauncher: ActivityResultLauncher<Intent>,
            sourceUrl: Uri,
            options: CropOptions?,
        ) {
            val intent = Intent(activity, ImageCropperActivity::class.java)
            intent.putExtra("image_uri_source", sourceUrl)
            intent.putExtra("CROP_OPTIONS", options)

            activityResultLauncher.launch(intent)
        }
    }

    private lateinit var binding: ActivityImageCropperBinding
    /**
     * Stays null when the extra is absent; every read goes through a safe call, so null leaves
     * defaults in place.
     */
    private var cropOptions: CropOptions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_image_cropper)

        try {
            // From API 33 the typed getSerializable overload is used, and older versions use the
            // untyped one with a cast.
            cropOptions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.getSerializable("CROP_OPTIONS") as CropOptions?
            } else {
                intent.extras?.getSerializable(
                    "CROP_OPTIONS",
                    CropOptions::class.java,
                )
            }
            setupToolbar()
            setupClickListeners()

            // Runs after cropOptions is assigned, since it reads that field.
            applyCropOptions()
        } catch (e: Exception) {
            // Any exception while reading extras or setting up the views ends the activity with
            // the error code instead of crashing.
            finishWithError()
        }
    }

    private fun setupClickListeners() {
        binding.cancelButton.setOnClickListener {
            // No result is set here, so the caller receives Activity.RESULT_CANCELED.
            finish()
        }

        binding.cropButton.setOnClickListener {
            performCrop()
        }

        // Fires when saveCroppedImageAsync completes, which is the only path to the success
        // result.
        binding.cropImageView.setOnCropImageCompleteListener { _, result ->
            finishWithResult(result)
        }
    }

    private fun createTempUri(): Uri {
        // Each call creates a new, uniquely named file in the cache directory, so repeated crops
        // never overwrite each other.
        return Uri.fromFile(File.createTempFile("image", ".jpg", CacheDirectoryProvider.getDirectory(this)))
    }

    private fun finishWithError() {
        // Result code reported to the caller when the cropper could not be set up
        setResult(10121, Intent())
        finish()
    }

    private fun finishWithResult(result: CropImageView.CropResult) {
        val intent = Intent()
        intent.data = result.g()

        // Result code reported to the caller together with the cropped image
        setResult(10120, intent)
        finish()
    }

    private fun applyCropOptions() {
        val sourceUri =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra<Uri>("image_uri_source") else intent.getParcelableExtra(
                "image_uri_source",
                Uri::class.java,
            )
        // Without a URI extra nothing is loaded, but the options are still applied.
        if (sourceUri != null) {
            binding.cropImageView.setImageUriAsync(sourceUri)
        }

        cropOptions?.autoZoomEnabled?.let { binding.cropImageView.setAutoZoomEnabled(it) }
        cropOptions?.fixedAspectRatio?.let { binding.cropImageView.setFixedAspectRatio(it) }
        val minWidth = cropOptions?.minWidth
        val minHeight = cropOptions?.minHeight

        // The minimum size is applied only when both values are positive; for example, 200 by 0 is
        // skipped entirely.
        if (minWidth != null && minHeight != null
            && minWidth > 0 && minHeight > 0
        ) {
            binding.cropImageView.r(minWidth, minHeight)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onBackClicked(view: View) {
                super.onBackClicked(view)
                finish()
            }

            override fun onRotateClicked(view: View) {
                super.onRotateClicked(view)
                binding.cropImageView.o(90)
            }
        })
    }

    private fun performCrop() {
        val reqWidth = cropOptions?.reqWidth
        val reqHeight = cropOptions?.reqHeight
        // Missing or zero quality falls back to full quality
        val quality = cropOptions?.quality.let { if (it == null || it == 0) 100 else it }
        val requestSizeOptions =
            cropOptions?.requestSizeOptions ?: CropImageView.RequestSizeOptions.SAMPLING

        // The requested size is passed only when both dimensions are positive; for example, 800 by
        // 600 resizes using requestSizeOptions, while 800 by null falls through to the overload
        // without a size.
        if (reqWidth != null && reqHeight != null
            && reqWidth > 0 && reqHeight > 0
        ) {
            binding.cropImageView.saveCroppedImageAsync(
                createTempUri(),
                Bitmap.CompressFormat.JPEG,
                quality,
                reqWidth,
                reqHeight,
                requestSizeOptions,
            )
        } else {
            binding.cropImageView.saveCroppedImageAsync(createTempUri(), Bitmap.CompressFormat.JPEG, quality)
        }
    }
}
