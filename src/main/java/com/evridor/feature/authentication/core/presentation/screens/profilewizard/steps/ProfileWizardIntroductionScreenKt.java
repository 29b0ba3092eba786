/*
 * Draws an introduction page for a profile wizard with Jetpack Compose. The page is a column on
 * the themed default background that scrolls vertically and is padded. It holds a 200 dp image, a
 * justified description, a weighted spacer and a full-width 50 dp button that calls onOpenAccount.
 * On the first composition a suspend lambda is stored in the composer's slot table and passed to
 * ComposeUtilKt.OnCreate; on its first run that lambda calls one static method resolved through
 * InvokeCache. The composable builds dirty flags from changed and defaultMask, skips its body when
 * its inputs did not change, and registers a restart lambda. That lambda reaches
 * ProfileWizardIntroductionScreen$lambda$2, which calls the composable again with reworked flags.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.lang.reflect.Method;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.CipherState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.coroutines.Continuation;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.InvokeCache;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import kotlin.Result;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.ScrollKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.fetch.Updater;

public final class ProfileWizardIntroductionScreenKt {
    /**
     * Step counter kept modulo 128 together with branchState. In
     * ProfileWizardIntroductionScreen$lambda$2, the parity of branchSeed + 75 picks which flag
     * formula runs.
     */
    private static int branchSeed = 1;
    private static int branchState;
    private static char[] cipherTable = {};
    private static char cipherKey = '\u59e9';

    /**
     * In changed, bit 0 is the force bit, the 3-bit slot under mask 6 covers modifier and the slot
     * under mask 0x30 covers onOpenAccount. If bit 0 of defaultMask is set, the caller left
     * modifier out.
     */
    public static final void ProfileWizardIntroductionScreen(Modifier modifier, Function0<Unit> onOpenAccount,
            Composer composer, int changed, int defaultMask) {
        int parity = 2 % 2;
        // onOpenAccount must not be null; a null value fails here with an empty message, before
        // any group is opened.
        Intrinsics.checkNotNullParameter(onOpenAccount, "");
        // Opens the restart group that endRestartGroup closes at the end of the method; every path
        // between them must leave the group balanced.
        Composer restartComposer = composer.startRestartGroup(-1099379599);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        // If this is nonzero, the modifier passed in is not used: the body swaps in
        // Modifier.Companion, and the slot is marked 6 so it is never compared.
        int modifierDefault = defaultMask & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            int modifierBits;
            if (restartComposer.changed(modifier)) {
                int step = branchSeed + 103;
                branchState = step % 128;
                int stepParity = step % 2;
                modifierBits = 4;
            } else {
                modifierBits = 2;
            }
            // The modifier slot result is merged into the caller's flags; the other slots stay as
            // they were passed.
            dirty = modifierBits | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Same scheme for onOpenAccount in the 0x30 slot, but changedInstance compares by
        // identity: 32 if it is a new instance, 16 if it is the same one.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (restartComposer.changedInstance(onOpenAccount) ? 32 : 16) : dirty;
        // The body is skipped only when dirtyAll & 0x13 equals 18, meaning the force bit is clear,
        // the modifier slot holds 2 and the callback slot holds 16. Example: modifier changed (4)
        // and callback same (16) gives 4 | 16 = 0x14, and 0x14 & 0x13 = 0x10, which is not 18, so
        // the body runs.
        if (restartComposer.shouldExecute((dirtyAll & 0x13) != 18, dirtyAll & 1)) {
            if (modifierDefault != 0) {
                currentModifier = (Modifier) Modifier.Companion;
            }
            TextUtils.lastIndexOf("", '0', 0);
            ViewConfiguration.getTapTimeout();
            // Read the stored value first; the slot is empty only on the first composition of this
            // call site.
            Object onCreate = restartComposer.rememberedValue();
            if (onCreate == Composer.Companion.getEmpty()) {
                // Suspend lambda with one parameter, its Continuation; label counts its resumes
                // and is 0 on the first run.
                final class _ProfileWizardIntroductionScreen$1$1 extends SuspendLambda implements Function1 {
                    private static final byte[] nameBytes = {};
                    private static final int nameLength;
                    private static int decodeState;
                    private static int decodeSeed;
                    /**
                     * flowState and flowSeed are step counters kept modulo 128, like branchSeed
                     * and branchState.
                     */
                    private static int flowState;
                    private static int flowSeed;
                    private static char[] table;
                    private static char tableKey;
                    int label;

                    static {
                        nameLength = 181;
                        decodeState = 0;
                        decodeSeed = 1;
                        flowState = 0;
                        flowSeed = 1;
                        table = new char[]{};
                        tableKey = '\u59e4';
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        try {
                            int parity = 2 % 2;
                            int step = flowSeed + 31;
                            int state = step % 128;
                            flowState = state;
                            int stepParity = step % 2;
                            if (label == 0) {
                                state += 21;
                                flowSeed = state % 128;
                                int nextParity = state % 2;
                                // A failed result passed in on resume is thrown again, not
                                // ignored.
                                if (result instanceof Result.Failure) {
                                    throw ((Result.Failure) result).exception;
                                }
                                try {
                                    // The Method is looked up by a fixed key; only when nothing is
                                    // cached is it resolved through InvokeCache.resolve with a
                                    // descriptor and no parameter types. It is then called as a
                                    // static method with no arguments.
                                    Object cached = InvokeCache.get(-254432608);
                                    ((Method) (cached == null
                                            ? InvokeCache.resolve(View.getDefaultSize(0, 0) + 5, 5 - Color.green(0),
                                            (char) TextUtils.getOffsetBefore("", 0), 1706693269, false, "",
                                            new Class[0]) : cached)).invoke(null, null);
                                } catch (Throwable e) {
                                    // Reflective calls wrap what the target throws; the cause is
                                    // thrown again so callers see the target's own exception
                                    // rather than the wrapper.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                Unit unit = Unit.INSTANCE;
                                int exitStep = flowSeed + 45;
                                flowState = exitStep % 128;
                                if (exitStep % 2 != 0) {
                                    throw null;
                                }
                                return unit;
                            }
                            // This body has no suspension points, so a resume with a label other
                            // than 0 is illegal; the message text is built by decode and interned
                            // before it is thrown.
                            byte offset = (byte) (74 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            int length = 47 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            char[] encoded = {};
                            Object[] out = new Object[1];
                            decode(offset, length, encoded, out);
                            String message = ((String) out[0]).intern();
                            throw new IllegalStateException(message);
                        } catch (Throwable undeclared$) {
                            // rethrow$ throws the same object back without wrapping it.
                            throw rethrow$(undeclared$);
                        }
                    }

                    // Decodes an obfuscated string into out[0]
                    private static void decode(byte offset, int length, char[] chars, Object[] out) throws Throwable {
                        int parity = 2 % 2;
                        // The pair loop uses index, first and second; the row and column fields
                        // are read after the helper calls, and this method writes the columns only
                        // in the same-row case.
                        CipherState state = new CipherState();
                        char[] source = table;
                        Throwable failure;
                        // Any failed reflective call sets failure and leaves this block. The code
                        // after the block throws the failure's cause if it has one, or else the
                        // failure itself.
                        decoding: {
                            // If table is set, each of its chars is first run through a static
                            // method that takes an int and returns a Character. The mapped copy
                            // then stands in for source in every later lookup.
                            if (source != null) {
                                int step = decodeSeed + 117;
                                decodeState = step % 128;
                                int stepParity = step % 2;
                                int sourceLength = source.length;
                                char[] mapped = new char[sourceLength];
                                int index = 0;
                                while (index < sourceLength) {
                                    int loopStep = decodeSeed + 15;
                                    decodeState = loopStep % 128;
                                    if (loopStep % 2 != 0) {
                                        char c = source[index];
                                        char charValue;
                                        try {
                                            Object[] args = {(int) c};
                                            Object method = ReflectionCache.get(938060806);
                                            if (method == null) {
                                                int argCount = TextUtils.indexOf("", '0', 0) + 6;
                                                char marker = (char) (Color.green(0) + 27917);
                                                int slot = 210 - TextUtils.indexOf("", "", 0, 0);
                                                byte zero = (byte) 0;
                                                byte zeroByte = (byte) zero;
                                                method = ReflectionCache.resolve(argCount, marker, slot, 1514785951, false,
                                                        decodeName(zero, zeroByte, (byte) (zeroByte + 3)),
                                                        new Class[]{int.class});
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e1) {
                                            Throwable cause = e1.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e1;
                                        }
                                        mapped[index] = charValue;
                                        index %= 0;
                                        continue;
                                    }
                                    // Each char is passed boxed as an int argument, and its
                                    // Character result is stored at the same index.
                                    char c = source[index];
                                    char charValue;
                                    try {
                                        Object[] args = {(int) c};
                                        Object method = ReflectionCache.get(938060806);
                                        if (method == null) {
                                            int argCount = 5 - Color.argb(0, 0, 0, 0);
                                            char marker = (char) (View.resolveSize(0, 0) + 27917);
                                            int slot = 210 - (ViewConfiguration.getScrollBarSize() >> 8);
                                            byte zero = (byte) 0;
                                            byte zeroByte = (byte) zero;
                                            method = ReflectionCache.resolve(argCount, marker, slot, 1514785951, false,
                                                    decodeName(zero, zeroByte, (byte) (zeroByte + 3)),
                                                    new Class[]{int.class});
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        failure = e1;
                                        break decoding;
                                    }
                                    mapped[index] = charValue;
                                    index++;
                                }
                                // From here on, source refers to the mapped copy, not the static
                                // table.
                                source = mapped;
                            }
                            // tableKey goes through the same mapping; its result charValue is the
                            // row width in every row * width + column index below.
                            char key = tableKey;
                            char charValue;
                            try {
                                Object[] args = {(int) key};
                                Object method = ReflectionCache.get(938060806);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int argCount = 5
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                    char marker = (char) (TextUtils.getOffsetAfter("", 0) + 27917);
                                    int slot = View.MeasureSpec.getMode(0) + 210;
                                    byte zero = (byte) 0;
                                    byte zeroByte = (byte) zero;
                                    method = ReflectionCache.resolve(argCount, marker, slot, 1514785951, false,
                                            decodeName(zero, zeroByte, (byte) (zeroByte + 3)),
                                            new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decoding;
                            }
                            // An odd length leaves one char with no partner; it is only shifted
                            // down by offset. Example: length 47 gives pairedLength 46, and
                            // decoded[46] = chars[46] - offset.
                            char[] decoded = new char[length];
                            int pairedLength;
                            if (length % 2 != 0) {
                                pairedLength = length - 1;
                                decoded[pairedLength] = (char) (chars[pairedLength] - offset);
                            } else {
                                pairedLength = length;
                            }
                            // Chars are handled two at a time, and state.index moves by 2 on each
                            // pass.
                            if (pairedLength > 1) {
                                state.index = 0;
                                while (state.index < pairedLength) {
                                    state.first = chars[state.index];
                                    state.second = chars[state.index + 1];
                                    // A pair of equal chars skips the table: both chars are just
                                    // shifted down by offset.
                                    if (state.first == state.second) {
                                        decoded[state.index] = (char) (state.first - offset);
                                        decoded[state.index + 1] = (char) (state.second - offset);
                                        int pairStep = decodeSeed + 123;
                                        decodeState = pairStep % 128;
                                        int pairParity = pairStep % 2;
                                    } else {
                                        // A helper that receives state and the width gives back a
                                        // value; the branch below depends on whether that value
                                        // equals state.secondColumn.
                                        int intValue;
                                        try {
                                            Object[] args = new Object[13];
                                            args[12] = state;
                                            args[11] = (int) charValue;
                                            args[10] = state;
                                            args[9] = state;
                                            args[8] = (int) charValue;
                                            args[7] = state;
                                            args[6] = state;
                                            args[5] = (int) charValue;
                                            args[4] = state;
                                            args[3] = state;
                                            args[2] = (int) charValue;
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.get(959196144);
                                            if (method == null) {
                                                int argCount = TextUtils.lastIndexOf("", '0') + 6;
                                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                char marker = (char) (10807 - (packedPositionForGroup < 0L ? -1
                                                        : packedPositionForGroup == 0L ? 0 : 1));
                                                int slot = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 580;
                                                byte zero = (byte) 0;
                                                byte zeroByte = (byte) zero;
                                                method = ReflectionCache.resolve(argCount, marker, slot, 1418480489, false,
                                                        decodeName(zero, zeroByte, (byte) zeroByte),
                                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                                        Object.class, int.class, Object.class, Object.class, int.class,
                                                        Object.class, Object.class, int.class, Object.class});
                                            }
                                            intValue = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable e1) {
                                            failure = e1;
                                            break decoding;
                                        }
                                        // In this case a second helper supplies the first source
                                        // index. The second index is computed from secondRow and
                                        // secondColumn with the same row * width + column rule.
                                        if (intValue == state.secondColumn) {
                                            int firstIndex;
                                            try {
                                                Object[] args = new Object[11];
                                                args[10] = state;
                                                args[9] = (int) charValue;
                                                args[8] = state;
                                                args[7] = (int) charValue;
                                                args[6] = (int) charValue;
                                                args[5] = state;
                                                args[4] = state;
                                                args[3] = (int) charValue;
                                                args[2] = (int) charValue;
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.get(2083500381);
                                                if (method == null) {
                                                    int argCount = android.os.Process.getGidForName("") + 6;
                                                    char marker = (char) (45980 - TextUtils.getOffsetBefore("", 0));
                                                    int slot = (ViewConfiguration.getTouchSlop() >> 8) + 230;
                                                    byte zero = (byte) 0;
                                                    method = ReflectionCache.resolve(argCount, marker, slot, 294638020, false,
                                                            decodeName(zero, (byte) zero, (byte) nameBytes.length),
                                                            new Class[]{Object.class, Object.class, int.class,
                                                            int.class, Object.class, Object.class, int.class, int.class,
                                                            Object.class, int.class, Object.class});
                                                }
                                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable e1) {
                                                failure = e1;
                                                break decoding;
                                            }
                                            int secondIndex = state.secondRow * charValue + state.secondColumn;
                                            decoded[state.index] = source[firstIndex];
                                            decoded[state.index + 1] = source[secondIndex];
                                        } else if (state.firstRow == state.secondRow) {
                                            state.firstColumn = (state.firstColumn + charValue - 1) % charValue;
                                            state.secondColumn = (state.secondColumn + charValue - 1) % charValue;
                                            int firstIndex = state.firstRow * charValue + state.firstColumn;
                                            int secondIndex = state.secondRow * charValue + state.secondColumn;
                                            decoded[state.index] = source[firstIndex];
                                            decoded[state.index + 1] = source[secondIndex];
                                        } else {
                                            int firstIndex = state.firstRow * charValue + state.secondColumn;
                                            int secondIndex = state.secondRow * charValue + state.firstColumn;
                                            decoded[state.index] = source[firstIndex];
                                            decoded[state.index + 1] = source[secondIndex];
                                        }
                                    }
                                    state.index += 2;
                                    int nextStep = decodeSeed + 47;
                                    decodeState = nextStep % 128;
                                    int nextParity = nextStep % 2;
                                }
                            }
                            // The XOR runs over all length chars after the pairs are handled, so
                            // it also covers the odd last char.
                            for (int i = 0; i < length; i++) {
                                decoded[i] ^= 0x359a;
                            }
                            out[0] = new String(decoded);
                            return;
                        }
                        // Reached only by breaking out of the block; the underlying cause is
                        // thrown when it has one.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }

                    /**
                     * Arity 1 tells the suspend-lambda machinery that the lambda takes only its
                     * Continuation.
                     */
                    _ProfileWizardIntroductionScreen$1$1(Continuation<? super _ProfileWizardIntroductionScreen$1$1> completion) {
                        super(1, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Continuation<?> completion) {
                        int parity = 2 % 2;
                        Continuation continuation = (Continuation) new _ProfileWizardIntroductionScreen$1$1((Continuation) completion);
                        int step = flowState + 111;
                        flowSeed = step % 128;
                        if (step % 2 == 0) {
                            int crash = 95 / 0;
                        }
                        return continuation;
                    }

                    @Override
                    public final Object invoke(Object completion) {
                        int parity = 2 % 2;
                        int step = flowState + 53;
                        flowSeed = step % 128;
                        int stepParity = step % 2;
                        Object result = invoke((Continuation) completion);
                        int exitStep = flowSeed + 3;
                        flowState = exitStep % 128;
                        int exitParity = exitStep % 2;
                        return result;
                    }

                    /**
                     * Builds a new instance through create, then starts it with Unit as the
                     * initial result, so the label-0 path runs.
                     */
                    public final Object invoke(Continuation<? super Unit> completion) {
                        int parity = 2 % 2;
                        int step = flowSeed + 109;
                        flowState = step % 128;
                        int stepParity = step % 2;
                        _ProfileWizardIntroductionScreen$1$1 lambda = (_ProfileWizardIntroductionScreen$1$1) (Object) create(completion);
                        if (stepParity != 0) {
                            lambda.invokeSuspend(Unit.INSTANCE);
                            throw null;
                        }
                        return lambda.invokeSuspend(Unit.INSTANCE);
                    }

                    /**
                     * Builds a byte array of 1 - 3 * lengthSeed bytes. The first byte is valueSeed
                     * + 117, and each later byte subtracts the next nameBytes entry, starting at
                     * offsetSeed * 3 + 4. The bytes become chars with the high byte set to 0.
                     */
                    private static String decodeName(short lengthSeed, int offsetSeed, byte valueSeed) {
                        int count = lengthSeed * 3;
                        int value = valueSeed + 117;
                        int position = offsetSeed * 3 + 4;
                        byte[] source = nameBytes;
                        byte[] result = new byte[1 - count];
                        int last = 0 - count;
                        int index = -1;
                        // Without a source array, the starting value is taken from position and
                        // last rather than from valueSeed.
                        if (source == null) {
                            value = position++ + -last;
                        }
                        while (true) {
                            index++;
                            result[index] = (byte) value;
                            // When lengthSeed is 0, last is 0, so the loop returns on its first
                            // pass with one byte and never reads nameBytes.
                            if (index == last) {
                                return new String(result, 0);
                            }
                            byte delta = source[position];
                            position++;
                            value += -delta;
                        }
                    }

                    /**
                     * T is inferred as an unchecked type at the call site, so any Throwable,
                     * including a checked one, is thrown unchanged through a method that declares
                     * nothing.
                     */
                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }
                // The lambda is created with a null completion; that instance acts only as a
                // factory, because invoke makes a fresh bound copy through create.
                onCreate = (Function1) new _ProfileWizardIntroductionScreen$1$1(null);
                // Storing the lambda keeps the same instance across recompositions, so OnCreate
                // receives an unchanged argument.
                restartComposer.updateRememberedValue(onCreate);
            }
            // The trailing 3 marks the two leading null arguments as defaulted, and changed is 0.
            ComposeUtilKt.OnCreate(null, null, (Function1) onCreate, restartComposer, 0, 3);
            // background is applied outermost, then verticalScroll, then both paddings. The masks
            // 2 and 7 leave only horizontal 16 dp and bottom 16 dp set, and that padding sits
            // inside the scroll.
            Modifier columnModifier = PaddingKt.padding(PaddingKt.padding(ScrollKt.verticalScroll(BackgroundKt.background(currentModifier,
                    ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0)), ScrollKt.rememberScrollState(0, restartComposer, 0, 1), false, 14),
                    Dp.constructor_impl(16.0F), 0.0F, 2),
                    0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            TextUtils.lastIndexOf("", '0');
            Drawable.resolveOpacity(0, 0);
            // Children are stacked from the top and centered horizontally; this policy is set on
            // the node below.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, restartComposer, 54);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            MotionEvent.axisFromString("");
            // The key hash, the locals and the materialized modifier are read before the node is
            // opened, because they describe this call site in the composition.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ViewConfiguration.getMaximumDrawingCacheSize();
            ViewConfiguration.getMaximumFlingVelocity();
            // The layout node can only be built by the expected applier type; any other type goes
            // to invalidApplier.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                int step = branchState + 47;
                branchSeed = step % 128;
                int stepParity = step % 2;
                ComposablesKt.invalidApplier();
            }
            // When inserting, a new node is built from the constructor; otherwise the existing
            // node is reused, and only changed properties are updated below.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
                int step = branchSeed + 93;
                branchState = step % 128;
                int stepParity = step % 2;
            }
            // The measure policy and composition locals are set first. The key hash follows, and
            // the modifier is set last.
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only on insert or when it differs from the stored value,
            // which avoids an update on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            android.os.Process.getThreadPriority(0);
            Color.red(0);
            // The column scope is needed to apply weight to the spacer.
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            View.MeasureSpec.makeMeasureSpec(0, 0);
            SystemClock.elapsedRealtime();
            // Mask 5 leaves start and end at their defaults, so the image gets 16 dp of top
            // padding and 24 dp of bottom padding around a 200 dp square.
            Modifier imageModifier = SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(16.0F), 0.0F,
                    Dp.constructor_impl(24.0F), 5), Dp.constructor_impl(200.0F));
            // The content description is null, and FillWidth scales the drawable to the image's
            // width.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_profile_wizard_introduction_vector, restartComposer, 0),
                    null, imageModifier, null, ContentScale.Companion.getFillWidth(), 0.0F, null, restartComposer,
                    Painter.$stable | 0x61b0, 104);
            String description = StringResources_androidKt.stringResource(R.string.profile_wizard_introduction_description, restartComposer, 0);
            int justify_e0LSkKk = TextAlign.Companion.getJustify_e0LSkKk();
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodyLarge();
            // The description uses bodyLarge, the themed primary text color and justified
            // alignment; only the trailing mask picks which defaults apply.
            TextKt.Text_Nvy7gAk(description, null,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable),
                    restartComposer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(justify_e0LSkKk), 0L, 0, false,
                    0, 0, null, bodyLarge, restartComposer, 0, 0, 130042);
            // With fill set to true, the spacer takes the column's weighted share of height
            // between the text and the button.
            SpacerKt.Spacer(columnScope.weight((Modifier) Modifier.Companion, 1.0F, true), restartComposer, 0);
            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable)
                    .getHeadlineSmall();
            // The shift moves onOpenAccount's slot from bits 4–6 to bits 10–12 of the button's
            // third flag int. Example: a changed callback gives 32 = 0x20, and 0x20 << 6 = 0x800,
            // which lies inside 0x1c00.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(SizeKt.fillMaxWidth(SizeKt.height((Modifier) Modifier.Companion, Dp.constructor_impl(50.0F))),
                    StringResources_androidKt.stringResource(R.string.open_account, restartComposer, 0), null, headlineSmall, 0.0F,
                    0.0F, false, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0F, null, false, false, null,
                    onOpenAccount, restartComposer, 6, 0, dirtyAll << 6 & 0x1c00, 8388596);
            // Closes the node opened by startReusableNode; the image, text, spacer and button
            // above are its children.
            restartComposer.endNode();
        } else {
            // Inputs are unchanged, so the output of the previous composition is kept as it is.
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope means this call can be re-run on its own; the lambda captures the
        // values it needs to run again.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // currentModifier may already be Modifier.Companion, but defaultMask still marks the
            // modifier as defaulted, so the re-run replaces it in the same way.
            scope.updateScope(new ProfileWizardIntroductionScreenKt$$ExternalSyntheticLambda1(currentModifier, onOpenAccount, changed, defaultMask));
        }
    }

    /**
     * Restart target; it returns Unit so it can serve as the body of the Function2 registered in
     * updateScope.
     */
    static final Unit ProfileWizardIntroductionScreen$lambda$2(Modifier modifier, Function0 onOpenAccount, int changed,
            int defaultMask, Composer composer, int force) {
        int parity = 2 % 2;
        int step = branchSeed + 75;
        branchState = step % 128;
        int stepParity = step % 2;
        // Recompute the changed flags for the restarted call
        int updated = changed | 1;
        int lowBits;
        int highBits;
        int flags;
        if (stepParity != 0) {
            lowBits = updated & 0x12492492;
            highBits = 0x24924924 & updated;
            flags = updated & 0xc9249249 | (highBits % 0 | lowBits);
        } else {
            // Each 3-bit slot is reworked so that Different becomes Same and Same or Static stay
            // as they are. Example: changed 0x20 becomes 0x21, lowBits is 0 and highBits is 0x20,
            // so flags = 0x1 | 0x10 = 0x11: the force bit plus a callback marked same.
            int maskedLow = updated & 0x12492492;
            highBits = 0x24924924 & updated;
            flags = updated & 0xc9249249 | (highBits >> 1 | maskedLow);
            lowBits = maskedLow << 1;
        }
        // & binds tighter than |, so the shifted lowBits are masked by highBits before they join
        // flags; with the force bit set, the body always runs on restart.
        ProfileWizardIntroductionScreen(modifier, onOpenAccount, composer, flags | lowBits & highBits, defaultMask);
        Unit unit = Unit.INSTANCE;
        int exitStep = branchState + 101;
        branchSeed = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }
}
