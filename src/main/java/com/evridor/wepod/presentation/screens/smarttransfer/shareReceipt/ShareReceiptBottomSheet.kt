/*
 * Shows a modal bottom sheet that lets the user page through receipt preview images and share the
 * one on screen. ShareReceiptBottomSheetModal hosts the sheet and hands the caller's preview list
 * and share callback to ContentSection. ContentSection keeps a single PagerState that drives three
 * things: the pager of images, the dot indicator, and which list item the share button passes
 * back. The two preview functions render ContentSection alone in dark and light themes.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.shareReceipt

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.ShareReceiptPreviewModel
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.screens.smarttransfer.shareReceipt.components.HorizontalPagerScaleEdge
import com.evridor.wepod.presentation.screens.smarttransfer.shareReceipt.components.PageIndicatorWithAnimation
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils

/**
 * The pager's page count is a lambda over list.size, so it is read from the list rather than fixed
 * when the state is first remembered. The default pagerState is remembered at this call site and
 * survives recomposition. Previews pass their own state to pick the starting page. Both strings
 * default to resources, and shareText is used twice: as the title and as the button label.
 */
@Composable
private fun ContentSection(
    list: ArrayList<ShareReceiptPreviewModel>,
    onShareClick: (ShareReceiptPreviewModel) -> Unit,
    pagerState: PagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f
    ) { list.size },
    shareText: String = stringResource(
        StringRes.share_content
    ),
    description: String = stringResource(
        StringRes.share_receipt_description
    )
) {
    // The bottom padding sits outside the background, so the last 16dp below the button shows the
    // sheet's container colour, which is set to the same backgroundColor.
    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .background(MaterialTheme.colorScheme.backgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = shareText,
            color = MaterialTheme.colorScheme.textColor,
            style = MaterialTheme.typography.bodySmall
        )

        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            text = description,
            color = MaterialTheme.colorScheme.textColor,
            style = MaterialTheme.typography.bodyMedium
        )

        // Each page looks up its item by index in list, so page i always shows list[i]. The 64dp
        // start and end padding and the 32dp spacing are passed to HorizontalPagerScaleEdge.
        HorizontalPagerScaleEdge(
            state = pagerState,
            contentPadding = PaddingValues(
                start = 64.dp,
                top = 20.dp,
                end = 64.dp
            ),
            pageSpacing = 32.dp
        ) { page ->
            val listItem = list[page]
            // FillWidth scales the image to the page width and lets its height follow the image's
            // aspect ratio.
            Image(
                painter = painterResource(listItem.previewImage),
                contentDescription = "shared_preview",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
        // Reading pagerState.currentPage during composition makes the indicator recompose and move
        // its highlighted dot whenever the pager's current page changes.
        PageIndicatorWithAnimation(
            count = list.size,
            modifier = Modifier.padding(vertical = 16.dp),
            selectedPage = pagerState.currentPage,
            dotSize = 6.dp,
            selectedDotWidth = 16.dp,
            dotSpacing = 5.dp,
            animationDurationMillis = 300
        )
        // The index is read when the button is clicked, not when it is composed, so the callback
        // gets whichever preview is current at that moment.
        ButtonSimple(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(48.dp),
            text = shareText,
            icon = painterResource(DrawableRes.ic_share_svg),
            iconSize = 20.dp,
            onClick = {
                onShareClick(list[pagerState.currentPage])
            }
        )
    }
}

@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun PreviewDark() {
    val list = ShareReceiptUtils.getPreviewList(
        1
    )
    AppTheme(darkTheme = true) {
        // The explicit pager state makes this preview open on page index 1.
        ContentSection(list, {}, rememberPagerState(initialPage = 1) { list.size })
    }
}

@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun PreviewLight() {
    val list = ShareReceiptUtils.getPreviewList(
        1
    )
    AppTheme(darkTheme = false) {
        ContentSection(list, {}, rememberPagerState(initialPage = 0) { list.size })
    }
}

/**
 * Public entry point. Dismissal is reported only through onDismiss, and the sheet does not hide
 * itself through its state here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareReceiptBottomSheetModal(
    sharePreviews: ArrayList<ShareReceiptPreviewModel>,
    onShareClick: (ShareReceiptPreviewModel) -> Unit,
    onDismiss: () -> Unit
) {
    // With skipPartiallyExpanded set, the sheet opens straight to full height and has no half-open
    // stop.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = MaterialTheme.colorScheme.backgroundColor,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        ),
        content = {
            ContentSection(sharePreviews, onShareClick)
        }
    )
}
