package app.flags;

import kotlin.reflect.KVariance;

/**
 * A generic type parameter, exposing its name and variance.
 */
public interface KTypeParameterMeta extends KClassifierMeta {

    /**
     * Retrieves the name of this type parameter.
     */
    String getName();

    /**
     * Retrieves the variance of this type parameter.
     */
    KVariance getVariance();
}
