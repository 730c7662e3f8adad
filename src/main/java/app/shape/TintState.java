/*
 * Member-less interface that lets the TintStateValue constants share one type.
 */
package app.shape;

public interface TintState{
}
