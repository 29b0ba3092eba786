/*
 * Shows a confirmation dialog for cancelling a saving plan and reacts to the state of the
 * cancellation request. ConfirmCancelPlanDialogScreen collects the view model's UiState, builds
 * the title and plan description, and passes them with two callbacks to ContentSection.
 * ContentSection draws the dialog and replaces its buttons with a progress area once the state is
 * no longer idle. Tapping cancel calls cancelSavingPlan; a LaunchedEffect keyed on isSuccess and
 * isLoading then logs analytics, shows a success toast, resets the view model, closes the dialog
 * and posts SavingPlanCanceled to the app view model. Each dismiss path calls reset on the view
 * model before onDismiss.
 */
package com.evridor.wepod.presentation.screens.savingplan.cancelplan

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.SavingPlanResource
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.text.AppText
import com.evridor.wepod.presentation.screens.savingplan.formatPlanDescription
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.CancelSavingPlanViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.formatAmount

import dialog.AppDialog

import analytics.AnalyticsTracker

import com.evridor.wepod.presentation.theme.destructiveTextColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor

@Composable
fun ConfirmCancelPlanDialogScreen(
    viewModel: CancelSavingPlanViewModel?,
    appViewModel: AppViewModel?,
    plan: MySavingPlanModel,
    unitCount: Int,
    onDismiss: () -> Unit
) {
    // Null when no view model is given. Otherwise each emission of the state flow recomposes this
    // screen and feeds the LaunchedEffect keys below.
    val cancelState = viewModel?.state?.collectAsState()?.value
    // Dismissing is blocked while a cancellation request is loading.
    var dialogVisible by remember { mutableStateOf(true) }

    val txtTitle = ResourceManager.getString(ResourceCategories.SAVING_PLAN.get(), SavingPlanResource.CANCEL_PLAN_CONFIRM_TITLE.get())
    // The description is built from the plan's time, profit and blocked amounts together with the
    // chosen unitCount.
    val description = formatPlanDescription(
        plan.timeValue,
        plan.timeUnit,
        plan.profitAmount,
        plan.userBlockedAmount,
        unitCount,
        plan.unitAmount
    )
    // These strings are read here because stringResource is composable and cannot be called inside
    // the LaunchedEffect's coroutine block.
    val txtAmount = stringResource(StringRes.amount)
    val txtSuccessDesc = stringResource(StringRes.success_cancel_toast_description)
    // Runs again only when isSuccess or isLoading changes. Each run first re-allows dismissal, then either
    // finishes a successful cancellation or, if a request is still loading, blocks dismissal until
    // the next run.
    LaunchedEffect(cancelState?.isSuccess, cancelState?.isLoading) {
        dialogVisible = true
        if (cancelState?.isSuccess == true) {
            AnalyticsTracker.logSavingPlanCanceled()
            // The toast reports the total cancelled amount, so 3 units at a unitAmount of 1000
            // give 3000. The two parts of formatAmount's result are placed in order between the
            // amount label and the success text.
            val amount = (unitCount * plan.unitAmount)
            val formattedAmount = formatAmount(amount)
            ToastHelper.showToast(
                "$txtAmount ${formattedAmount.first} ${formattedAmount.second} $txtSuccessDesc",
                ToastType.SUCCESS
            )
            // reset runs before onDismiss, matching the manual dismiss path, and the app-wide
            // SavingPlanCanceled event is sent only after the dialog has been told to close.
            viewModel?.reset()
            onDismiss()
            appViewModel?.sendEvent(UiEvent.SavingPlanCanceled)
        } else if (cancelState?.isLoading == true) {
            dialogVisible = false
        }
    }

    // unitCount is sent as the amount. plan.hashCode is read as a property of the model, not as
    // the Any.hashCode() function, since it has no parentheses.
    ContentSection(
        title = txtTitle,
        description = description,
        state = cancelState,
        onCancelPlan = {
            viewModel?.cancelSavingPlan(amount = unitCount, hashCode = plan.hashCode)
        },
        onDismiss = {
            if (dialogVisible) {
                // This code runs only while dialogVisible is true, so the dialog's own dismiss
                // request and the Close button do nothing while a request is loading.
                viewModel?.reset()
                onDismiss()
            }
        }
    )
}

@Composable
private fun ContentSection(
    title: String?,
    description: String?,
    state: CancelSavingPlanViewModel.UiState?,
    onCancelPlan: () -> Unit,
    onDismiss: () -> Unit
) {
    // The dialog's own dismiss request goes through the same guarded onDismiss as the Close
    // button.
    AppDialog(onDismissRequest = { onDismiss() }) {
        Image(
            painter = painterResource(DrawableRes.ic_circle_warning),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 20.dp)
                .size(50.dp)
        )
        Text(
            text = title.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            color = MaterialTheme.colorScheme.primaryTextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        // The same primary colour is passed for both text roles, so the description is drawn in
        // one colour.
        AppText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            text = description.orEmpty(),
            secondaryTextColor = MaterialTheme.colorScheme.primaryTextColor,
            mainTextColor = MaterialTheme.colorScheme.primaryTextColor
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
                .height(1.dp)
                .background(MaterialTheme.colorScheme.dividerColor)
        )

        // The two buttons appear only in the idle state. Loading, error, success and a null state
        // (no view model) all fall to the progress area below.
        if (state?.isIdle == true) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
            ) {
                // Both boxes take weight 1f, so Close and Cancel plan split the row equally around
                // the 1dp divider.
                Box(
                    modifier = Modifier.weight(1f).fillMaxHeight().clickable { onDismiss() },
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(StringRes.close),
                        modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                        color = MaterialTheme.colorScheme.secondaryTextColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )
                }

                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(MaterialTheme.colorScheme.dividerColor)
                )

                Box(
                    modifier = Modifier.weight(1f).fillMaxHeight().clickable { onCancelPlan() },
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(StringRes.cancel_plan),
                        modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                        color = MaterialTheme.colorScheme.destructiveTextColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
        } else {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
            ) {
                // The spinner is forced while isLoading is true and the error view while isSuccess
                // is false. Try again repeats the same cancelSavingPlan call with the same unit
                // count and plan.
                ProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    showLoadingAlways = state?.isLoading == true,
                    showErrorAlways = state?.isSuccess == false,
                    onTryAgain = {
                        onCancelPlan()
                    }
                )
            }
        }
    }
}
