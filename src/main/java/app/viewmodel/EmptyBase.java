/*
 * Abstract class with no members, usable only as a base type.
 */
package app.viewmodel;

public abstract class EmptyBase {}
