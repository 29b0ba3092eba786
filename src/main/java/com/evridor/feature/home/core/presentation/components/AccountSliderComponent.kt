/*
 * Shows a horizontally swiped carousel of account cards, or a single credit card when there are no
 * accounts. AccountSliderComponent sorts the accounts and builds a pager with one page per
 * account, plus an optional trailing deposits card, and hands each page to AccountSliderPage. Each
 * time the current page changes, it calls onClearAccountCredit and swaps in a new token object
 * that every account page passes to CreditComponent. AccountSliderPage fades and shrinks a page by
 * its distance from the current page, then draws either the deposits card or the account's card.
 * The selection and retry callbacks pass unchanged into OptionButtonComponent and CreditComponent.
 */
package com.evridor.feature.home.core.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.util.lerp
import androidx.compose.ui.unit.dp
import com.evridor.core.data.model.ProfileAccountType
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.home.core.presentation.viewmodel.CreditViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.AccountCreditViewModel
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import com.evridor.wepod.R
import kotlin.math.abs

@Composable
fun AccountSliderComponent(
    modifier: Modifier = Modifier,
    list: List<ProfileAccountType>?,
    showPasargadDeposits: Boolean,

    onSelect1: (AccountType?) -> Unit,
    onSelect2: (AccountType?) -> Unit,
    onSelect3: (AccountType?) -> Unit,

    state: CreditViewModel.ScreenState,
    state1: AccountCreditViewModel.ScreenState,
    onSelect4: (AccountType?) -> Unit,
    onSelect5: (AccountType?) -> Unit,
    onClear: () -> Unit,
    onClearAccountCredit: () -> Unit,
) {
    // A null or empty list gets one option button around a credit card with no account attached,
    // and no pager is built.
    if (list.isNullOrEmpty()) {
        OptionButtonComponent(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal =  16.dp)
                .padding(top = 8.dp, bottom = 2.dp),
            selected = false,
            onClick1 = onSelect1,
            onClick2 = onSelect2,
            onClick3 = onSelect3
        ) {
            AccountSliderEmptyContent(
                state = state,
                onSelect4 = onSelect4,
                onSelect5 = onSelect5,
            )
        }

        // Returning here matters because the pager below starts at sortedList.size - 1, which
        // would be -1 for an empty list.
        return
    }

    // Default accounts come first
    val sortedList = list.sortedWith { o1, o2 -> compareValues(o2.default == true, o1.default == true) }.toList()

    // Kotlin's sortedWith is stable, so accounts of equal default status keep their order. The
    // pager opens on the last account. For example, 3 accounts with showPasargadDeposits true give
    // 4 pages, start on page 2, and put the deposits card on page 3.
    val pagerState = rememberPagerState(initialPage = sortedList.size - 1) {
        sortedList.size + if (showPasargadDeposits) 1 else 0
    }
    // A new Any() never equals the old one, so each assignment is a real change that recomposes
    // every page reading it.
    val resetBalanceVisibilityState = remember {
        mutableStateOf(Any())
    }


    // The effect is keyed on pagerState, so one collector runs for as long as the same pager state
    // is kept. snapshotFlow emits the starting page when collection begins, so
    // onClearAccountCredit also runs once on first show.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { currentPage ->
                onClearAccountCredit()
                // The token changes on every page switch, including the first emission.
                resetBalanceVisibilityState.value = Any()
            }
    }

    // The height follows the width by the 1.7 ratio. For example, 340dp wide gives 200dp tall.
    HorizontalPager(
        state = pagerState,
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.7f),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 2.dp),
        pageSpacing = 8.dp,
    ) { page ->
        AccountSliderPage(
            modifier = modifier,
            list = sortedList,
            pagerState = pagerState,
            showPasargadDeposits = showPasargadDeposits,
            page = page,
            onClear = onClear,
            onSelect1 = onSelect1,
            onSelect2 = onSelect2,
            onSelect3 = onSelect3,
            state1 = state1,
            onSelect4 = onSelect4,
            onSelect5 = onSelect5,
            resetBalanceVisibilityState = resetBalanceVisibilityState,
        )
    }
}


@Composable
private fun AccountSliderEmptyContent(
    state: CreditViewModel.ScreenState,
    onSelect4: (AccountType?) -> Unit,
    onSelect5: (AccountType?) -> Unit,
) {
    // Passed by position: no title and no account type, since there is no account. Both callbacks
    // therefore report a null AccountType.
    CreditComponent(
        Modifier.fillMaxWidth(),
        state.result?.amount,
        null,
        null,
        false,
        onClick = { onSelect4(null) },
        onRetry = { onSelect5(null) },
        loading = state.isLoading,
        error = state.isError,
        success = state.isSuccess,
    )
}

@Composable
private fun AccountSliderPage(
    modifier: Modifier,
    list: List<ProfileAccountType>,
    pagerState: PagerState,
    showPasargadDeposits: Boolean,
    page: Int,
    onClear: () -> Unit,
    onSelect1: (AccountType?) -> Unit,
    onSelect2: (AccountType?) -> Unit,
    onSelect3: (AccountType?) -> Unit,
    state1: AccountCreditViewModel.ScreenState,
    onSelect4: (AccountType?) -> Unit,
    onSelect5: (AccountType?) -> Unit,
    resetBalanceVisibilityState: MutableState<Any>,
) {
    // The deposits page index equals list.size, so getOrNull yields null there instead of
    // throwing.
    val account = list.getOrNull(page)

    // Fades and shrinks pages as they move away from the current one
    val berry = Modifier.graphicsLayer {
        // The value is the distance in pages from this page to the visible position. For example,
        // with currentPage 1, offset 0.3 and page 2, it is |1 - 2 + 0.3| = 0.7, so the fraction is
        // 0.3.
        val abs = abs(pagerState.currentPage - page + pagerState.currentPageOffsetFraction)
        // Continuing the example, alpha = 0.75 + 0.25 × 0.3 = 0.825. Pages one or more pages away
        // stay at 0.75.
        alpha = lerp(
            start = 0.75f,
            stop = 1f,
            fraction = (1f - abs.coerceIn(0f, 1f))
        )
        // Only the height shrinks. With the same numbers, scaleY = 0.9 + 0.1 × 0.3 = 0.93, and
        // pages one or more pages away stay at 0.9.
        scaleY = lerp(
            start = 0.9f,
            stop = 1f,
            fraction = (1f - abs.coerceIn(0f, 1f))
        )

        // Clipping to the rounded shape keeps the scaled layer inside the same 12dp corners as the
        // Box.
        clip = true
        shape = RoundedCornerShape(12.dp)
    }
    Box(modifier = Modifier
        .fillMaxSize()
        .clip(RoundedCornerShape(12.dp))
        .then(berry),
    ) {
        // The extra page exists only when showPasargadDeposits is true and is always the last
        // index. return@Box skips the account card for it.
        if (showPasargadDeposits && page == pagerState.pageCount - 1) {
            PasargadDepositsCard(
                modifier = modifier,
                onClick = onClear
            )
            return@Box
        }

        account?.let {
            OptionButtonComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 1.dp, top = 8.dp, end = 1.dp, bottom = 2.dp),
                selected = false,
                accountType = when(it.typeCode) {
                    AccountType.CURRENT_ACCOUNT.get() -> AccountType.CURRENT_ACCOUNT
                    else -> AccountType.DIGITAL_ACCOUNT
                },
                onClick1 = onSelect1,
                onClick2 = onSelect2,
                onClick3 = onSelect3
            ) {
                val accountType = when(it.typeCode) {
                    AccountType.CURRENT_ACCOUNT.get() -> AccountType.CURRENT_ACCOUNT
                    else -> AccountType.DIGITAL_ACCOUNT
                }

                // Every account page shows the same state1 amount and loading, error and success
                // flags, not values of its own.
                CreditComponent(
                    Modifier.fillMaxSize(),
                    state1.result?.amount,
                    it.title ?: when(it.typeCode) {
                        AccountType.CURRENT_ACCOUNT.get() -> {
                            stringResource(R.string.currentAccountTitle)
                        }

                        else -> {
                            stringResource(R.string.digitalAccountTitle)
                        }
                    },
                    accountType,
                    false,
                    resetBalanceVisibilityState.value,
                    onClick = { onSelect4(AccountType.fromValue(it.typeCode)) },
                    onRetry = { onSelect5(AccountType.fromValue(it.typeCode)) },
                    loading = state1.isLoading,
                    error = state1.isError,
                    success = state1.isSuccess,
                )
            }
        }
    }
}




/**
 * The last carousel page, shown as a bordered card with a logo and a button that calls onClick.
 */
@Composable
private fun PasargadDepositsCard(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Padding comes before shadow, clip and border, so all three are drawn inside the 1dp side and
    // 8dp top insets used by the account cards.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 1.dp, top = 8.dp, end = 1.dp, bottom = 2.dp)
            .shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 2.dp,
                color = MaterialTheme.colorScheme.primaryText,
                shape = RoundedCornerShape(12.dp)
            )
            .background(MaterialTheme.colorScheme.backgroundLight),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            modifier = Modifier.size(60.dp),
            painter = painterResource(id = R.drawable.ic_pasargad),
            contentDescription = null,
            tint = Color.Unspecified
        )

        Spacer(Modifier.height(16.dp))

        // In the slider, this button is wired to onClear.
        ButtonOutline(
            onClick = onClick,
            text = stringResource(id = R.string.see_all_accounts),
        )
    }
}
