/*
 * Static methods that each forward scope, context, start and block unchanged to the matching
 * method on j_2 and return its result.
 */
package kotlinx.coroutines;

public final class i_2 {
    public static final <T> w0<T> a(o0 scope, kotlin.x.g_2 context, q0 start, kotlin.z.c.p_2<? super o0, ? super kotlin.x.d<? super T>, ? extends Object> block) {
        return j_2.a(scope, context, start, block);
    }

    /**
     * b and d take raw-typed blocks plus mask and marker, otherwise matching a and c.
     */
    public static w0 b(o0 scope, kotlin.x.g_2 context, q0 start, kotlin.z.c.p_2 block, int mask, Object marker) {
        return j_2.b(scope, context, start, block, mask, marker);
    }

    public static final a2 c(o0 scope, kotlin.x.g_2 context, q0 start, kotlin.z.c.p_2<? super o0, ? super kotlin.x.d<? super kotlin.t>, ? extends Object> block) {
        return j_2.c(scope, context, start, block);
    }

    public static a2 d(o0 scope, kotlin.x.g_2 context, q0 start, kotlin.z.c.p_2 block, int mask, Object marker) {
        return j_2.d(scope, context, start, block, mask, marker);
    }

    /**
     * Takes no scope or start; forwards context, block and frame, returning an Object.
     */
    public static final <T> Object e(kotlin.x.g_2 context, kotlin.z.c.p_2<? super o0, ? super kotlin.x.d<? super T>, ? extends Object> block, kotlin.x.d<? super T> frame) {
        return j_2.e(context, block, frame);
    }
}
