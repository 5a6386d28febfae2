/*
 * Wraps a log tag string as a type separate from Message.
 */
package app.logging.model

data class Tag(val tag: String)
