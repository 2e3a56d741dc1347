package com.fm.smilefinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for layout-land/fragment_cases. It holds the same views in the same binding slots as the
 * portrait layout, only arranged side by side, so the portrait binding serves it unchanged.
 */
public class FragmentCasesBindingLandImpl extends FragmentCasesBindingImpl {

    public FragmentCasesBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
