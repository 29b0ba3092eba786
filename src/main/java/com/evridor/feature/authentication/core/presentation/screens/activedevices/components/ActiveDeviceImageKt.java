/*
 * Renders the icon for one entry in a list of active devices, using Jetpack Compose.
 * DeviceImage_942rkJo lower-cases the OS and device names and asks isDeviceMobileType whether
 * either looks mobile, then picks a mobile or computer drawable, dark or light by isDark. It
 * stores that choice in a remembered MutableState through writeIconRes, reads it back through
 * readIconRes and draws it with Image. The text used for matching and for the content description
 * is built at run time by decodeCharKey and decodeByteKey, which route per-character steps through
 * methods found by ReflectionCache, and decodeString supplies the name argument for those lookups
 * from encodedBytes. All methods share and keep rewriting the static counters, and
 * deviceImageWithFlags re-enters the composable when Compose restarts its scope.
 */
package com.evridor.feature.authentication.core.presentation.screens.activedevices.components;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.fetch.Dp;

import java.lang.reflect.Method;
import java.util.Locale;

import app.fetch.AppResources3;
import androidx.compose.runtime.Composer;
import app.fetch.DimensionPair;
import androidx.compose.foundation.ImageKt;
import app.fetch.IntPairHolder;
import androidx.compose.runtime.MutableState;
import app.fetch.PaddingKt;
import app.fetch.ReflectionCache;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.text.StringsKt;
import kotlin.Unit;

/**
 * All members are static, so the counters below are process-wide and shared by every caller of the
 * composable and its helpers.
 */
public final class ActiveDeviceImageKt {
   /**
    * Byte source read by decodeString; each output byte after the first adds the entry at an
    * advancing index to a running sum.
    */
   private static final byte[] encodedBytes = new byte[] {};
   private static final int encodedBytesKey = 138;
   /**
    * decodeState and decodeSeed are stepped by the decode helpers: every assignment adds a
    * constant to one and stores the sum modulo 128 in the other, so both stay in 0..127.
    */
   private static int decodeState = 0;
   private static int decodeSeed = 1;
   /**
    * branchState and branchSeed are stepped the same way by the composable and the small state
    * helpers, and some branches test the parity of the new sum.
    */
   private static int branchState = 0;
   private static int branchSeed = 1;
   /**
    * XORed with a fixed constant in decodeCharKey to form the one mask applied to every value the
    * mixing method returns.
    */
   private static long charKeyMask = -2001792770870389784L;
   /**
    * decodeByteKey remaps a copy of this table entry by entry, and key arrays index into that copy
    * rather than this array.
    */
   private static char[] charTable = new char[]{};
   /**
    * Passed to the reflective method whose Integer result is subtracted from every char that
    * decodeByteKey emits.
    */
   private static int tableShift = 434692027;
   /**
    * decodeByteKey checks useByteKeys first, then useCharKeys, and uses the int key array when
    * both are false.
    */
   private static boolean useCharKeys = true;
   private static boolean useByteKeys = true;

   /**
    * Composable entry point: $changed packs three bits per parameter starting at bit 1 (osName,
    * deviceName, iconSize, isDark), with bit 0 as the force flag, and bit 2 of $default means
    * iconSize was omitted.
    */
   public static final void DeviceImage_942rkJo(
      String osName,
      String deviceName,
      float iconSize,
      boolean isDark,
      Composer $composer,
      int $changed,
      int $default
   ) {
      int remainder = 2 % 2;
      // Opens a restart group under a fixed key, which must be balanced by endRestartGroup at the
      // end whether the body runs or is skipped.
      Composer composer = $composer.startRestartGroup(-471070456);
      ViewConfiguration.getMaximumDrawingCacheSize();
      int dirty;
      // When the caller left osName's slot at zero, the composer compares the value itself: 4
      // marks it changed and 2 marks it unchanged.
      if (($changed & 6) == 0) {
         dirty = (composer.changed(osName) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      // deviceName's slot is bits 4-5 (mask 0x30), and 16 marks it unchanged.
      if (($changed & 0x30) == 0) {
         int deviceNameStep = branchState + 25;
         branchSeed = deviceNameStep % 128;
         int deviceNameParity = deviceNameStep % 2;
         int deviceNameFlag;
         if (composer.changed(deviceName)) {
            int changedStep = branchSeed + 39;
            branchState = changedStep % 128;
            deviceNameFlag = changedStep % 2 != 0 ? 52 : 32;
         } else {
            deviceNameFlag = 16;
         }
         dirty |= deviceNameFlag;
      }

      // When iconSize was defaulted, 0x180 marks its slot static so it never counts as changed,
      // and the body later substitutes 20 dp.
      int defaultIconSize = $default & 4;
      if (defaultIconSize != 0) {
         int defaultStep = branchSeed + 115;
         branchState = defaultStep % 128;
         int defaultParity = defaultStep % 2;
         dirty |= 0x180;
      } else if (($changed & 0x180) == 0) {
         int iconSizeStep = branchSeed + 107;
         branchState = iconSizeStep % 128;
         if (iconSizeStep % 2 != 0) {
            composer.changed(iconSize);
            throw null;
         }
         int iconSizeFlag;
         // In the iconSize slot, 256 (0x100) marks a changed value and 128 an unchanged one.
         if (composer.changed(iconSize)) {
            int changedStep = branchState + 119;
            branchSeed = changedStep % 128;
            iconSizeFlag = changedStep % 2 == 0 ? 31613 : 256;
         } else {
            iconSizeFlag = 128;
         }
         dirty |= iconSizeFlag;
      }

      // isDark uses bits 10-11: 2048 means changed and 1024 unchanged.
      if (($changed & 0xc00) == 0) {
         int isDarkFlag;
         if (composer.changed(isDark)) {
            int isDarkStep = branchSeed + 61;
            branchState = isDarkStep % 128;
            int isDarkParity = isDarkStep % 2;
            isDarkFlag = 2048;
         } else {
            isDarkFlag = 1024;
         }
         dirty |= isDarkFlag;
      }

      // Masking with 0x493 keeps bit 0 and the low bit of each slot, which is set for unchanged
      // (2) and static (6) but not for changed (4); e.g. dirty 2|16|128|1024 = 1170 skips the
      // body, while a changed osName gives 1172, masked to 0x490, and runs it.
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         if (defaultIconSize != 0) {
            iconSize = Dp.constructor_impl(20.0F);
         }

         ExpandableListView.getPackedPositionForChild(0, 0);
         // The slot holds one MutableState for this call site across recompositions; it is created
         // holding null only when the composer returns its Empty sentinel, i.e. on first
         // composition.
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState iconRes$delegate = (MutableState) remembered;
         String deviceNameLower;
         // Both names are lower-cased with Locale.ROOT so matching does not depend on the device
         // locale; null stays null.
         if (deviceName != null) {
            deviceNameLower = deviceName.toLowerCase(Locale.ROOT);
         } else {
            deviceNameLower = null;
         }

         String osNameLower;
         if (osName != null) {
            osNameLower = osName.toLowerCase(Locale.ROOT);
         } else {
            osNameLower = null;
         }

         CharSequence osNameSequence = osNameLower;
         Integer resolvedIconRes;
         // resolvedIconRes ends null only when both names are null or empty, which makes the later
         // branch draw nothing; e.g. osName null and deviceName null take the first break.
         resolve: {
            if (osNameSequence == null || osNameSequence.length() == 0) {
               CharSequence deviceNameSequence = deviceNameLower;
               if (deviceNameSequence == null) {
                  resolvedIconRes = null;
                  break resolve;
               }
               int emptyStep = branchSeed + 9;
               branchState = emptyStep % 128;
               int emptyParity = emptyStep % 2;
               if (deviceNameSequence.length() == 0) {
                  resolvedIconRes = null;
                  break resolve;
               }
            }

            CharSequence deviceNameSequence = deviceNameLower;
            int iconId;
            // The device name is tested first, and a non-empty mobile match returns the mobile
            // icon at once; otherwise the OS name is tested, and a name that fails both checks
            // falls back to the computer icon.
            pick: {
               if (deviceNameSequence != null && deviceNameSequence.length() != 0) {
                  int deviceStep = branchState + 47;
                  branchSeed = deviceStep % 128;
                  int deviceParity = deviceStep % 2;
                  if (isDeviceMobileType(deviceNameLower)) {
                     iconId = isDark ? AppResources3.Drawable2.ic_device_mobile_dark : AppResources3.Drawable2.ic_device_mobile;
                     break pick;
                  }
               }

               // A null OS name here means the device name was non-empty but not mobile, so the
               // computer icon is chosen.
               if (osNameSequence != null) {
                  int osStep = branchSeed + 29;
                  branchState = osStep % 128;
                  if (osStep % 2 != 0) {
                     osNameSequence.length();
                     throw null;
                  }
                  if (osNameSequence.length() != 0 && isDeviceMobileType(osNameLower)) {
                     if (isDark) {
                        int darkStep = branchState + 105;
                        branchSeed = darkStep % 128;
                        int darkParity = darkStep % 2;
                        iconId = AppResources3.Drawable2.ic_device_mobile_dark;
                     } else {
                        iconId = AppResources3.Drawable2.ic_device_mobile;
                     }
                  } else {
                     iconId = isDark ? AppResources3.Drawable2.ic_device_computer_dark : AppResources3.Drawable2.ic_device_computer;
                  }
               } else {
                  iconId = isDark ? AppResources3.Drawable2.ic_device_computer_dark : AppResources3.Drawable2.ic_device_computer;
               }
            }
            resolvedIconRes = iconId;
         }

         // The state is written on every run of the body and read back at once; under the
         // structural equality policy, writing an equal Integer does not invalidate readers.
         writeIconRes(iconRes$delegate, resolvedIconRes);
         Integer iconRes = readIconRes(iconRes$delegate);
         // The null case opens an empty replace group under its own key, so its group structure
         // differs from the icon branch and Compose can swap between the two.
         if (iconRes == null) {
            composer.startReplaceGroup(-2001039380);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-2001039379);
            TextUtils.indexOf("", '0', 0);
            int iconId = iconRes.intValue();
            // The padding modifier is built first and the size modifier wraps it, with iconSize as
            // the size.
            Modifier modifier = SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(8.0F), 0.0F, 2),
                  iconSize);
            // painterResource loads the chosen drawable id through the composer, and FillWidth
            // scales it to the available width.
            Painter painter = PainterResources_androidKt.painterResource(iconId, composer, 0);
            ContentScale fillWidth = ContentScale.Companion.getFillWidth();
            int painterStable = 0;
            byte[] descriptionKeys = new byte[]{};
            float maxVolume = AudioTrack.getMaxVolume();
            // The offset depends only on the sign of AudioTrack.getMaxVolume(): a positive maximum
            // gives 127 and zero gives 128.
            int descriptionOffset = 128 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1));
            Object[] decoded = new Object[1];
            // The content description is produced at run time into decoded[0] and interned before
            // being passed to Image.
            decodeByteKey(null, descriptionKeys, null, descriptionOffset, decoded);
            ImageKt.Image(painter, ((String) decoded[0]).intern(), modifier, null, fillWidth, 0.0F, null, composer, painterStable | 0x6030, 104);
            composer.endReplaceGroup();
         }
      } else {
         // With every parameter unchanged and no forced recomposition, the composer keeps the
         // previous output for this group.
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing read in the body can invalidate it; otherwise a
      // restart lambda is registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The lambda captures the iconSize in effect, which is 20 dp when the default was used,
         // and passes the original $changed and $default for deviceImageWithFlags to adjust.
         final float restartIconSize = iconSize;
         scope.updateScope((restartComposer, restartChanged) -> deviceImageWithFlags(osName, deviceName, restartIconSize, isDark,
               $changed, $default, restartComposer, restartChanged.intValue()));
      }
   }

   /**
    * Returns the Integer held by the state; reading through State.getValue during composition
    * records a read, so a later write can restart this scope.
    */
   private static final Integer readIconRes(MutableState<Integer> iconResState) {
      int remainder = 2 % 2;
      int readStep = branchSeed + 107;
      branchState = readStep % 128;
      if (readStep % 2 != 0) {
         Integer value = (Integer) ((State) iconResState).getValue();
         ((Object) null).hashCode();
         throw null;
      }
      Integer value = (Integer) ((State) iconResState).getValue();
      int tailStep = branchSeed + 91;
      branchState = tailStep % 128;
      if (tailStep % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return value;
   }

   // Builds a string from the given char keys, mixing each through reflectively resolved helpers.
   private static void decodeCharKey(char[] keyChars, int offset, Object[] out) {
      // Any Throwable from the steps below, including an unwrapped cause, ends in rethrow, which
      // lets checked exceptions escape this method, which declares none.
      try {
         int remainder = 2 % 2;
         DimensionPair dimPair = new DimensionPair();
         dimPair.width = offset;
         // There are two passes over the same length: the first fills longBuffer with mixed values
         // and the second narrows each long to a char.
         int len = keyChars.length;
         long[] longBuffer = new long[len];
         dimPair.height = 0;
         int startStep = decodeSeed + 117;
         decodeState = startStep % 128;
         int startParity = startStep % 2;
         Throwable failure;
         while (true) {
            // Once the first pass ends, dimPair.height is reset to 0 so the second pass walks the
            // same indices.
            if (dimPair.height >= keyChars.length) {
               char[] charBuffer = new char[len];
               dimPair.height = 0;
               while (true) {
                  if (dimPair.height >= keyChars.length) {
                     out[0] = new String(charBuffer);
                     return;
                  }
                  int copyStep = decodeState + 109;
                  decodeSeed = copyStep % 128;
                  int copyParity = copyStep % 2;
                  // The cast keeps only the low 16 bits of each long.
                  charBuffer[dimPair.height] = (char) (int) longBuffer[dimPair.height];
                  try {
                     // Nothing in this loop increments dimPair.height directly; the index reaches
                     // only the reflectively invoked method, so the loop's progress depends on
                     // that call.
                     Object[] args = {dimPair, dimPair};
                     // The lookup is cached under an int id; on a miss, the Method is resolved
                     // from computed arguments, a name from decodeString and the declared
                     // parameter types.
                     Object method = ReflectionCache.lookup(791928099);
                     if (method == null) {
                        int classLength = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char classKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        int classOffset = Drawable.resolveOpacity(0, 0) + 612;
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = ReflectionCache.resolve(classLength, classKey, classOffset, 1116978618, false, decodeString(zero, one, (byte) (one - 1)),
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break;
                  }
               }
               break;
            }

            int mixStep = decodeSeed + 39;
            decodeState = mixStep % 128;
            int mixParity = mixStep % 2;
            int index = dimPair.height;
            char keyChar = keyChars[dimPair.height];
            long mixed;
            try {
               Object[] args = new Object[3];
               args[2] = dimPair;
               args[1] = dimPair;
               args[0] = (int) keyChar;
               Object method = ReflectionCache.lookup(632696193);
               if (method == null) {
                  int classLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                  char classKey = (char) (41369 - Color.alpha(0));
                  int classOffset = 291 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                  byte zero = (byte) 0;
                  byte same = (byte) zero;
                  method = ReflectionCache.resolve(classLength, classKey, classOffset, 1209421080, false, decodeString(zero, same, (byte) same),
                        new Class[]{int.class, Object.class, Object.class});
               }
               // The mixing method receives the key char as an int and dimPair twice, and returns
               // a Long.
               mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break;
            }
            // The combined mask is the same for every index, so the second pass keeps the low 16
            // bits of mixed XOR (charKeyMask XOR the constant).
            longBuffer[index] = mixed ^ (charKeyMask ^ 0xed589eb434a7225L);
            try {
               Object[] args = {dimPair, dimPair};
               Object method = ReflectionCache.lookup(791928099);
               if (method == null) {
                  int classLength = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  char classKey = (char) ((elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) - 1);
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  int classOffset = 611 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1));
                  byte zero = (byte) 0;
                  byte one = (byte) (zero + 1);
                  method = ReflectionCache.resolve(classLength, classKey, classOffset, 1116978618, false, decodeString(zero, one, (byte) (one - 1)),
                        new Class[]{Object.class, Object.class});
               }
               ((Method) method).invoke(null, args);
               // continue re-enters the loop after the index call succeeds, so the break below is
               // reached only on failure.
               continue;
            } catch (Throwable e) {
               failure = e;
            }
            break;
         }

         // Method.invoke wraps thrown exceptions in InvocationTargetException, so the cause is
         // thrown when present and callers see the underlying error.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Returns true when the lower-cased text contains any of up to four strings produced at run
    * time, and false only after all four checks miss. The first, third and fourth checks are
    * case-sensitive, while the second is case-insensitive in one parity branch and case-sensitive
    * in the other.
    */
   private static final boolean isDeviceMobileType(String deviceType) {
      int remainder = 2 % 2;
      CharSequence sequence = deviceType;
      char[] firstKeys = new char[]{};
      // KeyEvent.keyCodeFromString returns KEYCODE_UNKNOWN (0) for text it does not recognize,
      // which leaves the offset at 23369.
      int firstOffset = 23369 - KeyEvent.keyCodeFromString("");
      Object[] firstDecoded = new Object[1];
      decodeCharKey(firstKeys, firstOffset, firstDecoded);
      // A match on the first string skips the whole block and reaches the shared true return at
      // the end.
      if (!StringsKt.contains(sequence, ((String) firstDecoded[0]).intern(), false)) {
         int checkStep = branchSeed + 41;
         branchState = checkStep % 128;
         if (checkStep % 2 != 0) {
            byte[] secondKeys = new byte[]{};
            int secondOffset = 15657 / ImageFormat.getBitsPerPixel(0);
            Object[] secondDecoded = new Object[1];
            decodeByteKey(null, secondKeys, null, secondOffset, secondDecoded);
            if (StringsKt.contains(sequence, ((String) secondDecoded[0]).intern(), true)) {
               int matchStep = branchSeed + 115;
               branchState = matchStep % 128;
               int matchParity = matchStep % 2;
               return true;
            }
         } else {
            byte[] secondKeys = new byte[]{};
            int secondOffset = ImageFormat.getBitsPerPixel(0) + 128;
            Object[] secondDecoded = new Object[1];
            decodeByteKey(null, secondKeys, null, secondOffset, secondDecoded);
            if (StringsKt.contains(sequence, ((String) secondDecoded[0]).intern(), false)) {
               int matchStep = branchSeed + 115;
               branchState = matchStep % 128;
               int matchParity = matchStep % 2;
               return true;
            }
         }

         char[] thirdKeys = new char[]{};
         int thirdOffset = 4547 - Color.green(0);
         Object[] thirdDecoded = new Object[1];
         decodeCharKey(thirdKeys, thirdOffset, thirdDecoded);
         // A match on the third string also falls through to the true return below; the fourth
         // string is tried only after a miss here.
         if (!StringsKt.contains(sequence, ((String) thirdDecoded[0]).intern(), false)) {
            byte[] fourthKeys = new byte[]{};
            int fourthOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
            Object[] fourthDecoded = new Object[1];
            decodeByteKey(null, fourthKeys, null, fourthOffset, fourthDecoded);
            if (!StringsKt.contains(sequence, ((String) fourthDecoded[0]).intern(), false)) {
               int missStep = branchState + 9;
               branchSeed = missStep % 128;
               int missParity = missStep % 2;
               return false;
            }
         }
      }

      // Common exit for every match path.
      int resultStep = branchSeed + 115;
      branchState = resultStep % 128;
      int resultParity = resultStep % 2;
      return true;
   }

   /**
    * Stores the resolved id, which may be null, into the remembered state; the composable calls it
    * once per body run, before readIconRes.
    */
   private static final void writeIconRes(MutableState<Integer> iconResState, Integer iconRes) {
      int remainder = 2 % 2;
      int writeStep = branchSeed + 113;
      branchState = writeStep % 128;
      int writeParity = writeStep % 2;
      iconResState.setValue(iconRes);
      int tailStep = branchSeed + 111;
      branchState = tailStep % 128;
      if (tailStep % 2 != 0) {
         throw null;
      }
   }

   // Builds a string from the shared char table, indexed by byte, char or int keys.
   private static void decodeByteKey(char[] keyChars, byte[] data, int[] intKeys, int offset, Object[] out) {
      try {
         int remainder = 2 % 2;
         IntPairHolder holder = new IntPairHolder();
         // Remapping is skipped when charTable is null; otherwise every entry passes through a
         // reflective char-to-char method into a new buffer, leaving the static table unchanged.
         char[] table = charTable;
         if (table != null) {
            int length = table.length;
            char[] buffer = new char[length];
            int tableStep = decodeSeed + 95;
            decodeState = tableStep % 128;
            int tableParity = tableStep % 2;
            for (int idx = 0; idx < length; idx++) {
               int entryStep = decodeSeed + 59;
               decodeState = entryStep % 128;
               int entryParity = entryStep % 2;
               char tableChar = table[idx];
               char mapped;
               try {
                  Object[] args = {(int) tableChar};
                  Object method = ReflectionCache.lookup(-1467978344);
                  if (method == null) {
                     long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                     int classLength = (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 4;
                     char classKey = (char) Color.red(0);
                     int classOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 533;
                     byte zero = (byte) 0;
                     method = ReflectionCache.resolve(classLength, classKey, classOffset, -987755263, false, decodeString(zero, (byte) (zero | 0xa), zero),
                           new Class[]{int.class});
                  }
                  mapped = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable rethrown) {
                  Throwable cause = rethrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw rethrown;
               }
               buffer[idx] = mapped;
            }
            table = buffer;
         }

         // tableShift is turned into an integer key by another reflective call, and that key is
         // subtracted from every output character.
         int shift = tableShift;
         Throwable failure;
         decode: {
            int key;
            try {
               Object[] args = {shift};
               Object method = ReflectionCache.lookup(-1153117265);
               if (method == null) {
                  int classLength = 5 - (android.os.Process.myTid() >> 22);
                  char classKey = (char) (KeyEvent.normalizeMetaState(0) + 19631);
                  int classOffset = 602 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                  byte zero = (byte) 0;
                  method = ReflectionCache.resolve(classLength, classKey, classOffset, -689654986, false, decodeString(zero, (byte) (zero | 0xc), zero),
                        new Class[]{int.class});
               }
               key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break decode;
            }

            // Each call uses exactly one key array: byte keys if useByteKeys, else char keys if
            // useCharKeys, else intKeys. Only that array is read, so the others may be null, as in
            // the calls in this class.
            if (useByteKeys) {
               int byteStep = decodeSeed + 25;
               decodeState = byteStep % 128;
               char[] buffer;
               if (byteStep % 2 != 0) {
                  holder.first = data.length;
                  buffer = new char[holder.first];
                  holder.second = 0;
               } else {
                  holder.first = data.length;
                  buffer = new char[holder.first];
                  holder.second = 0;
               }
               while (holder.second < holder.first) {
                  // Keys are read back to front, so for data of length 3, buffer[0] comes from
                  // data[2] and buffer[2] from data[0]. A byte key plus offset is the table index,
                  // e.g. key -5 with offset 127 reads table[122], and that index must fall inside
                  // the remapped table.
                  buffer[holder.second] = (char) (table[data[holder.first - 1 - holder.second] + offset] - key);
                  try {
                     // holder.second is not incremented here; it is passed to the reflective call,
                     // on which the loop's progress depends.
                     Object[] args = {holder, holder};
                     Object method = ReflectionCache.lookup(723082331);
                     if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int classLength = (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) + 4;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char classKey = (char) (1
                              - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)));
                        int classOffset = 306 - Gravity.getAbsoluteGravity(0, 0);
                        byte zero = (byte) 0;
                        method = ReflectionCache.resolve(classLength, classKey, classOffset, 1186544834, false, decodeString(zero, (byte) (zero | 0xb), zero),
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
               }
               out[0] = new String(buffer);
               int tailStep = decodeState + 125;
               decodeSeed = tailStep % 128;
               if (tailStep % 2 == 0) {
                  int trap = 84 / 0;
               }
               return;
            }

            if (useCharKeys) {
               holder.first = keyChars.length;
               char[] buffer = new char[holder.first];
               holder.second = 0;
               while (holder.second < holder.first) {
                  // Char keys subtract offset instead of adding it, e.g. key 200 with offset 128
                  // reads table[72].
                  buffer[holder.second] = (char) (table[keyChars[holder.first - 1 - holder.second] - offset] - key);
                  try {
                     Object[] args = {holder, holder};
                     Object method = ReflectionCache.lookup(723082331);
                     if (method == null) {
                        int classLength = AndroidCharacter.getMirror('0') - 43;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char classKey = (char) ((currentThreadTimeMillis < -1L ? -1
                              : (currentThreadTimeMillis == -1L ? 0 : 1)) - 1);
                        int classOffset = TextUtils.indexOf("", "", 0, 0) + 306;
                        byte zero = (byte) 0;
                        method = ReflectionCache.resolve(classLength, classKey, classOffset, 1186544834, false, decodeString(zero, (byte) (zero | 0xb), zero),
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
               }
               out[0] = new String(buffer);
               int tailStep = decodeState + 79;
               decodeSeed = tailStep % 128;
               if (tailStep % 2 == 0) {
                  ((Object) null).hashCode();
                  throw null;
               }
               return;
            }

            holder.first = intKeys.length;
            char[] buffer = new char[holder.first];
            holder.second = 0;
            while (holder.second < holder.first) {
               // Int keys follow the char path, but this loop advances holder.second itself and
               // makes no reflective call.
               buffer[holder.second] = (char) (table[intKeys[holder.first - 1 - holder.second] - offset] - key);
               holder.second++;
            }
            out[0] = new String(buffer);
            return;
         }

         // Reached only through break decode after a reflective failure, and the cause is
         // preferred over the wrapper.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Builds length*4 + 1 bytes from a running sum: the first byte is 110 - seed, and each later
    * byte adds the next entry of encodedBytes, starting after index 3 - 4*minKey. For example,
    * length 2 with minKey 0 yields 9 bytes, reading encodedBytes[4] through encodedBytes[11].
    */
   private static String decodeString(int length, byte seed, byte minKey) {
      int acc = 110 - seed;
      int total = length * 4 + 1;
      byte[] dataArr = encodedBytes;
      int counter = 3 - minKey * 4;
      byte[] resultBytes = new byte[total];
      int filled;
      if (dataArr == null) {
         acc += counter;
         filled = 0;
      } else {
         filled = 0;
      }

      while (true) {
         int nextFilled = filled + 1;
         resultBytes[filled] = (byte) acc;
         if (nextFilled == total) {
            // The String(byte[], int) constructor with high byte 0 turns each byte into one char
            // in 0..255.
            return new String(resultBytes, 0);
         }
         counter++;
         acc += dataArr[counter];
         filled = nextFilled;
      }
   }

   /**
    * Restart entry used by updateScope: it calls the composable again with its original arguments
    * and a recomputed $changed, then returns Unit for the lambda.
    */
   static final Unit deviceImageWithFlags(String osName, String deviceName, float iconSize, boolean isDark, int $changed, int $default,
         Composer $composer, int ignoredChanged) {
      int remainder = 2 % 2;
      int startStep = branchSeed + 39;
      branchState = startStep % 128;
      int startParity = startStep % 2;
      // Forces recomposition and moves each parameter's "same" bits to "uncertain".
      int changed = $changed | 1;
      // Worked example: osName reported changed ($changed 4) gives changed 5, highBits 4 and
      // lowBits 0, so the value passed on is 1 | 2 = 3, where bit 0 forces execution and the slot
      // now reads 2. A static slot (6) gives lowBits 2 and highBits 4, keeps both bits, and stays
      // 6.
      int lowBits = 0x12492492 & changed;
      int highBits = 0x24924924 & changed;
      DeviceImage_942rkJo(osName, deviceName, iconSize, isDark, $composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
      Unit result = Unit.INSTANCE;
      int tailStep = branchSeed + 121;
      branchState = tailStep % 128;
      if (tailStep % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return result;
   }

   /**
    * Casts to the unchecked type parameter so any Throwable, checked or not, is thrown without a
    * throws clause. It never returns, and the RuntimeException return type only lets callers write
    * throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
