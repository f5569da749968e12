/*
 * Shows the signed-in user's profile for editing. On creation it fetches the profile through
 * Retrofit, keyed by the Firebase account e-mail, fills the name, user name, bio and website
 * views, and loads the profile and cover images with Glide. Each text row opens an edit screen
 * with all loaded fields in a Bundle, and the private switch saves at once. The image edit icons
 * ask for media-read permission; once it is granted, a MediaStore query fills an in-page picker
 * with folder and image lists, and onActivityResult uploads a cropped image as multipart form
 * data. The fields userId, name, userName, bio and website stay null until getUserProfile
 * succeeds, so handlers that send them rely on that response having arrived.
 */
package de.pelvolin.whatsapp.stickerpack.fragment;


import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.theartofdev.edmodo.cropper.CropImage;

import de.hdodenhof.circleimageview.CircleImageView;
import de.pelvolin.whatsapp.stickerpack.R;
import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;

import app.stickers.ui.EditProfileFolderAdapter;
import app.stickers.ui.ProfileImageAdapter;

import gallery.FolderItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.sticker.ui.EditProfileRefreshCallback;
import app.sticker.ui.EditProfileResultCallback;
import callback.PermissionRationaleListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import com.google.firebase.auth.FirebaseUser;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import androidx.navigation.Navigation;
import dialogs.DialogWindowHelper;

public class EditProfileFragment extends Fragment {

    public ImageView profileEditImage, backButton, closePickerButton, bannerImage;
    public TextView nameText, userNameText, bioText, websiteText, folderNameText;
    public CircleImageView profileImage;
    public ConstraintLayout nameLayout, userNameLayout, bioLayout, websiteLayout, pickerLayout;

    public ImageView coverEditImage;
    public RecyclerView imageList;
    public RecyclerView folderList;
    public ArrayList<FolderItem> folders;
    /**
     * permissionRequestCode tags the permission request so onRequestPermissionsResult can
     * recognise its answer. requestCode is the field onActivityResult reads to pick an upload: 400
     * sends a cover image and 300 a profile image. The icon listeners in onCreateView store 100 or
     * 200 in it.
     */
    public int permissionRequestCode = 101,requestCode = 100;
    /**
     * Holds each distinct parent directory already seen, so folders gets one FolderItem per
     * directory. Both lists are created once in onCreateView and kept across permission grants, so
     * directories recorded earlier are not added again.
     */
    public ArrayList<String> selectedFolderPaths;

    public RetrofitInstance retrofitInstance;
    public Dialog loadingDialog;
    /**
     * Empty until onCreateView copies the signed-in account's e-mail into it; getUserProfile sends
     * it as the lookup key.
     */
    public String googleId = "";
    public String bio,website;
    public String name, userName;
    public String userId;
    /**
     * profileImageUrl holds a complete URL, while coverImage keeps the bare file name from the
     * server; the cover URL is built only when Glide loads it.
     */
    public String profileImageUrl,coverImage;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_edit_profile, container, false);

        coverEditImage = rootView.findViewById(R.id.imgEditCover);
        profileEditImage = rootView.findViewById(R.id.imgEditProfile);
        // Raises the edit icon above its sibling views in both drawing and touch order.
        profileEditImage.bringToFront();
        profileImage = rootView.findViewById(R.id.imgProfile);
        nameText = rootView.findViewById(R.id.tvname_pro);
        userNameText = rootView.findViewById(R.id.tvuname_pro);
        bioText = rootView.findViewById(R.id.tvbio_pro);
        websiteText = rootView.findViewById(R.id.tvweb_pro);
        bannerImage = rootView.findViewById(R.id.imgBanner);
        nameLayout = rootView.findViewById(R.id.consNameClick);
        userNameLayout = rootView.findViewById(R.id.consuNameClick);
        bioLayout = rootView.findViewById(R.id.consBioClick);
        websiteLayout = rootView.findViewById(R.id.consWebClick);
        ImageView nameBack = rootView.findViewById(R.id.imgNameBack);
        ImageView userNameBack = rootView.findViewById(R.id.imgUNameBack);
        ImageView bioBack = rootView.findViewById(R.id.imgBioBack);
        ImageView webBack = rootView.findViewById(R.id.imgWebBack);
        EditText NameEdit = rootView.findViewById(R.id.etEditName);
        EditText UserNameEdit = rootView.findViewById(R.id.etEditUName);
        EditText BioEdit = rootView.findViewById(R.id.etEditBio);
        EditText WebEdit = rootView.findViewById(R.id.etEditWeb);
        pickerLayout = rootView.findViewById(R.id.consPicker);
        // The picker stays hidden until a permission grant fills it in onRequestPermissionsResult.
        pickerLayout.setVisibility(View.GONE);
        closePickerButton = rootView.findViewById(R.id.imageView25);
        backButton = rootView.findViewById(R.id.imageView16);
        TextView nameLimit = rootView.findViewById(R.id.tvNameLimit);
        TextView userLimit = rootView.findViewById(R.id.tvUNameLimit);
        TextView bioLimit = rootView.findViewById(R.id.tvBioLimit);
        TextView webLimit = rootView.findViewById(R.id.tvWebLimit);
        Switch privateBtn = rootView.findViewById(R.id.SwitchPrivateProfile);
        // Starts unchecked; getUserProfile later sets it from the server's private-account flag.
        privateBtn.setChecked(false);
        // The switch saves the privacy at once, with the other fields as loaded.
        privateBtn.setOnClickListener(view -> retrofitInstance.retrofitAPI.setUpdate(userId, name, userName, bio, website,
                String.valueOf(privateBtn.isChecked())).enqueue(new EditProfileRefreshCallback(this)));
        TextView nameSave = rootView.findViewById(R.id.tvNameSave);
        TextView userNameSave = rootView.findViewById(R.id.tvUNameSave);
        TextView bioSave = rootView.findViewById(R.id.tvBioSave);
        TextView webSave = rootView.findViewById(R.id.tvWebSave);

        // Must exist before getUserProfile and before any listener uses retrofitAPI.
        retrofitInstance = new RetrofitInstance();
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
        // With no signed-in user there is no loading dialog and no fetch, so loadingDialog and the
        // profile fields stay null.
        if (firebaseUser != null) {
            loadingDialog = new Dialog(requireActivity());
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            DialogWindowHelper.setWindowFlags(0, loadingDialog.getWindow());
            // The user cannot close the dialog before the profile answers. Both callbacks in
            // getUserProfile dismiss it.
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(R.layout.loading_dialog);
            loadingDialog.show();
            // The account e-mail (stored as googleId at sign-in) is the key used to fetch the profile.
            googleId = firebaseUser.getEmail();
            getUserProfile();
        }


        // The four row listeners build the same Bundle and differ only in layType: layName,
        // layUserName, layBio or layWebsite. The private flag is read from the switch at tap time,
        // not from the loaded profile.
        nameLayout.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("userID", userId);
            bundle.putString("Name", name);
            bundle.putString("username", userName);
            bundle.putString("bio", bio);
            bundle.putString("website", website);
            bundle.putString("layType", "layName");
            bundle.putBoolean("private", privateBtn.isChecked());
            Navigation.findNavController(rootView).navigate(R.id.action_editProfileFragment_to_editDataFragment, bundle);
        });

        userNameLayout.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("userID", userId);
            bundle.putString("Name", name);
            bundle.putString("username", userName);
            bundle.putString("bio", bio);
            bundle.putString("website", website);
            bundle.putString("layType", "layUserName");
            bundle.putBoolean("private", privateBtn.isChecked());
            Navigation.findNavController(rootView).navigate(R.id.action_editProfileFragment_to_editDataFragment, bundle);
        });

        bioLayout.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("userID", userId);
            bundle.putString("Name", name);
            bundle.putString("username", userName);
            bundle.putString("bio", bio);
            bundle.putString("website", website);
            bundle.putString("layType", "layBio");
            bundle.putBoolean("private", privateBtn.isChecked());
            Navigation.findNavController(rootView).navigate(R.id.action_editProfileFragment_to_editDataFragment, bundle);
        });

        websiteLayout.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("userID", userId);
            bundle.putString("Name", name);
            bundle.putString("username", userName);
            bundle.putString("bio", bio);
            bundle.putString("website", website);
            bundle.putString("layType", "layWebsite");
            bundle.putBoolean("private", privateBtn.isChecked());
            Navigation.findNavController(rootView).navigate(R.id.action_editProfileFragment_to_editDataFragment, bundle);
        });

        folderNameText = rootView.findViewById(R.id.tvFoldername);
        // loadImagesForFolder later replaces this label with the chosen folder name, slashes
        // removed.
        folderNameText.setText("All Photos");
        folderList = rootView.findViewById(R.id.rvImagesList);
        imageList = rootView.findViewById(R.id.rvImagesAll);
        folderList.setVisibility(View.GONE);
        ConstraintLayout folderLayout = rootView.findViewById(R.id.consShowImgList);
        // Toggles between the two lists, so only one of the folder list and the image grid is
        // shown at a time.
        folderLayout.setOnClickListener(view -> {
            if (folderList.getVisibility() == View.VISIBLE) {
                folderList.setVisibility(View.GONE);
                imageList.setVisibility(View.VISIBLE);
            } else {
                folderList.setVisibility(View.VISIBLE);
                imageList.setVisibility(View.GONE);
            }
        });

        selectedFolderPaths = new ArrayList<>();
        folders = new ArrayList<>();
        // requestPermissions returns before the user answers, so requestCode is already stored by
        // the time the permission result arrives.
        profileEditImage.setOnClickListener(view -> {
            requestStoragePermission();
            requestCode = 100;
        });

        coverEditImage.setOnClickListener(view -> {
            requestStoragePermission();
            requestCode = 200;
        });

        closePickerButton.setOnClickListener(view -> pickerLayout.setVisibility(View.GONE));
        backButton.setOnClickListener(view -> Navigation.findNavController(rootView).navigateUp());

        // Registered against the view lifecycle, so it is removed when the view is destroyed. Back
        // first closes an open picker and only navigates up when the picker is hidden.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (pickerLayout.getVisibility() == View.VISIBLE) {
                    pickerLayout.setVisibility(View.GONE);
                } else {
                    Navigation.findNavController(rootView).navigateUp();
                }

            }
        });
        return rootView;

    }

    /**
     * From API 33 (TIRAMISU), reading images needs READ_MEDIA_IMAGES. Below that,
     * READ_EXTERNAL_STORAGE comes first in the array, so grantResults[0] in
     * onRequestPermissionsResult refers to it.
     */
    public void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, permissionRequestCode);
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES}, permissionRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The requestCode parameter shadows the field, so this compares the permission tag 101 and
        // not the image choice.
        if (requestCode == permissionRequestCode) {
            // If request is cancelled, result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickerLayout.setVisibility(View.VISIBLE);
                String[] projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
                String path = null, folder;
                ArrayList<String> imageFiles = new ArrayList<>();
                ArrayList<String> folderFiles = new ArrayList<>();
                // No selection and no sort order, so every external image row comes back in the
                // provider's default order.
                Cursor cursor = requireActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
                int pathIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                int folderIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                while (cursor.moveToNext()) {
                    folder = cursor.getString(pathIndex);
                    path = cursor.getString(0);
                    // The suffix test is case-sensitive and has no dot, so "photo.JPG" is skipped
                    // while any path ending in the letters "png" is kept.
                    if (path.endsWith("jpg") || path.endsWith("jpeg") || path.endsWith("png")) {
                        imageFiles.add(path);
                        // Takes the parent directory: "/storage/emulated/0/DCIM/Camera/a.jpg"
                        // gives "/storage/emulated/0/DCIM/Camera". The FolderItem then gets
                        // "/Camera", keeping its leading slash, with the directory's first image
                        // as its path.
                        folder = path.substring(0, path.lastIndexOf('/'));

                        if (!selectedFolderPaths.contains(folder)) {
                            selectedFolderPaths.add(folder);
                            folders.add(new FolderItem(folder.substring(folder.lastIndexOf("/")), path));
                        }

                        // The list is reversed after every addition and a new adapter is set each
                        // time. For example, adding a, b, c gives [a], then [b, a], then [b, a, c]
                        // reversed to [c, a, b].
                        Collections.reverse(imageFiles);
                        imageList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                        ProfileImageAdapter imageAdapter = new ProfileImageAdapter(imageFiles, requireContext(), this);
                        imageList.setAdapter(imageAdapter);

                    }

                }

                // The "/All Photos" entry takes the last row's DATA value, whether or not that row
                // passed the suffix test. After the reverse below it becomes the first item, and
                // its leading slash matches the check in loadImagesForFolder.
                folders.add(new FolderItem("/All Photos", path));

                Collections.reverse(folders);
                folderList.setLayoutManager(new LinearLayoutManager(requireContext()));
                EditProfileFolderAdapter folderAdapter = new EditProfileFolderAdapter(folders, requireContext(), this);
                folderList.setAdapter(folderAdapter);


            } else {
                // On denial the loading dialog is closed and a notice is shown. Its OK button is
                // handled by PermissionRationaleListener, and NO just closes it.
                loadingDialog.dismiss();
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext());
                alertDialog.setTitle("Permission Request Notice");
                alertDialog.setMessage("SticMoji need storage permission to work. Please Allow All Requested Permissions");
                alertDialog.setPositiveButton("OK", new PermissionRationaleListener(this));
                alertDialog.setNegativeButton("NO", null);
                alertDialog.show();

            }
        }
    }

    /**
     * Receives a folder name as stored in FolderItem, either "/All Photos" or "/" followed by a
     * directory name.
     */
    public void loadImagesForFolder(String folder) {
        String path;
        folderList.setVisibility(View.GONE);
        imageList.setVisibility(View.VISIBLE);
        // "/All Photos" queries every image again, the same way as the permission handler. Any
        // other name filters rows with a LIKE match on the file path.
        if (folder.equals("/All Photos")) {
            folderNameText.setText(folder.replace("/", ""));
            String[] projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            ArrayList<String> imageFiles = new ArrayList<>();
            Cursor cursor = requireActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
            int pathIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int folderIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext()) {
                path = cursor.getString(pathIndex);
                if (path.endsWith("jpg") || path.endsWith("jpeg") || path.endsWith("png")) {

                    imageFiles.add(path);
                    folder = path.substring(0, path.lastIndexOf('/'));

                    Collections.reverse(imageFiles);
                    imageList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                    ProfileImageAdapter imageAdapter = new ProfileImageAdapter(imageFiles, requireContext(), this);
                    imageList.setAdapter(imageAdapter);

                }

            }
        } else {
            folderNameText.setText(folder.replace("/", ""));
            String[] projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

            ArrayList<String> imgeFiles = new ArrayList<>();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // The pattern matches the name anywhere in the path. "%/Camera%" accepts
            // ".../DCIM/Camera/a.jpg" and also ".../Camera Roll/b.png".
            Cursor cursor = requireActivity().getContentResolver().query(uri, projection, MediaStore.Images.Media.DATA + " like?", new String[]{"%" + folder + "%"}, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                path = cursor.getString(column_index);
                if (path.endsWith("jpg") || path.endsWith("jpeg") || path.endsWith("png")) {
                    imgeFiles.add(path);
                    Collections.reverse(imgeFiles);
                    imageList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                    ProfileImageAdapter imageAdapter = new ProfileImageAdapter(imgeFiles, requireContext(), this);
                    imageList.setAdapter(imageAdapter);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CropImage.ActivityResult result;
        Uri resultUri;

        // The stored request code decides the upload: 400 for the cover image, 300 for the profile image.
        if (this.requestCode == 400) {
            if (data != null) {
                // The crop result is read from the "CROP_IMAGE_EXTRA_RESULT" extra and is null
                // when no Intent came back.
                result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            } else {
                result = null;
            }
            if (resultCode == Activity.RESULT_OK) {
                resultUri = result.getUri();

                // The dialog is shown again before the upload starts; the callback object receives
                // this fragment.
                loadingDialog.show();

                File file = new File(resultUri.getPath());
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(file));
                // A cover upload is handled by EditProfileResultCallback, while a profile upload
                // below uses EditProfileRefreshCallback.
                retrofitInstance.retrofitAPI.setCover(
                        MultipartBody.Part.createFormData("coverimage", userId + "." + fileExtension, RequestBody.create(MediaType.parse("image/*"), file)),
                        RequestBody.create(MediaType.parse("text/plain"), userId))
                        .enqueue(new EditProfileResultCallback(this));

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // On a crop error this only asserts the result exists; Objects.requireNonNull
                // throws NullPointerException if it is null.
                Objects.requireNonNull(result);
            }
        } else if (this.requestCode == 300) {
            if (data != null) {
                result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            } else {
                result = null;
            }
            if (resultCode == Activity.RESULT_OK) {
                resultUri = result.getUri();

                loadingDialog.show();

                File file = new File(resultUri.getPath());
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(file));
                retrofitInstance.retrofitAPI.setProfile(
                        MultipartBody.Part.createFormData("profileimage", userId + "." + fileExtension, RequestBody.create(MediaType.parse("image/*"), file)),
                        RequestBody.create(MediaType.parse("text/plain"), userId))
                        .enqueue(new EditProfileRefreshCallback(this));

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Objects.requireNonNull(result);
            }
        }
    }

    /**
     * The call is asynchronous, and its callbacks run after onCreateView has already returned.
     */
    public void getUserProfile() {
        Call<GetUserModelClass> userProfileCall = retrofitInstance.retrofitAPI.getUserByGoogleId(googleId);

        userProfileCall.enqueue(new Callback<GetUserModelClass>() {
            @Override
            public void onResponse(Call<GetUserModelClass> call, Response<GetUserModelClass> response) {
                if (getContext() == null) return; // the screen was left before the profile answered
                if (response.isSuccessful()) {
                    Log.d("@@@", "onResponse:" + response.body().getStatus().toString());
                    // A value containing that host is already a full URL and is used as it is. Any
                    // other value is a file name, joined to the backend's "profileimages/" path.
                    if (response.body().getData().getProfileImage().contains("https://lh3.googleusercontent.com")) {
                        profileImageUrl = response.body().getData().getProfileImage();
                    } else {
                        profileImageUrl = RetrofitInstance.backendUrl() + "profileimages/" + response.body().getData().getProfileImage();
                    }

                    coverImage = response.body().getData().getCoverImage();

                    // Uploads are named after userId, so a new image can keep the same URL.
                    // Skipping both the disk and memory caches makes Glide fetch it again.
                    RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE);
                    Glide.with(requireActivity())
                            .load(profileImageUrl)
                            .apply(options)
                            .skipMemoryCache(true)
                            .into(profileImage);

                    // An empty cover name leaves the banner with whatever image the layout gives
                    // it.
                    if (!coverImage.equals("")) {
                        Glide.with(requireActivity())
                                .load(RetrofitInstance.backendUrl() + "coverimages/" + coverImage)
                                .apply(options)
                                .skipMemoryCache(true)
                                .into(bannerImage);
                    }

                    // These fields are what the switch and the four row listeners send, so they
                    // hold server values only from this point on.
                    userId = response.body().getData().getUserId();
                    name = response.body().getData().getName();
                    userName = response.body().getData().getUserName();
                    bio = response.body().getData().getAbout();
                    website = response.body().getData().getWebsite();
                    ((Switch) rootView.findViewById(R.id.SwitchPrivateProfile)).setChecked(response.body().getData().isPrivateAccount());
                    // An empty bio or website hides its view; nothing in this class shows it
                    // again.
                    if (bio.isEmpty()) {
                        bioText.setVisibility(View.GONE);
                    }
                    if (website.isEmpty()) {
                        websiteText.setVisibility(View.GONE);
                    }


                    nameText.setText(name);
                    userNameText.setText(userName);

                    bioText.setText(bio);
                    websiteText.setText(website);
                }
                // Not cancelable, so it is dismissed whatever the HTTP status.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<GetUserModelClass> call, Throwable t) {
                if (getContext() == null) return; // the screen was left before the profile answered
                // Shows the throwable's message and closes the non-cancelable dialog so the screen
                // stays usable.
                Toast.makeText(requireActivity(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
            }
        });
    }
}
