/*
 * Shows a rounded, shadowed card holding one tappable row for the physical card tracking ID, and
 * animates it in or out based on the user's card data and the app configuration. Visibility comes
 * from the UserViewModel state, while the loading indicator comes from the DigitalAccountViewModel
 * state. The card and configuration fields are read through Java reflection on getter names, and a
 * private extension property supplies the card status to the visibility check.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.Configuration
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.servicestore.ServiceTitle
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.DigitalAccountViewModel

import app.PhysicalCardStatus
import com.evridor.wepod.R

@Composable
fun TrackingCodeWidget(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    state: UserViewModel.ScreenState,
    state2: DigitalAccountViewModel.ScreenState,
    configuration: Configuration?,
    onClick: () -> Unit,
) {
    // Visibility is worked out again on each recomposition, so it changes whenever either state or
    // the configuration changes, with a vertical expand or shrink.
    AnimatedVisibility(
        visible = state.shouldShowTrackingCode(configuration),
        modifier = Modifier.fillMaxSize(),
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // The caller's modifier styles this card column rather than the animated container. The
        // shadow is applied before the clip so it is drawn outside the 12dp rounded corners
        // instead of being cut off.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .shadow(1.dp, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(getBackgroundLight(MaterialTheme.colorScheme)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The icon follows isDarkTheme, which defaults to isAppDarkTheme() when the caller
            // passes nothing.
            Item(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxWidth()
                    .height(46.dp),
                title = stringResource(R.string.physical_card_tracking_id),
                icon = if (isDarkTheme) R.drawable.ic_card_tracking_id_dark else R.drawable.ic_card_tracking_id,
                isLoading = state2.isLoadingLastOrderTrackingId,
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun Item(
    modifier: Modifier = Modifier,
    title: String,
    icon: Int,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    // Clicks are turned off while the tracking ID is loading, so taps during the fetch never reach
    // onClick.
    Row(
        modifier = modifier
            .clickable(enabled = !isLoading, onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The leading slot shows the arrow when idle and the three-dot animation while loading, so
        // the row keeps the same layout in both states.
        if (!isLoading) {
            ArrowLeft(Modifier)
        } else {
            ThreeDotsLoading()
        }

        // The weight of 1f gives the title all the width left over, which pushes the icon to the
        // end of the row.
        ServiceTitle(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            text = title,
            isAlignedTextStart = true,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodySmall,
        )

        // With a null contentDescription, accessibility services skip the icon and rely on the
        // title text.
        Image(
            modifier = Modifier
                .size(30.dp)
                .fillMaxSize(),
            painter = painterResource(icon),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
    }
}

// Visible while the physical card is being printed, or once it is activated and delivery codes are disabled.
private fun UserViewModel.ScreenState.shouldShowTrackingCode(configuration: Configuration?): Boolean = try {
    // If the card result is null, or the getter returns something other than a Boolean, the safe
    // call and the as? cast give null.
    val lastOrderTrackingIdEnabled =
        digitalCardResult?.javaClass?.getMethod("getLastOrderTrackingIdEnabled")?.invoke(digitalCardResult) as? Boolean
    // Anything other than an explicit true hides the widget before any status is checked.
    if (lastOrderTrackingIdEnabled != true) {
        false
    } else if (digitalCardResult?.physicalCardStatus?.toInt() == PhysicalCardStatus.PRINTED.get()) {
        true
    } else if (digitalCardResult?.physicalCardStatus?.toInt() == PhysicalCardStatus.WAITING_FOR_PRINT.get()) {
        true
    } else if (digitalCardResult?.physicalCardStatus?.toInt() == PhysicalCardStatus.PRINT_REQUESTED.get()) {
        true
    } else if (digitalCardResult?.physicalCardStatus?.toInt() == PhysicalCardStatus.ACTIVATED.get() && configuration != null) {
        val cardConfig = configuration::class.java
            .getMethod("getCardConfig")
            .invoke(configuration)
        if (cardConfig == null) {
            false
        } else {
            val deliveryCodeEnable = cardConfig::class.java
                .getMethod("getDeliveryCodeEnable")
                .invoke(cardConfig) as Boolean
            deliveryCodeEnable.not()
        }
    } else false
} catch (e: Throwable) {
    // Method.invoke wraps an exception thrown inside the getter in an InvocationTargetException,
    // so its cause is rethrown. Lookup failures such as NoSuchMethodException have no cause and
    // are rethrown as they are.
    throw e.cause ?: e
}

/**
 * The getter's result is typed as Number so that any boxed numeric type, such as Integer or Long,
 * can be turned into an Int with toInt() before it is compared with the PhysicalCardStatus values.
 */
private val DigitalCardModel.physicalCardStatus: Number?
    get() = this::class.java
        .getMethod("getPhysicalCardStatus")
        .invoke(this) as Number?
