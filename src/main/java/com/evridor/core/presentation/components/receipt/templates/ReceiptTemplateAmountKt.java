/*
 * Renders a titled amount line on a receipt by turning a TitleLongModel into a TitleStringModel
 * and handing it to ReceiptTemplateText. ReceiptTemplateAmount first folds each argument's change
 * state into a dirty mask and applies defaults for omitted arguments. It then reads the model's
 * value and title through reflection and formats the value either as a free label or through
 * formatCurrency. Exceptions from the reflective calls are unwrapped to their cause and rethrown
 * unchecked via rethrow$, and a restart action lets the composer replay the call through
 * ReceiptTemplateAmount$lambda$0.
 */
package com.evridor.core.presentation.components.receipt.templates;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.core.data.model.TitleLongModel;
import com.evridor.core.data.model.TitleStringModel;

import app.fetch.AppResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptTemplateAmountKt {
    /**
     * In defaults, bit 1 marks modifier, 2 templateFlag, 8 showFreeForZero and 16 painter as
     * omitted. titleLongModel has no default and must be non-null.
     */
    public static final void ReceiptTemplateAmount(Modifier modifier, boolean templateFlag, TitleLongModel titleLongModel, boolean showFreeForZero, Painter painter, Composer composer, int changed, int defaults) {
        try {
            Intrinsics.checkNotNullParameter(titleLongModel, "");
            Composer restartComposer = composer.startRestartGroup(1164880108);
            int modifierDefault = defaults & 1;
            int dirty;
            Modifier modifier2;
            // A defaulted argument counts as unchanged. Setting both bits of its group (6, 48,
            // 3072, 24576) contributes only its low bit (2, 16, 1024, 8192) to the 9363 test
            // below.
            if (modifierDefault != 0) {
                dirty = changed | 6;
                modifier2 = modifier;
            } else if ((changed & 6) == 0) {
                modifier2 = modifier;
                dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
            } else {
                modifier2 = modifier;
                dirty = changed;
            }
            int flagDefault = defaults & 2;
            if (flagDefault != 0) {
                dirty |= 48;
            } else if ((changed & 48) == 0) {
                dirty |= restartComposer.changedInstance(templateFlag) ? 32 : 16;
            }
            if ((changed & 384) == 0) {
                dirty |= restartComposer.changed(titleLongModel) ? 256 : 128;
            }
            int freeDefault = defaults & 8;
            if (freeDefault != 0) {
                dirty |= 3072;
            } else if ((changed & 3072) == 0) {
                dirty |= restartComposer.changedInstance(showFreeForZero) ? 2048 : 1024;
            }
            int painterDefault = defaults & 16;
            if (painterDefault != 0) {
                dirty |= 24576;
            } else if ((changed & 24576) == 0) {
                // When bit 15 of changed is set, the painter is compared by identity through
                // changedInstance; otherwise it is compared with changed.
                dirty |= ((32768 & changed) == 0 ? restartComposer.changed(painter) : restartComposer.changedInstance(painter)) ? 16384 : 8192;
            }
            Painter painter2;
            composed: {
                // 9363 keeps bit 0 plus the low bit of each of the five groups. Skipping is
                // allowed only when the result is 9362 = 2 + 16 + 128 + 1024 + 8192, which means
                // every argument is unchanged or defaulted and no force bit is set.
                if (restartComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
                    // Defaults are applied only when the body runs, so the restart action records
                    // the resolved values: the empty Modifier, false for both flags, and a null
                    // painter.
                    if (modifierDefault != 0) {
                        modifier2 = (Modifier) Modifier.Companion;
                    }
                    if (flagDefault != 0) {
                        templateFlag = false;
                    }
                    if (freeDefault != 0) {
                        showFreeForZero = false;
                    }
                    if (painterDefault != 0) {
                        painter2 = null;
                    } else {
                        painter2 = painter;
                    }
                    Throwable error;
                    reflective: {
                        Number value;
                        try {
                            // A missing getter, or an exception inside it, leaves the labeled
                            // block with error set; the error is rethrown after the block.
                            value = (Number) Class.forName("com.evridor.core.data.model.TitleLongModel")
                                    .getMethod("getValue", null).invoke(titleLongModel, null);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break reflective;
                        }
                        Pair<String, String> amountParts;
                        // Only a non-null value of exactly 0 with showFreeForZero set shows the
                        // free label. A null value, any other amount, or the flag turned off goes
                        // to formatCurrency.
                        if (value != null && value.longValue() == 0L && showFreeForZero) {
                            // Each branch sits in its own replace group with a distinct key, so
                            // switching between the free label and the formatted amount replaces
                            // this slot's content instead of mismatching the remembered string
                            // resource.
                            restartComposer.startReplaceGroup(-392168864);
                            amountParts = new Pair<>(StringResources_androidKt.stringResource(AppResources.StringIds.free, restartComposer, 0), "");
                            restartComposer.endReplaceGroup();
                        } else {
                            restartComposer.startReplaceGroup(-392109902);
                            // This empty group keeps the group structure of this branch parallel
                            // to the free branch.
                            restartComposer.endReplaceGroup();
                            Object rawValue;
                            // The value is read again here as a plain Object and passed unchanged
                            // to formatCurrency.
                            try {
                                rawValue = Class.forName("com.evridor.core.data.model.TitleLongModel")
                                        .getMethod("getValue", null).invoke(titleLongModel, null);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break reflective;
                            }
                            amountParts = CurrencyUtilKt.formatCurrency(rawValue);
                        }
                        String title;
                        try {
                            title = (String) Class.forName("com.evridor.core.data.model.TitleLongModel")
                                    .getMethod("getTitle", null).invoke(titleLongModel, null);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break reflective;
                        }
                        Object first = amountParts.getFirst();
                        Object second = amountParts.getSecond();
                        // The two parts are joined with one space. In the free case the second
                        // part is empty, so the text ends with a trailing space.
                        String text = new StringBuilder().append(first).append(" ").append(second).toString();
                        // dirty & 126 keeps the modifier and templateFlag groups (bits 1-6) in
                        // place, and shifting by 3 moves the painter group from bits 13-15 to
                        // 16-18. The value 88 sets defaults bits 3, 4 and 6, the positions of the
                        // 0, false and null arguments.
                        ReceiptTemplateTextKt.ReceiptTemplateText(modifier2, templateFlag, new TitleStringModel(title, text), 0, false, painter2, null, restartComposer, 0 << 15 | dirty & 126 | dirty << 3 & 0x70000, 88);
                        break composed;
                    }
                    // A reflective invoke wraps an exception thrown by the getter itself. When
                    // such a cause exists it is rethrown, so callers see the getter's own error.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                restartComposer.skipToGroupEnd();
                // When the body is skipped, no defaults are applied, so the restart action keeps
                // the caller's painter and reapplies defaults from the same mask on replay.
                painter2 = painter;
            }
            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new ReceiptTemplateAmountKt$$ExternalSyntheticLambda0(modifier2, templateFlag, titleLongModel, showFreeForZero, painter2, changed, defaults));
            }
        } catch (Throwable undeclared$) {
            // Any throwable, including checked ones, leaves through rethrow$ unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Recomposes with the changed flags updated for a forced recomposition.
    static final Unit ReceiptTemplateAmount$lambda$0(Modifier modifier, boolean templateFlag, TitleLongModel titleLongModel, boolean showFreeForZero, Painter painter, int changed, int defaults, Composer composer, int forced) {
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        // Same remap as for the logo section: each group keeps its lowest and top bits, its middle
        // bit moves down one place, and the middle bit stays only where the lowest bit was set.
        // The defaults mask passes through untouched.
        ReceiptTemplateAmount(modifier, templateFlag, titleLongModel, showFreeForZero, painter, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    /**
     * Throws the given throwable without wrapping: the cast to T is erased, so checked exceptions
     * escape as well. The RuntimeException return type only lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
