package app.work;

import androidx.work.import__2;

import com.bramerel.hidden.gallery.views.svg.SvgModule;

/**
 * isNotSvgModule is false only for SvgModule instances. reset does nothing unless overridden.
 */
public abstract class BaseSvgModule extends import__2 {
    public boolean isNotSvgModule() {
        return !(this instanceof SvgModule);
    }

    public void reset() {
    }

    public BaseSvgModule() {
        super(0);
    }
}
