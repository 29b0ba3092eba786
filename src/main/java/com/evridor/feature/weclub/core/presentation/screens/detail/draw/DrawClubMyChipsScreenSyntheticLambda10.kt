/*
 * Stores the club id, both screen states, the back action, the page-loading callback and a change
 * mask. Each time it is called, it passes them on to ContentSectionLambda1.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw

import androidx.compose.runtime.Composer
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubMyChipsScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel

public class DrawClubMyChipsScreenSyntheticLambda10(
    val clubId: Long,
    val state: DrawClubMyChipsScreenViewModel.ScreenState,
    val weClubState: WeClubViewModel.ScreenState,
    val onBack: Function0<Unit>,
    val loadNextItems: Function3<Boolean, Long, String?, Unit>,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The Composer and the force value come from the caller and are passed last, after the
     * captured mask.
     */
    public override fun invoke(composer: Composer, force: Int) {
        ContentSectionLambda1(clubId, state, weClubState, onBack, loadNextItems, changed, composer, force)
    }
}
