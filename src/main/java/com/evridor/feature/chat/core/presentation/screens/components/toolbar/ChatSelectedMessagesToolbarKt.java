/*
 * Draws the toolbar shown while chat messages are selected, as one Compose function that emits a
 * full-width row: a close box, a flexible spacer, an animated count, a column holding the label
 * and an optional max-selection note, then delete and mirrored reply boxes. Each of the three
 * click boxes wraps its callback in a remembered lambda that is rebuilt only when that callback's
 * change bits say it differs. The restart scope registered at the end re-invokes the function
 * through a helper that rewrites the change bits, so a recomposition replays the already resolved
 * arguments. Remembered slots and emitted nodes are matched by position, so their order must stay
 * the same in every composition.
 */
package com.evridor.feature.chat.core.presentation.screens.components.toolbar;

import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import app.fetch.AppResources4;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.animation.ContentTransform;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.animation.EnterExitTransitionKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.WindowInsets;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Toolbar shown while chat messages are selected:
 * - Close button (ic_cross)
 * - Animated selected count, followed by the "messages selected" label
 * - Delete (ic_recycler) and Reply (ic_reply_black_24dp, mirrored) buttons
 *
 * A note about the maximum selection is shown under the label when requested.
 */
public final class ChatSelectedMessagesToolbarKt {
    /**
     * Each parameter owns a 3-bit slot in changed and dirty, starting at bit 1: backgroundColor at
     * bits 4-6, selectedCount at 7-9, isMaxSelectionReached at 10-12, then the close, reply and
     * delete callbacks at 13-15, 16-18 and 19-21. Bit 0 forces execution. In defaults, bit 1 marks
     * an omitted containerColor, bit 2 an omitted backgroundColor and bit 8 an omitted
     * isMaxSelectionReached.
     */
    public static final void ChatSelectedMessagesToolbar_Y2T6KM0(long containerColor, long backgroundColor, final int selectedCount, boolean isMaxSelectionReached, final Function0<Unit> onCloseClick, final Function0<Unit> onReplyClick, final Function0<Unit> onDeleteClick, Composer composer, final int changed, final int defaults) {
        // A null callback throws here, before any group is opened, so the composer is never left
        // with an unbalanced restart group.
        Intrinsics.checkNotNullParameter(onCloseClick, "");
        Intrinsics.checkNotNullParameter(onReplyClick, "");
        Intrinsics.checkNotNullParameter(onDeleteClick, "");
        // Every exit path below reaches endRestartGroup, whether the body runs or is skipped,
        // which keeps this group balanced.
        Composer startedComposer = composer.startRestartGroup(-495154057);
        int dirty;
        // When the caller already filled backgroundColor's slot, it is trusted as is. Otherwise an
        // omitted colour records 16 without asking the composer, and a supplied one records 32
        // only if it differs from the last composition.
        if ((changed & 48) == 0) {
            dirty = ((defaults & 2) == 0 && startedComposer.changed(backgroundColor) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // Worked example: selectedCount going from 3 to 4 makes changed() true, so 256 is recorded
        // instead of 128.
        if ((changed & 384) == 0) {
            dirty |= startedComposer.changed(selectedCount) ? 256 : 128;
        }
        int maxSelectionDefault = defaults & 8;
        // An omitted flag sets both bits 1024 and 2048. The skip test below checks only 1024, so a
        // defaulted flag never forces a re-run by itself.
        if (maxSelectionDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startedComposer.changedInstance(isMaxSelectionReached) ? 2048 : 1024;
        }
        // The three callbacks are compared by instance, so a caller that passes a new lambda each
        // time marks them as different on every pass.
        if ((changed & 24576) == 0) {
            dirty |= startedComposer.changedInstance(onCloseClick) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= startedComposer.changedInstance(onReplyClick) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= startedComposer.changedInstance(onDeleteClick) ? 1048576 : 524288;
        }
        // 599185 selects bit 0 plus the lowest bit of each of the six checked slots (16, 128,
        // 1024, 8192, 65536, 524288). The body is skipped only when all six report the 01 pattern
        // and no force is set. If selectedCount changed, bit 128 is missing, the masked value is
        // no longer 599184, and the body runs.
        if (startedComposer.shouldExecute((599185 & dirty) != 599184, dirty & 1)) {
            startedComposer.startDefaults();
            // On a forced restart with valid defaults, the defaults group is skipped: the
            // arguments already hold the colours resolved last time, because the restart lambda
            // captures them. Only the stale slot bits are cleared.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    // -15 is ~14 and clears containerColor's slot. -113 on the next branch is ~112
                    // and clears backgroundColor's slot, so computed defaults are not reported as
                    // caller-changed.
                    dirty &= -15;
                }
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            } else {
                // Both omitted colours resolve to the same themed toolbar background from the
                // current Material colour scheme. This read must happen inside the defaults group
                // so it can be skipped on restarts.
                if ((defaults & 1) != 0) {
                    containerColor = ThemedColorKt.getChatSelectedToolbarBackground(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable), startedComposer, 0);
                    dirty &= -15;
                }
                if ((defaults & 2) != 0) {
                    backgroundColor = ThemedColorKt.getChatSelectedToolbarBackground(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable), startedComposer, 0);
                    dirty &= -113;
                }
                if (maxSelectionDefault != 0) {
                    isMaxSelectionReached = false;
                }
            }
            startedComposer.endDefaults();
            // Modifiers apply from the outside in. The background and full width come first, so
            // the colour also fills the status-bar inset that the next padding reserves.
            Modifier backgroundModifier = BackgroundKt.background(SizeKt.fillMaxWidth(Modifier.Companion), backgroundColor);
            WindowInsets.Companion paddingCompanion = WindowInsets.Companion;
            // The 56 dp height is applied inside the status-bar padding. The total height is
            // therefore 56 dp plus the inset, and the row's content is centred in the 56 dp band.
            Modifier rowModifier = SizeKt.height(WindowInsetsPaddingKt.windowInsetsPadding(backgroundModifier, WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, startedComposer, 6)), Dp.constructor_impl(56));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The children are packed from the start and vertically centred. The weighted spacer,
            // not the arrangement, is what pushes the count and buttons to the end.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, startedComposer, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap rowLocals = startedComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(startedComposer, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a layout node requires the UI applier. Any other applier fails through
            // invalidApplier before a node is created.
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new node is created. On later passes the existing node at
            // this position is reused, which is why the order of emitted nodes must not change.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(startedComposer);
            Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered copy, which avoids a redundant node update on every recomposition.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(rowUpdater, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // A 48 dp touch box clipped with 32 dp corners. Corner radii are clamped to half the
            // side (24 dp), so the box and its ripple render as a circle.
            Modifier closeClip = ClipKt.clip(SizeKt.size(Modifier.Companion, Dp.constructor_impl(48)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(32)));
            // 57344 masks bits 13-15, and 16384 is the 10 pattern meaning the callback differs. A
            // value of 8192 reuses the remembered wrapper, so the clickable modifier keeps the
            // same lambda instance.
            boolean closeChanged = (dirty & 57344) == 16384;
            Object closeClick = startedComposer.rememberedValue();
            // The wrapper is also built when the slot is still empty, which covers the first
            // composition regardless of the change bits.
            if (closeChanged || closeClick == Composer.Companion.getEmpty()) {
                closeClick = (Function0<Unit>) () -> {
                    onCloseClick.invoke();
                    return Unit.INSTANCE;
                };
                startedComposer.updateRememberedValue(closeClick);
            }
            Modifier closeModifier = ClickableKt.clickable(closeClip, false, (Function0) closeClick, 7);
            MeasurePolicy closePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int closeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap closeLocals = startedComposer.getCurrentCompositionLocalMap();
            Modifier closeMaterialized = ComposedModifierKt.materializeModifier(startedComposer, closeModifier);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor2);
            } else {
                startedComposer.useNode();
            }
            Composer closeUpdater = Updater.constructor_impl(startedComposer);
            Updater.set_impl(closeUpdater, closePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(closeUpdater, closeLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (closeUpdater.getInserting() || !Intrinsics.areEqual(closeUpdater.rememberedValue(), Integer.valueOf(closeKeyHash))) {
                closeUpdater.updateRememberedValue(Integer.valueOf(closeKeyHash));
                closeUpdater.apply(Integer.valueOf(closeKeyHash), setCompositeKeyHash2);
            }
            Updater.set_impl(closeUpdater, closeMaterialized, ComposeUiNode.Companion.getSetModifier());
            // A 20 dp icon centred in the 48 dp box. A null content description means the icon
            // carries no accessibility label of its own.
            Modifier closeIconModifier = SizeKt.size(((BoxScope) BoxScopeInstance.INSTANCE).align(Modifier.Companion, Alignment.Companion.getCenter()), Dp.constructor_impl(20));
            long white001 = ColorKt.getWhite001();
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(AppResources4.Drawable2.ic_cross, startedComposer, 0), (String) null, closeIconModifier, white001, startedComposer, Painter.$stable | 48, 0);
            startedComposer.endNode();
            // A weight of 1 with fill true takes all the leftover width, so everything after it is
            // laid out against the end edge.
            SpacerKt.Spacer(rowScope.weight(Modifier.Companion, 1.0f, true), startedComposer, 0);
            // End padding of 8 dp separates the animated count from the label column that follows.
            Modifier countModifier = PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, Dp.constructor_impl(8), 0.0f, 11);
            // The transition spec captures nothing, so it is remembered once with no key and
            // reused for the lifetime of this position.
            Object transitionSpec = startedComposer.rememberedValue();
            if (transitionSpec == Composer.Companion.getEmpty()) {
                transitionSpec = (Function1<AnimatedContentTransitionScope, ContentTransform>) scope -> {
                    Intrinsics.checkNotNullParameter(scope, "");
                    // Combines an enter transition and an exit transition with togetherWith, so
                    // the old count leaves while the new one arrives.
                    return AnimatedContentKt.togetherWith(EnterExitTransitionKt.l(null, 0.0f, 0L, 7), EnterExitTransitionKt.li());
                };
                startedComposer.updateRememberedValue(transitionSpec);
            }
            Function1 transition = (Function1) transitionSpec;
            Function4 countContent = ComposableSingletons$ChatSelectedMessagesToolbarKt.INSTANCE.getLambda$_651830903$core();
            // selectedCount is the animation target, so each new value plays the transition. The
            // shift moves its slot from bits 7-9 down to bits 1-3, the first argument's slot: a
            // dirty value holding 256 gives 256 >> 6 = 4, and 4 & 14 = 4.
            AnimatedContentKt.AnimatedContent(Integer.valueOf(selectedCount), countModifier, transition, null, "", null, countContent, startedComposer, ((dirty >> 6) & 14) | 1597872, 40);
            // The column is end-aligned with 16 dp of end padding, so the label and note line up
            // on their right edge before the delete button.
            Modifier columnModifier = PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, Dp.constructor_impl(16), 0.0f, 11);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), end, startedComposer, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap columnLocals = startedComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(startedComposer, columnModifier);
            Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor3);
            } else {
                startedComposer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(startedComposer);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash3);
            }
            Updater.set_impl(columnUpdater, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            long labelColor = ColorKt.getWhite001();
            TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable).getBodyMedium();
            String selectedLabel = StringResources_androidKt.stringResource(AppResources4.String.messages_selected, startedComposer, 0);
            // A colon is appended to the localized label at runtime rather than stored in the
            // string resource.
            TextKt.Text_Nvy7gAk(selectedLabel + ":", Modifier.Companion, labelColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, startedComposer, 48, 0, 131064);
            // Each branch opens a replace group with its own key. Toggling the flag then swaps
            // whole groups instead of shifting the remembered slots and nodes that follow.
            if (isMaxSelectionReached) {
                startedComposer.startReplaceGroup(-1781180547);
                long noteColor = ColorKt.getWhite001();
                TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable).getLabelSmall();
                // The note formats its string resource with the current selectedCount as the only
                // format argument, shown in the smaller label style.
                TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(AppResources4.String.max_selection_selected, new Object[]{Integer.valueOf(selectedCount)}, startedComposer, 0), Modifier.Companion, noteColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, startedComposer, 48, 0, 131064);
                startedComposer.endReplaceGroup();
            } else {
                startedComposer.startReplaceGroup(-1780980411);
                startedComposer.endReplaceGroup();
            }
            // Closes the column node, so the delete box that follows becomes a sibling in the row
            // rather than a child of the column.
            startedComposer.endNode();
            Modifier deleteClip = ClipKt.clip(SizeKt.size(Modifier.Companion, Dp.constructor_impl(48)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(32)));
            // 3670016 masks bits 19-21 (onDeleteClick's slot), and 1048576 is the 10 "differs"
            // pattern, mirroring the close button's check.
            boolean deleteChanged = (dirty & 3670016) == 1048576;
            Object deleteClick = startedComposer.rememberedValue();
            if (deleteChanged || deleteClick == Composer.Companion.getEmpty()) {
                deleteClick = (Function0<Unit>) () -> {
                    onDeleteClick.invoke();
                    return Unit.INSTANCE;
                };
                startedComposer.updateRememberedValue(deleteClick);
            }
            Modifier deleteModifier = ClickableKt.clickable(deleteClip, false, (Function0) deleteClick, 7);
            MeasurePolicy deletePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int deleteKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap deleteLocals = startedComposer.getCurrentCompositionLocalMap();
            Modifier deleteMaterialized = ComposedModifierKt.materializeModifier(startedComposer, deleteModifier);
            Function0<ComposeUiNode> constructor4 = ComposeUiNode.Companion.getConstructor();
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor4);
            } else {
                startedComposer.useNode();
            }
            Composer deleteUpdater = Updater.constructor_impl(startedComposer);
            Updater.set_impl(deleteUpdater, deletePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(deleteUpdater, deleteLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (deleteUpdater.getInserting() || !Intrinsics.areEqual(deleteUpdater.rememberedValue(), Integer.valueOf(deleteKeyHash))) {
                deleteUpdater.updateRememberedValue(Integer.valueOf(deleteKeyHash));
                deleteUpdater.apply(Integer.valueOf(deleteKeyHash), setCompositeKeyHash4);
            }
            Updater.set_impl(deleteUpdater, deleteMaterialized, ComposeUiNode.Companion.getSetModifier());
            // A 21 dp icon is centred in the same 48 dp circular box used by the other buttons.
            Modifier deleteIconModifier = SizeKt.size(((BoxScope) BoxScopeInstance.INSTANCE).align(Modifier.Companion, Alignment.Companion.getCenter()), Dp.constructor_impl(21));
            long white0012 = ColorKt.getWhite001();
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(AppResources4.Drawable2.ic_recycler, startedComposer, 0), (String) null, deleteIconModifier, white0012, startedComposer, Painter.$stable | 48, 0);
            startedComposer.endNode();
            Modifier replySize = SizeKt.size(Modifier.Companion, Dp.constructor_impl(48));
            // This remembered slot follows the delete wrapper's slot. Because it captures nothing,
            // it is created only when the slot is empty.
            Object mirrorLayer = startedComposer.rememberedValue();
            if (mirrorLayer == Composer.Companion.getEmpty()) {
                // Mirrors the reply icon horizontally
                mirrorLayer = (Function1<GraphicsLayerScope, Unit>) scope -> {
                    Intrinsics.checkNotNullParameter(scope, "");
                    scope.setScaleX(-1.0f);
                    return Unit.INSTANCE;
                };
                startedComposer.updateRememberedValue(mirrorLayer);
            }
            // The graphics layer is applied to the 48 dp box before the clip, so the whole box,
            // including its centred icon and ripple, is drawn flipped about its vertical centre.
            Modifier replyClip = ClipKt.clip(GraphicsLayerModifierKt.graphicsLayer(replySize, (Function1) mirrorLayer), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(32)));
            // 458752 masks bits 16-18 (onReplyClick's slot), and 131072 is the 10 "differs"
            // pattern. Otherwise the remembered wrapper is reused.
            boolean replyChanged = (dirty & 458752) == 131072;
            Object replyClick = startedComposer.rememberedValue();
            if (replyChanged || replyClick == Composer.Companion.getEmpty()) {
                replyClick = (Function0<Unit>) () -> {
                    onReplyClick.invoke();
                    return Unit.INSTANCE;
                };
                startedComposer.updateRememberedValue(replyClick);
            }
            Modifier replyModifier = ClickableKt.clickable(replyClip, false, (Function0) replyClick, 7);
            MeasurePolicy replyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int replyKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap replyLocals = startedComposer.getCurrentCompositionLocalMap();
            Modifier replyMaterialized = ComposedModifierKt.materializeModifier(startedComposer, replyModifier);
            Function0<ComposeUiNode> constructor5 = ComposeUiNode.Companion.getConstructor();
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor5);
            } else {
                startedComposer.useNode();
            }
            Composer replyUpdater = Updater.constructor_impl(startedComposer);
            Updater.set_impl(replyUpdater, replyPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(replyUpdater, replyLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (replyUpdater.getInserting() || !Intrinsics.areEqual(replyUpdater.rememberedValue(), Integer.valueOf(replyKeyHash))) {
                replyUpdater.updateRememberedValue(Integer.valueOf(replyKeyHash));
                replyUpdater.apply(Integer.valueOf(replyKeyHash), setCompositeKeyHash5);
            }
            Updater.set_impl(replyUpdater, replyMaterialized, ComposeUiNode.Companion.getSetModifier());
            // A 24 dp icon inside the mirrored box. Since the layer already flips it, the drawable
            // is passed unchanged.
            Modifier replyIconModifier = SizeKt.size(((BoxScope) BoxScopeInstance.INSTANCE).align(Modifier.Companion, Alignment.Companion.getCenter()), Dp.constructor_impl(24));
            long white0013 = ColorKt.getWhite001();
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(AppResources4.Drawable2.ic_reply_black_24dp, startedComposer, 0), (String) null, replyIconModifier, white0013, startedComposer, Painter.$stable | 48, 0);
            // Closes the reply box.
            startedComposer.endNode();
            // Closes the row opened at the top. Every startReusableNode above is paired with
            // exactly one endNode.
            startedComposer.endNode();
        } else {
            startedComposer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this composition can be invalidated. The
        // function then registers itself to run again with the arguments captured below.
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {
            // The captures are taken after default resolution, so a restart replays the themed
            // colours and false flag that were computed, instead of recomputing them.
            final long finalContainerColor = containerColor;
            final long finalBackgroundColor = backgroundColor;
            final boolean finalMaxSelectionReached = isMaxSelectionReached;
            updateScope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) -> ChatSelectedMessagesToolbar_Y2T6KM0$lambda$1(finalContainerColor, finalBackgroundColor, selectedCount, finalMaxSelectionReached, onCloseClick, onReplyClick, onDeleteClick, changed, defaults, nextComposer, force.intValue()));
        }
    }

    // Recomposes the toolbar with the changed flags marked as forced.
    static final Unit ChatSelectedMessagesToolbar_Y2T6KM0$lambda$1(long containerColor, long backgroundColor, int selectedCount, boolean isMaxSelectionReached, Function0 onCloseClick, Function0 onReplyClick, Function0 onDeleteClick, int changed, int defaults, Composer composer, int force) {
        // Setting bit 0 forces the restarted call to run its body, so the skip test cannot
        // short-circuit it.
        int forcedChanged = changed | 1;
        // 0x12492492 picks the lowest bit of every slot from bit 1 upward, and 0x24924924 picks
        // the middle bit of each slot.
        int lowBits = 0x12492492 & forcedChanged;
        int highBits = 0x24924924 & forcedChanged;
        // Each slot's pattern is rewritten: 10 becomes 01, 01 stays 01, 11 stays 11 and 00 stays
        // 00, while 0xc9249249 keeps the top bits and bit 0. Example: backgroundColor recorded as
        // 32 gives a new low bit (32 >> 1) of 16 and a high bit of 0, so it replays as 16, the
        // pattern the callback checks treat as unchanged.
        ChatSelectedMessagesToolbar_Y2T6KM0(containerColor, backgroundColor, selectedCount, isMaxSelectionReached, onCloseClick, onReplyClick, onDeleteClick, composer, forcedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
