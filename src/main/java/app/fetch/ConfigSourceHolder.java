package app.fetch;

import app.fetch.uwz;

public final class ConfigSourceHolder {
  private final ConfigDataSource configSource;

  @SerializedField
  public ConfigSourceHolder(ConfigDataSource configSource) {
    uwz.o(configSource, "");
    this.configSource = configSource;
  }

  /**
   * Static read of the field; a null holder throws NullPointerException here.
   */
  public static final ConfigDataSource getConfigSource(ConfigSourceHolder configSourceHolder) {
    return configSourceHolder.configSource;
  }
}
