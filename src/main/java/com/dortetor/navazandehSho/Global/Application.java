package com.dortetor.navazandehSho.Global;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.FirebaseApp;

import app.api.CommentApi;
import app.api.ShopApi;
import app.data.models.PageItem;
import app.network.ApiProvider;
import locale.LocaleHelper;

/**
 * The app's process-wide state: the session returned by /api/Hi (user, producer, upload
 * settings, cart total) and the shared API objects. Starts Firebase and Fresco and keeps the app in Persian.
 */
public class Application extends android.app.Application {
    /** Size limit, in KB, of the images the app prepares for upload. */
    private static final int IMAGE_LIMIT_KB = 1024;

    public static Application instance;
    public static PageItem session;

    public static Application getInstance() {
        return instance;
    }

    public static PageItem getSession() {
        return session;
    }

    public static void setSession(PageItem pageItem) {
        session = pageItem;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseApp.initializeApp(this);
        Fresco.initialize(this);
        ApiProvider.init(this);
        ShopApi.getInstance(ApiProvider.getClient());
        CommentApi.getInstance(ApiProvider.getClient());
    }

    public int getLimit() {
        return IMAGE_LIMIT_KB;
    }
}
