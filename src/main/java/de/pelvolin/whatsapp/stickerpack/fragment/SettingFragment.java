/*
 * Builds the settings screen, whose rows either navigate within the nav graph or start other
 * activities. The stored user id, read once when the view is created, decides two branches. The
 * value "Skip" sends the account row to the login screen instead of the account screen, and it
 * turns logout into a toast. Logout asks for confirmation first, then clears the whole UserDetail
 * preference file, signs out of Firebase and opens the login screen. Four rows open the same web
 * activity and differ only in the urlType value they pass.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.screen.LoginActivity;
import de.pelvolin.whatsapp.stickerpack.screen.WebsActivity;

import androidx.navigation.Navigation;

public class SettingFragment extends Fragment {

    public ImageView backButton;
    public LinearLayout logoutLayout;
    public String prefsName = "UserDetail";
    public String userId;
    public SharedPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_setting, container, false);

        backButton = (ImageView) root.findViewById(R.id.imgBack_Setting);

        LinearLayout accountLayout = (LinearLayout) root.findViewById(R.id.lenearAccount);
        logoutLayout = (LinearLayout) root.findViewById(R.id.linearLogout);
        prefs = requireContext().getSharedPreferences(prefsName, 0);
        // Read once here, so the click handlers below see the id as it was at view creation; it
        // defaults to "" when unset.
        userId = prefs.getString("myUserID", "");

        accountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any id other than "Skip", including an empty one, counts as signed in and
                // navigates to the account screen.
                if (!userId.equals("Skip")) {
                    Navigation.findNavController(root).navigate(R.id.action_settingFragment_to_myAccountFragment, null);
                } else {
                    Intent intent = new Intent(requireContext(), LoginActivity.class);
                    intent.putExtra("keyName", "value");
                    startActivity(intent);
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops this screen off the navigation back stack, returning to whichever screen
                // opened settings.
                Navigation.findNavController(root).navigateUp();
            }
        });


        logoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setMessage("Do you want to Logout?");
                // Lets back or an outside tap dismiss the dialog without choosing either button.
                builder.setCancelable(true);
                builder.setPositiveButton("Logout", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        // Closes the dialog before acting, so it is no longer showing when the
                        // login screen opens.
                        dialog.cancel();
                        if (!userId.equals("Skip")) {
                            // clear() removes every key in the UserDetail file, not only the user
                            // id, and apply() writes the change asynchronously.
                            prefs.edit().clear().apply();
                            FirebaseAuth.getInstance().signOut();
                            Intent intent = new Intent(requireContext(), LoginActivity.class);
                            startActivity(intent);
                        } else {
                            // For "Skip", nothing is cleared and no sign-out happens; only this
                            // toast is shown.
                            Toast.makeText(requireContext(), "you are not logged in", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                final AlertDialog at = builder.create();
                at.show();

            }
        });

        LinearLayout faqLay = (LinearLayout) root.findViewById(R.id.linearFaqs);
        faqLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), WebsActivity.class);
                // Each web row starts WebsActivity with its own urlType value. The rows below
                // differ from this one only in that value.
                intent.putExtra("urlType", "fq");
                startActivity(intent);
            }
        });

        LinearLayout privacyPol = (LinearLayout) root.findViewById(R.id.linearPP);
        privacyPol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), WebsActivity.class);
                intent.putExtra("urlType", "pp");
                startActivity(intent);
            }
        });

        LinearLayout termsUsed = (LinearLayout) root.findViewById(R.id.linearTU);
        termsUsed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), WebsActivity.class);
                intent.putExtra("urlType", "tu");
                startActivity(intent);
            }
        });

        LinearLayout oSL = (LinearLayout) root.findViewById(R.id.linearOSL);
        oSL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), WebsActivity.class);
                intent.putExtra("urlType", "osl");
                startActivity(intent);
            }
        });
        return root;
    }


}
