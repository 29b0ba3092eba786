/*
 * Holds ready-made composable lambdas as fixed values, grouped in one nested object per ticket
 * screen, so each lambda is created once and reused by reference. Some lambdas only draw a Toolbar
 * whose title comes from a string resource. Others read a JSON file from the app's assets through
 * AssetReader, parse it with Gson, and pass the model, a SUCCESS status and no-op callbacks into a
 * ticket content composable. The lambdas share no state, and each one reads LocalContext when it
 * is composed.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.TicketDetailModel
import com.evridor.wepod.model.TicketSubjectDetailModel
import com.evridor.wepod.model.TicketsSubjectModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.support.ticket.viewmodel.SubjectInfoViewModel
import com.evridor.wepod.ui.screens.support.ticket.viewmodel.TicketDetailViewModel
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Each nested object's fields are set up the first time that object is accessed, and they then
 * last for the life of the process.
 */
object ComposableSingletons {

    object AddSupportTicketScreenKt {
        /* renamed from: lambda-1 */
        val lambda1: @Composable () -> Unit = {
            Toolbar(title = stringResource(StringRes.add_new_ticket))
        }
    }

    /**
     * lambda1 renders AddTicketIntroScreen with only its default arguments, and lambda2 is the
     * matching toolbar.
     */
    object AddTicketIntroScreenKt {
        /* renamed from: lambda-1 */
        val lambda1: @Composable () -> Unit = {
            AddTicketIntroScreen()
        }

        /* renamed from: lambda-2 */
        val lambda2: @Composable () -> Unit = {
            Toolbar(title = stringResource(StringRes.add_ticket))
        }
    }

    /**
     * lambda1 builds a ScreenState with status SUCCESS, an empty list, ticketId 110, page 0 and
     * offset 0, so TicketDetailContent draws a loaded ticket at once. The same status value is
     * passed both inside the state and as its own argument. All the other arguments are
     * positional, so any change to TicketDetailContent's parameter order would silently change
     * what these literals mean.
     */
    object TicketDetailScreenKt {
        /* renamed from: lambda-1 */
        val lambda1: @Composable () -> Unit = {
            val context = LocalContext.current
            // Sample ticket detail loaded from the bundled mock asset
            val model = Gson().fromJson(
                context.assets?.let { AssetReader.loadJsonFromAssets(it, "mock/ticket_detail_mock.json") },
                TicketDetailModel::class.java
            )
            val status = CallStatus.SUCCESS
            TicketDetailContent(
                true,
                TicketDetailViewModel.ScreenState(status, model, arrayListOf(), ticketId = 110L, page = 0, offset = 0),
                status,
                "",
                15,
                {},
                "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u06cc\u0634\u062a\u0631 \u062f\u0633\u062a\u06af\u0627\u0647",
                {},
                {},
                {},
                {},
                false,
                false,
                {},
                {},
                {},
                emptyList(),
                {},
                {},
                false,
                {}
            )
        }

        /* renamed from: lambda-2 */
        val lambda2: @Composable () -> Unit = {
            Toolbar(title = stringResource(StringRes.ticket_detail_title))
        }
    }

    /**
     * lambda2 is a LazyItemScope extension so it can be passed as an item inside a lazy list. It
     * shows the nothing_found text centered across the full width, with the theme's large spacing
     * above and below.
     */
    object TicketListScreenKt {
        /* renamed from: lambda-1 */
        val lambda1: @Composable () -> Unit = {
            Toolbar(title = stringResource(StringRes.pending_request_content))
        }

        /* renamed from: lambda-2 */
        val lambda2: @Composable LazyItemScope.() -> Unit = {
            Text(
                text = stringResource(StringRes.nothing_found),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = MaterialTheme.getSpacing().large),
                color = MaterialTheme.colors.textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
        }
    }

    /**
     * Parses the subject-detail JSON into TicketSubjectDetailModel and hands it over wrapped with
     * CallStatus.SUCCESS, so no loading state is shown.
     */
    object TicketSubjectInfoBottomSheetScreenKt {
        /* renamed from: lambda-1 */
        val lambda1: @Composable () -> Unit = {
            val context = LocalContext.current
            val model: TicketSubjectDetailModel = Gson().fromJson(
                context.assets?.let { AssetReader.loadJsonFromAssets(it, "mock/ticket_subject_detail_mock.json") },
                TicketSubjectDetailModel::class.java
            )
            Column(modifier = Modifier.fillMaxSize()) {
                // The first argument is a fixed escaped string literal rather than a string
                // resource, and both callbacks do nothing.
                TicketSubjectInfoContent(
                    "\u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u062a\u0635\u0648\u06cc\u0631\u06cc",
                    SubjectInfoViewModel.ScreenState(model, CallStatus.SUCCESS),
                    {},
                    {}
                )
            }
        }
    }

    /**
     * The TypeToken keeps the ArrayList's element type, which would otherwise be erased at
     * runtime. Without it, Gson would not build TicketsSubjectModel objects for the list elements.
     */
    object TicketSubjectsBottomSheetScreenKt {
        /* renamed from: lambda-1 */
        val lambda1: @Composable () -> Unit = {
            val context = LocalContext.current
            val type: Type = object : TypeToken<ArrayList<TicketsSubjectModel>>() {}.type
            val list: ArrayList<TicketsSubjectModel> = Gson().fromJson(
                context.assets?.let { AssetReader.loadJsonFromAssets(it, "mock/ticket_subjects_mock.json") },
                type
            )
            Column(modifier = Modifier.fillMaxSize()) {
                // Named arguments are used here, and selecting a subject has no effect.
                TicketSubjectsContent(
                    subjects = list,
                    onSubjectSelected = {},
                    title = stringResource(StringRes.service_group_title)
                )
            }
        }
    }
}
