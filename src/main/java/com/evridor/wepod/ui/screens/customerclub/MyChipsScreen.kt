/*
 * Shows a club account's chips: a banner with the chip count, a notice while chips are still being
 * generated, and a searchable, paged list of chip codes that can be copied. MyChipsScreen starts
 * both view model calls once, then passes their states down to the stateless ContentSection, which
 * stacks ChipsCountSection, ChipsGeneratedInquiryQuoteSection and ListSection from top to bottom.
 * Searches and next-page requests travel back up through onStoreSearch as (getAll, accountId,
 * searchKey) into ClubChipsViewModel.loadChips. The list card, its loading placeholder and the
 * generating notice share a 60dp card and the same two drawn notches.
 */
package com.evridor.wepod.ui.screens.customerclub

import analytics.ClubAnalytics
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.material.Icon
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.model.ClubChipsModel
import com.evridor.wepod.model.response.ChipsGeneratedInquiryResponse
import com.evridor.wepod.system.util.AssetFileReader
import com.evridor.wepod.system.util.ClipboardHelper
import com.evridor.wepod.ui.components.progressbar.shimmerBrush
import com.evridor.wepod.ui.components.textfield.SearchField
import com.evridor.wepod.ui.components.util.LineVerticalDashed
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ChipsGeneratedInquiryViewModel
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ClubChipsViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.ChipsCountColor
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.cardBorder
import com.evridor.wepod.ui.theme.codeBorder
import com.evridor.wepod.ui.theme.dashedLine
import com.evridor.wepod.ui.theme.iconBackground
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import res.ColorRes2
import res.FontRes
import res.StringRes

/**
 * Stateful entry point. clubAccountId feeds both view model calls, while title and chipsCount are
 * only displayed. Both view models default to viewModel(), so they come from the current
 * ViewModelStoreOwner rather than being created per composition.
 */
@Composable
fun MyChipsScreen(
    clubAccountId: Long,
    title: String,
    chipsCount: Long,
    chipsGeneratedInquiryViewModel: ChipsGeneratedInquiryViewModel = viewModel(),
    clubChipsViewModel: ClubChipsViewModel = viewModel()
) {

    // Saved with rememberSaveable, so once it turns false it stays false across recomposition and
    // restored state, and the loads below are not repeated after a configuration change.
    var init by rememberSaveable { mutableStateOf(true) }

    // Keyed on init, so the effect starts on first composition and again when init becomes false.
    // The if guard makes that second start do nothing.
    LaunchedEffect(init) {
        if (init) {
            // The first list load passes getAll = true and no search key. The search field also
            // passes true, while the paging trigger in ListSection passes false.
            chipsGeneratedInquiryViewModel.call(accountId = clubAccountId)
            clubChipsViewModel.loadChips(true, clubAccountId, null)
            // Logged inside the same guard, so it fires once per saved init, not on every
            // recomposition.
            ClubAnalytics.logMyChipsScreen()
            init = false
        }
    }

    // Both states are passed down unchanged. No composable below holds list or inquiry data of its
    // own.
    val chipsGeneratedInquiryState = chipsGeneratedInquiryViewModel.state
    val chipsListState = clubChipsViewModel.state

    ContentSection(
        title = title,
        chipsCount = chipsCount,
        chipsGeneratedInquiryScreenState = chipsGeneratedInquiryState,
        listState = chipsListState,
        onStoreSearch = { getAll: Boolean, id: Long, searchKey: String? ->
            with(clubChipsViewModel) {
                // Forwards the three arguments in order, so ListSection alone decides getAll and
                // searchKey. The account id comes from the list state, not from clubAccountId.
                loadChips(getAll, id, searchKey)
            }
        }
    )

}

/**
 * Stateless layout. It depends only on its parameters, which lets Preview drive it with fixed
 * states and a no-op callback.
 */
@Composable
private fun ContentSection(
    title: String,
    chipsCount: Long,
    chipsGeneratedInquiryScreenState: ChipsGeneratedInquiryViewModel.ScreenState,
    listState: ClubChipsViewModel.ChipsListState,
    onStoreSearch: (Boolean, Long, String?) -> Unit
) {
    // The toolbar text is the chances string, one space, then the title passed in.
    Scaffold(
        topBar = {
            Toolbar(
                text = stringResource(id = StringRes.chances) + " " + title
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fixed 80dp band. The 52dp tag is centred on it, so the tag straddles the
            // primary-coloured upper half and the plain lower half.
            ChipsCountSection(
                Modifier
                    .fillMaxWidth()
                    .height(80.dp),
                chipsCount
            )
            // This section may emit nothing. In that case its bottom padding has no effect and the
            // list follows the count band directly.
            ChipsGeneratedInquiryQuoteSection(
                modifier = Modifier
                    .padding(bottom = MaterialTheme.spacing.medium)
                    .fillMaxWidth(),
                chipsGeneratedInquiryScreenState = chipsGeneratedInquiryScreenState
            )
            // Inside the Column this takes the height left under the two sections above, which
            // gives the LazyColumn below a bounded height.
            ListSection(
                modifier = Modifier.fillMaxSize(),
                listState = listState,
                onStoreSearch = onStoreSearch
            )
        }
    }
}

@Composable
private fun ChipsCountSection(
    modifier: Modifier = Modifier,
    chipsCount: Long
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Upper half keeps the primary color behind the tag
        Spacer(
            modifier = Modifier
                .fillMaxHeight(0.5f)
                .fillMaxWidth()
                .background(MaterialTheme.colors.primary)
        )
        // Order matters: shadow clips to the rounded shape, and the background is drawn after the
        // clip, so it stays inside the corners. The chip count sets the tag's width, since no
        // width is given.
        ChipsTag(
            modifier = Modifier
                .align(Alignment.Center)
                .shadow(
                    elevation = 8.dp,
                    shape = RoundedCornerShape(MaterialTheme.spacing.medium),
                    clip = true
                )
                .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                .height(52.dp)
                .background(MaterialTheme.colors.cardBackground()),
            chipsCount = chipsCount
        )
    }
}

/**
 * Renders only when the inquiry status is SUCCESS and result?.isAllGenerated is not true. A null
 * result or false shows the notice; loading or any other status shows nothing.
 */
@Composable
private fun ChipsGeneratedInquiryQuoteSection(
    modifier: Modifier = Modifier,
    chipsGeneratedInquiryScreenState: ChipsGeneratedInquiryViewModel.ScreenState
) {
    // Also used in the notch offsets, which ties the notch positions to this height.
    val itemHeight = 60.dp
    if (chipsGeneratedInquiryScreenState.status == CallStatus.SUCCESS) {
        if (chipsGeneratedInquiryScreenState.result?.isAllGenerated != true) {
            // The outer box fixes the height and side padding. The notches are aligned against
            // this box, while the inner card fills it.
            Box(
                modifier = modifier
                    .height(itemHeight)
                    .padding(horizontal = MaterialTheme.spacing.medium),
                contentAlignment = Alignment.TopStart
            ) {
                // Clip, background and border all use the same large rounded shape, so the fill
                // and outline corners match.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(MaterialTheme.spacing.large))
                        .background(
                            MaterialTheme.colors.cardBackground(),
                            RoundedCornerShape(MaterialTheme.spacing.large)
                        )
                        .border(
                            1.dp,
                            MaterialTheme.colors.cardBorder(),
                            RoundedCornerShape(MaterialTheme.spacing.large)
                        )
                ) {
                    Text(
                        stringResource(id = StringRes.club_chips_generating),
                        modifier = Modifier.align(Alignment.Center),
                        color = MaterialTheme.colors.textPrimary(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2,
                    )
                }
                // Notches cut into the left and right edges of the card
                val backgroundColor = MaterialTheme.colors.screenBackground()
                // Colours are read here because the Canvas draw block is not composable and cannot
                // read MaterialTheme itself.
                val borderColor = MaterialTheme.colors.cardBorder()
                // Rotate comes before offset, so the offset is applied inside the rotated layer
                // and ends up mirrored. Worked through: the offset (-60-19, 18) = (-79, 18)dp on a
                // 24dp box, turned 180° about its centre, lands at x 79..103dp and y -18..6dp.
                // That puts a circle centred about 6dp above the top edge, with its lower arc
                // biting into the card.
                Canvas(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.TopStart)
                        .rotate(180F)
                        .offset(x = -itemHeight + (-19).dp, y = 18.dp),
                ) {
                    // Without a centre point, a filled arc is the chord segment. Painted in the
                    // screen background colour, it covers the card fill and border under the bite.
                    drawArc(
                        color = backgroundColor,
                        startAngle = -150f,
                        sweepAngle = 120f,
                        useCenter = false,
                    )
                    // Drawn after the fill, so the curved rim shows in the border colour.
                    // Reversing the two calls would hide the stroke.
                    drawArc(
                        color = borderColor,
                        startAngle = -150f,
                        sweepAngle = 120f,
                        useCenter = false,
                        style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
                    )
                }
                // No rotation here. BottomStart puts the box top at 60-24 = 36dp; the offset moves
                // it to x 79..103dp and y 54..78dp. The arc from -150° to -30° passes through the
                // top of the circle, so it bites up into the bottom edge at the same x as the top
                // notch.
                Canvas(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.BottomStart)
                        .offset(x = itemHeight + 19.dp, y = 18.dp),
                ) {
                    drawArc(
                        color = backgroundColor,
                        startAngle = -150f,
                        sweepAngle = 120f,
                        useCenter = false,
                    )
                    drawArc(
                        color = borderColor,
                        startAngle = -150f,
                        sweepAngle = 120f,
                        useCenter = false,
                        style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
                    )
                }
            }
        }
    }
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    listState: ClubChipsViewModel.ChipsListState,
    onStoreSearch: (Boolean, Long, String?) -> Unit
) {
    var init by rememberSaveable { mutableStateOf(true) }
    LaunchedEffect(init) {
        if (init) {
            init = false
        }
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // Number keyboard. Each search calls onStoreSearch with getAll = true, the account id held
        // in listState, and the entered text.
        SearchField(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp)
                .padding(horizontal = MaterialTheme.spacing.medium),
            callStatus = listState.status,
            keyboardType = KeyboardType.Number,
            onSearch = {
                onStoreSearch(true, listState.accountId, it)
            }
        )

        // Has no explicit height. It relies on the bounded height ListSection gets from the parent
        // Column.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.screenBackground())
        ) {
            // Items are positional (no keys), and the index is needed for the last-item paging
            // check below.
            itemsIndexed(listState.list) { index, item ->
                ChipsItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = MaterialTheme.spacing.medium,
                            vertical = MaterialTheme.spacing.small
                        ),
                    item = item
                )
                // Request the next page once the last item is shown
                if (index == listState.list.lastIndex && listState.list.size < listState.totalCount) {
                    // Keyed on the index, so it fires once per new last item. Example: totalCount
                    // 45 and 20 items loaded, so showing item 19 requests more. At 40 items, item
                    // 39 requests again. At 45 items the size check stops it. The request reuses
                    // listState.searchKey, so paging stays within the current search. If the last
                    // item scrolls out and back, the effect is disposed and recreated, so it fires
                    // again.
                    LaunchedEffect(index) {
                        onStoreSearch(false, listState.accountId, listState.searchKey)
                    }
                }
            }
            // Always the last slot in the list. It shows the placeholder for every status other
            // than SUCCESS, so it appears under existing items while a page loads too.
            item {
                if (listState.status != CallStatus.SUCCESS) {
                    ChipsShimmerItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = MaterialTheme.spacing.medium,
                                vertical = MaterialTheme.spacing.small
                            )
                    )
                }
            }
            // Only after a successful call with no items. While loading, the placeholder above
            // shows instead of this message.
            if (listState.status == CallStatus.SUCCESS && listState.list.isEmpty()) {
                item {
                    Text(
                        text = stringResource(id = StringRes.no_chips_found),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(MaterialTheme.spacing.large),
                        color = MaterialTheme.colors.textPrimary(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        }
    }
}

/**
 * One chip card: a copy button, a dashed separator and the code. The copy happens in a click
 * lambda, which is not composable. That is why the context and the message string are resolved
 * here, during composition.
 */
@Composable
private fun ChipsItem(
    modifier: Modifier,
    item: ClubChipsModel
) {
    val context = LocalContext.current
    val itemHeight = 60.dp
    val copied = stringResource(id = StringRes.chips_copied)
    Box(
        modifier = modifier
            .height(itemHeight),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(MaterialTheme.spacing.large))
                .background(
                    MaterialTheme.colors.cardBackground(),
                    RoundedCornerShape(MaterialTheme.spacing.large)
                )
                .border(
                    1.dp,
                    MaterialTheme.colors.cardBorder(),
                    RoundedCornerShape(MaterialTheme.spacing.large)
                ),
        ) {
            // The clickable comes after the width, height and background but before the inner
            // vertical padding. So the whole 79dp (19dp + itemHeight) tinted block responds to
            // taps, while the icon glyph is drawn smaller inside it.
            Icon(
                painter = painterResource(id = ColorRes2.ic_copy_square),
                contentDescription = stringResource(id = StringRes.copied),
                modifier = Modifier
                    .padding(MaterialTheme.spacing.small)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                    .align(Alignment.CenterStart)
                    .width(19.dp + itemHeight)
                    .fillMaxHeight()
                    .background(MaterialTheme.colors.iconBackground())
                    .clickable {
                        // The code is converted with toString, which is the same text the Text
                        // below shows, so the copied value matches what the user sees.
                        ClipboardHelper.copyToClipboard(
                            item.code.toString(), "",
                            context, copied
                        )
                    }
                    .padding(vertical = MaterialTheme.spacing.medium),
                tint = MaterialTheme.colors.textPrimary()
            )
            LineVerticalDashed(
                Modifier
                    .padding(start = 30.dp + itemHeight)
                    .width(1.dp)
                    .fillMaxHeight()
                    .padding(vertical = 12.dp),
                1.dp,
                MaterialTheme.colors.dashedLine()
            )
            // The 97dp start padding (37dp + itemHeight) clears the copy block and the separator.
            // The border is drawn inside that padding, and the later vertical padding sits inside
            // the border. The code is shown in bold with 3sp letter spacing.
            Text(
                text = item.code.toString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(start = 37.dp + itemHeight, end = MaterialTheme.spacing.large)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.large))
                    .border(
                        1.dp,
                        MaterialTheme.colors.codeBorder(),
                        RoundedCornerShape(MaterialTheme.spacing.large)
                    )
                    .padding(vertical = MaterialTheme.spacing.large),
                color = MaterialTheme.colors.textPrimary(),
                fontFamily = FontFamily(listOf(Font(FontRes.sf_pro_bold, FontWeight.Bold))),
                letterSpacing = 3.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3
            )
        }
        // Notches cut into the left and right edges of the card
        val backgroundColor = MaterialTheme.colors.screenBackground()
        val borderColor = MaterialTheme.colors.cardBorder()
        // Same geometry as in ChipsGeneratedInquiryQuoteSection: the bite is centred about 91dp
        // from the start of the top edge, in line with the dashed separator.
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.TopStart)
                .rotate(180F)
                .offset(x = -itemHeight + (-19).dp, y = 18.dp),
        ) {
            drawArc(
                color = backgroundColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
            )
            drawArc(
                color = borderColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
            )
        }
        // Mirror of the top notch on the bottom edge, at the same x.
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.BottomStart)
                .offset(x = itemHeight + 19.dp, y = 18.dp),
        ) {
            drawArc(
                color = backgroundColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
            )
            drawArc(
                color = borderColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
            )
        }
    }
}

/**
 * Placeholder with the same 60dp outline and notches as ChipsItem, so swapping it for real items
 * does not shift the layout. The shimmer brush is painted over the card colour, and the Spacers
 * draw nothing themselves.
 */
@Composable
private fun ChipsShimmerItem(
    modifier: Modifier
) {
    val itemHeight = 60.dp
    Box(
        modifier = modifier
            .height(itemHeight),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(MaterialTheme.spacing.large))
                .background(
                    MaterialTheme.colors.cardBackground(),
                    RoundedCornerShape(MaterialTheme.spacing.large)
                )
                .background(brush = shimmerBrush())
        ) {
            Spacer(
                modifier = Modifier
                    .padding(MaterialTheme.spacing.small)
                    .align(Alignment.CenterStart)
                    .width(19.dp + itemHeight)
                    .fillMaxHeight()
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(start = 37.dp + itemHeight, end = MaterialTheme.spacing.large)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.large))
            )
        }
        // Notches cut into the left and right edges of the card
        val backgroundColor = MaterialTheme.colors.screenBackground()
        val borderColor = MaterialTheme.colors.cardBorder()
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.TopStart)
                .rotate(180F)
                .offset(x = -itemHeight + (-19).dp, y = 18.dp),
        ) {
            drawArc(
                color = backgroundColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
            )
            drawArc(
                color = borderColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
            )
        }
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.BottomStart)
                .offset(x = itemHeight + 19.dp, y = 18.dp),
        ) {
            drawArc(
                color = backgroundColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
            )
            drawArc(
                color = borderColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
            )
        }
    }
}

/**
 * The count uses the fixed ChipsCountColor rather than a theme colour.
 */
@Composable
private fun ChipsTag(
    modifier: Modifier = Modifier,
    chipsCount: Long
) {

    // This follows the system setting, not the flag given to AppTheme, so a preview in light
    // AppTheme can still pick the dark icon.
    val isDark = isSystemInDarkTheme()

    Row(
        modifier = modifier.padding(horizontal = MaterialTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(id = StringRes.chips),
            color = MaterialTheme.colors.textPrimary(),
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.h5
        )

        Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))

        Text(
            text = chipsCount.toString(),
            color = ChipsCountColor,
            style = MaterialTheme.typography.h1
        )

        Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))

        // FillWidth scales the image to the 28dp width and keeps its aspect ratio for the height.
        Image(
            painter = painterResource(
                id = if (isDark) ColorRes2.ic_chips_green_dark else ColorRes2.ic_chips_green
            ),
            contentDescription = null,
            modifier = Modifier.width(28.dp),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Renders ContentSection with the chips list read from the asset mock/club_my_chips.json. The
 * callback does nothing, so search and paging have no effect here.
 */
@Preview
@Composable
private fun Preview() {

    val context = LocalContext.current

    // The anonymous TypeToken subclass keeps the generic ArrayList<ClubChipsModel> type at
    // runtime, which Gson needs to build typed list elements.
    val myChipsListType = object : TypeToken<ArrayList<ClubChipsModel>?>() {}.type
    val myChipsListModel: ArrayList<ClubChipsModel> = Gson().fromJson(
        /* json = */
        context.assets?.let {
            AssetFileReader.readAssetFile(
                assetManager = it,
                fileName = "mock/club_my_chips.json"
            )
        }, /* typeOfT = */
        myChipsListType
    )

    AppTheme(false) {
        // The list state has status SUCCESS, so no placeholder row appears. The accountId and
        // searchKey of ChipsListState are left at their defaults.
        ContentSection(
            title = "عنوان",
            chipsCount = 10L,
            chipsGeneratedInquiryScreenState = ChipsGeneratedInquiryViewModel.ScreenState(
                result = ChipsGeneratedInquiryResponse(true),
                status = CallStatus.SUCCESS
            ),
            listState = ClubChipsViewModel.ChipsListState(
                status = CallStatus.SUCCESS,
                list = myChipsListModel,
            ),
            onStoreSearch = { getAll: Boolean, clubAccountId: Long, searchKey: String? -> },
        )
    }

}
