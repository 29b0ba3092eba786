/*
 * Renders ContractNotUsedWidget once inside a full-size Box inset by 16dp, with a fixed title,
 * CallStatus.NOTHING for includedInApplyContracts, isEditable set to true and an empty apply
 * callback, so the widget draws without live contract data.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.util.CallStatus

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsContractNotUsedWidgetKt {
    /**
     * A var, so module code may assign a different composable before it is read.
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
                // align(TopCenter) on this child takes precedence over the Box's TopStart
                // contentAlignment.
                ContractNotUsedWidget(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter),
                    title = "طرح کاوه",
                    includedInApplyContracts = CallStatus.NOTHING,
                    isEditable = true,
                    onApplyClicked = {},
                )
            }
        }
}
