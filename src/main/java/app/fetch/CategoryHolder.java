/*
 * Holds an injected BankReasonService as a public final field; the constructor rejects null.
 */
package app.fetch;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryHolder {

    public final BankReasonService dataSource;

    @Inject
    public CategoryHolder(BankReasonService configurationDataSource) {
        Intrinsics.checkNotNullParameter(configurationDataSource, "");
        this.dataSource = configurationDataSource;
    }
}
