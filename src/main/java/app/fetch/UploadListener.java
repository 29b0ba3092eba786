/*
 * Adapts the chat library's callback for a new file message into a ProgressCallback, like
 * FileUploadListener. Each callback also advances two static counters kept within 0 to 127. Before
 * onSuccess reports completion, it reads a stored long and a second long from static fields found
 * by reflection. It compares them with a value from a method also found by reflection, and when
 * they disagree it rebuilds a five-slot state array and rewrites all three fields. The private
 * decoders build the class, method and field names that these reflective lookups use, from the
 * static key arrays and the given arguments. All shared data is static, so every instance updates
 * the same counters.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.fennolin.podchat.model.ResultFile;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

public final class UploadListener implements ChatCallback {
    /**
     * Key bytes that decodeName steps through.
     */
    private static final byte[] keyBytesA = {};
    private static final int keyOffsetA = 248;
    /**
     * decodeCounterA and decodeCounterB are advanced only by decodeChars, each kept below 128 by
     * the modulo.
     */
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    /**
     * Key bytes that decodeBytesAlt steps through.
     */
    private static final byte[] keyBytesB = {};
    private static final int keyOffsetB = 86;
    /**
     * Key bytes that decodeBytes steps through; keyOffsetC masked with 0x20 supplies a start value
     * for some decodeBytes calls in onSuccess.
     */
    private static final byte[] keyBytesC = {};
    private static final int keyOffsetC = 249;
    /**
     * stateIndexA and stateIndexB are advanced by nearly every callback, each result reduced
     * modulo 128.
     */
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;
    /**
     * Combined by XOR with a constant to seed CharPermuter.permute, and passed unchanged as the
     * third argument of each per-character step in decodeChars.
     */
    private static long stateSeed = 6163418565082220707L;

    /**
     * Receives onProgress, onStart and onFinish reports keyed by the request id.
     */
    private ProgressCallback callback;

    /**
     * Shared with FileMessageSender2.upload, which stores the id from sendFileMessage here after
     * creating this listener.
     */
    private Ref.ObjectRef<String> uniqueId;

    UploadListener(ProgressCallback progressCallback, Ref.ObjectRef<String> holder) {
        this.callback = progressCallback;
        this.uniqueId = holder;
    }

    @Override
    public final void onDownloadError(String str) {
        int zero = 2 % 2;
        // Counter step: for example stateIndexB of 1 gives 122, stored in stateIndexA; the modulo
        // keeps it within 0 to 127.
        int next = stateIndexB + 121;
        stateIndexA = next % 128;
        int parity = next % 2;
        // Behaviour is otherwise the interface default.
        ChatCallback.super.onDownloadError(str);
        int after = stateIndexA + 25;
        stateIndexB = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void onError(String str, Integer num) {
        int zero = 2 % 2;
        // Same style of counter step, this time from stateIndexA into stateIndexB.
        int next = stateIndexA + 61;
        stateIndexB = next % 128;
        int parity = next % 2;
        // Delegates to the ChatCallback default.
        ChatCallback.super.onError(str, num);
        int after = stateIndexB + 109;
        stateIndexA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onLowFreeSpace(String str) {
        int zero = 2 % 2;
        // Counter step from stateIndexB into stateIndexA.
        int next = stateIndexB + 17;
        stateIndexA = next % 128;
        int parity = next % 2;
        ChatCallback.super.onLowFreeSpace(str);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Verifies the stored integrity state before reporting the upload as finished.
    @Override
    public final void onSuccess(Object result) {
        try {
            int zero = 2 % 2;
            // The one-argument lookup may return null. In that case the seven-argument form is
            // called with a name produced by decodeBytes to obtain the static Field.
            Object seedField = ReflectionCache.l(895416910);
            if (seedField == null) {
                int length = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                char key = (char) (22773 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                int offset = 225 - TextUtils.getOffsetAfter("", 0);
                byte start = (byte) 0;
                byte step = (byte) start;
                Object[] name = new Object[1];
                decodeBytes(start, step, (byte) step, name);
                seedField = ReflectionCache.l(length, key, offset, 1493080791, false, (String) name[0], null);
            }
            // A null receiver reads a static field, so this value is shared by all instances.
            long storedSeed = ((Field) seedField).getLong(null);
            char[] classChars = {};
            int classKey = Color.argb(0, 0, 0, 0) + 1;
            Object[] className = new Object[1];
            decodeChars(classChars, classKey, className);
            // The class name comes from decodeChars using the character array and key computed
            // just above.
            Class<?> decodedClass = Class.forName((String) className[0]);
            char[] methodChars = {};
            int methodKey = 1 - Color.red(0);
            Object[] methodName = new Object[1];
            decodeChars(methodChars, methodKey, methodName);
            // Calls a static no-argument method on that class and unboxes its Long result.
            long currentValue = ((Long) decodedClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            // Second static field, holding the mask value used in the comparison below.
            Object maskField = ReflectionCache.l(924969582);
            if (maskField == null) {
                int length = 5 - (android.os.Process.myPid() >> 22);
                char key = (char) (22773 - View.combineMeasuredStates(0, 0));
                int offset = 225 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                byte start = (byte) (keyOffsetC & 0x20);
                byte step = (byte) 0;
                Object[] name = new Object[1];
                decodeBytes(start, step, (byte) step, name);
                maskField = ReflectionCache.l(length, key, offset, 1518439159, false, (String) name[0], null);
            }
            Object[] state;
            // Shifts bind looser than minus, so this compares storedSeed with (currentValue minus
            // the mask's low 12 bits) >> 12. Example: mask 0x1234 has low bits 0x234, and
            // currentValue 0x5234 gives 0x5000 >> 12 = 5, which matches a storedSeed of 5.
            if (storedSeed == currentValue - (((Field) maskField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.l(922199019);
                if (stateField == null) {
                    int length = Color.red(0) + 5;
                    char key = (char) (22773 - Color.blue(0));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int offset = 226 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    byte start = (byte) (keyBytesC[2] + 1);
                    byte step = (byte) 0;
                    Object[] name = new Object[1];
                    decodeBytes(start, step, (byte) step, name);
                    stateField = ReflectionCache.l(length, key, offset, 1532478322, false, (String) name[0], null);
                }
                // The matching branch copies the stored array: slots 0 and 3 get fresh single-int
                // arrays, while slots 1 and 2 keep the same String[] and Object[] references.
                Object[] stored = (Object[]) ((Field) stateField).get(null);
                state = new Object[5];
                int[] firstSlot = (int[]) (state[0] = new int[1]);
                int[] lastSlot = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int firstValue = ((int[]) stored[0])[0];
                int lastValue = ((int[]) stored[3])[0];
                String[] entries = (String[]) stored[1];
                Object[] extras = (Object[]) stored[2];
                firstSlot[0] = firstValue;
                lastSlot[0] = lastValue;
                state[1] = entries;
                state[2] = extras;
                // Slot 4 gets a value mixed from the current uptime, then scrambled by a 13/17/5
                // xorshift step, so it differs between calls.
                int time = (int) SystemClock.uptimeMillis();
                int inverted = ~time;
                int masked = ~(0xf85e80ec | time);
                int mixed = 287443602 + (~(0xea39a3a9 | inverted) | masked) * 1150 + (~(0x7a17f13 | inverted) | masked) * -575
                        + (~(time | 0xea39a3a9) | ~(inverted | 0x15c65c56)) * 575 + 556287609;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                char[] contextClassChars = {};
                int contextClassKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1;
                Object[] contextClassName = new Object[1];
                decodeChars(contextClassChars, contextClassKey, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                char[] contextMethodChars = {};
                int contextMethodKey = TextUtils.getOffsetAfter("", 0) + 1;
                Object[] contextMethodName = new Object[1];
                decodeChars(contextMethodChars, contextMethodKey, contextMethodName);
                // The mismatch branch first resolves a Context through a static no-argument method
                // whose class and name come from decodeChars.
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                contextCheck: {
                    // A null Context stays null, and a ContextWrapper with no base context becomes
                    // null. Any other Context is replaced by its application context.
                    if (context != null) {
                        if (context instanceof ContextWrapper) {
                            int next = stateIndexB + 19;
                            stateIndexA = next % 128;
                            int parity = next % 2;
                            if (((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                                break contextCheck;
                            }
                        }
                        context = context.getApplicationContext();
                        int next = stateIndexB + 69;
                        stateIndexA = next % 128;
                        int parity = next % 2;
                    }
                }
                char[] lookupClassChars = {};
                int lookupClassKey = 1 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] lookupClassName = new Object[1];
                decodeChars(lookupClassChars, lookupClassKey, lookupClassName);
                Class<?> lookupClass = Class.forName((String) lookupClassName[0]);
                char[] lookupMethodChars = {};
                int lookupMethodKey = 1 - TextUtils.getCapsMode("", 0, 0);
                Object[] lookupMethodName = new Object[1];
                decodeChars(lookupMethodChars, lookupMethodKey, lookupMethodName);
                // Static method taking one Object, called with this listener, that yields an int
                // passed on below.
                int lookupValue = ((Integer) lookupClass.getMethod((String) lookupMethodName[0], Object.class).invoke(null, this)).intValue();
                byte zeroA;
                byte zeroB;
                byte zeroC;
                try {
                    // Argument order matches the parameter list resolved below: Context, then
                    // three ints.
                    Object[] args = new Object[4];
                    args[3] = 556287609;
                    args[2] = 0;
                    args[1] = lookupValue;
                    args[0] = context;
                    zeroA = (byte) 0;
                    zeroB = (byte) zeroA;
                    zeroC = (byte) zeroB;
                    Object[] loaderClassName = new Object[1];
                    // The zero bytes kept here are reused later as decodeBytes arguments, which is
                    // why they are declared outside the try.
                    decodeBytesAlt(zeroA, zeroB, zeroC, loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte one = (byte) 1;
                    byte oneCopy = (byte) one;
                    Object[] loaderMethodName = new Object[1];
                    decodeBytesAlt(one, oneCopy, (byte) oneCopy, loaderMethodName);
                    // The rebuilt array replaces state and is read in the count comparison after
                    // this branch.
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.l(922199019);
                if (stateField == null) {
                    int length = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                    char key = (char) (View.combineMeasuredStates(0, 0) + 22773);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int offset = 226 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    byte start = (byte) (keyBytesC[2] + 1);
                    Object[] name = new Object[1];
                    decodeBytes(start, zeroA, zeroB, name);
                    stateField = ReflectionCache.l(length, key, offset, 1532478322, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long refreshedValue;
                try {
                    char[] refreshClassChars = {};
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The key is the sign of the maximum volume: 1, 0 or -1.
                    int refreshClassKey = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                    Object[] refreshClassName = new Object[1];
                    decodeChars(refreshClassChars, refreshClassKey, refreshClassName);
                    Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                    char[] refreshMethodChars = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int refreshMethodKey = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] refreshMethodName = new Object[1];
                    decodeChars(refreshMethodChars, refreshMethodKey, refreshMethodName);
                    refreshedValue = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure here becomes a RuntimeException with no message or cause.
                    throw new RuntimeException();
                }
                Long boxedValue = refreshedValue;
                Object storedMaskField = ReflectionCache.l(924969582);
                if (storedMaskField == null) {
                    int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char key = (char) (22774 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int offset = 225 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    byte start = (byte) (keyOffsetC & 0x20);
                    Object[] name = new Object[1];
                    decodeBytes(start, zeroA, zeroB, name);
                    storedMaskField = ReflectionCache.l(length, key, offset, 1518439159, false, (String) name[0], null);
                }
                ((Field) storedMaskField).set(null, boxedValue);
                // The seed field takes the refreshed value >> 12. A later call with an unchanged
                // current value then matches, because (v - (v & 0xFFF)) >> 12 equals v >> 12.
                Long shiftedValue = refreshedValue >> 12;
                Object storedSeedField = ReflectionCache.l(895416910);
                if (storedSeedField == null) {
                    int length = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char key = (char) (22774
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    int offset = (KeyEvent.getMaxKeyCode() >> 16) + 225;
                    Object[] name = new Object[1];
                    decodeBytes(zeroA, zeroB, zeroC, name);
                    storedSeedField = ReflectionCache.l(length, key, offset, 1493080791, false, (String) name[0], null);
                }
                ((Field) storedSeedField).set(null, shiftedValue);
            }
            // Slot 3 and slot 0 each hold a single int inside an array; this branch is chosen by
            // whether they are equal.
            int expected = ((int[]) state[3])[0];
            int count = ((int[]) state[0])[0];
            if (count == expected) {
                int next = stateIndexB + 47;
                stateIndexA = next % 128;
                int parity = next % 2;
                // Equal branch: builds a copy sharing slots 1 and 2, with slot 4 mixed from the
                // old salt and this object's identity hash code.
                Object[] copy = new Object[5];
                int[] copyFirst = (int[]) (copy[0] = new int[1]);
                int[] copyLast = (int[]) (copy[3] = new int[1]);
                copy[4] = new int[1];
                int salt = ((int[]) state[4])[0];
                int copiedFirst = ((int[]) state[0])[0];
                int copiedLast = ((int[]) state[3])[0];
                String[] entries = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                copyFirst[0] = copiedFirst;
                copyLast[0] = copiedLast;
                copy[1] = entries;
                copy[2] = extras;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = salt + (2144995722 + (~(0xe7c67400 | inverted) | 0x52e4f6a) * 519
                        + (~(inverted | 0xe7ee7f6a) | ~(0x1d3fcfff | identityHashCode)) * -519
                        + (~(identityHashCode | 0x52e4f6a) | 0x18398bff) * 519);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) copy[4])[0] = folded ^ folded << 5;
            } else {
                List list = new ArrayList<>();
                // Unequal branch: copies the entries into a list, skipping the first one when the
                // counter sum is odd.
                String[] entries = (String[]) state[1];
                if (entries != null) {
                    int next = stateIndexB + 15;
                    stateIndexA = next % 128;
                    int index;
                    if (next % 2 != 0) {
                        index = 1;
                    } else {
                        index = 0;
                    }
                    for (; index < entries.length; index++) {
                        list.add(entries[index]);
                    }
                }
                int[] marks = new int[count];
                int lastIndex = count - 1;
                marks[lastIndex] = 1;
                Toast.makeText(null, marks[count * lastIndex % 2 - 1], 1).show();
                // Builds a copy in the same way as the equal branch, but mixes slot 4 from uptime
                // instead of the identity hash.
                Object[] copy = new Object[5];
                int[] copyFirst = (int[]) (copy[0] = new int[1]);
                int[] copyLast = (int[]) (copy[3] = new int[1]);
                copy[4] = new int[1];
                int salt = ((int[]) state[4])[0];
                int copiedFirst = ((int[]) state[0])[0];
                int copiedLast = ((int[]) state[3])[0];
                String[] copiedEntries = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                copyFirst[0] = copiedFirst;
                copyLast[0] = copiedLast;
                copy[1] = copiedEntries;
                copy[2] = extras;
                int time = (int) SystemClock.uptimeMillis();
                int inverted = ~time;
                int mixed = salt + (1540795489 + (~(0xef865cce | inverted) | 0x682030 | ~(0xf311c7c7 | inverted)) * -1136
                        + (~(0xef865cce | time) | ~(0xf311c7c7 | time) | ~(0x1cffbb39 | inverted)) * -568
                        + (~(time | 0xff97dfcf) | (~(inverted | 0xcee3838) | ~(0x1079a331 | inverted))) * 568);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) copy[4])[0] = folded ^ folded << 5;
            }
            ResultFile resultFile = (ResultFile) result;
            // Completion is reported only after the checks above have run without throwing.
            this.callback.onFinish(this.uniqueId.element);
        } catch (Throwable thrown) {
            // Rethrows any failure, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes the given characters and stores the resulting string in result[0].
    private static void decodeChars(char[] encryptedChars, int decryptionKey, Object[] result) {
        try {
            int zero = 2 % 2;
            CharPermuter charPermuter = new CharPermuter();
            // Permutes the input; the first four characters of the result serve as a header, and
            // the remaining ones are decoded in place.
            char[] permuted = CharPermuter.permute(stateSeed ^ 0x78222a986d35679eL, encryptedChars, decryptionKey);
            // Decoding starts after the four-character header.
            charPermuter.writeIndex = 4;
            // Counter step from decodeCounterB into decodeCounterA, kept below 128.
            int next = decodeCounterB + 97;
            decodeCounterA = next % 128;
            if (next % 2 != 0) {
                int remainder = 5 % 3;
            }
            // The shown code changes writeIndex only inside the second reflective call, so each
            // pass depends on that call to move forward.
            while (charPermuter.writeIndex < permuted.length) {
                charPermuter.readIndex = charPermuter.writeIndex - 4;
                int position = charPermuter.writeIndex;
                // Each character is XORed with one of the four header characters, chosen by its
                // position modulo 4.
                long mixed = permuted[charPermuter.writeIndex] ^ permuted[charPermuter.writeIndex % 4];
                long readIndex = charPermuter.readIndex;
                long seed = stateSeed;
                Throwable failure;
                decodeStep: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = readIndex;
                        args[0] = mixed;
                        // The three-long step method is looked up by numeric key, and built from a
                        // decodeName result if it is not yet available.
                        Object method = ReflectionCache.l(-364534230);
                        if (method == null) {
                            int length = 4 - TextUtils.lastIndexOf("", '0', 0);
                            char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 20267);
                            int offset = 642 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            byte start = (byte) 0;
                            byte step = (byte) (start + 1);
                            method = ReflectionCache.l(length, key, offset, -2014984525, false, decodeName(start, step, (byte) (step - 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The returned Character replaces the character at the position saved
                        // before the call.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decodeStep;
                    }
                    permuted[position] = charValue;
                    try {
                        // The permuter is passed as both arguments; this call updates its indexes
                        // for the next pass.
                        Object[] args = {charPermuter, charPermuter};
                        Object method = ReflectionCache.l(-41686649);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int length = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            char key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 65428);
                            int offset = 321 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            byte start = (byte) 0;
                            byte step = (byte) start;
                            method = ReflectionCache.l(length, key, offset, -1876719330, false, decodeName(start, step, (byte) step),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // On success the loop continues, skipping the failure handling below.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Unwraps reflection failures the same way as onSuccess, preferring the cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the header: a permuted array of length 9 yields a 5-character string from
            // indices 4 to 8.
            result[0] = new String(permuted, 4, permuted.length - 4);
            int after = decodeCounterA + 17;
            decodeCounterB = after % 128;
            int parity = after % 2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onSuccess(Object result, Integer num) {
        int zero = 2 % 2;
        // Counter step from stateIndexB into stateIndexA, with the same modulo.
        int next = stateIndexB + 31;
        stateIndexA = next % 128;
        int parity = next % 2;
        ResultFile resultFile = (ResultFile) result;
        if (parity != 0) {
            ChatCallback.super.onSuccess(resultFile, num);
            ((Object) null).hashCode();
            throw null;
        }
        // Defers to the interface default after casting to ResultFile.
        ChatCallback.super.onSuccess(resultFile, num);
        int after = stateIndexB + 101;
        stateIndexA = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void onSuccess(Object result, String str) {
        int zero = 2 % 2;
        // Counter step from stateIndexA into stateIndexB.
        int next = stateIndexA + 99;
        stateIndexB = next % 128;
        int parity = next % 2;
        ChatCallback.super.onSuccess((ResultFile) result, str);
        int after = stateIndexB + 39;
        stateIndexA = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void onProgressUpdate(String str, int progress) {
        int zero = 2 % 2;
        // Counter step, then progress is forwarded with progress first and the id second.
        int next = stateIndexA + 57;
        stateIndexB = next % 128;
        int parity = next % 2;
        ProgressCallback progressCallback = this.callback;
        if (parity == 0) {
            progressCallback.onProgress(progress, this.uniqueId.element);
            int crash = 61 / 0;
        } else {
            progressCallback.onProgress(progress, this.uniqueId.element);
        }
    }

    @Override
    public final void onError(String str) {
        int zero = 2 % 2;
        // Counter step; the error text is dropped and the failure is reported through onStart.
        int next = stateIndexA + 59;
        stateIndexB = next % 128;
        int parity = next % 2;
        ProgressCallback progressCallback = this.callback;
        if (parity == 0) {
            progressCallback.onStart(this.uniqueId.element);
            int crash = 29 / 0;
        } else {
            progressCallback.onStart(this.uniqueId.element);
        }
    }

    @Override
    public final void onUploadError(String str, Long l) {
        int zero = 2 % 2;
        // Upload errors are reported through onStart like onError(String), with both arguments
        // dropped.
        int next = stateIndexB + 41;
        stateIndexA = next % 128;
        int parity = next % 2;
        this.callback.onStart(this.uniqueId.element);
        int after = stateIndexB + 71;
        stateIndexA = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Produces 1 - 2*startIndex bytes, so startIndex must be 0 or negative. The first byte is
     * messageLength*54+68, and each later byte subtracts the next keyBytesA entry. new
     * String(bytes, 0) maps each byte to a char with a zero high byte.
     */
    private static String decodeName(int keyOffset, short messageLength, short startIndex) {
        byte[] keyBytes = keyBytesA;
        int doubled = startIndex * 2;
        int value = messageLength * 54 + 68;
        int index = 3 - keyOffset * 3;
        byte[] decoded = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = -1;
        if (keyBytes == null) {
            value += -last;
        }
        while (true) {
            position++;
            index++;
            decoded[position] = (byte) value;
            if (position == last) {
                return new String(decoded, 0);
            }
            value += -keyBytes[index];
        }
    }

    /**
     * Produces 2*messageLength+1 bytes. The first is keyOffset+79, and each later one adds the
     * next keyBytesC entry, starting at index 4 - 2*startIndex.
     */
    private static void decodeBytes(int keyOffset, byte messageLength, int startIndex, Object[] result) {
        int last = messageLength * 2;
        int index = 4 - startIndex * 2;
        int value = keyOffset + 79;
        byte[] keyBytes = keyBytesC;
        byte[] decoded = new byte[last + 1];
        int position = -1;
        if (keyBytes == null) {
            value = index + last;
            index++;
        }
        while (true) {
            position++;
            decoded[position] = (byte) value;
            if (position == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            value += keyBytes[index];
            index++;
        }
    }

    /**
     * Produces 7 - 6*selector bytes, so a selector of 0 gives 7 and a selector of 1 gives 1. The
     * first byte is 120 - 41*startIndex, and each later byte is the previous minus a keyBytesB
     * entry minus 7, reading from index 6*length+4 onward.
     */
    private static void decodeBytesAlt(short selector, short startIndex, byte length, Object[] result) {
        byte[] keyBytes = keyBytesB;
        int initial = 120 - startIndex * 41;
        int current = length * 6 + 4;
        int size = 7 - selector * 6;
        byte[] decoded = new byte[size];
        fill: {
            int delta;
            int position;
            int written;
            if (keyBytes == null) {
                delta = size;
                position = current;
                written = 0;
            } else {
                int slot = 0;
                written = slot + 1;
                decoded[slot] = (byte) initial;
                if (written == size) {
                    break fill;
                }
                delta = keyBytes[current];
                position = current;
                current = initial;
            }
            while (true) {
                position++;
                int slot = written;
                current = current + -delta - 7;
                written = slot + 1;
                decoded[slot] = (byte) current;
                if (written == size) {
                    break;
                }
                delta = keyBytes[position];
            }
        }
        result[0] = new String(decoded, 0);
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown unchanged without a
     * checked-exception declaration. The method never returns; the return type only lets callers
     * write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
