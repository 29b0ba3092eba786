/*
 * Shows a centred progress indicator while asking the view model for the self-declaration inquiry
 * status of the given ids, then opens either the form or the detail destination. The first effect
 * resets the model and makes one call. The second effect watches model.state: on SUCCESS it may
 * show a one-time information dialog, then navigates. Retry from the progress bar clears the
 * navigation flag and calls again. The flags are saveable, so recreating the screen neither
 * repeats the first call nor reopens a dialog that was already shown.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.ResourceLookup
import com.evridor.wepod.system.resource.categories.ValidationInquiryResource
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.validation.enums.SelfDeclarationValidationState
import com.evridor.wepod.ui.screens.validation.viewmodel.ValidationInquiryStatusViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.validation.selfdeclaration.SelfDeclarationArgs

@Composable
fun ValidationSelfDeclarationScreen(
    model: ValidationInquiryStatusViewModel = viewModel(),
    ids: IntArray?,
) {
    val context = LocalContext.current
    // These flags survive recreation through rememberSaveable, so the first effect sees onCreate
    // false and the call flag true after a rotation, and does not reset and call again.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    var isValidationInquiryStatusCalled by rememberSaveable { mutableStateOf(false) }
    var showStartModal by rememberSaveable { mutableStateOf(true) }
    var hasNavigated by rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(onCreate) {
        if (onCreate && !isValidationInquiryStatusCalled) {
            // The model is reset before the call is made. The call flag is set only after the
            // call, so the second effect ignores every state that comes before it.
            model.reset()
            model.call(true, ids?.toList())
            isValidationInquiryStatusCalled = true
            // Changing onCreate changes this effect's key, so the effect is launched once more,
            // but the condition is then false and nothing happens.
            onCreate = false
        }
    }

    // Re-runs on every state change; acting only after this screen issued its call keeps it from
    // navigating on a result it did not request. A SUCCESS navigates once, and again after a retry.
    LaunchedEffect(model.state) {
        if (isValidationInquiryStatusCalled && !hasNavigated && model.state.status == CallStatus.SUCCESS) {
            // The flag is set before the dialog and navigation, so a later state change that still
            // shows SUCCESS is skipped.
            hasNavigated = true
            // showStartModal becomes false only when the dialog is shown. Other states leave it
            // true, so the dialog can appear at most once, even across retries.
            if (showStartModal) {
                model.state.model?.selfDeclarationValidationState?.let {
                    // The state field is compared with the value from get(), not with the enum
                    // constant itself.
                    if (it == SelfDeclarationValidationState.PAYED_COMMISSION.get()
                    ) {
                        showStartModal = false

                        DialogHelper.showDialog(
                            title = context.resources.getString(R.string.self_declaration_form_title),
                            description = ResourceLookup.getResource(
                                ResourceCategories.VALIDATION_INQUIRY.get(),
                                ValidationInquiryResource.SELF_DECLARATION_MODAL.get()
                            ),
                            illustration = R.drawable.ic_self_declarion_desc,
                            confirm = context.resources.getString(R.string.undrestood),
                        )
                    }
                }
            }
            // Completed or confirmed declarations open the details, anything else opens the form
            when (model.state.model?.selfDeclarationValidationState) {
                // A missing state opens the form, the same as the else branch.
                null ->
                    navigateToSelfDeclarationForm(context, ids)
                SelfDeclarationValidationState.COMPLETE_SELF_DECLARATION.get() ->
                    navigateToSelfDeclarationDetail(context, ids)
                SelfDeclarationValidationState.CONFIRM_SELF_DECLARATION.get() ->
                    navigateToSelfDeclarationDetail(context, ids)
                else -> navigateToSelfDeclarationForm(context, ids)
            }
        }
    }

    // Retry clears only hasNavigated. The call flag stays true, so the SUCCESS from the new call
    // can navigate.
    ContentSection(model.state) {
        hasNavigated = false
        model.call(true, ids?.toList())
    }
}

/**
 * Both helpers navigate from validationSelfDeclarationFragment and pass ids on unchanged, even
 * when null. The only difference is which SelfDeclarationArgs factory builds the arguments.
 */
private fun navigateToSelfDeclarationForm(
    context: Context,
    ids: IntArray?,
) {
    NavigationHelper.navigate(
        context,
        R.id.validationSelfDeclarationFragment,
        SelfDeclarationArgs.toSelfDeclarationForm(ids),
    )
}

private fun navigateToSelfDeclarationDetail(
    context: Context,
    ids: IntArray?,
) {
    NavigationHelper.navigate(
        context,
        R.id.validationSelfDeclarationFragment,
        SelfDeclarationArgs.toSelfDeclarationDetail(ids),
    )
}

@Composable
private fun ContentSection(
    state: ValidationInquiryStatusViewModel.ValidationInquiryScreenState,
    onRetry: () -> Unit,
) {
    // The body holds only the progress bar, whose display follows state.status. The retry callback
    // is passed through to it.
    Scaffold(topBar = {
        toolbarContent()
    },
        backgroundColor = MaterialTheme.colors.backgroundColor) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressBar(
                status = state.status,
                onRetry = onRetry,
            )
        }
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun Preview() {
    // The preview renders loadingStatusContent rather than ContentSection, so it needs no view
    // model or state.
    WepodTheme(false) {
        loadingStatusContent()
    }
}
