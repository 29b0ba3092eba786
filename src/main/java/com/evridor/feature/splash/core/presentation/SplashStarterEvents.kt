package com.evridor.feature.splash.core.presentation

/**
 * Steps of the splash sequence that report back to [SplashStarterViewModel.onEvent] when they end.
 */
sealed class SplashStarterEvents {
    object AppStatusCheckingFinished : SplashStarterEvents()

    object GetClientVersionFinished : SplashStarterEvents()

    object GetServiceStoreFinished : SplashStarterEvents()

    object GetResponseComponentsFinished : SplashStarterEvents()

    object CheckAutoPhysicalCardRequestFlowFinished : SplashStarterEvents()
}
