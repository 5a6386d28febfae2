/*
 * Static methods that each pass their arguments unchanged to a method on f2, except g, which
 * forwards to e2.a, returning the callee's result where there is one.
 */
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

public final class d2 {
    public static final z a(a2 parent) {
        return f2.a(parent);
    }

    /**
     * Same as a but also forwards mask and marker.
     */
    public static z b(a2 parent, int mask, Object marker) {
        return f2.b(parent, mask, marker);
    }

    public static final void c(kotlin.x.g_2 context, CancellationException cause) {
        f2.c(context, cause);
    }

    public static void d(kotlin.x.g_2 context, CancellationException cause, int mask, Object marker) {
        f2.d(context, cause, mask, marker);
    }

    public static final void e(kotlin.x.g_2 context, CancellationException cause) {
        f2.e(context, cause);
    }

    public static void f(kotlin.x.g_2 context, CancellationException cause, int mask, Object marker) {
        f2.f(context, cause, mask, marker);
    }

    /**
     * Passes the continuation and the Future together to e2.a.
     */
    public static final void g(n_2<?> continuation, Future<?> future) {
        e2.a(continuation, future);
    }

    public static final h1 h(a2 job, h1 node) {
        return f2.g(job, node);
    }

    public static final void i(kotlin.x.g_2 context) {
        f2.h(context);
    }

    public static final void j(a2 job) {
        f2.i(job);
    }

    public static final a2 k(kotlin.x.g_2 context) {
        return f2.j(context);
    }
}
