/*
 * Draws a right-aligned row made of one styled line of text and a 28 dp logo image, both centered
 * vertically. The text joins two string resources with a space between them. The first string is
 * bold and uses the title-large font size, while the rest uses the label-small style and the
 * primary text color. The function works as a restartable composable. It merges the caller's
 * change flags for the modifier into `dirty`, skips the body when nothing changed, and registers a
 * lambda that calls itself again with the same modifier and defaults.
 */
package com.evridor.core.presentation.components.digitalbanklogo;

import com.evridor.wepod.R;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.AppResources;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DigitalAccountHeaderKt {
    public static final void DigitalAccountHeader(Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier currentModifier;
        Composer restartComposer = composer.startRestartGroup(2119629800);
        // Bit 0 of `defaults` means the caller left out the modifier. Its two-bit field is then
        // set to 6, and `Modifier.Companion` is put in its place once the body runs.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // The caller gave no change information for the modifier, so the composer compares it
            // with the last value: 4 means changed and 2 means unchanged.
            dirty = changed | (restartComposer.changed(currentModifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // The body may be skipped only when the modifier field reads exactly 2 and the force bit 0
        // is clear. For example, `dirty` = 4 gives 4 & 3 = 0, which is not 2, so the row is
        // recomposed.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), centerVertically, restartComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, currentModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The row's layout node is created on first insertion and reused on later
            // recompositions, so the measure policy, locals and modifier are set on whichever node
            // is current.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the remembered copy, which avoids setting it again on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Only the end padding is given (8 dp). The mask 11 is binary 1011, which marks the
            // start, top and bottom padding as defaulted.
            Modifier textModifier = PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, Dp.constructor_impl(8.0f), 0.0f, 11);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            TextStyle labelSmall = materialTheme.getTypography(restartComposer, MaterialTheme.$stable).getLabelSmall();
            long primaryText = ThemedColorKt.getPrimaryText(materialTheme.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0);
            int right_e0LSkKk = TextAlign.Companion.getRight_e0LSkKk();
            restartComposer.startReplaceGroup(-1960391470);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            TextStyle titleLarge = materialTheme.getTypography(restartComposer, MaterialTheme.$stable).getTitleLarge();
            long fontSize_XSAIIZE = titleLarge.getFontSize_XSAIIZE();
            FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
            // The mask 65529 is 0xFFF9. It leaves bits 1 and 2 clear, so only the font size (taken
            // from titleLarge) and the bold weight are supplied, and every other span attribute
            // keeps its default.
            builder.pushStyle(new SpanStyle(0L, fontSize_XSAIIZE, fontWeightCompanion.getBold(), null, null, null, null,
                    0L, null, null, null, 0L, null, null, null, null, 65529, null));
            builder.append(StringResources_androidKt.stringResource(R.string.wePod, restartComposer, 0));
            // The style is popped before the space and the second string are appended, so the
            // bold, large span covers only the first string and the rest takes the text's
            // labelSmall style.
            builder.pop();
            builder.append(" ");
            builder.append(StringResources_androidKt.stringResource(R.string.about_us_pasargad_bank,
                    restartComposer, 0));
            AnnotatedString annotatedString = builder.toAnnotatedString();
            restartComposer.endReplaceGroup();
            TextKt.Text_Z58ophY(annotatedString, textModifier, primaryText, null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(right_e0LSkKk), 0L, 0, false, 0, 0, null, null, labelSmall, restartComposer, 48,
                    0, 261112);
            // The image is passed a null content description and fixed at 28 dp square. Because of
            // the End arrangement, it sits after the text at the row's end.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.logo_rounded, restartComposer, 0),
                    null, SizeKt.size(Modifier.Companion, Dp.constructor_impl(28.0f)), null, null, 0.0f, null,
                    restartComposer, Painter.$stable | 432, 120);
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        Modifier finalModifier = currentModifier;
        // `endRestartGroup` returns null when there is no scope to restart, and in that case no
        // restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (nextComposer, force) -> {
                // Re-run with the changed flags forced and their stability bits carried over
                int forcedChanged = changed | 1;
                // For example, with `changed` = 0 the forced value is 1, both masks extract 0, and
                // the restart call passes 1: only the force bit is set.
                int lowBits = 0x12492492 & forcedChanged;
                int highBits = 0x24924924 & forcedChanged;
                DigitalAccountHeader(finalModifier, (Composer) nextComposer,
                        forcedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
