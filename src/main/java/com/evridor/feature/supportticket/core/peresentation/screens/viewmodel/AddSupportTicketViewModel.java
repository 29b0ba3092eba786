/*
 * Keeps the add-support-ticket screen's state as a ScreenState held in a state flow, starting from
 * an instance with no group, no type, no description and sendMoreInfo false. ScreenState is a
 * value holder whose equals, hashCode and toString cover its four fields, with a mask constructor
 * and copy for building changed instances. Its getter for the selected service type runs a check
 * first: it reads values kept in static fields reached by reflection, reloads and stores them when
 * a reflected long has moved out of a window, and returns the field only when two slots of the
 * resulting array agree. Private decoders turn static key data into the class, method and field
 * names those reflective calls use, and static counters shared by every instance are rewritten
 * along the way.
 */
package com.evridor.feature.supportticket.core.peresentation.screens.viewmodel;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.wepod.data.model.TicketsSubjectModel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.fetch.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import shared.Injectable;
import app.fetch.RangeState;
import app.fetch.ReflectionCache;
import shared.StateHolder;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The class never writes state again after building it, so any change to the screen comes from
 * code that holds the public state field.
 */
public final class AddSupportTicketViewModel
        extends BaseViewModel {

    /**
     * Mask 15 sets bits 1, 4 and 8, so the mask constructor replaces the group, description and
     * flag with null, null and false; that constructor always passes a null type, which gives an
     * entirely empty starting state.
     */
    public final StateHolder state =
            StateFlowKt.MutableStateFlow(new ScreenState(null, null, false, 15));

    @Injectable
    public AddSupportTicketViewModel() {}

    /**
     * Only selectedServiceType is private and read through the checked getter; equals, hashCode
     * and toString read it directly, so they never run that check. The other three fields are
     * public and non-final, so writing them after an instance is compared or used as a hash key
     * changes its equals and hashCode results.
     */
    public static final class ScreenState {
        /**
         * xorKeyBytes, keyBytesA and keyBytesD are the source arrays for decodeMemberName,
         * decodeFieldName and decodeReflectName respectively; xorKeyBytes.length is also used as a
         * seed byte when decodeString loads its second helper.
         */
        private static final byte[] xorKeyBytes = {};
        private static final int xorKeySeedF;
        /**
         * sequenceA and sequenceB are read and written only by decodeString; every write is a
         * non-negative sum reduced mod 128, so both stay in 0..127 and only decide parity-based
         * branches.
         */
        private static int sequenceA;
        private static int sequenceB;
        private static final byte[] keyBytesD;
        /**
         * Only the lowest bit of xorKeySeedE is read, as the size key for the method-name decode
         * in getSelectedServiceType.
         */
        private static final int xorKeySeedE;
        private static final byte[] keyBytesA;
        private static final int xorKeySeedB;
        /**
         * counterA and counterB are rewritten by the defaults helpers, the getter, copy, equals,
         * hashCode and toString; like the sequence pair they stay in 0..127, and they are
         * unsynchronized static state shared by all instances and threads.
         */
        private static int counterA;
        private static int counterB;
        /**
         * keyChars is the table decodeString maps char by char and then reads as a grid; keyChar,
         * mapped the same way, gives that grid's column count.
         */
        private static char[] keyChars;
        private static char keyChar;

        public TicketsSubjectModel selectedServiceGroup;

        private TicketsSubjectModel selectedServiceType;

        public String description;

        public boolean sendMoreInfo;

        static {
            xorKeySeedF = 169;
            sequenceA = 0;
            sequenceB = 1;
            keyBytesD = new byte[]{};
            xorKeySeedE = 71;
            keyBytesA = new byte[]{};
            xorKeySeedB = 240;
            counterA = 0;
            counterB = 1;
            keyChars = new char[]{};
            keyChar = '\u59e7';
        }

        /**
         * Stores the four values exactly as given with no null checks; this is the only
         * constructor that can set a non-null type, either directly or through copy.
         */
        public ScreenState(TicketsSubjectModel selectedServiceGroup, TicketsSubjectModel selectedServiceType,
                String description, boolean sendMoreInfo) {
            this.selectedServiceGroup = selectedServiceGroup;
            this.selectedServiceType = selectedServiceType;
            this.description = description;
            this.sendMoreInfo = sendMoreInfo;
        }

        // Bits in mask select which arguments are replaced by their defaults.
        public ScreenState(TicketsSubjectModel selectedServiceGroup, String description, boolean sendMoreInfo,
                int mask) {
            // For example mask 4 clears only the description and keeps the given group and flag,
            // while mask 0 keeps all three; bit 2 has no effect here because the type passed on is
            // always null.
            this(defaultGroup(selectedServiceGroup, mask), null, defaultDescription(description, mask),
                    defaultSendMoreInfo(sendMoreInfo, mask));
        }

        /**
         * Returns null when mask bit 1 is set and the argument otherwise; the counter arithmetic
         * only rewrites counterB and never changes the returned value.
         */
        private static TicketsSubjectModel defaultGroup(TicketsSubjectModel model, int mask) {
            if ((mask & 1) != 0) {
                int counter = counterA;
                int step = counter + 21;
                counterB = step % 128;
                int parity = step % 2;
                int nextStep = counter + 25;
                counterB = nextStep % 128;
                int nextParity = nextStep % 2;
                int unused = 2 % 2;
                model = null;
            }
            return model;
        }

        /**
         * Same pattern for the description under mask bit 4: null when the bit is set, the
         * argument otherwise, with counterB rewritten on the way.
         */
        private static String defaultDescription(String description, int mask) {
            if ((mask & 4) != 0) {
                int counter = counterA;
                int step = counter + 25;
                counterB = step % 128;
                int parity = step % 2;
                int nextStep = counter + 81;
                counterB = nextStep % 128;
                if (nextStep % 2 != 0) {
                    int unused = 2 % 2;
                }
                description = null;
            }
            return description;
        }

        /**
         * Under mask bit 8 the flag becomes false, otherwise it passes through; this helper
         * rewrites counterA rather than counterB.
         */
        private static boolean defaultSendMoreInfo(boolean sendMoreInfo, int mask) {
            if ((mask & 8) != 0) {
                int step = counterB + 11;
                counterA = step % 128;
                int parity = step % 2;
                int unused = 2 % 2;
                sendMoreInfo = false;
            }
            return sendMoreInfo;
        }

        /**
         * The return value is always the stored field; everything before it decides whether the
         * method returns at all. Every reflective value is cached in ReflectionCache under a
         * numeric key and loaded on a miss, and any throwable raised anywhere in the body leaves
         * through sneakyThrow unchanged.
         */
        public final TicketsSubjectModel getSelectedServiceType() {
            try {
                int unused = 2 % 2;
                // Each of the three static fields is looked up under the same cache key and load
                // id in both places it is needed, 895416910 with 1493080791, 924969582 with
                // 1518439159 and 922199019 with 1532478322, so both lookups resolve the same
                // field.
                Object seedField = ReflectionCache.get(895416910);
                int index = 0;
                if (seedField == null) {
                    int loadA = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char loadKey = (char) (22774 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int loadB = 225 - View.resolveSizeAndState(0, 0, 0);
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(first, second, (byte) second, nameOut);
                    seedField = ReflectionCache.load(loadA, loadKey, loadB, 1493080791, false, (String) nameOut[0], null);
                }
                // Passing null to getLong reads a static field; this is the value saved as the
                // refreshed long shifted right by 12 at the end of the reload branch.
                long storedValue = ((Field) seedField).getLong(null);
                char[] firstChars = {};
                int firstLength = (ViewConfiguration.getEdgeSlop() >> 16) + 22;
                byte firstShift = (byte) (101 - Color.blue(0));
                Object[] firstOut = new Object[1];
                decodeString(firstChars, firstLength, firstShift, firstOut);
                Class<?> valueClass = Class.forName((String) firstOut[0]);
                char[] secondChars = {};
                int secondLength = TextUtils.lastIndexOf("", '0', 0) + 16;
                byte secondShift = (byte) ((android.os.Process.myPid() >> 22) + 6);
                Object[] secondOut = new Object[1];
                decodeString(secondChars, secondLength, secondShift, secondOut);
                // The class and a no-argument static method are named by two decodeString calls;
                // the Long it returns is the current value tested against the stored window.
                long currentValue = ((Long) valueClass.getDeclaredMethod((String) secondOut[0]).invoke(null)).longValue();
                Object fullField = ReflectionCache.get(924969582);
                if (fullField == null) {
                    int loadA = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    char loadKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 22773);
                    float length = PointF.length(0.0F, 0.0F);
                    int loadB = 225 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(first, second, (byte) (second | 0x20), nameOut);
                    fullField = ReflectionCache.load(loadA, loadKey, loadB, 1518439159, false, (String) nameOut[0], null);
                }
                Object[] data;
                // The cached data is reused while the stored value is current, otherwise it is reloaded.
                if (storedValue == currentValue - (((Field) fullField).getLong(null) << 52 >>> 52) >> 12) {
                    int step = counterA + 61;
                    counterB = step % 128;
                    int parity = step % 2;
                    Object dataField = ReflectionCache.get(922199019);
                    if (dataField == null) {
                        int loadA = 4 - android.os.Process.getGidForName("");
                        char loadKey = (char) (TextUtils.indexOf("", '0', 0) + 22774);
                        int loadB = 225 - TextUtils.getCapsMode("", 0, 0);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] nameOut = new Object[1];
                        decodeFieldName(first, second, (byte) (second | 0x1d), nameOut);
                        dataField = ReflectionCache.load(loadA, loadKey, loadB, 1532478322, false, (String) nameOut[0], null);
                    }
                    // The new array copies the two int slots into fresh one-element arrays but
                    // shares the names and extras arrays with the cached array, so changing those
                    // through either array changes both.
                    Object[] cached = (Object[]) ((Field) dataField).get(null);
                    data = new Object[5];
                    int[] firstSlot = (int[]) (data[0] = new int[1]);
                    int[] lastSlot = (int[]) (data[3] = new int[1]);
                    data[4] = new int[1];
                    int firstValue = ((int[]) cached[0])[0];
                    int lastValue = ((int[]) cached[3])[0];
                    String[] names = (String[]) cached[1];
                    Object[] extras = (Object[]) cached[2];
                    firstSlot[0] = firstValue;
                    lastSlot[0] = lastValue;
                    data[1] = names;
                    data[2] = extras;
                    int myPid = android.os.Process.myPid();
                    int invertedPid = ~myPid;
                    // Slot 4 is seeded from the process id through fixed bit mixing, then
                    // scrambled with the xorshift32 steps (shift left 13, right 17, left 5, each
                    // xored in).
                    int mixed = -1181656220 + (~(0xf4e803dd | invertedPid) | 0xedb020b8) * -865 + ~(myPid | 0xb17fc22) * 865
                            + (~(0xedb020b8 | invertedPid) | ~(invertedPid | 0xb17fc22)) * 865 + 1269689598;
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) data[4])[0] = folded ^ folded << 5;
                    int nextStep = counterA + 37;
                    counterB = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        int unusedQuotient = 5 / 4;
                    }
                } else {
                    // The reload branch first gets a Context from a reflected static no-argument
                    // method, named by two decodeString calls and invoked with a null argument
                    // array, which reflection treats as no arguments.
                    char[] providerChars = {};
                    int providerLength = 26 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    byte providerShift = (byte) (83 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    Object[] providerOut = new Object[1];
                    decodeString(providerChars, providerLength, providerShift, providerOut);
                    Class<?> providerClass = Class.forName((String) providerOut[0]);
                    char[] accessorChars = {};
                    int accessorLength = 17 - TextUtils.lastIndexOf("", '0', 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    byte accessorShift = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 50);
                    Object[] accessorOut = new Object[1];
                    decodeString(accessorChars, accessorLength, accessorShift, accessorOut);
                    Context context = (Context) providerClass.getMethod((String) accessorOut[0]).invoke(null, null);
                    if (context != null) {
                        // ContextWrapper forwards getApplicationContext to its base, so a wrapper
                        // without a base is turned into a null context instead of being asked for
                        // one.
                        if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    char[] codeChars = {};
                    float minVolume = AudioTrack.getMinVolume();
                    int codeLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16;
                    byte codeShift = (byte) (1 - Color.green(0));
                    Object[] codeOut = new Object[1];
                    decodeString(codeChars, codeLength, codeShift, codeOut);
                    Class<?> codeClass = Class.forName((String) codeOut[0]);
                    char[] codeMethodChars = {};
                    int codeMethodLength = KeyEvent.normalizeMetaState(0) + 16;
                    byte codeMethodShift = (byte) (Gravity.getAbsoluteGravity(0, 0) + 69);
                    Object[] codeMethodOut = new Object[1];
                    decodeString(codeMethodChars, codeMethodLength, codeMethodShift, codeMethodOut);
                    // A second reflected method takes this instance as its only Object argument
                    // and returns the int passed as the loader's second argument.
                    int codeValue = ((Integer) codeClass.getMethod((String) codeMethodOut[0], Object.class).invoke(null, this)).intValue();
                    int step = counterA + 115;
                    counterB = step % 128;
                    int parity = step % 2;
                    // The loader class and method names come from decodeReflectName; the static
                    // method is found by its exact parameter list (Context, int, int, int), so the
                    // four arguments must keep this order and these types.
                    try {
                        Object[] loadArgs = new Object[4];
                        loadArgs[3] = 1269689598;
                        loadArgs[2] = 0;
                        loadArgs[1] = codeValue;
                        loadArgs[0] = context;
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] classOut = new Object[1];
                        decodeReflectName(first, second, (byte) (second - 1), classOut);
                        Class<?> loaderClass = Class.forName((String) classOut[0]);
                        byte third = (byte) (xorKeySeedE & 1);
                        byte fourth = (byte) (third - 1);
                        Object[] methodOut = new Object[1];
                        decodeReflectName(third, fourth, (byte) (fourth + 1), methodOut);
                        data = (Object[]) loaderClass.getMethod((String) methodOut[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, loadArgs);
                    } catch (Throwable e) {
                        // Method.invoke wraps the loader's own exception in an
                        // InvocationTargetException, so a throwable with a cause is replaced by
                        // that cause and anything else is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object dataField = ReflectionCache.get(922199019);
                    if (dataField == null) {
                        int loadA = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                        char loadKey = (char) (22772 - TextUtils.indexOf("", '0', 0, 0));
                        int loadB = 224 - ImageFormat.getBitsPerPixel(0);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] nameOut = new Object[1];
                        decodeFieldName(first, second, (byte) (second | 0x1d), nameOut);
                        dataField = ReflectionCache.load(loadA, loadKey, loadB, 1532478322, false, (String) nameOut[0], null);
                    }
                    ((Field) dataField).set(null, data);
                    long refreshedValue;
                    try {
                        char[] refreshChars = {};
                        int refreshLength = Drawable.resolveOpacity(0, 0) + 22;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        byte refreshShift = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                + 101);
                        Object[] refreshOut = new Object[1];
                        decodeString(refreshChars, refreshLength, refreshShift, refreshOut);
                        Class<?> refreshClass = Class.forName((String) refreshOut[0]);
                        char[] refreshMethodChars = {};
                        float currentMinVolume = AudioTrack.getMinVolume();
                        int refreshMethodLength = 15 - (currentMinVolume > 0.0F ? 1 : currentMinVolume == 0.0F ? 0 : -1);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        byte refreshMethodShift = (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 6);
                        Object[] refreshMethodOut = new Object[1];
                        decodeString(refreshMethodChars, refreshMethodLength, refreshMethodShift, refreshMethodOut);
                        // A second reflected no-argument method supplies the long that sets the
                        // new window.
                        refreshedValue = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any Exception from finding or calling that method becomes a
                        // RuntimeException with no message or cause; Errors are not caught here
                        // and reach the outer catch.
                        throw new RuntimeException();
                    }
                    Long boxedValue = refreshedValue;
                    Object fullValueField = ReflectionCache.get(924969582);
                    if (fullValueField == null) {
                        int loadA = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        char loadKey = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 22772);
                        int loadB = TextUtils.getOffsetBefore("", 0) + 225;
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] nameOut = new Object[1];
                        decodeFieldName(first, second, (byte) (second | 0x20), nameOut);
                        fullValueField = ReflectionCache.load(loadA, loadKey, loadB, 1518439159, false, (String) nameOut[0], null);
                    }
                    ((Field) fullValueField).set(null, boxedValue);
                    Long shiftedValue = refreshedValue >> 12;
                    Object shiftedField = ReflectionCache.get(895416910);
                    if (shiftedField == null) {
                        int loadA = 4 - TextUtils.lastIndexOf("", '0');
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        char loadKey = (char) (22774 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                        int loadB = 225 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] nameOut = new Object[1];
                        decodeFieldName(first, second, (byte) second, nameOut);
                        shiftedField = ReflectionCache.load(loadA, loadKey, loadB, 1493080791, false, (String) nameOut[0], null);
                    }
                    ((Field) shiftedField).set(null, shiftedValue);
                }
                // The check passes only when slot 0 and slot 3, each a one-element int array, hold
                // the same number, whether the data came from the cache or from the loader.
                int expected = ((int[]) data[3])[0];
                if (((int[]) data[0])[0] == expected) {
                    int step = counterA + 69;
                    counterB = step % 128;
                    int parity = step % 2;
                    // On a pass a fresh five-slot array is built the same way as in the cache
                    // branch, with slot 4 mixed from the previous slot-4 value and this object's
                    // identity hash through the same xorshift steps, and then the private field is
                    // returned.
                    Object[] next = new Object[5];
                    int[] firstSlot = (int[]) (next[0] = new int[1]);
                    int[] lastSlot = (int[]) (next[3] = new int[1]);
                    next[4] = new int[1];
                    int previousMix = ((int[]) data[4])[0];
                    int firstValue = ((int[]) data[0])[0];
                    int lastValue = ((int[]) data[3])[0];
                    String[] names = (String[]) data[1];
                    Object[] extras = (Object[]) data[2];
                    firstSlot[0] = firstValue;
                    lastSlot[0] = lastValue;
                    next[1] = names;
                    next[2] = extras;
                    int identityHashCode = System.identityHashCode(this);
                    int invertedHash = ~identityHashCode;
                    int mixed = previousMix + (-2126447585 + (~(0xe81d7272 | invertedHash) | ~(0xfa7ab223 | identityHashCode)) * 210
                            + (~(identityHashCode | 0xed9d7ffe) | ~(invertedHash | 0xfffabfaf)) * 210);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) next[4])[0] = folded ^ folded << 5;
                    return this.selectedServiceType;
                }
                // On a mismatch the names are copied into a list and the method ends with throw
                // null, which raises a NullPointerException that the outer catch passes on to the
                // caller.
                List list = new ArrayList<>();
                String[] names = (String[]) data[1];
                if (names != null) {
                    for (; index < names.length; index++) {
                        list.add(names[index]);
                    }
                }
                throw null;
            } catch (Throwable thrown) {
                // sneakyThrow rethrows the same throwable object, checked ones included, although
                // the getter declares none.
                throw sneakyThrow(thrown);
            }
        }

        // Decodes a protected string and stores it in out[0].
        private static void decodeString(char[] encoded, int length, byte shift, Object[] out) {
            try {
                int unused = 2 % 2;
                // The same RangeState is handed to every reflected call in the pair loop, and the
                // loop then reads its midValue, pairedMidValue, highIndex and maxValue fields to
                // pick table positions.
                RangeState state = new RangeState();
                char[] table = keyChars;
                Throwable failure;
                decode: {
                    // When keyChars is non-null each of its chars is mapped through the reflected
                    // single-int method cached under 938060806, and the mapped chars form the
                    // working table; on the odd-parity path a failure breaks out of the labelled
                    // block to the shared rethrow at its end.
                    if (table != null) {
                        int tableLength = table.length;
                        char[] decodedTable = new char[tableLength];
                        int position = 0;
                        while (position < tableLength) {
                            int step = sequenceA + 115;
                            sequenceB = step % 128;
                            if (step % 2 == 0) {
                                char raw = table[position];
                                char decodedChar;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionCache.get(938060806);
                                    if (method == null) {
                                        int loadA = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        char loadKey = (char) (27917
                                                - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                        int loadB = 210 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        byte first = (byte) 3;
                                        byte second = (byte) (first - 3);
                                        method = ReflectionCache.load(loadA, loadKey, loadB, 1514785951, false,
                                                decodeMemberName(first, second, (byte) second), new Class[]{int.class});
                                    }
                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decodedTable[position] = decodedChar;
                                continue;
                            }
                            char raw = table[position];
                            char decodedChar;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.get(938060806);
                                if (method == null) {
                                    int loadA = 5 - View.resolveSize(0, 0);
                                    char loadKey = (char) (27916 - TextUtils.indexOf("", '0'));
                                    int loadB = 209 - android.os.Process.getGidForName("");
                                    byte first = (byte) 3;
                                    byte second = (byte) (first - 3);
                                    method = ReflectionCache.load(loadA, loadKey, loadB, 1514785951, false,
                                            decodeMemberName(first, second, (byte) second), new Class[]{int.class});
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decodedTable[position] = decodedChar;
                            position++;
                        }
                        table = decodedTable;
                    }
                    // keyChar goes through the same method to give columns, the row width that
                    // turns a row and column into the table index row * columns + column.
                    char keySource = keyChar;
                    char columns;
                    try {
                        Object[] args = {(int) keySource};
                        Object method = ReflectionCache.get(938060806);
                        if (method == null) {
                            int loadA = 5 - Color.red(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char loadKey = (char) (27918
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            int loadB = 210 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            byte first = (byte) 3;
                            byte second = (byte) (first - 3);
                            method = ReflectionCache.load(loadA, loadKey, loadB, 1514785951, false,
                                    decodeMemberName(first, second, (byte) second), new Class[]{int.class});
                        }
                        columns = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    char[] result = new char[length];
                    int pairLength;
                    // For an odd length the final char is handled alone by subtracting shift and
                    // the pair loop covers the rest; with length 5, result[4] is encoded[4] -
                    // shift and the pairs are 0-1 and 2-3.
                    if (length % 2 != 0) {
                        int step = sequenceA + 23;
                        sequenceB = step % 128;
                        if (step % 2 == 0) {
                            pairLength = length + 91;
                            result[pairLength] = (char) (encoded[pairLength] >> shift);
                        } else {
                            pairLength = length - 1;
                            result[pairLength] = (char) (encoded[pairLength] - shift);
                        }
                    } else {
                        pairLength = length;
                    }
                    // For length 0 or 1 the pair loop is skipped, so a length of 1 is filled only
                    // by the odd-length step.
                    if (pairLength > 1) {
                        state.lowIndex = 0;
                        int step = sequenceB + 3;
                        sequenceA = step % 128;
                        int parity = step % 2;
                        while (state.lowIndex < pairLength) {
                            state.startChar = encoded[state.lowIndex];
                            state.endChar = encoded[state.lowIndex + 1];
                            // Two equal chars in a pair skip the table and are each reduced by
                            // shift.
                            if (state.startChar == state.endChar) {
                                result[state.lowIndex] = (char) (state.startChar - shift);
                                result[state.lowIndex + 1] = (char) (state.endChar - shift);
                            } else {
                                int lookupResult;
                                try {
                                    // The 13 arguments interleave state and columns in a fixed
                                    // order that must match the Class array given to load, because
                                    // the method is found by those parameter types.
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) columns;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) columns;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) columns;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) columns;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.get(959196144);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int loadA = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                        char loadKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 10807);
                                        int loadB = Color.alpha(0) + 580;
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        method = ReflectionCache.load(loadA, loadKey, loadB, 1418480489, false,
                                                decodeMemberName(first, second, (byte) second),
                                                new Class[]{Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class});
                                    }
                                    lookupResult = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // When the reflected result equals state.maxValue, the first
                                // char's table index comes from a second reflected call cached
                                // under 2083500381 and the second char uses row pairedMidValue at
                                // column maxValue.
                                if (lookupResult == state.maxValue) {
                                    int firstIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) columns;
                                        args[8] = state;
                                        args[7] = (int) columns;
                                        args[6] = (int) columns;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) columns;
                                        args[2] = (int) columns;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.get(2083500381);
                                        if (method == null) {
                                            int loadA = 5 - TextUtils.getOffsetBefore("", 0);
                                            char loadKey = (char) (TextUtils.getCapsMode("", 0, 0) + 45980);
                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            int loadB = 231 - (currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1);
                                            byte first = (byte) xorKeyBytes.length;
                                            byte second = (byte) (first - 4);
                                            method = ReflectionCache.load(loadA, loadKey, loadB, 294638020, false,
                                                    decodeMemberName(first, second, (byte) second),
                                                    new Class[]{Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class});
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decode;
                                    }
                                    int secondIndex = state.pairedMidValue * columns + state.maxValue;
                                    result[state.lowIndex] = table[firstIndex];
                                    result[state.lowIndex + 1] = table[secondIndex];
                                } else if (state.midValue == state.pairedMidValue) {
                                    int branchStep = sequenceA + 93;
                                    sequenceB = branchStep % 128;
                                    int branchParity = branchStep % 2;
                                    state.highIndex = (state.highIndex + columns - 1) % columns;
                                    state.maxValue = (state.maxValue + columns - 1) % columns;
                                    int firstIndex = state.midValue * columns + state.highIndex;
                                    int secondIndex = state.pairedMidValue * columns + state.maxValue;
                                    result[state.lowIndex] = table[firstIndex];
                                    result[state.lowIndex + 1] = table[secondIndex];
                                } else {
                                    // Otherwise the two chars trade columns: the first takes row
                                    // midValue at column maxValue and the second takes row
                                    // pairedMidValue at column highIndex.
                                    int firstIndex = state.midValue * columns + state.maxValue;
                                    int secondIndex = state.pairedMidValue * columns + state.highIndex;
                                    result[state.lowIndex] = table[firstIndex];
                                    result[state.lowIndex + 1] = table[secondIndex];
                                }
                            }
                            // pairLength is even on the paths that set it to length or length - 1,
                            // so stepping by 2 keeps lowIndex + 1 inside the array.
                            state.lowIndex += 2;
                        }
                    }
                    // The last step xors every one of the length chars, the odd trailing one
                    // included, with a fixed mask before the String is built.
                    for (int i = 0; i < length; i++) {
                        result[i] ^= 0x359a;
                    }
                    out[0] = new String(result);
                    return;
                }
                // A failure recorded by any break out of the labelled block is replaced by its
                // cause when it has one, which unwraps exceptions from the reflected calls.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Bits in mask select which values are taken over from the given state.
        public static ScreenState copy(ScreenState state, TicketsSubjectModel selectedServiceGroup,
                TicketsSubjectModel selectedServiceType, String description, boolean sendMoreInfo, int mask) {
            int unused = 2 % 2;
            int counter = counterA;
            int step = counter + 109;
            counterB = step % 128;
            int parity = step % 2;
            // Bits 1, 2, 4 and 8 take the group, type, description and flag from state; this is
            // the opposite sense to the mask constructor, where a set bit clears a value instead
            // of keeping the old one.
            if ((mask & 1) != 0) {
                counter += 67;
                int next = counter % 128;
                counterB = next;
                TicketsSubjectModel group;
                if (counter % 2 == 0) {
                    group = state.selectedServiceGroup;
                    int fault = 40 / 0;
                } else {
                    group = state.selectedServiceGroup;
                }
                next += 51;
                counterA = next % 128;
                int nextParity = next % 2;
                selectedServiceGroup = group;
            }
            // For example mask 13 (1 + 4 + 8) with a new type t returns state's group, description
            // and flag together with t, and mask 0 ignores state entirely.
            TicketsSubjectModel type = (mask & 2) != 0 ? state.selectedServiceType : selectedServiceType;
            String text = (mask & 4) != 0 ? state.description : description;
            boolean moreInfo = (mask & 8) != 0 ? state.sendMoreInfo : sendMoreInfo;
            return new ScreenState(selectedServiceGroup, type, text, moreInfo);
        }

        /**
         * Equivalent to the mask constructor with mask 15, so every field is null or false.
         */
        public ScreenState() {
            this(null, null, false, 15);
        }

        /**
         * Two instances are equal when all four fields match, the private type included; the
         * instanceof test also rejects null.
         */
        @Override
        public final boolean equals(Object other) {
            int unused = 2 % 2;
            int step = counterA + 123;
            counterB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScreenState)) {
                return false;
            }
            ScreenState screenState = (ScreenState) other;
            // Intrinsics.areEqual is null-safe: two nulls count as equal, null against non-null is
            // unequal, and otherwise equals decides.
            if (!Intrinsics.areEqual(selectedServiceGroup, screenState.selectedServiceGroup)) {
                int next = counterA + 83;
                counterB = next % 128;
                int parity = next % 2;
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedServiceType, screenState.selectedServiceType)) {
                int next = counterB + 97;
                counterA = next % 128;
                int parity = next % 2;
                return false;
            }
            if (!Intrinsics.areEqual((Object) description, (Object) screenState.description)) {
                return false;
            }
            if (sendMoreInfo != screenState.sendMoreInfo) {
                int next = counterB + 25;
                counterA = next % 128;
                int parity = next % 2;
                return false;
            }
            return true;
        }

        /**
         * Combines the same four fields as equals with multiplier 31, counting a null field as 0;
         * an all-empty instance gives Boolean.hashCode(false), which is 1237, and the three zeros
         * above it leave 1237 unchanged.
         */
        @Override
        public final int hashCode() {
            int unused = 2 % 2;
            int step = counterB + 89;
            counterA = step % 128;
            int parity = step % 2;
            TicketsSubjectModel group = this.selectedServiceGroup;
            int descriptionHash = 0;
            int groupHash = group == null ? 0 : group.hashCode();
            TicketsSubjectModel type = this.selectedServiceType;
            int typeHash = type == null ? 0 : type.hashCode();
            String text = description;
            if (text != null) {
                descriptionHash = text.hashCode();
                int next = counterA + 83;
                counterB = next % 128;
                int nextParity = next % 2;
            }
            return ((groupHash * 31 + typeHash) * 31 + descriptionHash) * 31 + Boolean.hashCode(sendMoreInfo);
        }

        /**
         * Lists all four fields, reading the private type directly, so printing never runs the
         * getter's check.
         */
        @Override
        public final String toString() {
            int unused = 2 % 2;
            TicketsSubjectModel group = this.selectedServiceGroup;
            TicketsSubjectModel type = this.selectedServiceType;
            String text = description;
            boolean moreInfo = sendMoreInfo;
            String result = new StringBuilder("ScreenState(selectedServiceGroup=").append(group)
                    .append(", selectedServiceType=").append(type).append(", description=").append(text)
                    .append(", sendMoreInfo=").append(moreInfo).append(")").toString();
            int step = counterA + 113;
            counterB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return result;
        }

        /**
         * Builds count * 2 + 1 bytes: the first is start + 117, and each later byte is the
         * previous value minus the next byte of xorKeyBytes, read from index 4 - offset * 4
         * onward; each value is cut to a byte when stored.
         */
        private static String decodeMemberName(byte start, byte offset, short count) {
            int index = 3 - offset * 4;
            int lastIndex = count * 2;
            byte[] source = xorKeyBytes;
            int current = start + 117;
            byte[] bytes = new byte[lastIndex + 1];
            int position;
            if (source == null) {
                current = -current + lastIndex;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                bytes[position] = (byte) current;
                int nextPosition = position + 1;
                if (position == lastIndex) {
                    // The two-argument String(byte[], int) constructor puts its second argument in
                    // the high byte of each char, so with 0 every byte becomes a char from U+0000
                    // to U+00FF with no charset applied.
                    return new String(bytes, 0);
                }
                current = -source[index] + current;
                position = nextPosition;
            }
        }

        /**
         * Same walk over keyBytesA, producing count * 4 + 1 bytes that start at seed + 79 and read
         * the source from index start + 5; the name is returned through out[0].
         */
        private static void decodeFieldName(byte start, int count, byte seed, Object[] out) {
            byte[] source = keyBytesA;
            int lastIndex = count * 4;
            int current = seed + 79;
            int index = start + 4;
            byte[] bytes = new byte[lastIndex + 1];
            int position;
            if (source == null) {
                position = 0;
                current = -index + lastIndex;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                bytes[position] = (byte) current;
                int nextPosition = position + 1;
                if (position == lastIndex) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = source[index];
                position = nextPosition;
                current = -delta + current;
            }
        }

        /**
         * Produces exactly 5 - sizeKey * 4 bytes: the first is seed * 9 + 111, and each later one
         * subtracts the next keyBytesD byte, read from offset * 4 + 4, and then 3 more.
         */
        private static void decodeReflectName(byte sizeKey, byte seed, short offset, Object[] out) {
            int length = 5 - sizeKey * 4;
            byte[] source = keyBytesD;
            int index = offset * 4 + 4;
            int current = seed * 9 + 111;
            byte[] bytes = new byte[length];
            int position;
            if (source == null) {
                int nextIndex = index;
                nextIndex++;
                current = length + -index - 3;
                index = nextIndex;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) current;
                if (++position == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = source[index];
                index++;
                current = current + -delta - 3;
            }
        }

        /**
         * The cast to T is erased, so the original throwable is thrown unwrapped even when it is
         * checked; the RuntimeException return type only lets callers write throw sneakyThrow(x)
         * so the compiler sees the path end, and the method never returns normally.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
