/*
 * Shows a message's details in a modal bottom sheet. The outer composable sets up the sheet state,
 * the theme background and a cached dismiss callback, and its content slot renders the private
 * content section. That section turns the MessageVO into a metadata object through a map method
 * found by reflection and keeps the result in remembered state until the message changes. It shows
 * the metadata description, or the raw message text when there is none, centred in a padded box.
 * Each composable registers a restart lambda that calls it again with rebuilt changed flags, and
 * reflection failures are unwrapped and rethrown unchecked.
 */
package com.evridor.feature.inbox.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheetKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.wepod.data.model.NewsItemMetaData;
import com.fennolin.podchat.mainmodel.MessageVO;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.fetch.PaddingKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import app.fetch.Updater;

public final class NewsInfoDialogScreenKt {
    public static final void NewsInfoDialogScreen(final Function0<Unit> onDismissRequest, final MessageVO metadataMessage, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "");
        Intrinsics.checkNotNullParameter(metadataMessage, "");
        Composer $composer2 = $composer.startRestartGroup(1195765447);
        int $dirty;
        // Each parameter owns a three-bit group in the changed flags. When the caller left this
        // group at 0, the composer compares the instance itself and records 4 if it differs from
        // the last composition or 2 if it is the same.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onDismissRequest) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(metadataMessage) ? 32 : 16;
        }
        // The body is skipped only when both groups read as unchanged and no forced run is set:
        // with 2 and 16, $dirty & 19 is 18.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // The sheet state is remembered across recompositions, and partial expansion is
            // skipped.
            final SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, $composer2, 6, 2);
            long backgroundColor = ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            // The cached dismiss wrapper is rebuilt when onDismissRequest was reported as changed
            // (group value 4) or when nothing is cached yet. Otherwise the instance from the
            // previous composition is reused, so the sheet gets a stable callback.
            boolean invalid = ($dirty & 14) == 4;
            Object remembered = $composer2.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0<Unit>) () -> {
                    onDismissRequest.invoke();
                    return Unit.INSTANCE;
                };
                $composer2.updateRememberedValue(remembered);
            }
            // The cached dismiss callback, the sheet state and the background color go to the
            // shared sheet. Its content is a remembered composable lambda that captures the
            // message, and the remaining arguments stay unset.
            AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE(
                    (Function0) remembered,
                    null,
                    sheetState,
                    null,
                    backgroundColor,
                    0L,
                    0.0f,
                    0L,
                    null,
                    null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(
                            491618123, true,
                            (Function3<Function0<Unit>, Composer, Integer, Unit>) (it2, $composer3, $changed2) ->
                                    NewsInfoDialogScreen$lambda$1(metadataMessage, it2, $composer3, $changed2),
                            $composer2
                    , 54),
                    $composer2,
                    0,
                    6,
                    1002
            );
        } else {
            $composer2.skipToGroupEnd();
        }
        // If this call's scope is invalidated later, the runtime recomposes just this function
        // through the registered lambda, using the same captured arguments.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) ($composer3, it) ->
                    NewsInfoDialogScreen$lambda$2(onDismissRequest, metadataMessage, $changed, $composer3, it));
        }
    }

    /**
     * This is the content slot body. The function the sheet supplies is only null-checked and
     * otherwise ignored, and the section is drawn unless the flags report nothing to do.
     */
    static final Unit NewsInfoDialogScreen$lambda$1(MessageVO metadataMessage, Function0 it2, Composer $composer3, int $changed2) {
        Intrinsics.checkNotNullParameter(it2, "");
        if ($composer3.shouldExecute(($changed2 & 17) != 16, $changed2 & 1)) {
            ContentSection(metadataMessage, $composer3, 0);
        } else {
            $composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final void ContentSection(final MessageVO metadataMessage, Composer $composer, final int $changed) {
        try {
            Composer $composer2 = $composer.startRestartGroup(-1422680484);
            int $dirty;
            if (($changed & 6) == 0) {
                $dirty = (($composer2.changedInstance(metadataMessage)) ? 4 : 2) | $changed;
            } else {
                $dirty = $changed;
            }
            if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                // Unlike the instance check above, this check uses equality, so a new but equal
                // message keeps the mapped metadata and skips the reflective mapping.
                boolean invalid = $composer2.changed(metadataMessage);
                Object remembered = $composer2.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    // Map the message through the companion's map function, looked up by name
                    Object companion = Class.forName("com.evridor.feature.inbox.common.data.model.NewsItemMetaData")
                            .getField("Companion").get(null);
                    Object metaData;
                    // A reflective call wraps any exception the target throws, so the cause is
                    // rethrown and callers see the mapper's own exception. Lookup failures that
                    // have no cause are rethrown as they are.
                    try {
                        metaData = Class.forName("com.evridor.feature.inbox.common.data.model.NewsItemMetaData$Companion")
                                .getMethod("map", MessageVO.class).invoke(companion, metadataMessage);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Because the state uses structural equality, writing an equal value later
                    // would not trigger recomposition.
                    remembered = SnapshotStateKt.mutableStateOf(metaData, SnapshotStateKt.structuralEqualityPolicy());
                    $composer2.updateRememberedValue(remembered);
                }
                MutableState metaDataState = (MutableState) remembered;
                // This builds the box modifier: full width, a 100 dp minimum-height constraint,
                // and 16 dp of padding applied in two steps, with the other size and padding
                // arguments left at their defaults.
                Modifier modifier = PaddingKt.padding(PaddingKt.padding(SizeKt.heightIn(
                        SizeKt.fillMaxWidth((Modifier) Modifier.Companion),
                        Dp.constructor_impl(100.0F),
                        0.0F,
                        2
                ), Dp.constructor_impl(16.0F), 0.0F, 2),
                        0.0F,
                        0.0F,
                        0.0F,
                        Dp.constructor_impl(16.0F),
                        7
                );
                // This is an inlined Box layout with its content centred and minimum constraints
                // not passed on to children. The steps up to endNode create or reuse a layout node
                // and update its properties.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                Modifier modifier2 = ComposedModifierKt.materializeModifier(
                        $composer2,
                        modifier
                );
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                if (!($composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                // A node is created only on first insertion. On recomposition, the existing node
                // at this position is reused.
                if ($composer2.getInserting()) {
                    $composer2.createNode(constructor);
                } else {
                    $composer2.useNode();
                }
                Composer updaterComposer = Updater.constructor_impl($composer2);
                Updater.set_impl(updaterComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updaterComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is written to the node only on insertion or when it
                // differs from the value remembered last time, which avoids redundant updates.
                if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updaterComposer, modifier2, ComposeUiNode.Companion.getSetModifier());
                BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
                Modifier fillMaxWidth = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
                Object metaData = ((State) metaDataState).getValue();
                String text;
                // The text falls back to the raw message whenever the metadata or its description
                // is null. For example, metadata with a null description and a message of "Hi"
                // shows "Hi".
                if (metaData != null) {
                    try {
                        text = (String) Class.forName("com.evridor.feature.inbox.common.data.model.NewsItemMetaData")
                                .getMethod("getDescription").invoke(metaData);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (text == null) {
                        text = metadataMessage.getMessage();
                    }
                } else {
                    text = metadataMessage.getMessage();
                }
                // If the message text is also null, this throws instead of drawing anything.
                Intrinsics.checkNotNull(text);
                TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBodyLarge();
                // The text fills the width and uses the theme's primary text color and the
                // body-large style; the other style arguments stay unset.
                TextKt.Text_Nvy7gAk(
                    text,
                  fillMaxWidth,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0),
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyLarge,
                    $composer2,
                    48,
                    0,
                    131064
                );
                // This closes the node opened by startReusableNode above, and the two calls must
                // stay paired.
                $composer2.endNode();
            } else {
                $composer2.skipToGroupEnd();
            }
            ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) ($composer3, it) ->
                        ContentSection$lambda$3(metadataMessage, $changed, $composer3, it));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static final NewsItemMetaData metaDataValue(MutableState<NewsItemMetaData> metaDataState) {
        return (NewsItemMetaData) ((State) metaDataState).getValue();
    }

    static final Unit NewsInfoDialogScreen$lambda$2(Function0 $onDismissRequest, MessageVO $metadataMessage, int $$changed, Composer $composer, int it) {
        // Force the restarted call and rebuild its changed flags
        int flags = $$changed | 1;
        // The two masks pick the 2-bit and the 4-bit of every three-bit group. Bit 0 and each
        // group's top bit pass through unchanged, and a group's 4 is rewritten to 2 unless its 2
        // was also set. For example, $$changed 4 gives flags 5, lowBits 0 and highBits 4, so the
        // call receives 1 | 2 = 3.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        NewsInfoDialogScreen($onDismissRequest, $metadataMessage, $composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    static final Unit ContentSection$lambda$3(MessageVO $metadataMessage, int $$changed, Composer $composer, int it) {
        // Force the restarted call and rebuild its changed flags
        int flags = $$changed | 1;
        // This applies the same flag rebuild as above to the section's single parameter.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContentSection($metadataMessage, $composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
