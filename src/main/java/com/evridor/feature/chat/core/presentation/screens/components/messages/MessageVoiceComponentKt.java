/*
 * Renders a voice message: when a file model is given, it builds a full-width box with rounded
 * corners that reacts to tap and long press, and places ChatVoicePlayerComponent inside it with
 * play, pause, cancel, speed and seek callbacks. Each callback either forwards to onClick when
 * redirectToClick is set or calls the matching view-model method. The shown state is the view
 * model's state when there is one, else the passed ScreenState. Per-parameter change bits decide
 * whether the body runs again, remembered callbacks are rebuilt only when what they capture
 * changes, and a restart lambda re-enters the same function with adjusted flags.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.feature.chat.common.data.model.ChatFileModel;
import com.evridor.feature.chat.core.presentation.screens.components.ChatVoicePlayerComponentKt;
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.coroutines.Continuation;
import app.fetch.RoundedCornerShapeKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Holds two static methods: the composable and the helper that adjusts its change flags for a
 * restart.
 */
public final class MessageVoiceComponentKt {
    /**
     * In defaults, each set bit makes a parameter take its default: 1 modifier, 2 messageId, 4
     * chatId, 8 screenState, 16 view model, 64 onClick, 128 onLongClicked; chatFileModel and
     * redirectToClick have no default. In changed, each parameter has its own bit slot, filled in
     * by the caller.
     */
    public static final void MessageVoiceComponent(Modifier modifier, long messageId, long chatId, ChatVoicePlayerViewModel.ScreenState screenState, ChatVoicePlayerViewModel chatVoicePlayerViewModel, ChatFileModel chatFileModel, Function0<Unit> onClick, Function0<Unit> onLongClicked, boolean redirectToClick, Composer composer, int changed, int defaults) {
        Modifier actualModifier;
        long actualMessageId;
        long actualChatId;
        ChatVoicePlayerViewModel.ScreenState actualScreenState;
        ChatVoicePlayerViewModel actualViewModel;
        Function0<Unit> actualOnClick;
        Function0<Unit> actualOnLongClicked;
        // Must be paired with the endRestartGroup call near the end on every path, including the
        // skip branch.
        Composer restartComposer = composer.startRestartGroup(1881690319);
        int dirty = changed;
        // A defaulted parameter gets both bits of its slot set, so the value the caller passed is
        // never compared.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            // The higher bit of a slot (4 here, 32 and 256 below) marks a changed value, and the
            // lower bit marks an unchanged one.
            dirty |= restartComposer.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(messageId) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(chatId) ? 256 : 128;
        }
        // screenState has no early branch for a default; when defaulted it is marked as unchanged
        // without being compared.
        if ((changed & 3072) == 0) {
            if ((defaults & 8) == 0 && restartComposer.changedInstance(screenState)) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(chatVoicePlayerViewModel) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            // chatFileModel is compared with changed() unless the caller's flags hold 262144, in
            // which case changedInstance is used.
            dirty |= ((changed & 262144) == 0 ? restartComposer.changed(chatFileModel) : restartComposer.changedInstance(chatFileModel)) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changedInstance(onLongClicked) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            // The boolean is boxed for changedInstance; its slot feeds every remembered control
            // callback below.
            dirty |= restartComposer.changedInstance(redirectToClick) ? 67108864 : 33554432;
        }
        // Bit 0 of dirty forces the body to run; when it is skipped, the final else branch keeps
        // the received arguments so the restart lambda can capture them.
        if (restartComposer.shouldExecute((38347923 & dirty) != 38347922, dirty & 1)) {
            restartComposer.startDefaults();
            // When bit 1 is set and defaults are still valid, the values passed in are used as
            // they stand instead of the defaults being resolved again.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // Clears the screenState slot bits (0x1c00) because the value in use comes
                    // from the default, not from the caller.
                    dirty &= ~0x1c00;
                }
                actualModifier = modifier;
                actualMessageId = messageId;
                actualChatId = chatId;
                actualScreenState = screenState;
                actualViewModel = chatVoicePlayerViewModel;
                actualOnClick = onClick;
                actualOnLongClicked = onLongClicked;
            } else {
                // Resolves each defaulted parameter: an empty Modifier, ids of 0, and a null view
                // model.
                actualModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
                actualMessageId = (defaults & 2) != 0 ? 0L : messageId;
                actualChatId = (defaults & 4) != 0 ? 0L : chatId;
                if ((defaults & 8) != 0) {
                    // A new ScreenState is built whenever this default branch runs; its slot bits
                    // are cleared as in the other branch.
                    actualScreenState = new ChatVoicePlayerViewModel.ScreenState();
                    dirty &= ~0x1c00;
                } else {
                    actualScreenState = screenState;
                }
                actualViewModel = (defaults & 16) != 0 ? null : chatVoicePlayerViewModel;
                if ((defaults & 64) != 0) {
                    // Remembering the no-op lambda keeps the same instance across recompositions,
                    // so the handler below is not rebuilt just because a default callback was
                    // created again.
                    Object rememberedOnClick = restartComposer.rememberedValue();
                    if (rememberedOnClick == Composer.Companion.getEmpty()) {
                        rememberedOnClick = (Function0<Unit>) () -> Unit.INSTANCE;
                        restartComposer.updateRememberedValue(rememberedOnClick);
                    }
                    actualOnClick = (Function0<Unit>) rememberedOnClick;
                } else {
                    actualOnClick = onClick;
                }
                if ((defaults & 128) != 0) {
                    Object rememberedOnLongClicked = restartComposer.rememberedValue();
                    if (rememberedOnLongClicked == Composer.Companion.getEmpty()) {
                        rememberedOnLongClicked = (Function0<Unit>) () -> Unit.INSTANCE;
                        restartComposer.updateRememberedValue(rememberedOnLongClicked);
                    }
                    actualOnLongClicked = (Function0<Unit>) rememberedOnLongClicked;
                } else {
                    actualOnLongClicked = onLongClicked;
                }
            }
            restartComposer.endDefaults();
            // The view model's state wins over the passed state when it is available
            ChatVoicePlayerViewModel.ScreenState viewModelState = actualViewModel != null ? actualViewModel.getState() : null;
            ChatVoicePlayerViewModel.ScreenState displayedState = viewModelState != null ? viewModelState : actualScreenState;
            // Without a file model nothing is drawn, but an empty replace group with its own key
            // is still opened, so the two cases never share group contents.
            if (chatFileModel != null) {
                restartComposer.startReplaceGroup(-476343491);
                // The modifier passed in is made full width and clipped to 12 dp rounded corners,
                // then gets the pointer input.
                Modifier clip = ClipKt.clip(SizeKt.fillMaxWidth(actualModifier), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12)));
                // True only when the slot holds the changed bit alone; a defaulted callback has
                // both bits (12582912), the mask gives 12582912, which is not 8388608, so the
                // result is false.
                boolean onLongClickedChanged = (dirty & 29360128) == 8388608;
                boolean onClickChanged = (dirty & 3670016) == 1048576;
                Object rememberedHandler = restartComposer.rememberedValue();
                // The tap handler captures both callbacks, so it is rebuilt when either one
                // changed or on first composition.
                if (onLongClickedChanged || onClickChanged || rememberedHandler == Composer.Companion.getEmpty()) {
                    rememberedHandler = (PointerInputEventHandler) new PointerInputEventHandler() {
                        @Override
                        public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
                            // The long-click lambda is passed third and the click lambda fifth,
                            // and both ignore the Offset; the trailing 5 is passed unchanged to
                            // TapGestureDetectorKt.O.
                            Object result = TapGestureDetectorKt.O(pointerInputScope, null, (Function1<Offset, Unit>) offset -> {
                                actualOnLongClicked.invoke();
                                return Unit.INSTANCE;
                            }, null, (Function1<Offset, Unit>) offset -> {
                                actualOnClick.invoke();
                                return Unit.INSTANCE;
                            }, continuation, 5);
                            // Returns the suspension marker while the detector is suspended, and
                            // Unit once it has finished.
                            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                        }
                    };
                    restartComposer.updateRememberedValue(rememberedHandler);
                }
                // The key is the constant Unit, so only the handler passed here differs between
                // compositions.
                Modifier modifierPointerInput = SuspendingPointerInputFilterKt.pointerInput(clip, Unit.INSTANCE, (PointerInputEventHandler) rememberedHandler);
                // A centered Box layout: the steps below create or reuse its node and set its
                // measure policy, composition locals, key hash and modifier.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap compositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(restartComposer, modifierPointerInput);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // The node is created only while inserting for the first time; on later
                // compositions the existing node is reused.
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(constructor);
                } else {
                    restartComposer.useNode();
                }
                Composer nodeComposer = Updater.constructor_impl(restartComposer);
                Updater.set_impl(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(nodeComposer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is written to the node only on insert or when it differs
                // from the remembered one.
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(nodeComposer, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                Modifier.Companion companion2 = Modifier.Companion;
                // A missing file size is shown as 0.
                long size = 0L;
                Number fileSize = chatFileModel.getSize();
                if (fileSize != null) {
                    size = fileSize.longValue();
                }
                String hashCode = chatFileModel.getHashCode();
                int downloadProgress = displayedState.getDownloadProgress();
                // Each remembered callback below reads the next remembered slot in turn, so these
                // blocks must keep their order and run on every composition; reordering or
                // skipping one would mix up the stored lambdas.
                boolean redirectChanged = (dirty & 234881024) == 67108864;

                // Play is the only callback that captures messageId and chatId, so their slots are
                // keys too: a changed messageId sets 32 under mask 112, and a changed chatId sets
                // 256 under mask 896.
                boolean playKeysChanged = redirectChanged | onClickChanged | restartComposer.changedInstance(actualViewModel) | ((dirty & 112) == 32) | ((dirty & 896) == 256);
                Object rememberedPlay = restartComposer.rememberedValue();
                if (playKeysChanged || rememberedPlay == Composer.Companion.getEmpty()) {
                    rememberedPlay = (Function1<String, Unit>) voiceHash -> {
                        // With redirectToClick set, every player control calls onClick instead of
                        // the view model.
                        if (redirectToClick) {
                            actualOnClick.invoke();
                        } else if (actualViewModel != null) {
                            actualViewModel.playVoice(actualMessageId, voiceHash, actualChatId);
                        }
                        return Unit.INSTANCE;
                    };
                    restartComposer.updateRememberedValue(rememberedPlay);
                }

                // Pause captures only the redirect flag, onClick and the view model, so these are
                // its keys.
                boolean pauseKeysChanged = redirectChanged | onClickChanged | restartComposer.changedInstance(actualViewModel);
                Object rememberedPause = restartComposer.rememberedValue();
                if (pauseKeysChanged || rememberedPause == Composer.Companion.getEmpty()) {
                    rememberedPause = (Function0<Unit>) () -> {
                        if (redirectToClick) {
                            actualOnClick.invoke();
                        } else if (actualViewModel != null) {
                            actualViewModel.pauseMedia();
                        }
                        return Unit.INSTANCE;
                    };
                    restartComposer.updateRememberedValue(rememberedPause);
                }

                // Cancel uses the same keys as pause and calls cancelJob on the view model.
                boolean cancelKeysChanged = redirectChanged | onClickChanged | restartComposer.changedInstance(actualViewModel);
                Object rememberedCancel = restartComposer.rememberedValue();
                if (cancelKeysChanged || rememberedCancel == Composer.Companion.getEmpty()) {
                    rememberedCancel = (Function0<Unit>) () -> {
                        if (redirectToClick) {
                            actualOnClick.invoke();
                        } else if (actualViewModel != null) {
                            actualViewModel.cancelJob();
                        }
                        return Unit.INSTANCE;
                    };
                    restartComposer.updateRememberedValue(rememberedCancel);
                }

                // The speed lambda reads the current speed from displayedState, so that state is a
                // key as well; with speed 2 a press sets 3, and with speed 4 it sets 1.
                boolean speedKeysChanged = redirectChanged | onClickChanged | restartComposer.changedInstance(displayedState) | restartComposer.changedInstance(actualViewModel);
                Object rememberedSpeed = restartComposer.rememberedValue();
                if (speedKeysChanged || rememberedSpeed == Composer.Companion.getEmpty()) {
                    rememberedSpeed = (Function0<Unit>) () -> {
                        int speed;
                        if (redirectToClick) {
                            actualOnClick.invoke();
                        } else {
                            // Cycles the playback speed from 1 up to 4 and back to 1
                            if (displayedState.getSpeed() < 4) {
                                speed = displayedState.getSpeed() + 1;
                            } else {
                                speed = 1;
                            }
                            if (actualViewModel != null) {
                                actualViewModel.setSpeed(speed);
                            }
                        }
                        return Unit.INSTANCE;
                    };
                    restartComposer.updateRememberedValue(rememberedSpeed);
                }

                boolean seekKeysChanged = redirectChanged | onClickChanged | restartComposer.changedInstance(actualViewModel);
                Object rememberedSeek = restartComposer.rememberedValue();
                if (seekKeysChanged || rememberedSeek == Composer.Companion.getEmpty()) {
                    // The Integer position is unboxed and passed to seekMediaTo.
                    rememberedSeek = (Function1<Integer, Unit>) position -> {
                        if (redirectToClick) {
                            actualOnClick.invoke();
                        } else if (actualViewModel != null) {
                            actualViewModel.seekMediaTo(position.intValue());
                        }
                        return Unit.INSTANCE;
                    };
                    restartComposer.updateRememberedValue(rememberedSeek);
                }

                // The inner player gets a plain Modifier, because the caller's modifier is already
                // applied to the enclosing box, along with changed flag 6 and no defaults.
                ChatVoicePlayerComponentKt.ChatVoicePlayerComponent(companion2, downloadProgress, size, hashCode, (Function1) rememberedPlay, (Function0) rememberedPause, (Function0) rememberedCancel, (Function0) rememberedSpeed, (Function1) rememberedSeek, displayedState, restartComposer, 6, 0);
                // Closes the box node opened by startReusableNode above.
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-476343492);
                restartComposer.endReplaceGroup();
            }
        } else {
            // Skipped body: the arguments stay as they were received, so a later restart passes
            // the same values again.
            restartComposer.skipToGroupEnd();
            actualModifier = modifier;
            actualMessageId = messageId;
            actualChatId = chatId;
            actualScreenState = screenState;
            actualViewModel = chatVoicePlayerViewModel;
            actualOnClick = onClick;
            actualOnLongClicked = onLongClicked;
        }
        // Returns null when no restart is needed, and then no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) -> {
                // The restart passes the resolved values with the defaults bits unchanged, and
                // changed with bit 0 set, adjusted by updateChangedFlags.
                MessageVoiceComponentKt.MessageVoiceComponent(actualModifier, actualMessageId, actualChatId, actualScreenState, actualViewModel, chatFileModel, actualOnClick, actualOnLongClicked, redirectToClick, nextComposer, updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    // Re-encodes the parameter change flags for the restarted composition call
    private static int updateChangedFlags(int flags) {
        // Worked values per slot: 4 (changed) becomes 2 (0x24924924 keeps it, and it shifts right
        // by one), 2 stays 2, 6 stays 6 because both bits survive, and bit 0 passes through the
        // 0xc9249249 mask.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        return flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }
}
