package app.work;

import com.bumptech.glide.module.AppGlideModule;

import com.bramerel.hidden.gallery.views.svg.SvgModule;

/**
 * isManifestParsingEnabled is false only for SvgModule instances. reset does nothing unless overridden.
 */
public abstract class BaseSvgModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return !(this instanceof SvgModule);
    }

    public void reset() {
    }

    public BaseSvgModule() {
        super();
    }
}
