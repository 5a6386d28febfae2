/*
 * Ties a future's cancellation to the continuation via cancelFutureOnCancellation.
 */
@file:JvmName("e2")

package kotlinx.coroutines

import java.util.concurrent.Future

fun a(continuation: n_2<*>, future: Future<*>) = continuation.cancelFutureOnCancellation(future)
