/*
 * Supplies fixed preview content for the support ticket components, with hard-coded sample data
 * and callbacks that do nothing. Most lambdas place one component on a full-size background whose
 * color is read from the current MaterialTheme color scheme. The backtick-named objects wrap their
 * lambdas with composableLambdaInstance, while ComposableSingletons keeps plain composable
 * lambdas. Its lambda1 stacks four TicketVoiceComponent states, and lambda2 and lambda3 take a
 * SliderState, the parameter type of a Material3 Slider's thumb and track slots. No state is
 * shared between the lambdas, and each builds its inputs when it is composed.
 */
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
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import com.evridor.wepod.presentation.components.voicerecorder.VoiceRecorderViewModel
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.sliderProgress
import com.evridor.wepod.presentation.theme.sliderTrack
import com.evridor.wepod.presentation.theme.AppShapes

// Preview content for the ticket content component
internal object `ComposableSingletons$TicketContentComponentKt` {
    /**
     * The integer is the key the Compose runtime uses to identify this lambda across compositions;
     * false marks the lambda as untracked, which fits a block that captures no changing values.
     */
    val `lambda-1` = composableLambdaInstance(
        2007146162,
        false
    ) @Composable {
        // Because the background color is resolved from MaterialTheme.colorScheme at composition
        // time, the preview follows whichever light or dark scheme is active.
        Box(
            modifier = Modifier.fillMaxSize().background(ThemeColors2.getColor(MaterialTheme.colorScheme)),
            contentAlignment = Alignment.TopStart
        ) {
            // Only isLoading is given, so any other parameter of TicketContentComponent falls back
            // to its default.
            TicketContentComponent(isLoading = false)
        }
    }

    /**
     * The body is empty, so composing this lambda emits no UI.
     */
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
        // TopStart alignment pins the component to the top-left corner, or to the top-right in a
        // right-to-left layout, instead of centering it in the full-size box.
        Box(
            modifier = Modifier.fillMaxSize().background(ThemeColors2.getColor(MaterialTheme.colorScheme)),
            contentAlignment = Alignment.TopStart
        ) {
            // The two padding calls add up, giving 16dp at the top and on both sides and none at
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
            // The sample deviceInfo is joined with newline characters into a single three-line
            // string, so this preview shows how the component renders multi-line text.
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
        // The two sheets are stacked vertically with a 16dp spacer between them, so both variants
        // can be compared in a single preview.
        Column {
            // mapOf keeps insertion order, so the three attachments appear in the order given:
            // jpg, pdf, then mp4.
            TicketAttachmentPreviewBottomSheetScreen(
                mapOf<String, String?>(Pair("HASH1", "aaa.jpg"), Pair("HASH2", "aaa.pdf"), Pair("HASH3", "aaa.mp4")),
                0
            )
            Spacer(Modifier.height(16.dp))
            // mapOf keeps the last value for a repeated key, so this map holds only two entries:
            // HASH2 to aaa.pdf and HASH3 to aaa.mp4.
            TicketAttachmentPreviewBottomSheetScreen(
                mapOf<String, String?>(Pair("HASH2", "aaa.pdf"), Pair("HASH3", "aaa.png"), Pair("HASH3", "aaa.mp4")),
                0
            )
        }
    }
}



/**
 * The opt-in is needed because the lambda types below take SliderState, which Material3 marks as
 * experimental API.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletons {
    /**
     * The column's 16dp padding plus each component's 16dp bottom padding spaces the four variants
     * evenly down the screen.
     */
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(screenBackground(MaterialTheme.colorScheme))
                .padding(16.dp)
        ) {
            // Each run block gives its state a separate scope, so the same name can be reused for
            // every variant.
            run {
                // This is the only variant built with isVoiceRecordMode false; it uses the
                // three-argument ScreenState constructor.
                val state = VoiceRecorderViewModel.ScreenState(false, false, 0)

                TicketVoiceComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    isVoiceRecordMode = false,
                    isUploading = false,
                    onLockRecord = {},
                    onCancelRecord = {},
                    onProgressChange = {},
                    screenState = state,
                    onPauseClick = {},
                    onResumeClick = {},
                )
            }

            run {
                // The three record-mode variants differ only in the numbers and flag passed to
                // ScreenState, so each one previews a different recorder state.
                val state = VoiceRecorderViewModel.ScreenState(false, true, 20, false, 0)

                TicketVoiceComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    isVoiceRecordMode = true,
                    isUploading = false,
                    onLockRecord = {},
                    onCancelRecord = {},
                    onProgressChange = {},
                    screenState = state,
                    onPauseClick = {},
                    onResumeClick = {},
                )
            }

            run {
                val state = VoiceRecorderViewModel.ScreenState(false, true, 30, true, 20)

                TicketVoiceComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    isVoiceRecordMode = true,
                    isUploading = false,
                    onLockRecord = {},
                    onCancelRecord = {},
                    onProgressChange = {},
                    screenState = state,
                    onPauseClick = {},
                    onResumeClick = {},
                )
            }

            run {
                val state = VoiceRecorderViewModel.ScreenState(false, true, 50, true, 24)

                TicketVoiceComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    isVoiceRecordMode = true,
                    isUploading = false,
                    onLockRecord = {},
                    onCancelRecord = {},
                    onProgressChange = {},
                    screenState = state,
                    onPauseClick = {},
                    onResumeClick = {},
                )
            }
        }
    }

    // Small 12dp indicator drawn for a slider
    val lambda2: @Composable (SliderState) -> Unit = {
        Box(
            modifier = Modifier
                .padding(top = 2.dp)
                .size(12.dp)
                .background(sliderProgress(), AppShapes.shape())
        )
    }

    // Slider track: full-width background with the filled part sized by the slider's value
    val lambda3: @Composable (SliderState) -> Unit = { sliderState ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .background(sliderTrack(), AppShapes.shape())
        ) {
            // The slider value is used directly as a width fraction, so a value of 0.25 fills a
            // quarter of the track; this mapping holds only when the slider's range is 0 to 1.
            Box(
                modifier = Modifier
                    .fillMaxWidth(sliderState.value)
                    .height(4.dp)
                    .background(sliderProgress(), AppShapes.shape())
            )
        }
    }
}
