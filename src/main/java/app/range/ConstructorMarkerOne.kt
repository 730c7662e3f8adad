/*
 * Declares an empty class whose private constructor keeps other code from creating instances.
 */
package app.range

class ConstructorMarkerOne private constructor()
