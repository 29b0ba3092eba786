/*
 * Shows a receipt row whose value is first passed through DateFormatter, leaving all layout,
 * colors and the optional icon to ReceiptTemplateText. A preview renders one SUCCESS row inside
 * WepodTheme.
 */
package com.evridor.wepod.ui.components.receipt.templates

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview

import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.ui.components.receipt.ReceiptStatus
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.DateFormatter

/**
 * Takes the same parameters as ReceiptTemplateText except maxLines and subtitle, so those keep
 * their defaults of one line and no logo URL.
 */
@Composable
fun ReceiptTemplateDate(
    modifier: Modifier = Modifier,
    status: ReceiptStatus,
    hideDivider: Boolean = false,
    data: TitleStringModel,
    painter: Painter? = null
) {
    // A new model is built so only the value is reformatted while the title passes through
    // unchanged; a null value reaches the formatter as an empty string.
    ReceiptTemplateText(
        modifier = modifier,
        status = status,
        hideDivider = hideDivider,
        data = TitleStringModel(
            title = data.title,
            value = DateFormatter.format(data.value ?: "", " ")
        ),
        painter = painter
    )
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        ReceiptTemplateDate(
            status = ReceiptStatus.SUCCESS,
            data = TitleStringModel(title = "تاریخ", value = "04.01.1400 10:24:04")
        )
    }
}
