/*
 * Binds the item_sens_permission layout, a LinearLayoutCompat root holding two text views,
 * description and name. Either inflate overload ends in bind, and bind also works on a view
 * inflated elsewhere. The object is built only after both children are found, so neither field is
 * null. A missing child makes bind throw.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class ItemSensPermissionBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayoutCompat, so the layout must use that root type.
     */
    private final LinearLayoutCompat rootView;

    public final AppCompatTextView description;
    public final AppCompatTextView name;

    private ItemSensPermissionBinding(LinearLayoutCompat rootView,
                                      AppCompatTextView description,
                                      AppCompatTextView name) {
        this.rootView = rootView;
        this.description = description;
        this.name = name;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    // Static binding methods (inflation)
    @NonNull
    public static ItemSensPermissionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, with no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    // Static binding methods (inflation) with boolean optional argument
    @NonNull
    public static ItemSensPermissionBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot false returns the layout root itself for bind. Attaching, when requested,
        // is done by the addView below and needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.item_sens_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSensPermissionBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then names the missing view.
        int id;
        missingId: {
            // description is checked before name, so if both are missing the message names
            // description.
            id = R.id.description;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            return new ItemSensPermissionBinding((LinearLayoutCompat) rootView, description, name);
        }
        // The int ID is turned into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
