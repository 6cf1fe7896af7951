/*
 * Inflates or binds the fragment_first layout and keeps typed references to its ConstraintLayout
 * root and four children of three widget types. Callers use inflate(), which creates the hierarchy
 * and hands it to bind(), or call bind() directly on a view they already inflated. Either way the
 * result holds every child or is never created.
 */
package com.quadalor.cattranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalor.cattranslator.R;

public final class FragmentFirstBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final LinearLayout layout;
    public final ImageView micro;
    public final ScrollView scrollview;
    public final ImageView setting;

    private FragmentFirstBinding(ConstraintLayout rootView, LinearLayout layout, ImageView micro, ScrollView scrollview, ImageView setting) {
        this.rootView = rootView;
        this.layout = layout;
        this.micro = micro;
        this.scrollview = scrollview;
        this.setting = setting;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentFirstBinding inflate(LayoutInflater inflater) {
        return FragmentFirstBinding.inflate(inflater, null, false);
    }

    public static FragmentFirstBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the call returns the inflated root, not parent;
        // passing true would make bind() receive the parent and run its lookups and cast on the
        // wrong view.
        View root = inflater.inflate(R.layout.fragment_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentFirstBinding.bind(root);
    }

    public static FragmentFirstBinding bind(View rootView) {

        int id;
        missingId:
        {
            // Lookups run in field order, so if both layout and setting are missing only
            // R.id.layout is reported.
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.micro;
            ImageView micro = ViewBindings.findChildViewById(rootView, id);
            if (micro == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.setting;
            ImageView setting = ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }

            return new FragmentFirstBinding((ConstraintLayout) rootView, layout, micro, scrollview, setting);
        }
        // getResourceName yields the full package:type/entry form of the ID, which is concatenated
        // into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
