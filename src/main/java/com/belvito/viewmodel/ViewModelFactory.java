/*
 * Builds view models for a ViewModelProvider and hands each one the Application that a single
 * process-wide factory holds. OwnerViewmodel is the only class it knows; it rejects any other.
 */
package com.belvito.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the app's view models, which need the Application.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile ViewModelFactory INSTANCE;
    private final Application mApplication;

    private ViewModelFactory(Application application) {
        mApplication = application;
    }

    public static ViewModelFactory getInstance(Application application) {
        // Double-checked locking on the volatile field: a new factory replaces the held one when
        // none exists or when it was built for a different Application.
        if (INSTANCE == null || INSTANCE.mApplication != application) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null || INSTANCE.mApplication != application) {
                    INSTANCE = new ViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is OwnerViewmodel or one of its
        // supertypes, so such a request also gets an OwnerViewmodel.
        if (modelClass.isAssignableFrom(OwnerViewmodel.class)) {
            return (T) new OwnerViewmodel(mApplication);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
