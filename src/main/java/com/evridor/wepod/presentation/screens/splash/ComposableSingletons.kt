/*
 * Holds three fixed composable lambdas, each rendering SplashStarterScreen with a hand-built
 * ScreenState. The first is offline with a default state, the second is offline with a logged-in
 * SSO user and an error event, and the third shows that same user and event online. Each lambda is
 * built once through ComposableLambdaKt.c with its own integer key. Every body follows one order:
 * test the changed bits and composer.j(), call the screen between ComposerKt.Q and ComposerKt.P
 * when ComposerKt.H() is true, and otherwise call composer.K() instead.
 */
package com.evridor.wepod.presentation.screens.splash

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.ComposerKt
import kotlin.jvm.functions.Function2
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.data.local.database.model.UserData
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.model.response.ClientConfigurationResponse
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.authentication.enums.TokenType

object `ComposableSingletons$SplashStarterScreenKt` {
  /**
   * lambda-1 shows the default ScreenState offline. The key -1767120686 is passed again to ComposerKt.Q
   * below, and the two must stay equal.
   */
  public val splashStarterLambda1: Function2<Composer, Int, Unit> = ComposableLambdaKt.c(
      -1767120686, false) {
    // The body runs unless changed masked with 0x000b (binary 1011) is exactly 2 and composer.j()
    // returns true. For example, changed = 3 gives 3 and 11 = 3, so the screen is called, while
    // changed = 2 gives 2, so the outcome then rests on j().
    composer: Composer,
    changed: Int,
    ->
    if (((changed and 0x000b) != 2) || !composer.j()) {
      if (ComposerKt.H()) {
        // This Q call and the P call after the screen sit under the same H() check, so both must
        // be kept or removed together.
        ComposerKt.Q(-1767120686, changed, -1,
            "com.evridor.wepod.presentation.screens.splash.ComposableSingletons\$SplashStarterScreenKt.lambda-1.<anonymous> (SplashStarterScreen.kt:60)")
      }
      // Stability flags of the screen state's types, shifted into the screen-state slot
      SplashStarterScreen(internetConnection = false, screenState =
          SplashStarterViewModel.ScreenState(), null, composer,
          (AuthenticationViewModel.AuthState.`$stable` or ClientConfigurationResponse.`$stable`
              or UserProfileModel.`$stable` or Event.`$stable`) shl 3 or 6,
          4)
      if (ComposerKt.H()) {
        ComposerKt.P()
      }
    } else {
      // Reached only when the masked bits equal 2 and j() is true; the screen is not called on
      // this path.
      composer.K()
    }
  }

  /**
   * Offline variant whose user is the default UserData copied with isLoggedIn = true, fixed token
   * and refresh token strings and the SSO token type, plus an error event holding a message
   * string.
   */
  public val splashStarterLambda2: Function2<Composer, Int, Unit> = ComposableLambdaKt.c(
      -1144574833, false) {
    composer: Composer,
    changed: Int,
    ->
    if (((changed and 0x000b) != 2) || !composer.j()) {
      if (ComposerKt.H()) {
        ComposerKt.Q(-1144574833, changed, -1,
            "com.evridor.wepod.presentation.screens.splash.ComposableSingletons\$SplashStarterScreenKt.lambda-2.<anonymous> (SplashStarterScreen.kt:71)")
      }
      // For the fifth argument, if all four $stable values are 0 it is (0 shl 3) or 6 = 6, and if
      // their OR is 1 it is 8 or 6 = 14. The trailing 4 is binary 100, so it sets only bit 2,
      // which matches the third argument passed as null.
      SplashStarterScreen(internetConnection = false, screenState =
          SplashStarterViewModel.ScreenState(authenticationState =
          AuthenticationViewModel.AuthState(userData =
              UserData.Companion.getDefaultValue().copy(isLoggedIn = true, token = "sdadsadasd",
              refreshToken = "fddsfsdf", tokenType = TokenType.SSO.get())),errorEvent =
          Event<kotlin.String>("خطا در دریافت اطلاعات")), null, composer,
          (AuthenticationViewModel.AuthState.`$stable` or ClientConfigurationResponse.`$stable`
              or UserProfileModel.`$stable` or Event.`$stable`) shl 3 or 6,
          4)
      if (ComposerKt.H()) {
        ComposerKt.P()
      }
    } else {
      composer.K()
    }
  }

  /**
   * Differs from lambda-2 only in internetConnection = true, so the same logged-in error state can
   * be compared with and without a connection. Edit both user set-ups together to keep them
   * matching.
   */
  public val splashStarterLambda3: Function2<Composer, Int, Unit> = ComposableLambdaKt.c(
      1665336912, false) {
    composer: Composer,
    changed: Int,
    ->
    if (((changed and 0x000b) != 2) || !composer.j()) {
      if (ComposerKt.H()) {
        ComposerKt.Q(1665336912, changed, -1,
            "com.evridor.wepod.presentation.screens.splash.ComposableSingletons\$SplashStarterScreenKt.lambda-3.<anonymous> (SplashStarterScreen.kt:93)")
      }
      SplashStarterScreen(internetConnection = true,screenState =
          SplashStarterViewModel.ScreenState(authenticationState =
          AuthenticationViewModel.AuthState(userData =
              UserData.Companion.getDefaultValue().copy(isLoggedIn = true, token = "sdadsadasd",
              refreshToken = "fddsfsdf", tokenType = TokenType.SSO.get())),errorEvent =
          Event<kotlin.String>("خطا در دریافت اطلاعات")), null, composer,
          (AuthenticationViewModel.AuthState.`$stable` or ClientConfigurationResponse.`$stable`
              or UserProfileModel.`$stable` or Event.`$stable`) shl 3 or 6,
          4)
      if (ComposerKt.H()) {
        ComposerKt.P()
      }
    } else {
      composer.K()
    }
  }
}
