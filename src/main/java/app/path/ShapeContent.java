/*
 * Joins KeyPathElement and ContentItem into one type without adding members.
 */
package app.path;

import app.keypath.KeyPathElement;

public interface ShapeContent extends KeyPathElement, ContentItem {}
