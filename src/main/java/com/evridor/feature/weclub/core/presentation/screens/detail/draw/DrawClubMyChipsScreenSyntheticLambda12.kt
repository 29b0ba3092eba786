/*
 * Serves as lazy item content that needs only the screen state. It passes that state, along with
 * the per-call scope, Composer and change mask, to chipsStateItem.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubMyChipsScreenViewModel

public class DrawClubMyChipsScreenSyntheticLambda12(
    val state: DrawClubMyChipsScreenViewModel.ScreenState
) : Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        chipsStateItem(state, scope, composer, changed)
    }
}
