/*
 * Creates a ContactRepository by passing the Context, ContactApi and PodChatApi client through to
 * ApiServiceModule.INSTANCE.provideContact and returning it after a null check.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.evridor.wepod.data.api.network.ContactApi;

public final class ContactFactory implements Factory<ContactRepository> {
  private Provider<Context> contextProvider;

  /**
   * All three arguments go to provideContact unchanged, which builds ContactRepositoryImpl from
   * the ContactApi and PodChatApi.
   */
  public static ContactRepository create(Context context, ContactApi api,
      PodChatApi contacts) {
    // A null result would throw NullPointerException below instead.
    ContactRepository instance = ApiServiceModule.INSTANCE.provideContact(context, api, contacts);
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  @Override
  public final ContactRepository get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
