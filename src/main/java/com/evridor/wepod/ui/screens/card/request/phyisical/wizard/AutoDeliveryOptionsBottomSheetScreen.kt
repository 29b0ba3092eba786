/*
 * Shows a bottom sheet with the wizard's saved address, the first delivery option fetched for that
 * address's city, a warning text and two buttons. The top-level composable reads state from two
 * view models and starts one fetch, guarded by a saveable flag. It then passes both states and two
 * navigation callbacks into a stateless tree of private composables. ContentSection shows the real
 * rows only when the call status is SUCCESS and a shimmer placeholder otherwise. The Preview
 * builds the same tree from JSON asset files instead of view models.
 */
package com.evridor.wepod.ui.screens.card.request.phyisical.wizard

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.model.response.Address
import com.evridor.wepod.model.response.DeliveryOption
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.PhysicalCardFlowResource
import com.evridor.wepod.system.resource.getResourceValue
import com.evridor.wepod.system.util.AssetFileReader
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.shimmerBrush
import com.evridor.wepod.ui.components.text.HtmlText
import com.evridor.wepod.ui.screens.card.request.phyisical.wizard.viewmodel.PhysicalCardRequestWizardViewModel
import com.evridor.wepod.ui.screens.card.viewmodel.DeliveryOptionsViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.ButtonSecondaryBackground
import com.evridor.wepod.ui.theme.ButtonSecondaryBorder
import com.evridor.wepod.ui.theme.ButtonSecondaryDisabled
import com.evridor.wepod.ui.theme.ButtonSecondaryForeground
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.dangerText
import com.evridor.wepod.ui.theme.divider
import com.evridor.wepod.ui.theme.outline
import com.evridor.wepod.ui.theme.shimmerBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.FragmentNavigation
import com.evridor.wepod.view.fragments.card.request.physical.wizard.PhysicalWizardDirections
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

import res.R

/**
 * Entry point of the sheet. The two view models come from the default view model provider when not
 * passed in, so the wizard state (address) and the delivery options state are read from whatever
 * instances that provider supplies. `focusable` defaults to the system dark-theme flag and is only
 * forwarded to the shimmer, where it lowers the placeholder alpha.
 */
@Composable
fun AutoDeliveryOptionsBottomSheetScreen(
    focusable: Boolean = isSystemInDarkTheme(),
    viewModel: PhysicalCardRequestWizardViewModel =
        viewModel(),
    deliveryOptionsViewModel: DeliveryOptionsViewModel =
        viewModel()
) {
    val context = LocalContext.current

    // Kept with rememberSaveable so a recreated sheet does not fetch again once a fetch has been
    // started; it is the key of the LaunchedEffect below.
    var shouldFetch by rememberSaveable { mutableStateOf(true) }

    // The looked-up resource value may be null, which is why the call to ContentSection
    // substitutes an empty string.
    val warningMessage = getResourceValue(
        ResourceCategories.PHYSICAL_CARD_FLOW.get(),
        PhysicalCardFlowResource.WARNING_MESSAGE.get()
    )

    val screenState = deliveryOptionsViewModel.state
    val wizardState = viewModel.state

    // The effect runs when the sheet first enters composition and again only when `shouldFetch`
    // changes. If the address has no cityId, nothing is fetched and the flag stays true.
    LaunchedEffect(shouldFetch) {
        val cityId = viewModel.state.address?.cityId
        if (shouldFetch && cityId != null) {
            // Requests options for the city with a loading state, so `screenState.status` passes
            // through LOADING, which disables the request button and shows the shimmer.
            deliveryOptionsViewModel.fetchDeliveryOptions(
                withLoading = true,
                cityId = cityId
            )
            // Clearing the flag relaunches the effect with `false`, where the guard makes it a
            // no-op.
            shouldFetch = false
        }
    }

    // Always forwards the first option of the fetched list, the same entry ListSection displays.
    // If the address is missing or the list is null or empty, the click does nothing. The address
    // only acts as a guard and is not passed to the next destination.
    fun onRequest() {
        val selectedAddress = viewModel.state.address
        val selectedDeliveryOption = screenState.list?.getOrNull(0)

        if (selectedAddress != null && selectedDeliveryOption != null) {
            // Navigation is resolved from the sheet's own destination id, and the chosen
            // DeliveryOption travels as the argument of the delivery options action.
            FragmentNavigation.navigate(
                context = context,
                currentDestinationId = R.id.autoDeliveryOptionsBottomSheet,
                directions =
                    PhysicalWizardDirections
                        .deliveryOptionsAction(deliveryOption = selectedDeliveryOption)
            )
        }
    }

    // Pops back to the wizard graph with `inclusive = true`, so the graph's start destination is
    // removed as well and the user leaves the wizard rather than returning to a step inside it.
    fun onFix() {
        FragmentNavigation.navigateAndPopUpTo(
            context = context,
            currentDestinationId = R.id.autoDeliveryOptionsBottomSheet,
            destinationId = R.id.graph_physical_card_request_wizard,
            inclusive = true,
            originNavigationId = R.id.graph_physical_card_request_wizard
        )
    }

    // Hands over plain state objects and function references so the content below holds no view
    // model references and can be driven by the Preview.
    ContentSection(
        focusable = focusable,
        state = screenState,
        warningMessage = warningMessage ?: "",
        wizardState = wizardState,
        onRequest = ::onRequest,
        onFix = ::onFix
    )
}

/**
 * UI Components
 * */
@Composable
@Suppress("kotlin:S107")
private fun ContentSection(
    focusable: Boolean = isSystemInDarkTheme(),
    warningMessage: String,
    state: DeliveryOptionsViewModel.ScreenState,
    wizardState: PhysicalCardRequestWizardViewModel.WizardState,
    onRequest: () -> Unit,
    onFix: () -> Unit
) {
    // Lays out the sections top to bottom: address, delivery rows or their shimmer, warning, then
    // buttons. Every section except the buttons receives a full-width modifier.
    BottomSheetSimple {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AddressInfoSection(modifier = Modifier.fillMaxWidth(), state = wizardState)
            // Only SUCCESS shows real data. LOADING and every other status, including a failed
            // call, fall through to the shimmer, so a failure keeps the placeholder on screen.
            when (state.status) {
                CallStatus.SUCCESS ->
                    ListSection(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = MaterialTheme.spacing.k8)
                                .background(MaterialTheme.colors.cardBackground())
                                .padding(vertical = MaterialTheme.spacing.k8),
                        state = state
                    )

                else ->
                    ListSectionShimmer(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = MaterialTheme.spacing.k8)
                                .background(MaterialTheme.colors.cardBackground())
                                .background(shimmerBrush())
                                .padding(vertical = MaterialTheme.spacing.k8),
                        focusable = focusable
                    )
            }

            InfoSection(modifier = Modifier.fillMaxWidth(), text = warningMessage)

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.k7))

            ButtonSection(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.k8)
                        .padding(bottom = MaterialTheme.spacing.k8),
                state = state,
                onRequest = onRequest,
                onFix = onFix
            )
        }
    }
}

/**
 * Draws one delivery row from right to left: a 32 dp icon slot at the end, a 1 dp by 44 dp
 * divider, and a text column that takes the remaining width through weight(1f). The title sits
 * above the subtitle, both aligned to the end.
 */
@Composable
private fun DeliveryOption(
    modifier: Modifier,
    title: String,
    subtitle: String,
    painter: Painter? = null,
    imageUrl: String? = null
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f).padding(end = MaterialTheme.spacing.k2),
            horizontalAlignment = Alignment.End
        ) {
            Text(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.k2),
                text = title,
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.textSecondary()
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.k2))

            Text(
                modifier =
                Modifier.padding(horizontal = MaterialTheme.spacing.k2),
                text = subtitle,
                textAlign = TextAlign.Start,
                color = MaterialTheme.colors.textPrimary()
            )
        }

        Spacer(
            modifier = Modifier
                .padding(end = MaterialTheme.spacing.k2)
                .width(1.dp)
                .height(44.dp)
                .background(MaterialTheme.colors.divider())
        )

        Box(
            modifier = Modifier
                .padding(end = MaterialTheme.spacing.k7)
                .size(32.dp),
            contentAlignment = Alignment.Center
        ) {
            // A painter takes priority over imageUrl. When both are null, the 32 dp box stays
            // empty but still reserves its space.
            painter?.let {
                Icon(
                    modifier = Modifier.fillMaxWidth(),
                    painter = painter,
                    tint = MaterialTheme.colors.textPrimary(),
                    contentDescription = null
                )
            } ?: imageUrl?.let {
                ImageLoader(
                    modifier = Modifier.fillMaxWidth(),
                    url = it,
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Mirrors the DeliveryOption layout with fixed-size grey blocks so the sheet height stays close
 * when real data replaces it. With `focusable` true, the whole row is drawn at 0.3 alpha;
 * otherwise it is fully opaque.
 */
@Composable
private fun DeliveryOptionShimmerItem(
    modifier: Modifier = Modifier,
    focusable: Boolean = isSystemInDarkTheme()
) {
    // Clip and background come before the padding and size added at each use, so the painted block
    // includes the padding. For example, the first placeholder paints 100 dp plus twice k2 wide
    // and 10 dp high.
    val placeholderModifier =
        Modifier
            .clip(RoundedCornerShape(2.dp))
            .background(MaterialTheme.colors.shimmerBackground())

    Row(
        modifier = modifier.alpha(if (focusable) 0.3f else 1f),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = MaterialTheme.spacing.k2),
            horizontalAlignment = Alignment.End
        ) {
            Spacer(
                modifier = placeholderModifier
                    .padding(horizontal = MaterialTheme.spacing.k2)
                    .size(100.dp, 10.dp)
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.k2))

            Spacer(
                modifier = placeholderModifier
                    .padding(horizontal = MaterialTheme.spacing.k2)
                    .size(150.dp, 20.dp)
            )
        }

        Spacer(
            modifier = Modifier
                .padding(end = MaterialTheme.spacing.k2)
                .width(1.dp)
                .height(44.dp)
                .background(MaterialTheme.colors.divider())
        )

        Box(
            modifier = Modifier
                .padding(end = MaterialTheme.spacing.k7)
                .size(32.dp)
        ) {
            Spacer(
                modifier = placeholderModifier.size(32.dp)
            )
        }
    }
}

/**
 * Reads message, provider name and logo only from the first list entry. Any further options in the
 * list are never shown.
 */
@Composable
private fun ListSection(
    modifier: Modifier,
    state: DeliveryOptionsViewModel.ScreenState
) {
    val message = state.list?.getOrNull(0)?.message
    val providerName = state.list?.getOrNull(0)?.providerName
    val providerLogo = state.list?.getOrNull(0)?.providerLogo

    // When both texts are null or empty, the Column is skipped entirely, so the card background
    // and its vertical padding from the caller disappear too.
    if (!message.isNullOrEmpty() || !providerName.isNullOrEmpty()) {
        Column(
            modifier = modifier
        ) {
            if (!message.isNullOrEmpty()) {
                DeliveryOption(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(id = R.string.delivery_option_time_title),
                    subtitle = message,
                    painter =
                    painterResource(id = R.drawable.ic_auto_request_card_calender)
                )
            }

            // The logo may be null. DeliveryOption then leaves its icon slot empty while still
            // showing the provider name.
            if (!providerName.isNullOrEmpty()) {
                DeliveryOption(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.spacing.k8),
                    title = stringResource(id = R.string.delivery_option_send_title),
                    subtitle = providerName,
                    imageUrl = providerLogo
                )
            }
        }
    }
}

/**
 * Two placeholder rows stand in for the at most two rows ListSection can draw. The second row has
 * the same top padding as the provider row.
 */
@Composable
private fun ListSectionShimmer(
    modifier: Modifier = Modifier,
    focusable: Boolean = isSystemInDarkTheme()
) {
    Column(
        modifier = modifier
    ) {
        DeliveryOptionShimmerItem(
            modifier = Modifier.fillMaxWidth(),
            focusable = focusable
        )

        DeliveryOptionShimmerItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.k8),
            focusable = focusable
        )
    }
}

/**
 * The fix button has weight 1 and the request button weight 2, so after the k8 spacer they split
 * the row 1:2. For example, 300 dp left over gives 100 dp and 200 dp.
 */
@Composable
private fun ButtonSection(
    modifier: Modifier,
    state: DeliveryOptionsViewModel.ScreenState,
    onRequest: () -> Unit,
    onFix: () -> Unit
) {
    Row(
        modifier = modifier
    ) {
        ButtonSimple(
            modifier =
                Modifier
                    .height(52.dp)
                    .weight(1f)
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colors.outline(),
                        shape = RoundedCornerShape(MaterialTheme.spacing.k2)
                    ),
            text = stringResource(id = R.string.fix),
            textStyle = MaterialTheme.typography.h3,
            foregroundColor = ButtonSecondaryForeground,
            backgroundColor = ButtonSecondaryBackground,
            disableBackgroundColor = ButtonSecondaryDisabled,
            borderColor = ButtonSecondaryBorder,
            onClick = onFix
        )

        Spacer(modifier = Modifier.width(MaterialTheme.spacing.k8))

        // Disabled and relabelled only while LOADING. In any other status it is clickable, and
        // onRequest decides whether the click leads anywhere.
        ButtonSimple(
            modifier = Modifier
                .height(52.dp)
                .weight(2f),
            enabled = state.status != CallStatus.LOADING,
            text = if (state.status == CallStatus.LOADING) {
                stringResource(id = R.string.please_wait)
            } else {
                stringResource(id = R.string.request_physical_card)
            },
            textStyle = MaterialTheme.typography.h3,
            onClick = onRequest
        )
    }
}

/**
 * Draws a label and a warning icon on one end-aligned row, then the supplied text rendered as HTML
 * below it. An empty string still keeps the header row and padding.
 */
@Composable
private fun InfoSection(
    modifier: Modifier,
    text: String
) {
    Column(
        modifier = modifier
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.k8)
                    .padding(top = MaterialTheme.spacing.k8),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.danger),
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.dangerText()
            )

            Spacer(modifier = Modifier.width(MaterialTheme.spacing.k4))

            Image(
                modifier =
                    Modifier.size(18.dp, 18.dp),
                painter = painterResource(id = R.drawable.ic_warning_circle),
                contentDescription = null
            )
        }

        // The text is rendered as HTML, so markup in the resource value is interpreted rather than
        // shown literally.
        HtmlText(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.k8)
                    .padding(top = MaterialTheme.spacing.k2),
            text = text
        )
    }
}

/**
 * Renders nothing when the wizard has no address. Otherwise the street line and postal code each
 * appear only when present, so either can be shown without the other.
 */
@Composable
private fun AddressInfoSection(
    modifier: Modifier,
    state: PhysicalCardRequestWizardViewModel.WizardState
) {
    state.address?.let { address ->
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header row with the map icon is tied to the street text, so a postal code alone
            // appears without that header.
            if (address.address != null) {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MaterialTheme.spacing.k8)
                            .padding(top = MaterialTheme.spacing.k8),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text =
                            stringResource(id = R.string.post_address_info),
                        style = MaterialTheme.typography.caption,
                        color = MaterialTheme.colors.textSecondary()
                    )
                    Spacer(
                        modifier =
                            Modifier
                                .width(MaterialTheme.spacing.k4)
                    )

                    Image(
                        painter = painterResource(id = R.drawable.ic_delivery_options_map),
                        contentDescription = null
                    )
                }

                Text(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MaterialTheme.spacing.k8)
                            .padding(vertical = MaterialTheme.spacing.k2),
                    text = address.address,
                    color = MaterialTheme.colors.textPrimary()
                )
            }

            if (address.postalcode != null) {
                // The postal code is inserted into a formatted string resource rather than shown
                // raw.
                Text(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MaterialTheme.spacing.k8)
                            .padding(vertical = MaterialTheme.spacing.k2),
                    text =
                        stringResource(
                            R.string.auto_postal_code,
                            address.postalcode
                        ),
                    textAlign = TextAlign.Start,
                    color = MaterialTheme.colors.textPrimary()
                )
            }
        }
    }
}

/**
 * Preview
 * */

@Preview(showBackground = true)
@Composable
private fun Preview() {
    val context = LocalContext.current

    // The Guava TypeToken subclass captures the generic list type so Gson can build a list of
    // DeliveryOption rather than untyped maps.
    val deliveryOptionTypeToken = object : TypeToken<ArrayList<DeliveryOption>?>() {}.type
    // Parses the delivery options mock from the app assets. The `let` yields null when there is no
    // AssetManager.
    val mockList: ArrayList<DeliveryOption> = Gson().fromJson(
        context.assets?.let {
            AssetFileReader.readAsset(it, "mock/physical_card_delivery_options_mock.json")
        },
        deliveryOptionTypeToken
    )

    val addressTypeToken = object : TypeToken<Address?>() {}.type
    // Same approach for a single Address, which feeds AddressInfoSection through the WizardState.
    val mockAddress: Address = Gson().fromJson(
        context.assets?.let {
            AssetFileReader.readAsset(it, "mock/get_address_by_postal_code_mock.json")
        },
        addressTypeToken
    )

    // The preview forces the theme argument to true. ContentSection keeps its default `focusable`,
    // so the shimmer alpha would follow the system setting, but with SUCCESS status the shimmer is
    // not drawn here.
    AppTheme(true) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Bottom
        ) {
            // Status is SUCCESS, so the preview shows the real rows and an enabled request button.
            // The callbacks are empty, so the buttons do nothing.
            ContentSection(
                warningMessage = "تست",
                state =
                DeliveryOptionsViewModel.ScreenState(
                    list = mockList,
                    status = CallStatus.SUCCESS
                ),
                wizardState =
                PhysicalCardRequestWizardViewModel.WizardState(
                    address = mockAddress
                ),
                onRequest = { },
                onFix = { }
            )
        }
    }
}
