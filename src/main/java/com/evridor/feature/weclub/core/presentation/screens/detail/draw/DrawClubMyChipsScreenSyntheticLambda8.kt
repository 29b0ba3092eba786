/*
 * Bundles a modifier, the chip and total counts, the loading and failure flags, a retry action and
 * two masks. It passes them on unchanged to ChipsCountSectionLambda1, together with the caller's
 * Composer and force value.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

public class DrawClubMyChipsScreenSyntheticLambda8(
    val modifier: Modifier,
    val chipsCount: Long,
    val totalCount: Long,
    val isLoading: Boolean,
    val isFailure: Boolean,
    val onRetry: Function0<Unit>,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, force: Int) {
        ChipsCountSectionLambda1(modifier, chipsCount, totalCount, isLoading, isFailure, onRetry, changed,
                defaults, composer, force)
    }
}
