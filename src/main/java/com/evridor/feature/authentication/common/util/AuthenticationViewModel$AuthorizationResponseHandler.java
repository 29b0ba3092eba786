/*
 * Reacts to each authorization response handed to it by writing a new authentication state into
 * the view model, and on success also sends the response data on as an event. invoke passes the
 * response and continuation to createAndRun, which calls create to build a fresh handler holding
 * that response and the same view model, then runs invokeSuspend on it with Unit as the resume
 * value. invokeSuspend branches on Success, Failed or Loading. The success and failure branches
 * first run decode and AuthenticationViewModel.dispatchAction, then copy the current AuthState
 * with a few fields changed. The static counter pairs are shared by every instance and advanced on
 * most calls.
 */
package com.evridor.feature.authentication.common.util;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.Event;
import com.evridor.core.common.util.Response;
import com.evridor.wepod.data.model.AuthorizationResponse;
import com.evridor.feature.smarttransfer.core.presentation.screens.paya.SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22;

import java.lang.reflect.Method;

import app.fetch.AuthEvent;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.fetch.IntHolder;
import kotlin.NoWhenBranchMatchedException;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * SuspendLambda with arity 2 lets the coroutine machinery call this as a function of (response,
 * continuation).
 */
public final class AuthenticationViewModel$AuthorizationResponseHandler extends SuspendLambda implements Function2 {

    /**
     * Delta table read by buildName: each byte read is added to the running value before the next
     * character is written.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decode advances decodeIndex and decodeState in turn, always reducing modulo 128, so both
     * stay in 0..127.
     */
    private static int decodeIndex;
    private static int decodeState;
    /**
     * invokeSuspend, ignore, create, createAndRun and invoke update this pair the same way, also
     * modulo 128.
     */
    private static int branchIndex;
    private static int branchState;
    /**
     * Each mask is XORed with a 64-bit constant and narrowed to char to give a per-round addend;
     * each key is passed unchanged as the fourth reflective argument.
     */
    private static char secondRoundMask;
    private static char secondRoundKey;
    private static char firstRoundMask;
    private static char firstRoundKey;

    /**
     * Set only on the instance that create returns; invokeSuspend casts it to Response.
     */
    private Object response;
    private int index;
    /**
     * State holder and event target; create copies it into every handler it builds.
     */
    private AuthenticationViewModel viewModel;

    static {
        // Fixed at class load. decode reads the four mask and key chars on every round.
        nameSeed = 204;
        decodeIndex = 0;
        decodeState = 1;
        branchIndex = 0;
        branchState = 1;
        secondRoundMask = '\ubc7f';
        secondRoundKey = '\u999e';
        firstRoundMask = '\u7998';
        firstRoundKey = '\u3934';
    }

    // Decodes an obfuscated string two characters at a time through reflectively loaded cipher rounds.
    private static void decode(char[] encoded, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            IntHolder position = new IntHolder();
            // Pairs are read from index 2, so the output has two fewer slots than the input and
            // the input must hold an even count.
            char[] decoded = new char[encoded.length - 2];
            position.value = 2;
            char[] block = new char[2];
            // position is never incremented in this loop body; the reflective call after each pair
            // is the only thing that receives it.
            while (position.value < encoded.length) {
                block[0] = encoded[position.value];
                block[1] = encoded[position.value + 1];
                int step = decodeIndex + 41;
                decodeState = step % 128;
                int parity = step % 2;
                // sum starts at 58224 and drops by 40503 after each round, so the second round
                // uses 17721.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    invokeFailed: {
                        // Sixteen rounds. Each round derives a new high half from the low half,
                        // then a new low half from that new high half.
                        if (round < 16) {
                            int roundStep = decodeState + 65;
                            decodeIndex = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char high = block[1];
                            char low = block[0];
                            // Because + binds tighter than ^, this is (low + sum) XOR ((low << 4)
                            // + addend). The cast keeps only the low 16 bits of the long XOR.
                            int mixedLow = low + sum ^ (low << 4) + (char) (int) (firstRoundMask ^ 0xb2c353a80003e5edL);
                            int shiftedLow = low >>> 5;
                            char roundKey = AuthenticationViewModel$AuthorizationResponseHandler.firstRoundKey;
                            char newHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shiftedLow;
                                args[1] = mixedLow;
                                args[0] = (int) high;
                                // The resolved Method is cached under a numeric key, so the
                                // resolve call below runs only on a cache miss, with a four-int
                                // signature.
                                Object method = ReflectionCache.get(-405434353);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int loaderType = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    char loaderKey = (char) (MotionEvent.axisFromString("") + 45071);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int loaderOffset = 648
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    byte nameStart = (byte) 0;
                                    byte nameEnd = (byte) nameStart;
                                    method = ReflectionCache.resolve(loaderType, loaderKey, loaderOffset, -1971982186, false,
                                            buildName(nameStart, nameEnd, (byte) nameEnd),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The reflective result is cast to Character and unboxed.
                                newHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Leaving the labelled block jumps to the cause unwrapping below
                                // instead of continuing the round.
                                failure = e;
                                break invokeFailed;
                            }
                            block[1] = newHigh;
                            char currentLow = block[0];
                            int mixedHigh = newHigh + sum ^ (newHigh << 4) + (char) (int) (secondRoundMask ^ 0xb2c353a80003e5edL);
                            int shiftedHigh = newHigh >>> 5;
                            char highKey = secondRoundKey;
                            char newLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) highKey;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) currentLow;
                                Object method = ReflectionCache.get(-405434353);
                                if (method == null) {
                                    // Color.red(0) and Color.alpha(0) are both 0, so this lookup
                                    // asks for loader type 5 and offset 647. The first lookup
                                    // computes the same values when elapsedRealtimeNanos is
                                    // positive.
                                    int loaderType = 5 - Color.red(0);
                                    char loaderKey = (char) (TextUtils.indexOf("", "") + 45070);
                                    int loaderOffset = 647 - Color.alpha(0);
                                    byte nameStart = (byte) 0;
                                    byte nameEnd = (byte) nameStart;
                                    method = ReflectionCache.resolve(loaderType, loaderKey, loaderOffset, -1971982186, false,
                                            buildName(nameStart, nameEnd, (byte) nameEnd),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                            block[0] = newLow;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the rounds, each mixed half is XORed with the matching input char
                        // to give the two output chars.
                        int lowIndex = position.value - 2;
                        char lowKey = block[0];
                        decoded[lowIndex] = (char) (encoded[position.value - 2] ^ lowKey);
                        decoded[position.value - 1] = (char) (block[1] ^ encoded[position.value - 1]);
                        try {
                            // The same holder is passed as both arguments, and a two-Object
                            // signature is used on a cache miss.
                            Object[] args = {position, position};
                            Object method = ReflectionCache.get(-538537672);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // currentThreadTimeMillis is never below -1, so this gives 5.
                                // convertQuartSecToDecDegrees(0) is 0, so the key is 42153.
                                int loaderType = 6
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char loaderKey = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 42153);
                                int loaderOffset = 657 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                byte nameStart = (byte) 0;
                                byte nameEnd = (byte) (nameStart + 1);
                                method = ReflectionCache.resolve(loaderType, loaderKey, loaderOffset, -1303973471, false,
                                        buildName(nameStart, nameEnd, (byte) (nameEnd - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                        int endStep = decodeState + 115;
                        decodeIndex = endStep % 128;
                        int endParity = endStep % 2;
                        break;
                    }
                    // Method.invoke wraps an exception from the target in
                    // InvocationTargetException. Throwing its cause surfaces the target's own
                    // exception; otherwise the reflection failure itself is thrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars become the string, returned through out[0]. A length
            // larger than decoded makes the String constructor throw.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // rethrow passes the throwable on unchanged, even a checked one.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int unused = 2 % 2;
            // The response stored by create, not the resume value obj.
            Response response = (Response) this.response;
            // obj is the coroutine resume value. A Result.Failure carries an exception that is
            // rethrown as-is.
            if (obj instanceof Result.Failure) {
                int step = branchIndex + 5;
                branchState = step % 128;
                if (step % 2 == 0) {
                    Throwable exception = ((Result.Failure) obj).exception;
                    ((Object) null).hashCode();
                    throw null;
                }
                throw ((Result.Failure) obj).exception;
            }
            // Success and Failed share a prefix: decode a string, then call dispatchAction with
            // two fixed keys, four current process ids and no extra arguments.
            if (response instanceof Response.Success) {
                char[] encoded = {};
                float maxVolume = AudioTrack.getMaxVolume();
                // AudioTrack.getMaxVolume() is positive, so length is 30.
                int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29;
                Object[] decodedOut = new Object[1];
                decode(encoded, length, decodedOut);
                String decodedText = (String) decodedOut[0];
                Object[] actionArgs = new Object[0];
                int firstPid = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid();
                int secondPid = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid();
                AuthenticationViewModel.dispatchAction(789236464, firstPid,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid(), actionArgs, -789236457, secondPid,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid());
                // In copy$default a set mask bit keeps the current field. 67042271 is 2^26-1 minus
                // 66592, which clears bits 5, 10 and 16. So only field 5 (the negated canProceed),
                // field 10 (false) and field 16 (a new Event) change.
                this.viewModel.getState().setValue(AuthenticationViewModel.AuthState.copy$default((AuthenticationViewModel.AuthState) this.viewModel.getState().getValue(), false, null, null, null,
                        false, !((AuthenticationViewModel.AuthState) this.viewModel.getState().getValue()).canProceed(), false, false, false, false, false, false,
                        false, false, false, false, new Event(new Object()), null, null, null, null, null, null, null,
                        null, null, 67042271));
                // Sends the payload, cast to AuthorizationResponse, with ignore as the callback.
                this.viewModel.onEvent((AuthEvent) new AuthEvent.AuthorizationReceived((AuthorizationResponse) ((Response.Success) response).getData(),
                        AuthenticationViewModel$AuthorizationResponseHandler::ignore));
            } else if (response instanceof Response.Failed) {
                char[] encoded = {};
                // lastIndexOf finds nothing in an empty string and returns -1, so length is 29.
                int length = 28 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] decodedOut = new Object[1];
                decode(encoded, length, decodedOut);
                String decodedText = (String) decodedOut[0];
                Object[] actionArgs = new Object[0];
                int firstPid = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid();
                int secondPid = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid();
                AuthenticationViewModel.dispatchAction(789236464, firstPid,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid(), actionArgs, -789236457, secondPid,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid());
                // 67107839 is 2^26-1 minus 1024, so only field 10 changes, here to false. Every
                // other field keeps its current value.
                this.viewModel.getState().setValue(AuthenticationViewModel.AuthState.copy$default((AuthenticationViewModel.AuthState) this.viewModel.getState().getValue(), false, null, null, null,
                        false, false, false, false, false, false, false, false, false, false, false, false, null, null,
                        null, null, null, null, null, null, null, null, 67107839));
            } else {
                // Any Response subtype other than the three handled ones ends the when with
                // NoWhenBranchMatchedException.
                if (!(response instanceof Response.Loading)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Same mask as the failure branch, but field 10 is set to true while loading.
                this.viewModel.getState().setValue(AuthenticationViewModel.AuthState.copy$default((AuthenticationViewModel.AuthState) this.viewModel.getState().getValue(), false, null, null, null,
                        false, false, false, false, false, false, true, false, false, false, false, false, null, null,
                        null, null, null, null, null, null, null, null, 67107839));
            }
            Unit result = Unit.INSTANCE;
            int step = branchIndex + 7;
            branchState = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Callback attached to the AuthorizationReceived event. It returns Unit after stepping the
     * branch counters.
     */
    public static final Unit ignore() {
        int unused = 2 % 2;
        int step = branchIndex + 39;
        branchState = step % 128;
        int parity = step % 2;
        Unit result = Unit.INSTANCE;
        int nextStep = branchState + 65;
        branchIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return result;
    }

    AuthenticationViewModel$AuthorizationResponseHandler(AuthenticationViewModel authenticationViewModel, Continuation<? super AuthenticationViewModel$AuthorizationResponseHandler> continuation) {
        // The arity 2 tells SuspendLambda this takes two arguments. response stays unset until
        // create fills it.
        super(2, (Continuation) continuation);
        this.viewModel = authenticationViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int unused = 2 % 2;
        // A new handler per call gives each run its own response field while sharing the view
        // model.
        AuthenticationViewModel$AuthorizationResponseHandler handler = new AuthenticationViewModel$AuthorizationResponseHandler(this.viewModel, (Continuation) continuation);
        handler.response = obj;
        Continuation created = (Continuation) handler;
        int step = branchState + 33;
        branchIndex = step % 128;
        int parity = step % 2;
        return created;
    }

    private Object createAndRun(Response<AuthorizationResponse> response, Continuation<? super Unit> continuation) {
        int unused = 2 % 2;
        int step = branchState + 55;
        branchIndex = step % 128;
        int parity = step % 2;
        // Passing Unit as the resume value means invokeSuspend does not take its Result.Failure
        // branch on this path.
        Object result = ((AuthenticationViewModel$AuthorizationResponseHandler) (Object) create(response, continuation)).invokeSuspend(Unit.INSTANCE);
        int nextStep = branchState + 61;
        branchIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        int unused = 2 % 2;
        int step = branchIndex + 51;
        branchState = step % 128;
        int parity = step % 2;
        // Entry point used through Function2. Both arguments are cast and forwarded.
        Object result = createAndRun((Response) response, (Continuation) continuation);
        int nextStep = branchState + 55;
        branchIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    // Builds a member name from the byte table for reflective lookup.
    private static String buildName(short start, int offset, int shift) {
        // The first byte is 119 minus offset, and the array holds 1 - 4*start bytes. With start 0,
        // as at both call sites, last is 0 and the loop writes one byte and returns without
        // reading the table.
        int current = 119 - offset;
        int count = start * 4;
        byte[] table = nameBytes;
        int tableIndex = 4 - shift * 2;
        byte[] chars = new byte[1 - count];
        int last = 0 - count;
        int written = -1;
        // With no table, the starting value is rebuilt from last and the table index, which is
        // also advanced.
        if (table == null) {
            current = last + tableIndex++;
        }
        while (true) {
            written++;
            chars[written] = (byte) current;
            if (written == last) {
                // The hibyte constructor with 0 maps each byte to the char of the same low 8 bits.
                return new String(chars, 0);
            }
            byte delta = table[tableIndex];
            tableIndex++;
            current += delta;
        }
    }

    /**
     * The cast to T is erased, so any throwable leaves unchecked. The RuntimeException return type
     * lets callers write throw rethrow(...) as a statement that ends flow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
