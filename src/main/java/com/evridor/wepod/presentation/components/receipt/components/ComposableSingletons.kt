/*
 * Holds composable lambdas, each stored once in a static field of this object and each rendering
 * one receipt section with fixed sample arguments instead of live data. None of them reads or
 * writes shared state, so they can be invoked in any order and any number of times.
 */
package com.evridor.wepod.presentation.components.receipt.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus

internal object ComposableSingletons {

    @JvmField
    val receiptLogoSectionPreview: @Composable () -> Unit = {
        ReceiptLogoSection(Modifier)
    }

    @JvmField
    val receiptAmountInfoSectionPreview: @Composable () -> Unit = {
        ReceiptAmountInfoSection(
            amount = 250_000L,
            fee = 7_000L,
        )
    }

    /**
     * Passes PENDING with the inquire option shown but not in progress, and a click handler that
     * does nothing.
     */
    @JvmField
    val receiptExtraInfoSectionPreview: @Composable () -> Unit = {
        ReceiptExtraInfoSection(
            status = ReceiptStatus.PENDING,
            interpretation = "\u0627\u06cc\u0646 \u0627\u0646\u062a\u0642\u0627\u0644 \u0642\u0637\u0639\u06cc \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f \u0648 \u062f\u0631 \u06cc\u06a9\u06cc \u0627\u0632 \u0686\u0631\u062e\u0647\u200c\u0647\u0627\u06cc \u067e\u0627\u06cc\u0627 \u0646\u0647\u0627\u06cc\u06cc \u0645\u06cc\u200c\u0634\u0648\u062f.",
            inquireStatusText = "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634",
            onInquireStatusClick = {},
            transferType = "\u0627\u0646\u062a\u0642\u0627\u0644 \u067e\u0627\u06cc\u0627",
            showInquireStatus = true,
            isInquiring = false,
        )
    }

    @JvmField
    val receiptStatusSectionPreview: @Composable () -> Unit = {
        ReceiptStatusSection(
            isVisible = true,
            status = ReceiptStatus.PENDING,
            title = null,
            description = null,
        )
    }

    /**
     * Arguments here are positional, so they depend on the parameter order of
     * ReceiptDestinationInfoSection; the fourth is passed as null.
     */
    @JvmField
    val receiptDestinationInfoSectionPreview: @Composable () -> Unit = {
        ReceiptDestinationInfoSection(
            Modifier,
            "سارا احمدی",
            "6104-33**-****-1234",
            null,
            painterResource(R.drawable.ic_wepod_pure),
        )
    }
}
