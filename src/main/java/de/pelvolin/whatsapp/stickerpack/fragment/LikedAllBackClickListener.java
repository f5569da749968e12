/*
 * Back-button handler for the liked stickers screen; it moves one step up the navigation stack
 * found from the captured view.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import android.view.View;

import androidx.navigation.Navigation;

public final class LikedAllBackClickListener implements View.OnClickListener {
    public final View view;

    public LikedAllBackClickListener(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view2) {
        Navigation.findNavController(this.view).navigateUp();
    }
}
