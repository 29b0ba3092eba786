/*
 * Draws a tappable rounded card that invites the user to request a physical card, or draws
 * nothing. It draws the card only when the card-state call succeeded, a model is present, the
 * physical card status equals the UNSPECIFIED value and both the enabled and allowed flags are
 * true. The whole box forwards taps to the caller's onClick. The preview parses a mock model from
 * assets with Gson and overrides the gating fields so the card always appears.
 */
package com.evridor.wepod.ui.screens.digitalaccount.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.DigitalCardModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.screens.digitalaccount.enums.PhysicalCardStatus
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.DigitalCardViewModel.CardState
import com.evridor.wepod.ui.theme.DarkModeForeground
import com.evridor.wepod.ui.theme.LightModeIconTint
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.cardDescriptionText
import com.evridor.wepod.ui.theme.cardTitleText
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

/**
 * isDarkTheme defaults to the system setting, so it does not follow the theme passed to WepodTheme
 * unless the caller supplies it.
 */
@Composable
fun PhysicalCardRequestComponent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    cardState: CardState,
    onClick: () -> Unit
) {
    // Any other status, such as loading or failure, emits no UI at all, so the caller's layout
    // collapses instead of showing a placeholder.
    if (cardState.status == CallStatus.SUCCESS) {
        // A null model on a successful call also renders nothing.
        cardState.model?.let {
            // The request card is shown only while no physical card has been requested yet
            if (it.physicalCardStatus == PhysicalCardStatus.UNSPECIFIED.get()) {
                // Both flags are nullable and compared with == true, so a null flag counts as
                // false and hides the card.
                if (it.isPhysicalCardEnabled == true && it.requestPhysicalCardAllowed == true) {
                    // The modifier order matters: clip comes before background and clickable so
                    // the fill and ripple follow the 12dp corners, and padding comes last so the
                    // 16dp inset stays inside the clickable, coloured area.
                    Box(
                        modifier = modifier
                            .shadow(1.dp, RoundedCornerShape(12.dp))
                            .clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colors.cardBackground)
                            .clickable { onClick() }
                            .padding(16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The arrow is pinned to the vertical centre of the start edge, while the
                        // full-width column pushes its children to the end edge.
                        ArrowLeft(modifier = Modifier.align(Alignment.CenterStart))
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.End
                        ) {
                            Row(
                                modifier = Modifier,
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // In dark theme the title uses the fixed DarkModeForeground colour
                                // instead of the theme's title colour.
                                Text(
                                    text = stringResource(StringRes.physical_card_request_title),
                                    modifier = Modifier.padding(end = 8.dp),
                                    style = MaterialTheme.typography.h5,
                                    color = if (isDarkTheme) DarkModeForeground else MaterialTheme.colors.cardTitleText
                                )

                                // The icon is decorative with a null contentDescription, and its
                                // tint switches on the same dark-theme flag as the title.
                                Image(
                                    painter = painterResource(DrawableRes.ic_request_card),
                                    modifier = Modifier.size(12.dp),
                                    contentDescription = null,
                                    contentScale = ContentScale.FillWidth,
                                    colorFilter = ColorFilter.tint(
                                        if (isDarkTheme) DarkModeForeground else LightModeIconTint
                                    )
                                )
                            }
                            // Unlike the title, the description uses the theme colour in both
                            // light and dark mode.
                            Text(
                                text = stringResource(StringRes.physical_card_request_description),
                                modifier = Modifier.padding(start = 24.dp, top = 8.dp),
                                style = MaterialTheme.typography.subtitle2,
                                color = MaterialTheme.colors.cardDescriptionText
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
@Preview
private fun Preview() {
    val context = LocalContext.current

    // If assets is null or the file yields no JSON, model ends up null and the !! below throws
    // when the preview renders.
    val model = Gson().fromJson(
        context.assets?.let { AssetReader.readAssetFile(it, "mock/digital_card_model_mock.json") },
        DigitalCardModel::class.java
    )

    WepodTheme(darkTheme = false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.screenBackground)
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // isDarkTheme is not passed here, so the preview's colours follow the system setting,
            // not the darkTheme = false given to WepodTheme.
            PhysicalCardRequestComponent(
                modifier = Modifier.fillMaxWidth(),
                cardState = CardState(
                    model = model!!.copy(
                        physicalCardStatus = PhysicalCardStatus.UNSPECIFIED.get(),
                        isPhysicalCardEnabled = true,
                        requestPhysicalCardAllowed = true
                    ),
                    status = CallStatus.SUCCESS,
                    message = "887"
                )
            ) {
            }
        }
    }
}
