/*
 * Holds an id, a tag id, a thread id and an active flag, and every accessor also advances two
 * static counters that all instances share. Before getThreadId returns its field, it runs a check
 * gated by a stamp. It compares a stored stamp with a freshly fetched one and copies the cached
 * five-slot state array while they agree. Otherwise it rebuilds that array through a reflectively
 * loaded method and writes new stamps. The class, method and field names for this work are
 * produced at runtime by decodeString and three table decoders, and reflective lookups go through
 * ReflectionCache. Checked throwables leave through rethrow without being wrapped.
 */
package com.fennolin.podchat.cachemodel;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.fetch.CharIntRecord;
import app.fetch.ReflectionCache;

/**
 * Instances carry only the four value fields; every other field is static, so its state is shared
 * by all instances.
 */
public class CacheTagParticipantVO {

    /**
     * Fallback source of 16-bit code units for decodeString, read when payloadBytes is null; each
     * entry is XORed with the long constant 0xdddcba286f2766a5L before use.
     */
    private static short[] shortTable;

    /**
     * Byte source that decodeString prefers over shortTable whenever it is non-null; it is also
     * indexed directly to read a string's length.
     */
    private static byte[] payloadBytes = new byte[]{};

    /**
     * Counters stepped modulo 128 inside decodeString; their parity selects between branches in
     * its loops.
     */
    private static int cursorLow = 0;
    private static int cursorHigh = 1;

    /**
     * XORed with the long constant and truncated to int, this gives the base offset added to start
     * when indexing the tables; it is also the second argument of the index lookup.
     */
    private static int seedKey = -1272597109;

    /**
     * Passed unchanged as the third argument of the reflective append call that produces each
     * decoded string's first character.
     */
    private static int keyMask = 1917340705;
    /**
     * Second argument of the length lookup; XORed with the long constant, it is also the amount
     * added to a length read from the tables.
     */
    private static int offsetKey = 1864853186;

    /**
     * Each accessor adds a fixed step to one of these counters and stores the result modulo 128 in
     * the other, so starting from 0 and 1 both stay in 0..127.
     */
    private static int guardIndex = 0;
    private static int guardSlot = 1;

    /**
     * Running-difference table for decodeFromTableA; element 3 also serves as the size argument
     * when the stamp field's name is decoded.
     */
    private static final byte[] tableA = new byte[]{};
    private static final int sizeB = 123;

    /**
     * Table for decodeFromTableD; elements 65 and 73 also supply the base, size and position
     * arguments for the loader class and method names.
     */
    private static final byte[] tableD = new byte[]{};
    private static final int sizeE = 89;

    /**
     * Delta table that decodeFromKeyTable reads from index position*3+4 onward.
     */
    private static final byte[] keyTableC = {};
    private static final int seedF = 157;

    private Long id;

    private Long tagId;
    /**
     * Value that getThreadId returns only after its state check has run.
     */
    private Long threadId;

    private boolean active;

    /**
     * Returns id while stepping the shared counters: guardSlot is set to (guardIndex + 35) % 128
     * and then overwritten with (guardIndex + 111) % 128, so only the second value persists.
     */
    public Long getId() {
        int zero = 2 % 2;
        int index = guardIndex;
        int step = index + 35;
        guardSlot = step % 128;
        int parity = step % 2;
        Long id = this.id;
        int nextStep = index + 111;
        guardSlot = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return id;
    }

    /**
     * guardIndex becomes (guardSlot + 45) % 128, and guardSlot then becomes that value plus 95,
     * modulo 128; for example, guardSlot 1 gives guardIndex 46 and then guardSlot 13.
     */
    public void setId(Long id) {
        int zero = 2 % 2;
        int step = guardSlot + 45;
        int index = guardIndex = step % 128;
        int parity = step % 2;
        this.id = id;
        int nextStep = index + 95;
        guardSlot = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 70 / 0;
        }
    }

    /**
     * Both writes start from the same guardSlot, so guardIndex ends as (guardSlot + 25) % 128 and
     * guardSlot itself is not changed.
     */
    public Long getTagId() {
        int zero = 2 % 2;
        int slot = guardSlot;
        int step = slot + 63;
        guardIndex = step % 128;
        int parity = step % 2;
        Long tagId = this.tagId;
        int nextStep = slot + 25;
        guardIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return tagId;
    }

    /**
     * Sets guardIndex to (guardSlot + 11) % 128 before storing tagId; guardSlot keeps its value.
     */
    public void setTagId(Long tagId) {
        int zero = 2 % 2;
        int step = guardSlot + 11;
        guardIndex = step % 128;
        int parity = step % 2;
        this.tagId = tagId;
        if (parity != 0) {
            int trap = 65 / 0;
        }
    }

    /**
     * guardSlot ends as (guardIndex + 75) % 128; the earlier assignment from index + 99 is
     * overwritten before the value is returned.
     */
    public boolean isActive() {
        int zero = 2 % 2;
        int index = guardIndex;
        int step = index + 99;
        guardSlot = step % 128;
        int parity = step % 2;
        boolean active = this.active;
        int nextStep = index + 75;
        guardSlot = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return active;
    }

    /**
     * guardSlot ends as (guardIndex + 13) % 128, so 0 gives 13; guardIndex is read but not
     * written.
     */
    public void setActive(boolean active) {
        int zero = 2 % 2;
        int index = guardIndex;
        int step = index + 1;
        guardSlot = step % 128;
        int parity = step % 2;
        this.active = active;
        int nextStep = index + 13;
        guardSlot = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Runs the stamp check on shared static state and then returns threadId. A stored stamp field
     * is compared with a value from a reflectively invoked static method. The cached state is
     * copied when they agree, or rebuilt and re-stamped when they do not. Afterwards slots 0 and 3
     * of the resulting state are compared. Any throwable, including checked ones from reflection,
     * is passed to rethrow unchanged.
     */
    public Long getThreadId() {
        try {
            int zero = 2 % 2;
            // Looks up the stamp Field by its numeric id; if the lookup yields null, the Field is
            // created from a name decoded out of tableA. The same id is used again when the
            // rebuild branch writes a new stamp.
            Object stampField = ReflectionCache.seedCounter(895416910);
            if (stampField == null) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int kind = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                char salt = (char) (22773 - Drawable.resolveOpacity(0, 0));
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int slot = 225 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                byte start = (byte) 0;
                byte count = (byte) tableA[3];
                Object[] nameOut = new Object[1];
                decodeFromTableA(start, count, start, nameOut);
                stampField = ReflectionCache.createSeedCounter(kind, salt, slot, 1493080791, false, (String) nameOut[0], null);
            }
            // getLong(null) reads a static field; after a rebuild, this holds freshStamp >> 12 as
            // written at the end of that branch.
            long storedStamp = ((Field) stampField).getLong(null);
            int classStart = View.combineMeasuredStates(0, 0) + 620571858;
            short classAddend = (short) (8 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            byte classMask = (byte) (TextUtils.indexOf("", '0') + 1);
            int classKey = (android.os.Process.myTid() >> 22) - 493824547;
            int classLengthKey = (ViewConfiguration.getTapTimeout() >> 16) - 104;
            Object[] classNameOut = new Object[1];
            // Decodes the name of the class that holds the current-stamp method; the string comes
            // back through the one-element out array.
            decodeString(classStart, classAddend, classMask, classKey, classLengthKey, classNameOut);
            Class<?> stampSourceClass = Class.forName((String) classNameOut[0]);
            int methodStart = 603794664 - Color.rgb(0, 0, 0);
            short methodAddend = (short) (TextUtils.indexOf("", '0', 0) - 35);
            byte methodMask = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
            float minVolume = AudioTrack.getMinVolume();
            int methodKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 493824543;
            int methodLengthKey = Color.argb(0, 0, 0, 0) - 104;
            Object[] methodNameOut = new Object[1];
            decodeString(methodStart, methodAddend, methodMask, methodKey, methodLengthKey, methodNameOut);
            // getDeclaredMethod finds only methods declared on that class itself; the no-argument
            // static method's Long result is unboxed as currentStamp.
            long currentStamp = ((Long) stampSourceClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
            // Field holding the full stamp from the last rebuild; only its low 12 bits take part
            // in the comparison below.
            Object maskField = ReflectionCache.seedCounter(924969582);
            if (maskField == null) {
                int kind = (android.os.Process.myTid() >> 22) + 5;
                char salt = (char) (22773 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                int slot = 225 - (ViewConfiguration.getPressedStateDuration() >> 16);
                byte start = (byte) 0;
                byte count = (byte) start;
                Object[] nameOut = new Object[1];
                // With size 0, decodeFromTableA produces a one-character name here.
                decodeFromTableA(start, count, (byte) count, nameOut);
                maskField = ReflectionCache.createSeedCounter(kind, salt, slot, 1518439159, false, (String) nameOut[0], null);
            }
            // Because shifts bind looser than minus, the test below is storedStamp ==
            // (currentStamp - low12(mask)) >> 12. Take a rebuild at freshStamp 8200: the mask
            // holds 8200 (low 12 bits 8) and the stamp holds 2. A later currentStamp of 12295
            // gives (12295 - 8) >> 12 = 2, so the state is reused. A value of 12296 gives 3 and
            // forces a rebuild, so reuse covers 4096 units starting at the rebuild.
            Object[] state;
            // Reuse the cached state while the stored stamp still matches, otherwise rebuild it.
            if (storedStamp == currentStamp - (((Field) maskField).getLong(null) << 52 >>> 52) >> 12) {
                // State Field that this branch shares with the rebuild branch through id
                // 922199019; its value is the Object[] stored by the last rebuild.
                Object stateField = ReflectionCache.seedCounter(922199019);
                if (stateField == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int kind = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5;
                    float length = PointF.length(0.0F, 0.0F);
                    char salt = (char) (22773 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                    int slot = Color.rgb(0, 0, 0) + 16777441;
                    byte start = (byte) 0;
                    byte count = (byte) (start + 3);
                    Object[] nameOut = new Object[1];
                    // The size argument count - 3 is 0, so this is also a one-character name; base
                    // 3 lowers its first byte by 3 compared with the mask field's name.
                    decodeFromTableA(start, count, (byte) (count - 3), nameOut);
                    stateField = ReflectionCache.createSeedCounter(kind, salt, slot, 1532478322, false, (String) nameOut[0], null);
                }
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                // Copies the cached state into a new five-slot array. Slots 0, 3 and 4 get fresh
                // int[1] holders, so later writes to them leave the cached array untouched. The
                // String[] in slot 1 and the Object[] in slot 2 are shared references.
                state = new Object[5];
                int[] first = (int[]) (state[0] = new int[1]);
                int[] fourth = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int cachedFirst = ((int[]) cached[0])[0];
                int cachedFourth = ((int[]) cached[3])[0];
                String[] cachedNames = (String[]) cached[1];
                Object[] cachedExtras = (Object[]) cached[2];
                first[0] = cachedFirst;
                fourth[0] = cachedFourth;
                state[1] = cachedNames;
                state[2] = cachedExtras;
                // Slot 4 is seeded from the JVM's maxMemory, not from the cached slot 4. The value
                // is mixed with fixed constants and then passed through one xorshift32 step with
                // shifts 13, 17 and 5.
                int maxMemory = (int) Runtime.getRuntime().maxMemory();
                int inverted = ~maxMemory;
                int mixed = -1117993427 + (~(0xf6052210 | inverted) | 0x2762b959) * -328 + (maxMemory | 0x2762b959) * 164
                        + (~(maxMemory | 0x9faddef) | 0x26002010 | ~(inverted | 0xf767bb59)) * 164 - 1803997099;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                // Rebuild path: decodes a class name and a static no-argument method name, then
                // invokes that method to obtain a Context.
                int contextClassStart = (ViewConfiguration.getWindowTouchSlop() >> 8) + 620571895;
                short contextClassAddend = (short) (-5 - View.combineMeasuredStates(0, 0));
                byte contextClassMask = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int contextClassKey = TextUtils.getOffsetBefore("", 0) - 493824547;
                int contextClassLengthKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 104;
                Object[] contextClassOut = new Object[1];
                decodeString(contextClassStart, contextClassAddend, contextClassMask, contextClassKey, contextClassLengthKey, contextClassOut);
                Class<?> contextSourceClass = Class.forName((String) contextClassOut[0]);
                int contextMethodStart = 620571921 - TextUtils.getCapsMode("", 0, 0);
                short contextMethodAddend = (short) (TextUtils.getOffsetBefore("", 0) - 81);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                byte contextMethodMask = (byte) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                int contextMethodKey = Color.rgb(0, 0, 0) - 477047329;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int contextMethodLengthKey = -104 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] contextMethodOut = new Object[1];
                decodeString(contextMethodStart, contextMethodAddend, contextMethodMask, contextMethodKey, contextMethodLengthKey, contextMethodOut);
                Context context = (Context) contextSourceClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                // A ContextWrapper whose base context is null turns into null, any other non-null
                // context is replaced by its application context, and a null result stays null.
                if (context != null) {
                    if (context instanceof ContextWrapper) {
                        int step = guardSlot + 9;
                        guardIndex = step % 128;
                        if (step % 2 != 0) {
                            Context baseContext = ((ContextWrapper) context).getBaseContext();
                            int trap = 62 / 0;
                            if (baseContext != null) {
                                context = context.getApplicationContext();
                            } else {
                                context = null;
                            }
                        } else if (((ContextWrapper) context).getBaseContext() != null) {
                            context = context.getApplicationContext();
                        } else {
                            context = null;
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                // Decodes a class and a static method that takes one Object, then calls it on this
                // instance; its Integer result becomes the loader's second argument.
                int hashClassStart = 620571939 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                short hashClassAddend = (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 89);
                byte hashClassMask = (byte) Color.blue(0);
                int hashClassKey = -493824539 - TextUtils.lastIndexOf("", '0');
                int hashClassLengthKey = -104 - KeyEvent.keyCodeFromString("");
                Object[] hashClassOut = new Object[1];
                decodeString(hashClassStart, hashClassAddend, hashClassMask, hashClassKey, hashClassLengthKey, hashClassOut);
                Class<?> hashSourceClass = Class.forName((String) hashClassOut[0]);
                int hashMethodStart = 620571955 - ExpandableListView.getPackedPositionGroup(0L);
                short hashMethodAddend = (short) (121 - TextUtils.indexOf("", '0', 0, 0));
                byte hashMethodMask = (byte) (android.os.Process.myTid() >> 22);
                int hashMethodKey = -493824539 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float length = PointF.length(0.0F, 0.0F);
                int hashMethodLengthKey = -104 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                Object[] hashMethodOut = new Object[1];
                decodeString(hashMethodStart, hashMethodAddend, hashMethodMask, hashMethodKey, hashMethodLengthKey, hashMethodOut);
                int hash = ((Integer) hashSourceClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
                int counterStep = guardSlot + 27;
                guardIndex = counterStep % 128;
                int counterParity = counterStep % 2;
                try {
                    // Loader arguments in parameter order: the resolved Context (possibly null),
                    // the hash, 0, and a fixed int that also appears in the reuse path's seed
                    // mixing.
                    Object[] arguments = new Object[4];
                    arguments[3] = -1803997099;
                    arguments[2] = 0;
                    arguments[1] = hash;
                    arguments[0] = context;
                    byte[] table = tableD;
                    // tableD[65] and tableD[73] swap roles between the two decodes: the first uses
                    // 65 as base and position and 73 as size, the second the reverse.
                    byte loaderBase = table[65];
                    byte loaderSize = (byte) table[73];
                    Object[] loaderClassOut = new Object[1];
                    decodeFromTableD((byte) loaderBase, loaderSize, (byte) loaderBase, loaderClassOut);
                    Class<?> loaderClass = Class.forName((String) loaderClassOut[0]);
                    byte loaderMethodBase = table[73];
                    byte loaderMethodSize = (byte) table[65];
                    Object[] loaderMethodOut = new Object[1];
                    decodeFromTableD((byte) loaderMethodBase, loaderMethodSize, (byte) loaderMethodBase, loaderMethodOut);
                    // The loader is a static (Context, int, int, int) method whose Object[] result
                    // replaces state; it must follow the five-slot layout read further down, with
                    // int[1] holders in slots 0, 3 and 4.
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodOut[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException, so
                    // the cause is rethrown when present to surface the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the new state in the same static field that the reuse path reads, before
                // either stamp is renewed.
                Object stateField = ReflectionCache.seedCounter(922199019);
                if (stateField == null) {
                    int kind = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                    char salt = (char) (22773 - (android.os.Process.myPid() >> 22));
                    int slot = Color.argb(0, 0, 0, 0) + 225;
                    byte start = (byte) 0;
                    byte count = (byte) (start + 3);
                    Object[] nameOut = new Object[1];
                    decodeFromTableA(start, count, (byte) (count - 3), nameOut);
                    stateField = ReflectionCache.createSeedCounter(kind, salt, slot, 1532478322, false, (String) nameOut[0], null);
                }
                ((Field) stateField).set(null, state);
                // Fetches a fresh stamp the same way currentStamp was obtained; any Exception here
                // is replaced by a RuntimeException that carries no message or cause.
                long freshStamp;
                try {
                    int stampClassStart = 620571858 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    short stampClassAddend = (short) (8 - ExpandableListView.getPackedPositionGroup(0L));
                    byte stampClassMask = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int stampClassKey = ExpandableListView.getPackedPositionChild(0L) - 493824546;
                    int stampClassLengthKey = (ViewConfiguration.getPressedStateDuration() >> 16) - 104;
                    Object[] stampClassOut = new Object[1];
                    decodeString(stampClassStart, stampClassAddend, stampClassMask, stampClassKey, stampClassLengthKey, stampClassOut);
                    Class<?> freshStampClass = Class.forName((String) stampClassOut[0]);
                    int stampMethodStart = 620571880 - (android.os.Process.myPid() >> 22);
                    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    short stampMethodAddend = (short) (-36
                            - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1));
                    byte stampMethodMask = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int stampMethodKey = MotionEvent.axisFromString("") - 493824542;
                    int stampMethodLengthKey = -104 - KeyEvent.getDeadChar(0, 0);
                    Object[] stampMethodOut = new Object[1];
                    decodeString(stampMethodStart, stampMethodAddend, stampMethodMask, stampMethodKey, stampMethodLengthKey, stampMethodOut);
                    freshStamp = ((Long) freshStampClass.getDeclaredMethod((String) stampMethodOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The full fresh stamp goes into the mask field, boxed as a Long so that Field.set
                // can unbox it into a long field.
                Long boxedStamp = freshStamp;
                Object maskTarget = ReflectionCache.seedCounter(924969582);
                if (maskTarget == null) {
                    int kind = TextUtils.lastIndexOf("", '0') + 6;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char salt = (char) (22774 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    int slot = Color.argb(0, 0, 0, 0) + 225;
                    byte start = (byte) 0;
                    byte count = (byte) start;
                    Object[] nameOut = new Object[1];
                    decodeFromTableA(start, count, (byte) count, nameOut);
                    maskTarget = ReflectionCache.createSeedCounter(kind, salt, slot, 1518439159, false, (String) nameOut[0], null);
                }
                ((Field) maskTarget).set(null, boxedStamp);
                // The stamp field receives freshStamp shifted right by 12; paired with the mask's
                // low 12 bits, this keeps later comparisons matching only within the same
                // 4096-unit block.
                Long shiftedStamp = freshStamp >> 12;
                Object stampTarget = ReflectionCache.seedCounter(895416910);
                if (stampTarget == null) {
                    int kind = 4 - TextUtils.indexOf("", '0', 0);
                    char salt = (char) (22773 - TextUtils.getCapsMode("", 0, 0));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int slot = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 226;
                    byte start = (byte) 0;
                    byte count = (byte) tableA[3];
                    Object[] nameOut = new Object[1];
                    decodeFromTableA(start, count, start, nameOut);
                    stampTarget = ReflectionCache.createSeedCounter(kind, salt, slot, 1493080791, false, (String) nameOut[0], null);
                }
                ((Field) stampTarget).set(null, shiftedStamp);
            }
            // Slot 3 holds the expected value and slot 0 the current one; which branch runs
            // depends only on whether the two are equal.
            int storedCheck = ((int[]) state[3])[0];
            int currentCheck = ((int[]) state[0])[0];
            if (currentCheck == storedCheck) {
                int step = guardIndex + 113;
                guardSlot = step % 128;
                int parity = step % 2;
                // Builds a successor state like the reuse path, but its seed is the previous
                // slot-4 seed plus a term mixed from the process id, followed by the same
                // xorshift32 step.
                Object[] nextState = new Object[5];
                int[] first = (int[]) (nextState[0] = new int[1]);
                int[] fourth = (int[]) (nextState[3] = new int[1]);
                nextState[4] = new int[1];
                int previousSeed = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int fourthValue = ((int[]) state[3])[0];
                String[] names = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                first[0] = firstValue;
                fourth[0] = fourthValue;
                nextState[1] = names;
                nextState[2] = extras;
                int myPid = android.os.Process.myPid();
                int inverted = ~myPid;
                int mixed = previousSeed + (-637819055 + (~(0xe62bfb7a | inverted) | 0x11100485) * 184 + (myPid | 0xc0002010) * -184
                        + ~(0xc8c42010 | inverted) * 184);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[4])[0] = folded ^ folded << 5;
            } else {
                // Copies the String[] in slot 1 into a list one element at a time; a null array
                // leaves the list empty.
                List<String> list = new ArrayList<>();
                String[] names = (String[]) state[1];
                if (names != null) {
                    int position = 0;
                    while (position < names.length) {
                        int step = guardIndex + 55;
                        guardSlot = step % 128;
                        int parity = step % 2;
                        list.add(names[position]);
                        position++;
                        int nextStep = guardSlot + 23;
                        guardIndex = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                }
                Toast.makeText(null, currentCheck / ((currentCheck - 1) * currentCheck % 2), 0).show();
                // Successor state as in the other branch, but its seed is mixed from the
                // int-truncated elapsedRealtime value instead of the process id.
                Object[] nextState = new Object[5];
                int[] first = (int[]) (nextState[0] = new int[1]);
                int[] fourth = (int[]) (nextState[3] = new int[1]);
                nextState[4] = new int[1];
                int previousSeed = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int fourthValue = ((int[]) state[3])[0];
                String[] stateNames = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                first[0] = firstValue;
                fourth[0] = fourthValue;
                nextState[1] = stateNames;
                nextState[2] = extras;
                int uptime = (int) SystemClock.elapsedRealtime();
                int mixed = previousSeed + (-1180256104 + ~(0x37e8aeff | uptime) * 623 + (~uptime | 0x10408241) * -623
                        + (~(uptime | 0x32c88655) | (~(0x1560aaeb | uptime) | 0xc8175100)) * 623);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[4])[0] = folded ^ folded << 5;
            }
            // Returns the instance field; no value from the state array affects the result.
            return threadId;
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler's
            // reachability rules.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string into out[0] by a chained difference scheme. A reflective lookup on lengthKey
     * and offsetKey gives the length; if it returns -1, the length is read from payloadBytes or
     * shortTable instead. A reflective call seeds the first character. Each later character is the
     * previous one plus ((table value + addend) ^ mask), read backwards from an offset derived
     * from start.
     */
    private static void decodeString(int start, short addend, byte mask, int key, int lengthKey, Object[] out) {
        try {
            int zero = 2 % 2;
            // Carries the running offset, the loop index, the current character (tag) and the
            // previous character (key) between this method and the reflective append call.
            CharIntRecord record = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            int offset = offsetKey;
            Throwable failure;
            // Every reflective failure leaves this labelled block with failure set; normal
            // completion writes out[0] and returns inside it.
            failed: {
                int count;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = offset;
                    arguments[0] = lengthKey;
                    // Looks up the static (int, int) Method by id 784255984; the index lookup
                    // below shares it. It is created from a name decoded out of keyTableC when the
                    // lookup yields null.
                    Object lengthMethod = ReflectionCache.seedCounter(784255984);
                    if (lengthMethod == null) {
                        int kind = 4 - ImageFormat.getBitsPerPixel(0);
                        char salt = (char) (11435 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        int slot = ImageFormat.getBitsPerPixel(0) + 419;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        lengthMethod = ReflectionCache.createSeedCounter(kind, salt, slot, 1126083433, false, decodeFromKeyTable(first, second, (byte) second),
                                new Class[]{int.class, int.class});
                    }
                    count = (Integer) ((Method) lengthMethod).invoke(null, arguments);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                int missing;
                // -1 marks a string whose length is not supplied directly; missing then becomes 1,
                // and that 1 is also added to the starting offset.
                if (count == -1) {
                    int step = cursorLow + 75;
                    cursorHigh = step % 128;
                    int parity = step % 2;
                    missing = 1;
                } else {
                    missing = 0;
                }
                if (missing != 0) {
                    // Before the length is read, each payload byte is passed through a reflective
                    // static int-to-Byte method; a null payloadBytes sends the length read to
                    // shortTable instead.
                    byte[] payload = payloadBytes;
                    if (payload != null) {
                        int length = payload.length;
                        byte[] decoded = new byte[length];
                        int position = 0;
                        while (position < length) {
                            int step = cursorLow + 87;
                            cursorHigh = step % 128;
                            if (step % 2 == 0) {
                                byte value = payload[position];
                                byte byteValue;
                                try {
                                    Object[] arguments = {(int) value};
                                    Object byteMethod = ReflectionCache.seedCounter(-1496488331);
                                    if (byteMethod == null) {
                                        int kind = 5 - TextUtils.getCapsMode("", 0, 0);
                                        char salt = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int slot = 556 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                        byte first = (byte) 2;
                                        byte second = (byte) (first - 2);
                                        byteMethod = ReflectionCache.createSeedCounter(kind, salt, slot, -882047252, false, decodeFromKeyTable(first, second, (byte) second),
                                                new Class[]{int.class});
                                    }
                                    byteValue = (Byte) ((Method) byteMethod).invoke(null, arguments);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decoded[position] = byteValue;
                                continue;
                            }
                            byte value = payload[position];
                            byte byteValue;
                            try {
                                Object[] arguments = {(int) value};
                                Object byteMethod = ReflectionCache.seedCounter(-1496488331);
                                if (byteMethod == null) {
                                    int kind = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char salt = (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int slot = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 554;
                                    byte first = (byte) 2;
                                    byte second = (byte) (first - 2);
                                    byteMethod = ReflectionCache.createSeedCounter(kind, salt, slot, -882047252, false, decodeFromKeyTable(first, second, (byte) second),
                                            new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) byteMethod).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            decoded[position] = byteValue;
                            position++;
                        }
                        payload = decoded;
                    }
                    if (payload != null) {
                        int step = cursorLow + 21;
                        cursorHigh = step % 128;
                        int parity = step % 2;
                        // The length is read from the original payloadBytes at an index returned
                        // by the shared lookup, plus the offsetKey term, truncated to a byte. A
                        // sum above 127 therefore wraps negative and skips the character loop.
                        byte[] original = payloadBytes;
                        int seed = seedKey;
                        int index;
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = seed;
                            arguments[0] = start;
                            Object indexMethod = ReflectionCache.seedCounter(784255984);
                            if (indexMethod == null) {
                                int kind = 4 - TextUtils.indexOf("", '0');
                                char salt = (char) (11435 - KeyEvent.keyCodeFromString(""));
                                int slot = 418 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                indexMethod = ReflectionCache.createSeedCounter(kind, salt, slot, 1126083433, false, decodeFromKeyTable(first, second, (byte) second),
                                        new Class[]{int.class, int.class});
                            }
                            index = (Integer) ((Method) indexMethod).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        count = (byte) ((byte) (int) (original[index] ^ 0xdddcba286f2766a5L)
                                + (int) (offsetKey ^ 0xdddcba286f2766a5L));
                    } else {
                        // Same length rule on the 16-bit table: the element at start plus the
                        // seedKey offset, plus the offsetKey term, truncated to short.
                        count = (short) ((short) (int) (shortTable[start + (int) (seedKey ^ 0xdddcba286f2766a5L)]
                                ^ 0xdddcba286f2766a5L) + (int) (offsetKey ^ 0xdddcba286f2766a5L));
                    }
                }
                // A count of zero or less skips decoding entirely, and out[0] receives the
                // still-empty builder's string.
                if (count > 0) {
                    // The offset points at the last table element to read, and the loop decrements
                    // it once per character. For example, start 10, count 4, a base offset of 0
                    // and missing 0 give offset 12, and elements 12, 11 and 10 are read.
                    record.offset = start + count - 2 + (int) (seedKey ^ 0xdddcba286f2766a5L) + missing;
                    int mixKey = keyMask;
                    Object result;
                    try {
                        // The append call receives the record, key, keyMask and builder and must
                        // return a StringBuilder; record.tag is appended to the returned builder
                        // and becomes record.key for chaining.
                        Object[] arguments = new Object[4];
                        arguments[3] = builder;
                        arguments[2] = mixKey;
                        arguments[1] = key;
                        arguments[0] = record;
                        Object appendMethod = ReflectionCache.seedCounter(1409490861);
                        if (appendMethod == null) {
                            int kind = 4 - TextUtils.lastIndexOf("", '0');
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char salt = (char) (13541
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            int slot = 513 - KeyEvent.normalizeMetaState(0);
                            byte first = (byte) 3;
                            byte second = (byte) (first - 3);
                            appendMethod = ReflectionCache.createSeedCounter(kind, salt, slot, 967016244, false, decodeFromKeyTable(first, second, (byte) second),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        result = ((Method) appendMethod).invoke(null, arguments);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    ((StringBuilder) result).append(record.tag);
                    record.key = record.tag;
                    byte[] payload = payloadBytes;
                    if (payload != null) {
                        int length = payload.length;
                        byte[] decoded = new byte[length];
                        int position = 0;
                        while (position < length) {
                            int step = cursorHigh + 105;
                            cursorLow = step % 128;
                            if (step % 2 != 0) {
                                decoded[position] = (byte) (int) (payload[position] % -2459886613624822107L);
                                continue;
                            }
                            decoded[position] = (byte) (int) (payload[position] ^ 0xdddcba286f2766a5L);
                            position++;
                        }
                        payload = decoded;
                    }
                    // usesPayload records which table the loop reads: 1 selects payloadBytes and 0
                    // selects shortTable.
                    int usesPayload;
                    if (payload != null) {
                        int step = cursorLow + 59;
                        cursorHigh = step % 128;
                        int parity = step % 2;
                        usesPayload = 1;
                    } else {
                        int step = cursorLow + 5;
                        cursorHigh = step % 128;
                        int parity = step % 2;
                        usesPayload = 0;
                    }
                    record.index = 1;
                    // Runs count - 1 times, so together with the seeded character the decoded
                    // string has count characters.
                    while (record.index < count) {
                        int step = cursorLow + 33;
                        cursorHigh = step % 128;
                        int parity = step % 2;
                        // True exactly when usesPayload is 1. Each character is record.key plus
                        // the offset, masked table value, cast to char. For example, key 100,
                        // value 5, addend 3 and mask 0 give 108. Every character depends on all
                        // previous ones, so one changed element shifts every later character.
                        if ((usesPayload ^ 1) != 1) {
                            byte value = (byte) (int) (payloadBytes[record.offset--] ^ 0xdddcba286f2766a5L);
                            record.tag = (char) (record.key + ((byte) (value + addend) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[record.offset--] ^ 0xdddcba286f2766a5L);
                            record.tag = (char) (record.key + ((short) (value + addend) ^ mask));
                            int innerStep = cursorLow + 11;
                            cursorHigh = innerStep % 128;
                            int innerParity = innerStep % 2;
                        }
                        builder.append(record.tag);
                        record.key = record.tag;
                        record.index++;
                        int nextStep = cursorLow + 73;
                        cursorHigh = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            int one = 2 / 2;
                        }
                    }
                }
                // out[0] is written only on this path; when a reflective call fails, the caller's
                // out array is left untouched.
                out[0] = builder.toString();
                return;
            }
            // Same cause-unwrapping as around the other reflective calls; the result is then
            // rethrown unchecked by the outer catch.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setThreadId(Long threadId) {
        int zero = 2 % 2;
        int step = guardSlot + 9;
        int index = guardIndex = step % 128;
        int parity = step % 2;
        this.threadId = threadId;
        int nextStep = index + 35;
        guardSlot = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Rebuilds a string of size*4+1 characters from keyTableC as running sums. The first byte is
     * base + 102, and each later byte adds the next table delta, starting at index position*3+4.
     * new String(bytes, 0) uses high byte 0, so each char is the byte's unsigned value. For size
     * 2, the result has 9 characters built from 8 deltas.
     */
    private static String decodeFromKeyTable(int base, byte position, byte size) {
        byte[] table = keyTableC;
        int value = base + 102;
        int length = size * 4 + 1;
        int index = position * 3 + 4;
        byte[] result = new byte[length];
        int written;
        if (table == null) {
            int next = index;
            next++;
            written = 0;
            value = index + length;
            index = next;
        } else {
            written = 0;
        }
        while (true) {
            int following = written + 1;
            result[written] = (byte) value;
            if (following == length) {
                return new String(result, 0);
            }
            byte delta = table[index];
            index++;
            written = following;
            value += delta;
        }
    }

    /**
     * Running-difference decode from tableA: the first byte is 111 - base, and each following byte
     * subtracts the next table entry, starting at index position*4+4. The output length is 1 -
     * 2*size, so size must be zero or negative; for example, size -3 yields 7 bytes and stops once
     * written reaches 6.
     */
    private static void decodeFromTableA(byte position, short base, byte size, Object[] out) {
        int value = 111 - base;
        int doubled = size * 2;
        int index = position * 4 + 4;
        byte[] table = tableA;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int written;
        if (table == null) {
            written = 0;
            value += -last;
            index++;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            written++;
            value += -table[index];
            index++;
        }
    }

    /**
     * Same running-sum scheme over tableD, with each step adding delta - 4. The first byte is 111
     * - base*12, reading starts at index 95 - position*91, and the length is 92 - size*91. Size 1
     * therefore yields one byte with no table reads, and size 0 yields 92 bytes.
     */
    private static void decodeFromTableD(short base, int size, short position, Object[] out) {
        byte[] table = tableD;
        int index = 95 - position * 91;
        int scaled = size * 91;
        int value = 111 - base * 12;
        byte[] result = new byte[92 - scaled];
        int last = 91 - scaled;
        int written;
        if (table == null) {
            written = 0;
            index++;
            value = value + last - 4;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            written++;
            byte delta = table[index];
            index++;
            value = value + delta - 4;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
