package com.evridor.wepod.presentation.components.receipt.templates

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.R
import com.evridor.wepod.data.model.TitleLongModel
import com.evridor.wepod.data.model.TitleStringModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AmountFormatter

/**
 * Renders an amount, or the free label when the amount is zero and [isFreeEnabled] is set.
 * @param modifier See [Modifier].
 * @param isLast Whether this is the last item; the bottom divider is hidden for it.
 * @param data The data to be rendered.
 * @param isFreeEnabled Whether a zero amount is shown as free.
 * @param painter The image to be rendered for the amounts.
 *
 */
@Composable
fun ReceiptTemplateAmount(
    modifier: Modifier = Modifier,
    isLast: Boolean = false,
    data: TitleLongModel,
    isFreeEnabled: Boolean = false,
    painter: Painter? = null
) {

    // Only an exact zero counts as free, and only when the caller opts in; otherwise zero goes
    // through AmountFormatter like any other amount.
    val isFree = data.value == 0L && isFreeEnabled
    val (value, suffix) = if (isFree) {
        // The free label is paired with an empty suffix so that both branches give the same pair
        // shape to destructure.
        stringResource(id = R.string.free) to ""
    } else {
        AmountFormatter.formatAmount(data.value)
    }
    val titleString = data.title

    // The value and suffix are joined with one space into a single string, so the amount row
    // shares ReceiptTemplateText's layout.
    ReceiptTemplateText(
        modifier = modifier,
        isLast = isLast,
        data = TitleStringModel(titleString, "$value $suffix"),
        painter = painter
    )
}

/**
 * Preview for [ReceiptTemplateAmount] to render free case.
 */
@Preview
@Composable
private fun Preview() = WepodTheme(false) {
    val mockTitle = "title"
    // A zero value lets the first item show the free label and the second, without isFreeEnabled,
    // show the formatted zero.
    val mockListItem = TitleLongModel(mockTitle, 0L)
    Column {
        ReceiptTemplateAmount(
            isFreeEnabled = true,
            painter = painterResource(id = R.drawable.ic_amount_product),
            data = mockListItem
        )
        ReceiptTemplateAmount(isLast = true, data = mockListItem)
    }
}
