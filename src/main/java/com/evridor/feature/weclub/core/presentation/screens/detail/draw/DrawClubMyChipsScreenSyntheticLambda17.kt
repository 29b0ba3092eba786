/*
 * Turns a view model into the three-argument page-loading callback that the list code calls. It
 * forwards isNewItem, clubId and lastId to loadNextChipsItems unchanged.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw

import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubMyChipsScreenViewModel

public class DrawClubMyChipsScreenSyntheticLambda17(
    val viewModel: DrawClubMyChipsScreenViewModel
) : Function3<Boolean, Long, String?, Unit> {
    public override fun invoke(
        isNewItem: Boolean,
        clubId: Long,
        lastId: String?
    ) {
        loadNextChipsItems(viewModel, isNewItem, clubId, lastId)
    }
}
