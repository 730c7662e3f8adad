package media.offload;

import cache.CacheKey;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Receives the outcome of a fetch: data ready, failure, or a request to reschedule.
 */
public interface FetcherCallback {

  void reschedule();

  void onFetchReady(CacheKey sourceKey, Object data, DataFetcher<?> fetcher,
      DataSource dataSource, CacheKey attemptedKey);

  void onFetchFailed(CacheKey attemptedKey, Exception e, DataFetcher<?> fetcher,
      DataSource dataSource);
}
