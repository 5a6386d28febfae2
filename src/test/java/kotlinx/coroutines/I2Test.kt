/*
 * Tests call i_2's launch, async and withContext forms with real coroutine objects wrapped so they
 * also implement the interfaces those forms take. Each block is a plain lambda that returns its
 * value at once and never suspends.
 */
package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.z.c.p_2
import org.junit.Assert.assertEquals
import org.junit.Test

class I2Test {

    private class Context(context: CoroutineContext) : kotlin.x.g_2, CoroutineContext by context

    private class Scope(scope: CoroutineScope) : o0, CoroutineScope by scope

    private class Frame<T>(continuation: Continuation<T>) : kotlin.x.d<T>, Continuation<T> by continuation

    /**
     * The continuation is never used, because the value is returned directly.
     */
    private fun <T> block(body: (o0) -> T) = object : p_2<o0, kotlin.x.d<in T>, Any?> {
        override fun invoke(scope: o0, continuation: kotlin.x.d<in T>): Any? = body(scope)
    }

    @Test
    fun launchAsyncAndWithContextRunTheirBlocks() = runBlocking {
        val scope = Scope(CoroutineScope(Dispatchers.Default))
        val seen = mutableListOf<String>()

        i_2.c(scope, Context(EmptyCoroutineContext), q0.DEFAULT, block<kotlin.t?> { seen.add("launched"); null }).join()
        assertEquals(listOf("launched"), seen)

        assertEquals(42, i_2.a(scope, Context(EmptyCoroutineContext), q0.DEFAULT, block { 42 }).await())
        // Mask 3 lets both the context and the start be null.
        assertEquals(7, i_2.b(scope, null, null, block { 7 }, 3, null).await())

        val name = CoroutineName("worker")
        // runBlocking's continuation is wrapped as the frame; the block reads the coroutine name
        // from the scope it gets and expects "worker".
        val result = suspendCoroutineUninterceptedOrReturn<String?> { continuation ->
            i_2.e(Context(name), block { it.coroutineContext[CoroutineName]?.name }, Frame(continuation))
        }
        assertEquals("worker", result)
    }
}
