/*
 * Shows a confirmation dialog for cancelling a saving plan and runs the cancel request through
 * CancelSavingPlanViewModel. The public composable builds the title and description from the plan,
 * passes them with the view model's state to ContentSection, and reacts to status changes in a
 * LaunchedEffect. ContentSection shows the close and cancel buttons only while the status is
 * NOTHING. For any other status it shows a progress bar whose retry repeats the same request. On
 * SUCCESS the dialog shows a notification with the cancelled amount, dismisses itself, and then
 * posts SavingPlanCanceledEvent on the default EventBus.
 */
package com.evridor.wepod.ui.screens.savingplan.cancelplan

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.model.MySavingPlanModel
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.SavingPlanResource
import com.evridor.wepod.system.resource.getResource
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.dialog.DialogSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.text.HtmlText
import com.evridor.wepod.ui.screens.savingplan.buildCancelPlanDescription
import com.evridor.wepod.ui.screens.savingplan.viewmodel.CancelSavingPlanViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.primaryColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textPrimaryColor
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.CallStatus

import org.greenrobot.eventbus.EventBus

import events.SavingPlanCanceledEvent

/**
 * The units parameter is used three times: for the description text, for the notification amount
 * and for the cancel request. onCancelableChange reports to the caller whether the dialog may be
 * dismissed right now.
 */
@Composable
fun ConfirmCancelPlanDialogScreen(
    plan: MySavingPlanModel,
    units: Int,
    onCancelableChange: (Boolean) -> Unit,
    viewModel: CancelSavingPlanViewModel = viewModel(),
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // The status in this state sets the key of the effect below and also chooses the footer
    // ContentSection shows.
    val state = viewModel.state

    // The result may be null; ContentSection then shows an empty title.
    val titleText = getResource(
        ResourceCategories.SAVING_PLAN.get(),
        SavingPlanResource.CANCEL_PLAN_CONFIRM_TITLE.get()
    )

    val description = buildCancelPlanDescription(
        savingPeriod = plan.timeValue,
        timeUnit = plan.timeUnit,
        profit = plan.profitAmount,
        feeAmount = plan.userBlockedAmount,
        units = units,
        unitCost = plan.unitAmount
    )

    // These strings are read here because stringResource is a composable function. It cannot be
    // called inside the suspend block of LaunchedEffect.
    val amountTitle = stringResource(id = R.string.amount)
    val successMessage = stringResource(id = R.string.success_cancel_toast_description)

    // The effect is keyed on status, so it runs once on entry and again after each status change.
    // It first resets cancelability to true, and only LOADING sets it back to false. For example,
    // NOTHING gives true, and LOADING gives true and then false. SUCCESS gives true, then the
    // notification, dismissal and event.
    LaunchedEffect(key1 = state.status) {
        onCancelableChange(true)
        when (state.status) {
            CallStatus.SUCCESS -> {
                // The total is units times the unit amount, for example 3 units at 1000000 gives
                // 3000000 before formatting. The formatter returns a pair, and its two parts are
                // joined with a space in the message.
                val amount = AmountFormatter.format(units * plan.unitAmount)
                NotificationUtil.show(
                    "$amountTitle ${amount.first} ${amount.second} $successMessage",
                    R.drawable.circle_green
                )
                // The dialog is dismissed before the event is posted, so listeners react after the
                // dialog has been closed.
                onDismiss()
                EventBus.getDefault().post(SavingPlanCanceledEvent())
            }
            CallStatus.LOADING -> {
                onCancelableChange(false)
            }
            else -> Unit
        }
    }

    // plan.hashCode is read without parentheses, so it is a property of the model and not Kotlin's
    // hashCode() function.
    ContentSection(
        title = titleText,
        description = description,
        state = state,
        onCancel = { viewModel.call(units = units, hashCode = plan.hashCode) },
        onDismiss = onDismiss
    )
}

/**
 * A stateless layout that only draws what it is given and forwards clicks to the two callbacks. A
 * null title or description is drawn as an empty string.
 */
@Composable
private fun ContentSection(
    title: String?,
    description: String?,
    state: CancelSavingPlanViewModel.ScreenState,
    onCancel: () -> Unit,
    onDismiss: () -> Unit
) {
    DialogSimple {

        Image(
            painter = painterResource(id = R.drawable.ic_circle_warning),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 20.dp)
                .size(50.dp)
        )

        Text(
            text = title ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.medium)
                .padding(top = MaterialTheme.spacing.medium),
            color = MaterialTheme.colors.textPrimaryColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4
        )

        HtmlText(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.medium)
                .padding(top = MaterialTheme.spacing.medium),
            description ?: "",
            color = MaterialTheme.colors.textPrimaryColor(),
            linkTextColor = MaterialTheme.colors.textPrimaryColor()
        )

        // A 1dp-high spacer with a background acts as the horizontal divider above the footer.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.small)
                .height(1.dp)
                .background(MaterialTheme.colors.dividerColor())
        )


        // Only the idle status offers the buttons. Once a request starts, the buttons are
        // replaced, so cancel cannot be tapped again until the status returns to NOTHING.
        if (state.status == CallStatus.NOTHING) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
            ) {
                // Both boxes use weight(1f), so the two halves share the row's width equally on
                // either side of the 1dp divider.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable {
                            onDismiss()
                        }, contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(id = R.string.close),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        color = MaterialTheme.colors.secondaryTextColor(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h5
                    )
                }
                // A vertical divider that fills the 50dp row height between the two buttons.
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(MaterialTheme.colors.dividerColor())
                )
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable {
                            onCancel()
                        }, contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(id = R.string.cancel_plan),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        color = MaterialTheme.colors.primaryColor(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h5
                    )
                }
            }
        } else {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The progress bar receives the current status to decide what to show. Its retry
                // calls onCancel, which repeats the request with the same units and hashCode.
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    callStatus = state.status,
                    retryClick = {
                        onCancel()
                    })
            }
        }
    }
}

/**
 * Renders the dialog body with fixed text, a default ScreenState and no-op callbacks.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        ContentSection(
            title = "تایید لغو پلن",
            description = "شما در حال ارسال درخواست لغو این پلن 5 ماهه به مبلغ 3/000/000 تومان هستید. چنانچه انصراف دهید سود این پلن  صفر و کارمزد ثبت آن به مبلغ 30/000/000تومان جریمه خواهد شد.",
            state = CancelSavingPlanViewModel.ScreenState(),
            onDismiss = {},
            onCancel = {}
        )
    }
}
