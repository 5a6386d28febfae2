// Stand-in: the Kotlin standard library's Unit, under the obfuscated name the coroutine facades use.
package kotlin;

public final class t {
}
