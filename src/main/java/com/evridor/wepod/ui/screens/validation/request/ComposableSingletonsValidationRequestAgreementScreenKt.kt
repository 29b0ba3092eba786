/*
 * Keeps two composable lambdas as fixed values in one object. The first lays out the agreement
 * content section in a full-size box, using fixed successful states and no-op callbacks. The
 * second draws a toolbar whose title comes from a string resource.
 */
package com.evridor.wepod.ui.screens.validation.request

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.validation.viewmodel.InquiryAgreementViewModel
import com.evridor.wepod.ui.screens.validation.viewmodel.InquiryConfirmAgreementViewModel
import com.evridor.wepod.ui.util.CallStatus

object ComposableSingletonsValidationRequestAgreementScreenKt {
    /**
     * Both view-model states carry CallStatus.SUCCESS, so showContentSection receives a finished
     * call state. The empty confirmAgreement and onErrorDismissed lambdas mean that user actions
     * here change nothing.
     */
    val lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            showContentSection(
                uiState = InquiryAgreementViewModel.UiState(
                    status = CallStatus.SUCCESS
                ),
                confirmUiState = InquiryConfirmAgreementViewModel.UiState(
                    Any(),
                    CallStatus.SUCCESS
                ),
                confirmAgreement = { },
                onErrorDismissed = { }
            )
        }
    }

    val lambda2: @Composable () -> Unit = {
        Toolbar(title = stringResource(id = StringRes.terms_and_conditions))
    }
}
