/*
 * Works out where the profile wizard stands from the levels held in UserFinancialStatusRepository.
 * getStep picks the screen to show, getStepStatus sums up one step, and isVideoUrlReady says
 * whether the video can be sent. All of them read the model currently in the repository's
 * LiveData, so they give their fallback answers until fetchUserFinancialStatus has delivered one.
 */
package com.evridor.wepod.view.fragments.profilewizard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.model.Level
import com.evridor.wepod.view.fragments.profilewizard.enums.LevelTags
import com.evridor.wepod.view.fragments.profilewizard.enums.Status
import com.evridor.wepod.view.fragments.profilewizard.enums.Step
import com.evridor.wepod.view.fragments.profilewizard.reposiory.UserFinancialStatusRepository

class UserFinancialStatusViewModel(
    application: Application,
    private val repository: UserFinancialStatusRepository
) : AndroidViewModel(application) {

    fun getModelLiveData() = repository.getModelLiveData()
    fun getStatusLiveData() = repository.getStatusLiveData()

    fun getLevel(levelTag: String): Level? {
        return repository.getLevel(levelTag)
    }

    fun setNationalCardSerial(nationalCardSerial: String) {
        repository.setNationalCardSerial(nationalCardSerial)
    }

    /**
     * Step 2 is WAITING when either of its two levels is waiting, ACCEPTED only when both are
     * accepted, and UNSPECIFIED in every other case. Steps 3 and 4 return their level's raw
     * status, which is null without a model, and any other step gives UNSPECIFIED.
     */
    fun getStepStatus(step: Int): Int? {
        return when (step) {
            Step.S2_NATIONAL_CODE_AND_BIRTH_DATE.get() -> {
                val nationalCodeStatus = getLevel(LevelTags.NATIONAL_CODE.get())?.status
                val birthDateStatus = getLevel(LevelTags.BIRTH_DATE.get())?.status

                if (nationalCodeStatus == Status.WAITING.get()) {
                    Status.WAITING.get()
                } else if (birthDateStatus == Status.WAITING.get()) {
                    Status.WAITING.get()
                } else if (nationalCodeStatus == Status.ACCEPTED.get()) {
                    if (birthDateStatus == Status.ACCEPTED.get()) {
                        Status.ACCEPTED.get()
                    } else {
                        Status.UNSPECIFIED.get()
                    }
                } else {
                    Status.UNSPECIFIED.get()
                }
            }
            Step.S3_NATIONAL_CARD_SERIAL.get() -> {
                getLevel(LevelTags.NATIONAL_CARD_SERIAL.get())?.status
            }
            Step.S4_VIDEO.get() -> {
                getLevel(LevelTags.VIDEO.get())?.status
            }
            else -> {
                Status.UNSPECIFIED.get()
            }
        }
    }

    /**
     * The checks run in order. A finished model gives S5. National code, birth date and video all
     * UNSPECIFIED gives S1, without looking at the card serial. Any WAITING level gives S5.
     * Otherwise the result moves through S2, S3, S4 and S5 by what is accepted. With no model
     * every status is null, so the result is S2.
     */
    fun getStep(): Int {
        val nationalCodeStatus = getLevel(LevelTags.NATIONAL_CODE.get())?.status
        val birthDateStatus = getLevel(LevelTags.BIRTH_DATE.get())?.status
        val nationalCardStatus = getLevel(LevelTags.NATIONAL_CARD_SERIAL.get())?.status
        val videoStatus = getLevel(LevelTags.VIDEO.get())?.status
        val isFinished = getModelLiveData().value?.isFinished

        return if (isFinished == true) {
            Step.S5_STATUS_PAGE.get()
        } else if ((nationalCodeStatus == Status.UNSPECIFIED.get()) && (birthDateStatus == Status.UNSPECIFIED.get()) &&
            (videoStatus == Status.UNSPECIFIED.get())
        ) {
            Step.S1_INTRODUCTION.get()
        } else if ((nationalCodeStatus == Status.WAITING.get()) || (birthDateStatus == Status.WAITING.get()) ||
            (nationalCardStatus == Status.WAITING.get()) || (videoStatus == Status.WAITING.get())
        ) {
            Step.S5_STATUS_PAGE.get()
        } else {
            // For example, with code, birth date and card ACCEPTED and video UNSPECIFIED, the
            // earlier checks pass and this branch gives S4.
            if ((nationalCodeStatus == Status.ACCEPTED.get()) && (birthDateStatus == Status.ACCEPTED.get())) {
                if (nationalCardStatus != Status.ACCEPTED.get()) Step.S3_NATIONAL_CARD_SERIAL.get()
                else {
                    if (videoStatus == Status.ACCEPTED.get()) Step.S5_STATUS_PAGE.get()
                    else Step.S4_VIDEO.get()
                }
            } else Step.S2_NATIONAL_CODE_AND_BIRTH_DATE.get()
        }
    }

    /**
     * This is true only when the card serial is accepted, the video level is still UNSPECIFIED,
     * and the model holds a non-empty video URL.
     */
    fun isVideoUrlReady(): Boolean {
        val nationalCardStatus = getLevel(LevelTags.NATIONAL_CARD_SERIAL.get())?.status
        val videoLevelFinancialStatus = getLevel(LevelTags.VIDEO.get())?.status
        val videoUrl = getModelLiveData().value?.videoUrl

        return nationalCardStatus == Status.ACCEPTED.get() && videoLevelFinancialStatus == Status.UNSPECIFIED.get() &&
            videoUrl != null && videoUrl.isNotEmpty()
    }

    /**
     * The call is skipped when a model is held, unless force is set. Since value only changes once
     * a posted model is dispatched, every call made before the first result arrives will fetch.
     */
    fun fetchUserFinancialStatus(force: Boolean) {
        if (force || getModelLiveData().value == null) {
            repository.fetchUserFinancialStatus()
        }
    }

    override fun onCleared() {
        repository.clear()
    }
}
