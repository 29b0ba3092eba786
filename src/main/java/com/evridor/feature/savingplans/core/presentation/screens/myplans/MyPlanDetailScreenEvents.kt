package com.evridor.feature.savingplans.core.presentation.screens.myplans

sealed class MyPlanDetailScreenEvents {

    /**
     * Retry button that handle the getting saving plan data again
     */
    data object OnRetryClicked : MyPlanDetailScreenEvents()

    /**
     * Event to handle opening the cancel saving plan history
     */
    data object OnCancelHistoryClicked : MyPlanDetailScreenEvents()

    /**
     * Event to handle opening the share receipt
     */
    data object OnShareClicked : MyPlanDetailScreenEvents()

    /**
     * Event to handle opening cancel saving plan confirmation dialog
     */
    data object OnCancelClicked : MyPlanDetailScreenEvents()

    /**
     * Event to handle opening live profit dialog
     */
    data object OnLiveProfitClicked : MyPlanDetailScreenEvents()
}
