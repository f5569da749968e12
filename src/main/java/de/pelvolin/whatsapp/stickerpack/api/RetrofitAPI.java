/*
 * Declares the Retrofit endpoints the app calls on its sticker backend, plus the two Tenor GIF
 * lookups "search" and "categories", which take key and client_key query parameters. Each method
 * returns an unexecuted Call, which the caller runs with execute or enqueue; Retrofit then
 * converts the response body into the named model class, or into a raw Gson JsonObject where no
 * model is given. Reads pass ids as query parameters, and small writes send URL-encoded form
 * fields. Whole objects and lists go as converter-serialised bodies, and images go as multipart
 * parts. Every path is relative, so it resolves against the base URL of the Retrofit instance that
 * builds the proxy; the Tenor methods reach Tenor only through an instance whose base URL points
 * there.
 */
package de.pelvolin.whatsapp.stickerpack.api;

import de.pelvolin.whatsapp.stickerpack.apiclasses.AddNotification;
import de.pelvolin.whatsapp.stickerpack.apiclasses.FavPack;
import de.pelvolin.whatsapp.stickerpack.apiclasses.LoginApi;
import de.pelvolin.whatsapp.stickerpack.apiclasses.ReportApi;
import de.pelvolin.whatsapp.stickerpack.apiclasses.SingleStickerFav;
import de.pelvolin.whatsapp.stickerpack.apiclasses.StickerInfo;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetArtistModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetFollowersModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetFollowingModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetSeachUserModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetSingleFavClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetStickerModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.GetUserModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.LoginModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.NotificationModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.ResponseModel;
import de.pelvolin.whatsapp.stickerpack.apimodels.SingleViewModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerInfoModelClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.StickerPackByIDClass;
import de.pelvolin.whatsapp.stickerpack.apimodels.TrendingModelClass;
import de.pelvolin.whatsapp.stickerpack.tanorcategory.Root2;
import de.pelvolin.whatsapp.stickerpack.tanorclasses.Root;

import retrofit2.Call;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.*;

public interface RetrofitAPI {

    // ADD USER
    @POST("adduser")
    Call<LoginModelClass> addUser(@Body LoginApi postData);

    // GET USER BY ID
    @GET("getuserdetails")
    Call<GetUserModelClass> getUserById(
            @Query("id") String id
    );

    // GET USER BY GOOGLE ID
    @GET("getuserbygoogleid")
    Call<GetUserModelClass> getUserByGoogleId(
            @Query("id") String id
    );

    //GET STICKER DATA
    @GET("getuserstickers")
    Call<GetStickerModelClass> getStickers(
            @Query("userid") String id
    );

    //GET FOLLOWING STICKER
    @GET("getfollowingstickers")
    Call<GetStickerModelClass> getFollowingSticker(
            @Query("userid") String id
    );

    //GET Fav STICKER
    @GET("getfavouritestickers")
    Call<GetStickerModelClass> getFavStickers(
            @Query("userid") String id
    );

    //GET Single FAV
    @GET("getsinglefavouritestickers")
    Call<GetSingleFavClass> getSingleFavStickers(
            @Query("userid") String id
    );

    //GET TRENDING STICKER
    @GET("trendingstickers")
    Call<TrendingModelClass> getTrending();

    //GET For you STICKER
    @GET("getforyoustickers")
    Call<GetStickerModelClass> getForYou();

    //ADD FOLLOWER
    @FormUrlEncoded
    @POST("addfollower")
    Call<ResponseModel> addFollow(
            @Field("fromId") String from,
            @Field("toId") String to
    );


    //REMOVE FOLLOWER
    @FormUrlEncoded
    @POST("removefollower")
    Call<ResponseModel> removeFollow(
            @Field("fromId") String from,
            @Field("toId") String to
    );

    //REMOVE FAV PACK
    @FormUrlEncoded
    @POST("deletestickerpackfromfavourite")
    Call<ResponseModel> removeFavPack(
            @Field("packid") String packid,
            @Field("userid") String userId
    );

    // REMOVE SINGLE FAV
    @FormUrlEncoded
    @POST("deletesinglestickerfromfavourite")
    Call<JsonObject> removeSingleFav(
            @Field("stickerid") String stickerId,
            @Field("userid") String userId
    );


    //GET FOLLOWERS
    @GET("getuserfollowers")
    Call<GetFollowersModelClass> getFollowers(
            @Query("id") String id
    );

    //GET FOLLOWING
    @GET("getuserfollowing")
    Call<GetFollowingModelClass> getFollowing(
            @Query("id") String id
    );

    //SEARCH USER
    @GET("searchusers")
    Call<GetSeachUserModelClass> getSearchUser(
            @Query("username") String id
    );

    //SEARCH STICKER
    @GET("searchstickers")
    Call<GetStickerModelClass> getSearchSticker(
            @Query("packname") String packname
    );

    //GET PACK BY ID
    @GET("getstickerpackbyid")
    Call<StickerPackByIDClass> getPackByID(
            @Query("stickerpackid") String id
    );

    //GET ARTISTS
    @GET("getartists")
    Call<GetArtistModelClass> getArtist();

    // GET STICKER VIEW
    @GET("getstickerview")
    Call<SingleViewModelClass> getStickerView(
            @Query("stickerid") String stickerid
    );

    //GET STICKER CATEGORY
    @GET("getstickerbycategory")
    Call<GetStickerModelClass> getStickersByCategory(
            @Query("category") String category
    );

    // Add Sticker
    @Multipart
    @POST("addSticker")
    Call<StickerInfoModelClass> addSticker(
            @Part MultipartBody.Part file1,
            @Part MultipartBody.Part file2,
            @Part MultipartBody.Part file3,
            @Part MultipartBody.Part file4,
            @Part MultipartBody.Part file5,
            @Part MultipartBody.Part file6,
            @Part MultipartBody.Part file7,
            @Part MultipartBody.Part file8,
            @Part MultipartBody.Part file9,
            @Part MultipartBody.Part file10,
            @Part MultipartBody.Part file11,
            @Part MultipartBody.Part file12,
            @Part MultipartBody.Part file13,
            @Part MultipartBody.Part file14,
            @Part MultipartBody.Part file15,
            @Part MultipartBody.Part file16,
            @Part MultipartBody.Part file17,
            @Part MultipartBody.Part file18,
            @Part MultipartBody.Part file19,
            @Part MultipartBody.Part file20,
            @Part MultipartBody.Part file21,
            @Part MultipartBody.Part file22,
            @Part MultipartBody.Part file23,
            @Part MultipartBody.Part file24,
            @Part MultipartBody.Part file25,
            @Part MultipartBody.Part file26,
            @Part MultipartBody.Part file27,
            @Part MultipartBody.Part file28,
            @Part MultipartBody.Part file29,
            @Part MultipartBody.Part file30,
            @Part("userid") RequestBody id,
            @Part("stickername") RequestBody packName,
            @Part("stickercategory") RequestBody category,
            @Part("isAnimated") RequestBody isAnimated,
            @Part("privatesticker") RequestBody isPrivate
    );


    // Add Fav Pack
    @POST("addfavourite")
    Call<ResponseModel> addFavPack(
            @Body FavPack post
    );

    // Add Single Fav Sticker
    @POST("addsinglefavouritesticker")
    Call<JsonObject> addSingleFav(
            @Body SingleStickerFav postData
    );

    // Delete Pack
    @FormUrlEncoded
    @POST("deletestickerpack")
    Call<ResponseModel> deletePack(
            @Field("packid") String id
    );

    // Update Visibility
    @FormUrlEncoded
    @POST("updatestickerpackvisibility")
    Call<ResponseModel> updatePrivate(
            @Field("stickerpackid") String id,
            @Field("private") String isPrivate
    );

    // UPDATE PROFILE
    @FormUrlEncoded
    @POST("updateprofile")
    Call<ResponseModel> setUpdate(
            @Field("userid") String id,
            @Field("name") String name,
            @Field("username") String username,
            @Field("about") String about,
            @Field("website") String website,
            @Field("privateaccount") String privateAccount
    );

    // UPDATE PROFILE IMAGE
    @Multipart
    @POST("updateprofileimage")
    Call<ResponseModel> setProfile(
            @Part MultipartBody.Part file1,
            @Part("id") RequestBody id
    );

    // UPDATE COVER
    @Multipart
    @POST("updatecoverimage")
    Call<ResponseModel> setCover(
            @Part MultipartBody.Part file1,
            @Part("id") RequestBody id
    );

    //GET TENOR
    @GET("search")
    Call<Root> getGif(
           @Query("q") String q,
           @Query("key") String key,
           @Query("client_key") String client_key,
           @Query("limit") String limit
    );

    //GET CATEGORY
    @GET("categories")
    Call<Root2> getCategory(
            @Query("key") String key,
            @Query("client_key") String client_key
    );


    // Add Sticker Info
    @POST("uploadsinglestickers")
    Call<ResponseModel> addStickerInfo(
            @Body List<StickerInfo> stickerInfo
    );

    // UPDATE VIEW
    @FormUrlEncoded
    @POST("updateviews")
    Call<ResponseModel> updateStickerView(
            @Field("stickerid") String stickerid
    );

    // UPDATE SINGLE VIEW
    @FormUrlEncoded
    @POST("updatesinglestickerviews")
    Call<JsonObject> updateSingleView(
            @Field("stickerid") String stickerid
    );


    // Send NOTIFICATION
    @POST("sendnotifications")
    Call<ResponseModel> addNotify(
            @Body AddNotification addNotification
    );

    //SEND REPORT
    @POST("sendstickerreport")
    Call<ResponseModel> sendReport(
            @Body ReportApi reportApi
    );

    // GET NOTIFICATION
    @GET("getnotifications")
    Call<NotificationModelClass> getNotification(
            @Query("userid") String userid
    );

}
