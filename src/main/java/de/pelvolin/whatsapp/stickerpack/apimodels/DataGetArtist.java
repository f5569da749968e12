/*
 * Holds one artist's profile: user id, name, user name, about text, lists of followers and
 * stickers, a verified flag, creation text and two image references. The ten-argument constructor
 * assigns each field as passed, with no defaults, and the accessors read and replace the public
 * fields directly. Unlike the follower models it has a sticker list but no following list, account
 * ids or other flags.
 */
package de.pelvolin.whatsapp.stickerpack.apimodels;

import java.util.ArrayList;

public class DataGetArtist {
    public String userid;
    public String name;
    public String userName;
    public String about;
    /**
     * Both lists are kept by reference: the getters return the same objects, so a caller's edits
     * change this record, and null is stored if passed.
     */
    public ArrayList<String> followers;
    public ArrayList<String> stickers;
    public boolean verifyAccount;
    public String accountCreated;
    public String profileImage;
    public String coverImage;

    /**
     * Arguments follow field order; the first four are Strings, as are the last three, so swapping
     * neighbours compiles without error.
     */
    public DataGetArtist(String userid, String name, String userName, String about, ArrayList<String> followers, ArrayList<String> stickers, boolean verifyAccount, String accountCreated, String profileImage, String coverImage) {
        this.userid = userid;
        this.name = name;
        this.userName = userName;
        this.about = about;
        this.followers = followers;
        this.stickers = stickers;
        this.verifyAccount = verifyAccount;
        this.accountCreated = accountCreated;
        this.profileImage = profileImage;
        this.coverImage = coverImage;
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

    public ArrayList<String> getFollowers() {
        return followers;
    }

    public String getName() {
        return name;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public ArrayList<String> getStickers() {
        return stickers;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserid() {
        return userid;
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

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setFollowers(ArrayList<String> followers) {
        this.followers = followers;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setStickers(ArrayList<String> stickers) {
        this.stickers = stickers;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVerifyAccount(boolean verifyAccount) {
        this.verifyAccount = verifyAccount;
    }
}
