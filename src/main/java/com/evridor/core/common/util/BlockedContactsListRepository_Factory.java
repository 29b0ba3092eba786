package com.evridor.core.common.util;

import app.fetch.PodChatApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class BlockedContactsListRepository_Factory implements Factory<BlockedContactsListRepository> {
  private static int checkCounter;
  private static int stepCounter = 1;
  private final Provider<PodChatApi> apiProvider;

  @Override
  public final BlockedContactsListRepository get() {
    int check = 2 % 2;
    int step = stepCounter;
    int mixed = (step ^ 0x63) + ((step & 0x63) << 1);
    checkCounter = mixed % 128;
    int parity = mixed % 2;
    BlockedContactsListRepository instance = provideRepository();
    if (parity != 0) {
      check = 16 / 0;
    }
    step = stepCounter;
    mixed = ((step | 0x2b) << 1) - (step ^ 0x2b);
    checkCounter = mixed % 128;
    if (mixed % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return instance;
  }

  private BlockedContactsListRepository_Factory(Provider<PodChatApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Provides a new instance of BlockedContactsListRepository.
   *
   * @return A repository with ContactApi injected
   */
  public final BlockedContactsListRepository provideRepository() {
    int check = 2 % 2;
    int next = stepCounter + 41;
    checkCounter = next % 128;
    check = next % 2;
    BlockedContactsListRepository instance = newInstance(apiProvider.get());
    int step = stepCounter;
    next = (step ^ 0x29) + ((step & 0x29) << 1);
    checkCounter = next % 128;
    check = next % 2;
    return instance;
  }

  /**
   * Creates factory for constructing repositories.
   *
   * @param apiProvider Source of ContactApi to inject
   * @return A factory capable of producing repositories
   */
  public static BlockedContactsListRepository_Factory create(Provider<PodChatApi> apiProvider) {
    int check = 2 % 2;
    BlockedContactsListRepository_Factory factory = new BlockedContactsListRepository_Factory(apiProvider);
    int step = stepCounter;
    int mixed = (step & 0x2b) + (step | 0x2b);
    checkCounter = mixed % 128;
    if (mixed % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return factory;
  }

  /**
   * Creates a new repository instance with the provided API.
   *
   * @param api Interface for contact-related network requests
   * @return A new repository with injected dependency
   */
  public static BlockedContactsListRepository newInstance(PodChatApi api) {
    int check = 2 % 2;
    BlockedContactsListRepository instance = new BlockedContactsListRepository(api);
    int next = checkCounter + 121;
    stepCounter = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return instance;
  }
}
