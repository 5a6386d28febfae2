/*
 * Forwards job and context operations to the coroutine library, wrapping returned jobs and
 * handles. The functions b, d and f replace their optional argument with null when the mask's
 * lowest bit is set.
 */
@file:JvmName("f2")

package kotlinx.coroutines

fun a(parent: a2?): z = CompletableJobOf(Job(parent))

/**
 * For example, mask 3 has bit 0 set, so the new job gets no parent, while mask 2 keeps the given
 * parent.
 */
fun b(parent: a2?, mask: Int, marker: Any?): z = a(if (mask and 1 != 0) null else parent)

fun c(context: kotlin.x.g_2, cause: CancellationException?) = context.cancel(cause)

fun d(context: kotlin.x.g_2, cause: CancellationException?, mask: Int, marker: Any?) =
    c(context, if (mask and 1 != 0) null else cause)

fun e(context: kotlin.x.g_2, cause: CancellationException?) = context.cancelChildren(cause)

fun f(context: kotlin.x.g_2, cause: CancellationException?, mask: Int, marker: Any?) =
    e(context, if (mask and 1 != 0) null else cause)

fun g(job: a2, handle: h1): h1 = HandleOf(job.invokeOnCompletion { handle.dispose() })

fun h(context: kotlin.x.g_2) = context.ensureActive()

fun i(job: a2) = job.ensureActive()

fun j(context: kotlin.x.g_2): a2 = JobOf(context.job)
