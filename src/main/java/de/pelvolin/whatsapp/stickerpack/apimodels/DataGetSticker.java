/*
 * Both directions of the Parcel round-trip live here. writeToParcel writes the six scalar fields
 * and then the sticker list, and CREATOR reads them back in the same order into a new instance.
 * That order is the contract between the two sides: changing it, or adding a field on one side
 * only, misreads every field after it. Getters expose the fields, and privateSticker is the only
 * field with a setter.
 */
package de.pelvolin.whatsapp.stickerpack.apimodels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** A sticker pack; travels between screens as a Parcelable under "mList". */
public class DataGetSticker implements Parcelable {
    public String stickersId;
    public String stickerName;
    public String userId;
    public String animated;
    public String privateSticker;
    public long dateCreated;
    /**
     * Initialised so that readList has a list to fill, and so a new instance returns an empty list
     * rather than null.
     */
    public ArrayList<StickerList> stickers = new ArrayList<>();

    public static final Creator<DataGetSticker> CREATOR = new Creator<DataGetSticker>() {
        @Override
        public DataGetSticker createFromParcel(Parcel in) {
            DataGetSticker pack = new DataGetSticker();
            pack.stickersId = in.readString();
            pack.stickerName = in.readString();
            pack.userId = in.readString();
            pack.animated = in.readString();
            pack.privateSticker = in.readString();
            pack.dateCreated = in.readLong();
            // readList adds into the existing list, and the StickerList class loader lets it
            // rebuild those elements.
            in.readList(pack.stickers, StickerList.class.getClassLoader());
            return pack;
        }

        @Override
        public DataGetSticker[] newArray(int size) {
            return new DataGetSticker[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stickersId);
        dest.writeString(stickerName);
        dest.writeString(userId);
        dest.writeString(animated);
        dest.writeString(privateSticker);
        dest.writeLong(dateCreated);
        // writeList writes each element by its runtime type, so StickerList must be a type that
        // Parcel can write.
        dest.writeList(stickers);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel contents hold no file descriptors.
        return 0;
    }

    public String getStickersId() {
        return stickersId;
    }

    public String getStickerName() {
        return stickerName;
    }

    public String getUserId() {
        return userId;
    }

    public String getAnimated() {
        return animated;
    }

    public String getPrivateSticker() {
        return privateSticker;
    }

    public void setPrivateSticker(String privateSticker) {
        this.privateSticker = privateSticker;
    }

    public long getDateCreated() {
        return dateCreated;
    }

    public ArrayList<StickerList> getStickers() {
        return stickers;
    }
}
