package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Only the static create is usable, since get always throws. paramsProvider is never read.
 */
public final class ViewModelFactoryProvider implements Factory<ViewModelFactoryModule.FactoryParams> {

  private Provider<Map<Class<?>, Boolean>> paramsProvider;

  // Not usable as a provider: always throws a NullPointerException.
  @Override
  public ViewModelFactoryModule.FactoryParams get() {
    throw null;
  }

  /**
   * Passes both arguments straight to FactoryParams; neither is checked here.
   */
  public static ViewModelFactoryModule.FactoryParams create(Map<Class<?>, Boolean> classMap, ViewModelComponentBuilder componentBuilder) {
    return new ViewModelFactoryModule.FactoryParams(classMap, componentBuilder);
  }
}
