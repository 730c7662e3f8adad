package com.bramerel.hidden.gallery.lock.pattern;

import java.util.List;

/** Follows a drawing on a PatternLockView from its first dot to its end or its clearing. */
public interface PatternLockViewListener {
    void onStarted();

    void onProgress(List<Dot> progressPattern);

    void onComplete(List<Dot> pattern);

    void onCleared();
}
