/*
 * Holds one error case and the fixed text explaining it.
 */
package app.engine.error

enum class ActivityDetachedError {

    ACTIVITY_NOT_ATTACHED;

    /**
     * The when is exhaustive, so each added constant needs its own branch.
     */
    val message: String get() = when(this) {
        ACTIVITY_NOT_ATTACHED -> "Cannot call method using Activity because Activity is not attached to FlutterEngine."
    }
}
