/*
 * Draws a blue "@" in the headline small style when three conditions hold: the thread has unread
 * messages, its last seen message is not its last message, and isMentioned is TRUE. In every other
 * case it emits nothing. Each branch runs inside a replace group, and the call can be skipped when
 * neither argument changed. ThreadMentionComponentKt$$ExternalSyntheticLambda0 re-runs it on
 * restart.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;

import com.evridor.core.presentation.theme.ColorKt;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.mainmodel.Thread;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class ThreadMentionComponentKt {

    /**
     * Shows an '@' label when the thread has unseen messages and the user was mentioned in the thread.
     *
     * @param modifier  Modifier, Optional. Modifier to be applied to the layout.
     * @param thread    Thread. Required. Thread object containing the chat thread data.
     */
    public static final void ThreadMentionComponent(
        Modifier modifier,
        final Thread thread,
        Composer composer,
        final int changed,
        final int defaultsChanged
    ) {
        Intrinsics.checkNotNullParameter(thread, "");
        Composer $composer = composer.startRestartGroup(1751851498);
        int $dirty = changed;
        if ((defaultsChanged & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 6) == 0) {
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= $composer.changedInstance(thread) ? 32 : 16;
        }
        // Two parameters give mask 19 (bits 0, 1 and 4), compared with 18. With both arguments
        // unchanged (2 + 16), 18 may skip. A new Thread instance gives 34 & 19 = 2, so the body
        // runs.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if ((defaultsChanged & 1) != 0) {
                modifier = (Modifier) Modifier.Companion;
            }
            // An unread count of 0 ends here with no label, even if isMentioned is true.
            if (thread.getUnreadCount() != 0) {
                MessageVO lastMessageVO;
                // When lastSeenMessageId equals the last message's id, nothing is shown, whatever
                // the unread count. A null last message skips this check and goes straight to
                // isMentioned.
                if (thread.getLastMessageVO() != null && (lastMessageVO = thread.getLastMessageVO()) != null
                        && thread.getLastSeenMessageId() == lastMessageVO.getId()) {
                    $composer.startReplaceGroup(1260738200);
                    $composer.endReplaceGroup();
                } else {
                    // isMentioned is a nullable Boolean, and null counts as not mentioned.
                    Boolean mentioned = thread.isMentioned();
                    if (mentioned != null && mentioned) {
                        $composer.startReplaceGroup(1260607380);
                        // $dirty << 3 & 112 moves the modifier's bits into the Text call's second
                        // slot, and 6 fills the first slot. Example: $dirty 18 gives 144 & 112 =
                        // 16, and 16 | 6 = 22.
                        TextKt.Text_Nvy7gAk("@", modifier, ColorKt.getBlue015(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getHeadlineSmall(), $composer, $dirty << 3 & 112 | 6, 0, 131064);
                        $composer.endReplaceGroup();
                    } else {
                        // All three empty branches share key 1260738200, so moving between them
                        // keeps the same empty group.
                        $composer.startReplaceGroup(1260738200);
                        $composer.endReplaceGroup();
                    }
                }
            } else {
                $composer.startReplaceGroup(1260738200);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the modifier after defaulting, together with the original
            // changed and defaultsChanged.
            scope.updateScope(new ThreadMentionComponentKt$$ExternalSyntheticLambda0(modifier, thread, changed, defaultsChanged));
        }
    }

    /**
     * The restart entry point. It sets bit 0, moves each lone bit 2 down to bit 1 and calls
     * ThreadMentionComponent again with the same composer.
     */
    static final Unit ThreadMentionComponent$lambda$0(Modifier modifier, Thread thread, int changed, int defaultsChanged, Composer composer, int changed1) {
        // Recompute the changed flags for the restarted call
        int changedFlags = changed | 1;
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        ThreadMentionComponent(modifier, thread, composer, changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultsChanged);
        return Unit.INSTANCE;
    }
}
