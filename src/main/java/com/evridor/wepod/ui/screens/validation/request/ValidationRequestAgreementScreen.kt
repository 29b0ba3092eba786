/*
 * Shows the agreement step of a validation request and moves on to the agreement fragment once the
 * user agrees. On first creation it resets the agreement view model and clears RequestIdStore.
 * ContentSection then shows either the agreement text or a progress indicator, depending on both
 * view models' states. Agreeing sends a confirmation through the confirm view model, and when its
 * status becomes SUCCESS the screen navigates with the same ids and resets that view model.
 */
package com.evridor.wepod.ui.screens.validation.request

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.IdRes
import com.evridor.wepod.ui.components.agreement.Agreement
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.validation.viewmodel.InquiryAgreementViewModel
import com.evridor.wepod.ui.screens.validation.viewmodel.InquiryConfirmAgreementViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.validation.request.ValidationRequestAgreementFragment
import store.RequestIdStore

@Composable
fun ValidationRequestAgreementScreen(
    ids: IntArray,
    agreementViewModel: InquiryAgreementViewModel = viewModel(),
    confirmViewModel: InquiryConfirmAgreementViewModel = viewModel()
) {
    val context = LocalContext.current
    // rememberSaveable keeps this flag across recreation, such as rotation, so the reset and store
    // clearing below do not repeat.
    val onCreate = rememberSaveable { mutableStateOf(true) }

    // Loads the agreement only the first time the screen is created
    LaunchedEffect(onCreate.value) {
        if (onCreate.value) {
            // The flag is cleared before the other calls. That change restarts the effect with the
            // key false, and that second run does nothing.
            onCreate.value = false
            agreementViewModel.reset()
            RequestIdStore.clearOnSuccess()
        }
    }

    // The effect is keyed on the whole state value, so it runs again each time the confirm view
    // model exposes a different state. Navigation happens before the reset call.
    LaunchedEffect(confirmViewModel.state) {
        if (confirmViewModel.state.status == CallStatus.SUCCESS) {
            navigateToAgreementFragment(context, ids)
            confirmViewModel.reset()
        }
    }

    // Agreeing does nothing when the agreement or its id is null. Otherwise the id is widened to
    // Long for the confirm call.
    ContentSection(
        agreementState = agreementViewModel.state,
        confirmState = confirmViewModel.state,
        onRetry = { agreementViewModel.reset() },
        onAgree = {
            agreementViewModel.state.agreement?.id?.let { id ->
                confirmViewModel.confirm(isConfirmed = true, id = id.toLong())
            }
        }
    )
}

/**
 * The same ids the screen received are passed on as the fragment's arguments.
 */
private fun navigateToAgreementFragment(context: Context, ids: IntArray) {
    NavigationHelper.navigate(
        context,
        IdRes.validationRequestAgreementFragment,
        ValidationRequestAgreementFragment.newArgs(ids = ids)
    )
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    agreementState: InquiryAgreementViewModel.UiState,
    confirmState: InquiryConfirmAgreementViewModel.UiState,
    onRetry: () -> Unit,
    onAgree: () -> Unit
) {
    val context = LocalContext.current

    Scaffold(
        topBar = {
            AgreementAppBar()
        }
    ) { innerPadding ->
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(backgroundColor(MaterialTheme.colors))
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // While confirmation is LOADING or SUCCESS, the confirm status drives the indicator in
            // place of the agreement. After SUCCESS, the indicator stays until the navigation
            // effect fires.
            if (confirmState.status != CallStatus.LOADING && confirmState.status != CallStatus.SUCCESS) {
                when (agreementState.status) {
                    CallStatus.SUCCESS -> {
                        // Both callbacks clear RequestIdStore before acting. Back clears it even
                        // if no activity is found for the context, in which case no back press is
                        // dispatched.
                        Agreement(
                            modifier = modifier.fillMaxSize(),
                            content = agreementState.agreement?.content,
                            onBack = {
                                RequestIdStore.clearOnBack()
                                ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
                            },
                            onAgree = {
                                RequestIdStore.clearOnAgree()
                                onAgree()
                            }
                        )
                    }

                    else -> {
                        // Every agreement status other than SUCCESS is handed to the indicator,
                        // and its retry resets the agreement view model.
                        CircularProgressBar(
                            modifier = Modifier.align(Alignment.Center),
                            status = agreementState.status,
                            onRetry = onRetry
                        )
                    }
                }
            } else {
                // Retry here also calls onRetry, which resets the agreement view model, not the
                // confirm view model.
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    status = confirmState.status,
                    onRetry = onRetry
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        // Uses default-constructed states and no-op callbacks, so what it shows depends on those
        // defaults.
        ContentSection(
            agreementState = InquiryAgreementViewModel.UiState(),
            confirmState = InquiryConfirmAgreementViewModel.UiState(),
            onRetry = {},
            onAgree = {}
        )
    }
}
