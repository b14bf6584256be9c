/*
 * Exposes the children of the item_permission layout, two image views and three text views inside
 * a CardView root, as typed fields. inflate, in either form, ends by calling bind, and bind can
 * also be used on a view inflated elsewhere. bind requires all five IDs to be present and only
 * then builds the object, so callers never see a null field. Otherwise it throws with the name of
 * the first missing ID.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class ItemPermissionBinding implements ViewBinding {
    /**
     * The cast in bind requires the layout root to be a CardView or a subclass of it.
     */
    private final CardView rootView;

    public final AppCompatImageView checkEnabled;
    /**
     * Typed as a text view, not a Button; bind accepts any view under this ID that is an
     * AppCompatTextView.
     */
    public final AppCompatTextView enableNowBtn;
    public final AppCompatImageView icon;
    public final AppCompatTextView name;
    public final AppCompatTextView text;

    private ItemPermissionBinding(CardView rootView,
                                  AppCompatImageView checkEnabled,
                                  AppCompatTextView enableNowBtn,
                                  AppCompatImageView icon,
                                  AppCompatTextView name,
                                  AppCompatTextView text) {
        this.rootView = rootView;
        this.checkEnabled = checkEnabled;
        this.enableNowBtn = enableNowBtn;
        this.icon = icon;
        this.name = name;
        this.text = text;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    // Static binding methods (inflation)
    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    // Static binding methods (inflation) with boolean optional argument
    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot false makes the inflater return this layout's CardView rather than the
        // parent, and bind needs that CardView; a non-null parent still supplies layout params.
        // Attaching is done by the addView below, which needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.item_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPermissionBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then names the missing view.
        int id;
        missingId: {
            // Lookups stop at the first miss, so if both icon and text are missing, the message
            // names icon.
            id = R.id.checkEnabled;
            AppCompatImageView checkEnabled = ViewBindings.findChildViewById(rootView, id);
            if (checkEnabled == null) {
                break missingId;
            }
            id = R.id.enableNowBtn;
            AppCompatTextView enableNowBtn = ViewBindings.findChildViewById(rootView, id);
            if (enableNowBtn == null) {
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
            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            return new ItemPermissionBinding((CardView) rootView, checkEnabled, enableNowBtn, icon, name, text);
        }
        // getResourceName turns the int ID into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
