/*
 * Compose screen that shows a saving plan's agreement and activates the plan when the user accepts
 * it. PlanActivationAgreementScreen starts one agreement load and passes both view models' states
 * and callbacks to ContentSection. ContentSection checks the block call status first and the
 * agreement status second to choose between the agreement, a progress bar and the post-activation
 * steps. Accepting clears the stored request id before the block call starts. When the block call
 * succeeds, an activation event is posted, the id is saved and navigation carries a comma-joined
 * summary of the plan.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.model.SavingPlanModel
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.SavingPlanResource
import com.evridor.wepod.system.resource.getResource
import com.evridor.wepod.ui.components.agreement.Agreement
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.savingplan.viewmodel.SavingPlanAgreementViewModel
import com.evridor.wepod.ui.screens.savingplan.viewmodel.SavingPlanBlockViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import browser.UrlLauncher
import events.PlanActivatedEvent
import store.RequestIdStore
import org.greenrobot.eventbus.EventBus

@Composable
private fun ContentSection(
    termsUrl: String,
    id: Int,
    plan: SavingPlanModel,
    agreementState: SavingPlanAgreementViewModel.AgreementState,
    onRetry: () -> Unit,
    onActivate: () -> Unit,
    blockState: SavingPlanBlockViewModel.BlockState
) {
    val context = LocalContext.current
    Scaffold(
        topBar = {
            Toolbar(
                titleRes = stringResource(id = StringRes.terms_and_conditions),
                iconRes = painterResource(id = DrawableRes.ic_info),
                onIconClicked = { UrlLauncher.openUrl(termsUrl) }
            )
        },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.screenBackground()),
                contentAlignment = Alignment.TopStart
            ) {
                // The block status wins over the agreement status. While no activation call has
                // been made, or the last one failed, the agreement branch shows, so after a
                // failure the user can accept again. Any other block status except success shows a
                // progress bar whose error click re-runs activation.
                when {
                    blockState.status == CallStatus.NOTHING || blockState.status == CallStatus.FAILURE -> {
                        when (agreementState.status) {
                            CallStatus.SUCCESS -> {
                                // The agreement is drawn only after its call succeeded, and its
                                // content is passed even when null. Dismiss goes back through the
                                // hosting activity's back dispatcher, and the safe calls skip it
                                // when no activity is found. Accept removes the stored request id
                                // first, then starts activation.
                                Agreement(
                                    textAgreement = agreementState.agreement?.content,
                                    modifier = Modifier.fillMaxSize(),
                                    onDismiss = {
                                        ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
                                    },
                                    onAccept = {
                                        RequestIdStore.remove()
                                        onActivate()
                                    }
                                )
                            }
                            else -> {
                                // Every agreement status other than success lands here, and an
                                // error click reloads the agreement through onRetry.
                                CircularProgressBar(
                                    modifier = Modifier.align(
                                        Alignment.Center
                                    ),
                                    status = agreementState.status,
                                    onErrorClicked = onRetry
                                )
                            }
                        }
                    }
                    blockState.status == CallStatus.SUCCESS -> {
                        // The Unit key makes this block run once while the success branch stays
                        // composed, so recompositions don't post the event or navigate a second
                        // time.
                        LaunchedEffect(Unit) {
                        EventBus.getDefault().post(PlanActivatedEvent())
                        RequestIdStore.save(id)
                        // Fields are joined in a fixed order: id, timeUnit, timeValue,
                        // profitPercent, title. With id 5, timeUnit MONTH, timeValue 3,
                        // profitPercent 18 and title Gold, the result is "5,MONTH,3,18,Gold".
                        val activationNotificationArgument =
                            (
                                "$id," +
                                    plan.timeUnit + "," +
                                    plan.timeValue + "," +
                                    plan.profitPercent + "," +
                                    plan.title
                                )
                        // The summary travels under the activationNotification key, and the
                        // destination reads it from the bundle.
                        val bundle = bundleOf("activationNotification" to activationNotificationArgument)
                        NavigationHelper.navigateTo(
                            context,
                            IdRes.savingPlanAgreementFragment,
                            IdRes.graph_saving_plan,
                            true,
                            IdRes.graph_saving_plan,
                            bundle
                        )
                        }
                    }
                    else -> {
                        CircularProgressBar(
                            modifier = Modifier.align(Alignment.Center),
                            status = blockState.status,
                            onErrorClicked = onActivate
                        )
                    }
                }
            }
        }
    )
}

@Composable
fun PlanActivationAgreementScreen(
    plan: SavingPlanModel,
    id: Int,
    agreementViewModel: SavingPlanAgreementViewModel = viewModel(),
    blockViewModel: SavingPlanBlockViewModel = viewModel()
) {
    // Because rememberSaveable keeps this flag across configuration changes and restored state,
    // the agreement is not fetched again when the screen is recreated.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    val termsUrl = getResource(
        ResourceCategories.SAVING_PLAN.get(),
        SavingPlanResource.SAVING_PLAN_LANDING_URL.get()
    )

    // Load the agreement once per saved state
    LaunchedEffect(onCreate) {
        // Setting the flag to false relaunches the effect, but the guard then skips the call, so
        // the initial load happens once per saved state.
        if (onCreate) {
            agreementViewModel.getAgreement(agreementId = plan.agreementId)
            onCreate = false
        }
    }

    // Retry reloads the agreement without checking onCreate. Activate calls block with true, the
    // screen's id and the plan's planId, and its result arrives through blockState.
    ContentSection(
        termsUrl,
        id,
        plan,
        agreementViewModel.agreementState,
        {
            agreementViewModel.getAgreement(
                agreementId = plan.agreementId
            )
        },
        { blockViewModel.block(true, id, plan.planId) },
        blockViewModel.blockState
    )
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // Uses a default SavingPlanModel with id 0 and the default-created view models.
        PlanActivationAgreementScreen(SavingPlanModel(), 0)
    }
}
