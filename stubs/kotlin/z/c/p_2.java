// Stand-in: the Kotlin standard library's Function2, under the obfuscated name the coroutine
// facades use.
package kotlin.z.c;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
