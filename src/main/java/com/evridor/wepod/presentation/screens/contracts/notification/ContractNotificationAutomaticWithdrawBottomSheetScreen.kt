/*
 * Shows an automatic-withdrawal notice in a modal bottom sheet. The public composable opens the
 * sheet fully expanded and places the private content section inside it. The sheet's dismiss
 * request and the content's confirm button both call the same onDismiss callback. The content
 * builds three texts: a date sentence from a string resource, a fixed middle text, and an optional
 * highlighted description chosen by extendType from ResourceManager. It also springs the icon in
 * from zero size, using one remembered height that only the content section owns.
 */
package com.evridor.wepod.presentation.screens.contracts.notification

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.UsageCreditResource
import com.evridor.wepod.presentation.screens.contracts.enums.ContractExtendType
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.core.common.util.isAppDarkTheme as isAppInDarkTheme
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes
import com.evridor.wepod.presentation.theme.highlight
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.sheetBackground

/**
 * Nothing here hides the sheet through sheetState, so it leaves the screen only when the caller
 * stops composing this function in response to onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun withdrawBottomSheet(
    onDismiss: () -> Unit,
    isDarkTheme: Boolean = isAppInDarkTheme(),
    withdrawalDate: String? = null,
    extendType: Int? = null,
) {

    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-expanded resting stop between hidden and expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val containerColor = MaterialTheme.colorScheme.sheetBackground()
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        containerColor = containerColor,
    ) {
        // loadImage is not passed, so it keeps its default of false and the icon starts at 0.dp
        // and animates in. Confirm is wired to onDismiss, so tapping the button and dismissing the
        // sheet have the same effect.
        showContentSection(
            onConfirm = { onDismiss() },
            isDarkTheme = isDarkTheme,
            withdrawalDate = withdrawalDate,
            extendType = extendType
        )
    }
}

/**
 * The date and extend type are optional; when they are absent the date is formatted from an empty
 * string and no highlighted description is shown.
 */
@Composable
private fun showContentSection(
    loadImage: Boolean = false,
    isDarkTheme: Boolean = isAppInDarkTheme(),
    onConfirm: () -> Unit,
    withdrawalDate: String? = null,
    extendType: Int? = null,
) {

    // The height is remembered, so the target survives recomposition. It starts at 48.dp when
    // loadImage is true, which skips the grow animation, and at 0.dp otherwise.
    val height = remember {
        mutableStateOf(if (loadImage) 48.dp else 0.dp)
    }
    // A damping ratio of 0.2 is well below 1, so the spring overshoots 48.dp and bounces a few
    // times before settling on it.
    val imageHeights by animateDpAsState(
        targetValue = height.value,
        animationSpec = spring(dampingRatio = 0.2f), label = ""
    )
    // A null withdrawalDate is replaced with an empty string before formatting, and the formatted
    // result fills the resource's format argument.
    val dateEnd = stringResource(
        R.string.automatic_withdrawal_date_desc,
        DateFormatter.shortPersian(withdrawalDate ?: "")
    )

    // If the resource lookup returns null, this falls back to an empty string, so the Text below
    // still renders, only blank.
    val middleTxt = ResourceManager.getResourceValue(
        ResourceCategories.USAGE_CREDIT.get(),
        UsageCreditResource.USER_DEBITED_IN_WITHDRAWAL_TEXT.get()
    ) ?: ""
    // extendType is compared with each ContractExtendType's get() value in order, so the first
    // match wins. A null or unmatched value yields an empty string, and a lookup can also return
    // null; in both cases the highlighted box is skipped.
    val desc = when (extendType) {
        ContractExtendType.EXTEND.get() -> {
            ResourceManager.getResourceValue(
                ResourceCategories.USAGE_CREDIT.get(),
                UsageCreditResource.USER_DEBITED_IN_WITHDRAWAL_TEXT_EXTEND_PAYMENT.get()
            )
        }

        ContractExtendType.EXTEND_PAYMENT.get() -> {
            ResourceManager.getResourceValue(
                ResourceCategories.USAGE_CREDIT.get(),
                UsageCreditResource.USER_DEBITED_IN_WITHDRAWAL_TEXT_EXTEND_PAYMENT.get()
            )
        }

        ContractExtendType.EXTEND_INSTALLMENT.get() -> {
            ResourceManager.getResourceValue(
                ResourceCategories.USAGE_CREDIT.get(),
                UsageCreditResource.USER_DEBITED_IN_WITHDRAWAL_TEXT_EXTEND_INSTALLMENT.get()
            )
        }

        ContractExtendType.NONE.get() -> {
            ResourceManager.getResourceValue(
                ResourceCategories.USAGE_CREDIT.get(),
                UsageCreditResource.USER_DEBITED_IN_WITHDRAWAL_TEXT_NONE.get()
            )
        }

        else -> {
            ""
        }
    }

    // grow the image from zero to its full size once shown
    LaunchedEffect(height.value) {
        // This only moves the height from 0.dp to 48.dp. Trace: first composition 0.dp, set to
        // 48.dp, spring runs from 0 to 48, effect relaunches with key 48.dp, condition false, so
        // it does not loop.
        if (height.value == 0.dp) {
            height.value = 48.dp
        }
    }

    Column(
        modifier = androidx.compose.ui.Modifier
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // image
        Box(
            modifier = androidx.compose.ui.Modifier
                .size(48.dp)
        ) {
            // The surrounding Box is fixed at 48.dp, so the layout does not shift while the image
            // size animates. Centre alignment makes the icon grow outward from its middle.
            Image(
                painter = painterResource(
                    id = if (isDarkTheme)
                        R.drawable.ic_automatic_withdrawal_dark
                    else
                        R.drawable.ic_automatic_withdrawal
                ),
                contentDescription = null,
                modifier = androidx.compose.ui.Modifier.size(imageHeights)
                    .align(Alignment.Center)
            )
        }
        // title text dialog
        Text(
            text = stringResource(R.string.automatic_withdrawal_title),
            color = MaterialTheme.colorScheme.primaryText(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall,
            modifier = androidx.compose.ui.Modifier.padding(vertical = 16.dp)
        )

        // description text dialog
        Text(
            text = dateEnd,
            color = MaterialTheme.colorScheme.primaryText(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyLarge,
            modifier = androidx.compose.ui.Modifier.padding(
                vertical = 16.dp
            )
        )
        // The middle text is always laid out, even when empty, so its 16.dp bottom padding is
        // always present.
        Text(
            text = middleTxt,
            color = MaterialTheme.colorScheme.primaryText(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyLarge,
            modifier = androidx.compose.ui.Modifier.padding(
                bottom = 16.dp
            )
        )
        // desc box
        if (desc.isNullOrEmpty().not()) {
            // The non-null assertion holds because this branch runs only when desc is neither null
            // nor empty. Modifier order matters here: the outer 12.dp padding sits outside the
            // tint, clip and background then draw a rounded rectangle in highlight at 15% alpha,
            // and the inner 16.dp padding insets the text inside it.
            Text(
                text = desc!!,
                color = MaterialTheme.colorScheme.highlight(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyLarge,
                modifier = androidx.compose.ui.Modifier
                    .padding(bottom = 12.dp)
                    .fillMaxWidth()
                    .clip(
                        CornerShapes.rounded(
                            16.dp
                        )
                    )
                    .background(
                        color =
                            MaterialTheme.colorScheme.highlight().copy(alpha = 0.15f)
                    )
                    .padding(
                        16.dp
                    )
            )
        }

        // button
        ActionButton(
            modifier = androidx.compose.ui.Modifier
                .padding(
                    top = 8.dp,
                    bottom = 16.dp
                )
                .fillMaxWidth()
                .height(50.dp),
            text = stringResource(R.string.undrestood),
            onClick = onConfirm,
            buttonTextStyle = MaterialTheme.typography.headlineSmall,
        )
    }
}
