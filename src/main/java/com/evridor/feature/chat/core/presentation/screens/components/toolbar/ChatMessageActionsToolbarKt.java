/*
 * Draws a full-width top bar behind the status bar: a 48 dp close area whose tap calls the dismiss
 * callback, then a weighted spacer, then a text in headlineLarge style. The composable records in
 * a bit mask which arguments changed and skips its body when nothing relevant changed. It fills
 * defaulted colors from the theme before emitting the Row and Box nodes. When its restart group
 * ends, it registers a callback holding the same arguments; that callback goes through the helper,
 * which rewrites the changed flags and calls the composable again.
 */
package com.evridor.feature.chat.core.presentation.screens.components.toolbar;

import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.evridor.wepod.R;
import app.fetch.BackgroundKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import app.fetch.Updater;

/**
 * Chat message actions toolbar component.
 * Shows a close button that invokes the dismiss callback, followed by a spacer and a title text.
 */
public final class ChatMessageActionsToolbarKt {

    /**
     * Draws the toolbar. changed carries per-argument change states plus a force bit in bit 0;
     * defaultBits bit 1 requests the default color and bit 2 the default backgroundColor. A null
     * onDismiss fails the Kotlin not-null check on the next line.
     */
    public static final void ChatMessageActionsToolbar_Klgx_Pg(long color, long backgroundColor, Function0<Unit> onDismiss, Composer composer, int changed, int defaultBits) {
        Intrinsics.checkNotNullParameter(onDismiss, "");
        // Opens a group keyed by a fixed integer so this call can be recomposed on its own;
        // endRestartGroup closes it on both the run and skip paths.
        Composer restartComposer = composer.startRestartGroup(-1960150580);
        int dirty;
        // Bits 16 and 32 describe backgroundColor. When the caller gave neither, the composer is
        // asked: 32 means the value differs from last time, 16 means same. A defaulted
        // backgroundColor is not compared, because it is replaced below.
        if ((changed & 48) == 0) {
            int backgroundColorBits;
            if ((defaultBits & 2) == 0 && restartComposer.changed(backgroundColor)) {
                backgroundColorBits = 32;
            } else {
                backgroundColorBits = 16;
            }
            dirty = backgroundColorBits | changed;
        } else {
            dirty = changed;
        }
        // Bits 128 and 256 do the same for onDismiss, compared by instance rather than equality.
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 145 masks the force bit and the "same" bits of both tracked arguments, so the body is
        // skipped only when the result is exactly 144. For example, dirty 144 (both same, not
        // forced) skips, while dirty 160 (backgroundColor changed) gives 128 and runs.
        if (restartComposer.shouldExecute((dirty & 145) != 144, dirty & 1)) {
            restartComposer.startDefaults();
            // Defaults are computed on a non-forced call or when the composer reports them
            // invalid; otherwise the defaults group is skipped and earlier values are kept.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if ((defaultBits & 1) != 0) {
                    // Default color is the theme's selected-toolbar background; masking with -15
                    // clears bits 2, 4 and 8, dropping any change state recorded for color.
                    color = ThemedColorKt.getChatSelectedToolbarBackground(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
                    dirty &= -15;
                }
                if ((defaultBits & 2) != 0) {
                    // Default backgroundColor uses the same theme color; masking with -113 clears
                    // bits 16, 32 and 64, resetting its change state.
                    backgroundColor = ThemedColorKt.getChatSelectedToolbarBackground(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
                    dirty &= -113;
                }
            } else {
                restartComposer.skipToGroupEnd();
                if ((defaultBits & 1) != 0) {
                    dirty &= -15;
                }
                if ((defaultBits & 2) != 0) {
                    dirty &= -113;
                }
            }
            restartComposer.endDefaults();
            Modifier backgroundModifier = BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), backgroundColor);
            WindowInsets.Companion companionInstance = WindowInsets.Companion;
            // Background is applied before the status-bar inset padding, so the color also fills
            // the inset area; the 56 dp height applies to the area below the inset.
            Modifier toolbarModifier = SizeKt.height(WindowInsetsPaddingKt.windowInsetsPadding(backgroundModifier, WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, restartComposer, 6)), Dp.constructor_impl(56.0F));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are packed from the start and centered vertically; the spacer added later
            // pushes the text to the end.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, restartComposer, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(restartComposer, toolbarModifier);
            Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
            // Row node emission: the applier type is checked, then a node is created on first
            // insertion or the existing one is reused.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(rowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value, so unchanged recompositions skip the update.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                rowUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(rowUpdater, materializedRowModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // 48 dp close area, clipped to a rounded shape with 32 dp corners before the click
            // modifier is added.
            Modifier clip = ClipKt.clip(SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(48.0F)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(32.0F)));
            // 896 covers the three onDismiss state bits; 256 means the composer saw a different
            // instance, so the remembered click lambda is rebuilt to call the new callback.
            boolean invalid = (dirty & 896) == 256;
            Object onClick = restartComposer.rememberedValue();
            // Composer.Companion.getEmpty() means nothing is remembered yet, as on the first composition.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> {
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(onClick);
            }
            Modifier clickableModifier = ClickableKt.clickable(clip, false, (Function0) onClick, 7);
            // The box aligns children to the top start by default; the icon overrides this with
            // center alignment.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedBoxModifier = ComposedModifierKt.materializeModifier(restartComposer, clickableModifier);
            Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(boxUpdater, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(boxUpdater, boxCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxCompositeKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxCompositeKeyHash));
                boxUpdater.apply(Integer.valueOf(boxCompositeKeyHash), setCompositeKeyHash2);
            }
            Updater.set_impl(boxUpdater, materializedBoxModifier, ComposeUiNode.Companion.getSetModifier());
            // 20 dp cross icon, centered in the 48 dp box and tinted white, with no content
            // description.
            Modifier iconModifier = SizeKt.size(((BoxScope) BoxScopeInstance.INSTANCE).align((Modifier) Modifier.Companion, Alignment.Companion.getCenter()), Dp.constructor_impl(20.0F));
            long tintColor = ColorKt.getWhite001();
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_cross, restartComposer, 0), null, iconModifier, tintColor, restartComposer, 0x30, 0);
            // Closes the Box node; the next endNode closes the Row, so the spacer and text are Row
            // children.
            restartComposer.endNode();
            // Weight 1 with fill takes all free width, pushing the text to the row's end.
            SpacerKt.Spacer(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), restartComposer, 0);
            Modifier.Companion companion = Modifier.Companion;
            long textColor = ColorKt.getWhite001();
            TextStyle headlineLarge = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getHeadlineLarge();
            // Text in white using the theme's headlineLarge style, placed after the spacer.
            TextKt.Text_Nvy7gAk("", (Modifier) companion, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineLarge, restartComposer, 54, 0, 131064);
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed; the callback stores the original
        // arguments and defaultBits so a recomposition reruns this function with them.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ChatMessageActionsToolbarKt$$ExternalSyntheticLambda2(color, backgroundColor, onDismiss, changed, defaultBits));
        }
    }

    /**
     * Restart entry, run through the callback registered above; it reruns the toolbar with the
     * stored arguments and the rewritten changed flags.
     */
    static final Unit ChatMessageActionsToolbar_Klgx_Pg$lambda$1(long color, long backgroundColor, Function0 onDismiss, int changed, int defaultBits, Composer composer, int changed1) {
        // Marks the call as forced and carries the caller's changed flags over to the recomposition
        int forcedChanged = changed | 1;
        int lowBits = 0x12492492 & forcedChanged;
        int highBits = 0x24924924 & forcedChanged;
        // Each argument's 3-bit state is rewritten so that "changed" becomes "same". For example,
        // changed 32 gives forcedChanged 33, lowBits 0 and highBits 32, so the result is 1 | 16 =
        // 17: backgroundColor reads as same, plus the force bit. changed 0 gives 1, and changed 16
        // stays 17.
        ChatMessageActionsToolbar_Klgx_Pg(color, backgroundColor, onDismiss, composer, forcedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultBits);
        return Unit.INSTANCE;
    }
}
