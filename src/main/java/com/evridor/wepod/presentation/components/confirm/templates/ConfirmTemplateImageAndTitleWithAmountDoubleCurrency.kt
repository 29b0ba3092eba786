/*
 * Builds a confirm layout that stacks an image-and-title block, a divider and an amount section,
 * all centered horizontally at full width. The public composable passes its arguments to a private
 * ContentSection. ContentSection places topContent inside the title block and amountContent inside
 * ConfirmAmountDoubleCurrencySection. A preview renders it with sample values.
 */
package com.evridor.wepod.presentation.components.confirm.templates

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview as PreviewAnnotation

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.presentation.components.confirm.templates.util.ConfirmAmountDoubleCurrencySection
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.dividerColor

/**
 * Confirm template image and title with amount double currency
 */
@Composable
fun ConfirmTemplateImageAndTitleWithAmountDoubleCurrency(
    position: GeneralConfirmPositions,
    title: String?,
    style: TextStyle = MaterialTheme.typography.headlineSmall,
    amountTitle: String = stringResource(R.string.paymentAmount),
    amount: Long,
    subtitle: String? = null,
    painter: Painter? = null,
    isImageVisible: Boolean = false,
    topContent: @Composable () -> Unit = {},
    amountContent: @Composable () -> Unit = {}
) {
    // showSecondaryCurrency is not passed here, so ContentSection uses its default of false and
    // the amount section receives showCurrency = false.
    ContentSection(
        position = position,
        title = title,
        style = style,
        amountTitle = amountTitle,
        amount = amount,
        subtitle = subtitle,
        painter = painter,
        isImageVisible = isImageVisible,
        topContent = topContent,
        amountContent = amountContent
    )
}

@Composable
private fun ContentSection(
    position: GeneralConfirmPositions,
    title: String?,
    style: TextStyle = MaterialTheme.typography.headlineSmall,
    amountTitle: String = stringResource(R.string.paymentAmount),
    amount: Long,
    subtitle: String? = null,
    painter: Painter? = null,
    isImageVisible: Boolean = false,
    showSecondaryCurrency: Boolean = false,
    topContent: @Composable () -> Unit = {},
    amountContent: @Composable () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f, fill = false) measures the title block after the unweighted divider and
        // amount section. When the outer column has a bounded height, the title block can shrink
        // so those two keep their space. With unbounded height the weight has no effect.
        Column(
            modifier = Modifier.weight(1f, fill = false),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ConfirmTemplateImageAndTitle(
                position = position,
                title = title,
                style = style,
                subtitle = subtitle,
                painter = painter,
                isImageVisible = isImageVisible,
                content = topContent
            )
        }
        HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
        // amountTitle defaults to the paymentAmount string resource. The amount Long is forwarded
        // as given, with no formatting in this file.
        ConfirmAmountDoubleCurrencySection(
            title = amountTitle,
            amount = amount,
            showCurrency = showSecondaryCurrency,
            content = amountContent
        )
    }
}

@PreviewAnnotation
@Composable
private fun Preview() {
    AppTheme(false) {
        // Only position, title and amount are set, so isImageVisible stays false, subtitle stays
        // null and both content slots are empty.
        ConfirmTemplateImageAndTitleWithAmountDoubleCurrency(
            position = GeneralConfirmPositions.TOP,
            title = "Title",
            amount = 1000
        )
    }
}
