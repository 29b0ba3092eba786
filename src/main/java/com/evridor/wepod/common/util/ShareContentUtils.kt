/*
 * Shares content through the system chooser, either as an image of a window region or as plain
 * text built from resource templates. For an image, PixelCopy fills a bitmap and shareBitmap
 * writes it as a JPEG into the cache directory. It then starts an ACTION_SEND chooser whose stream
 * Uri comes from FileUriHelper. For text, a template is looked up in ResourceManager, formatted,
 * and passed to shareText. shareComposableView and shareText each launch work in a new IO scope
 * and return at once, and exceptions inside that work are printed rather than passed back.
 */
package com.evridor.wepod.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.PixelCopy
import android.view.View
import androidx.compose.ui.geometry.Rect
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.ShareContentResource
import com.evridor.wepod.presentation.util.DateFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt

object ShareContentUtils {

    enum class ImageType(val code: String) {
        JPEG(code = "jpg"),
        PNG("png")
    }

    private fun toShareUri(context: Context, file: File?): Uri {
        return FileUriHelper.getFilePath(context, file)
    }

    /**
     * The replacements apply only to the date text, so the space after the prefix and the one
     * before the dot stay in the name.
     */
    private fun buildScreenshotFileName(type: ImageType): String {
        return "screenShot ${DateFormatter.getCurrentDateTime()
            .replace("/", "")
            .replace(" ", "")
            .replace(":", "")} .${type.code}"
    }

    fun shareComposableView(
        activity: Activity,
        bounds: Rect,
        rootView: View,
        shareTitle: String,
        text: String?
    ) {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            try {
                // Sizes are rounded from the float bounds, so a width of 99.6 becomes 100. A zero
                // or negative size makes createBitmap throw, and the catch below logs it.
                val imageWidth: Int = (bounds.right - bounds.left).roundToInt()
                val imageHeight: Int = (bounds.bottom - bounds.top).roundToInt()

                val bitmap = Bitmap.createBitmap(
                    imageWidth,
                    imageHeight,
                    Bitmap.Config.ARGB_8888
                )

                // PixelCopy is asynchronous, and its callback runs on the main looper. Only a
                // SUCCESS result launches shareBitmap in the same scope, as a JPEG at quality 100.
                // Any other result ends the flow without sharing.
                PixelCopy.request(
                    activity.window,
                    android.graphics.Rect(
                        bounds.left.toInt(),
                        bounds.top.toInt(),
                        bounds.right.toInt(),
                        bounds.bottom.toInt()
                    ),
                    bitmap,
                    { result ->
                        onCopyFinished(result)
                        if (result == PixelCopy.SUCCESS) {
                            coroutineScope.launch {
                                // shareTitle fills the text parameter, which becomes EXTRA_TITLE
                                // and the chooser title. The caller's text becomes EXTRA_TEXT when
                                // it is not null.
                                shareBitmap(bitmap, activity, 100, ImageType.JPEG, shareTitle, text)
                            }
                        }
                    },
                    Handler(Looper.getMainLooper())
                )
            } catch (e: Exception) {
                // Only errors thrown while setting up the copy reach here. The share launched from
                // the callback catches its own errors inside shareBitmap.
                e.printStackTrace()
                Log.e(
                    "${ShareContentUtils::class.simpleName}:ShareComposableView",
                    e::class.simpleName + ": " + e.message
                )
            }
        }
    }

    // Does nothing with the code; the PixelCopy callback shares only on SUCCESS.
    private fun onCopyFinished(result: Int) {

    }

    /**
     * Runs on IO whatever the caller's context. It builds the intent with the file's Uri and
     * compresses the bitmap into that file. Only then does it start the chooser, so the file is
     * fully written first.
     */
    suspend fun shareBitmap(
        bitmap: Bitmap,
        context: Context,
        quality: Int,
        type: ImageType,
        text: String,
        textDescription: String? = null
    ) = withContext(Dispatchers.IO) {
        try {
            val f = File(context.cacheDir, buildScreenshotFileName(type))
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                this.type = "image/*"
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                putExtra(Intent.EXTRA_STREAM, toShareUri(context, f))
                putExtra(Intent.EXTRA_TITLE, text)
                textDescription?.let { putExtra(Intent.EXTRA_TEXT, textDescription) }
            }

            // Out-of-range quality is clamped, so 150 becomes 100 and -5 becomes 0.
            val compressQuality = quality.coerceIn(0, 100)
            val compressFormat = when (type) {
                ImageType.JPEG -> Bitmap.CompressFormat.JPEG
                ImageType.PNG -> Bitmap.CompressFormat.PNG
            }
            // A failed write is rethrown here, and the chooser is not launched.
            runCatching {
                // check turns a false result from compress into an IllegalStateException, and use
                // closes the stream on success and on failure.
                FileOutputStream(f).use { fOut ->
                    check(bitmap.compress(compressFormat, compressQuality, fOut))
                    fOut.flush()
                }
            }.getOrThrow()
            context.startActivity(
                Intent.createChooser(shareIntent, text)
            )
        } catch (e: Exception) {
            // Any failure, including the rethrown write error, is printed, and nothing is shared.
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when the lookup returns null. If the context is null, the share title becomes
     * an empty string and shareText starts no chooser.
     */
    fun shareAppText(context: Context?) {
        ResourceManager
            .getResource(
                category = ResourceCategories.SHARE_CONTENT.get(),
                key = ShareContentResource.APP_SHARE_TEXT.get()
            )?.let { text ->
                shareText(
                    context,
                    text,
                    context?.getString(R.string.invitationSubject) ?: ""
                )
            }
    }

    fun shareReferralText(context: Context, referralCode: String) {
        ResourceManager
            .getResource(
                category = ResourceCategories.SHARE_CONTENT.get(),
                key = ShareContentResource.APP_SHARE_REFERRAL_TEXT.get()
            )?.let { rawText ->
                var shareText = String.format(rawText, referralCode)

                // String.format ignores surplus arguments, so a template without a placeholder
                // leaves the code out. The code is then appended on a new line after a localized
                // label. For example, the template "Join us" with code AB12 gives "Join us" plus a
                // line "<label>: AB12".
                if (shareText.contains(referralCode).not()) {
                    shareText += "\n${context.getString(R.string.referral_code)}: $referralCode"
                }

                shareText(
                    context = context,
                    text = shareText,
                    shareTitle = context.getString(R.string.invitationSubject)
                )
            }
    }

    /**
     * shareTitle is used as both EXTRA_TITLE and the chooser title, and subject is added only when
     * it is not null. The call returns before the chooser appears.
     */
    fun shareText(
        context: Context?,
        text: String,
        shareTitle: String,
        subject: String? = null
    ) {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            try {
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, text)
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    putExtra(Intent.EXTRA_TITLE, shareTitle)
                    if (subject != null) {
                        putExtra(Intent.EXTRA_SUBJECT, subject)
                    }
                }
                context?.startActivity(
                    Intent.createChooser(shareIntent, shareTitle)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
