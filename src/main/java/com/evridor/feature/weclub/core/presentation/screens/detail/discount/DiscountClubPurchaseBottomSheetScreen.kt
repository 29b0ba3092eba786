/*
 * Shows a modal bottom sheet for buying a club discount with score points, driven by the purchase
 * view model's state and the club view model's score balance. The outer composable collects both
 * states, runs a runtime-resolved call with the discount id when first created and again on
 * success, and turns state changes into cancelability, score refresh or dismissal. ContentSection
 * picks the detail, success or progress view from the same state. Every exit path calls
 * viewModel.clear() before onDismiss(), except failure, which dismisses directly.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.discount

import com.evridor.wepod.R
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.feature.weclub.core.presentation.screens.components.ClubDiscountPurchaseDetailComponent
import com.evridor.feature.weclub.core.presentation.screens.components.ClubDiscountPurchaseSuccessComponent
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DiscountClubPurchaseBottomSheetScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel
import app.fetch.ReflectionCache
import app.fetch.AppResourceIds2
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Method

@Composable
fun DiscountClubPurchaseBottomSheetScreen(
    viewModel: DiscountClubPurchaseBottomSheetScreenViewModel?,
    weClubViewModel: WeClubViewModel?,
    id: Long,
    title: String,
    subtitle: String,
    buttonText: String,
    amount: Long,
    sheetState: SheetState,
    onCancelableChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    // Either view model may be null; the state is then null, and ContentSection falls through to
    // its progress branch with status NOTHING.
    val state = viewModel?.state?.collectAsState()?.value
    val scoreState = weClubViewModel?.state?.collectAsState()?.value

    OnCreate(
        run = {
            // Calls a method resolved at runtime with the discount id.
            try {
                // A cached Method is used when findCached returns one; otherwise resolveMethod
                // supplies it. The Method is invoked with a null receiver, so it must be static,
                // and id is passed as a primitive long to match the declared parameter type.
                val cached = ReflectionCache.findCached(-254103512)
                ((cached ?: ReflectionCache.resolveMethod(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                    5 - TextUtils.indexOf("", "", 0),
                    KeyEvent.normalizeMetaState(0).toChar(),
                    1706362909,
                    false,
                    "l",
                    arrayOf<Class<*>>(java.lang.Long.TYPE)
                )) as Method).invoke(null, id)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the original
                // error; lookup or cast failures have no cause and are rethrown as they are.
                throw e.cause ?: e
            }
        })

    // Keyed on the whole state object, so this block reruns every time the view model emits a new
    // state.
    LaunchedEffect(key1 = state) {
        // The sheet is cancelable only when a state exists and is not loading: a loading state
        // gives false, an idle one true, and a null state false.
        onCancelableChange(state?.isLoading?.not() ?: false)

        // On success the resolved call runs before the score account is re-fetched with
        // ignoreCache = true; if the call throws, the re-fetch is skipped.
        if (state?.isSuccess == true) {
            // Calls a method resolved at runtime with the discount id.
            try {
                val cached = ReflectionCache.findCached(-254967451)
                ((cached ?: ReflectionCache.resolveMethod(
                    5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    (ViewConfiguration.getTapTimeout() shr 16) + 5,
                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                    1705130320,
                    false,
                    "O",
                    arrayOf<Class<*>>(java.lang.Long.TYPE)
                )) as Method).invoke(null, id)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            weClubViewModel?.getScoreAccount(ignoreCache = true)
        } else if (state?.isFailure == true) {
            // Failure closes the sheet directly, so the retry control in the progress view only
            // appears while failure is rendered before this effect runs.
            onDismiss()
        }
    }

    val backgroundColor = getBackgroundDefault(MaterialTheme.colorScheme)

    AppModalBottomSheet(
        containerColor = backgroundColor,
        sheetState = sheetState,
        onDismissRequest = {
            viewModel?.clear()
            onDismiss()
        },
    ) {
        // onOpenLink posts a deep-link event with the result's usageLink, which may be null, then
        // clears and dismisses like onClose.
        ContentSection(
            title = title,
            subtitle = subtitle,
            buttonText = buttonText,
            amount = amount,
            scoreState = scoreState,
            state = state,
            onPurchase = {
                viewModel?.purchaseDiscount(
                    beneficiaryId = id,
                    beneficiaryTitle = title
                )
            },
            onClose = {
                viewModel?.clear()
                onDismiss()
            },
            onOpenLink = {
                EventBus.getDefault().post(AppEvent.OpenDeepLinkEvent(deepLink = state?.result?.usageLink, false))
                viewModel?.clear()
                onDismiss()
            }
        )
    }
}

@Composable
private fun ContentSection(
    title: String,
    subtitle: String,
    buttonText: String,
    amount: Long,
    scoreState: WeClubViewModel.ScreenState?,
    state: DiscountClubPurchaseBottomSheetScreenViewModel.ScreenState?,
    onPurchase: () -> Unit,
    onClose: () -> Unit,
    onOpenLink: () -> Unit,
) {
    // Any missing link in the chain gives a balance of 0.
    val balance = scoreState
        ?.scoreAccountResult
        ?.balance
        ?: 0L
    // Recomputed when balance or amount changes. Example: balance 500 and amount 300 gives true; a
    // null score state gives 0 >= 300, false. An amount of 0 or less is always affordable.
    val isScoreUpToPrice by remember(key1 = balance, key2 = amount) {
        derivedStateOf {
            balance >= amount
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(getBackgroundDefault(MaterialTheme.colorScheme)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only an idle state shows the purchase details; success shows the result; loading,
        // failure and a null state all share the progress box.
        if (state?.isStatusNothing == true) {
            ClubDiscountPurchaseDetailComponent(
                title = title,
                subtitle = subtitle,
                amount = amount,
                buttonText = buttonText,
                isScoreUpToPrice = isScoreUpToPrice,
                onPurchase = {
                    onPurchase()
                },
                onClose = {
                    onClose()
                }
            )
        } else if (state?.isSuccess == true) {
            // isApplied is true only for a non-null, non-empty usageLink; a null discount code
            // becomes an empty string. The title joins campaignTitle and the suffix resource with
            // one space.
            ClubDiscountPurchaseSuccessComponent(
                isApplied = state.result?.usageLink.isNullOrEmpty().not(),
                code = state.result?.discountCode.orEmpty(),
                title = "${state.campaignTitle} ${stringResource(id = R.string.success_purchase_suffix)}",
                onUseDiscount = {
                    onOpenLink()
                },
                onClose = {
                    onClose()
                }
            )
        } else {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        100.dp
                    ),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressBar(
                    modifier = Modifier,
                    status = if (state?.isLoading == true) CallStatus.LOADING else if (state?.isFailure == true) CallStatus.FAILURE else CallStatus.NOTHING,
                    contentDescription = "discount_club_purchase_loading",
                    retryLabel = "discount_club_purchase_retry",
                    onRetry = {
                        onPurchase()
                    }
                )
            }
        }
    }
}
