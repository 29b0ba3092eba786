/*
 * Turns a receipt model into something the user can share. In text mode it filters the model's
 * items into one line per field and passes the string to ShareContentUtils.shareText. In every
 * other mode it renders ShareReceiptContent through createBitmap and shares the resulting bitmap
 * as a JPEG. Both paths report back through the caller's onSuccess or onError callbacks. The
 * preview helpers build the template choices offered to the user, with the light template
 * preselected.
 */
package com.evridor.wepod.view.fragments.sharereceipt

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.showToast
import com.evridor.wepod.data.model.ShareReceiptPreviewModel
import com.evridor.wepod.presentation.components.receipt.ShareReceiptContent
import com.evridor.wepod.presentation.screens.smarttransfer.shareReceipt.utils.createBitmap
import com.evridor.wepod.presentation.util.DateFormatUtils
import com.evridor.wepod.presentation.util.formatAmount
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

object ShareReceiptUtils {

    /**
     * Builds text content for text-only share mode.
     * Follows the same order as the model's data list.
     * Only includes fields where showInTextShare=true and value is not null.
     */
    private fun buildShareText(
        model: DynamicShareReceiptModel,
    ): String {
        val visibleItems = model.data.filter {
            it.value != null && it.showInTextShare
        }
        // Returning here also skips the receiptType header, so a model with no visible items
        // yields an empty string even when receiptType is set.
        if (visibleItems.isEmpty()) return ""

        val sb = StringBuilder()
        // Add receipt type header if available
        if (!model.receiptType.isNullOrEmpty()) {
            sb.append(model.receiptType)
            sb.append("\n")
        }

        // isLastItem is measured against visibleItems, not model.data, so hidden trailing fields
        // leave no dangling newline. For example, three visible items get two separators, plus one
        // after the header if it is present.
        visibleItems.forEachIndexed { index, item ->
            val isLastItem = index == visibleItems.size - 1

            when (item.type) {
                ShareItemType.AMOUNT -> {
                    // A value that doesn't parse as a Long, such as "12.5", falls back to 0 and is
                    // shared as a zero amount instead of throwing.
                    val amountValue = item.value?.toLongOrNull() ?: 0L
                    // formatAmount returns a pair, destructured into the number text and its unit,
                    // which are joined with a single space.
                    val (formattedAmount, unit) = formatAmount(amountValue)
                    sb.append(item.title).append(": ")
                        .append(formattedAmount)
                        .append(" ")
                        .append(unit)
                }
                ShareItemType.DATE -> {
                    val formattedDate = DateFormatUtils.formatDate(item.value, "  ")
                    sb.append(item.title).append(": ")
                        .append(formattedDate)
                }
                else -> {
                    // Each ASCII asterisk is replaced with U+2217, so "12**34" is shared as
                    // "12∗∗34".
                    val cleanValue =
                        item.value?.replace("*", "∗")
                    // The left-to-right mark keeps the value in left-to-right order when the
                    // surrounding text is right-to-left. Amount and date lines don't get this
                    // mark.
                    sb.append(item.title).append(": ")
                        .append("\u200E") // left-to-right mark
                        .append(cleanValue)
                }
            }

            // Only add newline if not the last item
            if (!isLastItem) {
                sb.append("\n")
            }
        }

        return sb.toString()
    }

    /**
     * Shares the receipt either as text or as a rendered image, depending on the template.
     */
    @Composable
    fun ShareDynamicReceiptComposable(
        activity: FragmentActivity,
        extraData: DynamicShareReceiptModel,
        template: ShareReceiptTemplateMode,
        onError: () -> Unit,
        onSuccess: () -> Unit,
        mainData: DrawClubDetailsArgs,
    ) {
        // Text mode exits before createBitmap, so no receipt layout is composed or rendered.
        if (template == ShareReceiptTemplateMode.TEXT) {
            // Handle text-only share
            val sharingText = buildShareText(extraData)
            val title = activity.getString(R.string.share_receipt)

            // Keyed on template and extraData, the effect shares once when it enters composition.
            // It runs again only if either key changes, so recompositions with the same keys don't
            // reopen the share sheet. onSuccess runs after shareText returns.
            LaunchedEffect(template, extraData) {
                ShareContentUtils.shareText(
                    activity = activity,
                    text = sharingText,
                    title = title
                )
                onSuccess()
            }
            return
        }

        // Handle image-based share
        createBitmap(
            onBitmapReady = { bitmap: Bitmap ->
                try {
                    // Passed to shareBitmap as the JPEG quality, so it is always the maximum, 100.
                    val dynamicQuality = 100

                    // The share runs in the activity's lifecycleScope, so it is cancelled with the
                    // activity rather than when this composable leaves composition.
                    activity.lifecycleScope.launch {
                        try {
                            val title = activity.getString(R.string.share_receipt)

                            ShareContentUtils.shareBitmap(
                                bitmap = bitmap,
                                activity = activity,
                                quality = dynamicQuality,
                                imageType = ShareContentUtils.ImageType.JPEG,
                                title = title
                            )

                            onSuccess()
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so that a destroyed activity stops the
                            // coroutine without showing the error toast or calling onError.
                            throw e
                        } catch (e: Exception) {
                            showToast(
                                activity.getString(R.string.share_receipt_error), ToastType.ALERT
                            )
                            onError.invoke()
                        }
                    }
                } catch (e: Exception) {
                    // This outer catch only sees failures thrown while launching the coroutine.
                    // Errors inside the coroutine are handled by the inner catch.
                    showToast(
                        activity.getString(R.string.share_receipt_error), ToastType.ALERT
                    )
                    onError.invoke()
                }
            },
            content = {
                ShareReceiptContent(
                    mainData = mainData,
                    mainModel = extraData,
                    template = template
                )
            }
        )
    }

    /**
     * Type 1 returns all four templates, including birthday and text. Type 2 and any other value
     * return only light and dark.
     */
    fun getPreviewModels(modelType: Int): ArrayList<ShareReceiptPreviewModel> {
        return when (modelType) {
            1 -> getAllPreviewModels()
            2 -> getLightAndDarkPreviewModels()
            else -> getLightAndDarkPreviewModels()
        }
    }

    /**
     * Only the first entry is marked selected, so light is the default choice.
     */
    private fun getLightAndDarkPreviewModels(): ArrayList<ShareReceiptPreviewModel> {
        return arrayListOf(
            ShareReceiptPreviewModel(
                template = ShareReceiptTemplateMode.LIGHT_TEMPLATE,
                imageRes = R.drawable.share_receipt_light_preview,
                isSelected = true,
            ),
            ShareReceiptPreviewModel(
                template = ShareReceiptTemplateMode.DARK_TEMPLATE,
                imageRes = R.drawable.share_receipt_dark_preview,
                isSelected = false,
            )
        )
    }

    /**
     * Selecting the TEXT entry here sends ShareDynamicReceiptComposable down its text-only branch
     * instead of rendering an image.
     */
    private fun getAllPreviewModels(): ArrayList<ShareReceiptPreviewModel> {
        return arrayListOf(
            ShareReceiptPreviewModel(
                template = ShareReceiptTemplateMode.LIGHT_TEMPLATE,
                imageRes = R.drawable.share_receipt_light_preview,
                isSelected = true,
            ),
            ShareReceiptPreviewModel(
                template = ShareReceiptTemplateMode.DARK_TEMPLATE,
                imageRes = R.drawable.share_receipt_dark_preview,
                isSelected = false,
            ),
            ShareReceiptPreviewModel(
                template = ShareReceiptTemplateMode.HAPPY_BIRTH_DAY_TEMPLATE,
                imageRes = R.drawable.share_receipt_happy_birth_day_preview,
                isSelected = false,
            ),
            ShareReceiptPreviewModel(
                template = ShareReceiptTemplateMode.TEXT,
                imageRes = R.drawable.share_receipt_text_preview,
                isSelected = false,
            )
        )
    }
}
