/*
 * Draws a rounded, themed panel that holds two titled text fields, source above destination,
 * separated by a thin divider, and passes each field's edits to the matching caller callback. The
 * single composable follows the restart-group protocol. It folds per-parameter change bits into a
 * dirty mask and skips its body when nothing changed. It builds one column layout node by hand and
 * registers a scope that calls itself again on recomposition. Remembered slots are read by
 * position, so the two callback caches must keep their order.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.common;

import app.fetch.DividerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.components.textfield.TextFieldSimpleWithTitleKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ResourceIds4;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;
import androidx.compose.runtime.ComposablesKt;

public final class CardToCardTransferInfoSectionKt {

    /**
     * Both fields receive !readOnly as the same argument. Only modifier and the two callbacks are
     * null-checked, so destinationValue and sourceValue may be null.
     */
    public static final void CardToCardTransferInfoSection(final Modifier modifier, final boolean readOnly, final String destinationValue, final String sourceValue, final Function1<? super String, Unit> onSourceChange, final Function1<? super String, Unit> onDestinationChange, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "");
        Intrinsics.checkNotNullParameter(onSourceChange, "");
        Intrinsics.checkNotNullParameter(onDestinationChange, "");
        Composer restartComposer = composer.startRestartGroup(-393767055);
        // Each parameter owns a 3-bit slot above bit 0. When the caller leaves a slot at zero, the
        // composer is asked whether that value changed, and the slot gets the larger code (4, 32,
        // 256, ...) if it did and the smaller one (2, 16, 128, ...) if it did not.
        int modifierFlags = changed & 6;
        if (modifierFlags == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(readOnly) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(destinationValue) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(sourceValue) ? 2048 : 1024;
        }
        int sourceFlags = changed & 24576;
        if (sourceFlags == 0) {
            // Callbacks are compared by instance, not by equality, so a new lambda object on every
            // call counts as a change.
            dirty |= restartComposer.changedInstance(onSourceChange) ? 16384 : 8192;
        }
        int destinationFlags = changed & 196608;
        if (destinationFlags == 0) {
            dirty |= restartComposer.changedInstance(onDestinationChange) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 plus the unchanged code of every slot (2, 16, 128, 1024, 8192, 65536).
        // The body is skipped only when all six slots report unchanged and the force bit 0 is
        // clear. Example: a new sourceValue sets 2048 instead of 1024, so the masked value is
        // 73874, not 74898, and the body runs.
        if (restartComposer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            // The clip is applied before the background, so the themed fill is drawn inside the 12
            // dp rounded corners.
            Modifier background = BackgroundKt.background(ClipKt.clip(modifier, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0f))), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0));
            Arrangement arrangement = Arrangement.INSTANCE;
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), companion.getStart(), restartComposer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, background);
            final ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNodeCompanion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new node is built from the constructor; on later passes the
            // node already in this slot is reused and only its properties are updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, measurePolicy, uiNodeCompanion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, uiNodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = uiNodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when the node is new or the remembered hash
            // differs, so an unchanged value is not applied again on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materialized, uiNodeCompanion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier sourceModifier = SizeKt.fillMaxWidth(Modifier.Companion);
            long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            String sourceTitle = StringResources_androidKt.stringResource(ResourceIds4.StringIds.source_description, restartComposer, 0);
            String sourceHint = StringResources_androidKt.stringResource(ResourceIds4.StringIds.write, restartComposer, 0);
            // 57344 isolates the onSourceChange slot, and 16384 is the code written when
            // changedInstance saw a new lambda. The wrapper is rebuilt only for a new callback or
            // when nothing has been remembered yet; otherwise the cached wrapper and the callback
            // it captured are reused.
            boolean sourceChanged = (57344 & dirty) == 16384;
            Object sourceCallback = restartComposer.rememberedValue();
            if (sourceChanged || sourceCallback == Composer.Companion.getEmpty()) {
                // The wrapper throws on a null string instead of forwarding it to the caller.
                sourceCallback = (Function1<String, Unit>) str -> {
                    Intrinsics.checkNotNullParameter(str, "");
                    onSourceChange.invoke(str);
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(sourceCallback);
            }
            // sourceValue's slot (mask 7168) is the same slot as the field's value argument, so
            // dirty & 7168 hands over its change code without shifting.
            TextFieldSimpleWithTitleKt.TextFieldSimpleWithTitle_OZYekfw(sourceModifier, sourceTitle, sourceHint, sourceValue, !readOnly, 30, 0, 0, null, 0.0f, backgroundLight, 0L, 0L, 0L, null, false, null, (Function1) sourceCallback, restartComposer, (dirty & 7168) | 196614, 0, 129984);
            long divider3 = ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            DividerKt.HorizontalDivider_9IZ8Weo(null, Dp.constructor_impl(0.5f), divider3, restartComposer, 48, 1);
            Modifier destinationModifier = SizeKt.fillMaxWidth(Modifier.Companion);
            long backgroundLight2 = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            String destinationTitle = StringResources_androidKt.stringResource(ResourceIds4.StringIds.destination_description, restartComposer, 0);
            String destinationHint = StringResources_androidKt.stringResource(ResourceIds4.StringIds.write, restartComposer, 0);
            // This follows the same caching rule as the source callback, using the
            // onDestinationChange slot: mask 458752 and changed code 131072.
            boolean destinationChanged = (458752 & dirty) == 131072;
            Object destinationCallback = restartComposer.rememberedValue();
            if (destinationChanged || destinationCallback == Composer.Companion.getEmpty()) {
                destinationCallback = (Function1<String, Unit>) str -> {
                    Intrinsics.checkNotNullParameter(str, "");
                    onDestinationChange.invoke(str);
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(destinationCallback);
            }
            // destinationValue's slot (128 to 512) sits one slot below the field's value slot, so
            // dirty << 3 moves its code under mask 7168. For example, a changed destinationValue's
            // 256 becomes 2048.
            TextFieldSimpleWithTitleKt.TextFieldSimpleWithTitle_OZYekfw(destinationModifier, destinationTitle, destinationHint, destinationValue, !readOnly, 30, 0, 0, null, 0.0f, backgroundLight2, 0L, 0L, 0L, null, false, null, (Function1) destinationCallback, restartComposer, ((dirty << 3) & 7168) | 196614, 0, 129984);
            // This closes the node opened by startReusableNode; the open and close calls must stay
            // paired.
            restartComposer.endNode();
        } else {
            // Nothing changed, so both fields and the divider are left as previously composed.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        // When the runtime returns a scope, it stores a lambda that calls this function again with
        // the same captured arguments.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, scopeChanged) -> {
                // Setting bit 0 forces the run: the restarted call's masked check can never equal
                // 74898, so its body always executes.
                int flags = changed | 1;
                int lowBits = 0x12492492 & flags;
                int highBits = 0x24924924 & flags;
                // The replayed arguments are the ones last composed, so each slot's changed code
                // (binary 10) becomes unchanged (01), 01 and 11 keep their value, and bit 0 and
                // each slot's top bit pass through. Example: a slot holding 2 gives lowBits 0 and
                // highBits 2, and 2 >> 1 puts 1 back in the slot.
                CardToCardTransferInfoSection(modifier, readOnly, destinationValue, sourceValue, onSourceChange, onDestinationChange, nextComposer, flags & 0xc9249249 | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits));
                return Unit.INSTANCE;
            });
        }
    }
}
