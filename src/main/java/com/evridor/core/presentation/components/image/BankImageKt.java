/*
 * Draws a bank image as a Compose function. It picks one image source string from a card number, a
 * bank code or a local account number, in that order, and passes it to ImageLoader_LXRSKEw
 * together with size, scaling, clipping and a painter held in remembered state. BankImage_6qCrX9Q
 * first builds per-parameter change masks, applies defaults and skips the body when nothing
 * changed. Each source string comes from a method looked up through ReflectionCache and invoked on
 * a static field's value. On recomposition the restart lambda re-enters through
 * BankImage_6qCrX9Q$lambda$3.
 */
package com.evridor.core.presentation.components.image;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.evridor.core.common.util.PodSpaceUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import com.evridor.wepod.R;
import app.fetch.ReflectionCache;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class BankImageKt {
    /**
     * $default has one bit per parameter in declaration order (0x1 modifier up to 0x400
     * imageSizeType) marking omitted arguments. Bit 0x20 for imageSize is never tested, so
     * imageSize has no default. $changed packs three bits per parameter for the first ten;
     * $changed1 holds only imageSizeType's slot.
     */
    public static final void BankImage_6qCrX9Q(Modifier modifier, String cardNumber, String bankCode, String localAccountNumber, boolean circleLogo, float imageSize, ContentScale contentScale, boolean clipToCircle, Painter placeholder, boolean imageVisible, String imageSizeType, Composer $composer, int $changed, int $changed1, int $default) {
        try {
            Composer $composer2 = $composer.startRestartGroup(1354208200);
            int defaultModifier = $default & 1;
            int $dirty;
            // Slot values: 6 means a default is used, so no comparison is needed; 4 means changed
            // since the last composition; 2 means unchanged. Slot bits the caller already set in
            // $changed are kept. Each later parameter repeats this three bits higher, e.g.
            // cardNumber uses 0x10, 0x20 and 0x30.
            if (defaultModifier != 0) {
                $dirty = $changed | 6;
            } else if (($changed & 6) == 0) {
                $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
            } else {
                $dirty = $changed;
            }
            int defaultCardNumber = $default & 2;
            if (defaultCardNumber != 0) {
                $dirty |= 0x30;
            } else if (($changed & 0x30) == 0) {
                $dirty |= $composer2.changed(cardNumber) ? 32 : 16;
            }
            int defaultBankCode = $default & 4;
            String bankCode2;
            if (defaultBankCode != 0) {
                $dirty |= 0x180;
                bankCode2 = bankCode;
            } else if (($changed & 0x180) == 0) {
                bankCode2 = bankCode;
                $dirty |= $composer2.changed(bankCode) ? 256 : 128;
            } else {
                bankCode2 = bankCode;
            }
            int defaultLocalAccountNumber = $default & 8;
            String localAccountNumber2;
            if (defaultLocalAccountNumber != 0) {
                $dirty |= 0xc00;
                localAccountNumber2 = localAccountNumber;
            } else if (($changed & 0xc00) == 0) {
                localAccountNumber2 = localAccountNumber;
                $dirty |= $composer2.changed(localAccountNumber) ? 2048 : 1024;
            } else {
                localAccountNumber2 = localAccountNumber;
            }
            int defaultCircleLogo = $default & 0x10;
            if (defaultCircleLogo != 0) {
                $dirty |= 0x6000;
            } else if (($changed & 0x6000) == 0) {
                $dirty |= $composer2.changed(circleLogo) ? 16384 : 8192;
            }
            // imageSize is always compared because it has no default bit.
            if (($changed & 0x30000) == 0) {
                $dirty |= $composer2.changed(imageSize) ? 131072 : 65536;
            }
            int defaultContentScale = $default & 0x40;
            if (defaultContentScale != 0) {
                $dirty |= 0x180000;
            } else if (($changed & 0x180000) == 0) {
                $dirty |= $composer2.changed(contentScale) ? 1048576 : 524288;
            }
            int defaultClipToCircle = $default & 0x80;
            if (defaultClipToCircle != 0) {
                $dirty |= 0xc00000;
            } else if (($changed & 0xc00000) == 0) {
                $dirty |= $composer2.changed(clipToCircle) ? 8388608 : 4194304;
            }
            if (($changed & 0x6000000) == 0) {
                // An omitted placeholder is marked unchanged (0x2000000) here, and its slot is
                // cleared later once the default painter exists. Bit 0x8000000 of $changed selects
                // identity comparison through changedInstance instead of equality.
                $dirty |= ($default & 0x100) == 0 && ((0x8000000 & $changed) == 0 ? $composer2.changed(placeholder) : $composer2.changedInstance(placeholder)) ? 67108864
                        : 33554432;
            }
            int defaultImageVisible = $default & 0x200;
            if (defaultImageVisible != 0) {
                $dirty |= 0x30000000;
            } else if (($changed & 0x30000000) == 0) {
                $dirty |= $composer2.changed(imageVisible) ? 536870912 : 268435456;
            }
            int $dirty1;
            // An omitted imageSizeType is marked unchanged (2) in bits 1-3 of $dirty1.
            if (($changed1 & 6) == 0) {
                $dirty1 = $changed1 | (($default & 0x400) == 0 && $composer2.changed(imageSizeType) ? 4 : 2);
            } else {
                $dirty1 = $changed1;
            }
            String cardNumber2;
            Modifier modifier2;
            String imageSizeType2;
            ContentScale contentScale2;
            Painter placeholder2;
            // The mask keeps bit 0 and the "unchanged" bit of every slot. So the result equals
            // 0x12492492 only when bit 0 is clear and every slot reads 2 or 6. For example, a
            // changed modifier sets slot value 4, bit 1 drops out and the body runs. The check
            // $dirty1 & 3 == 2 does the same for imageSizeType.
            if ($composer2.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 3) != 2, $dirty & 1)) {
                $composer2.startDefaults();
                // A forced run (bit 0 of $changed, set by BankImage_6qCrX9Q$lambda$3) with
                // still-valid defaults reuses its arguments as given. Those are the captured
                // values with defaults already applied, so the defaults group is skipped.
                if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                    $composer2.skipToGroupEnd();
                    if (($default & 0x100) != 0) {
                        // Zeroes the placeholder's slot (0x0e000000) so its change state counts as
                        // unknown, because the value came from a default rather than from the
                        // caller.
                        $dirty &= 0xf1ffffff;
                    }
                    if (($default & 0x400) != 0) {
                        // Same reset for imageSizeType's slot, bits 1-3 of $dirty1.
                        $dirty1 &= ~0xe;
                    }
                    modifier2 = modifier;
                    cardNumber2 = cardNumber;
                    contentScale2 = contentScale;
                    placeholder2 = placeholder;
                    imageSizeType2 = imageSizeType;
                } else {
                    // Defaults for omitted arguments: Modifier.Companion, null strings, circleLogo
                    // false, ContentScale Inside, clipToCircle true, the credit_card drawable,
                    // imageVisible true and the ACTUAL size type.
                    if (defaultModifier != 0) {
                        modifier2 = Modifier.Companion;
                    } else {
                        modifier2 = modifier;
                    }
                    if (defaultCardNumber != 0) {
                        cardNumber2 = null;
                    } else {
                        cardNumber2 = cardNumber;
                    }
                    if (defaultBankCode != 0) {
                        bankCode2 = null;
                    }
                    if (defaultLocalAccountNumber != 0) {
                        localAccountNumber2 = null;
                    }
                    if (defaultCircleLogo != 0) {
                        circleLogo = false;
                    }
                    if (defaultContentScale != 0) {
                        contentScale2 = ContentScale.Companion.getInside();
                    } else {
                        contentScale2 = contentScale;
                    }
                    if (defaultClipToCircle != 0) {
                        clipToCircle = true;
                    }
                    if (($default & 0x100) != 0) {
                        placeholder2 = PainterResources_androidKt.painterResource(R.drawable.credit_card, $composer2, 0);
                        $dirty &= 0xf1ffffff;
                    } else {
                        placeholder2 = placeholder;
                    }
                    if (defaultImageVisible != 0) {
                        imageVisible = true;
                    }
                    if (($default & 0x400) != 0) {
                        imageSizeType2 = PodSpaceUtil.PodSpaceImageSize.ACTUAL.get();
                        $dirty1 &= ~0xe;
                    } else {
                        imageSizeType2 = imageSizeType;
                    }
                }
                $composer2.endDefaults();
                // The painter state is created once per call site, starting from placeholder2.
                // Later placeholder changes do not reset it; only the blank-card branch below
                // writes it.
                Object remembered = $composer2.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = SnapshotStateKt.mutableStateOf(placeholder2, SnapshotStateKt.structuralEqualityPolicy());
                    $composer2.updateRememberedValue(remembered);
                }
                MutableState logoDNImagePainter$delegate = (MutableState) remembered;
                // The image source is produced by a method resolved at runtime.
                String imageSource;
                // resolved is left with imageSource set, possibly to null. failed is left with
                // error set after a reflective call throws, and falls through to the rethrow
                // below.
                resolved: {
                    Throwable error;
                    failed: {
                        // Priority: a non-empty card number wins, then a non-empty bank code, then
                        // a non-empty local account number. With none of them, imageSource is
                        // null.
                        if (cardNumber2 != null && cardNumber2.length() != 0) {
                            $composer2.startReplaceGroup(589270508);
                            // A card number made only of '-' and '.' characters, e.g. "--.-",
                            // strips to "" and selects a logo drawable instead of a source:
                            // logo_circle when circleLogo is true, otherwise logo_rounded.
                            if (Intrinsics.areEqual(StringsKt.replace(StringsKt.replace(cardNumber2, "-", "", false), ".", "", false), "")) {
                                $composer2.startReplaceGroup(589366236);
                                Painter logoPainter;
                                if (circleLogo) {
                                    $composer2.startReplaceGroup(589408737);
                                    logoPainter = PainterResources_androidKt.painterResource(R.drawable.logo_circle, $composer2, 0);
                                    $composer2.endReplaceGroup();
                                } else {
                                    $composer2.startReplaceGroup(589471419);
                                    logoPainter = PainterResources_androidKt.painterResource(R.drawable.logo_rounded, $composer2, 0);
                                    $composer2.endReplaceGroup();
                                }
                                // Replaces the remembered painter. The logo stays in the state on
                                // later compositions, since no other branch writes it back.
                                BankImage_6qCrX9Q$lambda$2(logoDNImagePainter$delegate, logoPainter);
                                $composer2.endReplaceGroup();
                                imageSource = null;
                            } else {
                                $composer2.startReplaceGroup(589556762);
                                $composer2.endReplaceGroup();
                                // The receiver is a static field's value, from a lookup cached
                                // under a fixed id that all three branches share. resolve runs
                                // only on a cache miss. A failure here is outside the inner try
                                // and reaches the outer catch directly.
                                Object cachedField = ReflectionCache.cached(-951445843);
                                Object target = ((Field) (cachedField == null
                                        ? ReflectionCache.resolve(5 - TextUtils.getTrimmedLength(""),
                                        (char) KeyEvent.normalizeMetaState(0), View.resolveSizeAndState(0, 0, 0),
                                        -1427474892, false, "I", null) : cachedField)).get(null);
                                try {
                                    Object[] args = {cardNumber2};
                                    // The card number is passed unchanged, dashes and dots
                                    // included, to a one-String method. Failures in its lookup,
                                    // its invocation or the String cast all leave through failed.
                                    Object cachedMethod = ReflectionCache.cached(-1423233719);
                                    imageSource = (String) ((Method) (cachedMethod == null
                                            ? ReflectionCache.resolve(7 - ExpandableListView.getPackedPositionType(0L),
                                            (char) ((android.os.Process.myPid() >> 22) + 40176),
                                            View.resolveSizeAndState(0, 0, 0) + 5, -963949104, false, "L",
                                            new Class[]{String.class}) : cachedMethod)).invoke(target, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failed;
                                }
                            }
                            // Closes the group opened for the card-number case; both of its
                            // sub-branches reach this line.
                            $composer2.endReplaceGroup();
                            break resolved;
                        }
                        if (bankCode2 != null && bankCode2.length() != 0) {
                            $composer2.startReplaceGroup(589666037);
                            $composer2.endReplaceGroup();
                            // A two-character bank code is left-padded with one zero, e.g. "12"
                            // becomes "012". Codes of any other length pass unchanged.
                            String paddedBankCode = bankCode2.length() == 2 ? "0" + bankCode2 : bankCode2;
                            Object cachedField = ReflectionCache.cached(-951445843);
                            Object target = ((Field) (cachedField == null
                                    ? ReflectionCache.resolve((android.os.Process.myTid() >> 22) + 5,
                                    (char) KeyEvent.normalizeMetaState(0), ImageFormat.getBitsPerPixel(0) + 1,
                                    -1427474892, false, "I", null) : cachedField)).get(null);
                            try {
                                Object[] args = {paddedBankCode};
                                // Bank codes use a different cached method id from the card and
                                // account cases, with the same one-String signature.
                                Object cachedMethod = ReflectionCache.cached(1045028201);
                                if (cachedMethod == null) {
                                    cachedMethod = ReflectionCache.resolve(6 - TextUtils.lastIndexOf("", '0', 0),
                                            (char) (40175 - TextUtils.indexOf("", '0', 0, 0)),
                                            5 - (ViewConfiguration.getWindowTouchSlop() >> 8), 1407827440, false, "l",
                                            new Class[]{String.class});
                                }
                                imageSource = (String) ((Method) cachedMethod).invoke(target, args);
                                break resolved;
                            } catch (Throwable caught) {
                                error = caught;
                            }
                        } else {
                            // No identifier at all gives a null source and leaves the painter
                            // state as it was.
                            if (localAccountNumber2 == null || localAccountNumber2.length() == 0) {
                                $composer2.startReplaceGroup(589920268);
                                $composer2.endReplaceGroup();
                                imageSource = null;
                                break resolved;
                            }
                            $composer2.startReplaceGroup(589860066);
                            $composer2.endReplaceGroup();
                            Object cachedField = ReflectionCache.cached(-951445843);
                            Object target = ((Field) (cachedField == null
                                    ? ReflectionCache.resolve(5 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (android.os.Process.myTid() >> 22), View.resolveSizeAndState(0, 0, 0),
                                    -1427474892, false, "I", null) : cachedField)).get(null);
                            try {
                                Object[] args = {localAccountNumber2};
                                Object cachedMethod = ReflectionCache.cached(-789180980);
                                imageSource = (String) ((Method) (cachedMethod == null
                                        ? ReflectionCache.resolve(6 - TextUtils.lastIndexOf("", '0'),
                                        (char) (ExpandableListView.getPackedPositionType(0L) + 40176),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 6, -1118409387, false, "O",
                                        new Class[]{String.class}) : cachedMethod)).invoke(target, args);
                                break resolved;
                            } catch (Throwable caught) {
                                error = caught;
                            }
                        }
                    }
                    // Method.invoke wraps an exception thrown by the target method in
                    // InvocationTargetException, so its cause is rethrown when present. Other
                    // failures are rethrown as they are.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The masks are repacked into ImageLoader_LXRSKEw's slot layout. $dirty1 << 9 &
                // 0x1c00 moves imageSizeType's bits 1-3 to bits 10-12. From $dirty, >> 18 & 0xe
                // carries contentScale, >> 21 & 0x380 carries imageVisible, and >> 6 & 0x70000
                // carries clipToCircle. The painter argument is read from the remembered state,
                // not taken from placeholder2.
                ImageLoaderKt.ImageLoader_LXRSKEw(SizeKt.size(modifier2, imageSize), false, imageSource, imageSizeType2, null, null, null, 0.0F, null,
                        0.0F, contentScale2, BankImage_6qCrX9Q$lambda$1(logoDNImagePainter$delegate), imageVisible, false, 0.0F, clipToCircle, null, $composer2,
                        $dirty1 << 9 & 0x1c00 | 0x30000,
                        0 << 3 | $dirty >> 18 & 0xe | $dirty >> 21 & 0x380 | $dirty >> 6 & 0x70000, 91090);
            } else {
                // Skipped path: the restart lambda receives the incoming arguments unchanged.
                $composer2.skipToGroupEnd();
                modifier2 = modifier;
                cardNumber2 = cardNumber;
                contentScale2 = contentScale;
                placeholder2 = placeholder;
                imageSizeType2 = imageSizeType;
            }
            // A non-null scope means this call can be recomposed. The lambda captures the values
            // after defaults were applied, plus the original masks.
            ScopeUpdateScope scope = $composer2.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new BankImageKt$$ExternalSyntheticLambda1(modifier2, cardNumber2, bankCode2, localAccountNumber2, circleLogo, imageSize, contentScale2, clipToCircle, placeholder2, imageVisible,
                        imageSizeType2, $changed, $changed1, $default));
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, propagates unchanged. sneakyThrow never
            // returns, so this throw itself is never reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the state through State.getValue, so the composition that reads it is invalidated when
     * a different painter is written.
     */
    private static final Painter BankImage_6qCrX9Q$lambda$1(MutableState<Painter> state) {
        return (Painter) ((State) state).getValue();
    }

    /**
     * Writes the painter; under structural equality, an equal painter does not count as a change.
     */
    private static final void BankImage_6qCrX9Q$lambda$2(MutableState<Painter> mutableState, Painter painter) {
        mutableState.setValue(painter);
    }

    /**
     * Restart entry used by BankImageKt$$ExternalSyntheticLambda1. It sets bit 0 to force a run,
     * then turns each slot marked changed (4) into unchanged (2) while keeping 2 and 6. For
     * example, a slot of 4 has highBits 4, so highBits >> 1 gives 2 and lowBits << 1 & highBits
     * gives 0, leaving 2.
     */
    static final Unit BankImage_6qCrX9Q$lambda$3(Modifier modifier, String cardNumber, String bankCode, String localAccountNumber, boolean circleLogo, float imageSize,
            ContentScale contentScale, boolean clipToCircle, Painter placeholder, boolean imageVisible, String imageSizeType, int $changed, int $changed1, int $default, Composer $composer,
            int $force) {
        int changed = $changed | 1;
        int lowBits = changed & 0x12492492;
        int highBits = changed & 0x24924924;
        int lowBits1 = $changed1 & 0x12492492;
        int highBits1 = $changed1 & 0x24924924;
        BankImage_6qCrX9Q(modifier, cardNumber, bankCode, localAccountNumber, circleLogo, imageSize, contentScale, clipToCircle, placeholder, imageVisible, imageSizeType, $composer,
                changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1, $default);
        return Unit.INSTANCE;
    }

    /**
     * The cast to T is unchecked after erasure, so the original Throwable is thrown as is. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
