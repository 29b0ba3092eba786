/*
 * Kotlin coroutine body that fills a share intent with a text, a title and an optional subject and
 * hands it to the system chooser. create copies the captured values into a fresh instance. Both
 * invoke overloads go through create and then run invokeSuspend, which builds and launches the
 * intent once. Every string it uses as an action, a type, an extra key or an error message is
 * built at run time by decode. decode reads cipherTable and calls helper methods that
 * ReflectionCache resolves by reflection, with decodeName building some of their names. The static
 * step and state counters are shared by all instances and change on each call.
 */
package com.evridor.core.common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function22;
import app.fetch.ReflectionCache;
import kotlin.Result;
import app.fetch.SizeHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/* Coroutine body that opens the system share sheet for a piece of text. */
final class ShareTextLambda extends SuspendLambda implements Function22 {
    /**
     * Difference table read by decodeName: each entry it reads is subtracted from a running byte
     * value to give the next output byte.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_KEY = 35;
    // Counters mixed on every call; their parity guards branches that throw.
    private static int decodeStep = 0;
    private static int decodeState = 1;
    private static int invokeStep = 0;
    private static int invokeState = 1;
    /**
     * Source characters for decode. Each call passes every entry through a reflected one-argument
     * helper into a new local array and then takes a slice of that array; this field itself is
     * never reassigned.
     */
    private static char[] cipherTable = new char[]{};
    /**
     * Coroutine state: invokeSuspend goes on only while this is 0, and any other value throws an
     * IllegalStateException with a decoded message.
     */
    int label;
    /**
     * Captured values. If context is null no activity is started, and if subject is null no
     * subject extra is added.
     */
    final Context $context;
    final String $shareTitle;
    final String $text;
    final String $subject;

    ShareTextLambda(Context context, String shareTitle, String text, String subject, Continuation<? super ShareTextLambda> continuation) {
        // Arity 2 matches the two-argument invoke that takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.$context = context;
        this.$shareTitle = shareTitle;
        this.$text = text;
        this.$subject = subject;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each call makes a new instance with the same captured context and strings, so one
        // prepared lambda can be started more than once; the scope passed as value is not stored.
        Continuation created = new ShareTextLambda(this.$context, this.$shareTitle, this.$text, this.$subject, (Continuation) continuation);
        int step = invokeStep + 27;
        invokeState = step % 128;
        return created;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int step = invokeState + 83;
        invokeStep = step % 128;
        // Casts the arguments and forwards them to the typed overload; an argument that is not a
        // CoroutineScope fails here with a ClassCastException.
        Object outcome = invoke((CoroutineScope) scope, (Continuation) continuation);
        int next = invokeStep + 55;
        invokeState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return outcome;
    }

    public final Object invoke(CoroutineScope coroutineScope2, Continuation<? super Unit> continuation) {
        int step = invokeStep + 1;
        invokeState = step % 128;
        // Creates a fresh instance and runs its body at once with Unit as the resume value. The
        // result is therefore the body's Unit result or an exception, never a suspension marker.
        Object outcome = ((ShareTextLambda) (Object) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
        int next = invokeState + 9;
        invokeStep = next % 128;
        if (next % 2 != 0) {
            int crash = 8 / 0;
        }
        return outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int state = invokeState;
        int step = state + 119;
        invokeStep = step % 128;
        boolean resumed;
        if (step % 2 != 0) {
            int currentLabel = this.label;
            int crash = 85 / 0;
            resumed = currentLabel != 0;
        } else {
            resumed = this.label != 0;
        }
        if (resumed) {
            Object[] message = new Object[1];
            decode(false, new byte[]{}, new int[]{}, message);
            throw new IllegalStateException(((String) message[0]).intern());
        }
        // A failed Result passed in is rethrown unchecked as its own exception, so an error from
        // the resuming side surfaces unchanged.
        if (result instanceof Result.Failure) {
            state += 9;
            invokeStep = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            throw sneakyThrow(((Result.Failure) result).exception);
        }
        // Any exception while building or launching the intent, including
        // ActivityNotFoundException from startActivity, is printed and swallowed, and the
        // coroutine still completes with Unit.
        try {
            Intent intent = new Intent();
            String text = this.$text;
            String shareTitle = this.$shareTitle;
            String subject = this.$subject;
            Object[] action = new Object[1];
            // The action and type are decoded with reverse set to false, and the three extra keys
            // with reverse set to true, which turns on the reversal step in decode.
            decode(false, new byte[]{}, new int[]{}, action);
            intent.setAction(((String) action[0]).intern());
            Object[] mimeType = new Object[1];
            decode(false, new byte[]{}, new int[]{}, mimeType);
            intent.setType(((String) mimeType[0]).intern());
            Object[] textKey = new Object[1];
            decode(true, new byte[]{}, new int[]{}, textKey);
            intent.putExtra(((String) textKey[0]).intern(), text);
            // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
            // read any content URI the intent carries.
            intent.addFlags(1);
            Object[] titleKey = new Object[1];
            decode(true, new byte[]{}, new int[]{}, titleKey);
            intent.putExtra(((String) titleKey[0]).intern(), shareTitle);
            if (subject != null) {
                int subjectStep = invokeState + 11;
                invokeStep = subjectStep % 128;
                Object[] subjectKey = new Object[1];
                decode(true, new byte[]{}, new int[]{}, subjectKey);
                intent.putExtra(((String) subjectKey[0]).intern(), subject);
            }
            Context context = this.$context;
            if (context != null) {
                // The chooser wraps the prepared intent and reuses the title as its prompt, so the
                // title appears both as an extra on the inner intent and as the chooser heading.
                context.startActivity(Intent.createChooser(intent, (CharSequence) this.$shareTitle));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    /*
     * Rebuilds a string from the cipher table: each character goes through
     * reflected helpers, then the result is rotated, optionally reversed and shifted.
     */
    private static void decode(boolean reverse, byte[] mask, int[] params, Object[] result) {
        // SizeHolder serves as a mutable loop index; in the mask loop it is passed twice to a
        // reflected helper on each iteration.
        SizeHolder sizeHolder = new SizeHolder();
        // params must hold at least four entries: start offset in the table, slice length,
        // per-character shift and rotation amount. mask, when non-null, needs at least length
        // entries.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = cipherTable;
        if (table != null) {
            int step = decodeStep + 41;
            decodeState = step % 128;
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            int index = 0;
            while (index < tableLength) {
                int innerStep = decodeStep + 125;
                decodeState = innerStep % 128;
                if (innerStep % 2 == 0) {
                    char current = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        // The helper is cached by id. On a miss, the arguments to resolve are
                        // built from platform calls, and decodeName supplies the name.
                        Object method = ReflectionCache.lookup(-1267127422);
                        if (method == null) {
                            int kind = 5 - KeyEvent.keyCodeFromString("");
                            float minVolume = AudioTrack.getMinVolume();
                            char flag = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int size = (KeyEvent.getMaxKeyCode() >> 16) + 592;
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            method = ReflectionCache.resolve(kind, flag, size, -640070885, false,
                                    decodeName(first, second, (byte) (second - 1)), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown inside the helper in
                        // InvocationTargetException; unwrapping the cause lets the caller see the
                        // original exception.
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    decodedTable[index] = charValue;
                    index >>= 1;
                    continue;
                }
                char current = table[index];
                char charValue;
                try {
                    Object[] args = {(int) current};
                    Object method = ReflectionCache.lookup(-1267127422);
                    if (method == null) {
                        int kind = Color.rgb(0, 0, 0) + 16777221;
                        char flag = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        int size = 592 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        method = ReflectionCache.resolve(kind, flag, size, -640070885, false,
                                decodeName(first, second, (byte) (second - 1)), new Class[]{int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                decodedTable[index] = charValue;
                index++;
            }
            table = decodedTable;
        }
        // Takes a slice of the decoded table: offset 3 and length 4 copy entries 3 to 6. If offset
        // plus length goes past the table, an ArrayIndexOutOfBoundsException is raised.
        char[] charArray = new char[length];
        System.arraycopy(table, offset, charArray, 0, length);
        // At each position, mask picks one of two reflected two-argument helpers, which combines
        // the current character with the previous output character.
        if (mask != null) {
            char[] mixed = new char[length];
            sizeHolder.size = 0;
            char previous = '\0';
            while (sizeHolder.size < length) {
                if (mask[sizeHolder.size] == 1) {
                    int position = sizeHolder.size;
                    char current = charArray[sizeHolder.size];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.lookup(-1663119933);
                        if (method == null) {
                            method = ReflectionCache.resolve(4 - TextUtils.indexOf("", '0', 0, 0), (char) Color.red(0),
                                    57 - ExpandableListView.getPackedPositionChild(0L), -243356326, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    mixed[position] = charValue;
                } else {
                    int position = sizeHolder.size;
                    char current = charArray[sizeHolder.size];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.lookup(1105565344);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int kind = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                            char flag = (char) TextUtils.getOffsetAfter("", 0);
                            int size = 592 - (ViewConfiguration.getTapTimeout() >> 16);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(kind, flag, size, 742782521, false,
                                    decodeName(first, second, (byte) second), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    mixed[position] = charValue;
                }
                // previous is read from the output, so each character depends on every earlier one
                // in the slice.
                previous = mixed[sizeHolder.size];
                // This reflected call on sizeHolder is the only step in the loop that can change
                // size; without it the loop would not advance.
                try {
                    Object[] args = {sizeHolder, sizeHolder};
                    Object method = ReflectionCache.lookup(418336010);
                    if (method == null) {
                        method = ReflectionCache.resolve(5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) View.resolveSize(0, 0), 143 - View.resolveSize(0, 0), 1968123283, false,
                                "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
            charArray = mixed;
        }
        // Left rotation. For length 5 and rotation 2, split is 3: copy[0..1] go to positions 3 and
        // 4 and copy[2..4] go to positions 0 to 2, so "abcde" becomes "cdeab". rotation must not
        // exceed length.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(charArray, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, charArray, split, rotation);
            System.arraycopy(copy, rotation, charArray, 0, split);
        }
        // Reverses the slice: position i takes the character from length minus i minus 1.
        if (reverse) {
            char[] reversed = new char[length];
            sizeHolder.size = 0;
            while (sizeHolder.size < length) {
                reversed[sizeHolder.size] = charArray[length - sizeHolder.size - 1];
                sizeHolder.size++;
            }
            charArray = reversed;
        }
        // Subtracts params[2] from every character; for example, shift 3 turns 'd' (100) into 'a'
        // (97). A result below zero wraps to the top of the char range.
        if (shift > 0) {
            int step = decodeState + 13;
            decodeStep = step % 128;
            sizeHolder.size = 0;
            int nextStep = decodeStep + 109;
            decodeState = nextStep % 128;
            while (sizeHolder.size < length) {
                charArray[sizeHolder.size] = (char) (charArray[sizeHolder.size] - params[2]);
                sizeHolder.size++;
            }
        }
        // The string is returned through result[0], which is why each caller passes a one-element
        // array.
        result[0] = new String(charArray);
    }

    // Builds a member name from NAME_BYTES by running differences.
    private static String decodeName(int first, int second, short lengthKey) {
        // value is the first output byte and index the first position read in NAME_BYTES; both are
        // derived from the two byte arguments.
        int value = second * 3 + 112;
        int index = first * 3 + 4;
        byte[] source = NAME_BYTES;
        int doubled = lengthKey * 2;
        // Output length is 1 minus twice lengthKey: lengthKey -2 gives 5 bytes with last at 4, and
        // lengthKey 0 gives one byte.
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int delta;
        int position;
        // With a null source, the loop starts with index as the running value and last as the
        // first delta.
        if (source == null) {
            value = index;
            delta = last;
            position = 0;
        } else {
            out[0] = (byte) value;
            position = 1;
            if (0 == last) {
                // String(byte[], int hibyte) uses each byte as the low half of a char with high
                // byte 0, so no charset is involved.
                return new String(out, 0);
            }
            delta = source[index];
        }
        // Each pass moves to the next source entry, subtracts the current delta from the running
        // value and writes it. The loop stops after writing position last, so last plus 1 bytes
        // are filled.
        while (true) {
            index++;
            value += -delta;
            int current = position;
            out[current] = (byte) value;
            position = current + 1;
            if (current == last) {
                break;
            }
            delta = source[index];
        }
        return new String(out, 0);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so a checked exception can be thrown
        // without being declared. Callers write "throw sneakyThrow(...)" only to satisfy flow
        // analysis, because the method never returns normally.
        throw (T) thrown;
    }
}
