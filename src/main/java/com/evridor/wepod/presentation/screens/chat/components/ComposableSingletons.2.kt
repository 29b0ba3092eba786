package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.theme.backgroundColor

/**
 * Kept as an object val, so one lambda instance is built once and shared by every caller; it can
 * capture no caller state.
 */
internal object ComposableSingletons {

    object ChatThreadNotificationsWidgetKt {
        // Shows the widget in both its subscribed and unsubscribed states
        val `lambda-1`: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize()
                    .background(
                        color = backgroundColor(
                            colorScheme = MaterialTheme.colorScheme,
                        ),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The Column stacks top-down from the start edge, so the subscribed state shows
                // first and each row spans the full width.
                ChatThreadNotificationsWidget(
                    modifier = Modifier.fillMaxWidth(),
                    isSubscribed = true,
                )
                // Only isSubscribed differs from the row above, so any visual difference between
                // the two comes from that flag alone.
                ChatThreadNotificationsWidget(
                    modifier = Modifier.fillMaxWidth(),
                    isSubscribed = false,
                )
            }
        }
    }
}
