package com.evridor.wepod.presentation.components.receipt.templates

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.data.model.TitleLongModel

/**
 * Preview content: a zero amount with isFreeEnabled set, so the free label shows.
 */
object ComposableSingletonsReceiptTemplateAmount {
    val content: @Composable () -> Unit = {
        ReceiptTemplateAmount(
            modifier = Modifier,
            data = TitleLongModel("مبلغ پرداختی", 0L),
            isFreeEnabled = true
        )
    }
}
