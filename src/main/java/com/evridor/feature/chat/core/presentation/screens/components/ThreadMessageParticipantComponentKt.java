/*
 * Renders a "sender:" label for the last message of a chat thread as a Compose function that takes
 * a modifier, the thread and the current user's id. It first decides whether the label is shown at
 * all. It then resolves the sender's display name through a fallback chain and styles the text by
 * the thread's unread and mute state. The body is skipped when the composer reports every argument
 * unchanged. A restart lambda registered at the end reruns the function through the update method
 * with the same arguments.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;

import com.evridor.core.presentation.theme.ColorKt;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.mainmodel.Participant;
import com.fennolin.podchat.mainmodel.Thread;

import app.fetch.AppResources4;
import app.fetch.ChatThreadUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class ThreadMessageParticipantComponentKt {
    /**
     * changedFlags packs one 3-bit slot per argument above bit 0: modifier in bits 1-3, thread in
     * 4-6, currentUserId in 7-9. Bit 1 of defaultFlags means the caller omitted the modifier.
     */
    public static final void ThreadMessageParticipantComponent(Modifier modifier, final Thread thread, final Long currentUserId, Composer composer, final int changedFlags, final int defaultFlags) {
        String username;
        Intrinsics.checkNotNullParameter(thread, "");
        Composer composer2 = composer.startRestartGroup(-2103242198);
        int dirty;
        // A defaulted modifier is marked 6 so it is never compared. Otherwise an empty slot is
        // filled by asking the composer, giving 4 when the value changed and 2 when it did not.
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer2.changed(modifier) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer2.changedInstance(thread) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer2.changed(currentUserId) ? 256 : 128;
        }
        // Mask 0x93 reads bit 0 and the low bit of each slot, so the body can be skipped only when
        // every slot is 2 or 6 and bit 0 is clear; a 4 in any slot forces execution.
        if (!composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer2.skipToGroupEnd();
        } else {
            if ((defaultFlags & 1) != 0) {
                modifier = (Modifier) Modifier.Companion;
            }
            boolean showParticipantName = false;
            // The label needs a group thread without a provider service whose last message has a
            // sender with a non-null name; a null last message or sender leaves it hidden.
            if (!ChatThreadUtils.hasProviderService(thread) && thread.isGroup()) {
                MessageVO lastMessage = thread.getLastMessageVO();
                Participant sender = lastMessage != null ? lastMessage.getParticipant() : null;
                String participantName = sender != null ? sender.getName() : null;
                if (participantName != null) {
                    // Messages of type 18 and 19 get no sender prefix
                    MessageVO typeCheckMessage = thread.getLastMessageVO();
                    if (typeCheckMessage == null || typeCheckMessage.getMessageType() != 18) {
                        MessageVO secondTypeCheckMessage = thread.getLastMessageVO();
                        showParticipantName = secondTypeCheckMessage == null || secondTypeCheckMessage.getMessageType() != 19;
                    }
                }
            }
            MessageVO lastMessageVO = thread.getLastMessageVO();
            Participant participant = lastMessageVO != null ? lastMessageVO.getParticipant() : null;
            String senderName = null;
            // The own-user check runs first, so it wins over contact names. With no sender and a
            // null currentUserId, areEqual(null, null) is true and the label still resolves to the
            // "me" string.
            if (Intrinsics.areEqual(participant != null ? participant.getCoreUserId() : null, currentUserId)) {
                // Each branch opens a replace group with its own key, so the composer keeps its
                // slots aligned when a later run takes a different branch.
                composer2.startReplaceGroup(1713856074);
                senderName = StringResources_androidKt.stringResource(AppResources4.String.me, composer2, 0);
                composer2.endReplaceGroup();
            } else {
                MessageVO lastMessageVO2 = thread.getLastMessageVO();
                Participant participant2 = lastMessageVO2 != null ? lastMessageVO2.getParticipant() : null;
                String contactName = participant2 != null ? participant2.getContactName() : null;
                // For other senders the order is contact name, then profile name, then username;
                // only the last branch may leave senderName null.
                if (contactName != null) {
                    composer2.startReplaceGroup(1713860309);
                    composer2.endReplaceGroup();
                    senderName = thread.getLastMessageVO().getParticipant().getContactName();
                } else {
                    MessageVO lastMessageVO3 = thread.getLastMessageVO();
                    Participant participant3 = lastMessageVO3 != null ? lastMessageVO3.getParticipant() : null;
                    if ((participant3 != null ? participant3.getName() : null) != null) {
                        composer2.startReplaceGroup(1590167956);
                        composer2.endReplaceGroup();
                        MessageVO lastMessageVO4 = thread.getLastMessageVO();
                        if (lastMessageVO4 != null) {
                            Participant participant4 = lastMessageVO4.getParticipant();
                            if (participant4 != null) {
                                senderName = participant4.getName();
                            }
                        }
                    } else {
                        composer2.startReplaceGroup(1590214704);
                        composer2.endReplaceGroup();
                        MessageVO lastMessageVO5 = thread.getLastMessageVO();
                        if (lastMessageVO5 != null) {
                            Participant participant5 = lastMessageVO5.getParticipant();
                            if (participant5 != null) {
                                senderName = participant5.getUsername();
                            }
                        }
                    }
                }
            }
            if (showParticipantName) {
                composer2.startReplaceGroup(1590256058);
                // A null name still yields a label: senderName null gives username "" and the text
                // becomes ":".
                if (senderName == null) {
                    username = "";
                } else {
                    username = senderName;
                }
                String senderLabel = username + ":";
                int start = TextAlign.Companion.getStart_e0LSkKk();
                TextStyle textStyle;
                // Unread messages on an unmuted thread use titleMedium; zero unread or a muted
                // thread uses bodySmall, so unreadCount 3 with mute on gives bodySmall.
                if (thread.getUnreadCount() > 0L && !thread.isMute()) {
                    composer2.startReplaceGroup(1713872885);
                    textStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getTitleMedium();
                } else {
                    composer2.startReplaceGroup(1713874227);
                    textStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodySmall();
                }
                composer2.endReplaceGroup();
                // dirty << 3 & 0x70 moves the modifier's slot from bits 1-3 to bits 4-6, its
                // position as the second argument of the text call.
                TextKt.Text_Nvy7gAk(senderLabel, modifier, ColorKt.getBlue016(), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(start), 0L, 0, false, 1, 0, null, textStyle, composer2, dirty << 3 & 0x70, 24576, 113656);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1590534872);
                composer2.endReplaceGroup();
            }
        }
        // A non-null scope lets the runtime rerun this function alone; the lambda captures the
        // modifier after the default was substituted.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final Modifier modifier2 = modifier;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ThreadMessageParticipantComponentKt.ThreadMessageParticipantComponentUpdate(modifier2, thread, currentUserId, changedFlags, defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    static final Unit ThreadMessageParticipantComponentUpdate(Modifier modifier, Thread thread, Long currentUserId, int changedFlags, int defaultFlags, Composer composer, int changed) {
        // Rebuilds the changed flags for a forced recomposition
        int flags = changedFlags | 1;
        // lowBits picks the 2-bit and highBits the 4-bit of every slot. The expression turns 4
        // (changed) into 2 (unchanged) and keeps 0, 2 and 6, so a thread slot of 32 becomes 16.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ThreadMessageParticipantComponent(modifier, thread, currentUserId, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultFlags);
        return Unit.INSTANCE;
    }
}
