package app.image;

import com.bumptech.glide.load.DataSource;

/**
 * Produces a CacheKey for the given Glide DataSource.
 */
public interface DataFetcherFactory {
    CacheKey createFetcher(DataSource dataSource);
}
