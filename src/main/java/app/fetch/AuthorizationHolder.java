/*
 * Holds the injected UserAccountService and exposes it through a static accessor, which
 * AuthorizationFetch uses to reach authorize.
 */
package app.fetch;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationHolder {

  private final UserAccountService repository;

  @Inject public AuthorizationHolder(UserAccountService repository) {
    super();
    Intrinsics.checkNotNullParameter(repository, "");
    this.repository = repository;
  }

  public static final UserAccountService getRepository(AuthorizationHolder $this) {
    return $this.repository;
  }
}
