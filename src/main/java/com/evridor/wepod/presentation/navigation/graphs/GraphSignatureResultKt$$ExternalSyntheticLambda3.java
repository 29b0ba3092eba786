package com.evridor.wepod.presentation.navigation.graphs;

import app.fetch.ColumnScope;
import app.fetch.Composer;
import app.fetch.Function4;
import app.fetch.NavBackStackEntry;
import app.fetch.SignatureResultActions;

public final /* synthetic */ class GraphSignatureResultKt$$ExternalSyntheticLambda3 implements Function4 {
	public final /* synthetic */ SignatureResultActions f$0;

	public /* synthetic */ GraphSignatureResultKt$$ExternalSyntheticLambda3(SignatureResultActions signatureResultActions) {
		this.f$0 = signatureResultActions;
	}

	@Override // app.fetch.Function4
	public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
		return GraphSignatureResultKt.$r8$lambda$i_Kj_UQfvcGrEvI_qymul6ejxNg(this.f$0, (ColumnScope) scope, (NavBackStackEntry) entry,
				(Composer) composer, ((Integer) changed).intValue());
	}
}
