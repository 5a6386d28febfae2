/*
 * Wraps a log message string as a type separate from Tag.
 */
package app.logging.model

data class Message(val message: String)
