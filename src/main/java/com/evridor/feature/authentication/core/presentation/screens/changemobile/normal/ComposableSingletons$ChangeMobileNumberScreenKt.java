/*
 * Supplies two shared composable blocks for the change-mobile-number screen: one remembers an
 * event handler that only null-checks its argument, decodes one string and passes both to
 * ContentSection; the other draws the shared toolbar tagged with
 * ScreenTags.ChangeMobileNumberScreen. The static initializer runs initCharTable first, which
 * loads charTable and sets decodeKey, and decodeString depends on both. decodeString maps each
 * table char to a long through two static methods fetched from ReflectionCache and then narrows
 * each long to a char. Throwables are rethrown unchecked through sneakyThrow.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.presentation.components.util.ToolbarKt;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import app.fetch.CountHolder;
import app.fetch.ReflectionCache;
import app.fetch.ScreenTags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ChangeMobileNumberScreenKt {
    /**
     * Fixed key passed as the third argument of the per-character decoding call. It is set at the
     * end of initCharTable.
     */
    private static long decodeKey;
    /**
     * Source characters read by decodeString at offset + index.
     */
    private static char[] charTable;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeCounterNext;
    // Counters that only drive opaque branch predicates
    private static int staticState;
    private static int staticStateNext;
    private static int branchState;
    private static int branchStateNext;
    public static final ComposableSingletons$ChangeMobileNumberScreenKt INSTANCE;
    /**
     * Wrapped content block created in the static initializer. It is private and not returned by
     * any getter shown here.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_378440489;
    /**
     * Wrapped toolbar block, exposed through getLambda$691486255$core.
     */
    private static Function2<Composer, Integer, Unit> lambda$691486255;

    static {
        nameSeed = 164;
        decodeCounter = 0;
        decodeCounterNext = 1;
        staticState = 0;
        staticStateNext = 1;
        branchState = 0;
        branchStateNext = 1;
        // Must come before any lambda can run, since decodeString reads both charTable and
        // decodeKey.
        initCharTable();
        INSTANCE = new ComposableSingletons$ChangeMobileNumberScreenKt();
        _lambda$_378440489 = (Function2) ComposableLambdaKt.composableLambdaInstance(-378440489, false,
                (Function2<Composer, Integer, Unit>) ComposableSingletons$ChangeMobileNumberScreenKt::lambda__378440489$lambda$0);
        lambda$691486255 = (Function2) ComposableLambdaKt.composableLambdaInstance(691486255, false,
                (Function2<Composer, Integer, Unit>) ComposableSingletons$ChangeMobileNumberScreenKt::lambda_691486255$lambda$0);
        int next = staticState + 11;
        staticStateNext = next % 128;
        int parity = next % 2;
    }

    /**
     * Content block. It remembers the handler, decodes one string and calls ContentSection, or
     * skips the group when the changed bits equal 2 and the composer allows skipping.
     */
    static final Unit lambda__378440489$lambda$0(Composer composer, int changed) {
        int zero = 2 % 2;
        int next = branchStateNext + 113;
        ComposableSingletons$ChangeMobileNumberScreenKt.branchState = next % 128;
        int parity = next % 2;
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getWindowTouchSlop();
        AudioTrack.getMaxVolume();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            android.os.Process.getGidForName("");
            View.combineMeasuredStates(0, 0);
            TextUtils.lastIndexOf("", '0', 0);
            // The handler is built only when the remembered slot still holds Composer.Empty, then
            // stored, so every recomposition passes the same Function1 to ContentSection.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1<ChangeMobileNumberScreenEvents, Unit>) events -> {
                    int eventZero = 2 % 2;
                    int eventNext = branchStateNext + 67;
                    ComposableSingletons$ChangeMobileNumberScreenKt.branchState = eventNext % 128;
                    int eventParity = eventNext % 2;
                    Unit eventResult = lambda__378440489$lambda$0$0$0(events);
                    int eventAfter = ComposableSingletons$ChangeMobileNumberScreenKt.branchState + 25;
                    branchStateNext = eventAfter % 128;
                    if (eventAfter % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return eventResult;
                };
                composer.updateRememberedValue(remembered);
                int rememberNext = ComposableSingletons$ChangeMobileNumberScreenKt.branchState + 51;
                branchStateNext = rememberNext % 128;
                int rememberParity = rememberNext % 2;
            }
            Function1 onEvent = (Function1) remembered;
            int length = TextUtils.indexOf("", '0') + 12;
            char seed = (char) (-1 - TextUtils.indexOf("", '0', 0));
            int offset = View.resolveSize(0, 0) + 526;
            Object[] out = new Object[1];
            // The decoded text lands in out[0] and is interned before it reaches ContentSection.
            // The final 54 is the changed mask for that call.
            decodeString(length, seed, offset, out);
            ChangeMobileNumberScreenKt.access$ContentSection(((String) out[0]).intern(), onEvent, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        Unit result = Unit.INSTANCE;
        int after = branchStateNext + 25;
        ComposableSingletons$ChangeMobileNumberScreenKt.branchState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Handler body: it only null-checks the event and returns Unit, so no event changes any state
     * here.
     */
    private static final Unit lambda__378440489$lambda$0$0$0(ChangeMobileNumberScreenEvents events) {
        int zero = 2 % 2;
        int next = branchState + 81;
        branchStateNext = next % 128;
        if (next % 2 == 0) {
            Intrinsics.checkNotNullParameter(events, "");
            Unit result = Unit.INSTANCE;
            ((Object) null).hashCode();
            throw null;
        }
        Intrinsics.checkNotNullParameter(events, "");
        Unit result = Unit.INSTANCE;
        int after = branchStateNext + 1;
        branchState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    // Decodes a slice of the char table and stores the resulting string in out[0]
    private static void decodeString(int length, char seed, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            CountHolder counter = new CountHolder();
            // One long per output char. A negative length throws NegativeArraySizeException here,
            // before any table access.
            long[] values = new long[length];
            counter.count = 0;
            while (counter.count < length) {
                int index = counter.count;
                // Reads charTable[offset + index]. This throws ArrayIndexOutOfBoundsException if
                // offset + length exceeds the table's length.
                char encoded = ComposableSingletons$ChangeMobileNumberScreenKt.charTable[offset + index];
                long encodedValue;
                try {
                    // First stage: the table char is passed to a reflected int-to-long method,
                    // which is fetched from the cache and loaded on a miss.
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.get(1308631055);
                    if (method == null) {
                        int loaderIndex = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char loaderKey = (char) (TextUtils.indexOf("", '0', 0) + 24835);
                        int loaderOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 245;
                        byte nameCount = (byte) 0;
                        method = ReflectionCache.load(loaderIndex, loaderKey, loaderOffset, 597704854, false,
                                buildName((byte) 6, nameCount, (byte) nameCount), new Class[]{int.class});
                    }
                    encodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Second stage: the first stage's value, the char's position, decodeKey and the
                // seed go in as (long, long, long, int). Because the position is an argument, the
                // same table char can decode differently at different indexes.
                long position = index;
                long tableKey = decodeKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = tableKey;
                    args[1] = position;
                    args[0] = encodedValue;
                    Object method = ReflectionCache.get(425837353);
                    if (method == null) {
                        int loaderIndex = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                        float length2d = PointF.length(0.0F, 0.0F);
                        char loaderKey = (char) (length2d > 0.0F ? 1 : length2d == 0.0F ? 0 : -1);
                        int loaderOffset = 503 - TextUtils.getCapsMode("", 0, 0);
                        byte nameBase = (byte) 1;
                        byte nameCount = (byte) (nameBase - 1);
                        method = ReflectionCache.load(loaderIndex, loaderKey, loaderOffset, 1958847408, false,
                                buildName(nameBase, nameCount, (byte) nameCount),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                values[index] = decodedValue;
                // No statement in this loop increments counter.count except this reflected
                // (Object, Object) call, which is handed the counter twice. The loop therefore
                // ends only if that call advances the count.
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.get(-795084408);
                    if (method == null) {
                        int loaderIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char loaderKey = (char) (20268 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        int loaderOffset = ExpandableListView.getPackedPositionGroup(0L) + 642;
                        byte nameBase = (byte) 0;
                        byte nameCount = (byte) nameBase;
                        method = ReflectionCache.load(loaderIndex, loaderKey, loaderOffset, -1120167663, false,
                                buildName(nameBase, nameCount, (byte) nameCount),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int loopNext = decodeCounter + 23;
                decodeCounterNext = loopNext % 128;
                int loopParity = loopNext % 2;
            }
            // Second pass that narrows the decoded values. It reuses the same counter, reset to 0,
            // and the same reflected advance call.
            char[] chars = new char[length];
            counter.count = 0;
            while (counter.count < length) {
                // The (int) then (char) casts keep only the low 16 bits. For example, 0x10041
                // becomes the char 0x0041.
                chars[counter.count] = (char) (int) values[counter.count];
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.get(-795084408);
                    if (method == null) {
                        int loaderIndex = Color.rgb(0, 0, 0) + 16777221;
                        char loaderKey = (char) (TextUtils.getCapsMode("", 0, 0) + 20267);
                        int loaderOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 642;
                        byte nameBase = (byte) 0;
                        byte nameCount = (byte) nameBase;
                        method = ReflectionCache.load(loaderIndex, loaderKey, loaderOffset, -1120167663, false,
                                buildName(nameBase, nameCount, (byte) nameCount),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int copyNext = decodeCounterNext + 119;
                decodeCounter = copyNext % 128;
                int copyParity = copyNext % 2;
            }
            // Only the normal path fills out[0]. Any failure rethrows through sneakyThrow instead.
            out[0] = new String(chars);
            int doneNext = decodeCounter + 71;
            decodeCounterNext = doneNext % 128;
            int doneParity = doneNext % 2;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Toolbar block. It draws the shared Toolbar with every argument at its default except the
     * screen's tag, or calls skipToGroupEnd.
     */
    static final Unit lambda_691486255$lambda$0(Composer composer, int changed) {
        int zero = 2 % 2;
        ViewConfiguration.getZoomControlsTimeout();
        KeyEvent.getMaxKeyCode();
        ExpandableListView.getPackedPositionChild(0L);
        boolean shouldCompose = false;
        // shouldCompose starts false. It becomes true only when the changed bits are not 2 and the
        // branch counter sum is odd, and shouldExecute then decides between emitting and skipping.
        if ((changed & 3) != 2) {
            int checkNext = branchState + 73;
            branchStateNext = checkNext % 128;
            if (checkNext % 2 != 0) {
                shouldCompose = true;
            }
        }
        if (!!composer.shouldExecute(shouldCompose, changed & 1)) {
            int next = branchStateNext + 107;
            branchState = next % 128;
            int parity = next % 2;
            // The tag from ScreenTags.ChangeMobileNumberScreen is the only non-default argument.
            // The trailing ints are the changed and default masks.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, null, null, null, null, null, false, false, null,
                    null, null, false, null, null, null, false, null, null, false,
                    ScreenTags.ChangeMobileNumberScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0,
                    2113929215, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared toolbar wrapper created once in the static initializer.
     */
    public final Function2<Composer, Integer, Unit> getLambda$691486255$core() {
        int zero = 2 % 2;
        int next = branchStateNext + 89;
        int current = branchState = next % 128;
        int parity = next % 2;
        Function2<Composer, Integer, Unit> lambda = lambda$691486255;
        int after = current + 103;
        branchStateNext = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return lambda;
    }

    static void initCharTable() {
        try {
            // Needs 537 chars, which is 1074 bytes in ByteBuffer's default big-endian char view.
            // Too few bytes makes get throw BufferUnderflowException, which fails class
            // initialization.
            char[] table = new char[537];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 537);
            charTable = table;
            // decodeKey is assigned only after the table loads successfully, so a failed load
            // leaves neither field usable.
            decodeKey = 5695808675964201314L;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Builds a reflective member name from nameBytes
    private static String buildName(int base, short count, int offset) {
        // The output size is 1 - count * 4. With count 0 the size is 1, so the loop writes the
        // single byte 72 - base and returns before reading nameBytes; larger counts accumulate
        // later bytes by adding nameBytes entries.
        int index = 4 - offset * 2;
        int value = 72 - base;
        int size = 1 - count * 4;
        byte[] source = nameBytes;
        byte[] chars = new byte[size];
        int position;
        if (source == null) {
            value = index + size;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            chars[position] = (byte) value;
            if (nextPosition == size) {
                return new String(chars, 0);
            }
            value += source[index];
            index++;
            position = nextPosition;
        }
    }

    /**
     * Generic cast trick that throws any Throwable, checked or not, without declaring it. The
     * RuntimeException return type exists only so callers can write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
