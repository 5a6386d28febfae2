/*
 * Holds string values describing a notification icon; the background color may be null.
 */
package app.notification

data class NotificationIconData(

    val resType: String,

    val resPrefix: String,

    val name: String,

    val backgroundColorRgb: String?
)
