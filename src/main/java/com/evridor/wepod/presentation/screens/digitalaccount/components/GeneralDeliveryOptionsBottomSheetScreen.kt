/*
 * Renders a card-delivery bottom sheet with the delivery address, the first delivery option
 * fetched for the card, a warning text, and fix and confirm buttons. The public composable
 * triggers the fetch through a caller-supplied callback once per saved state, then passes the
 * caller's UiState to ContentSection, which picks between real option rows and a shimmer
 * placeholder by call status. Data flows one way: the caller owns the UiState and address, and
 * user actions leave through onEditClicked and onConfirmClicked, the latter receiving the first
 * delivery option or null. The shimmer item copies the real row's divider and icon box sizes, so
 * the placeholder keeps the same layout.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import button.ButtonComponents
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.categories.PhysicalCardFlowResource
import com.evridor.wepod.common.resource.ResourceLookup
import com.evridor.core.data.model.Address
import com.evridor.wepod.data.model.DeliveryOption
import com.evridor.wepod.presentation.components.image.ImageComponents
import com.evridor.wepod.presentation.components.progressbar.ProgressBarDefaults
import com.evridor.wepod.presentation.components.text.TextComponents
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.DeliveryOptionsViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.google.common.reflect.TypeToken
import com.evridor.wepod.presentation.theme.ColorUtils
import com.evridor.wepod.presentation.theme.Palette

/**
 * Decides when to call the fetch callback and what to hand to confirm, but never builds or changes
 * the UiState itself. isTransparent defaults to the system dark theme and only reaches the shimmer
 * rows, where it sets their alpha.
 */
@Composable
fun CardDeliveryOptionsBottomSheetScreen(
    isTransparent: Boolean = isSystemInDarkTheme(),
    cardSerialNumber: Long,
    address: Address?,
    onEditClicked: () -> Unit,
    confirmTitle: String,
    onConfirmClicked: (DeliveryOption?) -> Unit,
    uiState: DeliveryOptionsViewModel.UiState?,
    onCallDeliveryOptions: () -> Unit,
) {
    // rememberSaveable keeps the flag across recreation and configuration changes, so once it is
    // set false the fetch is not repeated after a rotation. With a zero serial number it stays
    // true.
    var shouldWarning by rememberSaveable { mutableStateOf(true) }

    // Looked up on every recomposition and may be null, which is passed on below as an empty
    // string.
    val warningMessage = ResourceLookup.getResource(
        ResourceCategories.PHYSICAL_CARD_FLOW.get(),
        PhysicalCardFlowResource.WARNING_MESSAGE.get(),
    )

    // Requests the delivery options once, as long as a card serial number is given.
    LaunchedEffect(shouldWarning) {
        // The effect's only key is the flag. After the callback runs, setting the flag false
        // restarts the effect, and that run does nothing. A serial of 0L is treated as absent, so
        // nothing is requested. A change to cardSerialNumber alone does not rerun the effect.
        if (shouldWarning && cardSerialNumber != 0L) {
            onCallDeliveryOptions.invoke()
            shouldWarning = false
        }
    }

    // Confirm forwards the same first option that ListSection shows. getOrNull(0) yields null when
    // uiState, its list or the first element is missing, so the caller's handler must accept null.
    ContentSection(
        isTransparent = isTransparent,
        warningMessage = warningMessage.orEmpty(),
        uiState = uiState,
        address = address,
        confirmTitle = confirmTitle,
        onSubmitClicked = {
            onConfirmClicked.invoke(uiState?.deliveryOptions?.getOrNull(0))
        },
        onFixClicked = onEditClicked,
    )
}

/**
 * Stacks address, options or shimmer, warning and buttons in one vertically scrollable column, so
 * a sheet taller than the screen can scroll.
 */
@Composable
private fun ContentSection(
    isTransparent: Boolean = isSystemInDarkTheme(),
    warningMessage: String,
    uiState: DeliveryOptionsViewModel.UiState?,
    address: Address?,
    confirmTitle: String,
    onSubmitClicked: () -> Unit,
    onFixClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorUtils.screenBackground(MaterialTheme.colorScheme))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AddressInfoSection(modifier = Modifier.fillMaxWidth(), address = address)

        // Only SUCCESS shows real rows. LOADING, any other status and a null uiState all show the
        // shimmer; the preview, for instance, passes null and sees the placeholder.
        when (uiState?.callStatus) {
            CallStatus.SUCCESS -> {
                // The outer padding sits outside the background, so the 16dp gaps above and below
                // keep the screen colour, while the inner 16dp padding lies inside the section
                // colour.
                ListSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .background(ColorUtils.sectionBackground(MaterialTheme.colorScheme))
                        .padding(vertical = 16.dp),
                    uiState = uiState,
                )
            }
            else -> {
                // The shimmer brush is drawn over the section background, inside the same outer
                // and inner padding as the real list band.
                ListSectionShimmer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .background(ColorUtils.sectionBackground(MaterialTheme.colorScheme))
                        .background(ProgressBarDefaults.shimmerBrush())
                        .padding(vertical = 16.dp),
                    isTransparent = isTransparent,
                )
            }
        }

        // Shown for every call status, even when the message is empty.
        InfoSection(modifier = Modifier.fillMaxWidth(), message = warningMessage)

        Spacer(modifier = Modifier.height(32.dp))

        // Receives uiState so the confirm button can react to LOADING.
        ButtonSection(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            uiState,
            confirmTitle,
            onSubmitClicked,
            onFixClicked,
        )
    }
}

/**
 * Shows only the first delivery option.
 */
@Composable
private fun ListSection(modifier: Modifier, uiState: DeliveryOptionsViewModel.UiState?) {
    val deliveryOption = uiState?.deliveryOptions?.getOrNull(0)

    val approximateTime = deliveryOption?.getMessage()
    val name = deliveryOption?.getProviderName()
    val logo = deliveryOption?.getProviderLogo()

    // When both the message and the provider name are null or empty, nothing is emitted, not even
    // the padded band. A success with an empty list therefore collapses to no section at all.
    if (!approximateTime.isNullOrEmpty() ||
        !name.isNullOrEmpty()
    ) {
        Column(
            modifier = modifier,
        ) {
            // The time row uses a bundled calendar drawable. The provider row below uses the logo
            // URL, which may be null and then leaves its icon box empty.
            if (!approximateTime.isNullOrEmpty()) {
                DeliveryOption(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.delivery_option_time_title),
                    value = approximateTime,
                    icon = painterResource(id = R.drawable.ic_auto_request_card_calender),
                )
            }

            // The 16dp top padding applies even when the time row is absent, so a lone provider
            // row starts lower in the band.
            if (!name.isNullOrEmpty()) {
                DeliveryOption(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    title = stringResource(id = R.string.delivery_option_send_title),
                    value = name,
                    iconUrl = logo,
                )
            }
        }
    }
}

/**
 * Draws two placeholder rows, matching the two possible real rows.
 */
@Composable
private fun ListSectionShimmer(modifier: Modifier = Modifier, isTransparent: Boolean = isSystemInDarkTheme()) {
    Column(
        modifier = modifier,
    ) {
        DeliveryOptionShimmerItem(
            modifier = Modifier
                .fillMaxWidth(),
            isTransparent = isTransparent,
        )

        DeliveryOptionShimmerItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            isTransparent = isTransparent,
        )
    }
}

/**
 * The warning label and its 18dp icon are arranged at the row's end, with the message text below
 * them.
 */
@Composable
private fun InfoSection(modifier: Modifier, message: String) {
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.danger),
                color = ColorUtils.warningText(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.labelMedium,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_warning_circle),
                contentDescription = null,
                modifier = Modifier.size(18.dp, 18.dp),
            )
        }
        TextComponents.descriptionText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            text = message,
        )
    }
}

/**
 * Builds one label/value row. The text column takes the remaining width through weight(1f) and
 * aligns its texts to the end. It is followed by a 1dp by 44dp divider and a 32dp icon box with a
 * 32dp end margin. A painter wins over iconUrl when both are given, and with neither the box stays
 * empty but still takes its space.
 */
@Composable
private fun DeliveryOption(
    modifier: Modifier,
    title: String,
    value: String,
    icon: Painter? = null,
    iconUrl: String? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = ColorUtils.secondaryText(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.labelMedium,
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = value,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = ColorUtils.primaryText(MaterialTheme.colorScheme),
                textAlign = TextAlign.Start,
            )
        }

        // Padding comes before width, so the divider takes 9dp of the row: the 8dp gap plus the
        // 1dp line. Only the 1dp line is coloured.
        Spacer(
            modifier = Modifier
                .padding(end = 8.dp)
                .width(1.dp)
                .height(44.dp)
                .background(ColorUtils.divider(MaterialTheme.colorScheme)),
        )

        Box(
            modifier = Modifier
                .padding(end = 32.dp)
                .size(32.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (icon != null) {
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    tint = ColorUtils.primaryText(MaterialTheme.colorScheme),
                )
            } else if (iconUrl != null) {
                ImageComponents.networkImage(
                    modifier = Modifier
                        .fillMaxWidth(),
                    url = iconUrl,
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Copies DeliveryOption's layout with the same weighted column, divider and 32dp box, but draws
 * grey blocks in place of the texts and icon. When isTransparent is true the whole row is drawn at
 * 30% alpha.
 */
@Composable
private fun DeliveryOptionShimmerItem(modifier: Modifier = Modifier, isTransparent: Boolean = isSystemInDarkTheme()) {
    // Clip and background come first in this chain, so any padding appended later is coloured too.
    // The first bar is 100dp plus 8dp on each side, giving a coloured block 116dp wide by 10dp
    // tall with rounded corners.
    val shimmerModifier = Modifier
        .clip(RoundedCornerShape(2.dp))
        .background(ColorUtils.shimmer(MaterialTheme.colorScheme))

    Row(
        modifier = modifier
            .alpha(if (isTransparent) 0.3f else 1f),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            horizontalAlignment = Alignment.End,
        ) {
            Spacer(
                modifier = shimmerModifier
                    .padding(horizontal = 8.dp)
                    .size(100.dp, 10.dp),
            )

            Spacer(modifier = Modifier.height(8.dp))

            Spacer(
                modifier = shimmerModifier
                    .padding(horizontal = 8.dp)
                    .size(150.dp, 20.dp),
            )
        }

        Spacer(
            modifier = Modifier
                .padding(end = 8.dp)
                .width(1.dp)
                .height(44.dp)
                .background(ColorUtils.divider(MaterialTheme.colorScheme)),
        )

        Box(
            modifier = Modifier
                .padding(end = 32.dp)
                .size(32.dp),
        ) {
            // No padding is appended here, so the block is exactly 32dp square and fills the box.
            Spacer(
                modifier = shimmerModifier.size(32.dp),
            )
        }
    }
}

/**
 * Emits nothing when address is null. The street line and the postal code are each shown only when
 * non-null, so an address with neither yields an empty column.
 */
@Composable
private fun AddressInfoSection(modifier: Modifier, address: Address?) {
    // Computed before the null check; the safe call gives null for a null address.
    val postAddress = address?.getAddress()

    if (address != null) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (postAddress != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(id = R.string.post_address_info),
                        color = ColorUtils.secondaryText(MaterialTheme.colorScheme),
                        style = MaterialTheme.typography.labelMedium,
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    Image(
                        painter = painterResource(id = R.drawable.ic_delivery_options_map),
                        contentDescription = null,
                    )
                }

                Text(
                    text = postAddress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 8.dp),
                    color = ColorUtils.primaryText(MaterialTheme.colorScheme),
                )
            }

            // The postal code is inserted into the auto_postal_code format string.
            if (address.getPostalcode() != null) {
                Text(
                    text = stringResource(R.string.auto_postal_code, address.getPostalcode()),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 8.dp),
                    color = ColorUtils.primaryText(MaterialTheme.colorScheme),
                    textAlign = TextAlign.Start,
                )
            }
        }
    }
}

/**
 * The fix and confirm buttons share the row by weights 1 and 2. On a 360dp-wide sheet, the 16dp
 * side padding leaves 328dp and the spacer leaves 312dp, so fix gets 104dp and confirm gets 208dp.
 */
@Composable
private fun ButtonSection(
    modifier: Modifier,
    uiState: DeliveryOptionsViewModel.UiState?,
    confirmTitle: String,
    onSubmitClicked: () -> Unit,
    onFixClicked: () -> Unit,
) {
    Row(
        modifier = modifier,
    ) {
        // Fixed at 52dp high with a 1dp rounded border. No enabled argument is passed here, so
        // call status does not affect this button.
        ButtonComponents.button(
            modifier = Modifier
                .height(52.dp)
                .weight(1f)
                .border(
                    width = 1.dp,
                    color = ColorUtils.border(MaterialTheme.colorScheme),
                    shape = RoundedCornerShape(8.dp),
                ),
            text = stringResource(id = R.string.fix),
            textStyle = MaterialTheme.typography.headlineSmall,
            backgroundColor = Palette.fixButtonBackground,
            contentColor = Palette.fixButtonContent,
            disabledBackgroundColor = Palette.fixButtonDisabledBackground,
            disabledContentColor = Palette.fixButtonDisabledContent,
            onClick = { onFixClicked.invoke() },
        )

        Spacer(modifier = Modifier.width(16.dp))

        // heightIn with a 52dp minimum lets the confirm button grow taller for a long title,
        // unlike the fixed-height fix button.
        ButtonComponents.button(
            modifier = Modifier
                .heightIn(min = 52.dp)
                .weight(2f),
            text = if (uiState?.callStatus == CallStatus.LOADING) {
                stringResource(id = R.string.please_wait)
            } else {
                confirmTitle
            },
            textStyle = MaterialTheme.typography.headlineSmall,
            enabled = uiState?.callStatus != CallStatus.LOADING,
            onClick = { onSubmitClicked.invoke() },
        )
    }
}

/**
 * Uses a null address and a null uiState, so the address section is empty, the shimmer is shown
 * and confirm is enabled with a blank title. The non-zero serial number makes the effect call the
 * empty fetch lambda once.
 */
@Composable
@Preview(showSystemUi = true)
private fun Preview() {
    val addressTypeToken = object : TypeToken<Address>() {}
    val deliveryOptionTypeToken = object : TypeToken<ArrayList<DeliveryOption>>() {}

    CardDeliveryOptionsBottomSheetScreen(
        isTransparent = true,
        cardSerialNumber = 6L,
        address = null,
        onEditClicked = {},
        confirmTitle = "",
        onConfirmClicked = {},
        uiState = null,
        onCallDeliveryOptions = {},
    )
}
