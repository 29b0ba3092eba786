/*
 * Draws the thread profile's tab strip and turns taps on it into tab numbers for a callback
 * supplied by the caller. A ContentSectionComposable is built from a
 * ThreadProfileViewModel.ScreenState and an onTabSelected lambda. renderContent reads
 * tabSelection, isGroup and isMutualGroupsVisible from that state to decide which tabs appear and
 * which one is underlined. Each tab's onClick goes through one of the private select functions,
 * which compare the stored selection with the tab's number and call onTabSelected only on a
 * change. The tab numbers are fixed: information 1, members 2, image 3, audio 4, video 5, file 6,
 * mutual groups 7.
 */
package com.evridor.wepod.presentation.screens.chat.threadprofile

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.chat.components.ProfileTabItem
import com.evridor.wepod.presentation.theme.contentColor
import com.evridor.wepod.presentation.theme.selectedColor

/**
 * Both constructor values are fixed for the life of the instance, so a new selection is drawn only
 * when the caller builds a new ContentSectionComposable from the updated ScreenState.
 */
internal class ContentSectionComposable(
    private val screenState: ThreadProfileViewModel.ScreenState,
    private val onTabSelected: (Int) -> Unit,
) {
    /**
     * Every tab gets the same content and selected colours, a divider and a 20 dp divider width.
     * The tabs differ only in their label, the number compared with tabSelection for the
     * underline, and the select function called on click.
     */
    @Composable
    fun renderContent() {
        // horizontalScroll lets the row grow wider than the screen when every tab is shown,
        // instead of squeezing the labels.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Informaion tab
            ProfileTabItem(
                modifier = Modifier,
                rowScope = this,
                text = stringResource(R.string.information),
                contentColor = MaterialTheme.colorScheme.contentColor(),
                selectedColor = selectedColor(),
                isUnderlineVisible = screenState.tabSelection == 1,
                onClick = { selectInformationTab(screenState, onTabSelected) },
                showDivider = true,
                dividerWidth = 20.dp,
            )

            // The members tab (number 2) exists only for groups. When isGroup is false and
            // tabSelection is still 2, no tab in the row is underlined, because every other tab
            // checks a different number.
            if (screenState.isGroup)
                ProfileTabItem(
                    modifier = Modifier,
                    rowScope = this,
                    text = stringResource(R.string.members),
                    contentColor = MaterialTheme.colorScheme.contentColor(),
                    selectedColor = selectedColor(),
                    isUnderlineVisible = screenState.tabSelection == 2,
                    onClick = { selectMembersTab(screenState, onTabSelected) },
                    showDivider = true,
                    dividerWidth = 20.dp,
                )

            // Mutual groups carry number 7 yet sit third in the row, after information and
            // members, so a tab's position and its number differ. For example, for a group with
            // mutual groups visible, the third tab from the start reports 7 and the fourth reports
            // 3.
            if (screenState.isMutualGroupsVisible)
                ProfileTabItem(
                    modifier = Modifier,
                    rowScope = this,
                    text = stringResource(R.string.mutual_groups),
                    contentColor = MaterialTheme.colorScheme.contentColor(),
                    selectedColor = selectedColor(),
                    isUnderlineVisible = screenState.tabSelection == 7,
                    onClick = { selectMutualGroupsTab(screenState, onTabSelected) },
                    showDivider = true,
                    dividerWidth = 20.dp,
                )

            // The image, audio, video and file tabs (numbers 3 to 6) are always shown, whatever
            // the values of isGroup and isMutualGroupsVisible.
            ProfileTabItem(
                modifier = Modifier,
                rowScope = this,
                text = stringResource(R.string.image),
                contentColor = MaterialTheme.colorScheme.contentColor(),
                selectedColor = selectedColor(),
                isUnderlineVisible = screenState.tabSelection == 3,
                onClick = { selectImageTab(screenState, onTabSelected) },
                showDivider = true,
                dividerWidth = 20.dp,
            )

            ProfileTabItem(
                modifier = Modifier,
                rowScope = this,
                text = stringResource(R.string.audio_text),
                contentColor = MaterialTheme.colorScheme.contentColor(),
                selectedColor = selectedColor(),
                isUnderlineVisible = screenState.tabSelection == 4,
                onClick = { selectAudioTab(screenState, onTabSelected) },
                showDivider = true,
                dividerWidth = 20.dp,
            )

            ProfileTabItem(
                modifier = Modifier,
                rowScope = this,
                text = stringResource(R.string.video),
                contentColor = MaterialTheme.colorScheme.contentColor(),
                selectedColor = selectedColor(),
                isUnderlineVisible = screenState.tabSelection == 5,
                onClick = { selectVideoTab(screenState, onTabSelected) },
                showDivider = true,
                dividerWidth = 20.dp,
            )

            ProfileTabItem(
                modifier = Modifier,
                rowScope = this,
                text = stringResource(R.string.file),
                contentColor = MaterialTheme.colorScheme.contentColor(),
                selectedColor = selectedColor(),
                isUnderlineVisible = screenState.tabSelection == 6,
                onClick = { selectFileTab(screenState, onTabSelected) },
                showDivider = true,
                dividerWidth = 20.dp,
            )
        }
    }
}

// Each selector reports its tab only when it is not already the selected one
private fun selectInformationTab(screenState: ThreadProfileViewModel.ScreenState, onTabSelected: (Int) -> Unit) {
    // For example, with tabSelection 1 a tap on the information tab does nothing, while with
    // tabSelection 4 the same tap calls onTabSelected(1).
    if (screenState.tabSelection != 1) {
        onTabSelected(1)
    }
}

private fun selectMembersTab(screenState: ThreadProfileViewModel.ScreenState, onTabSelected: (Int) -> Unit) {
    if (screenState.tabSelection != 2) {
        onTabSelected(2)
    }
}

private fun selectMutualGroupsTab(screenState: ThreadProfileViewModel.ScreenState, onTabSelected: (Int) -> Unit) {
    // Compares against 7, matching the underline check in renderContent. The two numbers must be
    // changed together, or the tab would underline for one value and report another.
    if (screenState.tabSelection != 7) {
        onTabSelected(7)
    }
}

private fun selectImageTab(screenState: ThreadProfileViewModel.ScreenState, onTabSelected: (Int) -> Unit) {
    if (screenState.tabSelection != 3) {
        onTabSelected(3)
    }
}

private fun selectAudioTab(screenState: ThreadProfileViewModel.ScreenState, onTabSelected: (Int) -> Unit) {
    if (screenState.tabSelection != 4) {
        onTabSelected(4)
    }
}

private fun selectVideoTab(screenState: ThreadProfileViewModel.ScreenState, onTabSelected: (Int) -> Unit) {
    if (screenState.tabSelection != 5) {
        onTabSelected(5)
    }
}

private fun selectFileTab(screenState: ThreadProfileViewModel.ScreenState, onTabSelected: (Int) -> Unit) {
    if (screenState.tabSelection != 6) {
        onTabSelected(6)
    }
}
