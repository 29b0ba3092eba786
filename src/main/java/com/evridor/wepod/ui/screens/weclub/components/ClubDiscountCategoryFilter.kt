package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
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
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme

/**
 * Composable function to display a filter for club discount categories.
 *
 * This filter displays two overlapping title chips in a row, optionally preceded
 * by a remove icon that triggers a callback when clicked.
 *
 * @param modifier Modifier to apply to the root row.
 * @param selected Boolean choosing the tint of the remove icon; defaults to the system dark theme setting.
 * @param showRemoveIcon Boolean indicating if the remove icon should be displayed.
 * @param titleFirst The first title to be displayed in the filter.
 * @param titleSecond The second title to be displayed in the filter.
 * @param onRemove Callback function to be invoked when the remove icon is clicked.
 */
@Composable
fun ClubDiscountCategoryFilter(
    modifier: Modifier = Modifier,
    selected: Boolean = isSystemInDarkTheme(),
    showRemoveIcon: Boolean = false,
    titleFirst: String,
    titleSecond: String,
    onRemove: () -> Unit,
) {
    // Offsets do not shrink the layout, so the Row keeps blank space at its start: 24dp with the
    // icon, 32dp without it.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showRemoveIcon) {
            // offset moves this 24dp icon right by its own width without changing the Row's
            // measured size. Because offset comes before clickable, the tap target moves with the
            // drawn circle.
            Image(
                modifier =
                    Modifier
                        .offset(x = 24.dp)
                        .size(24.dp)
                        .clip(CircleShape)
                        .clickable(onClick = onRemove),
                painter = painterResource(id = R.drawable.ic_cross_circle),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    if (selected) {
                        AppColors.selectedIconTint()
                    } else {
                        AppColors.unselectedIconTint()
                    },
                ),
            )
        }
        // The second title is laid out before the first but shifted 32dp right, so its last 32dp
        // sit under the first chip. With 48dp end padding, its text still stops 16dp short of that
        // overlap.
        Text(
            modifier =
                Modifier
                    .offset(x = 32.dp)
                    .clip(RoundedCornerShape(28.dp))
                    .background(AppColors.chipBackground())
                    .padding(vertical = 6.dp)
                    .padding(
                        start = 16.dp,
                        end = 48.dp, // wider end padding; the next chip overlaps this one
                    ),
            text = titleSecond,
            style = MaterialTheme.typography.h3,
            color = AppColors.titleColor(),
        )
        // Drawn last in the Row, so this chip paints over the shifted one. The shadow is applied
        // before clip so it falls outside the rounded shape onto the chip beneath.
        Text(
            modifier =
                Modifier
                    .shadow(
                        4.dp,
                        RoundedCornerShape(28.dp),
                    ).clip(RoundedCornerShape(28.dp))
                    .background(AppColors.secondaryChipBackground())
                    .padding(horizontal = 16.dp, vertical = 6.dp),
            text = titleFirst,
            style = MaterialTheme.typography.h3,
            color = AppColors.titleColor(),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(
        darkTheme = false,
    ) {
        ClubDiscountCategoryFilter(
            selected = true,
            showRemoveIcon = true,
            titleFirst = "فروشگاه نمونه",
            titleSecond = "۰\u200E۰\u200E\u200EDL",
            onRemove = {},
        )
    }
}
