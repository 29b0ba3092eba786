/*
 * Holds seven fixed composable lambdas for the message info screen. Six of them render
 * MessageInfoScreen with a canned MessageInfoState and empty click handlers, and one renders a
 * Toolbar whose title comes from the message_info string resource. Each lambda takes the same
 * path: it tests the changed bitmask against the composer's skip state, wraps its body in trace
 * start and end calls only while tracing is active, and otherwise just draws its content. The
 * first three vary callStatus with zero visible receipts and isPreview true, and the next three
 * vary subStatus with one visible receipt and isPreview false. Because they are vals in an object,
 * each lambda is built once, on first access to the object, and then reused.
 */
package com.evridor.wepod.presentation.screens.chat.messageinfo

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.util.CallStatus

// Shared composable lambdas for the message info previews and toolbar title
internal object ComposableSingletons {

    /**
     * The state sets only callStatus = LOADING, so every other MessageInfoState field keeps its
     * default. The second argument to composableLambdaInstance is the tracked flag, and it is
     * false here.
     */
    val lambda_1 = composableLambdaInstance(
        -2118420165,
        false
    ) { composer: Composer, changed: Int ->

        // Skip when nothing changed and the composer allows skipping
        if ((changed and 11) == 2 && composer.skipping) {
            // Worked case: changed = 2 gives 2 and 11 = 2, so the body is skipped when
            // composer.skipping is true. changed = 3 gives 3, so the body runs even while the
            // composer is skipping.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The first argument repeats the key given to composableLambdaInstance above. The
                // start and end calls sit behind the same isTraceInProgress check, so that they
                // open and close a trace event as a pair.
                traceEventStart(
                    -2118420165,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.chat.messageinfo.ComposableSingletons${'$'}MessageInfoScreenKt.lambda-1.<anonymous> (MessageInfoScreen.kt:85)"
                )
            }

            // Both click callbacks are empty lambdas, so a tap on a quoted message or a quoted
            // reply does nothing in this rendering.
            MessageInfoScreen(
                state = MessageInfoViewModel.MessageInfoState(
                    callStatus = CallStatus.LOADING
                ),
                visibleReceipts = 0,
                isPreview = true,
                onQuotedMessageClick = {},
                onQuotedReplyMessageClick = {}
            )

            // This closes the event opened above. It must run after MessageInfoScreen returns so
            // that the traced span covers the whole body.
            if (isTraceInProgress()) {
                traceEventEnd()
            }

        }
    }


    /**
     * This lambda differs from lambda_1 only in callStatus = FAILURE. The skip check and tracing
     * are unchanged.
     */
    val lambda_2 = composableLambdaInstance(
        1206256124,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1206256124,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.chat.messageinfo.ComposableSingletons${'$'}MessageInfoScreenKt.lambda-2.<anonymous> (MessageInfoScreen.kt:102)"
                )
            }

            MessageInfoScreen(
                state = MessageInfoViewModel.MessageInfoState(
                    callStatus = CallStatus.FAILURE
                ),
                visibleReceipts = 0,
                isPreview = true,
                onQuotedMessageClick = {},
                onQuotedReplyMessageClick = {}
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }

        }
    }

    /**
     * This lambda is the success case for callStatus and also fills statusItems.
     */
    val lambda_3 = composableLambdaInstance(
        1023934620,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1023934620,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.chat.messageinfo.ComposableSingletons${'$'}MessageInfoScreenKt.lambda-3.<anonymous> (MessageInfoScreen.kt:145)"
                )
            }

            MessageInfoScreen(
                state = MessageInfoViewModel.MessageInfoState(
                    callStatus = CallStatus.SUCCESS,
                    statusItems = mutableListOf()
                ),
                visibleReceipts = 0,
                isPreview = true,
                onQuotedMessageClick = {},
                onQuotedReplyMessageClick = {}
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }

        }
    }

    /**
     * From here on the lambdas set subStatus instead, leaving callStatus at its default, with
     * visibleReceipts 1 and isPreview false.
     */
    val lambda_4 = composableLambdaInstance(
        1584050621,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1584050621,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.chat.messageinfo.ComposableSingletons${'$'}MessageInfoScreenKt.lambda-4.<anonymous> (MessageInfoScreen.kt:162)"
                )
            }

            // isPreview is false here, unlike lambda_1 to lambda_3, so this call takes whatever
            // path MessageInfoScreen uses outside previews.
            MessageInfoScreen(
                state = MessageInfoViewModel.MessageInfoState(
                    subStatus = CallStatus.LOADING
                ),
                visibleReceipts = 1,
                isPreview = false,
                onQuotedMessageClick = {},
                onQuotedReplyMessageClick = {}
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }

        }
    }

    /**
     * This lambda is the same as lambda_4 except that subStatus = FAILURE.
     */
    val lambda_5 = composableLambdaInstance(
        -916647394,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -916647394,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.chat.messageinfo.ComposableSingletons${'$'}MessageInfoScreenKt.lambda-5.<anonymous> (MessageInfoScreen.kt:178)"
                )
            }

            MessageInfoScreen(
                state = MessageInfoViewModel.MessageInfoState(
                    subStatus = CallStatus.FAILURE
                ),
                visibleReceipts = 1,
                isPreview = false,
                onQuotedMessageClick = {},
                onQuotedReplyMessageClick = {}
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }

        }
    }

    /**
     * This lambda is the success case for subStatus.
     */
    val lambda_6 = composableLambdaInstance(
        53643613,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    53643613,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.chat.messageinfo.ComposableSingletons${'$'}MessageInfoScreenKt.lambda-6.<anonymous> (MessageInfoScreen.kt:194)"
                )
            }

            MessageInfoScreen(
                state = MessageInfoViewModel.MessageInfoState(
                    subStatus = CallStatus.SUCCESS,
                    subStatusItems = mutableListOf()
                ),
                visibleReceipts = 1,
                isPreview = false,
                onQuotedMessageClick = {},
                onQuotedReplyMessageClick = {}
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }

        }
    }

    /**
     * Unlike the other six, this lambda builds no MessageInfoState. It only draws the toolbar.
     */
    val lambda_7 = composableLambdaInstance(
        2060520114,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2060520114,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.chat.messageinfo.ComposableSingletons${'$'}MessageInfoScreenKt.lambda-7.<anonymous> (MessageInfoScreen.kt:343)"
                )
            }

            Toolbar(
                title = stringResource(StringRes.message_info)
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }

        }
    }
}
