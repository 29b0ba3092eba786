/*
 * Runs one collection of a flow of Response<AuthorizationResponse> that refreshes authorization.
 * It emits Loading, looks up two entries in the map from QueryParser under keys built by decode,
 * calls authorize on the repository's UserAccountService with the stored refresh token and those
 * entries, and then emits Success with the answer. An HttpException with code 400, 401 or 403 also
 * posts an invalid-refresh-token event on the default EventBus, and each caught Exception then
 * emits Failed. invoke goes through create, which copies repository and token into a fresh
 * instance holding the collector, and that instance's invokeSuspend resumes by label after each
 * suspension.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import org.greenrobot.eventbus.EventBus;

import android.graphics.Color;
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

import com.evridor.core.common.util.AppEvent;
import com.evridor.core.common.util.Response;
import com.evridor.wepod.data.model.AuthorizationResponse;

import java.lang.reflect.Method;
import java.util.Map;

import retrofit2.HttpException;

public final class AuthorizationFetcher extends SuspendLambda implements Function2 {
    /**
     * Entries that decode reads instead of byteTable when byteTable is null; each entry is XORed
     * with the 64-bit constant before use.
     */
    private static short[] shortTable;
    /**
     * Bytes that buildName subtracts one by one from its running value to form each lookup name.
     */
    private static final byte[] nameKey = {};
    /**
     * Masked with 7 or 5 in decode to derive the base and index handed to buildName.
     */
    private static final int nameSeed;
    /**
     * decode updates this pair of counters as sums modulo 128. They start at 0 and 1 and only grow
     * by positive constants before the modulo, so both stay within 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeMirror;
    /**
     * create, invoke and invokeSuspend update this pair in the same modulo-128 way, so both stay
     * within 0 to 127.
     */
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Masks that decode either passes to registry methods or XORs with the 64-bit constant, to
     * shift table positions (offsetKey), table-derived lengths (lengthKey) and character steps
     * (charKey).
     */
    private static int offsetKey;
    private static int lengthKey;
    private static int charKey;
    /**
     * When non-null, decode walks these bytes backward, each XORed with the 64-bit constant;
     * otherwise decode uses shortTable.
     */
    private static byte[] byteTable;
    /**
     * Spill slots set to null before the suspensions at labels 2 to 5; nothing in this class
     * assigns them a value.
     */
    private Object L$1;
    /**
     * Resume point for invokeSuspend: 0 before anything, 1 after the Loading emit, 2 after
     * authorize, 3 after the Success emit, 4 after the Failed emit for an HttpException, and 5
     * after the Failed emit for any other exception.
     */
    private int label;
    private Object L$2;
    private Object L$3;
    private Object L$4;
    private Object L$5;
    /**
     * The FlowCollector given to create; invokeSuspend copies it into a local on each entry. It is
     * set to null before the Failed emits at labels 4 and 5, and resuming from those states only
     * finishes without emitting again.
     */
    private Object collector;
    /**
     * Source of the UserAccountService, read through AuthRepository2.access$getApi just before
     * authorize is called.
     */
    private AuthRepository2 repository;
    /**
     * Passed as the first argument of authorize.
     */
    private String refreshToken;

    static {
        nameSeed = 27;
        decodeCounter = 0;
        decodeMirror = 1;
        flowCounter = 0;
        flowSeed = 1;
        offsetKey = -1649337561;
        lengthKey = 1864853229;
        charKey = -2138137547;
        byteTable = new byte[]{};
    }

    /**
     * Arity 2 tells SuspendLambda that this body takes the collector and a continuation;
     * completion is resumed when the body ends.
     */
    public AuthorizationFetcher(AuthRepository2 repository, String refreshToken, Continuation<? super AuthorizationFetcher> completion) {
        super(2, (Continuation) completion);
        this.repository = repository;
        this.refreshToken = refreshToken;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        int padding = 2 % 2;
        AuthorizationFetcher fetcher = new AuthorizationFetcher(repository, refreshToken, (Continuation) completion);
        fetcher.collector = value;
        Continuation continuation = (Continuation) fetcher;
        int step = flowCounter + 97;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int crash = 2 / 0;
        }
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int padding = 2 % 2;
        int step = flowSeed + 119;
        flowCounter = step % 128;
        int parity = step % 2;
        Object outcome = invoke((FlowCollector) value, (Continuation) completion);
        int next = flowSeed + 27;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return outcome;
    }

    /**
     * Starts a new run rather than advancing this instance. create builds a fresh instance, and
     * that instance's invokeSuspend is called with Unit, returning either COROUTINE_SUSPENDED or
     * Unit.
     */
    private Object invoke(FlowCollector<? super Response<AuthorizationResponse>> collector, Continuation<? super Unit> completion) {
        int padding = 2 % 2;
        int step = flowSeed + 23;
        flowCounter = step % 128;
        int parity = step % 2;
        Object outcome = ((AuthorizationFetcher) (Object) create(collector, completion)).invokeSuspend(Unit.INSTANCE);
        int next = flowSeed + 69;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object value = result;
            int padding = 2 % 2;
            FlowCollector flow = (FlowCollector) this.collector;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = label;
            finished: {
                HttpException httpError;
                httpFailure: {
                    otherFailure: {
                        Exception error;
                        fetched: {
                            // A nonzero label is a resume after a suspension; result carries what
                            // the suspended call produced, or a Result.Failure.
                            if (state != 0) {
                                int seed = flowSeed;
                                int step = seed + 29;
                                int counter = step % 128;
                                flowCounter = counter;
                                int parity = step % 2;
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            if (state != 4) {
                                                if (state != 5) {
                                                    // This body only ever sets label to 1 through 5, so
                                                    // any other value ends in an IllegalStateException
                                                    // whose message comes from decode.
                                                    int keySeed = AndroidCharacter.getMirror('0') + 274072995;
                                                    float minVolume = AudioTrack.getMinVolume();
                                                    int keyOffset = 225018494
                                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                                    byte keyMask = (byte) TextUtils.indexOf("", "", 0, 0);
                                                    short keyShift = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                                                    int keyLength = -74 - TextUtils.lastIndexOf("", '0', 0);
                                                    Object[] out = new Object[1];
                                                    decode(keySeed, keyOffset, keyMask, keyShift, keyLength, out);
                                                    String message = ((String) out[0]).intern();
                                                    throw new IllegalStateException(message);
                                                }
                                                // Label 5 falls through to the label 4 handling;
                                                // both only rethrow a failed emit or finish.
                                                counter += 39;
                                                flowSeed = counter % 128;
                                                if (counter % 2 == 0) {
                                                    throw null;
                                                }
                                            }
                                            // This rethrow sits outside the failure-routing try
                                            // blocks. A failure while emitting Failed therefore
                                            // leaves through the outer catch instead of emitting
                                            // Failed again.
                                            if (result instanceof Result.Failure) {
                                                throw ((Result.Failure) result).exception;
                                            }
                                            break finished;
                                        }
                                        // Label 3 resumes after the Success emit. A plain result
                                        // finishes. A failure is rethrown inside the try, so it
                                        // goes to the failure branches and Failed is emitted.
                                        boolean failed;
                                        try {
                                            failed = result instanceof Result.Failure;
                                        } catch (HttpException caught) {
                                            httpError = caught;
                                            break httpFailure;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break otherFailure;
                                        }
                                        if (!failed) {
                                            break finished;
                                        }
                                        seed += 63;
                                        flowCounter = seed % 128;
                                        int check = seed % 2;
                                        try {
                                            throw ((Result.Failure) result).exception;
                                        } catch (HttpException caught) {
                                            httpError = caught;
                                            break httpFailure;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break otherFailure;
                                        }
                                    }
                                    // Label 2 resumes after authorize. A failure such as an
                                    // HttpException from the call goes to the matching failure
                                    // branch. Otherwise value still holds result, and leaving
                                    // fetched emits Success with it.
                                    try {
                                        if (result instanceof Result.Failure) {
                                            throw ((Result.Failure) result).exception;
                                        }
                                        break fetched;
                                    } catch (HttpException caught) {
                                        httpError = caught;
                                        break httpFailure;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break otherFailure;
                                    }
                                }
                                // Label 1 resumes after the Loading emit. A failed result ends in
                                // the failure branches, and a normal one falls through to the
                                // lookups below.
                                boolean failed;
                                try {
                                    failed = result instanceof Result.Failure;
                                } catch (HttpException caught) {
                                    httpError = caught;
                                    break httpFailure;
                                } catch (Exception caught) {
                                    error = caught;
                                    break otherFailure;
                                }
                                if (failed) {
                                    counter += 121;
                                    flowSeed = counter % 128;
                                    int check = counter % 2;
                                    try {
                                        if (check != 0) {
                                            throw ((Result.Failure) result).exception;
                                        }
                                        Throwable failureCause = ((Result.Failure) result).exception;
                                    } catch (HttpException caught) {
                                        httpError = caught;
                                        break httpFailure;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break otherFailure;
                                    }
                                    try {
                                        try {
                                            throw null;
                                        } catch (HttpException caught) {
                                            httpError = caught;
                                            break httpFailure;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break otherFailure;
                                        }
                                    } catch (Throwable caught) {
                                        throw caught;
                                    }
                                }
                                // On a normal resume from label 1, control joins the label 0 path
                                // at the map lookups.
                                seed += 63;
                                flowCounter = seed % 128;
                                int check = seed % 2;
                            } else {
                                // Label 0 is the first run, and a failed initial result propagates
                                // unchanged instead of becoming Failed.
                                if (result instanceof Result.Failure) {
                                    throw ((Result.Failure) result).exception;
                                }
                                try {
                                    // Loading goes out before any network work. label is set to 1
                                    // first: if emit suspends, the resume lands in the label 1
                                    // branch; if not, control continues straight to the lookups.
                                    Response.Loading loading = new Response.Loading<>(null, 1, null);
                                    Continuation<Object> continuation = (Continuation) this;
                                    this.collector = flow;
                                    label = 1;
                                    if (flow.emit(loading, continuation) == suspended) {
                                        return suspended;
                                    }
                                } catch (HttpException caught) {
                                    httpError = caught;
                                    break httpFailure;
                                } catch (Exception caught) {
                                    error = caught;
                                    break otherFailure;
                                }
                            }
                            // Both entries must be present in the map; the keys and the error
                            // messages come from decode. A missing entry throws
                            // IllegalStateException inside this try, where it is caught as an
                            // Exception and ends in a Failed emit rather than escaping.
                            String firstEntry;
                            String secondEntry;
                            try {
                                Map<String, String> map = new QueryParser().toMap();
                                int keySeed = TextUtils.getOffsetBefore("", 0) + 274073043;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int keyOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 225018540;
                                byte keyMask = (byte) (android.os.Process.myTid() >> 22);
                                short keyShift = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int keyLength = -73 - View.MeasureSpec.getSize(0);
                                Object[] out = new Object[1];
                                decode(keySeed, keyOffset, keyMask, keyShift, keyLength, out);
                                firstEntry = map.get(((String) out[0]).intern());
                                if (firstEntry == null) {
                                    int messageSeed = TextUtils.lastIndexOf("", '0', 0, 0) + 274073022;
                                    int messageOffset = View.getDefaultSize(0, 0) + 225018579;
                                    long uptime = SystemClock.uptimeMillis();
                                    byte messageMask = (byte) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    short messageShift = (short) (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1);
                                    int messageLength = (ViewConfiguration.getPressedStateDuration() >> 16) - 73;
                                    Object[] messageOut = new Object[1];
                                    decode(messageSeed, messageOffset, messageMask, messageShift, messageLength, messageOut);
                                    String message = ((String) messageOut[0]).intern();
                                    throw new IllegalStateException(message);
                                }
                                int valueSeed = 274073059 - TextUtils.indexOf("", "");
                                int valueOffset = TextUtils.indexOf("", "", 0) + 225018553;
                                byte valueMask = (byte) View.resolveSizeAndState(0, 0, 0);
                                short valueShift = (short) View.getDefaultSize(0, 0);
                                int valueLength = -74 - TextUtils.lastIndexOf("", '0');
                                Object[] valueOut = new Object[1];
                                decode(valueSeed, valueOffset, valueMask, valueShift, valueLength, valueOut);
                                secondEntry = map.get(((String) valueOut[0]).intern());
                                if (secondEntry == null) {
                                    int messageSeed = 274073021 - TextUtils.getOffsetBefore("", 0);
                                    int messageOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 225018562;
                                    byte messageMask = (byte) TextUtils.indexOf("", "", 0);
                                    short messageShift = (short) (ViewConfiguration.getScrollBarSize() >> 8);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int messageLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 74;
                                    Object[] messageOut = new Object[1];
                                    decode(messageSeed, messageOffset, messageMask, messageShift, messageLength, messageOut);
                                    String message = ((String) messageOut[0]).intern();
                                    throw new IllegalStateException(message);
                                }
                            } catch (HttpException caught) {
                                httpError = caught;
                                break httpFailure;
                            } catch (Exception caught) {
                                error = caught;
                                break otherFailure;
                            }
                            int step = flowSeed + 73;
                            flowCounter = step % 128;
                            int parity = step % 2;
                            try {
                                // Note the argument order: secondEntry is passed before
                                // firstEntry, the reverse of the lookup order above. label 2 is
                                // set before the call, so a suspension resumes in the label 2
                                // branch with the response as result.
                                UserAccountService api = AuthRepository2.access$getApi(repository);
                                String token = refreshToken;
                                Continuation<Object> continuation = (Continuation) this;
                                this.collector = flow;
                                L$1 = null;
                                L$2 = null;
                                L$3 = null;
                                L$4 = null;
                                label = 2;
                                value = api.authorize(token, secondEntry, firstEntry, continuation);
                                // If authorize returns at once, value already holds the response,
                                // and control drops out of fetched to emit Success.
                                if (value == suspended) {
                                    return suspended;
                                }
                            } catch (HttpException caught) {
                                httpError = caught;
                                break httpFailure;
                            } catch (Exception caught) {
                                error = caught;
                                break otherFailure;
                            }
                        }
                        try {
                            // Success wraps whatever value holds: either the direct return of
                            // authorize or the result passed in on resume at label 2. Setting
                            // label 3 makes a resume after this emit simply finish.
                            Response.Success success = new Response.Success<>(value);
                            Continuation<Object> continuation = (Continuation) this;
                            this.collector = flow;
                            L$1 = null;
                            L$2 = null;
                            L$3 = null;
                            L$4 = null;
                            L$5 = null;
                            label = 3;
                            if (flow.emit(success, continuation) == suspended) {
                                return suspended;
                            }
                            break finished;
                        } catch (HttpException caught) {
                            httpError = caught;
                            break httpFailure;
                        } catch (Exception caught) {
                            error = caught;
                        }
                    }
                    // Reached for each non-HTTP Exception caught above, including a missing map
                    // entry. Setting label 5 makes a resume after this emit finish.
                    Response.Failed failedResponse = new Response.Failed<>(null, 1, null);
                    Continuation<Object> continuation = (Continuation) this;
                    this.collector = null;
                    L$1 = null;
                    L$2 = null;
                    L$3 = null;
                    L$4 = null;
                    L$5 = null;
                    label = 5;
                    if (flow.emit(failedResponse, continuation) == suspended) {
                        return suspended;
                    }
                    break finished;
                }
                // Only 400, 401 and 403 post InvalidRefreshTokenExceptionEvent. For example, a 500
                // or a 404 skips the event and only emits Failed.
                if (httpError.code() == 400 || httpError.code() == 401 || httpError.code() == 403) {
                    EventBus.getDefault().post(AppEvent.InvalidRefreshTokenExceptionEvent.INSTANCE);
                }
                // label 4 is set first, so resuming after this emit reaches the label 4 branch and
                // finishes.
                Response.Failed failedResponse = new Response.Failed<>(null, 1, null);
                Continuation<Object> continuation = (Continuation) this;
                this.collector = null;
                L$1 = null;
                L$2 = null;
                L$3 = null;
                L$4 = null;
                L$5 = null;
                label = 4;
                if (flow.emit(failedResponse, continuation) == suspended) {
                    return suspended;
                }
            }
            // Normal completion of each path, including resumes that only finish.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an encoded string and stores it in out[0].
    private static void decode(int charSeed, int offset, byte mask, short shift, int lengthSeed, Object[] out) {
        try {
            int padding = 2 % 2;
            // state carries index, current, previous and count between the third registry method
            // and the loop below, while builder collects the characters.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthMask = lengthKey;
            Throwable failure;
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthMask;
                    args[0] = lengthSeed;
                    // Looks up a Method by numeric id. When find returns null, resolve builds the
                    // Method from kind, salt, slot, another id, a name from buildName and the
                    // parameter types. The Method is then called statically with (lengthSeed,
                    // lengthKey), and its Integer result is the string length.
                    Object method = MethodRegistry.find(784255984);
                    if (method == null) {
                        int kind = TextUtils.indexOf("", '0', 0, 0) + 6;
                        char salt = (char) (11434 - (byte) KeyEvent.getModifierMetaStateMask());
                        int slot = 418 - TextUtils.getCapsMode("", 0, 0);
                        byte nameBase = (byte) (nameSeed & 7);
                        byte nameIndex = (byte) (nameBase - 3);
                        method = MethodRegistry.resolve(kind, salt, slot, 1126083433, false, buildName(nameBase, nameIndex, (byte) nameIndex),
                                new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                int fromTable;
                // A length of -1 selects the table path, where the length is read from byteTable
                // or shortTable instead.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    int step = decodeMirror + 33;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    fromTable = 0;
                }
                // Each byte of byteTable is passed through a second registry method. The converted
                // bytes go into a new array, and byteTable itself is left unchanged.
                if (fromTable != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int size = table.length;
                        byte[] decoded = new byte[size];
                        int step = decodeCounter + 97;
                        decodeMirror = step % 128;
                        if (step % 2 == 0) {
                            int filler = 5 / 4;
                        }
                        for (int index = 0; index < size; index++) {
                            int tick = decodeCounter + 35;
                            decodeMirror = tick % 128;
                            int parity = tick % 2;
                            byte raw = table[index];
                            byte converted;
                            try {
                                Object[] args = {(int) raw};
                                Object method = MethodRegistry.find(-1496488331);
                                if (method == null) {
                                    int kind = 4 - ExpandableListView.getPackedPositionChild(0L);
                                    char salt = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int slot = (byte) KeyEvent.getModifierMetaStateMask() + 556;
                                    byte nameBase = (byte) (nameSeed & 5);
                                    byte nameIndex = (byte) (nameBase - 1);
                                    method = MethodRegistry.resolve(kind, salt, slot, -882047252, false, buildName(nameBase, nameIndex, (byte) nameIndex),
                                            new Class[]{int.class});
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decoded[index] = converted;
                        }
                        // Only the local copy, table, is replaced; the length read below still
                        // indexes the byteTable field.
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = byteTable;
                        int offsetMask = offsetKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetMask;
                            args[0] = offset;
                            // Uses the same method id as the length lookup, here called with
                            // (offset, offsetKey) to get the position in byteTable that holds the
                            // length.
                            Object method = MethodRegistry.find(784255984);
                            if (method == null) {
                                int kind = Color.rgb(0, 0, 0) + 16777221;
                                char salt = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 11435);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int slot = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 417;
                                byte nameBase = (byte) (nameSeed & 7);
                                byte nameIndex = (byte) (nameBase - 3);
                                method = MethodRegistry.resolve(kind, salt, slot, 1126083433, false, buildName(nameBase, nameIndex, (byte) nameIndex),
                                        new Class[]{int.class, int.class});
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        // The length is the table byte XOR the constant, plus lengthKey XOR the
                        // constant, truncated to a byte. The shortTable branch does the same in 16
                        // bits, at an index shifted by offsetKey XOR the constant.
                        length = (byte) ((byte) (int) (source[position] ^ 0xdddcba286f2766a5L)
                                + (int) (lengthKey ^ 0xdddcba286f2766a5L));
                        int tick = decodeCounter + 31;
                        decodeMirror = tick % 128;
                        int parity = tick % 2;
                    } else {
                        length = (short) ((short) (int) (shortTable[offset + (int) (offsetKey ^ 0xdddcba286f2766a5L)]
                                ^ 0xdddcba286f2766a5L) + (int) (lengthKey ^ 0xdddcba286f2766a5L));
                    }
                }
                // A length of zero or less skips building, so out[0] receives an empty string.
                if (length > 0) {
                    // Position of the first entry read; the loop below reads the table backward
                    // from here, one entry per character.
                    int start = offset + length - 2 + (int) (offsetKey ^ 0xdddcba286f2766a5L);
                    int extra;
                    if (fromTable != 0) {
                        int tick = decodeMirror + 67;
                        decodeCounter = tick % 128;
                        int parity = tick % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    // The table path starts one entry further along than the direct path.
                    state.index = start + extra;
                    int charMask = charKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charMask;
                        args[1] = charSeed;
                        args[0] = state;
                        // A third registry method takes state, charSeed, charKey and builder. Its
                        // result is used as a StringBuilder, and state.current is appended to it
                        // as the first character.
                        Object method = MethodRegistry.find(1409490861);
                        if (method == null) {
                            int kind = 5 - TextUtils.getOffsetBefore("", 0);
                            char salt = (char) (13540 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int slot = 513 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                            byte nameBase = (byte) 0;
                            byte nameIndex = (byte) nameBase;
                            method = MethodRegistry.resolve(kind, salt, slot, 967016244, false, buildName(nameBase, nameIndex, (byte) nameIndex),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // A decoded copy of byteTable is made here; whether it is non-null decides
                    // which table the loop reads.
                    byte[] table = byteTable;
                    if (table != null) {
                        int size = table.length;
                        byte[] decoded = new byte[size];
                        for (int index = 0; index < size; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0xdddcba286f2766a5L);
                        }
                        table = decoded;
                    }
                    int useTable = table != null ? 1 : 0;
                    state.count = 1;
                    // count starts at 1 for the first character, so the loop adds length - 1 more.
                    // Each character is the previous one plus ((raw + shift) XOR mask): with
                    // previous 65, raw 3, shift 0 and mask 0, the next is 68.
                    while (state.count < length) {
                        // useTable 1 reads byteTable with byte arithmetic; 0 reads shortTable with
                        // 16-bit arithmetic.
                        if ((useTable ^ 1) != 1) {
                            byte raw = (byte) (int) (byteTable[state.index--] ^ 0xdddcba286f2766a5L);
                            state.current = (char) (state.previous + ((byte) (raw + shift) ^ mask));
                        } else {
                            short raw = (short) (int) (shortTable[state.index--] ^ 0xdddcba286f2766a5L);
                            state.current = (char) (state.previous + ((short) (raw + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps an exception from the target in InvocationTargetException, so
            // the cause is thrown when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective lookup name from the name key.
    private static String buildName(byte base, short index, int size) {
        byte[] key = nameKey;
        // The result has size * 2 + 1 characters; for example, size 2 gives 5.
        int last = size * 2;
        // Where reading in nameKey begins, moving three bytes earlier per unit of index.
        int position = 4 - index * 3;
        // The first character's code is 105 - base. Each later code is the previous one minus
        // nameKey[position], with position advancing by one each time.
        int current = 105 - base;
        byte[] chars = new byte[last + 1];
        int cursor;
        if (key == null) {
            current += -position;
            position++;
            cursor = 0;
        } else {
            cursor = 0;
        }
        while (true) {
            chars[cursor] = (byte) current;
            if (cursor == last) {
                // String(byte[], int hibyte) builds each char from one byte with a high byte of 0,
                // so each byte maps to a character from 0 to 255.
                return new String(chars, 0);
            }
            cursor++;
            current += -key[position];
            position++;
        }
    }

    /**
     * The cast to T is erased, so the throwable is rethrown exactly as given, while Java's
     * checked-exception rules see only a type parameter. The RuntimeException return type lets
     * callers write throw sneakyThrow(e), although the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
