/*
 * Keeps a modifier, the screen state, the page-loading callback and two masks. On each call it
 * forwards them, with that call's Composer and force value, to ListSectionLambda1.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubMyChipsScreenViewModel

public class DrawClubMyChipsScreenSyntheticLambda3(
    val modifier: Modifier,
    val state: DrawClubMyChipsScreenViewModel.ScreenState,
    val loadNextItems: Function3<Boolean, Long, String?, Unit>,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, force: Int) {
        ListSectionLambda1(modifier, state, loadNextItems, changed, defaults, composer, force)
    }
}
