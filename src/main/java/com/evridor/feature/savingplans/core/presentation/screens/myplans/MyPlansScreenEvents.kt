/*
 * Lists the actions the plans screen can report as events. Only OnPlanItemClicked carries data,
 * the hashCode string of the clicked plan.
 */
package com.evridor.feature.savingplans.core.presentation.screens.myplans

sealed class MyPlansScreenEvents {


    data class OnPlanItemClicked(val hashCode: String):MyPlansScreenEvents()
    data object OnAddClicked: MyPlansScreenEvents()

    data object OnHistoryClick: MyPlansScreenEvents()

    data object OnProfitClick: MyPlansScreenEvents()

    data object OnLoadNextItems: MyPlansScreenEvents()

    data object OnRetryGetAccountClick: MyPlansScreenEvents()

}
