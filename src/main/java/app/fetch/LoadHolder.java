/*
 * Injectable holder that keeps the UserAccountService given at construction and exposes it through
 * a static accessor.
 */
package app.fetch;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class LoadHolder {
   private final UserAccountService repository;

   @Inject
   public LoadHolder(UserAccountService repository) {
      Intrinsics.checkNotNullParameter(repository, "");
      this.repository = repository;
   }

   public static final UserAccountService getRepository(LoadHolder holder) {
      return holder.repository;
   }
}
