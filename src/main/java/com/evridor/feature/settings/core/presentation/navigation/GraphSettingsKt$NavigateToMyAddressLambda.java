/*
 * Function0 that settingContentScreen remembers as the my-address callback. Invoking it delegates
 * to GraphSettingsKt.navigateToMyAddress with the NavHostController captured when the composer
 * last rebuilt the callback.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

public final class GraphSettingsKt$NavigateToMyAddressLambda implements Function0 {
    public static int counter;
    public static int startTime;
    public final NavHostController navigator;

    // Re-reads the process start time only once every 7180846 calls and returns the cached value otherwise.
    public static int startElapsedRealtime() {
        int count = counter;
        int remainder = count % 7180846;
        counter = count + 1;
        if (remainder != 0) {
            return startTime;
        }
        return startTime = (int) android.os.Process.getStartElapsedRealtime();
    }

    public GraphSettingsKt$NavigateToMyAddressLambda(NavHostController navigationBuilder) {
        this.navigator = navigationBuilder;
    }

    @Override
    public final Object invoke() {
        // The result is the Unit from navigateToMyAddress, which pushes a GraphMyAddress route
        // built with a null argument and no navigation options.
        return GraphSettingsKt.navigateToMyAddress(navigator);
    }
}
