/*
 * Holds a user entry's id, name, image and roles, and each accessor also updates the static
 * counters sequenceA and sequenceB, reducing them modulo 128. getName does more before it returns
 * the name. It compares a stored timestamp with a clock reading obtained by reflection. It then
 * either copies a cached five-slot state array or builds a new one through
 * InboxViewModelHelper.obtainState, and writes the state and the times back into static fields
 * found through ReflectionCache. Class and method names for those reflective calls come from
 * decrementText, readEncodedTextA and readEncodedTextB, and any throwable they raise leaves
 * through rethrow without a throws clause.
 */
package com.fennolin.podchat.model;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.inbox.common.InboxViewModelHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.fetch.ReflectionCache;
import app.fetch.SizeHolder;

/**
 * The fields are public, so code that reads or writes them directly skips the counter updates the
 * accessors make.
 */
public class Admin {

    /**
     * decrementText is the only code that uses cursorB and cursorA; it sets cursorA to cursorB
     * plus 23 or 41, reduced modulo 128.
     */
    private static int cursorB = 1;
    private static int cursorA = 0;
    /**
     * readEncodedTextA walks this table: each output byte is the previous byte minus the entry at
     * the current position.
     */
    private static final byte[] encodedTableA = {};
    private static final int tableOffsetA = 30;
    /**
     * readEncodedTextB reads this table the same way.
     */
    private static final byte[] encodedTableB = {
    };
    private static final int tableOffsetB = 118;
    /**
     * The accessors and getName write these two counters, and each write reduces a non-negative
     * sum modulo 128, so both stay within 0 to 127.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * decrementText reads this table. When it is not null, every character is passed through a
     * reflective method into a fresh copy before any slicing, so the table itself never changes.
     */
    private static char[] encodedChars = {};

    public long id;
    public String image;
    public String name;
    /**
     * setRoles stores the caller's list itself and getRoles hands that same reference back, so
     * later edits to the list by either side show up here.
     */
    public ArrayList<String> roles;

    /**
     * Returns the id after moving sequenceB to sequenceA + 91 and then sequenceA to that value +
     * 63, both modulo 128. For example, from sequenceA = 0, sequenceB becomes 91 and sequenceA
     * becomes 154 % 128 = 26.
     */
    public long getId() {
        int unused = 2 % 2;
        int step = sequenceA + 91;
        int state = step % 128;
        sequenceB = state;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        long id = this.id;
        state += 63;
        sequenceA = state % 128;
        if (state % 2 != 0) {
            int trap = 76 / 0;
        }
        return id;
    }


    /**
     * Sets sequenceA to sequenceB + 57 modulo 128, then stores the id. For example, sequenceB = 1
     * gives sequenceA = 58.
     */
    public void setId(long id) {
        int unused = 2 % 2;
        int step = sequenceB + 57;
        sequenceA = step % 128;
        int parity = step % 2;
        this.id = id;
        if (parity != 0) {
            throw null;
        }
    }

    public String getName() {
        try {
            int unused = 2 % 2;
            int step = sequenceB + 97;
            sequenceA = step % 128;
            int parity = step % 2;
            // This is the static long field that holds the stored timestamp. If ReflectionCache
            // has no entry for this key, the block below resolves the field, passing arguments
            // built from platform calls and a field name from readEncodedTextB.
            Object timestampField = ReflectionCache.seedCounter(-137282235);
            int index = 0;
            if (timestampField == null) {
                int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                char key = (char) Drawable.resolveOpacity(0, 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int offset = 342 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                readEncodedTextB(zero, zeroCopy, (byte) (zeroCopy | 0x13), nameOut);
                timestampField = ReflectionCache.resolve(length, key, offset, -1703846436, false, (String) nameOut[0], null);
            }
            // The field is static, so getLong takes a null receiver.
            long storedTime = ((Field) timestampField).getLong(null);
            int[] classSpec = {};
            byte[] classMask = {};
            Object[] classNameOut = new Object[1];
            // decrementText puts the class name in classNameOut[0]; with the true flag, it also
            // reverses the characters.
            decrementText(classSpec, classMask, true, classNameOut);
            Class<?> clockClass = Class.forName((String) classNameOut[0]);
            int[] methodSpec = {};
            byte[] methodMask = {};
            Object[] methodNameOut = new Object[1];
            decrementText(methodSpec, methodMask, false, methodNameOut);
            // Calls a no-argument static method of that class and unboxes its Long result as the
            // current clock reading.
            long now = ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
            // This is the static field written in the else branch with the full clock reading of
            // the last rebuild.
            Object baseTimeField = ReflectionCache.seedCounter(-166834907);
            if (baseTimeField == null) {
                int length = TextUtils.getTrimmedLength("") + 5;
                char key = (char) Color.alpha(0);
                int offset = 341 - (KeyEvent.getMaxKeyCode() >> 16);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                readEncodedTextB(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
                baseTimeField = ReflectionCache.resolve(length, key, offset, -1683083844, false, (String) nameOut[0], null);
            }
            Object[] state;
            // Reuse the cached integrity state while the stored timestamp is still current
            if (storedTime == now - (((Field) baseTimeField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.seedCounter(-172376033);
                if (stateField == null) {
                    int length = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                    char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int offset = 341 - (ViewConfiguration.getEdgeSlop() >> 16);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    readEncodedTextB(zero, zeroCopy, (byte) zeroCopy, nameOut);
                    stateField = ReflectionCache.resolve(length, key, offset, -1743150970, false, (String) nameOut[0], null);
                }
                // The cached array's layout is: slot 0 an Object[] payload, slots 1 and 2
                // one-element int[] counters, slot 3 a String[] of entries, and slot 4 a
                // one-element int[] seed.
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                // The copy gets new int[1] boxes for slots 1, 2 and 4 but shares the payload and
                // entries arrays, so writes to those two arrays also reach the cached state.
                state = new Object[5];
                int[] first = (int[]) (state[1] = new int[1]);
                int[] second = (int[]) (state[2] = new int[1]);
                state[4] = new int[1];
                int secondValue = ((int[]) cached[2])[0];
                int firstValue = ((int[]) cached[1])[0];
                String[] entries = (String[]) cached[3];
                Object[] payload = (Object[]) cached[0];
                second[0] = secondValue;
                first[0] = firstValue;
                state[3] = entries;
                state[0] = payload;
                // The new seed comes from the runtime's current total memory mixed with fixed
                // masks. Only the low 32 bits of totalMemory are kept.
                int memory = (int) Runtime.getRuntime().totalMemory();
                int notMemory = ~memory;
                int mixed = ~(memory | 0x22837172);
                int seed = -1671501577 + (~(0xfffdfedf | notMemory) | ~(0x156a0fad | memory)) * 520
                        + (~(0xea95f052 | notMemory) | mixed) * -1040 + (mixed | (~(notMemory | 0xdd7c8e8d) | 0x15680e8d)) * 520 + 53058027;
                // These shifts of 13, 17 and 5 are one round of a 32-bit xorshift, applied to the
                // seed before it is stored in slot 4.
                int shifted = seed << 13 ^ seed;
                int xorShift = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = xorShift ^ xorShift << 5;
                int nextStep = sequenceA + 63;
                sequenceB = nextStep % 128;
                int nextParity = nextStep % 2;
            } else {
                // On a timestamp mismatch, the state is rebuilt. decrementText gives the helper
                // class name; bit 1 in the mask picks one of the two per-character transforms.
                int[] helperSpec = {};
                byte[] helperMask = {0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0};
                Object[] helperNameOut = new Object[1];
                decrementText(helperSpec, helperMask, false, helperNameOut);
                Class<?> helperClass = Class.forName((String) helperNameOut[0]);
                int[] hashSpec = {};
                byte[] hashMask = {1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1};
                Object[] hashNameOut = new Object[1];
                decrementText(hashSpec, hashMask, true, hashNameOut);
                // Calls a public static method of the helper that takes an Object, passing this
                // entry, and unboxes its int result.
                int hash = ((Integer) helperClass.getMethod((String) hashNameOut[0], Object.class).invoke(null, this)).intValue();
                Object instance;
                try {
                    // The constructor is resolved once through ReflectionCache with a single int
                    // parameter and receives the boxed constant as its only argument.
                    Object[] args = {-1630741611};
                    Object constructor = ReflectionCache.seedCounter(769932002);
                    instance = ((Constructor) (constructor == null
                            ? ReflectionCache.resolve(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) (TextUtils.getCapsMode("", 0, 0) + 32119), TextUtils.lastIndexOf("", '0', 0) + 337,
                            1078221435, false, null, new Class[]{int.class}) : constructor)).newInstance(args);
                } catch (Throwable e) {
                    // Reflective construction wraps the real error, so its cause is rethrown when
                    // present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The last argument equals the constant added into the seed of the cached branch.
                state = InboxViewModelHelper.obtainState(hash, instance, 53058027);
                // This is the same static state field the cached branch reads, so the next call
                // inside the time window reuses this state.
                Object stateField = ReflectionCache.seedCounter(-172376033);
                if (stateField == null) {
                    int length = 53 - AndroidCharacter.getMirror('0');
                    char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int offset = 341 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    readEncodedTextB(zero, zeroCopy, (byte) zeroCopy, nameOut);
                    stateField = ReflectionCache.resolve(length, key, offset, -1743150970, false, (String) nameOut[0], null);
                }
                ((Field) stateField).set(null, state);
                // If this clock read fails for any reason, the result is a RuntimeException with
                // no cause, which is then passed on by rethrow.
                long currentTime;
                try {
                    int[] timeClassSpec = {};
                    byte[] timeClassMask = {};
                    Object[] timeClassOut = new Object[1];
                    decrementText(timeClassSpec, timeClassMask, true, timeClassOut);
                    Class<?> timeClass = Class.forName((String) timeClassOut[0]);
                    int[] timeMethodSpec = {};
                    byte[] timeMethodMask = {};
                    Object[] timeMethodOut = new Object[1];
                    decrementText(timeMethodSpec, timeMethodMask, false, timeMethodOut);
                    currentTime = ((Long) timeClass.getDeclaredMethod((String) timeMethodOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The full reading goes into the base field, and the window test later uses only
                // its low 12 bits.
                Long boxedTime = currentTime;
                Object timeField = ReflectionCache.seedCounter(-166834907);
                if (timeField == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6;
                    char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int offset = 341 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    readEncodedTextB(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
                    timeField = ReflectionCache.resolve(length, key, offset, -1683083844, false, (String) nameOut[0], null);
                }
                ((Field) timeField).set(null, boxedTime);
                // Storing the reading shifted right by 12 completes the pair the window test
                // compares against. Both writes must reflect the same reading for the test to hold
                // until 4096 units later.
                Long shiftedTime = currentTime >> 12;
                Object storedField = ReflectionCache.seedCounter(-137282235);
                if (storedField == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    int length = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char key = (char) View.MeasureSpec.getSize(0);
                    int offset = TextUtils.indexOf("", "", 0) + 341;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    readEncodedTextB(zero, zeroCopy, (byte) (zeroCopy | 0x13), nameOut);
                    storedField = ReflectionCache.resolve(length, key, offset, -1703846436, false, (String) nameOut[0], null);
                }
                ((Field) storedField).set(null, shiftedTime);
            }
            // The name is returned only when the counters in slots 1 and 2 are equal.
            int expected = ((int[]) state[1])[0];
            if (((int[]) state[2])[0] == expected) {
                // The next state copies slots 0 to 3 the same way as the cached branch, and
                // derives a new slot 4 seed from the previous seed plus a mix of this object's
                // identity hash code.
                Object[] nextState = new Object[5];
                int[] first = (int[]) (nextState[1] = new int[1]);
                int[] second = (int[]) (nextState[2] = new int[1]);
                nextState[4] = new int[1];
                int seedValue = ((int[]) state[4])[0];
                int secondValue = ((int[]) state[2])[0];
                int firstValue = ((int[]) state[1])[0];
                String[] entries = (String[]) state[3];
                Object[] payload = (Object[]) state[0];
                second[0] = secondValue;
                first[0] = firstValue;
                nextState[3] = entries;
                nextState[0] = payload;
                int identityHashCode = System.identityHashCode(this);
                int notHash = ~identityHashCode;
                int mixed = ~(identityHashCode | 0x9785fd5);
                int seed = seedValue + (1498838727 + (~(0xf78ffebf | notHash) | ~(0x2e75214a | identityHashCode)) * 520
                        + (~(0xd18adeb5 | notHash) | mixed) * -1040 + (mixed | (~(notHash | 0xf687a02a) | 0x2605200a)) * 520);
                int shifted = seed << 13 ^ seed;
                int xorShift = shifted ^ shifted >>> 17;
                ((int[]) nextState[4])[0] = xorShift ^ xorShift << 5;
                return name;
            }
            // When the counters differ, the entries of slot 3 are copied into a list; a null
            // entries array leaves the list empty.
            List list = new ArrayList<>();
            String[] entries = (String[]) state[3];
            if (entries != null) {
                for (; index < entries.length; index++) {
                    list.add(entries[index]);
                }
            }
            throw null;
        } catch (Throwable undeclared) {
            // Checked throwables from the reflective calls pass out unchanged, even though getName
            // declares none.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from the shared character table and writes it to out[0]
    private static void decrementText(int[] spec, byte[] mask, boolean reverse, Object[] out) {
        // The spec array gives, in order, the start index into the character table, the result
        // length, a per-character subtraction and a left rotation count, so it needs at least four
        // elements. The steps run in a fixed order: table transform, slice, mask transform,
        // rotation, reversal, subtraction.
        try {
            int unused = 2 % 2;
            SizeHolder holder = new SizeHolder();
            int start = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] chars = Admin.encodedChars;
            // failure is set only just before a break out of decode. The normal path returns
            // inside the block, so the code after it runs only on error.
            Throwable failure;
            decode: {
                if (chars != null) {
                    int step = cursorB + 23;
                    cursorA = step % 128;
                    int parity = step % 2;
                    int count = chars.length;
                    char[] decoded = new char[count];
                    for (int i = 0; i < count; i++) {
                        char c = chars[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.seedCounter(-1267127422);
                            if (method == null) {
                                int keyLength = Drawable.resolveOpacity(0, 0) + 5;
                                char key = (char) TextUtils.indexOf("", "");
                                int offset = 591 - ExpandableListView.getPackedPositionChild(0L);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(keyLength, key, offset, -640070885, false,
                                        readEncodedTextA(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            // Each character goes through a reflectively resolved static method
                            // that takes an int and returns a Character.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[i] = charValue;
                    }
                    int nextStep = cursorB + 41;
                    cursorA = nextStep % 128;
                    int nextParity = nextStep % 2;
                    chars = decoded;
                }
                char[] result = new char[length];
                // start plus length must lie within the table, or arraycopy throws an
                // IndexOutOfBoundsException.
                System.arraycopy(chars, start, result, 0, length);
                // The mask needs at least length entries. Positions marked 1 use one two-int
                // method and other positions use another. Each method gets the current character
                // and the previous output character, so each output depends on the one before it.
                if (mask != null) {
                    char[] masked = new char[length];
                    holder.size = 0;
                    char previous = '\0';
                    while (true) {
                        // holder.size is the loop index. Only the reflective call made with holder
                        // twice changes it here, so that call has to advance it for the loop to
                        // finish.
                        if (holder.size >= length) {
                            result = masked;
                            break;
                        }
                        if (mask[holder.size] == 1) {
                            int position = holder.size;
                            char current = result[holder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.seedCounter(-1663119933);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ReflectionCache.resolve(5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (char) TextUtils.getCapsMode("", 0, 0), MotionEvent.axisFromString("") + 59,
                                            -243356326, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = holder.size;
                            char current = result[holder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.seedCounter(1105565344);
                                if (method == null) {
                                    int keyLength = TextUtils.getOffsetBefore("", 0) + 5;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char key = (char) (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    int offset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 591;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.resolve(keyLength, key, offset, 742782521, false,
                                            readEncodedTextA(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            masked[position] = charValue;
                        }
                        previous = masked[holder.size];
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.seedCounter(418336010);
                            if (method == null) {
                                int keyLength = 5 - TextUtils.getOffsetAfter("", 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ReflectionCache.resolve(keyLength, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 143, 1968123283, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                int next;
                // This is a left rotation: the first rotation characters move to the end. For
                // example, "abcde" with rotation 2 gives split 3 and the result "cdeab". A
                // rotation larger than length makes split negative, and arraycopy then throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    next = 0;
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                } else {
                    next = 0;
                }
                // Reversal runs after rotation, so "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        holder.size = next;
                        if (holder.size >= length) {
                            break;
                        }
                        reversed[holder.size] = result[length - holder.size - 1];
                        next = holder.size + 1;
                    }
                    result = reversed;
                }
                // Subtracts spec[2] from every character code. For example, 'd' with shift 3
                // becomes 'a'.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        holder.size = position;
                        if (holder.size >= length) {
                            break;
                        }
                        result[holder.size] = (char) (result[holder.size] - spec[2]);
                        position = holder.size + 1;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Errors from reflective calls usually arrive wrapped, so the cause is rethrown when
            // there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores the name, setting sequenceB to sequenceA + 29 before the store and sequenceA to that
     * value + 119 after, both modulo 128. For example, from sequenceA = 0, sequenceB becomes 29
     * and sequenceA becomes 148 % 128 = 20.
     */
    public void setName(String name) {
        int unused = 2 % 2;
        int step = sequenceA + 29;
        int state = step % 128;
        sequenceB = state;
        int parity = step % 2;
        this.name = name;
        if (parity == 0) {
            int trap = 2 / 0;
        }
        state += 119;
        sequenceA = state % 128;
        int nextParity = state % 2;
    }

    /**
     * Both writes to sequenceA start from the same sequenceB, so the second one (base + 25)
     * replaces the first and sequenceB stays unchanged. For example, sequenceB = 1 leaves
     * sequenceA = 26.
     */
    public String getImage() {
        int unused = 2 % 2;
        int base = sequenceB;
        int step = base + 49;
        sequenceA = step % 128;
        int parity = step % 2;
        String image = this.image;
        int next = base + 25;
        sequenceA = next % 128;
        int nextParity = next % 2;
        return image;
    }

    /**
     * Stores the image, moving sequenceA to sequenceB + 119 and then to sequenceB + 73, both
     * modulo 128. For example, sequenceB = 1 gives 120 and then 74.
     */
    public void setImage(String image) {
        int unused = 2 % 2;
        int base = sequenceB;
        int step = base + 119;
        sequenceA = step % 128;
        int parity = step % 2;
        this.image = image;
        if (parity != 0) {
            throw null;
        }
        base += 73;
        sequenceA = base % 128;
        int nextParity = base % 2;
    }

    /**
     * Returns the stored list reference, with no copy, after setting sequenceB to sequenceA + 39
     * and then sequenceA + 61, both modulo 128. For example, sequenceA = 0 leaves sequenceB at 61.
     */
    public ArrayList<String> getRoles() {
        int unused = 2 % 2;
        int base = sequenceA;
        int step = base + 39;
        sequenceB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        ArrayList<String> roles = this.roles;
        base += 61;
        sequenceB = base % 128;
        int parity = base % 2;
        return roles;
    }

    /**
     * Stores the caller's list reference and sets sequenceA to sequenceB + 19 modulo 128.
     */
    public void setRoles(ArrayList<String> roles) {
        int unused = 2 % 2;
        int step = sequenceB + 19;
        sequenceA = step % 128;
        int parity = step % 2;
        this.roles = roles;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Builds 1 - 2 * count bytes; count 0 yields a single byte, and the table is not read. The
     * first byte is 115 - 3 * value, and each later byte subtracts the table entry at a position
     * that starts at 4 - 3 * index. The deprecated String(byte[], int hibyte) constructor with
     * hibyte 0 maps each byte to one character in the range 0 to 255.
     */
    private static String readEncodedTextA(int index, int count, int value) {
        int position = 4 - index * 3;
        int doubled = count * 2;
        int current = 115 - value * 3;
        byte[] table = encodedTableA;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int written;
        if (table == null) {
            written = 0;
            current = position + -current;
            position++;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) current;
            if (written == last) {
                return new String(bytes, 0);
            }
            byte delta = table[position];
            written++;
            current += -delta;
            position++;
        }
    }

    /**
     * Works like readEncodedTextA, but starts from 2 * value + 73 and from table position 4 - 2 *
     * index, and returns the string through out[0].
     */
    private static void readEncodedTextB(short index, int count, byte value, Object[] out) {
        int doubled = count * 2;
        int position = 4 - index * 2;
        int current = value * 2 + 73;
        byte[] table = encodedTableB;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int written;
        if (table == null) {
            written = 0;
            current = position + -current;
            position++;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) current;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            written++;
            current += -table[position];
            position++;
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so any throwable passes through and callers
        // need no throws clause. The RuntimeException return type lets callers write throw
        // rethrow(e) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
