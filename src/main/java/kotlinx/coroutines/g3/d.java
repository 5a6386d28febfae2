/*
 * Its one static method forwards a block to e_2.a and returns the result.
 */
package kotlinx.coroutines.g3;

import kotlin.t;
import kotlin.z.c.p_2;

public final class d {
    public static final <T> b<T> a(p_2<? super c<? super T>, ? super kotlin.x.d<? super t>, ? extends Object> block) {
        return e_2.a(block);
    }
}
