/*
 * Holds composable lambdas created once as static fields of a singleton, so every reference reuses
 * the same instances. One lambda lays out a full-size column with three
 * LastOrderTrackingIdComponent calls. The three calls share a fixed sample ID and differ only in
 * three boolean flags; each gets the themed background, padding and a remembered callback that
 * does nothing. The other lambda draws a 20dp copy icon tinted with the primary text color, and
 * getLambda$14022210$core exposes it.
 */
package com.evridor.feature.home.core.presentation.components;

import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ComposableSingletons$LastOrderTrackingIdComponentKt {
    /**
     * Shared instance. The lambda fields are static, so they are built when the class is
     * initialized.
     */
    public static final ComposableSingletons$LastOrderTrackingIdComponentKt INSTANCE = new ComposableSingletons$LastOrderTrackingIdComponentKt();

    /**
     * Created once at class initialization with a fixed key and tracking disabled; the body reads
     * no outer values that would require swapping it.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1369685106 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1369685106, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer num) {
            // Boxed bridge from Function2 to the int overload below.
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
            // The body runs unless the low two change bits equal 2 and skipping is allowed;
            // otherwise the whole group is skipped.
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                // The outer column fills the available size and aligns children to the start,
                // stacking the three variants from the top.
                Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion);
                Alignment.Horizontal horizontalStart = Alignment.Companion.getStart();
                MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalStart, $composer, 0);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier($composer, modifier);
                Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // Emits the column's layout node: it is created while inserting, reused
                // afterwards, and closed by the endNode after the third child.
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(function0);
                } else {
                    $composer.useNode();
                }
                // Writes the measure policy, composition locals, key hash and modifier into the
                // created or reused node.
                Composer composer = Updater.constructor_impl($composer);
                Updater.set_impl(composer, rememberColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when it differs from the remembered
                // value.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    composer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    composer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(composer, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
                // Each variant gets the themed default background first, then 16dp horizontal and
                // 16dp vertical padding, so the background also covers the padded area.
                Modifier modifierPadding = PaddingKt.padding(PaddingKt.padding(BackgroundKt.background(Modifier.Companion, ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0)), Dp.constructor_impl(16.0f), 0.0f, 2), 0.0f, Dp.constructor_impl(16.0f), 1);
                // The no-op callback has no keys, so it is created only while the slot is Empty
                // and reused on every later recomposition.
                Object rememberedCallback = $composer.rememberedValue();
                if (rememberedCallback == Composer.Companion.getEmpty()) {
                    rememberedCallback = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return Unit.INSTANCE;
                        }
                    };
                    $composer.updateRememberedValue(rememberedCallback);
                }
                // First variant: the flags are false, true, false, with the shared sample ID.
                LastOrderTrackingIdComponentKt.LastOrderTrackingIdComponent(modifierPadding, "2342342343252124", false, true, false, (Function0) rememberedCallback, $composer, 199728, 20);
                // Same background and padding chain as the first variant, rebuilt for the second
                // call.
                Modifier modifierPadding2 = PaddingKt.padding(PaddingKt.padding(BackgroundKt.background(Modifier.Companion, ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0)), Dp.constructor_impl(16.0f), 0.0f, 2), 0.0f, Dp.constructor_impl(16.0f), 1);
                Object rememberedCallback2 = $composer.rememberedValue();
                if (rememberedCallback2 == Composer.Companion.getEmpty()) {
                    rememberedCallback2 = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return Unit.INSTANCE;
                        }
                    };
                    $composer.updateRememberedValue(rememberedCallback2);
                }
                // Second variant: only the first boolean flag is set.
                LastOrderTrackingIdComponentKt.LastOrderTrackingIdComponent(modifierPadding2, "2342342343252124", true, false, false, (Function0) rememberedCallback2, $composer, 197040, 24);
                Modifier modifierPadding3 = PaddingKt.padding(PaddingKt.padding(BackgroundKt.background(Modifier.Companion, ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0)), Dp.constructor_impl(16.0f), 0.0f, 2), 0.0f, Dp.constructor_impl(16.0f), 1);
                // Third no-op callback, remembered in its own slot like the two above.
                Object rememberedCallback3 = $composer.rememberedValue();
                if (rememberedCallback3 == Composer.Companion.getEmpty()) {
                    rememberedCallback3 = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return Unit.INSTANCE;
                        }
                    };
                    $composer.updateRememberedValue(rememberedCallback3);
                }
                // Third variant: only the third boolean flag is set. The endNode that follows
                // closes the column opened above.
                LastOrderTrackingIdComponentKt.LastOrderTrackingIdComponent(modifierPadding3, "2342342343252124", false, false, true, (Function0) rememberedCallback3, $composer, 221232, 12);
                $composer.endNode();
                return;
            }
            $composer.skipToGroupEnd();
        }
    });

    /**
     * Icon lambda: a 20dp copy icon with no content description, tinted with the theme's primary
     * text color.
     */
    private static Function2<Composer, Integer, Unit> lambda$14022210 = (Function2) ComposableLambdaKt.composableLambdaInstance(14022210, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
            // Same skip rule as the column lambda: the icon is redrawn unless the low two bits
            // equal 2 and skipping is allowed.
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                Modifier modifier = SizeKt.size(Modifier.Companion, Dp.constructor_impl(20.0f));
                IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_content_copy, $composer, 0), null, modifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0), $composer, Painter.$stable | 432, 0);
                return;
            }
            $composer.skipToGroupEnd();
        }
    });

    /**
     * Accessor for the icon lambda; it returns the static field built at class initialization.
     */
    public final Function2<Composer, Integer, Unit> getLambda$14022210$core() {
        return lambda$14022210;
    }
}
