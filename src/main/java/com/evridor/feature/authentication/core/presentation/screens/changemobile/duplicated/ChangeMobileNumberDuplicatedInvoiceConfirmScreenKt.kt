/*
 * Renders the confirmation step for paying a duplicated-invoice charge during a mobile number
 * change, and reacts to the payment outcome. The public screen collects state from its view model
 * and from the client configuration. It decides whether the aggregated-account source section is
 * shown and maps the view model's enableButtons flag to a button status. ContentSection holds no
 * state: it draws the confirm layout and reports clicks through one event callback, which the
 * screen routes to navigateUp or payDebt. After payment, a pay-success event in state triggers a
 * profile request and a success dialog whose close calls goBack.
 */
@file:JvmName("ChangeMobileNumberDuplicatedInvoiceConfirmScreenKt")

package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showMessageDialog
import com.evridor.wepod.data.model.CustomerAggregatedAccount
import com.evridor.core.presentation.components.confirm.GeneralConfirm
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateGeneralAmountSection
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateSourceAccountSectionKt
import androidx.compose.runtime.currentComposer
import com.evridor.core.presentation.theme.primaryButtonBackground
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel

import app.fetch.ScreenTags
import com.evridor.wepod.R

@Suppress("LongMethod")
@Composable
fun ChangeMobileNumberDuplicatedInvoiceConfirmScreen(
    novinStatus: Boolean = isAppDarkTheme(),
    amount: String,
    isLoading: String,
    date: Long,
    configViewModel: ClientConfigurationViewModel,
    userViewModel: UserViewModel,
    viewModel: ChangeMobileNumberDuplicatedInvoiceConfirmViewModel = hiltViewModel(),
    lastSelectedAccount: CustomerAggregatedAccount?,
    navigateUp: () -> Unit,
    goBack: () -> Unit,
) {
    // Resources are captured here because the success message is read inside LaunchedEffect, where
    // stringResource cannot be called.
    val resources = LocalResources.current
    val context = LocalContext.current
    val model = viewModel
    val state = model.state.collectAsState().value
    val clientConfig = configViewModel.state.collectAsState().value

    // Recomputed whenever the client configuration changes
    val isShowAggregated = remember(clientConfig) {
        // Falls back to false when the configuration, its depositConfig or the call result is
        // null, for example before the configuration has loaded. The current user's id comes from
        // the profile holder and may itself be null.
        configViewModel.state.value.configuration?.depositConfig?.shouldShowAggregatedAccounts(
            UserDataHolder.getInstance().getProfile()?.userId,
        ) ?: false
    }

    // Keyed on state, so this runs again for each new state. Only when getContentIfNotHandled
    // yields content does it request the profile and show the dialog, so ordinary state changes
    // show nothing.
    LaunchedEffect(state) {
        if (state.isPayedEvent?.getContentIfNotHandled() != null) {
            userViewModel.getProfile(true)
            showMessageDialog(
                false,
                message = resources.getString(R.string.mobile_duplicated_invoice_pay_success),
                messageImage = R.drawable.ic_success_solid,
                onClose = { goBack() },
            )
        }
    }

    // With enableButtons false, for example while payDebt is in progress, the confirm button
    // receives LOADING instead of NOTHING.
    val buttonState = if (state.enableButtons) {
        CallStatus.NOTHING
    } else {
        CallStatus.LOADING
    }

    ContentSection(
        novinStatus = novinStatus,
        amount = amount,
        date = date,
        buttonState = buttonState,
        isShowAggregated = isShowAggregated,
        lastSelectedAccount = lastSelectedAccount,
    ) { event ->
        when (event) {
            is ChangeMobileNumberDuplicatedInvoiceConfirmScreenEvents.OnChangeAccountClicked -> {
                // Changing the source account returns to the previous destination rather than
                // opening a picker on this screen.
                navigateUp()
            }
            is ChangeMobileNumberDuplicatedInvoiceConfirmScreenEvents.OnConfirmClicked -> {
                // The isLoading string parameter is passed to payDebt as given.
                model.payDebt(isLoading)
            }
        }
    }
}

/**
 * Every user action leaves through block, so the caller decides what each event does.
 */
@Composable
private fun ContentSection(
    novinStatus: Boolean = isAppDarkTheme(),
    amount: String,
    date: Long,
    buttonState: CallStatus,
    isShowAggregated: Boolean,
    lastSelectedAccount: CustomerAggregatedAccount?,
    block: (ChangeMobileNumberDuplicatedInvoiceConfirmScreenEvents) -> Unit,
) {
    // The screen tag is passed to the confirm layout as its message.
    val trackingTag = ScreenTags.ChangeMobileNumberPayCommissionConfirmScreen.getTag()
    GeneralConfirm(
        showLogo = novinStatus,
        title = amount,
        buttonText = stringResource(R.string.general_confirm_button),
        callStatus = buttonState,
        message = trackingTag,
        content1 = {},
        content2 = {
            if (isShowAggregated) {
                // Aggregated mode shows the last selected account's title and number and makes the
                // section clickable, raising OnChangeAccountClicked.
                ConfirmTemplateSourceAccountSectionKt.ConfirmTemplateSourceAccountVerticalSection_v_nKSRU(
                    Modifier.fillMaxWidth(), lastSelectedAccount?.title, lastSelectedAccount?.number,
                    lastSelectedAccount?.isPodAccount?.let {
                        painterResource(
                            if (it) {
                                R.drawable.ic_wepod_new
                            } else {
                                R.drawable.ic_pasargad
                            },
                        )
                    }, null, 0L,
                    (if (lastSelectedAccount == null) {
                        MaterialTheme.colorScheme.primaryButtonBackground
                    } else {
                        Color.Transparent
                    }).value.toLong(), MaterialTheme.colorScheme.primaryText.value.toLong(),
                    {
                        block(
                            ChangeMobileNumberDuplicatedInvoiceConfirmScreenEvents.OnChangeAccountClicked,
                        )
                    }, currentComposer, 0, 1 shl 5,
                )
            } else {
                // Without aggregation the source is fixed to the digital account label with the
                // ic_wepod icon and no click callback, so OnChangeAccountClicked cannot be raised
                // from this branch.
                ConfirmTemplateSourceAccountSectionKt.ConfirmTemplateSourceAccountSection_EVJuX4I(
                    Modifier, stringResource(R.string.digital_account), null, painterResource(R.drawable.ic_wepod), null,
                    MaterialTheme.colorScheme.primaryButtonBackground.value.toLong(), 0L, null,
                    currentComposer, 0, (1 shl 2) or (1 shl 4) or (1 shl 6) or (1 shl 7),
                )
            }
        },
        content3 = {
            ConfirmTemplateGeneralAmountSection(
                amount = date,
            )
        },
        onButtonClick = {
            block(
                ChangeMobileNumberDuplicatedInvoiceConfirmScreenEvents.OnConfirmClicked,
            )
        },
    )
}
