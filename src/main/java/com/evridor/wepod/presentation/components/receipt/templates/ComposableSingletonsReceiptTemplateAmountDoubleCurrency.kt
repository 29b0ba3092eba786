/*
 * Holds one composable lambda that previews ReceiptTemplateAmountDoubleCurrency with a zero amount
 * and showFreeLabel set, so it renders the free label without the secondary-unit line.
 */
package com.evridor.wepod.presentation.components.receipt.templates

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.data.model.TitleLongModel

object ComposableSingletonsReceiptTemplateAmountDoubleCurrency {
    val content: @Composable () -> Unit = {
        ReceiptTemplateAmountDoubleCurrency(
            modifier = Modifier,
            data = TitleLongModel("مبلغ پرداختی", 0L),
            showFreeLabel = true
        )
    }
}
