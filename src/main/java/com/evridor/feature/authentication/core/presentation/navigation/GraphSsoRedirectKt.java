/*
 * Builds the nested navigation graph for the SSO redirect flow and renders its only screen.
 * graphSsoRedirect adds a nested graph keyed by the GraphSsoRedirect class that starts at
 * SsoRedirect. The graph's builder calls buildGraph, which registers the SsoRedirect composable
 * with four singleton transitions and a content lambda holding the navigator and both view models.
 * Each time the destination is shown, that lambda goes through showSsoRedirectScreen to
 * ssoRedirectScreenContent. That method reads two back-stack arguments, whose keys decodeString
 * produces at run time, remembers a pop-back callback and calls SsoRedirectScreen. The static
 * counters shared by every method change along these paths.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.authentication.common.GraphSsoRedirect;
import com.evridor.feature.authentication.common.SsoRedirect;
import com.evridor.feature.authentication.core.presentation.screens.sso.SsoRedirectScreenKt;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import app.fetch.DecodeCursor;
import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GraphSsoRedirectKt {
    /**
     * Byte table that decodeString and decodeName index when they build the names of the methods
     * they resolve by reflection.
     */
    private static final byte[] decodeTable = {};
    private static final int tableKey;
    /**
     * decodeCounter and decodeStep change only inside the loops of decodeString.
     */
    private static int decodeCounter;
    private static int decodeStep;
    // Control-flow counters; they only steer the branches below.
    private static int counter;
    private static int parityCounter;
    private static char[] spareChars;
    private static char spareKey;
    /**
     * Source characters for decodeString, read at offset + position for each output character.
     */
    private static char[] encodedChars;
    /**
     * Passed with each character's position and key into the second per-character call of
     * decodeString.
     */
    private static long cipherKey;

    static {
        tableKey = 214;
        decodeCounter = 0;
        decodeStep = 1;
        counter = 0;
        parityCounter = 1;
        spareChars = new char[]{};
        spareKey = '\u59e6';
        encodedChars = new char[]{};
        cipherKey = -3046438005770273389L;
    }

    /**
     * Adds the nested SSO redirect graph to the receiver builder. The navigator and both view
     * models are captured so the destination added later can use them.
     */
    public static final void graphSsoRedirect(NavGraphBuilder $this$graphSsoRedirect, final NavHostController navigator, final AppViewModel appModel, final ClientConfigurationViewModel clientConfigModel) {
        int zero = 2 % 2;
        // All four arguments must be non-null; checkNotNullParameter throws at once otherwise,
        // before anything is added to the graph.
        Intrinsics.checkNotNullParameter($this$graphSsoRedirect, "");
        Intrinsics.checkNotNullParameter(navigator, "");
        Intrinsics.checkNotNullParameter(appModel, "");
        Intrinsics.checkNotNullParameter(clientConfigModel, "");
        SsoRedirect typedStart = SsoRedirect.INSTANCE;
        // Runs when the nested graph is built and hands the captured dependencies to buildGraph
        // together with the nested builder.
        Function1<NavGraphBuilder, Unit> builder = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return GraphSsoRedirectKt.buildGraph(navigator, appModel, clientConfigModel, (NavGraphBuilder) obj);
            }
        };
        Map typeArgs = MapsKt.emptyMap();
        // The graph is identified by the GraphSsoRedirect class and starts at the SsoRedirect
        // object; the empty map declares no custom argument types.
        androidx.navigation.NavGraphBuilderKt.navigation($this$graphSsoRedirect, Reflection.getOrCreateKotlinClass(GraphSsoRedirect.class), typedStart, typeArgs, builder);
        int next = counter + 21;
        parityCounter = next % 128;
        if (next % 2 == 0) {
            int fault = 26 / 0;
        }
    }

    /**
     * Registers the SsoRedirect destination on the nested builder. It returns Unit so it can serve
     * as the Function1 graph builder.
     */
    static final Unit buildGraph(final NavHostController $navigator, final AppViewModel $appModel, final ClientConfigurationViewModel $clientConfigModel, NavGraphBuilder $this$composable) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter($this$composable, "");
        // The content is a tracked composable lambda with a fixed key, and it wraps
        // SsoRedirectScreenLambda. On each composition of the destination, the navigator and view
        // models from graphSsoRedirect reach showSsoRedirectScreen.
        Function4 composable = (Function4) ComposableLambdaKt.composableLambdaInstance(507724742, true, new SsoRedirectScreenLambda($navigator, $appModel, $clientConfigModel));
        // The destination declares no argument types and no deep links, so it is reached only
        // through in-app navigation.
        Map destArguments = MapsKt.emptyMap();
        List<NavDeepLink> invoke = CollectionsKt.emptyList();
        // Enter, exit, pop-enter and pop-exit each use a stateless singleton, so every
        // registration shares the same instances.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> function1 = SsoRedirectEnterTransition.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> function12 = SsoRedirectExitTransition.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> function13 = SsoRedirectPopEnterTransition.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> function14 = SsoRedirectPopExitTransition.INSTANCE;
        // The null slot before the content leaves that option unset.
        NavGraphBuilderKt.composable($this$composable, Reflection.getOrCreateKotlinClass(SsoRedirect.class), destArguments, invoke, function1, function12, function13, function14, null, composable);
        Unit result = Unit.INSTANCE;
        int next = parityCounter + 109;
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Renders the destination. It reads a boolean and a string from the entry's arguments, keeps a
     * back callback across recompositions and passes everything to SsoRedirectScreen.
     */
    private static final Unit ssoRedirectScreenContent(final NavHostController $navigator, final AppViewModel $appModel, final ClientConfigurationViewModel $clientConfigModel, AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
        int zero = 2 % 2;
        int next = parityCounter + 99;
        counter = next % 128;
        int parity = next % 2;
        // Stays empty when the entry has no arguments or the string key is missing.
        String title = "";
        Intrinsics.checkNotNullParameter($this$composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        Drawable.resolveOpacity(0, 0);
        View.resolveSize(0, 0);
        boolean darkTheme;
        // A missing bundle leaves the flag false, the same value getBoolean gives for an absent
        // key.
        Bundle bundle = it.getArguments();
        if (bundle != null) {
            float minVolume = AudioTrack.getMinVolume();
            int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19;
            char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 60354);
            int offset = -1 - TextUtils.lastIndexOf("", '0', 0);
            Object[] decoded = new Object[1];
            // The argument key is built at run time into decoded[0] and interned before the
            // lookup.
            decodeString(length, key, offset, decoded);
            darkTheme = bundle.getBoolean(((String) decoded[0]).intern(), false);
        } else {
            darkTheme = false;
        }
        Bundle bundle2 = it.getArguments();
        if (bundle2 != null) {
            int step = parityCounter + 87;
            counter = step % 128;
            int stepParity = step % 2;
            int length = 3 - TextUtils.getCapsMode("", 0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int offset = 19 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] decoded = new Object[1];
            decodeString(length, key, offset, decoded);
            // getString returns null for an absent key, and in that case title keeps its empty
            // default.
            String string = bundle2.getString(((String) decoded[0]).intern());
            if (string != null) {
                title = string;
            }
        }
        // Theme flag read from the composition. It is separate from the boolean read from the
        // arguments, and both go to the screen.
        boolean appDarkTheme = ComposeUtilKt.isAppDarkTheme($composer, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ExpandableListView.getPackedPositionChild(0L);
        SystemClock.currentThreadTimeMillis();
        // The usual remember pattern: a new callback is built only if the navigator instance
        // changed or the slot still holds Composer.Empty, which means nothing has been stored yet.
        boolean changedInstance = $composer.changedInstance($navigator);
        Object it$iv = $composer.rememberedValue();
        if (!changedInstance) {
            int step = parityCounter + 81;
            counter = step % 128;
            if (step % 2 != 0) {
                Object empty = Composer.Companion.getEmpty();
                int fault = 32 / 0;
                if (it$iv != empty) {
                    SsoRedirectScreenKt.SsoRedirectScreen(appDarkTheme, (Function0) it$iv, title, false, darkTheme, $appModel, $clientConfigModel, $composer, AppViewModel.$stable << 15 | ClientConfigurationViewModel.$stable << 18, 8);
                    return Unit.INSTANCE;
                }
            } else if (it$iv != Composer.Companion.getEmpty()) {
                SsoRedirectScreenKt.SsoRedirectScreen(appDarkTheme, (Function0) it$iv, title, false, darkTheme, $appModel, $clientConfigModel, $composer, AppViewModel.$stable << 15 | ClientConfigurationViewModel.$stable << 18, 8);
                return Unit.INSTANCE;
            }
        }
        // The new callback pops the navigator's back stack through navigateBack.
        it$iv = (Function0<Unit>) () -> {
            int none = 2 % 2;
            int turn = counter + 85;
            parityCounter = turn % 128;
            if (turn % 2 == 0) {
                navigateBack($navigator);
                throw null;
            }
            return navigateBack($navigator);
        };
        // Storing the callback lets later recompositions with the same navigator reuse it instead
        // of making a new lambda each time.
        $composer.updateRememberedValue(it$iv);
        int after = counter + 81;
        parityCounter = after % 128;
        int afterParity = after % 2;
        // The fourth argument is fixed to false. The two view models' $stable values go into the
        // change mask at shifts 15 and 18, three bits apart, one group per parameter.
        SsoRedirectScreenKt.SsoRedirectScreen(appDarkTheme, (Function0) it$iv, title, false, darkTheme, $appModel, $clientConfigModel, $composer, AppViewModel.$stable << 15 | ClientConfigurationViewModel.$stable << 18, 8);
        return Unit.INSTANCE;
    }

    /**
     * Back action for the screen. It calls popBackStack, ignores the boolean that call returns and
     * gives Unit so it fits Function0.
     */
    private static final Unit navigateBack(NavHostController $navigator) {
        int zero = 2 % 2;
        int next = counter + 65;
        parityCounter = next % 128;
        if (next % 2 == 0) {
            $navigator.popBackStack();
            Unit result = Unit.INSTANCE;
            throw null;
        }
        $navigator.popBackStack();
        Unit result = Unit.INSTANCE;
        int after = counter + 11;
        parityCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    // Decodes an obfuscated string from encodedChars and stores it in result[0].
    private static void decodeString(int length, char key, int offset, Object[] result) {
        // Every Throwable raised here, including checked ones from reflective invocation, ends in
        // rethrow, so callers see it unchecked and undeclared.
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // Works in two passes. The first fills one long per position, and once all positions
            // are filled the second pass turns them into chars.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable e;
            decode: while (true) {
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        // The narrowing cast keeps only the low 16 bits of each long.
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // Resolved Method objects are cached by id; ReflectionCache.resolve
                            // runs only when the lookup misses.
                            Object method = ReflectionCache.find(-795084408);
                            if (method == null) {
                                int nameLength = 5 - Color.red(0);
                                char nameKey = (char) (20266 - TextUtils.indexOf("", '0', 0));
                                int nameOffset = 642 - TextUtils.getCapsMode("", 0, 0);
                                byte seed = (byte) (decodeTable[1] - 1);
                                byte seedCopy = (byte) seed;
                                method = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1120167663, false, decodeName(seed, seedCopy, (byte) seedCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            e = failure;
                            break decode;
                        }
                        int step = decodeStep + 31;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                    }
                    // The method returns void, so the caller reads the string from result[0].
                    result[0] = new String(chars);
                    return;
                }
                int step = decodeStep + 17;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                int position = cursor.index;
                // offset + length must not exceed encodedChars.length, or this read throws
                // ArrayIndexOutOfBoundsException.
                char encoded = encodedChars[offset + position];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.find(1308631055);
                    if (method == null) {
                        int nameLength = TextUtils.indexOf("", "", 0) + 5;
                        char nameKey = (char) (TextUtils.getOffsetBefore("", 0) + 24834);
                        int nameOffset = 245 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        byte seed = (byte) (decodeTable[1] - 1);
                        byte seedCopy = (byte) seed;
                        method = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 597704854, false, decodeName(seed, seedCopy, (byte) (seedCopy | 6)), new Class[]{int.class});
                    }
                    // First per-character call: it turns the source char into a long.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    e = failure;
                    break;
                }
                long positionValue = position;
                long cipher = cipherKey;
                long decoded;
                try {
                    // Argument order is the mixed value, the position, cipherKey and the key char
                    // as an int, matching the parameter types long, long, long, int resolved
                    // below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = cipher;
                    args[1] = positionValue;
                    args[0] = mixed;
                    Object method = ReflectionCache.find(425837353);
                    if (method == null) {
                        int nameLength = 5 - (android.os.Process.myPid() >> 22);
                        char nameKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int nameOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 503;
                        byte seed = decodeTable[1];
                        byte seedLess = (byte) (seed - 1);
                        method = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1958847408, false, decodeName(seedLess, (byte) seedLess, (byte) seed),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    e = failure;
                    break;
                }
                values[position] = decoded;
                try {
                    Object[] args = {cursor, cursor};
                    // Both arguments are the cursor itself. Nothing else in this loop changes
                    // cursor.index, so the loop ends only if this call moves it forward.
                    Object method = ReflectionCache.find(-795084408);
                    if (method == null) {
                        int nameLength = ImageFormat.getBitsPerPixel(0) + 6;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char nameKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 20266);
                        int nameOffset = 642 - View.resolveSizeAndState(0, 0, 0);
                        byte seed = (byte) (decodeTable[1] - 1);
                        byte seedCopy = (byte) seed;
                        method = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1120167663, false, decodeName(seed, seedCopy, (byte) seedCopy),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable failure) {
                    e = failure;
                }
                break;
            }
            // Reflective calls wrap the real exception in an InvocationTargetException, so the
            // cause is thrown when there is one and the wrapper only otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry point used by SsoRedirectScreenLambda. It passes all arguments unchanged to
     * ssoRedirectScreenContent and returns its Unit.
     */
    public static Unit showSsoRedirectScreen(NavHostController navigator, AppViewModel appModel, ClientConfigurationViewModel clientConfigModel, AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
        int zero = 2 % 2;
        int next = counter + 33;
        parityCounter = next % 128;
        int parity = next % 2;
        Unit result = ssoRedirectScreenContent(navigator, appModel, clientConfigModel, scope, entry, composer, changed);
        int after = parityCounter + 79;
        counter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    // Builds a reflective member name from decodeTable.
    private static String decodeName(int start, short count, int base) {
        // Each output byte is the previous value minus the next table entry, starting from 72 -
        // base. The table index starts at 4 - 4 * start.
        int index = 4 - start * 4;
        byte[] table = decodeTable;
        int value = 72 - base;
        int scaled = count * 4;
        // The output length is 1 - 4 * count, so count must be zero or negative. For example,
        // count 0 gives a single byte.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int written;
        if (table == null) {
            value = -value + last;
            index++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            if (written == last) {
                // This String constructor sets each char's high byte to 0 and takes the low byte
                // from the array.
                return new String(bytes, 0);
            }
            byte delta = table[index];
            written++;
            value = -delta + value;
            index++;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable pass undeclared. The RuntimeException
     * return type lets callers write throw rethrow(...), though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
