/*
 * Maps the item_install_app layout onto five typed fields: a check box, an icon and three text
 * views for date, name and size. Both inflate overloads feed bind, which also accepts a view
 * inflated by other means. bind confirms that all five IDs exist under the root before it builds
 * the object, so none of its fields is ever null. A missing ID makes it throw instead.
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

public final class ItemInstallAppBinding implements ViewBinding {
    /**
     * getRoot returns this; the cast in bind requires the layout root to be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final CheckBox check;
    public final AppCompatTextView date;
    public final AppCompatImageView icon;
    public final AppCompatTextView name;
    public final AppCompatTextView size;

    private ItemInstallAppBinding(ConstraintLayout rootView,
                                  CheckBox check,
                                  AppCompatTextView date,
                                  AppCompatImageView icon,
                                  AppCompatTextView name,
                                  AppCompatTextView size) {
        this.rootView = rootView;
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
    public static ItemInstallAppBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and attachToParent false, so the root carries no container
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    // Static binding methods (inflation) with boolean optional argument
    @NonNull
    public static ItemInstallAppBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root rather than the parent, and
        // that root is the view bind must receive; the addView below attaches it when asked. With
        // attachToParent true, parent must not be null.
        View root = layoutInflater.inflate(R.layout.item_install_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInstallAppBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then names the missing view.
        int id;
        missingId: {
            // The first failing lookup wins: if date and name are both absent, only date is
            // reported.
            id = R.id.check;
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
            // Reached only after all five lookups succeed, which keeps every field non-null.
            return new ItemInstallAppBinding((ConstraintLayout) rootView, check, date, icon, name, size);
        }
        // Converts the int ID to its resource name, so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
