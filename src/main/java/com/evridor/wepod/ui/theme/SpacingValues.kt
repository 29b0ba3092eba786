package com.evridor.wepod.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing steps the screens lay out with (MaterialTheme.spacing.medium ...). The steps are the
 * constructor values; the other names screens use point at the step they stand for.
 */
data class Spacing(
    val xSmall: Dp = 2.dp,
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val smallLarge: Dp = 12.dp,
    val medium: Dp = 16.dp,
    val semiLarge: Dp = 20.dp,
    val large: Dp = 24.dp,
    val xLarge: Dp = 32.dp,
    val huge: Dp = 48.dp,
) {
    val normal: Dp get() = smallLarge
    val regular: Dp get() = smallLarge
    val moderate: Dp get() = smallLarge
    val cornerRadius: Dp get() = small
    val cardCornerRadius: Dp get() = small
    val corner: Dp get() = small
    val radius: Dp get() = small
    val radius8: Dp get() = small
    val horizontal: Dp get() = medium
    val vertical: Dp get() = small
    val horizontalPadding: Dp get() = medium
    val verticalPadding: Dp get() = small
    val contentPadding: Dp get() = medium
    val screenPadding: Dp get() = medium
    val cardPadding: Dp get() = medium
    val sectionPadding: Dp get() = medium
    val padding: Dp get() = medium
    val spaceMedium: Dp get() = medium
    val endPadding: Dp get() = medium
    val bottomPadding: Dp get() = medium
    val top: Dp get() = small
    val itemPadding: Dp get() = small
    val smallPadding: Dp get() = small
    val itemSpacing: Dp get() = small
    val itemGap: Dp get() = small
    val contentSpacing: Dp get() = small
    val verticalSpacing: Dp get() = small
    val verticalSpace: Dp get() = small
    val horizontalSpace: Dp get() = small
    val lineGap: Dp get() = extraSmall
    val iconGap: Dp get() = extraSmall
    val sectionSpacing: Dp get() = large
    val spacing4: Dp get() = extraSmall
    val spacing5: Dp get() = semiLarge
}
