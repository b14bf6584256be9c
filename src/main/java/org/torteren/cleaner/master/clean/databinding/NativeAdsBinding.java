/*
 * Binds the native_ads layout, a FrameLayout holding a TemplateView from the Google native ad
 * templates library, and exposes that view as adTemplate. Both inflate forms end in bind. bind
 * throws if the ad_template ID is absent, so a returned object always has a non-null adTemplate.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;

import org.torteren.cleaner.master.clean.R;

public final class NativeAdsBinding implements ViewBinding {
    /**
     * bind casts the root to FrameLayout, so the layout root must be a FrameLayout.
     */
    private final FrameLayout rootView;

    public final TemplateView adTemplate;

    private NativeAdsBinding(FrameLayout rootView,
                             TemplateView adTemplate) {
        this.rootView = rootView;
        this.adTemplate = adTemplate;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    // Static binding methods (inflation)
    @NonNull
    public static NativeAdsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    // Static binding methods (inflation) with boolean optional argument
    @NonNull
    public static NativeAdsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot false keeps the returned view as the FrameLayout root that bind needs.
        // Attaching via addView needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.native_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdsBinding bind(@NonNull View rootView) {
        // Leaves the block when the child is missing; id then names the missing view.
        int id;
        missingId: {
            // The layout ID is ad_template while the field is adTemplate; the lookup uses the ID.
            id = R.id.ad_template;
            TemplateView adTemplate = ViewBindings.findChildViewById(rootView, id);
            if (adTemplate == null) {
                break missingId;
            }
            return new NativeAdsBinding((FrameLayout) rootView, adTemplate);
        }
        // Names the missing ID by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
