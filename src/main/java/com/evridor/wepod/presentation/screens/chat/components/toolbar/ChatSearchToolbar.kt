/*
 * Draws a chat search bar: a row holding a back button and a search field whose text is owned by
 * the caller. The field only shows `searchText`, and each edit goes out through `onSearch`, so the
 * caller must pass the new text back for it to appear. A shared `FocusRequester` links the
 * start-up block to the field so focus can be moved there. The software keyboard opens after a
 * short wait, closes when `callStatus` becomes `LOADING`, and reopens when the field's cancel
 * action fires.
 */
package com.evridor.wepod.presentation.screens.chat.components.toolbar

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

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.OnCreate as onCreate

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary

@Composable
internal fun ChatSearchToolbar(
    iconColor: Color = MaterialTheme.colorScheme.textPrimary,
    background: Color = MaterialTheme.colorScheme.textPrimary,
    searchText: String = "",
    callStatus: CallStatus,
    onCancelClicked: () -> Unit,
    onSearch: (String) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Kept across recompositions so the start-up block and `SearchField` use the same requester.
    val focusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()

    // Request focus after a delay
    onCreate {
        // Waits 400 ms first; focus and keyboard are requested only when no text was passed in, so
        // opening with an existing query leaves the keyboard closed.
        delay(400)
        if (searchText.isEmpty()) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    // Restarts on every `callStatus` change; only `LOADING` hides the keyboard, and any other
    // value leaves it as it is.
    LaunchedEffect(callStatus) {
        if (callStatus == CallStatus.LOADING) {
            keyboardController?.hide()
        }
    }

    // Background comes before the inset padding, so the colour also fills behind the status bar;
    // height then adds 56 dp below that inset.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .windowInsetsPadding(WindowInsets.statusBars)
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // back icon
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(32.dp))
                .clickable { onCancelClicked() },
            contentAlignment = Alignment.TopStart,
        ) {
            // Centred inside the 48 dp box despite the box's `TopStart` default, and it has no
            // content description for accessibility.
            Icon(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(24.dp),
                painter = painterResource(id = DrawableRes.ic_arrow_back),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.textSecondary
            )
        }

        SearchField(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp)
                .padding(end = 16.dp),
            focusRequester = focusRequester,
            keyboardType = KeyboardType.Text,
            onCancelClick = {
                scope.launch {
                    // Reopens the keyboard from a scope tied to this composable, so the coroutine
                    // is cancelled when the toolbar leaves composition.
                    keyboardController?.show()
                }
            },
            onValueChange = { onSearch(it) },
            value = searchText,
            callStatus = callStatus
        )
    }
}
