/*
 * Renders the home screen's account area. With no accounts it shows one AccountCard whose credit
 * comes from creditState. Otherwise it shows a horizontal pager with one card per account, the
 * default account first. A snapshotFlow on the pager's current page clears the per-account credit
 * through onClearAccountCredit and renews the selection token on every page change, because every
 * page reads the same shared accountCreditState. Pages fade and shrink vertically as they move off
 * centre, and pageHorizontalPadding insets the first two pages while they are current.
 */
package com.evridor.wepod.presentation.screens.home.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

import com.evridor.wepod.R
import com.evridor.wepod.data.model.ProfileAccountType
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import com.evridor.wepod.presentation.screens.home.viewmodel.AccountCreditViewModel
import com.evridor.wepod.presentation.screens.home.viewmodel.CreditViewModel

import kotlin.math.absoluteValue

@Composable
fun AccountSliderComponent(
    modifier: Modifier = Modifier,
    accounts: List<ProfileAccountType>?,
    onTransferClick: (accountType: AccountType?) -> Unit,
    onTransactionReportClick: (accountType: AccountType?) -> Unit,
    onChargeWalletClick: (accountType: AccountType?) -> Unit,
    creditState: CreditViewModel.CreditState,
    accountCreditState: AccountCreditViewModel.AccountCreditScreenState,
    onCreditCall: (accountType: AccountType?) -> Unit,
    onCreditWidgetClick: (accountType: AccountType?) -> Unit,
    onClearAccountCredit: (() -> Unit)
) {
    // A null or empty list takes this branch. Every callback gets a null AccountType here, and a
    // missing credit result is shown as 0.
    if (accounts.isNullOrEmpty()) {
        AccountCard(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 2.dp),
            onClick = onTransferClick,
            onReportClick = onTransactionReportClick,
            onChargeClick = onChargeWalletClick,
            composable = {
                CreditComponent(modifier = Modifier.fillMaxWidth(),
                    customView = false,
                    credit = creditState.result?.amount ?: 0,
                    isLoadingCredit = creditState.isLoading(),
                    isErrorCredit = creditState.isError(),
                    isSuccessCredit = creditState.isSuccessful(),
                    onRefreshCreditClick = { onCreditCall.invoke(null) },
                    onClickCreditWidget = { onCreditWidgetClick.invoke(null) })
            }
        )
    } else {

        // Default account first
        val sortedAccounts: List<ProfileAccountType> = accounts.sortedByDescending { it.default == true }

        // sortedByDescending is stable, so flagged defaults come first and the other accounts keep
        // their order. Initial page 0 is therefore the default account when one is flagged. The
        // page count is read lazily from sortedAccounts.size.
        val pagerState = rememberPagerState(initialPage = 0) { sortedAccounts.size }

        // A new Any() never equals the previous one, so each page change hands CreditComponent a
        // selectedState that differs from the last, even when the same page is revisited.
        var selectedState by remember { mutableStateOf(Any()) }
        // Starts as the first account flagged default, or null if none is flagged.
        var accountState by rememberSaveable {
            val defaultAccount = sortedAccounts.find { it.default == true }
            mutableStateOf(defaultAccount)
        }

        // Keyed on pagerState, so the collector starts once and restarts only if the pager state
        // object changes. snapshotFlow emits the current page when collection starts and again
        // only when currentPage actually changes, so the credit is cleared once on entry and once
        // per settled page switch.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                onClearAccountCredit.invoke()
                selectedState = Any()
                // getOrNull yields null instead of throwing if the page index is past the end of
                // the list.
                accountState = sortedAccounts.getOrNull(page)
            }
        }

        HorizontalPager(state = pagerState,
            modifier = modifier
                .fillMaxWidth()
            ,
            contentPadding = PaddingValues(horizontal = 8.dp),
            pageContent = { page ->
                val type = sortedAccounts.getOrNull(page)
                type?.let {
                    // Example: currentPage 2, page 3, offset fraction 0.5 gives pageOffset |−1 +
                    // 0.5| = 0.5, so alpha is 0.875 and scale is 0.95. A page a full step or more
                    // away is held at alpha 0.75 and scale 0.9 by coerceIn.
                    Box(
                        modifier = Modifier
                            .padding(
                                paddingValues = pageHorizontalPadding(page, pagerState.currentPage)
                            )
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .graphicsLayer {
                                // Calculate the absolute offset for the current page from the
                                // scroll position. We use the absolute value which allows us to mirror
                                // any effects for both directions
                                val pageOffset = (
                                        (pagerState.currentPage - page) + pagerState
                                            .currentPageOffsetFraction
                                        ).absoluteValue

                                // We animate the alpha, between 75% and 100%
                                alpha = lerp(
                                    start = 0.75f,
                                    stop = 1f,
                                    fraction = 1f - pageOffset.coerceIn(0f, 1f)
                                )
                                // Only scaleY is set, so neighbouring cards get shorter but keep
                                // their full width.
                                lerp(
                                    start = 0.9f,
                                    stop = 1f,
                                    fraction = 1f - pageOffset.coerceIn(0f, 1f)
                                ).also { scale ->
                                    scaleY = scale
                                }
                                // Clipping the layer to the same rounded shape keeps the scaled
                                // and faded content inside the 12 dp corners, matching the clip
                                // modifier above.
                                clip = true
                                shape = RoundedCornerShape(12.dp)
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // A typeCode equal to CURRENT_ACCOUNT.get() gives a current-account card.
                        // Any other code, including null, falls to DIGITAL_ACCOUNT.
                        AccountCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 1.dp,
                                    top = 8.dp,
                                    bottom = 2.dp,
                                    end = 1.dp
                                ),
                            accountType = when (it.typeCode) {
                                AccountType.CURRENT_ACCOUNT.get() -> AccountType.CURRENT_ACCOUNT
                                else -> AccountType.DIGITAL_ACCOUNT
                            },
                            onClick = onTransferClick,
                            onReportClick = onTransactionReportClick,
                            onChargeClick = onChargeWalletClick,
                            composable = {
                                CreditComponent(
                                    modifier = Modifier.fillMaxWidth(),
                                    customView = false,
                                    credit = accountCreditState.result?.amount ?: 0L,
                                    title = type.title ?: when (type.typeCode) {
                                        // The resource title is used only when the account has no
                                        // title of its own, and it follows the same
                                        // current-versus-digital split as the card type.
                                        AccountType.CURRENT_ACCOUNT.get() -> stringResource(id = R.string.currentAccountTitle)
                                        else -> stringResource(id = R.string.digitalAccountTitle)
                                    },
                                    accountType = when (type.typeCode) {
                                        AccountType.CURRENT_ACCOUNT.get() -> AccountType.CURRENT_ACCOUNT
                                        else -> AccountType.DIGITAL_ACCOUNT
                                    },
                                    selectedState = selectedState,
                                    isLoadingCredit = accountCreditState.isLoading(),
                                    isErrorCredit = accountCreditState.isError(),
                                    isSuccessCredit = accountCreditState.isSuccessful(),
                                    onRefreshCreditClick = { onCreditCall.invoke(AccountType.fromTypeCode(type.typeCode)) },
                                    onClickCreditWidget = { onCreditWidgetClick.invoke(AccountType.fromTypeCode(type.typeCode)) })
                            }
                        )
                    }
                }
            })
    }
}

// Horizontal padding for the first two pages while they are the current page
private fun pageHorizontalPadding(page: Int, currentPage: Int): PaddingValues =
    if (page == 0 && currentPage == 0 || page == 1 && currentPage == 1) {
        // Applies only when page equals currentPage and both are 0 or 1. For example, page 1 with
        // current page 1 gets 8 dp, added inside the pager's own 8 dp content padding.
        PaddingValues(horizontal = 8.dp)
    } else {
        // Every other case gets no extra inset, including page 2 or later while current, and page
        // 0 once page 1 is current. A page's padding therefore changes when currentPage changes.
        PaddingValues(0.dp)
    }
