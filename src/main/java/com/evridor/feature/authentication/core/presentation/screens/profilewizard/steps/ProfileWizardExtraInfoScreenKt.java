/*
 * Builds a Compose screen that passes four view models, the continueStr string and a continue
 * callback to EditJobAndEducationComponent. ProfileWizardExtraInfoScreen opens a restart group,
 * records in a bit mask whether each argument changed, and calls ContentSection. ContentSection
 * does the same with an extra defaults mask before it calls the component. Each of the two either
 * runs its body or calls skipToGroupEnd, then registers a lambda object that reruns it through its
 * $lambda$0 helper, which rewrites the change flags first. All of these methods share the static
 * counter and seed fields and update them as they run.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps;

import com.evridor.wepod.R;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel;
import com.evridor.feature.profile.common.presentation.EditJobAndEducationComponentKt;
import com.evridor.feature.profile.common.presentation.EditJobAndEducationViewModel;
import com.evridor.feature.profile.common.presentation.SelectEducationTitleViewModel;
import com.evridor.feature.profile.common.presentation.SelectJobTitleViewModel;

import java.nio.ByteBuffer;

import app.fetch.AppResources3;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class ProfileWizardExtraInfoScreenKt {
    // Counters driving the opaque branch predicates.
    private static int counter = 1;
    /**
     * seed and counter are each rewritten as the other plus a constant, mod 128, so their values
     * stay in 0..127.
     */
    private static int seed;
    private static char[] charTable;

    static {
        try {
            char[] chars = new char[593];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 593);
            charTable = chars;
        } catch (Throwable thrown) {
            // rethrow$ lets this block throw the caught Throwable, checked or not, without
            // declaring it or wrapping it in source.
            throw rethrow$(thrown);
        }
    }

    /**
     * i is Compose's changed mask: bit 0 forces recomposition, and slot k sits at shift 3k+1 (2
     * same, 4 different, 6 static, 8 compare by instance). i2 is a defaults mask with bits 1, 2, 4
     * and 8 for the four view models; each set bit replaces that model with null.
     */
    private static final void ContentSection(final UserViewModel userViewModel, final EditJobAndEducationViewModel editJobAndEducationViewModel, final SelectJobTitleViewModel selectJobTitleViewModel, final SelectEducationTitleViewModel selectEducationTitleViewModel, final Function0<Unit> function0, Composer composer, final int i, final int i2) {
        UserViewModel userViewModel2 = userViewModel;
        EditJobAndEducationViewModel editJobAndEducationViewModel2 = editJobAndEducationViewModel;
        SelectJobTitleViewModel selectJobTitleViewModel2 = selectJobTitleViewModel;
        SelectEducationTitleViewModel selectEducationTitleViewModel2 = selectEducationTitleViewModel;
        int ignored = 2 % 2;
        // The key identifies this call site to the Composer, and every normal path reaches the
        // matching endRestartGroup below.
        Composer restartComposer = composer.startRestartGroup(-1613365774);
        int userDefault = i2 & 1;
        int i3;
        // A defaulted argument is marked static (6), so it never counts as changed.
        if (userDefault != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            int flag;
            // Bit 8 selects changedInstance, an identity comparison, instead of changed, which
            // compares with equals.
            if (!((i & 8) == 0 ? restartComposer.changed(userViewModel) : restartComposer.changedInstance(userViewModel))) {
                flag = 2;
            } else {
                int step = seed + 115;
                counter = step % 128;
                int parity = step % 2;
                flag = 4;
            }
            i3 = flag | i;
        } else {
            i3 = i;
        }
        int editDefault = i2 & 2;
        if (editDefault != 0) {
            int step = counter + 31;
            seed = step % 128;
            if (step % 2 != 0) {
                i3 |= 79;
            } else {
                i3 |= 48;
            }
        } else if ((i & 48) == 0) {
            int flag;
            if ((i & 64) == 0 ? restartComposer.changed(editJobAndEducationViewModel) : restartComposer.changedInstance(editJobAndEducationViewModel)) {
                int step = seed + 9;
                counter = step % 128;
                flag = step % 2 == 0 ? 48 : 32;
            } else {
                flag = 16;
            }
            i3 |= flag;
        }
        int jobDefault = i2 & 4;
        if (jobDefault != 0) {
            int step = counter + 11;
            seed = step % 128;
            int parity = step % 2;
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ((i & 512) == 0 ? restartComposer.changed(selectJobTitleViewModel) : restartComposer.changedInstance(selectJobTitleViewModel)) ? 256 : 128;
        }
        int educationDefault = i2 & 8;
        if (educationDefault != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            int step = counter + 15;
            seed = step % 128;
            int parity = step % 2;
            i3 |= ((i & 4096) == 0 ? !restartComposer.changed(selectEducationTitleViewModel) : !restartComposer.changedInstance(selectEducationTitleViewModel)) ? 1024 : 2048;
        }
        // The callback is always compared by instance and has no defaults bit.
        if ((i & 24576) == 0) {
            i3 |= restartComposer.changedInstance(function0) ? 16384 : 8192;
        }
        boolean execute;
        // 9363 selects bit 0 plus the low bit of each of the five slots. For example, i3 =
        // 2|16|128|1024|8192 = 9362 means every argument is same or static and nothing forces a
        // rerun, so execute is false and the body may be skipped.
        if ((i3 & 9363) != 9362) {
            int step = seed + 79;
            counter = step % 128;
            int parity = step % 2;
            execute = true;
        } else {
            execute = false;
        }
        // Bit 0 of i3 is passed so that a forced recomposition runs the body even when no argument
        // changed.
        if (restartComposer.shouldExecute(execute, i3 & 1)) {
            int current = seed;
            int step = current + 115;
            counter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            if (userDefault != 0) {
                // Defaulted view models are replaced by null here. The restart lambda built below
                // also receives these replaced values.
                userViewModel2 = null;
            }
            if (editDefault != 0) {
                editJobAndEducationViewModel2 = null;
            }
            if (jobDefault != 0) {
                current += 19;
                counter = current % 128;
                if (current % 2 == 0) {
                    int crash = 26 / 0;
                }
                selectJobTitleViewModel2 = null;
            }
            if (educationDefault != 0) {
                selectEducationTitleViewModel2 = null;
            }
            // Flags for the component: slots 0-3 keep i3's bits for the four models, with each
            // class's $stable added at shift 3k. Slot 4, the string, stays 0 (uncertain). 0x1b0000
            // marks both false literals static (3<<16 | 3<<19), and i3 << 9 moves the callback's
            // slot from bits 13-15 to slot 7 at bits 22-24.
            EditJobAndEducationComponentKt.EditJobAndEducationComponent(userViewModel2, editJobAndEducationViewModel2, selectJobTitleViewModel2, selectEducationTitleViewModel2, StringResources_androidKt.stringResource(R.string.continueStr, restartComposer, 0), false, false, function0, restartComposer, UserViewModel.$stable | 0x1b0000 | i3 & 0xe | EditJobAndEducationViewModel.$stable << 3 | i3 & 0x70 | SelectJobTitleViewModel.$stable << 6 | i3 & 0x380 | SelectEducationTitleViewModel.$stable << 9 | i3 & 0x1c00 | 0x1c00000 & i3 << 9, 0);
        } else {
            // When nothing changed, the Composer keeps this group's previous output.
            restartComposer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart. Otherwise the lambda reruns
        // ContentSection with the original i and i2.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentSectionLambda(userViewModel2, editJobAndEducationViewModel2, selectJobTitleViewModel2, selectEducationTitleViewModel2, function0, i, i2));
        }
    }

    static final Unit ContentSection$lambda$0(UserViewModel userViewModel, EditJobAndEducationViewModel editJobAndEducationViewModel, SelectJobTitleViewModel selectJobTitleViewModel, SelectEducationTitleViewModel selectEducationTitleViewModel, Function0 onContinue, int changed, int defaults, Composer composer, int i) {
        int ignored = 2 % 2;
        int step = counter + 89;
        seed = step % 128;
        // Recompute the changed flags before restarting the group.
        int low;
        int high;
        int merged;
        if (step % 2 != 0) {
            low = changed & 0x12492492;
            high = 0x24924924 & changed;
            merged = 0xc9249249 & changed | (high | low);
        } else {
            // Sets bit 0 to force the rerun, then keeps same (2) and static (6) in each slot and
            // turns different (4) into same. For changed = 4: forced = 5, lowBits = 0, high = 4,
            // merged = 1 | 2 = 3, low & high = 0, so 3 is passed.
            int forced = changed | 1;
            int lowBits = 0x12492492 & forced;
            high = 0x24924924 & forced;
            merged = 0xc9249249 & forced | (high >> 1 | lowBits);
            low = lowBits << 1;
        }
        ContentSection(userViewModel, editJobAndEducationViewModel, selectJobTitleViewModel, selectEducationTitleViewModel, onContinue, composer, merged | low & high, defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public entry point. i uses the same five-slot layout as ContentSection, but there is no
     * defaults mask.
     */
    public static final void ProfileWizardExtraInfoScreen(final UserViewModel userViewModel, final EditJobAndEducationViewModel editJobAndEducationViewModel, final SelectJobTitleViewModel selectJobTitleViewModel, final SelectEducationTitleViewModel selectEducationTitleViewModel, final Function0<Unit> function0, Composer composer, final int i) {
        int ignored = 2 % 2;
        // Only the callback is null-checked, here with an empty name; the view models are passed
        // on even when null.
        Intrinsics.checkNotNullParameter(function0, "");
        Composer restartComposer = composer.startRestartGroup(-266782948);
        int dirty;
        if ((i & 6) == 0) {
            boolean changed;
            if ((i & 8) == 0) {
                int step = seed + 51;
                counter = step % 128;
                int parity = step % 2;
                changed = restartComposer.changed(userViewModel);
            } else {
                changed = restartComposer.changedInstance(userViewModel);
            }
            int flag;
            if (changed) {
                int step = seed + 87;
                counter = step % 128;
                int parity = step % 2;
                flag = 4;
            } else {
                flag = 2;
            }
            dirty = flag | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            boolean changed;
            if ((i & 64) == 0) {
                changed = restartComposer.changed(editJobAndEducationViewModel);
                int step = counter + 47;
                seed = step % 128;
                int parity = step % 2;
            } else {
                changed = restartComposer.changedInstance(editJobAndEducationViewModel);
            }
            int flag;
            if (changed) {
                int step = counter + 75;
                seed = step % 128;
                int parity = step % 2;
                flag = 32;
            } else {
                flag = 16;
            }
            dirty |= flag;
        }
        boolean execute = true;
        if ((i & 384) == 0) {
            dirty |= ((i & 512) == 0 ? !restartComposer.changed(selectJobTitleViewModel) : !restartComposer.changedInstance(selectJobTitleViewModel)) ? 128 : 256;
        }
        if ((i & 3072) == 0) {
            int step = seed + 79;
            counter = step % 128;
            dirty |= ((step % 2 == 0 ? (i & 0xe4c) == 0 : (i & 4096) == 0) ? restartComposer.changed(selectEducationTitleViewModel) : restartComposer.changedInstance(selectEducationTitleViewModel)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            int step = seed + 117;
            counter = step % 128;
            if (step % 2 == 0) {
                restartComposer.changedInstance(function0);
                throw null;
            }
            dirty |= restartComposer.changedInstance(function0) ? 16384 : 8192;
        }
        // This is the same skip test as in ContentSection: the masked value equals 9362 only when
        // all five arguments are same or static and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 9363) == 9362 ? false : execute, dirty & 1)) {
            int step = counter + 111;
            seed = step % 128;
            int parity = step % 2;
            // Forwards the five slots of dirty unchanged, adds each model class's $stable at its
            // slot shift, and passes 0 as the defaults mask so that ContentSection replaces none
            // of the models with null.
            ContentSection(userViewModel, editJobAndEducationViewModel, selectJobTitleViewModel, selectEducationTitleViewModel, function0, restartComposer, UserViewModel.$stable | dirty & 14 | EditJobAndEducationViewModel.$stable << 3 | dirty & 112 | SelectJobTitleViewModel.$stable << 6 | dirty & 896 | SelectEducationTitleViewModel.$stable << 9 | dirty & 7168 | dirty & 57344, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The registered lambda carries the original i, not dirty; the helper rewrites it on
            // the rerun.
            scope.updateScope(new ProfileWizardExtraInfoScreenLambda(userViewModel, editJobAndEducationViewModel, selectJobTitleViewModel, selectEducationTitleViewModel, function0, i));
        }
    }

    static final Unit ProfileWizardExtraInfoScreen$lambda$0(UserViewModel userViewModel, EditJobAndEducationViewModel editJobAndEducationViewModel, SelectJobTitleViewModel selectJobTitleViewModel, SelectEducationTitleViewModel selectEducationTitleViewModel, Function0 onContinue, int changed, Composer composer, int i) {
        int ignored = 2 % 2;
        int step = seed + 93;
        counter = step % 128;
        int parity = step % 2;
        // Recompute the changed flags before restarting the group.
        int forced = changed | 1;
        // Here changed = 0x20 (edit model different) becomes 0x11: that slot turns to same (16)
        // and bit 0 is set.
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        ProfileWizardExtraInfoScreen(userViewModel, editJobAndEducationViewModel, selectJobTitleViewModel, selectEducationTitleViewModel, onContinue, composer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        Unit unit = Unit.INSTANCE;
        int next = seed + 95;
        counter = next % 128;
        int nextParity = next % 2;
        return unit;
    }

    /**
     * Casting to the erased type parameter T lets any Throwable be thrown without a throws clause.
     * The RuntimeException return type lets callers write throw rethrow$(x).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
