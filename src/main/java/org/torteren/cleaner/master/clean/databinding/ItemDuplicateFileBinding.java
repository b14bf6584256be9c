/*
 * Binds the item_duplicate_file layout, turning a FrameLayout, a check box, an image view and
 * three text views into typed public fields. Either inflate overload flows into bind, which can
 * also take a view inflated elsewhere. bind looks up all six children in a fixed order before the
 * private constructor runs, so no field of a returned object is null. The first absent ID stops
 * the lookup and is named in a NullPointerException.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class ItemDuplicateFileBinding implements ViewBinding {
    /**
     * Handed out by getRoot; the cast in bind fixes this as a ConstraintLayout, and any other root
     * type throws ClassCastException there.
     */
    private final ConstraintLayout rootView;

    /**
     * Held only as a FrameLayout; bind checks that it exists but checks nothing about its
     * children.
     */
    public final FrameLayout bottomPlace;
    public final CheckBox check;
    public final AppCompatTextView date;
    public final AppCompatImageView icon;
    public final AppCompatTextView name;
    public final AppCompatTextView size;

    private ItemDuplicateFileBinding(ConstraintLayout rootView,
                                     FrameLayout bottomPlace,
                                     CheckBox check,
                                     AppCompatTextView date,
                                     AppCompatImageView icon,
                                     AppCompatTextView name,
                                     AppCompatTextView size) {
        this.rootView = rootView;
        this.bottomPlace = bottomPlace;
        this.check = check;
        this.date = date;
        this.icon = icon;
        this.name = name;
        this.size = size;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Static binding methods (inflation)
    @NonNull
    public static ItemDuplicateFileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    // Static binding methods (inflation) with boolean optional argument
    @NonNull
    public static ItemDuplicateFileBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing attachToRoot false keeps the returned view as the layout root that bind needs,
        // while a given parent still sets its layout params; attaching happens below.
        // attachToParent true with a null parent fails on addView.
        View root = layoutInflater.inflate(R.layout.item_duplicate_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDuplicateFileBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then names the missing view.
        int id;
        missingId: {
            // Order matters only for the error: if check and size are both missing, the message
            // names check, because check is tested first.
            id = R.id.bottomPlace;
            FrameLayout bottomPlace = ViewBindings.findChildViewById(rootView, id);
            if (bottomPlace == null) {
                break missingId;
            }
            id = R.id.check;
            // If the view with this ID is of another class, the cast on assignment throws
            // ClassCastException instead of taking the missing-view path.
            CheckBox check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }
            id = R.id.date;
            AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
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
            id = R.id.size;
            AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }
            return new ItemDuplicateFileBinding((ConstraintLayout) rootView, bottomPlace, check, date, icon, name, size);
        }
        // The int ID becomes its package:type/entry resource name, so the message points at the
        // layout entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
