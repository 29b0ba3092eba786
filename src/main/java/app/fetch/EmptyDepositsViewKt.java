/*
 * Draws the empty state of the deposits list: a vertically centered column with an icon above a
 * message, both tinted with the theme's secondary text color. The single modifier parameter is
 * optional, and bit 0 of the defaults word i2 replaces it with the plain Modifier. The column node
 * is emitted by hand: a measure policy is built, the node is created or reused, its properties are
 * written, the two children are composed inside it and the node is closed. EmptyDepositsViewLambda
 * is registered so the view can be restarted with the same arguments.
 */
package app.fetch;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyDepositsViewKt {
    public static final void EmptyDepositsView(Modifier modifier, Composer composer, int i, int i2) {
        Composer composer2 = composer.startRestartGroup(-434875548);
        int defaultModifier = i2 & 1;
        int i3;
        Modifier modifier2;
        // With the default in use, the slot is marked static (i | 6), so the composer is not asked
        // about the modifier.
        if (defaultModifier != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            // Otherwise bits 1-2 are filled from a comparison: 4 for a changed modifier, 2 for an
            // unchanged one.
            i3 = (composer2.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            i3 = i;
        }
        // The body may be skipped only when i3 & 3 is 2; for example, i = 0 and i2 = 0 with an
        // unchanged modifier give i3 = 2, and i2 = 1 gives i3 = 6, which is also skippable.
        if (composer2.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            if (defaultModifier != 0) {
                // The replacement happens only in the executed branch, so a skipped pass leaves
                // modifier2 as it was passed in.
                modifier2 = (Modifier) Modifier.Companion;
            }
            // Centered column holding the empty-state icon and message
            Arrangement arrangement = Arrangement.INSTANCE;
            // Items are centered horizontally; the vertical arrangement comes from
            // Arrangement.INSTANCE.getCenter().
            MeasurePolicy L2 = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer2, 54);
            // The composite key hash, the current locals and the resolved modifier are gathered
            // first and written into the node after it is created or reused.
            int O = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap c = composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer2, modifier2);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // A new node is created only while inserting, on the first composition; later passes
            // reuse the existing node.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer l = Updater.constructor_impl(composer2);
            Updater.set_impl(l, L2, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(l, c, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is stored and applied only on insertion or when it differs from the
            // value remembered last time, so an unchanged hash causes no write.
            if (l.getInserting() || !Intrinsics.areEqual(l.rememberedValue(), (Object) Integer.valueOf(O))) {
                l.updateRememberedValue((Object) Integer.valueOf(O));
                l.apply((Object) Integer.valueOf(O), setCompositeKeyHash);
            }
            Updater.set_impl(l, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The icon's modifier is sized with 50 and 60 dp.
            Modifier modifier3 = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(50.0f), Dp.constructor_impl(60.0f));
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(PaymentSourceResourceIds.DrawableIds.ic_transaction_empty, composer2, 0), null, modifier3, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), composer2, 0 | 432, 0);
            // 16 dp is the only non-zero padding value here, and the message uses the bodyLarge
            // style of the theme typography.
            Modifier modifier4 = PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, Dp.constructor_impl(16.0f), 0.0f, 0.0f, 13);
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(PaymentSourceResourceIds.StringIds.customer_deposits_empty, composer2, 0), modifier4, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodyLarge(), composer2, 48, 0, 131064);
            // Closes the node opened by startReusableNode; the icon and text above are composed
            // inside it.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The lambda captures modifier2, which may already be the default Modifier, together
            // with the original i and i2.
            scope.updateScope(new EmptyDepositsViewLambda(modifier2, i, i2));
        }
    }
}
