/*
 * Shows a Jetpack Compose screen telling the user that device biometrics are not set up: an
 * illustration, a title, a description and two buttons. DeviceBiometricNotActivatedScreen first
 * works out Compose change bits for its four parameters. It skips the body when nothing changed,
 * fills in a default modifier and label, and then emits a column layout node. The settings button
 * calls openActivationSettings, which gets its Intent action from kmpDecodeCharArray. A defaulted
 * label gets a suffix from kmpDecodeStringTable, which reads the char table loaded by the static
 * initializer. Both decoders resolve helper methods through ReflectionCache and build names for
 * them with kmpDecryptString16, and recomposition comes back in through screenWrapper.
 */
package com.evridor.feature.authentication.core.presentation.screens.components;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.button.ButtonOutlineKt;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.CharPermuter;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.CountHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import app.fetch.ReflectionCache;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class DeviceBiometricNotActivatedScreenKt {
    /**
     * Byte table read by kmpDecryptString16, where each entry after the first output byte is a
     * delta added to a running value.
     */
    private static final byte[] $$kmpFetchKeyTable = {};
    private static final int $$kmpKeyChecksumMask;
    /**
     * These four counters are updated as (value + positive constant) % 128 and start at 0 or 1, so
     * they always stay in 0..127.
     */
    private static int $$kmpKeyValidationToken;
    private static int $$kmpValidationCounter;
    private static int $$kmpScreenCounter;
    private static int $$kmpScreenToggle;
    /**
     * Char table filled by the static initializer; kmpDecodeStringTable reads it at startOffset +
     * index.
     */
    private static char[] $$kmpEncodedStringTable;
    /**
     * Key passed as the third argument of the four-argument helper in kmpDecodeStringTable.
     */
    private static long $$kmpModuleKeyA;
    /**
     * Key XORed with a constant to seed CharPermuter.permute, and also passed to the per-character
     * helper in kmpDecodeCharArray.
     */
    private static long $$kmpModuleKeyB;

    static {
        // Any Throwable raised while loading the tables goes through rethrow unchanged, so class
        // initialization fails with that exception.
        try {
            $$kmpKeyChecksumMask = 20;
            $$kmpKeyValidationToken = 0;
            $$kmpValidationCounter = 1;
            $$kmpScreenCounter = 0;
            $$kmpScreenToggle = 1;
            char[] chars = new char[514];
            // asCharBuffer reads the bytes as big-endian UTF-16 pairs, so each table char comes
            // from two consecutive bytes; ISO-8859-1 maps each char of the literal to exactly one
            // byte.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 514);
            $$kmpEncodedStringTable = chars;
            $$kmpModuleKeyA = -7538092043784182532L;
            $$kmpModuleKeyB = 196428785619835773L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the given encoded characters using reflectively resolved helpers.
    private static void kmpDecodeCharArray(char[] encoded, int offset, Object[] result) {
        // Exceptions from the loop, including checked causes unwrapped from reflective calls,
        // leave through rethrow without being wrapped.
        try {
            int zero = 2 % 2;
            CharPermuter permuter = new CharPermuter();
            // The permuted array starts with a four-char prefix; chars 0..3 act as a repeating key
            // and are dropped from the result.
            char[] chars = CharPermuter.permute($$kmpModuleKeyB ^ 0x78222a986d35679eL, encoded, offset);
            // Starting at 4 means the loop only rewrites the payload that follows the prefix.
            permuter.position = 4;
            // Nothing else in this loop changes permuter.position, so the second reflective call
            // is what moves it forward and ends the loop.
            while (permuter.position < chars.length) {
                int step = $$kmpKeyValidationToken + 15;
                $$kmpValidationCounter = step % 128;
                int parity = step % 2;
                // offset is the index within the payload, so the first payload char has offset 0.
                permuter.offset = permuter.position - 4;
                int target = permuter.position;
                // Example: at position 9 the char is XORed with key char chars[1], since 9 % 4 is
                // 1.
                long mixed = chars[permuter.position] ^ chars[permuter.position % 4];
                long index = permuter.offset;
                long moduleKey = $$kmpModuleKeyB;
                Throwable error;
                failure: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = moduleKey;
                        args[1] = index;
                        args[0] = mixed;
                        // The helper Method is cached under a fixed id. Only on a miss is it
                        // loaded by ReflectionCache.load, using values from platform calls and a
                        // name from kmpDecryptString16, and its parameter types must match the
                        // three-element args array.
                        Object method = ReflectionCache.lookup(-364534230);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int category = 5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                            char tag = (char) (TextUtils.indexOf("", "", 0) + 20267);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int slot = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 641;
                            byte base = (byte) 0;
                            byte below = (byte) (base - 1);
                            method = ReflectionCache.load(category, tag, slot, -2014984525, false,
                                    kmpDecryptString16(base, below, (byte) (below + 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // Method.invoke wraps an exception from the helper in
                        // InvocationTargetException; the failure block below unwraps it to its
                        // cause.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    // The decoded char is written back in place, so the array holds decoded and
                    // pending chars side by side as the loop goes on.
                    chars[target] = decoded;
                    try {
                        // The same permuter is passed twice to fill the two Object parameters of
                        // the resolved method.
                        Object[] args = {permuter, permuter};
                        Object method = ReflectionCache.lookup(-41686649);
                        if (method == null) {
                            int category = 5 - TextUtils.getOffsetBefore("", 0);
                            char tag = (char) (65428 - (android.os.Process.myTid() >> 22));
                            int slot = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 321;
                            byte base = (byte) 0;
                            byte below = (byte) (base - 1);
                            method = ReflectionCache.load(category, tag, slot, -1876719330, false,
                                    kmpDecryptString16(base, below, (byte) (below & 0x36)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    int after = $$kmpValidationCounter + 67;
                    $$kmpKeyValidationToken = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                // If the failure came from inside the helper, its own exception is thrown;
                // otherwise the lookup or cast error itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skips the four key chars, so an array of exactly four chars gives an empty string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The Compose parameter changed packs 3 bits per parameter slot, and bit 0 of slot 0 is the
     * force flag. In defaultFlags, bit 0 means the caller omitted modifier and bit 2 means it
     * omitted laterButtonText.
     */
    public static final void DeviceBiometricNotActivatedScreen(Modifier modifier, boolean isDarkTheme,
            String laterButtonText, Function0<Unit> onActivateLater, Composer composer, int changed,
            int defaultFlags) {
        int zero = 2 % 2;
        int step = $$kmpScreenToggle + 35;
        $$kmpScreenCounter = step % 128;
        int parity = step % 2;
        // Opens the restart group; every path reaches endRestartGroup at the end, which closes it
        // and yields the recompose scope.
        Composer restartComposer = composer.startRestartGroup(-529405999);
        Color.green(0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getLongPressTimeout();
        // When the modifier was omitted, its change bits are not compared, because its value is
        // chosen later in the defaults block.
        int modifierDefault = defaultFlags & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            int next = $$kmpScreenCounter + 113;
            $$kmpScreenToggle = next % 128;
            dirty = next % 2 == 0 ? changed | 0x72 : changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            int next = $$kmpScreenToggle + 7;
            $$kmpScreenCounter = next % 128;
            int nextParity = next % 2;
            currentModifier = modifier;
            int modifierFlag;
            if (restartComposer.changed(modifier)) {
                int inner = $$kmpScreenToggle + 17;
                $$kmpScreenCounter = inner % 128;
                int innerParity = inner % 2;
                modifierFlag = 4;
            } else {
                modifierFlag = 2;
            }
            dirty = modifierFlag | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // isDarkTheme uses the next slot, bits 3 to 5: 32 means different and 16 means same.
        if ((changed & 0x30) == 0) {
            int next = $$kmpScreenToggle + 45;
            $$kmpScreenCounter = next % 128;
            if (next % 2 != 0) {
                restartComposer.changed(isDarkTheme);
                throw null;
            }
            dirty |= restartComposer.changed(isDarkTheme) ? 32 : 16;
        }
        String label;
        // laterButtonText uses bits 6 to 8: 256 means different and 128 means same. A defaulted
        // label counts as same here because its value is computed later.
        if ((changed & 0x180) == 0) {
            int next = $$kmpScreenCounter + 15;
            $$kmpScreenToggle = next % 128;
            int labelFlag;
            if (next % 2 == 0 ? (defaultFlags & 2) == 0 : (defaultFlags & 4) == 0) {
                label = laterButtonText;
                if (restartComposer.changed(laterButtonText)) {
                    labelFlag = 256;
                } else {
                    labelFlag = 128;
                }
            } else {
                label = laterButtonText;
                labelFlag = 128;
            }
            dirty |= labelFlag;
        } else {
            label = laterButtonText;
        }
        // onActivateLater uses bits 9 to 11 and is compared by instance: 2048 means different and
        // 1024 means same.
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onActivateLater) ? 2048 : 1024;
        }
        // 0x493 selects the force bit plus the low bit of each slot, and 1170 (0x492) means every
        // slot reported same with no force. Example: dirty = 2|16|128|1024 = 1170 gives false, so
        // the body is skipped unless dirty & 1 forces it.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            restartComposer.startDefaults();
            ViewConfiguration.getJumpTapTimeout();
            AndroidCharacter.getMirror('0');
            TextUtils.getOffsetBefore("", 0);
            // On a forced recomposition with valid defaults, the default expressions are not
            // evaluated again and the earlier values are kept; clearing 0x380 drops the label's
            // change bits.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                int next = $$kmpScreenCounter + 9;
                $$kmpScreenToggle = next % 128;
                if (next % 2 == 0) {
                    restartComposer.skipToGroupEnd();
                    if ((defaultFlags & 3) != 0) {
                        dirty &= ~0x380;
                    }
                } else {
                    restartComposer.skipToGroupEnd();
                    if ((defaultFlags & 4) != 0) {
                        dirty &= ~0x380;
                    }
                }
            } else {
                // First composition or invalidated defaults: the default expressions are evaluated
                // here.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                // The default label is the activate_later string followed by a suffix from
                // kmpDecodeStringTable. Its slot bits are cleared because the caller's argument
                // was not used.
                if ((defaultFlags & 4) != 0) {
                    String activateLater = StringResources_androidKt.stringResource(R.string.activate_later,
                            restartComposer, 0);
                    StringBuilder builder = new StringBuilder().append(activateLater);
                    int length = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char keySeed = (char) (53340 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    int startOffset = 168 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] decoded = new Object[1];
                    kmpDecodeStringTable(length, keySeed, startOffset, decoded);
                    label = builder.append(((String) decoded[0]).intern()).toString();
                    dirty &= ~0x380;
                }
            }
            // Must pair with startDefaults above before any other group opens.
            restartComposer.endDefaults();
            CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt
                    .getLocalContext();
            android.os.Process.getGidForName("");
            ImageFormat.getBitsPerPixel(0);
            View.resolveSize(0, 0);
            // The Context is read from LocalContext during composition and captured by the
            // settings click lambda below.
            Context context = restartComposer.consume(localContext);
            // Pads the caller's modifier by 16 dp as its first spacing argument; the result is
            // materialized below for the node.
            Modifier columnModifier = PaddingKt.padding(currentModifier, Dp.constructor_impl(16.0F),
                    0.0F, 2);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            TextUtils.indexOf("", "", 0);
            // Children stack from the top and are centered horizontally. The buttons end up at the
            // bottom only because the weighted spacer takes the free height.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, restartComposer, 54);
            KeyEvent.getDeadChar(0, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            SystemClock.elapsedRealtimeNanos();
            ViewConfiguration.getTouchSlop();
            ViewConfiguration.getMaximumDrawingCacheSize();
            // The node can only be emitted under a matching applier; invalidApplier throws
            // otherwise.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and only changed properties are set on it.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the remembered hash differs,
            // which avoids a node update on every recomposition.
            keyHashSet: {
                if (!updater.getInserting()) {
                    int next = $$kmpScreenCounter + 77;
                    $$kmpScreenToggle = next % 128;
                    int nextParity = next % 2;
                    if (Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        break keyHashSet;
                    }
                }
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                int next = $$kmpScreenCounter + 1;
                $$kmpScreenToggle = next % 128;
                if (next % 2 == 0) {
                    int unused = 3 / 5;
                }
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            AudioTrack.getMinVolume();
            ExpandableListView.getPackedPositionGroup(0L);
            ViewConfiguration.getLongPressTimeout();
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            ViewConfiguration.getTapTimeout();
            // The illustration gets 100 dp of space above it and is sized 250 dp.
            Modifier imageModifier = SizeKt.size(PaddingKt.padding(Modifier.Companion, 0.0F,
                    Dp.constructor_impl(100.0F), 0.0F, 0.0F, 13), Dp.constructor_impl(250.0F));
            int iconRes;
            // Each theme branch opens its own replace-group key, so switching isDarkTheme swaps
            // the painter's group instead of reusing the other branch's slots. Both branches are
            // closed by the endReplaceGroup below.
            if (isDarkTheme) {
                restartComposer.startReplaceGroup(-1130427649);
                TextUtils.lastIndexOf("", '0');
                TextUtils.getOffsetBefore("", 0);
                View.MeasureSpec.getSize(0);
                iconRes = R.drawable.ic_device_biometric_activation_dark;
            } else {
                restartComposer.startReplaceGroup(-1130425286);
                KeyEvent.getModifierMetaStateMask();
                iconRes = R.drawable.ic_device_biometric_activation;
            }
            Painter painter = PainterResources_androidKt.painterResource(iconRes, restartComposer, 0);
            restartComposer.endReplaceGroup();
            ContentScale fillWidth = ContentScale.Companion.getFillWidth();
            int imageChanged = 0 | 0x61b0;
            Context settingsContext = context;
            // A null content description marks the image as decorative for accessibility;
            // FillWidth scales the drawable to the box width.
            ImageKt.Image(painter, null, imageModifier, null, fillWidth, 0.0F, null, restartComposer, imageChanged,
                    104);
            Modifier titleModifier = PaddingKt.padding(Modifier.Companion, 0.0F,
                    Dp.constructor_impl(20.0F), 0.0F, 0.0F, 13);
            // Title with 20 dp of space above it, headlineSmall style and the theme's primary text
            // color.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.activate_device_biometric_title,
                    restartComposer, 0),
                    titleModifier,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getHeadlineSmall(),
                    restartComposer, 48, 0, 131064);
            Modifier descriptionModifier = PaddingKt.padding(Modifier.Companion, 0.0F,
                    Dp.constructor_impl(24.0F), 0.0F, 0.0F, 13);
            String description = StringResources_androidKt.stringResource(
                    R.string.activate_device_biometric_description, restartComposer, 0);
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0);
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable)
                    .getBodyLarge();
            // Description text that is justified, uses bodyLarge and has 24 dp of space above it.
            TextKt.Text_Nvy7gAk(description, descriptionModifier, primaryText, null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(TextAlign.Companion.getJustify_e0LSkKk()), 0L, 0, false, 0, 0, null, bodyLarge,
                    restartComposer, 48, 0, 130040);
            // A weight of 1 with fill set to true takes all remaining column height, which pushes
            // both buttons to the bottom.
            SpacerKt.Spacer(columnScope.weight(Modifier.Companion, 1.0F, true), restartComposer, 0);
            Modifier settingsButtonModifier = SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion),
                    Dp.constructor_impl(50.0F));
            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable)
                    .getHeadlineSmall();
            String settingsButtonText = StringResources_androidKt.stringResource(
                    R.string.activate_biometric_setting_button, restartComposer, 0);
            Gravity.getAbsoluteGravity(0, 0);
            ViewConfiguration.getFadingEdgeLength();
            ViewConfiguration.getGlobalActionKeyTimeout();
            // The settings lambda is rebuilt only when the Context instance changes or nothing is
            // remembered yet, so the button keeps a stable callback across recompositions.
            boolean contextChanged = restartComposer.changedInstance(settingsContext);
            Object onSettingsClick = restartComposer.rememberedValue();
            if (contextChanged || onSettingsClick == Composer.Companion.getEmpty()) {
                onSettingsClick = (Function0<Unit>) () -> {
                    int clickZero = 2 % 2;
                    int clickStep = $$kmpScreenCounter + 105;
                    $$kmpScreenToggle = clickStep % 128;
                    if (clickStep % 2 == 0) {
                        openActivationSettings(settingsContext);
                        throw null;
                    }
                    Unit clickResult = openActivationSettings(settingsContext);
                    int clickNext = $$kmpScreenCounter + 33;
                    $$kmpScreenToggle = clickNext % 128;
                    if (clickNext % 2 == 0) {
                        throw null;
                    }
                    return clickResult;
                };
                restartComposer.updateRememberedValue(onSettingsClick);
            }
            ButtonSimpleKt.ButtonSimple_0wL6AjE(settingsButtonModifier, settingsButtonText, null, headlineSmall, 0.0F,
                    0.0F, false, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0F, null, false, false, null,
                    (Function0) onSettingsClick, restartComposer, 6, 0, 0, 8388596);
            // The outline button fills the width, is padded by 16 dp and then 34 dp, and is 50 dp
            // tall, matching the settings button's height.
            Modifier laterButtonModifier = SizeKt.height(PaddingKt.padding(
                    PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0F,
                    Dp.constructor_impl(16.0F), 1), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(34.0F), 7),
                    Dp.constructor_impl(50.0F));
            TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable)
                    .getTitleLarge();
            ViewConfiguration.getKeyRepeatTimeout();
            TextUtils.getOffsetAfter("", 0);
            TextUtils.indexOf("", "", 0);
            // True only when the callback slot was marked different (2048), so a new
            // onActivateLater instance rebuilds the remembered lambda.
            int callbackChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object onLaterClick = restartComposer.rememberedValue();
            laterRemembered: {
                if (callbackChanged == 0) {
                    int next = $$kmpScreenCounter + 49;
                    $$kmpScreenToggle = next % 128;
                    if (next % 2 == 0) {
                        Composer.Companion.getEmpty();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (onLaterClick != Composer.Companion.getEmpty()) {
                        break laterRemembered;
                    }
                }
                // The lambda captures onActivateLater directly; invokeOnClick calls it and returns
                // Unit.
                onLaterClick = (Function0<Unit>) () -> {
                    int clickZero = 2 % 2;
                    int clickStep = $$kmpScreenToggle + 51;
                    $$kmpScreenCounter = clickStep % 128;
                    int clickParity = clickStep % 2;
                    Unit clickResult = invokeOnClick(onActivateLater);
                    int clickNext = $$kmpScreenToggle + 119;
                    $$kmpScreenCounter = clickNext % 128;
                    if (clickNext % 2 != 0) {
                        throw null;
                    }
                    return clickResult;
                };
                restartComposer.updateRememberedValue(onLaterClick);
            }
            ButtonOutlineKt.ButtonOutline_VHpOfpQ(laterButtonModifier, label, null, titleLarge, 0.0F, 0.0F, false, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0F, null, null, null, 0.0F, false, null,
                    (Function0) onLaterClick, restartComposer, dirty >> 3 & 0x70 | 6, 0, 0, 16777204);
            // Closes the layout node opened by startReusableNode.
            restartComposer.endNode();
        } else {
            // Nothing changed, so the whole group is skipped and the UI emitted before is kept.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope is needed; otherwise the lambda
        // below is stored to rerun this screen.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved modifier and label rather than the caller's arguments, so a
            // restart reuses the defaults already computed.
            Modifier scopeModifier = currentModifier;
            String scopeLabel = label;
            scope.updateScope((scopeComposer, scopeChanged) -> screenWrapper(scopeModifier, isDarkTheme, scopeLabel,
                    onActivateLater, changed, defaultFlags, scopeComposer,
                    scopeChanged.intValue()));
        }
    }

    // Decodes a string from the encoded character table using reflectively resolved helpers.
    private static void kmpDecodeStringTable(int length, char keySeed, int startOffset, Object[] result) {
        // Works in two passes: the first computes one long per output char into decodedKeys, and
        // the second narrows each long to a char and builds the string. Any helper failure is
        // unwrapped to its cause and rethrown.
        try {
            int zero = 2 % 2;
            // counter.count is the index for both passes. It is passed to the reflective helper,
            // which is the only code in either loop that advances it.
            CountHolder counter = new CountHolder();
            long[] decodedKeys = new long[length];
            counter.count = 0;
            int step = $$kmpKeyValidationToken + 25;
            $$kmpValidationCounter = step % 128;
            int parity = step % 2;
            while (true) {
                Throwable error;
                if (counter.count >= length) {
                    // Second pass: casting to char keeps the low 16 bits of each long.
                    char[] chars = new char[length];
                    counter.count = 0;
                    while (true) {
                        if (counter.count >= length) {
                            // A length of 0 gives an empty string, since both passes end at once.
                            result[0] = new String(chars);
                            int done = $$kmpKeyValidationToken + 93;
                            $$kmpValidationCounter = done % 128;
                            if (done % 2 == 0) {
                                int unreachable = 49 / 0;
                            }
                            return;
                        }
                        int next = $$kmpValidationCounter + 15;
                        $$kmpKeyValidationToken = next % 128;
                        if (next % 2 != 0) {
                            chars[counter.count] = (char) (int) decodedKeys[counter.count];
                            try {
                                Object[] args = {counter, counter};
                                Object method = ReflectionCache.lookup(-795084408);
                                if (method == null) {
                                    int category = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    char tag = (char) (20267 - View.resolveSize(0, 0));
                                    int slot = View.getDefaultSize(0, 0) + 642;
                                    byte base = (byte) 0;
                                    byte below = (byte) (base - 1);
                                    method = ReflectionCache.load(category, tag, slot, -1120167663, false,
                                            kmpDecryptString16(base, below, (byte) (below & 0x32)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        chars[counter.count] = (char) (int) decodedKeys[counter.count];
                        try {
                            Object[] args = {counter, counter};
                            Object method = ReflectionCache.lookup(-795084408);
                            if (method == null) {
                                int category = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                                char tag = (char) (20267 - ExpandableListView.getPackedPositionType(0L));
                                int slot = TextUtils.indexOf("", '0') + 643;
                                byte base = (byte) 0;
                                byte below = (byte) (base - 1);
                                method = ReflectionCache.load(category, tag, slot, -1120167663, false,
                                        kmpDecryptString16(base, below, (byte) (below & 0x32)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                } else {
                    int next = $$kmpValidationCounter + 59;
                    $$kmpKeyValidationToken = next % 128;
                    int nextParity = next % 2;
                    int index = counter.count;
                    // startOffset + index must stay within the 514-char table, or this read throws
                    // ArrayIndexOutOfBoundsException.
                    char encodedChar = $$kmpEncodedStringTable[startOffset + index];
                    long seedValue;
                    try {
                        Object[] args = {(int) encodedChar};
                        Object method = ReflectionCache.lookup(1308631055);
                        if (method == null) {
                            int category = 4 - ExpandableListView.getPackedPositionChild(0L);
                            long elapsed = SystemClock.elapsedRealtimeNanos();
                            char tag = (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)
                                    + 24833);
                            int slot = (ViewConfiguration.getTapTimeout() >> 16) + 245;
                            byte base = (byte) 0;
                            byte below = (byte) (base - 1);
                            method = ReflectionCache.load(category, tag, slot, 597704854, false,
                                    kmpDecryptString16(base, below, (byte) (below & 0x38)),
                                    new Class[]{int.class});
                        }
                        // The first helper maps the encoded char, widened to int, to a long seed.
                        seedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = index;
                    long moduleKey = $$kmpModuleKeyA;
                    long decodedKey;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keySeed;
                        args[2] = moduleKey;
                        args[1] = position;
                        args[0] = seedValue;
                        Object method = ReflectionCache.lookup(425837353);
                        if (method == null) {
                            int category = View.MeasureSpec.getSize(0) + 5;
                            char tag = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int slot = 503 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            byte base = (byte) 0;
                            byte below = (byte) (base - 1);
                            method = ReflectionCache.load(category, tag, slot, 1958847408, false,
                                    kmpDecryptString16(base, below, (byte) (below & 0x33)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        // The second helper combines the seed, the position, $$kmpModuleKeyA and
                        // keySeed into the value for this position.
                        decodedKey = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[index] = decodedKey;
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionCache.lookup(-795084408);
                        if (method == null) {
                            int category = 5 - ExpandableListView.getPackedPositionType(0L);
                            char tag = (char) (20266 - MotionEvent.axisFromString(""));
                            int slot = View.MeasureSpec.getSize(0) + 642;
                            byte base = (byte) 0;
                            byte below = (byte) (base - 1);
                            method = ReflectionCache.load(category, tag, slot, -1120167663, false,
                                    kmpDecryptString16(base, below, (byte) (below & 0x32)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // After the counter advances, control goes back to the top check; falling
                        // through to the code below means the advance call failed.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Opens the system settings screen for the decoded action, if any activity handles it.
    private static final Unit openActivationSettings(Context context) {
        int zero = 2 % 2;
        // The action string comes from kmpDecodeCharArray and is interned before use.
        char[] encoded = {};
        int offset = 1 - View.MeasureSpec.getSize(0);
        Object[] decoded = new Object[1];
        kmpDecodeCharArray(encoded, offset, decoded);
        String action = ((String) decoded[0]).intern();
        Intent intent = new Intent(action);
        // resolveActivity returns null when no installed activity handles the action, so
        // startActivity is then skipped instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            int step = $$kmpScreenToggle + 41;
            $$kmpScreenCounter = step % 128;
            int parity = step % 2;
            context.startActivity(intent);
            int next = $$kmpScreenCounter + 19;
            $$kmpScreenToggle = next % 128;
            int nextParity = next % 2;
        }
        Unit result = Unit.INSTANCE;
        int last = $$kmpScreenToggle + 105;
        $$kmpScreenCounter = last % 128;
        int lastParity = last % 2;
        return result;
    }

    /**
     * Runs the click callback and returns Unit, so it can serve as the body of a Function0<Unit>
     * lambda.
     */
    private static final Unit invokeOnClick(Function0 onClick) {
        int zero = 2 % 2;
        int step = $$kmpScreenToggle + 3;
        $$kmpScreenCounter = step % 128;
        if (step % 2 != 0) {
            onClick.invoke();
            Unit result = Unit.INSTANCE;
            ((Object) null).hashCode();
            throw null;
        }
        onClick.invoke();
        return Unit.INSTANCE;
    }

    // Builds a lookup string from the key table.
    private static String kmpDecryptString16(byte seed, short offset, byte shift) {
        // The first output byte is 122 - shift; when the table is null, length is added to it too.
        int value = 122 - shift;
        int index = offset + 4;
        // With seed 0, which every caller in this class passes, length is 1, so the loop returns
        // after its first write without reading the table.
        int length = seed * 3 + 1;
        byte[] table = $$kmpFetchKeyTable;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value += length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            if (nextPosition == length) {
                // new String(bytes, 0) uses 0 as the high byte, so each byte b becomes the char b
                // & 0xFF.
                return new String(bytes, 0);
            }
            // Each later byte adds the next table entry, starting at table[offset + 5]; for
            // example, offset -1 reads table[4] first.
            index++;
            value += table[index];
            position = nextPosition;
        }
    }

    /**
     * Restart entry used by the recompose scope: it forces execution and converts the stored slot
     * bits before calling the screen again.
     */
    static final Unit screenWrapper(Modifier modifier, boolean isDarkTheme, String laterButtonText,
            Function0 onActivateLater, int changed, int defaultFlags, Composer composer, int force) {
        int zero = 2 % 2;
        int step = $$kmpScreenToggle + 107;
        $$kmpScreenCounter = step % 128;
        int parity = step % 2;
        // Setting bit 0 forces the body to run even when every slot reports same.
        int forcedChanged = changed | 1;
        // lowBits and highBits are bits 1 and 2 of each 3-bit slot. The expression below keeps
        // static (both bits) and same, and turns different (high bit only) into same, because the
        // values passed are the ones already composed. Example: modifier slot value 4 gives
        // highBits 4, which shifts to 2, so the slot now reads same.
        int lowBits = 0x12492492 & forcedChanged;
        int highBits = 0x24924924 & forcedChanged;
        DeviceBiometricNotActivatedScreen(modifier, isDarkTheme, laterButtonText, onActivateLater, composer,
                forcedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultFlags);
        Unit result = Unit.INSTANCE;
        int next = $$kmpScreenToggle + 85;
        $$kmpScreenCounter = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * The generic cast is unchecked, so even a checked Throwable is thrown without a throws
     * clause. The RuntimeException return type is never produced; it lets callers write throw
     * rethrow(x) so the compiler treats the statement as ending the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
