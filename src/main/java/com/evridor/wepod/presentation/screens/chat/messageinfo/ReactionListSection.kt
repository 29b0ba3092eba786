/*
 * Draws a horizontal row of reaction chips once the reactions request succeeds, and shimmer
 * placeholders for any other status. Each pair in the list holds a reaction id and its count. Each
 * chip shows the id's label and the count, and a tap reports the id through onSelect. The caller
 * owns selectedReaction; this code only outlines the chip whose id equals it.
 */
package com.evridor.wepod.presentation.screens.chat.messageinfo

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.cornerShape

import com.evridor.wepod.presentation.theme.chipBackground
import com.evridor.wepod.presentation.theme.chipText
import com.evridor.wepod.presentation.theme.selectedBorder

import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.screens.chat.reaction.reactionLabel
import com.evridor.wepod.presentation.util.CallStatus

import java.util.ArrayList

import kotlin.Pair

@Composable
internal fun LazyItemScope.ReactionListSection(
    state: MessageInfoViewModel.ScreenState,
    reactions: ArrayList<Pair<Int, Int>>,
    selectedReaction: Int?,
    onSelect: (Int) -> Unit,
) {
    if (state.reactionsListStatus == CallStatus.SUCCESS) {
        // Forcing right-to-left layout places the first reaction at the right edge of the row, so
        // start padding falls on each chip's right side.
        CompositionLocalProvider(LocalLayoutDirection.provides(LayoutDirection.Rtl)) {
            // The scroll state is remembered, so the scroll offset survives recomposition while
            // the row stays shown.
            Row(
                modifier = Modifier
                    .padding(0.dp, 16.dp)
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
            ) {
                for (index in 0 until reactions.size) {
                    // The first value goes to reactionLabel and onSelect and is compared with
                    // selectedReaction; the second is checked against zero and shown after two
                    // spaces.
                    val reaction = reactions[index]
                    // Reactions nobody used are not shown
                    if (reaction.second > 0) {
                        // Padding takes start, top and end. With three pairs, index 0 gets a 16dp
                        // start, index 1 a 2dp start, and index 2 a 2dp start with a 16dp end, so
                        // the outer chips keep a 16dp margin from the row edges. Outer padding
                        // comes before border and clip so the gaps stay outside the outline. Clip
                        // comes before background so the fill is rounded. Clickable comes before
                        // the inner padding so the whole chip responds to taps.
                        Text(
                            text = reactionLabel(reaction.first) + "  " + reaction.second,
                            modifier = Modifier
                                .padding(
                                    if (index == 0) 16.dp else 2.dp,
                                    0.dp,
                                    if (index == reactions.size - 1) 16.dp else 0.dp,
                                )
                                // Only the selected reaction gets a visible outline
                                .border(
                                    width = if (selectedReaction == reaction.first) 1.dp else 0.dp,
                                    color = if (selectedReaction == reaction.first) selectedBorder else Color.Transparent,
                                    shape = cornerShape(20.dp),
                                )
                                .clip(cornerShape(20.dp))
                                .background(MaterialTheme.colorScheme.chipBackground)
                                .i(40.dp)
                                .clickable { onSelect(reaction.first) }
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            color = MaterialTheme.colorScheme.chipText,
                            style = MaterialTheme.typography.headlineMedium,
                        )
                    }
                }
            }
        }
    } else {
        // Two shimmer placeholders for any status other than SUCCESS
        Row(
            modifier = Modifier
                .padding(0.dp, 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.c(),
        ) {
            // The first placeholder keeps a 2dp end gap like a middle chip, and the second keeps a
            // 16dp end gap like the last chip.
            Spacer(
                modifier = Modifier
                    .padding(0.dp, 0.dp, 2.dp)
                    .clip(cornerShape(20.dp))
                    .background(shimmerBrush())
                    .i(40.dp)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .height(40.dp),
            )
            // Placeholders use the surrounding layout direction, not the forced right-to-left of
            // the success branch.
            Spacer(
                modifier = Modifier
                    .padding(0.dp, 0.dp, 16.dp)
                    .clip(cornerShape(20.dp))
                    .background(shimmerBrush())
                    .i(40.dp)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .height(40.dp),
            )
        }
    }
}
