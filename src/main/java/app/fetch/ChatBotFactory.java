/*
 * Obtains an InvoiceService from ApiServiceModule.INSTANCE.provideBot, given a Context and BotApi,
 * and returns it only when the provider produced a non-null object.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.feature.chat.common.data.api.BotApi;

public final class ChatBotFactory implements Factory<InvoiceService> {
  private Provider<Context> contextProvider;

  public static InvoiceService create(Context context, BotApi api) {
    InvoiceService instance = ApiServiceModule.INSTANCE.provideBot(context, api);
    // A null from provideBot breaks its non-@Nullable contract and stops creation here.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  @Override
  public final InvoiceService get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
