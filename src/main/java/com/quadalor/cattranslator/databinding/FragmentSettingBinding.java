/*
 * Inflates or binds the fragment_setting layout and holds typed references to its ConstraintLayout
 * root and nine children: six LinearLayouts and three TextViews. Both inflate overloads funnel
 * into bind(), which checks each child in field order. On the first missing child it throws with
 * that ID's resource name instead of returning, so a returned binding has no null fields. The
 * class holds these references and adds no behaviour of its own.
 */
package com.quadalor.cattranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalor.cattranslator.R;

public final class FragmentSettingBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    /**
     * btnBack is a LinearLayout here, unlike the ConstraintLayout btnBack in
     * FragmentPremiumBinding and FragmentSecondBinding; each binding's types follow its own
     * layout, so R.id.btn_back must be declared with the matching class in each layout.
     */
    public final LinearLayout btnBack;
    public final LinearLayout eula;
    public final TextView itemText1;
    public final LinearLayout premium;
    public final LinearLayout privacyPolicy;
    public final LinearLayout review;
    public final LinearLayout share;
    public final TextView title;
    public final TextView versionApp;

    private FragmentSettingBinding(ConstraintLayout rootView, LinearLayout btnBack, LinearLayout eula, TextView itemText1, LinearLayout premium, LinearLayout privacyPolicy, LinearLayout review, LinearLayout share, TextView title, TextView versionApp) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.eula = eula;
        this.itemText1 = itemText1;
        this.premium = premium;
        this.privacyPolicy = privacyPolicy;
        this.review = review;
        this.share = share;
        this.title = title;
        this.versionApp = versionApp;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        // The single-argument form passes no parent, so the inflated root gets no layout params
        // from a container until it is added to one.
        return FragmentSettingBinding.inflate(inflater, null, false);
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentSettingBinding.bind(root);
    }

    public static FragmentSettingBinding bind(View rootView) {

        int id;
        missingId:
        {
            id = R.id.btn_back;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.eula;
            LinearLayout eula = ViewBindings.findChildViewById(rootView, id);
            if (eula == null) {
                break missingId;
            }

            // R.id.item_text_1 becomes itemText1: underscores are dropped and the following letter
            // or digit continues the camel-case name.
            id = R.id.item_text_1;
            TextView itemText1 = ViewBindings.findChildViewById(rootView, id);
            if (itemText1 == null) {
                break missingId;
            }

            id = R.id.premium;
            LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
            if (premium == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.review;
            LinearLayout review = ViewBindings.findChildViewById(rootView, id);
            if (review == null) {
                break missingId;
            }

            id = R.id.share;
            LinearLayout share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // versionApp is the last lookup, so reaching the constructor below means all nine
            // lookups returned non-null. If only version_app is absent, eight views are found, id
            // is left at R.id.version_app and the exception names it.
            id = R.id.version_app;
            TextView versionApp = ViewBindings.findChildViewById(rootView, id);
            if (versionApp == null) {
                break missingId;
            }

            return new FragmentSettingBinding((ConstraintLayout) rootView, btnBack, eula, itemText1, premium, privacyPolicy, review, share, title, versionApp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
