/*
 * Adjusts the output sizes a camera reports for one image format. It adds sizes that certain
 * devices support without listing them, and removes listed sizes that match per-device exclusion
 * tables. The corrections come from two quirk objects fetched once in the constructor; when either
 * one is null, that step does nothing. correctSizes copies the input, applies additions first and
 * removals second, and returns a new array, so a size that is both added and excluded ends up
 * removed.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.compat.quirk.ExtraSupportedOutputSizeQuirk;

import java.util.Collection;
import java.util.List;
import javax.inject.Inject;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class OutputSizesCorrector {
   /**
    * Supplies the camera id that selects which exclusion table applies; when it is null, no sizes
    * are removed.
    */
   private final CameraCharacteristicsReader cameraId;
   private final StreamConfigurationMap configMap;
   private final ExcludedSupportedSizesQuirk excludedSizesQuirk;
   private final ExtraSupportedOutputSizeQuirk extraOutputSizeQuirk;
   /**
    * Tag passed to Log.isLoggable when the corrected list comes out empty.
    */
   private final String logTag;

   @Inject
   public OutputSizesCorrector(CameraCharacteristicsReader characteristics, StreamConfigurationMap configMap) {
      this.cameraId = characteristics;
      this.configMap = configMap;
      this.logTag = "OutputSizesCorrector";
      // Both quirks are looked up once here; a null result disables the matching correction for
      // the lifetime of this object.
      DeviceQuirksHolder holder = DeviceQuirksHolder.INSTANCE;
      this.excludedSizesQuirk = DeviceQuirksHolder.getService(ExcludedSupportedSizesQuirk.class);
      holder = DeviceQuirksHolder.INSTANCE;
      this.extraOutputSizeQuirk = DeviceQuirksHolder.getService(ExtraSupportedOutputSizeQuirk.class);
   }

   /**
    * Appends extra sizes for the given format to sizes in place; copies of sizes already present
    * are not filtered out.
    */
   private final void addExtraSizes(List<Size> sizes, int format) {
      if (this.extraOutputSizeQuirk != null) {
         Size[] extraSizes;
         // Only format 34 on a Motorola device whose model is "moto e5 play" (case-insensitive)
         // gains sizes, namely 1440x1080 and 960x720. Every other combination yields an empty
         // array and leaves the list untouched.
         if (format == 34) {
            DeviceQuirksChecker checker = DeviceQuirksChecker.INSTANCE;
            if (DeviceQuirksChecker.matchesManufacturerOrBrand("Motorola") && "moto e5 play".equalsIgnoreCase(Build.MODEL)) {
               extraSizes = new Size[]{new Size(1440, 1080), new Size(960, 720)};
            } else {
               extraSizes = new Size[0];
            }
         } else {
            extraSizes = new Size[0];
         }

         if (extraSizes.length != 0) {
            Collection<Size> collection = (Collection<Size>)sizes;
            Intrinsics.checkNotNullParameter(collection, "");
            Intrinsics.checkNotNullParameter(extraSizes, "");
            collection.addAll((Collection)ArraysKt.asList(extraSizes));
         }
      }
   }

   /**
    * Removes excluded sizes for the given format from sizes in place. The branches are tried in
    * order and the first matching device decides the list, so a device that matches several rules
    * uses only the earliest one.
    */
   private final void removeExcludedSizes(List<Size> sizes, int format) {
      if (this.cameraId != null && this.excludedSizesQuirk != null) {
         // Most tables apply only to camera ids "0" or "1"; the O.L() and O.l() branches depend on
         // the format alone.
         String id = this.cameraId.getCameraId();
         Intrinsics.checkNotNullParameter(id, "");
         DeviceQuirksChecker checker = DeviceQuirksChecker.INSTANCE;
         List excluded;
         // Example: on a OnePlus6 with id "0" and format 256, sizes 4160x3120 and 4000x3000 are
         // dropped, while the same device with format 35 removes nothing.
         if (DeviceQuirksChecker.matchesManufacturerOrBrand("OnePlus") && "OnePlus6".equalsIgnoreCase(Build.DEVICE)) {
            if (Intrinsics.areEqual(id, "0") && format == 256) {
               excluded = CollectionsKt.listOf(new Size[]{new Size(4160, 3120), new Size(4000, 3000)});
            } else {
               excluded = CollectionsKt.emptyList();
            }
         } else {
            checker = DeviceQuirksChecker.INSTANCE;
            if (DeviceQuirksChecker.matchesManufacturerOrBrand("OnePlus") && "OnePlus6T".equalsIgnoreCase(Build.DEVICE)) {
               if (Intrinsics.areEqual(id, "0") && format == 256) {
                  excluded = CollectionsKt.listOf(new Size[]{new Size(4160, 3120), new Size(4000, 3000)});
               } else {
                  excluded = CollectionsKt.emptyList();
               }
            } else {
               checker = DeviceQuirksChecker.INSTANCE;
               if (DeviceQuirksChecker.matchesManufacturerOrBrand("Huawei") && "HWANE".equalsIgnoreCase(Build.DEVICE)) {
                  if (Intrinsics.areEqual(id, "0") && (format == 34 || format == 35)) {
                     excluded = CollectionsKt.listOf(new Size[]{new Size(720, 720), new Size(400, 400)});
                  } else {
                     excluded = CollectionsKt.emptyList();
                  }
               } else {
                  Size[] excludedSizes;
                  // In this branch camera "0" has separate lists for formats 34 and 35, while
                  // camera "1" shares one list between them.
                  if (ExcludedSupportedSizesQuirk.O.I()) {
                     if (Intrinsics.areEqual(id, "0")) {
                        if (format == 34) {
                           excludedSizes = new Size[]{new Size(4128, 3096), new Size(4128, 2322), new Size(3088, 3088), new Size(3264, 2448), new Size(3264, 1836), new Size(2048, 1536), new Size(2048, 1152), new Size(1920, 1080)};
                           excluded = CollectionsKt.listOf(excludedSizes);
                        } else if (format == 35) {
                           excludedSizes = new Size[]{new Size(4128, 2322), new Size(3088, 3088), new Size(3264, 2448), new Size(3264, 1836), new Size(2048, 1536), new Size(2048, 1152), new Size(1920, 1080)};
                           excluded = CollectionsKt.listOf(excludedSizes);
                        } else {
                           excluded = CollectionsKt.emptyList();
                        }
                     } else if (Intrinsics.areEqual(id, "1") && (format == 34 || format == 35)) {
                        excludedSizes = new Size[]{new Size(3264, 2448), new Size(3264, 1836), new Size(2448, 2448), new Size(1920, 1920), new Size(2048, 1536), new Size(2048, 1152), new Size(1920, 1080)};
                        excluded = CollectionsKt.listOf(excludedSizes);
                     } else {
                        excluded = CollectionsKt.emptyList();
                     }
                  } else if (ExcludedSupportedSizesQuirk.O.O()) {
                     if (Intrinsics.areEqual(id, "0")) {
                        if (format == 34) {
                           excludedSizes = new Size[]{new Size(4128, 3096), new Size(4128, 2322), new Size(3088, 3088), new Size(3264, 2448), new Size(3264, 1836), new Size(2048, 1536), new Size(2048, 1152), new Size(1920, 1080)};
                           excluded = CollectionsKt.listOf(excludedSizes);
                        } else if (format == 35) {
                           // Here format 35 on camera "0" drops only three sizes, far fewer than
                           // format 34 in the same branch.
                           excludedSizes = new Size[]{new Size(2048, 1536), new Size(2048, 1152), new Size(1920, 1080)};
                           excluded = CollectionsKt.listOf(excludedSizes);
                        } else {
                           excluded = CollectionsKt.emptyList();
                        }
                     } else if (Intrinsics.areEqual(id, "1") && (format == 34 || format == 35)) {
                        excludedSizes = new Size[]{new Size(2576, 1932), new Size(2560, 1440), new Size(1920, 1920), new Size(2048, 1536), new Size(2048, 1152), new Size(1920, 1080)};
                        excluded = CollectionsKt.listOf(excludedSizes);
                     } else {
                        excluded = CollectionsKt.emptyList();
                     }
                  } else {
                     checker = DeviceQuirksChecker.INSTANCE;
                     // This Redmi check is tested only after O.I() and O.O() have both failed, and
                     // it precedes the remaining quirk checks.
                     if (DeviceQuirksChecker.matchesManufacturerOrBrand("Redmi") && "joyeuse".equalsIgnoreCase(Build.DEVICE)) {
                        if (Intrinsics.areEqual(id, "0") && format == 256) {
                           excluded = CollectionsKt.listOf(new Size(9280, 6944));
                        } else {
                           excluded = CollectionsKt.emptyList();
                        }
                     } else if (ExcludedSupportedSizesQuirk.O.L()) {
                        if (format == 35) {
                           excludedSizes = new Size[]{new Size(3840, 2160), new Size(3264, 2448), new Size(3200, 2400), new Size(2688, 1512), new Size(2592, 1944), new Size(2592, 1940), new Size(1920, 1440)};
                           excluded = CollectionsKt.listOf(excludedSizes);
                        } else {
                           excluded = CollectionsKt.emptyList();
                        }
                     } else if (ExcludedSupportedSizesQuirk.O.l()) {
                        if (format == 35) {
                           excludedSizes = new Size[]{new Size(4032, 3024), new Size(4000, 3000), new Size(3264, 2448), new Size(3200, 2400), new Size(3024, 3024), new Size(2976, 2976), new Size(2448, 2448)};
                           excluded = CollectionsKt.listOf(excludedSizes);
                        } else {
                           excluded = CollectionsKt.emptyList();
                        }
                     } else if (ExcludedSupportedSizesQuirk.O.o()) {
                        if (Intrinsics.areEqual(id, "1") && format == 35) {
                           excludedSizes = new Size[]{new Size(1280, 720), new Size(1920, 1080), new Size(2304, 1296), new Size(640, 360), new Size(177, 144), new Size(2336, 1080), new Size(2400, 1080), new Size(1920, 824), new Size(1088, 1088), new Size(1728, 1728), new Size(2736, 2736), new Size(1824, 712)};
                           excluded = CollectionsKt.listOf(excludedSizes);
                        } else {
                           excluded = CollectionsKt.emptyList();
                        }
                     } else {
                        // No rule matched, so nothing is removed.
                        if (LogConfig.minLogLevel > 5) {
                           Log.isLoggable("ExcludedSupportedSizesQuirk", 5);
                        }

                        excluded = CollectionsKt.emptyList();
                     }
                  }
               }
            }
         }

         // removeAll deletes every occurrence of each excluded size, because Size equality
         // compares width and height.
         if (!excluded.isEmpty()) {
            sizes.removeAll((Collection)excluded);
         }
      }

   }

   /**
    * Returns the corrected sizes as a new array; the caller's array is copied first and is not
    * changed.
    */
   public final Size[] correctSizes(Size[] sizes, int format) {
      Intrinsics.checkNotNullParameter(sizes, "");
      List list = ArraysKt.toMutableList(sizes);
      this.addExtraSizes(list, format);
      this.removeExcludedSizes(list, format);
      // An empty result is still returned as an empty array, not null.
      if (list.isEmpty()) {
         String tag = this.logTag;
         if (LogConfig.minLogLevel <= 5) {
            return (Size[])list.toArray(new Size[0]);
         }

         Log.isLoggable(tag, 5);
      }

      return (Size[])list.toArray(new Size[0]);
   }
}
