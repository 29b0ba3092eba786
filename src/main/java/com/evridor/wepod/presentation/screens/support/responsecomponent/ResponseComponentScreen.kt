/*
 * Shows a response model as a modal bottom sheet with an info icon that springs into view, an
 * optional title and description, one tappable row per item, and a close button.
 * ResponseComponentScreen owns the sheet and decides what a tap does. ContentSection lays out the
 * content and runs the icon animation. DeepLinkButton draws each item and passes the tapped item
 * back up. A tap posts a UiEvent.UrlEvent on the default EventBus and then calls onDismiss, so an
 * event subscriber handles the URL while the caller removes the sheet.
 */
package com.evridor.wepod.presentation.screens.support.responsecomponent

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes

import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton

import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.ResponseComponentExceptionModel
import com.evridor.wepod.data.model.response.ResponseComponentModel
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.util.ContractSpacer
import com.evridor.wepod.presentation.util.UiEvent

import com.evridor.wepod.presentation.theme.ThemeColors

import org.greenrobot.eventbus.EventBus as AppEventBus

/**
 * onDismiss is called for a swipe-down or outside tap, for the close button, and after any item
 * tap.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ResponseComponentScreen(
    title: String?,
    description: String?,
    data: ResponseComponentModel,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded = true opens the sheet straight to its full content height, with no
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    ModalBottomSheet(
        onDismissRequest = onDismiss::invoke,
        sheetState = sheetState,
        containerColor = ThemeColors.sheetBackground(MaterialTheme.colorScheme)
    ) {
        // showIcon = false starts the icon at 0.dp so it springs in. On an item tap the URL event
        // is posted with isDashBoard = false before the sheet is dismissed.
        ContentSection(
            showIcon = false,
            title, description, data,
            onDismiss = onDismiss,
            onItemClick = {
                AppEventBus.getDefault().post(
                    UiEvent.UrlEvent(
                        url = it.url,
                        isDashBoard = false
                    )
                )
                onDismiss()
            }
        )
    }
}

@Composable
private fun ContentSection(
    showIcon: Boolean,
    title: String?,
    description: String?,
    model: ResponseComponentModel,
    onDismiss: () -> Unit,
    onItemClick: (ResponseComponentExceptionModel) -> Unit
) {
    // showIcon is read only on first composition. remember has no key, so a later change of
    // showIcon does not reset the height.
    val heightValue = remember {
        mutableStateOf(
            if (showIcon)
                62.dp
            else
                0.dp
        )
    }
    // Dp.value turns the height into a Float and .dp turns it back, so the target is just the
    // current height. A damping ratio of 0.20 is far below 1, so the size oscillates before it
    // settles.
    val contentHeight by animateDpAsState(
        targetValue = heightValue.value.value.dp,
        animationSpec = spring(dampingRatio = 0.20f), label = ""
    )

    // Grow the icon from zero so the spring animation plays on first show
    LaunchedEffect(heightValue.value) {
        // When the height starts at 0.dp, this sets it to 62.dp. That changes the key, and the
        // relaunched effect sees a non-zero value and does nothing, so the height is set at most
        // once. With showIcon = true the height is already 62.dp and no animation plays.
        if (heightValue.value.value == 0f) {
            heightValue.value = 62f.dp
        }
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 62.dp box reserves the icon's final space, so the title and rows below stay in
        // place while the centered image changes size inside it.
        Box(
            Modifier
                .padding(bottom = 12.dp)
                .size(62.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(
                    id = R.drawable.info_circle_red
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(contentHeight.value.dp)
                    .align(Alignment.Center),
                contentScale = ContentScale.FillWidth
            )
        }
        // A null or empty title or description skips its Text entirely, including that Text's
        // 16.dp bottom padding.
        if (!title.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .padding(bottom = 16.dp),
                color = ThemeColors.textPrimary(MaterialTheme.colorScheme),
                text = title,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
        }
        if (!description.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                color = ThemeColors.textPrimary(MaterialTheme.colorScheme),
                text = description,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        Column(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        ) {
            // Only items after the first get 8.dp top padding, which puts gaps between rows but
            // none above the first. With no items the column is empty but still adds 16.dp below.
            model.items.forEachIndexed { index, it ->
                DeepLinkButton(
                    modifier = Modifier
                        .padding(
                            top = if (index == 0)
                                0.dp
                            else
                                8.dp
                        ),
                    model = it,
                    onClick = onItemClick
                )
            }
        }
        // The close button calls onDismiss directly and posts no event.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .height(50.dp),
            text = stringResource(R.string.close),
            textStyle = MaterialTheme.typography.titleLarge,
            isLoading = false,
            onClick = onDismiss::invoke
        )
    }
}

/**
 * onClick receives the whole item, so the caller decides what to do with its url.
 */
@Composable
private fun DeepLinkButton(
    modifier: Modifier = Modifier,
    model: ResponseComponentExceptionModel,
    onClick: (ResponseComponentExceptionModel) -> Unit
) {
    // clip comes before background and clickable, so both the fill and the press ripple follow the
    // 12.dp rounded corners. clickable comes before padding, so the 16.dp side padding is part of
    // the tap area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(
                CornerShapes.rounded(12.dp)
            )
            .background(
                color = ThemeColors.cardBackground(MaterialTheme.colorScheme),
            )
            .clickable {
                onClick(model)
            }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        ContractSpacer.Default(Modifier)
        // weight(1f) gives the text all the width left after the spacer and the 32.dp icon, which
        // pushes the icon to the end. A null text shows as empty, while the icon's
        // contentDescription stays null.
        Text(
            text = model.text.orEmpty(),
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            color = ThemeColors.textPrimary(MaterialTheme.colorScheme),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleSmall
        )
        ContractImage.Icon(
            modifier = Modifier.size(32.dp),
            hashIcon = model.hashIcon,
            contentDescription = model.text
        )
    }
}
