/*
 * Builds fixed sample content for chat UI components: attachment rows, detail headers, mention
 * lists, a notification widget and a typing indicator. Each nested object groups the samples for
 * one component as composable lambdas. Kotlin creates each lambda once, when its object is first
 * accessed, and exposes it as a field, through a getter, or both. The lambdas only pass constant
 * arguments and no-op callbacks into the components, so they share no state and can be invoked in
 * any order.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.evridor.wepod.presentation.screens.chat.threaddetail.ThreadDetailItem
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.headerColor
import com.evridor.wepod.presentation.theme.secondaryHeaderColor
import com.fennolin.podchat.mainmodel.Participant
import androidx.compose.foundation.layout.Arrangement
import com.evridor.wepod.presentation.theme.surfaceColor

/**
 * Pure container; it holds no state itself, and each nested object initializes on its own when
 * first referenced.
 */
object ComposableSingletons {
    object ChatAttachmentComponentKt {
        // Preview content: image and file attachment rows
        @JvmField
        var lambda1: @Composable () -> Unit = {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.backgroundColor()),
                horizontalAlignment = Alignment.Start
            ) {
                // Two-item list with isFile false; the next call keeps the same flag but has only
                // one item, so the pair compares the row with two items and with one.
                ChatAttachmentComponent(
                    Modifier
                        .fillMaxWidth()
                        .height(Dp(value = 50f)),
                    listOfAttachedFiles =
                        listOf(
                            ThreadDetailItem(type = 11, path = ""),
                            ThreadDetailItem(type = 11, path = "")
                        ),
                    isFile = false,
                    onRemoveSend = {}
                )
                ChatAttachmentComponent(
                    Modifier
                        .padding(top = Dp(value = 16f))
                        .fillMaxWidth()
                        .height(Dp(value = 50f)),
                    listOfAttachedFiles =
                        listOf(
                            ThreadDetailItem(type = 11, path = "")
                        ),
                    isFile = false,
                    onRemoveSend = {}
                )
                // Pairs type 7 with isFile true, while the rows above pair type 11 with false; all
                // three rows get the same 50 dp height.
                ChatAttachmentComponent(
                    Modifier
                        .padding(top = Dp(value = 16f))
                        .fillMaxWidth()
                        .height(Dp(value = 50f)),
                    listOfAttachedFiles =
                        listOf(
                            ThreadDetailItem(type = 7, path = "")
                        ),
                    isFile = true,
                    onRemoveSend = {}
                )
            }
        }

        /**
         * Reads the field each time it is called, so if the mutable lambda1 is reassigned, callers
         * get the new lambda.
         */
        fun getLambda1(): @Composable () -> Unit = lambda1
    }

    object ChatDetailHeaderComponentKt {
        // Preview content: header with default modifier
        @JvmField
        var lambda1: @Composable () -> Unit = {
            Column(
                Modifier,
                horizontalAlignment = Alignment.Start
            ) {
                // Passes empty strings and a null role, which renders the header with no name or
                // mention text.
                ChatDetailHeaderComponent(
                    threadName = "",
                    mentionList = "",
                    role = null,
                    color = MaterialTheme.colorScheme.headerColor(),
                    isMuted = false,
                    onBackClicked = {}
                )
            }
        }

        fun getLambda1(): @Composable () -> Unit = lambda1

        // Preview content: full-width header
        @JvmField
        var lambda2: @Composable () -> Unit = {
            Column(
                Modifier,
                horizontalAlignment = Alignment.Start
            ) {
                // Positional arguments depend on the parameter order of ChatDetailHeaderComponent:
                // modifier, then threadName as the empty string, then mentionList as "AAAAAAA",
                // then role as null, then color. Reordering those parameters would silently swap
                // the values.
                ChatDetailHeaderComponent(
                    Modifier.fillMaxWidth(),
                    "",
                    "AAAAAAA",
                    null,
                    MaterialTheme.colorScheme.secondaryHeaderColor(),
                    isMuted = true,
                    onBackClicked = {}
                )
            }
        }

        /**
         * Like getLambda1, returns whatever lambda2 holds at call time.
         */
        fun getLambda2(): @Composable () -> Unit = lambda2
    }

    object ChatMentionKt {
        // Preview content: mention list with the same participant three times, then an empty list
        @JvmField
        var mentionLambda1: @Composable () -> Unit = {
            Column(
                Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.Start
            ) {
                // A single Participant instance is built here and used for every entry below.
                val participant = Participant().apply {
                    this.coreUserId = 0L
                    this.name = "نام و نام خانوادگی"
                    this.username = "username"
                }
                // The list holds the same object three times, so all three rows show the same name
                // and username.
                ChatMention(
                    isSubscribed = false,
                    mentionList = listOf(participant, participant, participant),
                    onMentionSelected = {}
                )
                // Exercises the empty-list case with isSubscribed set to true, the opposite of the
                // call above.
                ChatMention(
                    isSubscribed = true,
                    mentionList = ArrayList<Participant>(),
                    onMentionSelected = {}
                )
            }
        }

        /**
         * Returns the current value of the mutable mentionLambda1 field.
         */
        fun getMentionLambda1(): @Composable () -> Unit = mentionLambda1
    }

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
                // The same full-width modifier is used for both states, so only isSubscribed
                // differs between the two widgets.
                ChatThreadNotificationsWidget(
                    modifier = Modifier.fillMaxWidth(),
                    isSubscribed = true,
                )
                ChatThreadNotificationsWidget(
                    modifier = Modifier.fillMaxWidth(),
                    isSubscribed = false,
                )
            }
        }
    }

  /**
   * Keeps the lambda private and exposes it only through a module-internal read-only property, so
   * it cannot be reassigned from outside.
   */
  public object ThreadIsTypingComponentKt {
    private val threadIsTypingLambda: @Composable () -> Unit = {
      Column(modifier = Modifier.background(MaterialTheme.colorScheme.surfaceColor())) {
        ThreadIsTypingComponent(Modifier.fillMaxWidth())
      }
    }

    /**
     * The getter returns the same lambda instance on every call.
     */
    internal val threadIsTypingContent: @Composable () -> Unit
      get() = threadIsTypingLambda
  }
}
