/*
 * Runs one gift-data request and reports its progress to a FlowCollector as Response values.
 * invoke gets three setting keys from decodeText and checks each against
 * SmartTransferTimeOutHandler in turn. If timeout settings are off, it emits Loading and then
 * Success with the API result. If the front or back timeout is on, it emits Loading, waits 5
 * seconds, posts AppEvent.TimeOutEvent and throws SocketTimeoutException; the back path first
 * calls the API and discards the result. Every exception ends as Response.Failed, and if no check
 * matches nothing is emitted. The companion's counters and flags are shared by all instances and
 * keep their values across calls.
 */
package app.fetch

import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.Response
import com.evridor.core.common.util.SmartTransferTimeOutHandler
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method
import java.net.SocketTimeoutException

class GiftRequestCoroutine(
    private val giftApiHolder: GiftApiHolder,
    private val primaryKey: String?,
    private val startTime: Long?,
    private val endTime: Long?,
    private val category: String?,
    private val senderName: String?,
    private val recipientName: String?,
    private val amountLimit: Long?,
    private val message: String?,
    private val quantity: Int?,
) {
    companion object{
        private val keyBytes: ByteArray? = byteArrayOf()
        private const val keyOffset=231
        private var index1=0
        private var index2=1
        /**
         * charKey starts as an empty array, so the per-char mapping at the top of decodeText runs
         * zero times unless charKey is reassigned.
         */
        private var charKey: CharArray? = charArrayOf()
        private var intKey=434692003
        private var flagA=true
        private var flagC=true

        // Rebuilds an obfuscated string and stores it in result[0]
        private fun decodeText(chars:CharArray?,bytes:ByteArray?,ints:IntArray?,key:Int,result:Array<Any?>){
            val src=IntPairHolder()
            // When charKey is non-null, each of its chars goes through a resolved Char-returning
            // method into a fresh copy, so the shared array itself is never changed.
            var keyChars=charKey
            if(keyChars!=null){
                val length=keyChars.size
                val copy=CharArray(length)
                // index1 and index2 are shared counters kept in 0..127 by the modulo; starting
                // from index2 = 1, this sets index1 to 18.
                index1=(index2+17)%128
                for(index in 0 until length){
                    val code=keyChars[index]
                    val charValue=try {
                        val args=arrayOf<Any?>(code.code)
                        var method=ReflectionLoader.getCached(-1467978344)
                        if(method==null){
                            val length2=Drawable.resolveOpacity(0,0)+5
                            val marker=(-1-MotionEvent.axisFromString("")).toChar()
                            val offset=533-(ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val seed: Byte=0
                            val step: Byte=seed
                            method=ReflectionLoader.resolve(length2,marker,offset,-987755263,false,
                                decodeString(seed.toShort(),step.toInt(),step.toInt()),arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null,*args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[index]=charValue
                }
                keyChars=copy
            }

            // keyInt is intKey passed through another resolved int -> int method, and it is
            // subtracted from every char looked up below.
            val keyInt=try {
                val args=arrayOf<Any?>(intKey)
                var method=ReflectionLoader.getCached(-1153117265)
                if(method==null){
                    val length=TextUtils.indexOf("",'0',0)+6
                    val marker=(19631-(ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                    val offset=601-TextUtils.lastIndexOf("",'0')
                    val seed: Byte=0
                    val step=(seed+2).toByte()
                    method=ReflectionLoader.resolve(length,marker,offset,-689654986,false,
                        decodeString(seed.toShort(),step.toInt(),(step-2).toByte().toInt()),arrayOf<Class<*>>(Int::class.java))
                }
                (method as Method).invoke(null,*args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // flagC is declared true and is not reassigned in the companion, so the flagA and ints
            // branches run only if that changes.
            if(flagC){
                index1=(index2+115)%128
                // bytes is read in reverse. Output position i takes bytes[size-1-i], adds key to
                // it, uses the sum as an index into keyChars, and subtracts keyInt from the char
                // found. With size 3, position 0 reads bytes[2].
                src.first=bytes!!.size
                val copy=CharArray(src.first)
                src.second=0
                while(src.second<src.first){
                    copy[src.second]=(keyChars!![bytes[src.first-1-src.second]+key].code-keyInt).toChar()
                    // The loop body never increments src.second itself. The loop relies on this
                    // reflective call, which receives src for both arguments, to advance the
                    // counter.
                    try {
                        val args=arrayOf<Any?>(src,src)
                        var method=ReflectionLoader.getCached(723082331)
                        if(method==null){
                            val length=TextUtils.getOffsetAfter("",0)+5
                            val elapsedCpuTime=Process.getElapsedCpuTime()
                            // marker is 1 minus the sign of the elapsed CPU time, so it is char 0
                            // when that time is positive.
                            val marker=(1-(if(elapsedCpuTime<0L) -1 else if(elapsedCpuTime==0L) 0 else 1)).toChar()
                            val complexToFloat=TypedValue.complexToFloat(0)
                            // offset is 306 plus the sign of complexToFloat(0), which is 306 when
                            // that value is zero.
                            val offset=(if(complexToFloat>0.0f) 1 else if(complexToFloat==0.0f) 0 else -1)+306
                            val seed: Byte=0
                            val step=(seed+1).toByte()
                            method=ReflectionLoader.resolve(length,marker,offset,1186544834,false,
                                decodeString(seed.toShort(),step.toInt(),(step-1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java,Any::class.java))
                        }
                        (method as Method).invoke(null,*args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The text is handed back through result[0] instead of a return value, and invoke
                // reads it from params[0].
                result[0]=String(copy)
                return
            }
            if(flagA){
                src.first=chars!!.size
                val copy=CharArray(src.first)
                src.second=0
                while(src.second<src.first){
                    val step=index1+39
                    // The parity of index1+39 picks the branch, and the sum modulo 128 is stored
                    // in index2 on every iteration.
                    index2=step%128
                    if(step%2==0){
                        copy[src.second]=(keyChars!![chars[src.first%0%src.second].code ushr key].code*keyInt).toChar()
                        try {
                            val args=arrayOf<Any?>(src,src)
                            var method=ReflectionLoader.getCached(723082331)
                            if(method==null){
                                val length=(ViewConfiguration.getMinimumFlingVelocity() shr 16)+5
                                val marker=(ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                                val offset=306-(ViewConfiguration.getPressedStateDuration() shr 16)
                                val seed: Byte=0
                                val next=(seed+1).toByte()
                                method=ReflectionLoader.resolve(length,marker,offset,1186544834,false,
                                    decodeString(seed.toShort(),next.toInt(),(next-1).toByte().toInt()),
                                    arrayOf<Class<*>>(Any::class.java,Any::class.java))
                            }
                            (method as Method).invoke(null,*args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }else{
                        // This mirrors the flagC loop: chars is read in reverse, key is subtracted
                        // to index keyChars, and keyInt is subtracted from the char found.
                        copy[src.second]=(keyChars!![chars[src.first-1-src.second].code-key].code-keyInt).toChar()
                        try {
                            val args=arrayOf<Any?>(src,src)
                            var method=ReflectionLoader.getCached(723082331)
                            if(method==null){
                                val currentThreadTimeMillis=SystemClock.currentThreadTimeMillis()
                                val length=6-(if(currentThreadTimeMillis< -1L) -1 else if(currentThreadTimeMillis==-1L) 0 else 1)
                                val marker=(ViewConfiguration.getScrollBarSize() shr 8).toChar()
                                val offset=305-KeyEvent.getModifierMetaStateMask().toByte()
                                val seed: Byte=0
                                val next=(seed+1).toByte()
                                method=ReflectionLoader.resolve(length,marker,offset,1186544834,false,
                                    decodeString(seed.toShort(),next.toInt(),(next-1).toByte().toInt()),
                                    arrayOf<Class<*>>(Any::class.java,Any::class.java))
                            }
                            (method as Method).invoke(null,*args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                result[0]=String(copy)
                // After the string is stored, an even index1+59 throws NullPointerException.
                // invoke's catch turns that into Response.Failed.
                val check=index1+59
                index2=check%128
                if(check%2==0){
                    throw NullPointerException()
                }
                return
            }
            // The ints path reads ints in reverse, subtracts key to index keyChars, and subtracts
            // keyInt. Unlike the other loops, it advances src.second locally.
            src.first=ints!!.size
            val copy=CharArray(src.first)
            src.second=0
            while(src.second<src.first){
                copy[src.second]=(keyChars!![ints[src.first-1-src.second]-key].code-keyInt).toChar()
                src.second++
            }
            result[0]=String(copy)
        }

        /**
         * length is 1 - key3*2, and every call site passes a key3 that works out to 0. Each result
         * is therefore one byte, and the loop returns after the first write without reading
         * keyBytes.
         */
        private fun decodeString(key:Short,key2:Int,key3:Int):String{
            var index=key*3+4
            val length=1-key3*2
            var current=100-key2
            val source=keyBytes
            val result=ByteArray(length)
            var position=0
            if(source==null){
                current=index-length
                index++
            }
            while(true){
                result[position]=current.toByte()
                if(++position==length){
                    return String(result,Charsets.ISO_8859_1)
                }
                current-=source!![index]
                index++
            }
        }
    }

    suspend fun invoke(collector:FlowCollector<Response<CyberGiftSuccessResponseModel>>){
        try {
            val params1=arrayOfNulls<Any>(1)
            // Each call passes empty bytes with null chars and ints, so only the flagC branch can
            // apply. For timeouts below 65536 ms the shift yields 0, which makes the key 127.
            decodeText(null,byteArrayOf(),null,(ViewConfiguration.getLongPressTimeout() shr 16)+127,params1)

            if (!SmartTransferTimeOutHandler.isTimeOutSettingsOn((params1[0] as String).intern())) {
                collector.emit(Response.Loading())
                // On the normal path the API result is emitted as Success, and the return skips
                // the timeout checks below.
                GiftApiHolder.apiOf(giftApiHolder).getCyberGiftData(primaryKey, startTime, endTime, category, senderName, recipientName, amountLimit, message, quantity).run {
                    collector.emit(Response.Success(this))
                }
                return
            }

            @Suppress("DEPRECATION")
            val params2=arrayOfNulls<Any>(1).also { decodeText(null,byteArrayOf(),null,(ViewConfiguration.getTouchSlop() shr 8)+127,it) }

            // The front timeout makes no request at all. After the 5-second delay it posts
            // TimeOutEvent, and the thrown SocketTimeoutException is caught below and becomes
            // Failed.
            if (SmartTransferTimeOutHandler.isFrontTimeOutEnabled((params2[0] as String).intern())) {
                collector.emit(Response.Loading())
                delay(5000L)
                with(AppEventBus.getDefault()) {
                    post(AppEvent.TimeOutEvent)
                }
                throw SocketTimeoutException()
            }

            @Suppress("DEPRECATION")
            val params3=arrayOfNulls<Any>(1).also { decodeText(null,byteArrayOf(),null,(ViewConfiguration.getMaximumFlingVelocity() shr 16)+127,it) }

            // The back timeout does send the request, but it ignores the response and reports a
            // timeout the same way as the front path.
            if (SmartTransferTimeOutHandler.isBackTimeOutEnabled((params3[0] as String).intern())) {
                collector.emit(Response.Loading())
                GiftApiHolder.apiOf(giftApiHolder).getCyberGiftData(primaryKey,startTime, endTime, category, senderName, recipientName, amountLimit,message, quantity)
                delay(5000L)
                with(AppEventBus.getDefault()) {
                    post(AppEvent.TimeOutEvent)
                }
                throw SocketTimeoutException()
            }
        } catch (e: Exception) {
            // This catches API errors, the SocketTimeoutException thrown above and the
            // NullPointerException from decodeText. It also catches CancellationException, since
            // that is an Exception subtype.
            collector.emit(Response.Failed())
        }
    }
}
