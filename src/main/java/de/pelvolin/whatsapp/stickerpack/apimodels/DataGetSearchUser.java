/*
 * Holds one user profile with the same seventeen public fields, constructor parameter order and
 * plain accessors as DataGetFollowing; like it, and unlike DataGetFollowers, it is not
 * Serializable. The constructor copies each argument into its field, and getters return and
 * setters replace those values directly, so the record is freely mutable and any list it holds is
 * shared with whoever supplied or fetched it.
 */
package de.pelvolin.whatsapp.stickerpack.apimodels;

import java.util.ArrayList;

public class DataGetSearchUser {
    public String userId;
    public String name;
    public String userName;
    public String about;
    public String website;
    public String googleId;
    public String facebookId;
    public boolean privateAccount;
    public boolean adminAccess;
    /**
     * These lists have no empty-list default as in LoginApi; each holds whatever list, or null,
     * the constructor or a setter last received.
     */
    public ArrayList<String> followers;
    public ArrayList<String> following;
    /**
     * verifyAccount is a separate flag from adminAccess; neither setter checks the other.
     */
    public boolean verifyAccount;
    public String accountCreated;
    public String profileImage;
    public String coverImage;
    public boolean isBlock;
    public ArrayList<String> pendingFollowers;

    /**
     * Arguments map one-to-one onto fields in declaration order; googleId and facebookId are
     * adjacent Strings, as are userName and about, so a swap is not caught by the compiler.
     */
    public DataGetSearchUser(String userId, String name, String userName, String about, String website, String googleId, String facebookId, boolean privateAccount, boolean adminAccess, ArrayList<String> followers, ArrayList<String> following, boolean verifyAccount, String accountCreated, String profileImage, String coverImage, boolean isBlock, ArrayList<String> pendingFollowers) {
        this.userId = userId;
        this.name = name;
        this.userName = userName;
        this.about = about;
        this.website = website;
        this.googleId = googleId;
        this.facebookId = facebookId;
        this.privateAccount = privateAccount;
        this.adminAccess = adminAccess;
        this.followers = followers;
        this.following = following;
        this.verifyAccount = verifyAccount;
        this.accountCreated = accountCreated;
        this.profileImage = profileImage;
        this.coverImage = coverImage;
        this.isBlock = isBlock;
        this.pendingFollowers = pendingFollowers;
    }

    public String getAbout() {
        return about;
    }

    public String getAccountCreated() {
        return accountCreated;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getFacebookId() {
        return facebookId;
    }

    /**
     * Hands back the stored list; callers that sort or filter it in place alter this record.
     */
    public ArrayList<String> getFollowers() {
        return followers;
    }

    public ArrayList<String> getFollowing() {
        return following;
    }

    public String getGoogleId() {
        return googleId;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getPendingFollowers() {
        return pendingFollowers;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getUserId() {
        return userId;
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

    /**
     * Reads isBlock; setBlock below writes the same field.
     */
    public boolean isBlock() {
        return isBlock;
    }

    public boolean isPrivateAccount() {
        return privateAccount;
    }

    public boolean isVerifyAccount() {
        return verifyAccount;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAccountCreated(String accountCreated) {
        this.accountCreated = accountCreated;
    }

    public void setAdminAccess(boolean adminAccess) {
        this.adminAccess = adminAccess;
    }

    public void setBlock(boolean block) {
        isBlock = block;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    /**
     * Stores the reference it receives; later edits to that list by the caller show up through
     * getFollowers.
     */
    public void setFollowers(ArrayList<String> followers) {
        this.followers = followers;
    }

    public void setFollowing(ArrayList<String> following) {
        this.following = following;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Nothing here moves an entry between pendingFollowers and followers; each list is replaced
     * only as a whole.
     */
    public void setPendingFollowers(ArrayList<String> pendingFollowers) {
        this.pendingFollowers = pendingFollowers;
    }

    public void setPrivateAccount(boolean privateAccount) {
        this.privateAccount = privateAccount;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVerifyAccount(boolean verifyAccount) {
        this.verifyAccount = verifyAccount;
    }

    /**
     * website is stored as given, with no format check.
     */
    public void setWebsite(String website) {
        this.website = website;
    }
}
