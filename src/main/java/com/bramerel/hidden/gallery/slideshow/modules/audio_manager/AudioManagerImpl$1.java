/*
 * Player listener whose callbacks for playing, loading, playback state, repeat mode and device
 * volume all have empty bodies, so attaching it to a player changes nothing. Other Player.Listener
 * events keep the interface's default handling.
 */
package com.bramerel.hidden.gallery.slideshow.modules.audio_manager;

import androidx.media3.common.Player;

public final class AudioManagerImpl$1 implements Player.Listener {
    @Override // androidx.media3.common.Player.Listener
    public final void onIsPlayingChanged(boolean value) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsLoadingChanged(boolean value) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int value) {
    }
}
