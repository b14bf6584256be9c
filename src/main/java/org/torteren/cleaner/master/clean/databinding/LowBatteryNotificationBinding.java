/*
 * Wraps the low_battery_notification layout, a LinearLayout root with two TextViews, optimize and
 * title, as typed fields. Both inflate overloads end in bind, which also takes a view inflated
 * elsewhere. bind returns an object only when both children exist. Otherwise it throws and names
 * the missing ID.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class LowBatteryNotificationBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout root must be a LinearLayout.
     */
    private final LinearLayout rootView;

    public final TextView optimize;
    public final TextView title;

    private LowBatteryNotificationBinding(LinearLayout rootView,
                                          TextView optimize,
                                          TextView title) {
        this.rootView = rootView;
        this.optimize = optimize;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // Static binding methods (inflation)
    @NonNull
    public static LowBatteryNotificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so no container layout params apply.
        return inflate(layoutInflater, null, false);
    }

    // Static binding methods (inflation) with boolean optional argument
    @NonNull
    public static LowBatteryNotificationBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot false returns the inflated LinearLayout itself, and bind needs that view;
        // the addView below attaches it only on request and needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.low_battery_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LowBatteryNotificationBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then names the missing view.
        int id;
        missingId: {
            // optimize is checked first, so if both views are missing the message names optimize.
            id = R.id.optimize;
            TextView optimize = ViewBindings.findChildViewById(rootView, id);
            if (optimize == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new LowBatteryNotificationBinding((LinearLayout) rootView, optimize, title);
        }
        // Converts the int ID to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
