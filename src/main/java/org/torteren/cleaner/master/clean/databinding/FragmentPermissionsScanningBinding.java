/*
 * Gives typed access to the six required children of fragment_permissions_scanning. inflate builds
 * the tree and delegates to bind, which finds each child by id and only then constructs the
 * holder. A missing child ends binding with an exception naming it. The root and all children stay
 * fixed once bound.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class FragmentPermissionsScanningBinding implements ViewBinding {
    public final AppCompatImageView appIconImg;
    public final ConstraintLayout chipBox;
    public final AppCompatImageView progressImg;
    public final AppCompatImageView radarScannerImg;
    /**
     * Held privately and returned by getRoot typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView scanImg;
    public final TextView scanText;

    private FragmentPermissionsScanningBinding(ConstraintLayout rootView, AppCompatImageView appIconImg, ConstraintLayout chipBox, AppCompatImageView progressImg, AppCompatImageView radarScannerImg, AppCompatImageView scanImg, TextView scanText) {
        this.rootView = rootView;
        this.appIconImg = appIconImg;
        this.chipBox = chipBox;
        this.progressImg = progressImg;
        this.radarScannerImg = radarScannerImg;
        this.scanImg = scanImg;
        this.scanText = scanText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentPermissionsScanningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so root is the layout's own top view. The optional
     * addView attaches it afterwards, which needs a non-null parent.
     */
    public static FragmentPermissionsScanningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_permissions_scanning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only descendants are searched, so the root's own id is never checked here, even though both
     * rootView and chipBox are ConstraintLayouts. Lookups run from appIconImg first to scanText
     * last, and id is updated before each so the exception reports the view that failed. For
     * example, a layout lacking scanImg passes the first four checks, and the message names
     * scanImg.
     */
    public static FragmentPermissionsScanningBinding bind(View rootView) {
        int id = R.id.appIconImg;
        AppCompatImageView appIconImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.appIconImg);
        if (appIconImg != null) {
            id = R.id.chipBox;
            ConstraintLayout chipBox = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.chipBox);
            if (chipBox != null) {
                id = R.id.progressImg;
                AppCompatImageView progressImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.progressImg);
                if (progressImg != null) {
                    id = R.id.radarScannerImg;
                    AppCompatImageView radarScannerImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.radarScannerImg);
                    if (radarScannerImg != null) {
                        id = R.id.scanImg;
                        AppCompatImageView scanImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.scanImg);
                        if (scanImg != null) {
                            id = R.id.scanText;
                            TextView scanText = (TextView) ViewBindings.findChildViewById(rootView, R.id.scanText);
                            if (scanText != null) {
                                return new FragmentPermissionsScanningBinding((ConstraintLayout) rootView, appIconImg, chipBox, progressImg, radarScannerImg, scanImg, scanText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, in which case nothing is constructed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
