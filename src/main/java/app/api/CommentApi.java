/*
 * Comment operations come in two styles. Static methods send an ApiRequest for delete, like and
 * dislike, and report back through an ApiCallback. Instance methods call mapRequest, write their
 * keys into the params field inherited from BaseApi, and return the RxJava Single from the
 * matching method on the inherited api. The singleton is shared process-wide through a static
 * field.
 */
package app.api;

import android.content.Context;

import java.util.List;

import io.reactivex.Single;

import app.request.ApiRequest;

import app.network.ApiClient;

import app.callback.ApiCallback;

import app.model.Comment;

import app.response.ApiResponse;
import app.response.ListPayload;

import app.base.BaseApi;

public class CommentApi extends BaseApi {

    private static CommentApi instance;

    public CommentApi(ApiClient apiProvider) {
        super(apiProvider);
    }

    /**
     * Creates the shared instance on the first call only; later calls return that instance and
     * ignore their apiProvider argument.
     */
    public static CommentApi getInstance(ApiClient apiProvider) {
        if (instance == null) {
            instance = new CommentApi(apiProvider);
        }
        return instance;
    }

    public static void deleteComment(Context context,int commentId, ApiCallback callback){
        new ApiRequest(context,callback, "https://shop.example/api/Comment")
                .addParams("DeleteId",commentId)
                .send();
    }
    /**
     * Returns null until getInstance has run once.
     */
    public static CommentApi getCachedInstance() {
        return instance;
    }

    public static void dislikeComment(Context context,int id,ApiCallback callback) {
        new ApiRequest(context,callback, "https://shop.example/api/DisLikeComment")
                .addParams("Id",id)
                .send();
    }

    public static void likeComment(Context context,int id,ApiCallback callback){
        new ApiRequest(context,callback, "https://shop.example/api/LikeComment")
                .addParams("Id",id)
                .send();
    }

    /**
     * Numbers are sent as strings. ParentId is left out when it is 0 and Rate when it is 0.0F, so
     * a top-level unrated comment sends only ProductId and Text, while a rate of 4.5 adds Rate
     * "4.5".
     */
    public Single<ApiResponse<Comment>> addComment(Comment body) {
        mapRequest();
        params.putString("ProductId", "" + body.getProductId());
        params.putString("Text", body.getText());
        if (body.getParentId() != 0) {
            params.putString("ParentId", "" + body.getParentId());
        }
        if (body.getRate() != 0.0F) {
            params.putString("Rate", "" + body.getRate());
        }
        return api.addComment(params);
    }

    public Single<ApiResponse<List<Comment>>> getComments(int productId) {
        mapRequest();
        params.putInt("ProductId", productId);
        return api.getComments(params);
    }

    public Single<ApiResponse<ListPayload<Comment>>> getCommentsPage(int page, int productId) {
        mapRequest();
        params.putInt("ProductId", productId);
        params.putInt("Page", page);
        return api.getCommentsPage(params);
    }
}
