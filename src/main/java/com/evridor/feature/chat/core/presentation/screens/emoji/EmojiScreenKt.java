/*
 * Builds an emoji picker in Jetpack Compose. EmojiScreen wraps the caller's click callback so each
 * picked emoji is first given to a MostUsedEmojisHandler, then passes that handler's most-used
 * list to ContentSection. ContentSection keeps the selected tab index in a remembered
 * MutableIntState and draws a 280dp column holding a scrollable tab row of six categories. It
 * refills a remembered buffer with the selected tab's emojis, taken from the most-used list or
 * from string-array resources. A tab click, through tabs and selectTab, writes the shared tab
 * state, so ContentSection recomposes and refills the buffer; EmojiListSection and emojiList then
 * show a copy in an eight-column grid. The update methods re-enter the restartable composables
 * with adjusted flag ints when Compose restarts their scopes.
 */
package com.evridor.feature.chat.core.presentation.screens.emoji;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.res.Resources;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TabKt;
import androidx.compose.material3.TabRowKt;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.fetch.AppResources4;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiScreenKt {
    public static final void EmojiScreen(
            MostUsedEmojisHandler mostUsedEmojisHandler,
            Function1<? super String, Unit> onEmojiClick,
            Composer $composer,
            int $changed,
            int i
    ) {
        // A null callback throws here, before any group is started.
        Intrinsics.checkNotNullParameter(onEmojiClick, "");

        $composer = $composer.startRestartGroup(-922134567);
        int $dirty = $changed;
        // When the caller left the handler's slot undecided (bits 6 clear), it counts as changed
        // (4) only if it was passed explicitly (bit 0 of i clear) and is a different instance;
        // otherwise 2 is recorded.
        if (($changed & 6) == 0) {
            $dirty |= (i & 1) == 0 && $composer.changedInstance(mostUsedEmojisHandler) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onEmojiClick) ? 32 : 16;
        }
        // Worked example: both arguments unchanged gives $dirty = 2 | 16 = 18, and 18 & 19 == 18,
        // so the body may be skipped; a changed handler (4) or callback (32) forces it to run.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            $composer.startDefaults();
            // On a restart (bit 0 of $changed) with valid defaults, the defaults group is skipped
            // rather than rerun, and the handler's change bits are cleared if it was defaulted.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((i & 1) != 0) {
                    $dirty &= ~14;
                }
            } else if ((i & 1) != 0) {
                // Bit 0 of i marks the handler as omitted, so a new instance is built, and its
                // change bits are cleared so later checks don't treat it as caller-supplied.
                mostUsedEmojisHandler = new MostUsedEmojisHandler();
                $dirty &= ~14;
            }
            $composer.endDefaults();

            // Read on every run of this body; ContentSection uses only its emptiness for the
            // starting tab and its contents for tab 0.
            List<String> mostUsedEmojis = mostUsedEmojisHandler.getMostUsedEmojis();
            // The wrapper is rebuilt when the handler instance differs or the callback was flagged
            // changed ((dirty & 112) == 32); otherwise the remembered lambda is reused, so
            // ContentSection receives the same instance and can skip.
            boolean changed = $composer.changedInstance(mostUsedEmojisHandler) | (($dirty & 112) == 32) | false;
            Object it = $composer.rememberedValue();
            if (changed || it == Composer.Companion.getEmpty()) {
                MostUsedEmojisHandler mostUsedEmojisHandler2 = mostUsedEmojisHandler;
                // Gives the emoji to the handler before forwarding it, so the handler has already
                // seen the pick when the caller's callback runs.
                it = (Function1<String, Unit>) emoji -> {
                    Intrinsics.checkNotNullParameter(emoji, "");
                    mostUsedEmojisHandler2.addEmoji(emoji);
                    onEmojiClick.invoke(emoji);
                    return Unit.INSTANCE;
                };

                $composer.updateRememberedValue(it);
            }
            ContentSection(mostUsedEmojis, (Function1<? super String, Unit>) it, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        // If a restart scope exists, it gets an EmojiScreenUpdateLambda holding the original
        // arguments and flags, so Compose can rerun this function on its own.
        ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
        if ($this$endRestartGroup != null) {
            $this$endRestartGroup.updateScope(new EmojiScreenUpdateLambda(mostUsedEmojisHandler, onEmojiClick, $changed, i));
        }
    }

    private static final void ContentSection(final List<String> mostUsedEmojis, final Function1<? super String, Unit> onEmojiClick, Composer $composer, final int $changed
    ) {
        int $dirty = $changed;
        // Same bit scheme as EmojiScreen: 4/2 for the list, 32/16 for the callback; both unchanged
        // gives 18, which lets the body skip.
        $composer = $composer.startRestartGroup(-905077460);
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(mostUsedEmojis) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onEmojiClick) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // Resources come from the LocalResources composition local and are used only by
            // getStringArray in the switch below.
            CompositionLocal $this$current$iv = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalResources();
            Composer $composer$iv = $composer;

            Resources context = (Resources) $composer$iv.consume($this$current$iv);

            // An empty most-used list starts the picker on tab 1 (people); a non-empty one starts
            // on tab 0 (most used).
            boolean initialTabIndex = mostUsedEmojis.isEmpty();

            // Each name's position is its tab index, and the switch below maps the same indexes 0
            // to 5 to their emoji sources, so the two orders must match.
            List categoryNames = CollectionsKt.listOf(new String[]{
                    StringResources_androidKt.stringResource(AppResources4.String.emoji_most_used, $composer, 0),
                    StringResources_androidKt.stringResource(AppResources4.String.emoji_people, $composer, 0),
                    StringResources_androidKt.stringResource(AppResources4.String.emoji_nature, $composer, 0),
                    StringResources_androidKt.stringResource(AppResources4.String.emoji_thing, $composer, 0),
                    StringResources_androidKt.stringResource(AppResources4.String.emoji_city, $composer, 0),
                    StringResources_androidKt.stringResource(AppResources4.String.emoji_symbol, $composer, 0)
            });

            // The state is created only on the first composition, so later changes in the
            // emptiness of mostUsedEmojis do not move the selected tab.
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                it$iv = SnapshotIntStateKt.mutableIntStateOf(initialTabIndex ? 1 : 0);
                $composer.updateRememberedValue(it$iv);
            }
            MutableIntState selectedTab$delegate = (MutableIntState) (
                    it$iv
            );

            // One buffer is kept across compositions and is cleared and refilled each time this
            // body runs.
            Object it$iv2 = $composer.rememberedValue();
            if (it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = new ArrayList();
                $composer.updateRememberedValue(it$iv2);
            }
            ArrayList currentEmojis = (ArrayList) (
                    it$iv2
            );

            // The whole picker is a fixed 280dp tall panel painted with the theme's light
            // background colour.
            Modifier modifier = SizeKt.height((Modifier) Modifier.Companion, Dp.constructor_impl(280.0f));
            Modifier backgroundModifier = BackgroundKt.background(modifier, ThemedColorKt.getBackgroundLight(
                    MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0
            ));

            Arrangement vertical$iv = Arrangement.INSTANCE;

            // Emits the Column node by hand: children stack from the top and are centred
            // horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), $composer, 54
            );
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, backgroundModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The node can only be built under a UI applier; any other applier is reported through
            // invalidApplier.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created on first insertion and reused afterwards; endNode near the end
            // of this method closes it, so everything composed in between becomes its children.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl($composer);
            Updater.set_impl(
                    nodeComposer,
                    measurePolicy,
                    ComposeUiNode.Companion.getSetMeasurePolicy()
            );
            Updater.set_impl(
                    nodeComposer,
                    localMap,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals()
            );
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is stored and pushed to the node only when inserting or when it differs
            // from the remembered value, so an unchanged hash is not set again.
            if (nodeComposer.getInserting()
                    || !Intrinsics.areEqual(
                    nodeComposer.rememberedValue(),
                    Integer.valueOf(compositeKeyHash)
            )) {
                nodeComposer.updateRememberedValue(
                        Integer.valueOf(compositeKeyHash)
                );
                nodeComposer.apply(
                        Integer.valueOf(compositeKeyHash),
                        setCompositeKeyHash
                );
            }
            Updater.set_impl(
                    nodeComposer,
                    materializedModifier,
                    ComposeUiNode.Companion.getSetModifier()
            );
            ColumnScope $this$Column = (ColumnScope) ColumnScopeInstance.INSTANCE;

            // The tab row is composed under a right-to-left layout direction, so tabs are laid out
            // from the right.
            LayoutDirection layoutDirection = LayoutDirection.Rtl;

            CompositionLocalKt.CompositionLocalProvider(
                    CompositionLocalsKt.getLocalLayoutDirection().provides(layoutDirection),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(851668578, true,
                            (Function2) (tabComposer, tabRowChanged) -> tabRow(selectedTab$delegate, categoryNames, (Composer) tabComposer, ((Integer) tabRowChanged).intValue()),
                            $composer, 54
                    ),
                    $composer,
                    56
            );

            // Reading the state here ties this scope to it, so a tab click recomposes
            // ContentSection. Index 0 copies mostUsedEmojis, 1 to 5 load the matching string
            // array, and any other value falls back to the people array.
            switch (selectedTab(selectedTab$delegate)) {
                case 0:
                    currentEmojis.clear();
                    currentEmojis.addAll((Collection) mostUsedEmojis);
                    break;
                case 1:
                    currentEmojis.clear();

                    String[] peopleEmojis = context.getStringArray(AppResources4.EmojiCategory.people);
                    // A null array from getStringArray throws here instead of reaching the buffer.
                    Intrinsics.checkNotNullExpressionValue(peopleEmojis, "");
                    currentEmojis.addAll((Collection<? extends String>) ArraysKt.toList(peopleEmojis));
                    break;
                case 2:
                    currentEmojis.clear();
                    String[] natureEmojis = context.getStringArray(AppResources4.EmojiCategory.nature);
                    Intrinsics.checkNotNullExpressionValue(natureEmojis, "");
                    currentEmojis.addAll((Collection<? extends String>) ArraysKt.toList(natureEmojis));
                    break;
                case 3:
                    currentEmojis.clear();

                    String[] thingsEmojis = context.getStringArray(AppResources4.EmojiCategory.thing);
                    Intrinsics.checkNotNullExpressionValue(thingsEmojis, "");
                    currentEmojis.addAll((Collection<? extends String>) ArraysKt.toList(thingsEmojis));
                    break;
                case 4:
                    currentEmojis.clear();
                    String[] cityEmojis = context.getStringArray(AppResources4.EmojiCategory.city);
                    Intrinsics.checkNotNullExpressionValue(cityEmojis, "");
                    currentEmojis.addAll((Collection<? extends String>) ArraysKt.toList(cityEmojis));
                    break;
                case 5:
                    currentEmojis.clear();

                    String[] symbolEmojis = context.getStringArray(AppResources4.EmojiCategory.symbol);
                    Intrinsics.checkNotNullExpressionValue(symbolEmojis, "");
                    currentEmojis.addAll((Collection<? extends String>) ArraysKt.toList(symbolEmojis));
                    break;
                default:
                    currentEmojis.clear();
                    String[] defaultEmojis = context.getStringArray(AppResources4.EmojiCategory.people);
                    Intrinsics.checkNotNullExpressionValue(defaultEmojis, "");
                    currentEmojis.addAll((Collection<? extends String>) ArraysKt.toList(defaultEmojis));
                    break;
            }

            // toList gives the grid a separate list, so clearing the buffer on the next pass
            // doesn't change what the grid holds. The flags shift the callback's 32/16 into
            // 256/128 and mask off the list bits, so EmojiListSection checks the list itself; 6
            // marks the modifier. Example: $dirty 36 gives (288 & 896) | 6 = 262.
            EmojiListSection(
                    (Modifier) Modifier.Companion,
                    CollectionsKt.toList((Iterable) currentEmojis),
                    onEmojiClick,
                    $composer,
                    ($dirty << 3) & 896 | 6,
                    0
            );
            // Closes the Column node opened by startReusableNode.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart lambda keeps the original $changed, not $dirty; updateContentSection
        // rebuilds the flags from it.
        ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
        if ($this$endRestartGroup != null) {
            $this$endRestartGroup.updateScope(
                    (Function2) ((composer, changed) -> updateContentSection(
                            mostUsedEmojis,
                            onEmojiClick,
                            $changed,
                            (Composer) composer,
                            ((Integer) changed).intValue()
                    ))
            );
        }
    }

    /**
     * Reading the value inside composition registers the read, which is what lets a later write
     * recompose the reader.
     */
    private static final int selectedTab(MutableIntState mutableIntState) {
        return ((IntState) mutableIntState).getIntValue();
    }

    private static final void setSelectedTab(MutableIntState mutableIntState, int i) {
        mutableIntState.setIntValue(i);
    }

    /**
     * Content of the right-to-left provider: reads the selected index and draws a full-width
     * SecondaryScrollableTabRow with the theme's backgroundDefault colour and zero edge padding,
     * with tabs supplying one Tab per category. Low bits of $changed equal to 2 let the body be
     * skipped.
     */
    private static final Unit tabRow(MutableIntState selectedTab$delegate, List categoryNames, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            int selectedTab$delegate2 = selectedTab(selectedTab$delegate);


            Modifier modifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);

            float edgePadding = Dp.constructor_impl(0.0f);

            MaterialTheme theme = MaterialTheme.INSTANCE;
            long backgroundDefault = ThemedColorKt.getBackgroundDefault(theme.getColorScheme(
                    $composer, MaterialTheme.$stable
            ), $composer, 0);
            Function2 it = (Function2) ComposableLambdaKt.rememberComposableLambda(
                    1932939054, true,
                    (Function2) (tabComposer, tabRowChanged) -> tabs(categoryNames, selectedTab$delegate, (Composer) tabComposer, ((Integer) tabRowChanged).intValue()),
                    $composer, 54
            );

            TabRowKt.SecondaryScrollableTabRow_cx2KkNY(
                    selectedTab$delegate2,
                    modifier,
                    null,
                    0L,
                    backgroundDefault,
                    edgePadding,
                    null,
                    null,
                    0.0f,
                    it,
                    $composer,
                    805503024,
                    460
            );
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one Tab per category, using a running counter as the tab index; the negative check
     * stops the loop if that counter wraps past Integer.MAX_VALUE.
     */
    private static final Unit tabs(List categoryNames, MutableIntState selectedTab$delegate, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            int it = 0;
            for (Object item : categoryNames) {
                if (it < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }

                String category = (String) item;
                // Each tab is selected when the shared state equals its index, so exactly the tab
                // at that index is highlighted.
                boolean selectedTab$delegate2 = selectedTab(selectedTab$delegate) == it;
                // The click lambda is rebuilt only when the index at this call position changes.
                // Example: clicking the fourth tab calls selectTab(3), which writes 3 into the
                // shared state.
                boolean changed = $composer.changed(it);
                Object it$iv = $composer.rememberedValue();
                if (changed || it$iv == Composer.Companion.getEmpty()) {
                    int tabIndex = it;
                    it$iv = (Function0<Unit>) () -> selectTab(tabIndex, selectedTab$delegate);
                    $composer.updateRememberedValue(it$iv);
                }

                // The label lambda captures the selected flag computed in this pass, so labels
                // restyle when the tabs recompose after a state change.
                TabKt.Tab_wqdebIU(
                        selectedTab$delegate2,
                        (Function0) it$iv,
                        null,
                        false,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(
                                -941239966, true,
                                (Function2) (labelComposer, labelChanged) -> tabLabel(selectedTab$delegate2, category, (Composer) labelComposer, ((Integer) labelChanged).intValue()),
                                $composer, 54
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        $composer,
                        24576,
                        492
                );

                it++;
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The selected tab's label uses headlineSmall with the primary text colour; the others use
     * bodySmall with the secondary text colour.
     */
    private static final Unit tabLabel(boolean selectedTab$delegate, String category, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            TextStyle headlineSmall;
            if (selectedTab$delegate) {
                // Each branch opens a replace group with its own key, so toggling selection swaps
                // the group instead of reusing the other branch's slots.
                $composer.startReplaceGroup(1706494863);
                MaterialTheme theme = MaterialTheme.INSTANCE;

                headlineSmall = theme.getTypography($composer, MaterialTheme.$stable).getHeadlineSmall();
            } else {
                $composer.startReplaceGroup(1706496267);
                MaterialTheme theme2 = MaterialTheme.INSTANCE;

                headlineSmall = theme2.getTypography($composer, MaterialTheme.$stable).getBodySmall();
            }
            $composer.endReplaceGroup();
            long textColor;
            if (selectedTab$delegate) {
                $composer.startReplaceGroup(1706499629);
                textColor = ThemedColorKt.getPrimaryText(
                        MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable),
                        $composer,
                        0
                );
            } else {
                $composer.startReplaceGroup(1706501007);
                textColor = ThemedColorKt.getSecondaryText(
                        MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable),
                        $composer,
                        0
                );
            }
            $composer.endReplaceGroup();
            TextKt.Text_Nvy7gAk(
                    category,
                    null,
                    textColor,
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
                    headlineSmall,
                    $composer,
                    0,
                    0,
                    131066
            );
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Writing the shared state is what triggers recomposition of ContentSection, tabRow and tabs
     * with the new index.
     */
    private static final Unit selectTab(int it, MutableIntState selectedTab$delegate) {
        setSelectedTab(selectedTab$delegate, it);
        return Unit.INSTANCE;
    }

    /**
     * Bit 0 of i marks the modifier as omitted: its change slot is forced to 6 and
     * Modifier.Companion is used. With all three arguments unchanged, $dirty is 2 | 16 | 128 =
     * 146, and 146 & 147 == 146 lets the body skip.
     */
    private static final void EmojiListSection(
            Modifier modifier,
            List<String> items,
            Function1<? super String, Unit> onEmojiClick,
            Composer $composer,
            int $changed,
            int i
    ) {
        int $dirty = $changed;
        Composer composer = $composer.startRestartGroup(-1114153542);
        if ((i & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changedInstance(items) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changedInstance(onEmojiClick) ? 256 : 128;
        }
        if (composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            Modifier modifier$iv2 = (i & 1) != 0 ? (Modifier) Modifier.Companion : modifier;

            LayoutDirection layoutDirection = LayoutDirection.Rtl;

            // The grid is also composed right-to-left, so each row of eight fills from the right.
            CompositionLocalKt.CompositionLocalProvider(
                    CompositionLocalsKt.getLocalLayoutDirection().provides(layoutDirection),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-233991942, true, new EmojiListContentLambda(modifier$iv2, items, onEmojiClick), composer, 54),
                    composer,
                    56
            );
            // The resolved modifier is stored back so the restart lambda reruns with the same
            // value instead of the omitted one.
            modifier = modifier$iv2;
        } else {
            composer.skipToGroupEnd();
        }
        Modifier restartModifier = modifier;
        ScopeUpdateScope $this$endRestartGroup$iv = composer.endRestartGroup();
        if ($this$endRestartGroup$iv != null) {
            $this$endRestartGroup$iv.updateScope(
                    (Function2) ((updateComposer, updateChanged) -> updateEmojiList(
                            restartModifier,
                            items,
                            onEmojiClick,
                            $changed,
                            i,
                            (Composer) updateComposer,
                            ((Integer) updateChanged).intValue()
                    ))
            );
        }
    }

    /**
     * Registers items.size() grid cells with no key or span, delegating content type and per-cell
     * content to helper objects built over items and onEmojiClick; an empty list yields zero
     * cells.
     */
    private static final Unit emojiListItems(List items, Function1 onEmojiClick, LazyGridScope $this$LazyVerticalGrid) {
        Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "");

        $this$LazyVerticalGrid.items(
                items.size(),
                null,
                null,
                (Function1) new EmojiScreenKt$EmojiListSection$lambda$0$0$0$$inlined$itemsIndexed$default$3(items),
                (Function4) ComposableLambdaKt.composableLambdaInstance(
                        1229287273,
                        true,
                        new EmojiScreenKt$EmojiListSection$lambda$0$0$0$$inlined$itemsIndexed$default$4(items, onEmojiClick)
                )
        );
        return Unit.INSTANCE;
    }

    /**
     * Draws the eight-column LazyVerticalGrid with the caller's modifier. The low bits of $changed
     * equal to 2 let the body be skipped.
     */
    static final Unit emojiList(Modifier modifier, List items, Function1 onEmojiClick, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // eight emojis per row
            GridCells gridCells = (GridCells) new GridCells.Fixed(8);
            // The list is compared by identity and the callback by equality; either change
            // rebuilds the grid content lambda, otherwise the remembered one is reused.
            boolean changed = $composer.changedInstance(items) | $composer.changed(onEmojiClick) | false;
            Object it = $composer.rememberedValue();
            if (changed || it == Composer.Companion.getEmpty()) {
                it = (Function1<LazyGridScope, Unit>) (lazyGridScope) -> emojiListItems(items, onEmojiClick, lazyGridScope);
                $composer.updateRememberedValue(it);
            }
            Function1 gridContent = (Function1) it;
            LazyGridDslKt.LazyVerticalGrid(gridCells, modifier, null, null, false, null, null, null, false, null, gridContent, $composer, 0, 0, 1020);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit updateContentSection(List list, Function1 onEmojiClick, int i, Composer composer, int i2) {
        // recomputes the changed flags passed on recomposition
        int flags = i | 1;
        // Worked example: i = 4 gives flags 5, low 0, high 4, and kept bits 5 & 0xc9249249 = 1, so
        // the result is 1 | (4 >> 1) = 3. With i = 0 the result is just 1.
        int low = 0x12492492 & flags;
        int high = 0x24924924 & flags;
        ContentSection(list, onEmojiClick, composer, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
        return Unit.INSTANCE;
    }

    static final Unit updateEmojiList(Modifier modifier, List list, Function1 onEmojiClick, int i, int i2, Composer composer, int i3) {
        // recomputes the changed flags passed on recomposition
        int flags = i | 1;
        // Worked example: i = 32 gives flags 33, low 0, high 32, and kept bits 1, so the result is
        // 1 | 16 = 17; the default bits in i2 pass through unchanged.
        int low = 0x12492492 & flags;
        int high = 0x24924924 & flags;
        EmojiListSection(modifier, list, onEmojiClick, composer, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high, i2);
        return Unit.INSTANCE;
    }

    static final Unit updateEmojiScreen(MostUsedEmojisHandler mostUsedEmojisHandler, Function1 onEmojiClick, int i, int i2, Composer composer, int i3) {
        // recomputes the changed flags passed on recomposition
        int flags = i | 1;
        // Same transform as the other update methods: i = 0 yields 1, i = 4 yields 3. The default
        // bits in i2 are handed to EmojiScreen as they were.
        int low = 0x12492492 & flags;
        int high = 0x24924924 & flags;
        EmojiScreen(mostUsedEmojisHandler, onEmojiClick, composer, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high, i2);
        return Unit.INSTANCE;
    }
}
