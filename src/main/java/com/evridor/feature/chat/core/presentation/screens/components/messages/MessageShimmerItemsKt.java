/*
 * Builds a static loading placeholder for a chat screen: a column of eight shimmering message
 * bubbles. ChatMessageShimmerListComponent walks the fixed values 1 to 8. For each value it picks
 * a corner shape, a bar count, an avatar flag and a stack of one-sided paddings, then passes them
 * to ChatMessageShimmerComponent. That function emits a column node clipped to the shape and
 * painted with the shimmer brush, holding an optional name-and-avatar row and up to four flat
 * bars. Both functions follow the Compose restart protocol: they compare inputs through a changed
 * bitmask, skip work when nothing changed, and register a lambda that replays the call with the
 * same arguments.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.components.progressbar.LoadingShimmerEffectKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Holds only static composable functions and declares no fields, so the two composables share no
 * state between calls.
 */
public final class MessageShimmerItemsKt {

    // ===== Public API =====

    public static final void ChatMessageShimmerListComponent(
            Modifier modifier,
            Composer composer,
            int changed,
            int defaults
    ) {
        // The integer key identifies this function's group in the slot table; the runtime matches
        // stored output to a call by this key, so it has to stay fixed for recomposition to update
        // rather than rebuild the subtree.
        Composer $composer = composer.startRestartGroup(1272054109);

        // $dirty starts from the caller's flags. Bit 0 forces execution, and bits 1 to 3 describe
        // modifier: 2 means unchanged, 4 means changed and 6 means static.
        int $dirty = changed;
        if ((defaults & 1) != 0) {
            // When the caller omitted modifier (defaults bit 1), the slot is marked static because
            // the value is replaced by Modifier.Companion below, so comparing the passed value
            // would tell nothing.
            $dirty |= 6;
        } else if ((changed & 6) == 0) {
            // The composer compares against the stored value only when the caller left the slot
            // uncertain (0); passing the same modifier as last time yields 2, a different one 4.
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        }
        boolean shouldRender = true;
        // ($dirty & 3) == 2 means the force bit is clear and the modifier slot reads unchanged or
        // static, since 6 & 3 is also 2, so there is nothing new to draw.
        if (($dirty & 3) == 2) {
            shouldRender = false;
        }
        // shouldExecute runs the body when an input changed or the call is forced; otherwise the
        // else branch skips to the group end and the children composed earlier stay as they are.
        if ($composer.shouldExecute(shouldRender, $dirty & 1)) {
            if ((defaults & 1) != 0) {
                // The restart lambda receives the same defaults mask, so a replayed call resets
                // the modifier here again.
                modifier = Modifier.Companion;
            }

            // Children stack from the top and align to the start edge; each bubble's own start or
            // end padding then shifts it sideways within the column width.
            MeasurePolicy measurePolicy =
                    ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // Key hash, composition locals and materialized modifier are read for the current
            // position before startNode, then written onto the node that startNode opens.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A layout node can only be emitted through an Applier, so any other applier is
            // reported through invalidApplier before a node is started.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startNode();
            // On first composition a new layout node is built from constructor; on recomposition
            // the node already at this slot is reused and only its properties are refreshed.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }

            Composer composerConstructor = Updater.constructor_impl($composer);
            // set_impl writes the measure policy and then the composition locals onto the node,
            // skipping the setter when the stored value is equal.
            Updater.set_impl(composerConstructor, measurePolicy,
                    (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(composerConstructor, currentCompositionLocalMap,
                    (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs,
            // and is remembered so later passes with the same hash skip the setter.
            if (composerConstructor.getInserting()
                    || !Intrinsics.areEqual(composerConstructor.rememberedValue(),
                    Integer.valueOf(currentCompositeKeyHash))) {
                composerConstructor.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composerConstructor.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // The materialized modifier becomes the node's modifier, after measure policy, locals
            // and key hash.
            Updater.set_impl(composerConstructor, materializeModifier, ComposeUiNode.Companion.getSetModifier());

            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The eight bubbles are composed inside one replaceable group nested in the column
            // node.
            $composer.startReplaceableGroup(1519667031);

            // Each number selects one fixed bubble slot; list order is the top-to-bottom order on
            // screen, and every choice in the loop body depends only on this value.
            Integer[] messageNumbers = {1, 2, 3, 4, 5, 6, 7, 8};
            int length = messageNumbers.length;
            int index = 0;
            while (index < length) {
                int intValue = messageNumbers[index].intValue();

                // Arguments run top-start, top-end, bottom-end, bottom-start, so one squared top
                // corner forms a bubble tail: 1, 4 and 7 square top-start, 2, 5 and 8 square
                // top-end.
                RoundedCornerShape cornerShape1;
                if (intValue == 1) {
                    cornerShape1 = RoundedCornerShapeKt.RoundedCornerShape(
                            Dp.constructor_impl(0.0f),
                            Dp.constructor_impl(16.0f),
                            Dp.constructor_impl(16.0f),
                            Dp.constructor_impl(16.0f)
                    );
                } else if (intValue == 2) {
                    cornerShape1 = RoundedCornerShapeKt.RoundedCornerShape(
                            Dp.constructor_impl(16.0f),
                            Dp.constructor_impl(0.0f),
                            Dp.constructor_impl(16.0f),
                            Dp.constructor_impl(16.0f)
                    );
                } else if (intValue != 4) {
                    if (intValue == 5) {
                        cornerShape1 = RoundedCornerShapeKt.RoundedCornerShape(
                                Dp.constructor_impl(16.0f),
                                Dp.constructor_impl(0.0f),
                                Dp.constructor_impl(16.0f),
                                Dp.constructor_impl(16.0f)
                        );
                    } else if (intValue == 7) {
                        cornerShape1 = RoundedCornerShapeKt.RoundedCornerShape(
                                Dp.constructor_impl(0.0f),
                                Dp.constructor_impl(16.0f),
                                Dp.constructor_impl(16.0f),
                                Dp.constructor_impl(16.0f)
                        );
                    } else if (intValue != 8) {
                        // Only 3 and 6 reach this branch, so those two bubbles get a uniform 16dp
                        // radius and no tail.
                        cornerShape1 = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(16.0f));
                    } else {
                        cornerShape1 = RoundedCornerShapeKt.RoundedCornerShape(
                                Dp.constructor_impl(16.0f),
                                Dp.constructor_impl(0.0f),
                                Dp.constructor_impl(16.0f),
                                Dp.constructor_impl(16.0f)
                        );
                    }
                } else {
                    cornerShape1 = RoundedCornerShapeKt.RoundedCornerShape(
                            Dp.constructor_impl(0.0f),
                            Dp.constructor_impl(16.0f),
                            Dp.constructor_impl(16.0f),
                            Dp.constructor_impl(16.0f)
                    );
                }

                // sl is the bar count passed as lineCount: 1 and 8 get 3, 2, 4, 5 and 7 get 2, 3
                // gets 4, and 6 matches no case so keeps the initial 1.
                int sl = 1;
                switch (intValue) {
                    case 1:
                    case 8:
                        sl = 3;
                        break;
                    case 2:
                    case 4:
                    case 5:
                    case 7:
                        sl = 2;
                        break;
                    case 3:
                        sl = 4;
                        break;
                }

                // Each padding call's last argument is a default mask (1 start, 2 top, 4 end, 8
                // bottom), so 13 sets only top, 7 only bottom, 11 only end, 14 only start; the
                // mask 2 call sets 16dp horizontally. Bottom is 8dp for each value here, as none
                // is 0. Traced for 4: top 16, bottom 8, sides 16, end 60, start 0, so it hugs the
                // start edge. Value 3 has no top inset and start 60, sitting 8dp under bubble 2.
                // Only 1 and 4 show the avatar row.
                ChatMessageShimmerComponent(
                        PaddingKt.padding(
                                PaddingKt.padding(
                                        PaddingKt.padding(
                                                PaddingKt.padding(
                                                        PaddingKt.padding(
                                                                PaddingKt.padding(
                                                                        PaddingKt.padding(
                                                                                Modifier.Companion,
                                                                                0.0f,
                                                                                (intValue == 1)
                                                                                        ? Dp.constructor_impl(16.0f)
                                                                                        : Dp.constructor_impl(0.0f),
                                                                                0.0f,
                                                                                0.0f,
                                                                                13
                                                                        ),
                                                                        0.0f,
                                                                        (intValue == 2 || intValue == 4 || intValue == 5 || intValue == 7 || intValue == 8)
                                                                                ? Dp.constructor_impl(16.0f)
                                                                                : Dp.constructor_impl(0.0f),
                                                                        0.0f,
                                                                        0.0f,
                                                                        13
                                                                ),
                                                                0.0f,
                                                                0.0f,
                                                                0.0f,
                                                                (intValue == 0)
                                                                        ? Dp.constructor_impl(16.0f)
                                                                        : Dp.constructor_impl(8.0f),
                                                                7
                                                        ),
                                                        Dp.constructor_impl(16.0f),
                                                        0.0f,
                                                        2
                                                ),
                                                0.0f,
                                                0.0f,
                                                (intValue == 1 || intValue == 4 || intValue == 7)
                                                        ? Dp.constructor_impl(60.0f)
                                                        : Dp.constructor_impl(0.0f),
                                                0.0f,
                                                11
                                        ),
                                        (intValue == 1 || intValue == 4 || intValue == 7)
                                                ? Dp.constructor_impl(0.0f)
                                                : Dp.constructor_impl(60.0f),
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        14
                                ),
                                0.0f,
                                0.0f,
                                0.0f,
                                (intValue == 8) ? Dp.constructor_impl(16.0f) : Dp.constructor_impl(0.0f),
                                7
                        ),
                        cornerShape1,
                        sl,
                        (intValue == 1 || intValue == 4),
                        $composer,
                        0,
                        0
                );

                index++;
            }

            // The group closes before endNode because it was opened after startNode; groups and
            // nodes must close in reverse order of opening.
            $composer.endReplaceableGroup();
            $composer.endNode();
        } else {
            // Skipping keeps the eight bubbles emitted earlier without running the loop again.
            $composer.skipToGroupEnd();
        }

        // A non-null scope lets the runtime call this function again on its own; the lambda
        // captures the final modifier so the replay reproduces this call.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier finalModifier = modifier;
            scopeUpdateScope.updateScope((c, k) -> {
                // Marks the restarted call as forced and re-derives the changed flags.
                int fixedChanged = changed | 1;
                // Worked example: a modifier slot of 4 (changed) has lowBits 0 and highBits 4, so
                // the result slot is 4 >> 1 = 2, unchanged, since the replay reuses the same
                // argument; a static 6 gives 2 | 2 | 4 = 6 and an uncertain 0 stays 0.
                int lowBits = 0x12492492 & fixedChanged;
                int highBits = 0x24924924 & fixedChanged;
                ChatMessageShimmerListComponent(finalModifier, (Composer) c,
                        fixedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Emits one bubble as a column whose inputs are all read from the arguments. modifier defaults
     * to Modifier.Companion through defaults bit 1, and hasAvatar defaults to true through bit 8.
     */
    public static final void ChatMessageShimmerComponent(
            Modifier modifier,
            RoundedCornerShape cornerShape,
            int lineCount,
            boolean hasAvatar,
            Composer composer,
            int changed,
            int defaults
    ) {
        // A null cornerShape throws here, before startRestartGroup, so no group is left open in
        // the composer.
        Intrinsics.checkNotNullParameter(cornerShape, "");

        Composer $composer = composer.startRestartGroup(953133701);

        // Each parameter owns a 3-bit slot in $dirty: modifier mask 6, cornerShape 48, lineCount
        // 384, hasAvatar 3072; in each slot the lower value means unchanged and the doubled one
        // changed, such as 16 versus 32 for the shape.
        int $dirty = changed;
        if ((defaults & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 6) == 0) {
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        }
        // cornerShape and lineCount have no defaults bits, so they are compared whenever the
        // caller left their slot at 0.
        if ((changed & 48) == 0) {
            $dirty |= $composer.changed(cornerShape) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= $composer.changed(lineCount) ? 256 : 128;
        }
        // hasAvatar is parameter index 3, so its defaults bit is 8; when set, the slot is static
        // because the default replaces the passed value.
        if ((defaults & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty |= $composer.changed(hasAvatar) ? 2048 : 1024;
        }
        boolean shouldRender = true;
        // 1171 gathers the force bit and the low bit of every slot; 1170 means all four read
        // unchanged or static with nothing forced. If lineCount changed, 256 is set instead of
        // 128, the masked value is 1042, and the body runs.
        if (($dirty & 1171) == 1170) {
            shouldRender = false;
        }
        if ($composer.shouldExecute(shouldRender, $dirty & 1)) {
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                hasAvatar = true;
            }

            // Clip comes first so the shimmer background is cut to the bubble shape, and padding
            // comes after background so the 16dp inset falls inside the shaded area. The brush
            // call's trailing 3 leaves its two leading arguments at their defaults, and background
            // mask 6 leaves shape and alpha at theirs.
            Modifier padded =
                    PaddingKt.padding(
                            BackgroundKt.background(
                                    ClipKt.clip(modifier, (Shape) cornerShape),
                                    LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0, $composer, 0, 3),
                                    (Shape) null,
                                    0.0f,
                                    6
                            ),
                            Dp.constructor_impl(16.0f)
                    );

            // Children stack toward the bottom and align to the end edge, so bars narrower than
            // the bubble line up along its end side.
            MeasurePolicy measurePolicy =
                    ColumnKt.columnMeasurePolicy(
                            (Arrangement.Vertical) Arrangement.INSTANCE.getBottom(),
                            Alignment.Companion.getEnd(),
                            $composer,
                            54
                    );

            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            // The modifier set on this node is the padded shimmer chain, not the raw modifier
            // argument.
            Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer, padded);

            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }

            Composer composerConstructor = Updater.constructor_impl($composer);
            Updater.set_impl(composerConstructor, measurePolicy,
                    (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(composerConstructor, currentCompositionLocalMap,
                    (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerConstructor.getInserting()
                    || !Intrinsics.areEqual(composerConstructor.rememberedValue(),
                    Integer.valueOf(currentCompositeKeyHash))) {
                composerConstructor.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composerConstructor.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(composerConstructor, materializeModifier, ComposeUiNode.Companion.getSetModifier());

            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;

            // The if and else branches open groups with different keys so the runtime can tell
            // which branch ran before and replace the row when hasAvatar flips; the empty else
            // group keeps that structure.
            if (hasAvatar) {
                $composer.startReplaceableGroup(-1090095764);

                // Mask 7 leaves only the bottom inset, a 16dp gap between the row and the first
                // bar.
                Modifier rowMod =
                        PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7);

                // The row starts at the start edge and centers children vertically, so the 18dp
                // name bar and the 24dp avatar share a center line.
                MeasurePolicy rowMeasurePolicy =
                        RowKt.rowMeasurePolicy(
                                Arrangement.INSTANCE.getStart(),
                                Alignment.Companion.getCenterVertically(),
                                $composer,
                                48
                        );

                // The row repeats the column's node steps as a child node nested inside the bubble
                // column.
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
                Modifier rowMat = ComposedModifierKt.materializeModifier($composer, rowMod);

                Function0<ComposeUiNode> rowCtor = ComposeUiNode.Companion.getConstructor();
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startNode();
                if ($composer.getInserting()) {
                    $composer.createNode(rowCtor);
                } else {
                    $composer.useNode();
                }

                Composer rowComposer = Updater.constructor_impl($composer);
                Updater.set_impl(rowComposer, rowMeasurePolicy,
                        (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(rowComposer, rowLocals,
                        (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                Function2 setCompositeKeyHashRow = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (rowComposer.getInserting()
                        || !Intrinsics.areEqual(rowComposer.rememberedValue(),
                        Integer.valueOf(rowKeyHash))) {
                    rowComposer.updateRememberedValue(Integer.valueOf(rowKeyHash));
                    rowComposer.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHashRow);
                }
                Updater.set_impl(rowComposer, rowMat, ComposeUiNode.Companion.getSetModifier());

                RowScope rowScope = RowScopeInstance.INSTANCE;

                // The weighted spacer with fill true takes all width left after the name bar and
                // avatar, pushing both to the row's end edge.
                SpacerKt.Spacer(rowScope.weight(SizeKt.fillMaxWidth(Modifier.Companion), 1.0f, true), $composer, 0);

                // Mask 11 leaves only the end inset, an 8dp gap between the name bar and the
                // avatar.
                Modifier nameMod =
                        PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, Dp.constructor_impl(8.0f), 0.0f, 11);
                nameMod = SizeKt.height(nameMod, Dp.constructor_impl(18.0f));
                nameMod = SizeKt.width(nameMod, Dp.constructor_impl(100.0f));
                nameMod = ClipKt.clip(nameMod, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0f)));
                // Inner blocks use the theme's flat shimmer block color rather than the brush
                // painted behind the whole bubble.
                nameMod = BackgroundKt.background(
                        nameMod,
                        ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0)
                );
                SpacerKt.Spacer(nameMod, $composer, 0);

                // A required height of 24dp, a matching 24dp width and the default shape are set here.
                Modifier avatarMod = SizeKt.requiredHeight(Modifier.Companion, Dp.constructor_impl(24.0f));
                // requiredHeight keeps the avatar at 24dp even when the row's height constraint is
                // smaller; with the 24dp width and the circle clip it draws a round dot.
                avatarMod = SizeKt.width(avatarMod, Dp.constructor_impl(24.0f));
                avatarMod = ClipKt.clip(avatarMod, (Shape) RoundedCornerShapeKt.getCircleShape());
                avatarMod = BackgroundKt.background(
                        avatarMod,
                        ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0)
                );
                SpacerKt.Spacer(avatarMod, $composer, 0);

                // endNode closes the row before its replaceable group ends, mirroring the order
                // they were opened.
                $composer.endNode();
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(567401063);
                $composer.endReplaceableGroup();
            }

            // The first bar fills the width and does not depend on lineCount, so a lineCount of 1,
            // 0 or a negative value still gives exactly one bar.
            Modifier bodyMod = SizeKt.fillMaxWidth(SizeKt.height(Modifier.Companion, Dp.constructor_impl(12.0f)));
            bodyMod = ClipKt.clip(bodyMod, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0f)));
            bodyMod = BackgroundKt.background(
                    bodyMod,
                    ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0)
            );
            SpacerKt.Spacer(bodyMod, $composer, 0);

            // Extra bars add up: lineCount 2 adds a 160dp bar, 3 also a 230dp bar, 4 or more also
            // a 100dp bar, each 12dp below the one before; values above 4 draw the same as 4.
            if (lineCount > 1) {
                $composer.startReplaceableGroup(-1090068422);

                // Mask 13 leaves only the 12dp top inset that spaces this bar from the one above.
                Modifier mod =
                        PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(12.0f), 0.0f, 0.0f, 13);
                mod = SizeKt.height(mod, Dp.constructor_impl(12.0f));
                mod = SizeKt.width(mod, Dp.constructor_impl(160.0f));
                mod = ClipKt.clip(mod, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0f)));
                mod = BackgroundKt.background(
                        mod,
                        ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0)
                );
                SpacerKt.Spacer(mod, $composer, 0);

                $composer.endReplaceableGroup();
            } else {
                // An empty group with its own key keeps the group structure stable when lineCount
                // drops to 1 or below.
                $composer.startReplaceableGroup(567831591);
                $composer.endReplaceableGroup();
            }

            if (lineCount > 2) {
                $composer.startReplaceableGroup(-1090060486);

                Modifier mod =
                        PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(12.0f), 0.0f, 0.0f, 13);
                mod = SizeKt.height(mod, Dp.constructor_impl(12.0f));
                mod = SizeKt.width(mod, Dp.constructor_impl(230.0f));
                mod = ClipKt.clip(mod, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0f)));
                mod = BackgroundKt.background(
                        mod,
                        ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0)
                );
                SpacerKt.Spacer(mod, $composer, 0);

                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(568077607);
                $composer.endReplaceableGroup();
            }

            if (lineCount > 3) {
                $composer.startReplaceableGroup(-1090052550);

                Modifier mod =
                        PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(12.0f), 0.0f, 0.0f, 13);
                mod = SizeKt.height(mod, Dp.constructor_impl(12.0f));
                mod = SizeKt.width(mod, Dp.constructor_impl(100.0f));
                mod = ClipKt.clip(mod, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0f)));
                mod = BackgroundKt.background(
                        mod,
                        ThemedColorKt.getShimmerBlockColor(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0)
                );
                SpacerKt.Spacer(mod, $composer, 0);

                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(568323623);
                $composer.endReplaceableGroup();
            }

            // endNode closes the bubble column after its optional row and all bars.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        // The scope, when returned, is bound to a lambda that replays this call with the captured
        // values.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier finalModifier = modifier;
            RoundedCornerShape finalShape = cornerShape;
            int finalLineCount = lineCount;
            boolean finalHasAvatar = hasAvatar;

            // The replay starts from the caller's original flags rather than $dirty, so slots the
            // caller left uncertain are compared again against stored values.
            final int original$dirty = changed;
            scopeUpdateScope.updateScope((c, k) -> {
                // Marks the restarted call as forced and re-derives the changed flags.
                int fixedChanged = original$dirty | 1;
                int lowBits = 0x12492492 & fixedChanged;
                int highBits = 0x24924924 & fixedChanged;
                // The same defaults mask is passed, so a defaulted modifier or hasAvatar is reset
                // again inside the replayed body.
                ChatMessageShimmerComponent(
                        finalModifier,
                        finalShape,
                        finalLineCount,
                        finalHasAvatar,
                        (Composer) c,
                        fixedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                        defaults
                );
                return Unit.INSTANCE;
            });
        }
    }

}
