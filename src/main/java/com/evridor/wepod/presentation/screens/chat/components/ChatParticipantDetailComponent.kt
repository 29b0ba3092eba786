/*
 * Renders a chat participant's detail section as one of three states: loading dots, a retry
 * control after a failure, or the participant's username, mobile number, last-seen time and
 * contact status. The states are checked in order, so loading wins over an error, and the info
 * rows appear only when both flags are false. Each info row is a ChatUserInfoItem drawn only when
 * its value is present: the username row copies to the clipboard, the mobile row opens the phone
 * dialer, and the last-visit row has no action. The contact-status line is left out for the user's
 * own profile. A private preview renders the populated state with sample values.
 */
package com.evridor.wepod.presentation.screens.chat.components

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ClipboardHelper
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.contactText
import com.evridor.wepod.presentation.theme.notContactText
import com.evridor.wepod.presentation.util.CallStatus
import timeutil.formatLastSeen

/**
 * Holds no state of its own: the caller supplies the flags, the nullable fields and onRetry. A
 * null or empty field just drops its row instead of showing a blank value.
 */
@Composable
fun ChatParticipantDetailComponent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    isError: Boolean,
    isContact: Boolean,
    isSelf: Boolean = false,
    username: String?,
    mobile: String?,
    lastVisit: Long?,
    onRetry: () -> Unit
) {
    // Read once during composition because the click lambdas below run outside composition, where
    // LocalContext.current cannot be read. They use it for the clipboard call, the copied-message
    // string and starting the dialer activity.
    val context = LocalContext.current

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Branches are tried top to bottom, so with isLoading = true and isError = true only the
        // loading dots show. The retry control needs isLoading = false and isError = true.
        when {
            // The two chained padding calls add up to 24dp above and 8dp on the start side.
            isLoading -> ThreeDotsLoading(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(start = 8.dp)
            )

            // In the FAILURE status this control forwards taps to onRetry, so the caller can
            // reload and flip the flags back to loading.
            isError -> CircularProgressBar(
                modifier = Modifier.padding(
                    top = 24.dp,
                ),
                status = CallStatus.FAILURE,
                onClick = onRetry
            )

            else -> {
                // isNullOrEmpty hides the row for both null and an empty string. It also
                // smart-casts username to a non-null String for the value argument.
                if (!username.isNullOrEmpty()) {
                    // The copied message is resolved through context.getString because
                    // stringResource is composable and cannot be called inside the click lambda.
                    ChatUserInfoItem(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.username),
                        value = username,
                        onCopyClick = {
                            ClipboardHelper.copyToClipboard(
                                username,
                                "",
                                context,
                                context.getString(R.string.copied)
                            )
                        }
                    )
                }

                // Uses the same null-or-empty guard as the username row, but this row's action
                // launches the dialer instead of copying.
                if (!mobile.isNullOrEmpty()) {
                    ChatUserInfoItem(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.mobile_str),
                        value = mobile,
                        onCopyClick = {
                            // Opens the dialer with the participant's number
                            val intent = Intent(Intent.ACTION_DIAL).apply {
                                // Prefixes the raw number with the tel: scheme. ACTION_DIAL only
                                // fills in the dialer and never places the call, so no call
                                // permission is involved.
                                data = "tel:$mobile".toUri()
                            }

                            ContextCompat.startActivity(
                                context,
                                intent,
                                null
                            )
                        }
                    )
                }

                // A null lastVisit skips the row entirely. Otherwise the value is formatted, and
                // the row appears only if the formatter returns a non-empty string.
                lastVisit?.let {
                    val time = it.formatLastSeen()

                    if (time.isNotEmpty()) {
                        // Unlike the other two rows, this one has no copy action and overrides the
                        // text style with titleLarge.
                        ChatUserInfoItem(
                            modifier = Modifier.fillMaxWidth(),
                            label = stringResource(R.string.last_visit),
                            value = time,
                            textStyle = MaterialTheme.typography.titleLarge
                        )
                    }
                }

                // isSelf defaults to false, so callers must pass true explicitly to hide the
                // contact line on the user's own profile.
                if (!isSelf) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(vertical = 8.dp),
                        text = stringResource(
                            id = if (isContact) {
                                // Both the message and its colour key off isContact, so the text
                                // and its tint always agree.
                                R.string.this_is_your_contact
                            } else {
                                R.string.this_is_not_your_contact
                            }
                        ),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.labelMedium,
                        color = if (isContact)
                            contactText
                        else
                            MaterialTheme.colorScheme.notContactText
                    )
                }
            }
        }
    }
}

/**
 * Previews the populated state with both flags false, so every info row and the not-a-contact line
 * are drawn.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Preview() {
    AppTheme(false) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = {
                        Text(text = "title")
                    }
                )
            },
            content = { innerPadding ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(innerPadding)
                        .padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // An empty 120dp circular card drawn above the details, with no content
                    // inside.
                    Card(
                        modifier = Modifier.size(120.dp),
                        shape = CircleShape,
                        content = {
                        }
                    )
                }
                ChatParticipantDetailComponent(
                    modifier = Modifier,
                    isLoading = false,
                    isError = false,
                    isSelf = false,
                    isContact = false,
                    username = "sample_user",
                    mobile = "0000000000",
                    lastVisit = 2,
                    onRetry = {}
                )
            }
        )
    }
}
