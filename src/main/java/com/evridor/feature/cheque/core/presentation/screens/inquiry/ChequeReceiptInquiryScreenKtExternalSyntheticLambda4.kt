/*
 * Wraps two booleans, an inquiry event callback and a text value. When invoked with PaddingValues,
 * a Composer and a change mask, it calls this package's contentSectionLambda1, which takes a
 * different argument list from the same-named function in the collection package.
 */
package com.evridor.feature.cheque.core.presentation.screens.inquiry

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues as cjs

class ChequeReceiptInquiryScreenKtExternalSyntheticLambda4(
    val firstFlag: Boolean,
    val onEvent: (ChequeReceiptInquiryScreenEvents) -> Unit,
    val text: String,
    val secondFlag: Boolean,
) : Function3<cjs, Composer, Int, Unit> {
    override fun invoke(
        scope: cjs,
        composer: Composer,
        changed: Int,
    ) {
        contentSectionLambda1(
            firstFlag,
            onEvent,
            text,
            secondFlag,
            scope,
            composer,
            changed,
        )
    }
}
