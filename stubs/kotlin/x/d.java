// Stand-in: the Kotlin standard library's Continuation, under the obfuscated name the coroutine
// facades use.
package kotlin.x;

public interface d<T> extends kotlin.coroutines.Continuation<T> {
}
