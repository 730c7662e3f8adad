package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bramerel.hidden.gallery.views.svg.SvgModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide's annotation processor writes for an app with one AppGlideModule: Glide looks it up by this
 * name when it starts and lets the app's module (SvgModule: SVG decoding and its PictureDrawable transcoder)
 * register its components.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final SvgModule appGlideModule = new SvgModule();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
