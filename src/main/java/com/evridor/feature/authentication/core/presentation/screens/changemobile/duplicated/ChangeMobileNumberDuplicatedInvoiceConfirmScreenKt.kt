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
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateDestinationAccountSection
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateGeneralAmountSection
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateSourceAccountSection
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateSourceAccountVerticalSection
import com.evridor.core.presentation.theme.primaryButtonBackground
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel

import app.fetch.AppScreen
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
    val resources = LocalResources.current
    val context = LocalContext.current
    val model = viewModel
    val state = model.state.collectAsState().value
    val clientConfig = configViewModel.state.collectAsState().value

    // Recomputed whenever the client configuration changes
    val isShowAggregated = remember(clientConfig) {
        configViewModel.state.value.configuration?.depositConfig?.shouldShowAggregatedAccounts(
            UserDataHolder.getInstance().getProfile()?.userId,
        ) ?: false
    }

    LaunchedEffect(state) {
        if (state.isPayedEvent?.getContentIfNotHandled() != null) {
            userViewModel.getProfile(true)
            showMessageDialog(
                false,
                message = resources.getString(R.string.mobile_duplicated_invoice_pay_success),
                icon = R.drawable.ic_success_solid,
                buttonText = resources.getString(R.string.undrestood),
                onButtonClick = { goBack() },
            )
        }
    }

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
                navigateUp()
            }
            is ChangeMobileNumberDuplicatedInvoiceConfirmScreenEvents.OnConfirmClicked -> {
                model.payDebt(isLoading)
            }
        }
    }
}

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
    val trackingTag = AppScreen.ChangeMobileNumberPayCommissionConfirmScreen.getTag()
    GeneralConfirm(
        header = stringResource(R.string.general_confirm_button),
        amount = amount,
        confirmButtonState = buttonState,
        trackingTag = trackingTag,
        novinStatus = novinStatus,
        actionsContent = {
            if (isShowAggregated) {
                ConfirmTemplateSourceAccountVerticalSection(
                    modifier = Modifier.fillMaxWidth(),
                    title = lastSelectedAccount?.title,
                    titleColor = MaterialTheme.colorScheme.primaryText,
                    accountNumber = lastSelectedAccount?.number,
                    image = lastSelectedAccount?.isDefault?.let {
                        painterResource(
                            if (it) {
                                R.drawable.ic_wepod_new
                            } else {
                                R.drawable.ic_pasargad
                            },
                        )
                    },
                    backgroundColor = if (lastSelectedAccount == null) {
                        MaterialTheme.colorScheme.primaryButtonBackground
                    } else {
                        Color.Transparent
                    },
                    onChangeClicked = {
                        block(
                            ChangeMobileNumberDuplicatedInvoiceConfirmScreenEvents.OnChangeAccountClicked,
                        )
                    },
                )
            } else {
                ConfirmTemplateSourceAccountSection(
                    modifier = Modifier,
                    title = stringResource(R.string.digital_account),
                    image = painterResource(R.drawable.ic_wepod),
                    backgroundColor = MaterialTheme.colorScheme.primaryButtonBackground,
                )
            }
        },
        destinationContent = {
            ConfirmTemplateDestinationAccountSection(
                title = null,
                destinationTitle = amount,
                subtitle = null,
                destinationAccountIcon = painterResource(R.drawable.ic_general_destination_confirm),
                extraInfo = null,
            )
        },
        amountContent = {
            ConfirmTemplateGeneralAmountSection(
                amount = date,
                showUnit = true,
            )
        },
        onConfirmClicked = {
            block(
                ChangeMobileNumberDuplicatedInvoiceConfirmScreenEvents.OnConfirmClicked,
            )
        },
    )
}
