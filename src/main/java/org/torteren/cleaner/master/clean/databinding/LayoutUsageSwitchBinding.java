/*
 * Gives typed access to the layout_usage_switch layout: an icon, two text views and a SwitchCompat
 * under a ConstraintLayout root. Both inflate overloads delegate to bind, which also accepts an
 * already inflated view. bind looks up the four children in order and builds the object only when
 * all of them exist, so its fields are never null. The first missing ID is reported in a
 * NullPointerException.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class LayoutUsageSwitchBinding implements ViewBinding {
    /**
     * Returned from getRoot; the cast in bind means the root must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView icon;
    public final AppCompatTextView lastUsedTime;
    public final AppCompatTextView name;
    /**
     * Typed as a SwitchCompat, so a view with this ID of another class throws ClassCastException
     * in bind rather than the missing-view error.
     */
    public final SwitchCompat switchBtn;

    private LayoutUsageSwitchBinding(ConstraintLayout rootView,
                                     AppCompatImageView icon,
                                     AppCompatTextView lastUsedTime,
                                     AppCompatTextView name,
                                     SwitchCompat switchBtn) {
        this.rootView = rootView;
        this.icon = icon;
        this.lastUsedTime = lastUsedTime;
        this.name = name;
        this.switchBtn = switchBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Static binding methods (inflation)
    @NonNull
    public static LayoutUsageSwitchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to passing a null parent and false.
        return inflate(layoutInflater, null, false);
    }

    // Static binding methods (inflation) with boolean optional argument
    @NonNull
    public static LayoutUsageSwitchBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root instead of the parent, so bind
        // gets the right view; a non-null parent still shapes its layout params. attachToParent
        // true needs a non-null parent for addView.
        View root = layoutInflater.inflate(R.layout.layout_usage_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUsageSwitchBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then names the missing view.
        int id;
        missingId: {
            // The order is fixed: if lastUsedTime and switchBtn are both absent, the message names
            // lastUsedTime.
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
            id = R.id.switchBtn;
            SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
            if (switchBtn == null) {
                break missingId;
            }
            return new LayoutUsageSwitchBinding((ConstraintLayout) rootView, icon, lastUsedTime, name, switchBtn);
        }
        // Reports the ID by its resource name rather than its int value.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
