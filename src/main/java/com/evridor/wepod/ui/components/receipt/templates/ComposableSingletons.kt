/*
 * Holds ready-made composable lambdas, each rendering one receipt template with fixed sample data.
 * Every lambda wraps its template in a background taken from the current MaterialTheme colors, so
 * it must be invoked inside a composition that provides that theme. All of them except the warning
 * use SUCCESS status.
 */
package com.evridor.wepod.ui.components.receipt.templates

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.model.TitleLongModel
import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.ui.components.receipt.ReceiptStatus
import com.evridor.wepod.ui.theme.receiptBackground
import com.evridor.wepod.ui.theme.warningBackground

/**
 * As a Kotlin object, each lambda is built once when the object is first accessed, and every
 * caller gets that same instance.
 */
internal object ComposableSingletons {
    /**
     * Only this lambda passes an icon, which painterResource loads from a drawable resource during
     * composition.
     */
    internal val receiptTemplateTextLambda: @Composable () -> Unit = {
        ReceiptTemplateText(
            modifier = Modifier.background(MaterialTheme.colors.receiptBackground()),
            status = ReceiptStatus.SUCCESS,
            title = TitleStringModel(
                text = "شماره پیگیری",
                value = "123456"
            ),
            icon = painterResource(DrawableRes.pasargad_logo)
        )
    }

    /**
     * Reuses the first lambda's label text, but its value is a date-time string with fractional
     * seconds.
     */
    internal val receiptTemplateDateLambda: @Composable () -> Unit = {
        ReceiptTemplateDate(
            modifier = Modifier.background(MaterialTheme.colors.receiptBackground()),
            status = ReceiptStatus.SUCCESS,
            title = TitleStringModel(
                text = "شماره پیگیری",
                value = "2023-02-13T15:25:40.673"
            )
        )
    }

    /**
     * A zero amount with contentAsRial set shows how the template renders an empty amount in that
     * mode.
     */
    internal val receiptTemplateAmountLambda: @Composable () -> Unit = {
        ReceiptTemplateAmount(
            modifier = Modifier.background(MaterialTheme.colors.receiptBackground()),
            status = ReceiptStatus.SUCCESS,
            title = TitleLongModel(
                text = "مبلغ پرداختی",
                value = 0
            ),
            contentAsRial = true
        )
    }

    /**
     * Uses the warning background and takes no status or title, only the channelIsApplied flag.
     */
    internal val receiptTemplateUnknownTransactionWarningLambda: @Composable () -> Unit = {
        ReceiptTemplateUnknownTransactionWarning(
            modifier = Modifier.background(MaterialTheme.colors.warningBackground()),
            channelIsApplied = true
        )
    }

    /**
     * Passes exactly the same arguments as the amount lambda, so the two amount templates can be
     * compared on identical input.
     */
    internal val receiptTemplateAmountDoubleCurrencyLambda: @Composable () -> Unit = {
        ReceiptTemplateAmountDoubleCurrency(
            modifier = Modifier.background(MaterialTheme.colors.receiptBackground()),
            status = ReceiptStatus.SUCCESS,
            title = TitleLongModel(
                text = "مبلغ پرداختی",
                value = 0
            ),
            contentAsRial = true
        )
    }
}
