/*
 * Sends text or images to other apps through the system share chooser. Text goes straight into an
 * ACTION_SEND intent. An image is compressed into a file in the app cache directory, and that
 * file's Uri is attached as EXTRA_STREAM before the chooser starts. A Compose area is first
 * captured into a bitmap, by PixelCopy on API 26 and later or by drawing the root view on older
 * versions, and then passed to shareBitmap as a full-quality JPEG. The app-invite and referral
 * helpers read their message from ResourceHelper and share nothing when that lookup yields null.
 */
package com.evridor.wepod.system.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.PixelCopy
import android.view.View
import androidx.compose.ui.geometry.Rect
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.ResourceHelper
import com.evridor.wepod.system.resource.categories.ShareContentResource
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt
import kotlin.text.Regex

object ShareContentUtils {

    /**
     * The code becomes the file extension in getScreenshotName.
     */
    enum class ImageType(val code: String) {
        JPEG("jpg"), PNG("png")
    }

    fun shareText(
        context: Context,
        text: String,
        shareTitle: String,
        subject: String? = null
    ) {
        // Starts work in a new, unowned IO scope, so shareText returns before the chooser opens
        // and the caller can neither await nor cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val sendIntent = Intent()
                sendIntent.apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, text)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    putExtra(Intent.EXTRA_TITLE, shareTitle)
                    if (subject != null) putExtra(Intent.EXTRA_SUBJECT, subject)
                }
                // The same shareTitle serves as both the chooser title and EXTRA_TITLE.
                val shareIntent = Intent.createChooser(sendIntent, shareTitle)
                context.startActivity(shareIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    suspend fun shareBitmap(
        bitmap: Bitmap,
        context: Context,
        quality: Int,
        imageType: ImageType,
        shareTitle: String,
        shareText: String? = null
    ) {
        withContext(Dispatchers.IO) {
            try {
                val pdfDir = context.cacheDir
                val shareFileName = getScreenshotName(imageType)

                // A file of the same name already in cacheDir is overwritten by the
                // FileOutputStream below.
                val screenshotFile = File(pdfDir, shareFileName)
                val intent = Intent()
                intent.apply {
                    action = Intent.ACTION_SEND
                    type = "image/*"
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // The Uri is taken from the path before anything is written, so the intent is
                    // ready as soon as the write below succeeds.
                    putExtra(Intent.EXTRA_STREAM, getFileUri(context, screenshotFile))
                    putExtra(Intent.EXTRA_TITLE, shareTitle)
                    if (shareText != null) putExtra(Intent.EXTRA_TEXT, shareText)
                }

                // Clamps quality to 0..100, so 150 becomes 100 and -5 becomes 0. PNG is lossless
                // and ignores this value.
                val compressedQuality = when {
                    quality > 100 -> 100
                    quality < 0 -> 0
                    else -> quality
                }

                val format = when (imageType) {
                    ImageType.JPEG -> Bitmap.CompressFormat.JPEG
                    ImageType.PNG -> Bitmap.CompressFormat.PNG
                }

                try {
                    // If compress returns false, check throws IllegalStateException, which the
                    // catch below turns into an early return. The use block closes the stream in
                    // either case.
                    FileOutputStream(screenshotFile).use { outPutFileStream ->
                        check(bitmap.compress(format, compressedQuality, outPutFileStream))
                        outPutFileStream.flush()
                    }
                } catch (e: Throwable) {
                    // A failed write does not launch the chooser.
                    return@withContext
                }


                val shareIntent = Intent.createChooser(intent, shareTitle)
                context.startActivity(shareIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getScreenshotName(imageType: ImageType): String {
        // Removes every slash, space and colon from the timestamp, so a value shaped like "a/b
        // c:d" becomes "abcd".
        var shareFileName =
            PersianDateUtil.getCurrentPersianDateTime().replace(
                Regex("/"),
                ""
            )
                .replace(
                    Regex(" "),
                    ""
                )
                .replace(
                    Regex(":"),
                    ""
                )

        // The spaces around the timestamp stay in the name, giving for example "screenShot 123
        // .jpg".
        shareFileName = "screenShot $shareFileName .${imageType.code}"
        return shareFileName
    }

    private fun getFileUri(context: Context, file: File): Uri {
        return getFilePath(context, file)
    }

    fun shareComposableView(
        activity: Activity,
        bounds: Rect,
        rootView: View,
        shareTitle: String,
        shareText: String? = null
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Sizes the bitmap from the rounded bounds. A zero width or height makes
                // createBitmap throw, and the catch below logs it.
                val bitmap = Bitmap.createBitmap(
                    bounds.width.roundToInt(),
                    bounds.height.roundToInt(),
                    Bitmap.Config.ARGB_8888
                )

                val window = activity.window
                if (Build.VERSION.SDK_INT >= 26) {
                    // The source rect truncates while the bitmap size rounds. For example, left
                    // 0.6 and right 10.4 give a source from 0 to 10, and the bitmap width is
                    // round(9.8) = 10.
                    PixelCopy.request(
                        window, android.graphics.Rect(
                            bounds.left.toInt(),
                            bounds.top.toInt(),
                            bounds.right.toInt(),
                            bounds.bottom.toInt()
                        ),
                        bitmap,
                        { copyResult ->
                            onCopyFinished(copyResult)
                            // The bitmap is shared only once its pixels have been copied.
                            if (copyResult == PixelCopy.SUCCESS) {
                                // The listener runs on the main looper through the Handler, so the
                                // compress and write are moved back onto IO in a new scope.
                                CoroutineScope(Dispatchers.IO).launch {
                                    shareBitmap(bitmap, activity, 100, ImageType.JPEG, shareTitle = shareTitle, shareText = shareText)
                                }
                            }
                        },
                        Handler(Looper.getMainLooper())
                    )
                    // Leaves here so the shareBitmap call below cannot run before the copy
                    // completes. On this path, sharing happens only inside the callback.
                    return@launch
                } else {
                    val canvas = Canvas(bitmap)
                    // Draws rootView from its own top-left corner. Here bounds only set the bitmap
                    // size, and anything beyond it is clipped.
                    rootView.draw(canvas)
                }

                shareBitmap(
                    bitmap,
                    activity,
                    100,
                    ImageType.JPEG,
                    shareTitle = shareTitle,
                    shareText = shareText
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Produces a tag such as "ShareComposableView" prefixed by the object's simple
                // name, followed by the exception class and message.
                Log.e(
                    "${ShareContentUtils::class.simpleName}:ShareComposableView",
                    "${e::class.simpleName}: ${e.message}"
                )
            }


        }
    }

    /**
     * Called first by the PixelCopy listener, which then shares only on SUCCESS.
     */
    private fun onCopyFinished(copyResult: Int) {

    }

    fun shareAppText(
        context: Context,
    ) {
        // A null lookup result means nothing is shared.
        val shareText = ResourceHelper.getResource(
            ResourceCategories.SHARE_CONTENT.get(),
            ShareContentResource.APP_SHARE_TEXT.get()
        )
        shareText?.let { text ->
            shareText(
                context,
                text,
                shareTitle = context.getString(StringRes.invitationSubject)
            )
        }
    }

    fun shareReferralCode(
        context: Context,
        referralCode: String,
    ) {
        // format fills any placeholder in the stored text with referralCode. Text without a
        // placeholder comes back unchanged, so for a code "AB12" and text "Join us", the step
        // below adds a line made of the referral_code label, ": " and "AB12".
        val shareText = ResourceHelper.getResource(
            ResourceCategories.SHARE_CONTENT.get(),
            ShareContentResource.APP_SHARE_REFERRAL_TEXT.get()
        )?.let { baseText ->
            baseText.format(referralCode)
        }?.let { text ->
            // then, if the referral code had not been substituted, append the referral code to end of string in a unique line in the message
            if (!text.contains(referralCode)) {
                text + "\n" +
                        context.getString(StringRes.referral_code) + ": " + referralCode
            } else text
        }

        // Inside the let, shareText is the non-null local String, not the function of the same
        // name, so it is passed directly.
        shareText?.let {
            shareText(
                context,
                shareText,
                shareTitle = context.getString(StringRes.invitationSubject)
            )
        }
    }
}
