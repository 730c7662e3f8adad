/*
 * Empty interface with no members; it adds no behavior to implementers.
 */
package app.dispatch;

public interface PeriodMarker{
}
