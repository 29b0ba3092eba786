/*
 * Drives a contract application sheet. On first entry it opens the bottom sheet and runs a
 * validation check; once validation succeeds it loads the contract's agreement text, and the
 * user's choice on that text either submits the application or leaves the screen.
 * ContractApplyScreen owns the view models and side effects, while ContentSection only turns the
 * validation, agreement and apply statuses into a toolbar title and a spinner, a retry view or the
 * agreement. After a successful apply the contracts list is set to loading, and one second later
 * the fragment named by nextRoute opens.
 */
package com.evridor.wepod.ui.screens.contracts.flows.apply

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import bottomsheet.BottomSheetState
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.agreement.Agreement
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.openFragment
import com.evridor.wepod.ui.screens.contracts.viewmodel.ApplyContractViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ApplyContractViewModel.ApplyContractUiState
import com.evridor.wepod.ui.screens.contracts.viewmodel.CheckValidationViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.CheckValidationViewModel.CheckValidationUiState
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractAgreementViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractAgreementViewModel.ContractAgreementUiState
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel.ContractInfoState
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractsListViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.contentBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.activity
import kotlinx.coroutines.delay
import store.RequestIdStore

/**
 * contractNo drives validation, agreement loading and apply, requestId is only passed on to apply,
 * and nextRoute is parsed for the target fragment's id and type.
 */
@Composable
fun ContractApplyScreen(
    bottomSheetState: BottomSheetState? = null,
    contractNo: Long,
    requestId: Long,
    nextRoute: String,
    applyContractListViewModel: ContractsListViewModel = viewModel(),
    infoViewModel: ContractInfoViewModel = viewModel(),
    contractAgreementViewModel: ContractAgreementViewModel = viewModel(),
    validationCheckViewModel: CheckValidationViewModel = viewModel(),
    applyContractViewModel: ApplyContractViewModel = viewModel(),
) {
    val context = LocalContext.current
    // This is saveable, so the first validation run happens once and not again after a
    // configuration change or a restore.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // This saveable guard stops a recomposition or recreation that still sees SUCCESS from opening
    // the target fragment a second time.
    var isRedirecting by rememberSaveable { mutableStateOf(false) }

    // on first composition, open the sheet and run the validation check
    LaunchedEffect(onCreate) {
        if (onCreate) {
            // With a null sheet state nothing is shown and no validation check starts here.
            bottomSheetState?.show {
                validationCheckViewModel.checkValidation(true, contractNo)
            }
            onCreate = false
        }
    }

    // The effect restarts on each apply status change, but only the first SUCCESS leads to
    // navigation.
    LaunchedEffect(applyContractViewModel.state.status) {
        if (isRedirecting || applyContractViewModel.state.status != CallStatus.SUCCESS) return@LaunchedEffect

        isRedirecting = true

        applyContractListViewModel.setLoading(true)
        // The list is marked as loading first, then the code waits 1000 ms before opening the next
        // fragment.
        delay(1000)
        // nextRoute supplies both the parsed contract id and the contract type for the target
        // fragment.
        openFragment(
            context,
            R.id.contractApplyFragment,
            ContractType.parseContractId(nextRoute),
            ContractType.typeFromRoute(nextRoute)
        )
    }

    // The agreement loads once validation succeeds. The NOTHING check stops a second load when
    // validation succeeds again, for example after the retry that reruns it.
    LaunchedEffect(validationCheckViewModel.state.status) {
        if (validationCheckViewModel.state.status == CallStatus.SUCCESS) {
            if (contractAgreementViewModel.state.status == CallStatus.NOTHING) {
                contractAgreementViewModel.loadAgreement(
                    contractNo = contractNo
                )
            }
        }
    }

    ContentSection(
        bottomSheetState = bottomSheetState,
        contractInfoState = infoViewModel.state,
        contractAgreementState = contractAgreementViewModel.state,
        applyContractState = applyContractViewModel.state,
        checkValidationState = validationCheckViewModel.state,
        onBackPressed = {
            bottomSheetState?.show {
                // This serves as the validation retry: it reopens the sheet and runs the check
                // again.
                validationCheckViewModel.checkValidation(true, contractNo)
            }
        },
        onRetry = {
            contractAgreementViewModel.loadAgreement(
                contractNo = contractNo,
            )
        },
        onReject = {
            if (validationCheckViewModel.state.status == CallStatus.SUCCESS) {
                // Apply is submitted only after validation succeeded and uses the first
                // agreement's id. A null agreements list or a null id skips the call.
                contractAgreementViewModel.state.agreements?.get(0)?.id?.let { agreementId ->
                    applyContractViewModel.apply(
                        contractNo = contractNo,
                        requestId = requestId,
                        agreementId = agreementId
                    )
                }
            }
        }
    )
}

/**
 * This function holds no state. It maps the three statuses to UI and reports user actions through
 * the callbacks.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    bottomSheetState: BottomSheetState? = null,
    contractInfoState: ContractInfoState,
    contractAgreementState: ContractAgreementUiState,
    applyContractState: ApplyContractUiState,
    checkValidationState: CheckValidationUiState,
    onBackPressed: () -> Unit,
    onRetry: () -> Unit,
    onReject: () -> Unit,
) {
    val context = LocalContext.current
    // This value comes from the info state, not the screen's contractNo. When no contract is
    // loaded, the RequestIdStore marks below are skipped.
    val contractNo = contractInfoState.contract?.contractNo
    Scaffold(
        topBar = {
            val toolbarTitle = if ((applyContractState.status == CallStatus.NOTHING
                        || applyContractState.status == CallStatus.FAILURE)
                && checkValidationState.status == CallStatus.SUCCESS
            ) {
                // The title shows only while the agreement view can be on screen. It does not
                // check the agreement's load status, so it also shows while the agreement is
                // loading or has failed.
                stringResource(id = R.string.terms_and_conditions)
            } else {
                ""
            }
            Toolbar(
                title = toolbarTitle,
            )
        }
    ) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.contentBackground),
            contentAlignment = Alignment.TopStart
        ) {

            // Validation gates everything: FAILURE closes the screen, SUCCESS moves on to the
            // agreement, and any other status shows its own progress or retry.
            when (checkValidationState.status) {
                CallStatus.FAILURE -> {
                    // A LOADING spinner with a no-op retry is shown while the screen closes.
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = CallStatus.LOADING,
                        onRetry = {})

                    // close unless the bottom sheet is expanded
                    if (bottomSheetState?.isExpanded() != true) {
                        // This runs as part of composition. A null sheet state counts as not
                        // expanded, so the back press is dispatched in that case.
                        context.activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
                CallStatus.SUCCESS -> {
                    // Agreement states other than SUCCESS show their status, with a retry that
                    // reloads the agreement.
                    when (contractAgreementState.status) {
                        CallStatus.SUCCESS -> {
                           when (applyContractState.status) {
                               // The agreement stays visible both before submitting and after a
                               // failed apply, so the user can choose again.
                               CallStatus.NOTHING,
                               CallStatus.FAILURE -> {
                                   // Here onAccept records the contract as declined and backs out
                                   // without applying. onReject records it as accepted and then
                                   // submits through the screen's onReject.
                                   Agreement(
                                       modifier = modifier.fillMaxSize(),
                                       content = contractAgreementState.agreements?.get(0)?.content,
                                       onAccept = {
                                           contractNo?.let {
                                               RequestIdStore.markDeclined(it)
                                           }
                                           context.activity?.onBackPressedDispatcher?.onBackPressed()
                                       },
                                       onReject = {
                                           contractNo?.let { RequestIdStore.markAccepted(it) }
                                           onReject()
                                       }
                                   )
                               }
                                else -> {
                                    // This covers apply LOADING and SUCCESS. After SUCCESS the
                                    // spinner stays up until the delayed navigation opens the next
                                    // fragment.
                                    CircularProgressBar(
                                        modifier = Modifier.align(Alignment.Center),
                                        status = CallStatus.LOADING,
                                        onRetry = {})
                                }
                           }
                        }
                        else -> CircularProgressBar(
                            modifier = Modifier.align(Alignment.Center),
                            status = contractAgreementState.status,
                            onRetry = onRetry
                        )
                    }
                }
                else -> {
                    // This covers validation statuses other than SUCCESS and FAILURE. Its retry
                    // reopens the sheet and reruns validation.
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = checkValidationState.status,
                        onRetry = onBackPressed
                    )
                }
            }
        }
    }
}

@Composable
@Preview(heightDp = 700, showBackground = true)
private fun Preview() {
    // ContentSection is rendered with default states, no sheet and no-op callbacks.
    WepodTheme(false) {
        ContentSection(
            modifier = Modifier,
            contractInfoState = ContractInfoState(),
            contractAgreementState = ContractAgreementUiState(),
            applyContractState = ApplyContractUiState(),
            checkValidationState = CheckValidationUiState(),
            onBackPressed = { },
            onRetry = {},
            onReject = {}
        )
    }
}
