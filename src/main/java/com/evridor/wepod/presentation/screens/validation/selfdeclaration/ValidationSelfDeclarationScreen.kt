/*
 * Shows a progress screen that fetches the validation inquiry status once and, when the fetch
 * succeeds, opens the self-declaration fragment. Saveable flags track whether the fetch was made
 * and whether navigation happened, so recomposition does not repeat either step. The first effect
 * starts the request. The second effect reacts to each new view state and may show a one-time
 * dialog before choosing the navigation arguments. A retry from the progress bar clears the
 * navigation flag and fetches again, which lets a later success navigate once more.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceHelper
import com.evridor.wepod.common.resource.categories.ValidationInquiryResource
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.screens.validation.enums.SelfDeclarationValidationState
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationInquiryStatusViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DialogUtil
import com.evridor.wepod.presentation.util.FragmentNavigator
import com.evridor.wepod.view.fragments.validation.selfdeclaration.SelfDeclarationFragmentArgs

@Composable
fun ValidationSelfDeclarationScreen(
    viewModel: ValidationInquiryStatusViewModel = viewModel(),
    deptIdList: IntArray?,
) {
    val context = LocalContext.current
    // Stays true until the first fetch starts. It keys the fetch effect through shouldFetch.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    var isValidationInquiryStatusCalled by rememberSaveable { mutableStateOf(false) }
    var showStartModal by rememberSaveable { mutableStateOf(true) }
    var hasNavigated by rememberSaveable { mutableStateOf(false) }
    val shouldFetch = onCreate
    val viewState = viewModel.status
    // Request the inquiry status only once for this screen
    LaunchedEffect(shouldFetch) {
        if (onCreate && !isValidationInquiryStatusCalled) {
            viewModel.reset()
            viewModel.fetchInquiryStatus(true, deptIdList?.toList())
            // Set only after the fetch is launched, so the second effect accepts a SUCCESS only
            // from this screen's request onward.
            isValidationInquiryStatusCalled = true
            onCreate = false
        }
    }
    // Runs for each new state object; a SUCCESS navigates once, and again after a retry.
    // The flag check keeps a SUCCESS seen before this screen's own request from navigating.
    LaunchedEffect(viewState) {
        if (isValidationInquiryStatusCalled && !hasNavigated && viewState.status === CallStatus.SUCCESS) {
            hasNavigated = true
            // Saveable, so the payment dialog appears at most once for this screen state. A
            // success after a retry skips it.
            if (showStartModal) {
                viewState.data?.let { response ->
                    if (response.selfDeclarationValidationState
                        == SelfDeclarationValidationState.PAYED_COMMISSION.get()
                    ) {
                        showStartModal = false
                        DialogUtil.showDialog(
                            title = context.resources.getString(R.string.self_declaration_form_title),
                            text = ResourceHelper.get(
                                ResourceCategories.VALIDATION_INQUIRY.get(),
                                ValidationInquiryResource.SELF_DECLARATION_MODAL.get()
                            ),
                            iconChecked = R.drawable.ic_self_declarion_desc,
                            textPositive = context.resources.getString(R.string.undrestood),
                        )
                    }
                }
            }
            // When data is null, state is null and matches neither constant, so navigation falls
            // back to openSelfDeclaration. For example, COMPLETE_SELF_DECLARATION or
            // CONFIRM_SELF_DECLARATION uses fromCompletedIds. PAYED_COMMISSION shows the dialog
            // first and then uses fromIds.
            val state = viewState.data?.selfDeclarationValidationState
            val shouldOpenForm =
                state == SelfDeclarationValidationState.COMPLETE_SELF_DECLARATION.get() ||
                        state == SelfDeclarationValidationState.CONFIRM_SELF_DECLARATION.get()
            if (shouldOpenForm) {
                context.openSelfDeclarationWithArgs(deptIdList)
            } else {
                context.openSelfDeclaration(deptIdList)
            }
        }
    }
    ContentSection(viewState) {
        hasNavigated = false
        viewModel.fetchInquiryStatus(true, deptIdList?.toList())
    }
}
/**
 * Draws the toolbar and a centered progress bar. The progress bar receives the call status and
 * runs the retry callback.
 */
@Composable
private fun ContentSection(
    viewState: ValidationInquiryStatusViewModel.ViewState,
    onRetryCallback: () -> Unit,
) {
    Scaffold(
        topBar = { ValidationSelfDeclarationToolbarSection() },
        backgroundColor = MaterialTheme.colors.screenBackground
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressBar(
                callStatus = viewState.status,
                onRetryCallback = onRetryCallback
            )
        }
    }
}
/**
 * Renders only the toolbar, because ContentSection needs a view state.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme(false) {
            ValidationSelfDeclarationToolbarSection()
    }
}
/**
 * Navigates with arguments built by fromIds. This is used for any state other than the two form
 * states.
 */
private fun Context.openSelfDeclaration(deptIdList: IntArray?) {
    FragmentNavigator.navigate(
        this,
        R.id.validationSelfDeclarationFragment,
        SelfDeclarationFragmentArgs.fromIds(deptIdList)
    )
}
/**
 * Navigates to the same destination, but with arguments from fromCompletedIds. This is used for
 * the complete and confirm states.
 */
private fun Context.openSelfDeclarationWithArgs(deptIdList: IntArray?) {
    FragmentNavigator.navigate(
        this,
        R.id.validationSelfDeclarationFragment,
        SelfDeclarationFragmentArgs.fromCompletedIds(deptIdList)
    )
}
