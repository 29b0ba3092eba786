/*
 * Maps gift card and gift credit response data to display values: receiver names, ownership
 * checks, status styles and an amount limit check. Fields of the two response models are read
 * through reflection helpers that look up public getters by name and return the value as a String
 * or a Number, and each public function that takes a model goes through them. The status style
 * functions are composable because they load painters and strings from resources. They first use
 * the ownership value to choose a sender or receiver table, then match the status. No function
 * keeps state between calls.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.util

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.orange003
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCardOwnerShip
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCreditOwnerShip
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCreditStatus
import com.evridor.wepod.presentation.screens.digitalgift.enums.ReceivedDigitalGiftCardStatus
import com.evridor.wepod.presentation.screens.digitalgift.enums.SentDigitalGiftCardStatus
import com.evridor.feature.digitalgift.core.presentation.screens.components.DigitalGiftStatusStyle
import com.evridor.wepod.R

object DigitalGiftUtil {

    // Invokes a getter by name; a failure is rethrown as its cause when there is one
    private fun reflectString(
        className: String,
        instance: Any,
        methodName: String
    ): String? = try {
        // Class.forName resolves the class by its full name, and getMethod finds only public
        // getters with no parameters. A missing getter throws NoSuchMethodException, which has no
        // cause and so is rethrown unchanged.
        val c = Class.forName(className)
        val m = c.getMethod(methodName)
        // Method.invoke wraps any exception thrown by the getter in InvocationTargetException, so
        // unwrapping the cause lets callers see the getter's own exception. A result that is not a
        // String fails the cast with ClassCastException.
        m.invoke(instance) as String?
    } catch (t: Throwable) {
        throw t.cause ?: t
    }

    /**
     * Reads the status getter of a gift card response in the same way. The cast to Number accepts
     * any boxed numeric type the getter returns.
     */
    private fun reflectNumber(
        instance: GiftCardResponseModel
    ): Number? = try {
        val c = Class.forName("com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel")
        val m = c.getMethod("getStatus")
        m.invoke(instance) as Number?
    } catch (t: Throwable) {
        throw t.cause ?: t
    }

    /**
     * Returns true when the status is SENT, SENT_OR_USED or USED, and the status is read again
     * through reflection before each comparison. A null status gives false. Because toInt
     * truncates, a status of 2.7 compares as 2.
     */
    fun isDigitalGiftCreditSent(model: GiftCardResponseModel): Boolean {
        val num = reflectNumber(model)
        if (num != null && num.toInt() == DigitalGiftCreditStatus.SENT.get()) return true
        val num2 = reflectNumber(model)
        if (num2 != null && num2.toInt() == DigitalGiftCreditStatus.SENT_OR_USED.get()) return true
        val num3 = reflectNumber(model)
        if (num3 != null && num3.toInt() == DigitalGiftCreditStatus.USED.get()) return true
        return false
    }


    /**
     * Joins the first and last name with one space and skips parts that are null or empty. First
     * "Ann" and last "Lee" gives "Ann Lee", and only a first name gives "Ann". Only a last name
     * gives " Lee" with a leading space, and neither part gives an empty string.
     */
    fun getGiftCardReceiverName(model: CyberGiftSuccessResponseModel): String {
        val f = reflectString(
            "com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel",
            model,
            "getReceiverFirstName"
        )
        val l = reflectString(
            "com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel",
            model,
            "getReceiverLastName"
        )
        var out = ""
        if (!f.isNullOrEmpty()) out = f
        if (!l.isNullOrEmpty()) out = out + " " + l
        return out
    }

    /**
     * Compares against the int from the enum's get(), so only that exact value counts as
     * receiving. The style functions treat every other value as the sending side.
     */
    fun isGiftCardReceiver(ownership: Int): Boolean =
        ownership == DigitalGiftCardOwnerShip.RECEIVED_GIFT_CARDS.get()

    fun isGiftCreditReceiver(ownership: Int): Boolean =
        ownership == DigitalGiftCreditOwnerShip.RECEIVED_GIFT_CREDITS.get()

    /**
     * On the sender side, New shows a warning with the not-sent text, while Activated and Shared
     * show a tick with the sent text. On the receiver side, NotActivated asks for activation and
     * Activated shows the activated text. Any other status returns null, so callers must handle a
     * missing style.
     */
    @Composable
    fun getGiftCardStatusStyle(
        status: Int,
        ownership: Int
    ): DigitalGiftStatusStyle? {
        val receiver = isGiftCardReceiver(ownership)
        return if (!receiver) {
            when (status) {
                SentDigitalGiftCardStatus.New.get() -> DigitalGiftStatusStyle(
                    icon = painterResource(R.drawable.ic_warning_circle),
                    tint = orange003,
                    text = stringResource(R.string.digital_gift_not_sent)
                )

                SentDigitalGiftCardStatus.Activated.get(),
                SentDigitalGiftCardStatus.Shared.get() -> DigitalGiftStatusStyle(
                    icon = painterResource(R.drawable.ic_tick),
                    tint = green000,
                    text = stringResource(R.string.digital_gift_sent)
                )

                else -> null
            }
        } else {
            when (status) {
                ReceivedDigitalGiftCardStatus.NotActivated.get() -> DigitalGiftStatusStyle(
                    icon = painterResource(R.drawable.ic_warning_circle),
                    tint = orange003,
                    text = stringResource(R.string.digital_gift_activation_needed)
                )

                ReceivedDigitalGiftCardStatus.Activated.get() -> DigitalGiftStatusStyle(
                    icon = painterResource(R.drawable.ic_tick),
                    tint = green000,
                    text = stringResource(R.string.digital_gift_activated)
                )

                else -> null
            }
        }
    }

    /**
     * The sender side treats NEW and CANCELED as not sent, and SENT, SENT_OR_USED and USED as
     * sent, which is the same set isDigitalGiftCreditSent accepts. On the receiver side, SENT
     * still needs activation, while USED and SENT_OR_USED count as activated. NEW and CANCELED
     * have no receiver style and return null.
     */
    @Composable
    fun getGiftCreditStatusStyle(
        status: Int,
        ownership: Int
    ): DigitalGiftStatusStyle? {
        val receiver = isGiftCreditReceiver(ownership)
        return if (!receiver) {
            when (status) {
                DigitalGiftCreditStatus.NEW.get(),
                DigitalGiftCreditStatus.CANCELED.get() -> DigitalGiftStatusStyle(
                    icon = painterResource(R.drawable.ic_warning_circle),
                    tint = orange003,
                    text = stringResource(R.string.digital_gift_not_sent)
                )

                DigitalGiftCreditStatus.SENT.get(),
                DigitalGiftCreditStatus.SENT_OR_USED.get(),
                DigitalGiftCreditStatus.USED.get() -> DigitalGiftStatusStyle(
                    icon = painterResource(R.drawable.ic_tick),
                    tint = green000,
                    text = stringResource(R.string.digital_gift_sent)
                )

                else -> null
            }
        } else {
            when (status) {
                DigitalGiftCreditStatus.SENT.get() -> DigitalGiftStatusStyle(
                    icon = painterResource(R.drawable.ic_warning_circle),
                    tint = orange003,
                    text = stringResource(R.string.digital_gift_activation_needed)
                )

                DigitalGiftCreditStatus.USED.get(),
                DigitalGiftCreditStatus.SENT_OR_USED.get() -> DigitalGiftStatusStyle(
                    icon = painterResource(R.drawable.ic_tick),
                    tint = green000,
                    text = stringResource(R.string.digital_gift_activated)
                )

                else -> null
            }
        }
    }

    /**
     * Tries the receiver full name, then the name, then the receiver user name, then the mobile
     * number, and returns the first one that is neither null nor empty. The chosen getter is read
     * a second time to produce the returned value. Returns null when all four are null or empty.
     */
    fun getGiftCreditReceiverName(model: GiftCardResponseModel): String? {
        val full = reflectString(
            "com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel",
            model,
            "getReceiverFullName"
        )
        if (!full.isNullOrEmpty()) return reflectString(
            "com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel",
            model,
            "getReceiverFullName"
        )
        val name = reflectString(
            "com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel",
            model,
            "getName"
        )
        if (!name.isNullOrEmpty()) return reflectString(
            "com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel",
            model,
            "getName"
        )
        val user = reflectString(
            "com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel",
            model,
            "getReceiverUserName"
        )
        if (!user.isNullOrEmpty()) return reflectString(
            "com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel",
            model,
            "getReceiverUserName"
        )
        val mobile = reflectString(
            "com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel",
            model,
            "getReceiverMobileNumber"
        )
        if (!mobile.isNullOrEmpty()) return reflectString(
            "com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel",
            model,
            "getReceiverMobileNumber"
        )
        return null
    }


    /**
     * Shows an alert toast and returns false only when a positive limit is exceeded. An amount of
     * 150 with a limit of 100 fails, and 100 with a limit of 100 passes. A limit of 0 or below
     * skips the check, so any amount passes.
     */
    fun digitalGiftAmountCheck(resources: Resources, amount: Double, limit: Double): Boolean {
        if (amount > limit && limit > 0) {
            NotificationUtil.customMessageToast(
                resources.getString(R.string.digital_gift_amount_error),
                ToastType.ALERT
            )
            return false
        }
        return true
    }


}
