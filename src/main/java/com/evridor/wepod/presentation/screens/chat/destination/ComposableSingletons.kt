/*
 * Holds seven composable lambdas that render ChatDestinationThreadScreen with a fixed UiState, a
 * fixed scroll value and callbacks that do nothing. Each lambda is built by
 * composableLambdaInstance with its own integer key and with tracking set to false. Every body
 * follows the same path: it tests the changed bitmask against composer.skipping, opens a trace
 * section if tracing is running, calls the screen, then closes the section; otherwise it skips to
 * the group end. The lambdas share no state, so they can be invoked in any order. They differ only
 * in CallStatus, avatar, scrollValue and the image-ready flag.
 */
package com.evridor.wepod.presentation.screens.chat.destination

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.util.CallStatus

/**
 * As a Kotlin object, its properties are initialised once, on first access, so each lambda
 * instance is created a single time and every caller reuses it.
 */
object `ComposableSingletons$ChatDestinationThreadScreenKt` {
    /**
     * Shows the screen in CallStatus.LOADING, with isSendingChatMessage false and scrollValue 0;
     * all other UiState fields keep the defaults of its constructor.
     */
    val loadingContent: Function2<Composer, Int, Any?> = composableLambdaInstance(101933118, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // The isTraceInProgress checks here and below wrap the screen call, so traceEventStart
            // and traceEventEnd pair up around it. The key passed here is the same one given to
            // composableLambdaInstance.
            if (isTraceInProgress()) {
                traceEventStart(101933118, changed, -1, "com.evridor.wepod.presentation.screens.chat.destination.ComposableSingletons${'$'}ChatDestinationThreadScreenKt.lambda-1.<anonymous> (ChatDestinationThreadScreen.kt:109)")
            }
            // All callbacks are empty lambdas, so selecting an image or a thread in this instance
            // has no effect.
            ChatDestinationThreadScreen(
                modifier = Modifier,
                isSendingChatMessage = false,
                uiState = ChatDestinationThreadViewModel.UiState(
                    sendThreadState = CallStatus.LOADING
                ),
                onImageSelected = { },
                scrollValue = 0,
                onThreadSelected = { }
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the output of the previous composition instead of running the body again.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Passes the same LOADING state, sending flag, scroll value and callbacks as loadingContent,
     * but under a separate key, so the two are distinct lambda instances.
     */
    val secondLoadingContent: Function2<Composer, Int, Any?> = composableLambdaInstance(
        2143128939, false,
        object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                // Uses the same skip test as loadingContent: the body is skipped only when the
                // masked bits equal 2 and composer.skipping is true.
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(2143128939, changed, -1, "com.evridor.wepod.presentation.screens.chat.destination.ComposableSingletons${'$'}ChatDestinationThreadScreenKt.lambda-2.<anonymous> (ChatDestinationThreadScreen.kt:127)")
                    }
                    ChatDestinationThreadScreen(
                        modifier = Modifier,
                        isSendingChatMessage = false,
                        uiState = ChatDestinationThreadViewModel.UiState(
                            sendThreadState = CallStatus.LOADING
                        ),
                        onImageSelected = { },
                        scrollValue = 0,
                        onThreadSelected = { }
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        })

    /**
     * Renders the screen after a failed call: sendThreadState is CallStatus.FAILURE, and
     * everything else matches the loading variants.
     */
    val failureContent: Function2<Composer, Int, Any?> = composableLambdaInstance(
        1001157053, false,
        object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(1001157053, changed, -1, "com.evridor.wepod.presentation.screens.chat.destination.ComposableSingletons${'$'}ChatDestinationThreadScreenKt.lambda-3.<anonymous> (ChatDestinationThreadScreen.kt:145)")
                    }
                    // Only sendThreadState differs here, so any change in output comes from how
                    // the screen handles FAILURE.
                    ChatDestinationThreadScreen(
                        modifier = Modifier,
                        isSendingChatMessage = false,
                        uiState = ChatDestinationThreadViewModel.UiState(
                            sendThreadState = CallStatus.FAILURE
                        ),
                        onImageSelected = { },
                        scrollValue = 0,
                        onThreadSelected = { }
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        })

    /**
     * Success state with userAvatarBase64 set to a short literal string, shown at scrollValue 0.
     */
    val successWithAvatarContent: Function2<Composer, Int, Any?> = composableLambdaInstance(
        515447809, false,
        object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            515447809,
                            changed,
                            -1,
                            "com.evridor.wepod.presentation.screens.chat.destination.ComposableSingletons${'$'}ChatDestinationThreadScreenKt.lambda-4.<anonymous> (ChatDestinationThreadScreen.kt:163)"
                        )
                    }
                    // This is the first variant to fill userAvatarBase64. The literal is handed to
                    // the screen unchanged.
                    ChatDestinationThreadScreen(
                        modifier = Modifier,
                        isSendingChatMessage = false,
                        uiState = ChatDestinationThreadViewModel.UiState(
                            sendThreadState = CallStatus.SUCCESS,
                            userAvatarBase64 = "AAAA"
                        ),
                        onImageSelected = { },
                        scrollValue = 0,
                        onThreadSelected = { }
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        })

    /**
     * Uses the same success-with-avatar state as successWithAvatarContent, but with scrollValue 1,
     * so the screen gets a non-zero scroll position.
     */
    val scrolledSuccessWithAvatarContent: Function2<Composer, Int, Any?> = composableLambdaInstance(
        1366853425, false,
        object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(1366853425, changed, -1, "com.evridor.wepod.presentation.screens.chat.destination.ComposableSingletons${'$'}ChatDestinationThreadScreenKt.lambda-5.<anonymous> (ChatDestinationThreadScreen.kt:209)")
                    }
                    // scrollValue is 1 here and 0 in successWithAvatarContent. That scroll value
                    // is the only argument that differs between the two.
                    ChatDestinationThreadScreen(
                        modifier = Modifier,
                        isSendingChatMessage = false,
                        uiState = ChatDestinationThreadViewModel.UiState(
                            sendThreadState = CallStatus.SUCCESS,
                            userAvatarBase64 = "AAAA"
                        ),
                        onImageSelected = { },
                        scrollValue = 1,
                        onThreadSelected = { }
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        })

    /**
     * Success at scrollValue 1 with no avatar, so userAvatarBase64 keeps its constructor default.
     */
    val scrolledSuccessContent: Function2<Composer, Int, Any?> = composableLambdaInstance(
        1723409593, false,
        object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(1723409593, changed, -1, "com.evridor.wepod.presentation.screens.chat.destination.ComposableSingletons${'$'}ChatDestinationThreadScreenKt.lambda-6.<anonymous> (ChatDestinationThreadScreen.kt:228)")
                    }
                    // Apart from the missing avatar, the arguments match
                    // scrolledSuccessWithAvatarContent.
                    ChatDestinationThreadScreen(
                        modifier = Modifier,
                        isSendingChatMessage = false,
                        uiState = ChatDestinationThreadViewModel.UiState(
                            sendThreadState = CallStatus.SUCCESS
                        ),
                        onImageSelected = { },
                        scrollValue = 1,
                        onThreadSelected = { }
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        })

    /**
     * Success at scrollValue 1, and the only variant that passes isImageReadyToUpload; the others
     * leave it at the screen's default.
     */
    val scrolledSuccessImageReadyContent: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1741883680, false,
        object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1741883680, changed, -1, "com.evridor.wepod.presentation.screens.chat.destination.ComposableSingletons${'$'}ChatDestinationThreadScreenKt.lambda-7.<anonymous> (ChatDestinationThreadScreen.kt:247)")
                    }
                    // isImageReadyToUpload = true is added on top of the scrolledSuccessContent
                    // arguments, so this variant differs from that one by the flag alone.
                    ChatDestinationThreadScreen(
                        modifier = Modifier,
                        isSendingChatMessage = false,
                        uiState = ChatDestinationThreadViewModel.UiState(
                            sendThreadState = CallStatus.SUCCESS
                        ),
                        onImageSelected = { },
                        scrollValue = 1,
                        isImageReadyToUpload = true,
                        onThreadSelected = { }
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // As in the other variants, skipping leaves the earlier composition of this
                    // group in place.
                    composer.skipToGroupEnd()
                }
            }
        })
}
