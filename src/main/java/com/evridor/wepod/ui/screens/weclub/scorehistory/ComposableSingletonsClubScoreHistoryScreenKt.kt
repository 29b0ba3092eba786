/*
 * Holds the fixed composable pieces of the club score-history screen so they are built once and
 * reused: a toolbar, loading shimmers, an empty-list message and a sample render of the content
 * section. Text comes from string resources, and spacing and colours come from the Material theme,
 * so these pieces follow the current locale and theme.
 */
package com.evridor.wepod.ui.screens.weclub.scorehistory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.response.ScoreAccountResponse
import com.evridor.wepod.ui.components.text.SeasonTextShimmer
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.weclub.components.clubScoreHistoryShimmerItem
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreHistoryViewModel
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.util.CallStatus

object ComposableSingletonsClubScoreHistoryScreenKt {
  // Start of group: Lambda #1

  @JvmField
  var `lambda-1`: @Composable () -> Unit = {
    showContentSection(
      ScoreAccountViewModel.ScoreAccountState(ScoreAccountResponse(100L), CallStatus.SUCCESS),
      {},
      ScoreHistoryViewModel.ScoreHistoryState(CallStatus.LOADING),
      {}
    )
  }
  // End of group: Lambda #1

  // Start of group: Lambda #2

  @JvmField
  var `lambda-2`: @Composable () -> Unit = {
    Toolbar(title = stringResource(StringRes.score_history))
  }
  // End of group: Lambda #2

  // Start of group: Lambda #3

  @JvmField
  var `lambda-3`: @Composable LazyItemScope.() -> Unit = {
    SeasonTextShimmer(Modifier.fillMaxWidth().padding(top = 16.dp))
  }
  // End of group: Lambda #3

  // Start of group: Lambda #4

  @JvmField
  var `lambda-4`: @Composable LazyItemScope.(Int) -> Unit = { _ ->
    clubScoreHistoryShimmerItem(Modifier.fillMaxWidth().padding(top = 16.dp).padding(horizontal = 16.dp))
  }
  // End of group: Lambda #4

  // Start of group: Lambda #5

  @JvmField
  var `lambda-5`: @Composable LazyItemScope.() -> Unit = {
    Text(text = stringResource(StringRes.empty_club_score_list_history),
        modifier = Modifier.fillMaxWidth().padding(vertical = MaterialTheme.getSpacing().contentPadding),
        color = MaterialTheme.colors.secondaryTextColor(), textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2)
  }
  // End of group: Lambda #5
}
