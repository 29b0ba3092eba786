/*
 * Drains a shared blocking queue of DelayedMessage objects on whatever thread calls run, appending
 * each message to an in-memory list and then handing it to the registered IDQConsumer listener. A
 * listener can be registered only through setListener. That method first runs a reflective check:
 * it reads cached static fields through ReflectionCache, compares a stored long against a value
 * from a reflectively invoked no-argument method, and then either reuses a stored Object[] state
 * or fetches a new one and writes it and the refreshed longs back. It keeps the listener only when
 * two int slots of that state are equal, and throws otherwise. The private static helpers build
 * the class, method and field names used by these reflective calls, from byte tables or from a
 * 16-round pairwise char transform. Static counters shared by all instances are updated along the
 * way, each kept modulo 128.
 */
package com.fennolin.podchat.chat.queue;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import app.fetch.IntHolder;
import app.fetch.ReflectionCache;

public class DQConsumer implements Runnable {

    /**
     * Byte table read by buildKeyName, and at index 3 by decodeString to get the arguments it
     * passes to buildKeyName.
     */
    private static final byte[] keyBytes = new byte[]{};
    private static final int seedF = 221;
    /**
     * Counters advanced only inside decodeString; each update adds a constant and keeps the
     * remainder modulo 128, so both stay within 0 to 127.
     */
    private static int counter10 = 0;
    private static int counter11 = 1;
    /**
     * Byte table read by fillStringC, and directly by setListener at indices 34 and 17 to get the
     * arguments it passes to fillStringC.
     */
    private static final byte[] dataBytesD = new byte[]{};
    private static final int seedE = 98;
    /**
     * Byte table whose entries fillStringA adds one by one to its running value.
     */
    private static final byte[] dataBytesA = new byte[]{};
    private static final int seedB = 131;
    /**
     * Counters shared by setListener, getMessages, run and postMessage; each update adds an odd
     * constant to one of them and stores the result modulo 128 in the other.
     */
    private static int counterL = 0;
    private static int counterLI = 1;
    /**
     * Round keys for decodeString: charBigO and charO are XORed with a long constant and narrowed
     * back to char before use, while charI and charL are passed unchanged as the fourth argument
     * of the reflective round method.
     */
    private static char charO = 46076;
    private static char charL = 13443;
    private static char charBigO = 9767;
    private static char charI = 52918;

    /**
     * Held by reference, so items that other threads add are seen by run, and run removes every
     * item it polls.
     */
    private final BlockingQueue<DelayedMessage> queue;
    /**
     * Poll wait for each queue read in run, interpreted as milliseconds.
     */
    private final long timeout;
    /**
     * Every message run has taken from the queue, in the order taken; the list is never cleared,
     * so it keeps growing across runs.
     */
    private final ArrayList<DelayedMessage> messages;
    /**
     * Written only at the end of a successful setListener and read by postMessage; while it is
     * null, released messages are recorded but not delivered.
     */
    private IDQConsumer idqConsumer;

    /**
     * Stores the queue and timeout without reading the queue; the message list starts empty.
     */
    public DQConsumer(final BlockingQueue<DelayedMessage> queue, long timeout) {
        this.queue = queue;
        this.timeout = timeout;
        messages = new ArrayList<>();
    }

    /**
     * Stores the listener only after the reflective state check passes. Any failure, including the
     * mismatch exception at the end, is rethrown unchanged through sneakyThrow, so checked
     * exceptions from reflection reach the caller undeclared.
     */
    public void setListener(IDQConsumer idqConsumer) {
        try {
            int zero = 2 % 2;
            int step = counterLI + 29;
            counterL = step % 128;
            int parity = step % 2;
            // Looks up a cached Field by numeric id; on a miss the longer lookup overload resolves
            // it from a length, seed, hash, id and a name produced by fillStringA.
            Object valueField = ReflectionCache.lookup(895416910);
            int index = 0;
            if (valueField == null) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The signum of the CPU time plus 4: a positive time gives 5, the same length
                // passed by the other lookups of this field.
                int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                char seed = (char) (22773 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                int hash = 225 - (ViewConfiguration.getPressedStateDuration() >> 16);
                byte count = (byte) 0;
                byte more = (byte) count;
                Object[] nameResult = new Object[1];
                fillStringA(count, more, (byte) more, nameResult);
                valueField = ReflectionCache.lookup(length, seed, hash, 1493080791, false, (String) nameResult[0], null);
            }
            // Static long field, read with a null receiver; the else branch later sets it to the
            // refreshed value shifted right by 12.
            long storedValue = ((Field) valueField).getLong(null);
            char[] encoded = {};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int classNameLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21;
            Object[] result = new Object[1];
            // The decoded string is cut to the given length and then used as a class name for
            // Class.forName.
            decodeString(encoded, classNameLength, result);
            Class<?> clazz = Class.forName((String) result[0]);
            char[] encodedMethod = {};
            int methodNameLength = TextUtils.indexOf("", '0') + 16;
            Object[] methodResult = new Object[1];
            decodeString(encodedMethod, methodNameLength, methodResult);
            // Invokes a declared static no-argument method of that class and unboxes its Long
            // result.
            long currentValue = ((Long) clazz.getDeclaredMethod((String) methodResult[0]).invoke(null)).longValue();
            Object fullValueField = ReflectionCache.lookup(924969582);
            if (fullValueField == null) {
                int length = 5 - Color.blue(0);
                char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 22774);
                int hash = 225 - Color.blue(0);
                byte count = (byte) 0;
                byte more = (byte) count;
                Object[] nameResult = new Object[1];
                fillStringA(count, more, (byte) (more | 0x20), nameResult);
                fullValueField = ReflectionCache.lookup(length, seed, hash, 1518439159, false, (String) nameResult[0], null);
            }
            Object[] data;
            // Shift binds looser than subtraction, so this compares storedValue with (currentValue
            // minus the low 12 bits of the full field) shifted right 12. After the else branch
            // stores full = R and stored = R >> 12, the test holds exactly while 0 <= currentValue
            // - R < 4096. For example, R = 0x5123 stores 0x5; a current value of 0x5FFF gives
            // (0x5FFF - 0x123) >> 12 = 5 and matches, while 0x6123 gives 6 and does not.
            if (storedValue == currentValue - (((Field) fullValueField).getLong(null) << 52 >>> 52) >> 12) {
                Object dataField = ReflectionCache.lookup(922199019);
                if (dataField == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                    char seed = (char) (View.combineMeasuredStates(0, 0) + 22773);
                    int hash = Color.rgb(0, 0, 0) + 16777441;
                    byte count = (byte) 0;
                    byte more = (byte) count;
                    Object[] nameResult = new Object[1];
                    fillStringA(count, more, (byte) (more | 0x1d), nameResult);
                    dataField = ReflectionCache.lookup(length, seed, hash, 1532478322, false, (String) nameResult[0], null);
                }
                // Fast path: the cached Object[] is copied into a new five-slot array. Slots 0 and
                // 3 get fresh int[1] holders, and slots 1 and 2 share the cached array references.
                Object[] storedData = (Object[]) ((Field) dataField).get(null);
                data = new Object[5];
                int[] first = (int[]) (data[0] = new int[1]);
                int[] fourth = (int[]) (data[3] = new int[1]);
                data[4] = new int[1];
                int storedFirst = ((int[]) storedData[0])[0];
                int storedFourth = ((int[]) storedData[3])[0];
                String[] names = (String[]) storedData[1];
                Object[] extras = (Object[]) storedData[2];
                first[0] = storedFirst;
                fourth[0] = storedFourth;
                data[1] = names;
                data[2] = extras;
                // Derives slot 4 from this object's identity hash through fixed bitwise
                // arithmetic.
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = -809591827 + (~(0x4034618 | inverted) | 0x19649551) * -328 + (identityHashCode | 0x19649551) * 164
                        + (~(identityHashCode | 0xfbfcb9e7) | 0x410 | ~(inverted | 0x1d67d759)) * 164 - 2084035152;
                // Shift-and-XOR steps of 13, 17 and 5, the xorshift32 pattern, applied to the
                // mixed value before it is stored in slot 4.
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) data[4])[0] = folded ^ folded << 5;
            } else {
                // Slow path: resolves a class and a static no-argument method by decoded names and
                // casts the result to Context; the call can return null.
                char[] encodedContextClass = {};
                int contextClassLength = 26 - Color.alpha(0);
                Object[] contextClassResult = new Object[1];
                decodeString(encodedContextClass, contextClassLength, contextClassResult);
                Class<?> contextClass = Class.forName((String) contextClassResult[0]);
                char[] encodedContextMethod = {};
                int contextMethodLength = 18 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] contextMethodResult = new Object[1];
                decodeString(encodedContextMethod, contextMethodLength, contextMethodResult);
                Context context = (Context) contextClass.getMethod((String) contextMethodResult[0]).invoke(null, null);
                if (context != null) {
                    int contextStep = counterL + 87;
                    counterLI = contextStep % 128;
                    int contextParity = contextStep % 2;
                    // A ContextWrapper without a base context is treated as no context; any other
                    // context is replaced by its application context.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] encodedHashClass = {};
                int hashClassLength = ExpandableListView.getPackedPositionType(0L) + 16;
                Object[] hashClassResult = new Object[1];
                decodeString(encodedHashClass, hashClassLength, hashClassResult);
                Class<?> hashClass = Class.forName((String) hashClassResult[0]);
                char[] encodedHashMethod = {};
                int hashMethodLength = (ViewConfiguration.getEdgeSlop() >> 16) + 16;
                Object[] hashMethodResult = new Object[1];
                decodeString(encodedHashMethod, hashMethodLength, hashMethodResult);
                // Calls a reflectively found static method that takes one Object, passing this,
                // and uses its Integer result as the second loader argument.
                int objectHash = ((Integer) hashClass.getMethod((String) hashMethodResult[0], Object.class).invoke(null, this)).intValue();
                int hashStep = counterL + 29;
                counterLI = hashStep % 128;
                int hashParity = hashStep % 2;
                try {
                    // The loader receives (Context, int, int, int) in this order: the context,
                    // which may be null, the object hash, 0 and a fixed int.
                    Object[] arguments = new Object[4];
                    arguments[3] = -2084035152;
                    arguments[2] = 0;
                    arguments[1] = objectHash;
                    arguments[0] = context;
                    byte[] bytes = dataBytesD;
                    // Entries of dataBytesD are passed as the arguments to fillStringC, which
                    // builds the loader's class name here and its method name below.
                    byte classCount = (byte) bytes[34];
                    byte classMore = (byte) classCount;
                    Object[] classResult = new Object[1];
                    fillStringC(classCount, classMore, (byte) classMore, classResult);
                    Class<?> loaderClass = Class.forName((String) classResult[0]);
                    byte methodCount = (byte) bytes[17];
                    byte methodMore = (byte) methodCount;
                    Object[] loaderMethodResult = new Object[1];
                    fillStringC(methodCount, methodMore, (byte) methodMore, loaderMethodResult);
                    // The loader's Object[] result replaces data and must follow the same
                    // five-slot layout, because the code after the branch reads slots 0, 1 and 3
                    // as int[], String[] and int[].
                    data = (Object[]) loaderClass.getMethod((String) loaderMethodResult[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflective failures arrive wrapped, so the cause is rethrown when there is
                    // one, otherwise the caught throwable itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Publishes the new state to the same static field that the fast path reads.
                Object dataField = ReflectionCache.lookup(922199019);
                if (dataField == null) {
                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int length = 6 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char seed = (char) (22772 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    int hash = 225 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    byte count = (byte) 0;
                    byte more = (byte) count;
                    Object[] nameResult = new Object[1];
                    fillStringA(count, more, (byte) (more | 0x1d), nameResult);
                    dataField = ReflectionCache.lookup(length, seed, hash, 1532478322, false, (String) nameResult[0], null);
                }
                ((Field) dataField).set(null, data);
                // A second reflective no-argument call supplies the value that becomes the new
                // reference point for the check at the top.
                long refreshedValue;
                try {
                    char[] encodedClockClass = {};
                    int clockClassLength = Color.alpha(0) + 22;
                    Object[] clockClassResult = new Object[1];
                    decodeString(encodedClockClass, clockClassLength, clockClassResult);
                    Class<?> clockClass = Class.forName((String) clockClassResult[0]);
                    char[] encodedClockMethod = {};
                    int clockMethodLength = (android.os.Process.myPid() >> 22) + 15;
                    Object[] clockMethodResult = new Object[1];
                    decodeString(encodedClockMethod, clockMethodLength, clockMethodResult);
                    refreshedValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodResult[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure of that call surfaces as a RuntimeException with no message or
                    // cause.
                    throw new RuntimeException();
                }
                Long boxedValue = refreshedValue;
                // Stores the full refreshed value as a boxed Long; the top comparison later reads
                // its low 12 bits.
                Object storedFullField = ReflectionCache.lookup(924969582);
                if (storedFullField == null) {
                    int length = 5 - View.getDefaultSize(0, 0);
                    char seed = (char) (22772 - TextUtils.lastIndexOf("", '0', 0, 0));
                    float minVolume = AudioTrack.getMinVolume();
                    int hash = 225 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    byte count = (byte) 0;
                    byte more = (byte) count;
                    Object[] nameResult = new Object[1];
                    fillStringA(count, more, (byte) (more | 0x20), nameResult);
                    storedFullField = ReflectionCache.lookup(length, seed, hash, 1518439159, false, (String) nameResult[0], null);
                }
                ((Field) storedFullField).set(null, boxedValue);
                // Storing R >> 12 here makes the fast path apply while the compared value stays
                // within 4096 units of R.
                Long shiftedValue = refreshedValue >> 12;
                Object storedValueField = ReflectionCache.lookup(895416910);
                if (storedValueField == null) {
                    int length = Color.blue(0) + 5;
                    float minVolume = AudioTrack.getMinVolume();
                    char seed = (char) (22773 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    int hash = 225 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    byte count = (byte) 0;
                    byte more = (byte) count;
                    Object[] nameResult = new Object[1];
                    fillStringA(count, more, (byte) more, nameResult);
                    storedValueField = ReflectionCache.lookup(length, seed, hash, 1493080791, false, (String) nameResult[0], null);
                }
                ((Field) storedValueField).set(null, shiftedValue);
                int finalStep = counterLI + 115;
                counterL = finalStep % 128;
                int finalParity = finalStep % 2;
            }
            // The listener is accepted only when slot 0 equals slot 3 of the state, whichever path
            // produced it.
            int expected = ((int[]) data[3])[0];
            int actual = ((int[]) data[0])[0];
            if (actual == expected) {
                int matchStep = counterL + 65;
                counterLI = matchStep % 128;
                int matchParity = matchStep % 2;
                Object[] refreshed = new Object[5];
                int[] refreshedFirst = (int[]) (refreshed[0] = new int[1]);
                int[] refreshedFourth = (int[]) (refreshed[3] = new int[1]);
                refreshed[4] = new int[1];
                int previousMix = ((int[]) data[4])[0];
                int dataFirst = ((int[]) data[0])[0];
                int dataFourth = ((int[]) data[3])[0];
                String[] dataNames = (String[]) data[1];
                Object[] dataExtras = (Object[]) data[2];
                refreshedFirst[0] = dataFirst;
                refreshedFourth[0] = dataFourth;
                refreshed[1] = dataNames;
                refreshed[2] = dataExtras;
                // The bound is exclusive, so randomValue is in 0 to 1099144884 and is combined
                // with the previous slot 4 value before the same xorshift steps.
                int randomValue = new Random().nextInt(1099144885);
                int invertedRandom = ~randomValue;
                int mixed = previousMix + (623136148 + (~(0xe5e4e940 | invertedRandom) | ~(0x1b5fd6bf | randomValue)) * -831
                        + ~(0xe7ecedea | randomValue) * -1662
                        + (~(randomValue | 0x1a1b16bf) | (~(invertedRandom | 0xfcb33b55) | ~(0x34cc4aa | randomValue))) * 831);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) refreshed[4])[0] = folded ^ folded << 5;
                // The only place a listener is stored; the method returns right after.
                this.idqConsumer = idqConsumer;
                return;
            }
            List<String> collected = new ArrayList<>();
            String[] collectedNames = (String[]) data[1];
            if (collectedNames != null) {
                int listStep = counterL + 95;
                counterLI = listStep % 128;
                int listParity = listStep % 2;
                for (; index < collectedNames.length; index++) {
                    int loopStep = counterL + 9;
                    counterLI = loopStep % 128;
                    int loopParity = loopStep % 2;
                    collected.add(collectedNames[index]);
                }
            }
            // A mismatch throws, with the slot 0 value as the message, and the listener stays as
            // it was.
            throw new RuntimeException(String.valueOf(actual));
        } catch (Throwable throwable) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the live list rather than a copy, so later runs keep appending to what the caller
     * holds.
     */
    public ArrayList<DelayedMessage> getMessages() {
        int zero = 2 % 2;
        int step = counterL + 53;
        int next = step % 128;
        counterLI = next;
        ArrayList<DelayedMessage> messages;
        if (step % 2 == 0) {
            messages = this.messages;
            int failure = 67 / 0;
        } else {
            messages = this.messages;
        }
        next += 101;
        counterL = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return messages;
    }

    /**
     * Returns at once if the queue is empty. Otherwise it polls until the queue reports size zero,
     * recording and posting each message on the calling thread.
     */
    @Override
    public void run() {
        int zero = 2 % 2;
        int step = counterL + 75;
        counterLI = step % 128;
        if (step % 2 == 0) {
            queue.size();
            throw null;
        }
        if (queue.size() == 0) {
            return;
        }
        System.currentTimeMillis();
        Objects.toString(queue);

        // The size is checked before each poll, so items added by producers during the loop are
        // drained in the same call.
        while (queue.size() > 0) {
            try {
                // Waits up to timeout milliseconds for an item.
                DelayedMessage delayedMessage = queue.poll(timeout, TimeUnit.MILLISECONDS);
                delayedMessage.getUniqueId();
                delayedMessage.getTime();
                // The message is recorded before it is posted, so it stays in the list even if the
                // listener throws.
                messages.add(delayedMessage);
                postMessage(delayedMessage);
            } catch (InterruptedException e) {
                // An interrupt only prints the stack trace; the loop goes on while items remain.
                e.printStackTrace();
            }
        }

        System.currentTimeMillis();
        int endStep = counterLI + 85;
        counterL = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Forwards one message to the current listener, read once into a local so the null check and
     * the call see the same reference.
     */
    private void postMessage(DelayedMessage delayedMessage) {
        int zero = 2 % 2;
        delayedMessage.getUniqueId();
        IDQConsumer idqConsumer = this.idqConsumer;
        // With no listener set, nothing is delivered; run has already recorded the message.
        if (idqConsumer != null) {
            int step = counterLI + 39;
            counterL = step % 128;
            int parity = step % 2;
            idqConsumer.onMessageReleasedFromQueue(delayedMessage);
            if (parity != 0) {
                int failure = 81 / 0;
            }
            int endStep = counterLI + 115;
            counterL = endStep % 128;
            int endParity = endStep % 2;
        }
    }

    /**
     * Builds a string of start*2+1 chars: the first is count+118, and each next one adds the
     * following keyBytes entry to the running value, truncated to a byte.
     */
    private static String buildKeyName(int start, int count, int xorCount) {
        int hash = count + 118;
        int last = start * 2;
        byte[] buildData = keyBytes;
        // The read position starts at 4 - xorCount*4, so xorCount selects where in the table the
        // deltas begin.
        int index = 4 - xorCount * 4;
        byte[] result = new byte[last + 1];
        int c = -1;
        if (buildData == null) {
            hash = last + hash;
            index++;
        }
        while (true) {
            c++;
            result[c] = (byte) hash;
            if (c == last) {
                // The hibyte constructor maps each byte b to the char b & 0xFF.
                return new String(result, 0);
            }
            hash += buildData[index];
            index++;
        }
    }

    /**
     * Same running-sum scheme as buildKeyName over dataBytesA: start*3+1 chars, first value
     * xorCount+79, table reading from 4 - count*4.
     */
    private static void fillStringA(short start, int count, byte xorCount, Object[] result) {
        int index = 4 - count * 4;
        byte[] buildData = dataBytesA;
        int last = start * 3;
        int value = xorCount + 79;
        byte[] output = new byte[last + 1];
        int written;
        if (buildData == null) {
            int next = index;
            next++;
            written = 0;
            value = index + value;
            index = next;
        } else {
            written = 0;
        }
        // Writes the value first and stops once the last slot is filled, so a start of 0 yields
        // one char and reads no table entry.
        while (true) {
            output[written] = (byte) value;
            if (written == last) {
                result[0] = new String(output, 0);
                return;
            }
            written++;
            byte delta = buildData[index];
            index++;
            value = delta + value;
        }
    }

    /**
     * Running sum over dataBytesD producing count*103+1 chars: the first value is start*20+79, and
     * each later value adds the next table byte plus 1, truncated to a byte.
     */
    private static void fillStringC(short start, short count, byte xorCount, Object[] result) {
        int index = 106 - xorCount * 103;
        int last = count * 103;
        int value = start * 20 + 79;
        byte[] buildData = dataBytesD;
        byte[] output = new byte[last + 1];
        int written = -1;
        if (buildData == null) {
            value = value + index + 1;
            written = -1;
        }
        while (true) {
            index++;
            written++;
            output[written] = (byte) value;
            if (written == last) {
                result[0] = new String(output, 0);
                return;
            }
            value = value + buildData[index] + 1;
        }
    }

    /**
     * Decodes encoded two chars at a time from offset 2; each pair goes through 16 rounds of a
     * reflectively invoked mixing method and is then XORed with the two chars before it. The
     * output holds encoded.length - 2 chars, of which the first length become the result, so
     * length must not exceed that count.
     */
    private static void decodeString(char[] encoded, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            IntHolder position = new IntHolder();
            char[] decoded = new char[encoded.length - 2];
            position.counter = 2;
            char[] pair = new char[2];
            // The loop ends only when the reflective call below moves the shared position past the
            // end of encoded.
            while (position.counter < encoded.length) {
                int step = counter10 + 83;
                counter11 = step % 128;
                int round;
                if (step % 2 == 0) {
                    pair[0] = encoded[position.counter];
                    pair[0] = encoded[position.counter / 0];
                    round = 1;
                } else {
                    pair[0] = encoded[position.counter];
                    pair[1] = encoded[position.counter + 1];
                    round = 0;
                }
                // Round state starts at 58224 and drops by 40503 after each round; the int can go
                // negative, and only its low 16 bits matter after the char casts in the mixing
                // method.
                int sum = 58224;
                while (true) {
                    Throwable failure;
                    decode: {
                        // Each round first replaces the second half using the first half, then
                        // replaces the first half using the new second half, so the halves
                        // alternate roles.
                        if (round < 16) {
                            int roundStep = counter11 + 83;
                            counter10 = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // Without parentheses, + binds tighter than ^, so this is (first +
                            // sum) XOR ((first << 4) + the narrowed key char).
                            int mixedFirst = first + sum ^ (first << 4) + (char) (int) (charBigO ^ 0xb2c353a80003e5edL);
                            int shiftedFirst = first >>> 5;
                            char keyI = charI;
                            char newSecond;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) keyI;
                                arguments[2] = shiftedFirst;
                                arguments[1] = mixedFirst;
                                arguments[0] = (int) second;
                                // The round method takes four ints and returns a Character; it is
                                // looked up once by id and resolved by name on a miss.
                                Object method = ReflectionCache.lookup(-405434353);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int nameLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                                    char seed = (char) (KeyEvent.keyCodeFromString("") + 45070);
                                    int hash = TextUtils.indexOf("", "", 0) + 647;
                                    byte keyByte = keyBytes[3];
                                    byte more = (byte) keyByte;
                                    method = ReflectionCache.lookup(nameLength, seed, hash, -1971982186, false,
                                            buildKeyName((byte) (keyByte - 1), more, (byte) (more - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newSecond = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            pair[1] = newSecond;
                            char currentFirst = pair[0];
                            // Same mixing as the first half-step, built from the new second half
                            // with the charO key, and used to update the first half.
                            int mixedSecond = newSecond + sum
                                    ^ (newSecond << 4) + (char) (int) (charO ^ 0xb2c353a80003e5edL);
                            int shiftedSecond = newSecond >>> 5;
                            char keyL = charL;
                            char newFirst;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) keyL;
                                arguments[2] = shiftedSecond;
                                arguments[1] = mixedSecond;
                                arguments[0] = (int) currentFirst;
                                Object method = ReflectionCache.lookup(-405434353);
                                if (method == null) {
                                    int nameLength = (android.os.Process.myTid() >> 22) + 5;
                                    char seed = (char) (TextUtils.getTrimmedLength("") + 45070);
                                    int hash = TextUtils.lastIndexOf("", '0') + 648;
                                    byte keyByte = keyBytes[3];
                                    byte more = (byte) keyByte;
                                    method = ReflectionCache.lookup(nameLength, seed, hash, -1971982186, false,
                                            buildKeyName((byte) (keyByte - 1), more, (byte) (more - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newFirst = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            pair[0] = newFirst;
                            // Advancing the round state here keeps each round's mixing distinct,
                            // matching the 16-round limit above.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Chaining step: the two chars ahead of the current pair are XORed with
                        // the transformed halves. For the pair at offset 2, decoded[0] and
                        // decoded[1] come from encoded[0] and encoded[1].
                        int target = position.counter - 2;
                        char lastFirst = pair[0];
                        decoded[target] = (char) (encoded[position.counter - 2] ^ lastFirst);
                        decoded[position.counter - 1] = (char) (pair[1] ^ encoded[position.counter - 1]);
                        try {
                            // Passes the IntHolder twice to a reflectively found method, whose
                            // effect on position.counter decides where the next pair begins.
                            Object[] arguments = {position, position};
                            Object method = ReflectionCache.lookup(-538537672);
                            if (method == null) {
                                int nameLength = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                char seed = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42153);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int hash = 657 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                byte keyByte = (byte) (keyBytes[3] - 1);
                                byte more = (byte) keyByte;
                                method = ReflectionCache.lookup(nameLength, seed, hash, -1303973471, false,
                                        buildKeyName(keyByte, more, (byte) more),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Unwraps reflective failures so the underlying cause propagates; sneakyThrow
                    // then rethrows it unchanged.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps only the first length decoded chars.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees that path end.
        throw (T) thrown;
    }

}
