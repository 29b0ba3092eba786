/*
 * Shows a tappable card-activation banner only when a card request has succeeded and the returned
 * card has the accepted status. In every other case it draws nothing. The composable checks the
 * CardState it is given in three steps: the call status, then whether data is present, then
 * whether digitalCardStatus equals DigitalCardStatus.ACCEPTED.get(). Taps anywhere on the rounded
 * box go to onClick. A light/dark preview reads a JSON mock from assets with Gson and forces the
 * accepted status so the banner always appears.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.DigitalCardModel
import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.screens.digitalaccount.enums.DigitalCardStatus
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.theme.Secondary_100
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundDefault
import com.evridor.wepod.presentation.theme.iconPrimaryBrand
import com.evridor.wepod.presentation.theme.surfaceBrandPrimary
import com.evridor.wepod.presentation.theme.surfacePrimaryTertiary
import com.evridor.wepod.presentation.theme.textTertiary
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

/**
 * isHighlighted follows the system dark theme unless the caller passes a value. When it is true,
 * the title and icon use Secondary_100 instead of the brand colours. The modifier parameter
 * applies only to the outer Box.
 */
@Composable
fun DigitalCardActivationComponent(
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = isSystemInDarkTheme(),
    cardState: UserViewModel.CardState,
    onClick: () -> Unit,
) {
    // Any status other than SUCCESS emits no UI at all, with no placeholder, so the caller's
    // layout just sees empty space.
    if (cardState.status == CallStatus.SUCCESS) {
        // A SUCCESS state whose data is null also renders nothing.
        cardState.data?.let {
            // Only a card whose digitalCardStatus equals the value from ACCEPTED.get() shows the
            // banner. Every other status value falls through silently.
            if (it.digitalCardStatus == DigitalCardStatus.ACCEPTED.get()) {
                // shadow comes before clip so the shadow is drawn for the rounded shape before the
                // content is clipped. clickable comes before padding so the 16dp padding is part
                // of the touch area and ripple.
                Box(
                    modifier = modifier
                        .shadow(
                            elevation = 1.dp,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .clip(RoundedCornerShape(12.dp))
                        .background(color = MaterialTheme.colorScheme.surfacePrimaryTertiary)
                        .clickable {
                            onClick.invoke()
                        }
                        .padding(16.dp),
                ) {
                    // The arrow is centred on the start edge while the Column fills the full width
                    // and aligns its children to the end. Both sit in the same Box, so they end up
                    // on opposite sides.
                    ArrowLeft(modifier = Modifier.align(Alignment.CenterStart))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.End
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier.padding(end = 8.dp),
                                text = stringResource(id = R.string.digital_card_request_activation),
                                color = if (isHighlighted) Secondary_100 else MaterialTheme.colorScheme.surfaceBrandPrimary,
                                style = MaterialTheme.typography.titleMedium
                            )
                            // contentDescription is null, so accessibility services treat the icon
                            // as decorative. Its tint uses the same isHighlighted choice as the
                            // title.
                            Image(
                                modifier = Modifier.size(12.dp),
                                painter = painterResource(id = R.drawable.ic_request_card),
                                contentDescription = null,
                                contentScale = ContentScale.FillWidth,
                                colorFilter = ColorFilter.tint(color = if (isHighlighted) Secondary_100 else iconPrimaryBrand)
                            )
                        }
                        // The 24dp start padding leaves a gap on the start side, where the arrow
                        // sits, when this description wraps.
                        Text(
                            modifier = Modifier.padding(top = 8.dp, start = 24.dp),
                            text = stringResource(id = R.string.digital_card_activation_description),
                            color = MaterialTheme.colorScheme.textTertiary,
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    val context = LocalContext.current
    // mockData is nullable because the assets lookup can be null, and Gson returns null for a null
    // JSON string.
    val mockData: DigitalCardModel? =
        Gson().fromJson(
            context.assets?.let { AssetReader.readAsset(it, "mock/digital_card_model_mock.json") },
            DigitalCardModel::class.java
        )
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.backgroundDefault)
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The status is overridden to ACCEPTED and the call status to SUCCESS, so the banner
            // renders whatever the mock file holds. The click handler does nothing.
            DigitalCardActivationComponent(
                modifier = Modifier.fillMaxWidth(),
                cardState = UserViewModel.CardState(
                    data = mockData!!.copy(digitalCardStatus = DigitalCardStatus.ACCEPTED.get()),
                    status = CallStatus.SUCCESS,
                    bankCardNumber = "887"
                )
            ) {

            }
        }
    }
}
