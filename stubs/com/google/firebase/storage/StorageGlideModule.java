// Stand-in for the Glide loader of Firebase Storage references (not served here): lets Glide.load(StorageReference)
// load the object's local file. Registered without annotation processing, through the app manifest's
// <meta-data android:name="com.google.firebase.storage.StorageGlideModule" android:value="GlideModule"/>,
// which Glide's ManifestParser reads when the app has no generated Glide module.
package com.google.firebase.storage;

import android.content.Context;
import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;
import java.io.File;
import java.io.InputStream;

@SuppressWarnings("deprecation")
public class StorageGlideModule implements GlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.append(StorageReference.class, InputStream.class, new ModelLoaderFactory<StorageReference, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<StorageReference, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
                return new Loader(factory.build(File.class, InputStream.class));
            }

            @Override
            public void teardown() {
            }
        });
    }

    /** Loads a reference as its local file, through Glide's own file loader. */
    private static final class Loader implements ModelLoader<StorageReference, InputStream> {
        private final ModelLoader<File, InputStream> files;

        Loader(ModelLoader<File, InputStream> files) {
            this.files = files;
        }

        @Override
        public LoadData<InputStream> buildLoadData(@NonNull StorageReference model, int width, int height,
                                                   @NonNull Options options) {
            return files.buildLoadData(model.getFile(), width, height, options);
        }

        @Override
        public boolean handles(@NonNull StorageReference model) {
            return true;
        }
    }
}
