/*
 * Loader for content URIs that pairs a UriDataFetcher over the URI with a MediaStoreFetcher. The
 * MediaStoreFetcher carries the application context, both delegate loaders, the requested width
 * and height, the options and the target class.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import util.UriUtils;

import options.Options;

import fetcher.UriDataFetcher;

import model.DataSource2;
import model.LoadData;

/**
 * 이 클래스는 Android Q(API 29) 이상에서 MediaStore URI를 처리하는 모델 로더입니다.
 */

public final class UriModelLoader implements DataSource2 {
    public final Context appContext;
    public final DataSource2 uriLoader;
    public final DataSource2 fileLoader;
    public final Class targetClass;

    public UriModelLoader(Context context, DataSource2 uriLoader, DataSource2 fileLoader, Class cls) {
        // Keeping the application context rather than the given one stops the loader from holding
        // on to an activity.
        this.appContext = context.getApplicationContext();
        this.uriLoader = uriLoader;
        this.fileLoader = fileLoader;
        this.targetClass = cls;
    }

    @Override
    public final LoadData buildLoadData(Object o, int i, int i2, Options options) {
        Uri uri = (Uri) o;
        return new LoadData(new UriDataFetcher(uri), 
        new MediaStoreFetcher(this.appContext, this.uriLoader, this.fileLoader, uri, i, i2, options, this.targetClass));
    }

    @Override
    public final boolean handles(Object o) {
        Uri uri = (Uri) o;
        // Requires API 29 or above and a URI that UriUtils reports as MediaStore; on older
        // releases every URI is declined.
        return Build.VERSION.SDK_INT >= 29 && UriUtils.isMediaStoreUri(uri);
    }
}
