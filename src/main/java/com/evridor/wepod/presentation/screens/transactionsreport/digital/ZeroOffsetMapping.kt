/*
 * Maps every offset in either direction to zero, so the cursor always stays at the start.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.ui.text.input.OffsetMapping

class ZeroOffsetMapping internal constructor() : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        return 0
    }

    override fun transformedToOriginal(offset: Int): Int {
        return 0
    }

}
