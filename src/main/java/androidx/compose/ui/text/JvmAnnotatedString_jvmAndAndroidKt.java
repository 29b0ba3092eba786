/*
 * Rebuilds an AnnotatedString by cutting its text at every annotation start and end, passing each
 * neighbouring pair of cut points to a caller-supplied function, and joining the returned pieces
 * into the new text. A segment builder records where each original cut point lands in the new
 * text, and every annotation range is then remapped through it. On the indexed path, each step
 * first compares a stored clock tick with the current elapsed time, held in reflectively looked-up
 * static fields. When the tick is stale, the step refreshes a shared state array, and it continues
 * only when two integers in that state agree. Names for those fields, a class and a method come
 * from two byte-delta decoders, and any failure is rethrown as-is.
 */
package androidx.compose.ui.text;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.RandomAccess;
import java.util.SortedSet;
import java.util.TreeSet;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import typeadapters.OffsetMapping;
import kotlin.jvm.internal.Ref;
import typeadapters.RangeChecks;
import app.fetch.ReflectionCache;
import typeadapters.SegmentBuilder;
import typeadapters.SegmentBuilders;
import kotlin.collections.SlidingWindowKt;
import kotlin.collections.MovingSubList;
import kotlin.Unit;

public final class JvmAnnotatedString_jvmAndAndroidKt {
    /**
     * Delta tables read by decodeStringA and decodeStringB; the static initializer assigns both
     * before any decode runs.
     */
    private static final byte[] encodedBytesA;
    private static final byte[] encodedBytesB;
    private static final int encodedOffset = 56;
    /**
     * Only its low two bits are used, as the position key for the class-name decode in transform.
     */
    private static final int encodedShift = 165;

    static {
        byte[] emptyA = new byte[0];
        encodedBytesA = emptyA;
        byte[] emptyB = new byte[0];
        encodedBytesB = emptyB;
    }

    /**
     * Calls function32 with the full text and the start and end of each segment, and uses the
     * concatenation of its results as the new text. For example, text "abcdef" with one annotation
     * [2,4) gives segments (0,2), (2,4) and (4,6). If every call returns its slice twice, the
     * pieces have lengths 4, 4 and 4, the new text has length 12, and the annotation becomes
     * [4,8).
     */
    public static final AnnotatedString transform(AnnotatedString annotatedString,
            Function3<? super String, ? super Integer, ? super Integer, String> function32) {
        try {
            // Seeding 0 and the text length makes the segments cover the whole text even when
            // there are no annotations. The TreeSet sorts the cut points and drops duplicates, so
            // an annotation starting at 0 or ending at the text end adds no empty segment. Empty
            // text leaves the single point {0}, so no window forms and the result text stays "".
            Integer[] bounds = new Integer[2];
            Integer rangeStart = bounds[0] = 0;
            bounds[1] = annotatedString.getText().length();
            Intrinsics.checkNotNullParameter(bounds, "");
            TreeSet treeSet = (TreeSet) ArraysKt.toCollection(bounds, (Collection) new TreeSet());
            collectRangeTransitions(annotatedString.getAnnotations$ui_text(), (SortedSet) treeSet);
            // The lambda reassigns the accumulated output, so it is held in a Ref shared by every
            // window call.
            final Ref.ObjectRef holder = new Ref.ObjectRef<>();
            holder.element = "";
            final SegmentBuilder segmentBuilder = SegmentBuilders.create();
            // Maps original offset 0 to output offset 0 before any segment is appended.
            segmentBuilder.mark(0, 0);
            Iterable iterable = (Iterable) treeSet;
            Function1 windowAction = (Function1<List, Unit>) window -> transform$lambda$0(holder, function32,
                    annotatedString, segmentBuilder, window);
            Intrinsics.checkNotNullParameter(iterable, "");
            Intrinsics.checkNotNullParameter(windowAction, "");
            // Validates the window shape used by both paths: two cut points per window, advancing
            // by one.
            SlidingWindowKt.checkWindowSizeStep(2, 1);
            // Random-access lists are walked by index through one reusable MovingSubList view; any
            // other iterable goes through windowedIterator below.
            if (iterable instanceof RandomAccess && iterable instanceof List) {
                List list = (List) iterable;
                int size = list.size();
                AbstractCollection results = new ArrayList<>(size);
                MovingSubList listWindow = new MovingSubList<>(list);
                int index = 0;
                while (index >= 0 && index < size) {
                    // Stops once fewer than two cut points remain, so a trailing partial window is
                    // never passed to the action.
                    int windowSize = RangesKt.coerceAtMost(2, size - index);
                    if (windowSize < 2) {
                        break;
                    }
                    int windowEnd = windowSize + index;
                    // Ensures index..windowEnd lies inside the underlying list before the view is
                    // moved there.
                    RangeChecks.instance.check(index, windowEnd, listWindow.list.size());
                    // Integrity check: compare the stored clock tick with the current clock and refresh the check state.
                    Object tickField = ReflectionCache.getCached(895416910);
                    // On a cache miss, the field is looked up with a decoded name plus arguments
                    // derived from platform calls on fixed inputs; later steps reuse the cached
                    // result.
                    if (tickField == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        int selector = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5;
                        char key = (char) (22773 - (android.os.Process.myTid() >> 22));
                        int offset = 225 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte zero = (byte) 0;
                        byte zero2 = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeStringA(zero, zero2, (byte) zero2, nameOut);
                        tickField = ReflectionCache.lookup(selector, key, offset, 1493080791, false, (String) nameOut[0],
                                null);
                    }
                    // The stored tick is a static long; the current time comes from
                    // SystemClock.elapsedRealtime, called reflectively.
                    long storedTick = ((Field) tickField).getLong(null);
                    long now = ((Long) Class.forName("android.os.SystemClock")
                            .getDeclaredMethod("elapsedRealtime").invoke(null)).longValue();
                    Object timeField = ReflectionCache.getCached(924969582);
                    if (timeField == null) {
                        int selector = 5 - View.combineMeasuredStates(0, 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char key = (char) (22773 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        int offset = 225 - View.resolveSize(0, 0);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeStringA(zero, (byte) (zero | 0x20), zero, nameOut);
                        timeField = ReflectionCache.lookup(selector, key, offset, 1518439159, false, (String) nameOut[0],
                                null);
                    }
                    Object[] state;
                    // The shift pair keeps only the low 12 bits of the stored time t, so the test
                    // holds exactly while now lies in [t, t + 4096). For example, with t = 10000
                    // and tick 10000 >> 12 = 2: at now = 12000, (12000 - 1808) >> 12 = 2 matches;
                    // at now = 14288, the result is 3 and the state is rebuilt.
                    if (storedTick == now - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
                        Object stateField = ReflectionCache.getCached(922199019);
                        if (stateField == null) {
                            int selector = -16777211 - Color.rgb(0, 0, 0);
                            char key = (char) (ExpandableListView.getPackedPositionType(0L) + 22773);
                            int offset = View.MeasureSpec.getSize(0) + 225;
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeStringA(zero, (byte) (zero | 0x1d), zero, nameOut);
                            stateField = ReflectionCache.lookup(selector, key, offset, 1532478322, false,
                                    (String) nameOut[0], null);
                        }
                        // While the tick is fresh, the cached state is copied into new single-int
                        // cells, so later writes to slot 4 do not touch the cached array.
                        Object[] cached = (Object[]) ((Field) stateField).get(null);
                        state = new Object[5];
                        int[] first = (int[]) (state[0] = new int[1]);
                        int[] second = (int[]) (state[3] = new int[1]);
                        state[4] = new int[1];
                        int firstValue = ((int[]) cached[0])[0];
                        int secondValue = ((int[]) cached[3])[0];
                        String[] messages = (String[]) cached[1];
                        Object[] extras = (Object[]) cached[2];
                        first[0] = firstValue;
                        second[0] = secondValue;
                        state[1] = messages;
                        state[2] = extras;
                        int nextInt = new Random().nextInt();
                        // Slot 4 gets a fresh value: a random int is mixed with constants, then
                        // put through the xorshift steps 13, 17 and 5.
                        int mixed = 1736581286 + (~(nextInt | 0xe53008ea) | 0xc7c82d80) * -465
                                + (0xe53008ea | ~(0xc7c82d80 | nextInt)) * 930 + (nextInt | 0xe7f82dea) * 465
                                - 858338729;
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) state[4])[0] = folded ^ folded << 5;
                    } else {
                        // When the tick is stale, the current application context is fetched
                        // through ActivityThread. A ContextWrapper with no base context is
                        // replaced by null; otherwise its application context is used.
                        Context context = (Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null);
                        if (context != null) {
                            if (context instanceof ContextWrapper
                                    && ((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                            } else {
                                context = context.getApplicationContext();
                            }
                        }
                        byte keyByte;
                        byte keyByte2;
                        byte keyByte3;
                        try {
                            // Arguments are, in order, the context, the window index, the range
                            // start and a constant, matching the (Context, int, int, int)
                            // signature looked up below.
                            Object[] args = new Object[4];
                            args[3] = -858338729;
                            args[2] = rangeStart;
                            args[1] = index;
                            args[0] = context;
                            byte shiftByte = (byte) (encodedShift & 3);
                            byte shiftByte2 = (byte) shiftByte;
                            Object[] classNameOut = new Object[1];
                            decodeStringB(shiftByte, shiftByte2, (byte) shiftByte2, classNameOut);
                            Class<?> checkClass = Class.forName((String) classNameOut[0]);
                            keyByte = (byte) 0;
                            keyByte2 = (byte) keyByte;
                            keyByte3 = (byte) keyByte2;
                            Object[] methodNameOut = new Object[1];
                            decodeStringB(keyByte, keyByte2, keyByte3, methodNameOut);
                            state = (Object[]) checkClass.getMethod((String) methodNameOut[0], Context.class, int.class,
                                    int.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The new state is published in the shared static field so that fresh-tick
                        // steps can copy it.
                        Object stateField = ReflectionCache.getCached(922199019);
                        if (stateField == null) {
                            int selector = Color.rgb(0, 0, 0) + 16777221;
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char key = (char) (22774
                                    - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
                            int offset = 224 - MotionEvent.axisFromString("");
                            Object[] nameOut = new Object[1];
                            decodeStringA(keyByte, (byte) (keyByte | 0x1d), keyByte, nameOut);
                            stateField = ReflectionCache.lookup(selector, key, offset, 1532478322, false,
                                    (String) nameOut[0], null);
                        }
                        ((Field) stateField).set(null, state);
                        long elapsed;
                        try {
                            elapsed = ((Long) Class.forName("android.os.SystemClock")
                                    .getDeclaredMethod("elapsedRealtime").invoke(null)).longValue();
                        } catch (Exception e) {
                            // A failure to read the clock is turned into an unchecked
                            // RuntimeException.
                            throw new RuntimeException();
                        }
                        // Storing the time and then its tick (elapsed >> 12) makes the comparison
                        // above hold for the next 4096 ms.
                        Long elapsedBoxed = elapsed;
                        Object timeFieldToStore = ReflectionCache.getCached(924969582);
                        if (timeFieldToStore == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            int selector = 5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 22773);
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int offset = 226 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                            Object[] nameOut = new Object[1];
                            decodeStringA(keyByte, (byte) (keyByte | 0x20), keyByte, nameOut);
                            timeFieldToStore = ReflectionCache.lookup(selector, key, offset, 1518439159, false,
                                    (String) nameOut[0], null);
                        }
                        ((Field) timeFieldToStore).set(null, elapsedBoxed);
                        Long tick = elapsed >> 12;
                        Object tickFieldToStore = ReflectionCache.getCached(895416910);
                        if (tickFieldToStore == null) {
                            int selector = ImageFormat.getBitsPerPixel(0) + 6;
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char key = (char) (22774
                                    - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int offset = 226 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            Object[] nameOut = new Object[1];
                            decodeStringA(keyByte, keyByte2, keyByte3, nameOut);
                            tickFieldToStore = ReflectionCache.lookup(selector, key, offset, 1493080791, false,
                                    (String) nameOut[0], null);
                        }
                        ((Field) tickFieldToStore).set(null, tick);
                    }
                    int expected = ((int[]) state[3])[0];
                    // The window is processed only when slot 0 equals slot 3 of the state.
                    if (((int[]) state[0])[0] == expected) {
                        Object[] refreshed = new Object[5];
                        int[] first = (int[]) (refreshed[0] = new int[1]);
                        int[] second = (int[]) (refreshed[3] = new int[1]);
                        refreshed[4] = new int[1];
                        int salt = ((int[]) state[4])[0];
                        int firstValue = ((int[]) state[0])[0];
                        int secondValue = ((int[]) state[3])[0];
                        String[] messages = (String[]) state[1];
                        Object[] extras = (Object[]) state[2];
                        first[0] = firstValue;
                        second[0] = secondValue;
                        refreshed[1] = messages;
                        refreshed[2] = extras;
                        // A new slot-4 value is derived from the current salt and the elapsed
                        // time, using the same xorshift steps as the fresh-tick path.
                        int uptime = (int) SystemClock.elapsedRealtime();
                        int inverted = ~uptime;
                        int mixed = salt + (-480255591 + (uptime | 0xbc4c577) * 140
                                + (~(0xbc4c577 | inverted) | 0x10231080) * -280
                                + (~(uptime | 0xefdcef7f) | (~(0x11a315f2 | inverted) | 0xa44c005)) * 140);
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) refreshed[4])[0] = folded ^ folded << 5;
                        // Moves the shared view onto the current pair of cut points just before
                        // the action reads it.
                        listWindow.start = index;
                        listWindow.end = windowEnd - index;
                        results.add(windowAction.invoke(listWindow));
                        index++;
                        continue;
                    }
                    // When the slots disagree, the state's messages are gathered into a list and
                    // the loop ends by throwing.
                    List messageList = new ArrayList<>();
                    String[] messages = (String[]) state[1];
                    if (messages != null) {
                        for (int i = 0; i < messages.length; i++) {
                            messageList.add(messages[i]);
                        }
                    }
                    throw null;
                }
            } else {
                AbstractCollection results = new ArrayList<>();
                // With partial windows off and the buffer reused, the same list object may be
                // passed on every call; the action reads both values immediately and keeps no
                // reference to it.
                Iterator windows = SlidingWindowKt.windowedIterator(iterable.iterator(), 2, 1, false, true);
                while (windows.hasNext()) {
                    results.add(windowAction.invoke((List) windows.next()));
                }
            }
            // Every annotation start and end was a cut point that the segment builder recorded, so
            // each maps to an exact offset in the new text. A null annotation list stays null.
            OffsetMapping offsetMapping = segmentBuilder;
            List annotations = annotatedString.getAnnotations$ui_text();
            List mappedAnnotations;
            if (annotations != null) {
                ArrayList mapped = new ArrayList<>(annotations.size());
                int size = annotations.size();
                for (int i = 0; i < size; i++) {
                    AnnotatedString.Range range = (AnnotatedString.Range) annotations.get(i);
                    mapped.add(new AnnotatedString.Range<>(range.getItem(), offsetMapping.map(range.getStart()),
                            offsetMapping.map(range.getEnd())));
                }
                mappedAnnotations = mapped;
            } else {
                mappedAnnotations = null;
            }
            return new AnnotatedString(mappedAnnotations, (String) holder.element);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked exceptions from the
            // reflective calls.
            throw rethrow(thrown);
        }
    }

    /**
     * Appends function32's result for one segment, then records that original offset end now maps
     * to the output length. Continuing the example, the window (2,4) makes the output length grow
     * from 4 to 8, so original offset 4 maps to 8.
     */
    static final Unit transform$lambda$0(Ref.ObjectRef holder, Function3 function32, AnnotatedString annotatedString, SegmentBuilder segmentBuilder, List list) {
        int start = ((Number) list.get(0)).intValue();
        int end = ((Number) list.get(1)).intValue();
        holder.element = ((String) holder.element) + (String) function32.invoke(annotatedString.getText(), Integer.valueOf(start), Integer.valueOf(end));
        segmentBuilder.append(end, ((String) holder.element).length());
        return Unit.INSTANCE;
    }

    /**
     * Adds each range's start and end to the set; repeated offsets collapse into one, and a null
     * list adds nothing.
     */
    private static final void collectRangeTransitions(List<? extends AnnotatedString.Range<?>> list, SortedSet<Integer> sortedSet) {
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                AnnotatedString.Range<?> range = list.get(i);
                sortedSet.add(Integer.valueOf(range.getStart()));
                sortedSet.add(Integer.valueOf(range.getEnd()));
            }
        }
    }

    /**
     * Builds a string one char at a time: the first value is valueKey + 79, and each next value
     * adds the following byte of encodedBytesA, read from offset offsetKey * 2 + 4. The output
     * length is 1 - 3 * lengthKey, so lengthKey must be zero or negative; a positive key gives a
     * negative array size. Each byte becomes a char with a zero high byte.
     */
    private static void decodeStringA(byte lengthKey, byte valueKey, short offsetKey, Object[] out) {
        byte[] source = encodedBytesA;
        int count = lengthKey * 3;
        int value = valueKey + 79;
        int position = offsetKey * 2 + 4;
        byte[] decoded = new byte[1 - count];
        int last = 0 - count;
        int index = 0;
        if (source == null) {
            position++;
            value = last + value;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (index == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    /**
     * Works like decodeStringA, with different parameters. Reading starts at 8 - 4 * positionKey,
     * the first value is valueKey * 12 + 108, each next value adds the next delta minus 2, and the
     * output has lengthKey * 4 + 1 chars. With lengthKey 0, only the first value is emitted.
     */
    private static void decodeStringB(byte positionKey, int valueKey, short lengthKey, Object[] out) {
        byte[] source = encodedBytesB;
        int position = 8 - positionKey * 4;
        int value = valueKey * 12 + 108;
        int last = lengthKey * 4;
        byte[] decoded = new byte[last + 1];
        decode: {
            int delta;
            int index;
            if (source == null) {
                delta = position;
                index = 0;
            } else {
                decoded[0] = (byte) value;
                index = 1;
                if (last == 0) {
                    break decode;
                }
                delta = source[position];
            }
            while (true) {
                position++;
                value = value + delta - 2;
                int current = index;
                decoded[current] = (byte) value;
                index = current + 1;
                if (current == last) {
                    break;
                }
                delta = source[position];
            }
        }
        out[0] = new String(decoded, 0);
    }

    /**
     * The cast to T is unchecked, so any Throwable, checked ones included, leaves this method
     * unchanged. The RuntimeException return type lets callers write throw rethrow(t) as a
     * terminating statement, although the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
