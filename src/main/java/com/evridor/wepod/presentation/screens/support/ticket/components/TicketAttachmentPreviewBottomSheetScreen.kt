/*
 * Shows a list of ticket attachments in a modal bottom sheet, using a large main pager above a
 * strip of thumbnails. Each pager watches the other's settled page through snapshotFlow and
 * scrolls to match it, so swiping either one moves both. The delete and download buttons pass the
 * thumbnail pager's current page index to the caller. The close button and a dismiss request on
 * the sheet both call onDismiss. The caller supplies the list and the starting index, and this
 * code only reads them.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

import button.SubmitButton

import com.evridor.wepod.R

import java.util.ArrayList

import kotlin.math.abs

import kotlinx.coroutines.launch

import com.evridor.wepod.presentation.theme.accentColor
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.buttonBackground
import com.evridor.wepod.presentation.theme.secondaryButtonColor
import com.evridor.wepod.presentation.theme.sheetBackground

/**
 * Public entry point that places ContentSection inside a ModalBottomSheet and passes every
 * argument through unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TicketAttachmentPreviewBottomSheetScreen(
    list: ArrayList<Pair<String, Int?>>,
    onDismiss: () -> Unit,
    initialPage: Int,
    onDeleteClicked: (id: Int) -> Unit,
    onDownloadClicked: (id: Int) -> Unit
) {
    // With skipPartiallyExpanded set to true, the sheet opens fully expanded and has no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        containerColor = MaterialTheme.colorScheme.sheetBackground,
        sheetState = sheetState,
        onDismissRequest = onDismiss
    ) {
        ContentSection(
            list = list,
            initialPage = initialPage,
            onDismiss = onDismiss,
            onDeleteClicked = onDeleteClicked,
            onDownloadClicked = onDownloadClicked
        )
    }
}

/**
 * The default no-op callbacks are never used here, because the shown caller passes every callback.
 */
@Composable
private fun ContentSection(
    list: ArrayList<Pair<String, Int?>>,
    initialPage: Int,
    onDismiss: () -> Unit = {},
    onDeleteClicked: (id: Int) -> Unit = {},
    onDownloadClicked: (id: Int) -> Unit = {}
) {
    // Both pagers start at initialPage and take their page count from list.size, so an empty list
    // composes no pages.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { list.size })
    val rightPagerState = rememberPagerState(initialPage = initialPage, pageCount = { list.size })
    val coroutineScope = rememberCoroutineScope()

    // Keep the thumbnail pager on the page shown by the main pager
    LaunchedEffect(pagerState) {
        // settledPage changes only when a scroll comes to rest, so the thumbnails follow the main
        // pager after a swipe ends and not during the drag. The currentPage check stops the two
        // effects from scrolling each other again once both pagers show the same page.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            if (rightPagerState.currentPage != page) {
                rightPagerState.animateScrollToPage(page)
            }
        }
    }
    // Keep the main pager on the page selected in the thumbnail pager
    LaunchedEffect(rightPagerState) {
        // This mirrors the effect above in the other direction, so that a settled thumbnail swipe
        // drives the main pager.
        snapshotFlow { rightPagerState.settledPage }.collect { page ->
            if (pagerState.currentPage != page) {
                pagerState.animateScrollToPage(page)
            }
        }
    }
    // The column has a fixed height of 600dp. The weighted main pager fills whatever height the
    // button row, the thumbnail strip and the close button leave.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
            .fillMaxWidth()
            .height(600.dp)
            .background(MaterialTheme.colorScheme.sheetBackground),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each page is scaled vertically by its distance from the current scroll position. For
        // example, with currentPage 2 and an offset of 0.25, page 3 has distance 0.75 and gets
        // lerp(0.87, 1, 0.25) = 0.9025. Page 2 has distance 0.25 and gets about 0.9675.
        HorizontalPager(
            modifier = Modifier
                .weight(1f),
            contentPadding = PaddingValues(horizontal = 16.dp),
            state = pagerState
        ) { page ->
            Box(
                modifier = Modifier.fillMaxSize()
                    .graphicsLayer {
                        // Pages shrink vertically as they move away from the current position
                        scaleY = lerp(
                            0.87f,
                            1f,
                            1f - abs(pagerState.currentPage - page + pagerState.currentPageOffsetFraction)
                                .coerceIn(0f, 1f)
                        )
                    }
            ) {
                // The page index is always within the list, because the pager's page count is
                // list.size.
                AttachmentPreview(Modifier.align(Alignment.Center), list[page], 120.dp)
            }
        }
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Delete passes rightPagerState.currentPage. The sync effects keep this index equal to
            // the main pager's page once both pagers have settled.
            Image(
                painter = painterResource(R.drawable.ic_trash_filled),
                contentDescription = "delete",
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(color = MaterialTheme.colorScheme.buttonBackground)
                    .clickable { onDeleteClicked.invoke(rightPagerState.currentPage) }
                    .padding(8.dp)
            )
            // The extra 10dp of top padding pushes the label down inside the 40dp rounded pill.
            Text(
                text = stringResource(R.string.download),
                style = MaterialTheme.typography.titleLarge,
                color = accentColor,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .height(40.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(color = MaterialTheme.colorScheme.buttonBackground)
                    .clickable { onDownloadClicked.invoke(rightPagerState.currentPage) }
                    .padding(horizontal = 16.dp)
                    .padding(top = 10.dp)
            )
        }

        // BoxWithConstraints supplies maxWidth, which is needed to compute the side padding that
        // centres the selected thumbnail.
        BoxWithConstraints {
            val itemWidth = 70.dp
            val dividerWidth = 4.dp
            val totalWidth = maxWidth
            // Centers the selected thumbnail in the available width
            val sidePadding = (totalWidth - itemWidth) / 2
            // The content padding leaves each page exactly itemWidth wide. For example, on a 360dp
            // width the side padding is (360 - 70) / 2 = 145dp on each side, which leaves a 70dp
            // page in the middle with 4dp between neighbours.
            HorizontalPager(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                contentPadding = PaddingValues(
                    horizontal = sidePadding
                ),
                state = rightPagerState,
                pageSpacing = dividerWidth,
            ) { pageValue ->
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // currentPage switches once a drag passes the halfway point, so the accent
                    // border moves before the scroll settles.
                    val isSelected = pageValue == rightPagerState.currentPage
                    val border = if (isSelected) {
                        Modifier.border(
                            width = 2.dp,
                            color = accentColor,
                            shape = RoundedCornerShape(size = 12.dp)
                        )
                    } else {
                        Modifier.border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.borderColor,
                            shape = RoundedCornerShape(size = 12.dp)
                        )
                    }
                    // pageValue stays below list.size, because the thumbnail pager's count comes
                    // from the same list.
                    val item = list[pageValue]

                    AttachmentThumbnail(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size(itemWidth)
                            .aspectRatio(1f)
                            .then(border),
                        item = item,
                        itemPadding = 12.dp,
                        onClick = {
                            coroutineScope.launch {
                                // The two scrolls run one after the other, because each
                                // animateScrollToPage call suspends until its animation finishes.
                                // The main pager moves first, then the thumbnail strip.
                                pagerState.animateScrollToPage(pageValue)
                                rightPagerState.animateScrollToPage(pageValue)
                            }
                        }
                    )
                }
            }
        }

        // Close calls onDismiss directly, which is the same callback used when the sheet reports a
        // dismiss request. The sheetState is not hidden first.
        SubmitButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .height(52.dp),
            text = stringResource(R.string.close),
            textColor = MaterialTheme.colorScheme.secondaryButtonColor,
            outlineColor = MaterialTheme.colorScheme.secondaryButtonColor,
            backgroundColor = MaterialTheme.colorScheme.secondaryButtonColor,
            enableTextStructure = true,
            onSubmitButtonClicked = { onDismiss.invoke() }
        )
    }

}
