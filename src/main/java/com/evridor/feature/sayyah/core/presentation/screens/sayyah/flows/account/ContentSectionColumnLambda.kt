/*
 * Wraps seven captured values in an object of the three-argument function type, so it can be
 * passed where ColumnScope content is expected. Each call forwards these values to
 * contentSectionColumn.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope as cgu

// Scoped composable content of the content section bound to its captured values.
internal class ContentSectionColumnLambda(
    @JvmField val firstFlag: Boolean,
    @JvmField val firstText: String,
    @JvmField val secondFlag: Boolean,
    @JvmField val secondText: String,
    @JvmField val onValueChange: (String) -> Unit,
    @JvmField val thirdText: String,
    @JvmField val fourthText: String,
) : (cgu, Composer, Int) -> Unit {

    override fun invoke(scope: cgu, composer: Composer, flags: Int) {
        // Captured fields go first and the scope, composer and flags last, matching
        // contentSectionColumn's parameter order.
        return contentSectionColumn(
            firstFlag, firstText, secondFlag, secondText, onValueChange, thirdText, fourthText,
            scope, composer, flags
        )
    }
}
