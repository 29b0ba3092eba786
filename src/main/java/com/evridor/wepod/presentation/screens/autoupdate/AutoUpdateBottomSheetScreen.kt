/*
 * Shows an app update prompt in a modal bottom sheet, built from a ClientVersionResponse that may
 * be null. AutoUpdateBottomSheetScreen holds the sheet state and wires the actions. The refresh
 * action always logs an analytics event, then opens the response URL only when that URL starts
 * with "http". The "not now" action and any dismissal of the sheet both go to the caller's
 * onDismiss. ContentSection draws the logo, a scrollable version and description area, and a
 * bottom row of buttons; missing response fields show as empty text.
 */
package com.evridor.wepod.presentation.screens.autoupdate

import analytics.AnalyticsTracker

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.ClientVersionResponse
import com.evridor.core.common.util.isAppDarkTheme

import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton
import components.SecondaryButton
import navigation.Navigator
import com.evridor.wepod.presentation.theme.bottomSheetBackground
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.cardBorder
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.secondaryText

/**
 * When response is null, the sheet still opens: the version and description are blank, both
 * buttons appear, and refresh opens nothing. isDarkTheme reaches ContentSection, where it changes
 * only the opacity of the watermark image in the version card.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AutoUpdateBottomSheetScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    response: ClientVersionResponse?,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height instead of
    // stopping half-expanded, so the whole 366dp content block is visible.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // This composable keeps no visibility flag of its own; whether the sheet stays on screen after
    // onDismissRequest is up to the caller's onDismiss.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.bottomSheetBackground
    ) {
        // showLogo is left at its default of false, so the logo always starts at 0dp and springs
        // in when the sheet first composes.
        ContentSection(
            isDarkTheme = isDarkTheme,
            response = response,
            onRefresh = {
                AnalyticsTracker.trackUpdateClick()
                if (response?.url?.isNotEmpty() == true && response.url.startsWith("http")) {
                    Navigator.openUrl(response.url, false)
                }
            },
            onNotNow = onDismiss
        )
    }
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    showLogo: Boolean = false,
    response: ClientVersionResponse?,
    onRefresh: () -> Unit,
    onNotNow: () -> Unit,
) {
    // logoSize is the target size, and animatedLogoSize follows it. remember keeps the target
    // across recompositions, so showLogo is read only at first composition.
    var logoSize by remember { mutableStateOf(if (showLogo) 48.dp else 0.dp) }
    // A damping ratio of 0.2 makes the spring overshoot and bounce around 48dp. Modifier.size
    // still honors the 48dp parent Box's constraints, so the drawn size is capped at 48dp and only
    // the dips below it are visible.
    val animatedLogoSize by animateDpAsState(logoSize, animationSpec = spring(dampingRatio = 0.2f), label = "")
    // Grow the logo in when it starts hidden
    LaunchedEffect(logoSize) {
        // Worked case: the effect first runs with 0dp and sets 48dp. That change restarts the
        // effect once, the check now fails, and it does nothing more. If logoSize starts at 48dp,
        // the effect never changes it.
        if (logoSize == 0.dp) {
            logoSize = 48.dp
        }
    }

    // Main Column with all content
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 48dp Box reserves the logo's space, so the title below does not move while the
        // image grows from 0dp.
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                modifier = Modifier
                    .size(animatedLogoSize)
                    .align(Alignment.Center),
                painter = painterResource(R.drawable.logo_rounded),
                contentDescription = null
            )
        }
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = stringResource(R.string.refresh),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.primaryText,
            textAlign = TextAlign.Center
        )

        // Scrollable content area with fixed height
        Box(
            modifier = Modifier
                .height(366.dp)
        ) {
            // Layout numbers: this column takes 300dp, plus 56dp of padding, inside the 366dp Box.
            // The button row sits at 366 − 16 − 50 = 300dp from the top. The scroll area therefore
            // ends exactly where the buttons begin, and long text scrolls instead of running under
            // them.
            Column(
                modifier = Modifier
                    .padding(bottom = 56.dp)
                    .height(300.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = stringResource(R.string.auto_update_hint),
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.primaryText,
                    textAlign = TextAlign.Start
                )
                // The clip comes after the border, so the background and the children, including
                // the offset watermark, are cut to the rounded corners. The fixed 68dp height
                // holds the card steady whatever the version text is.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = 16.dp)
                        .height(68.dp)
                        .border(
                            1.dp,
                            color = MaterialTheme.colorScheme.cardBorder,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .background(color = MaterialTheme.colorScheme.cardBackground)
                ) {
                    // The watermark is fainter in dark theme (5% opacity) than in light theme
                    // (25%).
                    val imageAlpha =
                        if (isDarkTheme) 0.05F else 0.25F
                    // The -12dp offset shifts the watermark past the card's left edge, and the
                    // card's clip cuts off that overhang. FillHeight scales the image to the
                    // card's 68dp height.
                    Image(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .alpha(imageAlpha)
                            .fillMaxHeight()
                            .offset(x = -12.dp),
                        painter = painterResource(id = R.drawable.ic_wepod_pure_gray),
                        contentDescription = null,
                        contentScale = ContentScale.FillHeight,
                    )
                    // This Row is declared after the watermark, so it draws on top of it.
                    // Arrangement.End pushes the version text and phone icon to the right edge,
                    // 12dp inside the card.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .padding(end = 12.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(modifier = Modifier.padding(end = 4.dp), horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.Center) {
                            Text(
                                text = stringResource(R.string.version),
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.secondaryText
                            )
                            // A null response or null version shows an empty line here rather than
                            // failing.
                            Text(
                                text = response?.version ?: "",
                                style = MaterialTheme.typography.titleLarge,
                                color = MaterialTheme.colorScheme.primaryText
                            )
                        }
                        Image(
                            modifier = Modifier
                                .width(32.dp),
                            painter = painterResource(id = R.drawable.ic_mobile_signup_auto_update),
                            contentDescription = null, contentScale = ContentScale.FillWidth
                        )
                    }
                }

                // The bottom padding comes before the border, so it adds space outside the card.
                // The horizontal padding comes after the background, so it insets the text inside
                // the card.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 24.dp)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.cardBorder,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .background(color = MaterialTheme.colorScheme.cardBackground)
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = stringResource(R.string.auto_update_new_changes),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.secondaryText
                    )
                    // A long description grows this card. Because the card sits in the 300dp
                    // scroll column, it scrolls rather than pushing the buttons down.
                    Text(
                        modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                        text = response?.description ?: "",
                        style = MaterialTheme.typography.titleLarge,
                        color = MaterialTheme.colorScheme.primaryText
                    )
                }
            }

            // The row is aligned to the bottom of the 366dp Box with 16dp of space below it, so it
            // stays fixed while the content above it scrolls.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .height(50.dp)
                    .align(Alignment.BottomCenter)
            ) {
                // Only an explicit true hides "not now". A null response or a null or false flag
                // still shows it. When it is hidden, the refresh button's weight gives it the
                // whole row.
                if (response?.isForceUpdateRequired != true) {
                    // When both buttons show, the weights 0.6 and 1 split the row 37.5% to 62.5%.
                    // The 16dp end padding sits inside this button's share.
                    SecondaryButton(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .weight(0.6F)
                            .fillMaxHeight(),
                        text = stringResource(R.string.not_now),
                        onClick = onNotNow,
                        textStyle = MaterialTheme.typography.headlineSmall,
                    )
                }

                // The refresh button always shows, even for a forced update. Its action is the
                // caller's onRefresh, and it does not close the sheet by itself.
                PrimaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    text = stringResource(R.string.refresh),
                    onClick = onRefresh,
                    textStyle = MaterialTheme.typography.headlineSmall
                )

            }
        }


    }
}
