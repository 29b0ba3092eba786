/*
 * Renders a titled date line on a receipt. ReceiptTemplateDate reads a TitleStringModel's value
 * and title by reflection, converts the value with getPersianDateTime, and passes a new
 * TitleStringModel to ReceiptTemplateText. Each argument's change bits are folded into a dirty
 * mask, and defaults are applied only when the body runs. A restart action replays the call
 * through ReceiptTemplateDate$lambda$0, and reflection failures are unwrapped to their cause and
 * rethrown unchecked.
 */
package com.evridor.core.presentation.components.receipt.templates;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.evridor.core.common.util.CalendarDateUtilKt;
import com.evridor.core.data.model.TitleStringModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptTemplateDatetKt {
    /**
     * In defaults, bit 1 marks modifier, 2 templateFlag and 8 painter as omitted. titleStringModel
     * has no default and must be non-null.
     */
    public static final void ReceiptTemplateDate(Modifier modifier, boolean templateFlag, TitleStringModel titleStringModel, Painter painter, Composer composer, int changed, int defaults) {
        try {
            Painter painter2 = painter;
            String fallback = "";
            Intrinsics.checkNotNullParameter(titleStringModel, "");
            Composer restartComposer = composer.startRestartGroup(-212120161);
            int modifierDefault = defaults & 1;
            int dirty;
            Modifier modifier2;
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
                // Bit 9 of changed selects an identity comparison through changedInstance;
                // otherwise the model is compared with changed.
                dirty |= ((changed & 512) == 0 ? restartComposer.changed(titleStringModel) : restartComposer.changedInstance(titleStringModel)) ? 256 : 128;
            }
            int painterDefault = defaults & 8;
            if (painterDefault != 0) {
                dirty |= 3072;
            } else if ((changed & 3072) == 0) {
                // Bit 12 of changed plays the same role for the painter as bit 9 does for the
                // model.
                dirty |= ((changed & 4096) == 0 ? restartComposer.changed(painter) : restartComposer.changedInstance(painter)) ? 2048 : 1024;
            }
            composed: {
                // 1171 keeps bit 0 and the low bit of the four groups. The result 1170 = 2 + 16 +
                // 128 + 1024 means every argument was found unchanged or defaulted with no force
                // bit, and that is the only case that may skip.
                if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
                    if (modifierDefault != 0) {
                        modifier2 = (Modifier) Modifier.Companion;
                    }
                    if (flagDefault != 0) {
                        templateFlag = false;
                    }
                    if (painterDefault != 0) {
                        painter2 = null;
                    }
                    Throwable error;
                    reflective: {
                        String value;
                        try {
                            String rawValue = (String) Class.forName("com.evridor.core.data.model.TitleStringModel")
                                    .getMethod("getValue", null).invoke(titleStringModel, null);
                            // A null value becomes the empty string before conversion, so
                            // getPersianDateTime never receives null from here.
                            value = rawValue != null ? rawValue : fallback;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break reflective;
                        }
                        // The converted text becomes the value of the new model; the title is
                        // copied unchanged below.
                        String persianDateTime = CalendarDateUtilKt.getPersianDateTime(value, " ");
                        String title;
                        try {
                            title = (String) Class.forName("com.evridor.core.data.model.TitleStringModel")
                                    .getMethod("getTitle", null).invoke(titleStringModel, null);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break reflective;
                        }
                        // dirty & 126 keeps the modifier and templateFlag bits in place, and
                        // shifting by 6 moves the painter group from bits 10-12 to 16-18. The
                        // value 88 marks the 0, false and null arguments as defaulted.
                        ReceiptTemplateTextKt.ReceiptTemplateText(modifier2, templateFlag, new TitleStringModel(title, persianDateTime), 0, false, painter2, null, restartComposer, 0 << 15 | dirty & 126 | 0x70000 & dirty << 6, 88);
                        break composed;
                    }
                    // As in the amount template, a getter's own exception arrives as the cause and
                    // is rethrown in place of the reflective wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // No defaults are applied when the body is skipped, so the restart action carries
                // the caller's modifier, templateFlag and painter.
                restartComposer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new ReceiptTemplateDatetKt$$ExternalSyntheticLambda0(modifier2, templateFlag, titleStringModel, painter2, changed, defaults));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Recomposes with the changed flags updated for a forced recomposition.
    static final Unit ReceiptTemplateDate$lambda$0(Modifier modifier, boolean templateFlag, TitleStringModel titleStringModel, Painter painter, int changed, int defaults, Composer composer, int forced) {
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        // Sets the force bit and remaps each three-bit group the same way as the other templates;
        // defaults pass through untouched.
        ReceiptTemplateDate(modifier, templateFlag, titleStringModel, painter, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    /**
     * Rethrows any throwable unchecked through an erased cast, so the try block above needs no
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
