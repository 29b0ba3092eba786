/*
 * Creates a BillReportService by handing the Context and BillApi to
 * ApiServiceModule.INSTANCE.provideBill and returning the instance only after it passes a null
 * check.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.transactionsreport.common.data.api.BillApi;

public final class BillFactory implements Factory<BillReportService> {
  private Provider<Context> contextProvider;

  public static BillReportService create(Context context, BillApi api) {
    BillReportService instance = ApiServiceModule.INSTANCE.provideBill(context, api);
    // The null check enforces the non-@Nullable contract of provideBill at the point of creation.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  @Override
  public final BillReportService get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
