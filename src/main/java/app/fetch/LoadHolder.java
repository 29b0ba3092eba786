package app.fetch;

import app.fetch.uow;
import app.fetch.uwz;

public final class LoadHolder {
   private final UserAccountService repository;

   @uow
   public LoadHolder(UserAccountService repository) {
      uwz.o(repository, "");
      this.repository = repository;
   }

   public static final UserAccountService getRepository(LoadHolder holder) {
      return holder.repository;
   }
}
