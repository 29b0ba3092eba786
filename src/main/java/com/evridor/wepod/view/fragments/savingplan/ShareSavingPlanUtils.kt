/*
 * Turns a saving-plan model into something shareable, either as a rendered image or as text. The
 * composable draws the share screen into a bitmap through captureBitmap, and its success callback
 * passes the bitmap to share. share sends it from the activity's lifecycle scope, then reports
 * back through the caller's callbacks. buildShareText separately builds a Persian certificate
 * paragraph from the same model and the current session. The object keeps no state.
 */
package com.evridor.wepod.view.fragments.savingplan

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.evridor.wepod.StringRes
import com.evridor.wepod.common.util.AmountFormatUtils
import com.evridor.wepod.common.util.CurrencyTextUtils
import com.evridor.wepod.common.util.NumberUtils
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.showToast
import com.evridor.wepod.data.model.ShareSavingPlanModel
import com.evridor.wepod.presentation.screens.authentication.AuthSession
import com.evridor.wepod.presentation.screens.savingplan.myplans.myPlanDetailShareScreen
import com.evridor.wepod.presentation.screens.smarttransfer.shareReceipt.utils.captureBitmap
import com.evridor.wepod.presentation.util.DateFormatUtils
import kotlinx.coroutines.launch

object ShareSavingPlanUtils {

    /**
     * Has to be called from composition, since captureBitmap composes myPlanDetailShareScreen with
     * the given data to produce the image.
     */
    @Composable
    fun ShareSavingReceiptComposable(
        activity: FragmentActivity,
        data: ShareSavingPlanModel,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        // Only the success path of captureBitmap is handled here, so onError reaches the caller
        // only from share.
        captureBitmap(
            0L,
            onSuccess = { bitmap ->
                share(
                    activity = activity,
                    bitmap = bitmap,
                    onSuccess = onSuccess,
                    onError = onError
                )
            },
            content = {
                myPlanDetailShareScreen(shareData = data)
            }
        )
    }


    /**
     * When activity is null nothing happens, and neither callback is called.
     */
    private fun share(
        activity: FragmentActivity?,
        bitmap: Bitmap,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        activity?.let { act ->
            try {
                // lifecycleScope cancels this coroutine once the activity's lifecycle is
                // destroyed.
                act.lifecycleScope.launch {
                    ShareContentUtils.shareImage(
                        bitmap,
                        act,
                        100,
                        ShareContentUtils.ImageType.JPEG,
                        act.getString(StringRes.share_receipt)
                    )
                    // Runs in the same coroutine after shareImage returns.
                    onSuccess.invoke()
                }
            } catch (e: Exception) {
                // Shows an alert toast before notifying the caller.
                showToast(act.getString(StringRes.share_receipt_error), ToastType.ALERT)
                onError.invoke()
            }
        }
    }
    /**
     * Returns an empty string unless both plan and profile are present. Profit is held as a
     * fraction and scaled by 100, so 0.25 prints as 25.0, and a missing value prints as 0.0. Three
     * fixed paragraphs follow on new lines.
     */
    fun buildShareText(context: Context, data: ShareSavingPlanModel): String =
        if (data.plan != null && data.profile != null) {
            val blockedAmount = data.plan.userBlockedAmount
            // The same raw amount is used twice: formatted without a sign for the digits, and
            // reparsed through NumberUtils.parse for the words.
            val blockedAmountString = AmountFormatUtils.formatAmount(amount = blockedAmount, canBeNegative = false)
            "بر اساس این سند، گواهی می‌شود تعداد ${data.plan.blockedUnitCount} واحد سپرده در ${data.plan.planTitle} جمعا " +
                    "به مبلغ $blockedAmountString ریال " +
                    "مبلغ به حروف ${
                        CurrencyTextUtils.toWords(
                            context,
                            NumberUtils.parse(blockedAmount.toString()),
                            true,
                            false
                        )} " +
                    "با سود سپرده ${(data.plan.profitPercent ?: 0.0) * 100.0} درصد سالیانه " +
                    "به نام خانم/آقای ${data.profile.fullName()} " +
                    "کد ملی ${data.profile.nationalCode} " +
                    "شماره موبایل ${AuthSession.current().mobileNumber()} " +
                    "در تاریخ ${DateFormatUtils.format(data.plan.startDate)} و با تاریخ سررسید ${
                        DateFormatUtils.format(
                            data.plan.endDate
                        )} سپرده‌گذاری شده است." +

                    "\nاین طرح قابل تمدید نیست و سود سپرده به حساب دیجیتال مشتری به شماره ${AuthSession.current().profile()?.depositNumber} " +
                    "به صورت ماهیانه واریز می‌گردد." +

                    "\nدر صورت تمایل، این امکان برای مشتری وجود دارد تا پیش از موعد سررسید طرح، اقدام به لغو (جزئی یا کلی) آن نماید." +

                    "\nلازم به ذکر است این گواهی فاقد ارزش نقدشوندگی است."
        } else ""

}
