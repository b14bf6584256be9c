/*
 * Wraps the native_layout_med layout, whose binding exposes only its FrameLayout root and no child
 * views. inflate, in either form, ends in bind, which makes no child lookups and simply casts the
 * root.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.torteren.cleaner.master.clean.R;

public final class NativeLayoutMedBinding implements ViewBinding {
    /**
     * The only state this binding holds; getRoot returns it.
     */
    private final FrameLayout rootView;

    private NativeLayoutMedBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    // Static binding methods (inflation)
    @NonNull
    public static NativeLayoutMedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    // Static binding methods (inflation) with boolean optional argument
    @NonNull
    public static NativeLayoutMedBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot false returns the layout root for bind. Attaching with addView needs a
        // non-null parent.
        View root = layoutInflater.inflate(R.layout.native_layout_med, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeLayoutMedBinding bind(@NonNull View rootView) {
        // There are no child lookups, so without this explicit check a null root would pass the
        // cast and be stored; the message names the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than FrameLayout throws ClassCastException here.
        return new NativeLayoutMedBinding((FrameLayout) rootView);
    }
}
