/*
 * Holds a composable lambda that renders ChatUserInfoItem rows inside a Column on the screen
 * background. Labels come from string resources, and stringResource resolves them while composing.
 * The last visit row is built from ParticipantNames.formatLastVisit.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.screenBackground
import util.ParticipantNames

/**
 * Holds a single composable lambda with sample rows.
 */
object ComposableSingletonsChatUserInfoItemKt {

    // Sample user info rows; the last visit row is shown only when its text is not empty.
    internal val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.screenBackground)
        ) {
            // Label and value are passed positionally after the modifier, with a no-op click
            // handler.
            ChatUserInfoItem(
                Modifier.fillMaxWidth(),
                stringResource(StringRes.username),
                value = "sample.user",
                onClick = {},
            )
            // Mobile row whose value is a fixed string of digits.
            ChatUserInfoItem(
                Modifier.fillMaxWidth(),
                stringResource(StringRes.mobile_str),
                value = "09000000000",
                onClick = {},
            )
            // Reuses the mobile label with a long run of repeated escaped characters, so this row
            // shows text much longer than the other rows.
            ChatUserInfoItem(
                Modifier.fillMaxWidth(),
                stringResource(StringRes.mobile_str),
                value = "\u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 \u0633\u0644\u0627\u0645 ",
                onClick = {},
            )
            // Computed on every composition of this lambda; the result alone decides whether the
            // row below appears.
            val lastVisit = ParticipantNames.formatLastVisit(100000000000L)
            if (lastVisit.isNotEmpty()) {
                // The only row that sets valueStyle, here titleLarge, and the only one that passes
                // no onClick.
                ChatUserInfoItem(
                    Modifier.fillMaxWidth(),
                    stringResource(StringRes.last_visit),
                    value = lastVisit,
                    valueStyle = MaterialTheme.typography.titleLarge,
                )
            }
        }
    }
}
