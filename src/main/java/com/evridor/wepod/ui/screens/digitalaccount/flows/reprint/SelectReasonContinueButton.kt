/*
 * Draws the full-width continue button inside a lazy list item. The button is enabled only when
 * nothing is loading and a reason key is set. Its title switches to the please-wait text while
 * loading. A click forwards the captured reason to onSelect through ContinueClick.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.button.ButtonSimple

/**
 * Continue control; disabled while loading or while an empty key would be submitted.
 */
internal class SelectReasonContinueButton(
    private val isLoading: Boolean,
    private val selectedReason: String,
    private val onSelect: (String) -> Unit,
) {

    /**
     * This is an extension on LazyItemScope, so it can only be called from a lazy list item's
     * content.
     */
    @Composable
    fun LazyItemScope.renderContinueButton() {
        // For example, isLoading=false with selectedReason="" gives a disabled button, and
        // isLoading=true gives a disabled button showing please-wait. The click handler is
        // remembered with onSelect and selectedReason as keys, so a new ContinueClick is built
        // whenever either changes.
        ButtonSimple(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .height(52.dp),
            textStyle = MaterialTheme.typography.h3,
            enabled = !isLoading && selectedReason.isNotEmpty(),
            title = if (isLoading) stringResource(StringRes.please_wait) else stringResource(StringRes.continueStr),
            onClick = remember(onSelect, selectedReason) { ContinueClick(onSelect, selectedReason) },
        )
    }
}
