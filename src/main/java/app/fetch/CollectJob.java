package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Result;

public final class CollectJob extends SuspendLambda implements Function2 {

    private static final byte[] CHAR_KEYS = {};
    private static final int KEY_BASE;
    private static int decodeState;
    private static int decodeStep;
    private static int flowState;
    private static int flowStep;
    private static char[] ENCODED_CHARS;

    static {
        KEY_BASE = 23;
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        ENCODED_CHARS = new char[]{};
    }

    private Object pendingValue;
    private FlowHolder2 flowOwner;
    private int resumeLabel;

    @Override
    public final Object invokeSuspend(Object inputResult) {
        try {
            FlowCollector flowCollector = (FlowCollector) pendingValue;
            CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = resumeLabel;
            if (label != 0) {
                int state = flowState;
                int step = state + 51;
                flowStep = step % 128;
                // only label 1 is a valid resume point
                if (step % 2 == 0 ? label != 0 : label != 1) {
                    Object[] out = new Object[1];
                    decodeChars(true, null, new int[]{}, out);
                    throw new IllegalStateException(((String) out[0]).intern());
                }
                try {
                    if (inputResult instanceof Result.Failure) {
                        throw ((Result.Failure) inputResult).exception;
                    }
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
                state += 105;
                flowStep = state % 128;
            } else {
                if (inputResult instanceof Result.Failure) {
                    throw ((Result.Failure) inputResult).exception;
                }
                try {
                    Flow<UserData> flow = FlowHolder2.getSource(flowOwner).observeUserData();
                    FlowCollector collector = new Collector<>(flowOwner, flowCollector);
                    resumeLabel = 1;
                    pendingValue = null;
                    if (flow.collect(collector, this) == marker) {
                        return marker;
                    }
                } catch (Exception e) {
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public CollectJob(FlowHolder2 flowHolder2, Continuation<? super CollectJob> continuation) {
        super(2, (Continuation) continuation);
        this.flowOwner = flowHolder2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CollectJob collectJob = new CollectJob(flowOwner, (Continuation) continuation);
        collectJob.pendingValue = obj;
        Continuation result = (Continuation) collectJob;
        int step = flowStep + 77;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int step = flowStep + 125;
        flowState = step % 128;
        FlowCollector flowCollector = (FlowCollector) p1;
        Continuation continuation = (Continuation) p2;
        Object result;
        if (step % 2 != 0) {
            result = collectFlow(flowCollector, continuation);
            int fail = 18 / 0;
        } else {
            result = collectFlow(flowCollector, continuation);
        }
        return result;
    }

    private Object collectFlow(FlowCollector<? super UserData> flowCollector, Continuation<? super Unit> continuation) {
        int step = flowStep + 9;
        flowState = step % 128;
        Object result = ((CollectJob) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
        int next = flowStep + 25;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    // Decodes a slice of ENCODED_CHARS into out[0]; region holds start, length, shift and rotation.
    private static void decodeChars(boolean reverse, byte[] mask, int[] region, Object[] out) {
        try {
            SizeHolder sizeHolder = new SizeHolder();
            int start = region[0];
            int end = region[1];
            int shift = region[2];
            int rotationDelta = region[3];
            char[] encoded = ENCODED_CHARS;
            Throwable failure;
            decode: {
                if (encoded != null) {
                    int len = encoded.length;
                    char[] mirrored = new char[len];
                    int i0 = 0;
                    while (i0 < len) {
                        int step = decodeStep + 87;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            char c = encoded[i0];
                            char value;
                            try {
                                Object[] args = {(int) c};
                                Object target = Arrays.cachedMethod(-1267127422);
                                if (target == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int classCode = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5;
                                    char flags = (char) Color.green(0);
                                    int methodCode = 592 - (KeyEvent.getMaxKeyCode() >> 16);
                                    byte low = (byte) 0;
                                    byte lowShort = (byte) low;
                                    target = Arrays.invokeDynamicProxy(classCode, flags, methodCode, -640070885, false,
                                            decodeName(low, lowShort, (byte) lowShort), new Class[]{int.class});
                                }
                                value = (Character) ((Method) target).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mirrored[i0] = value;
                            i0--;
                            continue;
                        }
                        char c = encoded[i0];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            Object target = Arrays.cachedMethod(-1267127422);
                            if (target == null) {
                                int classCode = MotionEvent.axisFromString("") + 6;
                                char flags = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                int methodCode = 592 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                byte low = (byte) 0;
                                byte lowShort = (byte) low;
                                target = Arrays.invokeDynamicProxy(classCode, flags, methodCode, -640070885, false,
                                        decodeName(low, lowShort, (byte) lowShort), new Class[]{int.class});
                            }
                            value = (Character) ((Method) target).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mirrored[i0] = value;
                        i0++;
                    }
                    encoded = mirrored;
                }
                char[] segment = new char[end];
                System.arraycopy(encoded, start, segment, 0, end);
                if (mask != null) {
                    char[] masked = new char[end];
                    sizeHolder.size = 0;
                    char prev = '\u0000';
                    while (sizeHolder.size < end) {
                        int step = decodeState + 103;
                        decodeStep = step % 128;
                        if (mask[sizeHolder.size] == 1) {
                            int pos = sizeHolder.size;
                            char in = segment[sizeHolder.size];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) in;
                                Object target = Arrays.cachedMethod(-1663119933);
                                if (target == null) {
                                    target = Arrays.invokeDynamicProxy((ViewConfiguration.getEdgeSlop() >> 16) + 5,
                                            (char) (48 - AndroidCharacter.getMirror('0')),
                                            58 - KeyEvent.keyCodeFromString(""), -243356326, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) target).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            masked[pos] = value;
                        } else {
                            int pos = sizeHolder.size;
                            char in = segment[sizeHolder.size];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) in;
                                Object target = Arrays.cachedMethod(1105565344);
                                if (target == null) {
                                    int classCode = TextUtils.lastIndexOf("", '0', 0) + 6;
                                    char flags = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int methodCode = 592 - TextUtils.indexOf("", "", 0);
                                    byte lowSeed = (byte) (KEY_BASE & 1);
                                    byte lowShort = (byte) (lowSeed - 1);
                                    target = Arrays.invokeDynamicProxy(classCode, flags, methodCode, 742782521, false,
                                            decodeName(lowSeed, lowShort, (byte) lowShort),
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) target).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            masked[pos] = value;
                        }
                        prev = masked[sizeHolder.size];
                        try {
                            Object[] args = {sizeHolder, sizeHolder};
                            Object target = Arrays.cachedMethod(418336010);
                            if (target == null) {
                                int classCode = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                float maxVolume = AudioTrack.getMaxVolume();
                                target = Arrays.invokeDynamicProxy(classCode,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        KeyEvent.normalizeMetaState(0) + 143, 1968123283, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) target).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        int tail = decodeState + 77;
                        decodeStep = tail % 128;
                    }
                    segment = masked;
                }
                int next = 0;
                if (rotationDelta > 0) {
                    char[] copy = new char[end];
                    System.arraycopy(segment, 0, copy, 0, end);
                    int gap = end - rotationDelta;
                    System.arraycopy(copy, 0, segment, gap, rotationDelta);
                    System.arraycopy(copy, rotationDelta, segment, 0, gap);
                }
                if (reverse) {
                    char[] reversed = new char[end];
                    while (true) {
                        sizeHolder.size = next;
                        if (sizeHolder.size >= end) {
                            break;
                        }
                        int step = decodeStep + 45;
                        decodeState = step % 128;
                        reversed[sizeHolder.size] = segment[end - sizeHolder.size - 1];
                        next = sizeHolder.size + 1;
                    }
                    segment = reversed;
                }
                if (shift > 0) {
                    int step = decodeStep + 119;
                    decodeState = step % 128;
                    int pos = 0;
                    while (true) {
                        sizeHolder.size = pos;
                        if (sizeHolder.size >= end) {
                            break;
                        }
                        segment[sizeHolder.size] = (char) (segment[sizeHolder.size] - region[2]);
                        pos = sizeHolder.size + 1;
                    }
                }
                out[0] = new String(segment);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a lookup name from CHAR_KEYS.
    private static String decodeName(int seed, short offset, int count) {
        int last = count * 4;
        int current = 115 - seed * 3;
        byte[] keys = CHAR_KEYS;
        int keyIndex = 4 - offset * 2;
        byte[] bytes = new byte[last + 1];
        int index;
        if (keys == null) {
            int previous = keyIndex;
            keyIndex++;
            current = -current + previous;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            int nextIndex = index + 1;
            if (index == last) {
                return new String(bytes, 0);
            }
            byte key = keys[keyIndex];
            keyIndex++;
            current = -key + current;
            index = nextIndex;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
