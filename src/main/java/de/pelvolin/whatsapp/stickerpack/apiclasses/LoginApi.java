/*
 * Carries one account record: the constructor fills the five identity and creation fields, and
 * every other field starts at a fixed default, so a new object has false flags and empty follower,
 * following and pending lists. Getters and setters read and write the public fields directly,
 * without checks or copies, and code can also bypass them by assigning the fields itself.
 */
package de.pelvolin.whatsapp.stickerpack.apiclasses;

import java.util.ArrayList;

public class LoginApi {
    /**
     * about, coverImage, userName and website start as empty strings rather than null, while the
     * five constructor fields hold whatever the caller passed, null included.
     */
    public String about = "";
    public String facebookId;
    public String name;
    public String profileImage;
    public String googleId;
    public String accountCreated;
    public boolean adminAccess = false;
    public String coverImage = "";
    /**
     * Each instance gets its own new list, so adding to one object's followers leaves other
     * objects untouched until a setter installs a list that is shared.
     */
    public ArrayList<String> followers = new ArrayList<>();
    public ArrayList<String> following = new ArrayList<>();
    public boolean isBlock = false;
    public ArrayList<String> pendingFollowers = new ArrayList<>();
    public boolean privateAccount = false;
    public String userName = "";
    public boolean verifyAccount = false;
    public String website = "";

    /**
     * The parameter order is name, facebookId, googleId, profileImage, accountCreated, not the
     * field order; all five are Strings, so swapping two arguments compiles without error.
     */
    public LoginApi(String name, String facebookId, String googleId,
                    String profileImage, String accountCreated) {
        this.name = name;
        this.facebookId = facebookId;
        this.googleId = googleId;
        this.profileImage = profileImage;
        this.accountCreated = accountCreated;
    }

    /// Getter
    public String getAbout() {
        return about;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getName() {
        return name;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getGoogleId() {
        return googleId;
    }

    public String getAccountCreated() {
        return accountCreated;
    }

    public String getCoverImage() {
        return coverImage;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object.
     */
    public ArrayList<String> getFollowers() {
        return followers;
    }

    public ArrayList<String> getFollowing() {
        return following;
    }

    public ArrayList<String> getPendingFollowers() {
        return pendingFollowers;
    }

    public String getUserName() {
        return userName;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isAdminAccess() {
        return adminAccess;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public boolean isPrivateAccount() {
        return privateAccount;
    }

    public boolean isVerifyAccount() {
        return verifyAccount;
    }

    /// Setter
    public void setAbout(String about) {
        this.about = about;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public void setAccountCreated(String accountCreated) {
        this.accountCreated = accountCreated;
    }

    public void setAdminAccess(boolean adminAccess) {
        this.adminAccess = adminAccess;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    /**
     * Keeps the caller's list by reference; passing null replaces the empty default, and
     * getFollowers then returns null.
     */
    public void setFollowers(ArrayList<String> followers) {
        this.followers = followers;
    }

    public void setFollowing(ArrayList<String> following) {
        this.following = following;
    }

    public void setPendingFollowers(ArrayList<String> pendingFollowers) {
        this.pendingFollowers = pendingFollowers;
    }

    /**
     * Writes the isBlock field that isBlock() reads.
     */
    public void setBlock(boolean block) {
        isBlock = block;
    }

    public void setPrivateAccount(boolean privateAccount) {
        this.privateAccount = privateAccount;
    }

    public void setVerifyAccount(boolean verifyAccount) {
        this.verifyAccount = verifyAccount;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
