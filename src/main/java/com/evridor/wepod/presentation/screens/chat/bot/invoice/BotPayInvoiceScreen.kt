/*
 * Shows an invoice summary and lets the user pick a payment method for it, then routes the
 * Continue press to either a confirmation or a contract screen. Each lifecycle resume asks the
 * view model to load the methods for the contract. Each new screen state runs an effect that keeps
 * or repairs the chosen method, which is held in a rememberSaveable state. ContentSection only
 * renders and forwards clicks, and handlePaymentMethodClick decides where the chosen method leads.
 */
package com.evridor.wepod.presentation.screens.chat.bot.invoice

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import button.SmallActionButton
import com.evridor.wepod.R
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.ToastUtil
import com.evridor.wepod.data.model.InvoicePaymentMethodModel
import com.evridor.wepod.data.model.SelectableItem
import com.evridor.wepod.presentation.components.filter.CustomSelectItemView
import com.evridor.wepod.presentation.components.image.SimpleAsyncImage
import com.evridor.wepod.presentation.components.progressbar.ProgressBarMiniContent
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.chat.bot.enums.InvoicePaymentMethodTypes
import com.evridor.wepod.presentation.screens.chat.bot.invoice.viewmodel.InvoicePaymentMethodsViewModel
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.util.showListDialog
import invoicesummary.AmountSummarySection
import invoicesummary.InvoicePaymentMethodSummarySection
import com.evridor.wepod.presentation.theme.screenBackgroundColor
import com.evridor.wepod.presentation.theme.selectItemTextColor
import java.util.ArrayList

/**
 * The amount, tax, fee and total values are only displayed. The invoiceNumber and description
 * values are only forwarded to navigateToConfirm. The contractId value is used both to load the
 * methods, as 0 when null, and as a navigation argument.
 */
@Composable
fun BotPayInvoiceScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    viewModel: InvoicePaymentMethodsViewModel = hiltViewModel(),
    payeeName: String?,
    invoiceDate: String?,
    invoiceNumber: String?,
    contractId: Long?,
    description: String?,
    amount: Long?,
    tax: Long?,
    fee: Long?,
    total: Long?,
    navigateToContract: (contractId: Long?, contractType: Int?) -> Unit,
    navigateToConfirm: (
        paymentMethodModel: InvoicePaymentMethodModel?,
        payeeName: String?,
        invoiceDate: String?,
        invoiceNumber: String?,
        contractId: Long?,
        description: String?,
        amount: Long?
    ) -> Unit
) {
    // Used later for the dialog title and for the toast text in handlePaymentMethodClick.
    val context = LocalContext.current

    // Only profileImage is read from this profile, so a missing profile passes a null image to the
    // summary.
    val userModel = UserProfileHolder.getInstance().userProfile

    // Stays null until the first successful load picks a method, and null keeps Continue disabled.
    val selectedPaymentMethodModel: MutableState<InvoicePaymentMethodModel?> =
        rememberSaveable {
            mutableStateOf(null)
        }

    // Reload the payment methods whenever the screen is resumed
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // Keyed on the lifecycle owner, so a new owner gets its own observer. Adding an observer to a
    // lifecycle that is already resumed replays ON_RESUME, so this also triggers the first load.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // A null contractId is sent as 0.
                viewModel.loadPaymentMethods(true, contractId ?: 0)
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer stops a left or replaced owner from triggering more reloads.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
    // This snapshot is both the effect key and the state that ContentSection renders.
    val invoicePaymentMethodsCallState: InvoicePaymentMethodsViewModel.ScreenState =
        viewModel.screenState

    // Restarts whenever the screen state changes, but only acts on SUCCESS. Loading and error
    // states leave the current choice untouched.
    LaunchedEffect(invoicePaymentMethodsCallState) {
        if (viewModel.screenState.status == CallStatus.SUCCESS) {
            val data = viewModel.screenState.data
            when {
                // With nothing chosen and a non-empty list, the first method becomes the default.
                selectedPaymentMethodModel.value == null &&
                    (data?.size ?: 0) > 0 ->
                    selectedPaymentMethodModel.value = data?.get(0)
                else -> {
                    // Otherwise the old choice is kept, and only its isActivated flag is refreshed
                    // from the fresh entry with the same code. For example, if method A was
                    // inactive and a reload after visiting its contract reports A as activated,
                    // the copy becomes activated and Continue then leads to confirmation. With
                    // duplicate codes, the last match wins.
                    var findSelectedPaymentMethod = false
                    repeat(
                        data?.size ?: 0,
                        action = {
                            val tempData = data?.get(it)
                            if (tempData?.code ==
                                selectedPaymentMethodModel.value?.code
                            ) {
                                findSelectedPaymentMethod =
                                    true
                                selectedPaymentMethodModel.value =
                                    selectedPaymentMethodModel
                                        .value
                                        ?.copy(
                                            isActivated =
                                            tempData
                                                ?.isActivated
                                        )
                            }
                        }
                    )
                    // A choice whose code vanished from the list falls back to the first entry. An
                    // empty list clears the choice, which disables Continue.
                    if (!findSelectedPaymentMethod) {
                        selectedPaymentMethodModel.value =
                            if ((data?.size ?: 0) > 0 && data != null) data[0] else null
                    }
                }
            }
        }
    }

    // The dropdown lists each method by index, with missing titles shown as empty strings. It
    // captures the list it showed, so a picked index maps to that list even if a reload replaces
    // the state while the dialog is open.
    ContentSection(
        isDarkTheme = isDarkTheme,
        callState = invoicePaymentMethodsCallState,
        onRetry = {
            viewModel.loadPaymentMethods(
                true,
                contractId ?: 0
            )
        },
        selectedMethod = selectedPaymentMethodModel.value,
        onCardDropdownClick = {
            val list = ArrayList<SelectableItem>()
            repeat(viewModel.screenState.data?.size ?: 0, action = {
                list.add(
                    SelectableItem(
                        title =
                        viewModel.screenState.data?.get(it)?.title ?: "",
                        value = it,
                        imageSrc =
                        viewModel.screenState.data?.get(it)?.image
                    )
                )
            })

            val shownMethods = viewModel.screenState.data
            context.getString(R.string.whichCard).showListDialog(list) { selectedIt ->
                selectedPaymentMethodModel.value = shownMethods?.get(selectedIt)
            }
        },
        profileImage = userModel?.profileImage,
        payeeName = payeeName,
        invoiceDate = invoiceDate,
        amount = amount,
        tax = tax,
        fee = fee,
        total = total,
        onContinue = {
            handlePaymentMethodClick(
                context,
                selectedPaymentMethodModel.value,
                payeeName,
                invoiceDate,
                invoiceNumber,
                contractId,
                description,
                amount,
                navigateToContract,
                navigateToConfirm
            )
        }
    )
}

/**
 * Stateless layout from top to bottom: the parties summary, the amounts, the method selector, and
 * a Continue button pinned at the bottom.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    callState: InvoicePaymentMethodsViewModel.ScreenState,
    onRetry: () -> Unit,
    selectedMethod: InvoicePaymentMethodModel?,
    onCardDropdownClick: () -> Unit,
    profileImage: String?,
    payeeName: String?,
    invoiceDate: String?,
    amount: Long?,
    tax: Long?,
    fee: Long?,
    total: Long?,
    onContinue: () -> Unit
) {
    // The top bar is intentionally empty.
    ScreenScaffold(
        topBar = {}
    ) {
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.screenBackgroundColor())
        ) {
            InvoicePaymentMethodSummarySection(
                Modifier.fillMaxWidth(),
                isDarkTheme,
                profileImage,
                stringResource(R.string.from_me),
                invoiceDate,
                stringResource(R.string.to) + " " + payeeName
            )
            AmountSummarySection(
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                isDarkTheme,
                amount,
                tax,
                fee,
                total
            )
            // While a reload runs, the selector keeps showing the current choice. Only without a
            // choice does it show the wait text, or a single space after an error.
            // isSelectButtonALabel follows the SUCCESS status.
            CustomSelectItemView(
                modifier =
                Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                title = stringResource(R.string.whichCard),
                selectedValue =
                if (selectedMethod != null) {
                    selectedMethod.title
                } else if (callState.status == CallStatus.LOADING) {
                    stringResource(R.string.please_wait)
                } else {
                    " "
                },
                textColor = MaterialTheme.colorScheme.selectItemTextColor(),
                isSelectButtonALabel = callState.status == CallStatus.SUCCESS,
                trailingArrowImage =
                painterResource(R.drawable.ic_down_arrow_gray),
                leadingImageComposable = {
                    if (callState.status == CallStatus.SUCCESS) {
                        // On SUCCESS, the selector shows the icon of the chosen method. Any other
                        // status shows the progress or retry control instead.
                        SimpleAsyncImage(
                            modifier = Modifier.size(30.dp),
                            img = selectedMethod?.image,
                            size =
                            PodSpaceUtil.PodSpaceImageSize.ACTUAL
                                .get(),
                            placeholder = null
                        )
                    } else {
                        // Retry calls onRetry, which reloads with the same arguments the resume
                        // observer uses.
                        ProgressBarMiniContent(
                            callStatus = callState.status,
                            onRetryClick = onRetry
                        )
                    }
                },
                onClick = onCardDropdownClick
            )
            // Takes up the remaining height so the button sits at the bottom of the column.
            Spacer(modifier = Modifier.weight(1f))
            // Enabled only when a method is chosen and the last load succeeded. During a reload or
            // after an error, handlePaymentMethodClick cannot run.
            SmallActionButton(
                modifier =
                Modifier
                    .height(50.dp)
                    .fillMaxWidth(),
                label = stringResource(R.string.continueStr),
                textStyle = MaterialTheme.typography.headlineSmall,
                cornerRadius = 0.dp,
                enable =
                selectedMethod != null &&
                    callState.status == CallStatus.SUCCESS,
                onButtonClick = onContinue
            )
        }
    }
}

/**
 * Chooses the destination for the selected method: wallets and activated methods go to
 * confirmation, methods that are not activated go to their contract, and anything else shows an
 * alert toast.
 */
private fun handlePaymentMethodClick(
    context: Context,
    model: InvoicePaymentMethodModel?,
    payeeName: String?,
    invoiceDate: String?,
    invoiceNumber: String?,
    contractId: Long?,
    description: String?,
    amount: Long?,
    navigateToContract: (contractId: Long?, contractType: Int?) -> Unit,
    navigateToConfirm: (InvoicePaymentMethodModel?, String?, String?, String?, Long?, String?, Long?) -> Unit
): Unit {
    // The wallet check comes first, so a wallet goes to confirmation whatever its code or
    // activation flag.
    when {
        // Check if payment is being done by wallet
        model?.paymentMethodType ==
            InvoicePaymentMethodTypes.WALLET.get() -> navigateToConfirm(
            model,
            payeeName,
            invoiceDate,
            invoiceNumber,
            contractId,
            description,
            amount
        )

        // An activated method goes to confirmation, otherwise to its contract
        model?.code != null -> {
            // A null isActivated counts as not activated and leads to the contract screen.
            if (model.isActivated == true) {
                navigateToConfirm(
                    model,
                    payeeName,
                    invoiceDate,
                    invoiceNumber,
                    contractId,
                    description,
                    amount
                )
            } else {
                // The method's code is sent as the contract id, together with a contract type
                // derived from the method type.
                navigateToContract(
                    model.code,
                    when {
                        // USAGE_CREDIT and any unlisted type map to DIGITAL_EXPENSE, and only
                        // CREDIT_CARD maps to CREDIT_CARD.
                        model.paymentMethodType ==
                            InvoicePaymentMethodTypes.USAGE_CREDIT.get() -> {
                            ContractType.DIGITAL_EXPENSE.type()
                        }
                        model.paymentMethodType ==
                            InvoicePaymentMethodTypes.CREDIT_CARD.get() -> {
                            ContractType.CREDIT_CARD.type()
                        }
                        else -> ContractType.DIGITAL_EXPENSE.type()
                    }
                )
            }
        }
        else -> {
            // Reached when there is no model, or when a method that is not a wallet has a null
            // code.
            ToastUtil.showToast(context.getString(R.string.invoice_contract_id_error), ToastType.ALERT)
        }
    }
}
