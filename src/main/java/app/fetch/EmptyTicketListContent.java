/*
 * Compose content for an empty ticket list. It draws a full-size column, centred on both axes,
 * that holds an illustration, a title, a message and an add-ticket button. It is invoked with a
 * ColumnScope, a Composer and an int of changed flags. It either emits one layout node, closed by
 * endNode, or skips the group when the flags show nothing changed. The button's click goes through
 * a remembered InvokeDelegate that wraps the constructor's onAddClick.
 */
package app.fetch;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.fetch.Updater;

import com.evridor.wepod.R;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.button.ButtonWithIconSimpleKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.functions.Function3;

public final class EmptyTicketListContent implements Function3 {
    /**
     * Callback run when the add-ticket button is pressed; it is read again on each invocation so
     * that changes are detected.
     */
    private Function0 onAddClick;
    public EmptyTicketListContent(Function0 onAddClick) {
        this.onAddClick = onAddClick;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        Function0 onAddClick = this.onAddClick;
        ColumnScope columnScope = (ColumnScope) o;
        Composer composer = (Composer) o2;
        int intValue = ((Integer) o3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "");
        // Runs the body unless the flags mark the inputs as unchanged; otherwise skipToGroupEnd at
        // the else branch reuses the previous output.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // Fills the parent, paints the themed default background, adds 16dp horizontal padding
            // (mask 2 leaves vertical at its default), then 16dp bottom padding only (mask 7
            // defaults start, top and end).
            Modifier contentModifier = PaddingKt.padding(PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion), ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), Dp.constructor_impl(16.0f), 0.0f, 2), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical arrangement2 = (Arrangement.Vertical) Arrangement.INSTANCE.getCenter();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal alignment2 = alignment.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement2, alignment2, composer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            // The node constructor must match the composer's applier; a mismatch is reported
            // through invalidApplier before any node is created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // While inserting, a new layout node is created; during recomposition, the existing
            // node is reused instead.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composer2 = Updater.constructor_impl(composer);
            Updater.set_impl(composer2, measurePolicy, companion.getSetMeasurePolicy());
            Updater.set_impl(composer2, localMap, companion.getSetResolvedCompositionLocals());
            Function22 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is applied to the node only on first insertion or when it differs from
            // the remembered value, which avoids redundant updates.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(composer2, materializedModifier, companion.getSetModifier());
            ColumnScope columnScopeInstance = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The illustration is 200dp square; it has a null content description and fills its
            // width with ContentScale.FillWidth.
            Modifier imageModifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(200.0f));
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_empty_ticket_list, composer, 0);
            Modifier modifier = imageModifier;
            ImageKt.Image(painter, (String) null, modifier, (Alignment) null, ContentScale.Companion.getFillWidth(), 0.0f, null, composer, Painter.$stable | 25008, 104);
            // Mask 13 leaves start, end and bottom at their defaults, so only a 16dp top padding
            // is applied above the centred title-large text.
            Modifier titleModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, Dp.constructor_impl(16.0f), 0.0f, 0.0f, 13);
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.support_ticket_empty_list, composer, 0), titleModifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, (TextStyle) MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge(), composer, 48, 0, 130040);
            // The message uses the same 16dp top gap and centring as the title, with body-large
            // typography.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.support_ticket_empty_list_message, composer, 0), PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, Dp.constructor_impl(16.0f), 0.0f, 0.0f, 13), ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, (TextStyle) MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge(), composer, 48, 0, 130040);
            // The click handler is remembered and only recreated when the callback changes.
            boolean changed = composer.changed((Object) onAddClick);
            Object onClick = composer.rememberedValue();
            // The delegate is also created on the first composition, when nothing has been
            // remembered yet and the slot holds Composer.Empty.
            if (changed || onClick == Composer.Companion.getEmpty()) {
                onClick = new InvokeDelegate(onAddClick);
                composer.updateRememberedValue(onClick);
            }
            // The button has 24dp top padding, is 50dp high, uses headline-small text and the add
            // icon, and carries a fixed identifier string. It is wired to the remembered click
            // delegate.
            ButtonWithIconSimpleKt.ButtonWithIconSimple_KJcxlg4(SizeKt.height(PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, Dp.constructor_impl(24.0f), 0.0f, 0.0f, 13), Dp.constructor_impl(50.0f)), StringResources_androidKt.stringResource(R.string.add_ticket, composer, 0), PainterResources_androidKt.painterResource(R.drawable.ic_add, composer, 0), 0.0f, Dp.constructor_impl(2.0f), null, (TextStyle) MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall(), 0.0f, 0.0f, false, 0, 0, 0, 0, 0, 0, 0, 0, false, "ticket_create_landing_icon_button", (Function0) onClick, composer, Painter.$stable << 6 | 24582, 805306368, 0, 524200);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
