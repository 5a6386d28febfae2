// Stand-in: the Kotlin standard library's CoroutineContext, under the obfuscated name the coroutine
// facades use.
package kotlin.x;

public interface g_2 extends kotlin.coroutines.CoroutineContext {
}
