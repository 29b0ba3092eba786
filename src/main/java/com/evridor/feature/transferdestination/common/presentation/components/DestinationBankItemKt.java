/*
 * Draws one clickable row of the destination bank list: a small gray arrow, the title filling the
 * free width, and a 46 dp circular image loaded from imageUrl with a placeholder that depends on
 * isDark. DestinationBankItem folds which parameters changed into a dirty bitmask and skips its
 * body when nothing changed. On exit it registers DestinationBankItemKt$$ExternalSyntheticLambda3,
 * so a later recomposition re-enters through DestinationBankItem$lambda$2 with the same arguments.
 * The click wrapper is remembered in the composition and rebuilt only when onClick changes.
 */
package com.evridor.feature.transferdestination.common.presentation.components;

import com.evridor.wepod.R;
import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.components.image.CircleImageKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import app.fetch.AppReportResourceIds;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class DestinationBankItemKt {
    /**
     * Each parameter owns three bits of i and dirty above bit 0, which forces execution: isDark
     * uses bits 1–3, modifier 4–6, title 7–9, imageUrl 10–12 and onClick 13–15.
     */
    public static final void DestinationBankItem(final boolean isDark, final Modifier modifier, final String title, final String imageUrl, final Function0<Unit> onClick, Composer composer, final int i) {
        int dirty;
        Modifier backgroundModifier;
        Composer composer2;
        Intrinsics.checkNotNullParameter(modifier, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(imageUrl, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        Composer startedComposer = composer.startRestartGroup(-914282474);
        // When the caller left a slot unknown, the composer is asked. A change sets the slot's
        // upper bit (4 for isDark) and no change sets its lower bit (2). With i = 0 and nothing
        // changed, dirty ends as 2+16+128+1024+8192 = 9362.
        if ((i & 6) == 0) {
            dirty = (startedComposer.changed(isDark) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= startedComposer.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= startedComposer.changed(title) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= startedComposer.changed(imageUrl) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            // onClick is compared by reference, so a new lambda instance counts as a change.
            dirty |= startedComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        // The mask 9363 keeps bit 0 and the low bit of every slot. The body is skipped only when
        // the result is exactly 9362, meaning every parameter reported no change and no force was
        // requested.
        if (startedComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            backgroundModifier = BackgroundKt.background(ClipKt.clip(modifier, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8))), ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable), startedComposer, 0));
            Modifier contentDesc = ContentDescModifierKt.contentDesc(backgroundModifier, "destination_bank_list_item", true);
            // 57344 isolates onClick's slot. Only the exact changed pattern 16384 triggers a
            // rebuild; any other pattern keeps the remembered lambda.
            boolean onClickChanged = (57344 & dirty) == 16384;
            Object onClickLambda = startedComposer.rememberedValue();
            // The wrapper is created when the slot is still empty on first composition, or when
            // onClick changed. It is then stored, so clickable receives the same instance across
            // recompositions.
            if (onClickChanged || onClickLambda == Composer.Companion.getEmpty()) {
                onClickLambda = (Function0<Unit>) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                startedComposer.updateRememberedValue(onClickLambda);
            }
            // Padding is applied after clickable, so the 16 dp inset lies inside the click area
            // and the whole rounded row responds to taps.
            Modifier rowModifier = PaddingKt.padding(ClickableKt.clickable(contentDesc, false, (Function0) onClickLambda, 7), Dp.constructor_impl(16));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, startedComposer, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(startedComposer, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A layout node is created only while inserting. On recomposition the existing node is
            // reused and only its properties are updated below.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(startedComposer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting or when it differs from the
            // remembered value, which skips a redundant node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materialize, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScopeInstance = (RowScope) RowScopeInstance.INSTANCE;
            // The arrow is 12 by 15 dp with 8 dp end padding, clipped to 4 dp corners and tinted
            // with the theme's divider2 colour. It has no content description.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_gray, startedComposer, 0), (String) null, ClipKt.clip(SizeKt.size(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(0), Dp.constructor_impl(0), Dp.constructor_impl(8), Dp.constructor_impl(0), 11), Dp.constructor_impl(12), Dp.constructor_impl(15)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(4))), ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable), startedComposer, 0), startedComposer, 0 | 48, 0);
            // A weight of 1 with fill makes the title take all width left by the arrow and the
            // image. (dirty >> 6) & 14 moves title's bits 7–9 into Text's first slot, bits 1–3.
            TextKt.Text_Nvy7gAk(title, rowScopeInstance.weight(Modifier.Companion, 1.0f, true), ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable), startedComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable).getTitleLarge(), startedComposer, (dirty >> 6) & 14, 0, 131064);
            Modifier imageModifier = PaddingKt.padding(SizeKt.size(Modifier.Companion, Dp.constructor_impl(46)), Dp.constructor_impl(8), 0.0f, 0.0f, 0.0f, 14);
            long backgroundDefault = ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable), startedComposer, 0);
            int bankIcon;
            // Each branch opens a replace group with its own key, so toggling isDark swaps the
            // placeholder's group instead of reusing the other branch's slots.
            if (isDark) {
                startedComposer.startReplaceGroup(-688804953);
                bankIcon = R.drawable.ic_bank_inquiry_dark;
            } else {
                startedComposer.startReplaceGroup(-688803070);
                bankIcon = R.drawable.ic_bank_inquiry;
            }
            Painter painterResource = PainterResources_androidKt.painterResource(bankIcon, startedComposer, 0);
            startedComposer.endReplaceGroup();
            composer2 = startedComposer;
            // (dirty >> 6) & 112 moves imageUrl's bits 10–12 into the loader's second slot, bits
            // 4–6, which is imageUrl's position there.
            CircleImageKt.CircleImageLoaderWithStroke_wsOExRE(imageModifier, imageUrl, backgroundDefault, painterResource, true, PaddingKt.PaddingValues(Dp.constructor_impl(0)), null, 0.0f, 0.0f, 0L, null, composer2, ((dirty >> 6) & 112) | 221190 | (0 << 9), 0, 1984);
            composer2.endNode();
        } else {
            composer2 = startedComposer;
            composer2.skipToGroupEnd();
        }
        // A null scope means no restart is needed. Otherwise the stored lambda re-runs this
        // function with the same arguments and the original i.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DestinationBankItemKt$$ExternalSyntheticLambda3(isDark, modifier, title, imageUrl, onClick, i));
        }
    }

    /**
     * Re-entry point for recomposition: the flags Compose passes as i2 are not used, and the
     * captured i is used instead.
     */
    static final Unit DestinationBankItem$lambda$2(boolean isDark, Modifier modifier, String title, String imageUrl, Function0 onClick, int i, Composer composer, int i2) {
        // Forces the restarted call and normalizes each parameter's change bits
        int forced = i | 1;
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        // Take isDark captured as changed, with slot value 4. highBits is 4 and lowBits is 0, so
        // the slot becomes 4 >> 1 = 2, the unchanged pattern, while bit 0 stays set. A slot
        // holding 6 stays 6.
        DestinationBankItem(isDark, modifier, title, imageUrl, onClick, composer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
