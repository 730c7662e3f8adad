/*
 * Supplies the initial value for a lazy property. Each instance holds one mode, and every invoke
 * constructs a new adapter, bottom sheet fragment or TintSpec for that mode, or returns Unit.
 * Nothing is cached, so two calls on the same instance return two different objects.
 */
package app.coroutines;

import com.bramerel.hidden.gallery.adapters.AlbumsAdapter;
import com.bramerel.hidden.gallery.adapters.MediaDataAdapter;
import com.bramerel.hidden.gallery.adapters.MultiplyLanguageAdapter;
import com.bramerel.hidden.gallery.adapters.MyWorkAdapter;
import com.bramerel.hidden.gallery.adapters.VaultAdapter;
import com.bramerel.hidden.gallery.lock.adaptter.LockGuideListAdapter;
import com.bramerel.hidden.gallery.slideshow.adapter.MySlidesInHomeAdapter;
import com.bramerel.hidden.gallery.views.photoedit.EmojiBSFragment;
import com.bramerel.hidden.gallery.views.photoedit.PropertiesBSFragment;
import com.bramerel.hidden.gallery.views.photoedit.ShapeBSFragment;
import com.bramerel.hidden.gallery.views.photoedit.StickerBSFragment;

import app.shape.TintSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Creates the object for a lazy property, selected by mode.
public final class LazyObjectFactory implements Function0 {
    public final int mode;

    public LazyObjectFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Modes 0 to 14 have their own cases. Any other value, including negative ones, gives a
        // LockGuideListAdapter.
        switch (mode) {
            case 0:
            {
                return new MultiplyLanguageAdapter();
            }
            case 1:
            {
                return new PropertiesBSFragment();
            }
            case 2:
            {
                return new ShapeBSFragment();
            }
            case 3:
            {
                return new TintSpec();
            }
            case 4:
            {
                return new EmojiBSFragment();
            }
            case 5:
            {
                return new StickerBSFragment();
            }
            case 6:
            {
                // Modes 6 and 14 return Unit instead of an object, so a lazy property built on
                // them holds only Unit.
                return Unit.INSTANCE;
            }
            case 7:
            {
                // AlbumsAdapter is the only constructor here that receives an argument, the
                // boolean true.
                return new AlbumsAdapter(true);
            }
            case 8:
            {
                return new MediaDataAdapter();
            }
            case 9:
            {
                return new MyWorkAdapter();
            }
            case 10:
            {
                return new MySlidesInHomeAdapter();
            }
            case 11:
            {
                // Modes 11, 12 and 13 each build a separate VaultAdapter, so properties created
                // with different modes never share one instance.
                return new VaultAdapter();
            }
            case 12:
            {
                return new VaultAdapter();
            }
            case 13:
            {
                return new VaultAdapter();
            }
            case 14:
            {
                return Unit.INSTANCE;
            }
            default:
            {
                return new LockGuideListAdapter();
            }
        }
    }
}
