/*
 * User account, session and verification calls. Request methods build and send an ApiRequest, some
 * with params and others with a form-field map or a body map. The preference helpers write flags
 * and session fields through AppUtils.savePreferences and read flags back from the default
 * SharedPreferences. restoreUser turns a JSON login result into stored session fields and then
 * signals its RestoreCallback, while uploadProfileImage returns a Single from the client held by
 * ApiProvider.
 */
package app.api;

import app.util.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.HashMap;

import io.reactivex.Single;

import okhttp3.MultipartBody;

import app.model.LoginResult;

import com.google.gson.GsonBuilder;

import app.response.ProductResponse;

import app.request.ApiRequest;

import app.network.ApiProvider;
import app.network.ProductRepositoryCallbacks;
import app.network.ProductRepositoryCallbacks.ProgressListener;

import app.callback.ApiCallback;
import app.callback.RestoreCallback;

public class UserApi {
    /**
     * Stores rules=true using the application context; isRulesAccepted treats any non-empty value
     * as accepted.
     */
    public static void acceptRules(Context context) {
        HashMap<String,String> data=new HashMap<>();
        data.put("rules","true");
        AppUtils.savePreferences(context.getApplicationContext(),data);
    
    }

    public static void buyAccount(Context context, ApiCallback callback) {
        new ApiRequest(context,callback, "https://shop.example/api/BuyAccount")
                .addParams()
                .send();
    }

    /**
     * Sends form fields through setFields rather than params, using keys prefixed with "User.".
     * The key User.CartNumber is left out when cardNumber is null or empty, and User.Id comes from
     * the stored user id.
     */
    public static void editUser(Context context, String firstname, String lastname, String cardNumber, ApiCallback callback) {
HashMap<String,String> body=new HashMap<>();
body.put("User.FirstName",firstname);
body.put("User.LastName",lastname);
if(!TextUtils.isEmpty(cardNumber)){
    body.put("User.CartNumber",cardNumber);
}
body.put("User.Id",AppUtils.getUserId(context));
        new ApiRequest(context,callback, "https://shop.example/api/EditUser")
        .setFields(body)
        .send();
    }

    public static void getUserById(Context context, ApiCallback apiCallback) {
           new ApiRequest(context,apiCallback, "https://shop.example/api/GetByUserId")
                   .addParams()
                   .send();
    }

    /**
     * Reads with an empty default when the key is missing, so an unset flag returns false and any
     * stored text returns true.
     */
    public static boolean isRulesAccepted(Context context){
        SharedPreferences preferences= PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
       String rules= preferences.getString("rules","");
        return !rules.isEmpty();
    }

    /**
     * Makes the same check as isRulesAccepted, for the login key, but uses the given context
     * directly instead of the application context.
     */
    public static Boolean isLoggedIn(Context context) {
        SharedPreferences preferences= PreferenceManager.getDefaultSharedPreferences(context);
        String login= preferences.getString("login","");
        return !login.isEmpty();
    }

    /**
     * Removes hyphens before the digit conversion, so 0912-345-6789 becomes 09123456789; a null
     * phoneNumber throws NullPointerException at replace.
     */
    public static void loginByPhone(Context context, String phoneNumber, ApiCallback apiCallback) {
        new ApiRequest(context,apiCallback, "https://shop.example/api/Login2")
                .addParams("PhoneNumber", AppUtils.persianToEnglishDigits(phoneNumber.replace("-","")))
                .setRawResponse(true)
                .send();
    }

    /**
     * Sends a body map instead of params, uses the phone number as both Username and PhoneNumber,
     * and requests the raw response.
     */
    public static void register(Context context, String firstname, String lastname, String phonenumber, ApiCallback apiCallback) {
HashMap<String,Object> parameters=new HashMap<>();
parameters.put("Username",phonenumber);
parameters.put("FirstName",firstname);
parameters.put("LastName",lastname);
parameters.put("PhoneNumber",phonenumber);
new ApiRequest(context,apiCallback, "https://shop.example/api/Register")
        .setRawResponse(true)
        .setBody(parameters)
        .send();
    }

    public static void setLoggedIn(Context context) {
        HashMap<String,String> data=new HashMap<>();
        data.put("login","true");
        AppUtils.savePreferences(context,data);

    }

    
    /**
     * Parses bodyResponse into a LoginResult with Gson and copies the user's fields into
     * preferences before calling onRestored. A response without a user returns silently. Any
     * exception from parsing, from a null parse result or from saving is caught and printed, so
     * the callback runs only after a successful save.
     */
    public static void restoreUser(Context context,String bodyResponse, RestoreCallback callback) {
        try {
            HashMap<String, String> data = new HashMap<>();
            GsonBuilder gsonBuilder = new GsonBuilder();
            LoginResult response = gsonBuilder.create().fromJson(bodyResponse, LoginResult.class);
            if(response.getUser()==null){
                return;
            }
            //save new session
            data.put("UserId", response.getUser().getUserId());
            data.put("Token", response.getUser().getToken());
            data.put("FullName", response.getUser().getFullName());
            data.put("Email", response.getUser().getEmail());
            data.put("PhoneNumber", response.getUser().getPhoneNumber());
            data.put("Username", response.getUser().getUsername());
            data.put("Img", response.getUser().getImg());
            AppUtils.savePreferences(context, data);
            callback.onRestored();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static Single<ProductResponse> uploadProfileImage(String userId, String imagePath, String mimeType, ProgressListener listener) {
        MultipartBody.Part img = null;
        // As in addProduct, an empty imagePath sends a null image part.
        if (!TextUtils.isEmpty(imagePath)) {
            ProductRepositoryCallbacks imageBody = new ProductRepositoryCallbacks(imagePath, mimeType, listener);
            img = MultipartBody.Part.createFormData("Image",
                    imageBody.getFileName(),
                    imageBody);
        }
        // Uses the client from ApiProvider.getClient() rather than one passed in.
        return ApiProvider.getClient().uploadImage(userId, img);
    }

    /**
     * Sends the phone number as given, without the hyphen stripping or digit conversion that
     * verifyPhoneNumberWithCode applies.
     */
    public static void verifyPhoneNumber(Context context, String phoneNumber, ApiCallback callback) {
        new ApiRequest(context,callback, "https://shop.example/api/PhoneNumberVerify")
                .addParams("PhoneNumber",phoneNumber)
                .send();
    }
    /**
     * Posts to the same endpoint as verifyPhoneNumber, but normalises the number as loginByPhone
     * does and adds Code and ForgotPassword.
     */
    public static void verifyPhoneNumberWithCode(Context context, String phoneNumber, String code, boolean forgotPassword, ApiCallback callback) {
        new ApiRequest(context,callback, "https://shop.example/api/PhoneNumberVerify")
                .addParams("PhoneNumber", AppUtils.persianToEnglishDigits(phoneNumber.replace("-","")), "Code",code, "ForgotPassword",forgotPassword)
                .setRawResponse(true)
                .send();
    }
}
