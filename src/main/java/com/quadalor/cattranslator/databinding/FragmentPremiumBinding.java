/*
 * Inflates or binds the fragment_premium layout and holds typed references to its ConstraintLayout
 * root and nine children of mixed widget types. bind() resolves the children one by one in field
 * order and constructs the instance only after all nine are found. The first absent ID aborts with
 * an exception naming it. The references are final, so a binding keeps pointing at the views that
 * were present when bind() ran.
 */
package com.quadalor.cattranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalor.cattranslator.R;

public final class FragmentPremiumBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    /**
     * These three are typed ConstraintLayout, so the views carrying btn_back, btn_buy and
     * btn_reload in the layout must be ConstraintLayouts or subclasses; any other class fails the
     * matching assignment in bind() with ClassCastException.
     */
    public final ConstraintLayout btnBack;
    public final ConstraintLayout btnBuy;
    public final ConstraintLayout btnReload;
    public final ImageView image;
    public final LinearLayout llBtn;
    public final LinearLayout llPrice;
    public final ImageView stroke1;
    public final ImageView stroke2;
    public final TextView title;

    private FragmentPremiumBinding(ConstraintLayout rootView, ConstraintLayout btnBack, ConstraintLayout btnBuy, ConstraintLayout btnReload, ImageView image, LinearLayout llBtn, LinearLayout llPrice, ImageView stroke1, ImageView stroke2, TextView title) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnBuy = btnBuy;
        this.btnReload = btnReload;
        this.image = image;
        this.llBtn = llBtn;
        this.llPrice = llPrice;
        this.stroke1 = stroke1;
        this.stroke2 = stroke2;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentPremiumBinding inflate(LayoutInflater inflater) {
        return FragmentPremiumBinding.inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only to build layout params and attachToRoot false, which keeps
     * the returned view the layout root; attaching is then done by addView, which needs a non-null
     * parent when attachToParent is true.
     */
    public static FragmentPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentPremiumBinding.bind(root);
    }

    public static FragmentPremiumBinding bind(View rootView) {

        int id;
        missingId:
        {
            // Snake-case resource IDs map to camel-case locals and fields, for example
            // R.id.btn_back to btnBack and R.id.ll_price to llPrice.
            id = R.id.btn_back;
            ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_buy;
            ConstraintLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btn_reload;
            ConstraintLayout btnReload = ViewBindings.findChildViewById(rootView, id);
            if (btnReload == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.stroke1;
            ImageView stroke1 = ViewBindings.findChildViewById(rootView, id);
            if (stroke1 == null) {
                break missingId;
            }

            id = R.id.stroke2;
            ImageView stroke2 = ViewBindings.findChildViewById(rootView, id);
            if (stroke2 == null) {
                break missingId;
            }

            // title is checked last, so with both btn_back and title absent the error names
            // btn_back; views already found are discarded when the block is left.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentPremiumBinding((ConstraintLayout) rootView, btnBack, btnBuy, btnReload, image, llBtn, llPrice, stroke1, stroke2, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
