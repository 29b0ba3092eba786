/*
 * Holds two injected collaborators and a lazily built state value whose initializer receives this
 * DataHub.
 */
package app.fetch;

import kotlin.Lazy;
import javax.inject.Inject;
import kotlin.LazyKt;

public final class DataHub {

  /**
   * Kotlin lazy defaults to synchronized mode, so StateInitializer runs at most once, on the first
   * getValue call rather than in the constructor.
   */
  public final Lazy state;
  final CameraCharacteristicsReader storeSource;
  final CameraConfig requestClient;

  static {
    new DefaultConstructorMarker2((byte) 0);
  }

  @Inject
  public DataHub(CameraCharacteristicsReader stateReader,
                 CameraConfig updateService) {
    // Only updateService is null-checked; stateReader is stored as given.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateService, "");
    this.storeSource   = stateReader;
    this.requestClient = updateService;
    StateInitializer initializer = new StateInitializer(this);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initializer, "");
    this.state = (Lazy) LazyKt.lazy(initializer);
  }

  public static final class DefaultConstructorMarker2 {
    private DefaultConstructorMarker2() {
    }

    public DefaultConstructorMarker2(byte b) {
      this();
    }
  }
}
