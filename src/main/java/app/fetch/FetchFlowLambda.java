/*
 * Runs a suspending flow body that emits a loading response, asks the repository's
 * UserAccountService for data, then emits a success response carrying the fetched value or, if a
 * step throws, a failed response. invokeSuspend is a state machine: label records which emit or
 * fetch is pending, collector keeps the FlowCollector across suspensions, and each resume
 * re-enters at the matching branch. invoke and doInvoke build a fresh instance through create and
 * start it with Unit. decodeString and decodeText turn stored tables into text and reflective
 * member names, with MethodCache holding the resolved Method objects.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function22;
import kotlinx.coroutines.flow.FlowCollector;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;

import java.lang.reflect.Method;
import kotlin.Result;

/**
 * Two-argument suspend lambda taking a FlowCollector and a Continuation; its owner supplies the
 * data source.
 */
public final class FetchFlowLambda extends SuspendLambda implements Function22 {
  /**
   * The FlowCollector saved before each suspension so a resumed call can keep emitting into it; it
   * is set to null before the failed emit.
   */
  private Object collector;
  /**
   * Resume point: 0 at start, 1 after the loading emit, 2 after the fetch, 3 after the success
   * emit, 4 after the failed emit.
   */
  private int label;
  private Object result;
  /**
   * Repository whose source is read when the fetch step runs.
   */
  private ResponseRepository owner;
  /**
   * Delta table that decodeText reads to build member names.
   */
  private static final byte[] dataBytes = {};
  /**
   * Masked in decodeString to derive name arguments: 171 & 6 is 2 and 171 & 5 is 1.
   */
  private static final int keyMask = 171;
  /**
   * Table that decodeString remaps and then indexes to produce characters.
   */
  private static char[] charTable = new char[]{};
  /**
   * Passed through a reflective call in decodeString to obtain the key subtracted from each table
   * entry.
   */
  private static int keySeed = 434691887;
  /**
   * When true, decodeString reads the byte input; otherwise forwardOrder picks the char input when
   * true and the int input when false.
   */
  private static boolean reverseOrder = true;
  private static boolean forwardOrder = true;
  // Counters stepped by the parity checks spread through the coroutine methods.
  private static int cursorA = 1;
  private static int cursorB = 0;
  // Counters stepped by the parity checks in decodeString.
  private static int decodeCursorA = 0;
  private static int decodeCursorB = 1;

  /**
   * A Result.Failure handed in on resume is rethrown: inside the step try blocks it becomes the
   * failed emit, while at labels 0 and 4 it escapes through rethrow. Each emit or fetch that
   * suspends returns COROUTINE_SUSPENDED straight up, after label has already been advanced so the
   * next resume skips the finished step.
   */
  @Override
  public final Object invokeSuspend(Object $result) {
    try {
      int zero = 2 % 2;
      FlowCollector $this$flow = (FlowCollector) collector;
      // Sentinel compared against emit and fetch results to detect suspension.
      SuspendState $result2 = SuspendState.COROUTINE_SUSPENDED;
      int currentLabel = label;
      finished: {
        failure: {
          Exception e;
          fetched: {
            if (currentLabel != 0) {
              if (currentLabel != 1) {
                int cursor = cursorA;
                int step = cursor + 69;
                int next = step % 128;
                cursorB = next;
                int parity = step % 2;
                if (currentLabel != 2) {
                  if (currentLabel != 3) {
                    next += 113;
                    int wrapped = next % 128;
                    cursorA = wrapped;
                    int nextParity = next % 2;
                    // Label 4: the failed response was already emitted, so a failed resume is
                    // rethrown and any other resume just finishes.
                    if (currentLabel == 4) {
                      if ($result instanceof Result.Failure) {
                        throw ((Result.Failure) $result).exception;
                      }
                      wrapped += 99;
                      cursorB = wrapped % 128;
                      if (wrapped % 2 != 0) {
                        int unused = 2 / 3;
                      }
                      break finished;
                    }
                    // Any label outside 0 to 4 is an invalid resume; the exception message is
                    // decoded from an empty byte array with an offset of 127 minus the sign of the
                    // packed position, so 126, 127 or 128.
                    byte[] messageBytes = {};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int messageOffset = 127 - (packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeString(null, messageBytes, null, messageOffset, decoded);
                    String message = ((String) decoded[0]).intern();
                    throw new IllegalStateException(message);
                  }
                  // Label 3: success was emitted; a failed resume is turned into the failed emit
                  // below.
                  try {
                    if ($result instanceof Result.Failure) {
                      throw ((Result.Failure) $result).exception;
                    }
                    break finished;
                  } catch (Exception ex) {
                    e = ex;
                    break failure;
                  }
                }
                // Label 2: the fetch has returned; a Result.Failure goes to the failed emit, any
                // other value falls through to the success emit as the fetched data.
                resumedWithFailure: {
                  try {
                    if ($result instanceof Result.Failure) {
                      break resumedWithFailure;
                    }
                  } catch (Exception ex) {
                    e = ex;
                    break failure;
                  }
                  next += 13;
                  cursorA = next % 128;
                  int successParity = next % 2;
                  break fetched;
                }
                cursor += 125;
                cursorB = cursor % 128;
                int failureParity = cursor % 2;
                try {
                  throw ((Result.Failure) $result).exception;
                } catch (Exception ex) {
                  e = ex;
                  break failure;
                }
              }
              // Label 1: loading was emitted; unless the resume failed, control falls out to start
              // the fetch.
              try {
                if ($result instanceof Result.Failure) {
                  throw ((Result.Failure) $result).exception;
                }
              } catch (Exception ex) {
                e = ex;
                break failure;
              }
            } else {
              if ($result instanceof Result.Failure) {
                throw ((Result.Failure) $result).exception;
              }
              try {
                // Label 0, first run: loading is emitted before the source is touched, and label
                // is set to 1 first so a suspended emit resumes at the fetch.
                Response.Loading loading = new Response.Loading<>(null, 1, null);
                Continuation<Object> continuation = (Continuation) this;
                collector = $this$flow;
                label = 1;
                if ($this$flow.emit(loading, continuation) == $result2) {
                  return $result2;
                }
              } catch (Exception ex) {
                e = ex;
                break failure;
              }
            }
            // Reached from label 0 without suspension or from label 1; label 2 means a later
            // resume receives the fetched value in $result.
            try {
              UserAccountService source = ResponseRepository.getSource(owner);
              Continuation<Object> continuation = (Continuation) this;
              collector = $this$flow;
              label = 2;
              $result = source.fetch(continuation);
              if ($result == $result2) {
                return $result2;
              }
            } catch (Exception ex) {
              e = ex;
              break failure;
            }
          }
          try {
            // $result here is the fetched value, either returned directly by fetch or delivered on
            // the label 2 resume.
            Response.Success success = new Response.Success<>($result);
            Continuation<Object> continuation = (Continuation) this;
            collector = $this$flow;
            this.result = null;
            label = 3;
            if ($this$flow.emit(success, continuation) == $result2) {
              return $result2;
            }
            break finished;
          } catch (Exception ex) {
            e = ex;
          }
        }
        // Every exception caught inside the steps ends here, so collectors see a failed response
        // instead of an exception; label 4 makes a further resume just finish.
        Response.Failed failed = new Response.Failed<>(null, 1, null);
        Continuation<Object> continuation = (Continuation) this;
        collector = null;
        this.result = null;
        label = 4;
        if ($this$flow.emit(failed, continuation) == $result2) {
          return $result2;
        }
      }
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      // rethrow passes checked and unchecked throwables up unchanged.
      throw rethrow(thrown);
    }
  }

  // Decodes one of the three index arrays against charTable; the table mapping and the
  // counter step are resolved by reflection through MethodCache.
  private static void decodeString(char[] charInput, byte[] byteInput, int[] intInput, int offset, Object[] out) {
    try {
      int zero = 2 % 2;
      // holder.first holds the input length and holder.second the output position; both are shared
      // with the reflective call that receives holder.
      IntPairHolder holder = new IntPairHolder();
      char[] table = charTable;
      Throwable e;
      failed: {
        // Each table char is replaced by the char returned from a reflective int-to-char method; a
        // null table skips this remap.
        if (table != null) {
          int step = decodeCursorA + 53;
          decodeCursorB = step % 128;
          int length;
          char[] mapped;
          if (step % 2 == 0) {
            length = table.length;
            mapped = new char[length];
          } else {
            length = table.length;
            mapped = new char[length];
          }
          for (int i = 0; i < length; i++) {
            char c = table[i];
            char charValue;
            try {
              Object[] args = {(int) c};
              Object method = MethodCache.get(-1467978344);
              // On a cache miss the method is loaded by ids derived from platform calls and a name
              // built by decodeText, here with base, start and count all 0, so the name is one
              // character long.
              if (method == null) {
                int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                int memberId = 581 - AndroidCharacter.getMirror('0');
                byte nameBase = (byte) 0;
                byte nameStart = (byte) nameBase;
                method = MethodCache.load(classId, classKey, memberId, -987755263, false,
                    decodeText(nameBase, nameStart, (byte) nameStart), new Class[]{int.class});
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
              e = ex;
              break failed;
            }
            mapped[i] = charValue;
          }
          table = mapped;
        }
        // The key comes from invoking another cached method on keySeed; for its name nameBase is
        // 171 & 6 = 2 and nameStart is 0.
        int seed = keySeed;
        int key;
        try {
          Object[] args = {seed};
          Object method = MethodCache.get(-1153117265);
          if (method == null) {
            int classId = Color.argb(0, 0, 0, 0) + 5;
            char classKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19631);
            int memberId = 602 - Drawable.resolveOpacity(0, 0);
            byte nameBase = (byte) (keyMask & 6);
            byte nameStart = (byte) (nameBase - 2);
            method = MethodCache.load(classId, classKey, memberId, -689654986, false,
                decodeText(nameBase, nameStart, (byte) nameStart), new Class[]{int.class});
          }
          key = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable ex) {
          e = ex;
          break failed;
        }
        // Byte path: output position p reads input index length-1-p, so a 3-byte input is read at
        // 2, 1, 0; each value plus offset indexes the table and key is subtracted.
        if (reverseOrder) {
          int step = decodeCursorA + 69;
          decodeCursorB = step % 128;
          char[] decoded;
          if (step % 2 == 0) {
            holder.first = byteInput.length;
            decoded = new char[holder.first];
            holder.second = 0;
          } else {
            holder.first = byteInput.length;
            decoded = new char[holder.first];
            holder.second = 0;
          }
          int nextStep = decodeCursorA + 39;
          decodeCursorB = nextStep % 128;
          if (nextStep % 2 == 0) {
            int one = 3 / 3;
          }
          // Nothing in this loop writes holder.second except through the reflective call that
          // receives holder.
          while (holder.second < holder.first) {
            decoded[holder.second] = (char) (table[byteInput[holder.first - 1 - holder.second] + offset] - key);
            try {
              Object[] args = {holder, holder};
              Object method = MethodCache.get(723082331);
              if (method == null) {
                int classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char classKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                int memberId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 306;
                byte nameBase = (byte) (keyMask & 5);
                byte nameStart = (byte) (nameBase - 1);
                method = MethodCache.load(classId, classKey, memberId, 1186544834, false,
                    decodeText(nameBase, nameStart, (byte) nameStart),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
              e = ex;
              break failed;
            }
            int loopStep = decodeCursorB + 67;
            decodeCursorA = loopStep % 128;
            int parity = loopStep % 2;
          }
          out[0] = new String(decoded);
          return;
        }
        // Int path: the same reversed reading, but offset is subtracted before indexing and
        // holder.second is incremented directly.
        if (!forwardOrder) {
          holder.first = intInput.length;
          char[] decoded = new char[holder.first];
          holder.second = 0;
          while (holder.second < holder.first) {
            int loopStep = decodeCursorA + 19;
            decodeCursorB = loopStep % 128;
            int parity = loopStep % 2;
            decoded[holder.second] = (char) (table[intInput[holder.first - 1 - holder.second] - offset] - key);
            holder.second++;
          }
          out[0] = new String(decoded);
          return;
        }
        // Char path, taken when both flags are true: reversed reading with offset subtracted,
        // moved along through the same reflective call as the byte path.
        holder.first = charInput.length;
        char[] decoded = new char[holder.first];
        holder.second = 0;
        while (true) {
          if (holder.second >= holder.first) {
            out[0] = new String(decoded);
            int endStep = decodeCursorA + 109;
            decodeCursorB = endStep % 128;
            if (endStep % 2 == 0) {
              ((Object) null).hashCode();
              throw null;
            }
            return;
          }
          decoded[holder.second] = (char) (table[charInput[holder.first - 1 - holder.second] - offset] - key);
          try {
            Object[] args = {holder, holder};
            Object method = MethodCache.get(723082331);
            if (method == null) {
              int classId = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              char classKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
              int memberId = 306 - (ViewConfiguration.getEdgeSlop() >> 16);
              byte nameBase = (byte) (keyMask & 5);
              byte nameStart = (byte) (nameBase - 1);
              method = MethodCache.load(classId, classKey, memberId, 1186544834, false,
                  decodeText(nameBase, nameStart, (byte) nameStart),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            e = ex;
            break;
          }
        }
      }
      // Reflection wraps failures of the invoked method, so its cause is thrown when present and
      // the caught throwable otherwise.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Arity 2 matches invoke's two arguments; completion is the continuation resumed when the body
   * ends.
   */
  public FetchFlowLambda(ResponseRepository owner, Continuation<? super FetchFlowLambda> completion) {
    super(2, (Continuation) completion);
    this.owner = owner;
  }

  /**
   * Returns a new instance bound to the same owner, with value stored as the collector so
   * invokeSuspend starts at label 0 with it.
   */
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    int zero = 2 % 2;
    FetchFlowLambda lambda = new FetchFlowLambda(owner, (Continuation) completion);
    lambda.collector = value;
    Continuation continuation = (Continuation) lambda;
    int step = cursorA + 95;
    cursorB = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return continuation;
  }

  /**
   * Casts the arguments to the collector and the continuation and starts the body through
   * doInvoke; the result is Unit or the suspension sentinel.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    int zero = 2 % 2;
    int step = cursorB + 37;
    cursorA = step % 128;
    int parity = step % 2;
    FlowCollector $this$flow = (FlowCollector) p1;
    Continuation continuation = (Continuation) p2;
    Object outcome;
    if (parity == 0) {
      outcome = doInvoke($this$flow, continuation);
      int unused = 60 / 0;
    } else {
      outcome = doInvoke($this$flow, continuation);
    }
    int nextStep = cursorA + 37;
    cursorB = nextStep % 128;
    if (nextStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return outcome;
  }

  /**
   * Starting a fresh copy from create leaves this instance's label and collector untouched, so
   * each call runs the body from label 0.
   */
  private Object doInvoke(FlowCollector<? super Response<Object>> $this$flow, Continuation<? super Unit> $continuation) {
    int zero = 2 % 2;
    int step = cursorA + 79;
    cursorB = step % 128;
    int parity = step % 2;
    Object outcome = ((FetchFlowLambda) (Object) create($this$flow, $continuation)).invokeSuspend(Unit.INSTANCE);
    int nextStep = cursorA + 69;
    cursorB = nextStep % 128;
    if (nextStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return outcome;
  }

  // Builds a reflective member name from the deltas stored in dataBytes.
  private static String decodeText(short base, short start, byte count) {
    // Writes count*3+1 bytes: the first is 100 - base, and each next one adds the byte at an index
    // that starts at 4 - start*3 and moves up by one; for count 0 only the first byte is written
    // and no delta is read.
    byte[] source = dataBytes;
    int last = count * 3;
    int index = 4 - start * 3;
    int value = 100 - base;
    byte[] text = new byte[last + 1];
    int position;
    if (source == null) {
      position = 0;
      value += last;
      index++;
    } else {
      position = 0;
    }
    while (true) {
      text[position] = (byte) value;
      if (position == last) {
        // The hibyte-0 String constructor turns each byte into a char from 0 to 255 without a
        // charset.
        return new String(text, 0);
      }
      byte delta = source[index];
      position++;
      value += delta;
      index++;
    }
  }

  /**
   * Relies on erased generics: the cast to T is unchecked, so any throwable, checked or not, is
   * thrown as is and the declared return is never reached.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
