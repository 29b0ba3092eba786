/*
 * Builds a confirmation screen with a toolbar, a scrollable column of caller-supplied slots, a
 * rounded card with a tinted background pattern, and a full-width action button. GeneralConfirm
 * turns either the explicit isLoading and isSuccess flags or a CallStatus into a loading flag and
 * a back-blocking state, then hands the rest to ContentSection. ContentSection lays out the outer
 * slots and the button, and passes the card slots to MainSection. A non-null explicit flag always
 * wins over callStatus. The five slots are renamed on the way in: content2, content3 and content4
 * go into the card, content1 sits above it and content5 below.
 */
package com.evridor.core.presentation.components.confirm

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
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.R
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.HorizontalDashedLine
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.confirmLogoTint
import com.evridor.core.presentation.theme.divider1

/**
 * Loading and success are each resolved the same way. A non-null isLoading or isSuccess is used as
 * given; otherwise callStatus is compared with LOADING or SUCCESS. A null callStatus with null
 * flags counts as neither.
 */
@Composable
fun GeneralConfirm(
    showLogo: Boolean,
    title: String,
    buttonText: String,
    callStatus: CallStatus? = CallStatus.NOTHING,
    isLoading: Boolean? = null,
    isSuccess: Boolean? = null,
    isButtonEnabled: Boolean = true,
    disableBackOnSuccess: Boolean = true,
    message: String?,
    content1: @Composable ColumnScope.() -> Unit,
    content2: @Composable ColumnScope.() -> Unit,
    content3: @Composable ColumnScope.() -> Unit,
    content4: (@Composable ColumnScope.() -> Unit)? = null,
    content5: (@Composable ColumnScope.() -> Unit)? = null,
    onButtonClick: () -> Unit,
) {
    // Starts false, so back works on first composition until the effect below has run. It is
    // remembered, so it survives recomposition.
    var disableBack by remember { mutableStateOf(false) }

    // Swallows back presses while back navigation is disabled
    BackHandler(
        enabled = disableBack,
        onBack = { }
    )

    // Back stays disabled while loading, and after success when disableBackOnSuccess is set
    LaunchedEffect(key1 = callStatus, key2 = isLoading, key3 = isSuccess) {
        // Runs when callStatus, isLoading or isSuccess changes. For example, callStatus SUCCESS
        // with disableBackOnSuccess false gives false, so back works again.
        disableBack = (isLoading ?: (callStatus == CallStatus.LOADING)) ||
                if (disableBackOnSuccess) (isSuccess ?: (callStatus == CallStatus.SUCCESS)) else false
    }

    // Only the resolved loading flag is passed on. Success affects back handling alone, so the
    // button looks the same after success as it did before loading.
    ContentSection(
        showLogo = showLogo,
        title = title,
        buttonText = buttonText,
        isLoading = isLoading ?: (callStatus == CallStatus.LOADING),
        isButtonEnabled = isButtonEnabled,
        message = message,
        content1 = content1,
        content2 = content2,
        content3 = content3,
        content4 = content4,
        content5 = content5,
        onButtonClick = onButtonClick,
    )
}

@Composable
private fun ContentSection(
    showLogo: Boolean,
    title: String,
    buttonText: String,
    isLoading: Boolean,
    isButtonEnabled: Boolean = true,
    message: String?,
    content1: @Composable ColumnScope.() -> Unit,
    content2: @Composable ColumnScope.() -> Unit,
    content3: @Composable ColumnScope.() -> Unit,
    content4: (@Composable ColumnScope.() -> Unit)? = null,
    content5: (@Composable ColumnScope.() -> Unit)? = null,
    onButtonClick: () -> Unit,
) {
    // The toolbar gets message as its help target, and message may be null.
    AppScaffold(
        topBar = {
            Toolbar(
                title = title,
                helpTarget = message
            )
        },
    ) {
        // Scrolls vertically when the slots are taller than the available space.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault)
                .verticalScroll(rememberScrollState())
        ) {
            content1()
            // The card's first parameter receives content2, its second content3 and its optional
            // third content4, so the names do not line up across the two functions.
            MainSection(
                showLogo = showLogo,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                content1 = content2,
                content2 = content3,
                content3 = content4
            )
            // Runs with this column as receiver so the slot can use ColumnScope modifiers. A null
            // slot is skipped.
            content5?.invoke(this)
            Spacer(Modifier.weight(1f))
            // With isLoading true, the label becomes the please_wait string and the button is
            // disabled whatever isButtonEnabled says. With isLoading false and isButtonEnabled
            // false, it shows buttonText but stays disabled.
            ButtonSimple(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(52.dp),
                text = if (isLoading) stringResource(R.string.please_wait) else buttonText,
                textStyle = MaterialTheme.typography.headlineSmall,
                enabled = !isLoading && isButtonEnabled,
                contentDescription = "general_confirm_button",
                onClick = onButtonClick
            )
        }
    }
}

@Composable
private fun MainSection(
    showLogo: Boolean,
    modifier: Modifier,
    content1: @Composable ColumnScope.() -> Unit,
    content2: @Composable ColumnScope.() -> Unit,
    content3: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // IntrinsicSize.Min sizes the card from its content. With sizeToIntrinsics false, the pattern
    // does not affect the card's size and is drawn behind the content, anchored at the top-left.
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.backgroundLight, RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .paint(
                painter = if (showLogo) {
                    // showLogo only chooses between the two pattern drawables. Both are tinted
                    // with the same theme color.
                    painterResource(R.drawable.receipt_logo_pattern)
                } else {
                    painterResource(R.drawable.receipt_logo_pattern_dark)
                },
                sizeToIntrinsics = false,
                alignment = Alignment.TopStart,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.confirmLogoTint)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content1()
        // This separator always follows the first card slot.
        HorizontalDashedLine(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            MaterialTheme.colorScheme.divider1,
            1.dp,
            8.dp,
            8.dp
        )
        // Without the optional slot, one dashed line separates the top and bottom slots. With it,
        // the order is top slot, line, optional slot, line, bottom slot.
        if (content3 != null) {
            content3()
            HorizontalDashedLine(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                MaterialTheme.colorScheme.divider1,
                1.dp,
                8.dp,
                8.dp
            )
        }
        // The second parameter always renders last, at the bottom of the card.
        content2()
    }
}
