/*
 * Shows a bottom sheet for buying a club discount with score points, switching between a detail
 * view, a progress or retry view, and a success view based on the purchase call status. The public
 * composable connects the two view models to the stateless ContentSection. It passes in the score
 * balance and purchase state, plus callbacks that start the purchase, close the sheet or post a
 * link event. A LaunchedEffect keyed on the purchase status runs after each status change to
 * update cancelability, refresh the score or dismiss.
 */
package com.evridor.wepod.ui.screens.weclub.detail.discount

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import events.ShowLinkEvent
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.weclub.components.clubDiscountPurchaseDetail
import com.evridor.wepod.ui.screens.weclub.components.clubDiscountPurchaseSuccessComponent
import com.evridor.wepod.ui.screens.weclub.viewmodel.PurchaseDiscountViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.sheetColor
import com.evridor.wepod.ui.util.CallStatus
import org.greenrobot.eventbus.EventBus

/**
 * discountId is used only for the purchase request, while title is both shown and sent with that
 * request.
 */
@Composable
fun DiscountClubPurchaseBottomSheetScreen(
    discountId: Long,
    title: String,
    description: String,
    hashIcon: String,
    price: Long,
    scoreAccountViewModel: ScoreAccountViewModel = viewModel(),
    purchaseViewModel: PurchaseDiscountViewModel = viewModel(),
    onCancelableChange: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    // The sheet can't be cancelled while loading; the score is refreshed on success and the sheet closes on failure.
    LaunchedEffect(purchaseViewModel.uiState.status) {
        onCancelableChange(purchaseViewModel.uiState.status != CallStatus.LOADING)
        if (purchaseViewModel.uiState.status == CallStatus.SUCCESS) {
            scoreAccountViewModel.updateScore(true)
        } else if (purchaseViewModel.uiState.status == CallStatus.FAILURE) {
            onDismiss()
        }
    }

    ContentSection(
        title = title,
        description = description,
        hashIcon = hashIcon,
        price = price,
        scoreAccountState = scoreAccountViewModel.uiState,
        purchaseState = purchaseViewModel.uiState,
        onPurchase = { purchaseViewModel.purchaseDiscount(discountId = discountId, title = title) },
        onDismiss = onDismiss,
        onViewUsageLink = {
            EventBus.getDefault().post(ShowLinkEvent(purchaseViewModel.uiState.response?.usageLink, false))
            onDismiss()
        }
    )
}

@Composable
private fun ContentSection(
    title: String,
    description: String,
    hashIcon: String,
    price: Long,
    scoreAccountState: ScoreAccountViewModel.ScoreAccountState,
    purchaseState: PurchaseDiscountViewModel.PurchaseDiscountUiState,
    onPurchase: () -> Unit,
    onDismiss: () -> Unit,
    onViewUsageLink: () -> Unit,
) {
    // A missing score response counts as a balance of 0. With a price of 300, the button stays
    // disabled until a balance of at least 300 arrives, for example 500 ≥ 300.
    val userBalance = scoreAccountState.response?.balance ?: 0L
    // This is recomputed when the balance or the price changes.
    val isEnabledPurchaseButton by remember(userBalance, price) {
        derivedStateOf { userBalance >= price }
    }

    BottomSheetSimple(color = MaterialTheme.colors.sheetColor()) {
        when {
            // NOTHING means no purchase has started, so the details and the purchase button are
            // shown.
            purchaseState.status == CallStatus.NOTHING -> {
                clubDiscountPurchaseDetail(
                    title,
                    description,
                    price,
                    hashIcon,
                    isEnabledPurchaseButton,
                    onPurchase,
                    onDismiss
                )
            }

            purchaseState.status == CallStatus.SUCCESS -> {
                val usageLink = purchaseState.response?.usageLink
                // A null or empty link both give false, so the success view is told there is no
                // usage link.
                val hasUsageLink = !usageLink.isNullOrEmpty()
                // A missing discount code is passed as an empty string rather than null.
                val discountCode = purchaseState.response?.discountCode.orEmpty()
                clubDiscountPurchaseSuccessComponent(
                    hasUsageLink = hasUsageLink,
                    title = purchaseState.message + " " + stringResource(R.string.success_purchase_suffix),
                    code = discountCode,
                    viewUsageLinkClick = onViewUsageLink,
                    onClose = onDismiss
                )
            }

            else -> CircularProgressBar(
                modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
                status = purchaseState.status,
                retryAction = onPurchase,
            )
        }
    }
}

/**
 * The preview applies the theme with empty content, so it renders nothing from this screen.
 */
@Preview(showBackground = false)
@Composable
private fun Preview() =
    WepodTheme(false) {
    }
