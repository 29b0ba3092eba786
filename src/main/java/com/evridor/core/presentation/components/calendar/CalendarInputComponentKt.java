/*
 * Draws a labelled date input: a title from string resource `i`, then a full-width 48dp box with a
 * thin rounded border and light background holding an icon from drawable resource `i2` and a
 * DatePickerText. `str`, `function2`, `modifier3` and `str4` are handed on to DatePickerText. The
 * caller gives two flag words. In `i3`, bit 0 forces recomposition and each parameter has a 3-bit
 * slot saying whether it changed. In `i4`, set bits mark parameters left out, which take defaults.
 * The composable skips its body when nothing changed. It always ends by registering a restart
 * lambda that repeats the call.
 */
package com.evridor.core.presentation.components.calendar;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.components.text.DatePickerTextKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class CalendarInputComponentKt {
    public static final void CalendarInputComponent(int i, Modifier modifier, Modifier modifier2,
                                                    Modifier modifier3, int i2, String str, String str2,
                                                    Function2<? super String, ? super String, Unit> function2,
                                                    Composer composer, int i3, int i4) {
        int i5;
        Modifier modifier4;
        Modifier modifier5;
        Modifier modifier7;
        String str4;
        int i6 = i3;
        // Opens a restartable group. It must be closed by the endRestartGroup call after the
        // if/else, on both the run and the skip path.
        Composer startRestartGroup = composer.startRestartGroup(-141933391);

        // Slot 0 (mask 6) belongs to `i`. If the caller left it at zero, the composer is asked: 4
        // means changed, 2 means same. Each later slot is the same idea shifted 3 bits further.
        if ((i6 & 6) == 0) {
            i5 = i6 | (startRestartGroup.changed(i) ? 4 : 2);
        } else {
            i5 = i6;
        }
        // When `modifier` is omitted, its slot gets both bits (48). It then counts as static and
        // is never compared, because the default Modifier.Companion is used.
        if ((i4 & 2) != 0) {
            i5 |= 48;
        } else if ((i6 & 48) == 0) {
            i5 |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((i4 & 4) != 0) {
            i5 |= 384;
        } else if ((i6 & 384) == 0) {
            i5 |= startRestartGroup.changed(modifier2) ? 256 : 128;
        }
        if ((i4 & 8) != 0) {
            i5 |= 3072;
        } else if ((i6 & 3072) == 0) {
            i5 |= startRestartGroup.changed(modifier3) ? 2048 : 1024;
        }
        // `i2` and `str` have no default bits in `i4`, so they are compared whenever the caller
        // did not already fill their slots.
        if ((i6 & 24576) == 0) {
            i5 |= startRestartGroup.changed(i2) ? 16384 : 8192;
        }
        if ((196608 & i6) == 0) {
            i5 |= startRestartGroup.changed(str) ? 131072 : 65536;
        }
        if ((i4 & 64) != 0) {
            i5 |= 1572864;
        } else if ((1572864 & i6) == 0) {
            i5 |= startRestartGroup.changed(str2) ? 1048576 : 524288;
        }
        // changedInstance compares the lambda by identity rather than equality.
        if ((12582912 & i6) == 0) {
            i5 |= startRestartGroup.changedInstance(function2) ? 8388608 : 4194304;
        }
        int i7 = i5;
        // 4793490 is the "same" bit of all eight slots (2, 16, 128, … 4194304), and the extra 1 is
        // the force bit. The body is skipped only if every slot reports same or static and no
        // recompose is forced. A single changed slot, such as 4 in slot 0, makes the test true.
        if (startRestartGroup.shouldExecute((4793491 & i7) != 4793490, i7 & 1)) {
            if ((i4 & 2) != 0) {
                modifier4 = Modifier.Companion;
            } else {
                modifier4 = modifier;
            }
            if ((i4 & 4) != 0) {
                modifier5 = Modifier.Companion;
            } else {
                modifier5 = modifier2;
            }
            modifier7 = (i4 & 8) != 0 ? Modifier.Companion : modifier3;
            // Default used when `str2` is omitted. The value ends up as DatePickerText's last
            // argument.
            str4 = (i4 & 64) != 0 ? "date_input" : str2;
            // `i7 & 14` passes `i`'s change slot to stringResource, and `i7 & 112` passes
            // `modifier`'s slot as Text's second-parameter flags.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(i, startRestartGroup, i7 & 14), modifier4, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getTitleSmall(), startRestartGroup, i7 & 112, 0, 131064);
            Alignment.Companion companion = Alignment.Companion;
            // Emits the outer Box layout node directly with a top-start, non-propagating measure
            // policy. It is laid out by `modifier2`.
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion.getTopStart(), false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier5);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // The node is created on first composition and reused afterwards. It must be balanced
            // by an endNode call below.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor2 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(constructor2, maybeCachedBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.set_impl(constructor2, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value, which avoids a redundant apply on every recomposition.
            if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                constructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                constructor2.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(constructor2, materializeModifier, companion2.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Inner field: 48dp high, full width, with a 0.5dp divider-coloured border on an 8dp
            // rounded shape.
            Modifier withHeight = SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(48.0f));
            float borderWidth = Dp.constructor_impl(0.5f);
            RoundedCornerShape dpCornerShape = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl((float) 8));
            Modifier clip = BorderKt.border(withHeight, borderWidth, ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), (Shape) dpCornerShape);
            // Clipping to the same 8dp shape before applying the background keeps the fill inside
            // the rounded corners. If background came first, the square corners would show.
            Modifier clip2 = ClipKt.clip(clip, RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl((float) 8)));
            ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable);
            Modifier backgroundLight = BackgroundKt.background(clip2, ThemedColorKt.getBackgroundLight(colorScheme, startRestartGroup, 0));
            Alignment.Companion companion3 = Alignment.Companion;
            // Second Box node, built the same way as the outer one. Its modifier is the bordered,
            // clipped and filled chain.
            MeasurePolicy maybeCachedBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(companion3.getTopStart(), false);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, backgroundLight);
            ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor3 = companion4.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor4 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(constructor4, maybeCachedBoxMeasurePolicy2, companion4.getSetMeasurePolicy());
            Updater.set_impl(constructor4, currentCompositionLocalMap2, companion4.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion4.getSetCompositeKeyHash();
            if (constructor4.getInserting() || !Intrinsics.areEqual(constructor4.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                constructor4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                constructor4.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(constructor4, materializeModifier2, companion4.getSetModifier());
            BoxScope boxScope2 = BoxScopeInstance.INSTANCE;
            Alignment centerStart = companion3.getCenterStart();
            // Icon modifier: vertically centred at the start of the box, 16dp start padding, and a
            // fixed 22dp square.
            Modifier align = SizeKt.size(PaddingKt.padding(boxScope2.align(AlphaKt.alpha(Modifier.Companion, 1.0f), centerStart), Dp.constructor_impl(16.0f), 0.0f, 0.0f, Dp.constructor_impl(0.0f), 6), Dp.constructor_impl(22.0f));
            // `(i7 >> 12) & 14` moves `i2`'s slot (bits 13–14) down to slot 0 for painterResource.
            // 48 marks the null content description as static.
            ImageKt.Image(PainterResources_androidKt.painterResource(i2, startRestartGroup, (i7 >> 12) & 14), (String) null, align, (Alignment) null, (ContentScale) null, 0.0f, (ColorFilter) null, startRestartGroup, 0 | 48, 120);
            // The flag words move each forwarded argument's slot into its position in
            // DatePickerText. `modifier7` goes from bits 10–11 via `>> 9` to slot 0. `str` goes
            // from slot 5 via `<< 6` to bits 22–24, its parameter index 7. `function2` goes via
            // `>> 3` into the second word at index 16. `str4` goes via `<< 9` to index 19.
            DatePickerTextKt.DatePickerText_tGJAfxE(modifier7, true, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), 0, null, false, str, true, null, null, null, null, false, null, null, function2, false, null, str4, startRestartGroup, (i7 >> 9) & 14 | 0x6000030 | 0x1c00000 & (i7 << 6), (i7 >> 3) & 0x380000 | (i7 << 9) & 0x70000000, 458356);
            // Two endNode calls close the inner box and then the outer box, matching the two
            // startReusableNode calls.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
        } else {
            // On skip, the restart lambda captures the caller's original arguments rather than
            // resolved defaults.
            startRestartGroup.skipToGroupEnd();
            str4 = str2;
            modifier5 = modifier2;
            modifier7 = modifier3;
            modifier4 = modifier;
        }

        // Null when no restart scope was recorded. In that case nothing is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Passes the original `i3` and `i4`. Since `i4` still marks omitted parameters,
            // defaults are resolved again on the restarted call.
            endRestartGroup.updateScope((v10, v11) -> CalendarInputComponent$lambda$1(i, modifier4, modifier5, modifier7, i2, str, str4, function2, i6, i4, (Composer) v10, ((Integer) v11).intValue()));
        }
    }

    static final Unit CalendarInputComponent$lambda$1(int i, Modifier modifier, Modifier modifier2,
                                                      Modifier modifier3, int i2, String str, String str2,
                                                      Function2 function2, int i3,
                                                      int i4, Composer composer, int i5) {
        // Re-derives the changed flags for the recomposition call.
        int i6 = i3 | 1;
        // Forcing bit 0 makes the restarted call recompose. `i7` holds each slot's "same" bit and
        // `i8` its "different" bit.
        int i7 = 0x12492492 & i6;
        int i8 = 0x24924924 & i6;
        // Each "different" slot becomes "same", while static slots stay static, and bit 0 and the
        // stability bits are kept by the 0xc9249249 mask. For example, slot 0 = 4 gives `i8 >> 1 =
        // 2`, so the result is 2. Slot 0 = 6 gives `2 | 2` plus `(4 & 4)`, so the result stays 6.
        CalendarInputComponent(i, modifier, modifier2, modifier3, i2, str, str2, function2, composer, i6 & 0xc9249249 | (i8 >> 1 | i7) | i7 << 1 & i8, i4);
        return Unit.INSTANCE;
    }
}
