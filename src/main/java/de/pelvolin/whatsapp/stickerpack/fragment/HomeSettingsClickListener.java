package de.pelvolin.whatsapp.stickerpack.fragment;

import android.view.View;

import de.pelvolin.whatsapp.stickerpack.R;
import androidx.navigation.Navigation;


/**
 * Opens the settings screen from the home screen.
 */
public final class HomeSettingsClickListener implements View.OnClickListener {
    public final View view;

    public HomeSettingsClickListener(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view2) {
        // Uses the captured root view, not the clicked view, to find the nav controller; the
        // action id only exists from the home destination.
        Navigation.findNavController(this.view).navigate(R.id.action_homeFragment_to_settingFragment, null);
    }
}
