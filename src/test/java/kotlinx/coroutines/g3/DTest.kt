/*
 * Builds a flow with d.a from a two-argument block that starts a suspend lambda emitting 1, 2 and
 * 3, then collects it.
 */
package kotlinx.coroutines.g3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.z.c.p_2
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DTest {

    @Test
    fun aBuiltFlowEmitsToItsCollectorInOrder() {
        val flow = d.a(object : p_2<c<in Int>, kotlin.x.d<in kotlin.t>, Any?> {
            @Suppress("UNCHECKED_CAST")
            override fun invoke(collector: c<in Int>, continuation: kotlin.x.d<in kotlin.t>): Any? {
                val body: suspend () -> Unit = { (1..3).forEach { collector.emit(it) } }
                // Returns the lambda's result, or the suspension marker when emit suspends.
                return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
            }
        })
        assertEquals(listOf(1, 2, 3), runBlocking { flow.toList() })
    }
}
