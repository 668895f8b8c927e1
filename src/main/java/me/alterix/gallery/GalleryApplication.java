/*
 * Provides the app-wide Coil image loader. Coil calls newImageLoader to create its singleton. The
 * loader built here registers ImageComponent and MediaComponent in the fifth list of its
 * ComponentRegistry and leaves the other four lists empty.
 */
package me.alterix.gallery;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import kotlin.collections.CollectionsKt;
import unnamed.ImageComponent;
import unnamed.MediaComponent;

public final class GalleryApplication extends Application implements SingletonImageLoader.Factory {
    @Override
    public final ImageLoader newImageLoader(Context context) {
        ImageLoader.Builder builder = new ImageLoader.Builder(this);
        ArrayList first = new ArrayList<>();
        ArrayList second = new ArrayList<>();
        ArrayList third = new ArrayList<>();
        ArrayList fourth = new ArrayList<>();
        ArrayList extras = new ArrayList<>();
        extras.add(new ImageComponent());
        extras.add(new MediaComponent());
        builder.components = new ComponentRegistry(CollectionsKt.toList(first), CollectionsKt.toList(second), CollectionsKt.toList(third), CollectionsKt.toList(fourth), CollectionsKt.toList(extras));
        // applyDefaults runs after the registry is assigned and before build, which returns the
        // finished loader.
        builder.applyDefaults();
        return builder.build();
    }
}
