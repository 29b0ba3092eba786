/*
 * Draws a profile entry for a settings screen: a leading arrow, a title and subtitle column, and a
 * round 50dp profile image, all inside one clickable column that calls onClick. When showDivider
 * is true, a thin divider and an update button are added below that row, and the button reports
 * taps through onUpdateClick. Null text is replaced before display, and the image placeholder
 * follows the dark-mode flag. All colours come from the Material colour scheme extensions.
 */
package com.evridor.feature.settings.core.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonWithDividerVertical
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.wepod.R

/**
 * Display profile image
     *
     * @param isDarkModeEnable The dark background of theme
     * @param title: "Setting"
     * @param subtitle: "Subtitle text, \"---\" when missing"
     * @param imageUrl: "URL of image"
     * @param showDivider: "Boolean value of visibility of the divider and the update button"
     * @param onClick: "A lambda that handles the click action on the content"
     * @param onUpdateClick: "A lambda that handles the click action on the update button in divider"
     * */
@Composable
private fun ProfileSection(
    modifier: Modifier = Modifier,
    isDarkModeEnable: Boolean = isAppDarkTheme(),
    title: String?,
    imageUrl: String,
    subtitle: String?,
    showDivider: Boolean,
    onClick: () -> Unit,
    onUpdateClick: () -> Unit,
) {
    // The background, accessibility description and click handler sit on the outer column, so the
    // whole block, including the divider area, is one tap target for onClick.
    Column(
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.backgroundLight)
            .contentDesc("setting_call_button", true)
            .clickable { onClick() },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ArrowLeft()

            // weight(1f) gives this text column whatever width is left after the arrow and the
            // fixed 50dp image, so a long title wraps or truncates instead of pushing the image
            // off the row.
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f).padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null title shows as blank text. Unlike the subtitle, it gets no placeholder.
                Text(
                    text = title.orEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.headlineSmall,
                )
                // Only null becomes "---". An empty subtitle string is shown as is, so the line
                // stays blank.
                Text(
                    text = subtitle ?: "---",
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.secondaryText,
                    style = MaterialTheme.typography.labelMedium,
                )
            }

            // The corner radius (50dp) equals the image size, which is at least half the side, so
            // the clip is a full circle. Crop fills that circle without distortion. The image has
            // a null content description, so it is treated as decorative.
            ImageLoader(
                modifier =
                    Modifier
                        .size(50.dp)
                        .clip(RoundedCornerShape(50.dp)),
                url = imageUrl,
                imageSize = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
                contentPadding = PaddingValues(0.dp),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                placeholder =
                    painterResource(
                        if (isDarkModeEnable) {
                            // The placeholder follows isDarkModeEnable. It defaults to
                            // isAppDarkTheme(), but a caller can pass its own value to force
                            // either drawable.
                            R.drawable.default_contact_dark
                        } else {
                            R.drawable.default_contact
                        },
                    ),
                crossfade = true,
                useCache = true,
            )
        }
        // The divider and the update button are shown or hidden together. One flag controls both.
        if (showDivider) {
            // The end padding comes before background in the modifier chain, so the coloured 1dp
            // line stops 74dp short of the right edge rather than spanning the full width.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(end = 74.dp)
                    .background(MaterialTheme.colorScheme.divider1),
            )
            // This button's own top and bottom dividers are off, so the spacer above is the only
            // separator. Its onClick forwards to onUpdateClick, which is separate from the
            // column's onClick.
            ButtonWithDividerVertical(
                height = 40.dp,
                enabled = true,
                text = stringResource(R.string.updateWePod),
                showTopDivider = false,
                showBottomDivider = false,
                contentDesc = "update_wepod_list_item_button",
                onClick = { onUpdateClick() },
            )
        }
    }
}
