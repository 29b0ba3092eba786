/*
 * Renders a Compose dialog that holds a theme-dependent icon, a title, an HTML message and one
 * full-width button. ChangeMobileSuccessDialogScreen remembers a Boolean state that starts false
 * and opens a Dialog whose content lambda calls ContentSection. A button press sends
 * OnConfirmClicked, which sets that state to true before calling onConfirm, so the title and
 * button label switch to the please_wait string. Before it is shown, the message is edited with
 * strings produced by decodeString, which reads a static char table through methods looked up in
 * ReflectionCache. Every method updates static step counters that stay in 0..127, and the restart
 * lambdas call the composables again with bit 0 of the changed flags set.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.fetch.DividerKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.components.dialog.DialogSimpleKt;
import com.evridor.core.presentation.components.text.HtmlTextKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import app.fetch.CountHolder;
import com.evridor.wepod.R;
import app.fetch.ReflectionCache;

import androidx.compose.foundation.ImageKt;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChangeMobileSuccessDialogScreenKt {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeTick;
    private static int decodeTock;
    /**
     * flowTick and flowTock are always rewritten as a sum taken modulo 128, so they stay in
     * 0..127. They are static, so all calls and threads share them, and they feed only the parity
     * checks in this class.
     */
    private static int flowTick;
    private static int flowTock;
    // Encoded string table read by decodeString.
    private static char[] encodedChars;
    /**
     * Passed to the second reflective step of decodeString as its third argument, once for every
     * char decoded.
     */
    private static long decodeKey;

    static {
        // The table must be filled before any decodeString call, because that method indexes
        // encodedChars directly. Any Throwable is passed back out unchecked through rethrow$.
        try {
            nameSeed = 180;
            decodeTick = 0;
            decodeTock = 1;
            flowTick = 0;
            flowTock = 1;
            char[] table = new char[1257];
            // asCharBuffer reads each pair of ISO-8859-1 bytes as one char in ByteBuffer's default
            // big-endian order. get(table, 0, 1257) needs at least 1257 chars in the buffer and
            // throws if there are fewer.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1257);
            encodedChars = table;
            decodeKey = 7595490109349875619L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Top-level composable with three parameters. message, onConfirm and onDismiss each use one
     * 3-bit slot of changed, in the usual Compose layout: bits 1-2, 4-5 and 7-8, with bit 0 as the
     * force flag. The body is skipped when no slot reports a difference.
     */
    public static final void ChangeMobileSuccessDialogScreen(String message, Function0<Unit> onConfirm, Function0<Unit> onDismiss,
            Composer composer, int changed) {
        int seed = 2 % 2;
        // Each Kotlin non-null parameter is checked at entry, so passing null fails here, before
        // any composition work starts.
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(onConfirm, "");
        Intrinsics.checkNotNullParameter(onDismiss, "");
        // The restart group key must stay stable across recompositions. endRestartGroup below
        // closes the group, and its scope runs lambda$5 to recompose this call.
        Composer group = composer.startRestartGroup(886631383);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getScrollBarFadeDuration();
        PointF.length(0.0F, 0.0F);
        int dirty;
        // When the caller left the message slot unset (changed & 6 == 0), group.changed compares
        // against the stored value: 4 means different and 2 means same. Otherwise the caller's
        // bits are kept as they are.
        if ((changed & 6) == 0) {
            int step = flowTock + 93;
            flowTick = step % 128;
            int parity = step % 2;
            dirty = (group.changed(message) ? 4 : 2) | changed;
        } else {
            int step = flowTock + 109;
            flowTick = step % 128;
            int parity = step % 2;
            dirty = changed;
        }
        // Same scheme for onConfirm, using instance identity: 32 means different and 16 means
        // same. The onDismiss block below does this with 256 and 128.
        if ((changed & 0x30) == 0) {
            int bits;
            if (group.changedInstance(onConfirm)) {
                int step = flowTick + 57;
                flowTock = step % 128;
                int parity = step % 2;
                bits = 32;
            } else {
                bits = 16;
            }
            dirty |= bits;
        }
        if ((changed & 0x180) == 0) {
            int step = flowTick + 7;
            flowTock = step % 128;
            int parity = step % 2;
            dirty |= group.changedInstance(onDismiss) ? 256 : 128;
        }
        int dismissFlag = 1;
        // 0x93 masks bit 0 plus the low bit of each slot. 146 (0x92) means all three slots say
        // same and the force bit is clear. For example, dirty = 2|16|128 = 146 skips to the group
        // end, while 4|16|128 = 148 runs the body.
        if (group.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int step = flowTick + 97;
            flowTock = step % 128;
            Object state;
            if (step % 2 == 0) {
                ViewConfiguration.getScrollDefaultDelay();
                TextUtils.indexOf("", 'l');
                ViewConfiguration.getPressedStateDuration();
                // remember pattern: the slot's stored value is read, and only the Empty sentinel
                // triggers creation. This gives one MutableState<Boolean> that starts false and
                // survives recompositions of this group.
                state = group.rememberedValue();
                if (state == Composer.Companion.getEmpty()) {
                    state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    group.updateRememberedValue(state);
                }
            } else {
                ViewConfiguration.getScrollDefaultDelay();
                TextUtils.indexOf("", '0');
                ViewConfiguration.getPressedStateDuration();
                state = group.rememberedValue();
                if (state == Composer.Companion.getEmpty()) {
                    state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    group.updateRememberedValue(state);
                }
            }
            // confirmedState is read as the loading flag in lambda$4 and set to true by
            // lambda$4$0$0. Nothing in this class sets it back to false.
            MutableState confirmedState = (MutableState) state;
            TextUtils.getCapsMode("", 0, 0);
            TextUtils.getOffsetBefore("", 0);
            TextUtils.getTrimmedLength("");
            // (dirty & 0x380) == 256 means onDismiss was marked different. In that case the
            // remembered dismiss callback is rebuilt, even when a cached one exists.
            int dismissChanged = (dirty & 0x380) != 256 ? 0 : dismissFlag;
            Object onDismissRequest = group.rememberedValue();
            // A labelled block stands in for the remember call. The stored callback is reused only
            // when onDismiss is unchanged and the slot is not Empty. Otherwise a new Function0 is
            // created and stored.
            cached: {
                if (dismissChanged == 0) {
                    int check = flowTock + 7;
                    flowTick = check % 128;
                    int checkParity = check % 2;
                    if (onDismissRequest != Composer.Companion.getEmpty()) {
                        break cached;
                    }
                }
                // The dismiss callback forwards to lambda$3$0, which calls onDismiss.
                onDismissRequest = (Function0<Unit>) () -> {
                    int pad = 2 % 2;
                    int next = flowTock + 59;
                    flowTick = next % 128;
                    int odd = next % 2;
                    Unit result = ChangeMobileSuccessDialogScreen$lambda$3$0(onDismiss);
                    int after = flowTick + 123;
                    flowTock = after % 128;
                    if (after % 2 == 0) {
                        int trap = 41 / 0;
                    }
                    return result;
                };
                group.updateRememberedValue(onDismissRequest);
            }
            // In Compose's DialogProperties the first two flags are dismissOnBackPress and
            // dismissOnClickOutside. Both are false here, so back presses and outside taps do not
            // close the dialog themselves, and mask 4 leaves the third argument at its default.
            // The content lambda is remembered under key -443457504 and captures message,
            // onConfirm and confirmedState.
            AndroidDialog_androidKt.Dialog((Function0) onDismissRequest, new DialogProperties(false, false, false, 4, null),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-443457504, true,
                    (Function2) (innerComposer, innerChanged) -> ChangeMobileSuccessDialogScreen$lambda$4(message, onConfirm,
                            confirmedState, (Composer) innerComposer, ((Integer) innerChanged).intValue()), group, 54), group,
                    432, 0);
            int exitStep = flowTick + 41;
            flowTock = exitStep % 128;
            int exitParity = exitStep % 2;
        } else {
            group.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read during this group can invalidate it. Only
        // when it is non-null is a restart lambda registered, and that lambda reuses the original
        // changed value.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (innerComposer, innerChanged) -> ChangeMobileSuccessDialogScreen$lambda$5(message, onConfirm,
                    onDismiss, changed, (Composer) innerComposer, ((Integer) innerChanged).intValue()));
        }
    }

    /**
     * Reads the state's value inside composition, so the calling group is invalidated and
     * recomposed whenever the value is set to something unequal (structural equality policy).
     */
    private static final boolean ChangeMobileSuccessDialogScreen$lambda$1(MutableState<Boolean> confirmedState) {
        int seed = 2 % 2;
        int step = flowTick + 85;
        flowTock = step % 128;
        int parity = step % 2;
        boolean value = (Boolean) ((State) confirmedState).getValue();
        int exitStep = flowTock + 89;
        flowTick = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Runs onDismiss and returns Unit, so it fits the Function0<Unit> that Dialog expects as
     * onDismissRequest.
     */
    private static final Unit ChangeMobileSuccessDialogScreen$lambda$3$0(Function0 onDismiss) {
        int seed = 2 % 2;
        int step = flowTock + 21;
        flowTick = step % 128;
        int parity = step % 2;
        onDismiss.invoke();
        Unit result = Unit.INSTANCE;
        int exitStep = flowTick + 5;
        flowTock = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    /**
     * Dialog content. changed uses only bit 0 (force) and bits 0-1 together. A value of 2 in the
     * low two bits means not forced and nothing changed, so the body is skipped.
     */
    static final Unit ChangeMobileSuccessDialogScreen$lambda$4(String message, Function0 onConfirm, MutableState confirmedState,
            Composer composer, int changed) {
        int seed = 2 % 2;
        TextUtils.indexOf("", "", 0);
        TypedValue.complexToFloat(0);
        AudioTrack.getMinVolume();
        boolean shouldRun;
        if ((changed & 3) != 2) {
            int step = flowTick + 71;
            flowTock = step % 128;
            int parity = step % 2;
            shouldRun = true;
        } else {
            shouldRun = false;
        }
        if (!composer.shouldExecute(shouldRun, changed & 1)) {
            composer.skipToGroupEnd();
            int step = flowTock + 55;
            flowTick = step % 128;
            int parity = step % 2;
        } else {
            // Reading the state here subscribes this content group, so setting confirmedState to
            // true recomposes only the dialog content.
            boolean isLoading = ChangeMobileSuccessDialogScreen$lambda$1(confirmedState);
            android.os.Process.myTid();
            View.combineMeasuredStates(0, 0);
            SystemClock.uptimeMillis();
            // The event handler is rebuilt only when onConfirm differs from the stored instance or
            // the slot is Empty. It captures confirmedState, which stays the same object because
            // it is remembered in the outer group.
            boolean confirmChanged = composer.changed((Object) onConfirm);
            Object remembered = composer.rememberedValue();
            if (confirmChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1<ChangeMobileSuccessDialogScreenEvents, Unit>) events -> {
                    int pad = 2 % 2;
                    int next = flowTick + 81;
                    flowTock = next % 128;
                    int odd = next % 2;
                    Unit result = ChangeMobileSuccessDialogScreen$lambda$4$0$0(onConfirm, confirmedState, events);
                    int after = flowTock + 113;
                    flowTick = after % 128;
                    if (after % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return result;
                };
                composer.updateRememberedValue(remembered);
            }
            // defaults = 1 marks the first parameter as defaulted, so ContentSection ignores the
            // false passed here and resolves the theme through isAppDarkTheme. changed = 0 makes
            // it compare every parameter itself.
            ContentSection(false, message, isLoading, (Function1) remembered, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }

    // Decodes `size` chars of the encoded string table, starting at `offset`, into out[0].
    private static void decodeString(int size, char key, int offset, Object[] out) {
        try {
            int seed = 2 % 2;
            // holder.count is the shared loop index for both loops. Inside the first loop, only
            // the third reflective call receives holder, so the loop ends only if that call
            // changes count.
            CountHolder holder = new CountHolder();
            long[] decoded = new long[size];
            holder.count = 0;
            while (holder.count < size) {
                int index = holder.count;
                // offset + index must stay below the 1257 chars of encodedChars. Otherwise the
                // array access throws, and the outer catch rethrows the exception unchecked.
                char encoded = ChangeMobileSuccessDialogScreenKt.encodedChars[offset + index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Each reflective Method is first looked up by a numeric id. Only on a null
                    // result is it resolved from a class index, a key, a name offset, a name built
                    // by decodeName and an explicit parameter-type list.
                    Object method = ReflectionCache.get(1308631055);
                    if (method == null) {
                        int classIndex = ExpandableListView.getPackedPositionType(0L) + 5;
                        char classKey = (char) (24834 - ExpandableListView.getPackedPositionGroup(0L));
                        int nameOffset = 245 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte zero = (byte) 0;
                        method = ReflectionCache.resolve(classIndex, classKey, nameOffset, 597704854, false,
                                decodeName(zero, (byte) (zero | 6), zero), new Class[]{int.class});
                    }
                    // The first step maps the table char, passed as an int, to a long.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a failure in an exception whose cause is the real
                    // Throwable. Rethrowing the cause makes the invoked method's own exception
                    // surface; the wrapper is rethrown only when there is no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = index;
                long cipherKey = decodeKey;
                long result;
                try {
                    // The second step takes the mapped value, the char's position in the output,
                    // decodeKey and the caller's key, in that order, matching the long, long,
                    // long, int parameter types given to resolve.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = cipherKey;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.get(425837353);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                        char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int nameOffset = 502 - ExpandableListView.getPackedPositionChild(0L);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = ReflectionCache.resolve(classIndex, classKey, nameOffset, 1958847408, false,
                                decodeName(zero, one, (byte) (one - 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Intermediate results are kept as longs and narrowed only in the second loop.
                decoded[index] = result;
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.get(-795084408);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                        char classKey = (char) (20267 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        float distance = PointF.length(0.0F, 0.0F);
                        int nameOffset = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 642;
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        method = ReflectionCache.resolve(classIndex, classKey, nameOffset, -1120167663, false,
                                decodeName(zero, same, (byte) same), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[size];
            holder.count = 0;
            while (holder.count < size) {
                int step = decodeTock + 125;
                decodeTick = step % 128;
                int parity = step % 2;
                // The cast to int and then to char keeps the low 16 bits. For example, a decoded
                // value of 65601 (0x10041) becomes char 65 (0x41).
                chars[holder.count] = (char) (int) decoded[holder.count];
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.get(-795084408);
                    if (method == null) {
                        // Same id (-795084408) as the counter call in the first loop. If the
                        // cached Method is present, the expressions built here are never
                        // evaluated.
                        int classIndex = 4 - android.os.Process.getGidForName("");
                        char classKey = (char) (20266 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int nameOffset = 642 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        method = ReflectionCache.resolve(classIndex, classKey, nameOffset, -1120167663, false,
                                decodeName(zero, same, (byte) same), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // A single-element array serves as the out-parameter. Callers cast out[0] to String
            // and intern it.
            out[0] = new String(chars);
            int step = decodeTick + 107;
            decodeTock = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked Throwables from reflection leave this method without a throws
            // clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Handles events from ContentSection. Only OnConfirmClicked is accepted, and any other subtype
     * throws Kotlin's NoWhenBranchMatchedException.
     */
    private static final Unit ChangeMobileSuccessDialogScreen$lambda$4$0$0(Function0 onConfirm, MutableState confirmedState,
            ChangeMobileSuccessDialogScreenEvents events) {
        int seed = 2 % 2;
        int step = flowTock + 3;
        flowTick = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(events, "");
        if (!(events instanceof ChangeMobileSuccessDialogScreenEvents.OnConfirmClicked)) {
            throw new NoWhenBranchMatchedException();
        }
        int next = flowTock + 5;
        flowTick = next % 128;
        int nextParity = next % 2;
        // The state is set before onConfirm runs. The loading text and the button's flipped flag
        // therefore apply on the next recomposition, even if onConfirm itself triggers more work.
        ChangeMobileSuccessDialogScreen$lambda$2(confirmedState, true);
        onConfirm.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Dialog body composable with four slots: isDarkTheme in bits 1-2, message in 4-5, isLoading
     * in 7-8 and onEvent in 10-11. Bit 0 of defaults means isDarkTheme was not supplied and must
     * be computed.
     */
    private static final void ContentSection(boolean isDarkTheme, String message, boolean isLoading,
            Function1<? super ChangeMobileSuccessDialogScreenEvents, Unit> onEvent, Composer composer, int changed, int defaults) {
        int seed = 2 % 2;
        int step = flowTick + 67;
        flowTock = step % 128;
        Composer group;
        int dirty;
        resolved: {
            if (step % 2 == 0) {
                group = composer.startRestartGroup(1134914953);
                TextUtils.lastIndexOf("", '#', 1, 1);
                Color.blue(0);
                TextUtils.indexOf("", '$');
                if ((changed & 0x4c) != 0) {
                    dirty = changed;
                    break resolved;
                }
            } else {
                group = composer.startRestartGroup(1134914953);
                TextUtils.lastIndexOf("", '0', 0, 0);
                Color.blue(0);
                TextUtils.indexOf("", '0');
                if ((changed & 6) != 0) {
                    dirty = changed;
                    break resolved;
                }
            }
            int check = flowTock + 57;
            flowTick = check % 128;
            int bits;
            if ((check % 2 != 0 || (defaults & 1) == 0) && group.changedInstance(isDarkTheme)) {
                int inner = flowTick + 77;
                flowTock = inner % 128;
                int parity = inner % 2;
                bits = 4;
            } else {
                bits = 2;
            }
            dirty = bits | changed;
        }
        // message is compared by equality: 32 means different and 16 means same. The isLoading and
        // onEvent blocks that follow use 256/128 and 2048/1024.
        if ((changed & 0x30) == 0) {
            int bits;
            if (group.changed(message)) {
                int inner = flowTick + 99;
                flowTock = inner % 128;
                int parity = inner % 2;
                bits = 32;
            } else {
                bits = 16;
            }
            dirty |= bits;
        }
        if ((changed & 0x180) == 0) {
            dirty |= group.changedInstance(isLoading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The ternary is inverted compared with the others, but the result is the same: an
            // unchanged instance gives 1024 (same) and a new instance gives 2048 (different).
            dirty |= !group.changedInstance(onEvent) ? 1024 : 2048;
        }
        // 0x493 masks bit 0 plus the low bit of each of the four slots. 1170 (0x492) means every
        // slot is same and not forced, which skips the body.
        if (group.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Between startDefaults and endDefaults, a defaulted parameter is computed only when
            // the call is not a forced skip. If bit 0 of changed is set and the defaults are still
            // valid, the stored values are used instead.
            group.startDefaults();
            TextUtils.getCapsMode("", 0, 0);
            View.resolveSizeAndState(0, 0, 0);
            TextUtils.lastIndexOf("", '0', 0, 0);
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
                int defaultMask = defaults & 1;
            } else if ((defaults & 1) != 0) {
                int check = flowTick + 23;
                flowTock = check % 128;
                if (check % 2 == 0) {
                    // Computes the theme flag from the app's setting, replacing the argument. Both
                    // parity branches make the same call.
                    isDarkTheme = ComposeUtilKt.isAppDarkTheme(group, 0);
                } else {
                    isDarkTheme = ComposeUtilKt.isAppDarkTheme(group, 0);
                }
            }
            group.endDefaults();
            // Captured copy of the possibly defaulted theme flag.
            boolean darkTheme = isDarkTheme;
            // The body is wrapped in DialogSimple through a content lambda remembered under key
            // 1836441906. The lambda captures the resolved theme, isLoading, message and onEvent.
            DialogSimpleKt.DialogSimple_KTwxG1Y(0L, false,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1836441906, true,
                    (Function2) (innerComposer, innerChanged) -> ContentSection$lambda$0(darkTheme, isLoading, message,
                            onEvent, (Composer) innerComposer, ((Integer) innerChanged).intValue()), group, 54), group, 384,
                    3);
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // A second effectively-final copy is needed because isDarkTheme may have been
            // reassigned in the defaults block. The restart lambda then passes the original
            // defaults, so the theme is resolved again on restart.
            boolean darkTheme = isDarkTheme;
            scope.updateScope((Function2) (innerComposer, innerChanged) -> ContentSection$lambda$1(darkTheme, message, isLoading,
                    onEvent, changed, defaults, (Composer) innerComposer, ((Integer) innerChanged).intValue()));
        }
    }

    /**
     * Lays out, top to bottom, the icon, the title, the HTML message, a divider and the button.
     * Replace groups with fixed keys keep the dark and light icon branches, and the loading and
     * normal text branches, as separate slots in the composition.
     */
    static final Unit ContentSection$lambda$0(boolean isDarkTheme, boolean isLoading, String message, Function1 onEvent,
            Composer composer, int changed) {
        int seed = 2 % 2;
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getScrollDefaultDelay();
        View.resolveSizeAndState(0, 0, 0);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The Kotlin default mask 13 marks start, end and bottom as defaulted, so only top
            // padding is set. The result is a 60dp-high image with 16dp above it.
            Modifier imageModifier = PaddingKt.padding(SizeKt.height((Modifier) Modifier.Companion, Dp.constructor_impl(60.0F)), 0.0F,
                    Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13);
            Painter painter;
            int step;
            if (isDarkTheme) {
                int check = flowTock + 1;
                flowTick = check % 128;
                if (check % 2 != 0) {
                    composer.startReplaceGroup(147532269);
                    ViewConfiguration.getKeyRepeatDelay();
                    TextUtils.getCapsMode("", 1, 0);
                    View.MeasureSpec.getSize(0);
                    painter = PainterResources_androidKt.painterResource(R.drawable.ic_sim_card_dark, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(147532269);
                    ViewConfiguration.getKeyRepeatDelay();
                    TextUtils.getCapsMode("", 0, 0);
                    View.MeasureSpec.getSize(0);
                    painter = PainterResources_androidKt.painterResource(R.drawable.ic_sim_card_dark, composer, 0);
                    composer.endReplaceGroup();
                }
                step = flowTock + 51;
                flowTick = step % 128;
            } else {
                composer.startReplaceGroup(147604530);
                TextUtils.indexOf("", "");
                TextUtils.lastIndexOf("", '0');
                ViewConfiguration.getScrollDefaultDelay();
                painter = PainterResources_androidKt.painterResource(R.drawable.ic_sim_card, composer, 0);
                composer.endReplaceGroup();
                step = flowTick + 99;
                flowTock = step % 128;
            }
            int parity = step % 2;
            // FillHeight scales the painter to the 60dp height while keeping its aspect ratio, so
            // the icon's width follows its shape.
            ImageKt.Image(painter, null, imageModifier, null, ContentScale.Companion.getFillHeight(), 0.0F, null, composer,
                    Painter.$stable | 0x61b0, 104);
            // Inner padding: 14dp on top (mask 13). Outer padding: 16dp horizontal (mask 2
            // defaults the vertical value to 0).
            Modifier titleModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F,
                    Dp.constructor_impl(14.0F), 0.0F, 0.0F, 13), Dp.constructor_impl(16.0F), 0.0F, 2);
            String title;
            // While loading, the title shows please_wait. Otherwise it shows change_mobile_number.
            if (isLoading) {
                composer.startReplaceGroup(147906997);
                KeyEvent.getDeadChar(0, 0);
                TextUtils.getTrimmedLength("");
                View.MeasureSpec.makeMeasureSpec(0, 0);
                title = StringResources_androidKt.stringResource(R.string.please_wait, composer, 0);
                composer.endReplaceGroup();
                int check = flowTick + 91;
                flowTock = check % 128;
                int checkParity = check % 2;
            } else {
                composer.startReplaceGroup(147971756);
                TextUtils.indexOf("", '0', 0);
                AudioTrack.getMinVolume();
                ViewConfiguration.getZoomControlsTimeout();
                title = StringResources_androidKt.stringResource(R.string.change_mobile_number, composer, 0);
                composer.endReplaceGroup();
            }
            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                    .getHeadlineSmall();
            TextKt.Text_Nvy7gAk(title, titleModifier,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
                    composer, 0), null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null,
                    headlineSmall, composer, 48, 0, 130040);
            // Padding is applied from the inside out: 24dp at the bottom (mask 7), 16dp on top
            // (mask 13), then 16dp horizontal (mask 2).
            Modifier messageModifier = PaddingKt.padding(PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F, 0.0F, 0.0F,
                    Dp.constructor_impl(24.0F), 7), 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13),
                    Dp.constructor_impl(16.0F), 0.0F, 2);
            // Every decodeString argument is computed at runtime from platform values. The first
            // decoded string is removed from the message, matching case exactly.
            int removedSize = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            char removedKey = (char) ExpandableListView.getPackedPositionGroup(0L);
            int removedOffset = 1277 - AndroidCharacter.getMirror('0');
            Object[] removedOut = new Object[1];
            decodeString(removedSize, removedKey, removedOffset, removedOut);
            // An empty decoded string in the removal step would give replace nothing to remove,
            // and the message would pass through as is.
            String cleaned = StringsKt.replace(message, ((String) removedOut[0]).intern(), "", false);
            int targetSize = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char targetKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int targetOffset = 1231 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
            Object[] targetOut = new Object[1];
            decodeString(targetSize, targetKey, targetOffset, targetOut);
            // The second decoded string is the search text, and the third, decoded just below, is
            // what replaces each occurrence in the cleaned message.
            String target = ((String) targetOut[0]).intern();
            long threadTime = SystemClock.currentThreadTimeMillis();
            int replacementSize = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char replacementKey = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            int replacementOffset = 1231 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] replacementOut = new Object[1];
            decodeString(replacementSize, replacementKey, replacementOffset, replacementOut);
            // The edited message is handed to HtmlText, so any markup it contains after the
            // replacements is rendered as HTML rather than shown as plain text.
            HtmlTextKt.HtmlText_hk0s5h4(messageModifier,
                    StringsKt.replace(cleaned, target, ((String) replacementOut[0]).intern(), false), 0.0F, null, 0L, 17,
                    null, null, 0.0F, 0.0F, composer, 196614, 988);
            // The divider color comes from the theme's divider5 color scheme entry.
            DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0F,
                    ThemedColorKt.getDivider5(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
                    composer, 0), composer, 0, 3);
            // The button is full width and 48dp high. While loading its label is please_wait;
            // otherwise it is the undrestood string.
            Modifier buttonModifier = SizeKt.height(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(48.0F));
            float zeroDp = Dp.constructor_impl(0.0F);
            String label;
            if (isLoading) {
                composer.startReplaceGroup(148654965);
                ViewConfiguration.getMaximumFlingVelocity();
                Color.green(0);
                AudioTrack.getMaxVolume();
                label = StringResources_androidKt.stringResource(R.string.please_wait, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(148719414);
                ViewConfiguration.getWindowTouchSlop();
                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Color.blue(0);
                label = StringResources_androidKt.stringResource(R.string.undrestood, composer, 0);
                composer.endReplaceGroup();
            }
            TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                    .getTitleLarge();
            long green000 = ColorKt.getGreen000();
            long transparent = androidx.compose.ui.graphics.Color.Companion.getColorTransparent();
            long transparentAlt = androidx.compose.ui.graphics.Color.Companion.getColorTransparent();
            Color.alpha(0);
            Color.rgb(0, 0, 0);
            Color.red(0);
            // The click callback is rebuilt only when onEvent changes or the slot is Empty.
            // Recompositions caused only by isLoading keep the same callback.
            boolean eventChanged = composer.changed(onEvent);
            Object remembered = composer.rememberedValue();
            if (eventChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0<Unit>) () -> {
                    int pad = 2 % 2;
                    int next = flowTick + 73;
                    flowTock = next % 128;
                    if (next % 2 == 0) {
                        ContentSection$lambda$0$0$0(onEvent);
                        throw null;
                    }
                    return ContentSection$lambda$0$0$0(onEvent);
                };
                composer.updateRememberedValue(remembered);
            }
            // !isLoading is passed into the button, so once confirmedState is true that argument
            // becomes false.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(buttonModifier, label, null, titleLarge, zeroDp, 0.0F, !isLoading, false,
                    transparent, transparentAlt, green000, 0L, 0L, 0L, 0L, 0L, null, null, 0.0F, null,
                    false, false, null, (Function0) remembered, composer, 905994246, 0, 0, 8386724);
        } else {
            composer.skipToGroupEnd();
        }
        Unit result = Unit.INSTANCE;
        int exitStep = flowTick + 43;
        flowTock = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    /**
     * Sends the single OnConfirmClicked object through onEvent. That reaches lambda$4$0$0, which
     * sets the loading state and calls onConfirm.
     */
    private static final Unit ContentSection$lambda$0$0$0(Function1 onEvent) {
        int seed = 2 % 2;
        int step = flowTock + 15;
        flowTick = step % 128;
        int parity = step % 2;
        onEvent.invoke(ChangeMobileSuccessDialogScreenEvents.OnConfirmClicked.INSTANCE);
        Unit result = Unit.INSTANCE;
        int exitStep = flowTock + 99;
        flowTick = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Writes the remembered state. With the structural equality policy, writing the value it
     * already holds does not invalidate readers.
     */
    private static final void ChangeMobileSuccessDialogScreen$lambda$2(MutableState<Boolean> confirmedState, boolean value) {
        int seed = 2 % 2;
        int step = flowTick + 89;
        flowTock = step % 128;
        int parity = step % 2;
        confirmedState.setValue(value);
        if (parity == 0) {
            throw null;
        }
    }

    // Builds a reflective member name from nameBytes.
    private static String decodeName(int length, int base, int offset) {
        // Output length is 2*length + 1 bytes. The first byte is 72 - base, and each later byte is
        // the previous one minus the next byte of nameBytes, read from index 4 - 2*offset.
        int position = 4 - offset * 2;
        byte[] source = nameBytes;
        int last = length * 2;
        int value = 72 - base;
        byte[] result = new byte[last + 1];
        int index;
        if (source == null) {
            int previous = position;
            position++;
            value = -value + previous;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The deprecated String(byte[], int hibyte) constructor turns each byte into a
                // char with high byte 0, so negative bytes map into the 0x00FF range instead of
                // being decoded as a charset.
                return new String(result, 0);
            }
            byte delta = source[position];
            position++;
            value = -delta + value;
            index = next;
        }
    }

    /**
     * Restart entry for ChangeMobileSuccessDialogScreen. It calls the composable again with the
     * captured arguments and a changed value rebuilt from the original one.
     */
    static final Unit ChangeMobileSuccessDialogScreen$lambda$5(String message, Function0 onConfirm, Function0 onDismiss, int changed,
            Composer composer, int force) {
        int seed = 2 % 2;
        int step = flowTick + 89;
        flowTock = step % 128;
        int low;
        int high;
        if (step % 2 == 0) {
            low = changed & 0xc9249249;
            high = changed & 0x12492492 | (0x24924924 & changed) >> 1;
        } else {
            // This branch matches Compose's changed-flag update, with bit 0 set to force. A slot
            // marked different becomes same: for example, changed = 4 gives flags = 5 and highBits
            // = 4, so 1 | 2 = 3.
            int flags = changed | 1;
            int lowBits = flags & 0x12492492;
            int highBits = 0x24924924 & flags;
            low = flags & 0xc9249249 | (highBits >> 1 | lowBits);
            high = lowBits << 1 & highBits;
        }
        ChangeMobileSuccessDialogScreen(message, onConfirm, onDismiss, composer, low | high);
        Unit result = Unit.INSTANCE;
        int exitStep = flowTock + 95;
        flowTick = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    /**
     * Restart entry for ContentSection. It forces bit 0 and turns each different slot (binary 10)
     * into same (binary 01) while keeping static slots (11). For example, changed = 32 gives 1 |
     * 16 = 17.
     */
    static final Unit ContentSection$lambda$1(boolean isDarkTheme, String message, boolean isLoading, Function1 onEvent,
            int changed, int defaults, Composer composer, int force) {
        int seed = 2 % 2;
        int step = flowTock + 7;
        flowTick = step % 128;
        int parity = step % 2;
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContentSection(isDarkTheme, message, isLoading, onEvent, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        Unit result = Unit.INSTANCE;
        int exitStep = flowTock + 121;
        flowTick = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    /**
     * Because of type erasure, the cast to T is not checked at runtime, so any Throwable, checked
     * ones included, is thrown as it is. The declared RuntimeException return value only lets
     * callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
