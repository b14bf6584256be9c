/*
 * Gives typed access to the icon and three text views of the item_app_usage layout, so callers
 * avoid looking each one up by ID. Both inflate overloads end in bind, and a caller that already
 * holds an inflated view can call bind directly. bind resolves every child before it calls the
 * private constructor, so a returned object never holds a null view. If the layout lacks any of
 * the IDs, bind throws instead of returning.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class ItemAppUsageBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given root to this type, so the layout root must be a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView icon;
    public final AppCompatTextView lastUsedTime;
    public final AppCompatTextView name;
    public final AppCompatTextView usageTime;

    private ItemAppUsageBinding(ConstraintLayout rootView,
                                AppCompatImageView icon,
                                AppCompatTextView lastUsedTime,
                                AppCompatTextView name,
                                AppCompatTextView usageTime) {
        this.rootView = rootView;
        this.icon = icon;
        this.lastUsedTime = lastUsedTime;
        this.name = name;
        this.usageTime = usageTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Static binding methods (inflation)
    @NonNull
    public static ItemAppUsageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no container layout params and is attached nowhere.
        return inflate(layoutInflater, null, false);
    }

    // Static binding methods (inflation) with boolean optional argument
    @NonNull
    public static ItemAppUsageBinding inflate(@NonNull LayoutInflater layoutInflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself rather than the
        // parent, and bind needs that root; a non-null parent still supplies layout params.
        // Attaching is done by hand below, and passing true for attachToParent needs a non-null
        // parent.
        View root = layoutInflater.inflate(R.layout.item_app_usage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppUsageBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then names the missing view.
        int id;
        missingId: {
            // Checks run in this fixed order, so when several children are missing the message
            // names the first one; if name and usageTime are both absent, it reports name.
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.lastUsedTime;
            AppCompatTextView lastUsedTime = ViewBindings.findChildViewById(rootView, id);
            if (lastUsedTime == null) {
                break missingId;
            }
            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.usageTime;
            AppCompatTextView usageTime = ViewBindings.findChildViewById(rootView, id);
            if (usageTime == null) {
                break missingId;
            }
            return new ItemAppUsageBinding((ConstraintLayout) rootView, icon, lastUsedTime, name, usageTime);
        }
        // getResourceName turns the int ID into its package:type/entry name, so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
