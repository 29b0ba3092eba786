/*
 * Renders a bot's default commands as a two-column grid of rounded, clickable cells.
 * BotDefaultCommandsComponent collects the optional view model's state, derives the response for
 * botId and hands it to ContentSection, which emits a full-width column. ItemsSection splits the
 * command list into pairs through convertToPairs and emits one row per pair; Item draws each cell
 * with its name and icon and calls onCommandClick on tap. Every composable follows the Compose
 * restart protocol: it folds parameter comparisons into a dirty bitmask, skips when nothing
 * changed, and registers a restart lambda that re-enters with flags rewritten by
 * updateChangedFlags.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.data.model.BotDefaultCommandModel;
import com.evridor.core.data.model.BotDefaultCommandsResponse;
import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.fetch.BackgroundKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.fetch.Updater;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class BotDefaultCommandsComponentKt {
    /**
     * Each parameter owns a 3-bit group in changed: botId uses bits 1-2 (mask 6), the view model
     * bits 4-5 (mask 48) and onCommandClick bits 7-8 (mask 384); the method compares a parameter
     * only when its group is zero. Bit 1 of defaults marks the view model as omitted.
     */
    public static final void BotDefaultCommandsComponent(long botId, BotDefaultCommandsViewModel botDefaultCommandsViewModel, Function1<? super BotDefaultCommandModel, Unit> onCommandClick, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-1024504325);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(botId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int viewModelDefault = defaults & 2;
        // An omitted view model gets 48, both bits of its group, so it is never compared and is
        // replaced by null below.
        if (viewModelDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(botDefaultCommandsViewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onCommandClick) ? 256 : 128;
        }
        // 147 selects the force bit 0 and the low "unchanged" bit of each group (2, 16, 128); the
        // body is skipped only when the result is 146, meaning all three parameters were found
        // unchanged and no forced recomposition was requested.
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (viewModelDefault != 0) {
                botDefaultCommandsViewModel = null;
            }
            // With no view model there is no flow, so screenState stays null and ItemsSection ends
            // up drawing nothing.
            MutableStateFlow<BotDefaultCommandsViewModel.ScreenState> state = botDefaultCommandsViewModel != null ? botDefaultCommandsViewModel.getState() : null;
            State collectAsState;
            if (state == null) {
                // The two branches use distinct replace-group keys, so the slot used by
                // collectAsState is not confused with the empty branch when the view model appears
                // or disappears.
                startRestartGroup.startReplaceGroup(-970516010);
                startRestartGroup.endReplaceGroup();
                collectAsState = null;
            } else {
                startRestartGroup.startReplaceGroup(-1001138293);
                collectAsState = SnapshotStateKt.collectAsState((StateFlow) state, null, startRestartGroup, 0, 1);
                startRestartGroup.endReplaceGroup();
            }
            BotDefaultCommandsViewModel.ScreenState screenState = collectAsState != null ? (BotDefaultCommandsViewModel.ScreenState) collectAsState.getValue() : null;
            // The remembered holder is keyed only by screenState: getCommands(botId) runs on first
            // composition and whenever the collected state differs, while a new botId with the
            // same state keeps the held response.
            boolean screenStateChanged = startRestartGroup.changed(screenState);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (screenStateChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf(screenState != null ? screenState.getCommands(botId) : null, SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // dirty >> 3 & 112 moves onCommandClick's bits from 256/128 down to 32/16, its slot as
            // ContentSection's second parameter; for example 256 >> 3 = 32. The response slot
            // carries only its stability bits, so ContentSection compares the response itself.
            ContentSection(readCommands((MutableState) rememberedValue), onCommandClick, startRestartGroup, dirty >> 3 & 112 | BotDefaultCommandsResponse.$stable);
        } else {
            // Nothing changed, so the previous output of this group is kept as is.
            startRestartGroup.skipToGroupEnd();
        }
        // The restart lambda needs an effectively final copy; because defaults is passed again, an
        // omitted view model is nulled again on restart.
        final BotDefaultCommandsViewModel botDefaultCommandsViewModel2 = botDefaultCommandsViewModel;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Non-null only when Compose can restart this group; changed | 1 sets the force bit,
            // and updateChangedFlags turns "changed" marks into "unchanged" for the rerun.
            endRestartGroup.updateScope((nextComposer, ignored) -> {
                BotDefaultCommandsComponent(botId, botDefaultCommandsViewModel2, onCommandClick, (Composer) nextComposer, updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Reading the State value inside composition subscribes the calling group to later writes of
     * the held response.
     */
    private static final BotDefaultCommandsResponse readCommands(MutableState<BotDefaultCommandsResponse> mutableState) {
        return (BotDefaultCommandsResponse) ((State) mutableState).getValue();
    }

    private static final void ContentSection(final BotDefaultCommandsResponse botDefaultCommandsResponse, final Function1<? super BotDefaultCommandModel, Unit> onCommandClick, Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1784589527);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 (value 8) is the response's stability flag: when clear the response is
            // compared by equals through changed, when set by identity through changedInstance.
            dirty = (((changed & 8) == 0 ? startRestartGroup.changed(botDefaultCommandsResponse) : startRestartGroup.changedInstance(botDefaultCommandsResponse)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(onCommandClick) ? 32 : 16;
        }
        // Same skip test for two parameters: 19 covers bits 0, 1 and 4, and 18 means both were
        // unchanged without a force.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Full width, themed light background and 8 dp bottom padding; mask 7 leaves start,
            // top and end padding at their defaults.
            Modifier padding = PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth(Modifier.Companion), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0)), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(8), 7);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The column stacks the rows from the top and centers each one horizontally.
            MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, startRestartGroup, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, padding);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Node emission below requires an Applier; anything else is reported through
            // invalidApplier instead of building nodes.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new layout node is created on first insertion; afterwards the existing node is
            // reused and only its properties are updated.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, rememberColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written on insertion or when it differs from the
            // remembered value, so unchanged recompositions skip the apply.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            int $stable = BotDefaultCommandsResponse.$stable;
            int shiftedDirty = dirty << 3;
            // shiftedDirty moves the response bits 4/2 to 32/16 (mask 112) and the click bits
            // 32/16 to 256/128 (mask 896); 6 fills the ColumnScope group so ItemsSection never
            // compares it, and the stability bits land in the response's slot.
            ItemsSection((ColumnScope) ColumnScopeInstance.INSTANCE, botDefaultCommandsResponse, onCommandClick, startRestartGroup, shiftedDirty & 112 | (($stable << 3) | 6) | shiftedDirty & 896);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, ignored) -> {
                ContentSection(botDefaultCommandsResponse, onCommandClick, (Composer) nextComposer, updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Runs inside the column emitted by ContentSection; columnScope is only compared and passed
     * back on restart.
     */
    private static final void ItemsSection(final ColumnScope columnScope, final BotDefaultCommandsResponse botDefaultCommandsResponse, final Function1<? super BotDefaultCommandModel, Unit> onCommandClick, Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-299535166);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? startRestartGroup.changed(botDefaultCommandsResponse) : startRestartGroup.changedInstance(botDefaultCommandsResponse)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onCommandClick) ? 256 : 128;
        }
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // A null response or a null command list emits an empty group, so no rows are drawn.
            if (botDefaultCommandsResponse == null || botDefaultCommandsResponse.getCommands() == null) {
                startRestartGroup.startReplaceGroup(1490102704);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(1490102705);
                ArrayList<BotDefaultCommandModel> commands = (ArrayList<BotDefaultCommandModel>) botDefaultCommandsResponse.getCommands();
                // For [A, B, C], convertToPairs yields (A, B) and (C, null), giving two rows.
                ArrayList<Pair<BotDefaultCommandModel, BotDefaultCommandModel>> pairs = convertToPairs(commands == null ? new ArrayList<>() : commands);
                // These two groups and the one opened above are closed together by the three
                // endReplaceGroup calls after the loop.
                startRestartGroup.startReplaceGroup(-90476748);
                startRestartGroup.startReplaceGroup(-90476320);
                // Rows are emitted in list order without keys, so each row's node is matched by
                // position across recompositions.
                Iterator<Pair<BotDefaultCommandModel, BotDefaultCommandModel>> iterator = pairs.iterator();
                while (iterator.hasNext()) {
                    Pair<BotDefaultCommandModel, BotDefaultCommandModel> pair = iterator.next();
                    // Each row lays out its two cells from the start, aligned to the top.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), startRestartGroup, 0);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                    CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, Modifier.Companion);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    if (!(startRestartGroup.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    startRestartGroup.startReusableNode();
                    if (startRestartGroup.getInserting()) {
                        startRestartGroup.createNode(constructor);
                    } else {
                        startRestartGroup.useNode();
                    }
                    Composer updater = Updater.constructor_impl(startRestartGroup);
                    Updater.set_impl(updater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                        updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                    }
                    Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                    startRestartGroup.startReplaceGroup(1772626065);
                    // Each row holds two cells; a missing second command leaves an empty spacer
                    for (int index = 0; index < 2; index++) {
                        // Index 0 takes the pair's second command and index 1 the first, so [A, B,
                        // C] renders B then A on the first row and, since C has no partner, a
                        // spacer then C on the second.
                        BotDefaultCommandModel botDefaultCommandModel = index == 0 ? (BotDefaultCommandModel) pair.getSecond() : (BotDefaultCommandModel) pair.getFirst();
                        if (botDefaultCommandModel == null) {
                            startRestartGroup.startReplaceGroup(-883000020);
                            // The spacer uses the same 8 dp padding, 50 dp height and weight 1 as
                            // a cell, so a lone command still takes half the row.
                            SpacerKt.Spacer(rowScope.weight(SizeKt.height(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(8.0f)), Dp.constructor_impl(50.0f)), 1.0f, true), startRestartGroup, 0);
                            startRestartGroup.endReplaceGroup();
                        } else {
                            startRestartGroup.startReplaceGroup(-882807789);
                            // The modifier's bits stay zero so Item compares it; the model's
                            // stability bits go into its slot, and dirty & 896 passes the click
                            // bits unchanged because onCommandClick is the third parameter in both
                            // methods.
                            Item(rowScope.weight(SizeKt.height(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(8.0f)), Dp.constructor_impl(50.0f)), 1.0f, true), botDefaultCommandModel, onCommandClick, startRestartGroup, BotDefaultCommandModel.$stable << 3 | dirty & 896, 0);
                            startRestartGroup.endReplaceGroup();
                        }
                    }
                    startRestartGroup.endReplaceGroup();
                    startRestartGroup.endNode();
                }
                startRestartGroup.endReplaceGroup();
                startRestartGroup.endReplaceGroup();
                startRestartGroup.endReplaceGroup();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, ignored) -> {
                ItemsSection(columnScope, botDefaultCommandsResponse, onCommandClick, (Composer) nextComposer, updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Bit 0 of defaults marks the modifier as omitted; the changed groups follow the same layout
     * as ItemsSection, with bit 6 (value 64) as the model's stability flag.
     */
    private static final void Item(Modifier modifier, final BotDefaultCommandModel botDefaultCommandModel, final Function1<? super BotDefaultCommandModel, Unit> onCommandClick, Composer composer, final int changed, final int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-70307806);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier itemModifier = modifier;
        if (modifierDefault != 0) {
            // An omitted modifier is never compared; it becomes Modifier.Companion inside the
            // body.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? startRestartGroup.changed(botDefaultCommandModel) : startRestartGroup.changedInstance(botDefaultCommandModel)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onCommandClick) ? 256 : 128;
        }
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                itemModifier = Modifier.Companion;
            }
            // The clip to 12 dp rounded corners comes before the divider-colored background, so
            // the background follows the rounded shape.
            Modifier background = BackgroundKt.background(ClipKt.clip(itemModifier, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0f))), ThemedColorKt.getDivider1(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0));
            // The click lambda is rebuilt only when onCommandClick was marked changed (256), the
            // model was marked changed (32) or, with bit 64 set, is a different instance, or
            // nothing is remembered yet; otherwise the same lambda is reused.
            boolean clickChanged = (dirty & 896) == 256;
            boolean modelChanged = (dirty & 112) == 32 || ((dirty & 64) != 0 && startRestartGroup.changedInstance(botDefaultCommandModel));
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (clickChanged || modelChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0<Unit>) () -> {
                    onCommandClick.invoke(botDefaultCommandModel);
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Tapping the cell runs the remembered lambda, which calls onCommandClick with this
            // cell's model.
            Modifier clickable = ClickableKt.clickable(background, false, (Function0) rememberedValue, 7);
            // The box places children at top-start by default; the text and the icon each override
            // this with align.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, clickable);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The text is centered with 8 dp horizontal padding; mask 2 leaves vertical padding at
            // its default.
            Modifier textModifier = PaddingKt.padding(boxScope.align(Modifier.Companion, Alignment.Companion.getCenter()), Dp.constructor_impl(8.0f), 0.0f, 2);
            String commandName = botDefaultCommandModel.getCommandName();
            // A null command name shows as empty text, drawn in the primary text color with the
            // small label style.
            TextKt.Text_Nvy7gAk(commandName == null ? "" : commandName, textModifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getLabelSmall(), startRestartGroup, 0, 0, 131064);
            // The icon sits at center-end with 8 dp end padding in a 20 dp square; mask 11
            // defaults the start, top and bottom padding.
            Modifier iconModifier = SizeKt.size(PaddingKt.padding(boxScope.align(Modifier.Companion, Alignment.Companion.getCenterEnd()), 0.0f, 0.0f, Dp.constructor_impl(8.0f), 0.0f, 11), Dp.constructor_impl(20.0f));
            // The icon comes from getHashIcon, and the command name is passed as given, null
            // included, unlike the text above.
            ImageLoaderKt.ImageLoader_LXRSKEw(iconModifier, false, botDefaultCommandModel.getHashIcon(), null, null, botDefaultCommandModel.getCommandName(), null, 0.0f, null, 0.0f, null, null, false, false, 0.0f, false, null, startRestartGroup, 0, 384, 126938);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // Captures the possibly defaulted modifier for the restart lambda, which also passes
        // defaults so the omission is applied again.
        final Modifier restartModifier = itemModifier;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, ignored) -> {
                Item(restartModifier, botDefaultCommandModel, onCommandClick, (Composer) nextComposer, updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Splits the list into consecutive pairs and pads an odd tail with null; the input list is
     * only read.
     */
    private static final ArrayList<Pair<BotDefaultCommandModel, BotDefaultCommandModel>> convertToPairs(ArrayList<BotDefaultCommandModel> arrayList) {
        ArrayList<Pair<BotDefaultCommandModel, BotDefaultCommandModel>> pairs = new ArrayList<>();
        int lastIndex = arrayList.size() - 1;
        int i = 0;
        // getProgressionLastElement gives the last even index not past lastIndex: size 5 gives 4,
        // size 4 gives 2, and an empty list gives -1, which skips the loop and returns no pairs.
        int progressionLastElement = ProgressionUtilKt.getProgressionLastElement(0, lastIndex, 2);
        if (progressionLastElement >= 0) {
            while (true) {
                BotDefaultCommandModel botDefaultCommandModel = arrayList.get(i);
                // The second element is null only for the final pair of an odd-sized list.
                pairs.add(new Pair<>(botDefaultCommandModel, i + 1 < arrayList.size() ? arrayList.get(i + 1) : null));
                if (i == progressionLastElement) {
                    break;
                }
                i += 2;
            }
        }
        return pairs;
    }

    // Recomputes the changed flags passed to a restarted composable group
    private static int updateChangedFlags(int flags) {
        // Each parameter group spans bits 3k+1 to 3k+3; lowBits takes the "unchanged" bits (1, 4,
        // 7, ...) and highBits the "changed" bits (2, 5, 8, ...).
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // The mask keeps the force bit and each group's third bit; a group marked only unchanged
        // or only changed ends up unchanged, and one with both bits keeps both. Example: 5 (force
        // plus botId changed) gives 1 | 2 = 3.
        return flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }
}
