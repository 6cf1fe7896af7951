/*
 * Inflates or binds the dialog_lock layout and holds its ConstraintLayout root plus three
 * LinearLayout children found by ID. Both inflate overloads end in bind(), which looks up each
 * child in a fixed order. It either returns an instance with every child set or throws, so a
 * constructed binding never holds a null child.
 */
package com.quadalor.cattranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalor.cattranslator.R;

public final class DialogLockBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final LinearLayout ad;
    public final LinearLayout cancel;
    public final LinearLayout premium;

    private DialogLockBinding(ConstraintLayout rootView, LinearLayout ad, LinearLayout cancel, LinearLayout premium) {
        this.rootView = rootView;
        this.ad = ad;
        this.cancel = cancel;
        this.premium = premium;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogLockBinding inflate(LayoutInflater inflater) {
        return DialogLockBinding.inflate(inflater, null, false);
    }

    public static DialogLockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogLockBinding.bind(root);
    }

    public static DialogLockBinding bind(View rootView) {

        // id is declared outside the labelled block so it still holds the ID of the failed lookup
        // after a break leaves the block; every break follows an assignment to it, which satisfies
        // Java's definite-assignment rules.
        int id;
        missingId:
        {
            id = R.id.ad;
            LinearLayout ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.cancel;
            LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.premium;
            LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
            if (premium == null) {
                break missingId;
            }

            return new DialogLockBinding((ConstraintLayout) rootView, ad, cancel, premium);
        }
        // Turns the numeric ID into its resource name; if cancel is absent, id still equals
        // R.id.cancel and the message names that entry. The local may share the label's name
        // because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
