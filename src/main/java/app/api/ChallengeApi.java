/*
 * Static helpers for the challenge endpoints. Each one builds an ApiRequest with the context, the
 * callback and key/value params, then sends it at once. Results arrive only through the
 * ApiCallback, and nothing is kept between calls.
 */
package app.api;

import android.content.Context;

import app.request.ApiRequest;

import app.callback.ApiCallback;

public class ChallengeApi {
    public static void voteChallenge(Context context, int id, String deviceId, ApiCallback callback) {
        new ApiRequest(context, callback, "https://shop.example/api/ChallengeVote")
                .addParams("Id", id, "DeviceId", deviceId)
                .setTag("VoteChallenge")
                .send();
    }


    public static void getChallengeList(Context context, ApiCallback callback) {
new ApiRequest(context,callback,"https://shop.example/api/ChallengeList")
        .addParams()
        .send();
    }

    public static void getUserChallenges(Context context, ApiCallback callback) {
       new ApiRequest(context,callback,"https://shop.example/api/GetUserChallenge")
               .addParams()
               .send();
    }

    /**
     * Uses the same endpoint as getUserChallenges but adds Id, so the server receives one
     * challenge's id instead of no params.
     */
    public static void getUserChallenge(Context context,int id, ApiCallback callback) {
        new ApiRequest(context, callback, "https://shop.example/api/GetUserChallenge")
                .addParams("Id",id)
                .send();
    }

    /**
     * Uses the ApiRequest constructor that takes the URL before the callback.
     */
    public static void sendChallengeFile(Context context, int id,String fileUrl, ApiCallback callback) {
        new ApiRequest(context,"https://shop.example/api/SendChallengeFile", callback)
                .addParams("Id", id, "FileUrl", fileUrl)
                .send();
    }
}
