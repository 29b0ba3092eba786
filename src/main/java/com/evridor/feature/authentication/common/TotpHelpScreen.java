package com.evridor.feature.authentication.common;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.ReflectionCache;
import app.fetch.SizeHolder;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class TotpHelpScreen {
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;
    public static final TotpHelpScreen INSTANCE;
    private static final int keySeed;
    // Counters that only steer the control flow of the string decoding.
    private static int decodeCounter;
    private static int decodeState;
    private static int initCounter;
    private static int initState;
    private static int flowCounter;
    private static int flowState;
    // Encoded character table that decryptString reads from.
    private static char[] cipherChars;
    private static final byte[] keyBytes;

    private TotpHelpScreen() {
    }

    static {
        keyBytes = new byte[]{};
        keySeed = 190;
        TotpHelpScreen.decodeCounter = 0;
        TotpHelpScreen.decodeState = 1;
        TotpHelpScreen.initCounter = 0;
        TotpHelpScreen.initState = 1;
        TotpHelpScreen.flowCounter = 0;
        TotpHelpScreen.flowState = 1;
        TotpHelpScreen.initCipherChars();
        INSTANCE = new TotpHelpScreen();
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int unused = 2 % 2;
            int next = TotpHelpScreen.flowState + 33;
            TotpHelpScreen.flowCounter = next % 128;
            int parity = next % 2;
            KSerializer serializer = TotpHelpScreen.$cachedSerializer$delegate$lambda$0();
            int step = TotpHelpScreen.flowCounter + 99;
            TotpHelpScreen.flowState = step % 128;
            if(step % 2 == 0) {
                throw null;
            }

            return serializer;
        });
        int next = TotpHelpScreen.initCounter + 39;
        TotpHelpScreen.initState = next % 128;
        int parity = next % 2;
    }

    private static final KSerializer $cachedSerializer$delegate$lambda$0() {
        int unused = 2 % 2;
        byte[] flags = new byte[]{};
        int[] params = new int[]{};
        Object[] out = new Object[1];
        TotpHelpScreen.decryptString(false, flags, params, out);
        String serialName = ((String)out[0]).intern();
        TotpHelpScreen instance = TotpHelpScreen.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = (KSerializer)new ObjectSerializer<>(serialName, instance, annotations);
        int next = TotpHelpScreen.flowState + 33;
        TotpHelpScreen.flowCounter = next % 128;
        int parity = next % 2;
        return serializer;
    }

    private final KSerializer getCachedSerializer() {
        int unused = 2 % 2;
        int next = TotpHelpScreen.flowCounter + 5;
        TotpHelpScreen.flowState = next % 128;
        int parity = next % 2;
        KSerializer<Object> serializer = TotpHelpScreen.$cachedSerializer$delegate.getValue();
        int step = TotpHelpScreen.flowCounter + 45;
        TotpHelpScreen.flowState = step % 128;
        if(step % 2 == 0) {
            int quotient = 52 / 0;
        }

        return serializer;
    }

    public final KSerializer<TotpHelpScreen> serializer() {
        int unused = 2 % 2;
        int next = TotpHelpScreen.flowState + 25;
        TotpHelpScreen.flowCounter = next % 128;
        int parity = next % 2;
        KSerializer serializer = this.getCachedSerializer();
        int step = TotpHelpScreen.flowState + 9;
        TotpHelpScreen.flowCounter = step % 128;
        int stepParity = step % 2;
        return serializer;
    }

    // Decodes a string from the character table and stores it in out[0].
    private static void decryptString(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            int unused = 2 % 2;
            SizeHolder holder = new SizeHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = TotpHelpScreen.cipherChars;
            Throwable failure;
            decode: {
                if(source != null) {
                    int next = TotpHelpScreen.decodeCounter + 87;
                    TotpHelpScreen.decodeState = next % 128;
                    int parity = next % 2;
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    int index = 0;
                    while(index < sourceLength) {
                        int step = TotpHelpScreen.decodeCounter + 7;
                        TotpHelpScreen.decodeState = step % 128;
                        if(step % 2 == 0) {
                            char current = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int)current};
                                Object method = ReflectionCache.getCached(-1267127422);
                                if(method == null) {
                                    int lookupSize = View.MeasureSpec.getMode(0) + 5;
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    char lookupTag = (char)(packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
                                    int lookupIndex = TextUtils.getCapsMode("", 0, 0) + 592;
                                    byte keyByte = TotpHelpScreen.keyBytes[0];
                                    byte keyStart = (byte)(keyByte - 1);
                                    method = ReflectionCache.lookup(lookupSize, lookupTag, lookupIndex, -640070885, false, TotpHelpScreen.decodeKeyString(keyStart, (byte)keyStart, (byte)keyByte), new Class[]{int.class});
                                }

                                charValue = (Character)((Method)method).invoke(null, args);
                            }
                            catch(Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if(cause != null) {
                                    throw cause;
                                }

                                throw thrown;
                            }

                            mapped[index] = charValue;
                            continue;
                        }

                        char current = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int)current};
                            Object method = ReflectionCache.getCached(-1267127422);
                            if(method == null) {
                                int lookupSize = 5 - TextUtils.getOffsetAfter("", 0);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                char lookupTag = (char)(packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
                                int lookupIndex = 592 - View.MeasureSpec.getSize(0);
                                byte keyByte = TotpHelpScreen.keyBytes[0];
                                byte keyStart = (byte)(keyByte - 1);
                                method = ReflectionCache.lookup(lookupSize, lookupTag, lookupIndex, -640070885, false, TotpHelpScreen.decodeKeyString(keyStart, (byte)keyStart, (byte)keyByte), new Class[]{int.class});
                            }

                            charValue = (Character)((Method)method).invoke(null, args);
                        }
                        catch(Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }

                        mapped[index] = charValue;
                        ++index;
                    }

                    source = mapped;
                }

                char[] result = new char[length];
                System.arraycopy(source, offset, result, 0, length);
                if(flags != null) {
                    char[] decoded = new char[length];
                    holder.size = 0;
                    char previous = '\u0000';
                    while(holder.size < length) {
                        if(flags[holder.size] == 1) {
                            int slot = holder.size;
                            char current = result[holder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int)previous;
                                args[0] = (int)current;
                                Object method = ReflectionCache.getCached(-1663119933);
                                if(method == null) {
                                    int lookupSize = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                                    char lookupTag = (char)(android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ReflectionCache.lookup(lookupSize, lookupTag, (minVolume > 0f ? 1 : (minVolume == 0f ? 0 : -1)) + 58, -243356326, false, "", new Class[]{int.class, int.class});
                                }

                                charValue = (Character)((Method)method).invoke(null, args);
                            }
                            catch(Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }

                            decoded[slot] = charValue;
                        }
                        else {
                            int slot = holder.size;
                            char current = result[holder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int)previous;
                                args[0] = (int)current;
                                Object method = ReflectionCache.getCached(1105565344);
                                if(method == null) {
                                    int lookupSize = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    float complexValue = TypedValue.complexToFloat(0);
                                    char lookupTag = (char)(complexValue > 0f ? 1 : (complexValue == 0f ? 0 : -1));
                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int lookupIndex = 593 - (actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1));
                                    byte keyStart = (byte)(TotpHelpScreen.keyBytes[0] - 1);
                                    byte keyCount = (byte)keyStart;
                                    method = ReflectionCache.lookup(lookupSize, lookupTag, lookupIndex, 742782521, false, TotpHelpScreen.decodeKeyString(keyStart, keyCount, (byte)keyCount), new Class[]{int.class, int.class});
                                }

                                charValue = (Character)((Method)method).invoke(null, args);
                            }
                            catch(Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }

                            decoded[slot] = charValue;
                        }

                        previous = decoded[holder.size];
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.getCached(418336010);
                            if(method == null) {
                                float pointLength = PointF.length(0f, 0f);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ReflectionCache.lookup(5 - (pointLength > 0f ? 1 : (pointLength == 0f ? 0 : -1)), (char)(1 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))), (ViewConfiguration.getTapTimeout() >> 16) + 143, 1968123283, false, "", new Class[]{Object.class, Object.class});
                            }

                            ((Method)method).invoke(null, args);
                        }
                        catch(Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }

                    result = decoded;
                }

                int start;
                if(rotation > 0) {
                    int next = TotpHelpScreen.decodeCounter + 65;
                    TotpHelpScreen.decodeState = next % 128;
                    int parity = next % 2;
                    char[] copy = new char[length];
                    start = 0;
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                else {
                    start = 0;
                }

                if(reverse) {
                    char[] reversed = new char[length];
                    restart: while(true) {
                        holder.size = start;
                        while(holder.size < length) {
                            int step = TotpHelpScreen.decodeState + 55;
                            TotpHelpScreen.decodeCounter = step % 128;
                            if(step % 2 == 0) {
                                reversed[holder.size] = result[length - holder.size - 1];
                                start = holder.size + 1;
                                continue restart;
                            }

                            reversed[holder.size] = result[(length >> holder.size) % 0];
                            holder.size %= 0;
                        }

                        result = reversed;
                        break;
                    }
                }

                if(shift > 0) {
                    int next = TotpHelpScreen.decodeCounter + 23;
                    TotpHelpScreen.decodeState = next % 128;
                    int parity = next % 2;
                    holder.size = 0;
                    int step = TotpHelpScreen.decodeCounter + 7;
                    TotpHelpScreen.decodeState = step % 128;
                    if(step % 2 == 0) {
                        int remainder = 3 % 5;
                    }

                    while(holder.size < length) {
                        result[holder.size] = (char)(result[holder.size] - params[2]);
                        ++holder.size;
                    }
                }

                out[0] = new String(result);
                return;
            }

            Throwable cause = failure.getCause();
            if(cause != null) {
                throw cause;
            }

            throw failure;
        }
        catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object object0) {
        int unused = 2 % 2;
        if(this == object0) {
            int next = TotpHelpScreen.flowCounter + 77;
            TotpHelpScreen.flowState = next % 128;
            int parity = next % 2;
            return true;
        }

        if(!(object0 instanceof TotpHelpScreen)) {
            int next = TotpHelpScreen.flowState + 31;
            TotpHelpScreen.flowCounter = next % 128;
            int parity = next % 2;
            return false;
        }

        TotpHelpScreen other = (TotpHelpScreen)object0;
        int next = TotpHelpScreen.flowCounter + 33;
        TotpHelpScreen.flowState = next % 128;
        if(next % 2 == 0) {
            ((Object)null).hashCode();
            throw null;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int unused = 2 % 2;
        int current = TotpHelpScreen.flowCounter;
        int next = current + 115;
        TotpHelpScreen.flowState = next % 128;
        if(next % 2 == 0) {
            throw null;
        }

        current += 29;
        TotpHelpScreen.flowState = current % 128;
        if(current % 2 == 0) {
            int quotient = 77 / 0;
        }

        return -2135210122;
    }

    @Override
    public final String toString() {
        int unused = 2 % 2;
        int next = TotpHelpScreen.flowCounter + 91;
        TotpHelpScreen.flowState = next % 128;
        int parity = next % 2;
        byte[] flags = new byte[]{};
        int[] params = new int[]{};
        Object[] out = new Object[1];
        TotpHelpScreen.decryptString(true, flags, params, out);
        String text = ((String)out[0]).intern();
        int step = TotpHelpScreen.flowCounter + 13;
        TotpHelpScreen.flowState = step % 128;
        int stepParity = step % 2;
        return text;
    }

    static void initCipherChars() {
        TotpHelpScreen.cipherChars = new char[]{};
    }

    // Builds a method name for the reflective lookups from the key bytes.
    private static String decodeKeyString(short start, int count, short base) {
        int doubled = count * 2;
        int value = base * 3 + 112;
        int position = 3 - start * 4;
        byte[] key = TotpHelpScreen.keyBytes;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if(key == null) {
            index = 0;
            value += last;
        }
        else {
            index = 0;
        }

        while(true) {
            bytes[index] = ((byte)value);
            position += 1;
            if(index == last) {
                return new String(bytes, 0);
            }

            ++index;
            value += key[position];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
