/*
 * Holds the actions for the credit card single offer home screen. One refreshes contract info
 * after a reflective static call. One resets state and navigates once a call succeeds. One
 * re-checks usage credit validation when an inquiry is verified. Each action acts only through the
 * view model or state it receives, and keeps no state of its own.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard

import android.text.TextUtils
import android.view.View
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardContractInfoViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardSingleOfferHomeScreenViewModel
import java.lang.reflect.Method
import app.fetch.ReflectionCache as ApkResourceLocator

/**
 * The reflective call runs first, and an exception from it ends this function before
 * getCreditCardContractInfo is reached. On success, contract info is reloaded with isRefresh =
 * true for the given contractId.
 */
internal fun CreditCardContractInfoViewModel.refreshCreditCardContractInfo(
    contractId: Long
) {
    // Invokes a reflectively resolved static method; failures surface as their cause
    try {
        // resolveMethod runs only when cachedMethod returns null. The result is cast to Method and
        // invoked with a null receiver and no arguments, which matches the empty parameter type
        // array.
        val cached = ApkResourceLocator.cachedMethod(-255008247)
        ((cached ?: ApkResourceLocator.resolveMethod(
            4 - TextUtils.indexOf("", '0'),
            TextUtils.indexOf("", "", 0, 0) + 5,
            View.getDefaultSize(0, 0).toChar(),
            1705204284,
            false,
            "O0",
            arrayOf<Class<*>>()
        )) as Method).invoke(null)
    } catch (e: Throwable) {
        // When e has no cause, e itself is rethrown.
        throw e.cause ?: e
    }
    getCreditCardContractInfo(
        isRefresh = true,
        contractId = contractId
    )
}

internal fun CreditCardSingleOfferHomeScreenViewModel.ScreenState.navigateWhenSuccess(
    viewModel: CreditCardSingleOfferHomeScreenViewModel,
    navigateToSuggestedContracts: () -> Unit
) {
    // Any status other than SUCCESS does nothing. On success, reset is called before the
    // navigation callback runs.
    if (status == CallStatus.SUCCESS) {
        viewModel.reset()
        navigateToSuggestedContracts.invoke()
    }
}

internal fun InquiryCallbackViewModel.ScreenState.checkCreditValidationWhenVerified(
    viewModel: CreditCardSingleOfferHomeScreenViewModel,
    contractId: Long
) {
    // The verified content itself is ignored and only signals that validation should be re-run
    // with isRefresh = true.
    verified?.getContentIfNotHandled()?.let { _ ->
        viewModel.checkUsageCreditValidation(isRefresh = true, contractId = contractId)
    }

    // Consume the started event
    started?.getContentIfNotHandled()
}
