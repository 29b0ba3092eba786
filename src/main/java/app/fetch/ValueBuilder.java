/*
 * Stages edits to a NavGraph message: a list of NativeRequest pages, a title and a label. The
 * plain mutators call copyOnWrite and then change the message, while the readers read it in place.
 * The page count and the label setter go through runGuardedCall instead, which evaluates an
 * integer expression and dispatches to computeHash or extendWithChecked. extendWithChecked
 * compares static long fields reached by reflection, rebuilds a shared five-slot state array, and
 * only then sets the label. The strings behind those reflective lookups come from the private
 * decode helpers, and the static counters are shared by every instance without synchronization.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.evridor.feature.contracts.core.presentation.screens.flows.apply.ContractApplyScreenKt$$ExternalSyntheticLambda1;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite.Builder;

/**
 * The navGraph field used throughout is inherited, not declared here. Each use casts it to
 * NavGraph, so the message this builder wraps must be a NavGraph, as the package-private
 * constructor arranges.
 */
public final class ValueBuilder extends Builder {
    /**
     * These three tables are read, in order, by decodeText, decodeShortBytes and decodeBytes, each
     * walking its table by an index derived from its seed arguments.
     */
    private static final byte[] ENCODED_EMPTY_A = new byte[]{};
    private static final byte[] ENCODED_EMPTY_B = new byte[]{};
    private static final byte[] ENCODED_EMPTY_C = new byte[]{};
    /**
     * keyA and keyC are XORed with a long constant and cut to char before use, giving 0xab2d and
     * 0x967d. keyB and keyD go unchanged to the round method in decodeChars.
     */
    private static char keyA = '\u4ec0';
    private static char keyB = '\u9404';
    private static char keyC = '\u7390';
    private static char keyD = '\uf7e5';
    /**
     * Stepping counters: most methods add a constant to one, store the sum mod 128 in the other,
     * and branch on the sum's parity.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Masked to form decoder seeds: SEED_A & 7 is 1, SEED_B & 0xb8 is 32 (0b01100011 &
     * 0b10111000), and MASK_A & 3 is 1.
     */
    private static final int SEED_A = 97;
    /**
     * A second counter pair of the same kind, stepped only inside decodeChars.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static final int SEED_B = 99;
    private static final int MASK_A = 61;

    /**
     * Replaces the element at the given index.
     *
     * @param i element index
     * @param requestBuilder RequestBuilder instance
     * @return this builder
     */
    public final ValueBuilder putValue(int i, RequestBuilder requestBuilder) {
        int i1 = 2 % 2;
        // Starting from stateB = 1, i2 is 26, which is even, so the call continues to the
        // copy-and-set path below.
        int i2 = stateB + 25;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            copyOnWrite();
            ((NavGraph) this.navGraph).setPages(i, (NativeRequest) requestBuilder.build());
            ((Object) null).hashCode();
            throw null;
        }
        // copyOnWrite must come before setPages so the change lands in this builder's own copy,
        // not in a message that build() has already returned.
        copyOnWrite();
        ((NavGraph) this.navGraph).setPages(i, (NativeRequest) requestBuilder.build());
        // The second step writes stateB from stateA, so consecutive calls keep moving both
        // counters.
        int i3 = stateA + 21;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return this;
    }

    /**
     * Returns the element at the given index.
     *
     * @param index element index
     * @return NativeRequest instance
     */
    public final NativeRequest getValue(int index) {
        int i1 = 2 % 2;
        int i2 = stateB + 3;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            ((NavGraph) this.navGraph).getPages(index);
            throw null;
        }
        // Reading needs no copyOnWrite, because nothing in the message changes.
        NativeRequest pages = ((NavGraph) this.navGraph).getPages(index);
        int i3 = stateA + 41;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return pages;
    }

    /**
     * Adds values to the list.
     *
     * @param values iterable
     * @return this builder
     */
    public final ValueBuilder addAll(Iterable<? extends NativeRequest> values) {
        int i = 2 % 2;
        int i1 = stateB + 53;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            copyOnWrite();
            ((NavGraph) this.navGraph).addAllPages(values);
            int i2 = 98 / 0;
        } else {
            // Every element of values is appended after the existing pages, in iteration order.
            copyOnWrite();
            ((NavGraph) this.navGraph).addAllPages(values);
        }
        int i2 = stateA + 19;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return this;
    }

    /**
     * Sets the title.
     *
     * @param name title
     * @return this builder
     */
    public final ValueBuilder addName(String name) {
        int i = 2 % 2;
        // Unlike putValue, this reads stateA and writes stateB.
        int i1 = stateA + 121;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        // The name says add, but setTitle replaces whatever title was held before.
        copyOnWrite();
        ((NavGraph) this.navGraph).setTitle(name);
        int i3 = stateA + 111;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return this;
    }

    /**
     * Adds a value to the list.
     *
     * @param requestBuilder RequestBuilder instance
     * @return this builder
     */
    public final ValueBuilder add(RequestBuilder requestBuilder) {
        int i = 2 % 2;
        int i1 = stateA + 103;
        stateB = i1 % 128;
        if (i1 % 2 == 0) {
            copyOnWrite();
            ((NavGraph) this.navGraph).addPages((NativeRequest) requestBuilder.build());
            ((Object) null).hashCode();
            throw null;
        }
        // The request is built at the moment of the call, so later changes to requestBuilder do
        // not reach the stored page.
        copyOnWrite();
        ((NavGraph) this.navGraph).addPages((NativeRequest) requestBuilder.build());
        int i2 = stateB + 13;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return this;
    }

    /**
     * Returns the title.
     *
     * @return title
     */
    public final String getText() {
        int i = 2 % 2;
        int i1 = stateA + 81;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        // The title comes straight from the message, with no copy made first.
        String title = ((NavGraph) this.navGraph).getTitle();
        int i3 = stateA + 103;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return title;
    }

    /**
     * Returns all the values in this list.
     *
     * @return an unmodifiable list
     */
    public final List<NativeRequest> getItems() {
        int i = 2 % 2;
        int i1 = stateB + 9;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        NavGraph navGraph = (NavGraph) this.navGraph;
        if (i2 != 0) {
            Collections.unmodifiableList(navGraph.getPagesList());
            throw null;
        }
        // The list returned is a read-only view: writes through it throw
        // UnsupportedOperationException, while later builder edits still show through it.
        return Collections.unmodifiableList(navGraph.getPagesList());
    }

    /**
     * Clears all elements in this list.
     *
     * @return this builder
     */
    public final ValueBuilder reset() {
        int i = 2 % 2;
        int i1 = stateA + 83;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        // As in the other mutators, the copy is made first so that clearing pages cannot affect a
        // message already built.
        copyOnWrite();
        ((NavGraph) this.navGraph).clearPages();
        int i3 = stateA + 55;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 53 / 0;
        }
        return this;
    }

    /**
     * Starts from NavGraph.DEFAULT_INSTANCE, so a fresh builder holds the message's default pages,
     * title and label.
     */
    ValueBuilder(byte[] data) {
        super(NavGraph.DEFAULT_INSTANCE);
    }

    private ValueBuilder() {
        super(null);
        throw null;
    }

    /**
     * The name says hash, but it returns the page count boxed as an Integer, which computeCode
     * unboxes. args[0] must be the builder.
     */
    private static Object computeHash(Object[] args) {
        ValueBuilder valueBuilder = (ValueBuilder) args[0];
        int i = 2 % 2;
        int i1 = stateB + 103;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        int count = ((NavGraph) valueBuilder.navGraph).getPagesCount();
        int i3 = stateA + 41;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return count;
    }

    /**
     * Picks one of the two guarded implementations through an opaque arithmetic predicate
     * on the passed keys.
     */
    public static Object runGuardedCall(int key, int salt1, Object[] args, int key2, int salt2, int salt3, int salt4) {
        // i6, i7, i11 and i12 are bitwise mixes of key, key2 and salt3, and i14 squares a sum that
        // also folds in salt1, salt2 and salt4. Every product wraps at 32 bits.
        int i6 = ~(key | salt3);
        int i7 = ~(key2 | key) | i6;
        int i8 = ~key2;
        int i9 = ~key;
        int i10 = ~salt3;
        int i11 = ~(i8 | salt3) | ~(i8 | i9) | ~(i9 | salt3) | ~(i10 | key2 | key);
        int i12 = ~(i10 | i9) | key2 | i6;
        int i13 = key2 + key + salt2 + 1962400304 * salt1 + 1167700406 * salt4;
        int i14 = i13 * i13;
        int i15 = key2 * -1629562239 - 1134582380 + key * -1629562239 + i7 * -910 + i11 * 910 + i12 * 910
                + salt2 * -1629561329 + salt1 * -1621399344 + salt4 * -873382486 + i14 * 1407582208;
        // If the combined expression is not 1, computeHash runs; if it is exactly 1,
        // extendWithChecked runs. The two callers pass key pairs that sum to 0 (computeCode) and
        // to 1 (extendWith), and their casts to Integer and to ValueBuilder rely on getting the
        // matching branch.
        return key2 * -1019457937 - 559939584 + -1019457937 * key + 2001489518 * i7 + i11 * -2001489518
                + -2001489518 * i12 + 1274019840 * salt2 + -1660944384 * salt1 + -325058560 * salt4 + 867827712 * i14
                + i15 * i15 * -1895432192 != 1
                ? computeHash(args) : extendWithChecked(args);
    }

    /**
     * Returns the number of pages.
     */
    public final int computeCode() {
        // Wrapping this in args lets the static dispatch target reach the builder.
        Object[] objects = {this};
        // first and second are read before the inline readings for salt1 and salt4, since Java
        // evaluates arguments left to right. first goes in as salt3 and second as salt2.
        int first = ContractApplyScreenKt$$ExternalSyntheticLambda1.readCpuTime();
        int second = ContractApplyScreenKt$$ExternalSyntheticLambda1.readCpuTime();
        return ((Integer) runGuardedCall(-405680625, ContractApplyScreenKt$$ExternalSyntheticLambda1.readCpuTime(),
                objects, 405680625, second, first, ContractApplyScreenKt$$ExternalSyntheticLambda1.readCpuTime()))
                .intValue();
    }

    /**
     * Sets the label through the guarded dispatcher.
     */
    public final ValueBuilder extendWith(String str) {
        // The slot order, builder first and label second, must match the unpacking at the top of
        // extendWithChecked.
        Object[] objects = {this, str};
        int first = ContractApplyScreenKt$$ExternalSyntheticLambda1.readCpuTime();
        int second = ContractApplyScreenKt$$ExternalSyntheticLambda1.readCpuTime();
        return (ValueBuilder) runGuardedCall(470398201, ContractApplyScreenKt$$ExternalSyntheticLambda1.readCpuTime(),
                objects, -470398200, second, first, ContractApplyScreenKt$$ExternalSyntheticLambda1.readCpuTime());
    }

    /**
     * Checks two reflected static longs against a fresh reading and rebuilds the shared state
     * array, through the loader when the check fails. It then derives a refreshed copy of that
     * state and finally stores value as the label. Every Throwable, checked or not, leaves through
     * rethrow.
     */
    private static Object extendWithChecked(Object[] args) {
        try {
            ValueBuilder builder = (ValueBuilder) args[0];
            String value = (String) args[1];
            int i = 2 % 2;
            // A null from the one-argument load means the lookup is not yet available. The
            // seven-argument load is then called with the same id and a name from decodeBytes, and
            // its result is used as a Field.
            Object shiftedValueField = ReflectionCache.load(895416910);
            if (shiftedValueField == null) {
                int i1 = 5 - (android.os.Process.myTid() >> 22);
                char c = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 22773);
                int i2 = (ViewConfiguration.getTapTimeout() >> 16) + 225;
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] nameOut = new Object[1];
                decodeBytes(b, b1, (byte) b1, nameOut);
                shiftedValueField = ReflectionCache.load(i1, c, i2, 1493080791, false, (String) nameOut[0], null);
            }
            // Passing null to getLong reads a static long field.
            long storedValue = ((Field) shiftedValueField).getLong(null);
            char[] encodedClass = {};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The sign of elapsedRealtimeNanos adds 1, 0 or -1, so the name length is 22 while
            // that clock is positive.
            int classNameLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21;
            Object[] classOut = new Object[1];
            decodeChars(encodedClass, classNameLength, classOut);
            Class<?> reflectedClass = Class.forName((String) classOut[0]);
            char[] encodedMethod = {};
            int methodNameLength = 14 - MotionEvent.axisFromString("");
            Object[] methodOut = new Object[1];
            decodeChars(encodedMethod, methodNameLength, methodOut);
            // Invokes a static no-argument method found by its decoded name, and unboxes its Long
            // result.
            long reflectedValue = (Long) reflectedClass.getDeclaredMethod((String) methodOut[0]).invoke(null);
            Object rawValueField = ReflectionCache.load(924969582);
            if (rawValueField == null) {
                int i3 = View.MeasureSpec.getSize(0) + 5;
                long uptimeMillis = SystemClock.uptimeMillis();
                char c1 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 22772);
                int i4 = 225 - Gravity.getAbsoluteGravity(0, 0);
                // SEED_B & 0xb8 is 32, so this lookup decodes from a different seed than the
                // shifted-value lookup above.
                byte b = (byte) (SEED_B & 0xb8);
                byte b1 = (byte) 0;
                Object[] nameOut = new Object[1];
                decodeBytes(b, b1, (byte) b1, nameOut);
                rawValueField = ReflectionCache.load(i3, c1, i4, 1518439159, false, (String) nameOut[0], null);
            }
            Object[] state;
            // Shifts bind looser than minus, so this tests stored == (reflected - (raw & 0xfff))
            // >> 12. For example, raw = 0x12345 and reflected = 0x56789 give (0x56789 - 0x345) >>
            // 12 = 0x56. When reflected equals raw, the right side reduces to raw >> 12, which is
            // exactly what the else branch stores as the shifted value.
            if (storedValue == reflectedValue - (((Field) rawValueField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.load(922199019);
                if (stateField == null) {
                    int i3 = TextUtils.indexOf("", "") + 5;
                    char c1 = (char) (TextUtils.getTrimmedLength("") + 22773);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i4 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 224;
                    byte b = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeBytes((byte) 29, b, (byte) b, nameOut);
                    stateField = ReflectionCache.load(i3, c1, i4, 1532478322, false, (String) nameOut[0], null);
                }
                // Slot layout shared by every state array: slots 0 and 3 hold one-int counters,
                // slot 1 a String[], slot 2 an Object[], and slot 4 a mixed int. Fresh holders are
                // made for the ints, while slots 1 and 2 share the cached arrays by reference.
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                state = new Object[5];
                int[] first = (int[]) (state[0] = new int[1]);
                int[] second = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int i3 = ((int[]) cached[0])[0];
                int i4 = ((int[]) cached[3])[0];
                String[] names = (String[]) cached[1];
                Object[] extra = (Object[]) cached[2];
                first[0] = i3;
                second[0] = i4;
                state[1] = names;
                state[2] = extra;
                // The process start time is folded with constants, then put through one xorshift
                // step (<<13, >>>17, <<5) to fill slot 4.
                int i5 = ~(int) android.os.Process.getStartElapsedRealtime();
                int i6 = 260354185 + (~(i5 | 0x71ccf55) | 0xe8a030aa) * -160 + (~(i5 | 0xe9b4f3eb) | 0x71ccf55) * 160
                        - 1872019296;
                int i7 = i6 << 13 ^ i6;
                int i8 = i7 ^ i7 >>> 17;
                ((int[]) state[4])[0] = i8 ^ i8 << 5;
            } else {
                char[] encodedProviderClass = {};
                int i3 = TextUtils.getOffsetBefore("", 0) + 26;
                Object[] providerClassOut = new Object[1];
                decodeChars(encodedProviderClass, i3, providerClassOut);
                Class<?> providerClass = Class.forName((String) providerClassOut[0]);
                char[] encodedProviderMethod = {};
                int i4 = 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] providerMethodOut = new Object[1];
                decodeChars(encodedProviderMethod, i4, providerMethodOut);
                // invoke(null, null) calls a static method with no arguments, and its result is
                // taken as the Context.
                Context context = (Context) providerClass.getMethod((String) providerMethodOut[0]).invoke(null, null);
                if (context != null) {
                    // A ContextWrapper without a base context is replaced by null, because
                    // getApplicationContext on it would dereference the missing base.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        int i5 = stateB + 97;
                        stateA = i5 % 128;
                        int i6 = i5 % 2;
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int length;
                // A null label counts as length 0, so the loader still gets a valid int.
                if (value != null) {
                    int i5 = stateB + 123;
                    stateA = i5 % 128;
                    if (i5 % 2 != 0) {
                        value.length();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    length = value.length();
                } else {
                    length = 0;
                }
                byte b;
                try {
                    // The argument order must match the parameter types passed to getMethod:
                    // Context, then three ints (the label length, 0, and a fixed constant).
                    Object[] callArgs = new Object[4];
                    callArgs[3] = -1872019296;
                    callArgs[2] = 0;
                    callArgs[1] = length;
                    callArgs[0] = context;
                    byte b1 = (byte) (MASK_A & 3);
                    byte b2 = (byte) (b1 - 1);
                    Object[] loaderClassOut = new Object[1];
                    decodeShortBytes(b1, b2, (byte) b2, loaderClassOut);
                    Class<?> loaderClass = Class.forName((String) loaderClassOut[0]);
                    // b is declared outside the try so its value 0 can be reused as a seed for the
                    // decodeBytes calls after it.
                    b = (byte) 0;
                    byte b3 = (byte) (b + 1);
                    Object[] loaderMethodOut = new Object[1];
                    decodeShortBytes(b, b3, (byte) b3, loaderMethodOut);
                    state = (Object[]) loaderClass
                            .getMethod((String) loaderMethodOut[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, callArgs);
                } catch (Throwable e) {
                    // Reflection wraps the target's exception in InvocationTargetException, so the
                    // cause is thrown when present and the caller sees the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.load(922199019);
                if (stateField == null) {
                    int i5 = TextUtils.indexOf("", '0') + 6;
                    char c2 = (char) (TextUtils.indexOf("", '0') + 22774);
                    int i6 = 224 - TextUtils.indexOf("", '0');
                    Object[] nameOut = new Object[1];
                    decodeBytes((byte) 29, b, (byte) b, nameOut);
                    stateField = ReflectionCache.load(i5, c2, i6, 1532478322, false, (String) nameOut[0], null);
                }
                ((Field) stateField).set(null, state);
                long freshValue;
                try {
                    char[] encodedValueClass = {};
                    int i5 = View.MeasureSpec.getSize(0) + 22;
                    Object[] valueClassOut = new Object[1];
                    decodeChars(encodedValueClass, i5, valueClassOut);
                    Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                    char[] encodedValueMethod = {};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i6 = 16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] valueMethodOut = new Object[1];
                    decodeChars(encodedValueMethod, i6, valueMethodOut);
                    freshValue = (Long) valueClass.getDeclaredMethod((String) valueMethodOut[0]).invoke(null);
                } catch (Exception e) {
                    // Any reflective failure here surfaces as a RuntimeException with no cause
                    // attached.
                    throw new RuntimeException();
                }
                // Storing the raw reading and its >> 12 together makes the next comparison hold
                // for as long as the reflected method returns this same value.
                Long rawValue = freshValue;
                Object rawValueTarget = ReflectionCache.load(924969582);
                if (rawValueTarget == null) {
                    int i5 = 4 - TextUtils.lastIndexOf("", '0');
                    char c2 = (char) (TextUtils.indexOf("", '0', 0) + 22774);
                    int i6 = TextUtils.lastIndexOf("", '0') + 226;
                    byte b1 = (byte) (SEED_B & 0xb8);
                    Object[] nameOut = new Object[1];
                    decodeBytes(b1, b, (byte) b, nameOut);
                    rawValueTarget = ReflectionCache.load(i5, c2, i6, 1518439159, false, (String) nameOut[0], null);
                }
                ((Field) rawValueTarget).set(null, rawValue);
                // An arithmetic shift, so a negative reading keeps its sign.
                Long shiftedValue = freshValue >> 12;
                Object shiftedValueTarget = ReflectionCache.load(895416910);
                if (shiftedValueTarget == null) {
                    int i5 = TextUtils.indexOf("", '0', 0, 0) + 6;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char c2 = (char) (22774 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int i6 = ExpandableListView.getPackedPositionGroup(0L) + 225;
                    byte b1 = (byte) b;
                    Object[] nameOut = new Object[1];
                    decodeBytes(b, b1, (byte) b1, nameOut);
                    shiftedValueTarget = ReflectionCache.load(i5, c2, i6, 1493080791, false, (String) nameOut[0], null);
                }
                ((Field) shiftedValueTarget).set(null, shiftedValue);
            }
            // Slots 3 and 0 decide which of the two ways of refreshing the state runs.
            int expected = ((int[]) state[3])[0];
            int actual = ((int[]) state[0])[0];
            if (actual == expected) {
                // The counters, names and extra slots are carried over, and slot 4 is advanced
                // from its old value mixed with uptimeMillis, again by one xorshift step.
                Object[] refreshed = new Object[5];
                int[] first = (int[]) (refreshed[0] = new int[1]);
                int[] second = (int[]) (refreshed[3] = new int[1]);
                refreshed[4] = new int[1];
                int i5 = ((int[]) state[4])[0];
                int i6 = ((int[]) state[0])[0];
                int i7 = ((int[]) state[3])[0];
                String[] names = (String[]) state[1];
                Object[] extra = (Object[]) state[2];
                first[0] = i6;
                second[0] = i7;
                refreshed[1] = names;
                refreshed[2] = extra;
                int i8 = (int) SystemClock.uptimeMillis();
                int i9 = ~i8;
                int i10 = i5 + ((~(0x18c0f02d | i9) | ~(i8 | 0x3628cb97)) * 959 - 1157741021
                        + (~(i8 | 0x18c0f02d) | ~(i9 | 0x3628cb97)) * 959);
                int i11 = i10 << 13 ^ i10;
                int i12 = i11 ^ i11 >>> 17;
                ((int[]) refreshed[4])[0] = i12 ^ i12 << 5;
            } else {
                // Collects the names from slot 1, starting at index 0 or 1 according to the
                // counter parity. A null names array leaves the list empty.
                List list = new ArrayList<>();
                String[] names = (String[]) state[1];
                if (names != null) {
                    int i5 = stateB + 81;
                    stateA = i5 % 128;
                    int index;
                    if (i5 % 2 != 0) {
                        index = 1;
                    } else {
                        index = 0;
                    }
                    for (; index < names.length; index++) {
                        int i7 = stateA + 7;
                        stateB = i7 % 128;
                        int i8 = i7 % 2;
                        list.add(names[index]);
                    }
                }
                int[] marks = new int[actual];
                int i5 = actual - 1;
                marks[i5] = 1;
                Toast.makeText(null, marks[actual * i5 % 2 - 1], 1).show();
                // Built like the other branch, but the new slot 4 mixes the process start time
                // into the old value instead of uptime.
                Object[] refreshed = new Object[5];
                int[] first = (int[]) (refreshed[0] = new int[1]);
                int[] second = (int[]) (refreshed[3] = new int[1]);
                refreshed[4] = new int[1];
                int i6 = ((int[]) state[4])[0];
                int i7 = ((int[]) state[0])[0];
                int i8 = ((int[]) state[3])[0];
                String[] stateNames = (String[]) state[1];
                Object[] extra = (Object[]) state[2];
                first[0] = i7;
                second[0] = i8;
                refreshed[1] = stateNames;
                refreshed[2] = extra;
                int i9 = (int) android.os.Process.getStartElapsedRealtime();
                int i10 = ~i9;
                int i11 = i6 + (590085330 + (~(0xf410f59f | i10) | ~(0x1bffdb69 | i9)) * -831
                        + ~(0xf578f59f | i9) * -1662
                        + (~(i9 | 0xbef0a60) | (~(i10 | 0xee872ef6) | ~(0x1178d109 | i9))) * 831);
                int i12 = i11 << 13 ^ i11;
                int i13 = i12 ^ i12 >>> 17;
                ((int[]) refreshed[4])[0] = i13 ^ i13 << 5;
            }
            // The builder is made writable before setLabel, just as copyOnWrite is in the other
            // mutators. value may be null here.
            builder.ensureMutable();
            ((NavGraph) builder.navGraph).setLabel(value);
            return builder;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave a method that declares none, without wrapping
            // them.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The first byte is valueSeed + 79, and each later byte adds the next table entry, starting at
     * index 4 - 3 * offsetSeed. The result has 1 - 3 * lengthSeed bytes, so lengthSeed 0 gives a
     * single byte and the table is never read.
     */
    private static void decodeBytes(short valueSeed, byte offsetSeed, int lengthSeed, Object[] out) {
        byte[] data = ENCODED_EMPTY_C;
        int value = valueSeed + 79;
        int index = 3 - offsetSeed * 3;
        int scaled = lengthSeed * 3;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (data == null) {
            value += last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // String(byte[], 0) maps each byte b to the char b & 0xff, with a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += data[index];
            pos = next;
        }
    }

    /**
     * The start index is 8 - 4 * offsetSeed and the length is 5 - 4 * lengthSeed. Each byte after
     * the first is the previous byte minus the last table step, minus 3.
     */
    private static void decodeShortBytes(short offsetSeed, short valueSeed, short lengthSeed, Object[] out) {
        int index = 8 - offsetSeed * 4;
        int length = 5 - lengthSeed * 4;
        int value = 120 - valueSeed * 47;
        byte[] data = ENCODED_EMPTY_B;
        byte[] result = new byte[length];
        done: {
            int step;
            int pos;
            if (data == null) {
                step = length;
                pos = 0;
            } else {
                pos = 0;
                result[pos] = (byte) value;
                // A one-byte result stops here without reading the table.
                if (++pos == length) {
                    break done;
                }
                step = data[index];
            }
            while (true) {
                index++;
                value = value + -step - 3;
                result[pos] = (byte) value;
                if (++pos == length) {
                    break;
                }
                step = data[index];
            }
        }
        out[0] = new String(result, 0);
    }

    /**
     * Decodes pairs of chars with a 16-round block cipher whose round function is loaded by reflection.
     */
    private static void decodeChars(char[] encoded, int length, Object[] out) {
        try {
            int i1 = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // The first two encoded chars are not output: they seed the chaining, so the output
            // holds encoded.length - 2 chars and the input must have an even length of at least 2.
            char[] decoded = new char[encoded.length - 2];
            cursor.counter = 2;
            char[] pair = new char[2];
            while (cursor.counter < encoded.length) {
                int i2 = cursorB + 119;
                cursorA = i2 % 128;
                int i3 = i2 % 2;
                pair[0] = encoded[cursor.counter];
                pair[1] = encoded[cursor.counter + 1];
                // sum starts at 58224 and drops by 40503 each round, wrapping as an int across the
                // 16 rounds.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // XOR binds looser than plus, so this is (left + sum) ^ ((left << 4) +
                            // key). The round method receives that together with left >>> 5 and
                            // keyD.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0xb2c353a80003e5edL);
                            int shifted = left >>> 5;
                            char roundKey = keyD;
                            char charValue;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) roundKey;
                                callArgs[2] = shifted;
                                callArgs[1] = mixed;
                                callArgs[0] = (int) right;
                                // The round method is looked up by id and otherwise loaded with a
                                // name from decodeText and four int parameters. It must return a
                                // Character, or the cast fails.
                                Object roundMethod = ReflectionCache.load(-405434353);
                                if (roundMethod == null) {
                                    int i8 = KeyEvent.getDeadChar(0, 0) + 5;
                                    char c2 = (char) (AndroidCharacter.getMirror('0') + 45022);
                                    int i9 = Color.alpha(0) + 647;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    roundMethod = ReflectionCache.load(i8, c2, i9, -1971982186, false,
                                            decodeText(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue = (Character) ((Method) roundMethod).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            // The right half is updated first, and the left half's update then
                            // uses that new right value, making each round two Feistel half-steps.
                            pair[1] = charValue;
                            char leftAgain = pair[0];
                            int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (keyA ^ 0xb2c353a80003e5edL);
                            int shifted2 = charValue >>> 5;
                            char roundKey2 = keyB;
                            char charValue1;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) roundKey2;
                                callArgs[2] = shifted2;
                                callArgs[1] = mixed2;
                                callArgs[0] = (int) leftAgain;
                                Object roundMethod = ReflectionCache.load(-405434353);
                                if (roundMethod == null) {
                                    int i10 = 5 - Drawable.resolveOpacity(0, 0);
                                    char c4 = (char) (Color.argb(0, 0, 0, 0) + 45070);
                                    int i11 = View.MeasureSpec.makeMeasureSpec(0, 0) + 647;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    roundMethod = ReflectionCache.load(i10, c4, i11, -1971982186, false,
                                            decodeText(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) roundMethod).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            pair[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        int index = cursor.counter - 2;
                        char c = pair[0];
                        // Each pair's round output is XORed with the encoded pair that sits two
                        // chars earlier, which for the first pair is the leading seed pair.
                        decoded[index] = (char) (encoded[cursor.counter - 2] ^ c);
                        decoded[cursor.counter - 1] = (char) (pair[1] ^ encoded[cursor.counter - 1]);
                        try {
                            // The advance method gets the cursor twice, and it must raise
                            // cursor.counter or the outer while loop never ends.
                            Object[] advanceArgs = {cursor, cursor};
                            Object advanceMethod = ReflectionCache.load(-538537672);
                            if (advanceMethod == null) {
                                int i7 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char c1 = (char) (42153 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                int i8 = 657 - TextUtils.getOffsetAfter("", 0);
                                byte b = (byte) (SEED_A & 7);
                                byte b1 = (byte) (b - 1);
                                advanceMethod = ReflectionCache.load(i7, c1, i8, -1303973471, false,
                                        decodeText(b, b1, (byte) b1),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        int i7 = cursorB + 75;
                        cursorA = i7 % 128;
                        if (i7 % 2 != 0) {
                            int i8 = 2 % 3;
                        }
                        break;
                    }
                    // All three reflective failures end here, where a wrapped cause is thrown in
                    // place of its wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // length must not exceed encoded.length - 2, or the String constructor throws
            // IndexOutOfBoundsException.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts at 119 - valueSeed and adds successive table bytes from index 4 + 2 * offsetSeed. The
     * output has 1 - 2 * lengthSeed bytes, so lengthSeed 0 yields one byte without touching the
     * table.
     */
    private static String decodeText(int valueSeed, byte offsetSeed, short lengthSeed) {
        int length = 1 - lengthSeed * 2;
        int index = offsetSeed * 2 + 4;
        int value = 119 - valueSeed;
        byte[] data = ENCODED_EMPTY_A;
        byte[] result = new byte[length];
        int pos;
        if (data == null) {
            pos = 0;
            index++;
            value += length;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            // The length is checked after each write, so a zero or negative length would index
            // past the result array instead of returning.
            if (++pos == length) {
                return new String(result, 0);
            }
            byte step = data[index];
            index++;
            value += step;
        }
    }

}
