/*
 * Chooses which step of a profile wizard to show from the per-level statuses in a financial status
 * record held by the repository. Levels are found by tag through getLevel, and the overall record
 * is read from repository LiveData, so both step methods reflect whatever was last fetched.
 * refreshStatus loads the data, submitSerial sends a card serial and clearStatus resets the
 * repository.
 */
package com.evridor.wepod.view.fragments.authentication.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.data.model.Level
import com.evridor.wepod.data.model.UserFinancialStatusModel
import com.evridor.wepod.view.fragments.authentication.enums.LevelStatus
import com.evridor.wepod.view.fragments.authentication.enums.LevelTags
import com.evridor.wepod.view.fragments.authentication.enums.ProfileWizardStep
import com.evridor.wepod.view.fragments.authentication.repository.UserFinancialStatusRepository

class UserFinancialStatusViewModel(private val repository: UserFinancialStatusRepository) : ViewModel() {

    /**
     * Fetches only when forced or when nothing has been loaded yet, so repeated non-forced calls
     * reuse the value already held.
     */
    fun refreshStatus(force: Boolean) {
        if (force || getFinancialStatusLiveData().value == null) {
            repository.fetchFinancialStatus()
        }
    }

    fun clearStatus() {
        repository.reset()
    }

    /**
     * Returns the wizard step to show for the current level statuses.
     *
     * Rules:
     *   - If the financial status is finished -> return S5
     *   - Else if national code, birth date and video are all unspecified -> return S1
     *   - Else if any level is waiting -> return S5
     *   - Else if national code or birth date isn't accepted -> return S2
     *   - Else if serial isn't accepted -> return S3
     *   - Else if video isn't accepted -> return S4
     *   - Else -> return S5
     */
    fun getNextWizardStep(): Int {
        // Each status is null when the repository has no level with that tag.
        val nationalCodeStatus = getLevel(LevelTags.NATIONAL_CODE.get())?.status
        val birthDateStatus = getLevel(LevelTags.BIRTH_DATE.get())?.status
        val serialStatus = getLevel(LevelTags.NATIONAL_CARD_SERIAL.get())?.status
        val videoStatus = getLevel(LevelTags.VIDEO.get())?.status
        val financialStatus = getFinancialStatusLiveData().value

        // A finished record wins over every level status; while nothing is loaded the record is
        // null and the level checks decide.
        if (financialStatus?.isFinished == true) {
            return ProfileWizardStep.S5_STATUS_PAGE.get()
        } else {

            // The serial level is left out of this test, so the serial status alone never keeps
            // the user away from the introduction.
            if (nationalCodeStatus == LevelStatus.UNSPECIFIED.get() &&
                birthDateStatus == LevelStatus.UNSPECIFIED.get() &&
                videoStatus == LevelStatus.UNSPECIFIED.get()
            ) {
                return ProfileWizardStep.S1_INTRODUCTION.get()
            } else {
                // WAITING is tested before acceptance, so with national code and birth date
                // ACCEPTED but serial WAITING the result is S5, not S3.
                if (nationalCodeStatus == LevelStatus.WAITING.get() ||
                    birthDateStatus == LevelStatus.WAITING.get() ||
                    serialStatus == LevelStatus.WAITING.get() ||
                    videoStatus == LevelStatus.WAITING.get()
                ) {
                    return ProfileWizardStep.S5_STATUS_PAGE.get()
                } else if (nationalCodeStatus == LevelStatus.ACCEPTED.get() &&
                    birthDateStatus == LevelStatus.ACCEPTED.get()
                ) {
                    // Serial comes before video, so when neither is ACCEPTED the user is sent to
                    // S3 first.
                    if (serialStatus != LevelStatus.ACCEPTED.get()) {
                        return ProfileWizardStep.S3_NATIONAL_CARD_SERIAL.get()
                    } else if (videoStatus != LevelStatus.ACCEPTED.get()) {
                        return ProfileWizardStep.S4_VIDEO.get()
                    } else {
                        return ProfileWizardStep.S5_STATUS_PAGE.get()
                    }
                } else {
                    // Reached when nothing is WAITING and national code or birth date is not
                    // ACCEPTED, e.g. national code ACCEPTED with birth date UNSPECIFIED.
                    return ProfileWizardStep.S2_NATIONAL_CODE_AND_BIRTH_DATE.get()
                }

            }

        }
    }

    /**
     * Maps a wizard step to one combined status for the UI; steps other than S2, S3 and S4 always
     * report UNSPECIFIED.
     */
    fun getLevelStatusForStep(step: Int): Int? {
        return when (step) {
            ProfileWizardStep.S2_NATIONAL_CODE_AND_BIRTH_DATE.get() -> {
                val nationalCodeStatus = getLevel(LevelTags.NATIONAL_CODE.get())?.status
                val birthDateStatus = getLevel(LevelTags.BIRTH_DATE.get())?.status
                // For S2, WAITING on either field wins and ACCEPTED needs both, while any other
                // mix, such as one ACCEPTED and one UNSPECIFIED, collapses to UNSPECIFIED.
                when {
                    nationalCodeStatus == LevelStatus.WAITING.get() -> LevelStatus.WAITING.get()
                    birthDateStatus == LevelStatus.WAITING.get() -> LevelStatus.WAITING.get()
                    nationalCodeStatus == LevelStatus.ACCEPTED.get() && birthDateStatus == LevelStatus.ACCEPTED.get() -> {
                        LevelStatus.ACCEPTED.get()
                    }
                    else -> LevelStatus.UNSPECIFIED.get()
                }
            }
            ProfileWizardStep.S3_NATIONAL_CARD_SERIAL.get() -> {
                getLevel(LevelTags.NATIONAL_CARD_SERIAL.get())?.status
            }
            ProfileWizardStep.S4_VIDEO.get() -> {
                getLevel(LevelTags.VIDEO.get())?.status
            }
            else -> LevelStatus.UNSPECIFIED.get()
        }
    }

    fun getLevel(tag: String): Level? = repository.findLevel(tag)

    fun getFinancialStatusLiveData(): LiveData<UserFinancialStatusModel?> = repository.getFinancialStatus()

    fun submitSerial(serial: String) {
        repository.setNationalCardSerial(serial)
    }

    fun getFinancialStatusError(): LiveData<Int?> = repository.getRequestStatus()
}
