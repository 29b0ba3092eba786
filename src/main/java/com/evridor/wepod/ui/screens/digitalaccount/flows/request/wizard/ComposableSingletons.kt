/*
 * Holds prebuilt composable lambdas, one nested object per auto physical card request screen, each
 * drawing that screen with fixed sample state and empty callbacks. Each lambda builds its state
 * objects inline from defaults or set CallStatus values and passes them straight into one screen
 * function or section. Most lambdas wrap their content in a full-size, top-start Column. The
 * objects share no state, and nothing must be called in any order.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.request.wizard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.evridor.wepod.R
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel.AddAddressViewModel
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel.AddressByPostalCodeViewModel
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel.EditAddressViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.SetUserAutoCardRequestChoiceViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.UserInfoViewModel
import com.evridor.wepod.ui.util.CallStatus

// Shared composable lambdas holding sample content for the physical card request wizard screens.
object ComposableSingletons {
    /**
     * A Kotlin object is set up on first access, so this lambda is created once and then reused
     * for the add or edit address screen.
     */
    object AutoAddEditAddressScreenKt {
        /**
         * The integer is the lambda's group key for the Compose runtime, and each lambda in this
         * file passes a different one.
         */
        val composableLambda = composableLambdaInstance(
            1995515697,
            false,
            @Composable {
                Column(
                    Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Companion.Start
                ) {
                    // Passing hasAddress = false with an empty Address and default add and edit
                    // states shows the screen before any address exists. The empty lambdas make
                    // the edit actions do nothing.
                    showContentSection(
                        hasAddress = false,
                        autoPhysicalCardRequestWizardState = PhysicalCardRequestWizardViewModel.UiState(Address()),
                        addAddressUiState = AddAddressViewModel.UiState(),
                        editAddressUiState = EditAddressViewModel.UiState(),
                        onOpenEditAddress = {},
                        onClickYesEditAddress = {}
                    )
                }
            }
        )
    }

    object AutoPostalCodeScreenKt {
        val postalCodeLambda = composableLambdaInstance(
            159371618,
            false,
            @Composable {
                Column(
                    Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Companion.Start
                ) {
                    // Both call statuses are SUCCESS, so the screen draws as if the user info and
                    // postal code lookups had already finished. The postal code is a fixed sample
                    // value, and its change and save callbacks do nothing.
                    AutoPostalCodeScreen(
                        hasAddress = false,
                        userInfoUiState = UserInfoViewModel.UiState(callStatus = CallStatus.SUCCESS),
                        addressByPostalCodeUiState = AddressByPostalCodeViewModel.UiState(
                            callStatus = CallStatus.SUCCESS
                        ),
                        postalCode = "123456789",
                        onPostalCodeChanged = {},
                        onSaveClicked = {},
                        onClickYesEditAddress = {}
                    )
                }
            }
        )
    }

    object AutoPhysicalCardRequestConfirmScreenKt {
        val screenLambda = composableLambdaInstance(
            -1385799736,
            false,
            @Composable {
                // Unlike the other lambdas, this one calls showTopExtraSection directly with no
                // arguments and no Column around it.
                showTopExtraSection()
            }
        )
        val iconLambda = composableLambdaInstance(
            -1633770896,
            false,
            @Composable {
                // FillHeight scales the drawable to the full available height and keeps its aspect
                // ratio, so its width follows. A null contentDescription leaves the image out of
                // accessibility announcements.
                Image(
                    painter = painterResource(id = R.drawable.ic_digital_card_auto_vector),
                    contentDescription = null,
                    modifier = Modifier.fillMaxHeight(),
                    contentScale = ContentScale.FillHeight
                )
            }
        )
    }

    object AutoPhysicalCardRequestSuccessScreenKt {
        val successLambda = composableLambdaInstance(
            -1641168577,
            false,
            @Composable {
                Column(
                    Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Companion.Start
                ) {
                    // hasAuto = true picks the auto request case of the success section, and
                    // nikeName gets a fixed sample text.
                    showSuccessContentSection(
                        hasAuto = true,
                        nikeName = "این یک تست هست",
                        onOpenInfoScreen = {}
                    )
                }
            }
        )
    }

    object AutoPhysicalCardRequestInfoScreenKt {
        val infoLambda = composableLambdaInstance(
            422190246,
            false,
            @Composable {
                Column(
                    Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Companion.Start
                ) {
                    // The sample text mixes real newline characters with an escaped break tag, so
                    // the info section receives both kinds of line break.
                    val richSt = "کاربر گرامی در صورت تمایل، کارت فیزیکی به آدرس شما ارسال خواهد شد.\n\n&lt;br/&gt;\nبا داشتن کارت فیزیکی شما میتوانید از خدماتی مانند پشتوانه استفاده کنید."
                    // CallStatus.NOTHING gives the choice call no status yet, and with hasAddress
                    // = false the section shows its no-address case.
                    showInfoContentSection(
                        hasAddress = false,
                        richStr = richSt,
                        setUserAutoChoiceState = SetUserAutoCardRequestChoiceViewModel.UiState(
                            callStatus = CallStatus.NOTHING
                        ),
                        onOpenAutoAddAddressScreen = {},
                        onOpenAutoEditAddressScreen = {}
                    )

                }
            }
        )
    }
}
