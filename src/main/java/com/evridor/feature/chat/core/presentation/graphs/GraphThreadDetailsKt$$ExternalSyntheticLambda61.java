/*
 * Keeps a navigation controller and, when invoked, passes it to
 * GraphThreadDetailsKt.$r8$lambda$e_waCofV6Tmyeg80EMhLLwnZcmw and returns that result. It also
 * keeps a static call counter and a cached thread id, both shared by every instance.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

public final /* synthetic */ class GraphThreadDetailsKt$$ExternalSyntheticLambda61 implements Function0 {
    public static int callCount;
    public static int cachedTid;
    public final /* synthetic */ NavHostController f$0;

    // Refreshes the cached thread id once every 5368011 calls
    public static int currentThreadId() {
        // Call 0 reads myTid; calls 1 to 5368010 return cachedTid; call 5368011 reads it again.
        int n = callCount % 5368011;
        callCount++;
        if (n != 0) {
            return cachedTid;
        }
        int id = android.os.Process.myTid();
        return cachedTid = id;
    }

    public /* synthetic */ GraphThreadDetailsKt$$ExternalSyntheticLambda61(NavHostController navigationController) {
        this.f$0 = navigationController;
    }

    @Override // app.Function0
    public final Object invoke() {
        return GraphThreadDetailsKt.$r8$lambda$e_waCofV6Tmyeg80EMhLLwnZcmw(this.f$0);
    }
}
