/*
 * Builds a request object for a photo detail fragment on demand. The constructor used decides
 * which request comes out. The fragment's fields are read when create runs, not when the factory
 * is built, so later changes to its media or screen size are picked up.
 */
package app.async;

import com.bramerel.hidden.gallery.fragment.PhotoDetailFragment;

import com.bumptech.glide.load.Key;

import editor.model.Factory;
import request.ItemRequest;
import request.SizedRequest;

public final class ProviderFactory implements Factory {
    
    public final PhotoDetailFragment fragment;
    public final int kind;
    public final int position;
    
    /**
     * Position first selects kind 0, so create yields an ItemRequest; for example,
     * ProviderFactory(3, frag) produces ItemRequest(3, key).
     */
    public ProviderFactory(int position, PhotoDetailFragment photoDetailFragment) {
        this.kind = 0;
        this.position = position;
        this.fragment = photoDetailFragment;
    }
    
    /**
     * Fragment first selects kind 1, so create yields a SizedRequest built from the fragment's
     * screen size.
     */
    public ProviderFactory(PhotoDetailFragment photoDetailFragment, int position) {
        this.kind = 1;
        this.fragment = photoDetailFragment;
        this.position = position;
    }
    
    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                PhotoDetailFragment photoDetailFragment = this.fragment;
                Key key = photoDetailFragment.getMediaData().getKey();
                return new ItemRequest(this.position, key);
            default:
                PhotoDetailFragment photoDetailFragment2 = this.fragment;
                int screenWidth = photoDetailFragment2.screenWidth;
                int screenHeight = photoDetailFragment2.screenHeight;
                return new SizedRequest(screenWidth, screenHeight, this.position);
        }
    }
}
