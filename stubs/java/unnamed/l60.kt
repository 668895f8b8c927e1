// Holder for `l60`, a name the recovered code calls only statically: `a` is kotlinx.coroutines'
// ChannelResult.getOrNull on a boxed ChannelResult (Channel.tryReceive's result).
package unnamed

import kotlinx.coroutines.channels.ChannelResult

object l60 {
    @JvmStatic
    fun a(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}
