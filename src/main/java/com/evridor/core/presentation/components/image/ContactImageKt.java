/*
 * Draws a contact avatar in Jetpack Compose. With a non-empty image URL it hands a clipped,
 * tagged, clickable modifier to ImageLoader. Otherwise it fills a centred box with a colour picked
 * from the name's first character and draws that character in white. ContactImage first records a
 * change flag per argument and skips its body when nothing has changed, then fills in the
 * arguments marked in the default mask. At the end it registers a
 * ContactImageKt$ContactImageLambda, so a recomposition re-enters through invokeContactImage with
 * the same arguments.
 */
package com.evridor.core.presentation.components.image;

import com.evridor.wepod.presentation.components.image.ImageShape;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import app.fetch.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.common.util.PodSpaceUtil;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;

import java.lang.reflect.Method;
import java.util.ArrayList;

import androidx.compose.runtime.Applier;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.ClickableKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import com.evridor.wepod.R;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.text.StringsKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ContactImageKt {
    private static final int getColor(String str) {
        ArrayList colors = CollectionsKt.arrayListOf(new Integer[]{-1739917, -1023342, -4560696, -6982195, -8812853, -10177034, -11549705, -11677471, -11684180, -8271996, -5319295, -30107, -2825897, -10929, -18611, -6190977, -7297874});
        // Picks one of the 17 colours by hash. For "A" the hash is 65 and 65 % 17 = 14, which
        // selects -18611. The same initial always gives the same colour.
        Object color = colors.get(Math.abs(str.hashCode()) % colors.size());
        return ((Number) color).intValue();
    }

    public static final void ContactImage(Modifier modifier, boolean z, Painter painter, String str, String str2, ImageShape imageShape, TextStyle textStyle, Function1<? super String, Unit> function1, Composer composer, int i, int i2) {
        // Opens the restart group whose scope is closed at the end of the method. Every path,
        // skipped or not, must reach endRestartGroup.
        Composer startRestartGroup = composer.startRestartGroup(-2093785060);
        // Changed flags for this call; the incoming flags are kept for the restart lambda
        int dirty = i;
        int i3 = i2 & 1;
        if (i3 != 0) {
            // Each argument owns a three-bit slot in the flags. An argument filled from defaults
            // is marked with both of its change bits, so it is never compared.
            dirty |= 6;
        } else if ((i & 6) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 4 : 2;
        }
        int i4 = i2 & 2;
        if ((i & 48) == 0) {
            dirty |= i4 == 0 && startRestartGroup.changed(z) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if ((i & 384) == 0) {
            // When bit 512 of the incoming flags is set, the painter is compared by identity
            // rather than with equals.
            dirty |= i5 == 0 && ((i & 512) == 0 ? startRestartGroup.changed(painter) : startRestartGroup.changedInstance(painter)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= startRestartGroup.changed(str) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= startRestartGroup.changed(str2) ? 16384 : 8192;
        }
        int i6 = i2 & 32;
        if (i6 != 0) {
            dirty |= 196608;
        } else if ((i & 196608) == 0) {
            // The shape is compared by its ordinal, -1 standing for null
            int ordinal;
            if (imageShape == null) {
                ordinal = -1;
            } else {
                try {
                    Method method = Enum.class.getMethod("ordinal", new Class[0]);
                    ordinal = (Integer) method.invoke(imageShape, new Object[0]);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(th);
                }
            }
            // Two shapes with the same ordinal count as unchanged, as do two null shapes.
            dirty |= startRestartGroup.changed(ordinal) ? 131072 : 65536;
        }
        int i7 = i2 & 64;
        if ((i & 1572864) == 0) {
            dirty |= i7 == 0 && startRestartGroup.changed(textStyle) ? 1048576 : 524288;
        }
        int i8 = i2 & 128;
        if (i8 != 0) {
            dirty |= 12582912;
        } else if ((i & 12582912) == 0) {
            dirty |= startRestartGroup.changedInstance(function1) ? 8388608 : 4194304;
        }
        // Skipping needs every slot to report "unchanged" and bit 0, the force bit, to be clear. A
        // single changed argument or a forced call runs the body.
        if (!startRestartGroup.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // Defaults are computed on a normal call or when stored defaults are invalid. A
            // restarted call with bit 0 set keeps the values the restart lambda captured, and
            // those already include the defaults.
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if (i3 != 0) {
                    modifier = Modifier.Companion;
                }
                if (i4 != 0) {
                    z = ComposeUtilKt.isAppDarkTheme(startRestartGroup, 0);
                    // The dark-theme value now comes from the theme and not from the caller, so
                    // its slot is cleared. The cleared slot no longer claims a comparison result.
                    dirty &= -113;
                }
                if (i5 != 0) {
                    // The fallback painter follows the dark-theme value resolved just above, so
                    // that value must be settled first.
                    painter = PainterResources_androidKt.painterResource(z ? R.drawable.default_contact_dark : R.drawable.default_contact, startRestartGroup, 0);
                    dirty &= -897;
                }
                if (i6 != 0) {
                    imageShape = ImageShape.CIRCLE;
                }
                if (i7 != 0) {
                    textStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getHeadlineSmall();
                    dirty &= -3670017;
                }
                if (i8 != 0) {
                    // The no-op click handler is remembered, so recompositions see the same
                    // instance and changedInstance reports no change.
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    Object obj = rememberedValue;
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        Object obj2 = new Function1() {
                            @Override
                            public final Object invoke(Object obj3) {
                                return Unit.INSTANCE;
                            }
                        };
                        startRestartGroup.updateRememberedValue(obj2);
                        obj = obj2;
                    }
                    function1 = (Function1) obj;
                }
            } else {
                // Skips the stored defaults group. The slots of computed defaults are still
                // cleared, keeping the flag layout the same as in the other branch.
                startRestartGroup.skipToGroupEnd();
                if (i4 != 0) {
                    dirty &= -113;
                }
                if (i5 != 0) {
                    dirty &= -897;
                }
                if (i7 != 0) {
                    dirty &= -3670017;
                }
            }
            startRestartGroup.endDefaults();
            // Only the first character of the name is kept. A null or empty name falls back to
            // "?".
            String substring = str2 != null && str2.length() != 0 ? str2.substring(0, 1) : "?";
            if (str != null && str.length() != 0) {
                startRestartGroup.startReplaceGroup(-139557381);
                // A CIRCLE shape gets 50 dp corners; any other shape gets square corners. The
                // modifier is tagged "contact_image_button" before the click handler is added.
                Modifier contentDesc = ContentDescModifierKt.contentDesc(ClipKt.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape(imageShape == ImageShape.CIRCLE ? Dp.constructor_impl(50.0f) : Dp.constructor_impl(0.0f))), "contact_image_button", true);
                // The click lambda is rebuilt only when onClick (bits 22-24) or imageUrl (bits
                // 10-12) reported a change, or when nothing is remembered yet. Otherwise the
                // stored lambda, which closes over the old values, is reused.
                boolean z4 = ((dirty & 29360128) == 8388608) | ((dirty & 7168) == 2048);
                Object rememberedValue2 = startRestartGroup.rememberedValue();
                if (z4 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    Function1<? super String, Unit> onClick = function1;
                    rememberedValue2 = (Function0<Unit>) () -> {
                        onClick.invoke(str);
                        return Unit.INSTANCE;
                    };
                    startRestartGroup.updateRememberedValue(rememberedValue2);
                }
                Modifier clickable = ClickableKt.clickable(contentDesc, str.length() > 0, (Function0) rememberedValue2, 6);
                ContentScale crop = ContentScale.Companion.getCrop();
                String str3 = PodSpaceUtil.PodSpaceImageSize.SMALL.get();
                int i9 = Painter.$stable;
                // The flag words are repacked into ImageLoader's slots. (dirty >> 3) & 896 moves
                // imageUrl from bits 10-12 to bits 7-9 and (dirty << 3) & 3670016 moves imageShape
                // from bits 16-18 to bits 19-21. In the second word, (dirty >> 3) & 112 moves the
                // painter from bits 7-9 to bits 4-6.
                ImageLoaderKt.ImageLoader_LXRSKEw(clickable, false, str, str3, null, null, imageShape, 0.0f, null, 0.0f, crop, painter, false, true, 0.0f, false, null, startRestartGroup, ((dirty >> 3) & 896) | 196608 | ((dirty << 3) & 3670016), (i9 << 3) | 3078 | ((dirty >> 3) & 112), 119698);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-140124774);
                Modifier clip = ClipKt.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape(imageShape == ImageShape.CIRCLE ? Dp.constructor_impl(50.0f) : Dp.constructor_impl(0.0f)));
                // The background colour comes from the single initial, so any two names that share
                // it get the same colour.
                Modifier background = BackgroundKt.background(clip, ColorKt.Color(getColor(substring != null ? substring : "")));
                // The box content is centred. The lines that follow create or reuse one layout
                // node and set its measure policy, composition locals, key hash and modifier.
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, background);
                ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = companion3.getConstructor();
                // Node creation needs a known applier; otherwise invalidApplier reports the error.
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer nodeComposer = Updater.constructor_impl(startRestartGroup);
                Updater.set_impl(nodeComposer, boxMeasurePolicy, companion3.getSetMeasurePolicy());
                Updater.set_impl(nodeComposer, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
                // The key hash is written only when the node is new or the remembered hash
                // differs, so an unchanged node is not updated again.
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(nodeComposer, materializeModifier, companion3.getSetModifier());
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                Modifier.Companion companion4 = Modifier.Companion;
                // A null or empty initial is drawn as "?". Longer text is cut to its first two
                // characters.
                String str4 = substring != null && substring.length() != 0 ? substring.length() > 2 ? StringsKt.substring(substring, new IntRange(0, 1)) : substring : "?";
                long white = Color.Companion.getWhite_0d7_KjU();
                // The textStyle change bits move from bits 19-21 to the slot Text expects at bits
                // 22-24.
                TextKt.Text_Nvy7gAk(str4, companion4, white, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 432, (dirty << 3) & 29360128, 131064);
                // Closes the node opened by startReusableNode. It must come before endReplaceGroup
                // so the groups stay nested.
                startRestartGroup.endNode();
                startRestartGroup.endReplaceGroup();
            }
        }
        // Is null when nothing read in this scope can trigger a restart; then no lambda is stored.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContactImageKt$ContactImageLambda(modifier, z, painter, str, str2, imageShape, textStyle, function1, i, i2));
        }
    }

    /**
     * Re-entry point used by the restart lambda; it always returns Unit.
     */
    static final Unit invokeContactImage(Modifier modifier, boolean z, Painter painter, String str, String str2, ImageShape imageShape, TextStyle textStyle, Function1 function1, int i, int i2, Composer composer, int i3) {
        // Marks the call as forced and recomputes the changed flags for the restarted group
        int i4 = i | 1;
        int i5 = 0x12492492 & i4;
        int i6 = 0x24924924 & i4;
        ContactImage(modifier, z, painter, str, str2, imageShape, textStyle, function1, composer, (i4 & 0xc9249249) | ((i6 >> 1) | i5) | ((i5 << 1) & i6), i2);
        return Unit.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
