/*
 * Shows an illustration, a title and a caller-supplied message, then offers two choices for a
 * physical card. "Later" records the choice through the view model with the given address id.
 * "Request" opens a delivery-options bottom sheet instead. The outer composable owns the
 * sheet-visibility flag and collects the view model's state. The stateless layout below it swaps
 * the buttons for a shimmer placeholder while the state is busy. Once the state carries a result,
 * the screen navigates to the success screen. The top bar's back icon and the sheet both pop back
 * to the wizard through the same callback.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.data.model.Address
import com.evridor.wepod.data.model.DeliveryOption
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.components.text.AppText
import com.evridor.wepod.presentation.components.util.AppTopBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddEditAddressViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.AutoPhysicalCardRequestInfoViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.DeliveryOptionsViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.core.common.util.isAppDarkTheme
import analytics.AnalyticsTracker
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.theme.SecondaryButtonBackground
import com.evridor.wepod.presentation.theme.SecondaryButtonDisabledBackground
import com.evridor.wepod.presentation.theme.SecondaryButtonDisabledText
import com.evridor.wepod.presentation.theme.SecondaryButtonText
import com.evridor.wepod.presentation.theme.buttonBorder
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.shimmerBackground
import com.evridor.wepod.presentation.theme.shimmerText
import com.evridor.wepod.presentation.theme.titleText

/**
 * Stateful entry point that turns clicks into analytics calls and state changes. addressViewModel
 * is nullable but has no default, so every caller must pass it explicitly, even as null. It is
 * only forwarded to the sheet.
 */
@Composable
fun AutoPhysicalCardRequestInfoScreen(
    viewModel: AutoPhysicalCardRequestInfoViewModel = hiltViewModel(),
    deliveryViewModel: DeliveryOptionsViewModel = hiltViewModel(),
    addressViewModel: AddEditAddressViewModel?,
    message: String,
    address: Address,
    navigateToRequestCardSuccessScreen: (String) -> Unit,
    navigateToRequestConfirmScreen: (DeliveryOption) -> Unit,
    popUpToRequestCardWizardScreen: () -> Unit
) {
    val screenState by viewModel.uiState.collectAsState()
    // Plain remember keeps the flag across recompositions but not across configuration changes, so
    // the sheet starts closed after one.
    var showBottomSheet by remember { mutableStateOf(false) }

    // The effect is keyed on the whole state value, so it restarts on every distinct emission, not
    // just when the result appears. A null result message falls back to an empty string.
    LaunchedEffect(screenState) {
        if (screenState.hasResult()) {
            navigateToRequestCardSuccessScreen(screenState.result?.message ?: "")
        }
    }

    // Requesting only opens the sheet locally and makes no view model call. Choosing later submits
    // immediately with the current address id, and the busy state then hides the buttons.
    ContentSection(
        message = message,
        screenState = screenState,
        showBottomSheet = showBottomSheet,
        onRequestClicked = {
            AnalyticsTracker.logRequestPhysicalCardClicked()
            showBottomSheet = true
        },
        onLaterClicked = {
            AnalyticsTracker.logSubmitCardRequest()
            viewModel.setUserAutoCardRequestChoice(true, false, address.id, null)
        },
        addressViewModel = addressViewModel,
        deliveryViewModel = deliveryViewModel,
        onSheetDismiss = { showBottomSheet = false },
        navigateToRequestConfirmScreen = navigateToRequestConfirmScreen,
        popUpToRequestCardWizardScreen = popUpToRequestCardWizardScreen
    )
}

/**
 * Stateless layout. Its sheet-related parameters have defaults, so it can be called with only the
 * message, state and two click handlers. In that case the sheet callbacks do nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    message: String,
    screenState: AutoPhysicalCardRequestInfoViewModel.AutoPhysicalCardRequestInfoScreenState,
    onRequestClicked: () -> Unit,
    onLaterClicked: () -> Unit,
    showBottomSheet: Boolean = false,
    addressViewModel: AddEditAddressViewModel? = null,
    deliveryViewModel: DeliveryOptionsViewModel? = null,
    onSheetDismiss: () -> Unit = {},
    navigateToRequestConfirmScreen: (DeliveryOption) -> Unit = {},
    popUpToRequestCardWizardScreen: () -> Unit = {}
) {
    // The sheet state is created outside the if, so the same remembered instance survives as the
    // flag toggles. skipPartiallyExpanded opens the sheet fully, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet is composed only while the flag is true. Dismissing it calls onSheetDismiss, which
    // clears the parent's flag and removes the sheet from composition.
    if (showBottomSheet) {
        AutoDeliveryOptionsBottomSheetScreen(
            isDarkTheme = isDarkTheme,
            addEditAddressViewModel = addressViewModel,
            deliveryOptionsViewModel = deliveryViewModel,
            sheetState = sheetState,
            onDismiss = onSheetDismiss,
            navigateToRequestConfirmScreen = navigateToRequestConfirmScreen,
            popUpToRequestCardWizardScreen = popUpToRequestCardWizardScreen
        )
    }
    // The title is left empty. The back icon pops to the wizard screen rather than performing a
    // plain back navigation.
    ScreenScaffold(
        topBar = {
            AppTopBar(
                color = MaterialTheme.colorScheme.screenBackground,
                title = "",
                leftPainter = painterResource(id = R.drawable.ic_back_white_svg),
                onClick = {
                    popUpToRequestCardWizardScreen()
                },
                showRightIcon = false,
                tag = FeatureInfoTags.AutoPhysicalCardRequestInfoScreen.tag
            )
        }
    ) {
        // The Box stacks its children, so the info block is pinned to the top and the buttons to
        // the bottom within the same area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.screenBackground)
        ) {
            InfoSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                message = message,
                isDarkTheme = isDarkTheme
            )
            // While busy, the real buttons are not composed at all, so neither choice can be
            // clicked again until the state clears.
            if (screenState.isBusy) {
                ButtonSectionShimmer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                )
            } else {
                ButtonSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    onRequestClicked = onRequestClicked,
                    onLaterClicked = onLaterClicked
                )
            }
        }
    }
}

/**
 * Vertical stack centred horizontally: top spacer, illustration, title, then the caller's message.
 */
@Composable
private fun InfoSection(modifier: Modifier, message: String, isDarkTheme: Boolean = isAppDarkTheme()) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spacer and image heights are fractions of the height constraint the Column hands
        // down, so they scale with screen height. The image is also limited to 80% of the width.
        Spacer(modifier = Modifier.fillMaxHeight(0.2f))
        Image(
            painter = painterResource(
                id = when (isDarkTheme) {
                    // Only a true isDarkTheme selects the dark illustration; any other value uses
                    // the light one.
                    true -> R.drawable.ic_auto_request_physical_card_dark
                    else -> R.drawable.ic_auto_request_physical_card
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .fillMaxHeight(0.4f)
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.auto_physical_card_request_title),
            color = MaterialTheme.colorScheme.titleText,
            style = MaterialTheme.typography.headlineSmall
        )
        // The message comes from the caller, not a resource. Both color and textColor are set to
        // the title colour.
        AppText(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp),
            text = message,
            color = MaterialTheme.colorScheme.titleText,
            textColor = MaterialTheme.colorScheme.titleText
        )
    }
}

/**
 * Lays out "Later" on the left and "Request" on the right. The weights 1 and 2 split the width
 * left after the 16dp spacer. For example, a 360dp row leaves 344dp, giving about 114.7dp and
 * 229.3dp.
 */
@Composable
private fun ButtonSection(
    modifier: Modifier,
    onRequestClicked: () -> Unit,
    onLaterClicked: () -> Unit
) {
    Row(modifier = modifier) {
        // Only the secondary button gets an explicit border and secondary colours, including
        // disabled ones. The primary button relies on ActionButton's defaults.
        ActionButton(
            modifier = Modifier
                .height(52.dp)
                .weight(1f)
                .border(1.dp, MaterialTheme.colorScheme.buttonBorder, RoundedCornerShape(8.dp)),
            text = stringResource(R.string.later),
            textStyle = MaterialTheme.typography.headlineSmall,
            backgroundColor = SecondaryButtonBackground,
            textColor = SecondaryButtonText,
            disabledBackgroundColor = SecondaryButtonDisabledBackground,
            disabledTextColor = SecondaryButtonDisabledText,
            onClick = onLaterClicked
        )
        Spacer(modifier = Modifier.width(16.dp))
        ActionButton(
            modifier = Modifier
                .height(52.dp)
                .weight(2f),
            text = stringResource(R.string.request_physical_card),
            textStyle = MaterialTheme.typography.headlineSmall,
            onClick = onRequestClicked
        )
    }
}

/**
 * Placeholder that mirrors ButtonSection's weights, spacer and labels, so the horizontal layout
 * stays put when loading ends. Its boxes are 48dp tall versus the buttons' 52dp.
 */
@Composable
private fun ButtonSectionShimmer(modifier: Modifier) {
    Row(modifier = modifier) {
        // Clip comes first so both backgrounds get rounded corners. The solid shimmer colour is
        // drawn, then the animated brush over it. Blur sits after the backgrounds in the chain, so
        // it softens the label drawn inside.
        Box(
            Modifier
                .height(48.dp)
                .weight(1f)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.shimmerBackground)
                .background(shimmerBrush())
                .blur(radius = 1.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The Text's own Center alignment overrides the Box's TopStart content alignment.
            Text(
                text = stringResource(R.string.later),
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.shimmerText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // Same construction as the left box, with weight 2 to match the request button's share.
        Box(
            Modifier
                .height(48.dp)
                .weight(2f)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.shimmerBackground)
                .background(shimmerBrush())
                .blur(radius = 1.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = stringResource(R.string.request_physical_card),
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.shimmerText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
