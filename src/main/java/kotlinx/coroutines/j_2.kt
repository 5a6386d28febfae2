/*
 * Runs a block written as a plain two-argument function (scope, continuation) inside the launch,
 * async and withContext builders. Every path ends in call, which gives the block the raw
 * continuation, so the block may return its value at once or return the suspension marker and
 * resume later. The b and d forms read a mask: bit 1 swaps the context for EmptyCoroutineContext,
 * and bit 2 falls back to DEFAULT start.
 */
@file:JvmName("j_2")

package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.z.c.p_2

private typealias Block<T> = p_2<in o0, in kotlin.x.d<in T>, out Any?>

/** Runs a block given as a plain function of the scope and the continuation. */
private suspend fun <T> CoroutineScope.call(block: Block<T>): T =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        block.invoke(ScopeOf(this), ContinuationOf(continuation))
    }

/**
 * Looks up the CoroutineStart constant with the same name, so valueOf throws
 * IllegalArgumentException when no constant has that name.
 */
private fun startOf(start: q0?): CoroutineStart = if (start == null) CoroutineStart.DEFAULT else CoroutineStart.valueOf(start.name)

fun <T> a(scope: o0, context: kotlin.x.g_2, start: q0, block: Block<T>): w0<T> = b(scope, context, start, block, 0, null)

fun <T> b(scope: o0, context: kotlin.x.g_2?, start: q0?, block: Block<T>, mask: Int, marker: Any?): w0<T> {
    // With bit 1 clear, a null context throws NullPointerException here; mask 3 with null context
    // and start gives async in EmptyCoroutineContext with DEFAULT.
    val realContext: CoroutineContext = if (mask and 1 != 0) EmptyCoroutineContext else context!!
    return DeferredOf(scope.async(realContext, startOf(if (mask and 2 != 0) null else start)) { call(block) })
}

fun c(scope: o0, context: kotlin.x.g_2, start: q0, block: Block<kotlin.t>): a2 = d(scope, context, start, block, 0, null)

fun d(scope: o0, context: kotlin.x.g_2?, start: q0?, block: Block<kotlin.t>, mask: Int, marker: Any?): a2 {
    val realContext: CoroutineContext = if (mask and 1 != 0) EmptyCoroutineContext else context!!
    return JobOf(scope.launch(realContext, startOf(if (mask and 2 != 0) null else start)) { call(block) })
}

fun <T> e(context: kotlin.x.g_2, block: Block<T>, frame: kotlin.x.d<in T>): Any? {
    val call: suspend () -> T = { withContext(context) { call(block) } }
    // Returns the block's value when nothing suspends, or the suspension marker, with frame
    // resumed later.
    return call.startCoroutineUninterceptedOrReturn(frame)
}
