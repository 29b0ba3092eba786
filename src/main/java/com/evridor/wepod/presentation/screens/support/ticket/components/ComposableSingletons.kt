package com.evridor.wepod.presentation.screens.support.ticket.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.ThemeColors2

// Preview content for the ticket content component
internal object `ComposableSingletons$TicketContentComponentKt` {
    val `lambda-1` = composableLambdaInstance(
        2007146162,
        false
    ) @Composable {
        // The Box fills the whole preview, so the background covers it all.
        Box(
            modifier = Modifier.fillMaxSize().background(ThemeColors2.getColor(MaterialTheme.colorScheme)),
            contentAlignment = Alignment.TopStart
        ) {
            TicketContentComponent(isLoading = false)
        }
    }

    val `lambda-2` = composableLambdaInstance(
        -866240613,
        false
    ) @Composable {
    }
}

// Preview content for the ticket description component
internal object `ComposableSingletons$TicketDescriptionComponentKt` {
    val `lambda-1` = composableLambdaInstance(
        -20587979,
        false
    ) @Composable {
        Box(
            modifier = Modifier.fillMaxSize().background(ThemeColors2.getColor(MaterialTheme.colorScheme)),
            contentAlignment = Alignment.TopStart
        ) {
            // The two padding calls add up to a 16dp inset on top, left and right, with none at
            // the bottom.
            TicketDescriptionComponent(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                expandable = false,
                title = stringResource(StringRes.show_events_as_toast_description),
                onClickArrow = {}
            )
        }
    }
}

// Preview content for the ticket device info component
internal object `ComposableSingletons$TicketDeviceInfoComponentKt` {
    val `lambda-1` = composableLambdaInstance(
        -554648001,
        false
    ) @Composable {
        Box(
            modifier = Modifier.fillMaxSize().background(ThemeColors2.getColor(MaterialTheme.colorScheme)),
            contentAlignment = Alignment.TopStart
        ) {
            TicketDeviceInfoComponent(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                expandable = false,
                deviceInfo = "سطح مالی: سطح 4\n" +
                        "شناسه کاربر: 0089361\n" +
                        "کدملی: 0082354r43243",
                mobileDataInfo = true,
                onClickArrow = {}
            )
        }
    }
}

// Preview content for the attachment preview bottom sheet
internal object `ComposableSingletons$TicketAttachmentPreviewBottomSheetScreenKt` {
    val `lambda-1` = composableLambdaInstance(
        1551785275,
        false
    ) @Composable {
        // Column stacks the two sheets vertically, and the Spacer leaves a 16dp gap between them.
        Column {
            // Keys are distinct here, giving three entries with jpg, pdf and mp4 names; the second
            // argument is 0 in both calls.
            TicketAttachmentPreviewBottomSheetScreen(
                mapOf<String, String?>(Pair("HASH1", "aaa.jpg"), Pair("HASH2", "aaa.pdf"), Pair("HASH3", "aaa.mp4")),
                0
            )
            Spacer(Modifier.height(16.dp))
            // mapOf keeps the last value for a repeated key, so this map holds two entries: HASH2
            // to aaa.pdf and HASH3 to aaa.mp4.
            TicketAttachmentPreviewBottomSheetScreen(
                mapOf<String, String?>(Pair("HASH2", "aaa.pdf"), Pair("HASH3", "aaa.png"), Pair("HASH3", "aaa.mp4")),
                0
            )
        }
    }
}
