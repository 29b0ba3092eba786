/*
 * Serves as column content for the chips screen. It captures the club state, the club id, the back
 * action, the screen state and the paging callback. On each call it hands them to
 * ContentSectionLambda0 along with the ColumnScope, Composer and change mask.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubMyChipsScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel

public class DrawClubMyChipsScreenSyntheticLambda9(
    val weClubState: WeClubViewModel.ScreenState,
    val clubId: Long,
    val onBack: Function0<Unit>,
    val state: DrawClubMyChipsScreenViewModel.ScreenState,
    val loadNextItems: Function3<Boolean, Long, String?, Unit>
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The receiver scope arrives as the first argument here and is passed just before the
     * Composer, after all the captured values.
     */
    public override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        ContentSectionLambda0(weClubState, clubId, onBack, state, loadNextItems, scope, composer, changed)
    }
}
