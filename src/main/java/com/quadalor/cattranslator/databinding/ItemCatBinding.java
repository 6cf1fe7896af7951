/*
 * Inflates or binds the item_cat layout, whose root is a FrameLayout holding four ImageViews found
 * by ID. Unlike the other bindings here, it also exposes the root itself as the public field root,
 * so getRoot() and root return the same object. Child lookups in bind() stop at the first missing
 * ID and throw, so a returned binding always has all four images.
 */
package com.quadalor.cattranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalor.cattranslator.R;

public final class ItemCatBinding implements ViewBinding {

    private final FrameLayout rootView;
    public final ImageView backgroundImage;
    public final ImageView image;
    public final ImageView image2;
    public final ImageView lock;
    /**
     * Not a child: bind() assigns it the same cast rootView that it passes as rootView, so root ==
     * getRoot() always holds.
     */
    public final FrameLayout root;

    private ItemCatBinding(FrameLayout rootView, ImageView backgroundImage, ImageView image, ImageView image2, ImageView lock, FrameLayout root) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.image = image;
        this.image2 = image2;
        this.lock = lock;
        this.root = root;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemCatBinding inflate(LayoutInflater inflater) {
        return ItemCatBinding.inflate(inflater, null, false);
    }

    public static ItemCatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When parent is non-null it supplies layout params for the FrameLayout root;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_cat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemCatBinding.bind(root);
    }

    public static ItemCatBinding bind(View rootView) {

        int id;
        missingId:
        {
            id = R.id.background_image;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.lock;
            ImageView lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            // No lookup is needed for root because it is rootView itself; the cast throws
            // ClassCastException if the layout root is not a FrameLayout, after the four image
            // lookups have already run.
            FrameLayout root = (FrameLayout) rootView;

            return new ItemCatBinding((FrameLayout) rootView, backgroundImage, image, image2, lock, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
