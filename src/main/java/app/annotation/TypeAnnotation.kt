/*
 * Marker annotation for classes, kept in source only and dropped at compilation.
 */
package app.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class TypeAnnotation
