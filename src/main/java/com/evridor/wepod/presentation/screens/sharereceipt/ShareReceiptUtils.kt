/*
 * Builds the template previews offered when sharing a receipt and carries out the share, either as
 * plain text or as an image rendered from a composable. ShareDynamicReceiptComposable branches on
 * the template: TEXT launches an effect that builds a text body and passes it to
 * ShareContentUtils.shareText, while every other template renders ShareReceiptContent through
 * BitmapCreator, whose bitmap goes through onBitmapCreated to shareBitmap. The image share runs in
 * the activity's lifecycleScope, so its onSuccess or onError callback fires later from a
 * coroutine, and each failure shows an alert toast before onError. No state is kept between calls.
 */
package com.evridor.wepod.presentation.screens.sharereceipt

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.ShareReceiptPreviewModel
import com.evridor.wepod.presentation.components.receipt.ShareReceiptContent
import com.evridor.wepod.presentation.screens.sharereceipt.ShareReceiptTemplateMode.DARK_TEMPLATE
import com.evridor.wepod.presentation.screens.sharereceipt.ShareReceiptTemplateMode.HAPPY_BIRTH_DAY_TEMPLATE
import com.evridor.wepod.presentation.screens.sharereceipt.ShareReceiptTemplateMode.LIGHT_TEMPLATE
import com.evridor.wepod.presentation.screens.sharereceipt.ShareReceiptTemplateMode.TEXT
import com.evridor.wepod.presentation.screens.smarttransfer.shareReceipt.utils.BitmapCreator
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.DateFormatter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

object ShareReceiptUtils {

    /**
     * An id of 1 yields all four templates, while 2 and any other value yield only light and dark.
     * Each call builds a fresh list whose first entry, light, is the only one selected.
     */
    fun getPreviewModels(id: Int): ArrayList<ShareReceiptPreviewModel> =
        when (id) {
            1 -> {
                createAllTemplatePreviews()
            }

            2 -> {
                createTwoTemplatePreviews()
            }

            else -> {
                createTwoTemplatePreviews()
            }
        }

    @SuppressLint("MutableCollectionMutableState")
    @Composable
    fun ShareDynamicReceiptComposable(
        context: Activity?,
        extraData: DynamicShareReceiptModel,
        template: ShareReceiptTemplateMode,
        onError : () -> Unit,
        onSuccess : () -> Unit,
        mainData: ShareReceiptInfoModel
    ) {

        if (template == ShareReceiptTemplateMode.TEXT) {
            // Keyed on template and extraData, the text share runs once for each pair and repeats
            // only when one of them changes, not on every recomposition.
            LaunchedEffect(template, extraData) {
                shareText(
                    data = extraData,
                    context = context,
                    onSuccess = onSuccess)
            }
        } else {
            // The bitmap that BitmapCreator hands to receiveBitmap is shared through
            // onBitmapCreated, which passes onSuccess and onError on to shareBitmap.
            BitmapCreator(
                receiveBitmap = { bitMap ->
                    onBitmapCreated(
                        context = context,
                        bitmap = bitMap,
                        onSuccess = onSuccess,
                        onError = onError
                    )
                },
                composableContent = {
                    ShareReceiptContent(
                        model = mainData,
                        data = extraData,
                        receiptTemplate = template
                    )
                },
            )
        }
    }

    private fun onBitmapCreated(
        context: Activity?,
        bitmap: Bitmap,
        onError : () -> Unit,
        onSuccess : () -> Unit,
    ) {
        shareBitmap(
            bitmap = bitmap,
            context = context,
            onSuccess = {
                onSuccess.invoke()
            },
            onError = {
                onError.invoke()
            }
        )
    }

    private fun shareText(context: Activity?, data: DynamicShareReceiptModel, onSuccess: () -> Unit) {
        val text = buildShareText(data)
        // When context is null the share title falls back to an empty string.
        ShareContentUtils.shareText(
            activity = context,
            text = text,
            shareTitle = context?.getString(StringRes.share_receipt) ?: ""
        )
        // onSuccess runs as soon as shareText returns, whatever the user then does with the share
        // sheet.
        onSuccess.invoke()
    }

    private fun buildShareText(data: DynamicShareReceiptModel): String {
        val textBuilder = StringBuilder()
        // An item is kept only if its value is non-null and showInTextShare is exactly true, so a
        // null flag excludes it as well.
        val validData = data.data.filter { it.value != null && it.showInTextShare == true }

        // When no item qualifies, the result is empty even if receiptType is set, so a header is
        // never shared on its own.
        if (validData.isEmpty()) return ""
        // adds the transaction type
        if (!data.receiptType.isNullOrEmpty())
            textBuilder.append(data.receiptType).append("\n")

        validData.forEachIndexed { index, shareModel ->
            when (shareModel.type) {
                ShareItemType.AMOUNT -> {
                    // A value that does not parse as a Long is formatted as 0, so "12a" appears as
                    // a zero amount.
                    val amount = shareModel.value?.toLongOrNull() ?: 0L
                    val (formattedAmount, unit) = AmountFormatter.formatAmount(amount)
                    textBuilder.append(shareModel.title).append(": ")
                        .append(formattedAmount)
                        .append(" ").append(unit)
                }

                ShareItemType.DATE -> {
                    textBuilder.append(shareModel.title).append(": ")
                        .append(DateFormatter.formatDate(shareModel.value, "  "))
                }

                else -> {
                    // The left-to-right mark keeps the value in left-to-right order inside
                    // right-to-left text, and every asterisk becomes U+2217, the asterisk
                    // operator.
                    textBuilder.append(shareModel.title).append(": ")
                        .append("\u200E").append(shareModel.value?.replace("*", "\u2217"))
                }
            }

            // Newlines go only between items; with three items there are two separators and no
            // trailing newline.
            if (validData.size - 1 != index) {
                textBuilder.append("\n")
            }
        }

        return textBuilder.toString()
    }

    private fun shareBitmap(
        bitmap: Bitmap,
        context: Activity?,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        // A null context or one that is not a FragmentActivity makes the cast throw; that lands
        // here and shows an alert toast, then onError. A failure inside the coroutine is handled
        // the same way there.
        try {
            (context as FragmentActivity).lifecycleScope.launch {
                try {
                    // The image is shared as a JPEG at quality 100, with the same title string
                    // that the text share uses.
                    ShareContentUtils.shareBitmap(
                        bitmap = bitmap,
                        activity = context,
                        photoQuality = 100,
                        imageType = ShareContentUtils.ImageType.JPEG,
                        shareTitle = context.getString(StringRes.share_receipt),
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that a cancelled scope ends the coroutine
                    // without showing a toast or calling onError.
                    throw e
                } catch (e: Exception) {
                    ToastHelper.showToast(
                        message = context.getString(StringRes.share_receipt_error),
                        type = ToastType.ALERT
                    )
                    onError.invoke()
                    // Returning here skips onSuccess, so exactly one of the two callbacks runs for
                    // each launched share.
                    return@launch
                }
                onSuccess.invoke()
            }
        } catch (e: Exception) {
            ToastHelper.showToast(
                message = context?.getString(StringRes.share_receipt_error) ,
                type =  ToastType.ALERT
            )
            onError.invoke()
        }
    }

    private fun createAllTemplatePreviews() = arrayListOf(
        ShareReceiptPreviewModel(
            image = DrawableRes.share_receipt_light_preview,
            receiptTemplateMode = LIGHT_TEMPLATE,
            selected = true
        ),
        ShareReceiptPreviewModel(
            image = DrawableRes.share_receipt_dark_preview,
            receiptTemplateMode = DARK_TEMPLATE,
            selected = false
        ),
        ShareReceiptPreviewModel(
            image = DrawableRes.share_receipt_happy_birth_day_preview,
            receiptTemplateMode = HAPPY_BIRTH_DAY_TEMPLATE,
            selected = false
        ),
        ShareReceiptPreviewModel(
            image = DrawableRes.share_receipt_text_preview,
            receiptTemplateMode = TEXT,
            selected = false
        )
    )

    /**
     * This list is used for id 2 and for every unrecognised id, and it leaves out the birthday and
     * text templates.
     */
    private fun createTwoTemplatePreviews() = arrayListOf(
        ShareReceiptPreviewModel(
            image = DrawableRes.share_receipt_light_preview,
            receiptTemplateMode = LIGHT_TEMPLATE,
            selected = true
        ),
        ShareReceiptPreviewModel(
            image = DrawableRes.share_receipt_dark_preview,
            receiptTemplateMode = DARK_TEMPLATE,
            selected = false
        )
    )
}
