/*
 * Entry screen for the account flow: it asks the view model for the current flow state when
 * created, and shows a centred progress indicator with retry while that inquiry runs or fails. A
 * LaunchedEffect watches the collected state, and once the inquiry succeeds it maps the returned
 * state code to one of six navigation callbacks. Some routes also show the server's title and
 * message in a dialog. Any other code restarts the activity.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import app.AccountEntryState
import app.fetch.AccountStrings
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.restartActivity
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.getBackgroundLight

@Composable
fun SayyahAccountEntryScreen(
    model: SayyahAccountViewModel,
    navigateToShahabCodeWaiting: () -> Unit,
    navigateToAccountCreation: () -> Unit,
    navigateToAccountCreationPending: () -> Unit,
    navigateToAutoPhysicalCardRequestInfo: () -> Unit,
    navigateToAddressRequired: () -> Unit,
    navigateToSayyahOtp: () -> Unit,
) {
    val context = LocalContext.current
    val state by model.state.collectAsState()
    val strings = LocalResources.current

    // The inquiry starts here and again from the retry lambda below; both call the same view model
    // method.
    OnCreate { model.initialFlowStateInquiry() }

    // Keyed on the whole state object, so any change to state reruns this block; while
    // isInquirySuccess stays true, a change to another field routes again.
    LaunchedEffect(state) {
        if (state.isInquirySuccess) {
            val responseState =
                AccountEntryState.fromCode(state.currentResult?.state)
            val message = state.currentResult?.message
            val title = state.currentResult?.title

            when (responseState) {
                // Navigation runs first, then a dialog appears only when the message is non-empty;
                // title may still be null here.
                AccountEntryState.READY_FOR_ACCOUNT_CREATION -> {
                    navigateToAccountCreation()
                    message?.takeIf { it.isNotEmpty() }?.let {
                        showMessageDialog(
                            false,
                            title = title,
                            message = it,
                        )
                    }
                }

                // These branches navigate without showing any server message.
                AccountEntryState.ACCOUNT_CREATION_PENDING -> {
                    navigateToAccountCreationPending()
                }

                AccountEntryState.AUTO_CARD_REQUEST -> {
                    navigateToAutoPhysicalCardRequestInfo()
                }

                AccountEntryState.ADDRESS_REQUIRED -> {
                    navigateToAddressRequired()
                    message?.takeIf { it.isNotEmpty() }?.let {
                        showMessageDialog(
                            false,
                            title = title,
                            message = it,
                        )
                    }
                }

                AccountEntryState.OTP_REQUIRED -> {
                    navigateToSayyahOtp()
                    message?.takeIf { it.isNotEmpty() }?.let {
                        showMessageDialog(
                            false,
                            title = title,
                            message = it,
                        )
                    }
                }

                AccountEntryState.WAITING_FOR_SHAHAB_CODE -> {
                    navigateToShahabCodeWaiting()
                }

                else -> {
                    // This catches every state not matched above, including whatever fromCode
                    // returns for null or unknown codes.
                    restartActivity(context)
                }
            }
        }
    }


    // The trailing lambda is the retry action and simply repeats the initial inquiry.
    ContentSection(state) {
        model.initialFlowStateInquiry()
    }
}

/**
 * Renders only the progress indicator. A successful inquiry leads to navigation, so no success
 * content is drawn here.
 */
@Composable
private fun ContentSection(
    state: SayyahAccountViewModel.ScreenState,
    fetchGetState: () -> Unit,
) {
    AppScaffold(topBar = {}) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.getBackgroundLight()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Loading and error flags come straight from the view model state; onRetry is only
            // meaningful when isInquiryError is true.
            CircularProgressBar(
                isLoading = state.isInquiryLoading,
                isFailed = state.isInquiryError,
                onRetry = {
                    fetchGetState()
                },
            )
        }
    }
}
