/*
 * Renders one lazy-list item as a full-width column of title/value rows built from strings of the
 * form "title: value". The item first creates or reuses a layout node and wires its measure
 * policy, composition locals, key hash and modifier. Then, for each string, it draws a 1dp divider
 * and, when the string splits into exactly two parts, a dashed title/value line. A null list gives
 * an empty column; both cases close through the same group end and node end.
 */
package app.fetch;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.fetch.Updater;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.fetch.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.components.text.TitleAndValueDashedLineKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.List;

public final class DetailRowsContent implements Function3<LazyItemScope, Composer, Integer, Unit> {
    /**
     * Strings to show; may be null, in which case no rows are drawn.
     */
    private List<String> rows;

    @Override
    public final Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        LazyItemScope lazyItemScope2 = lazyItemScope;
        Composer composer2 = composer;
        // Fails at once with the standard Kotlin null-check exception if the scope is null.
        Intrinsics.checkNotNullParameter(lazyItemScope2, "");
        Modifier columnModifier = SizeKt.fillMaxWidth(Modifier.Companion);
        Arrangement arrangement = Arrangement.INSTANCE;
        // The column stacks children from the top, aligned to the start edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer2, columnModifier);
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        // Node creation below needs an Applier; otherwise the composition is reported as invalid.
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        // On first composition a new node is built with the UI node constructor; on recomposition
        // the existing node at this position is reused.
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        Composer updater = Updater.constructor_impl(composer2);
        Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written to the node only on insert or when it differs from the
        // remembered one, so unchanged recompositions skip the write.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
        ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
        // The null and non-null branches open replace groups with different keys, so the slot
        // table stays consistent when the list switches between null and present. The
        // endReplaceGroup after the loop closes whichever group was opened.
        if (this.rows == null) {
            composer2.startReplaceGroup(-1007921948);
        } else {
            composer2.startReplaceGroup(-1007921947);
            for (String str : this.rows) {
                // Splits on the first ": " only. For example, "Model: X" gives ["Model", "X"],
                // while "A: B: C" gives ["A", "B: C"] and a row without ": " gives one part.
                List parts = StringsKt.split((CharSequence) str, new String[]{": "}, false, 2);
                // Every row, even one that does not split into two parts, gets a full-width 1dp
                // divider in the theme's divider color above it.
                SpacerKt.Spacer(BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(1.0f)), ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0)), composer2, 0);
                // Only an exact two-part split draws a line, so a row like "Model" alone leaves
                // just the divider. The empty group on the else side keeps the group structure
                // matched across both branches.
                if (parts.size() == 2) {
                    composer2.startReplaceGroup(609046213);
                    // The line is full width with 16dp horizontal padding and a fixed 56dp height.
                    // parts[0] is the title and parts[1] the value, shown in secondary and primary
                    // text colors with the titleMedium style on a transparent background.
                    TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(SizeKt.height(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(16.0f), 0.0f, 2), Dp.constructor_impl(56.0f)), null, null, null, null, (String) parts.get(0), (String) parts.get(1), null, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getTitleMedium(), ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), Color.Companion.getTransparent_0d7_KjU(), 0, false, false, null, null, composer2, 6, 48, 127134);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(609525163);
                    composer2.endReplaceGroup();
                }
            }
        }
        composer2.endReplaceGroup();
        // Closes the column node opened by startReusableNode; it comes after the group end so the
        // nesting unwinds in order.
        composer2.endNode();
        return Unit.INSTANCE;
    }

    public DetailRowsContent(List<String> list) {
        this.rows = list;
    }
}
