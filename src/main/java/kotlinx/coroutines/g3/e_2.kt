@file:JvmName("e_2")

package kotlinx.coroutines.g3

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ContinuationOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.z.c.p_2

interface b<out T> : Flow<T>

interface c<in T> : FlowCollector<T>

private class FlowOf<T>(flow: Flow<T>) : b<T>, Flow<T> by flow

private class CollectorOf<T>(collector: FlowCollector<T>) : c<T>, FlowCollector<T> by collector

/** The flow { } builder, with the block given as a plain function of the collector and the continuation. */
fun <T> a(block: p_2<in c<in T>, in kotlin.x.d<in kotlin.t>, out Any?>): b<T> =
    FlowOf(flow {
        // The block gets the unintercepted continuation. It may return COROUTINE_SUSPENDED and
        // resume later, or return its value directly.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            block.invoke(CollectorOf(this), ContinuationOf(continuation))
        }
    })
