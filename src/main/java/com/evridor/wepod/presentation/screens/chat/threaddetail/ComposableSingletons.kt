/*
 * Supplies two stored composable lambdas for the thread detail screen. The first renders
 * ThreadDetailScreen with fixed arguments and a state that is loading, of unknown thread type,
 * with no file transfer, and with more messages pending. The second runs inside an
 * AnimatedVisibility scope and draws a single Text holding the hold-to-record string, with
 * padding, rounded clipping and the tooltip color around it. Each lambda brackets its work with
 * trace start and end calls under ComposerKt.H(), and only the first can skip its body.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.chat.enums.ThreadType
import com.evridor.wepod.presentation.screens.chat.system.ChatDownloadFileViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatUploadFileViewModel
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.util.CallStatus
import androidx.compose.foundation.shape.RoundedCornerShapeKt

/**
 * Holds the composable lambda instances used by ThreadDetailScreen.kt.
 */
object ComposableSingletons {
    /**
     * Both lambdas are vals of this object, so each is built once when ThreadDetailScreenKt is
     * first used and is then shared.
     */
    object ThreadDetailScreenKt {
        val threadDetailComposable1: Function2<Composer, Int, Any?> =
            ComposableLambdaKt.composableLambdaInstance(1555903715, false) { composer: Composer, i: Int ->
                if (!((i and 0xB) == 2 && composer.j())) {
                    // The trace label names the ThreadDetailScreen.kt source position for this
                    // lambda. The label is only passed when ComposerKt.H() is true.
                    if (ComposerKt.H()) {
                        ComposerKt.traceEventStart(1555903715, i, -1, "com.evridor.wepod.presentation.screens.chat.threaddetail.ComposableSingletons\$ThreadDetailScreenKt.lambda-1.<anonymous> (ThreadDetailScreen.kt:158)")
                    }
                    // The state pins the screen in a loading view: threadType comes from
                    // ThreadType.UNKNOWN.get(), isLoading is true, both file statuses are
                    // CallStatus.NOTHING and hasMoreMessages is true. The upload and download
                    // UiState objects use their defaults, and the callback argument does nothing.
                    ThreadDetailScreen(false, true, null, true, 0L, 3470506L, null, null, null, null, ThreadDetailState(threadType = ThreadType.UNKNOWN.get(), isLoading = true, statusFileDownload = CallStatus.NOTHING, statusFileUpload = CallStatus.NOTHING, hasMoreMessages = true), ChatUploadFileViewModel.UiState(), ChatDownloadFileViewModel.UiState(), null, null, { }, null, composer, 224304, 197192, 91077)
                    if (ComposerKt.H()) {
                        ComposerKt.P()
                    }
                } else {
                    composer.K()
                }
            }

        // Rounded hint bubble showing the hold-to-record text.
        val threadDetailComposable2: Function3<AnimatedVisibilityScope, Composer, Int, Any?> =
            ComposableLambdaKt.composableLambdaInstance(-1054457083, false) { `$this$AnimatedVisibility`: AnimatedVisibilityScope, composer: Composer, i: Int ->
                if (ComposerKt.H()) {
                    // Unlike the first lambda, this one has no skip test on i, so its body runs on
                    // every call. The AnimatedVisibilityScope receiver is never read.
                    ComposerKt.traceEventStart(-1054457083, i, -1, "com.evridor.wepod.presentation.screens.chat.threaddetail.ComposableSingletons\$ThreadDetailScreenKt.lambda-2.<anonymous> (ThreadDetailScreen.kt:1857)")
                }
                // The chain runs from the 8 dp value given to PaddingKt.i, to the clip with a 12
                // dp rounded shape, to the tooltip color, and finally to 12 and 4 dp. Modifier
                // order in Compose decides what the clip covers, so this nesting order should be
                // kept.
                val modifier =
                    androidx.compose.ui.draw.ClipKt.clip(
                            androidx.compose.foundation.layout.PaddingKt
                                .i(
                                    androidx.compose.ui.Modifier,
                                    Dp.constructor_impl(8f)
                                ),
                            RoundedCornerShapeKt
                                .c(
                                    Dp.constructor_impl(
                                        12f
                                    )
                                )
                        )
                // The text comes from the hold_touch_to_record string resource and is colored with
                // the theme base color. The remaining zero and null arguments leave the other Text
                // parameters unset.
                androidx.compose.material3.TextKt.Text__4IGK_g(
                    StringResources_androidKt.stringResource(
                        R.string.hold_touch_to_record,
                        composer,
                        0
                    ),
                    androidx.compose.foundation.layout.PaddingKt.j(
                        androidx.compose.foundation.BackgroundKt.d(
                                modifier,

                                    ThemeColors2
                                        .tooltipColor(
                                            MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`),
                                            composer,
                                            0
                                        ),
                                null,
                                2,
                                null
                            ), Dp.constructor_impl(
                            12f
                        ), Dp.constructor_impl(4f)
                    ),
                    ThemeColors2
                        .baseColor(
                            MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`),
                            composer,
                            0
                        ),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131064
                )
                // This closes the trace opened at the start of the lambda, under the same
                // ComposerKt.H() check.
                if (ComposerKt.H()) {
                    ComposerKt.P()
                }
            }
    }
}
