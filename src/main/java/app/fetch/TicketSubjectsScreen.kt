/*
 * Holds two composable lambdas: one reads a bundled JSON asset of ticket subjects with Gson and
 * hands the parsed list and a title to renderSubjectList, and the other draws a tinted search
 * image.
 */
package app.fetch

import com.evridor.wepod.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evridor.core.common.util.AssetsMangerUtil
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.wepod.data.model.TicketsSubjectModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import java.lang.reflect.Type

object TicketSubjectsScreen {

    // Renders the subject list from the bundled mock asset
    private val ticketPanel: @Composable () -> Unit = {

        val context = LocalContext.current
        val type: Type = object : TypeToken<ArrayList<TicketsSubjectModel>>() {}.type
        val assetData = context.assets?.let {
            // readAssetsFile runs only when context.assets is non-null; otherwise assetData stays
            // null.
            AssetsMangerUtil.readAssetsFile(
                assetManager = it,
                path = "mock/ticket_subjects_mock.json"
            )
        }

        val data: ArrayList<TicketsSubjectModel> = assetData?.let {
            // The TypeToken keeps the ArrayList element type so Gson builds TicketsSubjectModel
            // entries; the asset must exist and parse to a non-null list for the !! to pass.
            Gson().fromJson<ArrayList<TicketsSubjectModel>>(StringReader(it), type)
        }!!

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start
        ) {
            val title = stringResource(R.string.service_group_title)
            // The trailing lambda given to renderSubjectList is empty, so anything it is invoked
            // for has no effect here.
            renderSubjectList(subjectsList = data, title = title) {
            }
        }
    }

    /**
     * Public content that reads no asset and shows only the search image, tinted at draw time with
     * the current color scheme's secondary text color.
     */
    val cachedContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_search_big),
            contentDescription = null,
            modifier = Modifier,
            colorFilter = ColorFilter.tint(getSecondaryText(MaterialTheme.colorScheme))
        )
    }
}
