package com.evridor.core.presentation.components.shareReceiptBottomSheet

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import com.evridor.core.common.util.BitmapCreator
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ShareContentUtils
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.getActivity
import com.evridor.core.common.util.getPersianDateTime
import com.evridor.core.data.model.DynamicShareReceiptModel
import com.evridor.core.data.model.ShareItemType
import com.evridor.core.data.model.ShareReceiptMainData
import com.evridor.core.data.model.ShareReceiptPreviewModel
import com.evridor.core.presentation.components.receipt.GeneralV4ShareReceipt
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.fetch.AppResources
import shared.ShareStatus
import shared.ShareTemplate

object ShareReceiptUtils {

    /**
     * Converts the receipt status to [ShareStatus].
     *
     * @param status The receipt status.
     * @return The corresponding share status.
     */
    private fun convertReceiptStatusToShareStatus(
        status: ReceiptStatus
    ): ShareStatus {
        // PENDING maps to IN_PROGRESS, which is not SUCCESS, so pending receipts get the
        // failed-receipt previews.
        return when (status) {
            ReceiptStatus.SUCCESS -> ShareStatus.SUCCESS
            ReceiptStatus.FAILURE -> ShareStatus.FAILURE
            ReceiptStatus.PENDING -> ShareStatus.IN_PROGRESS
        }
    }

    /**
     * A composable function that displays a share receipt in details.
     *
     * @param context The context used to find the hosting activity.
     * @param mainData The main data for the share receipt.
     * @param dynamicModel The dynamic share receipt model.
     * @param onClose A callback to be invoked when the receipt is closed.
     */
    @Composable
    fun ShareReceiptInDetails(
        context: Context,
        mainData: ShareReceiptMainData,
        dynamicModel: DynamicShareReceiptModel,
        onClose: () -> Unit
    ) {
        val selectedModel = remember { mutableStateOf<ShareReceiptPreviewModel?>(null) }
        val isSheetShwon = remember { mutableStateOf(false) }
        val activity = context.getActivity()
        // Computed once per composition entry, so a later change to mainData does not refresh the
        // list. Only SUCCESS maps to 1; FAILURE and PENDING both map to 2 and get the
        // failed-receipt templates.
        val templatePreviews = remember {
            ShareReceiptUtils.getTemplatePreviews(
                shareStatus = if (convertReceiptStatusToShareStatus(mainData.transactionStatus) == ShareStatus.SUCCESS) {
                    1
                } else {
                    2
                }
            )
        }

        // The share composable stays in composition only while this flag is set. onFailure clears
        // the flag but keeps the selection, while onSuccess clears both and then calls onClose.
        if (isSheetShwon.value) {
            selectedModel.value?.let {
                ShareDynamicReceiptComposable(
                    activity = activity,
                    dynamicModel = dynamicModel,
                    template = it.template,
                    onFailure = {
                        isSheetShwon.value = false
                    },
                    onSuccess = {
                        selectedModel.value = null
                        isSheetShwon.value = false
                        onClose()
                    },
                    shareReceiptMainData = mainData
                )
            }
        }

        ShareReceiptBottomSheetModal(
            shareReceiptShapes = templatePreviews,
            onItemSelected = {
                selectedModel.value = it
                isSheetShwon.value = true

            },
            onClose = onClose
        )
    }

    /**
     * A composable function that shares a dynamic receipt.
     *
     * @param activity The current activity.
     * @param dynamicModel The dynamic share receipt model.
     * @param template The template to use for the share receipt.
     * @param onFailure A callback to be invoked when sharing the image fails.
     * @param onSuccess A callback to be invoked after the receipt has been shared.
     * @param shareReceiptMainData The main data for the share receipt.
     */
    @Composable
    fun ShareDynamicReceiptComposable(
        activity: Activity?,
        dynamicModel: DynamicShareReceiptModel,
        template: ShareTemplate,
        onFailure: () -> Unit,
        onSuccess: () -> Unit,
        shareReceiptMainData: ShareReceiptMainData
    ) {
        // The text template renders nothing and calls onSuccess straight after shareText, which
        // removes this composable from its caller.
        if (template == ShareTemplate.TEXT) {
            LaunchedEffect(Unit) {
                val textToShare = generateDynamicShareText(dynamicModel)
                val title = activity?.getString(AppResources.StringIds.share_receipt) ?: ""
                ShareContentUtils.shareText(activity, textToShare, title)
                onSuccess()
            }
        } else {
            // The other templates are drawn through BitmapCreator, and only the captured bitmap is
            // shared.
            BitmapCreator(
                onCapture = { bitmap ->
                    handleShareReceiptBitmap(activity, bitmap, onSuccess, onFailure)
                }
            ) {
                GeneralV4ShareReceipt(
                    mainData = shareReceiptMainData,
                    model = dynamicModel,
                    shareTemplate = template
                )
            }
        }
    }

    /**
     * Shares the receipt as a bitmap.
     *
     * @param activity The current activity.
     * @param bitmap The bitmap to share.
     * @param onSuccess A callback to be invoked on success.
     * @param onFailure A callback to be invoked on failure.
     */
    private fun handleShareReceiptBitmap(
        activity: Activity?,
        bitmap: Bitmap,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        try {
            // A null activity is thrown here so the catch below shows the toast and calls
            // onFailure. A host that is not a ComponentActivity fails the cast and takes the same
            // path.
            if (activity == null) throw NullPointerException("")
            (activity as ComponentActivity).lifecycleScope.launch {
                try {
                    ShareContentUtils.shareBitmap(
                        bitmap = bitmap,
                        context = activity,
                        quality = 100,
                        type = ShareContentUtils.ImageType.JPEG,
                        title = activity.getString(AppResources.StringIds.share_receipt)
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    NotificationUtil.customMessageToast(
                        activity.getString(AppResources.StringIds.share_receipt_error), ToastType.ALERT
                    )
                    onFailure()
                    return@launch
                }
                // Runs only after shareBitmap returns inside the coroutine, not when launch
                // returns.
                onSuccess()
            }
        } catch (e: Exception) {
            // With a null activity the message argument is null.
            NotificationUtil.customMessageToast(
                activity?.getString(AppResources.StringIds.share_receipt_error), ToastType.ALERT
            )
            onFailure()
        }
    }

    /**
     * Returns a list of template previews for the given share status.
     *
     * @param shareStatus The share status.
     * @return A list of template previews.
     */
    fun getTemplatePreviews(
        shareStatus: Int
    ): ArrayList<ShareReceiptPreviewModel> {
        // Any value other than 1 falls back to the failed-receipt list.
        return when (shareStatus) {
            1 -> getShareTemplatePreviewsForSuccessReceipts()
            2 -> getShareTemplatePreviewsForFailedReceipts()
            else -> getShareTemplatePreviewsForFailedReceipts()
        }
    }

    /**
     * Generates a shareable text representation of the dynamic share receipt model.
     *
     * @param model The dynamic share receipt model.
     * @return The shareable text representation.
     */
    private fun generateDynamicShareText(model: DynamicShareReceiptModel): String {
        // Items with a null or empty value, or with showInTextShare off, are dropped. When none
        // remain, the result is empty, so receiptType is left out too.
        val itemsToShare = model.data.filter { !it.value.isNullOrEmpty() && it.showInTextShare }
        if (itemsToShare.isEmpty()) return ""

        return buildString {
            if (!model.receiptType.isNullOrEmpty()) {
                append(model.receiptType)
                append("\n")
            }
            // Items are joined by newlines with no trailing newline. For example, items A and B
            // give "A\nB".
            itemsToShare.forEachIndexed { index, item ->
                val isLast = index == itemsToShare.size - 1
                when (item.type) {
                    ShareItemType.AMOUNT -> {
                        // A value that does not parse as a Long is formatted as 0. For example,
                        // "12,000" becomes 0 because of the comma.
                        val amount = item.value?.toLongOrNull() ?: 0L
                        val (amountText, unitText) = formatCurrency(amount)
                        append(item.title)
                        append(": ")
                        append(amountText)
                        append(" ")
                        append(unitText)
                    }

                    ShareItemType.DATE -> {
                        val formattedDate = getPersianDateTime(item.value, "  ")
                        append(item.title.toString())
                        append(": ")
                        append(formattedDate)
                    }

                    else -> {
                        append(item.title + ": \u200E" + item.value?.replace("*", "∗"))
                    }
                }
                if (!isLast) append("\n")
            }
        }
    }

    /**
     * Returns a list of template previews for successful receipts.
     *
     * @return A list of template previews.
     */
    private fun getShareTemplatePreviewsForSuccessReceipts(): ArrayList<ShareReceiptPreviewModel> {
        // LIGHT_TEMPLATE is the default. Only this list offers HAPPY_BIRTH_DAY_TEMPLATE and TEXT,
        // so text sharing is available only for successful receipts.
        return arrayListOf(
            ShareReceiptPreviewModel(
                template = ShareTemplate.LIGHT_TEMPLATE,
                preview = AppResources.DrawableIds.share_receipt_light_preview,
                default = true
            ),
            ShareReceiptPreviewModel(
                template = ShareTemplate.DARK_TEMPLATE,
                preview = AppResources.DrawableIds.share_receipt_dark_preview,
                default = false
            ),
            ShareReceiptPreviewModel(
                template = ShareTemplate.HAPPY_BIRTH_DAY_TEMPLATE,
                preview = AppResources.DrawableIds.share_receipt_happy_birth_day_preview,
                default = false
            ),
            ShareReceiptPreviewModel(
                template = ShareTemplate.TEXT,
                preview = AppResources.DrawableIds.share_receipt_text_preview,
                default = false
            )

        )
    }

    /**
     * Returns a list of template previews for failed receipts.
     *
     * @return A list of template previews.
     */
    private fun getShareTemplatePreviewsForFailedReceipts(): ArrayList<ShareReceiptPreviewModel> {
        return arrayListOf(
            ShareReceiptPreviewModel(
                template = ShareTemplate.LIGHT_TEMPLATE,
                preview = AppResources.DrawableIds.share_receipt_light_preview,
                default = true
            ),
            ShareReceiptPreviewModel(
                template = ShareTemplate.DARK_TEMPLATE,
                preview = AppResources.DrawableIds.share_receipt_dark_preview,
                default = false
            )
        )
    }

}
