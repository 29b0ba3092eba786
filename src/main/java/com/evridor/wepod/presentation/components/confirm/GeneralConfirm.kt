/*
 * Builds a confirmation screen from caller-supplied slots. GeneralConfirm turns the call status
 * and the optional preValid and postValid overrides into two values: whether system back is
 * swallowed, and whether the screen counts as loading. ContentSection places the slots in a
 * scrolling column under a toolbar, with the confirm button at the end. MainSection groups
 * destination, optional extra and amount into one patterned card split by dashed dividers. Only
 * the loading value reaches the layout, where it changes the button's label and enabled state.
 */
package com.evridor.wepod.presentation.components.confirm

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.DashedDivider
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.components.util.ScreenToolbar
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.theme.ds00
import com.evridor.wepod.presentation.theme.dsOffwhite
import com.evridor.wepod.presentation.theme.dsPatternTint
import com.evridor.wepod.presentation.theme.dsWhite
import widgets.ActionButton

/**
 * A null status matches neither LOADING nor SUCCESS, so with both overrides null it blocks nothing
 * and shows no loading. With status SUCCESS and blockBackOnSuccess false, back stays free and the
 * button is active again.
 */
@Composable
fun GeneralConfirm(
    isLight: Boolean,
    title: String,
    confirmButtonTitle: String,
    status: CallStatus? = CallStatus.NOTHING,
    preValid: Boolean? = null,
    postValid: Boolean? = null,
    isConfirmEnabled: Boolean = true,
    blockBackOnSuccess: Boolean = true,
    toolbarSubtitle: String?,
    sourceSection: @Composable ColumnScope.() -> Unit,
    destinationSection: @Composable ColumnScope.() -> Unit,
    amountSection: @Composable ColumnScope.() -> Unit,
    extraSection: (@Composable ColumnScope.() -> Unit)? = null,
    detailSection: (@Composable ColumnScope.() -> Unit)? = null,
    onConfirmClick: () -> Unit
) {
    // Starts false and is only updated by the effect below, which runs after composition, so back
    // is not blocked until that effect has run.
    var isBackBlocked by remember { mutableStateOf(false) }

    // The empty onBack consumes the back press while enabled, so nothing happens. When disabled,
    // back goes to the other handlers as usual.
    BackHandler(
        enabled = isBackBlocked,
        onBack = {}
    )

    // Back navigation stays blocked while loading and, if requested, after success
    LaunchedEffect(status, preValid, postValid, blockBackOnSuccess) {
        // A non-null preValid overrides the LOADING check and a non-null postValid overrides the
        // SUCCESS check. For example, preValid = false with status LOADING leaves back enabled.
        isBackBlocked = (preValid ?: (status == CallStatus.LOADING)) ||
            (blockBackOnSuccess && (postValid ?: (status == CallStatus.SUCCESS)))
    }

    // isLoading uses the same expression as the first half of the back-blocking rule, so the
    // button is in its loading state exactly when back is blocked for loading. postValid and
    // blockBackOnSuccess do not affect the content.
    ContentSection(
        isLight = isLight,
        title = title,
        confirmButtonTitle = confirmButtonTitle,
        isLoading = preValid ?: (status == CallStatus.LOADING),
        isConfirmEnabled = isConfirmEnabled,
        toolbarSubtitle = toolbarSubtitle,
        sourceSection = sourceSection,
        destinationSection = destinationSection,
        amountSection = amountSection,
        extraSection = extraSection,
        detailSection = detailSection,
        onConfirmClick = onConfirmClick
    )
}

/**
 * Only arranges the three middle slots inside one card. It holds no state of its own.
 */
@Composable
private fun MainSection(
    isLight: Boolean,
    modifier: Modifier,
    destinationSection: @Composable ColumnScope.() -> Unit,
    amountSection: @Composable ColumnScope.() -> Unit,
    extraSection: (@Composable ColumnScope.() -> Unit)? = null
) {
    // The off-white rounded fill is drawn first and the tinted pattern over it. With
    // sizeToIntrinsics = false the drawable does not set the card's size, and IntrinsicSize.Min
    // fits the card to its children's minimum intrinsic height.
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.dsOffwhite, RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .paint(
                painter = if (isLight) {
                    // The light variant is used when isLight is true. The same dsPatternTint
                    // filter is applied to both variants.
                    painterResource(id = R.drawable.receipt_logo_pattern)
                } else {
                    painterResource(id = R.drawable.receipt_logo_pattern_dark)
                },
                sizeToIntrinsics = false,
                alignment = Alignment.TopStart,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.dsPatternTint)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Destination
        destinationSection()

        // This divider is always drawn after the destination, even when no extra section follows.
        DashedDivider(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            MaterialTheme.colorScheme.dsWhite,
            1.dp,
            8.dp,
            8.dp
        )

        // Extra
        if (extraSection != null) {
            // When present, the extra slot gets its own trailing divider, giving destination,
            // divider, extra, divider, amount. Without it the order is destination, divider,
            // amount.
            extraSection()
            DashedDivider(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                MaterialTheme.colorScheme.dsWhite,
                1.dp,
                8.dp,
                8.dp
            )
        }

        // Amount
        amountSection()
    }
}

/**
 * Source sits above the card and detail below it, all in one scrolling column with the button
 * last.
 */
@Composable
private fun ContentSection(
    isLight: Boolean,
    title: String,
    confirmButtonTitle: String,
    isLoading: Boolean,
    isConfirmEnabled: Boolean = true,
    toolbarSubtitle: String?,
    sourceSection: @Composable ColumnScope.() -> Unit,
    destinationSection: @Composable ColumnScope.() -> Unit,
    amountSection: @Composable ColumnScope.() -> Unit,
    extraSection: (@Composable ColumnScope.() -> Unit)? = null,
    detailSection: (@Composable ColumnScope.() -> Unit)? = null,
    onConfirmClick: () -> Unit
) {
    ScreenScaffold(
        topBar = {
            ScreenToolbar(
                title = title,
                subtitle = toolbarSubtitle
            )
        }
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.ds00)
                .verticalScroll(rememberScrollState())
        ) {
            // Source
            sourceSection()

            // Destination, extra and amount
            MainSection(
                isLight = isLight,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                destinationSection = destinationSection,
                amountSection = amountSection,
                extraSection = extraSection
            )

            // Detail
            detailSection?.invoke(this)

            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            // While loading, the button is disabled whatever isConfirmEnabled says, so
            // onConfirmClick cannot fire again until loading ends.
            ActionButton(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(height = 52.dp),
                title = if (isLoading) {
                    // This label replaces the caller's title only while isLoading is true.
                    stringResource(id = R.string.please_wait)
                } else {
                    confirmButtonTitle
                },
                textStyle = MaterialTheme.typography.headlineSmall,
                isEnabled = !isLoading && isConfirmEnabled,
                onButtonClick = onConfirmClick
            )
        }
    }
}
