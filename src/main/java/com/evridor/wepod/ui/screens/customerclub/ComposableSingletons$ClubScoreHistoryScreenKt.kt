/*
 * Holds two stored composable lambdas for the score history UI. lambda1 draws a Toolbar titled
 * with the score_history string. lambda2 draws a centred message from the
 * empty_club_score_list_history string as lazy-list item content.
 */
package com.evridor.wepod.ui.screens.customerclub

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.R

object `ComposableSingletons$ClubScoreHistoryScreenKt` {
    /**
     * Only a title is passed, so every other Toolbar parameter keeps its default value.
     */
    @Suppress("ktlint:standard:function-naming")
    @JvmField
    val lambda1: @Composable () -> Unit =
        {
            Toolbar(
                title = stringResource(id = R.string.score_history),
            )
        }

    @Suppress("ktlint:standard:function-naming")
    @Composable
    private fun LazyItemScope.renderScoreHistoryItem() {
        // Uses the same full-width, centred body2 layout as the club home empty message: large
        // vertical padding and the secondary text colour. Only the string resource differs.
        Text(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = MaterialTheme.spacing.large),
            textAlign = TextAlign.Center,
            text = stringResource(id = R.string.empty_club_score_list_history),
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colors.secondaryText,
        )
    }

    /**
     * Requires a LazyItemScope receiver, so it works only inside a lazy list's item block.
     */
    @Suppress("ktlint:standard:function-naming")
    @JvmField
    val lambda2: @Composable LazyItemScope.() -> Unit = { renderScoreHistoryItem() }
}
