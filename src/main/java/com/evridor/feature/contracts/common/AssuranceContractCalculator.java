/*
 * Holds one serializable long, contractId, and exposes it with kotlinx.serialization support, but
 * both the getter and the nested serializer's decoding first run a runtime consistency check. That
 * check compares a cached static stamp with a long read from a method resolved by reflection. On a
 * mismatch it loads a fresh session array through another reflected call and, when a usable
 * Context exists, rewrites the cached session, base and stamp fields. The class and member names
 * behind these calls come from private decoders over static tables: block ciphers over int pairs
 * and char pairs, and byte-delta walkers. Most methods also move pairs of static counters by a
 * constant modulo 128, and the parity of the new counter picks a branch.
 */
package com.evridor.feature.contracts.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import app.fetch.BlockState;
import app.fetch.IntHolder;
import app.fetch.ReflectionCache;

/**
 * contractId is the only instance state and the only serialized element; every other field is
 * static, so it is shared by all instances and by the decoding helpers.
 */
@Serializable
public final class AssuranceContractCalculator {
    /**
     * Filled by initIntTable and read by decodeIntsToString as both its key list and its round
     * table, so it must be set before any string is decoded.
     */
    private static int[] intTable;
    /**
     * Byte deltas walked by decodeTableC; each entry is added to a running value to produce the
     * next output byte.
     */
    private static final byte[] encodedTableC = {};
    private static final int tableCLength;
    /**
     * cursorA and cursorB hold each other's last value plus a constant, reduced modulo 128, so
     * both stay within 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    private static final byte[] encodedTableD;
    private static final int tableDLength;
    private static final byte[] encodedTableA;
    private static final int tableALength;
    /**
     * seedCounter and stepCounter follow the same modulo-128 pattern, updated by the instance
     * methods and the constructors.
     */
    private static int seedCounter;
    private static int stepCounter;
    /**
     * altIndex and flagIndex are touched only by the static initializer below.
     */
    private static int altIndex;
    private static int flagIndex;
    /**
     * Created at class load; its serializer() hands out the nested serializer's single INSTANCE.
     */
    public static final Companion Companion;
    /**
     * Final and set once by a constructor; equals, hashCode and toString all depend on it alone.
     */
    private final long contractId;

    static {
        // Counters and lengths are assigned here in order, before initIntTable, so later static
        // code sees the final values.
        tableCLength = 101;
        cursorA = 0;
        cursorB = 1;
        encodedTableD = new byte[]{};
        tableDLength = 233;
        encodedTableA = new byte[]{};
        tableALength = 18;
        seedCounter = 0;
        stepCounter = 1;
        altIndex = 0;
        flagIndex = 1;
        // Must run before any call to decodeIntsToString, which reads intTable; the class
        // initializer guarantees that ordering.
        initIntTable();
        // The byte argument selects the public Companion constructor, which only delegates to the
        // private one.
        Companion = new Companion((byte) 0);
        // altIndex is 0 here, so step is 3 and flagIndex becomes 3; 3 is odd, so the branch below
        // is not taken during class load.
        int step = altIndex + 3;
        flagIndex = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decrypts a string packed as pairs of 32-bit values, using round keys resolved through reflection.
    private static void decodeIntsToString(int[] input, int length, Object[] output) {
        // The whole body sits in one try so that any Throwable, checked or not, leaves through
        // rethrow and the method needs no throws clause.
        try {
            int zero = 2 % 2;
            // The state object carries the current index and the left and right halves between
            // steps and is passed to the reflected round and position calls, which may read or
            // update it.
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Two chars are reserved per input int; 6 ints give a 12-char buffer, of which only
            // the first length chars become the result string.
            char[] decoded = new char[input.length * 2];
            int[] keys = intTable;
            Throwable failure;
            // Labelled block: any reflective failure below breaks out of it and reaches the shared
            // unwrapping code that follows it.
            decode: {
                // When intTable is present, every key is mapped through a reflected int-to-int
                // method, and the mapped array replaces keys.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int step = cursorA + 35;
                        cursorB = step % 128;
                        int parity = step % 2;
                        int key = keys[index];
                        int resolved;
                        try {
                            Object[] args = {key};
                            // A null result from the id-only lookup means the method is not
                            // resolved yet, so the longer lookup below names it with a string from
                            // decodeTableC and declares a single int parameter.
                            Object method = ReflectionCache.lookup(-1353223412);
                            if (method == null) {
                                int kind = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                char tag = (char) View.resolveSizeAndState(0, 0, 0);
                                int offset = 569 - TextUtils.lastIndexOf("", '0');
                                byte start = (byte) 0;
                                byte next = (byte) (start + 1);
                                method = ReflectionCache.lookup(kind, tag, offset, -1023994987, false,
                                        decodeTableC(start, next, (byte) (next - 1)), new Class[]{int.class});
                            }
                            // The method is static, hence the null receiver; its boxed Integer
                            // result is unboxed into the resolved key.
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Stops resolving at the first failure; the captured throwable is
                            // rethrown after the block, preferring its cause.
                            break decode;
                        }
                        resolvedKeys[index] = resolved;
                    }
                    keys = resolvedKeys;
                }
                // Both keys and table start as intTable and each mapping keeps the length, so the
                // copy below takes keyCount entries from an array of the same size.
                int keyCount = keys.length;
                int[] subkeys = new int[keyCount];
                int[] table = intTable;
                if (table != null) {
                    int tableLength = table.length;
                    int[] resolvedTable = new int[tableLength];
                    int index = 0;
                    // Parity of cursorA plus 89 selects the branch for each entry: the odd branch
                    // stores the mapped value and advances index, while the even branch stores it
                    // and sets index to 0 through index %= 1.
                    while (index < tableLength) {
                        int step = cursorA + 89;
                        cursorB = step % 128;
                        if (step % 2 == 0) {
                            int key = table[index];
                            int resolved;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.lookup(-1353223412);
                                if (method == null) {
                                    int kind = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char tag = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                    int offset = 569 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    byte start = (byte) 0;
                                    byte next = (byte) (start + 1);
                                    method = ReflectionCache.lookup(kind, tag, offset, -1023994987, false,
                                            decodeTableC(start, next, (byte) (next - 1)), new Class[]{int.class});
                                }
                                resolved = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            resolvedTable[index] = resolved;
                            index %= 1;
                        } else {
                            int key = table[index];
                            int resolved;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.lookup(-1353223412);
                                if (method == null) {
                                    int kind = ExpandableListView.getPackedPositionGroup(0L) + 5;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char tag = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 570;
                                    byte start = (byte) 0;
                                    byte next = (byte) (start + 1);
                                    method = ReflectionCache.lookup(kind, tag, offset, -1023994987, false,
                                            decodeTableC(start, next, (byte) (next - 1)), new Class[]{int.class});
                                }
                                resolved = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            resolvedTable[index] = resolved;
                            index++;
                        }
                    }
                    table = resolvedTable;
                }
                // Only the mapped round table reaches the cipher; the mapped keys array serves
                // here only for its length.
                System.arraycopy(table, 0, subkeys, 0, keyCount);
                // Decoding starts at index 2, so the first int pair is never decrypted itself and
                // serves only as the chaining value for the first block.
                state.index = 2;
                rounds: while (true) {
                    // Loop ends once the index passes the end of input; with 6 ints, blocks at
                    // indices 2 and 4 fill decoded[0..7] before the String is built from the first
                    // length chars.
                    if (state.index >= input.length) {
                        output[0] = new String(decoded, 0, length);
                        return;
                    }
                    int step = cursorB + 13;
                    cursorA = step % 128;
                    int parity = step % 2;
                    // Splitting each int into its high and low chars and rejoining them at the
                    // next line reproduces the original int, so left equals input[index] and right
                    // equals input[index + 1].
                    block[0] = (char) (input[state.index] >> 16);
                    block[1] = (char) input[state.index];
                    block[2] = (char) (input[state.index + 1] >> 16);
                    block[3] = (char) input[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // Rounds count down from 17, reading subkeys 17 through 2 in the even branch
                    // below, one per round.
                    int round = 17;
                    while (round > 1) {
                        int roundStep = cursorB + 57;
                        cursorA = roundStep % 128;
                        if (roundStep % 2 != 0) {
                            state.left ^= subkeys[round];
                            int mixed = BlockState.mix(state.left);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(1476600118);
                                if (method == null) {
                                    int kind = -16777211 - Color.rgb(0, 0, 0);
                                    char tag = (char) (24834 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    int offset = 244 - TextUtils.indexOf("", '0', 0);
                                    byte start = (byte) 0;
                                    byte next = (byte) start;
                                    method = ReflectionCache.lookup(kind, tag, offset, 899891631, false,
                                            decodeTableC(start, next, (byte) next),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = result;
                            round += 13;
                            continue;
                        }
                        // One round: left is XORed with the round key, passed through
                        // BlockState.mix and then the reflected round function, whose result
                        // becomes the new right while the old right moves to left.
                        state.left ^= subkeys[round];
                        int mixed = BlockState.mix(state.left);
                        int result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.lookup(1476600118);
                            if (method == null) {
                                int kind = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                                char tag = (char) (24834 - (ViewConfiguration.getTapTimeout() >> 16));
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 244;
                                byte start = (byte) 0;
                                byte next = (byte) start;
                                method = ReflectionCache.lookup(kind, tag, offset, 899891631, false,
                                        decodeTableC(start, next, (byte) next),
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // The halves rotate after each round, so after the last round they sit one
                        // swap away from their final order.
                        state.left = state.right;
                        state.right = result;
                        round--;
                    }
                    // The last rotation is undone before the closing key mixing.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    // Subkeys 1 and 0 whiten the halves, so the schedule reads indices 0 through
                    // 17 in all and needs at least 18 entries.
                    state.right ^= subkeys[1];
                    state.left ^= subkeys[0];
                    // XOR with the previous block's first input word chains the blocks, so each
                    // plaintext block depends on the ciphertext before it.
                    state.left ^= input[state.index - 2];
                    // The right half is saved before the reflected call, which gets the whole
                    // state and returns the input index used to chain the right half.
                    int right = state.right;
                    int position;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.lookup(1208913800);
                        if (method == null) {
                            int kind = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                            char tag = (char) View.resolveSizeAndState(0, 0, 0);
                            int offset = 397 - TextUtils.indexOf("", '0');
                            byte start = (byte) 0;
                            method = ReflectionCache.lookup(kind, tag, offset, 632221457, false,
                                    decodeTableC(start, (byte) (start | 7), start), new Class[]{Object.class});
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // The chaining index comes from the reflected call rather than being computed
                    // here, so that call defines which input word the right half is combined with.
                    state.right = right ^ input[position];
                    // Unsigned shifts split each 32-bit half into two 16-bit chars, giving four
                    // output chars per block.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    // Block written at (index - 2) * 2: index 2 fills slots 0..3, index 4 fills
                    // 4..7.
                    decoded[(state.index - 2) * 2] = block[0];
                    decoded[(state.index - 2) * 2 + 1] = block[1];
                    decoded[(state.index - 2) * 2 + 2] = block[2];
                    decoded[(state.index - 2) * 2 + 3] = block[3];
                    // Moves on by one block of two ints.
                    state.index += 2;
                }
            }
            // Reflected calls wrap the invoked method's own exception in the failure's cause, so
            // the cause is thrown when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // rethrow never returns normally; wrapping it in a throw statement tells the compiler
            // this path ends.
            throw rethrow(throwable);
        }
    }

    /**
     * Constructor used by the serializer: bit 0 of seenFields marks contractId as read, so 1
     * passes the check and 0 has the kotlinx helper report the field as missing against the
     * serializer's descriptor.
     */
    public AssuranceContractCalculator(int seenFields, long contractId, SerializationConstructorMarker marker) {
        // Only bit 0 matters; a mask such as 3 also passes because 3 & 1 is 1.
        if (1 != (seenFields & 1)) {
            int step = stepCounter + 1;
            seedCounter = step % 128;
            int parity = step % 2;
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1,
                    AssuranceContractCalculatorSerializer.INSTANCE.getDescriptor());
            int nextStep = stepCounter + 115;
            seedCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                int zero = 2 % 2;
            }
        }
        // Reached only when the missing-field helper does not throw, so a built instance always
        // has a decoded id.
        this.contractId = contractId;
    }

    /**
     * Direct constructor with no field mask and no counter updates.
     */
    public AssuranceContractCalculator(long contractId) {
        this.contractId = contractId;
    }

    /**
     * Writes contractId as element 0 of the given descriptor; the caller opens the structure
     * before this call and closes it after.
     */
    public static final void write$Self$common(AssuranceContractCalculator calculator, CompositeEncoder encoder,
            SerialDescriptor descriptor) {
        int zero = 2 % 2;
        int step = stepCounter + 61;
        seedCounter = step % 128;
        int parity = step % 2;
        // The element index 0 must match the position of contractId in the serializer's
        // descriptor, where it is the only element.
        encoder.encodeLongElement(descriptor, 0, calculator.contractId);
        int exitStep = stepCounter + 77;
        seedCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    // Returns the id only when the cached runtime state passes its consistency check.
    public final long getContractId() {
        // The whole body is wrapped so checked reflection exceptions leave through rethrow without
        // a throws clause.
        try {
            int zero = 2 % 2;
            // A static long field holding the last stamp; the id-only lookup returns it once
            // cached, and a null result triggers the named lookup below.
            Object stampField = ReflectionCache.lookup(-992588889);
            int index = 0;
            if (stampField == null) {
                int kind = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                char tag = (char) (27917 - TextUtils.indexOf("", "", 0));
                int offset = TextUtils.lastIndexOf("", '0', 0) + 211;
                byte start = (byte) 0;
                byte next = (byte) start;
                Object[] name = new Object[1];
                decodeTableA(start, next, (byte) next, name);
                stampField = ReflectionCache.lookup(kind, tag, offset, -1451873474, false, (String) name[0], null);
            }
            // A null receiver reads a static field.
            long stamp = ((Field) stampField).getLong(null);
            // Class and method names come from decodeIntsToString with explicit lengths, so a name
            // is only as long as its length argument, never the full decoded buffer.
            int[] sourceClassCode = {};
            int sourceClassLength = 22 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] sourceClassName = new Object[1];
            decodeIntsToString(sourceClassCode, sourceClassLength, sourceClassName);
            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
            int[] sourceMethodCode = {};
            int sourceMethodLength = TextUtils.lastIndexOf("", '0', 0) + 16;
            Object[] sourceMethodName = new Object[1];
            decodeIntsToString(sourceMethodCode, sourceMethodLength, sourceMethodName);
            // A static no-argument method returning a boxed long supplies the value checked
            // against the stored stamp.
            long sourceValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null))
                    .longValue();
            // A second static long field, the base from which the stamp was derived.
            Object baseField = ReflectionCache.lookup(-1022141561);
            if (baseField == null) {
                int kind = 53 - AndroidCharacter.getMirror('0');
                char tag = (char) (27917 - ExpandableListView.getPackedPositionType(0L));
                int offset = TextUtils.indexOf("", "", 0, 0) + 210;
                byte start = (byte) 0;
                byte next = (byte) start;
                Object[] name = new Object[1];
                decodeTableA(start, next, (byte) (next | 0x10), name);
                baseField = ReflectionCache.lookup(kind, tag, offset, -1363985634, false, (String) name[0], null);
            }
            Object[] session;
            // Subtraction binds tighter than the shift, so the test is (sourceValue - low 12 bits
            // of base) >> 12 == stamp; with base 0x5ABC and stamp 0x5, sources from 0x5ABC to
            // 0x6ABB pass and 0x6ABC gives 6 and fails.
            if (stamp == sourceValue - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                Object cacheField = ReflectionCache.lookup(-1027682687);
                if (cacheField == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int kind = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                    char tag = (char) (27917 - TextUtils.indexOf("", "", 0));
                    int offset = TextUtils.indexOf("", "") + 210;
                    byte start = (byte) 0;
                    byte next = (byte) start;
                    Object[] name = new Object[1];
                    decodeTableA(start, next, (byte) (next | 0x13), name);
                    cacheField = ReflectionCache.lookup(kind, tag, offset, -1356943848, false, (String) name[0], null);
                }
                // Matching path: reuses the cached session array instead of calling the loader.
                Object[] cached = (Object[]) ((Field) cacheField).get(null);
                // Session layout used in this class: slot 0 holds an int[1] token, slot 1 the
                // message array, slots 2 and 3 two int[1] values compared later.
                session = new Object[4];
                session[0] = new int[1];
                int[] first = (int[]) (session[2] = new int[1]);
                int[] second = (int[]) (session[3] = new int[1]);
                int firstValue = ((int[]) cached[2])[0];
                int secondValue = ((int[]) cached[3])[0];
                String[] messages = (String[]) cached[1];
                first[0] = firstValue;
                second[0] = secondValue;
                // A fresh random int, passed through fixed arithmetic, seeds the token.
                int random = new Random().nextInt();
                int seed = 146734848 + (0xf7ffbebd | random) * -381 + (~(~random | 0x30df3ebc) | 0xf7a48a9d) * 381
                        + 654778153;
                // Shifts of 13, 17 and 5 form one xorshift step, scrambling the seed into the
                // token stored in slot 0.
                int shifted = seed << 13 ^ seed;
                int mixed = shifted ^ shifted >>> 17;
                ((int[]) session[0])[0] = mixed ^ mixed << 5;
                // The message array is shared with the cached session, not copied.
                session[1] = messages;
            } else {
                // Fallback path: a Context is obtained from a static no-argument method whose
                // class and method names are decoded here.
                int[] contextClassCode = {};
                int contextClassLength = 25 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] contextClassName = new Object[1];
                decodeIntsToString(contextClassCode, contextClassLength, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                int[] contextMethodCode = {};
                float maxVolume = AudioTrack.getMaxVolume();
                int contextMethodLength = 19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] contextMethodName = new Object[1];
                decodeIntsToString(contextMethodCode, contextMethodLength, contextMethodName);
                // Passing a null argument array to invoke is accepted for a method with no
                // parameters.
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                // A ContextWrapper without a base context is replaced by null; any other context
                // is replaced by its application context.
                if (context != null) {
                    int step = stepCounter + 83;
                    seedCounter = step % 128;
                    int parity = step % 2;
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int[] keyClassCode = {};
                int keyClassLength = 16 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] keyClassName = new Object[1];
                decodeIntsToString(keyClassCode, keyClassLength, keyClassName);
                Class<?> keyClass = Class.forName((String) keyClassName[0]);
                int[] keyMethodCode = {};
                int keyMethodLength = TextUtils.indexOf("", '0', 0) + 17;
                Object[] keyMethodName = new Object[1];
                decodeIntsToString(keyMethodCode, keyMethodLength, keyMethodName);
                // The second call's int result for this object becomes an argument to the loader
                // call below.
                int objectKey = ((Integer) keyClass.getMethod((String) keyMethodName[0], Object.class).invoke(null, this))
                        .intValue();
                int step = seedCounter + 75;
                stepCounter = step % 128;
                int parity = step % 2;
                try {
                    Object[] args = new Object[4];
                    args[3] = 1051066351;
                    args[2] = 17;
                    args[1] = objectKey;
                    args[0] = context;
                    // Bytes at indices 3 and 58 of encodedTableD, swapped between the two calls,
                    // select the loader class name and method name decoded by decodeTableG.
                    byte[] table = encodedTableD;
                    byte low = (byte) table[3];
                    byte high = (byte) table[58];
                    Object[] loaderClassName = new Object[1];
                    decodeTableG(low, high, (byte) high, loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte methodLow = (byte) table[58];
                    byte methodHigh = (byte) table[3];
                    Object[] loaderMethodName = new Object[1];
                    decodeTableG(methodLow, methodHigh, (byte) methodHigh, loaderMethodName);
                    // The loader takes the context, the object key and two fixed ints, and returns
                    // the whole new session array with the same slot layout as the matching path.
                    session = (Object[]) loaderClass
                            .getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable thrown) {
                    // As elsewhere, the invoked method's own exception is rethrown in place of its
                    // wrapper.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Only with a usable context is the new session written back into the cache along
                // with a refreshed base and stamp; with a null context the session serves this
                // call only and the next call takes the fallback again.
                if (context != null) {
                    int innerStep = seedCounter + 43;
                    stepCounter = innerStep % 128;
                    int innerParity = innerStep % 2;
                    // Same static session field that the matching path reads.
                    Object cacheField = ReflectionCache.lookup(-1027682687);
                    if (cacheField == null) {
                        int kind = TextUtils.indexOf("", '0', 0, 0) + 6;
                        char tag = (char) (Color.red(0) + 27917);
                        int offset = 210 - ExpandableListView.getPackedPositionType(0L);
                        byte start = (byte) 0;
                        byte next = (byte) start;
                        Object[] name = new Object[1];
                        decodeTableA(start, next, (byte) (next | 0x13), name);
                        cacheField = ReflectionCache.lookup(kind, tag, offset, -1356943848, false, (String) name[0],
                                null);
                    }
                    ((Field) cacheField).set(null, session);
                    // The refresh value comes from the same kind of static no-argument long method
                    // as the source value in the check.
                    long refreshed;
                    try {
                        int[] refreshClassCode = {};
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int refreshClassLength = 23 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        Object[] refreshClassName = new Object[1];
                        decodeIntsToString(refreshClassCode, refreshClassLength, refreshClassName);
                        Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                        int[] refreshMethodCode = {};
                        int refreshMethodLength = TextUtils.lastIndexOf("", '0') + 16;
                        Object[] refreshMethodName = new Object[1];
                        decodeIntsToString(refreshMethodCode, refreshMethodLength, refreshMethodName);
                        refreshed = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0]).invoke(null))
                                .longValue();
                    } catch (Exception e) {
                        // Any Exception from the refresh is replaced by a RuntimeException
                        // carrying no message or cause.
                        throw new RuntimeException();
                    }
                    Long boxedValue = refreshed;
                    // The base field receives the raw refreshed value.
                    Object baseTarget = ReflectionCache.lookup(-1022141561);
                    if (baseTarget == null) {
                        int kind = 5 - TextUtils.indexOf("", "", 0, 0);
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        char tag = (char) ((packed < 0L ? -1 : packed == 0L ? 0 : 1) + 27917);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int offset = 210 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        byte start = (byte) 0;
                        byte next = (byte) start;
                        Object[] name = new Object[1];
                        decodeTableA(start, next, (byte) (next | 0x10), name);
                        baseTarget = ReflectionCache.lookup(kind, tag, offset, -1363985634, false, (String) name[0],
                                null);
                    }
                    ((Field) baseTarget).set(null, boxedValue);
                    // Stamp set to refreshed >> 12 keeps the check at the top consistent: with the
                    // source equal to refreshed, subtracting its low 12 bits and shifting by 12
                    // gives this same value.
                    Long shiftedValue = refreshed >> 12;
                    Object stampTarget = ReflectionCache.lookup(-992588889);
                    if (stampTarget == null) {
                        int kind = TextUtils.getOffsetAfter("", 0) + 5;
                        char tag = (char) (TextUtils.getOffsetBefore("", 0) + 27917);
                        int offset = 210 - KeyEvent.normalizeMetaState(0);
                        byte start = (byte) 0;
                        byte next = (byte) start;
                        Object[] name = new Object[1];
                        decodeTableA(start, next, (byte) next, name);
                        stampTarget = ReflectionCache.lookup(kind, tag, offset, -1451873474, false, (String) name[0],
                                null);
                    }
                    ((Field) stampTarget).set(null, shiftedValue);
                }
            }
            // The session's two int values decide the outcome; only when they are equal is
            // contractId returned.
            int expected = ((int[]) session[3])[0];
            if (((int[]) session[2])[0] == expected) {
                Object[] nextSession = new Object[4];
                nextSession[0] = new int[1];
                int[] first = (int[]) (nextSession[2] = new int[1]);
                int[] second = (int[]) (nextSession[3] = new int[1]);
                int token = ((int[]) session[0])[0];
                int firstValue = ((int[]) session[2])[0];
                int secondValue = ((int[]) session[3])[0];
                String[] messages = (String[]) session[1];
                first[0] = firstValue;
                second[0] = secondValue;
                int identityHashCode = System.identityHashCode(this);
                // The new token mixes the previous one with this object's identity hash through
                // fixed arithmetic and then the xorshift step below.
                int seed = token + (782672966 + (~identityHashCode | 0xfaa4959d) * 1444
                        + (~(identityHashCode | 0x374e305c) | (~(0x32155a3e | identityHashCode) | 0xc8a08581)) * -1444
                        + 466749540);
                int shifted = seed << 13 ^ seed;
                int mixed = shifted ^ shifted >>> 17;
                ((int[]) nextSession[0])[0] = mixed ^ mixed << 5;
                nextSession[1] = messages;
                int step = stepCounter + 27;
                seedCounter = step % 128;
                int parity = step % 2;
                // Normal exit: the stored id is returned unchanged.
                return contractId;
            }
            // Unequal values: the session messages are copied into a list, with index still 0 from
            // its declaration at the top of the method.
            List<String> list = new ArrayList<>();
            String[] messages = (String[]) session[1];
            if (messages != null) {
                int step = seedCounter + 79;
                stepCounter = step % 128;
                int parity = step % 2;
                for (; index < messages.length; index++) {
                    int itemStep = stepCounter + 23;
                    seedCounter = itemStep % 128;
                    int itemParity = itemStep % 2;
                    list.add(messages[index]);
                }
            }
            // Throwing null raises a NullPointerException, so this path never returns an id.
            throw null;
        } catch (Throwable throwable) {
            // Passes any failure from the reflection or the check on to the caller unchanged.
            throw rethrow(throwable);
        }
    }

    @Override
    public final boolean equals(Object other) {
        int zero = 2 % 2;
        int counter = AssuranceContractCalculator.stepCounter;
        int step = counter + 41;
        seedCounter = step % 128;
        int parity = step % 2;
        // Same reference short-circuits before the type test.
        if (this == other) {
            return true;
        }
        // Any other class, or null, yields false.
        if (other instanceof AssuranceContractCalculator) {
            AssuranceContractCalculator calculator = (AssuranceContractCalculator) other;
            // Only contractId takes part, matching hashCode.
            if (contractId != calculator.contractId) {
                counter += 35;
                seedCounter = counter % 128;
                int mismatchParity = counter % 2;
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int step = seedCounter + 3;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            Long.hashCode(contractId);
            ((Object) null).hashCode();
            throw null;
        }
        // Long.hashCode folds the high and low 32 bits, so equal ids give equal hashes as equals
        // requires.
        int hashCode = Long.hashCode(contractId);
        int exitStep = stepCounter + 27;
        seedCounter = exitStep % 128;
        int parity = exitStep % 2;
        return hashCode;
    }

    @Override
    public final String toString() {
        int zero = 2 % 2;
        long contractId = this.contractId;
        // Id 42 gives "AssuranceContractCalculator(contractId=42)".
        String text = new StringBuilder("AssuranceContractCalculator(contractId=").append(contractId).append(")")
                .toString();
        int step = seedCounter + 1;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    /**
     * Called once from the static initializer; it replaces whatever intTable held.
     */
    static void initIntTable() {
        intTable = new int[]{};
    }

    /**
     * Builds a 1 - 3 * count byte string from the first value seed + 107 plus running deltas read
     * from encodedTableC starting at offset * 4 + 4.
     */
    private static String decodeTableC(short count, short seed, byte offset) {
        int value = seed + 107;
        int position = offset * 4 + 4;
        byte[] table = encodedTableC;
        int scaled = count * 3;
        // The size is only valid for count zero or below: count 0 gives 1 byte, count -1 gives 4.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        // With no table, the first value and position come from position and last instead of seed.
        if (table == null) {
            int previous = position;
            index = 0;
            position++;
            value = previous + last;
        } else {
            index = 0;
        }
        while (true) {
            // Each byte is written before the end test, so last + 1 bytes are produced, index 0
            // through last.
            bytes[index] = (byte) value;
            if (index == last) {
                // The high-byte constructor maps each byte to a char 0..255, so the result is
                // never affected by the default charset.
                return new String(bytes, 0);
            }
            // Deltas are signed bytes, so a value can fall as well as rise between characters.
            byte delta = table[position];
            index++;
            position++;
            value += delta;
        }
    }

    /**
     * Like decodeTableC, but the first value is 111 - 2 * seed, deltas are subtracted and reading
     * starts at 4 - 4 * offset.
     */
    private static void decodeTableA(byte offset, byte count, int seed, Object[] output) {
        byte[] table = encodedTableA;
        int position = 4 - offset * 4;
        int scaled = count * 4;
        int value = 111 - seed * 2;
        // count 0 yields a one-byte array, and only negative counts give longer strings.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        // With no table, the first value comes from position and last instead of seed.
        if (table == null) {
            int previous = position;
            position++;
            value = previous + -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                output[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            position++;
            // Each delta lowers the running value rather than raising it.
            value += -delta;
            index = nextIndex;
        }
    }

    /**
     * Output length is count * 57 + 1, starting from 111 - 38 * seed; each step adds the next
     * delta from encodedTableD minus 13.
     */
    private static void decodeTableG(byte count, byte offset, int seed, Object[] output) {
        int value = 111 - seed * 38;
        int position = offset * 57 + 4;
        int last = count * 57;
        byte[] table = encodedTableD;
        // count 0 gives a single byte; count 1 gives 58.
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            int previous = last + position;
            position++;
            value = previous - 13;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                output[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            // The constant 13 is taken off at every step, so a delta of 13 repeats the previous
            // byte.
            value = value + delta - 13;
        }
    }

    /**
     * Returns RuntimeException only in type; the unchecked cast to T lets any Throwable, checked
     * or not, propagate without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Serializer for the single-long layout; the private constructor leaves INSTANCE as its only
     * instance.
     */
    @Deprecated
    public static final class AssuranceContractCalculatorSerializer implements GeneratedSerializer {
        /**
         * Four fixed char keys set by initCharKeys and mixed into each round of
         * decodeCharsToString.
         */
        private static char charKeyI;
        private static char charKeyL;
        private static char charKeyLow;
        private static char charKeyHigh;
        /**
         * Byte deltas walked by decodeTableGS.
         */
        private static final byte[] encodedTableCS = {};
        private static final int tableCSLength;
        private static int cursorSA;
        private static int cursorSB;
        private static final byte[] encodedTableDS;
        private static final int tableDSLength;
        private static final byte[] encodedTableAS;
        private static final int tableASLength;
        private static int stepIndexS;
        private static int stepCounterS;
        private static int altIndexS;
        private static int altCounterS;
        /**
         * Also passed to the descriptor as its owning serializer, so it must exist before the
         * descriptor is built.
         */
        public static final AssuranceContractCalculatorSerializer INSTANCE;
        /**
         * Shared by serialize, decodeValue and the outer constructor's missing-field report.
         */
        private static final SerialDescriptor descriptor;

        static {
            tableCSLength = 6;
            cursorSA = 0;
            cursorSB = 1;
            encodedTableDS = new byte[]{};
            tableDSLength = 33;
            encodedTableAS = new byte[]{};
            tableASLength = 97;
            stepIndexS = 0;
            stepCounterS = 1;
            altIndexS = 0;
            altCounterS = 1;
            initCharKeys();
            INSTANCE = new AssuranceContractCalculatorSerializer();
            // The serial name is the outer class's fully qualified name and the descriptor
            // declares exactly one element.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.evridor.feature.contracts.common.AssuranceContractCalculator", (GeneratedSerializer) INSTANCE, 1);
            // false marks contractId as required, matching the bit-0 check in the outer
            // constructor.
            serialDescriptor.addElement("contractId", false);
            descriptor = (SerialDescriptor) serialDescriptor;
            int step = altCounterS + 17;
            altIndexS = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }

        // Decrypts a string stored as pairs of chars with a reflection-backed block cipher.
        private static void decodeCharsToString(char[] input, int length, Object[] output) {
            try {
                int zero = 2 % 2;
                // The holder's counter is the shared position that the reflected call at the end
                // of each block moves forward.
                IntHolder position = new IntHolder();
                // Output is two chars shorter than the input because the first pair serves only as
                // the chaining value.
                char[] decoded = new char[input.length - 2];
                // Decoding starts at the second pair, so the first output slots come from input[2]
                // and input[3] chained with input[0] and input[1].
                position.counter = 2;
                char[] pair = new char[2];
                while (position.counter < input.length) {
                    int step = cursorSA + 37;
                    cursorSB = step % 128;
                    int parity = step % 2;
                    // Per-block sum starts at 58224 and drops by 40503 each round, reaching
                    // -589824 after 16 rounds.
                    int sum = 58224;
                    int round;
                    if (parity == 0) {
                        pair[0] = input[position.counter];
                        pair[0] = input[position.counter - 1];
                        round = 1;
                    } else {
                        pair[0] = input[position.counter];
                        pair[1] = input[position.counter + 1];
                        round = 0;
                    }
                    while (true) {
                        Throwable failure;
                        advance: {
                            // Sixteen rounds per block in the branch that starts round at 0.
                            if (round < 16) {
                                int roundStep = cursorSA + 93;
                                cursorSB = roundStep % 128;
                                int roundParity = roundStep % 2;
                                char second = pair[1];
                                char first = pair[0];
                                // The other half is mixed with the running sum and with itself
                                // shifted left by 4 plus a key; the char cast keeps only the low
                                // 16 bits of the key XOR.
                                int mixedFirst = first + sum ^ (first << 4) + (char) (int) (charKeyI ^ 0xb2c353a80003e5edL);
                                // The right-shifted half and the last key go to the reflected
                                // round function, which combines them with the target half.
                                int shiftedFirst = first >>> 5;
                                char keyLow = charKeyLow;
                                char updated;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) keyLow;
                                    args[2] = shiftedFirst;
                                    args[1] = mixedFirst;
                                    args[0] = (int) second;
                                    Object method = ReflectionCache.lookup(-405434353);
                                    if (method == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        int kind = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        char tag = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 45070);
                                        long uptime = SystemClock.uptimeMillis();
                                        int offset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 646;
                                        byte start = (byte) 0;
                                        byte next = (byte) start;
                                        method = ReflectionCache.lookup(kind, tag, offset, -1971982186, false,
                                                decodeTableGS(start, next, (byte) next),
                                                new Class[]{int.class, int.class, int.class, int.class});
                                    }
                                    // The reflected result updates the second char first; the
                                    // first char is then updated from this new value.
                                    updated = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break advance;
                                }
                                // Order matters: the second char must change before the first half
                                // reads it in the step below.
                                pair[1] = updated;
                                char current = pair[0];
                                // Same mixing as above, but with the other two keys.
                                int mixedSecond = updated + sum ^ (updated << 4) + (char) (int) (charKeyHigh ^ 0xb2c353a80003e5edL);
                                int shiftedSecond = updated >>> 5;
                                char keyL = charKeyL;
                                char updatedFirst;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) keyL;
                                    args[2] = shiftedSecond;
                                    args[1] = mixedSecond;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.lookup(-405434353);
                                    if (method == null) {
                                        int kind = 5 - TextUtils.indexOf("", "", 0);
                                        char tag = (char) (45070 - TextUtils.getOffsetAfter("", 0));
                                        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 647;
                                        byte start = (byte) 0;
                                        byte next = (byte) start;
                                        method = ReflectionCache.lookup(kind, tag, offset, -1971982186, false,
                                                decodeTableGS(start, next, (byte) next),
                                                new Class[]{int.class, int.class, int.class, int.class});
                                    }
                                    updatedFirst = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break advance;
                                }
                                // After both halves change, the sum moves on for the next round.
                                pair[0] = updatedFirst;
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // Output for the block at counter lands two slots earlier because the
                            // leading pair is not part of the output.
                            int target = position.counter - 2;
                            char first = pair[0];
                            // XOR with the previous input pair chains each block to the ciphertext
                            // before it.
                            decoded[target] = (char) (input[position.counter - 2] ^ first);
                            decoded[position.counter - 1] = (char) (pair[1] ^ input[position.counter - 1]);
                            try {
                                // The holder is passed twice to the reflected call, which is the
                                // only step here that advances counter; the loop exits once
                                // counter reaches the input length.
                                Object[] args = {position, position};
                                Object method = ReflectionCache.lookup(-538537672);
                                if (method == null) {
                                    int kind = TextUtils.getOffsetBefore("", 0) + 5;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char tag = (char) (42153 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                    int offset = AndroidCharacter.getMirror('0') + 609;
                                    byte start = (byte) 0;
                                    byte next = (byte) (start + 1);
                                    method = ReflectionCache.lookup(kind, tag, offset, -1303973471, false,
                                            decodeTableGS(start, next, (byte) (next - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // Leaves the round loop after a successful advance so the next
                                // block can start.
                                break;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        }
                        // Failures from either round call or the advance arrive here; the invoked
                        // method's cause is thrown when present.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // Only the first length chars form the string.
                output[0] = new String(decoded, 0, length);
                int exitStep = cursorSA + 113;
                cursorSB = exitStep % 128;
                if (exitStep % 2 == 0) {
                    throw null;
                }
            } catch (Throwable throwable) {
                // Sends any failure on unchanged through the nested rethrow.
                throw rethrow(throwable);
            }
        }

        private AssuranceContractCalculatorSerializer() {}

        /**
         * The element serializers must match the descriptor: one LongSerializer for contractId.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            int zero = 2 % 2;
            int step = stepCounterS + 27;
            stepIndexS = step % 128;
            KSerializer[] serializers;
            if (step % 2 != 0) {
                serializers = new KSerializer[1];
                serializers[1] = LongSerializer.INSTANCE;
            } else {
                serializers = new KSerializer[]{LongSerializer.INSTANCE};
            }
            return serializers;
        }

        // Reads the value after the same runtime consistency check used by the outer class.
        private AssuranceContractCalculator decodeValue(Decoder decoder) {
            // Wrapped like the outer getter so that checked reflection exceptions pass through
            // rethrow.
            try {
                int zero = 2 % 2;
                // The decoder must not be null.
                Intrinsics.checkNotNullParameter(decoder, "");
                Object stampField = ReflectionCache.lookup(-769236370);
                if (stampField == null) {
                    int kind = 5 - View.getDefaultSize(0, 0);
                    char tag = (char) TextUtils.indexOf("", "", 0, 0);
                    int offset = Drawable.resolveOpacity(0, 0) + 413;
                    byte start = (byte) 0;
                    byte next = (byte) start;
                    Object[] name = new Object[1];
                    decodeTableAS(start, next, (byte) next, name);
                    stampField = ReflectionCache.lookup(kind, tag, offset, -1081736457, false, (String) name[0], null);
                }
                long stamp = ((Field) stampField).getLong(null);
                char[] sourceClassCode = {};
                int sourceClassLength = 22 - ExpandableListView.getPackedPositionType(0L);
                Object[] sourceClassName = new Object[1];
                decodeCharsToString(sourceClassCode, sourceClassLength, sourceClassName);
                Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                char[] sourceMethodCode = {};
                int sourceMethodLength = 15 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] sourceMethodName = new Object[1];
                decodeCharsToString(sourceMethodCode, sourceMethodLength, sourceMethodName);
                long sourceValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null))
                        .longValue();
                Object baseField = ReflectionCache.lookup(-772006933);
                if (baseField == null) {
                    int kind = 5 - TextUtils.getOffsetBefore("", 0);
                    char tag = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int offset = 413 - View.resolveSizeAndState(0, 0, 0);
                    byte start = (byte) 0;
                    byte next = (byte) start;
                    Object[] name = new Object[1];
                    decodeTableAS(start, next, (byte) (next + 1), name);
                    baseField = ReflectionCache.lookup(kind, tag, offset, -1134789774, false, (String) name[0], null);
                }
                Object[] session;
                // Same test as in the outer getter: (sourceValue - low 12 bits of base) >> 12 must
                // equal the stamp, but against this class's own stamp and base fields.
                if (stamp == sourceValue - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                    int step = stepIndexS + 29;
                    stepCounterS = step % 128;
                    int parity = step % 2;
                    Object cacheField = ReflectionCache.lookup(-774777496);
                    if (cacheField == null) {
                        int kind = 5 - Color.blue(0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char tag = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        int offset = KeyEvent.getDeadChar(0, 0) + 413;
                        byte start = (byte) 0;
                        byte next = (byte) start;
                        Object[] name = new Object[1];
                        decodeTableAS(start, next, (byte) (next + 2), name);
                        cacheField = ReflectionCache.lookup(kind, tag, offset, -1133398543, false, (String) name[0],
                                null);
                    }
                    Object[] cached = (Object[]) ((Field) cacheField).get(null);
                    // Session layout here differs from the outer class: slot 0 holds the messages
                    // and slot 1 the int[1] token, with slots 2 and 3 unchanged.
                    session = new Object[4];
                    session[1] = new int[1];
                    int[] first = (int[]) (session[2] = new int[1]);
                    int[] second = (int[]) (session[3] = new int[1]);
                    int firstValue = ((int[]) cached[2])[0];
                    int secondValue = ((int[]) cached[3])[0];
                    // Cached messages come from slot 0, matching this class's layout.
                    String[] messages = (String[]) cached[0];
                    first[0] = firstValue;
                    second[0] = secondValue;
                    session[0] = messages;
                    // The process start uptime, truncated to int, seeds the token here instead of
                    // a random number.
                    int uptime = (int) android.os.Process.getStartUptimeMillis();
                    int inverted = ~(uptime | 0x29396251);
                    int seed = 661798246 + (~(0xd6c69dae | uptime) | 0x9396251 | ~(0xf2428d8a | uptime)) * -880
                            + (~(0xd6c69dae | ~uptime) | 0xdbd7275 | inverted) * -880 + inverted * 880 - 1655353221;
                    // The same 13, 17, 5 xorshift step as elsewhere produces the token in slot 1.
                    int shifted = seed << 13 ^ seed;
                    int mixed = shifted ^ shifted >>> 17;
                    ((int[]) session[1])[0] = mixed ^ mixed << 5;
                    int exitStep = stepCounterS + 93;
                    stepIndexS = exitStep % 128;
                    int exitParity = exitStep % 2;
                } else {
                    char[] contextClassCode = {};
                    int contextClassLength = TextUtils.getOffsetAfter("", 0) + 26;
                    Object[] contextClassName = new Object[1];
                    decodeCharsToString(contextClassCode, contextClassLength, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    char[] contextMethodCode = {};
                    int contextMethodLength = TextUtils.indexOf("", '0') + 19;
                    Object[] contextMethodName = new Object[1];
                    decodeCharsToString(contextMethodCode, contextMethodLength, contextMethodName);
                    // Fallback path: obtains a Context as the outer getter does, from a static
                    // no-argument method with decoded names.
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    if (context != null) {
                        int counter = stepIndexS;
                        int step = counter + 53;
                        stepCounterS = step % 128;
                        int parity = step % 2;
                        // A ContextWrapper without a base context becomes null, while any other
                        // context is replaced by its application context.
                        if (context instanceof ContextWrapper) {
                            counter += 11;
                            stepCounterS = counter % 128;
                            if (counter % 2 == 0) {
                                ((ContextWrapper) context).getBaseContext();
                                throw null;
                            }
                            if (((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                            } else {
                                context = context.getApplicationContext();
                            }
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    char[] keyClassCode = {};
                    int keyClassLength = TextUtils.indexOf("", '0') + 17;
                    Object[] keyClassName = new Object[1];
                    decodeCharsToString(keyClassCode, keyClassLength, keyClassName);
                    Class<?> keyClass = Class.forName((String) keyClassName[0]);
                    char[] keyMethodCode = {};
                    int keyMethodLength = 16 - KeyEvent.getDeadChar(0, 0);
                    Object[] keyMethodName = new Object[1];
                    decodeCharsToString(keyMethodCode, keyMethodLength, keyMethodName);
                    // The int result for this serializer becomes the loader's second argument.
                    int objectKey = ((Integer) keyClass.getMethod((String) keyMethodName[0], Object.class)
                            .invoke(null, this)).intValue();
                    // The loader call differs from the outer one in its two trailing ints and in
                    // its class and method names, which decodeTableCS builds from bytes 15 and 18
                    // of encodedTableDS.
                    try {
                        Object[] args = new Object[4];
                        args[3] = -1655353221;
                        args[2] = 0;
                        args[1] = objectKey;
                        args[0] = context;
                        byte[] table = encodedTableDS;
                        byte low = (byte) table[15];
                        byte high = (byte) table[18];
                        Object[] loaderClassName = new Object[1];
                        decodeTableCS(low, high, (byte) -high, loaderClassName);
                        Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                        byte methodLow = (byte) table[18];
                        byte methodHigh = (byte) table[15];
                        Object[] loaderMethodName = new Object[1];
                        decodeTableCS(methodLow, methodHigh, (byte) (methodHigh | 0x64), loaderMethodName);
                        // The returned array must follow this class's session layout, with
                        // messages in slot 0 and the token in slot 1.
                        session = (Object[]) loaderClass
                                .getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // With a usable context, the session, base and stamp are stored in this
                    // class's own static fields, not the outer class's.
                    if (context != null) {
                        Object cacheField = ReflectionCache.lookup(-774777496);
                        if (cacheField == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int kind = 5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            char tag = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 413;
                            byte start = (byte) 0;
                            byte next = (byte) start;
                            Object[] name = new Object[1];
                            decodeTableAS(start, next, (byte) (next + 2), name);
                            cacheField = ReflectionCache.lookup(kind, tag, offset, -1133398543, false, (String) name[0],
                                    null);
                        }
                        ((Field) cacheField).set(null, session);
                        long refreshed;
                        try {
                            char[] refreshClassCode = {};
                            int refreshClassLength = 22 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            Object[] refreshClassName = new Object[1];
                            decodeCharsToString(refreshClassCode, refreshClassLength, refreshClassName);
                            Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                            char[] refreshMethodCode = {};
                            int refreshMethodLength = 15 - TextUtils.getCapsMode("", 0, 0);
                            Object[] refreshMethodName = new Object[1];
                            decodeCharsToString(refreshMethodCode, refreshMethodLength, refreshMethodName);
                            refreshed = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0])
                                    .invoke(null)).longValue();
                        } catch (Exception e) {
                            // Any Exception from the refresh is replaced by a RuntimeException
                            // carrying no message or cause.
                            throw new RuntimeException();
                        }
                        Long boxedValue = refreshed;
                        Object baseTarget = ReflectionCache.lookup(-772006933);
                        if (baseTarget == null) {
                            int kind = TextUtils.lastIndexOf("", '0') + 6;
                            char tag = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 413;
                            byte start = (byte) 0;
                            byte next = (byte) start;
                            Object[] name = new Object[1];
                            decodeTableAS(start, next, (byte) (next + 1), name);
                            baseTarget = ReflectionCache.lookup(kind, tag, offset, -1134789774, false, (String) name[0],
                                    null);
                        }
                        ((Field) baseTarget).set(null, boxedValue);
                        // Stamp is refreshed >> 12, so the next call's check passes while the
                        // source value stays within 4095 of refreshed.
                        Long shiftedValue = refreshed >> 12;
                        Object stampTarget = ReflectionCache.lookup(-769236370);
                        if (stampTarget == null) {
                            int kind = TextUtils.getOffsetAfter("", 0) + 5;
                            char tag = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            int offset = TextUtils.indexOf("", "") + 413;
                            byte start = (byte) 0;
                            byte next = (byte) start;
                            Object[] name = new Object[1];
                            decodeTableAS(start, next, (byte) next, name);
                            stampTarget = ReflectionCache.lookup(kind, tag, offset, -1081736457, false,
                                    (String) name[0], null);
                        }
                        ((Field) stampTarget).set(null, shiftedValue);
                    }
                }
                // Slots 3 and 2 are compared, and only the token differs between the two branches
                // below.
                int expected = ((int[]) session[3])[0];
                int actual = ((int[]) session[2])[0];
                Object[] nextSession;
                // Both branches build nextSession with the same layout; they differ only in the
                // constants mixed with the identity hash before the xorshift step.
                if (actual == expected) {
                    nextSession = new Object[4];
                    nextSession[1] = new int[1];
                    int[] first = (int[]) (nextSession[2] = new int[1]);
                    int[] second = (int[]) (nextSession[3] = new int[1]);
                    int token = ((int[]) session[1])[0];
                    int firstValue = ((int[]) session[2])[0];
                    int secondValue = ((int[]) session[3])[0];
                    String[] messages = (String[]) session[0];
                    first[0] = firstValue;
                    second[0] = secondValue;
                    nextSession[0] = messages;
                    // The token mixes the previous session's token with this serializer's identity
                    // hash.
                    int identityHashCode = System.identityHashCode(this);
                    int inverted = ~identityHashCode;
                    int seed = token + (2068909366 + (~(0xfdbce7d4 | inverted) | ~(0x36f3bcbb | identityHashCode)) * -831
                            + ~(0xfdbfffdf | identityHashCode) * -1662 + (~(identityHashCode | 0x243182b)
                            | (~(inverted | 0xcb4c4364) | ~(0x34b3bc9b | identityHashCode))) * 831);
                    int shifted = seed << 13 ^ seed;
                    int mixed = shifted ^ shifted >>> 17;
                    ((int[]) nextSession[1])[0] = mixed ^ mixed << 5;
                } else {
                    // Unequal values: the messages are first copied into a list before the branch
                    // continues.
                    List<String> list = new ArrayList<>();
                    String[] messages = (String[]) session[0];
                    if (messages != null) {
                        for (int index = 0; index < messages.length; index++) {
                            int step = stepIndexS + 71;
                            stepCounterS = step % 128;
                            int parity = step % 2;
                            list.add(messages[index]);
                        }
                    }
                    int[] marker = new int[actual];
                    int lastIndex = actual - 1;
                    marker[lastIndex] = 1;
                    Toast.makeText(null, marker[actual * lastIndex % 2 - 1], 1).show();
                    // Despite the mismatch, a next session is still built, so decoding continues
                    // after this branch.
                    nextSession = new Object[4];
                    nextSession[1] = new int[1];
                    int[] first = (int[]) (nextSession[2] = new int[1]);
                    int[] second = (int[]) (nextSession[3] = new int[1]);
                    int token = ((int[]) session[1])[0];
                    int firstValue = ((int[]) session[2])[0];
                    int secondValue = ((int[]) session[3])[0];
                    String[] sessionMessages = (String[]) session[0];
                    first[0] = firstValue;
                    second[0] = secondValue;
                    nextSession[0] = sessionMessages;
                    int identityHashCode = System.identityHashCode(this);
                    int inverted = ~identityHashCode;
                    int masked = ~(0x29b34449 | inverted);
                    int seed = token + (-2011350026 + (~(0xd64cbbb6 | identityHashCode) | ~(0xd43907d | inverted) | masked) * -516
                            + (~(identityHashCode | 0xf6fcffb6) | ~(0xfbbf6fcb | inverted)) * 516 + (0x4409034 | masked) * 516);
                    int shifted = seed << 13 ^ seed;
                    int mixed = shifted ^ shifted >>> 17;
                    ((int[]) nextSession[1])[0] = mixed ^ mixed << 5;
                }
                // Standard generated-decoder shape: beginStructure, then read elements, then
                // endStructure, with one descriptor throughout.
                SerialDescriptor serialDescriptor = descriptor;
                // The returned CompositeDecoder must be closed with endStructure on the same
                // descriptor.
                CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
                // Formats that promise fields in declared order return true and skip the index
                // loop.
                boolean decodeSequentially = structure.decodeSequentially();
                // The token built above is the only input to the arithmetic that gives the
                // sequential-mode field mask.
                int token = ((int[]) nextSession[1])[0];
                // Opaque arithmetic on the check token; yields the seen-fields mask only for a valid token.
                int polynomial = token * token - ~-(1989704971 * token) - 1 - ~-(token * 1373594973) - 1;
                int combined = ((polynomial | 0xb13af290) << 1) - (0xb13af290 ^ polynomial);
                int highBits = combined >> 24;
                int highScaled = (((highBits | 0xfffffe01) << 1) - (highBits ^ 0xfffffe01)) / 256;
                int highFlag = (highScaled ^ 1) + ((highScaled & 1) << 1);
                int midBits = combined >> 18;
                int midScaled = ((midBits ^ 0xffff8001) + ((midBits & ~0x7ffe) << 1)) / 16384;
                int negated = -(((midScaled | 1) << 1) - (midScaled ^ 1) ^ ((combined | highFlag) << 1) - (highFlag ^ combined));
                int adjusted = (negated ^ 4) + ((negated & 4) << 1);
                int topBits = adjusted >> 22;
                int topScaled = (((topBits | 0xfffff801) << 1) - (topBits ^ 0xfffff801)) / 1024;
                int topFlag = ((topScaled | 1) << 1) - (topScaled ^ 1);
                int seenFields = 7244 / ((-((topFlag ^ 1) + ((topFlag & 1) << 1)) & adjusted) * 1811);
                long value;
                // Indexed mode: fields are read in whatever order the format reports them.
                if (!decodeSequentially) {
                    value = 0L;
                    int reading = 1;
                    // The mask is reset so that it records only elements actually read in this
                    // mode.
                    seenFields = 0;
                    // reading stays 1 until the decoder reports no more elements.
                    while ((reading ^ 1) == 0) {
                        // -1 is the kotlinx DECODE_DONE marker that ends the structure.
                        int elementIndex = structure.decodeElementIndex(serialDescriptor);
                        if (elementIndex != -1) {
                            if (elementIndex != 0) {
                                // contractId is element 0 and the only element, so any other index
                                // is rejected.
                                throw new UnknownFieldException(elementIndex);
                            }
                            int step = stepIndexS + 13;
                            stepCounterS = step % 128;
                            value = step % 2 == 0 ? structure.decodeLongElement(serialDescriptor, 1)
                                    : structure.decodeLongElement(serialDescriptor, 0);
                            // A repeated element overwrites the value and leaves the mask at 1; if
                            // the element never arrives the mask stays 0 and the constructor
                            // reports it missing.
                            seenFields = 1;
                            continue;
                        }
                        // Stops the loop after DECODE_DONE.
                        reading = 0;
                    }
                } else {
                    int step = stepIndexS + 15;
                    stepCounterS = step % 128;
                    int parity = step % 2;
                    // Sequential mode reads element 0 directly.
                    value = structure.decodeLongElement(serialDescriptor, 0);
                }
                // Must follow all element reads so the format can check and consume the end of the
                // structure.
                structure.endStructure(serialDescriptor);
                // The mask goes to the outer constructor, which enforces the required-field rule.
                return new AssuranceContractCalculator(seenFields, value, null);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Entry point used by kotlinx; all decoding, including the consistency check, happens in
         * decodeValue.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            int zero = 2 % 2;
            int step = stepIndexS + 41;
            stepCounterS = step % 128;
            int parity = step % 2;
            // Any failure inside decodeValue propagates unchanged.
            AssuranceContractCalculator calculator = decodeValue(decoder);
            int exitStep = stepIndexS + 67;
            stepCounterS = exitStep % 128;
            if (exitStep % 2 == 0) {
                throw null;
            }
            return calculator;
        }

        /**
         * Encodes the value as one structure holding its contractId.
         */
        @Override
        public final void serialize(Encoder encoder, Object value) {
            int zero = 2 % 2;
            int step = stepCounterS + 13;
            stepIndexS = step % 128;
            int parity = step % 2;
            // The cast assumes the value is this class; any other type raises ClassCastException.
            AssuranceContractCalculator calculator = (AssuranceContractCalculator) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            if (parity == 0) {
                Intrinsics.checkNotNullParameter(calculator, "");
                SerialDescriptor serialDescriptor = descriptor;
                // write$Self$common writes element 0 between beginStructure and endStructure on
                // the same descriptor.
                CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
                AssuranceContractCalculator.write$Self$common(calculator, structure, serialDescriptor);
                structure.endStructure(serialDescriptor);
                int exitStep = stepCounterS + 87;
                stepIndexS = exitStep % 128;
                if (exitStep % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            Intrinsics.checkNotNullParameter(calculator, "");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            AssuranceContractCalculator.write$Self$common(calculator, structure, serialDescriptor);
            structure.endStructure(serialDescriptor);
            throw null;
        }

        /**
         * The class has no type parameters, so the interface's default implementation is used.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            int zero = 2 % 2;
            int step = stepCounterS + 69;
            stepIndexS = step % 128;
            if (step % 2 != 0) {
                GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                throw null;
            }
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Returns the shared static descriptor built at class load.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            int zero = 2 % 2;
            int counter = stepIndexS;
            int step = counter + 65;
            stepCounterS = step % 128;
            int parity = step % 2;
            SerialDescriptor serialDescriptor = descriptor;
            int exitStep = counter + 99;
            stepCounterS = exitStep % 128;
            if (exitStep % 2 == 0) {
                int failure = 40 / 0;
            }
            return serialDescriptor;
        }

        /**
         * Fixed keys for decodeCharsToString, assigned once at class load before INSTANCE is
         * created.
         */
        static void initCharKeys() {
            charKeyHigh = '\u1af9';
            charKeyL = '\ub0a6';
            charKeyI = '\ud328';
            charKeyLow = '\u768b';
        }

        /**
         * Builds count * 2 + 1 bytes, starting from 119 - seed and subtracting deltas read from
         * encodedTableCS at 4 - 3 * offset onward.
         */
        private static String decodeTableGS(int count, byte seed, short offset) {
            int position = 4 - offset * 3;
            int value = 119 - seed;
            byte[] table = encodedTableCS;
            // count 0 gives a single byte; count 1 gives 3.
            int size = count * 2 + 1;
            byte[] bytes = new byte[size];
            int index;
            // With no table, the first value becomes size minus the seeded value.
            if (table == null) {
                position++;
                value = -value + size;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                // Pre-increment stops after exactly size bytes.
                if (++index == size) {
                    return new String(bytes, 0);
                }
                byte delta = table[position];
                position++;
                value = -delta + value;
            }
        }

        /**
         * Builds 1 - 4 * count bytes from 79 - 3 * seed, adding deltas from encodedTableAS.
         */
        private static void decodeTableAS(byte offset, short count, byte seed, Object[] output) {
            int position = 3 - offset * 3;
            byte[] table = encodedTableAS;
            int value = 79 - seed * 3;
            int scaled = count * 4;
            // Valid only for count zero or below: 0 gives 1 byte, -1 gives 5.
            byte[] bytes = new byte[1 - scaled];
            int last = 0 - scaled;
            int index;
            if (table == null) {
                index = 0;
                value = position + last;
            } else {
                index = 0;
            }
            while (true) {
                // The position moves forward before each read, so the first delta comes from 4 - 3
                // * offset, one past the starting position.
                bytes[index] = (byte) value;
                if (index == last) {
                    output[0] = new String(bytes, 0);
                    return;
                }
                position++;
                index++;
                // Deltas are added as signed bytes.
                value = table[position] + value;
            }
        }

        /**
         * Builds count * 101 + 1 bytes from 99 - 26 * seed; each step adds the next delta from
         * encodedTableDS minus 4.
         */
        private static void decodeTableCS(short seed, short count, byte offset, Object[] output) {
            int value = 99 - seed * 26;
            byte[] table = encodedTableDS;
            int position = offset + 4;
            // count 0 gives 1 byte; count 1 gives 102.
            int size = count * 101 + 1;
            byte[] bytes = new byte[size];
            int index;
            if (table == null) {
                index = 0;
                value = size + value - 4;
            } else {
                index = 0;
            }
            while (true) {
                // The position moves forward before every write, so the first delta read is at
                // offset + 5.
                position++;
                bytes[index] = (byte) value;
                if (++index == size) {
                    output[0] = new String(bytes, 0);
                    return;
                }
                // A delta of 4 repeats the previous byte because 4 is taken off at every step.
                value = value + table[position] - 4;
            }
        }

        /**
         * Same unchecked rethrow as in the outer class, so checked exceptions pass without a
         * throws clause.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Static holder through which callers obtain the serializer.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * Always the same shared INSTANCE, cast to the typed KSerializer.
         */
        public final KSerializer<AssuranceContractCalculator> serializer() {
            return (KSerializer) AssuranceContractCalculatorSerializer.INSTANCE;
        }

        /**
         * The byte argument is ignored; it only sets this signature apart from the private
         * no-argument constructor.
         */
        public Companion(byte marker) {
            this();
        }
    }
}
