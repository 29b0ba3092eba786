/*
 * Draws a full-screen page from a subtitle, an optional title and a click callback. The public
 * composable sizes and paints the page background, then hands off to ContentSection.
 * ContentSection lays out a Box holding a scrollable, centered Column (optional red title,
 * justified subtitle, looping Lottie animation) and a bottom-aligned button labelled from a string
 * resource. Both composables follow Compose's calling convention: each parameter owns a three-bit
 * slot in the $changed mask, the slots decide whether the body runs or is skipped, and a restart
 * lambda re-enters the function with the captured arguments. Most methods also read and rewrite
 * the static counters branchSeed and branchCounter.
 */
package com.evridor.feature.authentication.core.presentation.screens.components;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.nio.ByteBuffer;

import app.fetch.AppResources3;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.ScrollKt;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;
import androidx.compose.runtime.State;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

/**
 * Holds top-level Compose functions as static members, together with the static state they share.
 */
public final class AuthVideoRecorderComponentKt {
    /**
     * Byte table that $decodeInto walks; each entry it reads is subtracted, along with a constant
     * 2, from the previous output byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int byteMask;
    // Branch counters updated along most code paths.
    private static int branchCounter;
    /**
     * Starts at 1 and, like branchCounter, is only ever reassigned a non-negative sum taken modulo
     * 128, so both stay within 0..127.
     */
    private static int branchSeed;
    private static char[] encodedChars;
    private static long charKey;

    static {
        // String.getBytes(String) declares the checked UnsupportedEncodingException, which a
        // static initializer cannot throw, so the block catches every Throwable and hands it to
        // rethrowUnchecked.
        try {
            byteMask = 200;
            branchCounter = 0;
            branchSeed = 1;
            char[] chars = new char[1142];
            // asCharBuffer reads the ISO-8859-1 bytes as big-endian UTF-16, so each pair of bytes
            // becomes one char of the 1142-element array.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1142);
            encodedChars = chars;
            charKey = 4765073313879334637L;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Public entry. onButtonClick and subtitle are null-checked before the restart group opens,
     * while title may be null and matters only when showTitle is true. Bit 0 of $default means the
     * caller omitted modifier.
     */
    public static final void AuthVideoRecorderComponent(Modifier modifier, boolean showTitle, String title, Function0<Unit> onButtonClick, String subtitle, Composer $composer, int $changed, int $default) {
        int modulo = 2 % 2;
        Intrinsics.checkNotNullParameter(onButtonClick, "");
        Intrinsics.checkNotNullParameter(subtitle, "");
        // Opens the restart group that endRestartGroup closes on both the executing and the
        // skipping path, keeping the composer's group stack balanced.
        Composer $composer2 = $composer.startRestartGroup(620937262);
        ViewConfiguration.getLongPressTimeout();
        TextUtils.indexOf("", '0');
        MotionEvent.axisFromString("");
        int i = $default & 1;
        int $dirty;
        Modifier modifier2;
        // Slot 0 of $dirty (bits 1-3) belongs to modifier. A defaulted modifier gets 6, both state
        // bits, so it never forces execution. A caller-supplied non-zero slot is kept. Otherwise
        // the composer compares values and gives 4 for a change and 2 for the same value.
        if (i != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        // Slot 1 (bits 4-6) holds showTitle: 32 when the composer reports a new value, 16 when it
        // matches the stored one.
        if (($changed & 48) == 0) {
            int flag;
            if ($composer2.changedInstance(showTitle)) {
                flag = 32;
            } else {
                int step = branchSeed + 53;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    int quotient = 2 / 3;
                }
                flag = 16;
            }
            $dirty |= flag;
        }
        // Slot 2 (bits 7-9) holds title, with 256 for changed and 128 for unchanged.
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(title) ? 256 : 128;
        }
        // Slot 3 (bits 10-12) holds onButtonClick, compared by instance; 1024 marks the same
        // lambda.
        if (($changed & 3072) == 0) {
            int step = branchSeed + 3;
            branchCounter = step % 128;
            int parity = step % 2;
            int flag;
            if ($composer2.changedInstance(onButtonClick)) {
                int step2 = branchCounter + 29;
                branchSeed = step2 % 128;
                flag = step2 % 2 == 0 ? 31570 : 2048;
            } else {
                flag = 1024;
            }
            $dirty |= flag;
        }
        // Slot 4 (bits 13-15) holds subtitle, with 16384 for changed and 8192 for unchanged.
        if (($changed & 24576) == 0) {
            int step = branchSeed + 49;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                $composer2.createNode(subtitle);
                throw null;
            }
            $dirty |= $composer2.changed(subtitle) ? 16384 : 8192;
            int step2 = branchSeed + 119;
            branchCounter = step2 % 128;
            int parity = step2 % 2;
        }
        // 9363 selects the force bit 0 and the low state bit of each of the five slots. The masked
        // value equals 9362 only when every slot reads "same" (01) and no recomposition is forced.
        // Example: all unchanged gives 2+16+128+1024+8192 = 9362, so the body is skipped. A new
        // subtitle puts 16384 in place of 8192, the masked value drops to 1170, and the body runs.
        if ($composer2.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            int step = branchCounter + 5;
            branchSeed = step % 128;
            int parity = step % 2;
            // When modifier was defaulted, Modifier.Companion replaces it here; modifier2 is also
            // what the restart lambda below captures.
            if (i != 0) {
                modifier2 = (Modifier) Modifier.Companion;
            }
            // fillMaxSize is applied before background, so the theme's default background colour
            // is drawn over the whole filled area.
            Modifier pageModifier = BackgroundKt.background(SizeKt.fillMaxSize(modifier2), ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0));
            KeyEvent.getDeadChar(0, 0);
            TextUtils.getOffsetAfter("", 0);
            MotionEvent.axisFromString("");
            // 7168 masks slot 3, and equality with 2048 means the callback changed. Only then, or
            // when nothing has been remembered yet (the empty marker), is a new wrapper lambda
            // built and stored.
            boolean invalid$iv = ($dirty & 7168) == 2048;
            Object value$iv = $composer2.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = (Function0<Unit>) () -> {
                    int lambdaModulo = 2 % 2;
                    int lambdaStep = branchSeed + 95;
                    branchCounter = lambdaStep % 128;
                    int lambdaParity = lambdaStep % 2;
                    Unit result = AuthVideoRecorderComponent$lambda$0$0(onButtonClick);
                    int lambdaStep2 = branchSeed + 47;
                    branchCounter = lambdaStep2 % 128;
                    if (lambdaStep2 % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return result;
                };
                $composer2.updateRememberedValue(value$iv);
            }
            // 58352 keeps only the slots of showTitle, title and subtitle (bits 4-9 and 13-15).
            // Modifier and callback are replaced by pageModifier and the remembered wrapper, so
            // their old bits must not be forwarded. The trailing 0 means no defaults apply inside
            // ContentSection.
            ContentSection(pageModifier, showTitle, title, (Function0) value$iv, subtitle, $composer2, $dirty & 58352, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup may return null; when it returns a scope, the lambda lets the runtime
        // recompose just this function with the same arguments.
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier restartModifier = modifier2;
            scopeUpdateScope.updateScope((restartComposer, restartChanged) -> forwardAuthVideoRecorderComponent(restartModifier, showTitle, title, onButtonClick, subtitle, $changed, $default, (Composer) restartComposer, ((Integer) restartChanged).intValue()));
        }
    }

    /**
     * Runs the caller's callback and returns Unit, matching the Function0<Unit> shape the
     * remembered wrapper needs.
     */
    private static final Unit AuthVideoRecorderComponent$lambda$0$0(Function0<Unit> $onButtonClick) {
        int modulo = 2 % 2;
        int step = branchCounter + 57;
        branchSeed = step % 128;
        Unit result;
        if (step % 2 == 0) {
            $onButtonClick.invoke();
            result = Unit.INSTANCE;
            int quotient = 96 / 0;
        } else {
            $onButtonClick.invoke();
            result = Unit.INSTANCE;
        }
        int step2 = branchCounter + 77;
        branchSeed = step2 % 128;
        int parity = step2 % 2;
        return result;
    }

    /**
     * Page body. It receives the already sized and painted modifier, a remembered click lambda and
     * the filtered $changed bits. It uses the same five-slot layout as the public function, so its
     * skip check repeats the 9363/9362 test.
     */
    private static final void ContentSection(Modifier modifier, boolean showTitle, String title, Function0<Unit> onButtonClick, String subtitle, Composer $composer, int $changed, int $default) {
        String str = title;
        int modulo = 2 % 2;
        Composer $composer2 = $composer.startRestartGroup(-394440338);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        Color.alpha(0);
        int i = $default & 1;
        int $dirty;
        Modifier modifier2;
        if (i != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(showTitle) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            int flag;
            if ($composer2.changed(title)) {
                int step = branchSeed + 125;
                branchCounter = step % 128;
                int parity = step % 2;
                flag = 256;
            } else {
                flag = 128;
            }
            $dirty |= flag;
        }
        if (($changed & 3072) == 0) {
            int step = branchCounter + 55;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                $composer2.changedInstance(onButtonClick);
                ((Object) null).hashCode();
                throw null;
            }
            $dirty |= $composer2.changedInstance(onButtonClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            int step = branchSeed + 59;
            branchCounter = step % 128;
            int flag;
            if (step % 2 != 0) {
                boolean subtitleChanged = $composer2.changed(subtitle);
                int quotient = 79 / 0;
                if (!subtitleChanged) {
                    flag = 8192;
                } else {
                    flag = 16384;
                }
            } else if (!$composer2.changed(subtitle)) {
                flag = 8192;
            } else {
                flag = 16384;
            }
            $dirty |= flag;
        }
        if ($composer2.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            if (i != 0) {
                int step = branchSeed + 33;
                branchCounter = step % 128;
                int parity = step % 2;
                modifier2 = (Modifier) Modifier.Companion;
            }
            byte b = (byte) encodedBytes[11];
            byte b2 = (byte) b;
            Object[] objArr = new Object[1];
            // $decodeInto receives one table byte as offset, copy offset and length alike and
            // writes its string into objArr[0]. That string is then wrapped in
            // LottieCompositionSpec.L for the call below.
            $decodeInto(b, b2, (byte) b2, objArr);
            String str2 = (String) objArr[0];
            Intrinsics.checkNotNullParameter(str2, "");
            // The returned holder is kept and read only later, through contentSectionState, where
            // its current composition feeds LottieAnimation.
            LottieCompositionResult stateHolder = RememberLottieCompositionKt.I(new LottieCompositionSpec.L(str2), $composer2);
            AndroidCharacter.getMirror('0');
            KeyEvent.keyCodeFromString("");
            KeyEvent.keyCodeFromString("");
            // The Box policy aligns children top-start and does not propagate minimum constraints
            // (second argument false); the button later overrides alignment with BoxScope.align.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            View.resolveSizeAndState(0, 0, 0);
            ExpandableListView.getPackedPositionType(0L);
            ViewConfiguration.getMinimumFlingVelocity();
            // From here to the modifier setter, the Box's layout node is emitted by hand: the
            // composite key hash, current composition locals and materialized modifier are
            // gathered at the Box's position first.
            int hash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier($composer2, modifier2);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            KeyEvent.normalizeMetaState(0);
            ExpandableListView.getPackedPositionType(0L);
            TextUtils.indexOf("", "");
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A node is created from the constructor only while inserting; during recomposition
            // useNode reuses the existing one. Either way, the endNode near the end of the method
            // closes it.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                int step = branchSeed + 85;
                branchCounter = step % 128;
                int parity = step % 2;
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.constructor_impl($composer2);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the value
            // remembered in the node's slot, avoiding a redundant setter call on each
            // recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(hash))) {
                updater.updateRememberedValue(Integer.valueOf(hash));
                updater.apply(Integer.valueOf(hash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, modifier3, ComposeUiNode.Companion.getSetModifier());
            ViewConfiguration.getTapTimeout();
            ExpandableListView.getPackedPositionForChild(0, 0);
            ViewConfiguration.getPressedStateDuration();
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            ExpandableListView.getPackedPositionType(0L);
            SystemClock.uptimeMillis();
            TextUtils.indexOf("", "");
            // The Column scrolls vertically from a remembered state starting at offset 0. Mask 7
            // leaves start, top and end at their defaults, so only the 88 dp bottom padding
            // applies. That exceeds the 66 dp (16 dp padding plus 50 dp height) taken by the
            // bottom-aligned button.
            Modifier modifier4 = PaddingKt.padding(ScrollKt.verticalScroll((Modifier) Modifier.Companion, ScrollKt.rememberScrollState(0, $composer2, 0, 1), true, null, false), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(88.0f), 7);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Despite the variable name, the vertical arrangement used is Arrangement.Center.
            Arrangement.Vertical top = (Arrangement.Vertical) Arrangement.INSTANCE.getCenter();
            TextUtils.indexOf("", "");
            TextUtils.indexOf("", "", 0);
            TextUtils.getOffsetAfter("", 0);
            // 54 is 6 + 48, marking the first two argument slots as static.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, $composer2, 54);
            ViewConfiguration.getMaximumDrawingCacheSize();
            ViewConfiguration.getPressedStateDuration();
            Color.green(0);
            int hash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier5 = ComposedModifierKt.materializeModifier($composer2, modifier4);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            KeyEvent.keyCodeFromString("");
            ViewConfiguration.getPressedStateDuration();
            TextUtils.getOffsetAfter("", 0);
            if (!($composer2.getApplier() instanceof Applier)) {
                int step = branchSeed + 15;
                branchCounter = step % 128;
                int parity = step % 2;
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor2);
            } else {
                $composer2.useNode();
            }
            Composer updater2 = Updater.constructor_impl($composer2);
            Updater.set_impl(updater2, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Same rule as the Box's key hash, written as separate branches: inserting always
            // writes, while recomposition writes only when the remembered hash differs.
            if (!updater2.getInserting()) {
                int step = branchSeed + 101;
                branchCounter = step % 128;
                int parity = step % 2;
                if (!Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(hash2))) {
                    updater2.updateRememberedValue(Integer.valueOf(hash2));
                    updater2.apply(Integer.valueOf(hash2), setCompositeKeyHash2);
                }
            } else {
                updater2.updateRememberedValue(Integer.valueOf(hash2));
                updater2.apply(Integer.valueOf(hash2), setCompositeKeyHash2);
            }
            Updater.set_impl(updater2, modifier5, ComposeUiNode.Companion.getSetModifier());
            TextUtils.getTrimmedLength("");
            SystemClock.elapsedRealtime();
            KeyEvent.keyCodeFromString("");
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            TextUtils.lastIndexOf("", '0', 0, 0);
            android.os.Process.getGidForName("");
            ImageFormat.getBitsPerPixel(0);
            // Distinct replace-group keys for the shown and hidden title let the composer tell the
            // two shapes apart, so toggling showTitle swaps the group's content instead of
            // misaligning slots.
            if (showTitle) {
                $composer2.startReplaceGroup(-398170249);
                ViewConfiguration.getWindowTouchSlop();
                SystemClock.elapsedRealtime();
                ViewConfiguration.getFadingEdgeLength();
                Modifier modifier6 = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7);
                // A null title is shown as an empty string; str was initialised to title at the
                // top, so a non-null title passes through unchanged.
                if (title == null) {
                    int step = branchSeed + 83;
                    branchCounter = step % 128;
                    if (step % 2 != 0) {
                        int quotient = 96 / 0;
                    }
                    str = "";
                }
                TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBodySmall();
                // The title uses the bodySmall style and the theme's general red colour, with 16
                // dp below it; 48 marks the modifier argument's slot as static.
                TextKt.Text_Nvy7gAk(str, modifier6, ThemedColorKt.getGeneralRed(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, $composer2, 48, 0, 131064);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-397915336);
                $composer2.endReplaceGroup();
            }
            Modifier modifier7 = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBodyMedium();
            int justify = TextAlign.Companion.getJustify_e0LSkKk();
            // ($dirty >> 12) & 14 moves subtitle's slot from bits 13-15 down to bits 1-3, Text's
            // first-argument slot, so Text sees whether the subtitle changed. Example: a changed
            // subtitle's 16384 becomes 4. 48 again marks the modifier slot static.
            TextKt.Text_Nvy7gAk(subtitle, modifier7, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(justify), 0L, 0, false, 0, 0, null, bodyMedium, $composer2, (($dirty >> 12) & 14) | 48, 0, 130040);
            // Mask 13 leaves start, end and bottom at their defaults, so the 160 dp wide animation
            // gets only 32 dp of top padding.
            Modifier modifier8 = PaddingKt.padding(SizeKt.width((Modifier) Modifier.Companion, Dp.constructor_impl(160.0f)), 0.0f, Dp.constructor_impl(32.0f), 0.0f, 0.0f, 13);
            // The default mask leaves composition, modifier and the seventh argument explicit.
            // That argument, iterations, is Integer.MAX_VALUE, which Lottie treats as repeating
            // without end.
            LottieAnimationKt.LottieAnimation(contentSectionState(stateHolder), modifier8, false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, false, null, false, false, null, null, null, false, false, null, false, null, $composer2, 1572912, 0, 0, 4194236);
            // Closes the Column node, so the button that follows is a direct child of the Box,
            // drawn over the scrolling content rather than inside it.
            $composer2.endNode();
            // Modifier order is full width, then 16 dp top padding (mask 13), then bottom-center
            // alignment, then a 50 dp height, so the button's total footprint is 66 dp tall.
            Modifier buttonModifier = SizeKt.height(boxScope.align(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0f, Dp.constructor_impl(16.0f), 0.0f, 0.0f, 13), Alignment.Companion.getBottomCenter()), Dp.constructor_impl(50.0f));
            // The button label comes from the start string resource, resolved for the current
            // configuration.
            String str3 = StringResources_androidKt.stringResource(AppResources3.Strings.start, $composer2, 0);
            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getHeadlineSmall();
            TextUtils.indexOf("", '0', 0);
            ViewConfiguration.getFadingEdgeLength();
            ViewConfiguration.getWindowTouchSlop();
            // Same remember rule as in the public function: the wrapper around
            // contentSectionAction is rebuilt only when slot 3 says onButtonClick changed, so the
            // button otherwise keeps a stable lambda.
            boolean invalid$iv = ($dirty & 7168) == 2048;
            Object value$iv = $composer2.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = (Function0<Unit>) () -> {
                    int lambdaModulo = 2 % 2;
                    int lambdaStep = branchSeed + 95;
                    branchCounter = lambdaStep % 128;
                    int lambdaParity = lambdaStep % 2;
                    Unit result = contentSectionAction(onButtonClick);
                    int lambdaStep2 = branchCounter + 121;
                    branchSeed = lambdaStep2 % 128;
                    int lambdaParity2 = lambdaStep2 % 2;
                    return result;
                };
                $composer2.updateRememberedValue(value$iv);
            }
            // The remembered wrapper is the only callback handed to the button; 1572864 marks the
            // seventh argument's slot as static.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(buttonModifier, str3, null, headlineSmall, 0.0f, 0.0f, true, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0f, null, false, false, null, (Function0) value$iv, $composer2, 1572864, 0, 0, 8388532);
            // Closes the Box node opened before the Column.
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        // The restart path mirrors the public function: ContentSection$lambda$2 calls back into
        // ContentSection with the captured arguments.
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier restartModifier = modifier2;
            scopeUpdateScope.updateScope((restartComposer, restartChanged) -> ContentSection$lambda$2(restartModifier, showTitle, title, onButtonClick, subtitle, $changed, $default, (Composer) restartComposer, ((Integer) restartChanged).intValue()));
        }
    }

    /**
     * Casts the holder to State and reads its value. A read during composition is recorded, so
     * ContentSection recomposes when that value changes.
     */
    private static final LottieComposition contentSectionState(LottieCompositionResult stateHolder) {
        int modulo = 2 % 2;
        int step = branchCounter + 5;
        branchSeed = step % 128;
        int parity = step % 2;
        LottieComposition value = (LottieComposition) ((State) stateHolder).getValue();
        int step2 = branchCounter + 37;
        branchSeed = step2 % 128;
        int parity2 = step2 % 2;
        return value;
    }

    /**
     * Invokes the caller's callback for the start button and returns Unit for the Function0<Unit>
     * wrapper.
     */
    private static final Unit contentSectionAction(Function0<Unit> $onButtonClick) {
        int modulo = 2 % 2;
        int step = branchCounter + 17;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            $onButtonClick.invoke();
            Unit unused = Unit.INSTANCE;
            ((Object) null).hashCode();
            throw null;
        }
        $onButtonClick.invoke();
        Unit result = Unit.INSTANCE;
        int step2 = branchCounter + 57;
        branchSeed = step2 % 128;
        int parity = step2 % 2;
        return result;
    }

    /**
     * Restart entry for AuthVideoRecorderComponent, called with the arguments captured when its
     * scope closed.
     */
    static final Unit forwardAuthVideoRecorderComponent(Modifier modifier, boolean showTitle, String title, Function0 onButtonClick, String subtitle, int changed, int defaultMask, Composer composer, int changedArg) {
        int modulo = 2 % 2;
        int step = branchCounter + 79;
        branchSeed = step % 128;
        int parity = step % 2;
        // Re-encodes the changed flags for a forced recomposition.
        int forced = changed | 1;
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        // Per slot, 01 and 10 both become 01 (same) and 11 stays 11, while 0xc9249249 keeps bit 0
        // and the stability bits. Example: a subtitle slot of 16384 (changed) becomes 8192, yet
        // the forced bit 0 still makes the body run.
        AuthVideoRecorderComponent(modifier, showTitle, title, onButtonClick, subtitle, composer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultMask);
        Unit result = Unit.INSTANCE;
        int step2 = branchSeed + 1;
        branchCounter = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Restart entry for ContentSection, called with the arguments captured when its scope closed.
     */
    static final Unit ContentSection$lambda$2(Modifier modifier, boolean showTitle, String title, Function0 onButtonClick, String subtitle, int changed, int defaultMask, Composer composer, int changedArg) {
        int modulo = 2 % 2;
        int step = branchCounter + 81;
        branchSeed = step % 128;
        int parity = step % 2;
        // Re-encodes the changed flags for a forced recomposition.
        int forced = changed | 1;
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        // Same re-encoding as in the other restart entry: a title slot of 256 becomes 128, and bit
        // 0 forces the body to run.
        ContentSection(modifier, showTitle, title, onButtonClick, subtitle, composer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultMask);
        Unit result = Unit.INSTANCE;
        int step2 = branchCounter + 21;
        branchSeed = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return result;
    }

    // Decodes a string from encodedBytes into out[0].
    private static void $decodeInto(byte offset, int copyOffset, short length, Object[] out) {
        // The first output byte is 97 - 4*length truncated to a byte, the read index starts at 4 -
        // 2*copyOffset, and the buffer holds 15 - 2*offset bytes. For example, offset 3 gives a
        // 9-byte buffer whose last index is 8.
        int current = 97 - length * 4;
        int index = 4 - copyOffset * 2;
        int doubled = offset * 2;
        byte[] input = encodedBytes;
        byte[] encoded = new byte[15 - doubled];
        int last = 14 - doubled;
        int pos = -1;
        decode: {
            int delta;
            if (input == null) {
                current = last;
                delta = index;
            } else {
                pos++;
                encoded[pos] = (byte) current;
                if (pos == last) {
                    break decode;
                }
                delta = input[index];
            }
            while (true) {
                index++;
                // Each later byte is the previous value minus the table entry just read minus 2,
                // and index advances one entry per byte. The loop stops once pos reaches last, so
                // 15 - 2*offset bytes are written.
                current = current + -delta - 2;
                pos++;
                encoded[pos] = (byte) current;
                if (pos == last) {
                    break;
                }
                delta = input[index];
            }
        }
        // The String(byte[], int) constructor uses 0 as every char's high byte, so each byte
        // becomes a char in the range 0-255.
        out[0] = new String(encoded, 0);
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown as is
     * without a throws clause at the call site. The RuntimeException return type lets callers
     * write throw rethrowUnchecked(...) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
