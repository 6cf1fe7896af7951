/*
 * Wraps the activity_main layout, whose root must be a CoordinatorLayout, and returns that root
 * from getRoot(); bind() does no child lookups, only a null check and a cast.
 */
package com.quadalor.cattranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalor.cattranslator.R;

import java.util.Objects;

public final class ActivityMainBinding implements ViewBinding {

    private final CoordinatorLayout rootView;

    private ActivityMainBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root rather than parent, and
        // bind() gets the CoordinatorLayout; attaching happens below, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityMainBinding.bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityMainBinding((CoordinatorLayout) rootView);
    }
}
