/*
 * Shows a rounded card row that lets the user open the physical card tracking code, but only when
 * the card model and configuration allow it. TrackingCodeWidget decides visibility from the card
 * state and configuration, then animates the row in or out. Item draws the row and uses the
 * tracking-code request status to disable taps and swap the arrow for a loading animation. The
 * preview builds the card model from a mock JSON asset with Gson.
 */
package com.evridor.wepod.ui.screens.digitalaccount.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.DigitalCardModel
import com.evridor.wepod.model.response.CardConfig
import com.evridor.wepod.model.response.Configuration
import com.evridor.wepod.model.response.PhysicalCardTrackingIdResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.animation.ThreeDotsLoading
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.screens.digitalaccount.enums.PhysicalCardStatus
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.DigitalCardViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.LastOrderTrackingIdViewModel
import com.evridor.wepod.ui.screens.servicestore.components.serviceTitle
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.cardBackgroundColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

@Composable
fun TrackingCodeWidget(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    cardState: DigitalCardViewModel.CardState,
    trackingCodeState: LastOrderTrackingIdViewModel.TrackingIdState,
    configuration: Configuration?,
    onClick: () -> Unit
) {

    // Shown while the physical card is being printed, or once it is activated and delivery codes are disabled
    val allowedToShowPrintWithDoubleBalance =
        cardState.model?.let { model ->
            model.lastOrderTrackingIdEnabled == true &&
                    when (model.physicalCardStatus) {
                        // The model's status is matched against each enum's get() value, so these
                        // three statuses show the row without checking configuration.
                        PhysicalCardStatus.PRINTED.get(),
                        PhysicalCardStatus.WAITING_FOR_PRINT.get(),
                        PhysicalCardStatus.PRINT_REQUESTED.get() -> {
                            true
                        }

                        // Comparing to false means a null configuration or cardConfig hides the
                        // row. For example, if configuration is null, the expression is null ==
                        // false, which is false.
                        PhysicalCardStatus.ACTIVATED.get() -> {
                            configuration?.cardConfig?.deliveryCodeEnable == false
                        }

                        else -> {
                            // Any other status, including a null physicalCardStatus, hides the
                            // row. A null model also ends as false through the elvis operator, and
                            // a null lastOrderTrackingIdEnabled fails the == true check.
                            false
                        }
                    }
        } ?: false



    // The row expands or collapses vertically whenever the computed flag flips, for example when
    // the status moves from PRINTED to a status outside the list.
    AnimatedVisibility(
        allowedToShowPrintWithDoubleBalance,
        Modifier.fillMaxSize(),
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .shadow(1.dp, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colors.cardBackgroundColor()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The row's loading state comes from trackingCodeState, not cardState, so the card can
            // be visible while its tracking request is still running. isDark only selects which
            // icon resource is drawn.
            Item(
                Modifier
                    .fillMaxWidth()
                    .fillMaxWidth()
                    .height(46.dp),
                title = stringResource(id = StringRes.physical_card_tracking_id),
                iconRes = if (isDark) DrawableRes.ic_card_tracking_id_dark else DrawableRes.ic_card_tracking_id,
                status = trackingCodeState.status,
                onClick= onClick
            )
        }
    }
}

/**
 * Draws one clickable row containing the arrow or loading dots, the title and an icon, in that
 * order.
 */
@Composable
private fun Item(
    modifier: Modifier = Modifier,
    title: String,
    iconRes: Int,
    status: CallStatus,
    onClick: () -> Unit
) {
    // Taps are disabled while the status is LOADING, so onClick is not called again until the
    // current request leaves that state.
    Row(
        modifier = modifier.clickable(
            enabled = status != CallStatus.LOADING,
            onClick = onClick
        ).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The arrow and the loading dots take the same leading position, so the row keeps its
        // layout while loading.
        if (status != CallStatus.LOADING) {
            ArrowLeft(Modifier)
        } else {
            ThreeDotsLoading()
        }
        // weight(1f) gives the title all width left over after the leading indicator and the 30dp
        // icon.
        serviceTitle(
            Modifier
                .weight(1f)
                .padding(end = 16.dp),
            title = title,
            true,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body2
        )

        // The icon has no content description, so accessibility services skip it and read only the
        // title.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}


/**
 * Preview of the widget in light theme using mock data.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    // If context.assets is null, let is skipped and null is passed to fromJson.
    val model = Gson().fromJson(
        context.assets?.let {
            AssetReader.readAsset(
                it,
                "mock/digital_card_model_mock.json"
            )
        }, DigitalCardModel::class.java
    )

    WepodTheme(isDarkTheme = false) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.backgroundColor())
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // lastOrderTrackingIdEnabled is forced to true, so whether the row appears depends
            // only on the mock card status and the preview's CardConfig values. The tracking
            // status is NOTHING, so the arrow shows and the row is clickable.
            TrackingCodeWidget(
                modifier = Modifier.fillMaxWidth(),
                isDark = false,
                cardState = DigitalCardViewModel.CardState(
                    model = model.copy(
                        lastOrderTrackingIdEnabled = true
                    ),
                    status = CallStatus.SUCCESS,
                    balance = "887"
                ),
                trackingCodeState = LastOrderTrackingIdViewModel.TrackingIdState(
                    model = PhysicalCardTrackingIdResponse(
                        trackingCode = "",
                        status = "",
                    ),
                    status = CallStatus.NOTHING
                ),
                configuration = Configuration(
                    cardConfig = CardConfig(true,true,false)
                ),
                onClick = {}
            )
        }
    }
}
