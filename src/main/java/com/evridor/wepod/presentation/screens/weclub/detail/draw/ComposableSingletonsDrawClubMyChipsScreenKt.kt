/*
 * Keeps one composable lambda in an object, so the same instance is reused wherever this toolbar
 * is drawn.
 */
package com.evridor.wepod.presentation.screens.weclub.detail.draw

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar

object ComposableSingletonsDrawClubMyChipsScreenKt {

    /**
     * The title is resolved with stringResource during composition, so it follows the current
     * locale.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Toolbar(title = stringResource(R.string.your_chance_codes))
    }
}
