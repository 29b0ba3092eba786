/*
 * Renders ContractSettledWidget once inside a full-size Box inset by 16dp. The same fixed text
 * serves as the title and as the format argument of its description, alongside CallStatus.NOTHING
 * and an empty apply callback.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.util.CallStatus

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsContractSettledWidgetKt {
    /**
     * A var holding the composable, so it can be reassigned by module code.
     */
    var lambda1: @Composable () -> Unit =
        @Composable {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // stringResource is called inside the composable lambda because it reads resources
                // from the current composition, and the title text is substituted as its format
                // argument. align(TopCenter) overrides the Box's TopStart alignment for this
                // child.
                ContractSettledWidget(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter),
                    title = "طرح کاوه",
                    description = stringResource(
                        StringRes.contract_settled_description,
                        "طرح کاوه",
                    ),
                    includedInApplyContracts = CallStatus.NOTHING,
                    onApplyClicked = {},
                )
            }
        }
}
