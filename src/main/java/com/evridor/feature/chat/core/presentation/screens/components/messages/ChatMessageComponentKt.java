/*
 * Renders one chat message by choosing one child composable from the message: nothing for a null
 * message or for message types 13 and 14, a participant add/remove row for types 18 and 19, and
 * otherwise a bot message, a transfer message or the normal message layout. ChatMessageComponent
 * first turns the caller's change masks into dirty masks and resolves the defaulted parameters. It
 * then keeps two derived booleans in composition, own-message and transfer, and forwards only the
 * relevant arguments with their dirty bits moved to the child's slot positions. Afterwards it
 * registers a ChatMessageComponentBinding with the restart scope; that binding calls
 * recomposeChatMessageComponent, which rewrites the stored masks and enters ChatMessageComponent
 * again.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages;

import android.net.Uri;

import androidx.compose.ui.Modifier;

import app.fetch.ChatThreadUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.evridor.core.data.model.ChatThreadFileDownloaderAttachment;
import com.evridor.feature.chat.common.data.model.ChatFileModel;
import com.evridor.feature.chat.common.data.model.NextButton;
import com.evridor.feature.chat.core.presentation.screens.bot.BotEvents;
import com.evridor.feature.chat.core.presentation.screens.bot.BotViewModel;
import com.evridor.feature.chat.core.presentation.screens.bot.components.BotMessageComponentKt;
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadFileViewModel;
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel;
import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferCardToCardConfirmViewModel_HiltModules;
import com.fennolin.podchat.chat.reaction.model.ReactionCount;
import com.fennolin.podchat.mainmodel.AddRemoveParticipantVO;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.mainmodel.Participant;

public final class ChatMessageComponentKt {
    /**
     * Parameter k has its change state in changed, changed1 … changed4 according to k / 10, in
     * three bits starting at bit 3 * (k % 10) + 1. Bit 0 of changed is the force flag. The low two
     * bits of a slot mean uncertain (0), same (1), different (2) or static (3), and the third bit
     * is stability. Every path through the body keeps its start and end group calls paired,
     * because the composer lays out its slot table by that nesting.
     */
    public static final void ChatMessageComponent(Modifier modifier, int threadType, Long userId, boolean isSelected,
            boolean isSelectionMode, boolean isFirstInGroup, boolean isGroupThread, boolean isLastInGroup,
            boolean showReactions, boolean isPinned, boolean showTime, String searchQuery, MessageVO message,
            ReactionCount reactionCount, int itemIndex, boolean isLoading, boolean isVoicePlaying,
            ChatVoicePlayerViewModel voicePlayerViewModel, ChatDownloadFileViewModel.ScreenState downloadState,
            BotViewModel.ScreenState botState, Function1<? super Participant, Unit> onParticipantClick,
            Function1<? super MessageVO, Unit> onMessageClick, Function1<? super MessageVO, Unit> onMessageLongClick,
            Function1<? super MessageVO, Unit> onReplyClick, Function0<Unit> onRetryClick,
            Function2<? super MessageVO, ? super String, Unit> onReactionClick,
            Function2<? super MessageVO, ? super String, Unit> onLinkClick,
            Function2<? super MessageVO, ? super String, Unit> onMentionClick,
            Function1<? super MessageVO, Unit> onForwardClick, Function1<? super MessageVO, Unit> onDeleteClick,
            Function2<? super ChatFileModel, ? super MessageVO, Unit> onFileClick,
            Function1<? super ChatThreadFileDownloaderAttachment, Unit> onDownloadClick,
            Function0<Unit> onCancelDownloadClick, Function2<? super Uri, ? super String, Unit> onOpenFile,
            Function2<? super Uri, ? super String, Unit> onShareFile, Function1<? super BotEvents, Unit> onBotEvent,
            Function1<? super NextButton, Unit> onNextButtonClick, boolean isHighlighted, boolean showUnreadDivider,
            int unreadCount, Function1<? super Integer, Unit> onScrollToIndex, Function0<Unit> onLoadMore,
            Composer composer, int changed, int changed1, int changed2, int changed3, int changed4, int defaults,
            int defaults1) {
        // Opens the restart group that endRestartGroup closes at the end of the method; the
        // returned composer is used for everything after this point.
        composer = composer.startRestartGroup(-1407041307);
        // Compose change tracking: each parameter owns a slot of bits in one of the dirty masks.
        int modifierDefault = defaults & 1;
        int dirty;
        // A defaulted modifier is marked 6, both state bits set, which means static and never
        // compared. If the caller sent no information, meaning bits 1 and 2 are zero,
        // composer.changed compares the value with the stored one and records 4 for different or 2
        // for same. Example: changed = 0 and a new modifier give dirty = 4.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 occupies bits 4 to 6, so 32 means different and 16 means same; every later slot
        // repeats this pattern three bits higher.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(threadType) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(userId) ? 256 : 128;
        }
        // The boolean is autoboxed through Boolean.valueOf, whose TRUE and FALSE instances are
        // shared, so an instance comparison here amounts to a value comparison.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(isSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(isSelectionMode) ? 16384 : 8192;
        }
        // A defaulted parameter gets both state bits of its slot, for example 0x30000 for slot 5,
        // because its value is fixed further down and nothing needs to be compared.
        int isFirstInGroupDefault = defaults & 0x20;
        if (isFirstInGroupDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(isFirstInGroup) ? 131072 : 65536;
        }
        int isGroupThreadDefault = defaults & 0x40;
        if (isGroupThreadDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(isGroupThread) ? 1048576 : 524288;
        }
        int isLastInGroupDefault = defaults & 0x80;
        if (isLastInGroupDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(isLastInGroup) ? 8388608 : 4194304;
        }
        int showReactionsDefault = defaults & 0x100;
        if (showReactionsDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(showReactions) ? 67108864 : 33554432;
        }
        int isPinnedDefault = defaults & 0x200;
        if (isPinnedDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(isPinned) ? 536870912 : 268435456;
        }
        // Parameters 10 to 19 go into dirty1, starting again at slot 0 with showTime.
        int showTimeDefault = defaults & 0x400;
        int dirty1;
        if (showTimeDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(showTime) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(searchQuery) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(message) ? 256 : 128;
        }
        // reactionCount is parameter 13, so its default flag is bit 13 of defaults (0x2000). The
        // bit index in defaults always equals the parameter index.
        int reactionCountDefault = defaults & 0x2000;
        if (reactionCountDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(reactionCount) ? 2048 : 1024;
        }
        int itemIndexDefault = defaults & 0x4000;
        if (itemIndexDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(itemIndex) ? 16384 : 8192;
        }
        int isLoadingDefault = defaults & 0x8000;
        if (isLoadingDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(isLoading) ? 131072 : 65536;
        }
        int isVoicePlayingDefault = defaults & 0x10000;
        if (isVoicePlayingDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(isVoicePlaying) ? 1048576 : 524288;
        }
        int voicePlayerViewModelDefault = defaults & 0x20000;
        if (voicePlayerViewModelDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(voicePlayerViewModel) ? 8388608 : 4194304;
        }
        // Unlike the other defaulted parameters, a defaulted downloadState is marked same
        // (33554432) rather than static. That slot is cleared again further down once the default
        // object has been built.
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= (defaults & 0x40000) == 0 && composer.changedInstance(downloadState) ? 67108864 : 33554432;
        }
        // botState follows the same scheme in the top slot of dirty1, bits 28 to 30.
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= (defaults & 0x80000) == 0 && composer.changedInstance(botState) ? 536870912 : 268435456;
        }
        // Parameters 20 to 29, the callbacks from onParticipantClick to onDeleteClick, go into
        // dirty2.
        int onParticipantClickDefault = defaults & 0x100000;
        int dirty2;
        if (onParticipantClickDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onParticipantClick) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int onMessageClickDefault = defaults & 0x200000;
        if (onMessageClickDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(onMessageClick) ? 32 : 16;
        }
        int onMessageLongClickDefault = defaults & 0x400000;
        if (onMessageLongClickDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changedInstance(onMessageLongClick) ? 256 : 128;
        }
        int onReplyClickDefault = defaults & 0x800000;
        if (onReplyClickDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(onReplyClick) ? 2048 : 1024;
        }
        int onRetryClickDefault = defaults & 0x1000000;
        if (onRetryClickDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onRetryClick) ? 16384 : 8192;
        }
        int onReactionClickDefault = defaults & 0x2000000;
        if (onReactionClickDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(onReactionClick) ? 131072 : 65536;
        }
        int onLinkClickDefault = defaults & 0x4000000;
        if (onLinkClickDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.changedInstance(onLinkClick) ? 1048576 : 524288;
        }
        int onMentionClickDefault = defaults & 0x8000000;
        if (onMentionClickDefault != 0) {
            dirty2 |= 0xc00000;
        } else if ((changed2 & 0xc00000) == 0) {
            dirty2 |= composer.changedInstance(onMentionClick) ? 8388608 : 4194304;
        }
        int onForwardClickDefault = defaults & 0x10000000;
        if (onForwardClickDefault != 0) {
            dirty2 |= 0x6000000;
        } else if ((changed2 & 0x6000000) == 0) {
            dirty2 |= composer.changedInstance(onForwardClick) ? 67108864 : 33554432;
        }
        int onDeleteClickDefault = defaults & 0x20000000;
        if (onDeleteClickDefault != 0) {
            dirty2 |= 0x30000000;
        } else if ((changed2 & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(onDeleteClick) ? 536870912 : 268435456;
        }
        // dirty3 holds parameters 30 to 39. From onDownloadClick on, the default flags are read
        // from defaults1 instead of defaults.
        int onFileClickDefault = defaults & 0x40000000;
        int dirty3;
        if (onFileClickDefault != 0) {
            dirty3 = changed3 | 6;
        } else if ((changed3 & 6) == 0) {
            dirty3 = changed3 | (composer.changedInstance(onFileClick) ? 4 : 2);
        } else {
            dirty3 = changed3;
        }
        int onDownloadClickDefault = defaults1 & 1;
        if (onDownloadClickDefault != 0) {
            dirty3 |= 0x30;
        } else if ((changed3 & 0x30) == 0) {
            dirty3 |= composer.changedInstance(onDownloadClick) ? 32 : 16;
        }
        int onCancelDownloadClickDefault = defaults1 & 2;
        if (onCancelDownloadClickDefault != 0) {
            dirty3 |= 0x180;
        } else if ((changed3 & 0x180) == 0) {
            dirty3 |= composer.changedInstance(onCancelDownloadClick) ? 256 : 128;
        }
        int onOpenFileDefault = defaults1 & 4;
        if (onOpenFileDefault != 0) {
            dirty3 |= 0xc00;
        } else if ((changed3 & 0xc00) == 0) {
            dirty3 |= composer.changedInstance(onOpenFile) ? 2048 : 1024;
        }
        int onShareFileDefault = defaults1 & 8;
        if (onShareFileDefault != 0) {
            dirty3 |= 0x6000;
        } else if ((changed3 & 0x6000) == 0) {
            dirty3 |= composer.changedInstance(onShareFile) ? 16384 : 8192;
        }
        int onBotEventDefault = defaults1 & 0x10;
        if (onBotEventDefault != 0) {
            dirty3 |= 0x30000;
        } else if ((changed3 & 0x30000) == 0) {
            dirty3 |= composer.changedInstance(onBotEvent) ? 131072 : 65536;
        }
        int onNextButtonClickDefault = defaults1 & 0x20;
        if (onNextButtonClickDefault != 0) {
            dirty3 |= 0x180000;
        } else if ((changed3 & 0x180000) == 0) {
            dirty3 |= composer.changedInstance(onNextButtonClick) ? 1048576 : 524288;
        }
        int isHighlightedDefault = defaults1 & 0x40;
        if (isHighlightedDefault != 0) {
            dirty3 |= 0xc00000;
        } else if ((changed3 & 0xc00000) == 0) {
            dirty3 |= composer.changedInstance(isHighlighted) ? 8388608 : 4194304;
        }
        int showUnreadDividerDefault = defaults1 & 0x80;
        if (showUnreadDividerDefault != 0) {
            dirty3 |= 0x6000000;
        } else if ((changed3 & 0x6000000) == 0) {
            dirty3 |= composer.changedInstance(showUnreadDivider) ? 67108864 : 33554432;
        }
        int unreadCountDefault = defaults1 & 0x100;
        if (unreadCountDefault != 0) {
            dirty3 |= 0x30000000;
        } else if ((changed3 & 0x30000000) == 0) {
            // unreadCount is a plain int and is compared with changed(int), like threadType and
            // itemIndex.
            dirty3 |= composer.changed(unreadCount) ? 536870912 : 268435456;
        }
        // dirty4 holds only the last two parameters, onScrollToIndex and onLoadMore.
        int onScrollToIndexDefault = defaults1 & 0x200;
        int dirty4;
        if (onScrollToIndexDefault != 0) {
            dirty4 = changed4 | 6;
        } else if ((changed4 & 6) == 0) {
            dirty4 = changed4 | (composer.changedInstance(onScrollToIndex) ? 4 : 2);
        } else {
            dirty4 = changed4;
        }
        int onLoadMoreDefault = defaults1 & 0x400;
        if (onLoadMoreDefault != 0) {
            dirty4 |= 0x30;
        } else if ((changed4 & 0x30) == 0) {
            dirty4 |= composer.changedInstance(onLoadMore) ? 32 : 16;
        }
        // 306783378 is 0x12492492, the pattern in which every slot of a full mask has only its
        // same bit set. Masking with 0x12492493 also keeps bit 0, so the body runs when any slot
        // is not known to be the same or when a recomposition is forced. dirty4 has two slots,
        // which is why it is checked with 0x13 against 18. Example: a modifier found different
        // puts 4 into bits 1 to 3, dirty no longer matches the pattern, and the body runs. When
        // the composer says no, the else branch skips the whole group.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x12492493 & dirty1) != 306783378
                || (0x12492493 & dirty2) != 306783378 || (0x12492493 & dirty3) != 306783378
                || (dirty4 & 0x13) != 18, dirty & 1)) {
            // Default resolution sits in its own group so that the composer can skip it as a unit.
            composer.startDefaults();
            // Bit 0 of changed is set by recomposeChatMessageComponent on a restart. The replayed
            // arguments were already resolved, so the defaults group is skipped and the stored
            // values are used unchanged.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // The two ScreenState slots are cleared to uncertain even on this path. A replayed
                // default ScreenState is therefore compared by the children themselves instead of
                // being reported as the same.
                if ((0x40000 & defaults) != 0) {
                    dirty1 &= 0xf1ffffff;
                }
                if ((defaults & 0x80000) != 0) {
                    dirty1 &= 0x8fffffff;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                // Among the defaulted booleans, showTime and showUnreadDivider default to true and
                // all others to false. reactionCount and voicePlayerViewModel default to null, and
                // itemIndex and unreadCount default to 0.
                isFirstInGroup = isFirstInGroupDefault != 0 ? false : isFirstInGroup;
                isGroupThread = isGroupThreadDefault != 0 ? false : isGroupThread;
                if (isLastInGroupDefault != 0) {
                    isLastInGroup = false;
                }
                showReactions = showReactionsDefault != 0 ? false : showReactions;
                isPinned = isPinnedDefault != 0 ? false : isPinned;
                showTime = showTimeDefault != 0 ? true : showTime;
                reactionCount = reactionCountDefault != 0 ? null : reactionCount;
                itemIndex = itemIndexDefault != 0 ? 0 : itemIndex;
                isLoading = isLoadingDefault != 0 ? false : isLoading;
                isVoicePlaying = isVoicePlayingDefault != 0 ? false : isVoicePlaying;
                voicePlayerViewModel = voicePlayerViewModelDefault != 0 ? null : voicePlayerViewModel;
                if ((defaults & 0x40000) != 0) {
                    // This object is not remembered, so a new one is created every time the
                    // defaults run. Clearing its dirty slot keeps children from treating the fresh
                    // object as unchanged.
                    downloadState = new ChatDownloadFileViewModel.ScreenState(false, null, null, null, 15, null);
                    dirty1 &= 0xf1ffffff;
                }
                if ((defaults & 0x80000) != 0) {
                    // Built and cleared the same way as downloadState, in botState's slot at bits
                    // 28 to 30 of dirty1.
                    botState = new BotViewModel.ScreenState(false, false, false, null, null, null, null, 127, null);
                    dirty1 &= 0x8fffffff;
                }
                // Each defaulted callback is a no-op lambda stored in composition through
                // rememberedValue and updateRememberedValue. The same instance is therefore reused
                // across recompositions, and children that compare it see no change. Remembered
                // slots are matched in the order they are read, so the sequence of these blocks
                // must stay the same between compositions for each lambda to be found again.
                if (onParticipantClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    // getEmpty() is the composer's marker for a slot with nothing stored yet, as
                    // on the first composition of this call.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<Participant, Unit>) participant -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    onParticipantClick = (Function1) remembered;
                }
                if (onMessageClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<MessageVO, Unit>) messageVO -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    onMessageClick = (Function1) remembered;
                }
                if (onMessageLongClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<MessageVO, Unit>) messageVO -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    onMessageLongClick = (Function1) remembered;
                }
                if (onReplyClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<MessageVO, Unit>) messageVO -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    onReplyClick = (Function1) remembered;
                }
                if (onRetryClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    onRetryClick = (Function0) remembered;
                }
                if (onReactionClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function2<MessageVO, String, Unit>) (messageVO, text) -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    onReactionClick = (Function2) remembered;
                }
                if (onLinkClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function2<MessageVO, String, Unit>) (messageVO, text) -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    onLinkClick = (Function2) remembered;
                }
                if (onMentionClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function2<MessageVO, String, Unit>) (messageVO, text) -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    onMentionClick = (Function2) remembered;
                }
                if (onForwardClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<MessageVO, Unit>) messageVO -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    onForwardClick = (Function1) remembered;
                }
                if (onDeleteClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<MessageVO, Unit>) messageVO -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    onDeleteClick = (Function1) remembered;
                }
                if (onFileClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function2<ChatFileModel, MessageVO, Unit>) (file, messageVO) -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    onFileClick = (Function2) remembered;
                }
                if (onDownloadClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<ChatThreadFileDownloaderAttachment, Unit>) attachment -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    onDownloadClick = (Function1) remembered;
                }
                if (onCancelDownloadClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    onCancelDownloadClick = (Function0) remembered;
                }
                if (onOpenFileDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function2<Uri, String, Unit>) (uri, name) -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    onOpenFile = (Function2) remembered;
                }
                if (onShareFileDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function2<Uri, String, Unit>) (uri, name) -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    onShareFile = (Function2) remembered;
                }
                if (onBotEventDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<BotEvents, Unit>) event -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    onBotEvent = (Function1) remembered;
                }
                if (onNextButtonClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<NextButton, Unit>) button -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    onNextButtonClick = (Function1) remembered;
                }
                // These three plain values are assigned here, after the callback defaults, but
                // they consume no remembered slot, so their position does not affect the slot
                // order.
                isHighlighted = isHighlightedDefault != 0 ? false : isHighlighted;
                showUnreadDivider = showUnreadDividerDefault != 0 ? true : showUnreadDivider;
                unreadCount = unreadCountDefault != 0 ? 0 : unreadCount;
                // The last two callbacks follow the same remember pattern as the ones above.
                if (onScrollToIndexDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<Integer, Unit>) index -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    onScrollToIndex = (Function1) remembered;
                }
                if (onLoadMoreDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    onLoadMore = (Function0) remembered;
                }
            }
            // Closes the defaults group. From here on, every parameter holds either the caller's
            // value or its resolved default.
            composer.endDefaults();
            // A null message still opens and closes a replace group, with no content inside it, so
            // both branches of this check add exactly one group.
            if (message == null) {
                composer.startReplaceGroup(1715251154);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1715251155);
                // Worked out from userId and message again when either of them changes.
                boolean ownMessageKeysChanged = composer.changed(userId) | composer.changedInstance(message);
                Object ownMessageValue = composer.rememberedValue();
                if (ownMessageKeysChanged || ownMessageValue == Composer.Companion.getEmpty()) {
                    // The flag comes from ChatThreadUtils.isOwnMessage(userId, message) and is
                    // kept in a MutableState with structural equality. It is recomputed only when
                    // userId or message changes or when nothing has been stored yet.
                    ownMessageValue = SnapshotStateKt.mutableStateOf(Boolean.valueOf(ChatThreadUtils.isOwnMessage(userId, message)), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(ownMessageValue);
                }
                MutableState ownMessageState = (MutableState) ownMessageValue;
                // Types 13 and 14 take the empty-group branch at the bottom, and types 18 and 19
                // go to the participant add/remove row. Every other type reaches the bot, transfer
                // or normal layouts.
                int messageType = message.getMessageType();
                if (messageType != 13 && messageType != 14) {
                    if (messageType != 18) {
                        if (messageType != 19) {
                            composer.startReplaceGroup(-1662349868);
                            // isBotMessage receives the own-message flag, the threadType and the
                            // message's system metadata; a true result sends the message to
                            // BotMessageComponent.
                            if (ChatThreadUtils.isBotMessage(isVisible(ownMessageState), threadType,
                                    message.getSystemMetadata())) {
                                composer.startReplaceGroup(-1662307336);
                                // The dirty slots of the forwarded arguments are moved to the
                                // child's slot positions. botState's bits 28 to 30 in dirty1 shift
                                // right by 21 to bits 7 to 9 (child slot 2). message's bits 7 to 9
                                // shift left by 3 to slot 3. isLoading's bits 16 to 18 shift right
                                // by 3 to slot 4. onBotEvent already sits in slot 5 of dirty3. The
                                // trailing 2 marks the child's second parameter as defaulted,
                                // matching the null passed for it.
                                BotMessageComponentKt.BotMessageComponent(modifier, null, botState, message, isLoading,
                                        onBotEvent, composer,
                                        dirty & 0xe | dirty1 >> 21 & 0x380 | dirty1 << 3 & 0x1c00
                                        | 0xe000 & dirty1 >> 3 | dirty3 & 0x70000, 2);
                            } else {
                                composer.startReplaceGroup(-1662013766);
                                // Keyed on message only, so a change to threadType or userId alone
                                // keeps the stored transfer flag.
                                boolean transferKeyChanged = composer.changedInstance(message);
                                Object transferValue = composer.rememberedValue();
                                if (transferKeyChanged || transferValue == Composer.Companion.getEmpty()) {
                                    // Decides through an indirect call whether the message is shown as a transfer.
                                    Object[] arguments = {message};
                                    // Three process ids are read before the dispatch call and a
                                    // fourth inside its argument list. The dispatch result is cast
                                    // to Boolean and unboxed, so a null or non-Boolean result
                                    // throws here.
                                    int firstProcessId = SmartTransferCardToCardConfirmViewModel_HiltModules.getProcessId();
                                    int secondProcessId = SmartTransferCardToCardConfirmViewModel_HiltModules.getProcessId();
                                    int thirdProcessId = SmartTransferCardToCardConfirmViewModel_HiltModules.getProcessId();
                                    transferValue = SnapshotStateKt.mutableStateOf(Boolean.valueOf(((Boolean) ChatThreadUtils.dispatch(
                                            firstProcessId, -1076331163,
                                            SmartTransferCardToCardConfirmViewModel_HiltModules.getProcessId(),
                                            secondProcessId, 1076331165, thirdProcessId, arguments)).booleanValue()), SnapshotStateKt.structuralEqualityPolicy());
                                    composer.updateRememberedValue(transferValue);
                                }
                                // A true transfer flag selects ChatTransferMessage, which receives
                                // the own-message flag as a plain boolean read at this point
                                // rather than the state itself.
                                if (isExpanded((MutableState) transferValue)) {
                                    composer.startReplaceGroup(-1661939893);
                                    boolean ownMessage = isVisible(ownMessageState);
                                    // shiftedDirty moves the higher slots of dirty down.
                                    // isGroupThread's bits 19 to 21 become bits 4 to 6 (child slot
                                    // 1), and isLastInGroup's bits 22 to 24 become bits 7 to 9
                                    // (slot 2). message moves from dirty1 bits 7 to 9 to bits 28
                                    // to 30, the child's slot 9. The ownMessage slot is left at
                                    // zero, so the child compares it itself. The second mask moves
                                    // onReplyClick and onRetryClick from dirty2 slots 3 and 4 to
                                    // the first two slots of the child's next mask.
                                    int shiftedDirty = dirty >> 15;
                                    ChatTransferMessageKt.ChatTransferMessage(modifier, isGroupThread, isLastInGroup,
                                            showTime, userId, itemIndex, isPinned, reactionCount, ownMessage, message,
                                            onReplyClick, onRetryClick, composer,
                                            shiftedDirty & 0x380 | (dirty & 0xe | shiftedDirty & 0x70)
                                            | dirty1 << 9 & 0x1c00 | dirty << 6 & 0xe000 | dirty1 << 3 & 0x70000
                                            | dirty >> 9 & 0x380000 | dirty1 << 12 & 0x1c00000
                                            | dirty1 << 21 & 0x70000000, dirty2 >> 9 & 0x7e, 0);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-1661303308);
                                    // ChatMessageNormal takes isLoading and isVoicePlaying before
                                    // searchQuery and takes showTime after itemIndex, so the masks
                                    // reorder slots. dirty & 0x7ffffffe passes slots 0 to 9
                                    // through unchanged, with the force bit dropped. Example:
                                    // isLoading at dirty1 bits 16 to 18 shifts right by 15 to bits
                                    // 1 to 3, the first slot of the child's second mask, which is
                                    // its eleventh parameter. botState is not passed, so its bits
                                    // are dropped.
                                    int shiftedDirty1 = dirty1 << 3;
                                    int shiftedDirty3 = dirty3 >> 6;
                                    int shiftedDirty4 = dirty4 << 24;
                                    ChatMessageNormalKt.ChatMessageNormal(modifier, threadType, userId, isSelected,
                                            isSelectionMode, isFirstInGroup, isGroupThread, isLastInGroup,
                                            showReactions, isPinned, isLoading, isVoicePlaying, searchQuery, message,
                                            reactionCount, itemIndex, showTime, voicePlayerViewModel, downloadState,
                                            onParticipantClick, onMessageClick, onMessageLongClick, onReplyClick,
                                            onRetryClick, onReactionClick, onLinkClick, onMentionClick, onForwardClick,
                                            onDeleteClick, onFileClick, onDownloadClick, onCancelDownloadClick,
                                            onOpenFile, onShareFile, onNextButtonClick, isHighlighted,
                                            showUnreadDivider, unreadCount, onScrollToIndex, onLoadMore, composer,
                                            dirty & 0x7ffffffe,
                                            shiftedDirty1 & 0x70000
                                            | (dirty1 >> 15 & 0x7e | shiftedDirty1 & 0x380 | shiftedDirty1 & 0x1c00
                                            | 0xe000 & shiftedDirty1)
                                            | dirty1 << 18 & 0x380000 | 0x1c00000 & dirty1 | 0xe000000 & dirty1
                                            | dirty2 << 27 & 0x70000000,
                                            dirty2 >> 3 & 0xffffffe | dirty3 << 27 & 0x70000000,
                                            dirty3 >> 3 & 0x1ffe | 0xe000 & shiftedDirty3 | 0x70000 & shiftedDirty3
                                            | 0x380000 & shiftedDirty3 | shiftedDirty3 & 0x1c00000
                                            | 0xe000000 & shiftedDirty4 | 0x70000000 & shiftedDirty4, 0, 0);
                                    composer.endReplaceGroup();
                                }
                            }
                            // The first call closes whichever of the bot or non-bot groups was
                            // opened. The second closes the group opened before the isBotMessage
                            // check.
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        } else {
                            // Type 19 passes false as the fourth argument, while type 18 below
                            // passes true; the two calls are otherwise the same.
                            composer.startReplaceGroup(-1662714366);
                            long time = message.getTime();
                            AddRemoveParticipantVO addRemoveParticipantVO = message.getAddRemoveParticipantVO();
                            Participant participant = message.getParticipant();
                            // dirty & 0xe passes the modifier slot, and 0xc00 marks the literal
                            // boolean in slot 3 as static. dirty >> 3 & 0x70000 moves
                            // isGroupThread from bits 19 to 21 to bits 16 to 18, the child's slot
                            // 5.
                            ParticipantsAddedComponentKt.ParticipantsAddRemoveComponent(modifier, participant,
                                    addRemoveParticipantVO, false, time, isGroupThread, composer,
                                    0x70000 & dirty >> 3 | (dirty & 0xe | 0xc00), 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-1663051677);
                        long time = message.getTime();
                        AddRemoveParticipantVO addRemoveParticipantVO = message.getAddRemoveParticipantVO();
                        Participant participant = message.getParticipant();
                        ParticipantsAddedComponentKt.ParticipantsAddRemoveComponent(modifier, participant,
                                addRemoveParticipantVO, true, time, isGroupThread, composer,
                                0x70000 & dirty >> 3 | (dirty & 0xe | 0xc00), 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1663139655);
                    composer.endReplaceGroup();
                }
                // Closes the group opened for a non-null message. This pairs it with the empty
                // group of the null branch.
                composer.endReplaceGroup();
            }
        } else {
            // Nothing needed to run, so the composer keeps everything this group produced last
            // time.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the body can invalidate this group.
        // Otherwise the binding is registered so that only this call runs again. It stores the
        // resolved values, including default lambdas and ScreenState objects, together with the
        // original, not the dirty, masks and default flags.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ChatMessageComponentBinding(modifier, threadType, userId, isSelected,
                    isSelectionMode, isFirstInGroup, isGroupThread, isLastInGroup, showReactions, isPinned, showTime,
                    searchQuery, message, reactionCount, itemIndex, isLoading, isVoicePlaying, voicePlayerViewModel,
                    downloadState, botState, onParticipantClick, onMessageClick, onMessageLongClick, onReplyClick,
                    onRetryClick, onReactionClick, onLinkClick, onMentionClick, onForwardClick, onDeleteClick,
                    onFileClick, onDownloadClick, onCancelDownloadClick, onOpenFile, onShareFile, onBotEvent,
                    onNextButtonClick, isHighlighted, showUnreadDivider, unreadCount, onScrollToIndex, onLoadMore,
                    changed, changed1, changed2, changed3, changed4, defaults, defaults1));
        }
    }

    /**
     * Reads the Boolean held by the own-message state. The state must be an State, or the cast
     * fails.
     */
    private static final boolean isVisible(MutableState<Boolean> mutableState) {
        return (Boolean) ((State) mutableState).getValue();
    }

    /**
     * Reads the remembered transfer flag in the same way isVisible reads the own-message flag.
     * Both states are created from Boolean.valueOf, so they hold a non-null Boolean.
     */
    private static final boolean isExpanded(MutableState<Boolean> mutableState) {
        return (Boolean) ((State) mutableState).getValue();
    }

    /**
     * Called from ChatMessageComponentBinding.invoke. It re-enters ChatMessageComponent with the
     * stored arguments and rewritten masks and then returns Unit.INSTANCE.
     */
    static final Unit recomposeChatMessageComponent(Modifier modifier, int threadType, Long userId, boolean isSelected,
            boolean isSelectionMode, boolean isFirstInGroup, boolean isGroupThread, boolean isLastInGroup,
            boolean showReactions, boolean isPinned, boolean showTime, String searchQuery, MessageVO message,
            ReactionCount reactionCount, int itemIndex, boolean isLoading, boolean isVoicePlaying,
            ChatVoicePlayerViewModel voicePlayerViewModel, ChatDownloadFileViewModel.ScreenState downloadState,
            BotViewModel.ScreenState botState, Function1 onParticipantClick, Function1 onMessageClick,
            Function1 onMessageLongClick, Function1 onReplyClick, Function0 onRetryClick, Function2 onReactionClick,
            Function2 onLinkClick, Function2 onMentionClick, Function1 onForwardClick, Function1 onDeleteClick,
            Function2 onFileClick, Function1 onDownloadClick, Function0 onCancelDownloadClick, Function2 onOpenFile,
            Function2 onShareFile, Function1 onBotEvent, Function1 onNextButtonClick, boolean isHighlighted,
            boolean showUnreadDivider, int unreadCount, Function1 onScrollToIndex, Function0 onLoadMore, int changed,
            int changed1, int changed2, int changed3, int changed4, int defaults, int defaults1, Composer composer,
            int force) {
        // Forces recomposition and turns the stored change flags into "same" flags.
        int forcedChanged = changed | 1;
        // In each three-bit slot, a different state (binary 10) becomes same (01), while same and
        // uncertain are kept and static (11) stays static. The stability bit and bit 0 pass
        // through the 0xc9249249 mask, so the force flag set just above survives. Example: a
        // modifier slot holding 4 (different) gives high = 4 and low = 0, and 4 >> 1 = 2, which is
        // same.
        int changedLow = forcedChanged & 0x12492492;
        int changedHigh = forcedChanged & 0x24924924;
        int changed1Low = changed1 & 0x12492492;
        int changed1High = changed1 & 0x24924924;
        int changed2Low = changed2 & 0x12492492;
        int changed2High = changed2 & 0x24924924;
        int changed3Low = changed3 & 0x12492492;
        int changed3High = changed3 & 0x24924924;
        int changed4Low = changed4 & 0x12492492;
        int changed4High = changed4 & 0x24924924;
        ChatMessageComponent(modifier, threadType, userId, isSelected, isSelectionMode, isFirstInGroup, isGroupThread,
                isLastInGroup, showReactions, isPinned, showTime, searchQuery, message, reactionCount, itemIndex,
                isLoading, isVoicePlaying, voicePlayerViewModel, downloadState, botState, onParticipantClick,
                onMessageClick, onMessageLongClick, onReplyClick, onRetryClick, onReactionClick, onLinkClick,
                onMentionClick, onForwardClick, onDeleteClick, onFileClick, onDownloadClick, onCancelDownloadClick,
                onOpenFile, onShareFile, onBotEvent, onNextButtonClick, isHighlighted, showUnreadDivider, unreadCount,
                onScrollToIndex, onLoadMore, composer,
                forcedChanged & 0xc9249249 | (changedHigh >> 1 | changedLow) | changedLow << 1 & changedHigh,
                changed1 & 0xc9249249 | (changed1High >> 1 | changed1Low) | changed1Low << 1 & changed1High,
                changed2 & 0xc9249249 | (changed2High >> 1 | changed2Low) | changed2Low << 1 & changed2High,
                changed3 & 0xc9249249 | (changed3High >> 1 | changed3Low) | changed3Low << 1 & changed3High,
                changed4 & 0xc9249249 | (changed4High >> 1 | changed4Low) | changed4Low << 1 & changed4High,
                defaults, defaults1);
        return Unit.INSTANCE;
    }
}
