/*
 * Adapts the bottom-sheet content call, with column scope, back-stack entry, composer and boxed
 * change flags, to the static content method in GraphSignatureResultKt, supplying the
 * NavHostController captured at construction.
 */
package com.evridor.wepod.presentation.navigation.graphs;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final /* synthetic */ class GraphSignatureResultKt$$ExternalSyntheticLambda3 implements Function4 {
	/**
	 * Controller captured once, which the content uses to pop the back stack when the sheet is
	 * dismissed.
	 */
	public final /* synthetic */ NavHostController f$0;

	public /* synthetic */ GraphSignatureResultKt$$ExternalSyntheticLambda3(NavHostController signatureResultActions) {
		this.f$0 = signatureResultActions;
	}

	@Override // app.fetch.Function4
	public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
		// The boxed changed flags are unboxed to int before forwarding, and the arguments are cast
		// to the types the content method expects.
		return GraphSignatureResultKt.$r8$lambda$i_Kj_UQfvcGrEvI_qymul6ejxNg(this.f$0, (ColumnScope) scope, (NavBackStackEntry) entry,
				(Composer) composer, ((Integer) changed).intValue());
	}
}
