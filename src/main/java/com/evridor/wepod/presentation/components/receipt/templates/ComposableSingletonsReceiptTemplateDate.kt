/*
 * Holds one composable lambda that previews ReceiptTemplateDate, passing a TitleStringModel whose
 * value is a timestamp string with fractional seconds and no zone offset.
 */
package com.evridor.wepod.presentation.components.receipt.templates

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.data.model.TitleStringModel

object ComposableSingletonsReceiptTemplateDate {
    val content: @Composable () -> Unit = {
        ReceiptTemplateDate(
            modifier = Modifier,
            data = TitleStringModel("شماره پیگیری", "2023-02-13T15:25:40.673")
        )
    }
}
