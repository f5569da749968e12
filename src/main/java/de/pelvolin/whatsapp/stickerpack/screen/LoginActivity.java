/*
 * Presents a sign-in screen with Google sign-in through Firebase, a Facebook login button and a
 * skip option, and sends the user on to HomeActivity when an earlier skip or a Firebase session
 * already exists. onCreate wires the click handlers and decides whether to forward automatically.
 * The Google card starts the account picker with request code 100, and onActivityResult turns that
 * result into a Firebase credential. A first-time Firebase user is posted to the backend through
 * RetrofitInstance with a LoginCallback, while a returning user goes straight to HomeActivity. The
 * "keyName" intent extra, held in intentKeyName, switches off the automatic forward and changes
 * what the back button does.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.stickerpack.ui.LoginCallback;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apiclasses.LoginApi;

import java.util.Arrays;
import java.util.Objects;

import dialogs.DialogWindowHelper;

/**
 * Lets the user sign in with Google or Facebook, or skip signing in.
 */

public class LoginActivity extends AppCompatActivity {

    /**
     * Built in onCreate with requestIdToken, which is what makes getIdToken() in onActivityResult
     * return the token that GoogleAuthProvider.getCredential consumes.
     */
    public GoogleSignInClient googleSignInClient;
    public RetrofitInstance retrofitInstance;
    /**
     * Created in prepareLoadingDialog and shown only after a successful Google result; it is
     * dismissed on the Firebase failure and ApiException paths.
     */
    public Dialog loadingDialog;
    public CardView googleLoginCard;
    /**
     * Opened from preferencesName; "myUserID" holds "Skip" after the skip button, and the whole
     * file is cleared on each successful Google result.
     */
    public SharedPreferences preferences;
    public FirebaseAuth firebaseAuth;
    /**
     * intentKeyName is null when the activity starts without a "keyName" extra; that case turns on
     * the auto-forward in onCreate and finishAffinity in onBackPressed.
     */
    public String userId, intentKeyName;
    public String preferencesName = "UserDetail";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws NullPointerException here if the theme gives no action bar, rather
        // than failing at hide().
        Objects.requireNonNull(actionBar);
        actionBar.hide();

        // Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();


        googleSignInClient = GoogleSignIn.getClient(this, gso);

        googleLoginCard = findViewById(R.id.cardGoogleLogin);
        preferences = getSharedPreferences(preferencesName, MODE_PRIVATE);


        FacebookSdk.sdkInitialize(getApplicationContext());

        googleLoginCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Signing out first clears the cached Google account, so each tap shows the
                // account picker instead of reusing the last choice.
                googleSignInClient.signOut();

                googleLoginCard.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pop_animation));

                // The dialog is only built here; onActivityResult shows it once the Google result
                // succeeds.
                prepareLoadingDialog();

                // Start the Google sign-in flow
                startActivityForResult(googleSignInClient.getSignInIntent(), 100);

            }
        });

        // Initialize Facebook Login button
        CallbackManager callbackManager;
        // callbackManager is local to onCreate and is captured by the Facebook click handler
        // below.
        callbackManager = CallbackManager.Factory.create();

        final CardView facebookCard = findViewById(R.id.cardView2);
        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginManager loginManager = LoginManager.getInstance();
                // Starts Facebook login asking for email and public_profile; the callback is
                // registered on the LoginManager singleton on every tap, after the login has been
                // started.
                loginManager.logInWithReadPermissions(LoginActivity.this, Arrays.asList("email", "public_profile"));
                loginManager.registerCallback(callbackManager,
                        new FacebookCallback<LoginResult>() {
                            @Override
                            public void onSuccess(LoginResult loginResult) {
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onError(FacebookException error) {
                            }
                        });


            }
        });


        // Skip login
        ConstraintLayout consSkip = findViewById(R.id.consSkip);

        consSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Initialise and Write Editor
                SharedPreferences.Editor editor = preferences.edit();
                // Any later onCreate without a keyName extra reads this marker and forwards
                // straight to HomeActivity.
                editor.putString("myUserID", "Skip");
                editor.apply();

                // Start Home Activity
                Intent startMain = new Intent(LoginActivity.this, HomeActivity.class);
                // This activity is not finished, so it stays on the back stack beneath
                // HomeActivity.
                startActivity(startMain);


            }
        });


        // The empty default keeps the "Skip" comparison below valid when nothing has been stored
        // yet.
        userId = preferences.getString("myUserID", "");

        FirebaseAuth auth = FirebaseAuth.getInstance();

        firebaseAuth = FirebaseAuth.getInstance();

        intentKeyName = getIntent().getStringExtra("keyName");

        // The auto-forward runs only for a launch without the keyName extra: either a stored
        // "Skip" marker or an existing Firebase user opens HomeActivity. For example, after a
        // previous skip the user lands on Home at the next start. With the extra present, this
        // screen stays even when the user is signed in.
        if (intentKeyName == null) {
            // Start Home screen
            if ((userId.equals("Skip"))) {
                Intent mainActivityIntent = new Intent(LoginActivity.this, HomeActivity.class);
                startActivity(mainActivityIntent);
            } else {


                if (auth.getCurrentUser() != null) {
                    Intent mainActivityIntent = new Intent(LoginActivity.this, HomeActivity.class);
                    startActivity(mainActivityIntent);
                }
            }
        }

        // Retrofit Instance
        retrofitInstance = new RetrofitInstance();


    }

    /** The non-cancelable loading dialog shown while the signed-in user is set up. */
    public final void prepareLoadingDialog() {
        // Each call replaces the previous Dialog object, so the later show and dismiss calls act
        // on the newest one only.
        loadingDialog = new Dialog(LoginActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
        // Back presses and outside touches cannot close it while Firebase sign-in and registration
        // run; only the explicit dismiss() calls close it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
    }

    @Override
    public final void onBackPressed() {
        // Without a key name in the intent the whole task is closed
        if (intentKeyName == null) {
            // finishAffinity closes this activity and the ones below it in the task with the same
            // affinity, while finish only returns to the screen that passed keyName.
            finishAffinity();
        } else {
            finish();
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            // getSignInResultFromIntent reads the status and account returned by the Google
            // picker; a cancelled picker yields a non-success status.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            GoogleSignInAccount account = result.getSignInAccount();

            Task<GoogleSignInAccount> task;
            // Success needs both a success status and a non-null account; anything else becomes a
            // failed Task carrying an ApiException built from the status.
            if (result.getStatus().isSuccess() && account != null) {
                task = Tasks.forResult(account);
            } else {
                task = Tasks.forException(ApiExceptionUtil.fromStatus(result.getStatus()));
            }

            boolean isSuccessful = task.isSuccessful();

            // A failed result does nothing further: the dialog was prepared but never shown, and
            // the user can tap again.
            if (isSuccessful) {

                // Clearing removes any earlier "Skip" marker, so later launches forward only on
                // the Firebase session.
                preferences.edit().clear().apply();

                // loadingDialog is normally created in the Google card click handler; it is
                // created here when this activity instance was recreated in the meantime.
                if (loadingDialog == null) {
                    prepareLoadingDialog();
                }
                loadingDialog.show();

                Toast.makeText(getApplicationContext(), "Google sign in successful", Toast.LENGTH_SHORT).show();

                // Sign in to Firebase with the Google account

                try {
                    GoogleSignInAccount account1 = task.getResult(ApiException.class);

                    if (account1 != null) {
                        // The ID token requested in onCreate identifies the Google account to
                        // Firebase; the access token argument is null.
                        AuthCredential credential = GoogleAuthProvider.getCredential(account1.getIdToken(), null);

                        // Passing the activity scopes the listener to this activity, so it is
                        // removed when the activity stops.
                        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(LoginActivity.this, new OnCompleteListener<AuthResult>() {

                            @Override
                            public void onComplete(@NonNull Task<AuthResult> task) {
                                // A failed Firebase sign-in closes the dialog and shows a toast;
                                // requireNonNull throws if no additional user info is returned,
                                // which is not caught here.
                                if (!task.isSuccessful()) {
                                    loadingDialog.dismiss();
                                    Toast.makeText(getApplicationContext(), "Some thing went wrong..please try later", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // isNewUser decides between registering the user with the backend
                                // and going straight to HomeActivity.
                                boolean isNew = Objects.requireNonNull(task.getResult().getAdditionalUserInfo()).isNewUser();
                                // New User then add User detail
                                if (isNew) {
                                    // Get User Detail
                                    FirebaseUser user = firebaseAuth.getCurrentUser();
                                    String userName, userEmail;
                                    Uri userImage;

                                    if (user != null) {
                                        userName = user.getDisplayName();
                                        userEmail = user.getEmail();
                                        userImage = user.getPhotoUrl();

                                        // Milliseconds since the epoch as a decimal string, for
                                        // example "1700000000000".
                                        String userCreationTime = String.valueOf(System.currentTimeMillis());


                                        // A new user without a profile photo is sent with an
                                        // empty image value.
                                        String userImageUrl = userImage == null ? "" : userImage.toString();
                                        // Send the user detail to the API

                                        LoginApi loginApi = new LoginApi(userName, "", userEmail,
                                                userImageUrl, userCreationTime);

                                        // The request runs asynchronously, and its response goes
                                        // to LoginCallback, which receives this activity; nothing
                                        // in this branch dismisses the dialog or starts
                                        // HomeActivity.
                                        retrofitInstance.retrofitAPI.addUser(loginApi).enqueue(new LoginCallback(LoginActivity.this));

                                    }
                                } else {
                                    // A returning user skips the backend registration.
                                    startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                                }

                            }
                        });
                    }
                } catch (ApiException e) {
                    // The dialog cannot be cancelled by the user, so it is dismissed here before
                    // the failure toast appears.
                    loadingDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Some thing went wrong..please try later", Toast.LENGTH_SHORT).show();
                }
            }

        }

    }
}
