/*
 * Composable preview body that renders ContentSection with a fixed sample title, the given file
 * details, two SUCCESS statuses and no-op callbacks, with optional trace events around it.
 */
package com.evridor.wepod.presentation.screens.support.ticket.detail

import androidx.compose.foundation.layout.k
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import kotlin.jvm.functions.Function2

import com.evridor.wepod.data.model.FileDetailsResponseModel
import com.evridor.wepod.presentation.util.CallStatus

/**
 * The model is held and passed unchanged to ContentSection on every composition.
 */
internal class PreviewContent(private val model: FileDetailsResponseModel) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Runs the body unless the changed flags, masked with 0b1011, equal 0b0010 while the
        // composer is skipping; in that case it skips to the group end instead.
        if ((p2 and 0b1011) != 0b0010 || !p1.skipping) {
            if (isTraceInProgress())
                // Start and end trace calls are both guarded by isTraceInProgress, so they stay
                // paired.
                traceEventStart(
                    1604181795, p2, -1,
                    "com.evridor.wepod.presentation.screens.support.ticket.detail.Preview.<anonymous>.<anonymous> (TicketAttachmentGalleryScreen.kt:76)"
                )
            ContentSection(
                Modifier.k(Dp(400f)),
                "عنوان تست",
                model,
                3,
                CallStatus.SUCCESS,
                CallStatus.SUCCESS,
                PreviewEmptyAction2,
                true,
                PreviewEmptyAction3,
                true,
                PreviewEmptyAction4,
                PreviewAccept,
                PreviewEmptyAction5,
                // composer, changed flags and default mask
                p1,
                920349750,
                438,
                0
            )
            if (isTraceInProgress())
                traceEventEnd()
        } else
            p1.skipToGroupEnd()
    }
}
