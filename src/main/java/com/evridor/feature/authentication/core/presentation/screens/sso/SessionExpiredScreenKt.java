/*
 * Draws a full-screen notice that a link or session has expired, using Jetpack Compose's low-level
 * Composer API. SessionExpiredScreen lays down a themed background box and centres a column inside
 * it. The column holds ClockAnimation, a headline from the web_view_link_expired string, and
 * Buttons, whose single close button calls onExit. Each composable builds a dirty bit set from its
 * changed flags, skips its body when nothing relevant changed, and registers a restart lambda that
 * calls it again with repacked flags. The static counters branchKey and branchCounter are shared
 * mutable state that the composables and their lambdas advance modulo 128.
 */
package com.evridor.feature.authentication.core.presentation.screens.sso;

import com.evridor.wepod.R;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.components.animation.AnimatedCircleKt;
import com.evridor.core.presentation.components.animation.AnimatedClockKt;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.nio.ByteBuffer;

import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import app.fetch.AppResources3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SessionExpiredScreenKt {
    // Counters that drive the opaque branch predicates below.
    private static int branchKey = 1;
    /**
     * Both counters stay between 0 and 127 after any update, because each write is a non-negative
     * sum taken modulo 128. For example, branchCounter 0 plus 73 stores 73 in branchKey, an odd
     * value.
     */
    private static int branchCounter;
    /**
     * Receives the 1371 chars read in the static initializer; encodedKey is assigned in the same
     * block.
     */
    private static char[] encodedChars;
    private static long encodedKey;

    static {
        try {
            // asCharBuffer reads big-endian UTF-16 chars at two bytes per char, so filling 1371
            // chars consumes 2742 bytes.
            char[] chars = new char[1371];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1371);
            encodedChars = chars;
            encodedKey = -508483453230970012L;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged through rethrow, so it aborts
            // initialization of this class instead of being swallowed.
            throw rethrow(thrown);
        }
    }

    /**
     * Entry composable. changed carries one three-bit stability slot per parameter: modifier in
     * bits 1–3, darkMode in bits 4–6 and onExit in bits 7–9, with a force bit at bit 0. Bit 0 of
     * defaultsDirty means the caller omitted modifier.
     */
    public static final void SessionExpiredScreen(Modifier modifier, boolean darkMode, Function0<Unit> onExit, Composer composer, int changed, int defaultsDirty) {
        Modifier currentModifier = modifier;
        int ignored = 2 % 2;
        // Rejects a null onExit before any composition group is opened, so no group is left
        // unbalanced by the failure.
        Intrinsics.checkNotNullParameter(onExit, "");
        // Opens the restart group under this constant key. Both the executing path and the
        // skipping path reach endRestartGroup at the end.
        Composer startRestartGroup = composer.startRestartGroup(-553952217);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getScrollBarSize();
        View.resolveSize(0, 0);
        int defaultBit = defaultsDirty & 1;
        int dirty;
        // A defaulted modifier needs no comparison, so its slot is filled from constants instead
        // of asking the composer.
        if (defaultBit != 0) {
            int step = branchCounter + 73;
            branchKey = step % 128;
            if (step % 2 == 0) {
                dirty = changed | 0x4d;
            } else {
                dirty = changed | 6;
            }
        } else if ((changed & 6) == 0) {
            int step = branchCounter + 73;
            branchKey = step % 128;
            if (step % 2 == 0) {
                startRestartGroup.changed(modifier);
                ((Object) null).hashCode();
                throw null;
            }
            // changed reports whether the modifier differs from the value stored on the last
            // composition. 4 marks the slot as different and 2 marks it as same.
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // darkMode is compared only when the caller left its slot with both bits clear. A
        // caller-supplied 16 or 32 is used as is.
        if ((changed & 0x30) == 0) {
            int flag;
            if (startRestartGroup.changed(darkMode)) {
                flag = 32;
            } else {
                int step = branchCounter + 13;
                branchKey = step % 128;
                int parity = step % 2;
                flag = 16;
            }
            dirty |= flag;
        }
        if ((changed & 0x180) == 0) {
            // changedInstance compares the lambda by identity, giving 256 for a new instance and
            // 128 for the same one.
            dirty |= startRestartGroup.changedInstance(onExit) ? 256 : 128;
        }
        // The mask 0x93 picks the low bit of each parameter slot plus the force bit. A value of
        // 146 means all three slots say same with no force, the only case where the body may be
        // skipped. Example: a new onExit puts 256 in its slot, so bit 7 is clear, the masked value
        // is not 146, and the body runs.
        if (startRestartGroup.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (defaultBit != 0) {
                // The default for an omitted modifier is applied only inside the executing branch,
                // and the restart lambda captures the result.
                currentModifier = (Modifier) Modifier.Companion;
            }
            Modifier backgroundModifier = BackgroundKt.background(currentModifier,
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable),
                    startRestartGroup, 0));
            ViewConfiguration.getGlobalActionKeyTimeout();
            View.combineMeasuredStates(0, 0);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            // Box layout aligned top-start that does not propagate minimum constraints (the false
            // argument).
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            KeyEvent.normalizeMetaState(0);
            View.combineMeasuredStates(0, 0);
            ViewConfiguration.getTapTimeout();
            // The key hash, local map and materialized modifier are read before the node is
            // opened, because the Updater calls below write them into it.
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap boxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(startRestartGroup, backgroundModifier);
            Function0<ComposeUiNode> boxConstructor = ComposeUiNode.Companion.getConstructor();
            ViewConfiguration.getFadingEdgeLength();
            TextUtils.getTrimmedLength("");
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // Checks the applier before emitting a node; invalidApplier handles the case where the
            // check fails.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition the node is built from the constructor. On recomposition the
            // existing node is reused, so the Updater calls only patch it.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(boxConstructor);
            } else {
                startRestartGroup.useNode();
            }
            // Wraps the composer so the set_impl calls apply their values to the node just created
            // or reused.
            Composer boxUpdater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(boxUpdater, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(boxUpdater, boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged position costs no node update.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(boxUpdater, boxModifier, ComposeUiNode.Companion.getSetModifier());
            ViewConfiguration.getKeyRepeatTimeout();
            PointF.length(0.0F, 0.0F);
            Color.green(0);
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            ViewConfiguration.getMaximumDrawingCacheSize();
            TypedValue.complexToFloat(0);
            android.os.Process.myPid();
            // The column is centred inside the box through BoxScope.align, so the content sits in
            // the middle while the box keeps its top-start policy.
            Modifier centerModifier = boxScope.align((Modifier) Modifier.Companion, Alignment.Companion.getCenter());
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = (Arrangement.Vertical) Arrangement.INSTANCE.getTop();
            ViewConfiguration.getScrollBarSize();
            ImageFormat.getBitsPerPixel(0);
            TextUtils.getOffsetBefore("", 0);
            // Children stack from the top, each centred horizontally. The value 54 marks both
            // arguments as static (6 in the first slot, 48 in the second).
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, startRestartGroup, 54);
            AndroidCharacter.getMirror('0');
            PointF.length(0.0F, 0.0F);
            ViewConfiguration.getWindowTouchSlop();
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(startRestartGroup, centerModifier);
            Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
            ViewConfiguration.getKeyRepeatDelay();
            android.os.Process.getElapsedCpuTime();
            android.os.Process.getThreadPriority(0);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(columnConstructor);
                int step = branchKey + 41;
                branchCounter = step % 128;
                int parity = step % 2;
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Same rule as for the box: a new node always receives the key hash, while an existing
            // node receives it only if the remembered hash differs.
            if (!columnUpdater.getInserting()) {
                int step = branchKey + 35;
                branchCounter = step % 128;
                int parity = step % 2;
                if (!Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                    columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                }
            } else {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            Updater.set_impl(columnUpdater, columnModifier, ComposeUiNode.Companion.getSetModifier());
            KeyEvent.getModifierMetaStateMask();
            View.resolveSize(0, 0);
            ViewConfiguration.getPressedStateDuration();
            // ClockAnimation, the title and Buttons are emitted while the column node is open, so
            // they become its children in that order.
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            android.os.Process.myTid();
            ViewConfiguration.getLongPressTimeout();
            ViewConfiguration.getTapTimeout();
            // Shifting right by 3 drops the modifier slot. darkMode's flags then land in the first
            // slot and onExit's in the second, matching the parameter order of ClockAnimation and
            // Buttons. Example: a different darkMode sets 32, 32 >> 3 = 4, and after masking with
            // 0xe ClockAnimation sees its first argument as changed.
            int shifted = dirty >> 3;
            ClockAnimation(darkMode, startRestartGroup, shifted & 0xe, 0);
            // Only the top padding is given, at 30dp. The mask 13 (bits 0, 2 and 3) leaves start,
            // end and bottom at their defaults.
            Modifier titleModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(30.0F), 0.0F, 0.0F,
                    13);
            // The headline reads the web_view_link_expired string and is drawn in the theme's
            // primaryText colour with the headlineSmall style.
            String title = StringResources_androidKt.stringResource(R.string.web_view_link_expired, startRestartGroup, 0);
            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable)
                    .getHeadlineSmall();
            // The value 48 marks the text's modifier argument as static; the final mask leaves
            // every argument passed as null or zero at its default.
            TextKt.Text_Nvy7gAk(title, titleModifier,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable),
                    startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineSmall,
                    startRestartGroup, 48, 0, 131064);
            // Buttons gets a 300dp by 50dp area below 24dp of top padding. The mask 0x70 keeps
            // onExit's flags in Buttons' second slot, and the added 6 marks its modifier as
            // static. Example: an unchanged onExit gives 128, and 128 >> 3 = 16 arrives in
            // Buttons' onExit slot as same.
            Buttons(SizeKt.height(SizeKt.width(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(24.0F),
                    0.0F, 0.0F, 13), Dp.constructor_impl(300.0F)), Dp.constructor_impl(50.0F)), onExit, startRestartGroup,
                    shifted & 0x70 | 6, 0);
            // The two endNode calls close the column first and then the box, mirroring the two
            // startReusableNode calls above.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
        } else {
            // Nothing relevant changed, so the previously emitted box, column and children are
            // kept.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means this call never needs rerunning on its own, so no restart lambda is
        // registered.
        if (scopeUpdateEndRestartGroup != null) {
            // The lambda captures the modifier after defaulting, together with the original
            // changed and defaultsDirty values, which the lambda repacks.
            final Modifier finalModifier = currentModifier;
            scopeUpdateEndRestartGroup.updateScope((nextComposer, force) -> SessionExpiredScreen$lambda$1(finalModifier,
                    darkMode, onExit, changed, defaultsDirty, (Composer) nextComposer, ((Integer) force).intValue()));
        }
    }

    /**
     * Draws a 100dp animated circle with an animated clock inside it and a warning icon chosen by
     * darkMode. When bit 0 of defaultsDirty is set, the darkMode argument is replaced by
     * isAppDarkTheme.
     */
    public static final void ClockAnimation(boolean darkMode, Composer composer, int changed, int defaultsDirty) {
        int ignored = 2 % 2;
        // Opens the restart group that endRestartGroup closes on both the executing and the
        // skipping path.
        Composer startRestartGroup = composer.startRestartGroup(157976257);
        ExpandableListView.getPackedPositionChild(0L);
        SystemClock.elapsedRealtimeNanos();
        ViewConfiguration.getKeyRepeatTimeout();
        int dirty;
        if ((changed & 6) == 0) {
            int flag;
            // A defaulted darkMode is reported as same (2) because the passed value is not used;
            // otherwise the composer compares it.
            if ((defaultsDirty & 1) == 0 && startRestartGroup.changed(darkMode)) {
                flag = 4;
            } else {
                flag = 2;
            }
            dirty = flag | changed;
        } else {
            int step = branchKey + 1;
            branchCounter = step % 128;
            int parity = step % 2;
            dirty = changed;
        }
        boolean shouldRun;
        // The body runs unless the darkMode slot says same and the force bit is clear, that is
        // unless dirty & 3 equals 2.
        if ((dirty & 3) != 2) {
            int step = branchCounter + 19;
            branchKey = step % 128;
            int parity = step % 2;
            shouldRun = true;
        } else {
            shouldRun = false;
        }
        // On a skip, the circle, clock and icon from the last composition are kept.
        if (!startRestartGroup.shouldExecute(shouldRun, dirty & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            int step = branchKey + 23;
            branchCounter = step % 128;
            int parity = step % 2;
            // Default parameter values are computed inside a defaults group bracketed by
            // startDefaults and endDefaults.
            startRestartGroup.startDefaults();
            TextUtils.indexOf("", "", 0);
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getKeyRepeatTimeout();
            defaults: {
                // With the force bit set and defaults still valid, the stored defaults group is
                // skipped. darkMode then keeps the value passed in, which for a restart is the one
                // captured after defaulting.
                if ((changed & 1) != 0) {
                    int next = branchKey + 29;
                    branchCounter = next % 128;
                    if (next % 2 != 0) {
                        startRestartGroup.getDefaultsInvalid();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (!startRestartGroup.getDefaultsInvalid()) {
                        startRestartGroup.skipToGroupEnd();
                        int skippedDefaults = defaultsDirty & 1;
                        break defaults;
                    }
                }
                // Otherwise a defaulted darkMode is replaced with the app's dark-theme setting.
                if ((defaultsDirty & 1) != 0) {
                    int next = branchCounter + 85;
                    branchKey = next % 128;
                    if (next % 2 == 0) {
                        darkMode = ComposeUtilKt.isAppDarkTheme(startRestartGroup, 1);
                    } else {
                        darkMode = ComposeUtilKt.isAppDarkTheme(startRestartGroup, 0);
                    }
                }
            }
            startRestartGroup.endDefaults();
            Alignment center = Alignment.Companion.getCenter();
            KeyEvent.getModifierMetaStateMask();
            View.resolveSize(0, 0);
            MotionEvent.axisFromString("");
            Modifier modifier = (Modifier) Modifier.Companion;
            // A box that centres every child, so the circle, the clock and the padded icon are all
            // placed relative to one centre.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            ExpandableListView.getPackedPositionChild(0L);
            TextUtils.getCapsMode("", 0, 0);
            ViewConfiguration.getGlobalActionKeyTimeout();
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            TextUtils.lastIndexOf("", '0');
            ViewConfiguration.getFadingEdgeLength();
            ViewConfiguration.getKeyRepeatTimeout();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            ViewConfiguration.getKeyRepeatDelay();
            TextUtils.getTrimmedLength("");
            View.combineMeasuredStates(0, 0);
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            TextUtils.lastIndexOf("", '0', 0, 0);
            Color.rgb(0, 0, 0);
            ViewConfiguration.getKeyRepeatDelay();
            // The circle is 100dp square, drawn with the theme's divider5 and secondaryText
            // colours and a 3dp stroke.
            Modifier circleModifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(100.0F));
            long divider5 = ThemedColorKt.getDivider5(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable),
                    startRestartGroup, 0);
            long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                    MaterialTheme.$stable), startRestartGroup, 0);
            float strokeWidth = Dp.constructor_impl(3.0F);
            AnimatedCircleKt.AnimatedCircle_3eB_po0(circleModifier, 90.0F, 200L, 2000,
                    androidx.compose.ui.graphics.Color.box_impl(divider5), secondaryText, strokeWidth, startRestartGroup,
                    1576374, 0);
            // The clock is 85dp square, smaller than the 100dp circle around it. The mask 12 marks
            // its two 0L arguments as defaulted.
            AnimatedClockKt.AnimatedClock_eaDK9VM(SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(85.0F)),
                    4000, 0L, 0L, startRestartGroup, 54, 12);
            // The 52dp icon is offset by 90dp of start padding and 60dp of top padding, pushing it
            // off the shared centre. The mask 12 leaves end and bottom padding at their defaults.
            Modifier warningModifier = SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(90.0F),
                    Dp.constructor_impl(60.0F), 0.0F, 0.0F, 12), Dp.constructor_impl(52.0F));
            int warningIcon;
            // Each branch opens a replace group with its own key, so switching darkMode replaces
            // the icon group rather than patching it. endReplaceGroup below closes whichever group
            // was opened.
            if (darkMode) {
                startRestartGroup.startReplaceGroup(1979881911);
                AudioTrack.getMinVolume();
                TextUtils.getOffsetAfter("", 0);
                View.resolveSizeAndState(0, 0, 0);
                warningIcon = R.drawable.ic_warning_dark;
            } else {
                startRestartGroup.startReplaceGroup(1979883634);
                TextUtils.getOffsetAfter("", 0);
                android.os.Process.getThreadPriority(0);
                KeyEvent.normalizeMetaState(0);
                warningIcon = R.drawable.ic_warning;
            }
            // The painter is loaded while the replace group is still open, so it belongs to the
            // branch chosen above.
            Painter painter = PainterResources_androidKt.painterResource(warningIcon, startRestartGroup, 0);
            startRestartGroup.endReplaceGroup();
            // The icon has no content description. 0x1b0 marks the description and modifier
            // arguments as static, and 120 (bits 3 to 6) leaves the four trailing options at their
            // defaults.
            ImageKt.Image(painter, null, warningModifier, null, null, 0.0F, null, startRestartGroup, Painter.$stable | 0x1b0, 120);
            startRestartGroup.endNode();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Captures darkMode after defaulting, so a restart reuses the resolved theme value.
            final boolean finalDarkMode = darkMode;
            scopeUpdateEndRestartGroup.updateScope((nextComposer, force) -> ClockAnimation$lambda$1(finalDarkMode, changed,
                    defaultsDirty, (Composer) nextComposer, ((Integer) force).intValue()));
        }
    }

    /**
     * Lays out a row holding one close button that fills it, and forwards clicks to onExit. The
     * flag layout follows SessionExpiredScreen: modifier in bits 1–3, onExit in bits 4–6.
     */
    private static final void Buttons(Modifier modifier, Function0<Unit> onExit, Composer composer, int changed, int defaultsDirty) {
        Modifier currentModifier = modifier;
        int ignored = 2 % 2;
        Composer startRestartGroup = composer.startRestartGroup(-1167614355);
        int unchanged = 0;
        ImageFormat.getBitsPerPixel(0);
        TypedValue.complexToFloat(0);
        ExpandableListView.getPackedPositionType(0L);
        int defaultBit = defaultsDirty & 1;
        int dirty;
        if (defaultBit != 0) {
            // A defaulted modifier is marked static (6) without asking the composer.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            int step = branchKey + 35;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                startRestartGroup.changed(modifier);
                throw null;
            }
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Identity comparison of onExit: 32 for a new instance, 16 for the same one.
            dirty |= startRestartGroup.changedInstance(onExit) ? 32 : 16;
        }
        // The mask 0x13 keeps the low bit of both slots plus the force bit. 18 means both slots
        // say same with no force, the only case that skips.
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (defaultBit != 0) {
                int step = branchCounter + 19;
                branchKey = step % 128;
                int parity = step % 2;
                currentModifier = (Modifier) Modifier.Companion;
            }
            TextUtils.indexOf("", '0');
            TextUtils.getTrimmedLength("");
            TextUtils.getOffsetAfter("", 0);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Row arranged from the start with top alignment; the trailing 0 passes no stability
            // flags for these arguments.
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(),
                    startRestartGroup, 0);
            Color.argb(0, 0, 0, 0);
            ViewConfiguration.getFadingEdgeLength();
            android.os.Process.myTid();
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, currentModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ViewConfiguration.getZoomControlsTimeout();
            ExpandableListView.getPackedPositionGroup(0L);
            ViewConfiguration.getFadingEdgeLength();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                int step = branchKey + 29;
                branchCounter = step % 128;
                int parity = step % 2;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Existing nodes get the key hash only when the remembered value differs; new nodes
            // always get it.
            if (!updater.getInserting()) {
                int step = branchKey + 73;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    boolean same = Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash));
                    int crash = 27 / 0;
                    if (!same) {
                        updater.updateRememberedValue(Integer.valueOf(keyHash));
                        updater.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
                    }
                } else if (!Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(keyHash));
                    updater.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
                }
            } else {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            ExpandableListView.getPackedPositionForChild(0, 0);
            android.os.Process.myPid();
            TextUtils.indexOf("", '0', 0, 0);
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            TextUtils.lastIndexOf("", '0', 0, 0);
            ViewConfiguration.getKeyRepeatDelay();
            ViewConfiguration.getMaximumFlingVelocity();
            // A weight of 0.7 with fill true, as the only weighted child, takes the whole row
            // width, 300dp here. fillMaxHeight gives the button the row's 50dp height.
            Modifier weightModifier = SizeKt.fillMaxHeight(rowScope.weight((Modifier) Modifier.Companion, 0.7F, true));
            long lightButtonBorder = ThemedColorKt.getLightButtonBorder(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                    MaterialTheme.$stable), startRestartGroup, 0);
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F));
            // Adds a 1dp border in the theme's lightButtonBorder colour, following the 8dp rounded
            // shape.
            Modifier borderModifier = BorderKt.border(weightModifier, Dp.constructor_impl(1.0F), lightButtonBorder, (Shape) shape);
            long white000 = ColorKt.getWhite000();
            long gray007 = ColorKt.getGray007();
            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable)
                    .getHeadlineSmall();
            long green000 = ColorKt.getGreen000();
            long whiteTransparent001 = ColorKt.getWhiteTransparent001();
            String closeText = StringResources_androidKt.stringResource(R.string.close, startRestartGroup, 0);
            View.getDefaultSize(0, 0);
            ImageFormat.getBitsPerPixel(0);
            ViewConfiguration.getPressedStateDuration();
            // onExit's slot reads 32 only when onExit was found to be a new instance. A same or
            // static slot reuses the remembered click lambda.
            int onExitChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object onClick = startRestartGroup.rememberedValue();
            // The click lambda is rebuilt when onExit changed or when nothing is remembered yet,
            // as on first composition, and is then stored with updateRememberedValue.
            if (onExitChanged != 0 || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> {
                    int lambdaIgnored = 2 % 2;
                    int before = branchCounter + 97;
                    branchKey = before % 128;
                    int beforeParity = before % 2;
                    Unit result = Buttons$lambda$0$0$0(onExit);
                    int after = branchKey + 93;
                    branchCounter = after % 128;
                    if (after % 2 != 0) {
                        throw null;
                    }
                    return result;
                };
                startRestartGroup.updateRememberedValue(onClick);
            }
            // ButtonSimple receives the bordered modifier, the close text in headlineSmall, fixed
            // palette colours and the remembered click lambda. The large final mask leaves its
            // remaining options at their defaults.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(borderModifier, closeText, null, headlineSmall, 0.0F, 0.0F, false, false, white000,
                    gray007, green000, whiteTransparent001, 0L, 0L, 0L, 0L, null, null, 0.0F, null, false, false, null,
                    (Function0) onClick, startRestartGroup, 0, 0, 0, 8384756);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            final Modifier finalModifier = currentModifier;
            scopeUpdateEndRestartGroup.updateScope((nextComposer, force) -> Buttons$lambda$1(finalModifier, onExit, changed,
                    defaultsDirty, (Composer) nextComposer, ((Integer) force).intValue()));
        }
    }

    /**
     * Runs on each click: calls onExit once and returns Unit so it matches Function0<Unit>.
     */
    private static final Unit Buttons$lambda$0$0$0(Function0 onExit) {
        int ignored = 2 % 2;
        int before = branchKey + 31;
        branchCounter = before % 128;
        int beforeParity = before % 2;
        onExit.invoke();
        Unit unit = Unit.INSTANCE;
        int after = branchKey + 125;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return unit;
    }

    // Re-runs Buttons on recomposition with the changed flags forced and re-packed.
    static final Unit Buttons$lambda$1(Modifier modifier, Function0 onExit, int changed, int defaultsDirty, Composer composer, int force) {
        int ignored = 2 % 2;
        int before = branchCounter + 93;
        branchKey = before % 128;
        int beforeParity = before % 2;
        // Setting bit 0 forces the rerun past the skip check.
        int forced = changed | 1;
        // 0x12492492 selects the low bit of every three-bit slot and 0x24924924 the high bit.
        // 0xc9249249 keeps the force bit and the third bit of each slot.
        int low = 0x12492492 & forced;
        int high = 0x24924924 & forced;
        // The repacking turns a different slot (high bit only) into same (low bit only) and leaves
        // same, static and uncertain slots alone. Example: a modifier slot of 4 has high 4, so
        // high >> 1 gives 2 and low << 1 & high gives 0, leaving 2. A static 6 gives 2 | 4 = 6.
        Buttons(modifier, onExit, composer, forced & 0xc9249249 | (high >> 1 | low) | low << 1 & high, defaultsDirty);
        Unit unit = Unit.INSTANCE;
        int after = branchKey + 51;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return unit;
    }

    // Re-runs ClockAnimation on recomposition with the changed flags re-packed.
    static final Unit ClockAnimation$lambda$1(boolean darkMode, int changed, int defaultsDirty, Composer composer, int force) {
        int ignored = 2 % 2;
        int before = branchCounter + 79;
        branchKey = before % 128;
        int low;
        int high;
        int rest;
        int shiftedHigh;
        if (before % 2 == 0) {
            low = changed & 0x12492492;
            high = 0x24924924 & changed;
            rest = changed & 0xc9249249;
            shiftedHigh = high % 1;
        } else {
            // This branch sets the force bit and applies the same slot repacking as the Buttons
            // restart lambda.
            int forced = changed | 1;
            low = forced & 0x12492492;
            high = 0x24924924 & forced;
            rest = forced & 0xc9249249;
            shiftedHigh = high >> 1;
        }
        ClockAnimation(darkMode, composer, rest | (shiftedHigh | low) | low << 1 & high, defaultsDirty);
        Unit unit = Unit.INSTANCE;
        int after = branchCounter + 109;
        branchKey = after % 128;
        if (after % 2 == 0) {
            int crash = 64 / 0;
        }
        return unit;
    }

    // Re-runs SessionExpiredScreen on recomposition with the changed flags re-packed.
    static final Unit SessionExpiredScreen$lambda$1(Modifier modifier, boolean darkMode, Function0 onExit, int changed, int defaultsDirty,
            Composer composer, int force) {
        int ignored = 2 % 2;
        int before = branchCounter + 87;
        branchKey = before % 128;
        int parity = before % 2;
        int forced = changed | 1;
        int high;
        int combined;
        int shiftedLow;
        if (parity == 0) {
            int low = forced & 0x12492492;
            high = 0x24924924 & forced;
            combined = forced & 0xc9249249 | (high | low);
            shiftedLow = low + 1;
        } else {
            // This branch sets the force bit, turns different slots into same and leaves static
            // slots as they are.
            int low = forced & 0x12492492;
            high = 0x24924924 & forced;
            combined = forced & 0xc9249249 | (high >> 1 | low);
            shiftedLow = low << 1;
        }
        // Example: a darkMode slot of 32 (different) has high 32, so high >> 1 = 16 and low << 1 &
        // high = 0, and the rerun sees 16, meaning same.
        SessionExpiredScreen(modifier, darkMode, onExit, composer, combined | shiftedLow & high, defaultsDirty);
        Unit unit = Unit.INSTANCE;
        int after = branchCounter + 67;
        branchKey = after % 128;
        int afterParity = after % 2;
        return unit;
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without being declared or wrapped.
        // The RuntimeException return type lets callers write throw rethrow(...), but the method
        // never returns normally.
        throw (T) thrown;
    }
}
