/*
 * Shows a fully expanded bottom sheet that previews a list of attachments in a large swipeable
 * pager above a centred strip of thumbnails, with delete, download and close actions. The entry
 * composable only builds the sheet and hands everything to ContentSection. ContentSection owns two
 * pager states that start on the same page and mirror each other: each one watches the other's
 * settled page and animates to match it. Delete and download pass the thumbnail pager's current
 * index back to the caller, who owns the list. Both the sheet's dismiss request and the close
 * button call onClose.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment

import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getGreen000
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.wepod.presentation.screens.support.ticket.components.TicketFileItem
import com.evridor.wepod.presentation.screens.support.ticket.components.TicketPreviewItem
import kotlinx.coroutines.launch
import com.evridor.wepod.R
import kotlin.math.abs

/**
 * Each Pair in attachments is never taken apart here; it is passed whole to TicketPreviewItem and
 * TicketFileItem. Every Int given to onDeleteClick or onDownloadClick is a position in this list.
 */
@Composable
internal fun TicketAttachmentPreviewBottomSheetScreen(
    attachments: ArrayList<Pair<String, String>>,
    onClose: () -> Unit,
    initialPage: Int,
    onDeleteClick: (Int) -> Unit,
    onDownloadClick: (Int) -> Unit
) {
    // With skipPartiallyExpanded set, the sheet has no half-open state, so a single swipe down
    // dismisses it and calls onClose.
    val topSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    AppModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = topSheetState,
        containerColor = MaterialTheme.colorScheme.getBackgroundDefault(),
    ) {
        ContentSection(attachments = attachments, initialPage = initialPage, onDeleteClick = onDeleteClick, onDownloadClick = onDownloadClick, onClose = onClose)
    }

}

/**
 * Both pager states and the coroutine scope are remembered here, so the two pagers stay in sync
 * only while this composable stays in the composition.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ContentSection(
    attachments: ArrayList<Pair<String, String>>,
    initialPage: Int,
    onClose: () -> Unit = {},
    onDeleteClick : (Int) -> Unit = {},
    onDownloadClick: (Int) -> Unit = {},
) {
    // The page count is read through a lambda, so it reflects attachments.size at the moment the
    // pager asks for it, not only at first composition.
    val topPagerState = rememberPagerState(initialPage = initialPage) {
        attachments.size
    }
    // Starting the thumbnail pager on the same initialPage means the two pagers agree from the
    // first frame, with no opening scroll.
    val bottomPagerState = rememberPagerState(initialPage = initialPage) { attachments.size }
    val coroutineScope = rememberCoroutineScope()

    // Keep the preview pager and the thumbnail pager on the same page
    LaunchedEffect(topPagerState) {
        // settledPage changes only once a swipe or fling has come to rest, so the thumbnails
        // follow a finished preview swipe rather than every frame of it. The currentPage check
        // stops a second animation from starting when the other pager already points at that page,
        // which also ends the echo between the two effects.
        snapshotFlow { topPagerState.settledPage }.collect { page ->
            if (bottomPagerState.currentPage != page) {
                bottomPagerState.animateScrollToPage(page)
            }
        }
    }

    // This is the mirror of the effect above: when the thumbnail strip settles on a page, the
    // preview pager is animated to it. Keying on the state object restarts the collector only if
    // the pager state itself is replaced.
    LaunchedEffect(bottomPagerState) {
        snapshotFlow { bottomPagerState.settledPage }.collect { page ->
            if (topPagerState.currentPage != page) {
                topPagerState.animateScrollToPage(page)
            }
        }
    }
    // The column's height is fixed at 600dp. The preview pager's weight gives it whatever height
    // is left after the action row, the thumbnail strip and the close button.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
            .fillMaxWidth()
            .height(600.dp)
            .background(
                color = MaterialTheme.colorScheme.getBackgroundDefault()
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 16dp content padding on each side lets the edges of the neighbouring previews show
        // beside the current one.
        HorizontalPager(
            state = topPagerState,
            modifier = Modifier
                .weight(1f),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp)
        ) { page ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        // This is how far this page is from the current scroll position, counted
                        // in pages. For example, with currentPage 2 and an offset fraction of
                        // 0.25, page 3 gets (2 - 3) + 0.25 = -0.75.
                        val pageOffset = (
                                (topPagerState.currentPage - page) + topPagerState
                                    .currentPageOffsetFraction
                                )
                        // The clamped distance turns into a vertical scale. With the -0.75 above,
                        // the fraction is 1 - 0.75 = 0.25, and the scale is 0.87 + 0.13 × 0.25 =
                        // 0.9025. A centred page scales to 1, and any page a whole page or more
                        // away scales to 0.87. Width is never scaled.
                        lerp(
                            start = 0.87f,
                            stop = 1f,
                            fraction = 1f - abs(pageOffset).coerceIn(0f, 1f)
                        ).also { scale ->
                            scaleY = scale
                        }
                    }
            ) {
                TicketPreviewItem(
                    modifier = Modifier.align(Alignment.Center),
                    attachment = attachments[page],
                    height = 120.dp,
                )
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
            Image(
                painter = painterResource(id = R.drawable.ic_trash_filled),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.getBackgroundLight())
                    .contentDesc("delete_attachment_button", true)
                    .clickable {
                        // The index comes from the thumbnail pager, not the preview pager. The
                        // caller must update attachments for the delete to show here.
                        onDeleteClick(bottomPagerState.currentPage)
                    }
                    .padding(8.dp)
            )
            Text(
                text = stringResource(R.string.download),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .height(40.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(MaterialTheme.colorScheme.getBackgroundLight())
                    .contentDesc("download_attachment_button", true)
                    .clickable {
                        // Download takes its index from the same source as delete, so both buttons
                        // act on the same attachment.
                        onDownloadClick(bottomPagerState.currentPage)
                    }
                    .padding(horizontal = 16.dp)
                    .padding(top = 10.dp),
                color = getGreen000(),
                style = MaterialTheme.typography.titleLarge
            )
        }
        // BoxWithConstraints supplies maxWidth, so the side padding can depend on the width
        // actually available.
        BoxWithConstraints {
            val itemWidth = 70.dp
            val pageSpacing = 4.dp
            // Side padding that centers the selected thumbnail
            val horizontalPadding = (maxWidth - itemWidth) / 2
            // With a 360dp width, the padding is (360 - 70) / 2 = 145dp on each side. That leaves
            // each page exactly itemWidth wide and puts the current thumbnail in the middle, with
            // 4dp between pages.
            HorizontalPager(
                state = bottomPagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                contentPadding = PaddingValues(start = horizontalPadding, end = horizontalPadding),
                pageSpacing = pageSpacing
            ) { page ->
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // currentPage moves to the nearest page while the strip is being dragged, so
                    // the highlight can change before the scroll settles.
                    val selected = page == bottomPagerState.currentPage

                    TicketFileItem(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size(itemWidth)
                            .aspectRatio(1f)
                            .then(
                                if (selected) {
                                    // The selected thumbnail gets a 2dp green border, and every
                                    // other thumbnail gets a 1dp border in the secondary text
                                    // colour. Both use the same 12dp corner radius.
                                    Modifier.border(2.dp, getGreen000(), RoundedCornerShape(12.dp))
                                } else {
                                    Modifier.border(
                                        1.dp,
                                        MaterialTheme.colorScheme.getSecondaryText(),
                                        RoundedCornerShape(12.dp)
                                    )
                                }
                            ),
                        attachment = attachments[page],
                        12.dp,
                        onClick = {
                            coroutineScope.launch {
                                // Both calls run one after the other in the same coroutine, so the
                                // strip starts its own scroll only after the preview animation
                                // returns. The settled-page effect above can also move the strip
                                // once the preview settles.
                                topPagerState.animateScrollToPage(page)
                                bottomPagerState.animateScrollToPage(page)
                            }
                        }
                    )
                }
            }
        }
        // The close button calls the same onClose as the sheet's dismiss request, so the caller
        // handles both ways of closing alike.
        ButtonOutline(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .height(52.dp),
            text = stringResource(R.string.close),
            textColor = MaterialTheme.colorScheme.getPrimaryText(),
            borderColor = MaterialTheme.colorScheme.getPrimaryText(),
            rippleColor = MaterialTheme.colorScheme.getPrimaryText(),
            enabled = true,
            leadingIcon = null,
            contentDescription = "close_button",
            onClick = { onClose() }
        )
    }
}
