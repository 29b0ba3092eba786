/*
 * Renders the saving plan receipt composable into a bitmap and shares it as a JPEG through the
 * host activity, and separately builds a Persian plain-text certificate for the same plan.
 * ShareSavingReceiptComposable gives ShareSavingPlanReceipt to BitmapCreator. BitmapCreator's
 * bitmap callback goes to share, which launches the share on the activity's lifecycle scope and
 * reports through onSuccess or onError. buildShareText combines the model's plan and profile with
 * the mobile and deposit numbers read from UserProfileHolder.
 */
package com.evridor.wepod.presentation.screens.savingplan

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AmountFormatter
import com.evridor.wepod.common.util.DigitUtils
import com.evridor.wepod.common.util.NumberToWords
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.ShareSavingPlanModel
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.savingplan.myplans.ShareSavingPlanReceipt
import com.evridor.wepod.presentation.screens.smarttransfer.shareReceipt.utils.BitmapCreator
import com.evridor.wepod.presentation.util.DateFormatter

import kotlinx.coroutines.launch

object ShareSavingPlanUtils {

    @Composable
    fun ShareSavingReceiptComposable(
        activity: Activity?,
        data: ShareSavingPlanModel,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        // Keying remember on the activity and both callbacks reuses the same lambda across
        // recompositions until one of them changes, so BitmapCreator gets a stable callback.
        val contentCallback: (Bitmap) -> Unit = remember(activity, onSuccess, onError) {
            { bitmap ->
                share(activity, bitmap, onSuccess, onError)
            }
        }

        // The receipt is drawn inside BitmapCreator, and the bitmap it produces comes back through
        // contentCallback into share.
        BitmapCreator(0L, contentCallback) {
            ShareSavingPlanReceipt(data)
        }
    }

    private fun share(
        activity: Activity?,
        bitmap: Bitmap,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        // With a null activity nothing is shared, and neither onSuccess nor onError is called.
        activity?.let {
            // The catch covers the cast to FragmentActivity and the launch call, so a plain
            // Activity ends in the error toast and onError.
            try {
                (activity as FragmentActivity).lifecycleScope.launch {
                    val receipt = activity.getString(R.string.share_receipt)
                    ShareContentUtils.shareBitmap(
                        bitmap,
                        activity = activity,
                        compressQuality = 100,
                        imageType = ShareContentUtils.ImageType.JPEG,
                        message = receipt
                    )
                    // onSuccess runs on the lifecycle scope after shareBitmap returns.
                    onSuccess.invoke()
                }
            } catch (e: Exception) {
                val error = it.getString(R.string.share_receipt_error)
                ToastHelper.show(error, ToastType.ALERT)
                onError.invoke()
            }
        }
    }

    fun buildShareText(context: Context, data: ShareSavingPlanModel): String {
        // A missing plan or profile yields an empty string rather than a partial certificate.
        val plan  = data.plan ?: return ""
        val profile = data.profile ?: return  ""

        val amount = plan.userBlockedAmount
        val formattedAmount: String = AmountFormatter.format(amount, showCurrency = false)
        val unitCount: Int = plan.blockedUnitCount
        val title = plan.planTitle
        // The amount's digits are turned into Persian digits before NumberToWords spells them out
        // with isTooman set.
        val persianDigit = DigitUtils.toPersianDigits(amount.toString())
        val amountString: String = NumberToWords.convert(context,persianDigit, isTooman = true, isFarsi = false)
        // profitPercent is treated as a fraction, so 0.5 becomes 50.0, and a null value becomes
        // 0.0. The Double is appended with its decimal part.
        val profit = (plan.profitPercent ?: 0.0) * 100

        val fullName: String = profile.fullName()
        val nationalCode: String? = profile.nationalCode
        val mobileNumber: String? =
            UserProfileHolder.getInstance().getMobileNumber()
        val payDateStart: String? = DateFormatter.formatDate(plan.startDate)
        val payDateEnd: String? = DateFormatter.formatDate(plan.endDate)
        // The deposit number comes from the holder's current profile, not from data.profile, and
        // may be null.
        val depositNumber = UserProfileHolder.getInstance().getProfile()?.depositNumber

        // Nullable values such as nationalCode, mobileNumber, the dates and depositNumber are
        // appended as the text "null" when they are missing.
        return buildString {
            append("بر اساس این سند، گواهی می\u200cشود تعداد ")
            append(unitCount)
            append(" واحد سپرده در ")
            append(title)
            append(" جمعا به مبلغ ")
            append(formattedAmount)
            append(" ریال مبلغ به حروف ")
            append(amountString)
            append(" با سود سپرده ")
            append(profit)
            append(" درصد سالیانه به نام خانم/آقای ")
            append(fullName)
            append(" کد ملی ")
            append(nationalCode)
            append(" شماره موبایل ")
            append(mobileNumber)
            append(" در تاریخ ")
            append(payDateStart)
            append(" و با تاریخ سررسید ")
            append(payDateEnd)
            append(" سپرده\u200cگذاری شده است.")
            // appendLine puts each of the four sentences on its own line, and the last sentence
            // has no trailing newline.
            appendLine()
            append("این طرح قابل تمدید نیست و سود سپرده به حساب دیجیتال مشتری به شماره ")
            append(depositNumber)
            append(" به صورت ماهیانه واریز می\u200cگردد.")
            appendLine()
            append("در صورت تمایل، این امکان برای مشتری وجود دارد تا پیش از موعد سررسید طرح، اقدام به لغو (جزئی یا کلی) آن نماید.")
            appendLine()
            append("لازم به ذکر است این گواهی فاقد ارزش نقدشوندگی است.")
        }
    }
}
