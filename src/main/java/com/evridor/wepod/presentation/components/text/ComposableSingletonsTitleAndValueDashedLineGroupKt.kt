/*
 * Holds one mutable composable lambda that fills the screen with a column on the theme's screen
 * background, padded 16 dp on every side and aligned to the start. Inside the column it places a
 * single TitleAndValueDashedLineGroupComposable. That group gets its title and info icon from app
 * resources, and a list of four TitleStringModel entries. Each entry pairs a resource label with a
 * fixed literal value. Because the lambda is a var, any code in the module that reassigns it
 * changes what later callers render.
 */
package com.evridor.wepod.presentation.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.TitleStringModel
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * Being internal, this object and its lambda are visible only inside the same module.
 */
internal object `ComposableSingletons$TitleAndValueDashedLineGroupKt` {
    // Sample group of four interest rows under the contract profits title.
    var `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground())
                .padding(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The group's width comes from fillMaxWidth, with a 32 dp bottom padding added inside
            // the column's 16 dp padding. The literal values have one entry per row, in list
            // order. isShowImage is true and an icon painter is supplied. isLTR = true and
            // dividerTopPadding = 16.dp are passed through as given. Any layout effect they have
            // depends on the group composable itself.
            TitleAndValueDashedLineGroupComposable(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = 32.dp
                    ),
                isShowImage = true,
                title = stringResource(id = R.string.contract_profits),
                icon = painterResource(id = R.drawable.ic_info),
                titleAndStringGroupList = listOf(
                    TitleStringModel(
                        string = stringResource(id = R.string.contract_old_interest),
                        value = "مقدار اول"
                    ),
                    TitleStringModel(
                        string = stringResource(id = R.string.contract_due_interest),
                        value = "مقدار دوم"
                    ),
                    TitleStringModel(
                        string = stringResource(id = R.string.contract_current_interest),
                        value = "مقدار سوم"
                    ),
                    TitleStringModel(
                        string = stringResource(id = R.string.contract_before_due_date_interest),
                        value = "مقدار چهارم"
                    ),
                ),
                isLTR = true,
                dividerTopPadding = 16.dp
            )
        }
    }
}
