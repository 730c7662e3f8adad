/*
 * Callbacks that a data fetch reports to: a request to reschedule, the fetched data with its
 * source and attempted keys, or a failure with its exception.
 */
package media.offload;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

public interface FetcherCallback {

  void reschedule();

  void onFetchReady(Key sourceKey, Object data, DataFetcher<?> fetcher,
      DataSource dataSource, Key attemptedKey);

  void onFetchFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher,
      DataSource dataSource);
}
