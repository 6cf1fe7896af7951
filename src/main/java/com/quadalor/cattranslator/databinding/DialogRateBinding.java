/*
 * Inflates or binds the dialog_rate layout and holds the same set of views as DialogRate2Binding:
 * a ConstraintLayout root, cancel and yes LinearLayouts, and title and subtitle TextViews. IDs
 * such as R.id.cancel and R.id.title are shared constants across layouts. Each lookup searches
 * only under the given rootView, so the same ID resolves to this layout's own child.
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

public final class DialogRateBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final LinearLayout cancel;
    public final TextView subtitle;
    public final TextView title;
    public final LinearLayout yes;

    private DialogRateBinding(ConstraintLayout rootView, LinearLayout cancel, TextView subtitle, TextView title, LinearLayout yes) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.subtitle = subtitle;
        this.title = title;
        this.yes = yes;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogRateBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no container to generate layout params from, so the
        // root element's layout_ attributes are dropped until the view is added to a parent that
        // supplies its own.
        return DialogRateBinding.inflate(inflater, null, false);
    }

    public static DialogRateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogRateBinding.bind(root);
    }

    public static DialogRateBinding bind(View rootView) {

        int id;
        missingId:
        {
            id = R.id.cancel;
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

            // Reached only when all four lookups succeeded; the cast requires the layout root to
            // be a ConstraintLayout and throws ClassCastException otherwise.
            return new DialogRateBinding((ConstraintLayout) rootView, cancel, subtitle, title, yes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
