package app.stickerpack.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.h0_2;

import de.pelvolin.whatsapp.stickerpack.api.RetrofitInstance;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetArtistModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetFollowersModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetFollowingModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetSeachUserModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetSingleFavClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetStickerModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.SingleViewModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerPackByIDClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.TrendingModelClass;

/**
 * Shared holder for every callback's result. Each callback writes into one public field here, so
 * renaming a field means changing the matching callback too.
 */
public final class StickerViewModel extends h0_2 {

    /**
     * Stays null until createApi runs. Every load method dereferences it, so createApi must be
     * called first or the first load throws a NullPointerException.
     */
    public RetrofitInstance api;
    public androidx.lifecycle.t_2<GetArtistModelClass> artists = new androidx.lifecycle.t_2<>();
    public androidx.lifecycle.t_2<GetStickerModelClass> categoryStickers = new androidx.lifecycle.t_2<>();
    public androidx.lifecycle.t_2<GetStickerModelClass> extraStickers = new androidx.lifecycle.t_2<>();
    public androidx.lifecycle.t_2<GetStickerModelClass> favoriteStickers = new androidx.lifecycle.t_2<>();
    public androidx.lifecycle.t_2<GetStickerModelClass> featuredStickers = new androidx.lifecycle.t_2<>();
    /**
     * The fields left null here are created lazily. Only singleFav, stickersByQuery, userById and
     * userByGoogleId get created, each in its own load method.
     */
    public androidx.lifecycle.t_2<GetStickerModelClass> feedStickers;
    public androidx.lifecycle.t_2<GetFollowersModelClass> followers;
    public androidx.lifecycle.t_2<GetFollowingModelClass> following;
    public androidx.lifecycle.t_2<GetStickerModelClass> holidayStickers = new androidx.lifecycle.t_2<>();
    public androidx.lifecycle.t_2<GetStickerModelClass> moreStickers = new androidx.lifecycle.t_2<>();
    public androidx.lifecycle.t_2<GetStickerModelClass> newStickers = new androidx.lifecycle.t_2<>();
    public androidx.lifecycle.t_2<GetStickerModelClass> ownerStickers = new androidx.lifecycle.t_2<>();
    public androidx.lifecycle.t_2<GetStickerModelClass> packStickers = new androidx.lifecycle.t_2<>();
    public androidx.lifecycle.t_2<GetStickerModelClass> popularStickers = new androidx.lifecycle.t_2<>();
    public androidx.lifecycle.t_2<GetStickerModelClass> randomStickers = new androidx.lifecycle.t_2<>();
    public androidx.lifecycle.t_2<GetStickerModelClass> recentStickers = new androidx.lifecycle.t_2<>();
    public androidx.lifecycle.t_2<GetStickerModelClass> searchStickers = new androidx.lifecycle.t_2<>();
    public androidx.lifecycle.t_2<GetSeachUserModelClass> searchUsers;
    public androidx.lifecycle.t_2<GetStickerModelClass> seasonStickers = new androidx.lifecycle.t_2<>();
    public androidx.lifecycle.t_2<GetSingleFavClass> singleFav;
    public androidx.lifecycle.t_2<SingleViewModelClass> singleView;
    public androidx.lifecycle.t_2<StickerPackByIDClass> stickerPackById = new androidx.lifecycle.t_2<>();
    public androidx.lifecycle.t_2<GetStickerModelClass> stickersByQuery;
    public androidx.lifecycle.t_2<GetStickerModelClass> tagStickers = new androidx.lifecycle.t_2<>();
    public androidx.lifecycle.t_2<GetStickerModelClass> teamStickers = new androidx.lifecycle.t_2<>();
    public androidx.lifecycle.t_2<GetStickerModelClass> topStickers = new androidx.lifecycle.t_2<>();
    public androidx.lifecycle.t_2<GetStickerModelClass> trackedStickers;
    public androidx.lifecycle.t_2<TrendingModelClass> trending = new androidx.lifecycle.t_2<>();
    public androidx.lifecycle.t_2<GetUserModelClass> userById;
    public androidx.lifecycle.t_2<GetUserModelClass> userByGoogleId;

    /**
     * Replaces any earlier instance. Calling it again does not cancel requests already queued
     * through the old one.
     */
    public final void createApi() {
        api = new RetrofitInstance();
    }

    /**
     * Sends the request only the first time. Later calls return the same LiveData and ignore s, so
     * a different argument does not trigger a new fetch.
     */
    public final LiveData<GetSingleFavClass> loadSingleFav(String s) {
        if (singleFav == null) {
            singleFav = new androidx.lifecycle.t_2<>();
            api.retrofitAPI.getSingleFavStickers(s).f(new SingleFavCallback(this));
        }
        return singleFav;
    }

    /**
     * Same cache rule as loadSingleFav: one request for the lifetime of this view model, and a new
     * query string s on later calls is ignored.
     */
    public final LiveData<GetStickerModelClass> loadStickers(String s) {
        if (stickersByQuery == null) {
            stickersByQuery = new androidx.lifecycle.t_2<>();
            api.retrofitAPI.getStickers(s).f(new StickersByQueryCallback(this));
        }
        return stickersByQuery;
    }

    /**
     * Fetches at most once. After the first call, userById is returned as is, even if s names a
     * different user.
     */
    public final LiveData<GetUserModelClass> loadUserById(String s) {
        if (userById == null) {
            userById = new androidx.lifecycle.t_2<>();
            api.retrofitAPI.getUserById(s).f(new UserByIdCallback(this));
        }
        return userById;
    }

    /**
     * Fetches at most once. A later call with another s still returns the first result held in
     * userByGoogleId.
     */
    public final LiveData<GetUserModelClass> loadUserByGoogleId(String s) {
        if (userByGoogleId == null) {
            userByGoogleId = new androidx.lifecycle.t_2<>();
            api.retrofitAPI.getUserByGoogleId(s).f(new UserByGoogleIdCallback(this));
        }
        return userByGoogleId;
    }
}
