package com.evridor.feature.validation.core.presentation.screens.request

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.text.HtmlText
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationRequestAgreementViewModel
import com.evridor.wepod.R

/**
 * The validation agreement: its text, agree (confirms it on the server, then goes on to the
 * confirm step with the same process and prices) and reject (back).
 */
@Composable
internal fun ValidationRequestAgreementScreen(
    processId: String?,
    finalPrice: Long,
    stickerPrice: Long,
    viewModel: ValidationRequestAgreementViewModel = hiltViewModel(),
    navigateToConfirm: (processId: String?, finalPrice: Long, stickerPrice: Long) -> Unit,
    onBack: () -> Unit,
) {
    val state = viewModel.state.collectAsState().value

    OnCreate { viewModel.getAgreement(true) }

    // A confirmed agreement opens the confirm step once; the result is cleared so that coming back
    // shows the agreement again.
    LaunchedEffect(state.confirmAgreementIsSuccess) {
        if (state.confirmAgreementIsSuccess) {
            viewModel.clearConfirmResult()
            navigateToConfirm(processId, finalPrice, stickerPrice)
        }
    }

    ContentSection(state) { event ->
        when (event) {
            ValidationRequestAgreementScreenEvents.CallConfirm ->
                viewModel.confirmAgreement(true, state.agreementResult?.id)
            ValidationRequestAgreementScreenEvents.OnretryClicked -> viewModel.getAgreement(true)
            ValidationRequestAgreementScreenEvents.OnBack -> onBack()
        }
    }
}

@Composable
private fun ContentSection(
    state: ValidationRequestAgreementViewModel.ScreenState,
    onEvent: (ValidationRequestAgreementScreenEvents) -> Unit,
) {
    AppScaffold(
        topBar = {
            Toolbar(
                title = state.agreementResult?.title ?: stringResource(R.string.user_inquiry),
                onNavigationIconClick = { onEvent(ValidationRequestAgreementScreenEvents.OnBack) },
            )
        },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.getBackgroundLight()),
                contentAlignment = Alignment.Center,
            ) {
                if (state.agreementIsSuccess && state.shouldShowAgreement) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        HtmlText(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .verticalScroll(rememberScrollState())
                                .padding(16.dp),
                            html = state.agreementResult?.content.orEmpty(),
                        )
                        if (state.confirmAgreementIsError)
                            CircularProgressBar(
                                modifier = Modifier.fillMaxWidth(),
                                status = CallStatus.FAILURE,
                                onRetry = { onEvent(ValidationRequestAgreementScreenEvents.CallConfirm) },
                            )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            ButtonSimple(
                                modifier = Modifier.weight(1f).height(52.dp),
                                text = stringResource(R.string.reject),
                                contentDescription = "validation_agreement_reject_button",
                                onClick = { onEvent(ValidationRequestAgreementScreenEvents.OnBack) },
                            )
                            ButtonSimple(
                                modifier = Modifier.weight(1f).height(52.dp),
                                text = stringResource(R.string.i_agree),
                                contentDescription = "validation_agreement_accept_button",
                                onClick = { onEvent(ValidationRequestAgreementScreenEvents.CallConfirm) },
                            )
                        }
                    }
                } else {
                    CircularProgressBar(
                        status = when {
                            state.agreementIsLoading || state.shouldShowConfirmLoading -> CallStatus.LOADING
                            state.agreementIsError -> CallStatus.FAILURE
                            else -> CallStatus.NOTHING
                        },
                        onRetry = { onEvent(ValidationRequestAgreementScreenEvents.OnretryClicked) },
                    )
                }
            }
        }
    )
}
