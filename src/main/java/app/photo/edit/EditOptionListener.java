/*
 * Empty interface declaring no methods for implementers to provide.
 */
package app.photo.edit;

public interface EditOptionListener {}
