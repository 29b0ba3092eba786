/*
 * Holds five fixed composable lambdas that draw parts of the club score history screen: a sample
 * full-screen render, the toolbar, two loading shimmer rows and an empty-list message. Each lambda
 * is built once by composableLambdaInstance with an integer key and a false flag, and can then be
 * passed around and reused. Every body follows the same order: check whether it can skip, open a
 * trace event, emit its UI, close the trace event. No state is shared between them. None of them
 * reads the data it is given beyond the Composer.
 */
package com.evridor.wepod.presentation.screens.weclub.scorehistory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.response.ScoreAccountResponse
import com.evridor.wepod.presentation.components.text.SeasonTextShimmer
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.weclub.components.ClubScoreHistoryShimmerItem
import com.evridor.wepod.presentation.screens.weclub.viewmodel.ClubScoreHistoryScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Each member is a val, so every lambda is created only once, when this object is first used.
 */
object ComposableSingletons {
    object ClubScoreHistoryScreenKt {
        /**
         * Renders ClubScoreHistoryScreen with a fixed state: a ScoreAccountResponse of 100, status
         * SUCCESS, a default history UI state and two no-op callbacks. The body runs unless the
         * changed flags masked by 0xb equal 2 and the composer is skipping; in that case
         * skipToGroupEnd jumps past the group without redrawing.
         */
        @Suppress("FunctionName")
        val `lambda-1`: (Composer, Int) -> Any? = composableLambdaInstance(
            -1042194453,
            false
        ) { composer: Composer, `$changed`: Int ->
            if ((`$changed` and 0x0000000b) != 2 || !composer.skipping) {
                // The trace key repeats the key given to composableLambdaInstance, which ties the
                // trace event to this lambda.
                if (isTraceInProgress())
                    traceEventStart(
                        -1042194453,
                        `$changed`,
                        -1,
                        "com.evridor.wepod.presentation.screens.weclub.scorehistory.ComposableSingletons\$ClubScoreHistoryScreenKt.lambda-1.<anonymous> (ClubScoreHistoryScreen.kt:63)"
                    )
                // The empty lambdas leave both screen callbacks with no effect, so this render
                // only shows state and never changes it.
                ClubScoreHistoryScreen(
                    WeClubViewModel.WeClubUiState(
                        ScoreAccountResponse(100L),
                        CallStatus.SUCCESS
                    ),
                    {},
                    ClubScoreHistoryScreenViewModel.ClubScoreHistoryUiState(),
                    {},
                    composer,
                    3632
                )
                // The end is guarded by the same check as the start, so a trace event is closed
                // only if one was opened.
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd();
        }

        /**
         * Draws a Toolbar whose title is the score_history string resource, read through the
         * current composer.
         */
        @Suppress("FunctionName")
        val `lambda-2`: (Composer, Int) -> Any? = composableLambdaInstance(
            -438791332,
            false
        ) { composer: Composer, `$changed`: Int ->
            if ((`$changed` and 0x0000000b) != 2 || !composer.skipping) {
                if (isTraceInProgress())
                    traceEventStart(
                        -438791332,
                        `$changed`,
                        -1,
                        "com.evridor.wepod.presentation.screens.weclub.scorehistory.ComposableSingletons\$ClubScoreHistoryScreenKt.lambda-2.<anonymous> (ClubScoreHistoryScreen.kt:115)"
                    )
                // stringResource is called with the composer and 0 as its changed flags, so the
                // title is looked up again on each recomposition that reaches this line.
                Toolbar(
                    titleText = androidx.compose.ui.res.stringResource(
                        StringRes.score_history,
                        composer,
                        0
                    ),
                    composer = composer
                )
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd();
        }

        /**
         * A lazy-list item with no index that shows one SeasonTextShimmer across the full width,
         * with 16 dp above it. Its skip test uses the mask 0x51 and the value 16, which differ
         * from the toolbar's because this lambda also takes a LazyItemScope.
         */
        @Suppress("FunctionName")
        val `lambda-3`: (LazyItemScope, Composer, Int) -> Any? = composableLambdaInstance(
            -2009267683,
            false
        ) { it: LazyItemScope, composer: Composer, `$changed`: Int ->
            if ((`$changed` and 0x00000051) != 16 || !composer.skipping) {
                if (isTraceInProgress())
                    traceEventStart(
                        -2009267683,
                        `$changed`,
                        -1,
                        "com.evridor.wepod.presentation.screens.weclub.scorehistory.ComposableSingletons\$ClubScoreHistoryScreenKt.lambda-3.<anonymous> (ClubScoreHistoryScreen.kt:187)"
                    )
                SeasonTextShimmer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    composer = composer
                )
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd();
        }

        /**
         * A lazy-list item that also takes an index, used for repeated shimmer rows. The index is
         * never read, so every row looks the same.
         */
        @Suppress("FunctionName")
        val `lambda-4`: (LazyItemScope, Int, Composer, Int) -> Any? = composableLambdaInstance(
            -214929434,
            false
        ) { it: LazyItemScope, index: Int, composer: Composer, `$changed`: Int ->
            if ((`$changed` and 0x00000281) != 128 || !composer.skipping) {
                if (isTraceInProgress())
                    traceEventStart(
                        -214929434,
                        `$changed`,
                        -1,
                        "com.evridor.wepod.presentation.screens.weclub.scorehistory.ComposableSingletons\$ClubScoreHistoryScreenKt.lambda-4.<anonymous> (ClubScoreHistoryScreen.kt:194)"
                    )
                // Top padding is added before horizontal padding, so each row gets 16 dp above and
                // 16 dp on each side, plus full width.
                ClubScoreHistoryShimmerItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    composer = composer
                )
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd();
        }

        /**
         * A lazy-list item that shows a single centred line of text, drawn from the
         * empty_club_score_list_history string.
         */
        @Suppress("FunctionName")
        val `lambda-5`: (LazyItemScope, Composer, Int) -> Any? = composableLambdaInstance(
            -1452727852,
            false
        ) { it: LazyItemScope, composer: Composer, `$changed`: Int ->
            if ((`$changed` and 0x00000051) != 16 || !composer.skipping) {
                if (isTraceInProgress())
                    traceEventStart(
                        -1452727852,
                        `$changed`,
                        -1,
                        "com.evridor.wepod.presentation.screens.weclub.scorehistory.ComposableSingletons\$ClubScoreHistoryScreenKt.lambda-5.<anonymous> (ClubScoreHistoryScreen.kt:214)"
                    )
                // The text uses the theme's bodySmall style and the secondaryTextColor taken from
                // the colour scheme, centred, with 16 dp above and below.
                Text(
                    text = androidx.compose.ui.res.stringResource(
                        StringRes.empty_club_score_list_history,
                        composer,
                        0
                    ),
                    style = MaterialTheme.getTypography(composer, MaterialTheme.stable).bodySmall,
                    color = MaterialTheme.getColorScheme(composer, MaterialTheme.stable).secondaryTextColor(composer, 0),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    textAlign = TextAlign.Center
                )
                // This closes the trace event for the empty-list item and matches the guarded
                // start above.
                if (isTraceInProgress())
                    traceEventEnd()
            } else
                composer.skipToGroupEnd();
        }
    }
}
