/*
 * Shows a row with a switch and a notifications title that mutes or unmutes a thread. The muted
 * flag is copied into a remembered MutableState on first composition. The switch displays the
 * inverse of that flag, and its change handler calls the unmute or mute callback according to the
 * local state, then flips it. Because the state is remembered without a key, later changes to the
 * isMuted argument do not reset it. Both callbacks default to remembered no-op lambdas when the
 * caller omits them.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import com.evridor.wepod.R;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.fetch.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.components.util.SimpleSwitchKt;

import app.fetch.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChatThreadNotificationsWidgetKt {
    /**
     * In defaults, bit 0 marks modifier as omitted, and bits 2 and 3 (values 4 and 8) mark onMute
     * and onUnmute as omitted.
     */
    public static final void ChatThreadNotificationsWidget(Modifier modifier, final boolean isMuted, Function0<Unit> onMute, Function0<Unit> onUnmute, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier resolvedModifier = modifier;
        Function0<Unit> muteAction = onMute;
        Function0<Unit> unmuteAction = onUnmute;
        Composer group = composer.startRestartGroup(1440746696);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (group.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= group.changed(isMuted) ? 32 : 16;
        }
        // An omitted callback is marked static (384 fills onMute's slot at bits 7-9), so it is
        // never compared.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= group.changedInstance(onMute) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= group.changedInstance(onUnmute) ? 2048 : 1024;
        }
        // 1170 sums the "unchanged" bit of the four parameter slots (2+16+128+1024). Including bit
        // 0 in the mask means a forced recomposition always runs the body.
        if (group.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if ((defaults & 1) != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if ((defaults & 4) != 0) {
                // The no-op lambda is stored in the composition, so the same instance is returned
                // on every recomposition and the toggle handler's inputs stay stable.
                Object rememberedMute = group.rememberedValue();
                if (rememberedMute == Composer.Companion.getEmpty()) {
                    rememberedMute = (Function0<Unit>) () -> Unit.INSTANCE;
                    group.updateRememberedValue(rememberedMute);
                }
                muteAction = (Function0<Unit>) rememberedMute;
            }
            if ((defaults & 8) != 0) {
                Object rememberedUnmute = group.rememberedValue();
                if (rememberedUnmute == Composer.Companion.getEmpty()) {
                    rememberedUnmute = (Function0<Unit>) () -> Unit.INSTANCE;
                    group.updateRememberedValue(rememberedUnmute);
                }
                unmuteAction = (Function0<Unit>) rememberedUnmute;
            }
            // The state is seeded from isMuted only when the slot is empty, that is, on first
            // composition, and from then on only the toggle changes it. Structural equality means
            // writing the same Boolean does not trigger recomposition.
            Object rememberedState = group.rememberedValue();
            if (rememberedState == Composer.Companion.getEmpty()) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.valueOf(isMuted), SnapshotStateKt.structuralEqualityPolicy());
                group.updateRememberedValue(rememberedState);
            }
            final MutableState<Boolean> mutedState = (MutableState<Boolean>) rememberedState;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), group, 6);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap currentCompositionLocalMap = group.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(group, resolvedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            Composer updater = Updater.constructor_impl(group);
            Updater.set_impl(updater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            Modifier switchModifier = PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 0.0f, 11);
            // Reading the state during composition records a read, so flipping it through the
            // toggle recomposes this row and updates the switch.
            boolean muted = ChatThreadNotificationsWidget$lambda$3(mutedState);
            // A value of 2048 in bits 10-12 or 256 in bits 7-9 means onUnmute or onMute changed
            // since the last composition. Either one rebuilds the toggle lambda so it never calls
            // an old callback. Defaulted callbacks carry 3072 or 384, match neither value, and
            // keep the remembered lambda.
            boolean callbacksChanged = ((dirty & 7168) == 2048) | ((dirty & 896) == 256);
            Object rememberedToggle = group.rememberedValue();
            if (callbacksChanged || rememberedToggle == Composer.Companion.getEmpty()) {
                final Function0<Unit> unmute = unmuteAction;
                final Function0<Unit> mute = muteAction;
                // The checked value from the switch is not used; the decision rests on mutedState
                // alone.
                rememberedToggle = (Function1<Boolean, Unit>) checked -> ChatThreadNotificationsWidget$lambda$5$0$0(unmute, mute, mutedState, checked);
                group.updateRememberedValue(rememberedToggle);
            }
            Function1<Boolean, Unit> onCheckedChange = (Function1<Boolean, Unit>) rememberedToggle;
            // The switch is checked when the thread is not muted. 384 marks the padded modifier
            // argument as static.
            SimpleSwitchKt.SimpleSwitch_3tcCdPg(!muted, onCheckedChange, switchModifier, null, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, group, 384, 0, 2040);
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.notifications, group, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleLarge(), group, 0, 0, 131070);
            group.endNode();
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = group.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier scopeModifier = resolvedModifier;
            final Function0<Unit> scopeMute = muteAction;
            final Function0<Unit> scopeUnmute = unmuteAction;
            // Captures the resolved modifier and callbacks, so a restarted composition receives
            // the no-op defaults already chosen.
            endRestartGroup.updateScope((nextComposer, nextChanged) -> ChatThreadNotificationsWidget$lambda$6(scopeModifier, isMuted, scopeMute, scopeUnmute, changed, defaults, nextComposer, nextChanged));
        }
    }

    static final Unit ChatThreadNotificationsWidget$lambda$6(Modifier modifier, boolean isMuted, Function0 onMute, Function0 onUnmute, int changed, int defaults, Composer composer, int force) {
        // Re-enters with the original flags plus bit 0, which forces the body to run.
        ChatThreadNotificationsWidget(modifier, isMuted, onMute, onUnmute, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Unwraps the Boolean from the state; it is used both during composition and inside the toggle
     * handler.
     */
    private static final boolean ChatThreadNotificationsWidget$lambda$3(MutableState<Boolean> mutableState) {
        State<Boolean> state = mutableState;
        return state.getValue().booleanValue();
    }

    // Calls the unmute action when currently muted, otherwise the mute action, then flips the local state
    private static final Unit ChatThreadNotificationsWidget$lambda$5$0$0(Function0 onUnmute, Function0 onMute, MutableState mutableState, boolean checked) {
        // For example, with the state true (muted, switch shown off), a tap calls onUnmute and
        // stores false, so the next composition shows the switch on.
        if (ChatThreadNotificationsWidget$lambda$3(mutableState)) {
            onUnmute.invoke();
            ChatThreadNotificationsWidget$lambda$4(mutableState, false);
        } else {
            onMute.invoke();
            ChatThreadNotificationsWidget$lambda$4(mutableState, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * With structural equality, writing a value equal to the current one causes no recomposition.
     */
    private static final void ChatThreadNotificationsWidget$lambda$4(MutableState<Boolean> mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }
}
