/*
 * Registers the block-list navigation graph. graphBlockList nests a graph keyed by GraphBlockList
 * whose start destination is BlockList, and buildGraph fills it with one BlockList composable that
 * has two deep links and four transition singletons. Each deep link's URI pattern is rebuilt at
 * runtime by decryptChars. It remaps a key table through reflectively resolved helpers, derives a
 * seed, and reads key entries in reverse order of an index array. Static counters, stepped modulo
 * 128 on most calls, pick between branches by parity.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.evridor.feature.authentication.common.BlockList;
import com.evridor.feature.authentication.common.GraphBlockList;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import app.fetch.IntPairHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilderKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import app.fetch.ReflectionCache;
import kotlin.Unit;

public final class GraphBlockListKt {
    /**
     * Table that decodeString adds to its running value, one entry per output byte after the
     * first.
     */
    private static final byte[] encodedBytes = {};
    private static final int saltLength = 131;
    /**
     * Advanced only inside decryptChars, each from the other plus a constant, modulo 128. Example:
     * counterA 0 gives counterB (0+115)%128 = 115.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Advanced by the graph and route builders, each from the other plus a constant, modulo 128.
     * Example: from stateB 1, graphBlockList sets stateA to (1+19)%128 = 20. Their parity picks
     * branches in buildGraph's lambdas and addSecondRoute.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Lookup table for decryptChars. When it is non-null, every entry is first remapped through a
     * reflective helper, then indexed by a source value plus or minus offset.
     */
    private static char[] keyChars = new char[]{};
    /**
     * Passed through a reflective helper to produce the seed that decryptChars subtracts from
     * every output char.
     */
    private static int seedCounter = 434692031;
    /**
     * Choose the decode path together with useBytes: bytes first if useBytes, else ints when
     * useChars is false, else chars.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;

    /**
     * Adds a nested graph typed by GraphBlockList with BlockList as start destination and an empty
     * type map; buildGraph supplies its body.
     */
    public static final void graphBlockList(NavGraphBuilder $this$graphBlockList) {
        int i0 = 2 % 2;
        Intrinsics.checkNotNullParameter($this$graphBlockList, "");
        NavGraphBuilderKt.navigation($this$graphBlockList, Reflection.getOrCreateKotlinClass(GraphBlockList.class), BlockList.INSTANCE, MapsKt.emptyMap(), (Function1<NavGraphBuilder, Unit>) GraphBlockListKt::buildGraph);
        // Steps stateA from stateB after registering; the value matters only to later parity
        // checks.
        int i = stateB + 19;
        stateA = i % 128;
        int i2 = i % 2;
    }

    /**
     * Builds both deep links completely before calling composable(), because that call takes the
     * finished list of links.
     */
    static final Unit buildGraph(NavGraphBuilder $this$buildGraph) {
        int i = 2 % 2;
        Intrinsics.checkNotNullParameter($this$buildGraph, "");
        // Configures the first deep link. The parity of stateB+63, stored into stateA, selects the
        // branch; the normal path returns addFirstRoute's Unit.
        Function1 firstBuilder = (Function1<NavDeepLinkDslBuilder, Unit>) builder -> {
            int i3 = 2 % 2;
            int i4 = stateB + 63;
            stateA = i4 % 128;
            if (i4 % 2 != 0) {
                GraphBlockListKt.addFirstRoute(builder);
                throw null;
            }
            return GraphBlockListKt.addFirstRoute(builder);
        };
        Intrinsics.checkNotNullParameter(firstBuilder, "");
        // Each link uses a fresh builder: the lambda sets its URI pattern, then
        // build$navigation_common_release turns it into an immutable NavDeepLink.
        NavDeepLinkDslBuilder builder = new NavDeepLinkDslBuilder();
        firstBuilder.invoke(builder);
        NavDeepLink route1 = builder.build$navigation_common_release();
        // Configures the second deep link the same way, stepping stateB from stateA+105 and
        // delegating to addSecondRoute.
        Function1 secondBuilder = (Function1<NavDeepLinkDslBuilder, Unit>) builder2 -> {
            int i3 = 2 % 2;
            int i4 = stateA + 105;
            stateB = i4 % 128;
            if (i4 % 2 == 0) {
                GraphBlockListKt.addSecondRoute(builder2);
                ((Object) null).hashCode();
                throw null;
            } else {
                return GraphBlockListKt.addSecondRoute(builder2);
            }
        };
        Intrinsics.checkNotNullParameter(secondBuilder, "");
        NavDeepLinkDslBuilder builder2 = new NavDeepLinkDslBuilder();
        secondBuilder.invoke(builder2);
        // The links are listed in order, first then second.
        List routes = CollectionsKt.listOf(new NavDeepLink[]{route1, builder2.build$navigation_common_release()});
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> content = ComposableSingletons$GraphBlockListKt.INSTANCE.getLambda$1604595385$core();
        Map map = MapsKt.emptyMap();
        // Forward navigation uses BlockListEnterTransition1 and BlockListExitTransition2. Back
        // navigation uses BlockListEnterTransition3 and BlockListExitTransition4, which return the
        // core default pop transitions.
        Function1 enterTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>) BlockListEnterTransition1.INSTANCE;
        Function1 exitTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>) BlockListExitTransition2.INSTANCE;
        Function1 popEnterTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>) BlockListEnterTransition3.INSTANCE;
        Function1 popExitTransition = (Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>) BlockListExitTransition4.INSTANCE;
        // Registers the BlockList destination with an empty type map, both deep links, the four
        // transitions and the shared content lambda.
        androidx.navigation.compose.NavGraphBuilderKt.composable($this$buildGraph, Reflection.getOrCreateKotlinClass(BlockList.class), map, routes, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, content);
        Unit unit = Unit.INSTANCE;
        int i2 = stateA + 71;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return unit;
    }

    /**
     * Sets the first deep link's URI pattern from a string rebuilt by decryptChars. Only bytes and
     * offset are passed; the char and int arrays are null.
     */
    private static final Unit addFirstRoute(NavDeepLinkDslBuilder builder) {
        int i = 2 % 2;
        int i2 = stateB + 77;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        Intrinsics.checkNotNullParameter(builder, "");
        byte[] bytes = {};
        // getPackedPositionChild(0L) returns -1 for a group position, so offset is 127.
        int offset = ExpandableListView.getPackedPositionChild(0L) + 128;
        Object[] result = new Object[1];
        decryptChars(null, bytes, null, offset, result);
        // intern() returns the pooled canonical instance of the rebuilt string, which is stored as
        // the pattern.
        builder.setUriPattern(((String) result[0]).intern());
        Unit unit = Unit.INSTANCE;
        int i4 = stateA + 39;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        return unit;
    }

    /**
     * Sets the second deep link's URI pattern the same way as addFirstRoute, passing only bytes
     * and offset to decryptChars.
     */
    private static final Unit addSecondRoute(NavDeepLinkDslBuilder builder) {
        int i = 2 % 2;
        int i2 = stateB + 101;
        stateA = i2 % 128;
        // The parity of stateB+101, also stored into stateA, selects one of two branches that
        // differ only in how offset is computed.
        if (i2 % 2 != 0) {
            Intrinsics.checkNotNullParameter(builder, "");
            byte[] bytes = {};
            int offset = 5 << ImageFormat.getBitsPerPixel(0);
            Object[] result = new Object[1];
            decryptChars(null, bytes, null, offset, result);
            builder.setUriPattern(((String) result[0]).intern());
        } else {
            Intrinsics.checkNotNullParameter(builder, "");
            byte[] bytes = {};
            // getBitsPerPixel(0) returns -1 for the unknown format, so offset is 126+1 = 127, the
            // same as the first route.
            int offset = 126 - ImageFormat.getBitsPerPixel(0);
            Object[] result = new Object[1];
            decryptChars(null, bytes, null, offset, result);
            builder.setUriPattern(((String) result[0]).intern());
        }
        Unit unit = Unit.INSTANCE;
        int i3 = stateA + 109;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return unit;
    }

    // Decodes an obfuscated string from one of the three index arrays into result[0].
    private static void decryptChars(char[] chars, byte[] bytes, int[] ints, int offset, Object[] result) {
        try {
            int i = 2 % 2;
            // state.first holds the output length and state.second the current position. In the
            // byte and char loops, state.second is never incremented locally; it changes only
            // through the reflective call that receives state.
            IntPairHolder state = new IntPairHolder();
            char[] key = keyChars;
            // When the key table is non-null, each entry is replaced by the Character that a
            // cached or newly resolved int-to-char method returns.
            if (key != null) {
                int length = key.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char item = key[index];
                    char charValue;
                    try {
                        Object[] args = {(int) item};
                        Object method = ReflectionCache.get(-1467978344);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int i3 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                            // TextUtils.lastIndexOf on an empty string returns -1, so c1 is 0.
                            char c1 = (char) (TextUtils.lastIndexOf("", '0') + 1);
                            int i4 = ExpandableListView.getPackedPositionGroup(0L) + 533;
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            method = ReflectionCache.resolve(i3, c1, i4, -987755263, false, decodeString(b, b1, (byte) (b1 + 2)),
                                    new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Positions in mapped line up with positions in the original key, so later
                    // index arithmetic applies to the remapped table unchanged.
                    mapped[index] = charValue;
                }
                key = mapped;
            }
            // seedCounter goes through another cached int-to-int method. Its result is subtracted
            // from every key char looked up below.
            int seedValue = seedCounter;
            int seed;
            try {
                Object[] args = {seedValue};
                Object method = ReflectionCache.get(-1153117265);
                if (method == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i2 = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char c = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            + 19630);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int i3 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 602;
                    byte b = (byte) -1;
                    byte b1 = (byte) (b + 1);
                    method = ReflectionCache.resolve(i2, c, i3, -689654986, false, decodeString(b, b1, (byte) b1), new Class[]{int.class});
                }
                seed = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The byte path takes priority; when it runs, chars and ints are ignored, so callers
            // may pass them as null.
            if (useBytes) {
                int i4 = counterA + 115;
                counterB = i4 % 128;
                char[] cArray;
                // Both parity branches set up the same length, buffer and starting position.
                if (i4 % 2 == 0) {
                    state.first = bytes.length;
                    cArray = new char[state.first];
                    state.second = 0;
                } else {
                    state.first = bytes.length;
                    cArray = new char[state.first];
                    state.second = 0;
                }
                while (state.second < state.first) {
                    // Output is filled back to front from the source. Position p reads
                    // bytes[length-1-p], adds offset to get a key index, and subtracts seed.
                    // Example: with length 3, p = 0 reads bytes[2]; if bytes[2] were -100 and
                    // offset 127, key[27]-seed is written.
                    cArray[state.second] = (char) (key[bytes[state.first - 1 - state.second] + offset] - seed);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(723082331);
                        if (method == null) {
                            int i3 = TextUtils.getOffsetAfter("", 0) + 5;
                            char c = (char) View.resolveSizeAndState(0, 0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int i5 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 305;
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            method = ReflectionCache.resolve(i3, c, i5, 1186544834, false, decodeString(b, b1, (byte) (b1 + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The caller reads the rebuilt text from result[0] and casts it to String.
                result[0] = new String(cArray);
                return;
            } else if (!useChars) {
                int next = 0;
                state.first = ints.length;
                char[] cArray = new char[state.first];
                while (true) {
                    state.second = next;
                    if (state.second >= state.first) {
                        break;
                    }
                    cArray[state.second] = (char) (key[ints[state.first - 1 - state.second] - offset] - seed);
                    next = state.second + 1;
                }
                result[0] = new String(cArray);
                int i5 = counterB + 95;
                counterA = i5 % 128;
                int i6 = i5 % 2;
                return;
            } else {
                // Char path: the index is the source char minus offset, and the position advances
                // through the reflective step as in the byte path.
                state.first = chars.length;
                char[] cArray = new char[state.first];
                state.second = 0;
                while (state.second < state.first) {
                    cArray[state.second] = (char) (key[chars[state.first - 1 - state.second] - offset] - seed);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(723082331);
                        if (method == null) {
                            int i2 = View.resolveSizeAndState(0, 0, 0) + 5;
                            char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            int i3 = 306 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            method = ReflectionCache.resolve(i2, c, i3, 1186544834, false, decodeString(b, b1, (byte) (b1 + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result[0] = new String(cArray);
                return;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Produces lengthSeed*4+1 bytes. The first is valueSeed+98, and each later one adds
     * encodedBytes[off] to the running value, with off starting at offsetSeed+4 and incremented
     * before each read. All three callers pass lengthSeed 0, so length is 1 and the loop returns
     * after the first byte without reading the table.
     */
    private static String decodeString(short offsetSeed, short lengthSeed, int valueSeed) {
        byte[] encoded = encodedBytes;
        int value = valueSeed + 98;
        int length = lengthSeed * 4 + 1;
        int off = offsetSeed + 4;
        byte[] out = new byte[length];
        int pos;
        // If the table is null, the first value is off+length rather than valueSeed+98.
        if (encoded == null) {
            pos = 0;
            value = off + length;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                // The String(byte[], int hibyte) constructor forms each char from high byte 0 and
                // the byte's unsigned value, 0 to 255.
                return new String(out, 0);
            }
            off++;
            byte tmp = encoded[off];
            pos = next;
            value = tmp + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static final <T extends Throwable> RuntimeException rethrow(Throwable $this$rethrow) throws T {
        // The unchecked cast to T lets checked throwables escape. The RuntimeException return type
        // only serves the throw rethrow(...) form.
        throw (T) $this$rethrow;
    }
}
