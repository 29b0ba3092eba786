/*
 * Composable content that shows the selected subject's description as an info label. It reads the
 * description from the state's selected service type by reflection. Only when the description is
 * non-empty does it build a padded full-width modifier and call InfoLabel with the trimmed text;
 * otherwise it opens and closes an empty group. Reflection failures are unwrapped and rethrown
 * unchecked.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.fetch.Dp;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddSupportTicketViewModel;
import com.evridor.wepod.data.model.TicketsSubjectModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SubjectDescriptionContent implements Function2 {
    private AddSupportTicketViewModel.ScreenState state;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        try {
            AddSupportTicketViewModel.ScreenState state = this.state;
            Composer composer = (Composer) composerArg;
            int changed = ((Integer) changedArg).intValue();
            // The body runs only when the composer says it must; otherwise skipToGroupEnd below
            // keeps the previous output.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                TicketsSubjectModel subject = state.getSelectedServiceType();
                Throwable error;
                // Both reflective reads break out of this labelled block to the shared rethrow
                // code after it, so the label is never drawn when reflection fails.
                failed: {
                    Object description;
                    if (subject != null) {
                        // The subject's description is read reflectively
                        try {
                            description = Class.forName("com.evridor.wepod.data.model.TicketsSubjectModel")
                                    .getMethod("getDescription", null).invoke(subject, null);
                        } catch (Throwable reflectionError) {
                            error = reflectionError;
                            break failed;
                        }
                    } else {
                        description = null;
                    }
                    CharSequence sequence = (CharSequence) description;
                    // A null subject, a null description or an empty one skips the label. A
                    // description of three spaces has length 3, so the label is still shown, with
                    // empty text after trimming.
                    if (sequence != null && sequence.length() != 0) {
                        composer.startReplaceGroup(-1035179721);
                        // The modifier is full width, then takes paddings of 16 dp, 16 dp and 8
                        // dp, in that order.
                        Modifier modifier = ModifierPadding.paddingEach(ModifierPadding.paddingEach(
                                ModifierPadding.paddingSymmetric(ModifierSize.fillMaxWidth((Modifier) Modifier.Companion),
                                        Dp.constructor_impl(16.0F), 0.0F, 2),
                                0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13),
                                0.0F, 0.0F, 0.0F, Dp.constructor_impl(8.0F), 7);
                        // The subject is read from the state a second time here. If that read
                        // gives null, the label text falls back to an empty string.
                        TicketsSubjectModel currentSubject = state.getSelectedServiceType();
                        String text;
                        if (currentSubject != null) {
                            Object currentDescription;
                            try {
                                currentDescription = Class.forName("com.evridor.wepod.data.model.TicketsSubjectModel")
                                        .getMethod("getDescription", null).invoke(currentSubject, null);
                            } catch (Throwable reflectionError) {
                                error = reflectionError;
                                break failed;
                            }
                            if (currentDescription != null) {
                                // Leading and trailing whitespace is trimmed, so a description of
                                // "  Billing  " is shown as "Billing".
                                text = StringsKt.trim((CharSequence) currentDescription).toString();
                                if (text == null) {
                                    text = "";
                                }
                            } else {
                                text = "";
                            }
                        } else {
                            text = "";
                        }
                        InfoLabelKt.InfoLabel(modifier, text, composer, 6, 0);
                        composer.endReplaceGroup();
                        return Unit.INSTANCE;
                    }
                    // Both branches open and close a replace group, each with its own key.
                    composer.startReplaceGroup(-1034807814);
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                // Method.invoke wraps an exception thrown inside getDescription and sets it as the
                // cause, so the cause is rethrown when present. Other reflection errors are
                // rethrown as they are.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public SubjectDescriptionContent(AddSupportTicketViewModel.ScreenState state) {
        this.state = state;
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it. The cast is erased at run
     * time, and the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
