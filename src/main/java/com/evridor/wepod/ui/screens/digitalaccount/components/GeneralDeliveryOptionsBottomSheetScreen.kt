/*
 * Renders a bottom sheet that shows the user's postal address, the first delivery option from a
 * delivery-options request, a warning text and two buttons to edit the address or confirm.
 * CardDeliveryOptionsBottomSheetScreen starts the request once through a saveable flag. It then
 * hands the view-model state to ContentSection, which stacks the address, the option list or a
 * shimmer placeholder, the warning and the buttons. The list is chosen only when statusLevel is
 * SUCCESS. Only element 0 of deliveryOptions is ever read, both for display and for the value
 * passed to onConfirmClicked.
 */
package com.evridor.wepod.ui.screens.digitalaccount.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.model.response.DeliveryOption
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.PhysicalCardFlowResource
import com.evridor.wepod.system.resource.lookupResource
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.shimmerBrush
import com.evridor.wepod.ui.components.text.HtmlText
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.DeliveryOptionsViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.buttonBackground
import com.evridor.wepod.ui.theme.buttonBorder
import com.evridor.wepod.ui.theme.buttonContent
import com.evridor.wepod.ui.theme.buttonDisabled
import com.evridor.wepod.ui.theme.cardColor
import com.evridor.wepod.ui.theme.dangerColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.shimmerColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

/**
 * Entry point for the sheet. The caller owns the state and the fetch: this composable only decides
 * when to call onCallDeliveryOptions and forwards the first option, or null, on confirm.
 */
@Composable
fun CardDeliveryOptionsBottomSheetScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    deliveryRequestId: Long,
    postalAddress: Address?,
    onEditClicked: () -> Unit,
    confirmTitle: String,
    onConfirmClicked: (DeliveryOption?) -> Unit,
    deliveryOptionsState: DeliveryOptionsViewModel.DeliveryOptionsState,
    onCallDeliveryOptions: () -> Unit
) {
    // Kept in rememberSaveable so the flag survives activity recreation. Once it is false, a
    // recreated screen does not fetch the options a second time.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // The lookup can yield null. It is turned into an empty string before it reaches InfoSection,
    // which then renders an empty HtmlText.
    val warningMessage = lookupResource(
        ResourceCategories.PHYSICAL_CARD_FLOW.get(),
        PhysicalCardFlowResource.WARNING_MESSAGE.get()
    )

    // Request the delivery options only once, when a request id is available
    LaunchedEffect(onCreate) {
        // The effect is keyed only on onCreate, so it re-runs when the flag changes, not when
        // deliveryRequestId changes. With id 0 the flag stays true and no request is made in that
        // run.
        if (onCreate && deliveryRequestId != 0L) {
            onCallDeliveryOptions.invoke()
            // Flipping the key relaunches the effect once more. That second run sees false and
            // does nothing, so exactly one call is made per saved state.
            onCreate = false
        }
    }

    // The confirm lambda reads the state of this composition at click time. getOrNull(0) gives
    // null when the list is null or empty, so onConfirmClicked must accept a missing option.
    ContentSection(
        isDarkTheme = isDarkTheme,
        warningMessage = warningMessage.orEmpty(),
        deliveryOptionsState = deliveryOptionsState,
        postalAddress = postalAddress,
        confirmationButtonTitle = confirmTitle,
        onConfirmButtonClicked = {
            onConfirmClicked.invoke(deliveryOptionsState.deliveryOptions?.getOrNull(0))
        },
        onEditPostalAddressButtonClick = onEditClicked
    )
}

/**
 * Stateless layout of the whole sheet, driven only by its parameters, which also lets Preview
 * render it with fixed data.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    warningMessage: String,
    deliveryOptionsState: DeliveryOptionsViewModel.DeliveryOptionsState,
    postalAddress: Address?,
    confirmationButtonTitle: String,
    onConfirmButtonClicked: () -> Unit,
    onEditPostalAddressButtonClick: () -> Unit
) {
    // The column scrolls vertically, so the buttons stay reachable when the address, list and
    // warning are taller than the sheet.
    BottomSheetSimple(
        content = {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
            ) {
                AddressInfoSection(
                    modifier = Modifier.fillMaxWidth(),
                    postalAddress = postalAddress
                )

                // Every status other than SUCCESS, LOADING included, falls into the else branch. A
                // non-success result therefore keeps showing the shimmer rather than an error.
                when (deliveryOptionsState.statusLevel) {
                    CallStatus.SUCCESS -> {
                        // In the padding, background, padding chain, the outer vertical padding is
                        // a margin outside the card colour and the inner one is space inside the
                        // card.
                        ListSection(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = MaterialTheme.spacing.medium)
                                .background(MaterialTheme.colors.cardColor)
                                .padding(vertical = MaterialTheme.spacing.medium),
                            deliveryOptionsState = deliveryOptionsState
                        )
                    }

                    else -> {
                        // shimmerBrush is applied after cardColor, so the animated brush is drawn
                        // over the solid card background.
                        ListSectionShimmer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = MaterialTheme.spacing.medium)
                                .background(MaterialTheme.colors.cardColor)
                                .background(shimmerBrush())
                                .padding(vertical = MaterialTheme.spacing.medium),
                            isDarkTheme = isDarkTheme
                        )
                    }
                }

                // The warning is shown whatever the call status is, even while the list is still
                // loading.
                InfoSection(
                    Modifier.fillMaxWidth(),
                    warningMessage
                )

                Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))

                // The buttons get horizontal and bottom padding so they do not touch the sheet
                // edges.
                ButtonSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium)
                        .padding(bottom = MaterialTheme.spacing.medium),
                    deliveryOptionsState = deliveryOptionsState,
                    confirmationButtonTitle = confirmationButtonTitle,
                    onConfirmButtonClicked = onConfirmButtonClicked,
                    onEditPostalAddress = onEditPostalAddressButtonClick
                )
            }
        }
    )
}

/**
 * Renders nothing at all when postalAddress is null. The address line and the postal code are
 * shown independently, so either can appear without the other.
 */
@Composable
private fun AddressInfoSection(
    modifier: Modifier,
    postalAddress: Address?
) {
    if (postalAddress != null) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The caption row and the address text appear only when address is non-null. An empty
            // string still shows the caption with an empty line beneath it.
            postalAddress.address?.let {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium)
                        .padding(top = MaterialTheme.spacing.medium),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End
                ) {
                    Text(
                        text = stringResource(id = R.string.post_address_info),
                        style = MaterialTheme.typography.caption,
                        color = MaterialTheme.colors.secondaryTextColor,
                    )

                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.extraSmall))

                    Image(
                        painter = painterResource(id = R.drawable.ic_delivery_options_map),
                        contentDescription = null
                    )
                }

                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium)
                        .padding(vertical = MaterialTheme.spacing.small),
                    color = MaterialTheme.colors.primaryTextColor
                )
            }

            // The postal code is passed as a format argument to auto_postal_code, so the resource
            // string decides how it is labelled.
            if (postalAddress.postalcode != null) {
                Text(
                    text = stringResource(
                        id = R.string.auto_postal_code,
                        postalAddress.postalcode
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium)
                        .padding(vertical = MaterialTheme.spacing.small),
                    color = MaterialTheme.colors.primaryTextColor,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

/**
 * Shows at most two rows, both taken from the first option: its message as delivery time and its
 * providerName as sender with providerLogo. When both are null or empty, nothing is emitted, so
 * even the card background passed in the modifier disappears.
 */
@Composable
private fun ListSection(
    modifier: Modifier,
    deliveryOptionsState: DeliveryOptionsViewModel.DeliveryOptionsState
) {
    val deliveryTime = deliveryOptionsState.deliveryOptions?.getOrNull(0)?.message
    val deliveryOption = deliveryOptionsState.deliveryOptions?.getOrNull(0)?.providerName
    // The logo may be null. DeliveryOption then leaves its 32dp icon box empty.
    val deliveryOptionLogo = deliveryOptionsState.deliveryOptions?.getOrNull(0)?.providerLogo

    // Example: message "" and providerName non-empty gives false here. Only the provider row is
    // then drawn, still with its top padding.
    val hasNoDeliveryOption = deliveryTime.isNullOrEmpty() && deliveryOption.isNullOrEmpty()

    if (hasNoDeliveryOption.not()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (!deliveryTime.isNullOrEmpty()) {
                DeliveryOption(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(id = R.string.delivery_option_time_title),
                    text = deliveryTime,
                    painter = painterResource(id = R.drawable.ic_auto_request_card_calender)
                )
            }
            // This row always adds top padding, even when the time row above it was skipped.
            if (!deliveryOption.isNullOrEmpty()) {
                DeliveryOption(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.spacing.medium),
                    title = stringResource(id = R.string.delivery_option_send_title),
                    text = deliveryOption,
                    imageUrl = deliveryOptionLogo
                )
            }
        }
    }
}

/**
 * Placeholder with the same two-row shape as ListSection, so the sheet height changes little when
 * real data arrives. isDarkTheme is passed on as the dimming flag.
 */
@Composable
private fun ListSectionShimmer(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DeliveryOptionShimmerItem(
            modifier = Modifier.fillMaxWidth(),
            isDimmed = isDarkTheme
        )

        DeliveryOptionShimmerItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.medium),
            isDimmed = isDarkTheme
        )
    }
}

/**
 * One labelled row: a title and value column, a thin divider and a 32dp icon slot at the end.
 * painter wins over imageUrl; when both are null the slot stays empty but keeps its size, so rows
 * line up.
 */
@Composable
private fun DeliveryOption(
    modifier: Modifier,
    title: String,
    text: String,
    painter: Painter? = null,
    imageUrl: String? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the text column take all width left after the divider and icon, which
        // keeps those two at the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = MaterialTheme.spacing.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.small),
                color = MaterialTheme.colors.secondaryTextColor,
                style = MaterialTheme.typography.caption
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

            Text(
                text = text,
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.small),
                color = MaterialTheme.colors.primaryTextColor,
                textAlign = TextAlign.Start
            )
        }

        // A 1dp by 44dp vertical divider. Padding comes before width, so the end padding is added
        // outside the 1dp line and is not painted by the background.
        Spacer(
            modifier =
            Modifier
                .padding(end = MaterialTheme.spacing.small)
                .width(1.dp)
                .height(44.dp)
                .background(MaterialTheme.colors.dividerColor)
        )

        // A fixed 32dp box, so a local drawable and a remotely loaded logo occupy the same space.
        Box(
            modifier = Modifier
                .padding(end = MaterialTheme.spacing.large)
                .size(32.dp),
            contentAlignment = Alignment.Center
        ) {
            when {
                painter != null -> Icon(
                    painter = painter,
                    modifier = Modifier.fillMaxWidth(),
                    tint = MaterialTheme.colors.primaryTextColor,
                    contentDescription = null
                )

                imageUrl != null -> ImageLoader(
                    imageUrl = imageUrl,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Header row with the danger label and icon, then the warning text rendered through HtmlText, so
 * the looked-up message may contain markup.
 */
@Composable
private fun InfoSection(
    modifier: Modifier,
    warningMessage: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.medium)
                .padding(top = MaterialTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            Text(
                text = stringResource(id = R.string.danger),
                color = MaterialTheme.colors.dangerColor,
                style = MaterialTheme.typography.caption
            )

            Spacer(modifier = Modifier.width(MaterialTheme.spacing.extraSmall))

            Image(
                painter = painterResource(id = R.drawable.ic_warning_circle),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
        }

        HtmlText(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.medium)
                .padding(top = MaterialTheme.spacing.small),
            text = warningMessage
        )
    }
}

/**
 * Two buttons share the row by weight. Edit takes 1 part and confirm takes 2, so after the spacer
 * edit gets one third and confirm two thirds of the remaining width.
 */
@Composable
private fun ButtonSection(
    modifier: Modifier,
    deliveryOptionsState: DeliveryOptionsViewModel.DeliveryOptionsState,
    confirmationButtonTitle: String,
    onConfirmButtonClicked: () -> Unit,
    onEditPostalAddress: () -> Unit
) {
    Row(
        modifier = modifier
    ) {
        // Fixed 52dp height. The rounded border from the modifier is drawn in addition to the
        // colours passed to ButtonSimple.
        ButtonSimple(
            modifier = Modifier
                .height(52.dp)
                .weight(1f)
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colors.borderColor,
                    shape = RoundedCornerShape(MaterialTheme.spacing.small)
                ),
            buttonText = stringResource(id = R.string.fix),
            textStyle = MaterialTheme.typography.h3,
            buttonBackground = buttonBackground,
            buttonContent = buttonContent,
            borderColor = buttonBorder,
            disableColor = buttonDisabled,
            onButtonClick = onEditPostalAddress
        )

        Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))

        // Confirm is disabled and shows the please-wait text only while statusLevel is LOADING. In
        // every other status it is enabled, so a click can pass a null option upward.
        ButtonSimple(
            modifier = Modifier
                .heightIn(min = 52.dp)
                .weight(2f),
            buttonText = if (deliveryOptionsState.statusLevel == CallStatus.LOADING) stringResource(
                id = R.string.please_wait
            ) else confirmationButtonTitle,
            textStyle = MaterialTheme.typography.h3,
            onButtonClick = {
                onConfirmButtonClicked.invoke()
            },
            buttonEnable = deliveryOptionsState.statusLevel != CallStatus.LOADING
        )
    }
}

/**
 * Grey placeholder version of DeliveryOption with matching divider and 32dp box. When isDimmed is
 * true the whole row is drawn at 0.3 alpha instead of 1.
 */
@Composable
private fun DeliveryOptionShimmerItem(
    modifier: Modifier = Modifier,
    isDimmed: Boolean = isSystemInDarkTheme()
) {
    Row(
        modifier = modifier.alpha(if (isDimmed) 0.3f else 1f),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = MaterialTheme.spacing.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // Padding sits between background and size, so the painted bar is the fixed width plus
            // small spacing on each side. The bar is 100dp wide for the title line and 150dp for
            // the value line.
            Spacer(
                modifier = Modifier
                    .clip(RoundedCornerShape(2.dp))
                    .background(MaterialTheme.colors.shimmerColor)
                    .padding(horizontal = MaterialTheme.spacing.small)
                    .size(width = 100.dp, height = 10.dp)
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

            Spacer(
                modifier = Modifier
                    .clip(RoundedCornerShape(2.dp))
                    .background(MaterialTheme.colors.shimmerColor)
                    .padding(horizontal = MaterialTheme.spacing.small)
                    .size(width = 150.dp, height = 20.dp)
            )
        }

        Spacer(
            modifier =
            Modifier
                .padding(end = MaterialTheme.spacing.small)
                .width(1.dp)
                .height(44.dp)
                .background(MaterialTheme.colors.dividerColor)
        )

        // The 32dp placeholder fills the box completely, so the alignment has no visible effect
        // here.
        Box(
            modifier = Modifier
                .padding(end = MaterialTheme.spacing.large)
                .size(32.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Spacer(
                modifier = Modifier
                    .clip(RoundedCornerShape(2.dp))
                    .background(MaterialTheme.colors.shimmerColor)
                    .size(32.dp)
            )
        }
    }
}

/**
 * Builds sample state from bundled mock JSON assets through Gson. It uses the dark theme and
 * SUCCESS status, so the real list, not the shimmer, is drawn.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // TypeToken keeps the generic element type so Gson can build DeliveryOption objects instead of
    // untyped maps.
    val details = Gson().fromJson<ArrayList<DeliveryOption>>(
        context.assets?.let { AssetReader.readAsset(it, "mock/physical_card_delivery_options_mock.json") },
        object : TypeToken<ArrayList<DeliveryOption>>() {}.type
    )

    val postalAddress = Gson().fromJson<Address>(
        context.assets?.let { AssetReader.readAsset(it, "mock/get_address_by_postal_code_mock.json") },
        object : TypeToken<Address>() {}.type
    )

    WepodTheme(
        darkTheme = true
    ) {
        // Bottom arrangement pushes the sheet content to the bottom of the preview, as a bottom
        // sheet would appear.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Bottom
        ) {
            ContentSection(
                warningMessage = "تست",
                deliveryOptionsState = DeliveryOptionsViewModel.DeliveryOptionsState(
                    deliveryOptions = details,
                    statusLevel = CallStatus.SUCCESS
                ),
                postalAddress = postalAddress,
                confirmationButtonTitle = "تایید",
                onConfirmButtonClicked = {},
                onEditPostalAddressButtonClick = {}
            )
        }
    }
}
