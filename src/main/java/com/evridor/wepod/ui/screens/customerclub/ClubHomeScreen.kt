/*
 * Renders the customer club home screen: a toolbar, a coin balance card, and a scrolling list of
 * campaigns grouped as active, awaited and expired. CLubHomeScreen reads state from two view
 * models and fires an opened-tracking event once. It hands both states and their retry callbacks
 * to ContentSection, which arranges CoinSection above ClubsSection, and ClubsSection draws each
 * campaign with ClubItem. Every click in the toolbar, the coin card and the campaign cards
 * navigates through FragmentNavigation from the customerClubFragment destination. Preview builds
 * the campaign state from a bundled mock JSON asset instead of a view model.
 */
package com.evridor.wepod.ui.screens.customerclub

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.model.ClubModel
import com.evridor.wepod.model.response.ClubHomeResponse
import com.evridor.wepod.model.response.ScoreAccountResponse
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.CustomerClubResource
import com.evridor.wepod.system.resource.getResourceValue
import com.evridor.wepod.system.util.AssetUtil
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.image.ImageShape
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.text.CenterTitleWithLineAround
import com.evridor.wepod.ui.components.util.LineVerticalDashed
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.customerclub.components.ClubCoins
import com.evridor.wepod.ui.screens.customerclub.components.ClubHtmlTag
import com.evridor.wepod.ui.screens.customerclub.enums.ClubStatus
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ClubCampaignsViewModel
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.activationTag
import com.evridor.wepod.ui.theme.coinBackground
import com.evridor.wepod.ui.theme.dashedLine
import com.evridor.wepod.ui.theme.itemBackground
import com.evridor.wepod.ui.theme.itemBorder
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.FragmentNavigation
import com.evridor.wepod.view.fragments.customerclub.CustomerClubFragmentDirections
import com.google.gson.Gson

import events.trackCustomerClubOpened
import web.openUrl

@Preview
@Composable
private fun Preview() {
  val context = LocalContext.current
  // Gson parses the asset text into the same response type the campaigns view model exposes, so
  // the preview renders real-shaped data.
  val response = Gson().fromJson(
    context.assets?.let { AssetUtil.readFile(it, "mock/club_campaigns.json") },
    ClubHomeResponse::class.java
  )
  AppTheme(true) {
    // Both states are marked SUCCESS so the preview reaches the list branch of ClubsSection, and
    // the retry lambdas are empty.
    val status = CallStatus.SUCCESS
    ContentSection(
      ScoreAccountViewModel.ScreenState(ScoreAccountResponse(100L), status),
      {},
      ClubCampaignsViewModel.ScreenState(response, status),
      {}
    )
  }
}

@Composable
fun CLubHomeScreen(
  scoreAccountViewModel: ScoreAccountViewModel = viewModel(),
  clubCampaignsViewModel: ClubCampaignsViewModel = viewModel(),
) {
  // rememberSaveable keeps this flag through recomposition and saved-state restores, so the event
  // is not tracked again after, for example, a rotation.
  var onCreate by rememberSaveable { mutableStateOf(true) }

  // Runs only once per saved screen instance
  LaunchedEffect(onCreate) {
    // Setting the flag to false changes the effect key and launches the effect again; this check
    // makes that second launch do nothing.
    if (onCreate) {
      trackCustomerClubOpened()
      onCreate = false
    }
  }

  // Only plain state objects and lambdas go down from here, so ContentSection and everything below
  // it can be driven without view models, as Preview does.
  ContentSection(
    scoreAccountViewModel.screenState,
    { scoreAccountViewModel.fetchScoreAccount() },
    clubCampaignsViewModel.state,
    { clubCampaignsViewModel.call() }
  )
}

@Composable
private fun ContentSection(
  scoreAccountState: ScoreAccountViewModel.ScreenState,
  onScoreAccountRetry: () -> Unit,
  clubCampaignsState: ClubCampaignsViewModel.ScreenState,
  onClubCampaignsRetry: () -> Unit,
) {
  // The context is captured during composition because the click lambdas below run outside
  // composition and cannot read LocalContext themselves.
  val context = LocalContext.current
  Scaffold(
    topBar = {
      Toolbar(
        title = stringResource(R.string.customer_club),
        showStartIcon = true,
        startIcon = painterResource(R.drawable.ic_gift_round),
        onStartIconClick = {
          FragmentNavigation.navigate(
            context,
            R.id.customerClubFragment,
            CustomerClubFragmentDirections.actionToRewards()
          )
        },
        endIcon = painterResource(R.drawable.ic_info),
        onEndIconClick = {
          openUrl(
            getResourceValue(
              ResourceCategories.CUSTOMER_CLUB.get(),
              CustomerClubResource.LANDING_URL.get()
            )
          )
        }
      )
    }
  ) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colors.screenBackground)
    ) {
      // The coin strip is a fixed 80dp, and ClubsSection takes all the remaining height of the
      // column.
      CoinSection(
        Modifier
          .fillMaxWidth()
          .height(80.dp),
        scoreAccountState,
        onScoreAccountRetry
      )
      ClubsSection(Modifier.fillMaxSize(), clubCampaignsState, onClubCampaignsRetry)
    }
  }
}

@Composable
private fun CoinSection(
  modifier: Modifier = Modifier,
  state: ScoreAccountViewModel.ScreenState,
  onRetry: () -> Unit,
) {
  val context = LocalContext.current
  Box(modifier = modifier) {
    // Primary colored band behind the upper half of the coin card
    Spacer(
      Modifier
        .fillMaxHeight(0.5f)
        .fillMaxWidth()
        .background(MaterialTheme.colors.primary)
    )
    // The 52dp card is centred in the 80dp box, so it spans 14dp to 66dp and straddles the 40dp
    // edge of the primary band. The shadow comes before the clip so it is drawn outside the
    // rounded shape, and clickable comes after the clip so its ripple stays inside the corners.
    // The balance is null until a response arrives.
    ClubCoins(
      Modifier
        .align(Alignment.Center)
        .shadow(8.dp, RoundedCornerShape(MaterialTheme.spacing.medium), true)
        .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
        .height(52.dp)
        .background(MaterialTheme.colors.coinBackground)
        .clickable {
          FragmentNavigation.navigate(
            context,
            R.id.customerClubFragment,
            CustomerClubFragmentDirections.actionToScoreAccount()
          )
        },
      state.response?.balance,
      state.status,
      onRetry
    )
  }
}

@Composable
private fun ClubsSection(
  modifier: Modifier = Modifier,
  state: ClubCampaignsViewModel.ScreenState,
  onRetry: () -> Unit,
) {
  Box(modifier = modifier) {
    // The progress bar is composed for every status and receives the retry callback; the list
    // below is added only once the status is SUCCESS.
    CircularProgressBar(Modifier.align(Alignment.Center), state.status) { onRetry() }
    if (state.status == CallStatus.SUCCESS) {
      LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Each group is read separately, and a null group, or a null response, just adds no items
        // for that group.
        val activeClubs = state.response?.activeClubs
        val awaitedClubs = state.response?.awaitedClubs
        val expiredClubs = state.response?.expiredClubs

        if (activeClubs != null) {
          // The index restarts at 0 in each group, which lets ClubItem put the group title above
          // the first card of every group.
          itemsIndexed(activeClubs) { index, club ->
            ClubItem(
              Modifier
                .fillMaxWidth()
                .padding(bottom = MaterialTheme.spacing.medium)
                .padding(horizontal = MaterialTheme.spacing.medium),
              club,
              index,
              stringResource(R.string.active_campaigns)
            )
          }
        }
        if (awaitedClubs != null) {
          itemsIndexed(awaitedClubs) { index, club ->
            ClubItem(
              Modifier
                .fillMaxWidth()
                .padding(bottom = MaterialTheme.spacing.medium)
                .padding(horizontal = MaterialTheme.spacing.medium),
              club,
              index,
              stringResource(R.string.await_campaigns)
            )
          }
        }
        if (expiredClubs != null) {
          itemsIndexed(expiredClubs) { index, club ->
            ClubItem(
              Modifier
                .fillMaxWidth()
                .padding(bottom = MaterialTheme.spacing.medium)
                .padding(horizontal = MaterialTheme.spacing.medium),
              club,
              index,
              stringResource(R.string.expired_campaigns)
            )
          }
        }
        // The empty message appears only when all three groups are null or empty. For example,
        // active=[], awaited=null and expired=[] shows it, while a single expired club hides it.
        if (activeClubs.isNullOrEmpty() && awaitedClubs.isNullOrEmpty() && expiredClubs.isNullOrEmpty()) {
          item {
            Text(
              text = stringResource(R.string.empty_club_list),
              modifier = Modifier.fillMaxWidth(),
              textAlign = TextAlign.Center
            )
          }
        }
      }
    }
  }
}

@Composable
private fun ClubItem(
  modifier: Modifier = Modifier,
  club: ClubModel,
  index: Int,
  sectionTitle: String,
) {
  val context = LocalContext.current
  // The first item of each section carries the section title
  if (index == 0) {
    CenterTitleWithLineAround(
      Modifier
        .fillMaxWidth()
        .padding(top = MaterialTheme.spacing.medium, bottom = MaterialTheme.spacing.small)
        .padding(horizontal = MaterialTheme.spacing.medium),
      sectionTitle,
      MaterialTheme.typography.caption,
      MaterialTheme.colors.secondaryText
    )
  }

  // The same height sets the card height, the square image box at the end, and the horizontal
  // offsets of both notch canvases, so changing it keeps them aligned.
  val itemHeight = 114.dp
  Box(modifier = modifier.height(itemHeight)) {
    // The text column takes all free width through weight(1f), leaving the dashed separator, a 2dp
    // gap and the square image at the end of the row.
    Row(
      modifier = Modifier
        .fillMaxSize()
        .clip(RoundedCornerShape(MaterialTheme.spacing.small))
        .background(MaterialTheme.colors.itemBackground, RoundedCornerShape(MaterialTheme.spacing.small))
        .border(1.dp, MaterialTheme.colors.itemBorder, RoundedCornerShape(MaterialTheme.spacing.small))
        .clickable {
          FragmentNavigation.navigate(
            context,
            R.id.customerClubFragment,
            CustomerClubFragmentDirections.actionToClubDetail(club.id)
          )
        },
      horizontalArrangement = Arrangement.End,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Column(
        modifier = Modifier
          .weight(1f)
          .fillMaxHeight()
          .padding(horizontal = MaterialTheme.spacing.medium, vertical = MaterialTheme.spacing.small),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End
      ) {
        // A null title becomes an empty string, so the Text still takes its line and the layout
        // does not shift.
        Text(
          text = if (!club.title.isNullOrEmpty()) club.title else "",
          color = MaterialTheme.colors.primaryText,
          style = MaterialTheme.typography.h3
        )
        Spacer(Modifier.height(MaterialTheme.spacing.small))

        // An active club needs a motivationalDescription to show text here; expired or closed
        // clubs always show the expired label.
        if ((!club.motivationalDescription.isNullOrEmpty() &&
            club.status == ClubStatus.ACTIVE.get()) ||
          club.status == ClubStatus.EXPIRED.get() ||
          club.status == ClubStatus.CLOSED.get()
        ) {
          val status = club.status
          // The empty default is never shown, because the enclosing condition guarantees that one
          // of the two branches below assigns a value.
          var description = ""
          if (status == ClubStatus.EXPIRED.get() || status == ClubStatus.CLOSED.get()) {
            description = stringResource(R.string.club_expired)
          } else if (status == ClubStatus.ACTIVE.get()) {
            description = club.motivationalDescription.orEmpty()
          }
          // Long motivational text is capped at three lines with an ellipsis so it fits inside the
          // fixed card height.
          Text(
            text = description,
            color = MaterialTheme.colors.secondaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.subtitle2
          )
        }

        // The activation tag appears only for awaited clubs that have a non-empty toActivateTime;
        // an awaited club without one shows only its title.
        if (club.status == ClubStatus.AWAIT.get() && !club.toActivateTime.isNullOrEmpty()) {
          ClubHtmlTag(
            Modifier,
            club.toActivateTime,
            painterResource(R.drawable.ic_green_clock),
            MaterialTheme.colors.activationTag
          )
        }
      }

      // The dashed separator is inset 12dp at the top and bottom, so it stops short of the notches
      // drawn on the card edges.
      LineVerticalDashed(
        Modifier
          .width(1.dp)
          .fillMaxHeight()
          .padding(vertical = 12.dp),
        1.dp,
        MaterialTheme.colors.dashedLine
      )
      Spacer(Modifier.width(2.dp))
      // The image box is itemHeight on each side, 114dp, which makes the image square and puts the
      // separator about 116.5dp from the card's end edge.
      Box(
        modifier = Modifier
          .size(itemHeight)
          .padding(MaterialTheme.spacing.small)
      ) {
        ImageLoader(
          Modifier
            .fillMaxSize()
            .align(Alignment.Center),
          club.hashIcon,
          club.title,
          ImageShape.ROUNDED,
          MaterialTheme.spacing.small
        )
      }
    }

    // Half-circle notches on the card border, in line with the dashed separator
    val notchFill = MaterialTheme.colors.screenBackground
    val notchStroke = MaterialTheme.colors.itemBorder
    // Because rotate comes before offset, the offset runs in the rotated frame: +105dp x and +18dp
    // y move the canvas left and up. Its centre lands at about 117dp from the end, over the
    // separator, and 6dp above the top edge. The rotated upper arc then dips 6dp into the card.
    Canvas(
      modifier = Modifier
        .size(24.dp)
        .align(Alignment.TopEnd)
        .rotate(180f)
        .offset((-9).dp + itemHeight, 18.dp)
    ) {
      // The arc from -150° sweeping 120° is the upper part of the circle. The filled segment,
      // painted in the screen colour, hides the card border under the notch, and the stroke drawn
      // after it outlines the cut.
      drawArc(notchFill, -150f, 120f, false)
      drawArc(
        notchStroke, -150f, 120f, false,
        style = Stroke(1.dp.toPx(), cap = StrokeCap.Square)
      )
    }
    // This canvas is not rotated, so the offset works normally: −105dp moves it toward the start
    // edge and +18dp moves it down. Its centre sits 6dp below the bottom edge, and its upper arc
    // rises 6dp into the card.
    Canvas(
      modifier = Modifier
        .size(24.dp)
        .align(Alignment.BottomEnd)
        .offset(-itemHeight + 9.dp, 18.dp)
    ) {
      // The fill is drawn before the stroke here too, so the border-coloured outline stays visible
      // on top of the background-coloured fill.
      drawArc(notchFill, -150f, 120f, false)
      drawArc(
        notchStroke, -150f, 120f, false,
        style = Stroke(1.dp.toPx(), cap = StrokeCap.Square)
      )
    }
  }
}
