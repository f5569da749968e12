package callback;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import de.pelvolin.whatsapp.stickerpack.fragment.EditProfileFragment;

/** "OK" on the storage permission notice: opens the app's system settings, where it can be allowed. */
public final class PermissionRationaleListener implements DialogInterface.OnClickListener {
    public final EditProfileFragment fragment;

    public PermissionRationaleListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package: URI opens this app's own details page. Nothing waits for a result, so the
        // user comes back and retries themselves.
        fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireContext().getPackageName(), null)));
    }
}
