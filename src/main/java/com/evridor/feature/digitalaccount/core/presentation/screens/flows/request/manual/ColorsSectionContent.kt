/*
 * Wraps the colors section as content for an animated-visibility block, capturing the two color
 * values and passing them with the scope, composer and flags to showColorsSection.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.request.manual

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

internal class ColorsSectionContent(
    private val primaryColor: Long,
    private val onSurface: Long,
) : Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer?, flags: Int) {
        showColorsSection(
            this.primaryColor,
            this.onSurface,
            scope,
            composer,
            flags
        )
    }
}
