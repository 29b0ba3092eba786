/*
 * Shows the success receipt after a reprint-card request, with optional amount and date rows, a
 * share action and a back action. RePrintReceiptScreen only forwards its arguments to
 * ContentSection, which wires up GeneralReceipt's callbacks. Sharing builds a ShareReceiptModel
 * from the same amount and date. Leaving shows a message dialog and then navigates back from the
 * receipt fragment. The system back press is swallowed, so the receipt's own back action is the
 * way out.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

import android.content.Context

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.model.TitleLongModel
import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.ui.components.receipt.GeneralReceipt
import com.evridor.wepod.ui.components.receipt.ReceiptStatus
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateAmountDoubleCurrency
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateDate
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils

import com.evridor.wepod.ui.util.NavigationHelper

@Composable
private fun ContentSection(isDark: Boolean, amount: Long?, date: String?) {
    val context = LocalContext.current

    // Back presses are consumed and ignored on this screen
    BackHandler(enabled = true) {
    }

    // The back action shows the dialog first and then pops rePrintReceiptFragment. The dialog icon
    // follows isDark, so the dark variant is used only when isDark is true.
    GeneralReceipt(
        status = ReceiptStatus.SUCCESS,
        onShareClick = { shareReceipt(context, amount, date) },
        onBackClick = {
            DialogHelper.showMessageDialog(
                title = context.getString(StringRes.request_re_print_card_success_message),
                description = context.getString(StringRes.request_re_print_card_success_details),
                iconResId = if (isDark) DrawableRes.ic_re_print_with_old_number_dark
                else DrawableRes.ic_re_print_with_old_number_light
            )
            NavigationHelper.navigateBack(context, IdRes.rePrintReceiptFragment)
        },
        successMessage = stringResource(StringRes.share_receipt_success_message),
        isLoading = false,
        content = {
            if (amount != null && amount != 0L) {
                // Reached only when amount is non-null and non-zero, so an amount of 0 leaves out
                // this row just as null does.
                ReceiptTemplateAmountDoubleCurrency(
                    status = ReceiptStatus.SUCCESS,
                    titleModel = TitleLongModel(
                        title = stringResource(id = StringRes.transactionAmount),
                        value = amount
                    ),
                )
            }
            if (!date.isNullOrEmpty()) {
                // Reached only when date has at least one character, so null or an empty string
                // leaves the receipt without a date row.
                ReceiptTemplateDate(
                    status = ReceiptStatus.SUCCESS,
                    enableDateIconVisibility = true,
                    titleModel = TitleStringModel(
                        title = stringResource(id = StringRes.dateAndTime),
                        value = date
                    )
                )
            }
        },
    )
}

/**
 * With its defaults the screen can be called with no arguments, and isDark follows the system
 * theme unless it is passed in.
 */
@Composable
fun RePrintReceiptScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    amount: Long? = null,
    date: String? = null,
) {
    ContentSection(isDark, amount, date)
}

/**
 * The amount is converted to Double, so 1500 becomes 1500.0 and null stays null. The date string
 * is passed on unchanged.
 */
private fun shareReceipt(context: Context, amount: Long?, date: String?) {
    // Builds the receipt model and hands it to ShareReceiptUtils
    val model = ShareReceiptModel(
        bankReceiptNumberType = context.getString(StringRes.receipt_type_invoice),
        successMessage = context.getString(StringRes.share_receipt_success_message),
        transactionAmount = amount?.toDouble(),
        transactionDate = date,
        requestButtonType = TransactionReportPaymentStatus.SUCCESS
    )
    // The cast requires the activity found for the context to be a FragmentActivity; otherwise it
    // throws.
    ShareReceiptUtils.shareReceipt(
        ActivityUtils.findActivity(context) as FragmentActivity,
        shareReceiptModel = model
    )
}

/**
 * Renders the screen with all defaults inside WepodTheme(false), so neither the amount row nor the
 * date row appears.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        RePrintReceiptScreen()
    }
}
