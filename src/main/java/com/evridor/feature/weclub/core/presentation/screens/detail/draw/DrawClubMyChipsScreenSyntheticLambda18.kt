/*
 * Holds the club id, the draw id, both view models and two Int masks. It replays them into
 * DrawClubMyChipsScreenLambda3 together with the Composer and force value of each call.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw

import androidx.compose.runtime.Composer
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubMyChipsScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel

public class DrawClubMyChipsScreenSyntheticLambda18(
    val clubId: Long,
    val drawId: Long,
    val viewModel: DrawClubMyChipsScreenViewModel,
    val weClubViewModel: WeClubViewModel,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Nothing is computed or stored here; every call forwards the same captured values.
     */
    public override fun invoke(composer: Composer, force: Int) {
        DrawClubMyChipsScreenLambda3(clubId, drawId, viewModel, weClubViewModel, changed, defaults, composer, force)
    }
}
