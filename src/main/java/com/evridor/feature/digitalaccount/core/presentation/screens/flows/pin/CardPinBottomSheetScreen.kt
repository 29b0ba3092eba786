/*
 * Shows a modal bottom sheet of card PIN actions and turns the user's choices into navigation
 * callbacks or a physical card PIN reset request. CardPinBottomSheetScreen collects state from
 * three optional view models and passes it to ContentSection, which shows a spinner until card
 * options are available. ButtonSection then picks which buttons to show from the card statuses and
 * configuration flags. Button taps return to the top-level composable as
 * CardPinBottomSheetScreenEvents. A reset result placed in CardPinViewModel state is shown in a
 * dialog, and then the sheet closes.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.pin

import android.os.Process
import android.text.TextUtils
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.data.model.Configuration
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.button.ButtonImageVertical
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.hint
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.CardPinViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.enums.DigitalCardStatus
import app.fetch.MethodResolver
import com.evridor.wepod.presentation.screens.digitalaccount.enums.PhysicalCardStatus
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import java.lang.reflect.Method

@Composable
fun CardPinBottomSheetScreen(
    isDark: Boolean = isAppDarkTheme(),
    clientConfigurationViewModel: ClientConfigurationViewModel?,
    viewModel: CardPinViewModel?,
    userViewModel: UserViewModel?,
    sheetState:SheetState,
    onDismiss: () -> Unit,
    onNavigateToChangePin1: () -> Unit,
    onNavigateToChangePin2: () -> Unit,
) {
    // Resources are read here, at composition time, so that the effect and the dialog lambdas
    // below can look up strings outside a composable scope.
    val resource = LocalResources.current
    // Each collectAsState subscription recomposes the sheet when its flow emits. A null view model
    // gives a null state, and every reader below falls back to a default when it meets null.
    val clientConfigurationState = clientConfigurationViewModel?.state?.collectAsState()?.value
    val userViewModelState = userViewModel?.state?.collectAsState()?.value
    val state = viewModel?.state?.collectAsState()?.value
    // Keyed on the whole state value, so the effect restarts on every new state emission. It only
    // acts when resetPhysicalCardPinMessage is non-null.
    LaunchedEffect(state) {
        // Shows the result of a physical card PIN reset and closes the sheet
        state?.resetPhysicalCardPinMessage?.let { message ->
            showYesOrNoMessageDialog(
                title = resource.getString(StringRes.physical_card_reset_pin_title),
                message = message,
                iconRes = if (isDark) DrawableRes.ic_reset_physical_card_pin_dark else DrawableRes.ic_reset_physical_card_pin,
                onYesClicked = {}
            )
            // The view model is cleared and the sheet is closed right after the result dialog is
            // requested; the dialog's Yes action does nothing more.
            viewModel?.clear()
            onDismiss()
        }
    }
    // Dark theme uses the light background token and light theme uses the default one.
    val backGroundColor =  if (isDark) MaterialTheme.colorScheme.backgroundLight else MaterialTheme.colorScheme.backgroundDefault
    // Swiping or tapping outside the sheet calls onDismiss before clear. The reset-result path in
    // the effect above does these two steps in the opposite order.
    AppModalBottomSheet(
        onDismiss = {
            onDismiss()
            viewModel?.clear()
        },
        sheetState = sheetState,
        backgroundColor = backGroundColor
    ) {
        ContentSection(
            isDark = isDark,
            userState = userViewModelState,
            configuration = clientConfigurationState?.configuration,
            state = state,
            onScreenEvent = { event ->
                when (event) {
                    is CardPinBottomSheetScreenEvents.OnResetPhysicalCardPin -> {
                        // Invokes a static method that is resolved at runtime
                        try {
                            // A cached Method is looked up first; on a miss,
                            // MethodResolver.resolve is called with arguments built from the
                            // process and thread ids and fixed constants, passed exactly as
                            // written. The result is cast to Method and invoked with a null
                            // receiver and no arguments, so it must be a static, parameterless
                            // method.
                            val method = MethodResolver.cached(-254117400) ?: MethodResolver.resolve(
                                (Process.myPid() shr 22) + 5,
                                5 - (Process.myTid() shr 22),
                                TextUtils.getTrimmedLength("").toChar(),
                                1706410461,
                                false,
                                "lL",
                                arrayOf<Class<*>>()
                            )
                            (method as Method).invoke(null)
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the invoked method. Rethrowing
                            // the cause brings out the underlying exception. Any throw here also
                            // skips the reset request below.
                            throw e.cause ?: e
                        }
                        // The reset request runs only after the reflective call returns normally.
                        // Its result comes back later through state.resetPhysicalCardPinMessage.
                        viewModel?.resetPhysicalCardPin(isShow = true)
                    }

                    is CardPinBottomSheetScreenEvents.OnNavigateToChangePin1 -> onNavigateToChangePin1()
                    is CardPinBottomSheetScreenEvents.OnNavigateToChangePin2 -> onNavigateToChangePin2()
                }

            }
        )
    }
}

@Composable
private fun ContentSection(
    isDark: Boolean,
    userState: UserViewModel.ScreenState?,
    configuration: Configuration?,
    state: CardPinViewModel.ScreenState?,
    onScreenEvent: (CardPinBottomSheetScreenEvents) -> Unit,
) {
    val resource = LocalResources.current
    // The status is compared with the value from ACTIVATED.get(). If userState or
    // digitalCardResult is null, the left side is null.
    val isCardActive = userState?.digitalCardResult?.digitalCardStatus == DigitalCardStatus.ACTIVATED.get()
    val isPhysicalCardActive = userState?.digitalCardResult?.physicalCardStatus == PhysicalCardStatus.ACTIVATED.get()
    // With no configuration or card config, both change-PIN actions count as disabled.
    val isChangePin1Active = configuration?.cardConfig?.changePin1Enabled ?: false
    val isChangePin2Active = configuration?.cardConfig?.changePin2Enabled ?: false

    // A missing state is treated the same as options not yet shown, so the spinner branch below
    // renders.
    val showCardOptions = state?.showCardOptions ?: false

    if (showCardOptions) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .padding(start = 16.dp, end = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(StringRes.card_pin_setting),
                modifier = Modifier.padding(vertical = 8.dp),
                color = MaterialTheme.colorScheme.hint,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium,
            )

            Text(
                text = stringResource(StringRes.card_pin_setting_description),
                color = MaterialTheme.colorScheme.primaryText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )

            // The icon is chosen once per composition and captured by the confirmation dialog
            // lambda.
            val electedIcon =
                if (isDark) DrawableRes.ic_reset_physical_card_pin_dark else DrawableRes.ic_reset_physical_card_pin

            // The reset flow has two steps: the button opens a confirmation dialog, and only its
            // Yes action emits OnResetPhysicalCardPin to the parent. The navigation buttons emit
            // their events directly.
            ButtonSection(
                isDark = isDark,
                isCardActive = isCardActive,
                isPhysicalCardActive = isPhysicalCardActive,
                showChangePhysicalCardPinAction = isChangePin1Active,
                showChangeAppPinAction = isChangePin2Active,
                onNavigateToChangePin1 = { onScreenEvent(CardPinBottomSheetScreenEvents.OnNavigateToChangePin1) },
                onNavigateToChangePin2 = { onScreenEvent(CardPinBottomSheetScreenEvents.OnNavigateToChangePin2) },
                onResetPhysicalCardPin = {
                    showYesOrNoMessageDialog(
                        title = resource.getString(StringRes.physical_card_reset_pin_title),
                        message = resource.getString(StringRes.reset_physical_card_pin_request),
                        iconRes = electedIcon,
                        onYesClicked = {
                            onScreenEvent(CardPinBottomSheetScreenEvents.OnResetPhysicalCardPin)
                        }
                    )
                }
            )
        }
    } else {
        // The minimum height of 100dp keeps the sheet from collapsing while the progress indicator
        // is the only content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 100.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressBar(Modifier, true)
        }
    }
}

@Composable
private fun ButtonSection(
    isDark: Boolean,
    isCardActive: Boolean,
    isPhysicalCardActive: Boolean,
    showChangePhysicalCardPinAction: Boolean,
    showChangeAppPinAction: Boolean,
    onNavigateToChangePin1: () -> Unit,
    onNavigateToChangePin2: () -> Unit,
    onResetPhysicalCardPin: () -> Unit,
) {
    // Every button gets weight(1f), so the shown buttons share the row equally. For example, with
    // an active physical card and both flags on, there are three buttons of one third each. With
    // only the digital card active and the second-PIN flag on, one button fills the row. With
    // neither card active, the row is empty.
    Row(
        modifier = Modifier
            .padding(start = 0.dp, top = 30.dp, end = 0.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The reset button depends only on the physical card status. No configuration flag hides
        // it.
        if (isPhysicalCardActive) {
            ButtonImageVertical(
                text = stringResource(StringRes.physical_card_reset_pin_title),
                isDark = isDark,
                painter = painterResource(
                    id = if (isDark) DrawableRes.ic_physical_card_reset_pin_dark
                    else DrawableRes.ic_physical_card_reset_pin
                ),
                enabled = true,
                modifier = Modifier.weight(1f).height(IntrinsicSize.Max).padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
                onClick = onResetPhysicalCardPin
            )
        }
        // The second-PIN change is offered if either card is active, but only when
        // showChangeAppPinAction, which comes from changePin2Enabled, is true.
        if (isPhysicalCardActive || isCardActive) {
            if (showChangeAppPinAction) {
                ButtonImageVertical(
                    text = stringResource(StringRes.card_change_second_pin),
                    isDark = isDark,
                    painter = painterResource(
                        id = if (isDark) DrawableRes.ic_card_second_pin_dark
                        else DrawableRes.ic_card_second_pin
                    ),
                    enabled = true,
                    modifier = Modifier.weight(1f).height(IntrinsicSize.Max).padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
                    onClick = onNavigateToChangePin2
                )
            }
        }
        // The physical card PIN change needs an active physical card and changePin1Enabled. It
        // opens the ChangePin1 route.
        if (isPhysicalCardActive) {
            if (showChangePhysicalCardPinAction) {
                ButtonImageVertical(
                    text = stringResource(StringRes.change_physical_card_pin),
                    isDark = isDark,
                    painter = painterResource(
                        id = if (isDark) DrawableRes.ic_change_physical_card_pin_dark
                        else DrawableRes.ic_change_physical_card_pin
                    ),
                    enabled = true,
                    modifier = Modifier.weight(1f).height(IntrinsicSize.Max).padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
                    onClick = onNavigateToChangePin1
                )
            }
        }
    }
}
