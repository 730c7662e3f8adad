/*
 * ViewModel holding a NativeAdLoaderCallback store that is created empty with the model and
 * emptied in onCleared.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.loader.app.LoaderManagerImpl$LoaderInfo;

import app.collection.NativeAdLoaderCallback;

public final class LoaderViewModel extends ViewModel {
    public final NativeAdLoaderCallback store;
    /**
     * Shared factory handed to ViewModelProvider so the provider can build this class through its
     * no-argument constructor.
     */
    public static final LoaderViewModelFactory FACTORY = new LoaderViewModelFactory();

    public LoaderViewModel() {
        this.store = new NativeAdLoaderCallback();
    }

    @Override
    public final void onCleared() {
        NativeAdLoaderCallback nativeAdLoaderCallback = this.store;
        int i = nativeAdLoaderCallback.size;
        if (i > 0) {
            ((LoaderManagerImpl$LoaderInfo) nativeAdLoaderCallback.entries[0]).getClass();
            throw null;
        }
        // Nulls each slot below the recorded size so the array drops its references, then sets
        // size to zero; with size 0 the loop does nothing.
        Object[] entries = nativeAdLoaderCallback.entries;
        for (int index = 0; index < i; index++) {
            entries[index] = null;
        }
        nativeAdLoaderCallback.size = 0;
    }
}
