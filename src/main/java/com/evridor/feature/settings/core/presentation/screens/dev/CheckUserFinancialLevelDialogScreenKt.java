/*
 * Shows a developer dialog that lets the user turn a stored boolean preference on or off and then
 * apply the choice. CheckUserFinancialLevelDialogScreen reads the preference once into a
 * remembered MutableState and opens a Dialog whose body,
 * CheckUserFinancialLevelDialogScreen$lambda$3, passes that flag, an apply callback and a setter
 * to ContentSection. ContentSection draws a title, a description, a turn-on row, a turn-off row
 * with a green tick on the current choice, and an apply button. Tapping a row changes only the
 * in-memory flag, while apply writes the preference and calls onDismiss. Each preference key is
 * produced by decodeInto at the point of use, and the restart lambdas re-enter both composables
 * with rebuilt change masks.
 */
package com.evridor.feature.settings.core.presentation.screens.dev;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.evridor.core.common.util.PreferenceUtil;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;

import java.lang.reflect.Method;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.CharPermuter;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import app.fetch.ReflectionCache;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import app.fetch.Updater;

public final class CheckUserFinancialLevelDialogScreenKt {
    /**
     * decodeName reads this table as a running sum to build reflection method names, so its
     * contents decide which methods decodeInto calls.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedBase;
    private static int decodeIndex;
    private static int decodeNext;
    private static int sequenceNext;
    private static int sequenceIndex;
    private static long decodeKey;

    static {
        encodedBase = 123;
        decodeIndex = 0;
        decodeNext = 1;
        sequenceNext = 0;
        sequenceIndex = 1;
        // decodeKey is used in two ways: XORed with a fixed constant to set up
        // CharPermuter.prepare, and passed unchanged to every per-character call in decodeInto.
        decodeKey = -4628001315626600787L;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeInto(char[] encoded, int offset, Object[] result) {
        // Works on one char array in place. The first four positions act as a header that each
        // later character is mixed with. Every position after the header goes through a method
        // found by reflection, and a second reflective call runs between characters. Any failure,
        // including one inside the reflective methods, reaches the caller unchecked through
        // rethrow.
        try {
            int parity = 2 % 2;
            CharPermuter permuter = new CharPermuter();
            // prepare returns the working array, and its first four chars are the header. Decoding
            // starts at index 4, and the header is left out of the result.
            char[] chars = CharPermuter.prepare(decodeKey ^ 0x78222a986d35679eL, encoded, offset);
            permuter.writeIndex = 4;
            int step = decodeNext + 109;
            decodeIndex = step % 128;
            outer: while (true) {
                int branch = step % 2;
                // Nothing else in this loop moves writeIndex, so the loop ends only because the
                // second reflective call below advances it.
                while (permuter.writeIndex < chars.length) {
                    permuter.readIndex = permuter.writeIndex - 4;
                    int position = permuter.writeIndex;
                    // Each char is XORed with one header char chosen by its index modulo 4. For
                    // example, index 6 uses header char 2. The method then gets that mixed value,
                    // the char's zero-based output position and decodeKey.
                    long mixed = chars[permuter.writeIndex] ^ chars[permuter.writeIndex % 4];
                    long readIndex = permuter.readIndex;
                    long key = decodeKey;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = readIndex;
                        args[0] = mixed;
                        // The method is looked up by numeric id in ReflectionCache. The lookup
                        // branch runs only on a cache miss and stores the method for later
                        // characters and later calls.
                        Object method = ReflectionCache.cachedMethod(-364534230);
                        if (method == null) {
                            int nameOffset = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            char seed = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20267);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int length = 642 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.lookupMethod(nameOffset, seed, length, -2014984525, false,
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The reflective method returns a boxed Character, which is unboxed here.
                        // A null or non-Character result would throw at this cast.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the real
                        // failure. A throwable with no cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The decoded char replaces the encoded one in place, so the final string is
                    // built from this same array.
                    chars[position] = charValue;
                    try {
                        // The permuter is passed as both arguments. Because this call comes after
                        // the write, the state it leaves is what the next iteration reads.
                        Object[] args = {permuter, permuter};
                        Object method = ReflectionCache.cachedMethod(-41686649);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int nameOffset = 5 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1);
                            char seed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 65428);
                            int length = 321 - Color.alpha(0);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            method = ReflectionCache.lookupMethod(nameOffset, seed, length, -1876719330, false,
                                    decodeName(zero, one, (byte) -one),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int next = decodeNext + 55;
                    decodeIndex = next % 128;
                    if (next % 2 != 0) {
                        step = 3;
                        continue outer;
                    }
                }
                // The four header chars are dropped, so an array of exactly four chars gives an
                // empty string. The caller reads the result from result[0].
                result[0] = new String(chars, 4, chars.length - 4);
                return;
            }
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves as is, without being wrapped or declared.
            throw rethrow(undeclared);
        }
    }

    /**
     * Composable entry point for the dialog. It opens a restart group, decides whether it may skip
     * from the changed mask, remembers the flag state on first composition, and emits a Dialog
     * that dismisses through onDismiss. It then registers a restart lambda so Compose can re-run
     * this call alone. authenticationViewModel is only passed on to that restart lambda.
     */
    public static final void CheckUserFinancialLevelDialogScreen(Function0<Unit> onDismiss,
            AuthenticationViewModel authenticationViewModel, Composer composer, int changed) {
        int parity = 2 % 2;
        // Fails fast if onDismiss is null, because the dialog, its body and the apply callback all
        // invoke it.
        Intrinsics.checkNotNullParameter(onDismiss, "");
        // The group key must stay the same across compositions so Compose can match this call's
        // slots between recompositions.
        Composer restartGroup = composer.startRestartGroup(-861181375);
        int dirty;
        // Bits 1 to 3 of the mask describe onDismiss. If the caller left them at 0 (unknown), the
        // composer compares the value itself and sets 4 (changed) or 2 (same). For example,
        // changed 0 with an equal onDismiss gives dirty 2.
        if ((changed & 6) == 0) {
            int flag;
            if (restartGroup.changed(onDismiss)) {
                int next = sequenceNext + 69;
                sequenceIndex = next % 128;
                int branch = next % 2;
                flag = 4;
            } else {
                flag = 2;
            }
            dirty = flag | changed;
        } else {
            dirty = changed;
        }
        // Skipping is allowed only when onDismiss is marked same ((dirty & 3) == 2) and the force
        // bit (dirty & 1) is clear. With dirty 2 the body is skipped, while dirty 4 or 3 runs it.
        if (restartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) restartGroup.consume(
                    (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
            // rememberedValue returns the Empty marker only on first composition. The preference
            // is read once then, with false as the default, and wrapped in state. Later
            // recompositions reuse that state, so a choice the user has toggled but not applied
            // survives recomposition.
            Object remembered = restartGroup.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                int next = sequenceNext + 41;
                sequenceIndex = next % 128;
                if (next % 2 == 0) {
                    PreferenceUtil.Companion companion = PreferenceUtil.Companion;
                    char[] encoded = {};
                    ViewConfiguration.getEdgeSlop();
                    Object[] result = new Object[1];
                    decodeInto(encoded, 0, result);
                    remembered = SnapshotStateKt.mutableStateOf(
                            Boolean.valueOf(companion.getBooleanValue(((String) result[0]).intern(), false)), SnapshotStateKt.structuralEqualityPolicy());
                    restartGroup.updateRememberedValue(remembered);
                } else {
                    PreferenceUtil.Companion companion = PreferenceUtil.Companion;
                    char[] encoded = {};
                    int offset = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] result = new Object[1];
                    decodeInto(encoded, offset, result);
                    remembered = SnapshotStateKt.mutableStateOf(
                            Boolean.valueOf(companion.getBooleanValue(((String) result[0]).intern(), false)), SnapshotStateKt.structuralEqualityPolicy());
                    restartGroup.updateRememberedValue(remembered);
                }
            }
            // This single state object is shared by the dialog body, the checked-change setter and
            // the apply callback, so all of them see one value.
            MutableState flagState = (MutableState) remembered;
            // onDismiss also handles outside taps and back presses. The body lambda is remembered
            // under a fixed key, so recomposition keeps its identity. The mask passes onDismiss's
            // bits and marks the content as static, and the trailing 2 leaves the null properties
            // argument at its default.
            AndroidDialog_androidKt.Dialog(onDismiss, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-107788776,
                    new CheckUserFinancialLevelDialogScreenKt$$ExternalSyntheticLambda0(onDismiss, flagState),
                    restartGroup), restartGroup,
                    dirty & 0xe | 0x180, 2);
            int next = sequenceIndex + 119;
            sequenceNext = next % 128;
            int branch = next % 2;
        } else {
            restartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when this call read no state that could invalidate it.
        // Otherwise the restart lambda is stored with the original changed mask.
        ScopeUpdateScope updateScope = restartGroup.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new CheckUserFinancialLevelDialogScreenKt$$ExternalSyntheticLambda1(onDismiss,
                    authenticationViewModel, changed));
        }
    }

    /**
     * Reads the flag's current value. When this is called during composition, the caller is
     * subscribed to the state, so a later setValue recomposes it.
     */
    private static final boolean CheckUserFinancialLevelDialogScreen$lambda$1(MutableState<Boolean> flagState) {
        int parity = 2 % 2;
        int next = sequenceIndex + 83;
        sequenceNext = next % 128;
        if (next % 2 != 0) {
            ((Boolean) ((State) flagState).getValue()).booleanValue();
            ((Object) null).hashCode();
            throw null;
        }
        return (Boolean) ((State) flagState).getValue();
    }

    // Dialog content: shows the switch section bound to the remembered flag.
    static final Unit CheckUserFinancialLevelDialogScreen$lambda$3(Function0 onDismiss, MutableState flagState,
            Composer composer, int changed) {
        // Body of the dialog, run by Compose through the remembered composable lambda. Its
        // remembered slots are read in a fixed order: first the apply callback, then the
        // checked-change setter. That order must stay the same between compositions, or the slots
        // would be mixed up.
        int parity = 2 % 2;
        int next;
        // Same skip rule as the screen: the body runs unless it is marked same and is not forced.
        if (!!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int step = sequenceNext + 51;
            sequenceIndex = step % 128;
            if (step % 2 == 0) {
                CheckUserFinancialLevelDialogScreen$lambda$1(flagState);
                composer.changedInstance((Object) onDismiss);
                composer.rememberedValue();
                ((Object) null).hashCode();
                throw null;
            }
            // Reading the flag here subscribes this body, so toggling a row recomposes it and
            // passes the new value to ContentSection.
            boolean enabled = CheckUserFinancialLevelDialogScreen$lambda$1(flagState);
            boolean dismissChanged = composer.changedInstance((Object) onDismiss);
            Object onApply = composer.rememberedValue();
            // The apply callback captures onDismiss, so it is rebuilt whenever a different
            // onDismiss instance arrives. Otherwise the remembered one is reused and
            // ContentSection sees an equal callback and can skip.
            if (!!dismissChanged || onApply == Composer.Companion.getEmpty()) {
                onApply = (Function0<Unit>) () -> {
                    int innerParity = 2 % 2;
                    int innerStep = sequenceNext + 43;
                    sequenceIndex = innerStep % 128;
                    if (innerStep % 2 == 0) {
                        CheckUserFinancialLevelDialogScreen$lambda$3$0$0(onDismiss, flagState);
                        throw null;
                    }
                    return CheckUserFinancialLevelDialogScreen$lambda$3$0$0(onDismiss, flagState);
                };
                composer.updateRememberedValue(onApply);
            }
            Function0 applyAction = (Function0) onApply;
            Object onCheckedChange = composer.rememberedValue();
            // The setter captures only flagState, which itself is remembered once, so it is
            // created on first composition and never replaced.
            if (onCheckedChange == Composer.Companion.getEmpty()) {
                onCheckedChange = (Function1<Boolean, Unit>) value -> {
                    boolean checked = (boolean) value;
                    int innerParity = 2 % 2;
                    int innerStep = sequenceNext + 109;
                    sequenceIndex = innerStep % 128;
                    int branch = innerStep % 2;
                    // Each tap on a row stores the chosen boolean in flagState through
                    // lambda$3$1$0 and lambda$2.
                    Unit unit = CheckUserFinancialLevelDialogScreen$lambda$3$1$0(flagState, checked);
                    if (branch == 0) {
                        int trap = 27 / 0;
                    }
                    int after = sequenceIndex + 59;
                    sequenceNext = after % 128;
                    if (after % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return unit;
                };
                composer.updateRememberedValue(onCheckedChange);
            }
            // 384 marks the third argument (onCheckedChange) as static. That tells ContentSection
            // not to compare it, which matches its being remembered once. The first two arguments
            // are left for ContentSection to compare.
            ContentSection(enabled, applyAction, (Function1) onCheckedChange, composer, 384);
            next = sequenceNext + 121;
            sequenceIndex = next % 128;
        } else {
            composer.skipToGroupEnd();
            next = sequenceIndex + 107;
            sequenceNext = next % 128;
        }
        int tail = next % 2;
        return Unit.INSTANCE;
    }

    /**
     * Adapts the boolean setter to return Unit by delegating to lambda$2, which writes the state.
     */
    private static final Unit CheckUserFinancialLevelDialogScreen$lambda$3$1$0(MutableState flagState,
            boolean checked) {
        int parity = 2 % 2;
        int next = sequenceIndex + 5;
        sequenceNext = next % 128;
        Unit unit;
        if (next % 2 != 0) {
            CheckUserFinancialLevelDialogScreen$lambda$2(flagState, checked);
            unit = Unit.INSTANCE;
            int trap = 6 / 0;
        } else {
            CheckUserFinancialLevelDialogScreen$lambda$2(flagState, checked);
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    // Stores the chosen flag in preferences (unless it is already on) and closes the dialog.
    private static final Unit CheckUserFinancialLevelDialogScreen$lambda$3$0$0(Function0 onDismiss,
            MutableState flagState) {
        // Decision on apply. If the flag is on and the preference read here is already true, it
        // only dismisses. If the flag is off, it writes false and dismisses. If the flag is on and
        // the stored value is not true, it writes true and dismisses. Every path calls onDismiss
        // exactly once after any write.
        int parity = 2 % 2;
        int next = sequenceNext + 87;
        sequenceIndex = next % 128;
        int branch = next % 2;
        // The flag is read outside composition here, so this read creates no subscription and
        // simply takes the value at tap time.
        if (CheckUserFinancialLevelDialogScreen$lambda$1(flagState)) {
            int step = sequenceNext + 5;
            sequenceIndex = step % 128;
            int stepBranch = step % 2;
            PreferenceUtil.Companion companion = PreferenceUtil.Companion;
            char[] encoded = {};
            int offset = (android.os.Process.myTid() >> 22) + 1;
            Object[] result = new Object[1];
            decodeInto(encoded, offset, result);
            // A missing preference reads as false, so a first apply with the flag on falls through
            // and writes true.
            if (companion.getBooleanValue(((String) result[0]).intern(), false)) {
                int inner = sequenceNext + 97;
                sequenceIndex = inner % 128;
                if (inner % 2 == 0) {
                    onDismiss.invoke();
                    int trap = 94 / 0;
                    return Unit.INSTANCE;
                }
                onDismiss.invoke();
                return Unit.INSTANCE;
            }
        }
        // The flag is read again, so the choice used is still the one current at tap time.
        if (!CheckUserFinancialLevelDialogScreen$lambda$1(flagState)) {
            PreferenceUtil.Companion companion = PreferenceUtil.Companion;
            char[] encoded = {};
            int offset = TextUtils.getOffsetBefore("", 0) + 1;
            Object[] result = new Object[1];
            decodeInto(encoded, offset, result);
            // The write happens before onDismiss, so whatever reopens the dialog reads the updated
            // value on its first composition.
            companion.setBooleanValue(((String) result[0]).intern(), false);
            onDismiss.invoke();
        } else {
            int step = sequenceNext + 117;
            sequenceIndex = step % 128;
            int stepBranch = step % 2;
            PreferenceUtil.Companion companion = PreferenceUtil.Companion;
            char[] encoded = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
            Object[] result = new Object[1];
            decodeInto(encoded, offset, result);
            // Writes true and then dismisses, the same order as the false branch.
            companion.setBooleanValue(((String) result[0]).intern(), true);
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the dialog panel and reports user actions through the two callbacks. It never changes
     * state itself. The emitted tree is a Column holding a title, a description, a turn-on Row, a
     * turn-off Row and the apply button. Each Row holds a label and a circular 24dp clickable Box
     * that shows the tick when it matches enabled.
     */
    private static final void ContentSection(boolean enabled, Function0<Unit> onApply,
            Function1<? super Boolean, Unit> onCheckedChange, Composer composer, int changed) {
        int parity = 2 % 2;
        Composer restartGroup = composer.startRestartGroup(1329764688);
        int dirty;
        // Bits 1 to 3 describe enabled. If the caller left them unknown, the composer compares it
        // and sets 4 (changed) or 2 (same).
        if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(enabled) ? 4 : 2) | changed;
        } else {
            int next = sequenceIndex + 37;
            sequenceNext = next % 128;
            int branch = next % 2;
            dirty = changed;
        }
        // Bits 4 to 6 describe onApply, marked 32 when changed or 16 when same.
        if ((changed & 0x30) == 0) {
            int flag;
            if (restartGroup.changed(onApply)) {
                int next = sequenceIndex + 5;
                sequenceNext = next % 128;
                if (next % 2 != 0) {
                    int unused = 5 % 2;
                }
                flag = 32;
            } else {
                flag = 16;
            }
            dirty |= flag;
        }
        // Bits 7 to 9 describe onCheckedChange, marked 256 when changed or 128 when same. They are
        // only compared when the caller gave no state, and the dialog body passes them as static.
        int flags = (changed & 0x180) == 0 ? dirty | (!restartGroup.changed(onCheckedChange) ? 128 : 256) : dirty;
        boolean shouldRun;
        // 0x93 picks the force bit and the low bit of each of the three slots, and 146 means all
        // three are same with no force. For example, 2|16|128 equals 146, so skipping is allowed,
        // while 4|16|128 runs the body.
        if ((flags & 0x93) != 146) {
            int next = sequenceNext + 39;
            sequenceIndex = next % 128;
            int branch = next % 2;
            shouldRun = true;
        } else {
            shouldRun = false;
        }
        if (restartGroup.shouldExecute(shouldRun, flags & 1)) {
            // clip comes before background, so the fill takes the 12dp rounded shape. The 16dp
            // padding comes after the background, so it insets the content inside the fill.
            Modifier columnModifier = PaddingKt.padding(BackgroundKt.background(ClipKt.clip(
                    (Modifier) Modifier.Companion,
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))),
                    MaterialTheme.INSTANCE.getColorScheme(restartGroup, MaterialTheme.$stable).getBackground_0d7_KjU()),
                    Dp.constructor_impl(16.0F));
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            Arrangement columnArrangement = Arrangement.INSTANCE;
            // Children are stacked from the top and aligned to the end edge unless they fill the
            // width, as the title, description and button do.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), end, restartGroup, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap columnLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartGroup, columnModifier);
            Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
            // Layout nodes can only be emitted into a UI applier. Anything else is reported
            // through invalidApplier before a node is created.
            if (!(restartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Each layout node uses the same sequence. On first composition it creates the node,
            // otherwise it reuses it. It then sets the measure policy and composition locals,
            // updates the composite key hash only when it differs, applies the modifier last, and
            // finally closes the node with endNode.
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                int next = sequenceIndex + 33;
                sequenceNext = next % 128;
                if (next % 2 != 0) {
                    restartGroup.createNode(columnConstructor);
                    throw null;
                }
                restartGroup.createNode(columnConstructor);
            } else {
                restartGroup.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(restartGroup);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (!columnUpdater.getInserting()) {
                int next = sequenceIndex + 123;
                sequenceNext = next % 128;
                if (next % 2 != 0) {
                    Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash));
                    throw null;
                }
                // The key hash is written to the node only when it differs from the remembered
                // one, which avoids a node update on every recomposition.
                if (!Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                    columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                }
            } else {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            Updater.set_impl(columnUpdater, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            Modifier titleModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            // Title and description are both centred and use the themed primary text colour. They
            // differ only in text and typography.
            String title = StringResources_androidKt.stringResource(R.string.check_user_financial_level, restartGroup, 0);
            long titleColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartGroup,
                    MaterialTheme.$stable), restartGroup, 0);
            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable)
                    .getHeadlineSmall();
            TextKt.Text_Nvy7gAk(title, titleModifier, titleColor, null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null,
                    headlineSmall, restartGroup, 48, 0, 130040);
            // Mask 13 leaves start, end and bottom padding at their defaults, so only the 16dp top
            // padding applies. This spaces the description below the title.
            Modifier descriptionModifier = SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                    Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13));
            String description = StringResources_androidKt.stringResource(
                    R.string.check_user_financial_level_description, restartGroup, 0);
            long descriptionColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartGroup,
                    MaterialTheme.$stable), restartGroup, 0);
            TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable)
                    .getBodyMedium();
            TextKt.Text_Nvy7gAk(description, descriptionModifier, descriptionColor, null, 0L, null, null, null, 0L,
                    null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null,
                    bodyMedium, restartGroup, 48, 0, 130040);
            Modifier turnOnRowModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                    Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement turnOnArrangement = Arrangement.INSTANCE;
            // Label and toggle box sit side by side from the start edge, centred vertically in the
            // row.
            MeasurePolicy turnOnRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                    restartGroup, 54);
            int turnOnRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap turnOnRowLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier turnOnRowMaterialized = ComposedModifierKt.materializeModifier(restartGroup, turnOnRowModifier);
            Function0<ComposeUiNode> turnOnRowConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                int next = sequenceIndex + 41;
                sequenceNext = next % 128;
                int branch = next % 2;
                restartGroup.createNode(turnOnRowConstructor);
            } else {
                restartGroup.useNode();
            }
            Composer turnOnRowUpdater = Updater.constructor_impl(restartGroup);
            Updater.set_impl(turnOnRowUpdater, turnOnRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(turnOnRowUpdater, turnOnRowLocals,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 turnOnRowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (!turnOnRowUpdater.getInserting()) {
                int next = sequenceNext + 41;
                sequenceIndex = next % 128;
                int branch = next % 2;
                if (!Intrinsics.areEqual(turnOnRowUpdater.rememberedValue(), Integer.valueOf(turnOnRowKeyHash))) {
                    turnOnRowUpdater.updateRememberedValue(Integer.valueOf(turnOnRowKeyHash));
                    turnOnRowUpdater.apply(Integer.valueOf(turnOnRowKeyHash), turnOnRowSetKeyHash);
                }
            } else {
                turnOnRowUpdater.updateRememberedValue(Integer.valueOf(turnOnRowKeyHash));
                turnOnRowUpdater.apply(Integer.valueOf(turnOnRowKeyHash), turnOnRowSetKeyHash);
            }
            Updater.set_impl(turnOnRowUpdater, turnOnRowMaterialized, ComposeUiNode.Companion.getSetModifier());
            RowScope turnOnRowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Mask 2 leaves vertical padding at its default, so the label gets 8dp on each side
            // horizontally.
            Modifier turnOnLabelModifier = PaddingKt.padding((Modifier) Modifier.Companion,
                    Dp.constructor_impl(8.0F), 0.0F, 2);
            String turnOnLabel = StringResources_androidKt.stringResource(R.string.turn_on, restartGroup, 0);
            long turnOnColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartGroup,
                    MaterialTheme.$stable), restartGroup, 0);
            TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable)
                    .getTitleMedium();
            TextKt.Text_Nvy7gAk(turnOnLabel, turnOnLabelModifier, turnOnColor, null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, titleMedium,
                    restartGroup, 48, 0, 130040);
            // The clip and border share the circle shape, so the toggle draws as a 2dp ring in the
            // divider colour. The contentDesc tag identifies this control in UI tests.
            Modifier turnOnBorder = ContentDescModifierKt.contentDesc(BorderKt.border(ClipKt.clip(
                    (Modifier) Modifier.Companion,
                    (Shape) RoundedCornerShapeKt.getCircleShape()), Dp.constructor_impl(2.0F),
                    ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme(restartGroup, MaterialTheme.$stable),
                    restartGroup, 0), (Shape) RoundedCornerShapeKt.getCircleShape()),
                    "enable_financial_level_check_button", true);
            // The tick callbacks capture onCheckedChange, so they are rebuilt only when that slot
            // is marked changed (256). Because the dialog body passes it as static, they are
            // normally created once.
            int callbackFlags = flags & 0x380;
            int turnOnChanged = callbackFlags == 256 ? 1 : 0;
            Object onTurnOn = restartGroup.rememberedValue();
            if (turnOnChanged != 0 || onTurnOn == Composer.Companion.getEmpty()) {
                onTurnOn = (Function0<Unit>) () -> {
                    int innerParity = 2 % 2;
                    int innerStep = sequenceNext + 49;
                    sequenceIndex = innerStep % 128;
                    int branch = innerStep % 2;
                    Unit unit = ContentSection$lambda$0$0$0$0(onCheckedChange);
                    if (branch == 0) {
                        int trap = 30 / 0;
                    }
                    int after = sequenceNext + 57;
                    sequenceIndex = after % 128;
                    int afterBranch = after % 2;
                    return unit;
                };
                restartGroup.updateRememberedValue(onTurnOn);
            }
            // clickable is applied before size, so the tap target is exactly the 24dp ring.
            // Tapping it reports true through ContentSection$lambda$0$0$0$0.
            Modifier turnOnBoxModifier = SizeKt.size(ClickableKt.clickable(turnOnBorder, false, (Function0) onTurnOn, 7),
                    Dp.constructor_impl(24.0F));
            MeasurePolicy turnOnBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int turnOnBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap turnOnBoxLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier turnOnBoxMaterialized = ComposedModifierKt.materializeModifier(restartGroup, turnOnBoxModifier);
            Function0<ComposeUiNode> turnOnBoxConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                int next = sequenceIndex + 41;
                sequenceNext = next % 128;
                int branch = next % 2;
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                int next = sequenceNext + 15;
                sequenceIndex = next % 128;
                int branch = next % 2;
                restartGroup.createNode(turnOnBoxConstructor);
            } else {
                restartGroup.useNode();
            }
            Composer turnOnBoxUpdater = Updater.constructor_impl(restartGroup);
            Updater.set_impl(turnOnBoxUpdater, turnOnBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(turnOnBoxUpdater, turnOnBoxLocals,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 turnOnBoxSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (turnOnBoxUpdater.getInserting()
                    || !Intrinsics.areEqual(turnOnBoxUpdater.rememberedValue(), Integer.valueOf(turnOnBoxKeyHash))) {
                turnOnBoxUpdater.updateRememberedValue(Integer.valueOf(turnOnBoxKeyHash));
                turnOnBoxUpdater.apply(Integer.valueOf(turnOnBoxKeyHash), turnOnBoxSetKeyHash);
            }
            Updater.set_impl(turnOnBoxUpdater, turnOnBoxMaterialized, ComposeUiNode.Companion.getSetModifier());
            BoxScope turnOnBoxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The replace groups with distinct keys give the tick and no-tick branches separate
            // slot structures, so switching between them swaps the image in or out cleanly.
            if (enabled) {
                int next = sequenceIndex + 35;
                sequenceNext = next % 128;
                int branch = next % 2;
                restartGroup.startReplaceGroup(596539414);
                Modifier tickModifier = turnOnBoxScope.align(SizeKt.size((Modifier) Modifier.Companion,
                        Dp.constructor_impl(24.0F)), Alignment.Companion.getCenter());
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_green_tick, restartGroup, 0),
                        null, tickModifier, null, null, 0.0F, null, restartGroup, Painter.$stable | 0x30, 120);
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(596760754);
                restartGroup.endReplaceGroup();
            }
            // The first endNode closes the toggle Box and the second closes the turn-on Row. The
            // order must mirror the startReusableNode calls.
            restartGroup.endNode();
            restartGroup.endNode();
            Modifier turnOffRowModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                    Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13);
            Alignment.Vertical centerVerticallyOff = Alignment.Companion.getCenterVertically();
            Arrangement turnOffArrangement = Arrangement.INSTANCE;
            MeasurePolicy turnOffRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVerticallyOff,
                    restartGroup, 54);
            int turnOffRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap turnOffRowLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier turnOffRowMaterialized = ComposedModifierKt.materializeModifier(restartGroup, turnOffRowModifier);
            Function0<ComposeUiNode> turnOffRowConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (!restartGroup.getInserting()) {
                restartGroup.useNode();
            } else {
                restartGroup.createNode(turnOffRowConstructor);
            }
            Composer turnOffRowUpdater = Updater.constructor_impl(restartGroup);
            Updater.set_impl(turnOffRowUpdater, turnOffRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(turnOffRowUpdater, turnOffRowLocals,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 turnOffRowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (turnOffRowUpdater.getInserting()
                    || !Intrinsics.areEqual(turnOffRowUpdater.rememberedValue(), Integer.valueOf(turnOffRowKeyHash))) {
                turnOffRowUpdater.updateRememberedValue(Integer.valueOf(turnOffRowKeyHash));
                turnOffRowUpdater.apply(Integer.valueOf(turnOffRowKeyHash), turnOffRowSetKeyHash);
            }
            Updater.set_impl(turnOffRowUpdater, turnOffRowMaterialized, ComposeUiNode.Companion.getSetModifier());
            RowScope turnOffRowScope = (RowScope) RowScopeInstance.INSTANCE;
            Modifier turnOffLabelModifier = PaddingKt.padding((Modifier) Modifier.Companion,
                    Dp.constructor_impl(8.0F), 0.0F, 2);
            String turnOffLabel = StringResources_androidKt.stringResource(R.string.turn_off, restartGroup, 0);
            long turnOffColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartGroup,
                    MaterialTheme.$stable), restartGroup, 0);
            TextStyle titleMediumOff = MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable)
                    .getTitleMedium();
            TextKt.Text_Nvy7gAk(turnOffLabel, turnOffLabelModifier, turnOffColor, null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null,
                    titleMediumOff, restartGroup, 48, 0, 130040);
            Modifier turnOffBorder = ContentDescModifierKt.contentDesc(BorderKt.border(ClipKt.clip(
                    (Modifier) Modifier.Companion,
                    (Shape) RoundedCornerShapeKt.getCircleShape()), Dp.constructor_impl(2.0F),
                    ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme(restartGroup, MaterialTheme.$stable),
                    restartGroup, 0), (Shape) RoundedCornerShapeKt.getCircleShape()),
                    "disable_financial_level_check_button", true);
            // Uses the same changed test as the turn-on callback, because both capture only
            // onCheckedChange.
            int turnOffChanged = callbackFlags == 256 ? 1 : 0;
            Object onTurnOff = restartGroup.rememberedValue();
            if (turnOffChanged != 0 || onTurnOff == Composer.Companion.getEmpty()) {
                onTurnOff = (Function0<Unit>) () -> {
                    int innerParity = 2 % 2;
                    int innerStep = sequenceIndex + 1;
                    sequenceNext = innerStep % 128;
                    int branch = innerStep % 2;
                    Unit unit = ContentSection$lambda$0$1$0$0(onCheckedChange);
                    int after = sequenceNext + 91;
                    sequenceIndex = after % 128;
                    int afterBranch = after % 2;
                    return unit;
                };
                restartGroup.updateRememberedValue(onTurnOff);
            }
            // Tapping this ring reports false through ContentSection$lambda$0$1$0$0.
            Modifier turnOffBoxModifier = SizeKt.size(ClickableKt.clickable(turnOffBorder, false, (Function0) onTurnOff,
                    7), Dp.constructor_impl(24.0F));
            MeasurePolicy turnOffBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(),
                    false);
            int turnOffBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            CompositionLocalMap turnOffBoxLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier turnOffBoxMaterialized = ComposedModifierKt.materializeModifier(restartGroup, turnOffBoxModifier);
            Function0<ComposeUiNode> turnOffBoxConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(turnOffBoxConstructor);
            } else {
                restartGroup.useNode();
            }
            Composer turnOffBoxUpdater = Updater.constructor_impl(restartGroup);
            Updater.set_impl(turnOffBoxUpdater, turnOffBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(turnOffBoxUpdater, turnOffBoxLocals,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 turnOffBoxSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (!!turnOffBoxUpdater.getInserting()
                    || !Intrinsics.areEqual(turnOffBoxUpdater.rememberedValue(), Integer.valueOf(turnOffBoxKeyHash))) {
                turnOffBoxUpdater.updateRememberedValue(Integer.valueOf(turnOffBoxKeyHash));
                turnOffBoxUpdater.apply(Integer.valueOf(turnOffBoxKeyHash), turnOffBoxSetKeyHash);
            }
            Updater.set_impl(turnOffBoxUpdater, turnOffBoxMaterialized, ComposeUiNode.Companion.getSetModifier());
            BoxScope turnOffBoxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The tick here has the opposite condition to the turn-on row, so exactly one of the
            // two rings shows it at any time.
            if (!enabled) {
                restartGroup.startReplaceGroup(-942522515);
                Modifier tickModifier = turnOffBoxScope.align(SizeKt.size((Modifier) Modifier.Companion,
                        Dp.constructor_impl(24.0F)), Alignment.Companion.getCenter());
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_green_tick, restartGroup, 0),
                        null, tickModifier, null, null, 0.0F, null, restartGroup, Painter.$stable | 0x30, 120);
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(-942301175);
                restartGroup.endReplaceGroup();
            }
            restartGroup.endNode();
            restartGroup.endNode();
            // The 48dp-high full-width button sits 16dp below the rows. Its click goes to onApply,
            // which performs the preference write and dismissal.
            Modifier applyModifier = SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion,
                    0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13)), Dp.constructor_impl(48.0F));
            String applyLabel = StringResources_androidKt.stringResource(R.string.apply_changes, restartGroup, 0);
            // The click wrapper captures onApply, so it is rebuilt only when onApply's slot is
            // marked changed (32).
            int applyChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object onApplyClick = restartGroup.rememberedValue();
            if (applyChanged != 0 || onApplyClick == Composer.Companion.getEmpty()) {
                onApplyClick = (Function0<Unit>) () -> {
                    int innerParity = 2 % 2;
                    int innerStep = sequenceNext + 71;
                    sequenceIndex = innerStep % 128;
                    int branch = innerStep % 2;
                    Unit unit = ContentSection$lambda$0$2$0(onApply);
                    if (branch == 0) {
                        int trap = 50 / 0;
                    }
                    return unit;
                };
                restartGroup.updateRememberedValue(onApplyClick);
            }
            // confirm_button is the test tag for the apply control.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(applyModifier, applyLabel, null, null, 0.0F, 0.0F, false, false, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0F, null, false, false, "confirm_button",
                    (Function0) onApplyClick, restartGroup, 6, 0, 384, 4194300);
            // Closes the Column node opened at the start of the body. Every child row and box was
            // closed before this point.
            restartGroup.endNode();
        } else {
            restartGroup.skipToGroupEnd();
        }
        // The restart lambda keeps the original mask, so a restart sees the same parameter states
        // this call started with.
        ScopeUpdateScope updateScope = restartGroup.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new CheckUserFinancialLevelDialogScreenKt$$ExternalSyntheticLambda9(enabled,
                    onApply, onCheckedChange, changed));
        }
    }

    /**
     * Tap handler for the turn-on ring. It sends true to the setter, which only updates the
     * in-memory flag.
     */
    private static final Unit ContentSection$lambda$0$0$0$0(Function1 onCheckedChange) {
        int parity = 2 % 2;
        int next = sequenceIndex + 25;
        sequenceNext = next % 128;
        if (next % 2 != 0) {
            onCheckedChange.invoke(Boolean.TRUE);
            Unit unit = Unit.INSTANCE;
            ((Object) null).hashCode();
            throw null;
        }
        onCheckedChange.invoke(Boolean.TRUE);
        Unit unit = Unit.INSTANCE;
        int after = sequenceNext + 37;
        sequenceIndex = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return unit;
    }

    /**
     * Tap handler for the turn-off ring. It sends false to the setter, and nothing is saved until
     * apply.
     */
    private static final Unit ContentSection$lambda$0$1$0$0(Function1 onCheckedChange) {
        int parity = 2 % 2;
        int next = sequenceIndex + 51;
        sequenceNext = next % 128;
        int branch = next % 2;
        onCheckedChange.invoke(Boolean.FALSE);
        Unit unit = Unit.INSTANCE;
        int after = sequenceIndex + 125;
        sequenceNext = after % 128;
        int afterBranch = after % 2;
        return unit;
    }

    /**
     * Click handler for the apply button. It forwards to onApply, which in the dialog body is the
     * remembered callback that saves and dismisses.
     */
    private static final Unit ContentSection$lambda$0$2$0(Function0 onApply) {
        int parity = 2 % 2;
        int next = sequenceNext + 5;
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            onApply.invoke();
            Unit unit = Unit.INSTANCE;
            throw null;
        }
        onApply.invoke();
        Unit unit = Unit.INSTANCE;
        int after = sequenceIndex + 125;
        sequenceNext = after % 128;
        if (after % 2 != 0) {
            int trap = 1 / 0;
        }
        return unit;
    }

    /**
     * Writes the chosen value into the shared state. Compose then recomposes the dialog body,
     * which read the flag, and the body passes the new value to ContentSection so the tick moves.
     */
    private static final void CheckUserFinancialLevelDialogScreen$lambda$2(MutableState<Boolean> flagState,
            boolean checked) {
        int parity = 2 % 2;
        int next = sequenceIndex + 53;
        sequenceNext = next % 128;
        int branch = next % 2;
        flagState.setValue(checked);
        int after = sequenceNext + 81;
        sequenceIndex = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    // Builds a reflection lookup name from encodedBytes.
    private static String decodeName(byte count, byte base, byte start) {
        // Builds a byte array of count*3+1 bytes. The first byte is computed from base, and each
        // later byte adds the next table entry to the running total. The bytes are then turned
        // into a String with high byte 0.
        int value = 122 - base * 54;
        int index = start + 3;
        byte[] source = encodedBytes;
        int length = count * 3 + 1;
        byte[] bytes = new byte[length];
        int position;
        // If there is no table, the starting value comes from start and length instead of base.
        if (source == null) {
            position = 0;
            value = index + length;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            position++;
            index++;
            if (position == length) {
                return new String(bytes, 0);
            }
            value += source[index];
        }
    }

    static final Unit CheckUserFinancialLevelDialogScreen$lambda$4(Function0 onDismiss,
            AuthenticationViewModel authenticationViewModel, int changed, Composer composer, int forced) {
        int parity = 2 % 2;
        int next = sequenceIndex + 55;
        sequenceNext = next % 128;
        int branch = next % 2;
        // Sets the force bit, then turns each parameter marked changed into same while keeping
        // same and static as they are. For example, changed 4 (onDismiss changed) gives flags 5,
        // highBits 4 and lowBits 0. The result is 1 | 2, which is 3: forced with onDismiss same.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        CheckUserFinancialLevelDialogScreen(onDismiss, authenticationViewModel, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        Unit unit = Unit.INSTANCE;
        int after = sequenceNext + 119;
        sequenceIndex = after % 128;
        int afterBranch = after % 2;
        return unit;
    }

    static final Unit ContentSection$lambda$1(boolean enabled, Function0 onApply, Function1 onCheckedChange,
            int changed, Composer composer, int forced) {
        int parity = 2 % 2;
        int next = sequenceIndex + 101;
        sequenceNext = next % 128;
        int masked;
        int shifted;
        if (next % 2 != 0) {
            masked = changed & 0xc9249249;
            shifted = changed & 0x12492492 | (0x24924924 & changed) - 1;
        } else {
            // Same conversion as for the screen, applied to ContentSection's three slots. For
            // example, changed 0x24 (enabled and onApply changed) becomes 0x13: forced, with both
            // marked same.
            int flags = changed | 1;
            int lowBits = flags & 0x12492492;
            int highBits = 0x24924924 & flags;
            masked = flags & 0xc9249249 | (highBits >> 1 | lowBits);
            shifted = lowBits << 1 & highBits;
        }
        ContentSection(enabled, onApply, onCheckedChange, composer, masked | shifted);
        Unit unit = Unit.INSTANCE;
        int after = sequenceIndex + 19;
        sequenceNext = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable leave without being wrapped. The declared
        // RuntimeException return is never produced and only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
