/*
 * Shows one loan offer in a modal bottom sheet and turns the user's taps into calls to the
 * caller's callbacks. The sheet shows a title built from the formatted credit amount, an optional
 * list of usage credit details, and any precondition tags, with a request button at the bottom.
 * ContentSection emits screen events, and the top-level onEvent dispatcher routes each one to
 * onConfirm, onMoreDetails or onDismiss. A confirm event is sent only when the credit has a
 * creditSettingId and a non-empty route, and only after the reflective call g has run.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.offers

import android.view.KeyEvent
import android.view.ViewConfiguration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.contracts.common.data.model.UsageCredit
import com.evridor.feature.contracts.common.data.model.UsageCreditDetail
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPreConditionTag
import com.evridor.feature.contracts.core.presentation.screens.flows.offers.components.ContractOfferDetailList
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractOfferListScreenViewModel

import java.lang.reflect.Method

import app.fetch.ReflectionCache as ApkResourceLocator
import com.evridor.wepod.R

/**
 * Binds the three callbacks once into lambdas, so ContentSection and the dismiss handler only deal
 * with event objects.
 */
@Composable
fun ContractOfferDetailBottomSheetScreen(
    credit: UsageCredit,
    state: ContractOfferListScreenViewModel.ScreenState,
    onConfirm: (Long) -> Unit,
    onMoreDetails: (
        usageCredit: UsageCredit,
        usageCreditDetail: UsageCreditDetail
    ) -> Unit,
    onDismiss: () -> Unit
) {
    // With skipPartiallyExpanded set, the sheet is either fully expanded or hidden and never stops
    // at a half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // A dismiss request, such as a scrim tap or back press, becomes an OnDismiss event and so
    // reaches onDismiss.
    AppModalBottomSheet(
        onDismissRequest = {
            onEvent(
                onConfirm,
                onMoreDetails,
                onDismiss,
                ContractOfferDetailBottomSheetScreenEvents.OnDismiss
            )
        },
        sheetState = sheetState,
        containerColor = getBackgroundLight(MaterialTheme.colorScheme)
    ) {
        ContentSection(
            credit = credit,
            state = state,
            onEvent = {
                onEvent(
                    onConfirm,
                    onMoreDetails,
                    onDismiss,
                    event = it
                )
            }
        )
    }
}

@Composable
private fun ContentSection(
    credit: UsageCredit,
    state: ContractOfferListScreenViewModel.ScreenState,
    onEvent: (ContractOfferDetailBottomSheetScreenEvents) -> Unit,
) {
    // Read during composition because stringResource is composable and cannot be called inside the
    // onClick lambda that shows the toast.
    val errorMessage =
        stringResource(R.string.contract_route_is_null)

    val loadingText =
        if (state.isLoading) stringResource(R.string.please_wait)
        else stringResource(R.string.loan_request)

    // formatCurrency returns a pair that is split into the number text and its unit text.
    val (amount, amountUnit) = credit.creditAmount.formatCurrency()

    // The fixed suffix character is appended directly to the unit, with no space between them.
    val title = "${stringResource(R.string.loan)} $amount $amountUnit\u06cc"

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 16.dp),
            color = getSecondaryText(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.bodyLarge
        )

        // The heading and the detail list appear only when usageCreditsV3 is non-null.
        if (credit.usageCreditsV3 != null) {
            Text(
                text = stringResource(R.string.selected_credit_detail_dots),
                color = getPrimaryText(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
            )

            ContractOfferDetailList(
                modifier = Modifier.fillMaxWidth(),
                usageCredits = credit.usageCreditsV3 ?: arrayListOf(),
                onMoreDetails = { detail ->
                    if (credit.creditSettingId == null || detail.usageCreditType == null) {
                        // The tap is ignored and no event is sent when the credit has no
                        // creditSettingId or the detail has no usageCreditType.
                        return@ContractOfferDetailList
                    }

                    onEvent(
                        ContractOfferDetailBottomSheetScreenEvents.OnMoreDetailsClicked(
                            usageCredit = credit,
                            usageCreditDetail = detail
                        )
                    )
                }
            )
        }

        // The requirements block appears only when every link in the chain is non-null and the
        // list has at least one item.
        credit.preConditionInfo?.data?.items?.let { items ->
            if (items.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.selected_credit_requirements),
                    color = getPrimaryText(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 8.dp)
                )

                // With reverseLayout, the items are laid out from the bottom, so the first
                // precondition appears lowest in the column.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = 16.dp),
                    reverseLayout = true
                ) {
                    // The index is unused. A null title is shown as an empty string, and the
                    // status is passed on as it is.
                    itemsIndexed(items) { _, item ->
                        ContractPreConditionTag(
                            modifier = Modifier.padding(start = 8.dp),
                            title = item.title.orEmpty(),
                            status = item.status
                        )
                    }
                }
            }
        }

        // A null isEnabled counts as disabled, and the button is also disabled while loading. For
        // example, isEnabled = true with isLoading = true gives false.
        val isEnabled = credit.isEnabled == true && !state.isLoading

        ButtonSimple(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .height(48.dp),
            text = loadingText,
            enabled = isEnabled,
            loading = state.isLoading,
            style = MaterialTheme.typography.headlineSmall,
            testTag = "loan_request_button",
            onClick = {
                credit.creditSettingId ?: return@ButtonSimple

                if (credit.route.isNullOrEmpty()) {
                    // A missing or empty route shows an alert toast and sends no confirm event.
                    NotificationUtil.customMessageToast(
                        errorMessage,
                        ToastType.ALERT
                    )
                } else {
                    // Read into a local value so that a non-null Long is passed to both g and the
                    // event.
                    val creditSettingId = credit.creditSettingId ?: return@ButtonSimple

                    // Runs before the event is sent. If g throws, the exception propagates and
                    // OnConfirmClicked is never sent.
                    ContractOfferDetailBottomSheetScreen.g(creditSettingId)

                    onEvent(
                        ContractOfferDetailBottomSheetScreenEvents.OnConfirmClicked(
                            creditSettingId
                        )
                    )
                }
            }
        )
    }
}

/**
 * The private constructor means it can't be instantiated; only the companion's g is used.
 */
private class ContractOfferDetailBottomSheetScreen private constructor() {
  public companion object {
    // Resolves the linked static method at runtime and calls it with the given id.
    public fun g(creditSettingId: Long) {
      try {
        // A cached member is tried first. Otherwise findMember is called with computed arguments,
        // and the result is cast to Method. A null or non-Method result fails the cast and goes to
        // the catch block.
        val method = (ApkResourceLocator.getCached(-254252467) ?:
            ApkResourceLocator.findMember(
                5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                5 +
                    (ViewConfiguration.getLongPressTimeout() shr 16),
                KeyEvent.keyCodeFromString("").toChar(),
                1706545784,
                false,
                "g",
                arrayOf(
                    Long::class.javaPrimitiveType,
                ),
            )) as Method
        // A null receiver means a static method is invoked. The Long is boxed and then unboxed
        // into the primitive long parameter declared in the lookup.
        method.invoke(null, creditSettingId)
      } catch (e: Throwable) {
        // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
        // its cause is rethrown. Errors that have no cause are rethrown unchanged.
        throw e.cause ?: e
      }
    }
  }
}

/**
 * Each event branch calls exactly one of the callbacks, passing on the data the event carries.
 */
private fun onEvent(
    onConfirm: (Long) -> Unit,
    onMoreDetails: (
        usageCredit: UsageCredit,
        usageCreditDetail: UsageCreditDetail
    ) -> Unit,
    onDismiss: () -> Unit,
    event: ContractOfferDetailBottomSheetScreenEvents,
) {
    when (event) {
        is ContractOfferDetailBottomSheetScreenEvents.OnConfirmClicked -> {
            // contractId holds the creditSettingId that the request button put into the event.
            onConfirm(event.contractId)
        }

        is ContractOfferDetailBottomSheetScreenEvents.OnMoreDetailsClicked -> {
            onMoreDetails(event.usageCredit, event.usageCreditDetail)
        }

        is ContractOfferDetailBottomSheetScreenEvents.OnDismiss -> {
            onDismiss()
        }
    }
}
