/*
 * Shows up to ten favorite threads in a horizontally scrolling row laid out right to left. Each
 * entry is a column with a 44 dp contact image over a label made from the first word of the title.
 * Tapping the column or the image calls onThreadClick with that thread. The outer composable
 * fetches the list and provides the layout direction, and a content function builds the row and
 * calls Item once per thread. Title, id and image are read by reflection on a class named by
 * string. Each composable can skip work when its inputs have not changed, and registers a scope
 * object so it can be run again.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.ClickableKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.ScrollKt;
import app.fetch.SizeKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import app.fetch.Updater;

import com.evridor.core.presentation.components.image.ContactImageKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.wepod.data.model.FavoriteThread;
import com.evridor.wepod.presentation.screens.chat.system.ChatFavoriteThreadsHandler;

import java.util.ArrayList;
import java.util.List;

public final class ChatFavoriteThreadsComponentKt {
    /**
     * Skips the body when none of the four inputs has changed; otherwise it fetches the favorites
     * and composes the row.
     */
    public static final void ChatFavoriteThreadsComponent(Modifier modifier, boolean isEnabled,
            Function1<? super FavoriteThread, Unit> onThreadClick, boolean favoritesFlag, Composer composer,
            int changed, int defaults) {
        // Throws when onThreadClick is null; the other parameters are not checked.
        Intrinsics.checkNotNullParameter(onThreadClick, "");
        Composer restartComposer = composer.startRestartGroup(367955115);
        // Bit 0 of defaults means the caller left modifier out; it is replaced with
        // Modifier.Companion only when the body runs.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier is treated as fixed (6), so it is never compared.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Each parameter has a 3-bit slot in changed: 0x30 for isEnabled, 0x180 for onThreadClick,
        // 0xc00 for favoritesFlag. A slot still at zero is filled with the high bit (changed) or
        // the low bit (same).
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(isEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onThreadClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(favoritesFlag) ? 2048 : 1024;
        }
        // The body is skipped only when the same-bit is set for all four slots (2|16|128|1024 =
        // 1170) and bit 0 (force) is clear. For example, any changed argument sets a high bit, the
        // masked value stops matching 1170, and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // The list is fetched again on every run of the body and depends only on
            // favoritesFlag.
            ArrayList favoriteThreads = ChatFavoriteThreadsHandler.INSTANCE.getFavoriteThreads(favoritesFlag);
            // The row is always laid out right-to-left
            CompositionLocalKt.CompositionLocalProvider(
                    CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Rtl),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-665673365, true,
                    new ChatFavoriteThreadsComponentKt$$ExternalSyntheticLambda3(favoriteThreads, currentModifier,
                    isEnabled, onThreadClick),
                    restartComposer, 54), restartComposer, 56);
        } else {
            // Keeps the previous output of this group unchanged.
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope means this group can be invalidated. Lambda4 then reruns the method
        // with the same arguments and defaults.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChatFavoriteThreadsComponentKt$$ExternalSyntheticLambda4(currentModifier, isEnabled,
                    onThreadClick, favoritesFlag, changed, defaults));
        }
    }

    /**
     * Builds the row inside the right-to-left provider and emits nothing for an empty list. The
     * value 2 in the low two bits of changed means unchanged and not forced, so the body is
     * skipped.
     */
    static final Unit ChatFavoriteThreadsComponent$lambda$0(ArrayList list, Modifier modifier, boolean isEnabled,
            Function1 onThreadClick, Composer composer, int changed) {
        try {
            int index = 0;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Separate group keys for the empty and non-empty branches let the composer tell
                // the two shapes apart when the list switches between them.
                if (!list.isEmpty()) {
                    composer.startReplaceGroup(-1211169789);
                    // The scroll state is remembered and starts at offset 0. Padding of 8 dp and
                    // 16 dp wraps the scrolling modifier.
                    Modifier rowModifier = PaddingKt.padding(
                            ScrollKt.horizontalScroll(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false),
                            Dp.constructor_impl(8.0F), Dp.constructor_impl(16.0F));
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // Children are placed from the start edge, which is the right edge here
                    // because of the provided direction, and aligned to the top.
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                            Alignment.Companion.getTop(), composer, 0);
                    // The key hash, the locals and the materialized modifier must be read before
                    // the node is started, because they are then written into that node.
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // A new layout node is created only while inserting; on later runs the
                    // existing node is reused and only updated.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer updater = Updater.constructor_impl(composer);
                    Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which avoids redundant updates.
                    if (updater.getInserting()
                            || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                    // The inner group wraps the per-thread calls so that their count can vary
                    // between runs.
                    composer.startReplaceGroup(678800080);
                    // At most ten favorite threads are shown
                    for (Object item : CollectionsKt.take(list, 10)) {
                        // The index only counts iterations; this check trips only if the counter
                        // wraps past Integer.MAX_VALUE.
                        if (index < 0) {
                            throw new ArithmeticException("Index overflow has happened.");
                        }
                        FavoriteThread thread = (FavoriteThread) item;
                        // Each item gets 8 dp of padding. For the changed argument, 6 marks the
                        // modifier as fixed, and the $stable value read by reflection is shifted
                        // left by 6 into the thread slot. A reflection failure here escapes
                        // through rethrow$.
                        Item(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(8.0F), 0.0F, 2),
                                isEnabled, thread, onThreadClick, composer,
                                Class.forName("com.evridor.feature.chat.common.data.model.FavoriteThread")
                                .getField("$stable").getInt(null) << 6 | 6);
                        index++;
                    }
                    composer.endReplaceGroup();
                    // The groups close in reverse order of opening: the per-thread group, then the
                    // row node, then the outer branch group. A mismatch would corrupt the
                    // composer's slot table.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1210781545);
                    composer.endReplaceGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Composes one favorite: a clickable column with the contact image and a short label. The
     * dirty check uses the same 3-bit slots as the outer composable, with thread in 0x380 and
     * onThreadClick in 0xc00.
     */
    private static final void Item(Modifier modifier, boolean isEnabled, FavoriteThread thread,
            Function1<? super FavoriteThread, Unit> onThreadClick, Composer composer, int changed) {
        try {
            Composer restartComposer = composer.startRestartGroup(1148773826);
            int dirty;
            if ((changed & 6) == 0) {
                dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= restartComposer.changed(isEnabled) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                // When the caller set 0x200, thread is compared by identity (changedInstance);
                // otherwise it is compared with changed.
                dirty |= ((changed & 0x200) == 0 ? restartComposer.changed(thread)
                        : restartComposer.changedInstance(thread)) ? 256 : 128;
            }
            int dirtyAll = (changed & 0xc00) == 0
                    ? dirty | (restartComposer.changedInstance(onThreadClick) ? 2048 : 1024) : dirty;
            // As in the outer composable, the body is skipped only when all four slots report same
            // and force is clear.
            if (restartComposer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
                // First word of the title, or a placeholder when it cannot be read
                String firstWord;
                try {
                    Object title;
                    try {
                        title = Class.forName("com.evridor.feature.chat.common.data.model.FavoriteThread")
                                .getMethod("getTitle").invoke(thread);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A null title gives "---". A title with no space gives the whole title,
                    // because split then returns a one-element list. An empty title gives an empty
                    // label.
                    firstWord = null;
                    if (title != null) {
                        List<String> words = StringsKt.split((CharSequence) title, new String[]{" "}, false, 0);
                        if (words != null) {
                            firstWord = words.get(0);
                        }
                    }
                    if (firstWord == null) {
                        firstWord = "---";
                    }
                } catch (Exception e) {
                    // Any Exception on this path, including a failed method lookup, a
                    // non-CharSequence title or a cast failure, also gives "---" instead of
                    // failing the item.
                    firstWord = "---";
                }
                // Unlike the title, a failure while reading the id is not caught here and
                // propagates out of Item.
                Object id;
                try {
                    id = Class.forName("com.evridor.feature.chat.common.data.model.FavoriteThread")
                            .getMethod("getId").invoke(thread);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The description tag joins the prefix with the id; for example, id 42 gives
                // chat_favorite_thread_item_42, and a null id gives the suffix null.
                Modifier describedModifier = ContentDescModifierKt.contentDesc(modifier,
                        "chat_favorite_thread_item_".concat(String.valueOf(id)), true);
                // The click handler is rebuilt only when onThreadClick's slot holds the changed
                // bit (2048) or thread changed. The second case covers a set 256 bit, or the 0x200
                // identity mode with a new instance.
                int clickChanged = dirtyAll & 0x1c00;
                int clickInvalid = clickChanged == 2048 ? 1 : 0;
                int threadChanged = dirtyAll & 0x380;
                int threadInvalid = threadChanged != 256
                        && ((dirtyAll & 0x200) == 0 || !restartComposer.changedInstance(thread)) ? 0 : 1;
                // The first remembered slot in this group holds the column's click lambda. Empty
                // means first composition, so a new lambda is created and stored.
                Object onClick = restartComposer.rememberedValue();
                if ((threadInvalid | clickInvalid) != 0 || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0<Unit>) () -> {
                        onThreadClick.invoke(thread);
                        return Unit.INSTANCE;
                    };
                    restartComposer.updateRememberedValue(onClick);
                }
                Modifier clickableModifier = ClickableKt.clickable(describedModifier, false, (Function0) onClick, 7);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                Arrangement arrangement = Arrangement.INSTANCE;
                // Children are stacked from the top and centered horizontally inside the clickable
                // column.
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getTop(), centerHorizontally, restartComposer, 54);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer,
                        clickableModifier);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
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
                Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (updater.getInserting()
                        || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                // The contact image is fixed at 44 dp square.
                Modifier imageModifier = SizeKt.size(Modifier.Companion, Dp.constructor_impl(44.0F));
                String title;
                String image;
                // Unlike the label's first word, these reads are not given a fallback. A failure
                // propagates, and a non-String result throws ClassCastException.
                try {
                    title = (String) Class.forName("com.evridor.feature.chat.common.data.model.FavoriteThread")
                            .getMethod("getTitle").invoke(thread);
                    image = (String) Class.forName("com.evridor.feature.chat.common.data.model.FavoriteThread")
                            .getMethod("getImage").invoke(thread);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The image gets its own handler, which occupies the next remembered slot with the
                // same rebuild rules. The two remember calls must stay in this order, or each
                // would read the other's stored lambda.
                int imageClickInvalid = clickChanged == 2048 ? 1 : 0;
                int imageThreadInvalid = threadChanged != 256
                        && ((dirtyAll & 0x200) == 0 || !restartComposer.changedInstance(thread)) ? 0 : 1;
                Object onImageClick = restartComposer.rememberedValue();
                if ((imageClickInvalid | imageThreadInvalid) != 0 || onImageClick == Composer.Companion.getEmpty()) {
                    // The String argument must be non-null, though only the thread captured in the
                    // closure is passed to onThreadClick.
                    onImageClick = (Function1<String, Unit>) value -> {
                        Intrinsics.checkNotNullParameter(value, "");
                        onThreadClick.invoke(thread);
                        return Unit.INSTANCE;
                    };
                    restartComposer.updateRememberedValue(onImageClick);
                }
                // isEnabled's changed bits (0x70) are passed through in the same slot, and 6 marks
                // the image modifier as fixed.
                ContactImageKt.ContactImage(imageModifier, isEnabled, null, image, title, null, null,
                        (Function1) onImageClick, restartComposer, dirtyAll & 0x70 | 6, 100);
                // Only the second padding value, 4 dp, is set; mask 13 leaves the other three at
                // their defaults.
                Modifier labelModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion),
                        0.0F, Dp.constructor_impl(4.0F), 0.0F, 0.0F, 13);
                // Words longer than 12 characters are cut and marked; for example,
                // "Administration" (14) becomes "Administrati...", while "Engineering" (11) is
                // kept whole.
                String label = firstWord.length() > 12 ? firstWord.substring(0, 12) + "..." : firstWord;
                TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable)
                        .getLabelSmall();
                TextKt.Text_Nvy7gAk(label, labelModifier,
                        ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                        MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, labelSmall, restartComposer, 48, 0, 131064);
                // Closes the column node opened above, after the image and the label have been
                // emitted as its children.
                restartComposer.endNode();
            } else {
                restartComposer.skipToGroupEnd();
            }
            // The registered scope reruns Item with the original changed flags, which
            // Item$lambda$2 rewrites before the call.
            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new ChatFavoriteThreadsComponentKt$$ExternalSyntheticLambda2(modifier, isEnabled,
                        thread, onThreadClick, changed));
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Reruns the outer composable from its restart scope and forwards defaults unchanged.
     */
    static final Unit ChatFavoriteThreadsComponent$lambda$1(Modifier modifier, boolean isEnabled,
            Function1 onThreadClick, boolean favoritesFlag, int changed, int defaults, Composer composer, int force) {
        // Setting bit 0 forces the body to run. In each 3-bit slot, lowBits takes the middle bit
        // and highBits the top bit.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Each slot keeps its lowest bit, sets the middle bit when either upper bit was set, and
        // keeps the top bit only when both were set. For example, slot value 4 (changed) becomes 2
        // (same), 2 stays 2, and 6 stays 6.
        ChatFavoriteThreadsComponent(modifier, isEnabled, onThreadClick, favoritesFlag, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    /**
     * Reruns Item with the same flag rewriting: force is set, and a changed slot becomes same.
     */
    static final Unit Item$lambda$2(Modifier modifier, boolean isEnabled, FavoriteThread thread,
            Function1 onThreadClick, int changed, Composer composer, int force) {
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        Item(modifier, isEnabled, thread, onThreadClick, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Throws the given Throwable unchanged, without a checked-exception declaration, so reflection
     * failures leave the composables as they are. It never returns normally; the return type only
     * lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
