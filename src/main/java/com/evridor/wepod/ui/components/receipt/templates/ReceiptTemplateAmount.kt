/*
 * Shows a titled money amount on a receipt by turning the Long value into text and passing it to
 * ReceiptTemplateText with the status, divider flag and optional painter, so all layout and colors
 * come from that composable.
 */
package com.evridor.wepod.ui.components.receipt.templates

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.TitleLongModel
import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.ui.components.receipt.ReceiptStatus
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.util.AmountFormatter

/**
 * Preview renders a large sample amount in the success state with the light theme.
 */
@Composable
private fun Preview() {
    AppTheme(false) {
        ReceiptTemplateAmount(
            status = ReceiptStatus.SUCCESS,
            data = TitleLongModel(
                title = "Amount",
                value = 1000000000
            )
        )
    }
}

@Composable
fun ReceiptTemplateAmount(
    modifier: Modifier = Modifier,
    status: ReceiptStatus,
    hideDivider: Boolean = false,
    data: TitleLongModel,
    showFree: Boolean = false,
    painter: Painter? = null
) {
    // A zero amount is shown as the "free" label when allowed
    val isFree = data.value == 0L && showFree

    val formattedAmount =
        if (isFree) {
            Pair(stringResource(StringRes.free), "")
        } else {
            AmountFormatter.formatAmount(data.value)
        }
    // The formatter's two parts are joined by one space; in the free case the second part is
    // empty, so the shown value ends with a trailing space.
    ReceiptTemplateText(
        modifier = modifier,
        status = status,
        hideDivider = hideDivider,
        data = TitleStringModel(
            title = data.title,
            value = "${formattedAmount.first} ${formattedAmount.second}"
        ),
        painter = painter
    )

}
