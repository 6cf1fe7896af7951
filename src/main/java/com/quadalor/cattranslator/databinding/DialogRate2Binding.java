/*
 * Inflates or binds the dialog_rate2 layout, exposing its ConstraintLayout root with two
 * LinearLayouts and two TextViews. bind() is the only place views are resolved; inflate() just
 * creates the hierarchy, optionally adds it to a parent and delegates. Lookups run in a fixed
 * order and stop at the first absent view, whose ID goes into the thrown exception.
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

public final class DialogRate2Binding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final LinearLayout cancel;
    public final TextView subtitle;
    public final TextView title;
    public final LinearLayout yes;

    private DialogRate2Binding(ConstraintLayout rootView, LinearLayout cancel, TextView subtitle, TextView title, LinearLayout yes) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.subtitle = subtitle;
        this.title = title;
        this.yes = yes;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogRate2Binding inflate(LayoutInflater inflater) {
        return DialogRate2Binding.inflate(inflater, null, false);
    }

    /**
     * parent is not attached to during inflation and only serves to build layout params for the
     * root; when attachToParent is true it must be non-null, since addView is then called on it.
     */
    public static DialogRate2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rate2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogRate2Binding.bind(root);
    }

    public static DialogRate2Binding bind(View rootView) {

        int id;
        missingId:
        {
            id = R.id.cancel;
            // findChildViewById returns its generic type unchecked, so the view with this ID must
            // really be a LinearLayout; a different widget class fails with ClassCastException on
            // this assignment rather than reaching the null check.
            LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.yes;
            LinearLayout yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            return new DialogRate2Binding((ConstraintLayout) rootView, cancel, subtitle, title, yes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
