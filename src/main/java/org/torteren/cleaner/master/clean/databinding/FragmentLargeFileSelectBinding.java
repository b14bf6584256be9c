/*
 * Wraps the fragment_large_file_select layout so callers get typed references to its views instead
 * of repeated lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves each required child by id and builds the instance only when all eight are found;
 * otherwise it throws an exception naming the first missing one. The holder keeps nothing but the
 * final view references, and getRoot returns the same root that was passed to bind.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.torteren.cleaner.master.clean.R;

public final class FragmentLargeFileSelectBinding implements ViewBinding {
    public final MaterialButton delete;
    public final FrameLayout divider;
    public final TextView emptyTV;
    public final ConstraintLayout filterPanel;
    public final TextView lastModifyFilter;
    public final RecyclerView recycler;
    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView sizeFilter;
    public final TextView typeFilter;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private FragmentLargeFileSelectBinding(ConstraintLayout rootView, MaterialButton delete, FrameLayout divider, TextView emptyTV, ConstraintLayout filterPanel, TextView lastModifyFilter, RecyclerView recycler, TextView sizeFilter, TextView typeFilter) {
        this.rootView = rootView;
        this.delete = delete;
        this.divider = divider;
        this.emptyTV = emptyTV;
        this.filterPanel = filterPanel;
        this.lastModifyFilter = lastModifyFilter;
        this.recycler = recycler;
        this.sizeFilter = sizeFilter;
        this.typeFilter = typeFilter;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience overload with no parent and no attaching, so the inflated root gets no layout
     * params from a container.
     */
    public static FragmentLargeFileSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the root is added by hand instead. The parent
     * still supplies layout params, and bind receives the layout's own root rather than the
     * parent, which inflate would return when attaching. With attachToParent true and a null
     * parent, this fails at addView.
     */
    public static FragmentLargeFileSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_large_file_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each id among rootView's descendants in a fixed order. id is reassigned before each
     * lookup, so at the throw it holds the first id that came back null. For example, if delete is
     * found but divider is not, the nesting stops at the divider check and the message names
     * divider. rootView must itself be a ConstraintLayout, or the cast at construction throws.
     */
    public static FragmentLargeFileSelectBinding bind(View rootView) {
        int id = R.id.delete;
        MaterialButton delete = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.delete);
        if (delete != null) {
            id = R.id.divider;
            FrameLayout divider = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider != null) {
                id = R.id.emptyTV;
                TextView emptyTV = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyTV);
                if (emptyTV != null) {
                    id = R.id.filterPanel;
                    ConstraintLayout filterPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.filterPanel);
                    if (filterPanel != null) {
                        id = R.id.last_modify_filter;
                        TextView lastModifyFilter = (TextView) ViewBindings.findChildViewById(rootView, R.id.last_modify_filter);
                        if (lastModifyFilter != null) {
                            id = R.id.recycler;
                            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler);
                            if (recycler != null) {
                                id = R.id.sizeFilter;
                                TextView sizeFilter = (TextView) ViewBindings.findChildViewById(rootView, R.id.sizeFilter);
                                if (sizeFilter != null) {
                                    id = R.id.typeFilter;
                                    TextView typeFilter = (TextView) ViewBindings.findChildViewById(rootView, R.id.typeFilter);
                                    if (typeFilter != null) {
                                        return new FragmentLargeFileSelectBinding((ConstraintLayout) rootView, delete, divider, emptyTV, filterPanel, lastModifyFilter, recycler, sizeFilter, typeFilter);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
