/*
 * Renders a confirm-screen block that stacks an image and title section, a divider, and an amount
 * section in one centered column. The public composable forwards every argument unchanged to the
 * private ContentSection, so callers' values reach the layout directly. ContentSection builds the
 * layout and uses the isDoubleCurrency flag to pick between two amount sections. A light-theme
 * preview renders ContentSection with sample data.
 */
package com.evridor.wepod.presentation.components.confirm.templates

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.presentation.components.confirm.templates.util.ConfirmTemplateAmountDoubleCurrencySection
import com.evridor.wepod.presentation.components.confirm.templates.util.ConfirmTemplateAmountSection
import com.evridor.wepod.presentation.theme.ThemeWithSurface
import com.evridor.wepod.presentation.theme.dividerColor

/**
 * [ConfirmTemplateImageAndTitleWithAmount] shows image, title, subtitle and amount.
 */
@Composable
fun ConfirmTemplateImageAndTitleWithAmount(
    position: GeneralConfirmPositions,
    title: String?,
    titleStyle: TextStyle = MaterialTheme.typography.headlineSmall,
    amountTitle: String = stringResource(id = StringRes.paymentAmount),
    amount: Long,
    secondaryAmount: Long? = null,
    isDoubleCurrency: Boolean = false,
    subtitle: String? = null,
    imageScale: ContentScale = ContentScale.Crop,
    imagePadding: PaddingValues = PaddingValues(0.dp),
    sectionPadding: PaddingValues = PaddingValues(bottom = 12.dp),
    image: Painter? = null,
    isCircularImage: Boolean = false,
    isEnabled: Boolean = false,
    titleContent: @Composable () -> Unit = {},
    amountContent: @Composable () -> Unit = {}
) {
    // Every parameter is passed on by name. ContentSection's own default values therefore never
    // apply on this path, and any new parameter must be added to both signatures and forwarded
    // here.
    ContentSection(
        position = position,
        title = title,
        titleStyle = titleStyle,
        amountTitle = amountTitle,
        amount = amount,
        secondaryAmount = secondaryAmount,
        isDoubleCurrency = isDoubleCurrency,
        subtitle = subtitle,
        imageScale = imageScale,
        imagePadding = imagePadding,
        sectionPadding = sectionPadding,
        image = image,
        isCircularImage = isCircularImage,
        isEnabled = isEnabled,
        titleContent = titleContent,
        amountContent = amountContent
    )
}

/**
 * Content of the section [ConfirmTemplateImageAndTitleWithAmount]
 */
@Composable
private fun ContentSection(
    position: GeneralConfirmPositions,
    title: String?,
    titleStyle: TextStyle = MaterialTheme.typography.headlineSmall,
    amountTitle: String = stringResource(id = StringRes.paymentAmount),
    amount: Long,
    secondaryAmount: Long? = null,
    isDoubleCurrency: Boolean = false,
    subtitle: String? = null,
    imageScale: ContentScale = ContentScale.Crop,
    imagePadding: PaddingValues = PaddingValues(0.dp),
    sectionPadding: PaddingValues = PaddingValues(bottom = 12.dp),
    image: Painter? = null,
    isCircularImage: Boolean = false,
    isEnabled: Boolean = false,
    titleContent: @Composable () -> Unit = {},
    amountContent: @Composable () -> Unit = {}
) {
    // fillMaxWidth plus CenterHorizontally centers each child across the full width. The height
    // comes from the parent's constraints.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) measures the divider and the amount section first. It then gives this inner
        // column the height that remains, which pushes the amount section to the bottom when the
        // parent height is bounded.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the image, title and subtitle parameters go to this section. The amount-related
            // arguments and isEnabled are used only by the amount sections below.
            ConfirmTemplateImageAndTitle(
                position = position,
                title = title,
                titleStyle = titleStyle,
                subtitle = subtitle,
                imageScale = imageScale,
                imagePadding = imagePadding,
                sectionPadding = sectionPadding,
                image = image,
                isCircularImage = isCircularImage,
                titleContent = titleContent
            )
        }
        // The divider color comes from the current MaterialTheme color scheme, so it follows
        // whichever theme wraps this composable.
        HorizontalDivider(color = dividerColor(MaterialTheme.colorScheme))
        // Exactly one of the two amount sections is composed on each recomposition, chosen by
        // isDoubleCurrency. When isDoubleCurrency is false, the single-currency section is used.
        if(isDoubleCurrency){
            // The double-currency section receives the same five arguments as the single one,
            // including secondaryAmount, which may be null.
            ConfirmTemplateAmountDoubleCurrencySection(
                amountTitle = amountTitle,
                amount = amount,
                secondaryAmount = secondaryAmount,
                isEnabled = isEnabled,
                amountContent = amountContent
            )
        } else {
            // The single-currency section also receives secondaryAmount and amountContent, with
            // the same argument set as the double-currency branch.
            ConfirmTemplateAmountSection(
                amountTitle = amountTitle,
                amount = amount,
                secondaryAmount = secondaryAmount,
                isEnabled = isEnabled,
                amountContent = amountContent
            )
        }
    }
}

/**
 * This preview is private and is used only by tooling. It forces UI_MODE_NIGHT_NO so it renders in
 * light mode.
 */
@Composable
@Preview(name = "Preview", uiMode = Configuration.UI_MODE_NIGHT_NO)
private fun Preview() {
    // The false argument to ThemeWithSurface matches the light uiMode set on the preview
    // annotation.
    ThemeWithSurface(false) {
        // The preview calls ContentSection directly and leaves image and secondaryAmount at their
        // null defaults. Because isDoubleCurrency is true, it renders the double-currency branch
        // with amount 1 and no secondary amount.
        ContentSection(
            position = GeneralConfirmPositions(
                row1 = 39, row2 = 40, row3 = 50, row4 = 50
            ),
            title = "پارک ملت",
            titleStyle = MaterialTheme.typography.headlineSmall,
            subtitle = "بیمه نامه نمونه",
            imageScale = ContentScale.Crop,
            imagePadding = PaddingValues(0.dp),
            sectionPadding = PaddingValues(bottom = 12.dp),
            isEnabled = false,
            isDoubleCurrency = true,
            amountTitle = "مبلغ کل",
            amount = 1L,
            titleContent = {},
            amountContent = {}
        )
    }
}
