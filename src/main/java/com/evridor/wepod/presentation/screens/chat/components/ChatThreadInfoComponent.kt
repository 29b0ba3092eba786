/*
 * Renders the body of a chat thread's info panel in a centered column, in one of three states: a
 * loading animation, a failure indicator, or a set of label and value rows. The integer thread
 * type is matched against the ThreadType values. That match picks the localized type label and
 * decides whether the member count row appears.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.screens.chat.enums.ThreadType
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.CallStatus

@Composable
fun ChatThreadInfoComponent(
    modifier: Modifier = Modifier,
    isMessageLoading: Boolean = false,
    isMessageError: Boolean = false,
    membersCount: Long = 0,
    description: String? = null,
    onRetry: () -> Unit = {},
    threadType: Int? = null,
) {
    // Maps the raw thread type to a localized label. Any other value gives null, which later hides
    // the type row; a value equal to ThreadType.GROUP.get() yields the thread_group string.
    val threadTypeText = when (threadType) {
        ThreadType.GROUP.get() -> stringResource(StringRes.thread_group)
        ThreadType.CHANNEL.get() -> stringResource(StringRes.thread_channel)
        ThreadType.BOT.get() -> stringResource(StringRes.thread_bot)
        ThreadType.SUPPORT.get() -> stringResource(StringRes.thread_support)
        else -> null
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Loading is checked before error, so when both flags are true only the dots animation
        // shows.
        if (isMessageLoading) {
            ThreeDotsLoading(
                modifier = Modifier
                    .padding(top = 24.dp),
            )
        } else if (isMessageError) {
            // Uses the progress bar in its FAILURE state and passes onRetry through to it.
            CircularProgressBar(
                modifier = Modifier
                    .padding(top = 24.dp),
                callStatus = CallStatus.FAILURE,
                onRetry = onRetry,
            )
        } else {
            // The member count row is skipped only for bot threads, so an unrecognised type still
            // shows it; with the defaults it reads 0.
            if (threadType != ThreadType.BOT.get()) {
                ChatUserInfoItem(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(StringRes.member),
                    value = membersCount.toString(),
                    valueTextStyle = MaterialTheme.typography.headlineLarge
                )
            }

            threadTypeText?.let {
                ChatUserInfoItem(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(StringRes.thread_type),
                    value = it,
                    valueTextStyle = MaterialTheme.typography.headlineSmall
                )
            }

            // A null or blank description hides the row, so a value of three spaces shows nothing.
            if (description != null) {
                if (description.isNotBlank()) {
                    ChatUserInfoItem(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(StringRes.description),
                        value = description,
                        valueTextStyle = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // With all defaults this previews the content state: a member row reading 0 and no type or
        // description rows.
        ChatThreadInfoComponent()
    }
}
