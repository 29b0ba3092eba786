/*
 * Builds channels from a capacity, an overflow policy and an optional undelivered-element
 * callback, and decodes the message text for the one combination that is rejected. createChannel
 * applies a bit mask of defaults, then passes the values to createChannelImpl. createChannelImpl
 * picks between BufferedChannel and ConflatedChannel by capacity and policy. decodeString reads
 * charTable and keyMask, runs each char through methods fetched from ReflectionCache, and returns
 * the text through a one-element array. The static int fields are stepped modulo 128 on most
 * calls, so each parity test depends on the history of earlier calls from every caller.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

public final class ChannelUtil {
   /**
    * Updated alternately with decodeTurn inside decodeString; after each step it holds a value in
    * 0..127.
    */
   private static int decodeSeed;
   private static int decodeTurn;
   /**
    * counter and index are stepped modulo 128 by the channel factory methods; each step reads one
    * of them and writes the other.
    */
   private static int counter;
   private static int index;
   /**
    * Source chars for decodeString, indexed from its offset argument.
    */
   private static char[] charTable;
   /**
    * Passed unchanged as the third argument to the per-char transform in decodeString.
    */
   private static long keyMask;

   // Decodes `length` chars of charTable through reflectively loaded helpers and stores the text in out[0].
   private static void decodeString(int offset, char key, int length, Object[] out) {
      // The caller must supply out with at least one slot. On success out[0] holds a String of
      // exactly length chars, and for length 0 it holds an empty string because neither loop runs.
      try {
         int unused = 2 % 2;
         // holder.count is the loop position and is handed to a reflected method as both of its
         // arguments. Nothing else in the loop changes it, so that call is what moves the loop
         // forward.
         CountHolder holder = new CountHolder();
         long[] decoded = new long[length];
         holder.count = 0;
         // decodeTurn is derived from decodeSeed here, and inside the loop each turn derives
         // decodeSeed from decodeTurn. The parity of turn chooses how charTable is indexed.
         int step = decodeSeed + 119;
         decodeTurn = step % 128;
         int parity = step % 2;
         while (holder.count < length) {
            int turn = decodeTurn + 37;
            decodeSeed = turn % 128;
            Throwable e;
            failed: {
               if (turn % 2 != 0) {
                  int position = holder.count;
                  // In this branch the table index is offset times position, so with offset 0
                  // every position reads charTable[0].
                  char encoded = ChannelUtil.charTable[offset * position];
                  long mixed;
                  try {
                     Object[] args = {(int) encoded};
                     // Each reflected method is looked up by a numeric id first; the load
                     // arguments below are computed only when that lookup returns null.
                     Object method = ReflectionCache.find(1308631055);
                     if (method == null) {
                        int loaderIndex = TextUtils.lastIndexOf("", '0', 0) + 6;
                        char loaderKey = (char) (ImageFormat.getBitsPerPixel(0) + 24835);
                        int loaderOffset = 245 - TextUtils.getOffsetBefore("", 0);
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        method = ReflectionCache.load(loaderIndex, loaderKey, loaderOffset, 597704854, false,
                              memberName(zero, zeroByte, (byte) zeroByte), new Class[]{int.class});
                     }
                     // The result must be a Long. The unboxing cast throws otherwise, and that
                     // throwable goes to the shared handler below.
                     mixed = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable caught) {
                     e = caught;
                     break failed;
                  }
                  long positionLong = position;
                  long mask = keyMask;
                  long value;
                  try {
                     // The arguments are filled in reverse but end up as (mixed, position,
                     // keyMask, key), matching the long, long, long, int signature requested on
                     // load.
                     Object[] args = new Object[4];
                     args[3] = (int) key;
                     args[2] = mask;
                     args[1] = positionLong;
                     args[0] = mixed;
                     Object method = ReflectionCache.find(425837353);
                     if (method == null) {
                        int loaderIndex = Color.blue(0) + 5;
                        char loaderKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        float distance = PointF.length(0.0F, 0.0F);
                        int loaderOffset = 503 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        method = ReflectionCache.load(loaderIndex, loaderKey, loaderOffset, 1958847408, false,
                              memberName(zero, zeroByte, (byte) (zeroByte + 5)),
                              new Class[]{long.class, long.class, long.class, int.class});
                     }
                     value = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable caught) {
                     e = caught;
                     break failed;
                  }
                  // Stored as a long; it is narrowed to a char only in the second loop.
                  decoded[position] = value;
                  try {
                     Object[] args = {holder, holder};
                     Object method = ReflectionCache.find(-795084408);
                     if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int loaderIndex = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
                        char loaderKey = (char) (KeyEvent.keyCodeFromString("") + 20267);
                        int loaderOffset = 642 - KeyEvent.keyCodeFromString("");
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        method = ReflectionCache.load(loaderIndex, loaderKey, loaderOffset, -1120167663, false,
                              memberName(zero, zeroByte, (byte) (zeroByte | 6)),
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                     // After a successful step this skips the shared error handling below. Any
                     // throwable instead leaves the labeled block and reaches it.
                     continue;
                  } catch (Throwable caught) {
                     e = caught;
                  }
               } else {
                  int position = holder.count;
                  // Here the index is offset plus position, so a length-3 call with offset 10
                  // reads charTable[10], [11] and [12].
                  char encoded = ChannelUtil.charTable[offset + position];
                  long mixed;
                  try {
                     Object[] args = {(int) encoded};
                     Object method = ReflectionCache.find(1308631055);
                     if (method == null) {
                        int loaderIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                        char loaderKey = (char) (24834 - Color.red(0));
                        int loaderOffset = Color.alpha(0) + 245;
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        method = ReflectionCache.load(loaderIndex, loaderKey, loaderOffset, 597704854, false,
                              memberName(zero, zeroByte, (byte) zeroByte), new Class[]{int.class});
                     }
                     mixed = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable caught) {
                     e = caught;
                     break failed;
                  }
                  long positionLong = position;
                  long mask = keyMask;
                  long value;
                  try {
                     Object[] args = new Object[4];
                     args[3] = (int) key;
                     args[2] = mask;
                     args[1] = positionLong;
                     args[0] = mixed;
                     Object method = ReflectionCache.find(425837353);
                     if (method == null) {
                        int loaderIndex = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        char loaderKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int loaderOffset = 503 - Color.argb(0, 0, 0, 0);
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        method = ReflectionCache.load(loaderIndex, loaderKey, loaderOffset, 1958847408, false,
                              memberName(zero, zeroByte, (byte) (zeroByte + 5)),
                              new Class[]{long.class, long.class, long.class, int.class});
                     }
                     value = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable caught) {
                     e = caught;
                     break failed;
                  }
                  decoded[position] = value;
                  try {
                     Object[] args = {holder, holder};
                     Object method = ReflectionCache.find(-795084408);
                     if (method == null) {
                        int loaderIndex = -16777211 - Color.rgb(0, 0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char loaderKey = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                              + 20267);
                        int loaderOffset = 642 - View.combineMeasuredStates(0, 0);
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        method = ReflectionCache.load(loaderIndex, loaderKey, loaderOffset, -1120167663, false,
                              memberName(zero, zeroByte, (byte) (zeroByte | 6)),
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable caught) {
                     e = caught;
                  }
               }
            }
            // Reflection wraps exceptions thrown by the called method, so the cause is rethrown
            // when present to surface the underlying error; otherwise the throwable itself
            // propagates.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         char[] chars = new char[length];
         // Reset so that the same holder and the same advancing method drive the copy loop from
         // position 0.
         holder.count = 0;
         while (holder.count < length) {
            // The (char)(int) cast keeps only the low 16 bits of each long, so a value of 65
            // becomes 'A' and 65601 also becomes 'A'.
            chars[holder.count] = (char) (int) decoded[holder.count];
            try {
               Object[] args = {holder, holder};
               Object method = ReflectionCache.find(-795084408);
               if (method == null) {
                  int loaderIndex = 5 - Color.alpha(0);
                  char loaderKey = (char) (20267 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                  float complexToFloat = TypedValue.complexToFloat(0);
                  int loaderOffset = 642 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                  byte zero = (byte) 0;
                  byte zeroByte = (byte) zero;
                  method = ReflectionCache.load(loaderIndex, loaderKey, loaderOffset, -1120167663, false,
                        memberName(zero, zeroByte, (byte) (zeroByte | 6)),
                        new Class[]{Object.class, Object.class});
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         out[0] = new String(chars);
      } catch (Throwable failure) {
         // Every failure, including rethrown causes, is passed to rethrow, and whatever it returns
         // is thrown from here.
         throw rethrow(failure);
      }
   }

   /**
    * Bits of mask select defaults: bit 1 forces capacity to 0, bit 2 forces onBufferOverflow to
    * SUSPEND, and bit 4 drops the callback by passing null. For example, mask 5 with capacity 8
    * yields capacity 0 and no callback, while the given policy is kept.
    */
   public static Channel createChannel(int capacity, OverflowPolicy onBufferOverflow, Function1 onUndeliveredElement, int mask) {
      int unused = 2 % 2;
      // An argument whose bit is clear is used as passed.
      if ((mask & 1) != 0) {
         int step = counter + 9;
         index = step % 128;
         int parity = step % 2;
         capacity = 0;
      }

      if ((mask & 2) != 0) {
         int step = counter + 83;
         index = step % 128;
         if (step % 2 == 0) {
            onBufferOverflow = OverflowPolicy.SUSPEND;
            int crash = 37 / 0;
         } else {
            onBufferOverflow = OverflowPolicy.SUSPEND;
         }
      }

      // Bit 4 is tested inline, so the caller's callback does not reach the implementation when
      // that bit is set.
      Channel channel = createChannelImpl(capacity, onBufferOverflow, (mask & 4) != 0 ? null : onUndeliveredElement);
      int step = index + 89;
      counter = step % 128;
      if (step % 2 != 0) {
         int crash = 26 / 0;
      }

      return channel;
   }

   /**
    * Maps capacity and policy to a concrete channel. Special capacity values select a conflated,
    * rendezvous, unlimited or default-size channel. Any other value becomes a BufferedChannel of
    * that size when the policy is SUSPEND, or a ConflatedChannel with the given capacity and
    * policy otherwise.
    */
   private static <E> Channel<E> createChannelImpl(int capacity, OverflowPolicy onBufferOverflow, Function1<? super E, Unit> onUndeliveredElement) {
      int unused = 2 % 2;
      int state = index;
      int step = state + 63;
      counter = step % 128;
      // The sentinel compared against depends on the parity of step. When capacity equals it,
      // control goes straight to the default-capacity branch at the end.
      if (step % 2 != 0 ? capacity != 94 : capacity != -2) {
         // Capacity -1 is handled after this block. SUSPEND gives a one-slot ConflatedChannel, and
         // any other policy is rejected.
         if (capacity != -1) {
            state += 123;
            int nextState = state % 128;
            counter = nextState;
            // Leaving this block means capacity 0, the rendezvous case handled right after it.
            rendezvousOrUnlimited: {
               if (state % 2 != 0) {
                  int crash = 57 / 0;
                  if (capacity == 0) {
                     break rendezvousOrUnlimited;
                  }
               } else if (capacity == 0) {
                  break rendezvousOrUnlimited;
               }
               // Integer.MAX_VALUE bypasses the policy check and yields an unbounded
               // BufferedChannel.
               if (capacity != Integer.MAX_VALUE) {
                  nextState += 31;
                  index = nextState % 128;
                  BufferedChannel channel;
                  notSuspending: {
                     if (nextState % 2 == 0) {
                        OverflowPolicy suspend = OverflowPolicy.SUSPEND;
                        int crash = 18 / 0;
                        if (onBufferOverflow != suspend) {
                           break notSuspending;
                        }
                     } else if (onBufferOverflow != OverflowPolicy.SUSPEND) {
                        break notSuspending;
                     }
                     // With SUSPEND the channel buffers exactly capacity elements; for example,
                     // capacity 10 gives BufferedChannel(10, callback).
                     channel = new BufferedChannel<>(capacity, onUndeliveredElement);
                     int next = counter + 113;
                     index = next % 128;
                     int parity = next % 2;
                     return (Channel) channel;
                  }
                  // Any policy other than SUSPEND keeps the requested capacity and lets
                  // ConflatedChannel apply the policy on overflow.
                  channel = (BufferedChannel) new ConflatedChannel<>(capacity, onBufferOverflow, onUndeliveredElement);
                  return (Channel) channel;
               }
               return (Channel) new BufferedChannel<>(Integer.MAX_VALUE, onUndeliveredElement);
            }
            // For capacity 0 a SUSPEND policy gives a zero-size BufferedChannel, while other
            // policies get a one-slot ConflatedChannel that applies the given policy.
            return (Channel) (onBufferOverflow == OverflowPolicy.SUSPEND
                  ? new BufferedChannel<>(0, onUndeliveredElement)
                  : (BufferedChannel) new ConflatedChannel<>(1, onBufferOverflow, onUndeliveredElement));
         }
         // With capacity -1 and SUSPEND the result is a one-element channel that uses DROP_OLDEST
         // in place of the given policy.
         if (onBufferOverflow == OverflowPolicy.SUSPEND) {
            OverflowPolicy dropOldest = OverflowPolicy.DROP_OLDEST;
            return (Channel) new ConflatedChannel<>(1, dropOldest, onUndeliveredElement);
         }
         // The decode arguments come from platform calls on zero or empty inputs and go straight
         // into decodeString; the decoded text becomes the exception message.
         double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
         int offset = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
         char key = (char) (33913 - (byte) KeyEvent.getModifierMetaStateMask());
         int length = Color.rgb(0, 0, 0) + 16777283;
         Object[] message = new Object[1];
         decodeString(offset, key, length, message);
         String text = ((String) message[0]).toString();
         // Every call that reaches this line has capacity -1 combined with a policy other than
         // SUSPEND.
         throw new IllegalArgumentException(text);
      }
      BufferedChannel channel;
      // Default-capacity case: SUSPEND takes its size from Channel.Factory.defaultCapacity, while
      // other policies get a one-slot ConflatedChannel.
      if (onBufferOverflow == OverflowPolicy.SUSPEND) {
         Object shared = BufferedChannel.DEFAULT;
         Channel.Factory factory = Channel.FACTORY;
         int defaultCapacity = Channel.Factory.defaultCapacity();
         channel = new BufferedChannel<>(defaultCapacity, onUndeliveredElement);
      } else {
         channel = (BufferedChannel) new ConflatedChannel<>(1, onBufferOverflow, onUndeliveredElement);
      }
      return (Channel) channel;
   }
}
