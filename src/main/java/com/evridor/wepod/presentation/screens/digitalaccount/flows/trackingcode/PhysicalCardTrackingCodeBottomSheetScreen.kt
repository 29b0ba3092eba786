/*
 * Shows a card tracking code in a modal bottom sheet, with a title and description, a
 * theme-dependent illustration, a tap-to-copy icon beside the code, a Close button and an optional
 * link button. The public composable only wraps ModalBottomSheet and forwards everything to the
 * private ContentSection, which builds the layout. The three texts are looked up in
 * ResourceManager's payload category and fall back to string resources when the lookup returns
 * null. The sheet never closes itself: both the sheet's own dismiss request and the Close button
 * call the caller's onDismiss, and the caller owns the SheetState.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.trackingcode

import android.content.res.Configuration

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.PayloadsResource
import com.evridor.wepod.common.util.ClipboardHelper
import com.evridor.wepod.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundSurface
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary
import com.evridor.wepod.presentation.util.UiEvents

import org.greenrobot.eventbus.EventBus

/**
 * isDark defaults to the system theme but can be forced, as the preview does. Swiping the sheet
 * away or tapping outside it and pressing Close both end in onDismiss, so the caller has to hide
 * or remove the sheet there.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongParameterList", "LongMethod")
@Composable
fun PhysicalCardTrackingCodeBottomSheetScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    onDismiss: () -> Unit,
    sheetState: SheetState,
    code: String,
    link: String
) {
    // The dismiss request and ContentSection's onClose get the same callback, so the two ways of
    // closing behave alike.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.backgroundSurface,
        content = {
            ContentSection(
                isDark = isDark,
                trackingCode = code,
                link = link,
                onClose = onDismiss
            )
        }
    )
}

@Suppress("CyclomaticComplexMethod")
@Composable
private fun ContentSection(
    isDark: Boolean,
    trackingCode: String,
    link: String,
    onClose: () -> Unit
) {
    // The context is captured here because the remember blocks and the copy click handler call
    // getString outside a composable scope.
    val context = LocalContext.current
    val isLinkEnabled = link.isNotEmpty() && link.startsWith(HTTP_PREFIX)

    // resource manager
    val trackingCodeTitle = remember {
        // remember has no keys, so each lookup runs once while ContentSection stays in
        // composition. A change in ResourceManager after that is not picked up until the sheet is
        // composed again.
        ResourceManager.getResource(
            ResourceCategories.PAYLOADS.get(),
            PayloadsResource.TRACKING_CODE_TITLE.get()
        ) ?: context.getString(R.string.physical_card_tracking_id_title)
    }

    val trackingCodeDescription = remember {
        ResourceManager.getResource(
            ResourceCategories.PAYLOADS.get(),
            PayloadsResource.TRACKING_CODE_DESCRIPTION.get()
        ) ?: context.getString(R.string.physical_card_tracking_id_description)
    }

    // The button title is resolved even when the link button is hidden, so it is ready if the link
    // later qualifies.
    val buttonTitle = remember {
        ResourceManager.getResource(
            ResourceCategories.PAYLOADS.get(),
            PayloadsResource.TRACKING_CODE_BUTTON.get()
        ) ?: context.getString(R.string.card_tracking_id_link)
    }

    // Box stacks its children, so the 100dp illustration and the column are both centered and
    // drawn on top of each other, with the image behind the texts.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            modifier = Modifier
                .size(100.dp),
            painter = painterResource(
                id = if (isDark) {
                    // The illustration switches on the isDark parameter, not on the current
                    // MaterialTheme.
                    R.drawable.bg_card_tracking_id_dark
                } else {
                    R.drawable.bg_card_tracking_id
                }
            ),
            contentScale = ContentScale.FillWidth,
            contentDescription = null
        )

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = trackingCodeTitle,
                modifier = Modifier,
                color = MaterialTheme.colorScheme.textPrimary,
                style = MaterialTheme.typography.headlineSmall
            )

            Text(
                modifier = Modifier
                    .padding(
                        top = 16.dp
                    ),
                text = trackingCodeDescription,
                color = MaterialTheme.colorScheme.textSecondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )

            // This row places the copy icon to the left of the large tracking code, both centered
            // vertically.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 30.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Padding is applied before size and clickable, so the 16dp gap to the code is not
                // part of the touch target. Clip comes before clickable, so the click ripple is
                // cut to the 10dp rounded corners.
                Image(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(32.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .clickable {
                            // An empty code makes the tap do nothing. Otherwise ClipboardHelper
                            // receives the code, the tracking id label, the context and the copy
                            // confirmation message.
                            if (trackingCode.isNotEmpty()) {
                                ClipboardHelper.copyToClipboard(
                                    trackingCode,
                                    context.getString(
                                        R.string.physical_card_tracking_id
                                    ),
                                    context,
                                    context.getString(
                                        R.string.physical_card_tracking_id_copy_message
                                    )
                                )
                            }
                        },
                    painter = painterResource(id = R.drawable.ic_copy_background_curve),
                    contentDescription = null
                )

                // The code is shown as given, so an empty code leaves only the copy icon visible
                // in this row.
                Text(
                    text = trackingCode,
                    modifier = Modifier
                        .padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.textPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineLarge
                )
            }

            // Both buttons are weighted 1 to 2, so with the link shown Close gets one third of the
            // row and the link button two thirds. For example, on a 330dp row that is 110dp and
            // 220dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 16.dp
                    )
            ) {
                // The end padding sits inside Close's weighted width and creates the gap between
                // the buttons. It drops to 0dp when Close is alone and fills the whole row.
                ButtonOutline(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .padding(
                            end = if (isLinkEnabled) 16.dp else 0.dp
                        ),
                    text = stringResource(id = R.string.giftCard_close),
                    textTypo = MaterialTheme.typography.titleLarge,
                    onClick = onClose
                )

                // Opening the link is only announced as a UiEvents.OpenLink event on the default
                // EventBus, so nothing happens unless a subscriber handles it. The sheet is not
                // dismissed here.
                if (isLinkEnabled) {
                    ButtonSimple(
                        modifier = Modifier
                            .height(50.dp)
                            .weight(2f),
                        text = buttonTitle,
                        textTypo = MaterialTheme.typography.titleLarge,
                        onClick = {
                            EventBus.getDefault().post(
                                UiEvents.OpenLink(
                                    link,
                                    false
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * This prefix is matched with startsWith and ignores case differences only if the link is already
 * lowercase.
 */
private const val HTTP_PREFIX = "http"

/**
 * The preview uses an expanded SheetState built with the current density. Its link has no scheme,
 * so it renders without the link button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UnusedPrivateMember")
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // The theme is given true and the sheet gets isDark = true, so the dark illustration is shown.
    WepodTheme(true) {
        PhysicalCardTrackingCodeBottomSheetScreen(
            isDark = true,
            onDismiss = { },
            sheetState = SheetState(
                skipPartiallyExpanded = false,
                initialValue = SheetValue.Expanded,
                skipHiddenState = false,
                density = LocalDensity.current
            ),
            code = "F5462R3Y9",
            link = "www.google.com"
        )
    }
}
