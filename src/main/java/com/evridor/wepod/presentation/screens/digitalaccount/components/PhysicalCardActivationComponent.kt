/*
 * Shows a prompt card asking the user to activate a physical card. The card holds an illustration,
 * a title, a description and an action button inside a shadowed, rounded container. Whether
 * anything is drawn depends only on the CardState passed in. When the gate fails, the composable
 * emits nothing, so the caller's layout closes up around it. The illustration follows isDarkTheme,
 * which defaults to the system setting but can be overridden. A tap on the button goes straight to
 * onClick. The preview builds a card model from a bundled JSON mock through Gson and forces the
 * fields the gate checks.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.components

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
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.DigitalCardModel
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson
import com.evridor.wepod.presentation.theme.AppShapes

@Composable
fun PhysicalCardActivationComponent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    cardState: UserViewModel.CardState,
    onClick: () -> Unit,
) {
    // Shown only for a loaded card whose physical card is enabled and whose PIN1 status is 1
    val showPossibility = if (cardState.status == CallStatus.SUCCESS) {
        // card is nullable, so a missing card or a missing flag makes this value null. The == true
        // comparison below then treats null as not enabled. For example, status SUCCESS with a
        // null card gives false.
        val isPhysicalCardEnabled =
            cardState.card?.isPhysicalCardEnabled
        isPhysicalCardEnabled == true && cardState.card?.pin1Status == 1
    } else false
    // Any status other than SUCCESS hides the prompt, even if the state already holds a card with
    // the right field values.
    if (showPossibility)
        // Order matters in this chain. The shadow comes before clip so it is drawn outside the
        // clipped area. The background comes after clip so it fills only the rounded shape. The
        // padding comes last so it insets the content without shrinking the coloured area.
        Column(
            modifier = modifier
                .shadow(
                    elevation = 1.dp,
                    shape = AppShapes.rounded(12.dp)
                )
                .clip(AppShapes.rounded(12.dp))
                .background(MaterialTheme.colorScheme.cardBackground)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is marked decorative with a null description. Its width is fixed at 60dp,
            // and FillWidth scales the height in proportion.
            Image(
                modifier = Modifier.width(60.dp),
                painter = painterResource(
                    if (isDarkTheme) DrawableRes.ic_physical_card_activation_dark
                    else DrawableRes.ic_physical_card_activation
                ),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(com.evridor.wepod.R.string.activate_physical_card_title),
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.primaryText,
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                text = stringResource(com.evridor.wepod.R.string.activate_physical_card_description),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.secondaryText,
                textAlign = TextAlign.Center
            )
            // The top padding is applied before height, so the 48dp applies to what remains below
            // a 16dp gap, giving 64dp in total. The later 38dp horizontal padding insets the
            // button itself on each side.
            ButtonSimple(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(48.dp)
                    .padding(horizontal = 38.dp),
                text = stringResource(com.evridor.wepod.R.string.card_activation),
                style = MaterialTheme.typography.headlineSmall,
                onClick = onClick
            )
        }
}

@PreviewLightDark
@Composable
private fun Preview() {
    val context = LocalContext.current
    val gson = Gson()
    // The mock is read from the app's bundled assets while the preview renders.
    // context.assets?.let yields null when no asset manager is available.
    val json =
        context.assets?.let { AssetReader.readAsset(it, "mock/digital_card_model_mock.json") }
    val mockModel = gson.fromJson(
        json,
        DigitalCardModel::class.java
    )
    WepodTheme(true) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground)
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // copy sets isPhysicalCardEnabled to true and pin1Status to 1, and the status is
            // SUCCESS. This makes the gate pass whatever the mock file contains. cvv2 only fills
            // the state constructor and is never read by this component.
            PhysicalCardActivationComponent(
                modifier = Modifier.fillMaxWidth(),
                cardState = UserViewModel.CardState(
                    mockModel!!.copy(isPhysicalCardEnabled = true, pin1Status = 1),
                    CallStatus.SUCCESS,
                    cvv2 = "887"
                ),
                onClick = {}
            )
        }
    }
}
