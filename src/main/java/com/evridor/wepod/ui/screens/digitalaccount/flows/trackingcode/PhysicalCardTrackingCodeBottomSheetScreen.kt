/*
 * Shows a bottom sheet with a physical card's tracking code. Tapping an icon copies the code to
 * the clipboard, a close button dismisses the sheet, and a second button opens the tracking link.
 * The composable keeps no state of its own: the caller supplies the code, the link and the dismiss
 * callback, and the sheet only reads them. Copying goes through ClipboardHelper with the current
 * Android context. Opening the link is not done here; it is posted as a ShowLinkEvent on the
 * default EventBus for a subscriber to handle.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.trackingcode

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.system.util.ClipboardHelper
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.bottomSheetBackground
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary

import org.greenrobot.eventbus.EventBus
import events.ShowLinkEvent
import shapes.CornerShapes

/**
 * isDark only selects the illustration; colors still come from the surrounding theme. onDismiss is
 * wired to the close button alone, since it is not passed to BottomSheetSimple. code is displayed
 * exactly as given.
 */
@Composable
fun PhysicalCardTrackingCodeBottomSheetScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    onDismiss: () -> Unit,
    code: String,
    link: String
) {
    // Read during composition because the click lambda below is not composable. That lambda cannot
    // read LocalContext itself, yet it needs a context for the clipboard call and its strings.
    val context = LocalContext.current
    // The link button is shown only for web links
    val enableLink = link.isNotEmpty() && link.startsWith("http")
    // Used only for the sheet background; the texts read MaterialTheme.colors directly, which
    // gives the same colors.
    val theme = MaterialTheme.colors
    BottomSheetSimple(
        contentBackgroundColor = theme.bottomSheetBackground(),
        contentContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                // The drawable follows the isDark parameter rather than the theme, so a caller or
                // preview can force either variant.
                Image(
                    painter = painterResource(
                        id = if (isDark)
                            R.drawable.bg_card_tracking_id_dark
                        else
                            R.drawable.bg_card_tracking_id
                    ),
                    modifier = Modifier
                        .size(100.dp),
                    contentScale = ContentScale.FillWidth,
                    contentDescription = null
                )
                // Box stacks its children, so this column is drawn over the 100dp illustration,
                // and both are centered.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                )
                {
                    Text(
                        text = stringResource(
                            id = R.string.physical_card_tracking_id_title
                        ),
                        modifier = Modifier,
                        color = MaterialTheme.colors.textPrimary(),
                        style = MaterialTheme.typography.h3
                    )
                    Text(
                        text = stringResource(
                            id = R.string.physical_card_tracking_id_description
                        ),
                        modifier = Modifier
                            .padding(top = 16.dp),
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.colors.textSecondary(),
                        style = MaterialTheme.typography.body1
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 30.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Modifier order matters here. The end padding comes before the size, so
                        // the 16dp gap to the code is neither clipped nor clickable. Clip is
                        // applied before clickable, so the press ripple stays inside the rounded
                        // 32dp square.
                        Image(
                            modifier = Modifier
                                .padding(
                                    end = 16.dp
                                )
                                .size(32.dp)
                                .clip(CornerShapes.cornerShape(10.dp))
                                .clickable {
                                    // With an empty code the tap does nothing, so no blank value
                                    // or copy message is produced. The label and the description
                                    // strings are resolved only when a copy happens.
                                    if (code.isNotEmpty()) {
                                        ClipboardHelper.copyToClipboard(
                                            value = code,
                                            label = context.getString(R.string.physical_card_tracking_id),
                                            context = context,
                                            desc = context.getString(R.string.physical_card_tracking_id_copy_message)
                                        )
                                    }
                                },
                            painter = painterResource(id = R.drawable.ic_copy_background_curve),
                            contentDescription = null
                        )
                        // The code is rendered even when empty, which leaves the row with just the
                        // copy icon.
                        Text(
                            modifier = Modifier
                                .padding(top = 4.dp),
                            text = code,
                            textAlign = TextAlign.Center,
                            color = MaterialTheme.colors.textPrimary(),
                            style = MaterialTheme.typography.h1
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp)
                    ) {
                        // Weights split the row's width: with the link button present, close gets
                        // 1 of 3 parts and the link 2 of 3. In a 330dp row that is 110dp and
                        // 220dp, and the 16dp end padding is taken inside close's share. Without a
                        // link, close spans the whole row with no padding.
                        ButtonOutline(
                            modifier = Modifier
                                .weight(1f)
                                .height(50.dp)
                                .padding(
                                    end = if (enableLink) 16.dp else 0.dp
                                ),
                            text = stringResource(id = R.string.giftCard_close),
                            style = MaterialTheme.typography.h4,
                            onClick = onDismiss
                        )

                        if (enableLink) {
                            // The button only posts an event; navigation depends on a subscriber
                            // registered on the default EventBus.
                            ButtonSimple(
                                modifier = Modifier
                                    .height(50.dp)
                                    .weight(2f),
                                text = stringResource(
                                    id = R.string.card_tracking_id_link
                                ),
                                style = MaterialTheme.typography.h4,
                                onClick = {
                                    EventBus.getDefault().post(
                                        ShowLinkEvent(link,false)
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * The preview passes an empty code and link, so the link button is hidden and the copy icon does
 * nothing.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    // isDark is passed separately from the theme flag, so the illustration follows the system
    // setting rather than AppTheme.
    AppTheme(true) {
        PhysicalCardTrackingCodeBottomSheetScreen(
            isDark = isSystemInDarkTheme(),
            onDismiss = { },
            code = "",
            link = ""
        )
    }
}
