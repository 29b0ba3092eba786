/*
 * Builds a fixed sample layout: a top-aligned, full-size column that stacks three calls to
 * showContentSection. Every call gets the same hard-coded title, message, empty image URL, cost of
 * 200 and no-op click handlers. Only the score account value and the purchase status change
 * between calls, so the same section can be seen side by side in different combinations. The
 * lambda is stored in an object field, so it is created once on first access and reused by every
 * reader. Nothing here holds mutable state or depends on call order.
 */
package com.evridor.wepod.ui.screens.weclub.detail.discount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.model.response.DiscountPurchaseResponse
import com.evridor.wepod.model.response.ScoreAccountResponse
import com.evridor.wepod.ui.screens.weclub.viewmodel.PurchaseDiscountViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.util.CallStatus

/**
 * Each input is a literal, so the content is the same every time this lambda is composed.
 */
internal object ComposableSingletonsDiscountClubPurchaseBottomSheetScreenKt {

    // Sample content showing the purchase section in several score and purchase states
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One SUCCESS status is shared by all three score account states, so the score account
            // status is the same in every section and only the number passed to
            // ScoreAccountResponse varies.
            val state = CallStatus.SUCCESS
            // NOTHING is the purchase status for the first two sections only. The third passes
            // SUCCESS directly, and that is the only difference between the second and third
            // calls.
            val discountPurchaseUiState = CallStatus.NOTHING
            // First case: ScoreAccountResponse gets 200, equal to costOfPod of 200, with purchase
            // status NOTHING.
            showContentSection(
                title = "عنوان",
                message = "قابل استفاده تا ۹۰ روز دیگر",
                imageUrl = "",
                costOfPod = 200L,
                scoreAccountState = ScoreAccountViewModel.ScoreAccountState(
                    ScoreAccountResponse(
                        200L
                    ), state
                ),
                discountPurchaseUiState = PurchaseDiscountViewModel.PurchaseDiscountUiState(
                    title = "فیلیمو",
                    discountPurchase = DiscountPurchaseResponse(
                        "AE567VNE2WQ9L",
                        "https://google.com"
                    ),
                    purchaseDiscountState = discountPurchaseUiState
                ),
                onBuyVoucherClicked = {},
                onCopyCodeClicked = {},
                onShowBarcodeClicked = {}
            )
            // A fixed 16 dp gap separates the sections, because Arrangement.Top adds no spacing
            // between children of its own.
            Spacer(
                modifier = Modifier
                    .height(16.dp))
            // Second case: ScoreAccountResponse gets 100, which is 100 below costOfPod of 200, and
            // the purchase status is still NOTHING.
            showContentSection(
                title = "عنوان",
                message = "قابل استفاده تا ۹۰ روز دیگر",
                imageUrl = "",
                costOfPod = 200L,
                scoreAccountState = ScoreAccountViewModel.ScoreAccountState(
                    ScoreAccountResponse(
                        100L
                    ), state
                ),
                discountPurchaseUiState = PurchaseDiscountViewModel.PurchaseDiscountUiState(
                    title = "فیلیمو",
                    discountPurchase = DiscountPurchaseResponse(
                        "AE567VNE2WQ9L",
                        "https://google.com"
                    ),
                    purchaseDiscountState = discountPurchaseUiState
                ),
                onBuyVoucherClicked = {},
                onCopyCodeClicked = {},
                onShowBarcodeClicked = {}
            )
            // This is the same 16 dp gap, placed before the last section.
            Spacer(
                modifier = Modifier
                    .height(16.dp))
            // Third case: the same 100 against 200 as the second case, but the purchase status is
            // SUCCESS, with the sample code string and URL in DiscountPurchaseResponse.
            showContentSection(
                title = "عنوان",
                message = "قابل استفاده تا ۹۰ روز دیگر",
                imageUrl = "",
                costOfPod = 200L,
                scoreAccountState = ScoreAccountViewModel.ScoreAccountState(
                    ScoreAccountResponse(
                        100L
                    ), state
                ),
                discountPurchaseUiState = PurchaseDiscountViewModel.PurchaseDiscountUiState(
                    title = "فیلیمو",
                    discountPurchase = DiscountPurchaseResponse(
                        "AE567VNE2WQ9L",
                        "https://google.com"
                    ),
                    purchaseDiscountState = CallStatus.SUCCESS
                ),
                onBuyVoucherClicked = {},
                onCopyCodeClicked = {},
                onShowBarcodeClicked = {}
            )
        }
    }
}
