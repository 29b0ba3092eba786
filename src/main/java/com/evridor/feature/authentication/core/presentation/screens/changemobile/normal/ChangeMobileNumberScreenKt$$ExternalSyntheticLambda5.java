package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal;

import app.fetch.eck;
import app.fetch.uwb;

public final class ChangeMobileNumberScreenKt$$ExternalSyntheticLambda5 implements uwb {
    public final long f$0;
    public final uwb f$1;
    public final int f$2;

    public ChangeMobileNumberScreenKt$$ExternalSyntheticLambda5(long j, uwb content, int i) {
        this.f$0 = j;
        this.f$1 = content;
        this.f$2 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ChangeMobileNumberScreenKt.ChangeMobileNumberScreen$lambda$4(this.f$0, this.f$1, this.f$2, (eck) obj, ((Integer) obj2).intValue());
    }
}
