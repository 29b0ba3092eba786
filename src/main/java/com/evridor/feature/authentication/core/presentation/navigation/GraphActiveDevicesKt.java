/*
 * Registers the active-devices section of the navigation graph. graphActiveDevices nests a graph
 * keyed by the GraphActiveDevices type, whose start and only destination is ActiveDevices, using
 * the type-safe NavGraphBuilder APIs. That destination gets one deep link, plus default enter,
 * exit and pop-exit transitions; buildRoute produces the link's URI pattern and action at run time
 * through decodeString and decodeText. Its content, screenContent, renders ActiveDevicesScreen
 * with a remembered dismiss callback that pops the NavHostController's back stack through
 * dismissScreen. The decoders resolve helper methods reflectively through ReflectionCache and read
 * the static keys and tables below, and most methods also advance the shared counter pairs modulo
 * 128.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.authentication.common.ActiveDevices;
import com.evridor.feature.authentication.common.GraphActiveDevices;
import com.evridor.feature.authentication.core.presentation.screens.activedevices.ActiveDevicesScreenKt;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import app.fetch.CharIntRecord;
import app.fetch.CharPermuter;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.collections.MapsKt;
import androidx.navigation.NavGraphBuilder;
import kotlin.jvm.internal.Reflection;
import app.fetch.ReflectionCache;
import app.fetch.ReflectionCache;
import kotlin.Unit;

public final class GraphActiveDevicesKt {
    /**
     * Source of the step values that buildKeyString subtracts, starting from an index chosen by a
     * seed; the call sites also derive their sign bytes from its element 3.
     */
    private static final byte[] byteTable = {};
    private static final int tableSize = 111;
    /**
     * counterA and counterB form a counter pair for the decoders: each update adds a constant to
     * one and stores the sum modulo 128 in the other, so both stay in 0..127.
     */
    private static int counterA = 0;
    /**
     * Table of 16-bit entries that decodeText reads backwards when it is not reading byteData;
     * each entry is XORed with the shared 64-bit constant before use.
     */
    private static short[] shortTable;
    /**
     * Key for decodeString: XORed with a constant, it seeds CharPermuter.permute, and it is also
     * passed unchanged to the helper that maps each character.
     */
    private static long xorKey = -5921503844808310525L;
    /**
     * Offset key for decodeText: after XOR with the shared constant it shifts the table start
     * index, and its raw value goes to the helper that computes the byte-table index.
     */
    private static int keyI = 407281574;
    private static int counterB = 1;

    /**
     * Passed with argC to the helper in decodeText that returns the length; when the length comes
     * from a table instead, the XORed value is added to the table entry.
     */
    private static int keyO = -797432329;

    /**
     * Passed raw to the helper in decodeText that produces the first character.
     */
    private static int keyL = 159673256;
    /**
     * Byte counterpart of shortTable; when it is non-null, decodeText may read the length and the
     * characters from it instead.
     */
    private static byte[] byteData = {};
    /**
     * Counter pair updated by the navigation methods in the same way as counterA/B, with each
     * write reduced modulo 128.
     */
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;

    /**
     * Called on the parent NavGraphBuilder, with callbacks as the controller whose back stack the
     * screen's dismiss action pops. Both arguments are checked for null first, so a null throws
     * before anything is registered.
     */
    public static void graphActiveDevices(NavGraphBuilder $this$graphActiveDevices, NavHostController callbacks) {
        int _local = 2 % 2;
        Intrinsics.checkNotNullParameter($this$graphActiveDevices, "");
        Intrinsics.checkNotNullParameter(callbacks, "");
        ActiveDevices startDestination = ActiveDevices.INSTANCE;
        // Builder block that navigation() runs to fill the nested graph; it registers exactly one
        // destination.
        Function1<NavGraphBuilder, Unit> functionA = (scope) -> {
            int _scopeLocal = 2 % 2;
            Intrinsics.checkNotNullParameter(scope, "");
            // Sets up the deep link through buildRoute. It is applied once to a fresh
            // NavDeepLinkDslBuilder below, and build$navigation_common_release turns that builder
            // into the single NavDeepLink held in routeList.
            Function1 functionB = (builder) -> {
                int _builderLocal = 2 % 2;
                int builderA = stateIndexB + 115;
                stateIndexA = builderA % 128;
                int result = builderA % 2;
                Unit unit = buildRoute((NavDeepLinkDslBuilder) builder);
                if (result != 0) {
                    int div = 38 / 0;
                }
                return unit;
            };
            Intrinsics.checkNotNullParameter(functionB, "");
            NavDeepLinkDslBuilder routeBuilder = new NavDeepLinkDslBuilder();
            functionB.invoke(routeBuilder);
            List routeList = CollectionsKt.listOf(routeBuilder.build$navigation_common_release());
            // Destination content: Compose supplies the animated scope, back-stack entry, composer
            // and change flags. These are cast and passed on to screenContent together with the
            // captured controller.
            Function4 composable = (animated, entry, composer, idx) -> {
                int _contentLocal = 2 % 2;
                int before = stateIndexB + 91;
                stateIndexA = before % 128;
                int beforeParity = before % 2;
                Unit screen = screenContent(callbacks, (AnimatedContentScope) animated, (NavBackStackEntry) entry, (Composer) composer, ((Integer) idx).intValue());
                int after = stateIndexA + 29;
                stateIndexB = after % 128;
                int afterParity = after % 2;
                return screen;
            };
            // Wrapped as a tracked composable lambda instance under a fixed integer key, so the
            // runtime can identify and restart this content group.
            Function4 content = (Function4) ComposableLambdaKt.composableLambdaInstance(137227760, true, composable);
            // The destination needs no custom argument types, so the type map is empty.
            Map emptyArgs = MapsKt.emptyMap();
            // Enter transition. The inner catch replaces a thrown exception with its cause when
            // one exists, and sneakyThrow rethrows without a checked-exception declaration.
            // functionD and functionF follow the same shape for exit and pop-exit.
            Function1 functionC = (transitionScope) -> {
                try {
                    Intrinsics.checkNotNullParameter(transitionScope, "");
                    try {
                        return ComposableWithTransitionsKt.defaultEnterTransition();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            };
            Function1 functionD = (transitionScope) -> {
                try {
                    Intrinsics.checkNotNullParameter(transitionScope, "");
                    try {
                        return ComposableWithTransitionsKt.defaultExitTransition();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            };
            // The pop-enter transition comes from a separate singleton function object rather than
            // an inline lambda.
            Function1 functionE = GraphActiveDevicesKt$graphActiveDevices$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
            Function1 functionF = (transitionScope) -> {
                try {
                    Intrinsics.checkNotNullParameter(transitionScope, "");
                    try {
                        return ComposableWithTransitionsKt.defaultPopExitTransition();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            };
            // Registers the ActiveDevices destination by type. The arguments after the class are
            // the type map, deep links, enter, exit, pop-enter and pop-exit transitions, then a
            // null size transform so the default applies, then the content.
            NavGraphBuilderKt.composable(scope, Reflection.getOrCreateKotlinClass(ActiveDevices.class), emptyArgs, routeList, functionC, functionD, functionE, functionF, null, content);
            Unit done = Unit.INSTANCE;
            int tail = stateIndexA + 15;
            stateIndexB = tail % 128;
            int tailParity = tail % 2;
            return done;
        };
        Map emptyArgs = MapsKt.emptyMap();
        // Creates the nested graph keyed by GraphActiveDevices, with ActiveDevices as the start
        // destination. functionA runs inside it to add that same destination, so the graph's start
        // and its only composable match.
        androidx.navigation.NavGraphBuilderKt.navigation($this$graphActiveDevices, Reflection.getOrCreateKotlinClass(GraphActiveDevices.class), startDestination, emptyArgs, functionA);
        int next = stateIndexB + 55;
        stateIndexA = next % 128;
        int parity = next % 2;
    }

    /**
     * Fills in the deep link's URI pattern and action, both computed at run time rather than held
     * as literals. decodeString produces the pattern and decodeText the action, and each result is
     * interned.
     */
    private static Unit buildRoute(NavDeepLinkDslBuilder $this$composableWithTransitions) {
        int _local = 2 % 2;
        Intrinsics.checkNotNullParameter($this$composableWithTransitions, "");
        char[] encodedPattern = {};
        int patternOffset = -TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] patternOut = new Object[1];
        decodeString(encodedPattern, patternOffset, patternOut);
        $this$composableWithTransitions.setUriPattern(((String) patternOut[0]).intern());
        // Each decodeText argument mixes a fixed constant with a platform call; changing either
        // part changes the decoded action.
        int seed = -1721961645 - (byte) KeyEvent.getModifierMetaStateMask();
        int tableOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 2002909443;
        byte mask = (byte) (-35 - Gravity.getAbsoluteGravity(0, 0));
        short shift = (short) (MotionEvent.axisFromString("") - 66);
        int lengthKey = 1084275911 - TextUtils.lastIndexOf("", '0');
        Object[] actionOut = new Object[1];
        decodeText(seed, tableOffset, mask, shift, lengthKey, actionOut);
        String action = ((String) actionOut[0]).intern();
        // Follows NavDeepLinkDslBuilder's own rule: a null action passes straight to setAction,
        // while an empty one is rejected with IllegalArgumentException before it reaches the
        // builder.
        if (null != action) {
            int check = stateIndexA + 27;
            stateIndexB = check % 128;
            int checkParity = check % 2;
            if (((CharSequence) action).length() == 0) {
                throw new IllegalArgumentException("The NavDeepLink cannot have an empty action.");
            }
        }
        $this$composableWithTransitions.setAction(action);
        Unit done = Unit.INSTANCE;
        int next = stateIndexA + 27;
        stateIndexB = next % 128;
        int parity = next % 2;
        return done;
    }

    /**
     * Renders the screen inside the composable destination. callbacks is captured from
     * graphActiveDevices; $changed carries Compose's change flags and is not otherwise read here.
     */
    private static Unit screenContent(NavHostController callbacks, AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
        int _local = 2 % 2;
        Intrinsics.checkNotNullParameter($this$composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        ExpandableListView.getPackedPositionType(0L);
        ExpandableListView.getPackedPositionForChild(0, 0);
        // Hand-written remember keyed on the controller. changed() compares callbacks with the
        // value stored at this slot in the previous composition, and rememberedValue() returns
        // either the cached dismiss lambda or the Empty sentinel on the first composition.
        boolean changed = $composer.changed(callbacks);
        Object localObject = $composer.rememberedValue();
        label:
        {
            if (!changed) {
                int check = stateIndexB + 33;
                stateIndexA = check % 128;
                if (check % 2 != 0) {
                    Composer.Companion.getEmpty();
                    throw null;
                }
                // The cached lambda is reused only when the controller is unchanged and a value is
                // already stored; otherwise control falls through and builds a new one.
                if (localObject != Composer.Companion.getEmpty()) {
                    break label;
                }
            }
            // New dismiss callback that captures the current controller. Storing it with
            // updateRememberedValue keeps the same instance across recompositions until callbacks
            // changes, so the screen receives a stable callback.
            localObject = (Function0) () -> {
                int _dismissLocal = 2 % 2;
                int next = stateIndexA + 67;
                stateIndexB = next % 128;
                if (next % 2 == 0) {
                    dismissScreen(callbacks);
                    throw null;
                }
                return dismissScreen(callbacks);
            };
            $composer.updateRememberedValue(localObject);
        }

        // Under Compose's calling convention the trailing 3 is the defaults mask, so the first two
        // parameters take the screen's declared defaults; the 0 is the change-flag word.
        ActiveDevicesScreenKt.ActiveDevicesScreen(false, null, (Function0) localObject, $composer, 0, 3);
        Unit result = Unit.INSTANCE;
        int tail = stateIndexB + 49;
        stateIndexA = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Dismiss action: pops the top entry from the controller's back stack. The boolean from
     * popBackStack is ignored, so an empty stack produces no further effect here.
     */
    private static Unit dismissScreen(NavHostController callbacks) {
        int _local = 2 % 2;
        int next = stateIndexB + 89;
        stateIndexA = next % 128;
        int parity = next % 2;
        if (parity != 0) {
            callbacks.popBackStack();
            Unit result = Unit.INSTANCE;
            int div = 26 / 0;
            return result;
        } else {
            callbacks.popBackStack();
            return Unit.INSTANCE;
        }
    }

    // Decodes an obfuscated char sequence and stores the resulting string in out[0].
    private static void decodeString(char[] encoded, int offset, Object[] out) {
        // The first four characters of the permuted array act as a repeating key. Each later
        // character is XORed with chars[i % 4], then mapped with its offset i - 4 and xorKey by a
        // reflectively resolved helper, and written back in place. The four key characters are
        // dropped from the result, so a 10-character permuted array yields a 6-character string in
        // out[0].
        try {
            int _local = 2 % 2;
            CharPermuter permuterL = new CharPermuter();
            char[] chars = CharPermuter.permute(xorKey ^ 0x78222a986d35679eL, encoded, offset);
            permuterL.writeIndex = 4;
            // Only the second reflective call, which receives permuterL, can advance writeIndex,
            // so the loop depends on that call to make progress.
            while (permuterL.writeIndex < chars.length) {
                int xor = counterB + 111;
                counterA = xor % 128;
                int parity = xor % 2;
                permuterL.readIndex = permuterL.writeIndex - 4;
                int target = permuterL.writeIndex;
                long mixed = chars[permuterL.writeIndex] ^ chars[permuterL.writeIndex % 4];
                long position = permuterL.readIndex;
                long key = xorKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    // ReflectionCache.lookup returns the cached Method for the numeric key, or
                    // null. On null, the method is loaded with the arguments computed here and a
                    // name built by buildKeyString, then invoked with a null receiver.
                    Object method = ReflectionCache.lookup(-364534230);
                    if (method == null) {
                        int lengthVal = View.resolveSizeAndState(0, 0, 0) + 5;
                        char shortVal = (char) (20267 - (ViewConfiguration.getEdgeSlop() >> 16));
                        int stateFlag = (ViewConfiguration.getPressedStateDuration() >> 16) + 642;
                        byte signA = (byte) (byteTable[3] + 1);
                        byte signB = (byte) signA;
                        method = ReflectionCache.load(lengthVal, shortVal, stateFlag, -2014984525, false, buildKeyString(signA, signB, (byte) signB),
                                new Class[]{long.class, long.class, long.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps the failures it reports, so rethrowing the cause
                    // surfaces the helper's own exception; the outer catch passes it through
                    // sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
                chars[target] = decoded;
                try {
                    Object[] args = {permuterL, permuterL};
                    Object method = ReflectionCache.lookup(-41686649);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int lengthVal = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                        char shortVal = (char) (TextUtils.indexOf("", '0') + 65429);
                        int stateFlag = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 321;
                        byte signA = (byte) (byteTable[3] + 1);
                        method = ReflectionCache.load(lengthVal, shortVal, stateFlag, -1876719330, false, buildKeyString((byte) 54, signA, (byte) signA),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
                int xorA = counterB + 17;
                counterA = xorA % 128;
                int parityA = xorA % 2;
            }
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable localThrowable) {
            throw sneakyThrow(localThrowable);
        }
    }

    // Decodes a string from the short or byte tables and stores it in out[0].
    private static void decodeText(int iArg, int iArg2, byte arg3, short argA, int argC, Object[] out) {
        // The result is built in sbL and stored in out[0]. The length comes from a reflective
        // helper applied to argC and keyO, and a result of -1 switches to reading the length from
        // a table. Characters are read backwards from iArg2 + length - 2 plus a keyI-derived
        // offset, moved one further on the table path. Each character is the previous character
        // plus ((entry + argA) ^ arg3), so the string is held as deltas.
        try {
            int _local = 2 % 2;
            CharIntRecord recordL = new CharIntRecord();
            StringBuilder sbL = new StringBuilder();
            int keyOSnap = keyO;
            Throwable failure;
            // A reflective failure anywhere in this block breaks out with failure set and skips
            // the assignment to out[0].
            decode:
            {
                int lenA;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyOSnap;
                    args[0] = argC;
                    Object lenDiv = ReflectionCache.lookup(784255984);
                    if (lenDiv == null) {
                        int lengthVal = Gravity.getAbsoluteGravity(0, 0) + 5;
                        char shortVal = (char) (11435 - ExpandableListView.getPackedPositionType(0L));
                        int stateFlagA = 418 - View.resolveSizeAndState(0, 0, 0);
                        byte signA = (byte) (byteTable[3] + 1);
                        lenDiv = ReflectionCache.load(lengthVal, shortVal, stateFlagA, 1126083433, false, buildKeyString((byte) 20, signA, (byte) signA),
                                new Class[]{int.class, int.class});
                    }
                    lenA = (Integer) ((Method) lenDiv).invoke(null, args);
                } catch (Throwable exInvoke) {
                    failure = exInvoke;
                    break decode;
                }

                // -1 selects the table path; the same flag later adds one to the start index.
                boolean negativeA = lenA == -1;
                if (negativeA) {
                    int nextB = counterA + 83;
                    counterB = nextB % 128;
                    int merged = nextB % 2;

                    // When byteData exists, each byte goes through a one-argument reflective
                    // helper into a new array. Below, only that array's non-null status is used,
                    // and the length byte is read from byteData itself.
                    byte[] byteTableLocal = byteData;
                    if (byteTableLocal != null) {
                        int length = byteTableLocal.length;
                        byte[] copyB = new byte[length];
                        int indexA = 0;
                        while (indexA < length) {
                            byte element = byteTableLocal[indexA];
                            byte copyNumber;
                            try {
                                Object[] invokeArgs = {(int) element};
                                Object cacheGet = ReflectionCache.lookup(-1496488331);
                                if (cacheGet == null) {
                                    int depthVal = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    char shortVal = (char) TextUtils.getOffsetBefore("", 0);
                                    int stateFlag = 555 - View.combineMeasuredStates(0, 0);
                                    byte signB = (byte) (byteTable[3] + 1);
                                    cacheGet = ReflectionCache.load(depthVal, shortVal, stateFlag, -882047252, false, buildKeyString((byte) 18, signB, (byte) signB),
                                            new Class[]{int.class});
                                }
                                copyNumber = (Byte) ((Method) cacheGet).invoke(null, invokeArgs);
                            } catch (Throwable invocationException) {
                                failure = invocationException;
                                break decode;
                            }
                            copyB[indexA] = copyNumber;
                            indexA++;
                            int nextA = counterA + 43;
                            counterB = nextA % 128;
                            int previewSafe = nextA % 2;
                        }
                        byteTableLocal = copyB;
                    }

                    // On this path the length is the byteData entry at a reflectively computed
                    // index, XORed with the constant, plus the XORed keyO, truncated to a byte.
                    // Without byteData it comes from shortTable at iArg2 plus the XORed keyI and
                    // is truncated to a short.
                    if (byteTableLocal != null) {
                        byte[] rawTable = byteData;
                        int keyISnap = keyI;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyISnap;
                            args[0] = iArg2;
                            Object indexMethod = ReflectionCache.lookup(784255984);
                            if (indexMethod == null) {
                                int lengthVal = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                                char shortVal = (char) (11435 - Gravity.getAbsoluteGravity(0, 0));
                                int stateFlagA = (android.os.Process.myTid() >> 22) + 418;
                                byte signA = (byte) (byteTable[3] + 1);
                                indexMethod = ReflectionCache.load(lengthVal, shortVal, stateFlagA, 1126083433, false, buildKeyString((byte) 20, signA, (byte) signA),
                                        new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) indexMethod).invoke(null, args);
                        } catch (Throwable exInvoke) {
                            failure = exInvoke;
                            break decode;
                        }
                        lenA = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xdddcba286f2766a5L)
                                + (int) (keyO ^ 0xdddcba286f2766a5L));
                    } else {
                        lenA = (short) ((short) (int) (shortTable[iArg2 + (int) (keyI ^ 0xdddcba286f2766a5L)]
                                ^ 0xdddcba286f2766a5L) + (int) (keyO ^ 0xdddcba286f2766a5L));
                        int counterUpdate = counterB + 63;
                        counterA = counterUpdate % 128;
                        int updateParity = counterUpdate % 2;
                    }
                }

                // A length of zero or less leaves sbL empty, so out[0] gets an empty string.
                if (lenA > 0) {
                    int start = iArg2 + lenA - 2 + (int) (keyI ^ 0xdddcba286f2766a5L);
                    int extra;
                    if (negativeA) {
                        int nextC = counterB + 93;
                        counterA = nextC % 128;
                        int parityC = nextC % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    // CharIntRecord holds the walk state: index is the next table slot and is
                    // decremented after each read, current and previous are the last two
                    // characters, and count is the number of characters produced.
                    recordL.index = start + extra;
                    int keyLSnap = keyL;
                    Object which;
                    try {
                        Object[] invokeArgs = new Object[4];
                        invokeArgs[3] = sbL;
                        invokeArgs[2] = keyLSnap;
                        invokeArgs[1] = iArg;
                        invokeArgs[0] = recordL;
                        // This helper receives the record, iArg, keyL and the builder. Its result
                        // is cast to StringBuilder, and recordL.current is appended to it as the
                        // first character.
                        Object method = ReflectionCache.lookup(1409490861);
                        if (method == null) {
                            int stateA = 5 - View.MeasureSpec.getMode(0);
                            char shortVal = (char) (13540 - View.getDefaultSize(0, 0));
                            int stateFlag = Color.alpha(0) + 513;
                            byte signC = (byte) (byteTable[3] + 1);
                            method = ReflectionCache.load(stateA, shortVal, stateFlag, 967016244, false, buildKeyString((byte) 17, signC, (byte) signC),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        which = ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable combinedThrowable) {
                        Throwable cause = combinedThrowable.getCause();
                        if (cause != null) throw cause;
                        throw combinedThrowable;
                    }

                    ((StringBuilder) which).append(recordL.current);
                    recordL.previous = recordL.current;

                    // The XORed copy of byteData is used only to test whether the table exists;
                    // the loop reads byteData directly and applies the XOR itself.
                    byte[] tableSnap = byteData;
                    if (tableSnap != null) {
                        int nextD = counterB + 63;
                        counterA = nextD % 128;
                        int parityD = nextD % 2;
                        int length = tableSnap.length;
                        byte[] decodedCopy = new byte[length];
                        for (int idx = 0; idx < length; idx++) {
                            decodedCopy[idx] = (byte) (int) (tableSnap[idx] ^ 0xdddcba286f2766a5L);
                        }
                        tableSnap = decodedCopy;
                    }

                    boolean useByteTable;
                    if (tableSnap != null) {
                        int nextE = counterB + 97;
                        counterA = nextE % 128;
                        useByteTable = nextE % 2 == 0;
                    } else {
                        useByteTable = false;
                    }

                    // count starts at 1 because the first character is already appended, so the
                    // loop adds lenA - 1 more. For lenA = 3 it reads at index and index - 1,
                    // giving three characters in total.
                    recordL.count = 1;
                    while (recordL.count < lenA) {
                        if (!useByteTable) {
                            short entry = (short) (int) (shortTable[recordL.index--] ^ 0xdddcba286f2766a5L);
                            // The delta is narrowed to short here, or to byte in the other branch,
                            // and the sum is cast to char, so the arithmetic wraps modulo 65536.
                            recordL.current = (char) (recordL.previous + ((short) (entry + argA) ^ arg3));
                        } else {
                            byte entry = (byte) (int) (byteData[recordL.index--] ^ 0xdddcba286f2766a5L);
                            recordL.current = (char) (recordL.previous + ((byte) (entry + argA) ^ arg3));
                        }
                        sbL.append(recordL.current);
                        recordL.previous = recordL.current;
                        recordL.count++;
                    }
                }

                out[0] = sbL.toString();
                return;
            }
            // Reached only through break decode: the reflective exception's cause is rethrown when
            // present, otherwise the exception itself.
            Throwable cause = failure.getCause();
            if (cause != null) throw cause;
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable without a checked-exception declaration: the cast to T is erased, so
     * the original object is thrown unchanged. The RuntimeException return type lets callers write
     * throw sneakyThrow(x), which ends the path in their own code.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable $this$sneakyThrow) throws T {
        throw (T) $this$sneakyThrow;
    }

    // Builds a method name from the byte table for reflective lookups.
    private static String buildKeyString(byte valueSeed, short lengthSeed, byte indexSeed) {
        // The result has 1 - lengthSeed * 4 bytes, and its first byte is 122 - valueSeed. Each
        // later byte is the previous one minus byteTable[indexVar], with indexVar starting at 4 -
        // indexSeed * 2 and rising by one per byte. For example, lengthSeed -1 gives a 5-byte
        // result that reads four table entries.
        int lenVar = 1 - lengthSeed * 4;
        int indexVar = 4 - indexSeed * 2;
        int valVar = 122 - valueSeed;
        byte[] byteArr = byteTable;
        byte[] dest = new byte[lenVar];
        int writePos;
        if (byteArr == null) {
            writePos = 0;
            indexVar++;
            valVar += -lenVar;
        } else {
            writePos = 0;
        }
        while (true) {
            dest[writePos] = (byte) valVar;
            if (++writePos == lenVar) {
                // String(byte[], 0) maps each byte to a char whose high byte is zero, so every
                // character falls in 0..255.
                return new String(dest, 0);
            }
            int step = -byteArr[indexVar];
            indexVar++;
            valVar += step;
        }
    }
}
