package com.evridor.wepod.presentation.screens.weclub.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.accentColor
import com.evridor.wepod.presentation.theme.chipBackgroundColor
import com.evridor.wepod.presentation.theme.chipTextColor
import com.evridor.wepod.presentation.theme.removeIconColor
import com.evridor.wepod.presentation.theme.removeIconSelectedColor

/**
 * A composable function for creating a club discount category filter component.
 *
 * @param modifier Modifier for customizing the appearance of the component.
 * @param isSelected Chooses the tint of the remove icon; defaults to the system dark theme setting.
 * @param isRemoveVisible A flag indicating whether the remove button is visible or not.
 * @param titleFirst The first title to display in the filter component.
 * @param titleSecond The second title to display in the filter component.
 * @param onRemove The callback function to handle the remove action.
 */
@Composable
fun ClubDiscountCategoryFilter(
    modifier: Modifier = Modifier,
    isSelected: Boolean = isSystemInDarkTheme(),
    isRemoveVisible: Boolean,
    titleFirst: String,
    titleSecond: String,
    onRemove: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // When the flag is false, the icon and its 24.dp slot are left out of the row entirely.
        if (isRemoveVisible) {
            // The icon is shifted 24.dp toward the end so it overlaps the second chip. Clipping to
            // a circle before clickable keeps the touch ripple round.
            Image(
                painter = painterResource(id = R.drawable.ic_cross_circle),
                contentDescription = null,
                modifier = Modifier
                    .offset(x = 24.dp)
                    .size(24.dp)
                    .clip(CircleShape)
                    .clickable { onRemove() },
                colorFilter = ColorFilter.tint(if (isSelected) removeIconSelectedColor else removeIconColor),
            )
        }
        // This chip is shifted 32.dp toward the end so it slides under the first chip. The 48.dp
        // end padding keeps its text clear of the overlap.
        Text(
            text = titleSecond,
            modifier = Modifier
                .offset(x = 32.dp)
                .clip(RoundedCornerShape(28.dp))
                .background(chipBackgroundColor)
                .padding(vertical = 6.dp)
                .padding(end = 48.dp, start = 16.dp),
            color = chipTextColor,
            style = MaterialTheme.typography.headlineSmall,
        )
        // This chip is drawn last, so it lies on top of the shifted second chip, and its 4.dp
        // shadow marks the overlap.
        Text(
            text = titleFirst,
            modifier = Modifier
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(28.dp),
                )
                .clip(RoundedCornerShape(28.dp))
                .background(accentColor)
                .padding(horizontal = 16.dp, vertical = 6.dp),
            color = chipTextColor,
            style = MaterialTheme.typography.headlineSmall,
        )
    }
}

/**
 * Both previews share a name and differ only in uiMode. Because isSelected defaults to
 * isSystemInDarkTheme, the night preview shows the selected remove-icon tint.
 */
@Preview(name = "Category Discount Collapsed")
@Preview(name = "Category Discount Collapsed", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        ClubDiscountCategoryFilter(
            isRemoveVisible = true,
            titleFirst = "باشگاه‌ها",
            titleSecond = "همه باشگاه‌ها",
            onRemove = {},
        )
    }
}
