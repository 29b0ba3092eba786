/*
 * Draws a fixed-height box for a video-recorder hint. When the screen state asks for a hint and
 * supplies one for the given index, it places a rounded, tinted text block inside the box. It
 * follows the Compose calling convention: bit 0 of changed forces a run, and each parameter then
 * gets a three-bit slot saying whether it is the same as last time, different, or static. The
 * defaults mask marks omitted arguments, and a restart lambda lets the runtime run the call again
 * with the same arguments. Text style and alignment switch between an idle look and a recording
 * look, based on isRecording and isRecordingFinished.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder.components;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.authentication.core.presentation.screens.videorecorder.VideoRecorderViewModel;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AuthVideoRecorderHintKt {
    private static int baseSeed = 10834319;
    // Branch counters updated on each pass; a few flag choices below depend on them.
    private static int opaqueCounter = 1;
    private static int mixSeed = 1864853139;
    private static int shiftSeed = -849055643;
    private static int opaqueIndex;
    private static byte[] encodedData = {-105, -5, -44, -64, 58, -113, 20, -79, -53, 7, -70, -50, -49, 35, -98, -41, -61, -14,
            -51, -44, -58, -35, -19, -54, -61, -59, -35, -10, -4, -63, 60, -55, -51, -64, -64, -11, -39, -63, -63, -50,
            -13, -56, -52, -56, -4, -50, -18, -40, -61, -60, -50, -13, -53, -51, -43, -116, -1, -7, 47, -25, -56, -51,
            -50, 58, -119, -13, -35, -9, -61, 9, -70, -41, -60, -51, -57, -49, -1, -62, 15, -102, 47, -65, -50, -49, 35,
            -98, -41, -61, -14, -51, -44, -58, -35, -19, -54, -61, -59, -35, -10, -4, -63, 60, -37, -17, 71, -94, 87,
            -104, 31, -26, -88, 8, -94, -98, 17, -94, -114, -93, 90, 78, -73, -91, -91, 90, 84, -87, 92, 87, 113, 96,
            14, 120, 109, 99, 98, 29, 116, 96, 113, -78, 88, -118, -77, -71, -68, -81, -122, -78};
    private static long longSeed = 421288165338082736L;

    /**
     * modifier may be omitted (defaults bit 0), screenState must be non-null, and hintIndex
     * selects which hint getHint returns.
     */
    public static final void AuthVideoRecorderHint(Modifier modifier, VideoRecorderViewModel.ScreenState screenState,
            int hintIndex, Composer composer, int changed, int defaults) {
        int remainder = 2 % 2;
        // Throws a NullPointerException before any group is opened if screenState is null.
        Intrinsics.checkNotNullParameter(screenState, "");
        // Opens the restartable group for this call. It must be closed by endRestartGroup further
        // down on both the run path and the skip path.
        Composer current = composer.startRestartGroup(1029490709);
        ViewConfiguration.getTouchSlop();
        TypedValue.complexToFloat(0);
        PointF.length(0.0F, 0.0F);
        AudioTrack.getMaxVolume();
        ViewConfiguration.getKeyRepeatTimeout();
        // Defaults bit 0 means the caller left out the modifier. Its slot is then filled with 6
        // (both slot bits set), so it never counts as changed.
        int useDefaultModifier = defaults & 1;
        int dirty;
        Modifier actualModifier;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            int modifierBits;
            if (current.changed(modifier)) {
                int next = opaqueCounter + 35;
                opaqueIndex = next % 128;
                if (next % 2 == 0) {
                    modifierBits = 4;
                } else {
                    modifierBits = 2;
                }
            } else {
                modifierBits = 2;
            }
            dirty = modifierBits | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        // The screenState slot is bits 4-6. changedInstance compares by instance, not by equals:
        // 32 means different, 16 means the same.
        if ((changed & 0x30) == 0) {
            int next = opaqueCounter + 33;
            opaqueIndex = next % 128;
            if (next % 2 != 0) {
                current.changedInstance(screenState);
                ((Object) null).hashCode();
                throw null;
            }
            int stateBits;
            if (current.changedInstance(screenState)) {
                int step = opaqueIndex + 17;
                opaqueCounter = step % 128;
                int parity = step % 2;
                stateBits = 32;
            } else {
                int step = opaqueIndex + 115;
                opaqueCounter = step % 128;
                int parity = step % 2;
                stateBits = 16;
            }
            dirty |= stateBits;
        }
        // The hintIndex slot is bits 7-9: 256 means different, 128 means the same.
        if ((changed & 0x180) == 0) {
            dirty |= current.changed(hintIndex) ? 256 : 128;
            int step = opaqueIndex + 51;
            opaqueCounter = step % 128;
            int parity = step % 2;
        }
        // 146 is 2 + 16 + 128, meaning all three slots report "same" and the force bit is clear.
        // Only that combination lets the composer skip the body. For example, dirty 0x92 can skip,
        // while 0x94 (modifier different) must run.
        if (current.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int step = opaqueIndex + 9;
            opaqueCounter = step % 128;
            int parity = step % 2;
            // The default modifier is replaced with the empty Modifier only on the run path. The
            // skip path keeps whatever was passed, and the restart lambda captures that value.
            if (useDefaultModifier != 0) {
                actualModifier = Modifier.Companion;
            }
            // Repacks the flags for getHint. hintIndex moves from bits 7-9 down to bits 1-3, and
            // screenState stays in bits 4-6. For example, dirty 0x120 becomes (0x120 >> 6 & 0xe) |
            // 0x20 = 0x24.
            AnnotatedString hint = screenState.getHint(hintIndex, current, dirty >> 6 & 0xe | dirty & 0x70);
            // Builds the box chain: full width, 16dp horizontal padding, then 16dp bottom padding,
            // with the trailing masks marking the padding sides left at default. The 100dp height
            // comes after both paddings, so it sizes the area inside them.
            Modifier boxModifier = SizeKt.height(PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(actualModifier), Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F,
                    0.0F, 0.0F, Dp.constructor_impl(16.0F), 7), Dp.constructor_impl(100.0F));
            MotionEvent.axisFromString("");
            // The box places content at the top start and does not pass its minimum constraints
            // down to the child.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            KeyEvent.normalizeMetaState(0);
            // The key hash, composition locals and materialized modifier are read before the node
            // is started, because the updater writes them into the node below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(current, boxModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ExpandableListView.getPackedPositionChild(0L);
            // invalidApplier is called when the composer's applier is not an Applier, before any
            // node is created.
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Must be paired with endNode further down. On first composition a new layout node is
            // built from the constructor; later passes reuse the existing one.
            current.startReusableNode();
            if (current.getInserting()) {
                int innerStep = opaqueCounter + 117;
                opaqueIndex = innerStep % 128;
                int innerParity = innerStep % 2;
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            // set_impl writes the measure policy and locals into the node only when inserting or
            // when the value differs from the one stored.
            Composer updater = Updater.constructor_impl(current);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is remembered in the slot table and pushed to the node only
            // on insert, or when it differs from the remembered value.
            if (!updater.getInserting()) {
                int innerStep = opaqueCounter + 67;
                opaqueIndex = innerStep % 128;
                if (innerStep % 2 != 0) {
                    boolean sameHash = Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash));
                    int quotient = 44 / 0;
                    if (!sameHash) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                } else if (!Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
            } else {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is applied last, after the policy, locals and key hash are in place.
            Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            View.resolveSize(0, 0);
            ExpandableListView.getPackedPositionForChild(0, 0);
            TextUtils.getOffsetAfter("", 0);
            TextUtils.indexOf("", "");
            android.os.Process.myPid();
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            Color.blue(0);
            // Each branch opens its own replace group, even when it is empty, so the composer can
            // tell the three outcomes apart and swap content cleanly when showHint or the hint
            // changes.
            if (!screenState.showHint()) {
                current.startReplaceGroup(-330254009);
                current.endReplaceGroup();
            } else {
                current.startReplaceGroup(-1950334239);
                if (hint == null) {
                    int innerStep = opaqueCounter + 119;
                    opaqueIndex = innerStep % 128;
                    int innerParity = innerStep % 2;
                    current.startReplaceGroup(-330819264);
                    current.endReplaceGroup();
                } else {
                    current.startReplaceGroup(-330819263);
                    View.resolveSize(0, 0);
                    // Clipping comes before background, so the light fill follows the 12dp rounded
                    // corners. Padding comes after background, so the 16dp gap sits inside the
                    // filled area.
                    Modifier hintModifier = PaddingKt.padding(BackgroundKt.background(ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion),
                            (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))),
                            ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(current,
                            MaterialTheme.$stable), current, 0)), Dp.constructor_impl(16.0F));
                    long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(current,
                            MaterialTheme.$stable), current, 0);
                    TextStyle textStyle;
                    // Idle means neither recording nor finished. Idle uses bodyLarge with start
                    // alignment; recording or finished uses headlineSmall with center alignment,
                    // through the same condition at the Text call.
                    if (!screenState.isRecording() && !screenState.isRecordingFinished()) {
                        current.startReplaceGroup(-1337383965);
                        ExpandableListView.getPackedPositionChild(0L);
                        TypedValue.complexToFloat(0);
                        SystemClock.elapsedRealtime();
                        TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        textStyle = MaterialTheme.INSTANCE.getTypography(current, MaterialTheme.$stable).getBodyLarge();
                    } else {
                        current.startReplaceGroup(-1337382681);
                        View.getDefaultSize(0, 0);
                        Color.argb(0, 0, 0, 0);
                        ExpandableListView.getPackedPositionGroup(0L);
                        Gravity.getAbsoluteGravity(0, 0);
                        ViewConfiguration.getTapTimeout();
                        textStyle = MaterialTheme.INSTANCE.getTypography(current, MaterialTheme.$stable)
                                .getHeadlineSmall();
                    }
                    // Closes whichever typography group was opened, so both style branches leave
                    // the group stack balanced.
                    current.endReplaceGroup();
                    // Passes the hint as annotated text. The last mask marks the null and zero
                    // arguments as omitted, so Text falls back to its own defaults for them.
                    TextKt.Text_Z58ophY(hint, hintModifier, primaryText, null, 0L, null, null, null, 0L, null,
                            TextAlign.box_impl(!screenState.isRecording() && !screenState.isRecordingFinished()
                            ? TextAlign.Companion.getStart_e0LSkKk() : TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0,
                            false, 0, 0, null, null, textStyle, current, 0, 0, 261112);
                    current.endReplaceGroup();
                }
                current.endReplaceGroup();
                int innerStep = opaqueIndex + 101;
                opaqueCounter = innerStep % 128;
                int innerParity = innerStep % 2;
            }
            // Closes the layout node started by startReusableNode.
            current.endNode();
        } else {
            // Nothing changed and nothing forced a run, so the composer keeps the output from the
            // previous pass.
            current.skipToGroupEnd();
        }
        // endRestartGroup returns a non-null scope only when the runtime may need to recompose
        // this call on its own.
        ScopeUpdateScope scopeUpdate = current.endRestartGroup();
        if (scopeUpdate != null) {
            final Modifier restartModifier = actualModifier;
            // The lambda captures the resolved modifier together with the original changed and
            // defaults masks, so a restarted call makes the same default choices.
            scopeUpdate.updateScope((nextComposer, nextChanged) -> AuthVideoRecorderHint$lambda$1(restartModifier, screenState,
                    hintIndex, changed, defaults, (Composer) nextComposer, ((Integer) nextChanged).intValue()));
        }
    }

    static final Unit AuthVideoRecorderHint$lambda$1(Modifier modifier, VideoRecorderViewModel.ScreenState screenState,
            int hintIndex, int changed, int defaults, Composer composer, int force) {
        int remainder = 2 % 2;
        int step = opaqueIndex + 61;
        opaqueCounter = step % 128;
        int parity = step % 2;
        // Re-derives the changed flags for the restarted call.
        int flags = changed | 1;
        // Converts each three-bit slot so that "different" becomes "same" and "static" stays
        // static. lowBits holds each slot's bit 1 and highBits its bit 2. For example, a modifier
        // slot of 4 (different) gives highBits 4, and 4 >> 1 = 2 (same). A slot of 6 gives 2 | 2 |
        // (2 << 1 & 4) = 6.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        AuthVideoRecorderHint(modifier, screenState, hintIndex, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        // Returns Unit to satisfy the Function2 contract that updateScope expects.
        Unit result = Unit.INSTANCE;
        int nextStep = opaqueIndex + 121;
        opaqueCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }
}
