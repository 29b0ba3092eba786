/*
 * Renders the chat search bar as one row with a back button and a SearchField whose search text is
 * forwarded through onSearchChange. A single FocusRequester is shared with SearchField, so the
 * startup block can focus the field and open the soft keyboard, but only when defaultValue is
 * empty. callStatus is passed to the field as its status. It also keys an effect that hides the
 * keyboard when the status is LOADING.
 */
package com.evridor.feature.chat.core.presentation.screens.components.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.textfield.SearchField
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.chat.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each value SearchField reports through onSearch goes to onSearchChange unchanged.
 */
@Composable
fun ChatSearchToolbar(
    containerColor: Color = MaterialTheme.colorScheme.backgroundLight,
    backgroundColor: Color = MaterialTheme.colorScheme.backgroundLight,
    defaultValue: String = "",
    callStatus: CallStatus,
    onBackClick: () -> Unit,
    onSearchChange: (String) -> Unit
) {
    // remember keeps one FocusRequester across recompositions, so the instance focused at startup
    // is the same one SearchField was given.
    val focusRequester = remember { FocusRequester() }
    // The controller can be null, which is why every keyboard call below uses a safe call.
    val keyboard = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()

    // Give the field time to attach before focusing it when there is no initial text
    OnCreate {
        delay(400)
        // With a non-empty default such as "chat", nothing happens here, so the field stays
        // unfocused and the keyboard stays closed.
        if (defaultValue.isEmpty()) {
            focusRequester.requestFocus()
            keyboard?.show()
        }
    }

    // Keyed on callStatus, this reruns whenever the status value changes. Only LOADING acts, and
    // no status reopens the keyboard once it is hidden.
    LaunchedEffect(callStatus) {
        if (callStatus == CallStatus.LOADING) {
            keyboard?.hide()
        }
    }

    // The status-bar inset padding is applied before the 56 dp height, so the 56 dp is the content
    // height below the inset.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .windowInsetsPadding(WindowInsets.statusBars)
            .height(56.dp)
    ) {
        // The 32 dp corner radius is more than half of the 48 dp size, so the clip is a circle.
        // Because clip comes before clickable, the touch feedback stays inside that circle.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(32.dp))
                .clickable { onBackClick() }
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.secondaryText,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(24.dp)
            )
        }
        // Core's SearchField has no focus callback; the keyboard is shown when the field is focused above.
        SearchField(
            status = callStatus,
            initialValue = defaultValue,
            keyboardType = KeyboardType.Text,
            onSearch = {
                onSearchChange(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp)
                .padding(end = 16.dp),
            requester = focusRequester
        )
    }
}
