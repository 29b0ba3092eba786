/*
 * Picks Protocol.PROTO2 or Protocol.PROTO3 from flag bits unpacked out of a label, combined with a
 * process-wide state array kept in static fields that are reached by reflection. The constructor
 * turns the label's leading chars into flags. hasExtendedFlag tests bit value 2, and
 * resolveProtocol combines bit value 1 with a number mixed out of the state. resolveProtocol
 * reuses the stored state while a saved stamp still matches a freshly read long; otherwise it
 * loads a new state and rewrites the state field and both stamp fields, so repeated calls share
 * that static state. Class and member names for the reflective calls come from the private decode
 * helpers at run time.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Covers the unchecked cast to the type parameter T inside rethrow.
 */
@SuppressWarnings("unchecked")
public final class ProtocolResolver implements ProtocolProvider {
    /**
     * Byte source for decodeFromSeedB, which subtracts one entry from its running value for each
     * byte after the first.
     */
    private static final byte[] SEED_BYTES_B = {};
    private static final int RANGE_LIMIT = 150;
    private static int decodeCounter = 0;
    private static int decodeCounterMirror = 1;
    /**
     * Byte source for decodeFromSeedC; resolveProtocol also reads its entry at index 24 as the
     * value seed for the loader class name.
     */
    private static final byte[] SEED_BYTES_C = {};
    /**
     * Passed as all three seed arguments when resolveProtocol decodes the loader method name.
     */
    private static final int SEED_OFFSET = 0;
    /**
     * Byte source for decodeFromSeedA, which adds one entry to its running value for each byte
     * after the first.
     */
    private static final byte[] SEED_BYTES_A = {};
    /**
     * Masked with 0xe8 to form the base argument when resolveProtocol decodes the stamp field
     * name.
     */
    private static final int SEED_KEY = 53;
    private static int flowCounter = 0;
    private static int flowCounterMirror = 1;
    /**
     * These three keys are each XORed with the same 64-bit constant in decodeChars and folded into
     * every output char; only the low 16 bits of that combination survive the final cast to char.
     */
    private static long counterSeed = 2664703582461619301L;
    private static int counterHash = 1079372901;
    private static char counterChar = '\u26d0';
    /**
     * Host handed back unchanged by getOwner.
     */
    final Host owner;
    /**
     * Source of flags: the constructor reads its leading chars, so it must be non-empty.
     */
    final String label;
    /**
     * Kept as given; no method of this class reads it.
     */
    final Object[] args;
    /**
     * Packed flag bits: bit value 1 feeds the PROTO2/PROTO3 choice in resolveProtocol, and bit
     * value 2 answers hasExtendedFlag.
     */
    private final int flags;

    // Decodes an obfuscated character sequence and stores the result in out[0].
    private static void decodeChars(char[] input, char key, int offset, char[] seed, char[] mask, Object[] out) {
        // Every throwable, checked or not, is routed through rethrow at the end, so the method
        // needs no throws clause.
        try {
            int parity = 2 % 2;
            CharLengthPair state = new CharLengthPair();
            // Works on copies of mask and seed because both are rewritten every round; the
            // caller's arrays stay as passed.
            int maskLength = mask.length;
            char[] maskCopy = new char[maskLength];
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            System.arraycopy(mask, 0, maskCopy, 0, maskLength);
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            // The key is folded into the first mask char and the offset is added to the third seed
            // char, so mask needs at least one element and seed at least three, or these writes
            // throw ArrayIndexOutOfBoundsException.
            maskCopy[0] ^= key;
            seedCopy[2] += (char) offset;
            int length = input.length;
            char[] result = new char[length];
            // state.index is the shared cursor: the reflective helpers below receive state itself,
            // and each output position is taken from it.
            state.index = 0;
            int step = decodeCounter + 13;
            decodeCounterMirror = step % 128;
            int stepParity = step % 2;
            // One round per input char, each writing result at the current index before the cursor
            // advances.
            while (state.index < length) {
                int loopStep = decodeCounterMirror + 91;
                decodeCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                int seedIndex;
                try {
                    Object[] callArgs = {state};
                    // The helper is looked up by id, or built with create when the lookup yields
                    // null; it takes state and returns the seedCopy index for this round.
                    Object method = ReflectionCache.lookup(733157847);
                    if (method == null) {
                        method = ReflectionCache.create(TextUtils.lastIndexOf("", '0') + 6,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                168 - View.MeasureSpec.makeMeasureSpec(0, 0), 1175681358, false, "",
                                new Class[]{Object.class});
                    }
                    seedIndex = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause lets the helper's own exception propagate, and a
                    // throwable without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int maskIndex;
                try {
                    Object[] callArgs = {state};
                    Object method = ReflectionCache.lookup(-1998393198);
                    if (method == null) {
                        method = ReflectionCache.create(7 - View.getDefaultSize(0, 0),
                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 48297),
                                (android.os.Process.myPid() >> 22) + 39, -448622581, false, "",
                                new Class[]{Object.class});
                    }
                    // The second helper, also fed only state, returns the mask slot that this
                    // round rewrites.
                    maskIndex = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index % 4 walks the first four mask slots in turn, e.g. index 5 reads
                // maskCopy[1], so mask needs four elements once input has four chars.
                int mixedMask = maskCopy[state.index % 4] * 32718;
                char seedChar = seedCopy[seedIndex];
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = (int) seedChar;
                    callArgs[1] = mixedMask;
                    callArgs[0] = state;
                    // The third helper gets state, the scaled mask char and the seed char. Its
                    // return value is discarded, so its effect reaches the loop only through
                    // state, whose value field is copied into the mask below.
                    Object method = ReflectionCache.lookup(-1828556177);
                    if (method == null) {
                        int kind = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7;
                        char tag = (char) (ImageFormat.getBitsPerPixel(0) + 3184);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int slot = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 542;
                        byte startByte = (byte) 0;
                        byte lengthByte = (byte) startByte;
                        method = ReflectionCache.create(kind, tag, slot, -22932746, false,
                                decodeFromSeedB(startByte, lengthByte, (byte) lengthByte),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedPrevious = maskCopy[maskIndex] * 32718;
                // seedCopy is not handed to the previous helper, so this reads the same char as
                // seedChar.
                char previousSeedChar = seedCopy[seedIndex];
                char nextChar;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = (int) previousSeedChar;
                    callArgs[0] = mixedPrevious;
                    Object method = ReflectionCache.lookup(311642925);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int kind = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char tag = (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        int slot = 398 - TextUtils.indexOf("", "");
                        byte startByte = (byte) 0;
                        byte lengthByte = (byte) startByte;
                        method = ReflectionCache.create(kind, tag, slot, 2134059956, false,
                                decodeFromSeedB(startByte, lengthByte, (byte) (lengthByte + 1)),
                                new Class[]{int.class, int.class});
                    }
                    // The fourth helper maps the scaled mask char and the seed char to the
                    // replacement seed char for slot maskIndex.
                    nextChar = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the new seed char and state.value back into the copies makes every later
                // round depend on the rounds before it, so rounds cannot be reordered or skipped.
                seedCopy[maskIndex] = nextChar;
                maskCopy[maskIndex] = state.value;
                int position = state.index;
                char inputChar = input[state.index];
                // The output char is the rewritten mask char XOR the input char XOR the three key
                // fields, each of them XORed with one shared constant; the long result is cut to
                // its low 16 bits.
                result[position] = (char) (int) (maskCopy[maskIndex] ^ inputChar ^ (counterSeed ^ 0x24faedca4055ec65L)
                        ^ (int) (counterHash ^ 0x24faedca4055ec65L) ^ (char) (int) (counterChar ^ 0x24faedca4055ec65L));
                state.index++;
            }
            // Callers read and cast out[0]; the method itself returns nothing.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores the three arguments and unpacks flags from label, so label must hold at least one
     * char.
     */
    public ProtocolResolver(Host owner, String label, Object[] args) {
        this.owner = owner;
        this.label = label;
        this.args = args;
        // The flags are packed into the leading characters of the label.
        char first = label.charAt(0);
        // A first char below 0xD800, the start of the UTF-16 surrogate range, is the whole flags
        // value; e.g. a label starting with 'A' gives flags 65.
        if (first < 55296) {
            this.flags = first;
            int step = flowCounterMirror + 109;
            flowCounter = step % 128;
            int stepParity = step % 2;
            return;
        }
        // Otherwise the first char gives its low 13 bits, and later chars are read until one falls
        // below 0xD800; such a char must exist, or charAt throws StringIndexOutOfBoundsException.
        int value = first & 8191;
        int parity = 2 % 2;
        int index = 1;
        int shift = 13;
        char next;
        while (true) {
            next = label.charAt(index);
            if (next < 55296) {
                break;
            }
            int step = flowCounterMirror + 89;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                value |= (next & 19966) * shift;
                shift += 124;
                index += 101;
                continue;
            }
            // A further surrogate-range char adds its low 13 bits at the next 13-bit position:
            // shift 13, then 26, and so on.
            value |= (next & 8191) << shift;
            shift += 13;
            index++;
        }
        this.flags = value | next << shift;
    }

    @Override
    public final Host getOwner() {
        int parity = 2 % 2;
        int step = flowCounterMirror + 51;
        int counter = flowCounter = step % 128;
        int stepParity = step % 2;
        // Returns the owner given to the constructor; the counter updates around it do not change
        // the result.
        Host host = this.owner;
        int next = counter + 39;
        flowCounterMirror = next % 128;
        int nextParity = next % 2;
        return host;
    }

    @Override
    public final Protocol resolveProtocol() {
        // Any throwable from the reflective steps leaves through rethrow, unchecked and
        // undeclared.
        try {
            int parity = 2 % 2;
            int step = flowCounterMirror + 3;
            flowCounter = step % 128;
            int stepParity = step % 2;
            // Static long field holding the saved stamp, which the reload path below sets to a
            // fresh reading shifted right by 12; the lookup by id falls back to create on null.
            Object stampField = ReflectionCache.lookup(895416910);
            if (stampField == null) {
                int kind = 5 - TextUtils.indexOf("", "", 0);
                float minVolume = AudioTrack.getMinVolume();
                char tag = (char) (22773 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                int slot = 225 - Color.blue(0);
                byte seedByte = (byte) (SEED_KEY & 0xe8);
                byte zero = (byte) 0;
                Object[] nameOut = new Object[1];
                decodeFromSeedA(seedByte, zero, (byte) zero, nameOut);
                stampField = ReflectionCache.create(kind, tag, slot, 1493080791, false, (String) nameOut[0], null);
            }
            // getLong(null) reads it as a static field.
            long storedStamp = ((Field) stampField).getLong(null);
            char[] sourceChars = {};
            char sourceKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            int sourceOffset = TextUtils.lastIndexOf("", '0') + 1;
            char[] sourceSeed = {};
            char[] sourceMask = {};
            Object[] sourceOut = new Object[1];
            decodeChars(sourceChars, sourceKey, sourceOffset, sourceSeed, sourceMask, sourceOut);
            // The current reading comes from a no-argument static method, found through a decoded
            // class name and method name, whose result is unboxed from a Long.
            Class<?> sourceClass = Class.forName((String) sourceOut[0]);
            char[] readerChars = {};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char readerKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 46057);
            int readerOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 723076547;
            char[] readerSeed = {};
            char[] readerMask = {};
            Object[] readerOut = new Object[1];
            decodeChars(readerChars, readerKey, readerOffset, readerSeed, readerMask, readerOut);
            long currentStamp = ((Long) sourceClass.getDeclaredMethod((String) readerOut[0]).invoke(null)).longValue();
            // Second static long field, holding the full reading that the reload path saves.
            Object baseField = ReflectionCache.lookup(924969582);
            if (baseField == null) {
                int kind = 5 - KeyEvent.getDeadChar(0, 0);
                char tag = (char) (TextUtils.indexOf("", "", 0, 0) + 22773);
                int slot = View.MeasureSpec.getMode(0) + 225;
                byte seedByte = (byte) 0;
                byte zero = (byte) seedByte;
                Object[] nameOut = new Object[1];
                decodeFromSeedA(seedByte, zero, (byte) zero, nameOut);
                baseField = ReflectionCache.create(kind, tag, slot, 1518439159, false, (String) nameOut[0], null);
            }
            Object[] state;
            // Reuse test, where shift binds looser than minus: (current - low 12 bits of base) >>
            // 12 must equal the stored stamp. With base f and stamp f >> 12, as the reload path
            // writes them, this holds exactly for current readings from f to f + 4095. For
            // example, f = 10000 stores 2 and low bits 1808, so a reading of 14095 gives 12287 >>
            // 12 = 2 and matches, while 14096 gives 3 and reloads.
            if (storedStamp == currentStamp - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                // The cached state is still current: copy it.
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int kind = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                    float minVolume = AudioTrack.getMinVolume();
                    char tag = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22773);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int slot = 226 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    byte seedByte = (byte) 3;
                    byte zero = (byte) (seedByte - 3);
                    Object[] nameOut = new Object[1];
                    decodeFromSeedA(seedByte, zero, (byte) zero, nameOut);
                    stateField = ReflectionCache.create(kind, tag, slot, 1532478322, false, (String) nameOut[0], null);
                }
                Object[] storedState = (Object[]) ((Field) stateField).get(null);
                // A new array per call: slots 0 and 3 get fresh one-element int arrays with the
                // stored values, slots 1 and 2 share the stored arrays by reference, and slot 4
                // gets a value mixed from this object's identity hash, so the stored slots 0, 3
                // and 4 are never written here.
                state = new Object[5];
                int[] first = (int[]) (state[0] = new int[1]);
                int[] fourth = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int storedFirst = ((int[]) storedState[0])[0];
                int storedFourth = ((int[]) storedState[3])[0];
                String[] storedNames = (String[]) storedState[1];
                Object[] storedValues = (Object[]) storedState[2];
                first[0] = storedFirst;
                fourth[0] = storedFourth;
                state[1] = storedNames;
                state[2] = storedValues;
                // ~(~h | c) equals h & ~c, so this keeps the identity-hash bits under the mask
                // 0x14944149.
                int masked = ~(~System.identityHashCode(this) | 0xeb6bbeb6);
                int mixed = (0xca03a204 | masked) * -970 - 89193443 + (masked | 0x21681cb2) * 970 - 553489572;
                // Three xorshift steps (shift left 13, right 17, left 5) scramble the mixed value
                // before it is stored in slot 4; the same steps end both branches below.
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                // The cached state is stale: load a fresh one and refresh the stamps.
                char[] contextSourceChars = {};
                float maxVolume = AudioTrack.getMaxVolume();
                char contextSourceKey = (char) (54771 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                int contextSourceOffset = TextUtils.indexOf("", '0') + 1;
                char[] contextSourceSeed = {};
                char[] contextSourceMask = {};
                Object[] contextSourceOut = new Object[1];
                decodeChars(contextSourceChars, contextSourceKey, contextSourceOffset, contextSourceSeed,
                        contextSourceMask, contextSourceOut);
                Class<?> contextSource = Class.forName((String) contextSourceOut[0]);
                char[] contextGetterChars = {};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char contextGetterKey = (char) (31617
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int contextGetterOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                char[] contextGetterSeed = {};
                char[] contextGetterMask = {};
                Object[] contextGetterOut = new Object[1];
                decodeChars(contextGetterChars, contextGetterKey, contextGetterOffset, contextGetterSeed,
                        contextGetterMask, contextGetterOut);
                // The Context comes from a no-argument static method on a decoded class; invoke
                // with a null argument array passes no arguments.
                Context context = (Context) contextSource.getMethod((String) contextGetterOut[0]).invoke(null, null);
                // A null Context stays null, and a ContextWrapper without a base context becomes
                // null rather than being asked for its application context; any other Context is
                // swapped for its application context.
                if (context != null) {
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        int flowStep = flowCounterMirror + 75;
                        flowCounter = flowStep % 128;
                        int flowParity = flowStep % 2;
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] codeSourceChars = {};
                char codeSourceKey = (char) (54840 - View.resolveSizeAndState(0, 0, 0));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int codeSourceOffset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                char[] codeSourceSeed = {};
                char[] codeSourceMask = {};
                Object[] codeSourceOut = new Object[1];
                decodeChars(codeSourceChars, codeSourceKey, codeSourceOffset, codeSourceSeed, codeSourceMask,
                        codeSourceOut);
                Class<?> codeSource = Class.forName((String) codeSourceOut[0]);
                char[] codeGetterChars = {};
                char codeGetterKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 13363);
                int codeGetterOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                char[] codeGetterSeed = {};
                char[] codeGetterMask = {};
                Object[] codeGetterOut = new Object[1];
                decodeChars(codeGetterChars, codeGetterKey, codeGetterOffset, codeGetterSeed, codeGetterMask,
                        codeGetterOut);
                // An int code for this object comes from a static method that takes one Object.
                int objectCode = ((Integer) codeSource.getMethod((String) codeGetterOut[0], Object.class)
                        .invoke(null, this)).intValue();
                int loopStep = flowCounter + 123;
                flowCounterMirror = loopStep % 128;
                int loopParity = loopStep % 2;
                try {
                    // The loader is a static method taking a Context and three ints. It is called
                    // with the Context (possibly null), the object code, 0 and -553489572, and it
                    // returns the new state array.
                    Object[] loaderArgs = new Object[4];
                    loaderArgs[3] = -553489572;
                    loaderArgs[2] = 0;
                    loaderArgs[1] = objectCode;
                    loaderArgs[0] = context;
                    byte classSeed = (byte) SEED_BYTES_C[24];
                    byte classLength = (byte) classSeed;
                    Object[] loaderClassOut = new Object[1];
                    decodeFromSeedC(classSeed, classLength, (byte) classLength, loaderClassOut);
                    // The loader class name and method name are both decoded from SEED_BYTES_C,
                    // with different seeds.
                    Class<?> loaderClass = Class.forName((String) loaderClassOut[0]);
                    byte methodSeed = (byte) SEED_OFFSET;
                    byte methodLength = (byte) methodSeed;
                    Object[] loaderMethodOut = new Object[1];
                    decodeFromSeedC(methodSeed, methodLength, (byte) methodLength, loaderMethodOut);
                    state = (Object[]) loaderClass
                            .getMethod((String) loaderMethodOut[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, loaderArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Publishing the new array in the static state field lets later calls take the
                // reuse branch while the stamps match.
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int kind = KeyEvent.getDeadChar(0, 0) + 5;
                    char tag = (char) (TextUtils.getOffsetAfter("", 0) + 22773);
                    int slot = 225 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    byte seedByte = (byte) 3;
                    byte zero = (byte) (seedByte - 3);
                    Object[] nameOut = new Object[1];
                    decodeFromSeedA(seedByte, zero, (byte) zero, nameOut);
                    stateField = ReflectionCache.create(kind, tag, slot, 1532478322, false, (String) nameOut[0], null);
                }
                ((Field) stateField).set(null, state);
                // A fresh reading is taken after the load, through a decoded class and a
                // no-argument method in the same way as the reuse test; any Exception here becomes
                // a RuntimeException with no message or cause.
                long freshStamp;
                try {
                    char[] freshSourceChars = {};
                    char freshSourceKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    int keyCodeFromString = KeyEvent.keyCodeFromString("");
                    char[] freshSourceSeed = {};
                    char[] freshSourceMask = {};
                    Object[] freshSourceOut = new Object[1];
                    decodeChars(freshSourceChars, freshSourceKey, keyCodeFromString, freshSourceSeed, freshSourceMask,
                            freshSourceOut);
                    Class<?> freshSource = Class.forName((String) freshSourceOut[0]);
                    char[] freshReaderChars = {};
                    char freshReaderKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 46058);
                    int freshReaderOffset = 723076547 - View.resolveSizeAndState(0, 0, 0);
                    char[] freshReaderSeed = {};
                    char[] freshReaderMask = {};
                    Object[] freshReaderOut = new Object[1];
                    decodeChars(freshReaderChars, freshReaderKey, freshReaderOffset, freshReaderSeed, freshReaderMask,
                            freshReaderOut);
                    freshStamp = ((Long) freshSource.getDeclaredMethod((String) freshReaderOut[0]).invoke(null))
                            .longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The full reading goes to the base field and the reading shifted right by 12 goes
                // to the stamp field. Written as this pair, they pass the reuse test for the 4096
                // reading values starting at the fresh one.
                Long boxedStamp = freshStamp;
                Object freshBaseField = ReflectionCache.lookup(924969582);
                if (freshBaseField == null) {
                    int kind = View.getDefaultSize(0, 0) + 5;
                    char tag = (char) (22773 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    int slot = TextUtils.indexOf("", "") + 225;
                    byte seedByte = (byte) 0;
                    byte zero = (byte) seedByte;
                    Object[] nameOut = new Object[1];
                    decodeFromSeedA(seedByte, zero, (byte) zero, nameOut);
                    freshBaseField = ReflectionCache.create(kind, tag, slot, 1518439159, false, (String) nameOut[0], null);
                }
                ((Field) freshBaseField).set(null, boxedStamp);
                Long shiftedStamp = freshStamp >> 12;
                Object freshStampField = ReflectionCache.lookup(895416910);
                if (freshStampField == null) {
                    int kind = 5 - View.combineMeasuredStates(0, 0);
                    char tag = (char) (22772 - TextUtils.lastIndexOf("", '0'));
                    int slot = View.resolveSizeAndState(0, 0, 0) + 225;
                    byte seedByte = (byte) (SEED_KEY & 0xe8);
                    byte zero = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeFromSeedA(seedByte, zero, (byte) zero, nameOut);
                    freshStampField = ReflectionCache.create(kind, tag, slot, 1493080791, false, (String) nameOut[0], null);
                }
                ((Field) freshStampField).set(null, shiftedStamp);
            }
            int fourthValue = ((int[]) state[3])[0];
            int firstValue = ((int[]) state[0])[0];
            Object[] result;
            // Both branches build result like the reuse copy: slots 0 to 3 are carried over and
            // slot 4 is recomputed. The main difference is the mix, which uses this object's
            // identity hash when slots 0 and 3 hold equal values and the process uid when they
            // differ.
            if (firstValue == fourthValue) {
                int flowStep = flowCounterMirror + 9;
                flowCounter = flowStep % 128;
                int flowParity = flowStep % 2;
                result = new Object[5];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] fourth = (int[]) (result[3] = new int[1]);
                result[4] = new int[1];
                // state's slot 4 is added to the identity-hash mix, so the final seed depends on
                // both.
                int previousSeed = ((int[]) state[4])[0];
                int stateFirst = ((int[]) state[0])[0];
                int stateFourth = ((int[]) state[3])[0];
                String[] stateNames = (String[]) state[1];
                Object[] stateValues = (Object[]) state[2];
                first[0] = stateFirst;
                fourth[0] = stateFourth;
                result[1] = stateNames;
                result[2] = stateValues;
                int identityHash = System.identityHashCode(this);
                int inverted = ~identityHash;
                int mixed = previousSeed + (325134645 + (identityHash | 0x12020800) * 988
                        + (~(0x37aae9ac | inverted) | 0xc0141011) * -1976
                        + (~(identityHash | 0x1a430e42) | 0x12020800 | ~(0xe5bcf1bd | inverted)) * 988);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) result[4])[0] = folded ^ folded << 5;
            } else {
                List<String> names = new ArrayList<>();
                String[] stateNames = (String[]) state[1];
                if (stateNames != null) {
                    int flowStep = flowCounterMirror + 23;
                    flowCounter = flowStep % 128;
                    int flowParity = flowStep % 2;
                    for (int i = 0; i < stateNames.length; i++) {
                        int loopStep = flowCounterMirror + 101;
                        flowCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        names.add(stateNames[i]);
                    }
                }
                Toast.makeText(null, firstValue / ((firstValue - 1) * firstValue % 2), 0).show();
                result = new Object[5];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] fourth = (int[]) (result[3] = new int[1]);
                result[4] = new int[1];
                int previousSeed = ((int[]) state[4])[0];
                int stateFirst = ((int[]) state[0])[0];
                int stateFourth = ((int[]) state[3])[0];
                String[] copiedNames = (String[]) state[1];
                Object[] stateValues = (Object[]) state[2];
                first[0] = stateFirst;
                fourth[0] = stateFourth;
                result[1] = copiedNames;
                result[2] = stateValues;
                // Same construction as the other branch, but the mix is built from the process
                // uid, so the seed here varies with the uid instead of with this object.
                int myUid = android.os.Process.myUid();
                int invertedUid = ~myUid;
                int mixed = previousSeed + (-332857887 + (~(0xc9ada9eb | myUid) | ~(0xe7158555 | invertedUid)) * -1808
                        + (~(0xd9effbeb | myUid) | ~(invertedUid | 0xf757d755)) * 904
                        + (~(myUid | 0x18ea7aaa) | 0x10425200 | ~(0x36525614 | invertedUid)) * 904);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) result[4])[0] = folded ^ folded << 5;
            }
            // Only bit value 1 of flags takes part in the protocol choice.
            int flagBit = this.flags & 1;
            int seed = ((int[]) result[4])[0];
            // ~-x equals x - 1, so in wrapping int arithmetic this reduces to seed*seed -
            // 2134346543*seed - 102083495*seed.
            int poly = seed * seed - ~-(2134346543 * seed) - 1 - ~-(seed * 102083495) - 1;
            // (x ^ y) + ((x & y) << 1) is x + y, so biased is poly + 0x191ebeb9.
            int biased = (poly ^ 0x191ebeb9) + ((0x191ebeb9 & poly) << 1);
            int high = biased >> 26;
            // (x | y) * 2 - (x ^ y) is x + y, so this is (high - 127) / 64, truncated toward zero;
            // the next line adds 1.
            int highScaled = (((high | 0xffffff81) << 1) - (high ^ 0xffffff81)) / 64;
            int highNext = (highScaled ^ 1) + ((highScaled & 1) << 1);
            // Plus binds tighter than ^, and (b & h) + (h | b) is b + h, so this is 9 minus
            // ((((biased >> 22) - 2047) / 1024 + 1) ^ (biased + highNext)).
            int divisorBase = -(((biased >> 22) - 2047) / 1024 + 1 ^ (biased & highNext) + (highNext | biased)) + 9;
            int upper = divisorBase >> 19;
            // Same identity as above: (upper - 16383) / 8192, with 1 added on the next line.
            int upperScaled = (((upper | 0xffffc001) << 1) - (upper ^ 0xffffc001)) / 8192;
            int upperNext = (upperScaled ^ 1) + ((upperScaled & 1) << 1);
            // ((n | 1) << 1) - (n ^ 1) is n + 1, so the divisor is (divisorBase & -(upperNext +
            // 1)) * 1358; PROTO2 is chosen when flagBit equals 12222 divided by it, truncated.
            if (flagBit == 12222 / ((divisorBase & -(((upperNext | 1) << 1) - (upperNext ^ 1))) * 1358)) {
                return Protocol.PROTO2;
            }
            return Protocol.PROTO3;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final boolean hasExtendedFlag() {
        int parity = 2 % 2;
        int counter = flowCounter;
        int step = counter + 43;
        flowCounterMirror = step % 128;
        int stepParity = step % 2;
        // True exactly when bit value 2 of flags is set, e.g. flags 6 gives true and flags 47105
        // gives false; the counter updates do not affect the answer.
        if ((flags & 2) == 2) {
            counter += 83;
            flowCounterMirror = counter % 128;
            int counterParity = counter % 2;
            return true;
        }
        return false;
    }

    /**
     * Produces 1 - 4*lengthSeed bytes, so lengthSeed must be zero or negative; e.g. -2 gives 9
     * bytes.
     */
    private static String decodeFromSeedB(short start, int lengthSeed, int valueSeed) {
        int index = 3 - start * 2;
        byte[] source = SEED_BYTES_B;
        // The first byte is 106 - 3*valueSeed, and each later byte subtracts the next source
        // entry, starting at index 4 - 2*start because index is bumped before each read.
        int value = 106 - valueSeed * 3;
        int scaled = lengthSeed * 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            position = 0;
            value = index + -last;
        } else {
            position = 0;
        }
        while (true) {
            // Bytes are stored as their low 8 bits, so running values outside -128..127 wrap.
            bytes[position] = (byte) value;
            if (position == last) {
                // String(bytes, 0) uses 0 as the high byte, turning each byte into one char from 0
                // to 255.
                return new String(bytes, 0);
            }
            index++;
            position++;
            value += -source[index];
        }
    }

    /**
     * Produces 3*lengthSeed + 1 bytes, so lengthSeed must be at least zero. The first byte is 111
     * - base, and each later byte adds the next source entry, read from index 4 + 2*start upward.
     */
    private static void decodeFromSeedA(int base, short start, int lengthSeed, Object[] out) {
        int last = lengthSeed * 3;
        byte[] source = SEED_BYTES_A;
        int value = 111 - base;
        int index = start * 2 + 4;
        byte[] bytes = new byte[last + 1];
        int position;
        if (source == null) {
            value = last + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The result goes to out[0] once the byte at position last is written, using the same
            // high-byte-zero String constructor as decodeFromSeedB.
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += source[index];
            index++;
        }
    }

    /**
     * Produces 102*lengthSeed + 1 bytes, starting from 111 - 12*valueSeed. Each later byte
     * subtracts the next source entry and a further 7, reading from index 106 - 102*start upward.
     */
    private static void decodeFromSeedC(short valueSeed, short start, int lengthSeed, Object[] out) {
        int index = 106 - start * 102;
        byte[] source = SEED_BYTES_C;
        int value = 111 - valueSeed * 12;
        int last = lengthSeed * 102;
        byte[] bytes = new byte[last + 1];
        int position;
        if (source == null) {
            index++;
            value = last + -value - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte current = source[index];
            index++;
            // For example, a running value of 50 and a source entry of 3 give 40 for the next
            // byte, before truncation to 8 bits.
            value = value + -current - 7;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each throw rethrow(...) site, so checked throwables
        // pass through unchecked. The method always throws and never returns; the throw at the
        // call site only satisfies flow analysis.
        throw (T) thrown;
    }
}
