package kotlinx.coroutines

import kotlin.coroutines.Continuation

// The obfuscated names under which the facades see the library's types. What the library hands
// back is wrapped so that it can be passed on under these names.

interface a2 : Job

interface z : a2, CompletableJob

interface h1 : DisposableHandle

interface n_2<in T> : CancellableContinuation<T>

interface w0<out T> : a2, Deferred<T>

interface o0 : CoroutineScope

enum class q0 { DEFAULT, LAZY, ATOMIC, UNDISPATCHED }

/**
 * Each wrapper delegates every member to the object it wraps, so calls act on the library's own
 * instance, not a copy.
 */
internal class JobOf(job: Job) : a2, Job by job

internal class CompletableJobOf(job: CompletableJob) : z, CompletableJob by job

internal class HandleOf(handle: DisposableHandle) : h1, DisposableHandle by handle

internal class DeferredOf<T>(deferred: Deferred<T>) : w0<T>, Deferred<T> by deferred

internal class ScopeOf(scope: CoroutineScope) : o0, CoroutineScope by scope

/**
 * Resuming the wrapper resumes the wrapped continuation, because every Continuation member is
 * delegated.
 */
internal class ContinuationOf<T>(continuation: Continuation<T>) : kotlin.x.d<T>, Continuation<T> by continuation
