/*
 * Supplies two shared composable blocks for the change-mobile-number preview: one builds a sample
 * ScreenState (a fee response of 1500000 plus a FAILURE status) and hands it to ContentSection
 * along with a remembered event handler and three decoded strings; the other draws the shared
 * toolbar tagged with ScreenTags.ChangeMobileNumberPreviewScreen. decodeString produces those
 * strings from charTable, which initCharTable fills in the static initializer before any decoding
 * can run. Each character transform inside decodeString is a static method fetched from
 * ReflectionCache by an int key, and every throwable in this class is rethrown unchecked through
 * sneakyThrow.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.data.model.ChangeMobileNumberFeeResponse;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.ChangeMobileNumberPreviewScreenViewModel;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import app.fetch.ReflectionCache;
import app.fetch.ScreenTags;
import app.fetch.SizeHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ChangeMobileNumberPreviewScreenKt {
    /**
     * Source characters for decodeString. It is assigned once by initCharTable; decodeString maps
     * it into a fresh array and never writes back into it.
     */
    private static char[] charTable;
    /**
     * Delta table read by buildName when it assembles a name byte by byte.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeCounterNext;
    // Counters that only drive opaque branch predicates
    private static int staticState;
    private static int staticStateNext;
    private static int branchState;
    private static int branchStateNext;
    public static final ComposableSingletons$ChangeMobileNumberPreviewScreenKt INSTANCE;
    /**
     * Wrapped content block created in the static initializer. It is private and not returned by
     * any getter shown here.
     */
    private static Function2<Composer, Integer, Unit> lambda$157782807;
    /**
     * Wrapped toolbar block, exposed through getLambda$_1174471766$core.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1174471766;

    static {
        nameSeed = 106;
        decodeCounter = 0;
        decodeCounterNext = 1;
        staticState = 0;
        staticStateNext = 1;
        branchState = 0;
        branchStateNext = 1;
        // The char table is loaded before INSTANCE and the lambdas are created, so it is already
        // present whenever a lambda later calls decodeString.
        initCharTable();
        INSTANCE = new ComposableSingletons$ChangeMobileNumberPreviewScreenKt();
        lambda$157782807 = (Function2) ComposableLambdaKt.composableLambdaInstance(157782807, false,
                (Function2<Composer, Integer, Unit>) ComposableSingletons$ChangeMobileNumberPreviewScreenKt::lambda_157782807$lambda$0);
        _lambda$_1174471766 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1174471766, false,
                (Function2<Composer, Integer, Unit>) ComposableSingletons$ChangeMobileNumberPreviewScreenKt::lambda__1174471766$lambda$0);
        int next = staticState + 41;
        staticStateNext = next % 128;
        int parity = next % 2;
    }

    /**
     * Content block. It builds fixed sample data, remembers a handler, decodes three strings and
     * calls ContentSection, or skips the group when the changed bits equal 2 and the composer
     * allows skipping.
     */
    static final Unit lambda_157782807$lambda$0(Composer composer, int changed) {
        try {
            int zero = 2 % 2;
            int next = ComposableSingletons$ChangeMobileNumberPreviewScreenKt.branchState + 7;
            branchStateNext = next % 128;
            int parity = next % 2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                CallStatus status = CallStatus.FAILURE;
                // The sample state pairs this fixed fee response with CallStatus.FAILURE, so
                // ContentSection is shown in its failure state.
                ChangeMobileNumberFeeResponse response = new ChangeMobileNumberFeeResponse(1500000L);
                ChangeMobileNumberPreviewScreenViewModel.ScreenState state = new ChangeMobileNumberPreviewScreenViewModel.ScreenState(response,
                        status);
                // This is the remember pattern. The handler is created only when the slot holds
                // Composer.Empty (first composition), then stored with updateRememberedValue, so
                // later recompositions pass the very same Function1 instance and ContentSection
                // sees a stable argument.
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1<ChangeMobileNumberPreviewScreenEvents, Unit>) events -> {
                        int eventZero = 2 % 2;
                        int eventNext = branchStateNext + 125;
                        ComposableSingletons$ChangeMobileNumberPreviewScreenKt.branchState = eventNext % 128;
                        int eventParity = eventNext % 2;
                        Unit eventResult = lambda_157782807$lambda$0$0$0(events);
                        if (eventParity != 0) {
                            int crash = 64 / 0;
                        }
                        int eventAfter = ComposableSingletons$ChangeMobileNumberPreviewScreenKt.branchState + 121;
                        branchStateNext = eventAfter % 128;
                        if (eventAfter % 2 == 0) {
                            throw null;
                        }
                        return eventResult;
                    };
                    composer.updateRememberedValue(remembered);
                }
                // The remembered slot holds either the freshly built handler or the one stored on
                // an earlier composition.
                Function1 onEvent = (Function1) remembered;
                // The public static $stable field of ChangeMobileNumberFeeResponse is read
                // reflectively. Its value, shifted left by 3, is merged into the changed mask
                // passed to ContentSection.
                int stable = Class.forName("com.evridor.core.data.model.ChangeMobileNumberFeeResponse").getField("$stable")
                        .getInt(null);
                byte[] firstMask = {0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1};
                int[] firstParams = {};
                Object[] firstOut = new Object[1];
                // decodeString writes its result into firstOut[0] rather than returning it. The
                // true flag asks for the decoded characters to be reversed, and the string is then
                // interned.
                decodeString(true, firstMask, firstParams, firstOut);
                String firstArgument = ((String) firstOut[0]).intern();
                byte[] secondMask = {};
                int[] secondParams = {};
                Object[] secondOut = new Object[1];
                // The second and third strings go through the same call with reverse set to false.
                decodeString(false, secondMask, secondParams, secondOut);
                String secondArgument = ((String) secondOut[0]).intern();
                byte[] thirdMask = {};
                int[] thirdParams = {};
                Object[] thirdOut = new Object[1];
                decodeString(false, thirdMask, thirdParams, thirdOut);
                // The arguments are the true flag, the sample state, the three decoded strings and
                // the remembered handler; the final int is the changed mask built from the $stable
                // bits.
                ChangeMobileNumberPreviewScreenKt.access$ContentSection(true, state, firstArgument, secondArgument, ((String) thirdOut[0]).intern(),
                        onEvent, composer, stable << 3 | 0x36d86);
                int after = ComposableSingletons$ChangeMobileNumberPreviewScreenKt.branchState + 81;
                branchStateNext = after % 128;
                int afterParity = after % 2;
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Event handler body: it only null-checks the event and returns Unit, so in this preview no
     * event changes anything.
     */
    private static final Unit lambda_157782807$lambda$0$0$0(ChangeMobileNumberPreviewScreenEvents events) {
        int zero = 2 % 2;
        int next = branchStateNext + 53;
        branchState = next % 128;
        Unit result;
        if (next % 2 != 0) {
            Intrinsics.checkNotNullParameter(events, "");
            result = Unit.INSTANCE;
            int crash = 29 / 0;
        } else {
            Intrinsics.checkNotNullParameter(events, "");
            result = Unit.INSTANCE;
        }
        return result;
    }

    /**
     * Toolbar block. It draws the shared Toolbar with every argument at its default except the
     * preview screen's tag, or skips the group when the composer allows it.
     */
    static final Unit lambda__1174471766$lambda$0(Composer composer, int changed) {
        int zero = 2 % 2;
        int next = branchStateNext + 119;
        branchState = next % 128;
        if (composer.shouldExecute(next % 2 != 0 ? (changed & 4) != 5 : (changed & 3) != 2, changed & 1)) {
            // The tag from ScreenTags.ChangeMobileNumberPreviewScreen is the only non-default
            // argument. The trailing ints are the changed and default masks for this long
            // parameter list.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, null, null, null, null, null, false, false, null,
                    null, null, false, null, null, null, false, null, null, false,
                    ScreenTags.ChangeMobileNumberPreviewScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0,
                    0, 2113929215, 1);
        } else {
            composer.skipToGroupEnd();
        }
        Unit result = Unit.INSTANCE;
        int after = branchStateNext + 65;
        branchState = after % 128;
        int afterParity = after % 2;
        return result;
    }

    // Decodes a slice of the char table and stores the resulting string in out[0]
    private static void decodeString(boolean reverse, byte[] mask, int[] params, Object[] out) {
        try {
            int zero = 2 % 2;
            SizeHolder cursor = new SizeHolder();
            // params is read by fixed position: 0 is the start offset in the table, 1 is the
            // result length, 2 is a per-character subtraction and 3 is a left-rotation amount. It
            // must therefore hold at least four ints.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = charTable;
            Throwable failure;
            decode: {
                // When charTable is null, the mapping pass is skipped and slicing works on null.
                // Otherwise every table char is passed through a reflected int-to-char method into
                // a new array, which leaves charTable itself untouched.
                if (source != null) {
                    int tableLength = source.length;
                    char[] mapped = new char[tableLength];
                    int tableIndex = 0;
                    while (tableIndex < tableLength) {
                        char tableChar = source[tableIndex];
                        char charValue;
                        try {
                            Object[] args = {(int) tableChar};
                            // The method is looked up by its int key first. Only when the cache
                            // returns null is it obtained through ReflectionCache.load, with a
                            // signature of a single int that must match the args array.
                            Object method = ReflectionCache.get(-1267127422);
                            if (method == null) {
                                int loaderIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                                char loaderKey = (char) (-1 - TextUtils.indexOf("", '0'));
                                int loaderOffset = Color.argb(0, 0, 0, 0) + 592;
                                byte nameBase = (byte) -1;
                                byte nameCount = (byte) (nameBase + 1);
                                method = ReflectionCache.load(loaderIndex, loaderKey, loaderOffset, -640070885, false,
                                        buildName(nameBase, nameCount, (byte) nameCount), new Class[]{int.class});
                            }
                            // The static method is invoked with a null receiver, and its boxed
                            // Character is unboxed into the mapped array.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Any failure is recorded and control leaves the labeled block. It is
                            // then rethrown after its cause is unwrapped.
                            failure = error;
                            break decode;
                        }
                        mapped[tableIndex] = charValue;
                        tableIndex++;
                        int loopNext = decodeCounter + 101;
                        decodeCounterNext = loopNext % 128;
                        int loopParity = loopNext % 2;
                    }
                    source = mapped;
                }
                char[] result = new char[length];
                // Copies the slice [offset, offset + length) of the mapped table. arraycopy throws
                // if that slice runs past the end of the table or if length is negative.
                System.arraycopy(source, offset, result, 0, length);
                if (mask != null) {
                    char[] transformed = new char[length];
                    cursor.index = 0;
                    // previous starts at the NUL char, so the first character is transformed
                    // against zero. Each later character is transformed against the previous
                    // output character.
                    char previous = '\0';
                    while (true) {
                        if (cursor.index >= length) {
                            result = transformed;
                            break;
                        }
                        // A mask byte of 1 selects one reflected (int, int) transform, and any
                        // other byte value selects the other one. Both receive the current char
                        // and the previous output char, and mask must be at least length long.
                        if (mask[cursor.index] == 1) {
                            int maskNext = decodeCounter + 121;
                            decodeCounterNext = maskNext % 128;
                            int maskParity = maskNext % 2;
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.get(-1663119933);
                                if (method == null) {
                                    int loaderIndex = 5 - TextUtils.getOffsetAfter("", 0);
                                    char loaderKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ReflectionCache.load(loaderIndex, loaderKey,
                                            58
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            -243356326, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            transformed[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.get(1105565344);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int loaderIndex = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char loaderKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    int loaderOffset = View.resolveSize(0, 0) + 592;
                                    byte nameBase = (byte) -1;
                                    byte nameCount = (byte) (nameBase + 1);
                                    method = ReflectionCache.load(loaderIndex, loaderKey, loaderOffset, 742782521, false,
                                            buildName(nameBase, nameCount, (byte) (nameCount + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                // Unlike the other reflective failures, this one is rethrown on
                                // the spot. The cause is unwrapped first, because Method.invoke
                                // wraps exceptions from the target in InvocationTargetException.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            transformed[position] = charValue;
                        }
                        // Carrying the output char forward chains each position to the one before
                        // it, so changing one char alters how every later char in the slice is
                        // decoded.
                        previous = transformed[cursor.index];
                        // No statement in this loop increments cursor.index except this reflected
                        // (Object, Object) call, which receives the cursor twice. The loop
                        // therefore ends only if that call advances the index.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(418336010);
                            if (method == null) {
                                method = ReflectionCache.load((ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        KeyEvent.normalizeMetaState(0) + 143, 1968123283, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                    }
                }
                int start;
                // A rotation of zero or less leaves the order unchanged. start is still set to 0
                // for the reverse loop that follows.
                if (rotation > 0) {
                    int rotateNext = decodeCounterNext + 87;
                    decodeCounter = rotateNext % 128;
                    if (rotateNext % 2 != 0) {
                        char[] copy = new char[length];
                        start = 0;
                        System.arraycopy(result, 0, copy, 0, length);
                        int split = length + rotation;
                        System.arraycopy(copy, 0, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 0, split);
                    } else {
                        start = 0;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        // This is a left rotation. For example, with length 5 and rotation 2 the
                        // split is 3, so "abcde" becomes "cdeab": the copy's first 2 chars move to
                        // index 3 and the remaining 3 move to the front.
                        int split = length - rotation;
                        System.arraycopy(copy, 0, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 0, split);
                    }
                } else {
                    start = 0;
                }
                // Reversal mirrors the array around its middle. For example, "abc" becomes "cba",
                // because reversed[i] = result[length - i - 1].
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        // cursor.index is reset from start on every pass, and start moves forward
                        // by one after each write.
                        cursor.index = start;
                        if (cursor.index >= length) {
                            break;
                        }
                        reversed[cursor.index] = result[length - cursor.index - 1];
                        start = cursor.index + 1;
                    }
                    result = reversed;
                }
                // Each char is lowered by params[2], which holds the same value as shift. For
                // example, a shift of 3 turns 'd' into 'a'.
                if (shift > 0) {
                    int shiftIndex = 0;
                    while (true) {
                        cursor.index = shiftIndex;
                        if (cursor.index >= length) {
                            break;
                        }
                        int shiftNext = decodeCounter + 97;
                        decodeCounterNext = shiftNext % 128;
                        int shiftParity = shiftNext % 2;
                        result[cursor.index] = (char) (result[cursor.index] - params[2]);
                        shiftIndex = cursor.index + 1;
                    }
                }
                // Only this path fills out[0]. Every failure path throws instead, so callers never
                // see a null result without an exception.
                out[0] = new String(result);
                return;
            }
            // Reached only through a break from one of the reflective calls. The cause is
            // preferred, so the target method's own exception surfaces rather than the
            // InvocationTargetException wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the shared toolbar wrapper built in the static initializer, so callers never
     * allocate a new one.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1174471766$core() {
        int zero = 2 % 2;
        int current = ComposableSingletons$ChangeMobileNumberPreviewScreenKt.branchState;
        int next = current + 15;
        branchStateNext = next % 128;
        int parity = next % 2;
        Function2<Composer, Integer, Unit> lambda = _lambda$_1174471766;
        int after = current + 75;
        branchStateNext = after % 128;
        int afterParity = after % 2;
        return lambda;
    }

    /**
     * Reads 636 chars from the bytes of the embedded string. Each char takes two bytes in
     * ByteBuffer's default big-endian order, so 1272 bytes are needed, and ISO-8859-1 maps each
     * string char to one byte.
     */
    static void initCharTable() {
        try {
            char[] table = new char[636];
            // If fewer bytes than that are present, CharBuffer.get throws
            // BufferUnderflowException, which is rethrown unchecked and fails class
            // initialization.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 636);
            charTable = table;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Builds a reflective member name from nameBytes
    private static String buildName(byte base, byte count, short offset) {
        // The result has count * 3 + 1 bytes. The first byte is 115 - offset * 3, and each later
        // byte subtracts the next entry of nameBytes, starting at index base + 5. With count 0,
        // the loop returns after writing that one byte without reading nameBytes.
        int last = count * 3;
        int value = 115 - offset * 3;
        int index = base + 4;
        byte[] source = nameBytes;
        byte[] chars = new byte[last + 1];
        int position;
        if (source == null) {
            position = 0;
            value = -index + last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            chars[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // The constructor with a high byte of 0 turns each byte into the char with the
                // same low 8 bits.
                return new String(chars, 0);
            }
            byte delta = source[index];
            position = nextPosition;
            value = -delta + value;
        }
    }

    /**
     * The generic cast lets a checked Throwable be thrown without being declared. The
     * RuntimeException return type lets callers write throw sneakyThrow(t), even though this
     * method always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
