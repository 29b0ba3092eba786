/*
 * Shows a rounded surface holding one tappable row that opens the physical card tracking ID, and
 * only when the card's state calls for it. TrackingCodeWidget works out whether to show it from
 * the card in the card state, that card's physical status and the optional card config. It then
 * animates the surface in or out. Item draws the row and reacts to the tracking-code call status
 * in the digital account state: while that status is LOADING, the row ignores taps and shows a
 * loader. A preview loads a mock card from a JSON asset and passes fixed states to the widget.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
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
import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.DigitalCardModel
import com.evridor.wepod.data.model.response.CardConfig
import com.evridor.wepod.data.model.response.Configuration
import com.evridor.wepod.data.model.response.PhysicalCardTrackingIdResponse
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.screens.digitalaccount.enums.PhysicalCardStatus
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.DigitalAccountViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.screens.servicestore.components.ServiceTitle as serviceTitle
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.surfaceColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

/**
 * Visibility is computed fresh on each recomposition from cardState and configuration. isDarkTheme
 * picks only the icon, and onClick is passed through to the row.
 */
@Composable
fun TrackingCodeWidget(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    cardState: UserViewModel.CardState,
    state: DigitalAccountViewModel.DigitalAccountState,
    configuration: Configuration?,
    onClick: () -> Unit,
) {
    // Visible while the physical card is being printed, or once activated when no delivery code is used
    val isVisibile = run {
        // Every path that lacks data falls through to false: a null card, a
        // lastOrderTrackingIdEnabled that is false or null (it is compared to true), or a missing
        // config.
        cardState.card?.let { card ->
            if (card.lastOrderTrackingIdEnabled == true) {
                card.physicalCardStatus.run {
                    // The status is matched against the get() values of PhysicalCardStatus. A
                    // status not listed here hides the widget.
                    when (this) {
                        PhysicalCardStatus.PRINTED.get(),
                        PhysicalCardStatus.WAITING_FOR_PRINT.get(),
                        PhysicalCardStatus.PRINT_REQUESTED.get(),
                        -> true
                        // An activated card stays visible only if the config and its cardConfig
                        // both exist and deliveryCodeEnable is false. For example,
                        // deliveryCodeEnable = true gives !true = false, so the widget is hidden.
                        PhysicalCardStatus.ACTIVATED.get() -> {
                            configuration?.cardConfig?.let { cardConfig ->
                                !cardConfig.deliveryCodeEnable
                            } ?: false
                        }
                        else -> false
                    }
                }
            } else {
                false
            }
        } ?: false
    }

    // The caller's modifier is not applied to this container, which always fills the available
    // size. The caller's modifier goes to the inner Column instead.
    AnimatedVisibility(
        visible = isVisibile,
        modifier = Modifier.fillMaxSize(),
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        // The shadow is drawn first with the same 12dp shape, then the clip rounds the background
        // that follows, so the surface and its shadow share the same corners.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surfaceColor),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // The row takes the theme flag for its icon and the tracking-code call status from the
            // account state, which controls its clickability and leading indicator.
            Item(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxWidth()
                    .height(46.dp),
                title = stringResource(R.string.physical_card_tracking_id),
                icon = if (isDarkTheme) R.drawable.ic_card_tracking_id_dark else R.drawable.ic_card_tracking_id,
                status = state.trackingCodeStatus,
                onClick = onClick
            )
        }
    }
}

/**
 * Draws one row: a leading indicator, a title that takes up the leftover width, and a fixed-size
 * icon at the end.
 */
@Composable
private fun Item(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes icon: Int,
    status: CallStatus,
    onClick: () -> Unit,
) {
    // Taps are ignored only while the status is LOADING. Any other status, including a failed
    // call, leaves the row tappable.
    Row(
        modifier = modifier
            .clickable(enabled = status != CallStatus.LOADING) { onClick() }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The arrow and the loader fill the same leading slot, so the title and icon stay in place
        // when the status changes.
        if (status != CallStatus.LOADING) {
            ArrowLeft(Modifier)
        } else {
            ThreeDotsLoading()
        }
        // weight(1f) makes the title take whatever width the indicator and the 30dp icon leave
        // free.
        serviceTitle(
            Modifier
                .weight(1f)
                .padding(end = 16.dp),
            title,
            true,
            TextAlign.Start,
            style = MaterialTheme.typography.bodySmall,
        )
        // The icon is decorative, so it has a null contentDescription. ContentScale.Fit scales the
        // drawable to fit inside the 30dp box.
        Image(
            painterResource(icon),
            modifier = Modifier
                .size(30.dp)
                .fillMaxSize(),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Preview for the light theme that builds every input by hand rather than from view models.
 */
@Preview
@Composable
private fun Preview() {
    val contextPreview = LocalContext.current
    // The mock card is read as text from the assets folder and parsed into DigitalCardModel with
    // Gson.
    val mockCard = Gson().fromJson(
        contextPreview.assets?.let {
            AssetReader.read(
                assetManager = it,
                fileName = "mock/digital_card_model_mock.json",
            )
        },
        DigitalCardModel::class.java,
    )

    WepodTheme(darkTheme = false) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.backgroundColor)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // Setting lastOrderTrackingIdEnabled to true passes the first visibility check.
            // Whether the widget then appears depends on the physicalCardStatus stored in the mock
            // JSON.
            val cardModel = mockCard!!.copy(
                lastOrderTrackingIdEnabled = true,
                isRenewed = true,
                isActivatingMobileTransferUser = true,
                isPhysicalCard = true,
                checkCvv = true,
            )
            val cardState = UserViewModel.CardState(
                card = cardModel,
                status = CallStatus.SUCCESS,
                cvv = "887",
            )
            // If the mock card is ACTIVATED, this cardConfig's deliveryCodeEnable value decides
            // visibility.
            val config = Configuration(
                cardConfig = CardConfig(true, true, false),
            )
            // A NOTHING status is not LOADING, so the preview shows the arrow and a tappable row.
            val state = DigitalAccountViewModel.DigitalAccountState(
                physicalCardTrackingIdResponse = PhysicalCardTrackingIdResponse("",""),
                trackingCodeStatus = CallStatus.NOTHING,
            )

            // The trailing empty lambda fills onClick, so tapping in the preview does nothing.
            TrackingCodeWidget(
                modifier = Modifier.fillMaxWidth(),
                isDarkTheme = false,
                cardState = cardState,
                state = state,
                configuration = config,
            ) {}
        }
    }
}
