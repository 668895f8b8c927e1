package me.alterix.gallery;

import android.app.Application;

import java.util.ArrayList;

import unnamed.ComponentSet;
import unnamed.ImageComponent;
import unnamed.ListUtils;
import unnamed.LoaderBuilder;
import unnamed.LoaderProvider;
import unnamed.MediaComponent;
import unnamed.NetworkCallbackRef;

public final class GalleryApplication extends Application implements LoaderProvider {
    @Override
    public final NetworkCallbackRef createLoader() {
        // Builds the same loader as MainActivity. Only the fifth list holds entries (image and
        // media components), and applyDefaults runs after the components are set.
        LoaderBuilder builder = new LoaderBuilder(this);
        ArrayList first = new ArrayList<>();
        ArrayList second = new ArrayList<>();
        ArrayList third = new ArrayList<>();
        ArrayList fourth = new ArrayList<>();
        ArrayList extras = new ArrayList<>();
        extras.add(new ImageComponent());
        extras.add(new MediaComponent());
        builder.components = new ComponentSet(ListUtils.copyOf(first), ListUtils.copyOf(second), ListUtils.copyOf(third), ListUtils.copyOf(fourth), ListUtils.copyOf(extras));
        builder.applyDefaults();
        return builder.build();
    }
}
