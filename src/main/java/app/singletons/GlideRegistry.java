package app.singletons;

import io.reactivex.internal.schedulers.super__2;

import modules.ImageLoaderModule;

public abstract class GlideRegistry {
    public static final ImageLoaderModule registry;

    static {
        com.bumptech.glide.for__2.else__3(new SingletonSupplier(3));
        com.bumptech.glide.for__2.else__3(new SingletonSupplier(0));
        registry = com.bumptech.glide.for__2.else__3(new SingletonSupplier(1));
        // Reading the field makes sure its class is initialized.
        int ignored = super__2.do__3;
        com.bumptech.glide.for__2.else__3(new SingletonSupplier(2));
    }
}
