/*
 * Click handler that moves back up one navigation level, using the nav controller found from the
 * view it was built with.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import android.view.View;

import androidx.navigation.Navigation;

public final class BackClickListener implements View.OnClickListener {
    public final View rootView;

    public BackClickListener(View view) {
        this.rootView = view;
    }

    @Override
    public final void onClick(View v) {
        Navigation.findNavController(this.rootView).navigateUp();
    }
}
