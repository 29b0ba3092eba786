/*
 * Captures a modifier, the chips screen state and two Int masks. On each call it forwards them,
 * with the supplied Composer and force value, to ChipsGeneratedInquiryQuoteSectionLambda1.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubMyChipsScreenViewModel

public class DrawClubMyChipsScreenSyntheticLambda15(
    val modifier: Modifier,
    val state: DrawClubMyChipsScreenViewModel.ScreenState,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, force: Int) {
        ChipsGeneratedInquiryQuoteSectionLambda1(modifier, state, changed, defaults, composer, force)
    }
}
