/*
 * Wraps the Material 3 dropdown menu so that it shows one menu item for each string in `items`, in
 * list order. Each item's content is drawn by `itemContent`, and a click passes that item's
 * zero-based index to `onItemClick`. Dismissal is forwarded to `onDismiss` through a wrapper kept
 * in the slot table, and each item's click wrapper is also remembered and rebuilt only when its
 * inputs change. Change flags for all six parameters are merged into `dirty`. This lets the whole
 * menu be skipped when every parameter reports unchanged, and a restart lambda re-invokes the
 * function with the same arguments.
 */
package com.evridor.core.presentation.components.dropdown;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DropDownMenuKt {
    public static final void CustomDropDownMenu(Modifier modifier, boolean expanded, List<String> items, Function1<? super Integer, Unit> onItemClick, Function0<Unit> onDismiss, Function3<? super String, ? super Composer, ? super Integer, Unit> itemContent, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier currentModifier;
        // Any null among the four required arguments fails here, before a restart group is opened.
        Intrinsics.checkNotNullParameter(items, "");
        Intrinsics.checkNotNullParameter(onItemClick, "");
        Intrinsics.checkNotNullParameter(onDismiss, "");
        Intrinsics.checkNotNullParameter(itemContent, "");
        Composer restartComposer = composer.startRestartGroup(1330235432);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (restartComposer.changed(currentModifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Each later parameter owns a three-bit field in `changed`/`dirty`: `expanded` at 16–64,
        // `items` at 128–512, `onItemClick` at 1024–4096, `onDismiss` at 8192–32768, and
        // `itemContent` at 65536–262144. The higher value is used when the composer sees a
        // different instance.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(expanded) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(items) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onItemClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.changedInstance(itemContent) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, the "unchanged" value of every field. The body is
        // skipped only when all six fields read unchanged and the force bit (which makes 74899) is
        // clear.
        if (restartComposer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            Object dismissCallback = restartComposer.rememberedValue();
            // 57344 covers onDismiss's whole field. The wrapper is rebuilt when that field reads
            // exactly 16384 or the stored slot equals Composer.Companion.getEmpty(); otherwise the stored wrapper is
            // reused.
            if ((57344 & dirty) == 16384 || dismissCallback == Composer.Companion.getEmpty()) {
                dismissCallback = (Function0<Unit>) () -> {
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(dismissCallback);
            }
            // `(dirty >> 3) & 14` moves the `expanded` field from bits 4–6 down to bits 1–3, and
            // `(dirty << 6) & 896` moves the modifier field from bits 1–3 up to bits 7–9. These
            // match the positions of those arguments in the dropdown menu call.
            AndroidMenu_androidKt.DropdownMenu_IlH_yew(expanded, (Function0) dismissCallback, currentModifier, 0L, null, null, null, 0L, 0.0f, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(527096483, true, (Function3) (columnScope, contentComposerObject, contentChangedObject) -> {
                Composer contentComposer = (Composer) contentComposerObject;
                int contentChanged = (Integer) contentChangedObject;
                Intrinsics.checkNotNullParameter(columnScope, "");
                if (contentComposer.shouldExecute((contentChanged & 17) != 16, contentChanged & 1)) {
                    int index = 0;
                    // `index` counts items by hand. If it ever wraps past the int range and turns
                    // negative, the loop throws instead of passing a negative index on.
                    for (String item : items) {
                        if (index < 0) {
                            throw new ArithmeticException("Index overflow has happened.");
                        }
                        // Each item's text slot calls `itemContent` with that item's string. The
                        // string is captured per iteration, so each item draws its own entry.
                        Function2 itemText = (Function2) ComposableLambdaKt.rememberComposableLambda(-39734055, true, (Function2) (textComposerObject, textChangedObject) -> {
                            Composer textComposer = (Composer) textComposerObject;
                            int textChanged = (Integer) textChangedObject;
                            if (textComposer.shouldExecute((textChanged & 3) != 2, textChanged & 1)) {
                                itemContent.invoke(item, textComposer, 0);
                            } else {
                                textComposer.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }, contentComposer, 54);
                        boolean clickChanged = contentComposer.changed(onItemClick);
                        boolean indexChanged = contentComposer.changed(index);
                        Object onClick = contentComposer.rememberedValue();
                        // The click wrapper is rebuilt when `onItemClick` or the index changed, or
                        // when the slot is empty. `clickedIndex` freezes the current value because
                        // `index` keeps rising, so for example the third item always reports 2.
                        if (clickChanged | indexChanged || onClick == Composer.Companion.getEmpty()) {
                            int clickedIndex = index;
                            onClick = (Function0<Unit>) () -> {
                                onItemClick.invoke(clickedIndex);
                                return Unit.INSTANCE;
                            };
                            contentComposer.updateRememberedValue(onClick);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(itemText, (Function0) onClick, null, null, null, false, null, null, null, contentComposer, 6, 508);
                        index++;
                    }
                } else {
                    // When the content lambda is unchanged and not forced, all menu items are
                    // skipped together.
                    contentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, restartComposer, 54), restartComposer, ((dirty << 6) & 896) | ((dirty >> 3) & 14), 48, 2040);
        } else {
            restartComposer.skipToGroupEnd();
        }
        Modifier finalModifier = currentModifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (nextComposer, force) -> {
                // Re-run with the changed flags forced and their stability bits carried over
                int forcedChanged = changed | 1;
                int lowBits = 0x12492492 & forcedChanged;
                int highBits = 0x24924924 & forcedChanged;
                CustomDropDownMenu(finalModifier, expanded, items, onItemClick, onDismiss, itemContent, (Composer) nextComposer,
                        forcedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
