/*
 * Renders a thread's info panel as a centered column. It shows one of three states in priority
 * order: a three-dots loader while loading, a failure indicator wired to the retry callback on
 * error, or else up to three label/value rows built with ChatUserInfoItem. The thread type integer
 * is matched against the ThreadType values up front to pick a localized label. That match both
 * hides the member-count row for bots and supplies the optional type row. The restart-scope lambda
 * at the end calls the same function again with the captured arguments when only this scope must
 * recompose.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import com.evridor.wepod.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.animation.ThreeDotsLoadingKt;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;

import app.fetch.AppResources;
import app.fetch.ChatParsingUtils;
import com.evridor.wepod.presentation.screens.chat.enums.ThreadType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChatThreadInfoComponentKt {
    /**
     * onRetry must be non-null and is checked right away. modifier may be null only when bit 0 of
     * defaults is set, in which case Modifier.Companion replaces it. changed carries the caller's
     * per-parameter change state, and defaults marks which parameters take their default.
     */
    public static final void ChatThreadInfoComponent(Modifier modifier, final boolean isLoading, final boolean hasError, final long memberCount, final String description, final Function0<Unit> onRetry, final Integer threadType, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier resolvedModifier = modifier;
        Intrinsics.checkNotNullParameter(onRetry, "");
        Composer group = composer.startRestartGroup(2116969760);
        // Each parameter owns a three-bit slot in changed and dirty, starting at bit 1 and spaced
        // three bits apart. In a slot, 2 means unchanged, 4 means changed and 6 means static. A
        // defaulted modifier is marked static (6), so it is never compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (group.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Only slots the caller left at zero are compared here. For example, isLoading sits at
        // bits 4-6, so a changed value adds 32 and an equal one adds 16.
        if ((changed & 48) == 0) {
            dirty |= group.changed(isLoading) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= group.changed(hasError) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= group.changed(memberCount) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= group.changed(description) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= group.changedInstance(onRetry) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= group.changed(threadType) ? 1048576 : 524288;
        }
        // 599186 is the sum of the "unchanged" bit of all seven slots
        // (2+16+128+1024+8192+65536+524288). The body is skipped only when every slot reports
        // unchanged or static and force bit 0 is clear, which lets the composer keep the last
        // output.
        if (group.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            if ((defaults & 1) != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // Label for the known thread types, null for any other type
            String threadTypeLabel;
            // Null or unrecognised type values give a null label, which later suppresses the type
            // row entirely. Each branch uses its own replace-group key, so the string remembered
            // for one branch is not reused by another.
            if (threadType != null && threadType.intValue() == ThreadType.GROUP.get()) {
                group.startReplaceGroup(-653388694);
                threadTypeLabel = StringResources_androidKt.stringResource(R.string.thread_group, group, 0);
                group.endReplaceGroup();
            } else if (threadType != null && threadType.intValue() == ThreadType.CHANNEL.get()) {
                group.startReplaceGroup(-653300344);
                threadTypeLabel = StringResources_androidKt.stringResource(R.string.thread_channel, group, 0);
                group.endReplaceGroup();
            } else if (threadType != null && threadType.intValue() == ThreadType.BOT.get()) {
                group.startReplaceGroup(-653214164);
                threadTypeLabel = StringResources_androidKt.stringResource(R.string.thread_bot, group, 0);
                group.endReplaceGroup();
            } else if (threadType != null && threadType.intValue() == ThreadType.SUPPORT.get()) {
                group.startReplaceGroup(-653127736);
                threadTypeLabel = StringResources_androidKt.stringResource(R.string.thread_support, group, 0);
                group.endReplaceGroup();
            } else {
                // The empty group keeps the group structure balanced for the no-label case.
                group.startReplaceGroup(-653058544);
                group.endReplaceGroup();
                threadTypeLabel = null;
            }
            Alignment.Companion alignment = Alignment.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are stacked from the top and centered horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getCenterHorizontally(), group, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap currentCompositionLocalMap = group.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(group, resolvedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The column layout node is created on first composition and reused on later ones.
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
            Updater.set_impl(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered one, which avoids redundant node updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Loading takes precedence over hasError, so when both are true only the loader is
            // shown.
            if (isLoading) {
                group.startReplaceGroup(-1149942476);
                ThreeDotsLoadingKt.ThreeDotsLoading_eopBjH0(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(24.0f), 0.0f, 0.0f, 13), 0L, 0L, false, group, 6, 14);
            } else if (hasError) {
                group.startReplaceGroup(-1149834255);
                // (dirty & 458752) copies onRetry's slot (bits 16-18), which is also the sixth
                // argument's slot in the callee, so its change state passes straight through. 54
                // marks the modifier and the CallStatus constant as static.
                CircularProgressBarKt.CircularProgressBar_FU0evQE(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(24.0f), 0.0f, 0.0f, 13), CallStatus.FAILURE, 0L, null, null, onRetry, group, (dirty & 458752) | 54, 28);
            } else {
                group.startReplaceGroup(-1149681115);
                // Bot threads get no member-count row, while every other type, including null,
                // shows it.
                if (threadType != null && threadType.intValue() == ThreadType.BOT.get()) {
                    group.startReplaceGroup(-1149390676);
                    group.endReplaceGroup();
                } else {
                    group.startReplaceGroup(-1149654951);
                    Modifier memberModifier = SizeKt.fillMaxWidth(Modifier.Companion);
                    String memberLabel = StringResources_androidKt.stringResource(R.string.member, group, 0);
                    String memberCountText = ChatParsingUtils.INSTANCE.formatCount(memberCount);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    ChatUserInfoItemKt.ChatUserInfoItem(memberModifier, memberLabel, false, memberCountText, materialTheme.getTypography(group, themeStable).getHeadlineLarge(), null, group, 6, 36);
                    group.endReplaceGroup();
                }
                // The type row appears for any of the four recognised types, bots included.
                if (threadTypeLabel == null) {
                    group.startReplaceGroup(-1149369380);
                    group.endReplaceGroup();
                } else {
                    group.startReplaceGroup(-1149369379);
                    Modifier typeModifier = SizeKt.fillMaxWidth(Modifier.Companion);
                    String typeLabel = StringResources_androidKt.stringResource(R.string.thread_type, group, 0);
                    MaterialTheme typeTheme = MaterialTheme.INSTANCE;
                    int typeThemeStable = MaterialTheme.$stable;
                    ChatUserInfoItemKt.ChatUserInfoItem(typeModifier, typeLabel, false, threadTypeLabel, typeTheme.getTypography(group, typeThemeStable).getHeadlineSmall(), null, group, 6, 36);
                    group.endReplaceGroup();
                }
                // The description row appears only for a non-null, non-blank description. Null and
                // whitespace-only strings both render nothing.
                if (description == null) {
                    group.startReplaceGroup(-1149109507);
                    group.endReplaceGroup();
                } else {
                    group.startReplaceGroup(-1149109506);
                    if (!StringsKt.isBlank(description)) {
                        group.startReplaceGroup(-1899489557);
                        // dirty >> 3 moves description's slot from bits 13-15 to bits 10-12, the
                        // fourth argument's slot in ChatUserInfoItem, and & 7168 keeps just that
                        // slot. 390 marks the modifier and the false flag as static.
                        ChatUserInfoItemKt.ChatUserInfoItem(SizeKt.fillMaxWidth(Modifier.Companion), StringResources_androidKt.stringResource(R.string.description, group, 0), false, description, MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge(), null, group, ((dirty >> 3) & 7168) | 390, 32);
                        group.endReplaceGroup();
                    } else {
                        group.startReplaceGroup(-1899229777);
                        group.endReplaceGroup();
                    }
                    group.endReplaceGroup();
                    Unit unit = Unit.INSTANCE;
                }
            }
            // Closes the replace group opened by whichever of the three state branches ran.
            group.endReplaceGroup();
            group.endNode();
        } else {
            // The body was skipped, so the previous output for this group stays as it was.
            group.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = group.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier scopeModifier = resolvedModifier;
            // Captures the resolved modifier rather than the raw argument, together with the
            // original changed and defaults values.
            endRestartGroup.updateScope((nextComposer, nextChanged) -> ChatThreadInfoComponent$lambda$1(scopeModifier, isLoading, hasError, memberCount, description, onRetry, threadType, changed, defaults, nextComposer, nextChanged));
        }
    }

    static final Unit ChatThreadInfoComponent$lambda$1(Modifier modifier, boolean isLoading, boolean hasError, long memberCount, String description, Function0 onRetry, Integer threadType, int changed, int defaults, Composer composer, int force) {
        // Re-enters with the caller's original flags plus bit 0. Because 599187 includes bit 0,
        // the masked value can no longer equal 599186, so the restarted call always runs the body.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ChatThreadInfoComponent(modifier, isLoading, hasError, memberCount, description, onRetry, threadType, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
