/*
 * Builds the rows of a lazy list for choosing a reprint reason. On a successful call it emits one
 * selectable row per reason, otherwise a single status item, and in both cases a trailing continue
 * item. The class is itself a function of LazyListScope, so it can be passed where list content is
 * expected. Selection state lives with the caller, which receives the tapped reason through
 * onReasonSelect and hands the current key back as selectedKey.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.evridor.wepod.model.response.RequestSecondaryCardReasonResponse
import com.evridor.wepod.ui.theme.bodyTextColor
import com.evridor.wepod.ui.util.CallStatus

private class RePrintReasonsLazyColumnContent(
    private val status: CallStatus,
    private val reasons: ArrayList<RequestSecondaryCardReasonResponse>?,
    private val onReasonSelect: (RequestSecondaryCardReasonResponse) -> Unit,
    private val selectedKey: String,
    private val onRetry: () -> Unit,
    private val retryCount: Int,
    private val isContinueEnabled: Boolean,
    private val onContinue: (String) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // Any status other than SUCCESS hides the reasons entirely, even when reasons is non-null.
        if (status == CallStatus.SUCCESS) {
            // A null reasons list is treated as empty, which leaves only the continue item in the
            // list.
            val list = reasons ?: arrayListOf()
            lazyColumn.itemsIndexed(list) { _, reason ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(onClick = remember(onReasonSelect, reason) {
                            { onReasonSelect(reason) }
                        }),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = reason.value.orEmpty(),
                        modifier = Modifier.padding(end = 8.dp),
                        color = MaterialTheme.colors.bodyTextColor(),
                        style = MaterialTheme.typography.body2,
                    )
                    // Because onClick is null, taps are handled by the row's clickable. A row
                    // shows as selected when its key equals selectedKey, so if two reasons share a
                    // key, both show as selected.
                    RadioButton(
                        selected = reason.key == selectedKey,
                        onClick = null,
                        modifier = Modifier.padding(vertical = 4.dp),
                    )
                }
            }
        } else {
            lazyColumn.item {
                renderStatusContent(status, onRetry, retryCount)
            }
        }
        lazyColumn.item {
            // This item is added after either branch, so the continue item is always last. It
            // receives selectedKey together with onContinue, which takes a String.
            renderContinueButton(isContinueEnabled, selectedKey, onContinue, retryCount)
        }
    }
}
