/*
 * Renders a chat thread's title as one Compose text element 22dp tall, taking the bot command's
 * title when one is given and the thread's title otherwise. The composable records which arguments
 * changed since the last composition and skips its body when none did. It registers a restart
 * lambda that calls it again through ThreadTitleComponent$lambda$0 with the same arguments.
 * Unread, unmuted threads get the large title style and all others get the body style.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.TextOverflow;
import app.fetch.Dp;

import com.evridor.core.data.model.BotDefaultCommandsResponse;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.fennolin.podchat.mainmodel.Thread;

import kotlin.Unit;

import app.fetch.SizeKt;

public final class ThreadTitleComponentKt {
    public static final void ThreadTitleComponent(Modifier modifier, Thread thread, BotDefaultCommandsResponse botCommand, Composer composer, int changed, int defaultFlags) {
        String title;
        Composer composer2 = composer.startRestartGroup(1877138897);
        int dirty = changed;
        // Each parameter owns a three-bit slot in dirty: modifier uses 6, thread 48 and botCommand
        // 384. An omitted argument (defaultFlags bit 1 or 4) fills its slot without a comparison.
        if ((defaultFlags & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer2.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changedInstance(thread) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // Bit 512 from the caller switches the botCommand comparison from changed() to an
            // instance check.
            dirty |= ((changed & 512) == 0 ? composer2.changed(botCommand) : composer2.changedInstance(botCommand)) ? 256 : 128;
        }
        // Masking with 147 keeps the forced bit and one bit per slot, and the body is skipped only
        // when the result is 146. Example: all unchanged gives 2|16|128 = 146 and skips, while a
        // changed thread gives 2|32|128 = 162, masked 130, so the title recomposes.
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier resolvedModifier = (defaultFlags & 1) != 0 ? Modifier.Companion : modifier;
            BotDefaultCommandsResponse command = (defaultFlags & 4) != 0 ? null : botCommand;
            Modifier modifier2 = SizeKt.height(resolvedModifier, Dp.constructor_impl(22));
            Modifier modifier3 = modifier2;
            if (command != null) {
                title = command.getTitle();
            } else {
                title = null;
            }
            // Falls back from the command title to the thread title to the empty string, so the
            // text never receives null.
            if (title == null) {
                String title2 = thread.getTitle();
                title = title2 == null ? "" : title2;
            }
            String title3 = title;
            int textAlign = TextAlign.Companion.getStart_e0LSkKk();
            int overflow = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            TextStyle titleLarge;
            // Each style branch has its own replace group, so the typography read in each keeps a
            // separate slot.
            if (thread.getUnreadCount() > 0 && !thread.isMute()) {
                composer2.startReplaceGroup(44229659);
                titleLarge = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getTitleLarge();
            } else {
                composer2.startReplaceGroup(44230970);
                titleLarge = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodyLarge();
            }
            composer2.endReplaceGroup();
            long textColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
            TextKt.Text_Nvy7gAk(title3, modifier3, textColor, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(textAlign), 0L, overflow, false, 1, 0, null, titleLarge, composer2, 0, 24960, 109560);
            Modifier modifier4 = resolvedModifier;
            // The resolved defaults replace the arguments so the restart lambda below captures
            // them.
            botCommand = command;
            modifier = modifier4;
        } else {
            composer2.skipToGroupEnd();
        }
        // A non-null scope means this call can be invalidated, and the lambda reruns it with the
        // original changed and defaultFlags.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThreadTitleComponentLambda(modifier, thread, botCommand, changed, defaultFlags));
        }
    }

    /**
     * Restart entry reached from ThreadTitleComponentLambda; composerFlags is not read, and the
     * captured changed value drives the flags instead.
     */
    static final Unit ThreadTitleComponent$lambda$0(Modifier modifier, Thread thread, BotDefaultCommandsResponse botCommand, int changed, int defaultFlags, Composer composer, int composerFlags) {
        // Marks the restarted call as forced and normalizes the per-parameter changed bits
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ThreadTitleComponent(modifier, thread, botCommand, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultFlags);
        return Unit.INSTANCE;
    }

}
