/*
 * Shows a card that prompts the user to activate a physical card, but only when the card state
 * reports a successful call, a physical card that is enabled and a `pin1Status` of 1. In every
 * other case it emits no UI. The image, title, description and button are stacked in a rounded,
 * shadowed column. The button hands control back through `onClick`. The preview builds a
 * `DigitalCardModel` from a JSON asset with Gson and forces those flags so the card is visible.
 */
package com.evridor.wepod.ui.screens.digitalaccount.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.DigitalCardModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.DigitalCardViewModel.CardState
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.util.CallStatus

import com.google.gson.Gson

/**
 * `isDarkTheme` only chooses between the two illustrations. Colours and typography come from
 * `MaterialTheme`, so a caller can pass a value that disagrees with the active theme.
 */
@Composable
fun PhysicalCardActivationComponent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    cardState: CardState,
    onClick: () -> Unit
) {
    // All three checks must pass. For example, a SUCCESS status with `isPhysicalCardEnabled =
    // true` but `pin1Status = 2` renders nothing. A null model also renders nothing, because the
    // safe calls give null, which is not equal to true or 1.
    if (cardState.status == CallStatus.SUCCESS && cardState.model?.isPhysicalCardEnabled == true && cardState.model?.pin1Status == 1) {
        // The shadow comes before the clip so it is drawn outside the rounded outline and is not
        // cut off. The background is applied after the clip, so it fills only the rounded shape.
        // The padding comes last, so it insets the content inside that background.
        Column(
            modifier = modifier
                .shadow(1.dp, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colors.cardBackground)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The illustration is 60 dp wide, and `FillWidth` scales its height to keep the
            // drawable's aspect ratio.
            Image(
                painter = painterResource(
                    id = if (isDarkTheme) DrawableRes.ic_physical_card_activation_dark
                    else DrawableRes.ic_physical_card_activation
                ),
                contentDescription = null,
                modifier = Modifier
                    .width(60.dp),
                contentScale = ContentScale.FillWidth
            )

            Text(
                modifier = Modifier
                    .padding(top = 8.dp),
                text = stringResource(id = StringRes.activate_physical_card_title),
                color = MaterialTheme.colors.primaryText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                text = stringResource(id = StringRes.activate_physical_card_description),
                color = MaterialTheme.colors.secondaryText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )

            // Modifier order matters here. The first padding adds 16 dp above the button.
            // `height(48.dp)` then fixes the remaining box. The horizontal padding of 38 dp insets
            // the button inside that 48 dp box rather than adding to its height.
            ButtonSimple(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(48.dp)
                    .padding(horizontal = 38.dp),
                text = stringResource(id = StringRes.card_activation),
                textStyle = MaterialTheme.typography.h3,
                onClick = onClick
            )
        }
    }
}

@Composable
private fun Preview() {
    // If `assets` is null, `let` is skipped and null reaches Gson. The `model!!` below then throws
    // inside the preview.
    val model = Gson()
        .fromJson(
            LocalContext.current.assets?.let {
                AssetReader.read(
                    it,
                    "mock/digital_card_model_mock.json"
                )
            },
            DigitalCardModel::class.java
        )

    WepodTheme(
        darkTheme = true
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground)
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // `copy` forces `isPhysicalCardEnabled` and `pin1Status` to the values the visibility
            // check needs, so the preview shows the card whatever the mock file contains.
            PhysicalCardActivationComponent(
                modifier = Modifier.fillMaxWidth(),
                cardState = CardState(
                    model!!.copy(isPhysicalCardEnabled = true, pin1Status = 1),
                    CallStatus.SUCCESS,
                    "887"
                )
            ) {

            }
        }
    }
}
