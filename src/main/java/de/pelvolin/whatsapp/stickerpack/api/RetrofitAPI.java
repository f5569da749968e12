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

import hi.b_2;

import java.util.List;

import ji.a_2;
import ji.c_2;
import ji.e;
import ji.f_2;
import ji.l_2;
import ji.o_2;
import ji.q_2;
import ji.t_2;

import rh.d0_2;
import rh.x_2;

public interface RetrofitAPI {

    // ADD USER
    @o_2("adduser")
    b_2<LoginModelClass> addUser(@a_2 LoginApi postData);

    // GET USER BY ID
    @f_2("getuserdetails")
    b_2<GetUserModelClass> getUserById(
            @t_2("id") String id
    );

    // GET USER BY GOOGLE ID
    @f_2("getuserbygoogleid")
    b_2<GetUserModelClass> getUserByGoogleId(
            @t_2("id") String id
    );

    //GET STICKER DATA
    @f_2("getuserstickers")
    b_2<GetStickerModelClass> getStickers(
            @t_2("userid") String id
    );

    //GET FOLLOWING STICKER
    @f_2("getfollowingstickers")
    b_2<GetStickerModelClass> getFollowingSticker(
            @t_2("userid") String id
    );

    //GET Fav STICKER
    @f_2("getfavouritestickers")
    b_2<GetStickerModelClass> getFavStickers(
            @t_2("userid") String id
    );

    //GET Single FAV
    @f_2("getsinglefavouritestickers")
    b_2<GetSingleFavClass> getSingleFavStickers(
            @t_2("userid") String id
    );

    //GET TRENDING STICKER
    @f_2("trendingstickers")
    b_2<TrendingModelClass> getTrending();

    //GET For you STICKER
    @f_2("getforyoustickers")
    b_2<GetStickerModelClass> getForYou();

    //ADD FOLLOWER
    @e
    @o_2("addfollower")
    b_2<ResponseModel> addFollow(
            @c_2("fromId") String from,
            @c_2("toId") String to
    );


    //REMOVE FOLLOWER
    @e
    @o_2("removefollower")
    b_2<ResponseModel> removeFollow(
            @c_2("fromId") String from,
            @c_2("toId") String to
    );

    //REMOVE FAV PACK
    @e
    @o_2("deletestickerpackfromfavourite")
    b_2<ResponseModel> removeFavPack(
            @c_2("packid") String packid,
            @c_2("userid") String userId
    );

    // REMOVE SINGLE FAV
    @e
    @o_2("deletesinglestickerfromfavourite")
    b_2<ResponseModel> removeSingleFav(
            @c_2("stickerid") String stickerId,
            @c_2("userid") String userId
    );


    //GET FOLLOWERS
    @f_2("getuserfollowers")
    b_2<GetFollowersModelClass> getFollowers(
            @t_2("id") String id
    );

    //GET FOLLOWING
    @f_2("getuserfollowing")
    b_2<GetFollowingModelClass> getFollowing(
            @t_2("id") String id
    );

    //SEARCH USER
    @f_2("searchusers")
    b_2<GetSeachUserModelClass> getSearchUser(
            @t_2("username") String id
    );

    //SEARCH STICKER
    @f_2("searchstickers")
    b_2<GetStickerModelClass> getSearchSticker(
            @t_2("packname") String packname
    );

    //GET PACK BY ID
    @f_2("getstickerpackbyid")
    b_2<StickerPackByIDClass> getPackByID(
            @t_2("stickerpackid") String id
    );

    //GET ARTISTS
    @f_2("getartists")
    b_2<GetArtistModelClass> getArtist();

    // GET STICKER VIEW
    @f_2("getstickerview")
    b_2<SingleViewModelClass> getStickerView(
            @t_2("stickerid") String stickerid
    );

    //GET STICKER CATEGORY
    @f_2("getstickerbycategory")
    b_2<GetStickerModelClass> getStickersByCategory(
            @t_2("category") String category
    );

    // Add Sticker
    @l_2
    @o_2("addSticker")
    b_2<StickerInfoModelClass> addSticker(
            @q_2 x_2.c_2 file1,
            @q_2 x_2.c_2 file2,
            @q_2 x_2.c_2 file3,
            @q_2 x_2.c_2 file4,
            @q_2 x_2.c_2 file5,
            @q_2 x_2.c_2 file6,
            @q_2 x_2.c_2 file7,
            @q_2 x_2.c_2 file8,
            @q_2 x_2.c_2 file9,
            @q_2 x_2.c_2 file10,
            @q_2 x_2.c_2 file11,
            @q_2 x_2.c_2 file12,
            @q_2 x_2.c_2 file13,
            @q_2 x_2.c_2 file14,
            @q_2 x_2.c_2 file15,
            @q_2 x_2.c_2 file16,
            @q_2 x_2.c_2 file17,
            @q_2 x_2.c_2 file18,
            @q_2 x_2.c_2 file19,
            @q_2 x_2.c_2 file20,
            @q_2 x_2.c_2 file21,
            @q_2 x_2.c_2 file22,
            @q_2 x_2.c_2 file23,
            @q_2 x_2.c_2 file24,
            @q_2 x_2.c_2 file25,
            @q_2 x_2.c_2 file26,
            @q_2 x_2.c_2 file27,
            @q_2 x_2.c_2 file28,
            @q_2 x_2.c_2 file29,
            @q_2 x_2.c_2 file30,
            @q_2("userid") d0_2 id,
            @q_2("stickername") d0_2 packName,
            @q_2("stickercategory") d0_2 category,
            @q_2("isAnimated") d0_2 isAnimated,
            @q_2("privatesticker") d0_2 isPrivate
    );


    // Add Fav Pack
    @o_2("addfavourite")
    b_2<ResponseModel> addFavPack(
            @a_2 FavPack post
    );

    // Add Single Fav Sticker
    @o_2("addsinglefavouritesticker")
    b_2<ResponseModel> addSingleFav(
            @a_2 SingleStickerFav postData
    );

    // Delete Pack
    @e
    @o_2("deletestickerpack")
    b_2<ResponseModel> deletePack(
            @c_2("packid") String id
    );

    // Update Visibility
    @e
    @o_2("updatestickerpackvisibility")
    b_2<ResponseModel> updatePrivate(
            @c_2("stickerpackid") String id,
            @c_2("private") String isPrivate
    );

    // UPDATE PROFILE
    @e
    @o_2("updateprofile")
    b_2<ResponseModel> setUpdate(
            @c_2("userid") String id,
            @c_2("name") String name,
            @c_2("username") String username,
            @c_2("about") String about,
            @c_2("website") String website,
            @c_2("privateaccount") String privateAccount
    );

    // UPDATE PROFILE IMAGE
    @l_2
    @o_2("updateprofileimage")
    b_2<ResponseModel> setProfile(
            @q_2 x_2.c_2 file1,
            @q_2("id") d0_2 id
    );

    // UPDATE COVER
    @l_2
    @o_2("updatecoverimage")
    b_2<ResponseModel> setCover(
            @q_2 x_2.c_2 file1,
            @q_2("id") d0_2 id
    );

    //GET TENOR
    @f_2("search")
    b_2<Root> getGif(
           @t_2("q") String q,
           @t_2("key") String key,
           @t_2("client_key") String client_key,
           @t_2("limit") String limit
    );

    //GET CATEGORY
    @f_2("categories")
    b_2<Root2> getCategory(
            @t_2("key") String key,
            @t_2("client_key") String client_key
    );


    // Add Sticker Info
    @o_2("uploadsinglestickers")
    b_2<ResponseModel> addStickerInfo(
            @a_2 List<StickerInfo> stickerInfo
    );

    // UPDATE VIEW
    @e
    @o_2("updateviews")
    b_2<ResponseModel> updateStickerView(
            @c_2("stickerid") String stickerid
    );

    // UPDATE SINGLE VIEW
    @e
    @o_2("updatesinglestickerviews")
    b_2<ResponseModel> updateSingleView(
            @c_2("stickerid") String stickerid
    );


    // Send NOTIFICATION
    @o_2("sendnotifications")
    b_2<ResponseModel> addNotify(
            @a_2 AddNotification addNotification
    );

    //SEND REPORT
    @o_2("sendstickerreport")
    b_2<ResponseModel> sendReport(
            @a_2 ReportApi reportApi
    );

    // GET NOTIFICATION
    @f_2("getnotifications")
    b_2<NotificationModelClass> getNotification(
            @t_2("userid") String userid
    );

}
