/*
 * Builds a confirmation layout with an image-and-title block at the top, a divider, and an amount
 * section for two currencies. The public composable passes its arguments by name to a private
 * ContentSection. ContentSection stacks ConfirmTemplateImageAndTitle inside a weighted column,
 * then the divider, then ConfirmTemplateAmountDoubleCurrencySection. A preview renders the layout
 * with sample values.
 */
package com.evridor.wepod.ui.components.confirm.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.components.confirm.templates.util.ConfirmTemplateAmountDoubleCurrencySection
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor

/**
 * amountTitle defaults to the paymentAmount string resource, which is resolved during composition.
 * titleContent and amountContent are slots drawn inside the title block and the amount section.
 */
@Composable
fun ConfirmTemplateImageAndTitleWithAmountDoubleCurrency(
    position: GeneralConfirmPositions,
    title: String?,
    style: TextStyle = MaterialTheme.typography.h3,
    amountTitle: String = stringResource(id = R.string.paymentAmount),
    amount: Long,
    subtitle: String? = null,
    painter: Painter? = null,
    showImage: Boolean = false,
    titleContent: @Composable () -> Unit = {},
    amountContent: @Composable () -> Unit = {}
) {
    // showInitialEffect is not among the forwarded arguments, so ContentSection always runs with
    // its default of false.
    ContentSection(
        position = position,
        title = title,
        style = style,
        amountTitle = amountTitle,
        amount = amount,
        subtitle = subtitle,
        painter = painter,
        showImage = showImage,
        titleContent = titleContent,
        amountContent = amountContent
    )
}

@Composable
private fun ContentSection(
    position: GeneralConfirmPositions,
    title: String?,
    style: TextStyle = MaterialTheme.typography.h3,
    amountTitle: String = stringResource(id = R.string.paymentAmount),
    amount: Long,
    subtitle: String? = null,
    painter: Painter? = null,
    showImage: Boolean = false,
    showInitialEffect: Boolean = false,
    titleContent: @Composable () -> Unit = {},
    amountContent: @Composable () -> Unit = {}
) {
    // The outer column fills the width. The inner column has weight 1f, so it is measured after
    // the divider and amount section and takes the height they leave.
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Contain title and subtitle of the content
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            ConfirmTemplateImageAndTitle(
                position = position,
                title = title,
                style = style,
                subtitle = subtitle,
                painter = painter,
                showImage = showImage,
                content = titleContent
            )
        }
        // The divider color comes from dividerColor applied to the current MaterialTheme colors.
        Divider(
            color = dividerColor(colors = MaterialTheme.colors)
        )
        // Only the amount title, the amount, the effect flag and amountContent reach this section.
        // The position, style, subtitle and image go to the upper block.
        ConfirmTemplateAmountDoubleCurrencySection(
            title = amountTitle,
            amount = amount,
            showInitialEffect = showInitialEffect,
            content = amountContent
        )
    }
}

@Preview(
    showBackground = true,
)
@Composable
private fun Preview() {
    WepodTheme(false) {
        // showImage is true and a drawable is supplied, so the preview has a painter to draw in
        // the title block.
        ConfirmTemplateImageAndTitleWithAmountDoubleCurrency(
            position = GeneralConfirmPositions.Center,
            title = "تاتشر نقدی",
            amount = 10000,
            showImage = true,
            painter = painterResource(id = R.drawable.summary_taxi)
        )
    }
}
