/*
 * Holds one LiveData per kind of server result and fills it through Retrofit calls whose callback
 * classes write into these public fields. createApi must run before any load or get method, since
 * each of them dereferences retrofitInstance. The load methods create their LiveData lazily and
 * request only once, returning the cached holder afterwards. getTrending, getPackByID and
 * getFreshStickerViewById send a new request on every call and rely on their callbacks overwriting
 * the same holder.
 */
package app.stickerpack.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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

public final class StickerViewModel extends ViewModel {

    /**
     * Null until createApi runs; calling any load or get method first throws a
     * NullPointerException.
     */
    public RetrofitInstance retrofitInstance;
    /**
     * Holders created here exist before any request, so callbacks can write them and screens can
     * observe them right away.
     */
    public MutableLiveData<GetArtistModelClass> artists = new MutableLiveData<>();
    public MutableLiveData<GetStickerModelClass> categoryStickers = new MutableLiveData<>();
    public MutableLiveData<GetStickerModelClass> extraStickers = new MutableLiveData<>();
    public MutableLiveData<GetStickerModelClass> favoriteStickers = new MutableLiveData<>();
    public MutableLiveData<GetStickerModelClass> featuredStickers = new MutableLiveData<>();
    public MutableLiveData<GetStickerModelClass> feedStickers;
    public MutableLiveData<GetFollowersModelClass> followers;
    public MutableLiveData<GetFollowingModelClass> following;
    public MutableLiveData<GetStickerModelClass> holidayStickers = new MutableLiveData<>();
    public MutableLiveData<GetStickerModelClass> moreStickers = new MutableLiveData<>();
    public MutableLiveData<GetStickerModelClass> newStickers = new MutableLiveData<>();
    public MutableLiveData<GetStickerModelClass> ownerStickers = new MutableLiveData<>();
    public MutableLiveData<GetStickerModelClass> packStickers = new MutableLiveData<>();
    public MutableLiveData<GetStickerModelClass> popularStickers = new MutableLiveData<>();
    public MutableLiveData<GetStickerModelClass> randomStickers = new MutableLiveData<>();
    public MutableLiveData<GetStickerModelClass> recentStickers = new MutableLiveData<>();
    public MutableLiveData<GetStickerModelClass> searchStickers = new MutableLiveData<>();
    public MutableLiveData<GetSeachUserModelClass> searchUsers;
    public MutableLiveData<GetStickerModelClass> seasonStickers = new MutableLiveData<>();
    /**
     * Null means not yet requested: loadSingleFav creates it and enqueues only then, so the null
     * check doubles as a request-once flag.
     */
    public MutableLiveData<GetSingleFavClass> singleFav;
    /**
     * Created on the first getFreshStickerViewById call and reused for every later one.
     */
    public MutableLiveData<SingleViewModelClass> singleView;
    public MutableLiveData<StickerPackByIDClass> stickerPackById = new MutableLiveData<>();
    /**
     * Same null-as-not-requested scheme as singleFav, driven by loadStickers.
     */
    public MutableLiveData<GetStickerModelClass> stickersByQuery;
    public MutableLiveData<GetStickerModelClass> tagStickers = new MutableLiveData<>();
    public MutableLiveData<GetStickerModelClass> teamStickers = new MutableLiveData<>();
    public MutableLiveData<GetStickerModelClass> topStickers = new MutableLiveData<>();
    public MutableLiveData<GetStickerModelClass> trackedStickers;
    public MutableLiveData<TrendingModelClass> trending = new MutableLiveData<>();
    public MutableLiveData<GetUserModelClass> userById;
    public MutableLiveData<GetUserModelClass> userByGoogleId;

    public final void createApi() {
        retrofitInstance = new RetrofitInstance();
    }

    /**
     * Later calls return the first holder without a new request and ignore s: loadSingleFav("a")
     * then loadSingleFav("b") both yield the result for "a".
     */
    public final LiveData<GetSingleFavClass> loadSingleFav(String s) {
        if (singleFav == null) {
            // Assigned before enqueue so SingleFavCallback finds a non-null field when the
            // response arrives.
            singleFav = new MutableLiveData<>();
            retrofitInstance.retrofitAPI.getSingleFavStickers(s).enqueue(new SingleFavCallback(this));
        }
        return singleFav;
    }

    /**
     * Requests once per view model; the query s of later calls is not used.
     */
    public final LiveData<GetStickerModelClass> loadStickers(String s) {
        if (stickersByQuery == null) {
            stickersByQuery = new MutableLiveData<>();
            retrofitInstance.retrofitAPI.getStickers(s).enqueue(new StickersByQueryCallback(this));
        }
        return stickersByQuery;
    }

    /**
     * Same request-once rule: a second call with another id returns the first user's holder.
     */
    public final LiveData<GetUserModelClass> loadUserById(String s) {
        if (userById == null) {
            userById = new MutableLiveData<>();
            retrofitInstance.retrofitAPI.getUserById(s).enqueue(new UserByIdCallback(this));
        }
        return userById;
    }

    /**
     * Requests once; later calls return the cached holder whatever id they pass.
     */
    public final LiveData<GetUserModelClass> loadUserByGoogleId(String s) {
        if (userByGoogleId == null) {
            userByGoogleId = new MutableLiveData<>();
            retrofitInstance.retrofitAPI.getUserByGoogleId(s).enqueue(new UserByGoogleIdCallback(this));
        }
        return userByGoogleId;
    }

    /** Loads the trending single stickers into trending. */
    public final void getTrending() {
        // No caching: each call enqueues a new request, and TrendingCallback overwrites trending
        // on success.
        retrofitInstance.retrofitAPI.getTrending().enqueue(new TrendingCallback(this));
    }

    /** Loads one pack into stickerPackById. */
    public final void getPackByID(String s) {
        // Every call fetches again; with overlapping calls for different ids, the last response to
        // arrive ends up in stickerPackById.
        retrofitInstance.retrofitAPI.getPackByID(s).enqueue(new StickerPackByIdCallback(this));
    }

    /** Creates singleView on the first call, then loads the views of sticker s into it. */
    public final LiveData<SingleViewModelClass> getFreshStickerViewById(String s) {
        if (singleView == null) {
            singleView = new MutableLiveData<>();
        }
        // Enqueued on every call, unlike the load methods, so the returned holder is refreshed
        // each time while observers stay attached to one instance.
        retrofitInstance.retrofitAPI.getStickerView(s).enqueue(new SingleViewCallback(this));
        return singleView;
    }
}
