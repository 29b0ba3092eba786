/*
 * Holds one composable lambda that is created in the static initialiser and renders the TOTP
 * activation content. When it runs, it reads a JSON asset through AssetsMangerUtil and parses it
 * with Gson into a TotpRegisterResponse. It reads the response's setup key reflectively and emits
 * a Box node by hand with the theme's default background. It then calls
 * TotpActivateScreenKt.access$ContentSection with a decoded title, the setup key and a remembered
 * event handler. String constants are rebuilt at run time by decodeString and decodePermuted,
 * which resolve per-character helper methods through ReflectionCache and call them reflectively.
 * initKeys must run first, because both decoders read the keys and the char pool it fills.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Applier;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.CharPermuter;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.CountHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import kotlin.Unit;
import app.fetch.Updater;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.data.model.TotpRegisterResponse;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class ComposableSingletons$TotpActivateScreenKt {
    /**
     * Seed passed as the third argument to the per-character helper in decodeString; set only by
     * initKeys.
     */
    private static long decodeKey;
    /**
     * Used twice in decodePermuted: XORed with a fixed mask to drive CharPermuter.permute, and
     * passed unchanged as the key to the per-character helper.
     */
    private static long permuteKey;
    /**
     * Shared pool of encoded chars; decodeString reads a slice of `length` chars from it,
     * beginning at `start`.
     */
    private static char[] encodedChars;
    /**
     * Table of deltas from which methodName builds the names of reflectively resolved methods;
     * each entry is added to a running byte value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decoderState;
    private static int decoderSeed;
    private static int initState;
    private static int initSeed;
    private static int composeState;
    private static int composeSeed;
    public static final ComposableSingletons$TotpActivateScreenKt INSTANCE;
    /**
     * Composable lambda created once in the static initialiser, with key 183309436 and tracking
     * turned off by the false argument.
     */
    private static Function2<Composer, Integer, Unit> lambda$183309436;

    static {
        nameSeed = 147;
        decoderState = 0;
        decoderSeed = 1;
        initState = 0;
        initSeed = 1;
        composeState = 0;
        composeSeed = 1;
        // Must run before anything can reach the decoders, since they read permuteKey, decodeKey
        // and encodedChars.
        initKeys();
        INSTANCE = new ComposableSingletons$TotpActivateScreenKt();
        // Wraps the synthetic adapter so that the Compose runtime can call
        // lambda_183309436$lambda$0 with a Composer and change flags.
        lambda$183309436 = (Function2) ComposableLambdaKt.composableLambdaInstance(183309436, false,
                new ComposableSingletons$TotpActivateScreenKt$$ExternalSyntheticLambda0());
        int step = initSeed + 5;
        initState = step % 128;
        if (step % 2 != 0) {
            int crash = 3 / 0;
        }
    }

    // Decodes a permuted char array into a string, skipping its four-char header.
    private static void decodePermuted(char[] encoded, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            CharPermuter permuter = new CharPermuter();
            // permute receives the masked key, the encoded chars and the offset; the array it
            // returns is then decoded in place.
            char[] chars = CharPermuter.permute(permuteKey ^ 0x78222a986d35679eL, encoded, offset);
            // Indices 0 to 3 form a header that is never overwritten and serves as a rotating XOR
            // key, so decoding starts at index 4.
            permuter.index = 4;
            while (permuter.index < chars.length) {
                int loopStep = decoderSeed + 41;
                decoderState = loopStep % 128;
                int loopParity = loopStep % 2;
                // offset is the position within the payload, which is the index minus the four
                // header chars; for example, index 6 gives position 2.
                permuter.offset = permuter.index - 4;
                int target = permuter.index;
                // Each payload char is XORed with header char index % 4 before the helper sees it;
                // for index 6 that is header char 2.
                long value = chars[permuter.index] ^ chars[permuter.index % 4];
                long position = permuter.offset;
                long key = permuteKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = value;
                    // The resolved Method is cached under this int id, so ReflectionCache.load
                    // runs only when getCached returns null.
                    Object method = ReflectionCache.getCached(-364534230);
                    if (method == null) {
                        // Each load argument is a constant spelled through platform calls with
                        // fixed results for these inputs; for example, normalizeMetaState(0) is 0,
                        // so classIndex is 5.
                        int classIndex = 5 - KeyEvent.normalizeMetaState(0);
                        char classKey = (char) (20315 - AndroidCharacter.getMirror('0'));
                        int classOffset = Color.argb(0, 0, 0, 0) + 642;
                        byte lengthSeed = (byte) 0;
                        byte offsetSeed = (byte) lengthSeed;
                        method = ReflectionCache.load(classIndex, classKey, classOffset, -2014984525, false,
                                methodName(lengthSeed, offsetSeed, (byte) offsetSeed),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The helper returns a boxed Character, which replaces the payload char at
                    // target.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so the
                    // cause is rethrown when present to surface the real error; every reflective
                    // call here uses the same pattern.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[target] = decoded;
                try {
                    // The loop body never changes permuter.index itself, so the loop ends only if
                    // this two-argument helper advances it.
                    Object[] args = {permuter, permuter};
                    Object method = ReflectionCache.getCached(-41686649);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                        char classKey = (char) (65476 - AndroidCharacter.getMirror('0'));
                        int classOffset = TextUtils.getTrimmedLength("") + 321;
                        byte lengthSeed = (byte) 0;
                        byte offsetSeed = (byte) lengthSeed;
                        method = ReflectionCache.load(classIndex, classKey, classOffset, -1876719330, false,
                                methodName(lengthSeed, offsetSeed, (byte) (offsetSeed | 0x36)),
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
            // The result drops the four header chars and is returned through out[0], because the
            // method is void.
            out[0] = new String(chars, 4, chars.length - 4);
            int exitStep = decoderSeed + 103;
            decoderState = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked causes escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string of the given length from the encoded char pool, starting at the given index.
    private static void decodeString(int length, char key, int start, Object[] out) {
        try {
            int zero = 2 % 2;
            CountHolder holder = new CountHolder();
            // The first pass stores each decoded char as a long in values; the second pass narrows
            // them into chars.
            long[] values = new long[length];
            holder.count = 0;
            while (holder.count < length) {
                int index = holder.count;
                // Requires start + length to be at most encodedChars.length; otherwise an
                // ArrayIndexOutOfBoundsException is raised and rethrown through sneakyThrow.
                char encodedChar = encodedChars[start + index];
                long mapped;
                try {
                    // The first helper maps the raw char, boxed as an int, to a long.
                    Object[] args = {(int) encodedChar};
                    Object method = ReflectionCache.getCached(1308631055);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char classKey = (char) (24833
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        int classOffset = ImageFormat.getBitsPerPixel(0) + 246;
                        byte lengthSeed = (byte) 0;
                        method = ReflectionCache.load(classIndex, classKey, classOffset, 597704854, false,
                                methodName(lengthSeed, (byte) lengthSeed, (byte) -nameBytes[1]),
                                new Class[]{int.class});
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = index;
                long seed = decodeKey;
                long decoded;
                try {
                    // The second helper combines the mapped value, the position in the string,
                    // decodeKey and the key char, in that argument order.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mapped;
                    Object method = ReflectionCache.getCached(425837353);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char classKey = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int classOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 502;
                        byte lengthSeed = (byte) 0;
                        byte offsetSeed = (byte) lengthSeed;
                        method = ReflectionCache.load(classIndex, classKey, classOffset, 1958847408, false,
                                methodName(lengthSeed, offsetSeed, (byte) (offsetSeed | 0x33)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = decoded;
                try {
                    // As in decodePermuted, only this helper can advance holder.count; neither
                    // loop increments it directly.
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.getCached(-795084408);
                    if (method == null) {
                        int classIndex = 4 - TextUtils.lastIndexOf("", '0');
                        char classKey = (char) (20267 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        int classOffset = ExpandableListView.getPackedPositionGroup(0L) + 642;
                        byte lengthSeed = (byte) 0;
                        byte offsetSeed = (byte) lengthSeed;
                        method = ReflectionCache.load(classIndex, classKey, classOffset, -1120167663, false,
                                methodName(lengthSeed, offsetSeed, (byte) (offsetSeed | 0x32)),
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
            char[] chars = new char[length];
            // The counter is reset so that the copy pass walks values from index 0 again.
            holder.count = 0;
            int copyStep = decoderSeed + 37;
            decoderState = copyStep % 128;
            int copyParity = copyStep % 2;
            while (holder.count < length) {
                int loopStep = decoderSeed + 25;
                decoderState = loopStep % 128;
                int loopParity = loopStep % 2;
                // The cast keeps only the low 16 bits of each long.
                chars[holder.count] = (char) (int) values[holder.count];
                try {
                    Object[] args = {holder, holder};
                    // Uses the same cache id and load id as the first pass, so both loops step the
                    // counter through the same helper.
                    Object method = ReflectionCache.getCached(-795084408);
                    if (method == null) {
                        int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                        char classKey = (char) (-16756949 - Color.rgb(0, 0, 0));
                        int classOffset = 641 - ImageFormat.getBitsPerPixel(0);
                        byte lengthSeed = (byte) 0;
                        byte offsetSeed = (byte) lengthSeed;
                        method = ReflectionCache.load(classIndex, classKey, classOffset, -1120167663, false,
                                methodName(lengthSeed, offsetSeed, (byte) (offsetSeed | 0x32)),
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
            // A length of 0 skips both loops and yields an empty string without calling any
            // helper.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When the runtime requires it, the body loads the response from assets, emits one Box layout
     * node and renders the content section inside it; otherwise it skips the group.
     */
    static final Unit lambda_183309436$lambda$0(Composer composer, int changed) {
        try {
            int zero = 2 % 2;
            TextUtils.getOffsetBefore("", 0);
            boolean shouldCompose;
            // Only (changed & 3) == 2 lets composer.shouldExecute skip the body; for example,
            // changed 2 gives false, while changed 0 or 1 gives true.
            if ((changed & 3) != 2) {
                int flagStep = composeState + 93;
                composeSeed = flagStep % 128;
                int flagParity = flagStep % 2;
                shouldCompose = true;
            } else {
                shouldCompose = false;
            }
            if (composer.shouldExecute(shouldCompose, changed & 1)) {
                CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
                ViewConfiguration.getMinimumFlingVelocity();
                // The Context comes from LocalContext and is needed only for its AssetManager.
                Context context = composer.consume(localContext);
                // The anonymous TypeToken subclass captures the generic type TotpRegisterResponse,
                // so Gson knows the target class.
                TypeToken typeToken = new TypeToken<TotpRegisterResponse>() {};
                int contextStep = composeState + 23;
                composeSeed = contextStep % 128;
                int contextParity = contextStep % 2;
                Type type;
                try {
                    type = (Type) TypeToken.class.getMethod("getType", null).invoke(typeToken, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Throws at once if getType returned null.
                Intrinsics.checkNotNullExpressionValue(type, "");
                Gson gson = new Gson();
                AssetManager assets = context.getAssets();
                String json;
                // With no AssetManager, json stays null, response stays null, and the null check
                // below then throws.
                if (assets != null) {
                    int assetStep = composeState + 99;
                    composeSeed = assetStep % 128;
                    int assetParity = assetStep % 2;
                    AssetsMangerUtil util = AssetsMangerUtil.INSTANCE;
                    // indexOf("", "") is 0 and resolveSizeAndState(0, 0, 0) is 0, so the file name
                    // is 28 chars read from pool index 178.
                    int nameLength = TextUtils.indexOf("", "") + 28;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char nameKey = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int nameStart = View.resolveSizeAndState(0, 0, 0) + 178;
                    Object[] fileName = new Object[1];
                    decodeString(nameLength, nameKey, nameStart, fileName);
                    // intern returns the canonical String instance for the decoded file name
                    // before it is passed to readAssetsFile.
                    json = util.readAssetsFile(assets, ((String) fileName[0]).intern());
                } else {
                    json = null;
                }
                Object response;
                if (json == null) {
                    response = null;
                } else {
                    // Gson parses the whole asset text into a TotpRegisterResponse through the
                    // captured type.
                    response = gson.fromJson(new StringReader(json), type);
                    int parseStep = composeState + 89;
                    composeSeed = parseStep % 128;
                    int parseParity = parseStep % 2;
                }
                // A null response, from a null AssetManager or null json, stops rendering here
                // with an exception, so later steps can rely on it.
                Intrinsics.checkNotNullExpressionValue(response, "");
                // The background colour is taken from the Material colour scheme through
                // ThemedColorKt.getBackgroundDefault.
                Modifier modifier = BackgroundKt.background(Modifier.Companion,
                        ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0));
                Color.green(0);
                // Top-start alignment with minimum constraints not propagated to children, the
                // same policy a plain Box uses.
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                TypedValue.complexToFloat(0);
                // The key hash, the composition locals and the materialised modifier are captured
                // before the node starts, because the updater below writes them into the node.
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                ViewConfiguration.getMinimumFlingVelocity();
                // A node of this kind needs a matching applier; a mismatch is reported through
                // invalidApplier.
                if (!(composer.getApplier() instanceof Applier)) {
                    int applierStep = composeSeed + 27;
                    composeState = applierStep % 128;
                    int applierParity = applierStep % 2;
                    ComposablesKt.invalidApplier();
                }
                // Paired with composer.endNode at the end of this branch; between the two calls, a
                // new node is created while inserting, and the existing node is reused on
                // recomposition.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer updater = Updater.constructor_impl(composer);
                Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on first insertion or when it differs from the
                // remembered value, which avoids a redundant node update.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                Color.green(0);
                TextUtils.getOffsetAfter("", 0);
                Color.alpha(0);
                BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
                SystemClock.uptimeMillis();
                KeyEvent.normalizeMetaState(0);
                TextUtils.indexOf("", "", 0, 0);
                int keyStep = composeSeed + 71;
                composeState = keyStep % 128;
                int keyParity = keyStep % 2;
                String setupKey;
                try {
                    // getSetupKey is read reflectively from the parsed response; the earlier null
                    // check guarantees response is not null here.
                    setupKey = (String) Class.forName("com.evridor.core.data.model.TotpRegisterResponse")
                            .getMethod("getSetupKey", null).invoke(response, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                TextUtils.getTrimmedLength("");
                KeyEvent.getDeadChar(0, 0);
                ImageFormat.getBitsPerPixel(0);
                // The handler is remembered so that each recomposition passes the same Function1
                // instance; it is created only while the slot still holds
                // Composer.Companion.getEmpty().
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1<TotpActivateScreenEvents, Unit>) events -> {
                        int eventZero = 2 % 2;
                        int eventStep = composeSeed + 27;
                        composeState = eventStep % 128;
                        int eventParity = eventStep % 2;
                        // Every event is forwarded to lambda_183309436$lambda$0$0$0$0, whose
                        // result is returned.
                        Unit handled = lambda_183309436$lambda$0$0$0$0(events);
                        int eventExitStep = composeSeed + 9;
                        composeState = eventExitStep % 128;
                        if (eventExitStep % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return handled;
                    };
                    composer.updateRememberedValue(remembered);
                }
                Function1 onEvent = (Function1) remembered;
                // The title has its own char array decoded by decodePermuted; complexToFloat(0) is
                // 0.0, so titleOffset is 1.
                char[] encodedTitle = {};
                float complexToFloat = TypedValue.complexToFloat(0);
                int titleOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
                Object[] title = new Object[1];
                decodePermuted(encodedTitle, titleOffset, title);
                // Passes a true flag, the decoded title, the setup key, an empty string and the
                // remembered handler, followed by the composer and the generated int arguments.
                TotpActivateScreenKt.access$ContentSection(true, ((String) title[0]).intern(), setupKey, "", onEvent, composer,
                        27702, 0);
                // Closes the node opened by startReusableNode, so the content section becomes a
                // child of the Box.
                composer.endNode();
            } else {
                // A skipped call leaves the previously emitted Box and its content in place.
                composer.skipToGroupEnd();
            }
            Unit result = Unit.INSTANCE;
            int returnStep = composeSeed + 59;
            composeState = returnStep % 128;
            int returnParity = returnStep % 2;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The event handler only rejects a null event and otherwise returns Unit, so no event changes
     * any state.
     */
    private static final Unit lambda_183309436$lambda$0$0$0$0(TotpActivateScreenEvents events) {
        int zero = 2 % 2;
        int step = composeState + 23;
        composeSeed = step % 128;
        int parity = step % 2;
        // Throws when the event is null.
        Intrinsics.checkNotNullParameter(events, "");
        Unit result = Unit.INSTANCE;
        int exitStep = composeState + 79;
        composeSeed = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    /**
     * Fills the keys and the char pool read by both decoders; it is called from the static
     * initialiser before the lambda is created.
     */
    static void initKeys() {
        permuteKey = -5032318117236484111L;
        encodedChars = new char[]{};
        decodeKey = -7513824577566115678L;
    }

    // Builds the name of a reflectively resolved method from the name byte table.
    private static String methodName(byte lengthSeed, short offsetSeed, byte valueSeed) {
        // Reading starts at nameBytes index offsetSeed * 3 + 4, and the first byte is 122 -
        // valueSeed; the result holds lengthSeed * 2 + 1 bytes, so lengthSeed 0 gives one byte.
        int index = offsetSeed * 3 + 4;
        int value = 122 - valueSeed;
        byte[] source = nameBytes;
        int last = lengthSeed * 2;
        byte[] result = new byte[last + 1];
        int position;
        // For a null table, the start index and the first value are shifted once; with lengthSeed
        // 0 the loop returns before reading the table.
        if (source == null) {
            int previous = index;
            index++;
            value += previous;
            position = 0;
        } else {
            position = 0;
        }
        // Each later byte is the previous byte plus the next table delta, so the table stores
        // differences rather than chars.
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int) constructor sets the high byte of each char to 0, so
                // each byte maps directly to one char.
                return new String(result, 0);
            }
            byte delta = source[index];
            index++;
            value += delta;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat any throwable as unchecked; no
        // RuntimeException is ever returned, and callers write throw sneakyThrow(...) only to end
        // control flow.
        throw (T) thrown;
    }
}
