/*
 * Draws a tappable card that lets the user request a digital card, but only after the card load
 * has succeeded with a rejected status. Two inputs drive it. The card state decides whether
 * anything is drawn at all. The request state decides whether the card can be tapped and which
 * title it shows. For any request status other than NOTHING or FAILURE, the arrow and description
 * are hidden and the title changes to a wait message. A private preview builds its data from a
 * mock JSON asset and forces the status to rejected.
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
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.DigitalCardModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.screens.digitalaccount.enums.DigitalCardStatus
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.DigitalCardViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.RequestDigitalCardViewModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackgroundColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.screenBackgroundColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson
import shapes.CornerShapes

@Composable
fun DigitalCardRequestComponent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    requestDigitalCardState: RequestDigitalCardViewModel.RequestDigitalCardState,
    cardState: DigitalCardViewModel.CardState,
    onClick: () -> Unit
) {
    // Only shown once the loaded card has been rejected
    val visibility =
        cardState.status == CallStatus.SUCCESS &&
                cardState.model?.digitalCardStatus == DigitalCardStatus.REJECTED.get()
    // Tapping is allowed only before any request (NOTHING) or after a failed one (FAILURE), so the
    // user can retry. Every other status turns off the click, hides the arrow and description, and
    // swaps the title to the wait text.
    val enable = requestDigitalCardState.status == CallStatus.NOTHING ||
        requestDigitalCardState.status == CallStatus.FAILURE
    // When not visible, the composable emits nothing, so the modifier passed in has no effect.
    if (visibility) {
        // The shadow comes before the clip so both follow the same 12dp rounded shape. The padding
        // comes after clickable, so the whole card, padding included, takes taps.
        Box(
            modifier = modifier
                .shadow(1.dp, CornerShapes.rounded(12.dp))
                .clip(CornerShapes.rounded(12.dp))
                .background(
                    MaterialTheme.colors.cardBackgroundColor()
                )
                .clickable(enable) {
                    onClick()
                }
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The arrow sits at the start edge, centred vertically, and overlaps the end-aligned
            // column rather than pushing it aside.
            if (enable)
                ArrowLeft(modifier = Modifier.align(Alignment.CenterStart))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // In dark theme the title uses the accent colour, otherwise the primary text
                    // colour. The icon tint below follows the same switch but falls back to the
                    // neutral colour in light theme.
                    Text(
                        text = stringResource(id = if (enable) StringRes.digital_card_request else StringRes.please_wait),
                        modifier = Modifier.padding(end = 8.dp),
                        color = if (isDarkTheme) AppColors.accentColor() else MaterialTheme.colors.primaryTextColor(),
                        style = MaterialTheme.typography.h5
                    )
                    Image(
                        painter = painterResource(id = DrawableRes.ic_request_card),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        contentScale = ContentScale.FillWidth,
                        colorFilter = ColorFilter.tint(
                            if (isDarkTheme) AppColors.accentColor()
                            else AppColors.neutralColor()
                        )
                    )
                }

                // The start padding of 24dp indents the description under the title row.
                if (enable) {
                    Text(
                        text = stringResource(id = StringRes.digital_card_request_description),
                        modifier = Modifier.padding(start = 24.dp, top = 8.dp),
                        color = MaterialTheme.colors.secondaryTextColor(),
                        style = MaterialTheme.typography.subtitle2
                    )
                }
            }
        }
    }
}

@Composable
private fun Preview() {
    val context = LocalContext.current
    // Gson returns null for a null string, so if the assets or the read give null, the !! below
    // throws and the preview fails.
    val jsonString = context.assets?.let { AssetReader.read(it, "mock/digital_card_model_mock.json") }
    val digitalCardModel = Gson().fromJson(
        jsonString,
        DigitalCardModel::class.java
    )
    // WepodTheme(false) forces light colours, but isDarkTheme is not passed, so the component
    // still picks text and tint colours from the system dark setting.
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackgroundColor())
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            DigitalCardRequestComponent(
                modifier = Modifier.fillMaxWidth(),
                requestDigitalCardState = RequestDigitalCardViewModel.RequestDigitalCardState(
                    status = CallStatus.NOTHING
                ),
                cardState = DigitalCardViewModel.CardState(
                    model = digitalCardModel!!.copy(digitalCardStatus = DigitalCardStatus.REJECTED.get()),
                    status = CallStatus.SUCCESS,
                    pin = "887"
                ),
                onClick = {}
            )
        }
    }

}
