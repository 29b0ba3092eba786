/*
 * Serves as the content of a lazy list item. It keeps the screen state and the page-loading
 * callback, and calls chipsListItem with them plus the item scope, Composer and mask given on each
 * call.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubMyChipsScreenViewModel

public class DrawClubMyChipsScreenSyntheticLambda11(
    val state: DrawClubMyChipsScreenViewModel.ScreenState,
    val loadNextItems: Function3<Boolean, Long, String?, Unit>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        chipsListItem(state, loadNextItems, scope, composer, changed)
    }
}
