/*
 * Click handler that moves from the account screen to the edit-profile screen, finding the
 * navigation controller from the view captured when it is built.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import android.view.View;

import de.pelvolin.whatsapp.stickerpack.R;

import androidx.navigation.Navigation;

public final class EditProfileClickListener implements View.OnClickListener {
    public final View view;

    public EditProfileClickListener(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view2) {
        Navigation.findNavController(this.view).navigate(R.id.action_myAccountFragment_to_editProfileFragment, null);
    }
}
