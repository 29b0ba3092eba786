/*
 * Suspending body of a flow that, for each collection, emits a Loading response, asks the owner's
 * UserAccountService for active sessions, then emits Success wrapping the returned list. An
 * Exception anywhere in that span makes it emit Failed instead. The label field records where to
 * resume after each suspension: 0 at start, 1 after Loading, 2 after the fetch, 3 after Success
 * and 4 after Failed. The collector field carries the FlowCollector across suspensions. invoke
 * routes through create, so every run starts on a fresh instance at label 0. An unknown label
 * raises IllegalStateException with a message built by decode, which calls helper methods resolved
 * through ReflectionCache.
 */
package app.fetch;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;
import com.evridor.wepod.data.model.ActiveSessionDeviceModel;

import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class DeviceSessionsCollector extends SuspendLambda implements Function2 {
    private static final byte[] NAME_BYTES = {};
    /**
     * These three masks are each XORed with the same long constant and mixed into every output
     * character in decode.
     */
    private static long keyMask = 2664703582461619301L;
    private static int intMask = 1079372901;
    private static char charMask = '\u190a';

    /**
     * Resume point of the state machine, from 0 to 4; it is set before each call that may suspend,
     * so the resumed call continues past that step.
     */
    private int label;
    /**
     * Set by create and rewritten before each suspension so the same collector is used after
     * resuming.
     */
    private Object collector;
    /**
     * Cleared before the Success and Failed emits.
     */
    private Object spilled;
    /**
     * Supplies the UserAccountService through DeviceSessionSource.getSource.
     */
    private DeviceSessionSource owner;

    // Emits Loading, then Success with the fetched sessions, or Failed when an exception occurs.
    @Override
    public final Object invokeSuspend(Object input) {
        try {
            FlowCollector flow = (FlowCollector) collector;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = label;

            // A Result.Failure seen here, at start or after the Failed emit, is thrown outside the
            // inner try, so it propagates instead of producing another Failed. A clean resume at
            // label 4 ends the flow.
            if (state == 0 || state == 4) {
                if (input instanceof Result.Failure) {
                    throw ((Result.Failure) input).exception;
                }
                if (state == 4) {
                    return Unit.INSTANCE;
                }
            } else if (state != 1 && state != 2 && state != 3) {
                char[] table = {};
                char[] data = {};
                // The right shifts by 16 and 22 keep only the high bits of these platform values
                // before they are passed to decode.
                int shift = -166190815 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                char mask = (char) (android.os.Process.myPid() >> 22);
                char[] seed = {};
                Object[] out = new Object[1];
                decode(table, data, shift, mask, seed, out);
                String message = ((String) out[0]).intern();
                throw new IllegalStateException(message);
            }

            try {
                // At label 0 the Loading emit runs first; if it does not suspend, control falls
                // through to the fetch in the same call.
                if (state == 0) {
                    Response.Loading loading = new Response.Loading<>(null, 1, null);
                    collector = flow;
                    label = 1;
                    if (flow.emit(loading, this) == suspended) {
                        return suspended;
                    }
                } else if (input instanceof Result.Failure) {
                    throw ((Result.Failure) input).exception;
                }

                // Covers both the fall-through from label 0 and a resume at label 1; on a resume
                // at label 2, input already holds the fetched list and this step is skipped.
                if (state <= 1) {
                    UserAccountService source = DeviceSessionSource.getSource(owner);
                    collector = flow;
                    label = 2;
                    // Without suspension the list is returned here; otherwise it comes back later
                    // as input with label 2.
                    input = source.getActiveSessions(this);
                    if (input == suspended) {
                        return suspended;
                    }
                }

                if (state <= 2) {
                    // A non-ArrayList result throws ClassCastException, which the catch below
                    // turns into Failed.
                    ArrayList list = (ArrayList) input;
                    Response.Success success = new Response.Success<>(list);
                    collector = flow;
                    spilled = null;
                    label = 3;
                    if (flow.emit(success, this) == suspended) {
                        return suspended;
                    }
                }
            } catch (Exception e) {
                Response.Failed failed = new Response.Failed<>(null, 1, null);
                collector = null;
                spilled = null;
                // Label 4 makes a resume after this emit return Unit at the top instead of
                // repeating any step.
                label = 4;
                if (flow.emit(failed, this) == suspended) {
                    return suspended;
                }
            }

            // Reached after a Success or Failed emit that did not suspend, or after a resume at
            // label 3.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping, whether or not it is checked.
            throw rethrow(thrown);
        }
    }

    // Decodes a character array into a string, using helper methods looked up through reflection.
    private static void decode(char[] table, char[] data, int shift, char mask, char[] seed, Object[] out) {
        try {
            // Carries the loop index and a value shared with the reflected helpers.
            DecodeState state = new DecodeState();
            int seedLength = seed.length;
            char[] keys = new char[seedLength];
            int tableLength = table.length;
            char[] lookup = new char[tableLength];
            // The copies are what get adjusted and rewritten, so the caller's arrays stay
            // unchanged.
            System.arraycopy(seed, 0, keys, 0, seedLength);
            System.arraycopy(table, 0, lookup, 0, tableLength);
            keys[0] ^= mask;
            lookup[2] += (char) shift;
            int dataLength = data.length;
            char[] plain = new char[dataLength];
            state.index = 0;
            // Produces exactly one output character per element of data.
            while (state.index < dataLength) {
                int first;
                try {
                    Object[] args = {state};
                    // Looks the helper up by numeric key first and loads it only on a miss; it is
                    // invoked as a static method (null receiver).
                    Object method = ReflectionCache.get(733157847);
                    if (method == null) {
                        method = ReflectionCache.load(TextUtils.getOffsetAfter("", 0) + 5,
                                (char) (-1 - TextUtils.indexOf("", '0')),
                                Gravity.getAbsoluteGravity(0, 0) + 168, 1175681358, false, "",
                                new Class[]{Object.class});
                    }
                    // The result is used as an index into lookup.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's exceptions, so the cause is unwrapped to
                    // rethrow the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.get(-1998393198);
                    if (method == null) {
                        int length = 7 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ReflectionCache.load(length,
                                (char) ((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 48297),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 38, -448622581,
                                false, "", new Class[]{Object.class});
                    }
                    // The result indexes both keys and lookup below.
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Keys are used in rotation by index modulo 4; for example index 5 uses keys[1],
                // scaled by 32718.
                int scaledKey = keys[state.index % 4] * 32718;
                char entry = lookup[first];
                try {
                    // Arguments are passed as state, scaled key and table entry; the helper's
                    // return value is discarded.
                    Object[] args = new Object[3];
                    args[2] = (int) entry;
                    args[1] = scaledKey;
                    args[0] = state;
                    Object method = ReflectionCache.get(-1828556177);
                    if (method == null) {
                        int length = 6 - TextUtils.lastIndexOf("", '0', 0);
                        char start = (char) ((android.os.Process.myTid() >> 22) + 3183);
                        int offset = ExpandableListView.getPackedPositionChild(0L) + 544;
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = ReflectionCache.load(length, start, offset, -22932746, false,
                                buildName(zero, one, (byte) (one - 1)),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledSecond = keys[second] * 32718;
                char secondEntry = lookup[first];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondEntry;
                    args[0] = scaledSecond;
                    Object method = ReflectionCache.get(311642925);
                    if (method == null) {
                        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                        char start = (char) ExpandableListView.getPackedPositionType(0L);
                        int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 398;
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        method = ReflectionCache.load(length, start, offset, 2134059956, false,
                                buildName(zero, same, (byte) same),
                                new Class[]{int.class, int.class});
                    }
                    // The helper returns a boxed Character, which is unboxed here.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back into both arrays makes later iterations depend on earlier ones.
                lookup[second] = charValue;
                keys[second] = state.value;
                // Each output char is the data char XORed with the updated key and the three
                // unmasked fields, then truncated to 16 bits.
                plain[state.index] = (char) (int) (data[state.index] ^ keys[second] ^ (keyMask ^ 0x24faedca4055ec65L)
                        ^ (int) (intMask ^ 0x24faedca4055ec65L) ^ (char) (int) (charMask ^ 0x24faedca4055ec65L));
                state.index++;
            }
            // The caller reads the string back from out[0].
            out[0] = new String(plain);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public DeviceSessionsCollector(DeviceSessionSource owner2, Continuation<? super DeviceSessionsCollector> continuation) {
        // Arity 2 matches the two arguments, collector and continuation, passed to invoke.
        super(2, (Continuation) continuation);

        owner = owner2;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        DeviceSessionsCollector deviceSessionsCollector = new DeviceSessionsCollector(this.owner, (Continuation) continuation);
        deviceSessionsCollector.collector = value;
        return (Continuation) deviceSessionsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlowCollector flow = (FlowCollector) obj;
        Continuation continuation = (Continuation) obj2;
        return execute(flow, continuation);
    }

    private Object execute(FlowCollector<? super Response<ArrayList<ActiveSessionDeviceModel>>> flow,
            Continuation<? super Unit> continuation) {
        // Always starts the new instance with a Unit input, so it runs from label 0.
        return ((DeviceSessionsCollector) (Object) create(flow, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Builds a short method name from the encoded byte table.
    private static String buildName(byte start, short seed, byte count) {
        // The starting table position is 4 minus twice start; the first byte written is
        // seed*3+103.
        int current = 4 - start * 2;
        byte[] source = NAME_BYTES;
        int scaled = count * 3;
        int delta = seed * 3 + 103;
        // The result holds 1-3*count bytes, and last is the slot after which writing stops; with
        // count 0 the first write ends it.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        build: {
            int written;
            int position;
            // With no table, the first write is skipped and the loop starts directly.
            if (source == null) {
                written = 0;
                position = current;
            } else {
                int slot = 0;
                position = current;
                current = delta;
                bytes[slot] = (byte) current;
                written = slot + 1;
                if (slot == last) {
                    break build;
                }
                delta = source[position];
            }
            while (true) {
                // Each further byte is the previous one minus the next table byte, read from
                // consecutive positions.
                current += -delta;
                position++;
                int slot = written;
                bytes[slot] = (byte) current;
                written = slot + 1;
                if (slot == last) {
                    break;
                }
                delta = source[position];
            }
        }
        // The high byte 0 turns each byte into a char in the range 0 to 255.
        return new String(bytes, 0);
    }

    /**
     * The erased generic cast lets any Throwable escape unchecked; it never returns, so callers
     * write throw rethrow(t) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
