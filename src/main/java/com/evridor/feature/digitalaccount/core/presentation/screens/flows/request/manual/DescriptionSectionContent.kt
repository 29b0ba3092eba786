/*
 * Wraps the description section as content for an animated-visibility block, forwarding the
 * captured font style together with the scope, composer and flags to showDescriptionSection.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.request.manual

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

internal class DescriptionSectionContent(
    private val bottomSheetDescriptionFontStyle: String,
) : Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer?, flags: Int) {
        showDescriptionSection(
            this.bottomSheetDescriptionFontStyle,
            scope,
            composer,
            flags
        )
    }
}
