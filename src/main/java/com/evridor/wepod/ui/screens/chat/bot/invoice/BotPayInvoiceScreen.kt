/*
 * Shows the invoice payment screen and lets the user pick a payment method and continue to
 * payment. Payment methods are loaded through the view model each time the lifecycle resumes. The
 * chosen method is kept in saveable state and checked against the fresh list after every
 * successful load. ContentSection is stateless and only renders what it is given: a receipt
 * header, receipt details, a method picker and a continue button. The picker opens a selection
 * dialog, and the continue button passes the current choice to openPaymentMethod, which either
 * opens the pay-invoice destination, opens a contract page or shows an error.
 */
package com.evridor.wepod.ui.screens.chat.bot.invoice

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.InvoicePaymentMethodModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.system.util.PodSpaceUtil
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.filter.FilterSimple
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.chat.bot.invoice.components.BotReceiptDetailComponent
import com.evridor.wepod.ui.screens.chat.bot.invoice.components.BotReceiptHeaderComponent
import com.evridor.wepod.ui.screens.chat.bot.invoice.viewmodel.InvoicePaymentMethodsViewModel
import com.evridor.wepod.ui.screens.contracts.ContractInfoActions
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.filterLabel
import com.evridor.wepod.ui.theme.pageBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.dialogs.SelectItemDialog
import com.evridor.wepod.view.fragments.chat.view.bot.enums.InvoicePaymentMethodTypes
import com.evridor.wepod.view.fragments.chat.view.bot.invoice.InvoicePayArgs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * Stateful entry point that owns the selected method and wires the view model's state and
 * callbacks into ContentSection, so the view model should be loading from the first resume before
 * any selection exists.
 */
@Composable
fun BotPayInvoiceScreen(
    showDialog: Boolean = isSystemInDarkTheme(),
    viewModel: InvoicePaymentMethodsViewModel = viewModel(),
    title: String? = null,
    iban: String? = null,
    privacyText: String? = null,
    amount: Long? = null,
    savedPaymentMethodTitle: String? = null,
    savedPaymentMethodType: Long? = null,
    savedPaymentMethodFee: Long? = null,
    savedPaymentMethodCode: Long? = null,
    savedPaymentMethodStatus: Long? = null
) {
    val context = LocalContext.current

    // Read from the shared holder on each recomposition; only its profile image is used below, and
    // a null profile passes null through.
    val userProfile = UserProfileHolder.getUserProfile()

    // rememberSaveable keeps the choice across configuration changes and saved-state restoration,
    // so whatever value is stored must be storable in a Bundle by the default saver.
    var selectedPayMethod by rememberSaveable {
        mutableStateOf<InvoicePaymentMethodModel?>(
            null
        )
    }

    /**
     * This Effect get data from server at the first load or when onResume running
     */
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // Keyed on the lifecycle owner so a new owner gets a fresh observer, and onDispose removes it
    // so a screen that has left composition triggers no more loads. A lifecycle that is already
    // resumed replays events up to ON_RESUME to a newly added observer, which makes the first load
    // start at once.
    DisposableEffect(lifecycleOwner.value) {
        val lifeCycle = lifecycleOwner.value.lifecycle
        // Add observer
        val observer = ResumeObserver(viewModel, amount)
        lifeCycle.addObserver(observer)
        // Remove observer
        onDispose {
            lifeCycle.removeObserver(observer)
        }
    }

    /**
     * This LaunchedEffect Initialize selected payment method list
     */
    LaunchedEffect(viewModel.state) {
        // The effect restarts whenever viewModel.state is no longer equal to the previous key, so
        // each newly published state is reconciled against the current selection.
        val list = viewModel.state.paymentMethods
        val selected = selectedPayMethod
        // Loading and failed states leave the previous selection untouched.
        if (viewModel.state.status == CallStatus.SUCCESS) {
            // First successful load with no selection picks the head of the list, e.g. list [A, B]
            // selects A.
            if (selected == null && list?.isNotEmpty() == true) {
                selectedPayMethod = list[0]
            } else {
                // Otherwise look for the kept selection by code and copy only isActivated from the
                // fresh entry, keeping its other fields. For example, a kept code 5 that was
                // inactive and comes back activated stays selected with isActivated true. If
                // several entries share the code, the last one's flag wins.
                var canSelected = false
                for (i in 0 until (list?.size ?: 0)) {
                    if (list?.get(i)?.code == selectedPayMethod?.code) {
                        canSelected = true
                        selectedPayMethod =
                            selectedPayMethod?.copy(isActivated = list?.get(i)?.isActivated)
                    }
                }
                // The old code is gone (or nothing was selected and the list is empty), so fall
                // back to the first entry, or to null when the list is empty.
                if (!canSelected) {
                    selectedPayMethod = if (list?.isNotEmpty() == true) {
                        list[0]
                    } else {
                        null
                    }
                }
            }
        }
    }

    ContentSection(
        showDialog,
        viewModel.state,
        { // onAmountChanged
            // Used as the retry action of the progress indicator; it forces a reload with the
            // amount, or 0 when there is none.
            viewModel.loadPaymentMethods(true, amount ?: 0)
        },
        selectedPayMethod,
        { // onSelectClicked
            // Each dialog item carries the method's position as its id, and a missing title shows
            // as an empty string.
            val list = arrayListOf<SelectItemDialog.SelectItem>()

            for (i in 0 until (viewModel.state.paymentMethods?.size ?: 0)) {
                list.add(
                    SelectItemDialog.SelectItem(
                        viewModel.state.paymentMethods?.get(i)?.title ?: "",
                        i,
                        imageUrl = viewModel.state.paymentMethods?.get(i)?.image
                    )
                )
            }

            // The dialog index is a position in paymentMethods. The callback reads the list as it
            // was when the dialog opened, not when the item is picked.
            val shownMethods = viewModel.state.paymentMethods
            // Picking replaces the whole selection with the chosen model, so no isActivated merge
            // is needed here.
            DialogHelper.showSelectItemDialog(
                context.getString(R.string.whichCard),
                list
            ) { index ->
                selectedPayMethod = shownMethods?.get(index)
            }
        },
        userProfile?.profileImage,
        title,
        iban,
        savedPaymentMethodType,
        savedPaymentMethodFee,
        savedPaymentMethodCode,
        savedPaymentMethodStatus,
        { // onPayClicked
            // The lambda reads selectedPayMethod when clicked, so it always acts on the latest
            // choice. The button that calls it is enabled only while a method is selected and the
            // load succeeded.
            openPaymentMethod(
                context,
                selectedPayMethod,
                title,
                iban,
                privacyText,
                amount,
                savedPaymentMethodTitle,
                savedPaymentMethodType
            )
        }
    )
}

/**
 * Pure rendering of the payment form from its parameters, in this order from top to bottom:
 * header, receipt details, method picker, a flexible gap and the continue button.
 */
@Composable
private fun ContentSection(
    showDialog: Boolean = isSystemInDarkTheme(),
    state: InvoicePaymentMethodsViewModel.State,
    onAmountChanged: () -> Unit,
    selectedPayMethod: InvoicePaymentMethodModel?,
    onSelectClicked: () -> Unit,
    userProfileImage: String?,
    title: String?,
    iban: String?,
    amount: Long?,
    fee: Long?,
    totalAmount: Long?,
    accountBalance: Long?,
    onPayClicked: () -> Unit,
) {
    Scaffold(topBar = {}) {
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.pageBackground),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            BotReceiptHeaderComponent(
                modifier = Modifier.fillMaxWidth(),
                showDialog = showDialog,
                messageDate = userProfileImage,
                title = stringResource(R.string.from_me),
                from = iban,
                to = "${stringResource(R.string.to)} $title",
            )
            BotReceiptDetailComponent(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                showDialog = showDialog,
                amount = amount,
                fee = fee,
                totalAmount = totalAmount,
                accountBalance = accountBalance
            )
            // The value shows the selected title, then a wait message while loading, and otherwise
            // a single space when nothing is selected.
            FilterSimple(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                label = stringResource(R.string.whichCard),
                value = if (selectedPayMethod != null) selectedPayMethod.title
                    else if (state.status == CallStatus.LOADING) stringResource(R.string.please_wait) else " ",
                labelColor = MaterialTheme.colors.filterLabel,
                isClickable = state.status == CallStatus.SUCCESS,
                helperRes = painterResource(R.drawable.ic_down_arrow_gray),
                trailingContent = {
                    // Shows the selected method's icon once loaded, otherwise the loading/retry indicator
                    if (state.status == CallStatus.SUCCESS) {
                        ImageLoader(
                            Modifier.size(30.dp),
                            selectedPayMethod?.image,
                            PodSpaceUtil.PodSpaceImageSize.ACTUAL.get(),
                            placeholder = null
                        )
                    } else {
                        // Shown for loading and failure, with the retry wired to reload the
                        // payment methods.
                        CircularProgressBar(
                            status = state.status,
                            onRetry = onAmountChanged
                        )
                    }
                },
            ) {
                onSelectClicked()
            }
            // The weighted spacer takes all leftover height in the Column, pinning the continue
            // button to the bottom.
            Spacer(modifier = Modifier.weight(1.0f))
            ButtonSimple(
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.continueStr),
                textStyle = MaterialTheme.typography.h3,
                corners = 0.dp,
                onClick = onPayClicked,
                enable = selectedPayMethod != null && state.status == CallStatus.SUCCESS
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Preview-only data from a bundled mock asset. list[0] below assumes the file holds at least
    // one method.
    val jsonString: String? = context.assets?.let {
        AssetReader.readAssetFile(
            it,
            "mock/invoice_payment_methods.json"
        )
    }
    val listType = object : TypeToken<ArrayList<InvoicePaymentMethodModel>>() {}.type
    val list: ArrayList<InvoicePaymentMethodModel> = Gson().fromJson(jsonString, listType)
    WepodTheme(false) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.pageBackground),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Positional arguments follow ContentSection's parameter order, with the amounts given
            // as plain Long values.
            ContentSection(
                false,
                InvoicePaymentMethodsViewModel.State(
                    arrayListOf(list[0]),
                    CallStatus.SUCCESS
                ),
                {},
                list[0],
                {},
                null,
                "بات قبض",
                null,
                20_000_000L,
                10_000_000L,
                7_000_000L,
                3_000_000L
            ) {

            }
        }
    }
}


/**
 * open pay invoice page if selected method has
 * paymentMethodType = WALLET or isActivated is true,
 * otherwise open the contract page for the method's code,
 * or show an error when the method has no code
 */
private fun openPaymentMethod(
    context: Context,
    method: InvoicePaymentMethodModel?,
    title: String?,
    iban: String?,
    privacyText: String?,
    amount: Long?,
    savedPaymentMethodTitle: String?,
    savedPaymentMethodCode: Long?
) {
    // The wallet check comes first, so a wallet method goes straight to payment whatever its code
    // or activation flag.
    if (method?.paymentMethodType == InvoicePaymentMethodTypes.WALLET.get()) {
        launchPayInvoice(
            context,
            method = method,
            title,
            iban,
            privacyText,
            amount,
            savedPaymentMethodTitle,
            savedPaymentMethodCode
        )
    } else if (method?.code != null) {
        // A null isActivated counts as not activated and leads to the contract page.
        if (method.isActivated == true) {
            launchPayInvoice(
                context,
                method = method,
                title,
                iban,
                privacyText,
                amount,
                savedPaymentMethodTitle,
                savedPaymentMethodCode
            )
        } else {
            ContractInfoActions.navigateToContract(
                context,
                R.id.botPayInvoiceFragment,
                method.code,
                when {
                    // Any type other than credit card, including unknown ones, maps to the same
                    // contract type as usage credit.
                    method.paymentMethodType == InvoicePaymentMethodTypes.USAGE_CREDIT.get() -> {
                        ContractType.DIGITAL_EXPENSE.type()
                    }
                    method.paymentMethodType == InvoicePaymentMethodTypes.CREDIT_CARD.get() -> {
                        ContractType.CREDIT_CARD.type()
                    }
                    else -> {
                        ContractType.DIGITAL_EXPENSE.type()
                    }
                }
            )
        }
    } else {
        // Reached for a null method or any non-wallet method without a code.
        NotificationUtil.showMessage(
            context.getString(R.string.invoice_contract_id_error),
            R.drawable.circle_red
        )
    }
}

/**
 * Navigates to the pay-invoice destination with its arguments packed into a bundle; null numbers
 * become 0 and a null method title becomes an empty string.
 */
private fun launchPayInvoice(
    context: Context,
    method: InvoicePaymentMethodModel?,
    title: String?,
    iban: String?,
    privacyText: String?,
    amount: Long?,
    savedPaymentMethodTitle: String?,
    savedPaymentMethodCode: Long?
) {
    NavigationHelper.navigate(
        context,
        R.id.botPayInvoiceFragment,
        bundle = InvoicePayArgs.createBundle(
            amount = amount ?: 0,
            fee = savedPaymentMethodCode ?: 0,
            paymentMethodType = method?.paymentMethodType ?: 0,
            paymentMethodTitle = method?.title ?: "",
            paymentMethodCode = method?.code ?: 0,
            senderTitle = privacyText,
            privacyText = title,
            receiverTitle = iban,
            invoiceId = savedPaymentMethodTitle
        )
    )
}
