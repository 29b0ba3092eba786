/*
 * Holds a configuration message with a list of service names and an optional one-collector flag,
 * and reports "startService" as its action. It reads and writes these values as JSON after
 * BaseConfig handles its own fields. Static counters (stateIndexA/B for the instance methods,
 * counterA/B for decodeChars) are advanced modulo 128 on most calls; all instances and threads
 * share them, and no locking is shown. hashCode finds fields and methods through ReflectionCache
 * and the private decoders. It compares a stored time stamp with a freshly read value and rebuilds
 * a shared state array when they differ, then combines the superclass hash with the service list's
 * hash. Each decoder turns a static table plus a few small numbers into a string that is used as a
 * class, method or field name.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Final class, so the exact-class test in equals is the only class test it needs.
 */
public final class ServiceConfig2 extends BaseConfig {
    /**
     * Only the low four bits are used. In hashCode, 67 & 0xf gives keyByte 3, and keyByte - 3
     * gives shiftByte 0, which are the arguments for one decodeBytes call.
     */
    private static final int textKey = 67;
    /**
     * Byte table that decodeBytes reads; each entry is subtracted from the running byte value.
     */
    private static final byte[] textBytesA = new byte[]{};
    /**
     * Byte table that decodeClassName reads as its sequence of deltas.
     */
    private static final byte[] textBytesD = new byte[]{};
    private static final int textOffset = 10;
    /**
     * Byte table that decodeText reads; each entry is subtracted from the previous output byte.
     */
    private static final byte[] textBytesC = new byte[]{};
    private static final int textLength = 103;

    /**
     * May be null, both after construction and after reading. equals treats two null lists as
     * equal, and hashCode counts a null list as 0.
     */
    public List<String> services;
    /**
     * Has three states. Null means the key was absent on read, and it makes writeToJson leave the
     * key out, so a round trip keeps the absence.
     */
    public Boolean oneCollectorEnabled = null;

    /**
     * Passed as the third long argument to the per-character mixing method in decodeChars; it is
     * the same for every character and every call.
     */
    private static long seedValue = -6219273361192805253L;
    /**
     * stateIndexA and stateIndexB update each other: each step sets one to the other plus an odd
     * constant, modulo 128. The values therefore stay in 0..127 and swap parity on every step.
     */
    private static int stateIndexA = 0;

    private static int stateIndexB = 1;

    /**
     * Same scheme as stateIndexA/B, but only decodeChars steps this pair, so the two pairs never
     * touch each other.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Source characters for decodeChars. A call reads a run of length entries beginning at its
     * offset argument.
     */
    private static char[] charTable = new char[]{};

    /**
     * Every field starts as null; readFromJson fills them.
     */
    public ServiceConfig2() {
    }

    @Override
    public final String getAction() {
        int zero = 2 % 2;
        int base = stateIndexA;
        int idx = base + 7;
        stateIndexB = idx % 128;
        int parity = idx % 2;

        // stateIndexB is written twice here, and only the second value (stateIndexA + 53) is kept.
        int id = base + 53;
        stateIndexB = id % 128;
        if (id % 2 == 0) {
            throw null;
        }
        // The action name is a constant and does not depend on any field.
        return "startService";
    }

    @Override
    public final void readFromJson(JSONObject json) throws JSONException {
        int zero = 2 % 2;
        int step = stateIndexB + 55;
        stateIndexA = step % 128;
        int parity = step % 2;
        // Starting at null means a missing key stores null rather than false, and any earlier
        // value is overwritten.
        Boolean enabled = null;
        if (parity == 0) {
            super.readFromJson(json);
            // JsonUtils.readStringList supplies the list; whether it gives null for a missing key
            // is decided there.
            services = JsonUtils.readStringList(json, "services");
            // The has() test is needed because JSONObject.getBoolean throws JSONException when the
            // key is missing.
            if (json.has("isOneCollectorEnabled")) {
                int innerStep = stateIndexA + 3;
                stateIndexB = innerStep % 128;
                if (innerStep % 2 == 0) {
                    Boolean.valueOf(json.getBoolean("isOneCollectorEnabled"));
                    throw null;
                }
                enabled = json.getBoolean("isOneCollectorEnabled");
            }
            // Assigned once, after both possible paths through the key check.
            oneCollectorEnabled = enabled;
            return;
        }
        super.readFromJson(json);
        services = JsonUtils.readStringList(json, "services");
        json.has("isOneCollectorEnabled");
        ((Object) null).hashCode();
        throw null;
    }

    // Decodes a string from the character table, passing each character through cached reflective helpers.
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            // The loop index lives in holder.count, and neither loop body changes it directly.
            // holder is passed twice to the third reflective method after each character, so
            // progress through the loop depends on that call.
            CountHolder holder = new CountHolder();
            // One long per output character. The second phase narrows each long to a char.
            long[] decoded = new long[length];
            holder.count = 0;
            // The labelled block lets any failing reflective call jump straight to the shared
            // unwrap-and-rethrow code below the loops.
            while (true) {
                Throwable failure;
                failed:
                {
                    // First phase: while count is below length, map and store one character per
                    // pass.
                    if (holder.count < length) {
                        // The parity of the stepped counter picks which of two copies of the
                        // per-character work runs. Both copies use the same cache keys and
                        // parameter types.
                        int roundStep = counterB + 51;
                        counterA = roundStep % 128;
                        if (roundStep % 2 != 0) {
                            int index = holder.count;
                            char source = charTable[offset / index];
                            long charCode;
                            try {
                                Object[] args = {(int) source};
                                // ReflectionCache.lookup is tried first. Only when it returns null
                                // is the Method resolved, from a decoded name and the parameter
                                // type int, using the same key.
                                Object cached = ReflectionCache.lookup(1308631055);
                                if (cached == null) {
                                    int lookupOffset = 5 - Color.green(0);
                                    char lookupKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24834);
                                    int lookupLength = 245 - (android.os.Process.myTid() >> 22);
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    cached = ReflectionCache.resolve(lookupOffset, lookupKey, lookupLength, 597704854, false,
                                            decodeText(zeroByte, sameByte, (byte) sameByte),
                                            new Class[]{int.class});
                                }
                                // The first reflective call maps the source character, passed as
                                // an int, to a long.
                                charCode = (Long) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            long position = index;
                            long seed = seedValue;
                            long mixedValue;
                            try {
                                // The slots are filled from last to first, but the final order is
                                // charCode, position, seed, key, matching the parameter types
                                // long, long, long, int.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seed;
                                args[1] = position;
                                args[0] = charCode;
                                // The second reflective call mixes the character code with its
                                // position, seedValue and the key argument; its long result is
                                // what gets stored.
                                Object cached = ReflectionCache.lookup(425837353);
                                if (cached == null) {
                                    int lookupOffset = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char lookupKey = (char) (1
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    int lookupLength = View.resolveSizeAndState(0, 0, 0) + 503;
                                    byte zeroByte = (byte) 0;
                                    byte fiveByte = (byte) (zeroByte + 5);
                                    cached = ReflectionCache.resolve(lookupOffset, lookupKey, lookupLength, 1958847408, false,
                                            decodeText(zeroByte, fiveByte, (byte) (fiveByte - 5)),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                mixedValue = (Long) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // The value is stored before the counting call, so the slot for this
                            // index is filled even if that call fails.
                            decoded[index] = mixedValue;
                            try {
                                // Third reflective call: receives the holder twice and returns
                                // nothing used here. The loop depends on it to move count forward.
                                Object[] args = {holder, holder};
                                Object cached = ReflectionCache.lookup(-795084408);
                                if (cached == null) {
                                    int lookupOffset = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    char lookupKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 20267);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int lookupLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 641;
                                    byte zeroByte = (byte) 0;
                                    cached = ReflectionCache.resolve(lookupOffset, lookupKey, lookupLength, -1120167663, false,
                                            decodeText(zeroByte, (byte) (zeroByte | 6), zeroByte),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        } else {
                            // Characters come from a contiguous run. For example, offset 22 and
                            // length 15 read charTable[22] through charTable[36].
                            int index = holder.count;
                            char source = charTable[offset + index];
                            long charCode;
                            try {
                                Object[] args = {(int) source};
                                Object cached = ReflectionCache.lookup(1308631055);
                                if (cached == null) {
                                    int lookupOffset = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    char lookupKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 24835);
                                    int lookupLength = Color.alpha(0) + 245;
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    cached = ReflectionCache.resolve(lookupOffset, lookupKey, lookupLength, 597704854, false,
                                            decodeText(zeroByte, sameByte, (byte) sameByte),
                                            new Class[]{int.class});
                                }
                                charCode = (Long) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                // This branch unwraps the cause right here instead of jumping to
                                // the shared handler. The effect is the same: the target's own
                                // exception is thrown when there is one.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            long position = index;
                            long seed = seedValue;
                            long mixedValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seed;
                                args[1] = position;
                                args[0] = charCode;
                                Object cached = ReflectionCache.lookup(425837353);
                                if (cached == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int lookupOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char lookupKey = (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                    int lookupLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 503;
                                    byte zeroByte = (byte) 0;
                                    byte fiveByte = (byte) (zeroByte + 5);
                                    cached = ReflectionCache.resolve(lookupOffset, lookupKey, lookupLength, 1958847408, false,
                                            decodeText(zeroByte, fiveByte, (byte) (fiveByte - 5)),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                mixedValue = (Long) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            decoded[index] = mixedValue;
                            try {
                                Object[] args = {holder, holder};
                                Object cached = ReflectionCache.lookup(-795084408);
                                if (cached == null) {
                                    int lookupOffset = Color.argb(0, 0, 0, 0) + 5;
                                    char lookupKey = (char) (20267 - Gravity.getAbsoluteGravity(0, 0));
                                    int lookupLength = 641 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    byte zeroByte = (byte) 0;
                                    cached = ReflectionCache.resolve(lookupOffset, lookupKey, lookupLength, -1120167663, false,
                                            decodeText(zeroByte, (byte) (zeroByte | 6), zeroByte),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        // counterB is advanced once per character, after all three reflective
                        // calls for it.
                        int nextStep = counterA + 117;
                        counterB = nextStep % 128;
                        int nextParity = nextStep % 2;
                        continue;
                    }
                    // Second phase: count is reset and each stored long becomes one char.
                    char[] chars = new char[length];
                    holder.count = 0;
                    while (true) {
                        if (holder.count >= length) {
                            // The result is returned through out[0] because the method is void.
                            // Callers pass a one-slot array and read slot 0.
                            out[0] = new String(chars);
                            return;
                        }
                        int loopStep = counterB + 91;
                        counterA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // The cast keeps only the low 16 bits of each mixed long.
                        chars[holder.count] = (char) (int) decoded[holder.count];
                        try {
                            // The same counting call as in the first phase, with the same key,
                            // advances this loop too.
                            Object[] args = {holder, holder};
                            Object cached = ReflectionCache.lookup(-795084408);
                            if (cached == null) {
                                int lookupOffset = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char lookupKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        + 20266);
                                int lookupLength = -16776574 - Color.rgb(0, 0, 0);
                                byte zeroByte = (byte) 0;
                                cached = ReflectionCache.resolve(lookupOffset, lookupKey, lookupLength, -1120167663, false,
                                        decodeText(zeroByte, (byte) (zeroByte | 6), zeroByte),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                }
                // Reached only by breaking out of the labelled block. A reflective wrapper's cause
                // is thrown in place of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked ones included, leaves through rethrow without being wrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void writeToJson(JSONStringer stringer) throws JSONException {
        int zero = 2 % 2;
        int step = stateIndexB + 99;
        stateIndexA = step % 128;
        Boolean enabled;
        if (step % 2 != 0) {
            super.writeToJson(stringer);
            // JsonUtils.writeStringList decides how a null services list is written.
            JsonUtils.writeStringList(stringer, "services", services);
            enabled = this.oneCollectorEnabled;
            int trap = 68 / 0;
            if (enabled == null) {
                return;
            }
        } else {
            super.writeToJson(stringer);
            JsonUtils.writeStringList(stringer, "services", services);
            enabled = this.oneCollectorEnabled;
            // A null flag leaves the key out entirely, which readFromJson reads back as null.
            if (enabled == null) {
                return;
            }
        }
        // Written last, after the list, so the flag is the final key this method adds.
        stringer.key("isOneCollectorEnabled").value(enabled);
        int nextStep = stateIndexA + 109;
        stateIndexB = nextStep % 128;
        int parity = nextStep % 2;
    }

    @Override
    public final boolean equals(Object obj) {
        int zero = 2 % 2;
        boolean result = false;
        // An identical reference skips every field comparison.
        if (this == obj) {
            int step = stateIndexA + 105;
            stateIndexB = step % 128;
            return step % 2 != 0 ? true : result;
        }
        if (obj != null) {
            int step = stateIndexA + 69;
            stateIndexB = step % 128;
            int parity = step % 2;
            // An exact class match is required, so an object of any other class is never equal
            // even when the superclass fields match.
            if (getClass() == obj.getClass()) {
                // The superclass fields are checked before services, so the list comparison is
                // reached only when those already match.
                if (!super.equals(obj)) {
                    int superStep = stateIndexB + 3;
                    stateIndexA = superStep % 128;
                    return superStep % 2 != 0;
                }
                ServiceConfig2 other = (ServiceConfig2) obj;
                List<String> list = services;
                List<String> otherList = other.services;
                // List.equals compares elements in order. When this list is null, the other must
                // also be null.
                if (list != null) {
                    return list.equals(otherList);
                }
                if (otherList == null) {
                    return true;
                }
            }
        }
        int step = stateIndexA + 117;
        stateIndexB = step % 128;
        int parity = step % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        try {
            int zero = 2 % 2;
            // This field holds a time value shifted right by 12; the refresh branch below writes
            // it. getLong(null) reads it as a static field.
            Object shiftedField = ReflectionCache.lookup(895416910);
            int index = 0;
            if (shiftedField == null) {
                int fieldOffset = TextUtils.lastIndexOf("", '0', 0) + 6;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char fieldKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 22772);
                int fieldLength = 225 - Color.alpha(0);
                byte zeroByte = (byte) 0;
                Object[] name = new Object[1];
                decodeBytes((byte) 32, zeroByte, (byte) zeroByte, name);
                shiftedField = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, 1493080791, false, (String) name[0], null);
            }
            long storedStamp = ((Field) shiftedField).getLong(null);
            int clockOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
            char clockKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int clockLength = TextUtils.indexOf("", '0') + 23;
            Object[] clockClassName = new Object[1];
            // decodeChars fills a one-slot array with a class name, which Class.forName then
            // loads.
            decodeChars(clockOffset, clockKey, clockLength, clockClassName);
            Class<?> clockClass = Class.forName((String) clockClassName[0]);
            int readerOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 22;
            char readerKey = (char) TextUtils.getOffsetBefore("", 0);
            int readerLength = TextUtils.indexOf("", "") + 15;
            Object[] readerName = new Object[1];
            decodeChars(readerOffset, readerKey, readerLength, readerName);
            // A static no-argument method on that class supplies the long that is compared with
            // the stored stamp.
            long now = ((Long) clockClass.getDeclaredMethod((String) readerName[0]).invoke(null)).longValue();
            // This field holds the full, unshifted time value that was saved together with the
            // stamp.
            Object rawField = ReflectionCache.lookup(924969582);
            if (rawField == null) {
                int fieldOffset = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                char fieldKey = (char) (Drawable.resolveOpacity(0, 0) + 22773);
                long uptimeMillis = SystemClock.uptimeMillis();
                int fieldLength = 226 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                byte zeroByte = (byte) 0;
                byte sameByte = (byte) zeroByte;
                Object[] name = new Object[1];
                decodeBytes(zeroByte, sameByte, (byte) sameByte, name);
                rawField = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, 1518439159, false, (String) name[0], null);
            }
            Object[] state;
            // The left shift by 52 and unsigned right shift by 52 keep the low 12 bits of the
            // saved value r, so this tests start <= now < start + 4096. Example: start 10000 gives
            // stamp 2 and low bits 1808. Then now 14095 gives (14095 - 1808) >> 12 = 2, a match,
            // while now 14096 gives 3, no match.
            if (storedStamp == now - (((Field) rawField).getLong(null) << 52 >>> 52) >> 12) {
                // Match: the saved state array is reused rather than rebuilt.
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int fieldOffset = Color.red(0) + 5;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char fieldKey = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 22772);
                    int fieldLength = KeyEvent.normalizeMetaState(0) + 225;
                    // keyByte is 67 & 0xf = 3 and shiftByte is 0, giving the decoder arguments (3,
                    // 0, 0).
                    byte keyByte = (byte) (textKey & 0xf);
                    byte shiftByte = (byte) (keyByte - 3);
                    Object[] name = new Object[1];
                    decodeBytes(keyByte, shiftByte, (byte) shiftByte, name);
                    stateField = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, 1532478322, false, (String) name[0], null);
                }
                Object[] stored = (Object[]) ((Field) stateField).get(null);
                // Slots 0 and 3 are copied into fresh one-element int arrays, slots 1 and 2 share
                // the saved references, and slot 4 gets a new token.
                state = new Object[5];
                int[] first = (int[]) (state[0] = new int[1]);
                int[] fourth = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int storedFirst = ((int[]) stored[0])[0];
                int storedFourth = ((int[]) stored[3])[0];
                String[] storedNames = (String[]) stored[1];
                Object[] storedExtra = (Object[]) stored[2];
                first[0] = storedFirst;
                fourth[0] = storedFourth;
                state[1] = storedNames;
                state[2] = storedExtra;
                int nextInt = new Random().nextInt();
                int mixed = -1483591103 + (~(0x11b30033 | nextInt) | 0xe44824c8 | ~(0xbb4db36 | nextInt)) * -744
                        + (~nextInt | 0x1b00032) * 744 + (nextInt | 0x1bb7db37) * 744 - 183720534;
                // These three lines are one xorshift32 step (shift left 13, right 17, left 5),
                // applied to a random-derived value to make the slot 4 token.
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                // No match: the state is rebuilt. A static getter is found by decoded class and
                // method names and called to get a Context.
                int appOffset = 37 - TextUtils.getTrimmedLength("");
                char appKey = (char) (android.os.Process.myPid() >> 22);
                long uptimeMillis = SystemClock.uptimeMillis();
                int appLength = 27 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] appClassName = new Object[1];
                decodeChars(appOffset, appKey, appLength, appClassName);
                Class<?> appClass = Class.forName((String) appClassName[0]);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int getterOffset = 64 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                char getterKey = (char) View.resolveSizeAndState(0, 0, 0);
                int getterLength = 17 - TextUtils.indexOf("", '0', 0, 0);
                Object[] getterName = new Object[1];
                decodeChars(getterOffset, getterKey, getterLength, getterName);
                Context context = (Context) appClass.getMethod((String) getterName[0]).invoke(null, null);
                // A ContextWrapper with no base context becomes null instead. Calling
                // getApplicationContext on it would have nothing to delegate to.
                if (context != null) {
                    if (context instanceof ContextWrapper) {
                        int wrapStep = stateIndexA + 55;
                        stateIndexB = wrapStep % 128;
                        int wrapParity = wrapStep % 2;
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int hasherOffset = 81 - (ViewConfiguration.getPressedStateDuration() >> 16);
                char hasherKey = (char) View.MeasureSpec.getMode(0);
                int hasherLength = View.MeasureSpec.getMode(0) + 16;
                Object[] hasherClassName = new Object[1];
                decodeChars(hasherOffset, hasherKey, hasherLength, hasherClassName);
                // A static method taking one Object is called with this object, and its int result
                // is passed on as the second loader argument.
                Class<?> hasherClass = Class.forName((String) hasherClassName[0]);
                float maxVolume = AudioTrack.getMaxVolume();
                int hashOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 96;
                char hashKey = (char) Color.red(0);
                int hashLength = 16 - TextUtils.indexOf("", "");
                Object[] hashMethodName = new Object[1];
                decodeChars(hashOffset, hashKey, hashLength, hashMethodName);
                int identity = ((Integer) hasherClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                int step = stateIndexA + 119;
                stateIndexB = step % 128;
                int parity = step % 2;
                byte zeroByte;
                try {
                    // The loader receives (context, identity, 0, -183720534) and must return the
                    // new five-slot state array.
                    Object[] args = new Object[4];
                    args[3] = -183720534;
                    args[2] = 0;
                    args[1] = identity;
                    args[0] = context;
                    zeroByte = (byte) 0;
                    byte oneByte = (byte) (zeroByte + 1);
                    Object[] loaderClassName = new Object[1];
                    decodeClassName(zeroByte, oneByte, (byte) (oneByte - 1), loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte startByte = (byte) 1;
                    byte nextByte = (byte) (startByte - 1);
                    Object[] loaderMethodName = new Object[1];
                    decodeClassName(startByte, nextByte, (byte) (nextByte + 1), loaderMethodName);
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable thrown) {
                    // The wrapper's cause is thrown in its place, so the loader's own exception
                    // reaches the caller.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int fieldOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                    char fieldKey = (char) (Color.green(0) + 22773);
                    int fieldLength = 224 - TextUtils.indexOf("", '0', 0, 0);
                    byte keyByte = (byte) (textKey & 0xf);
                    byte shiftByte = (byte) (keyByte - 3);
                    Object[] name = new Object[1];
                    decodeBytes(keyByte, shiftByte, (byte) shiftByte, name);
                    stateField = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, 1532478322, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long startTime;
                try {
                    // Reads the same kind of value as the check above. startTime becomes the start
                    // of the new 4096-unit window.
                    int sourceOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                    char sourceKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int sourceLength = 22 - TextUtils.indexOf("", "", 0, 0);
                    Object[] sourceClassName = new Object[1];
                    decodeChars(sourceOffset, sourceKey, sourceLength, sourceClassName);
                    Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                    int valueOffset = ExpandableListView.getPackedPositionGroup(0L) + 22;
                    char valueKey = (char) View.resolveSizeAndState(0, 0, 0);
                    int valueLength = (ViewConfiguration.getTapTimeout() >> 16) + 15;
                    Object[] valueName = new Object[1];
                    decodeChars(valueOffset, valueKey, valueLength, valueName);
                    startTime = ((Long) sourceClass.getDeclaredMethod((String) valueName[0]).invoke(null)).longValue();
                } catch (Exception exception) {
                    // Any Exception from this lookup turns into a RuntimeException with no message
                    // or cause.
                    throw new RuntimeException();
                }
                Long boxedTime = startTime;
                Object rawTimeField = ReflectionCache.lookup(924969582);
                if (rawTimeField == null) {
                    long currentUptime = SystemClock.uptimeMillis();
                    int fieldOffset = (currentUptime < 0L ? -1 : currentUptime == 0L ? 0 : 1) + 4;
                    char fieldKey = (char) (TextUtils.getOffsetBefore("", 0) + 22773);
                    int fieldLength = 225 - View.MeasureSpec.getMode(0);
                    byte sameByte = (byte) zeroByte;
                    Object[] name = new Object[1];
                    decodeBytes(zeroByte, sameByte, (byte) sameByte, name);
                    rawTimeField = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, 1518439159, false, (String) name[0], null);
                }
                ((Field) rawTimeField).set(null, boxedTime);
                // The stamp is startTime >> 12. For example, startTime 10000 stores 2, matching
                // the check's example.
                Long shiftedTime = startTime >> 12;
                Object shiftedTimeField = ReflectionCache.lookup(895416910);
                if (shiftedTimeField == null) {
                    int fieldOffset = 5 - Color.argb(0, 0, 0, 0);
                    char fieldKey = (char) (22773 - ExpandableListView.getPackedPositionType(0L));
                    int fieldLength = TextUtils.getCapsMode("", 0, 0) + 225;
                    Object[] name = new Object[1];
                    decodeBytes((byte) 32, zeroByte, (byte) zeroByte, name);
                    shiftedTimeField = ReflectionCache.resolve(fieldOffset, fieldKey, fieldLength, 1493080791, false, (String) name[0], null);
                }
                ((Field) shiftedTimeField).set(null, shiftedTime);
            }
            int fourthValue = ((int[]) state[3])[0];
            // The hash is computed only when slots 0 and 3 of the state hold equal ints.
            if (((int[]) state[0])[0] == fourthValue) {
                // A fresh five-slot copy whose slot 4 token is derived from the previous token and
                // this object's identity hash.
                Object[] check = new Object[5];
                int[] checkFirst = (int[]) (check[0] = new int[1]);
                int[] checkFourth = (int[]) (check[3] = new int[1]);
                check[4] = new int[1];
                int previousToken = ((int[]) state[4])[0];
                int stateFirst = ((int[]) state[0])[0];
                int stateFourth = ((int[]) state[3])[0];
                String[] stateNames = (String[]) state[1];
                Object[] stateExtra = (Object[]) state[2];
                checkFirst[0] = stateFirst;
                checkFourth[0] = stateFourth;
                check[1] = stateNames;
                check[2] = stateExtra;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = previousToken + (232879083
                        + (~(0xc03f16c6 | identityHashCode) | 0x22400909 | ~(0xdda6f230 | identityHashCode)) * -754
                        + (~(0xddbff6f6 | identityHashCode) | ~(0xffe6fb39 | inverted)) * -754 + (inverted | 0xc03f16c6) * 754);
                // Another xorshift32 step, this time applied to the identity-mixed value.
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) check[4])[0] = folded ^ folded << 5;
                // Taken first; the list hash is added after the multiply.
                int baseHash = super.hashCode();
                List<String> list = services;
                int listHash;
                // A null list contributes 0, consistent with equals treating two null lists as
                // equal.
                if (list != null) {
                    int listStep = stateIndexB + 47;
                    stateIndexA = listStep % 128;
                    if (listStep % 2 != 0) {
                        list.hashCode();
                        throw null;
                    }
                    listHash = list.hashCode();
                } else {
                    listHash = 0;
                }
                // Obfuscated arithmetic that yields the hash multiplier
                int token = ((int[]) check[4])[0];
                int squared = token * token - ~-(1996709150 * token) - 1;
                int scaled = -(token * -1916759458);
                int combined = (squared ^ scaled) + ((scaled & squared) << 1);
                int biased = (combined ^ 0xa5bc3104) + ((0xa5bc3104 & combined) << 1);
                int upper16 = biased >> 16;
                int high = ((0xfffe0001 ^ upper16) + ((upper16 & ~0x1fffe) << 1)) / 65536 + 1;
                int upper24 = biased >> 24;
                int top = ((upper24 ^ 0xfffffe01) + ((upper24 & ~0x1fe) << 1)) / 256;
                int reduced = -((biased & high) + (high | biased) ^ (top ^ 1) + ((top & 1) << 1)) + 1;
                int upper17 = reduced >> 17;
                int quotient = (((0xffff0001 | upper17) << 1) - (upper17 ^ 0xffff0001)) / 32768;
                int adjusted = ((quotient | 1) << 1) - (quotient ^ 1);
                // The multiplier is 3348 divided by (masked value × 108). When the masked value is
                // 1, that gives 3348 / 108 = 31, so the result has the usual shape superHash * 31
                // + listHash.
                return baseHash * (3348 / ((reduced & -((adjusted & 1) + (adjusted | 1))) * 108)) + listHash;
            }
            List collected = new ArrayList<>();
            String[] names = (String[]) state[1];
            if (names != null) {
                while (index < names.length) {
                    int collectStep = stateIndexB + 39;
                    stateIndexA = collectStep % 128;
                    if (collectStep % 2 != 0) {
                        collected.add(names[index]);
                        index += 117;
                        continue;
                    }
                    collected.add(names[index]);
                    index++;
                }
            }
            throw null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string from textBytesC.
    private static String decodeText(short count, byte start, int offset) {
        // The output has count * 2 + 1 bytes, and each byte after the first uses one table entry.
        int last = count * 2;
        byte[] table = textBytesC;
        int value = start + 66;
        // Table reading begins at offset * 2 + 4, so each step of offset moves the start by two
        // entries.
        int position = offset * 2 + 4;
        byte[] bytes = new byte[last + 1];
        int index;
        // With no table, the start position and the first value are adjusted instead.
        if (table == null) {
            position++;
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            // The current value is written before the end test, so the last byte is never followed
            // by a table read.
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to a char whose high
                // byte is zero.
                return new String(bytes, 0);
            }
            byte delta = table[position];
            position++;
            // Each next byte is the previous byte minus the next table entry, a running
            // difference.
            value = -delta + value;
            index = next;
        }
    }

    // Decodes an obfuscated string from textBytesA.
    private static void decodeBytes(byte start, short offset, int count, Object[] out) {
        byte[] table = textBytesA;
        // The output has count * 4 + 1 bytes. A count of 0 gives a single byte and reads no table
        // entry.
        int last = count * 4;
        int value = 111 - start;
        // position is incremented before each read, so the first entry read is at 4 - 3 * offset.
        int position = 3 - offset * 3;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (table == null) {
            value = -value + last;
            index = -1;
        }

        while (true) {
            index++;
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // The running value decreases by each table entry; the byte narrowing keeps only the
            // low 8 bits.
            value = -table[position] + value;
        }
    }

    // Decodes an obfuscated string from textBytesD.
    private static void decodeClassName(short seed, short base, byte length, Object[] out) {
        // Table reading starts at seed * 4 + 4, and base sets the first output byte to base * 12 +
        // 108.
        int value = seed * 4 + 4;
        int delta = base * 12 + 108;
        byte[] table = textBytesD;
        int scaled = length * 4;
        // The output has 5 - 4 * length bytes, so length 0 gives five bytes and length 1 gives
        // one.
        byte[] bytes = new byte[5 - scaled];
        int last = 4 - scaled;
        done:
        {
            int index;
            int position;
            if (table == null) {
                index = 0;
                position = value;
            } else {
                index = 0;
                position = value;
                value = delta;
                // The first byte comes straight from base, before any table entry is used.
                bytes[index] = (byte) value;
                if (index == last) {
                    break done;
                }
                index++;
                delta = table[position];
            }
            while (true) {
                // Each later byte is the previous value minus the current table entry minus 2.
                value = value + -delta - 2;
                position++;
                bytes[index] = (byte) value;
                if (index == last) {
                    break;
                }
                index++;
                delta = table[position];
            }
        }
        // The same hibyte-zero String constructor as in the other decoders turns the bytes into
        // chars.
        out[0] = new String(bytes, 0);
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared. The method
     * never returns normally, and callers write "throw rethrow(x)" so the compiler sees their own
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
