/*
 * Builds a confirmation layout with an image-and-title block on top, then a divider, then an
 * amount row. The public composable passes every argument, in order, to a private ContentSection,
 * which does the layout. There the top block sits in a weighted column, so it gets the height left
 * after the divider and the amount section. The doubleCurrency flag picks which amount composable
 * is used. Both options get the same label, amount, enabled flag and amountContent slot.
 */
package com.evridor.wepod.ui.components.confirm.templates

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.components.confirm.templates.util.ConfirmTemplateAmountDoubleCurrencySection
import com.evridor.wepod.ui.components.confirm.templates.util.ConfirmTemplateAmountSection
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor

/**
 * Holds no state and adds no layout. Every argument is passed on explicitly, so ContentSection's
 * own default values are never used from here; only this function's defaults apply.
 */
@Composable
fun ConfirmTemplateImageAndTitleWithAmount(
	position: GeneralConfirmPositions,
	title: String?,
	titleStyle: TextStyle = MaterialTheme.typography.h3,
	amountLabel: String = stringResource(StringRes.paymentAmount),
	amount: Long,
	doubleCurrency: Boolean = false,
	subtitle: String? = null,
	imageScale: ContentScale = ContentScale.Crop,
	imageModifier: PaddingValues = PaddingValues(0.dp),
	titleModifier: PaddingValues = PaddingValues(bottom = 12.dp),
	image: Painter? = null,
	showImage: Boolean = false,
	amountEnabled: Boolean = false,
	topContent: @Composable () -> Unit = {},
	amountContent: @Composable () -> Unit = {}
) {
	// Arguments are passed by position, so reordering one parameter list without the other would
	// silently swap values of the same type, such as the two PaddingValues or the Boolean flags.
	ContentSection(
		position,
		title,
		titleStyle,
		amountLabel,
		amount,
		doubleCurrency,
		subtitle,
		imageScale,
		imageModifier,
		titleModifier,
		image,
		showImage,
		amountEnabled,
		topContent,
        amountContent
	)
}

@Composable
private fun ContentSection(
    position: GeneralConfirmPositions,
    title: String?,
    titleStyle: TextStyle = MaterialTheme.typography.h3,
    amountLabel: String = stringResource(StringRes.paymentAmount),
    amount: Long,
    doubleCurrency: Boolean = false,
    subtitle: String? = null,
    imageScale: ContentScale = ContentScale.Crop,
    imageModifier: PaddingValues = PaddingValues(0.dp),
    titleModifier: PaddingValues = PaddingValues(bottom = 12.dp),
    image: Painter? = null,
    showImage: Boolean = false,
    amountEnabled: Boolean = false,
    topContent: @Composable () -> Unit = {},
    amountContent: @Composable () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this column the outer column's remaining height, keeping the divider
        // and amount section below the title block.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // imageModifier and titleModifier are PaddingValues, not Modifiers, and are forwarded
            // as given.
            ConfirmTemplateImageAndTitle(
                position = position,
                title = title,
                titleStyle = titleStyle,
                subtitle = subtitle,
                imageScale = imageScale,
                image = image,
                showImage = showImage,
                imageModifier = imageModifier,
                titleModifier = titleModifier,
                topContent = topContent
            )
        }
        Divider(color = dividerColor(MaterialTheme.colors))

        // With doubleCurrency true the double-currency section is shown; otherwise the single one.
        // amountContent is passed to either one as the fourth positional argument.
        if (doubleCurrency)
            ConfirmTemplateAmountDoubleCurrencySection(
                amountType = amountLabel,
                amount = amount,
                amountEnabled = amountEnabled,
                amountContent
            )
        else
            ConfirmTemplateAmountSection(
                amountType = amountLabel,
                amount = amount,
                amountEnabled = amountEnabled,
                amountContent
            )
    }
}

/**
 * Sets only the required values and a label, so everything else uses its default: showImage and
 * doubleCurrency are false, so the single amount section shows 1234.
 */
@Preview
@Composable
private fun Preview() {
	WepodTheme(false) {
		Row(
			modifier = Modifier.fillMaxWidth(),
			content = {
				ContentSection(
					position = GeneralConfirmPositions.NEUTRAL,
					title = "",
					amountLabel = "&amp; amount",
					amount = 1234L
				)
			}
		)
	}
}
