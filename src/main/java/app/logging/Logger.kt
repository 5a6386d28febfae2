/*
 * Declares a four-level logging contract whose methods take a wrapped tag and message plus an
 * optional throwable.
 */
package app.logging

import app.logging.model.Message
import app.logging.model.Tag

interface Logger {

    /**
     * Tag and throwable default to null, so a caller can pass only a message.
     */
    fun debug(
        tag: Tag? = null,
        message: Message,
        throwable: Throwable? = null
    )

    fun info(
        tag: Tag? = null,
        message: Message,
        throwable: Throwable? = null
    )

    fun warn(
        tag: Tag? = null,
        message: Message,
        throwable: Throwable? = null
    )

    fun error(
        tag: Tag? = null,
        message: Message,
        throwable: Throwable? = null
    )
}
