/*
 * Renders three variants of the discount purchase bottom sheet, stacked in one full-width column
 * with fixed sample data and no-op callbacks. The shared singleton object exposes this as a single
 * composable lambda, so any composition that invokes it gets all three variants at once. The
 * variants keep the same title, date, code, cost and issuer and change only the score balance and
 * the purchase call status. No view model is involved, and nothing here reads or writes live
 * state.
 */
package com.evridor.wepod.presentation.screens.weclub.detail.discount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.DiscountPurchaseResponse
import com.evridor.wepod.data.model.response.ScoreAccountResponse
import com.evridor.wepod.presentation.screens.weclub.viewmodel.DiscountClubPurchaseBottomSheetScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Holds the sample content as a property on a Kotlin object, so there is one shared instance per
 * process.
 */
object DiscountClubPurchaseBottomSheetScreenSingletons {
    /**
     * Declared as var, so any code can swap in a different composable lambda, and every later
     * reader gets the replacement instead of these three variants.
     */
    var purchaseSheetContent : @Composable () -> Unit = {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // First variant: the score balance of 200 equals the cost of 200, and the
                        // purchase status is NOTHING, i.e. no purchase call has completed. The
                        // callbacks are empty lambdas, so taps on purchase, dismiss or gift change
                        // nothing.
                        DiscountClubPurchaseBottomSheetScreen(
                            title = "عنوان",
                            date = "قابل استفاده تا ۹۰ روز دیگر",
                            code = "",
                            cost = 200.toLong(),
                            wecUiState = WeClubViewModel.WeClubUiState(
                                scoreAccountResponse = ScoreAccountResponse(
                                    200.toLong()
                                ),
                                isLoading = CallStatus.SUCCESS
                            ),
                            discountSheetState = DiscountClubPurchaseBottomSheetScreenViewModel.DiscountSheetState(
                                issuer = "فیلیمو",
                                discountPurchaseResponse = DiscountPurchaseResponse(
                                    "AE567VNE2WQ9L", "https://google.com"
                                ),
                                purchaseState = CallStatus.NOTHING
                            ),
                            onClickPurchase = { },
                            onClickDismiss = { },
                            onClickGift = { })
                        // A fixed 16 dp gap keeps the stacked sheets visually apart inside the
                        // column.
                        Spacer(Modifier.size(16.dp))
                        // Second variant: the balance is 100 against a cost of 200, so the balance
                        // is below the cost. The purchase status stays NOTHING, which isolates the
                        // effect of the lower balance.
                        DiscountClubPurchaseBottomSheetScreen(
                            title = "عنوان",
                            date = "قابل استفاده تا ۹۰ روز دیگر",
                            code = "",
                            cost = 200.toLong(),
                            wecUiState = WeClubViewModel.WeClubUiState(
                                scoreAccountResponse = ScoreAccountResponse(
                                    100.toLong()
                                ),
                                isLoading = CallStatus.SUCCESS
                            ),
                            discountSheetState = DiscountClubPurchaseBottomSheetScreenViewModel.DiscountSheetState(
                                issuer = "فیلیمو",
                                discountPurchaseResponse = DiscountPurchaseResponse(
                                    "AE567VNE2WQ9L", "https://google.com"
                                ),
                                purchaseState = CallStatus.NOTHING
                            ),
                            onClickPurchase = { },
                            onClickDismiss = { },
                            onClickGift = { })
                        // Repeats the same 16 dp gap before the third variant.
                        Spacer(Modifier.size(16.dp))
                        // Third variant: the same 100-versus-200 balance as the second one, but
                        // the purchase status is SUCCESS. That status comes with the populated
                        // purchase response, whose first field is a sample code string.
                        DiscountClubPurchaseBottomSheetScreen(
                            title = "عنوان",
                            date = "قابل استفاده تا ۹۰ روز دیگر",
                            code = "",
                            cost = 200.toLong(),
                            wecUiState = WeClubViewModel.WeClubUiState(
                                scoreAccountResponse = ScoreAccountResponse(
                                    100.toLong()
                                ),
                                isLoading = CallStatus.SUCCESS
                            ),
                            discountSheetState = DiscountClubPurchaseBottomSheetScreenViewModel.DiscountSheetState(
                                issuer = "فیلیمو",
                                discountPurchaseResponse = DiscountPurchaseResponse(
                                    "AE567VNE2WQ9L", "https://google.com"
                                ),
                                purchaseState = CallStatus.SUCCESS
                            ),
                            onClickPurchase = { },
                            onClickDismiss = { },
                            onClickGift = { })
                    }
        }
}
