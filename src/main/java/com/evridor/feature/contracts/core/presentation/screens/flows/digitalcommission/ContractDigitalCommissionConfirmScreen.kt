/*
 * Shows a confirmation screen for paying a contract's digital commission fee and reacts to the
 * payment outcome. Contract figures come from the shared ContractViewModel state, while the call
 * status and payment result come from the screen's own view model. Tapping confirm sends an
 * OnConfirm event that starts payInvoiceByContractNo. A LaunchedEffect watches the resulting state
 * and, on success, runs a runtime-resolved method with the contract id before navigating on. The
 * layout is built from a GeneralConfirm with a source, a destination and a details section, and
 * the details end with a final amount that prefers the insurance commission total over the plain
 * fee.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.digitalcommission

import android.graphics.Color
import android.text.AndroidCharacter
import android.view.KeyEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.ProfileAccountType
import com.evridor.core.data.model.UserProfileModel
import com.evridor.core.presentation.components.confirm.GeneralConfirm
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateDestinationAccountSection
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateSourceAccountSection
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.contracts.common.data.model.ContractInsurancePolicyCommissionFeeInfo
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractDigitalCommissionConfirmScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import java.lang.reflect.Method
import app.fetch.ReflectionCache as ApkResourceLocator
import com.evridor.wepod.R
import app.fetch.ScreenTags

/**
 * Entry composable; contractId is used both for the payment request and for the reflective call
 * made after a successful payment.
 */
@Composable
fun ContractDigitalCommissionConfirmScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    contractId: Long,
    model: ContractViewModel,
    viewModel: ContractDigitalCommissionConfirmScreenViewModel = hiltViewModel(),
    navigateToSuccessScreen: (Long, String) -> Unit,
    onInsurancePolicyCommissionInfoClick: (String) -> Unit,
    onCreate: () -> Unit
) {
    // Both flows are collected here, so any change in contract info or payment status recomposes
    // the whole screen.
    val state by model.state.collectAsState()
    val viewModelState by viewModel.state.collectAsState()
    val digitalCreditFeeMessagePrefix = stringResource(
        id = R.string.digital_credit_fee_message_prefix
    )
    val digitalCreditFeeMessageSuffix = stringResource(
        id = R.string.digital_credit_fee_message_suffix
    )
    // Drives the information bottom sheet; it starts hidden and is cleared by the sheet's dismiss
    // callback or by the close event.
    val visibleInfo = remember { mutableStateOf(false) }
    OnCreate {
        onCreate()
    }

    // Keyed on the whole view-model state, so the effect restarts on every new state value and
    // acts only when the success flag is set in that value.
    LaunchedEffect(key1 = viewModelState) {
        if (viewModelState.isSuccessPayInvoiceByContractNo) {
            // Invokes a method resolved at runtime with the contract id
            try {
                // A cached lookup by key is tried first; only if it yields null is the method
                // resolved through l, declared with a single boxed Long parameter to match
                // contractId. invoke is passed a null receiver, so the target is treated as
                // static.
                val method = ApkResourceLocator.o(388700172) ?: ApkResourceLocator.l(
                    53 - AndroidCharacter.getMirror('0').code,
                    5 - Color.red(0),
                    KeyEvent.keyCodeFromString("").toChar(),
                    -2109431751,
                    false,
                    "o",
                    arrayOf<Class<*>>(Long::class.javaObjectType)
                )
                (method as Method).invoke(null, contractId)
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps reflection wrappers such as
                // InvocationTargetException so the underlying error surfaces; navigation below is
                // then skipped.
                throw e.cause ?: e
            }
            // With no result the success screen receives 0 as the amount and an empty date.
            navigateToSuccessScreen(
                viewModelState.result?.payAmount ?: 0L,
                viewModelState.result?.payDate ?: ""
            )
        }
    }

    // The sheet stays composed while the flag is true; its dismiss lambda resets the flag and
    // removes it on the next recomposition.
    if (visibleInfo.value) {
        ContractDigitalCommissionInformationBottomSheetScreen {
            visibleInfo.value = false
        }
    }

    // Until contract info is loaded, fee and credit amount fall back to 0 and the insurance info
    // is null. The profile is read from the singleton holder on each recomposition.
    ContentSection(
        isDarkTheme = isDarkTheme,
        digitalCreditFeeMessage = stringResource(id = R.string.digital_credit_fee),
        fee = state.contractInfoResult?.digitalCommissionFee ?: 0L,
        creditAmount = state.contractInfoResult?.creditAmount ?: 0L,
        status = viewModelState.status,
        model = UserDataHolder.getInstance().getProfile(),
        insurancePolicyCommissionInfo = state.contractInfoResult?.contractInsurancePolicyCommissionFeeInfo,
        onEvent = { event ->
            when (event) {
                is ContractDigitalCommissionConfirmScreenEvents.OnConfirm -> {
                    // Only starts the payment; its status and success reach this screen through
                    // viewModelState and the effect above.
                    viewModel.payInvoiceByContractNo(contractId = contractId)
                }

                is ContractDigitalCommissionConfirmScreenEvents.OnInsurancePolicyCommissionInfoClick -> {
                    // The tapped row's title is passed to the caller, which handles showing the
                    // commission details.
                    onInsurancePolicyCommissionInfoClick(event.title)
                }

                is ContractDigitalCommissionConfirmScreenEvents.OnCloseInformationBottomSheet -> {
                    visibleInfo.value = false
                }
            }
        }
    )
}

/**
 * Maps the screen data onto GeneralConfirm's slots and turns its confirm callback into an
 * OnConfirm event.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    digitalCreditFeeMessage: String,
    fee: Long,
    creditAmount: Long,
    status: CallStatus,
    model: UserProfileModel?,
    insurancePolicyCommissionInfo: ContractInsurancePolicyCommissionFeeInfo?,
    onEvent: (ContractDigitalCommissionConfirmScreenEvents) -> Unit
) {
    // remember has no key, so the account is chosen once on first composition; it is the first
    // account with typeCode 0, or null if none exists or the profile is null.
    val accountType = remember {
        model?.accountTypes?.firstOrNull { it.typeCode == 0 }
    }

    // Status and the screen test tag are passed through unchanged; each section lambda below fills
    // one area of the template.
    GeneralConfirm(
        isDarkTheme = isDarkTheme,
        title = stringResource(id = R.string.contract_confirm_title),
        buttonTitle = stringResource(id = R.string.general_confirm_button),
        status = status,
        testingTag = ScreenTags.ContractDigitalCommissionConfirmScreen.tag,
        sourceContentSection = {
            ContentSectionSource(
                model = accountType
            )
        },
        destinationContentSection = {
            ContentSectionDestination(
                digitalCreditFeeMessage = digitalCreditFeeMessage
            )
        },
        detailsContentSection = {
            ContentSectionDetails(
                creditAmount = creditAmount,
                fee = fee,
                insurancePolicyCommissionInfo = insurancePolicyCommissionInfo,
                onEvent = onEvent
            )
        },
        onConfirm = {
            onEvent(ContractDigitalCommissionConfirmScreenEvents.OnConfirm)
        },
    )
}

@Composable
private fun ContentSectionSource(
    model: ProfileAccountType?
) {
    // When no matching account was found, the generic digital account title is shown and the
    // bottom text is null.
    ConfirmTemplateSourceAccountSection(
        sourceTopText = model?.title
            ?: stringResource(id = R.string.digitalAccountTitle),
        sourceBottomText = model?.number,
        sourceIcon = painterResource(id = R.drawable.ic_wepod),
        backgroundColor = green000
    )
}

@Composable
private fun ContentSectionDestination(
    digitalCreditFeeMessage: String
) {
    // The destination shows only the fee label, with no account number.
    ConfirmTemplateDestinationAccountSection(
        destinationBottomText = digitalCreditFeeMessage,
        destinationIcon = painterResource(
            id = R.drawable.ic_general_destination_confirm
        )
    )
}

@Composable
private fun ContentSectionDetails(
    creditAmount: Long,
    fee: Long,
    insurancePolicyCommissionInfo: ContractInsurancePolicyCommissionFeeInfo?,
    onEvent: (ContractDigitalCommissionConfirmScreenEvents) -> Unit
) {
    // Rows are credit amount, fee, the optional insurance commission row and the final amount,
    // separated by half-transparent dividers.
    Column(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
        TitleAndAmountDashedLine(
            modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
            titleText = stringResource(id = R.string.contract_credit_amount),
            amount = creditAmount,
            titleTextStyle = MaterialTheme.typography.labelMedium,
            titleTextColor = MaterialTheme.colorScheme.secondaryText,
            amountTextStyle = MaterialTheme.typography.titleSmall,
            amountTextColor = MaterialTheme.colorScheme.primaryText,
            afterTextAmountColor = MaterialTheme.colorScheme.primaryText,
            backgroundColor = ComposeColor.Transparent
        )
        HorizontalDivider(
            modifier = Modifier.alpha(alpha = 0.5f),
            color = MaterialTheme.colorScheme.divider3
        )
        TitleAndAmountDashedLine(
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            titleText = stringResource(id = R.string.digital_credit_fee),
            amount = fee,
            titleTextStyle = MaterialTheme.typography.labelMedium,
            titleTextColor = MaterialTheme.colorScheme.secondaryText,
            amountTextStyle = MaterialTheme.typography.titleSmall,
            amountTextColor = MaterialTheme.colorScheme.primaryText,
            afterTextAmountColor = MaterialTheme.colorScheme.primaryText,
            backgroundColor = ComposeColor.Transparent
        )
        HorizontalDivider(
            modifier = Modifier.alpha(alpha = 0.5f),
            color = MaterialTheme.colorScheme.divider3
        )
        // The insurance row and its trailing divider appear only when the contract carries
        // insurance commission info.
        if (insurancePolicyCommissionInfo != null) {
            // Formatting reruns only when commissionFee changes; the result is shown as its first
            // and second parts joined by a space.
            val formattedVal by remember(
                key1 = insurancePolicyCommissionInfo.commissionFee
            ) {
                mutableStateOf(formatCurrency(insurancePolicyCommissionInfo.commissionFee))
            }

            Row(
                modifier = Modifier.padding(vertical = 12.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "${formattedVal.first} ${formattedVal.second}",
                    style = MaterialTheme.typography.titleSmall,
                    textAlign = TextAlign.End,
                    color = MaterialTheme.colorScheme.primaryText,
                    modifier = Modifier.weight(1f)
                )
                // Copied to a local so the null check below can smart-cast it for ImageLoader.
                val hashIcon = insurancePolicyCommissionInfo.hashIcon
                if (hashIcon != null) {
                    // The info icon, and with it the click target, exists only when hashIcon is
                    // present; a null title sends an empty string in the event.
                    ImageLoader(
                        modifier = Modifier
                            .size(28.dp)
                            .padding(4.dp)
                            .clip(RoundedCornerShape(50.dp))
                            .contentDesc("commission_info_button", true)
                            .clickable {
                                onEvent(
                                    ContractDigitalCommissionConfirmScreenEvents.OnInsurancePolicyCommissionInfoClick(
                                        insurancePolicyCommissionInfo.title ?: ""
                                    )
                                )
                            },
                        model = hashIcon,
                        defaultIcon = painterResource(id = R.drawable.ic_m_info_green)
                    )
                }
                // The title sits at the end of the row, after the weighted amount text and the
                // optional icon.
                Text(
                    text = insurancePolicyCommissionInfo.title ?: "",
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.secondaryText
                )
            }
            HorizontalDivider(
                modifier = Modifier.alpha(alpha = 0.5f),
                color = MaterialTheme.colorScheme.divider3
            )
        }
        // The final amount uses the insurance finalAmount and finalAmountTitle when present, else
        // the fee and the generic payment title. For example, with fee 50000 and no insurance info
        // it shows 50000; with info whose finalAmount is 65000 it shows 65000.
        TitleAndAmountDashedLine(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 16.dp),
            titleText = insurancePolicyCommissionInfo?.finalAmountTitle
                ?: stringResource(id = R.string.paymentAmount),
            amount = insurancePolicyCommissionInfo?.finalAmount
                ?: fee,
            titleTextStyle = MaterialTheme.typography.titleMedium,
            titleTextColor = MaterialTheme.colorScheme.primaryText,
            amountTextStyle = MaterialTheme.typography.headlineSmall,
            amountTextColor = MaterialTheme.colorScheme.primaryText,
            afterTextAmountColor = MaterialTheme.colorScheme.primaryText,
            backgroundColor = ComposeColor.Transparent
        )
    }
}
