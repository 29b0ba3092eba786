/*
 * Draws a horizontal road map of self-declaration categories, with one equally weighted step per
 * list entry between two short connector bars. The isDraft and isVerified flags pick one of three
 * step styles. lastIndex, counted back from the end of the list, selects the current step, and
 * outside draft mode every step after it is flagged finished. A preview loads a mock category list
 * from assets with Gson and shows the widget inside the app theme.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.presentation.components.util.RoadMapDraftStep
import com.evridor.wepod.presentation.components.util.RoadMapStep
import com.evridor.wepod.presentation.components.util.RoadMapVerifiedStep
import com.evridor.wepod.presentation.theme.InactiveRoadMapColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.roadMapActive
import com.evridor.wepod.presentation.theme.screenBackground
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * A null componentList draws only the two bars. With 4 entries and lastIndex 1, position 2 is
 * current and position 3 is finished. With lastIndex 0 the final entry is current. If lastIndex is
 * at least the list size, no step is current, and outside draft mode every step counts as
 * finished.
 */
@Composable
fun SelfDeclarationRoadMapWidget(
    modifier: Modifier = Modifier,
    isDraft: Boolean,
    isVerified: Boolean,
    lastIndex: Int,
    componentList: ArrayList<SelfDeclarationCategoryResponse>?,
) {
    Row(
        modifier = modifier
            .fillMaxHeight()
            .padding(16.dp)
    ) {
        // The leading bar always uses the active colour, whatever the mode.
        Spacer(
            modifier = Modifier
                .padding(top = 7.dp, end = 3.dp)
                .width(6.dp)
                .height(3.dp)
                .background(color = MaterialTheme.colors.roadMapActive)
        )
        // weight(1f) lets this row take all width left between the fixed-size bars, and each step
        // inside splits it equally through its own weight(1f).
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top
        ) {
            // The current step is counted back from the end of the list by lastIndex
            componentList?.toList()?.forEachIndexed { index, _ ->
                if (isDraft) {
                    // Draft takes priority over isVerified, and only the current step is marked,
                    // with no finished state.
                    RoadMapDraftStep(
                        modifier = Modifier.weight(1f),
                        title = componentList[index].customCategoryTitle ?: "",
                        isLast = index == (componentList.size - 1 - lastIndex)
                    )
                } else {
                    if (!isVerified) {
                        // Unverified, non-draft steps get both the current marker and the finished
                        // flag for the positions after it.
                        RoadMapStep(
                            modifier = Modifier.weight(1f),
                            title = componentList[index].customCategoryTitle ?: "",
                            isLastEnable = index == (componentList.size - 1 - lastIndex),
                            isFinished = index > (componentList.size - 1 - lastIndex)
                        )
                    } else {
                        // The verified style also passes the entry's own hasError flag, so a
                        // single step can show an error.
                        RoadMapVerifiedStep(
                            modifier = Modifier.weight(1f),
                            title = componentList[index].customCategoryTitle ?: "",
                            isLastEnable = index == (componentList.size - 1 - lastIndex),
                            isFinished = index > (componentList.size - 1 - lastIndex),
                            hasError = componentList[index].hasError
                        )
                    }
                }
            }
        }
        // The trailing bar is active only in draft or verified mode and inactive otherwise.
        Spacer(
            modifier = Modifier
                .padding(start = 3.dp, top = 7.dp)
                .width(6.dp)
                .height(3.dp)
                .background(
                    color = if (isDraft || isVerified) MaterialTheme.colors.roadMapActive else InactiveRoadMapColor
                )
        )
    }
}

@Composable
@Preview
private fun Preview() {
    val context = LocalContext.current
    // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
    // SelfDeclarationCategoryResponse objects instead of untyped maps.
    val type = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    var quizzesList: ArrayList<SelfDeclarationCategoryResponse> =
        Gson().fromJson(
            context.assets?.let {
                AssetJsonReader.read(
                    it,
                    "mock/form_creator_component_list1.json"
                )
            }, type
        )

    WepodTheme(false) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.screenBackground),
            contentAlignment = Alignment.TopCenter
        ) {
            // Because isDraft is true, the draft style is shown and the isVerified value has no
            // effect here.
            SelfDeclarationRoadMapWidget(isDraft = true, isVerified = true, lastIndex = 1, componentList = quizzesList, modifier = Modifier.fillMaxHeight())
        }

    }
}
