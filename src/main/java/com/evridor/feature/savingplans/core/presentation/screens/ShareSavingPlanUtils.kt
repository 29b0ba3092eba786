package com.evridor.feature.savingplans.core.presentation.screens

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.evridor.core.common.util.BitmapCreator
import com.evridor.core.common.util.MoneyUtil
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.NumToStrUtil
import com.evridor.core.common.util.PersianUtil
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.getPersianDate
import com.evridor.wepod.data.model.ShareSavingPlanModel
import com.evridor.feature.savingplans.core.presentation.screens.myplans.MyPlanDetailShareScreen
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import com.evridor.wepod.R
import java.text.DecimalFormat

object ShareSavingPlanUtils {
    fun getMainText(
        context: Context, model: ShareSavingPlanModel
    ): String {
        // Only a missing plan or profile yields an empty string; any other null field is
        // interpolated into the text as it stands.
        if (model.plan == null || model.profile == null) {
            return ""
        }

        val blockedAmount = model.plan?.userBlockedAmount
        // A null blocked amount is formatted as 0 for the digit-grouped figure.
        val userBlockedAmount =
            MoneyUtil.getSeparatedValue(blockedAmount ?: 0L, false)
        val persianNumBlockedUnitCount = model.plan?.blockedUnitCount
        val planTitle = model.plan?.planTitle
        // The word form is built from the raw amount's string, with its digits converted to
        // English before NumToStrUtil spells it out in Persian.
        val instanceNumber = PersianUtil.convertToEnglishNumber(blockedAmount.toString())
        val userBlockedAmountLetter = NumToStrUtil.getPersian(
            context,
            instanceNumber,
            true,
            false
        )

        // The pattern "#.##" keeps at most two fraction digits and drops trailing zeros. A stored
        // fraction is scaled by 100, so 0.235 becomes "23.5", and a null percent becomes "0".
        val df = DecimalFormat("#." + "#".repeat(2))
        val profitPercent =
            df.format((model.plan?.profitPercent?.toDouble() ?: 0.0) * 100)
        val fullName = model.profile?.fullName()
        val nationalCode = model.profile?.nationalCode
        // The mobile number and the deposit number are read from the UserDataHolder singleton
        // rather than from the model.
        val mobile = UserDataHolder.getInstance().getMobile()
        val startDate = getPersianDate(model.plan?.startDate)
        val endDate = getPersianDate(model.plan?.endDate)
        val depositNumber = UserDataHolder.getInstance().getProfile()?.depositNumber

        return "بر اساس این سند، گواهی می‌شود تعداد $persianNumBlockedUnitCount واحد سپرده در $planTitle " +
                "جمعا به مبلغ $userBlockedAmount ریال مبلغ به حروف $userBlockedAmountLetter با سود سپرده $profitPercent درصد سالیانه " +
                "به نام خانم/آقای $fullName کد ملی $nationalCode شماره موبایل $mobile در تاریخ $startDate و با تاریخ سررسید $endDate " +
                "سپرده‌گذاری شده است.\n" +
                "این طرح قابل تمدید نیست و سود سپرده به حساب دیجیتال مشتری به شماره $depositNumber به صورت ماهیانه واریز می‌گردد.\n" +
                "در صورت تمایل، این امکان برای مشتری وجود دارد تا پیش از موعد سررسید طرح، اقدام به لغو (جزئی یا کلی) آن نماید.\n" +
                "لازم به ذکر است این گواهی فاقد ارزش نقدشوندگی است."
    }

    @Composable
    fun ShareSavingReceiptComposable(
        activity: Activity?,
        model: ShareSavingPlanModel,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // BitmapCreator is given the share screen for the same model as its content, and each
        // bitmap it passes to onBitmap is handed to share.
        BitmapCreator(onBitmap = {
            share(activity, it, onSuccess, onFailure)
        }) {
            MyPlanDetailShareScreen(model)
        }
    }

    private fun share(
        activity: Activity?,
        bitmap: Bitmap,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // A null activity makes this a no-op: no toast appears, and neither callback runs.
        if (activity != null) {
            // If the activity is not a LifecycleOwner, the cast throws and the outer catch shows
            // the error toast and calls onFailure.
            try {
                (activity as LifecycleOwner).lifecycleScope.launch {
                    try {
                        // The bitmap is shared as a JPEG at quality 100, with the share_receipt
                        // string as its title.
                        ShareContentUtils.shareBitmap(
                            bitmap,
                            activity,
                            100,
                            ShareContentUtils.ImageType.JPEG,
                            activity.getString(R.string.share_receipt),
                        )
                        // onSuccess runs only after shareBitmap returns without throwing.
                        onSuccess()
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown before the general Exception catch, so a
                        // cancelled share neither shows the error toast nor calls onFailure.
                        throw e
                    } catch (e: Exception) {
                        // Any other error inside the coroutine shows an alert toast first and then
                        // calls onFailure.
                        NotificationUtil.customMessageToast(
                            activity.getString(R.string.share_receipt_error),
                            ToastType.ALERT
                        )
                        onFailure()
                    }
                }
            } catch (e: Exception) {
                NotificationUtil.customMessageToast(
                    activity.getString(R.string.share_receipt_error),
                    ToastType.ALERT
                )
                // This handler only covers failures raised while starting the coroutine; errors
                // thrown later are handled inside the coroutine.
                onFailure()
            }
        }
    }
}
