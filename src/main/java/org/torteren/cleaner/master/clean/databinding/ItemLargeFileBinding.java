/*
 * Holds typed references to the check box, the icon and three text views (name, path, size) of the
 * item_large_file layout. Callers get an instance from inflate, whose two forms both finish in
 * bind, or from bind on a view they inflated themselves. bind resolves the five children in a
 * fixed order and builds the object only if every one is present. Otherwise it throws and names
 * the first missing ID.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class ItemLargeFileBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so a layout with any other root type fails there
     * with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final CheckBox check;
    public final AppCompatImageView icon;
    public final AppCompatTextView name;
    public final AppCompatTextView path;
    public final AppCompatTextView size;

    private ItemLargeFileBinding(ConstraintLayout rootView,
                                 CheckBox check,
                                 AppCompatImageView icon,
                                 AppCompatTextView name,
                                 AppCompatTextView path,
                                 AppCompatTextView size) {
        this.rootView = rootView;
        this.check = check;
        this.icon = icon;
        this.name = name;
        this.path = path;
        this.size = size;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Static binding methods (inflation)
    @NonNull
    public static ItemLargeFileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut for inflating detached: no parent layout params and no attaching.
        return inflate(layoutInflater, null, false);
    }

    // Static binding methods (inflation) with boolean optional argument
    @NonNull
    public static ItemLargeFileBinding inflate(@NonNull LayoutInflater layoutInflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root that bind needs
        // instead of the parent; a non-null parent still decides the root's layout params.
        // attachToParent true with a null parent throws on addView.
        View root = layoutInflater.inflate(R.layout.item_large_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLargeFileBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then names the missing view.
        int id;
        missingId: {
            // An example of the order rule: if path and size are both missing, the thrown message
            // names path.
            id = R.id.check;
            CheckBox check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.path;
            // A view with this ID but of a different class throws ClassCastException on assignment
            // instead of reaching the missing-view branch.
            AppCompatTextView path = ViewBindings.findChildViewById(rootView, id);
            if (path == null) {
                break missingId;
            }
            id = R.id.size;
            AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }
            return new ItemLargeFileBinding((ConstraintLayout) rootView, check, icon, name, path, size);
        }
        // getResourceName gives the textual name of the failing ID for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
