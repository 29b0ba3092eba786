/*
 * Provides ready-made composable lambdas that render each contract status widget with fixed
 * inputs, with one object for each widget. Each lambda places its widget, usually inside a padded
 * full-width Box, and passes a hard-coded subject, a CallStatus and no-op callbacks. The loading
 * variants match their default counterparts except that they pass CallStatus.LOADING. Because
 * every sample is a plain val, its lambda is created once, when its object is first accessed, and
 * can be invoked from any composable scope. No state is shared between the objects, and they can
 * be used in any order.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.data.model.ContractProgressModel
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Sample content for the [ContractNotUsedWidget] composable function.
 *
 * @property contentNotUsed Represents [ContractNotUsedWidget] on initialization.
 * @property contentNotUsedLoading Represents [ContractNotUsedWidget] on loading state.
 */
object `ComposableSingletons$ContractNotUsedWidgetKt` {
    /**
     * The widget's align(Alignment.TopCenter) overrides the Box's TopStart contentAlignment for
     * this child. The trailing empty lambda fills the widget's last parameter, so clicks do
     * nothing in this sample.
     */
    val contentNotUsed: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ContractNotUsedWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                contractSubject = "طرح کاوه",
                callStatus = CallStatus.NOTHING
            ) {
            }
        }
    }

    /**
     * This layout is identical to contentNotUsed except for CallStatus.LOADING, so the two samples
     * differ only in the widget's loading branch.
     */
    val contentNotUsedLoading: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ContractNotUsedWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                contractSubject = "طرح کاوه",
                callStatus = CallStatus.LOADING
            ) {
            }
        }
    }
}

/**
 * Sample content for the [ContractSettledWidget] composable function.
 *
 * @property contentSettled Represents [ContractSettledWidget] on initialization.
 * @property contentSettledLoading Represents [ContractSettledWidget] on loading state.
 */
object `ComposableSingletons$ContractSettledWidgetKt` {
    val contentSettled: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // stringResource is itself @Composable, so the description is formatted inside the
            // lambda at composition time rather than stored ahead of time. It inserts the same
            // subject string into R.string.contract_settled_description.
            ContractSettledWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                contractSubject = "طرح کاوه",
                contractDescription = stringResource(
                    id = R.string.contract_settled_description,
                    "طرح کاوه"
                ),
                callStatus = CallStatus.NOTHING
            ) {
            }
        }
    }

    /**
     * This mirrors contentSettled and changes only callStatus to LOADING, so the description is
     * formatted the same way in both samples.
     */
    val contentSettledLoading: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            ContractSettledWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                contractSubject = "طرح کاوه",
                contractDescription = stringResource(id =
                R.string.contract_settled_description,
                    "طرح کاوه"
                ),
                callStatus = CallStatus.LOADING
            ) {
            }
        }
    }
}

/**
 * Sample content for the [ContractNextStepWidget] composable function.
 *
 * @property content Represents [ContractNextStepWidget] on initialization.
 */
object `ComposableSingletons$ContractNextStepWidgetKt` {
    /**
     * All arguments are passed by position, so their meaning follows the declared parameter order
     * of ContractNextStepWidget, and reordering that signature silently changes this sample. The
     * two padding calls stack to 8dp on every side. The date string is an ISO-8601 timestamp with
     * a zero offset.
     */
    val content: @Composable () -> Unit = {
        ContractNextStepWidget(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .padding(vertical = 8.dp),
            true,
            100000L,
            2000L,
            "2022-06-26T19:29:00+00:00",
            true
        )
    }
}

/**
 * Sample content for the [ContractProgress] composable function.
 *
 * @property content Represents [ContractProgress] on initialization.
 */
object `ComposableSingletons$ContractProgressKt` {

    val content: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Padding comes before fillMaxWidth, so the filled width is reduced by 16dp on each
            // side. align(Alignment.Center) centres the bar within the full-size Box, overriding
            // TopStart. The first item passes its two flags by position and the others pass them
            // by name, so only the first depends on the declaration order of
            // ContractProgressModel.
            ContractProgress(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .align(Alignment.Center),
                progressItems = listOf(
                    ContractProgressModel(
                        100,
                        100,
                        true, false
                    ),
                    ContractProgressModel(
                        100, 50,
                        canceled = true,
                        running = false
                    ),
                    ContractProgressModel(
                        100, 70,
                        canceled = false,
                        running = false
                    )
                )
            )
        }
    }
}

/**
 * Sample content for the [ContractBankDebtorWidget] composable function.
 *
 * @property content Represents [ContractBankDebtorWidget] on initialization.
 */
object `ComposableSingletons$ContractBankDebtorWidgetKt` {
    /**
     * The background is applied before the padding, so the screenBackground colour also covers the
     * 16dp padding band around the widget.
     */
    val content: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.screenBackground)
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // ContractUiState is built from seven positional arguments, with nullable values
            // alternating with CallStatus values. Their meaning therefore depends on the
            // constructor's parameter order. All four callbacks are no-ops, so any button in the
            // widget does nothing here.
            ContractBankDebtorWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                uiState = ContractViewModel.ContractUiState(
                    null,
                    CallStatus.SUCCESS,
                    ContractType.DIGITAL_EXPENSE.type(),
                    null,
                    CallStatus.LOADING,
                    null,
                    CallStatus.SUCCESS
                ),
                onPendingRequestClick = { },
                onPendingRequestErrorClick = { },
                onBankRequestErrorClick = { },
                requestBankPermissions = { }
            )
        }
    }
}
