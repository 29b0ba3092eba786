/*
 * Keeps a synchronized map from string tags to ActivityDelegate callbacks and forwards lifecycle
 * events to them. restoreState hands each callback the sub-bundle stored under its tag, and
 * saveState writes each callback's fresh bundle back under the same tag. The start, resume, pause,
 * stop, dump and activity-result methods forward the call to the registered callbacks. An instance
 * `state` integer is 0 until the first dispatch; addCallback reads it to post a catch-up
 * BundleDispatchRunnable for callbacks registered late. findCallback looks a callback up by tag
 * after a reflective time-stamp check that may rebuild a shared static Object[] table, using
 * class, method and field names produced by the private static decoders below.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.fennolin.podchat.chat.ChatListenerManager$$ExternalSyntheticLambda69;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Keeps lifecycle callbacks registered under string tags and forwards lifecycle events to them.
 */
final class LifecycleFragment {
    /**
     * Source characters for decodeChars, which maps every entry through a reflectively loaded
     * method before slicing out the requested range.
     */
    private static char[] charTable;
    /**
     * Counters that decodeChars advances modulo 128; their parity picks between branches in its
     * loops.
     */
    private static int cursor;
    private static int cursorNext;
    /**
     * Byte deltas read by decodeStringA, starting at index dataIndex * 3 + 4.
     */
    private static final byte[] dataA;
    /**
     * Byte deltas read by decodeString, starting at index 4 - dataIndex * 3.
     */
    private static final byte[] dataC;
    /**
     * Passed as the count or mode byte to decodeStringC when findCallback builds the factory class
     * and method names.
     */
    private static final int countE;
    /**
     * Byte deltas read by decodeStringC; findCallback also reads element 14 as an argument for
     * that decoder.
     */
    private static final byte[] dataD;
    /**
     * Shared static counters that almost every method advances modulo 128; their parity selects
     * branches in several methods, so calls on any instance affect the paths taken by the others.
     */
    private static int pendingA;
    private static int pendingB;
    private static final int sizeF;
    private static final int sizeB;

    static {
        dataC = new byte[] {};
        sizeF = 56;
        cursor = 0;
        cursorNext = 1;
        dataD = new byte[] {};
        countE = 1;
        dataA = new byte[] {};
        sizeB = 150;
        pendingA = 0;
        pendingB = 1;
        charTable = new char[] {};
    }

    /**
     * Bundle last passed to restoreState, kept as it was given and handed back by getSavedState
     * through dispatch.
     */
    private Bundle savedState;
    /**
     * Tag-to-callback registry; Collections.synchronizedMap locks each single call such as get,
     * put or containsKey.
     */
    private final Map callbacks = Collections.synchronizedMap(new CallbackMap<>());
    /**
     * 0 until the first lifecycle dispatch, after which each dispatch method stores a nonzero
     * stage code; addCallback only checks whether it is above 0.
     */
    private int state = 0;

    /**
     * Returns the callback registered under the given tag, cast to the given class, or null if
     * no callback is registered under that tag.
     */
    final ActivityDelegate findCallback(String tag, Class type) {
        // Resolves a cached static table before the lookup: a stored stamp is compared with a
        // fresh reading; on a match a copy of the cached table is built, otherwise the table, base
        // value and stamp are all recomputed and written back.
        try {
            int ignored = 2 % 2;
            // Each reflective member is first looked up in ReflectionCache by a numeric key, and
            // only when find returns null is it built through load with the decoded name; the same
            // pattern repeats for every field and method below.
            Object stampField = ReflectionCache.find(895416910);
            if (stampField == null) {
                // Color.argb(0, 0, 0, 0) is 0, so first is 5 here.
                int first = Color.argb(0, 0, 0, 0) + 5;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                char seed = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 22774);
                long packedPosition1 = ExpandableListView.getPackedPositionForChild(0, 0);
                int offset = 224 - (packedPosition1 < 0L ? -1 : packedPosition1 == 0L ? 0 : 1);
                byte zero = (byte) 0;
                byte zero1 = (byte) zero;
                Object[] name = new Object[1];
                decodeStringA(zero, zero1, (byte) (zero1 | 0x20), name);
                stampField = ReflectionCache.load(first, seed, offset, 1493080791, false, (String) name[0], null);
            }
            // A Field read with a null receiver, so the stamp is a static long field.
            long storedStamp = ((Field) stampField).getLong(null);
            int[] sourceKey = {};
            byte[] sourceTable = {};
            Object[] sourceName = new Object[1];
            // decodeChars writes its result into element 0 of the one-element array; the boolean
            // asks for the character order to be reversed.
            decodeChars(sourceKey, sourceTable, false, sourceName);
            Class<?> sourceClass = Class.forName((String) sourceName[0]);
            int[] readerKey = {};
            byte[] readerTable = {};
            Object[] readerName = new Object[1];
            decodeChars(readerKey, readerTable, true, readerName);
            // Calls a no-argument static method on the resolved class and unboxes its Long result
            // as the current reading.
            long now = (Long) sourceClass.getDeclaredMethod((String) readerName[0]).invoke(null);
            Object baseField = ReflectionCache.find(924969582);
            if (baseField == null) {
                int first = 4 - TextUtils.lastIndexOf("", '0', 0);
                char seed = (char) (KeyEvent.getDeadChar(0, 0) + 22773);
                int offset = 225 - Color.red(0);
                byte zero = (byte) 0;
                byte zero1 = (byte) zero;
                Object[] name = new Object[1];
                decodeStringA(zero, zero1, (byte) zero1, name);
                baseField = ReflectionCache.load(first, seed, offset, 1518439159, false, (String) name[0], null);
            }
            Object[] table;
            // Shift binds looser than minus, so this compares the stamp with (now minus the base's
            // low 12 bits) >> 12; the refresh branch stores base = r and stamp = r >> 12, so the
            // check passes while now lies in r..r+4095. Example with r = 10000: low bits 1808,
            // stamp 2; now 14000 gives 12192 >> 12 = 2, a match, while 14096 gives 3 and forces a
            // refresh.
            if (storedStamp == now - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                Object tableField = ReflectionCache.find(922199019);
                if (tableField == null) {
                    int first = TextUtils.getOffsetBefore("", 0) + 5;
                    char seed = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 22773);
                    int offset = 224 - TextUtils.indexOf("", '0');
                    byte zero = (byte) 0;
                    byte zero1 = (byte) zero;
                    Object[] name = new Object[1];
                    decodeStringA(zero, zero1, (byte) (zero1 + 3), name);
                    tableField = ReflectionCache.load(first, seed, offset, 1532478322, false, (String) name[0], null);
                }
                // On a matching stamp the table already held in the static field is reused rather
                // than rebuilt.
                Object[] cached = (Object[]) ((Field) tableField).get(null);
                // Table layout: slots 0, 3 and 4 are one-element int arrays, slot 1 is a String
                // array and slot 2 an Object array; slots 1 and 2 are shared by reference with the
                // cached table, not copied.
                table = new Object[5];
                int[] firstSlot = (int[]) (table[0] = new int[1]);
                int[] fourthSlot = (int[]) (table[3] = new int[1]);
                table[4] = new int[1];
                int firstValue = ((int[]) cached[0])[0];
                int fourthValue = ((int[]) cached[3])[0];
                String[] names = (String[]) cached[1];
                Object[] extras = (Object[]) cached[2];
                firstSlot[0] = firstValue;
                fourthSlot[0] = fourthValue;
                table[1] = names;
                table[2] = extras;
                // A random value is folded with fixed masks and constants, then scrambled by three
                // xorshift steps into slot 4.
                int random = new Random().nextInt(1985919648);
                int inverted = ~random;
                int masked = ~(random | 0xfcd7bee9);
                int mixed = (~(0x17696157 | inverted) | 0x20901c80 | masked) * -252 + 725870953
                        + (masked | ~(inverted | 0x37f97dd7)) * 252 + 474494399;
                // Standard 32-bit xorshift: x ^= x << 13, x ^= x >>> 17, x ^= x << 5.
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) table[4])[0] = folded ^ folded << 5;
            } else {
                int[] providerKey = {};
                byte[] providerTable = {};
                Object[] providerName = new Object[1];
                decodeChars(providerKey, providerTable, false, providerName);
                Class<?> providerClass = Class.forName((String) providerName[0]);
                int[] getterKey = {};
                byte[] getterTable = {};
                Object[] getterName = new Object[1];
                decodeChars(getterKey, getterTable, false, getterName);
                // The getter is invoked with a null receiver, so it must be a static method
                // returning a Context or null.
                Context context = (Context) providerClass.getMethod((String) getterName[0]).invoke(null, null);
                // A ContextWrapper whose base context is still null is replaced by null instead of
                // calling getApplicationContext on it; any other non-null context is swapped for
                // its application context.
                if (context != null) {
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                // A null tag counts as length 0 for the factory call.
                int tagLength = tag != null ? tag.length() : 0;
                int counter = pendingA + 49;
                pendingB = counter % 128;
                int branch = counter % 2;
                try {
                    // Argument order must match the reflective signature (Context, int, int, int)
                    // looked up below: context, tag length, 0, then a fixed int.
                    Object[] arguments = new Object[4];
                    arguments[3] = 474494399;
                    arguments[2] = 0;
                    arguments[1] = tagLength;
                    arguments[0] = context;
                    byte[] data = dataD;
                    byte first = (byte) data[14];
                    int count = countE;
                    Object[] factoryName = new Object[1];
                    // The same decoder yields the factory class name and, with its first two
                    // arguments and third argument taken from the other values, the static method
                    // name.
                    decodeStringC(first, (byte) first, (byte) count, factoryName);
                    Class<?> factoryClass = Class.forName((String) factoryName[0]);
                    byte countByte = (byte) count;
                    byte second = (byte) data[14];
                    Object[] factoryMethod = new Object[1];
                    decodeStringC(countByte, (byte) countByte, second, factoryMethod);
                    table = (Object[]) factoryClass.getMethod((String) factoryMethod[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so the
                    // underlying cause is rethrown when there is one; otherwise the reflective
                    // failure itself propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The freshly built table replaces the static table field so the next call with a
                // matching stamp can reuse it.
                Object tableField = ReflectionCache.find(922199019);
                if (tableField == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    int first = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char seed = (char) (22774 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int offset = Color.argb(0, 0, 0, 0) + 225;
                    byte zero = (byte) 0;
                    byte zero1 = (byte) zero;
                    Object[] name = new Object[1];
                    decodeStringA(zero, zero1, (byte) (zero1 + 3), name);
                    tableField = ReflectionCache.load(first, seed, offset, 1532478322, false, (String) name[0], null);
                }
                ((Field) tableField).set(null, table);
                long refreshed;
                try {
                    int[] refreshKey = {};
                    byte[] refreshTable = {};
                    Object[] refreshName = new Object[1];
                    decodeChars(refreshKey, refreshTable, false, refreshName);
                    Class<?> refreshClass = Class.forName((String) refreshName[0]);
                    int[] refreshReaderKey = {};
                    byte[] refreshReaderTable = {};
                    Object[] refreshReaderName = new Object[1];
                    decodeChars(refreshReaderKey, refreshReaderTable, true, refreshReaderName);
                    refreshed = (Long) refreshClass.getDeclaredMethod((String) refreshReaderName[0]).invoke(null);
                } catch (Exception e) {
                    // Any failure reading the refresh time surfaces as a RuntimeException with no
                    // message or cause.
                    throw new RuntimeException();
                }
                Long boxed = refreshed;
                Object baseTarget = ReflectionCache.find(924969582);
                if (baseTarget == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int first = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                    char seed = (char) (22773 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 225;
                    byte zero = (byte) 0;
                    byte zero1 = (byte) zero;
                    Object[] name = new Object[1];
                    decodeStringA(zero, zero1, (byte) zero1, name);
                    baseTarget = ReflectionCache.load(first, seed, offset, 1518439159, false, (String) name[0], null);
                }
                ((Field) baseTarget).set(null, boxed);
                Long shiftedStamp = refreshed >> 12;
                Object stampTarget = ReflectionCache.find(895416910);
                if (stampTarget == null) {
                    int first = 4 - TextUtils.indexOf("", '0');
                    char seed = (char) (22772 - TextUtils.indexOf("", '0'));
                    int offset = 224 - MotionEvent.axisFromString("");
                    byte zero = (byte) 0;
                    byte zero1 = (byte) zero;
                    Object[] name = new Object[1];
                    decodeStringA(zero, zero1, (byte) (zero1 | 0x20), name);
                    stampTarget = ReflectionCache.load(first, seed, offset, 1493080791, false, (String) name[0], null);
                }
                ((Field) stampTarget).set(null, shiftedStamp);
            }
            // Compares the int in slot 0 with the int in slot 3 of the resolved table.
            int expected = ((int[]) table[3])[0];
            int actual = ((int[]) table[0])[0];
            if (actual == expected) {
                int counter = pendingB + 107;
                pendingA = counter % 128;
                int branch = counter % 2;
                Object[] copy = new Object[5];
                int[] firstSlot = (int[]) (copy[0] = new int[1]);
                int[] fourthSlot = (int[]) (copy[3] = new int[1]);
                copy[4] = new int[1];
                // Builds a local copy of the table whose slot 4 mixes the previous slot-4 value
                // with the runtime's total memory, then applies the same three xorshift steps.
                int seedValue = ((int[]) table[4])[0];
                int firstValue = ((int[]) table[0])[0];
                int fourthValue = ((int[]) table[3])[0];
                String[] names = (String[]) table[1];
                Object[] extras = (Object[]) table[2];
                firstSlot[0] = firstValue;
                fourthSlot[0] = fourthValue;
                copy[1] = names;
                copy[2] = extras;
                int memory = (int) Runtime.getRuntime().totalMemory();
                int invertedMemory = ~memory;
                int mixed = seedValue + (-1083993311 + (~(0xf98fc157 | memory) | ~(0x16f79cc1 | invertedMemory)) * -1808
                        + (~(0xf98fe37f | memory) | ~(invertedMemory | 0x16f7bee9)) * 904
                        + (~(memory | 0xe908633e) | 0x2228 | ~(0x6703ea8 | invertedMemory)) * 904);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) copy[4])[0] = folded ^ folded << 5;
            } else {
                List list = new ArrayList<>();
                String[] names = (String[]) table[1];
                if (names != null) {
                    int i = 0;
                    while (i < names.length) {
                        int counter = pendingB + 75;
                        pendingA = counter % 128;
                        if (counter % 2 != 0) {
                            list.add(names[i]);
                            i += 83;
                            continue;
                        }
                        list.add(names[i]);
                        i++;
                    }
                }
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                Object[] copy = new Object[5];
                int[] firstSlot = (int[]) (copy[0] = new int[1]);
                int[] fourthSlot = (int[]) (copy[3] = new int[1]);
                copy[4] = new int[1];
                int seedValue = ((int[]) table[4])[0];
                int firstValue = ((int[]) table[0])[0];
                int fourthValue = ((int[]) table[3])[0];
                String[] copiedNames = (String[]) table[1];
                Object[] extras = (Object[]) table[2];
                firstSlot[0] = firstValue;
                fourthSlot[0] = fourthValue;
                copy[1] = copiedNames;
                copy[2] = extras;
                // The elapsed realtime is truncated to int before being mixed with the previous
                // slot-4 value into the copy's slot 4.
                int uptime = (int) SystemClock.elapsedRealtime();
                int mixed = seedValue + (-495478149 + (~(~uptime | 0x1a30ff44) | 0x258800aa) * 446
                        + (~(uptime | 0x3fb8ffee) | 0x1210da04) * 446 + 1659971628);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) copy[4])[0] = folded ^ folded << 5;
            }
            // Class.cast passes a null lookup result through as null, and throws
            // ClassCastException when the stored callback is not an instance of type.
            ActivityDelegate callback = (ActivityDelegate) type.cast(this.callbacks.get(tag));
            int counter = pendingA + 83;
            pendingB = counter % 128;
            if (counter % 2 == 0) {
                int crash = 15 / 0;
            }
            return callback;
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective steps escape unchanged through rethrow
            // instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Links the given callback to the given tag. If lifecycle events have already been
     * dispatched, a {@link BundleDispatchRunnable} is posted to the main looper for the new
     * callback. Throws an {@link IllegalArgumentException} if a callback was already linked to
     * the tag.
     */
    final void addCallback(String tag, ActivityDelegate activityDelegate) {
        // A tag is registered at most once; a second registration under the same tag throws
        // without replacing the first callback.
        int ignored = 2 % 2;
        int counter = pendingB + 21;
        pendingA = counter % 128;
        int branch = counter % 2;
        if (!callbacks.containsKey(tag)) {
            callbacks.put(tag, activityDelegate);
            // A nonzero state means lifecycle events have already been dispatched, so the new
            // callback is caught up by a runnable posted to the main looper rather than inline on
            // the caller's thread.
            if (state > 0) {
                new MainHandler(Looper.getMainLooper()).post(new BundleDispatchRunnable(this, activityDelegate, tag));
            }
            int counter1 = pendingB + 33;
            pendingA = counter1 % 128;
            int branch1 = counter1 % 2;
        } else {
            // String.valueOf renders a null tag as "null"; the initial capacity only sizes the
            // builder.
            throw new IllegalArgumentException(new StringBuilder(59 + String.valueOf(tag).length()).append("LifecycleCallback with tag ").append(tag).append(" already added to this fragment.").toString());
        }
    }

    final void onActivityResult(int requestCode, int resultCode, Intent data) {
        int ignored = 2 % 2;
        // Forwards the request code, result code and Intent unchanged to each callback in the
        // map's value order.
        Iterator iterator = callbacks.values().iterator();
        while (iterator.hasNext()) {
            int counter = pendingA + 47;
            pendingB = counter % 128;
            int branch = counter % 2;
            ((ActivityDelegate) iterator.next()).onActivityResult(requestCode, resultCode, data);
        }
        int counter = pendingA + 115;
        pendingB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    final void restoreState(Bundle savedInstanceState) {
        int ignored = 2 % 2;
        // State and saved bundle are recorded before the loop, so a callback added while it runs
        // sees state > 0 and gets a posted catch-up.
        state = 1;
        savedState = savedInstanceState;
        Iterator iterator = callbacks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ActivityDelegate value = (ActivityDelegate) entry.getValue();
            Bundle bundle;
            // A null saved bundle gives every callback onCreate(null); a tag with no stored
            // sub-bundle also yields null from getBundle.
            if (savedInstanceState != null) {
                int counter = pendingA + 41;
                pendingB = counter % 128;
                int branch = counter % 2;
                // Reads the sub-bundle under the same tag key that saveStateInternal writes, which
                // pairs save and restore per callback.
                bundle = savedInstanceState.getBundle((String) entry.getKey());
            } else {
                bundle = null;
            }
            value.onCreate(bundle);
        }
        int counter = pendingA + 13;
        pendingB = counter % 128;
        int branch = counter % 2;
    }

    final void saveState(Bundle outState) {
        Object[] args = {this, outState};
        // Routes through dispatch with a key pair that sums to 0; the salt values come from an
        // external helper.
        int salt = ChatListenerManager$$ExternalSyntheticLambda69.l();
        int salt1 = ChatListenerManager$$ExternalSyntheticLambda69.l();
        int salt2 = ChatListenerManager$$ExternalSyntheticLambda69.l();
        dispatch(ChatListenerManager$$ExternalSyntheticLambda69.l(), salt2, args, 1446889621, salt1, -1446889621, salt);
    }

    final Bundle getSavedState() {
        // Routes through dispatch with a key pair that sums to 1, which dispatch's test uses to
        // return the stored savedState.
        Object[] args = {this};
        int salt = ChatListenerManager$$ExternalSyntheticLambda69.l();
        int salt1 = ChatListenerManager$$ExternalSyntheticLambda69.l();
        int salt2 = ChatListenerManager$$ExternalSyntheticLambda69.l();
        return (Bundle) dispatch(ChatListenerManager$$ExternalSyntheticLambda69.l(), salt2, args, 1091014764, salt1, -1091014763, salt);
    }

    // Writes each callback's state into the bundle passed in data[1], keyed by tag.
    private static Object saveStateInternal(Object[] data) {
        LifecycleFragment fragment = (LifecycleFragment) data[0];
        Bundle outState = (Bundle) data[1];
        int ignored = 2 % 2;
        int counter = pendingA + 87;
        pendingB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        // A null outState skips the loop, so nothing is saved and no callback is asked for state.
        if (outState != null) {
            Iterator iterator = fragment.callbacks.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Each callback writes into its own new Bundle, nested in outState under the
                // callback's tag so that restoreState can hand it back.
                Bundle bundle = new Bundle();
                ((ActivityDelegate) entry.getValue()).onSaveInstanceState(bundle);
                outState.putBundle((String) entry.getKey(), bundle);
            }
        }
        int counter1 = pendingB + 103;
        pendingA = counter1 % 128;
        if (counter1 % 2 != 0) {
            throw null;
        }
        return null;
    }

    final void startAll() {
        int ignored = 2 % 2;
        int counter = pendingB + 1;
        pendingA = counter % 128;
        Iterator iterator;
        // Counter parity decides whether state becomes 5 or 3 before onStart is forwarded to the
        // callbacks.
        if (counter % 2 != 0) {
            state = 5;
            iterator = callbacks.values().iterator();
        } else {
            state = 3;
            iterator = callbacks.values().iterator();
        }
        while (iterator.hasNext()) {
            ((ActivityDelegate) iterator.next()).onStart();
            int step = pendingA + 55;
            pendingB = step % 128;
            int branch = step % 2;
        }
    }

    final void resumeAll() {
        int ignored = 2 % 2;
        int counter = pendingB + 93;
        pendingA = counter % 128;
        Iterator iterator;
        // Counter parity decides whether state becomes 4 or 2 before onResume is forwarded to the
        // callbacks.
        if (counter % 2 != 0) {
            state = 4;
            iterator = callbacks.values().iterator();
        } else {
            state = 2;
            iterator = callbacks.values().iterator();
        }
        while (iterator.hasNext()) {
            int step = pendingB + 27;
            pendingA = step % 128;
            int branch = step % 2;
            ((ActivityDelegate) iterator.next()).onResume();
            int step1 = pendingB + 113;
            pendingA = step1 % 128;
            int branch1 = step1 % 2;
        }
    }

    final void pauseAll() {
        int ignored = 2 % 2;
        // The state is set to 4 before onPause is forwarded, so a callback added during the pause
        // already sees a nonzero state.
        state = 4;
        Iterator iterator = callbacks.values().iterator();
        int counter = pendingB + 117;
        pendingA = counter % 128;
        int branch = counter % 2;
        while (iterator.hasNext()) {
            int step = pendingB + 73;
            pendingA = step % 128;
            if (step % 2 != 0) {
                ((ActivityDelegate) iterator.next()).onPause();
                int crash = 37 / 0;
                continue;
            }
            ((ActivityDelegate) iterator.next()).onPause();
        }
    }

    final void stopAll() {
        int ignored = 2 % 2;
        int counter = pendingB + 91;
        pendingA = counter % 128;
        int branch = counter % 2;
        // The stop dispatch sets state to 5 and forwards onDestroy, not a stop callback, to the
        // registered callbacks.
        state = 5;
        Iterator iterator = callbacks.values().iterator();
        int step = pendingA + 77;
        pendingB = step % 128;
        while (true) {
            int stepBranch = step % 2;
            if (!iterator.hasNext()) {
                return;
            }
            int check = pendingB + 67;
            pendingA = check % 128;
            if (check % 2 != 0) {
                ((ActivityDelegate) iterator.next()).onDestroy();
                throw null;
            }
            ((ActivityDelegate) iterator.next()).onDestroy();
            step = pendingB + 43;
            pendingA = step % 128;
        }
    }

    final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        int ignored = 2 % 2;
        int counter = pendingB + 13;
        pendingA = counter % 128;
        int branch = counter % 2;
        // Forwards the same prefix, descriptor, writer and arguments to each callback's dump in
        // map order.
        Iterator iterator = callbacks.values().iterator();
        int step = pendingA + 51;
        while (true) {
            pendingB = step % 128;
            int stepBranch = step % 2;
            if (!iterator.hasNext()) {
                return;
            }
            ((ActivityDelegate) iterator.next()).dump(prefix, fd, writer, args);
            step = pendingA + 31;
        }
    }

    final int getState() {
        int ignored = 2 % 2;
        int counter = pendingB;
        int next = counter + 75;
        pendingA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // Returns the last stage code stored by the dispatch methods, 0 before any dispatch.
        int current = this.state;
        counter += 41;
        pendingA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return current;
    }

    // Opaque dispatcher: the key arguments decide whether the saved bundle is returned or the
    // callbacks' state is written into the bundle passed in data[1].
    public static Object dispatch(int salt1, int salt2, Object[] data, int key, int salt3, int keyComplement, int salt4) {
        // termA, termB and termC are bitwise combinations of salt4, key and its complement; with
        // the squared sum they feed a mixed value, and a second polynomial over all of these
        // decides the branch.
        int notComplement = ~keyComplement;
        int termA = ~(~salt4 | notComplement | key);
        int termB = ~(notComplement | ~key) | ~(key | salt4);
        int termC = ~(salt4 | keyComplement) | key;
        int sum = key + keyComplement + salt3 + -407681510 * salt2 + -298114539 * salt1;
        int sumSquared = sum * sum;
        int mixed = key * 57881544 - 1472685786 + keyComplement * 57881954 + termA * -205 + termB * -205 + termC * 205 + salt3 * 57881749
                + salt2 * 289608994 + salt1 * 969284153 + sumSquared * 813891584;
        Object result;
        // Any result other than 1 writes callback state into data[1] via saveStateInternal and
        // returns null; a result of exactly 1 returns the fragment's saved bundle.
        if (-1498977624 * key + 672923648 + 2103481690 * keyComplement + termA * 346253991 + 346253991 * termB + -346253991 * termC
                + -1845231616 * salt3 + -328728576 * salt2 + -2108424192 * salt1 + -1296629760 * sumSquared + mixed * mixed * 454098944 != 1) {
            result = saveStateInternal(data);
        } else {
            LifecycleFragment lifecycleFragment = (LifecycleFragment) data[0];
            int ignored = 2 % 2;
            int counter = pendingB + 1;
            int next = pendingA = counter % 128;
            int branch = counter % 2;
            // data[0] must be the LifecycleFragment whose savedState is returned.
            Bundle bundle = lifecycleFragment.savedState;
            int counter1 = next + 39;
            pendingB = counter1 % 128;
            int branch1 = counter1 % 2;
            result = bundle;
        }
        return result;
    }

    // Decodes a string out of the shared character table.
    private static void decodeChars(int[] data, byte[] tableData, boolean reverse, Object[] accumulator) {
        try {
            int ignored = 2 % 2;
            // data holds four ints: start offset in the table, output length, an amount subtracted
            // from each char, and a rotation count; holder.size serves as the loop index.
            SizeHolder holder = new SizeHolder();
            int size = data[0];
            int pos = data[1];
            int abs0 = data[2];
            int abs = data[3];
            char[] localTable = charTable;
            Throwable failure;
            decode: {
                // When charTable is set, every entry is first passed through a one-int reflective
                // method and the mapped copy replaces the local table; the shared static array
                // itself is left unchanged.
                if (localTable != null) {
                    int counter = cursorNext + 103;
                    cursor = counter % 128;
                    int branch = counter % 2;
                    int tableLength = localTable.length;
                    char[] mapped = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char original = localTable[i];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            Object m = ReflectionCache.find(-1267127422);
                            if (m == null) {
                                int first = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                char seed = (char) View.getDefaultSize(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 591;
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                m = ReflectionCache.load(first, seed, offset, -640070885, false, decodeString(one, zero, (byte) zero), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) m).invoke(null, args);
                        } catch (Throwable e) {
                            // A failure while mapping leaves the labelled block, and the code
                            // after it rethrows the cause, or the failure itself when there is
                            // none.
                            failure = e;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    localTable = mapped;
                }
                // Copies pos characters starting at offset size, so size + pos must not exceed the
                // table length.
                char[] chars = new char[pos];
                System.arraycopy(localTable, size, chars, 0, pos);
                // With tableData present, each char is transformed together with the previous
                // decoded char, starting from '\0', so every output depends on the one before it.
                if (tableData != null) {
                    char[] decoded = new char[pos];
                    holder.size = 0;
                    char previous = '\0';
                    while (true) {
                        if (holder.size >= pos) {
                            chars = decoded;
                            break;
                        }
                        // A flag byte of 1 selects one reflective two-int method; any other value
                        // selects a second one.
                        if (tableData[holder.size] == 1) {
                            int index = holder.size;
                            char current = chars[holder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object m = ReflectionCache.find(-1663119933);
                                if (m == null) {
                                    m = ReflectionCache.load(5 - (android.os.Process.myTid() >> 22), (char) Color.alpha(0),
                                            58 - Color.alpha(0), -243356326, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) m).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = charValue;
                        } else {
                            int index = holder.size;
                            char current = chars[holder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object m = ReflectionCache.find(1105565344);
                                if (m == null) {
                                    int first = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                    int offset = 592 - View.resolveSizeAndState(0, 0, 0);
                                    byte zero = (byte) 0;
                                    byte zero1 = (byte) zero;
                                    m = ReflectionCache.load(first, seed, offset, 742782521, false, decodeString(zero, zero1, (byte) zero1),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) m).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = charValue;
                        }
                        // The decoded char, not the raw input, becomes the previous value for the
                        // next position.
                        previous = decoded[holder.size];
                        try {
                            // holder.size is never incremented in this loop itself; the loop only
                            // ends once the invoked method, given the holder twice, has moved it
                            // to pos.
                            Object[] args = {holder, holder};
                            Object m = ReflectionCache.find(418336010);
                            if (m == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                float length = PointF.length(0.0F, 0.0F);
                                m = ReflectionCache.load(4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        143 - (android.os.Process.myPid() >> 22), 1968123283, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) m).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                int start;
                // Rotates left by abs: the first abs chars move to the end. Example pos 5, abs 2:
                // "abcde" becomes "cdeab".
                if (abs > 0) {
                    char[] copy = new char[pos];
                    start = 0;
                    System.arraycopy(chars, 0, copy, 0, pos);
                    int split = pos - abs;
                    System.arraycopy(copy, 0, chars, split, abs);
                    System.arraycopy(copy, abs, chars, 0, split);
                } else {
                    start = 0;
                }
                // Reversal writes chars[pos - 1 - k] to position k, using holder.size as the
                // index.
                if (reverse) {
                    char[] reversed = new char[pos];
                    while (true) {
                        holder.size = start;
                        if (holder.size >= pos) {
                            break;
                        }
                        reversed[holder.size] = chars[pos - holder.size - 1];
                        start = holder.size + 1;
                    }
                    int counter = cursor + 123;
                    cursorNext = counter % 128;
                    int branch = counter % 2;
                    chars = reversed;
                }
                // When data[2] is positive, data[2] is subtracted from every char in turn, applied
                // after rotation and reversal.
                if (abs0 > 0) {
                    int next = 0;
                    subtract: while (true) {
                        holder.size = next;
                        while (holder.size < pos) {
                            int counter = cursor + 81;
                            cursorNext = counter % 128;
                            if (counter % 2 != 0) {
                                chars[holder.size] = (char) (chars[holder.size] - data[2]);
                                next = holder.size + 1;
                                continue subtract;
                            }
                            chars[holder.size] = (char) (chars[holder.size] - data[2]);
                            holder.size = holder.size;
                        }
                        break;
                    }
                }
                // The finished chars are returned through element 0 of the accumulator array.
                accumulator[0] = new String(chars);
                return;
            }
            // Reached only after a failure inside the decode block; the cause is rethrown when
            // present so callers see the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds 1 - 4 * tableIndex bytes: the first is base * 3 + 112, and each later byte subtracts
     * the next dataC entry from the previous one. Example: tableIndex -2 gives 9 bytes read from 8
     * deltas.
     */
    private static String decodeString(int base, int tableIndex, int dataIndex) {
        byte[] data = dataC;
        int value = base * 3 + 112;
        int index = 4 - dataIndex * 3;
        int scaled = tableIndex * 4;
        byte[] chars = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (data == null) {
            position = 0;
            index++;
            value += -last;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            if (position == last) {
                // The deprecated String(byte[], int) constructor puts 0 in each char's high byte,
                // so every char is its byte's unsigned value.
                return new String(chars, 0);
            }
            position++;
            int delta = -data[index];
            index++;
            value += delta;
        }
    }

    private static void decodeStringA(short count, short dataIndex, byte decodeMod, Object[] accumulator) {
        byte[] data = dataA;
        // Builds 1 - 4 * count bytes: the first is 111 - decodeMod, and each later byte is the
        // previous one minus the next dataA delta, read from dataIndex * 3 + 4 onward.
        int value = 111 - decodeMod;
        int scaled = count * 4;
        int running = dataIndex * 3 + 4;
        byte[] chars = new byte[1 - scaled];
        int last = 0 - scaled;
        fill: {
            int delta;
            int position;
            int next;
            if (data == null) {
                delta = last;
                position = running;
                next = 0;
            } else {
                int i = 0;
                chars[i] = (byte) value;
                next = i + 1;
                if (i == last) {
                    break fill;
                }
                delta = data[running];
                position = running;
                running = value;
            }
            while (true) {
                position++;
                int i = next;
                running += -delta;
                chars[i] = (byte) running;
                next = i + 1;
                if (i == last) {
                    break;
                }
                delta = data[position];
            }
        }
        accumulator[0] = new String(chars, 0);
    }

    private static void decodeStringC(short count, int decodeMod, int i, Object[] accumulator) {
        // Reads deltas from index 40 - 36 * i onward; output length is 37 - 36 * count, the first
        // byte is 105 - 29 * decodeMod, and each later byte adds the next dataD entry minus 1.
        int index = 40 - i * 36;
        byte[] data = dataD;
        int value = 105 - decodeMod * 29;
        int scaled = count * 36;
        byte[] chars = new byte[37 - scaled];
        int last = 36 - scaled;
        int position;
        if (data == null) {
            position = -1;
            value = last + value - 1;
            index++;
        } else {
            position = -1;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                accumulator[0] = new String(chars, 0);
                return;
            }
            value = value + data[index] - 1;
            index++;
        }
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable leave the method without
     * being declared; callers write throw rethrow(...) so the compiler sees that the call never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
