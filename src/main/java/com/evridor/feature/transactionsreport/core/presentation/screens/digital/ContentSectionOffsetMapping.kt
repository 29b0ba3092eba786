/*
 * Supplies a Compose text OffsetMapping that sends every position, in both directions, to the
 * start of the text, so cursor and selection stay at the beginning.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.ui.text.input.OffsetMapping

/** Maps every offset to 0 in both directions. */
public class ContentSectionOffsetMapping internal constructor() : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        val literal: Int = 0
        return literal
    }

    override fun transformedToOriginal(offset: Int): Int {
        val literal: Int = 0
        return literal
    }
}
