/*
 * Inflates or binds the fragment_second layout, exposing its ConstraintLayout root and four
 * children, one of them a GifImageView from the pl.droidsonroids.gif library. inflate() builds the
 * hierarchy and passes it to bind(), which does every lookup and is the only caller of the private
 * constructor.
 */
package com.quadalor.cattranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalor.cattranslator.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentSecondBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ConstraintLayout btnBack;
    public final GifImageView gif;
    public final ImageView redPoint;
    public final TextView speakText;

    private FragmentSecondBinding(ConstraintLayout rootView, ConstraintLayout btnBack, GifImageView gif, ImageView redPoint, TextView speakText) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.gif = gif;
        this.redPoint = redPoint;
        this.speakText = speakText;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSecondBinding inflate(LayoutInflater inflater) {
        return FragmentSecondBinding.inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false; otherwise addView is called on
     * null.
     */
    public static FragmentSecondBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentSecondBinding.bind(root);
    }

    public static FragmentSecondBinding bind(View rootView) {

        // id sits outside the labelled block because the code after the block needs the value from
        // the failed lookup; Java accepts this since every break follows an assignment to id.
        int id;
        missingId:
        {
            id = R.id.btn_back;
            ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.gif;
            // The view found under R.id.gif must be a GifImageView or subclass; a plain ImageView
            // with this ID would make the assignment throw ClassCastException instead of reaching
            // the null check.
            GifImageView gif = ViewBindings.findChildViewById(rootView, id);
            if (gif == null) {
                break missingId;
            }

            id = R.id.red_point;
            ImageView redPoint = ViewBindings.findChildViewById(rootView, id);
            if (redPoint == null) {
                break missingId;
            }

            id = R.id.speak_text;
            TextView speakText = ViewBindings.findChildViewById(rootView, id);
            if (speakText == null) {
                break missingId;
            }

            return new FragmentSecondBinding((ConstraintLayout) rootView, btnBack, gif, redPoint, speakText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
