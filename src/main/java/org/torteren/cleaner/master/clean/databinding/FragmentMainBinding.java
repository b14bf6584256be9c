/*
 * Binds the fragment_main layout to typed fields, one for each of twenty-two required child views,
 * plus the private root. Callers either go through inflate, which builds the tree and passes its
 * root to bind, or call bind directly on a root that is already inflated. bind checks the children
 * one by one in a fixed order and constructs the object only after every lookup succeeds. The
 * first missing view stops the chain and raises an exception that names it. Every field is final,
 * so nothing changes after construction.
 */
package org.torteren.cleaner.master.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torteren.cleaner.master.clean.R;

public final class FragmentMainBinding implements ViewBinding {
    /**
     * The capitalised field names map to ids with a leading underscore, such as _ic1 for Ic1 and
     * _txt_2 for Txt2, while txt1 maps to txt_1 without one. Renaming a layout id therefore has to
     * be matched in bind.
     */
    public final AppCompatImageView Ic1;
    public final AppCompatImageView Ic2;
    public final AppCompatImageView Ic3;
    public final AppCompatImageView Ic4;
    public final TextView Txt2;
    public final TextView Txt3;
    public final TextView Txt4;
    public final CardView appManager;
    public final CardView boost;
    public final FrameLayout btnBox;
    public final FrameLayout cleanBtn;
    public final AppCompatImageView cleanBtnBg;
    public final CardView duplicateFiles;
    /**
     * A Guideline draws nothing, but it is looked up like any other child, so removing it from the
     * layout makes bind throw.
     */
    public final Guideline horCenter;
    public final CardView junkClean;
    public final TextView memoryUsed;
    public final FrameLayout pulseLine1;
    public final FrameLayout pulseLine2;
    /**
     * Private; getRoot exposes it as ConstraintLayout, so callers need no cast.
     */
    private final ConstraintLayout rootView;
    public final TextView txt1;
    public final TextView usedStorageText;
    public final AppCompatImageView warningPointJC;
    public final AppCompatImageView warningPointPS;

    /**
     * Parameters arrive in the same order as the lookups in bind, with rootView first. Keeping the
     * two orders aligned matters because many arguments share a type, so a swap would still
     * compile.
     */
    private FragmentMainBinding(ConstraintLayout rootView, AppCompatImageView ic1, AppCompatImageView ic2, AppCompatImageView ic3, AppCompatImageView ic4, TextView txt2, TextView txt3, TextView txt4, CardView appManager, CardView boost, FrameLayout btnBox, FrameLayout cleanBtn, AppCompatImageView cleanBtnBg, CardView duplicateFiles, Guideline horCenter, CardView junkClean, TextView memoryUsed, FrameLayout pulseLine1, FrameLayout pulseLine2, TextView txt1, TextView usedStorageText, AppCompatImageView warningPointJC, AppCompatImageView warningPointPS) {
        this.rootView = rootView;
        this.Ic1 = ic1;
        this.Ic2 = ic2;
        this.Ic3 = ic3;
        this.Ic4 = ic4;
        this.Txt2 = txt2;
        this.Txt3 = txt3;
        this.Txt4 = txt4;
        this.appManager = appManager;
        this.boost = boost;
        this.btnBox = btnBox;
        this.cleanBtn = cleanBtn;
        this.cleanBtnBg = cleanBtnBg;
        this.duplicateFiles = duplicateFiles;
        this.horCenter = horCenter;
        this.junkClean = junkClean;
        this.memoryUsed = memoryUsed;
        this.pulseLine1 = pulseLine1;
        this.pulseLine2 = pulseLine2;
        this.txt1 = txt1;
        this.usedStorageText = usedStorageText;
        this.warningPointJC = warningPointJC;
        this.warningPointPS = warningPointPS;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent means the root's layout params come only from the layout file, and nothing is
     * attached.
     */
    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation rather than by the inflater, so the view handed
     * to bind is always the layout's own root, which bind can cast. With attachToParent true,
     * parent must be non-null.
     */
    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches rootView's descendants through ViewBindings.findChildViewById and casts
     * the result to the field's declared type. A view whose id matches but whose class differs
     * therefore fails with ClassCastException rather than the missing-view message. id tracks the
     * lookup in progress, and that is what the final exception reports.
     */
    public static FragmentMainBinding bind(View rootView) {
        // Set to the first lookup's id; it ends up in the message only if that view is missing.
        int id = R.id._ic1;
        AppCompatImageView ic1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id._ic1);
        if (ic1 != null) {
            id = R.id._ic2;
            AppCompatImageView ic2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id._ic2);
            if (ic2 != null) {
                id = R.id._ic3;
                AppCompatImageView ic3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id._ic3);
                if (ic3 != null) {
                    id = R.id._ic4;
                    AppCompatImageView ic4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id._ic4);
                    if (ic4 != null) {
                        id = R.id._txt_2;
                        TextView txt2 = (TextView) ViewBindings.findChildViewById(rootView, R.id._txt_2);
                        if (txt2 != null) {
                            id = R.id._txt_3;
                            TextView txt3 = (TextView) ViewBindings.findChildViewById(rootView, R.id._txt_3);
                            if (txt3 != null) {
                                id = R.id._txt_4;
                                TextView txt4 = (TextView) ViewBindings.findChildViewById(rootView, R.id._txt_4);
                                if (txt4 != null) {
                                    // Example of the chain: if all seven icon and text views are
                                    // found but appManager is absent, id was just set to
                                    // appManager. The if fails, control falls through every
                                    // closing brace to the throw, and the message names
                                    // appManager.
                                    id = R.id.appManager;
                                    CardView appManager = (CardView) ViewBindings.findChildViewById(rootView, R.id.appManager);
                                    if (appManager != null) {
                                        id = R.id.boost;
                                        CardView boost = (CardView) ViewBindings.findChildViewById(rootView, R.id.boost);
                                        if (boost != null) {
                                            id = R.id.btnBox;
                                            FrameLayout btnBox = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.btnBox);
                                            if (btnBox != null) {
                                                id = R.id.cleanBtn;
                                                FrameLayout cleanBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.cleanBtn);
                                                if (cleanBtn != null) {
                                                    id = R.id.cleanBtnBg;
                                                    AppCompatImageView cleanBtnBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.cleanBtnBg);
                                                    if (cleanBtnBg != null) {
                                                        id = R.id.duplicateFiles;
                                                        CardView duplicateFiles = (CardView) ViewBindings.findChildViewById(rootView, R.id.duplicateFiles);
                                                        if (duplicateFiles != null) {
                                                            id = R.id.horCenter;
                                                            Guideline horCenter = (Guideline) ViewBindings.findChildViewById(rootView, R.id.horCenter);
                                                            if (horCenter != null) {
                                                                id = R.id.junkClean;
                                                                CardView junkClean = (CardView) ViewBindings.findChildViewById(rootView, R.id.junkClean);
                                                                if (junkClean != null) {
                                                                    id = R.id.memoryUsed;
                                                                    TextView memoryUsed = (TextView) ViewBindings.findChildViewById(rootView, R.id.memoryUsed);
                                                                    if (memoryUsed != null) {
                                                                        id = R.id.pulseLine1;
                                                                        FrameLayout pulseLine1 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.pulseLine1);
                                                                        if (pulseLine1 != null) {
                                                                            id = R.id.pulseLine2;
                                                                            FrameLayout pulseLine2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.pulseLine2);
                                                                            if (pulseLine2 != null) {
                                                                                // Lookups follow the field declaration order, where
                                                                                // capitalised names sort before lowercase ones. That
                                                                                // is why txt_1 is checked late, after pulseLine2,
                                                                                // while _txt_2 to _txt_4 are checked early.
                                                                                id = R.id.txt_1;
                                                                                TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_1);
                                                                                if (txt1 != null) {
                                                                                    id = R.id.usedStorageText;
                                                                                    TextView usedStorageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.usedStorageText);
                                                                                    if (usedStorageText != null) {
                                                                                        id = R.id.warningPointJC;
                                                                                        AppCompatImageView warningPointJC = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.warningPointJC);
                                                                                        if (warningPointJC != null) {
                                                                                            id = R.id.warningPointPS;
                                                                                            AppCompatImageView warningPointPS = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.warningPointPS);
                                                                                            if (warningPointPS != null) {
                                                                                                // Reached only when all twenty-two lookups returned
                                                                                                // non-null; the root cast requires fragment_main's
                                                                                                // top element to be a ConstraintLayout.
                                                                                                return new FragmentMainBinding((ConstraintLayout) rootView, ic1, ic2, ic3, ic4, txt2, txt3, txt4, appManager, boost, btnBox, cleanBtn, cleanBtnBg, duplicateFiles, horCenter, junkClean, memoryUsed, pulseLine1, pulseLine2, txt1, usedStorageText, warningPointJC, warningPointPS);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single exit for every failed lookup; because of the nesting, later views are never
        // searched once one is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
