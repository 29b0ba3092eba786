/*
 * Keeps a modifier, a chip count and two Int masks. On each call it forwards them, together with
 * that call's Composer and force value, to ChipsTagLambda1.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

public class DrawClubMyChipsScreenSyntheticLambda0(
    val modifier: Modifier,
    val chipsCount: Long,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, force: Int) {
        ChipsTagLambda1(modifier, chipsCount, changed, defaults, composer, force)
    }
}
