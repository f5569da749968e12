package de.pelvolin.whatsapp.stickerpack.api;

import hi.a0_2;

import ii.a_2;

public class RetrofitInstance {
    public a0_2 retrofit, tenorRetrofit;


    public final RetrofitAPI apiTanor;
    public final RetrofitAPI retrofitAPI ;

    {
        a0_2.b_2 builder = new a0_2.b_2();
        builder.b("http://203.0.113.10/");
        builder.a(a_2.c());
        retrofit = builder.c();
        retrofitAPI = retrofit.b(RetrofitAPI.class);

        //TENOR API
        a0_2.b_2 builderTanor = new a0_2.b_2();
        builderTanor.b("https://tenor.googleapis.com/v2/");
        builderTanor.a(a_2.c());
        tenorRetrofit = builderTanor.c();
        apiTanor = tenorRetrofit.b(RetrofitAPI.class);

    }


}
