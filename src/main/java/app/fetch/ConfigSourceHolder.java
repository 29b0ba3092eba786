/*
 * Wraps one injected ConfigDataSource, rejecting null at construction, and exposes it through a
 * static accessor that takes the holder as its argument.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class ConfigSourceHolder {
  private final ConfigDataSource configSource;

  @Inject
  public ConfigSourceHolder(ConfigDataSource configSource) {
    Intrinsics.checkNotNullParameter(configSource, "");
    this.configSource = configSource;
  }

  public static final ConfigDataSource getConfigSource(ConfigSourceHolder configSourceHolder) {
    return configSourceHolder.configSource;
  }
}
