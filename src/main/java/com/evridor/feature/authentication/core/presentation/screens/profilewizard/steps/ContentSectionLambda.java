/*
 * Stores the arguments of one ContentSection call so that Compose can run that call again on
 * recomposition. ProfileWizardExtraInfoScreenKt.ContentSection builds one of these after
 * endRestartGroup and hands it to updateScope. When Compose later invokes it with a Composer and
 * an int, it forwards every stored field to ContentSection$lambda$0, which rewrites the change
 * flags and calls ContentSection again.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps;

import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel;
import com.evridor.feature.profile.common.presentation.EditJobAndEducationViewModel;
import com.evridor.feature.profile.common.presentation.SelectEducationTitleViewModel;
import com.evridor.feature.profile.common.presentation.SelectJobTitleViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSectionLambda implements Function2 {

    public final UserViewModel userViewModel;

    public final EditJobAndEducationViewModel editJobAndEducationViewModel;

    public final SelectJobTitleViewModel selectJobTitleViewModel;

    public final SelectEducationTitleViewModel selectEducationTitleViewModel;

    public final Function0 onContinue;

    /**
     * The caller's changed mask, stored as it was passed. Bit 0 forces a rerun, and each parameter
     * has three bits from bit 1 on; the restart path rewrites this mask rather than reusing it
     * directly.
     */
    public final int changed;

    /**
     * The defaults mask from the original call. Bits 1, 2, 4 and 8 mark which of the four view
     * models ContentSection replaces with null.
     */
    public final int param;


    public ContentSectionLambda(UserViewModel userViewModel, EditJobAndEducationViewModel editJobAndEducationViewModel, SelectJobTitleViewModel selectJobTitleViewModel, SelectEducationTitleViewModel selectEducationTitleViewModel, Function0 function0, int i, int i2) {
        this.userViewModel = userViewModel;
        this.editJobAndEducationViewModel = editJobAndEducationViewModel;
        this.selectJobTitleViewModel = selectJobTitleViewModel;
        this.selectEducationTitleViewModel = selectEducationTitleViewModel;
        this.onContinue = function0;
        this.changed = i;
        this.param = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException.
        return ProfileWizardExtraInfoScreenKt.ContentSection$lambda$0(this.userViewModel, this.editJobAndEducationViewModel, this.selectJobTitleViewModel, this.selectEducationTitleViewModel, this.onContinue, this.changed, this.param, (Composer) p1, ((Integer) p2).intValue());
    }
}
