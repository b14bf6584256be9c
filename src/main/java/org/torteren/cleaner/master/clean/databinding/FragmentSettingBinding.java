/*
 * Binds fragment_setting, whose root is a LinearLayoutCompat, to five typed child views. inflate
 * creates the tree and passes the root to bind, which requires every child and throws naming the
 * first one missing. Four of the children are LinearLayoutCompat containers and one is a TextView.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class FragmentSettingBinding implements ViewBinding {
    public final LinearLayoutCompat aboutBtn;
    public final LinearLayoutCompat feedbackBtn;
    public final LinearLayoutCompat premiumBtn;
    public final LinearLayoutCompat rateBtn;
    private final LinearLayoutCompat rootView;
    public final TextView version;

    /**
     * Only bind calls this, after all five lookups succeeded, so no field is ever null.
     */
    private FragmentSettingBinding(LinearLayoutCompat rootView, LinearLayoutCompat aboutBtn, LinearLayoutCompat feedbackBtn, LinearLayoutCompat premiumBtn, LinearLayoutCompat rateBtn, TextView version) {
        this.rootView = rootView;
        this.aboutBtn = aboutBtn;
        this.feedbackBtn = feedbackBtn;
        this.premiumBtn = premiumBtn;
        this.rateBtn = rateBtn;
        this.version = version;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, and addView does so only when asked, so parent must be non-null
     * in that case.
     */
    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order aboutBtn, feedbackBtn, premiumBtn, rateBtn, version, and id always
     * holds the lookup in progress. If rateBtn is absent, the first three pass, id becomes
     * rateBtn, and that name appears in the message. The root cast at construction requires a
     * LinearLayoutCompat root.
     */
    public static FragmentSettingBinding bind(View rootView) {
        int id = R.id.aboutBtn;
        LinearLayoutCompat aboutBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.aboutBtn);
        if (aboutBtn != null) {
            id = R.id.feedbackBtn;
            LinearLayoutCompat feedbackBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.feedbackBtn);
            if (feedbackBtn != null) {
                id = R.id.premiumBtn;
                LinearLayoutCompat premiumBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.premiumBtn);
                if (premiumBtn != null) {
                    id = R.id.rateBtn;
                    LinearLayoutCompat rateBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.rateBtn);
                    if (rateBtn != null) {
                        id = R.id.version;
                        TextView version = (TextView) ViewBindings.findChildViewById(rootView, R.id.version);
                        if (version != null) {
                            return new FragmentSettingBinding((LinearLayoutCompat) rootView, aboutBtn, feedbackBtn, premiumBtn, rateBtn, version);
                        }
                    }
                }
            }
        }
        // Single failure exit; getResourceName turns the integer id into a readable name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
