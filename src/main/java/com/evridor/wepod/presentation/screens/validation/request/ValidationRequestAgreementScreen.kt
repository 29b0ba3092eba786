/*
 * Shows a validation-request agreement and lets the user agree to it or leave. The public
 * composable collects the view model's state and loads the agreement when the screen is created.
 * It also watches the state so that a confirmed agreement leads to the confirm screen.
 * ContentSection reads the same state to choose between the agreement text and a loading or error
 * view. Agreeing passes the loaded agreement's id to confirmAgreement, and the confirmed state
 * that follows drives navigation through the LaunchedEffect.
 */
package com.evridor.wepod.presentation.screens.validation.request

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.progressbar.LoadingView
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationRequestAgreementViewModel
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationRequestAgreementViewModel.AgreementScreenState
import com.evridor.core.common.util.OnCreate as onCreate
import analytics.AnalyticsTracker
import com.evridor.wepod.presentation.theme.screenBackground
import agreement.AgreementContent

@Composable
fun ValidationRequestAgreementScreen(
    confirmValidationRequestViaAddress: String,
    validatorId: Long,
    orderId: Long,
    viewModel: ValidationRequestAgreementViewModel = hiltViewModel(),
    navigateToConfirmFragment: (
        confirmValidationRequestViaAddress: String,
        validatorId: Long,
        orderId: Long
    ) -> Unit,
    onBack: () -> Unit
) {
    val state = viewModel.state.collectAsState().value
    // Saved across configuration changes, so a recreated screen that still holds the confirmed
    // state does not navigate a second time.
    val checkAgreementFlag = rememberSaveable { mutableStateOf(false) }
    // The load and the opened event go through onCreate rather than the composable body, because
    // the body runs again on every recomposition.
    onCreate(onCreated = {
        viewModel.getAgreement(true)
        AnalyticsTracker.trackAgreementScreenOpened()
    })
    // Keyed on state, so the block restarts each time a different state value is collected and
    // does not rerun on recompositions with an equal state.
    LaunchedEffect(state) {
        if (state.isConfirmAgreementLoaded()) {
            // The first confirmation navigates; the next one clears the flag and resets the state.
            if (!checkAgreementFlag.value) {
                checkAgreementFlag.value = true
                navigateToConfirmFragment(
                    confirmValidationRequestViaAddress,
                    validatorId,
                    orderId
                )
            } else {
                checkAgreementFlag.value = false
                viewModel.resetState()
            }
        }
    }
    // onAgree reads the id from the state captured in this composition; if no agreement result is
    // present, the id is null and is still passed on.
    ContentSection(
        state = state,
        onRetry = {
            viewModel.getAgreement(true)
        },
        onAgree = {
            val id = state.getAgreementResult()?.id
            viewModel.confirmAgreement(true, id)
        },
        onDisagree = onBack
    )
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    state: AgreementScreenState,
    onRetry: () -> Unit,
    onAgree: () -> Unit,
    onDisagree: () -> Unit = {

    }
) {
    ScreenScaffold(topBar = {}) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(
                    color = MaterialTheme.colorScheme.screenBackground()
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Confirmation progress takes priority: once confirmation leaves idle, the agreement
            // text is no longer drawn. For example, a loaded agreement with confirmation loading
            // shows only the confirmation's LoadingView.
            when {
                state.isConfirmAgreementIdle() -> {
                    when {
                        state.isAgreementLoaded() -> {
                            AgreementContent(
                                modifier = modifier.fillMaxSize(),
                                content = state.getAgreementResult()?.content,
                                disagreeClickListener = {
                                    AnalyticsTracker.trackDisagreeClick()
                                    onDisagree()
                                },
                                agreeClickListener = {
                                    AnalyticsTracker.trackAgreeClick()
                                    onAgree()
                                }
                            )
                        }
                        else -> {
                            // Covers both loading and failure of the agreement fetch, and retry
                            // repeats getAgreement(true).
                            LoadingView(
                                modifier = Modifier.align(Alignment.Center),
                                isLoading = state.isAgreementLoading(),
                                isError = state.isAgreementError(),
                                clickListener = onRetry
                            )
                        }
                    }
                }
                else -> {
                    when {
                        // When confirmation is neither idle nor active, nothing is drawn inside
                        // the box.
                        state.isConfirmAgreementActive() -> {
                            // Retry here calls onAgree again, which resends the confirmation with
                            // the id taken from the current state.
                            LoadingView(
                                modifier = Modifier.align(Alignment.Center),
                                isLoading = state.isConfirmAgreementLoading(),
                                isError = state.isConfirmAgreementError(),
                                clickListener = onAgree
                            )
                        }
                    }
                }
            }
        }
    }
}
