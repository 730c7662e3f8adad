package app.image;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

/**
 * Produces the transition to use for a resource that came from the given Glide DataSource.
 */
public interface DataFetcherFactory {
    Transition createFetcher(DataSource dataSource);
}
