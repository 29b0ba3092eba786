package com.evridor.wepod.presentation.components.receipt.templates

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.R
import com.evridor.wepod.data.model.TitleStringModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.DateFormatUtils

/**
 * Renders time and date.
 * @param modifier See [Modifier].
 * @param isLast Whether this is the last item; the bottom divider is hidden for it.
 * @param data The data to be rendered.
 * @param painter The image to be rendered for the date.
 *
 */
@Composable
fun ReceiptTemplateDate(
    modifier: Modifier = Modifier,
    isLast: Boolean = false,
    data: TitleStringModel,
    painter: Painter? = null
) {
    // A null value is passed on as an empty string, so formatDate never receives null.
    val date = DateFormatUtils.formatDate(data.value ?: "", " ")
    ReceiptTemplateText(
        modifier = modifier, isLast = isLast,
        data = TitleStringModel(data.title, date), painter = painter
    )
}

/**
 * Preview for [ReceiptTemplateDate]
 */
@Preview
@Composable
private fun Preview() = WepodTheme(false) {
    Column {
        // The first item shows the icon with a divider; the second is marked last, so it has no
        // icon and no divider.
        ReceiptTemplateDate(
            painter = painterResource(id = R.drawable.ic_time_24),
            data = TitleStringModel("مهلت پرداخت", "17 اردیبهشت 1402")
        )
        ReceiptTemplateDate(
            isLast = true,
            data = TitleStringModel("مهلت پرداخت", "17 اردیبهشت 1402")
        )
    }
}
