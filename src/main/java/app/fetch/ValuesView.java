/*
 * Presents the values of a HybridMap as a live Collection: clear and size forward to the map, and
 * the iterator walks either the backing map's values or a ValueIterator over the map's own
 * storage. Before returning an iterator, iterator() fetches static fields and methods through
 * ReflectionCache, using names built by decodeLabel, decodeName and decodeText. It then either
 * reuses a saved three-slot int state or rebuilds and stores it, and derives a further state from
 * the object's identity hash. Static counter pairs are stepped modulo 128 along the way, and
 * failures escape unwrapped through rethrow.
 */
package app.fetch;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

final class ValuesView extends AbstractCollection {
    /**
     * Delta table for decodeText: each output byte after the first adds the next entry to the
     * running value.
     */
    private static final byte[] LOOKUP_TABLE = {};
    private static final int LOOKUP_CONSTANT;
    /**
     * Counter pair that decodeName advances alternately, each update taking the other counter plus
     * a constant, modulo 128.
     */
    private static int branchState;
    private static int branchSeed;
    /**
     * Delta table for decodeLabel: each later output byte subtracts the next entry from the
     * running value.
     */
    private static final byte[] LABEL_TABLE;
    private static final int LABEL_CONSTANT;
    /**
     * Counter pair stepped the same way by clear, iterator and size.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * Combined with a fixed constant in decodeName to form the mask XORed onto every transformed
     * character.
     */
    private static long cipherKey;
    /**
     * Map whose values this collection exposes; every read and write goes through it.
     */
    final HybridMap backing;

    static {
        LOOKUP_CONSTANT = 125;
        branchState = 0;
        branchSeed = 1;
        LABEL_TABLE = new byte[]{};
        LABEL_CONSTANT = 92;
        flowState = 0;
        flowSeed = 1;
        cipherKey = 3048905973817958210L;
    }

    ValuesView(HybridMap map) {
        super();
        backing = map;
    }

    /**
     * Clearing the values clears the whole backing map, so the keys disappear along with them.
     */
    @Override
    public final void clear() {
        int unused = 2 % 2;
        int next = flowState + 27;
        flowSeed = next % 128;
        int parity = next % 2;
        backing.clear();
        if (parity == 0) {
            int trap = 22 / 0;
        }
    }

    /**
     * Any Throwable from the reflective steps below is routed through rethrow, so callers receive
     * the original exception rather than a wrapper.
     */
    @Override
    public final Iterator iterator() {
        try {
            int unused = 2 % 2;
            int next = flowState + 105;
            flowSeed = next % 128;
            int parity = next % 2;
            // ReflectionCache.lookup can return null, so each lookup is paired with a fallback
            // that resolves the member from a decoded label and fixed ids. Member id 1174978002 is
            // always paired with 732486987 wherever it is resolved.
            Object shiftField = ReflectionCache.lookup(1174978002);
            if (shiftField == null) {
                // kind, mark and slot are computed from platform calls on constant arguments. The
                // third decodeLabel argument (0, 1 or 2) distinguishes the labels for the three
                // static fields used here.
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int kind = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 6;
                char mark = (char) Color.red(0);
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                int slot = 307 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] label = new Object[1];
                decodeLabel(zero, zeroCopy, (byte) zeroCopy, label);
                shiftField = ReflectionCache.resolve(kind, mark, slot, 732486987, false, (String) label[0], null);
            }
            // This stored long is compared below with a fresh reading from a reflectively called
            // method to decide whether the saved state can be reused.
            long stored = ((Field) shiftField).getLong(null);
            char[] className = {};
            int classKey = ExpandableListView.getPackedPositionGroup(0L) + 28723;
            Object[] decodedClassName = new Object[1];
            decodeName(className, classKey, decodedClassName);
            // The class and method names come from decodeName with base keys 28723 and 31817 plus
            // platform terms. The rebuild path builds its names from the same base keys.
            Class<?> decodedClass = Class.forName((String) decodedClassName[0]);
            char[] methodName = {};
            int methodKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31817;
            Object[] decodedMethodName = new Object[1];
            decodeName(methodName, methodKey, decodedMethodName);
            long current = (Long) decodedClass.getDeclaredMethod((String) decodedMethodName[0]).invoke(null);
            Object stampField = ReflectionCache.lookup(1180519128);
            if (stampField == null) {
                int kind = TextUtils.indexOf("", '0', 0, 0) + 6;
                char mark = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int slot = 306 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] label = new Object[1];
                decodeLabel(zero, zeroCopy, (byte) (zeroCopy + 2), label);
                stampField = ReflectionCache.resolve(kind, mark, slot, 738011713, false, (String) label[0], null);
            }
            Object[] state;
            // Subtracts the stamp's low 12 bits (shifting left 52 and unsigned right 52 keeps only
            // those bits) from the current reading, shifts right by 12 and compares with the
            // stored value. For example, stamp low bits 5 and current 0x3005 give 0x3000 >> 12 =
            // 3.
            if (stored == current - (((Field) stampField).getLong(null) << 52 >>> 52) >> 12) {
                Object seedField = ReflectionCache.lookup(1177748565);
                if (seedField == null) {
                    int kind = ExpandableListView.getPackedPositionType(0L) + 5;
                    char mark = (char) (android.os.Process.myTid() >> 22);
                    int slot = 354 - AndroidCharacter.getMirror('0');
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] label = new Object[1];
                    decodeLabel(zero, zeroCopy, (byte) (zeroCopy + 1), label);
                    seedField = ReflectionCache.resolve(kind, mark, slot, 731079884, false, (String) label[0], null);
                }
                // Reuse path: copies the first two slots of the saved state and recomputes the
                // third from this object's identity hash.
                Object[] saved = (Object[]) ((Field) seedField).get(null);
                state = new Object[]{new int[1], new int[1], new int[1]};
                int first = ((int[]) saved[0])[0];
                int second = ((int[]) saved[1])[0];
                ((int[]) state[0])[0] = first;
                ((int[]) state[1])[0] = second;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                // Mixes the identity hash with fixed constants through bitwise and arithmetic
                // terms; the next three lines then apply a 13/17/5 xorshift step.
                int mixed = -1463977752 + (identityHashCode | 0x1ff07649) * -50
                        + (~(0xe6cfabfe | identityHashCode) | ~(0x1ff5ffed | inverted)) * 50
                        + (~(inverted | 0x1ff07649) | (~(0x6c5abec | inverted) | 0xe00a0012)) * 50 + 520113186;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = folded ^ folded << 5;
            } else {
                // Rebuild path: hashes this object through a helper whose class and method names
                // are decoded at runtime. It passes that hash with the constant 520113186 to a
                // resolved two-int method that returns a fresh state array, then stores the array
                // in the state field.
                char[] helperClassName = {};
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                int helperKey = 32309 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                Object[] decodedHelperName = new Object[1];
                decodeName(helperClassName, helperKey, decodedHelperName);
                Class<?> helperClass = Class.forName((String) decodedHelperName[0]);
                char[] hashMethodName = {};
                int hashKey = Drawable.resolveOpacity(0, 0) + 3533;
                Object[] decodedHashName = new Object[1];
                decodeName(hashMethodName, hashKey, decodedHashName);
                int hash = (Integer) helperClass.getMethod((String) decodedHashName[0], Object.class).invoke(null, this);
                try {
                    Object[] args = new Object[2];
                    args[1] = 520113186;
                    args[0] = hash;
                    Object seedMethod = ReflectionCache.lookup(-1009105023);
                    if (seedMethod == null) {
                        int kind = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                        char mark = (char) Color.green(0);
                        int slot = 306 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] label = new Object[1];
                        decodeLabel(zero, zeroCopy, (byte) zeroCopy, label);
                        seedMethod = ReflectionCache.resolve(kind, mark, slot, -1367726312, false, (String) label[0], new Class[]{int.class, int.class});
                    }
                    state = (Object[]) ((Method) seedMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object seedField = ReflectionCache.lookup(1177748565);
                if (seedField == null) {
                    int kind = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char mark = (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) - 1);
                    int slot = TextUtils.getOffsetAfter("", 0) + 306;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] label = new Object[1];
                    decodeLabel(zero, zeroCopy, (byte) (zeroCopy + 1), label);
                    seedField = ReflectionCache.resolve(kind, mark, slot, 731079884, false, (String) label[0], null);
                }
                ((Field) seedField).set(null, state);
                long refreshed;
                try {
                    char[] refreshClassName = {};
                    int refreshClassKey = (KeyEvent.getMaxKeyCode() >> 16) + 28723;
                    Object[] decodedRefreshClass = new Object[1];
                    decodeName(refreshClassName, refreshClassKey, decodedRefreshClass);
                    Class<?> refreshClass = Class.forName((String) decodedRefreshClass[0]);
                    char[] refreshMethodName = {};
                    int refreshMethodKey = (KeyEvent.getMaxKeyCode() >> 16) + 31817;
                    Object[] decodedRefreshMethod = new Object[1];
                    decodeName(refreshMethodName, refreshMethodKey, decodedRefreshMethod);
                    refreshed = (Long) refreshClass.getDeclaredMethod((String) decodedRefreshMethod[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedStamp = refreshed;
                Object stampTarget = ReflectionCache.lookup(1180519128);
                if (stampTarget == null) {
                    int kind = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                    char mark = (char) KeyEvent.getDeadChar(0, 0);
                    int slot = 306 - Color.red(0);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] label = new Object[1];
                    decodeLabel(zero, zeroCopy, (byte) (zeroCopy + 2), label);
                    stampTarget = ReflectionCache.resolve(kind, mark, slot, 738011713, false, (String) label[0], null);
                }
                ((Field) stampTarget).set(null, boxedStamp);
                Long boxedShifted = refreshed >> 12;
                Object shiftTarget = ReflectionCache.lookup(1174978002);
                if (shiftTarget == null) {
                    int kind = 4 - MotionEvent.axisFromString("");
                    char mark = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int slot = View.resolveSizeAndState(0, 0, 0) + 306;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] label = new Object[1];
                    decodeLabel(zero, zeroCopy, (byte) zeroCopy, label);
                    shiftTarget = ReflectionCache.resolve(kind, mark, slot, 732486987, false, (String) label[0], null);
                }
                ((Field) shiftTarget).set(null, boxedShifted);
                int step = flowSeed + 97;
                flowState = step % 128;
                int stepParity = step % 2;
            }
            Object secondSlot;
            Object secondRef = secondSlot = state[1];
            // The first two state slots must hold equal values; otherwise throw null raises a
            // NullPointerException before any iterator is made.
            int expected = ((int[]) secondSlot)[0];
            Object firstSlot;
            Object firstRef = firstSlot = state[0];
            if (((int[]) firstSlot)[0] != expected) {
                throw null;
            }
            // Builds a further state with the same first two slots and a third derived from the
            // current third slot plus a mix of the identity hash, again through the xorshift step.
            Object[] nextState = {new int[1], new int[1], new int[1]};
            int previous = ((int[]) state[2])[0];
            int firstValue = ((int[]) firstRef)[0];
            int secondValue = ((int[]) secondRef)[0];
            ((int[]) nextState[0])[0] = firstValue;
            ((int[]) nextState[1])[0] = secondValue;
            int identityHashCode = System.identityHashCode(this);
            int inverted = ~identityHashCode;
            int mixed = previous + (-1486647364 + (~(0xd6bfdefa | identityHashCode) | ~(0x3b77f7fd | inverted)) * 920
                    + (~(0xd49d5eaa | inverted) | 0x29402105) * 920
                    + (~(identityHashCode | 0x3b77f7fd) | (~(0xd6bfdefa | inverted) | ~(0xfddd7faf | identityHashCode))) * 920);
            int shifted = mixed << 13 ^ mixed;
            int folded = shifted ^ shifted >>> 17;
            ((int[]) nextState[2])[0] = folded ^ folded << 5;
            // With a backing map, its values() iterator is returned directly, so removals through
            // it act on that map; otherwise ValueIterator walks the map's own storage.
            HybridMap owner = backing;
            Map map = owner.backingMap();
            if (map != null) {
                int branch = flowSeed + 27;
                flowState = branch % 128;
                if (branch % 2 != 0) {
                    map.values().iterator();
                    ((Object) null).hashCode();
                    throw null;
                }
                return map.values().iterator();
            }
            return new ValueIterator(owner);
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    // Decodes an encoded name through reflectively resolved helper methods.
    private static void decodeName(char[] encoded, int key, Object[] out) {
        try {
            int unused = 2 % 2;
            // DecodeState carries the key and the running index. Nothing in this method increments
            // index, so progress through both loops depends on the reflectively resolved advance
            // helper, which receives the state twice.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] scrambled = new long[length];
            state.index = 0;
            Throwable error;
            // First pass: each character is transformed with the key and state, then masked. Once
            // index reaches the end, a second pass resets index, narrows each value to a char,
            // advances again for every position and builds the string.
            outer: while (true) {
                if (state.index >= encoded.length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (state.index < encoded.length) {
                        int next = branchSeed + 105;
                        branchState = next % 128;
                        int parity = next % 2;
                        // The cast keeps only the low 16 bits of each masked long.
                        chars[state.index] = (char) (int) scrambled[state.index];
                        try {
                            Object[] args = {state, state};
                            Object advance = ReflectionCache.lookup(791928099);
                            if (advance == null) {
                                int kind = TextUtils.getOffsetAfter("", 0) + 5;
                                char mark = (char) KeyEvent.normalizeMetaState(0);
                                int slot = 612 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                advance = ReflectionCache.resolve(kind, mark, slot, 1116978618, false, decodeText(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break outer;
                        }
                        int step = branchSeed + 7;
                        branchState = step % 128;
                        int stepParity = step % 2;
                    }
                    out[0] = new String(chars);
                    return;
                }
                int next = branchState + 97;
                branchSeed = next % 128;
                int parity = next % 2;
                int position = state.index;
                char current = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object transform = ReflectionCache.lookup(632696193);
                    if (transform == null) {
                        int kind = ExpandableListView.getPackedPositionType(0L) + 5;
                        char mark = (char) (41369 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        int slot = (ViewConfiguration.getScrollBarSize() >> 8) + 291;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        transform = ReflectionCache.resolve(kind, mark, slot, 1209421080, false, decodeText(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    value = (Long) ((Method) transform).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The mask is identical for every character, so applying the same XOR again would
                // restore the transform's raw result.
                scrambled[position] = value ^ (cipherKey ^ 0xed589eb434a7225L);
                try {
                    Object[] args = {state, state};
                    Object advance = ReflectionCache.lookup(791928099);
                    if (advance == null) {
                        int kind = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                        float complex = TypedValue.complexToFloat(0);
                        char mark = (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1);
                        int slot = (ViewConfiguration.getPressedStateDuration() >> 16) + 612;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        advance = ReflectionCache.resolve(kind, mark, slot, 1116978618, false, decodeText(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                    // Returns to the loop top, which re-checks index against the length after the
                    // helper advanced it.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Any helper failure leaves the loop with error set; its cause is thrown when present,
            // and otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    /**
     * Returns the backing map's current size, so it follows every change made through the map or
     * its other views.
     */
    @Override
    public final int size() {
        int unused = 2 % 2;
        int next = flowSeed + 95;
        flowState = next % 128;
        if (next % 2 != 0) {
            backing.size();
            throw null;
        }
        int size = backing.size();
        int step = flowSeed + 63;
        flowState = step % 128;
        int stepParity = step % 2;
        return size;
    }

    // Builds a lookup name from the byte table.
    private static String decodeText(byte offsetSeed, byte lengthSeed, int valueSeed) {
        // Output length is lengthSeed * 3 + 1. Every call here passes 0 for lengthSeed, so the
        // loop writes one byte and returns before it reads the table.
        int position = 4 - offsetSeed * 4;
        int length = lengthSeed * 3 + 1;
        int value = valueSeed + 109;
        byte[] table = LOOKUP_TABLE;
        byte[] result = new byte[length];
        int index;
        // A null table moves the start position one step and adds the length to the first byte's
        // value.
        if (table == null) {
            position++;
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            result[index] = (byte) value;
            if (nextIndex == length) {
                // The two-argument byte-array String constructor with high byte 0 maps each byte
                // to one char, so the string has exactly length characters.
                return new String(result, 0);
            }
            byte delta = table[position];
            position++;
            value += delta;
            index = nextIndex;
        }
    }

    // Builds a field lookup name from the label table.
    private static void decodeLabel(short lengthSeed, int offsetSeed, int valueSeed, Object[] out) {
        byte[] table = LABEL_TABLE;
        int position = 3 - offsetSeed * 2;
        int length = lengthSeed * 3 + 1;
        // With lengthSeed 0, as at every call here, length is 1 and the single byte written is the
        // value computed from valueSeed. The table entries matter only for longer outputs.
        int value = valueSeed * 3 + 73;
        byte[] result = new byte[length];
        int index;
        // A null table replaces the starting value with position minus value.
        if (table == null) {
            value = position + -value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            position++;
            result[index] = (byte) value;
            if (nextIndex == length) {
                out[0] = new String(result, 0);
                return;
            }
            value += -table[position];
            index = nextIndex;
        }
    }

    /**
     * The unchecked cast to an inferred type lets any Throwable, checked or not, leave a method
     * that declares none. The method never returns normally; its RuntimeException return type only
     * lets callers write throw rethrow(...) so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
