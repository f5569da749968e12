/*
 * Click handler that finds the NavController from the root view given at construction and
 * navigates up one level.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import android.view.View;

import androidx.navigation.Navigation;

public final class FollowingBackClickListener implements View.OnClickListener {
    public final View rootView;

    public FollowingBackClickListener(View view) {
        this.rootView = view;
    }

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(this.rootView).navigateUp();
    }
}
