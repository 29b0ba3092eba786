/*
 * Shows a modal bottom sheet for buying a club discount with points. It reads the purchase state
 * from one view model and the score account balance from another, then shows an offer view, a
 * success view or a progress and retry view. An effect keyed on the purchase state tells the host
 * whether the sheet may be cancelled. On success it logs the purchase and reloads the balance, and
 * on failure it dismisses the sheet. Every user-driven close path calls reset on the purchase view
 * model before onDismiss.
 */
package com.evridor.wepod.presentation.screens.weclub.detail.discount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import analytics.AnalyticsTracker
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.screens.weclub.components.ClubDiscountPurchaseSuccessComponent
import com.evridor.wepod.presentation.screens.weclub.components.PurchaseLoadingSection
import com.evridor.wepod.presentation.screens.weclub.viewmodel.DiscountClubPurchaseBottomSheetScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.core.common.util.OnCreate as LaunchedEffectOnce
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.R.string as StringRes
import org.greenrobot.eventbus.EventBus
import com.evridor.wepod.presentation.theme.sheetBackground

@Composable
fun DiscountClubPurchaseBottomSheetScreen(
    viewModel: DiscountClubPurchaseBottomSheetScreenViewModel?,
    weClubViewModel: WeClubViewModel?,
    campaignId: Long,
    title: String,
    description: String,
    hashIcon: String,
    requiredBalance: Long,
    sheetState: SheetState,
    onCancelableChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    // Either view model may be null; its state here is then null, so ContentSection falls to the
    // progress branch and treats the balance as 0.
    val purchaseState = viewModel?.uiState?.collectAsState()?.value
    val scoreAccountState = weClubViewModel?.screenState?.collectAsState()?.value

    LaunchedEffectOnce {
        AnalyticsTracker.logDiscountPurchaseOpened(campaignId)
    }

    // Restarts for each new purchaseState value. Cancelable is false while the purchase is loading
    // or the state is null, and true otherwise. Success forces a fresh fetch of the score account
    // so the shown balance is reloaded after the purchase. Failure calls onDismiss directly,
    // without calling reset first.
    LaunchedEffect(purchaseState) {
        onCancelableChange(purchaseState != null && !purchaseState!!.isLoading())
        if (purchaseState != null && purchaseState!!.isSuccess()) {
            AnalyticsTracker.logDiscountPurchaseSuccess(campaignId)
            weClubViewModel?.getScoreAccount(forceRefresh = true)
        } else if (purchaseState != null && purchaseState!!.isFailure()) {
            onDismiss()
        }
    }

    val backgroundColor = MaterialTheme.colorScheme.sheetBackground

    // A swipe or scrim tap goes through onDismissRequest, which resets the purchase view model
    // first, the same as onClose.
    ModalBottomSheet(
        onDismissRequest = {
            viewModel?.reset()
            onDismiss()
        },
        sheetState = sheetState,
        containerColor = backgroundColor,
    ) {
        // onUsageClick posts the usage link as a non-deep-link URL event on the default EventBus,
        // then resets and dismisses; the link is null when no result is present.
        ContentSection(
            title = title,
            description = description,
            hashIcon = hashIcon,
            requiredBalance = requiredBalance,
            scoreAccountState = scoreAccountState,
            purchaseState = purchaseState,
            onPurchase = { viewModel?.purchaseDiscount(campaignId = campaignId, title = title) },
            onClose = {
                viewModel?.reset()
                onDismiss()
            },
            onUsageClick = {
                EventBus.getDefault().post(
                    UiEvent.UrlEvent(
                        purchaseState?.result?.usageLink,
                        isDeepLink = false
                    )
                )
                viewModel?.reset()
                onDismiss()
            }
        )
    }
}

@Composable
private fun ContentSection(
    title: String,
    description: String,
    hashIcon: String,
    requiredBalance: Long,
    scoreAccountState: WeClubViewModel.WeClubScreenState?,
    purchaseState: DiscountClubPurchaseBottomSheetScreenViewModel.PurchaseScreenState?,
    onPurchase: () -> Unit,
    onClose: () -> Unit,
    onUsageClick: () -> Unit
) {
    // Missing account data counts as a balance of 0, so with requiredBalance 500 isEnough stays
    // false until the account state arrives.
    val balance = scoreAccountState?.scoreAccountResult?.balance ?: 0L
    // Recomputed when balance or requiredBalance changes.
    val isEnough by remember(balance, requiredBalance) { derivedStateOf { hasEnoughBalance(balance, requiredBalance) } }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.sheetBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Branches are checked in order. Idle shows the offer with its purchase button, and
        // success shows the code. Every other case, including a null state, loading and failure,
        // shows ProgressBar, whose onRetry runs the purchase again.
        when {
            purchaseState?.isIdle() == true -> {
                PurchaseLoadingSection(
                    title = title,
                    description = description,
                    requiredBalance = requiredBalance,
                    hashIcon = hashIcon,
                    isEnough = isEnough,
                    onPurchase = onPurchase,
                    onClose = onClose
                )
            }

            purchaseState?.isSuccess() == true -> {
                // Joins the campaign title held in the state, a space and the localized suffix
                // into one heading.
                val fullTitle = "${purchaseState.campaignTitle} ${stringResource(id = StringRes.success_purchase_suffix)}"
                // The usage action is shown only when usageLink is neither null nor empty. The
                // discount code falls back to an empty string when the result is null.
                ClubDiscountPurchaseSuccessComponent(
                    showUsage = !purchaseState.result?.usageLink.isNullOrEmpty(),
                    title = fullTitle,
                    discountCode = purchaseState.result?.discountCode ?: "",
                    onUsageClick = onUsageClick,
                    onClose = onClose
                )
            }

            else -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    contentAlignment = Alignment.Center
                ) {
                    ProgressBar(
                        Modifier,
                        isLoading = purchaseState?.isLoading(),
                        isFailure = purchaseState?.isFailure(),
                        onRetry = onPurchase
                    )
                }
            }
        }
    }
}

/**
 * Inclusive comparison: a balance of 500 against requiredBalance 500 counts as enough, while 499
 * does not.
 */
private fun hasEnoughBalance(balance: Long, requiredBalance: Long): Boolean { return balance >= requiredBalance }
