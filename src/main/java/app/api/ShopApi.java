/*
 * Shop, cart, payment, product and order calls, plus helpers that style status labels and switch
 * fragments. Static request methods each build an ApiRequest, add params, send it and report
 * through the ApiCallback without returning anything. Instance methods call mapRequest, fill the
 * params field inherited from BaseApi and return the RxJava Single from the inherited api.
 * addProduct is static and takes its ApiClient as an argument instead of using an instance.
 */
package app.api;

import app.util.AppUtils;
import app.util.ChallengeState;
import app.util.RequestStatus;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.dortetor.navazandehSho.R;

import java.util.List;

import io.reactivex.Single;

import okhttp3.MultipartBody;

import app.model.Detail;
import app.format.ItemModel;
import app.model.Product;

import app.ui.ProductDetailFragment;
import app.ui.ProductListFragment;

import app.request.ApiRequest;

import app.network.ApiClient;
import app.network.ProductRepositoryCallbacks;
import app.network.ProductRepositoryCallbacks.ProgressListener;

import app.ui.base.ActivityNavigator;

import app.callback.ApiCallback;

import app.response.ApiResponse;
import app.response.ListPayload;
import app.response.ProductResponse;

import app.base.BaseApi;

public class ShopApi extends BaseApi {

    /**
     * Process-wide cached instance set by getInstance; getCachedInstance returns it, or null
     * before the first getInstance.
     */
    private static ShopApi instance;


    public ShopApi(ApiClient apiProvider) {
        super(apiProvider);
    }

    /**
     * Sends exactly one key: ChallengeId when challengeId is nonzero, otherwise ProductId. For
     * example, productId 12 with challengeId 0 sends ProductId=12, while productId 12 with
     * challengeId 5 sends only ChallengeId=5.
     */
    public static void quickPay(Context context,int productId, int challengeId, ApiCallback callback) {
        String keyname="ProductId";
        int value=productId;
        if(challengeId!=0){
            keyname="ChallengeId";
            value=challengeId;
        }
        new ApiRequest(context,callback, "https://shop.example/api/QuickPay")
                .addParams(keyname,value)
                .send();
    }

    public static void removeFromCart(Context context, int productId, ApiCallback callback) {
        new ApiRequest(context,callback, "https://shop.example/api/RemoveFromCart")
                .addParams("Id",productId)
                .send();
    }

    public static void savePin(Context context, int productId,String pin, String deviceId, ApiCallback callback) {
      // Adds the user id from AppUtils.getUserId alongside the pin and device id, and uses the
      // ApiRequest constructor that takes the URL before the callback.
      new ApiRequest(context,"https://shop.example/api/SavePin", callback)
              .addParams("ProductId",productId, "UserId", AppUtils.getUserId(context), "Code",pin, "DeviceId",deviceId)
              .setTag("")
              .send();
    }

    /**
     * Requests the raw response through setRawResponse(true) and tags the request ValidatePin;
     * like savePin, it sends the stored user id with the product id.
     */
    public static void validatePin(Context context, int productId, ApiCallback callback) {
        new ApiRequest(context,"https://shop.example/api/ValidatePin", callback)
                .addParams("ProductId",productId, "UserId", AppUtils.getUserId(context))
                .setTag("ValidatePin")
                .setRawResponse(true)
                .send();
    }


    public static void walletCharge(Context context, long price, ApiCallback callback) {
        new ApiRequest(context,callback, "https://shop.example/api/WalletCharge")
                .addParams("Price",price)
                .send();
    }

    public static void checkOutRequest(Context context, ApiCallback callback) {
        new ApiRequest(context,callback, "https://shop.example/api/CheckOutRequest")
                .addParams()
                .setTag("CheckOutRequest")
                .send();

    }

    /**
     * Matches the status by enum ordinal, so the int must follow the declaration order of
     * RequestStatus. RequestSubmited shows red and AdminConfirmed cyan; every other value,
     * including unknown or negative numbers, shows the Paid label in green.
     */
    public static void setOrderStatusText(TextView order_status, int requestStatus) {
       if(requestStatus==RequestStatus.RequestSubmited.ordinal()){
           order_status.setTextColor(order_status.getContext().getResources().getColor(R.color.red_600));
           order_status.setText(RequestStatus.RequestSubmited.getLabel());
       }else if(requestStatus==RequestStatus.AdminConfirmed.ordinal()){
           order_status.setTextColor(order_status.getContext().getResources().getColor(R.color.cyan_500));
           order_status.setText(RequestStatus.AdminConfirmed.getLabel());
       }else{
           order_status.setTextColor(order_status.getContext().getResources().getColor(R.color.green_500));
           order_status.setText(RequestStatus.Paid.getLabel());
       }
    }

    /**
     * Creates the instance on the first call; later calls return that instance and ignore their
     * apiProvider argument.
     */
    public static ShopApi getInstance(ApiClient apiProvider) {
        if (instance == null) {
            instance = new ShopApi(apiProvider);
        }
        return instance;
    }

    /**
     * Because the method is static, it uses the passed apiProvider rather than any instance. The
     * image part is named Image and takes its file name from ProductRepositoryCallbacks, which
     * also serves as the part's body and receives the progress listener.
     */
    public static Single<ProductResponse> addProduct(ApiClient apiProvider, Product product, String imagePath, String mimeType, ProgressListener listener) {
        MultipartBody.Part img = null;
        // With an empty or null path, no image part is built and null is passed on as the Image
        // part.
        if (!TextUtils.isEmpty(imagePath)) {
            ProductRepositoryCallbacks imageBody = new ProductRepositoryCallbacks(imagePath, mimeType, listener);
            img = MultipartBody.Part.createFormData("Image",
                    imageBody.getFileName(),
                    imageBody);
        }

        // Product fields are passed by position, so this argument order must match the parameter
        // order of ApiClient.addProduct; swapping two fields of the same type would compile but
        // send the wrong values.
        return apiProvider.addProduct(product.getTitle(), product.getDescription(), product.getPrice(),
                product.getType(), product.getAuthor(),
                product.getAlbum(),
                product.getDiscount(), product.getDuration(), product.getOwnerId(), product.getYear(), product.getSinger(),
                product.getComposer(), product.getArranger(), product.getGenre(),
                product.getInstrument(), product.getLevel(), product.getTags(), product.getLanguage(),
                img);
    }

    /**
     * Sends the id under ProductId, whereas removeFromCart sends its product id under Id.
     */
    public static void deleteMyProduct(Context context, int productId, ApiCallback callback) {
        new ApiRequest(context,callback, "https://shop.example/api/DeleteMyProducts")
                .addParams("ProductId",productId)
                .setTag("DeleteMyProduct")
                .send();
    }

    /**
     * Like walletCharge, sends the long amount under Price, but to the Donate endpoint.
     */
    public static void donate(Context context, long price, ApiCallback callback) {
        new ApiRequest(context,callback, "https://shop.example/api/Donate")
                .addParams("Price",price)
                .send();
    }

    public static void getAllProducers(Context context, ApiCallback callback) {
        new ApiRequest(context,callback, "https://shop.example/api/GetAllProducers")
                .addParams()
                .send();
    }

    /**
     * Lists checkouts with no extra params; getCheckOutDetail then fetches one checkout by its id,
     * sent as Id.
     */
    public static void getCheckOut(Context context, ApiCallback callback) {
     new ApiRequest(context,callback, "https://shop.example/api/GetCheckOut")
             .addParams()
             .send();
    }

    public static void getCheckOutDetail(Context context, int checkoutId, ApiCallback callback) {
        new ApiRequest(context,callback, "https://shop.example/api/GetCheckOutDetail")
                .addParams("Id",checkoutId)
                .send();
    }

    public static void getShopHome(Context context, ApiCallback callback) {
new ApiRequest(context,callback,"https://shop.example/api/ShopHome")
        .addParams()
        .send();
    }

    public static ShopApi getCachedInstance() {
        return instance;
    }

    /**
     * The context must be an ActivityNavigator or the cast throws ClassCastException. It replaces
     * the container with a ProductListFragment of the given product type.
     */
    public static void showProductList(Context context,int productType) {
        ((ActivityNavigator)context).replaceFragment(R.id.container, ProductListFragment.newInstance(productType));
    }


    public static void pay(Context context, ApiCallback callback) {
    new ApiRequest(context,callback, "https://shop.example/api/Pay")
            .addParams()
            .send();
    }

    public static void payWithWallet(Context context, ApiCallback callback) {
        new ApiRequest(context,callback, "https://shop.example/api/PayWithWallet")
                .addParams()
                .send();
    }

    /**
     * The same cast requirement applies here. Unlike showProductList, the replacement goes on the
     * back stack.
     */
    public static void showProductDetail(Context context, int id) {
        ((ActivityNavigator)context).replaceFragmentWithArgs(R.id.container, ProductDetailFragment.newInstance(id),true);
    }

    /**
     * Uses the same ordinal matching as setOrderStatusText, over ChallengeState. Accepted shows
     * green and Pending cyan; every other value, including out-of-range ints, is labelled Rejected
     * in red.
     */
    public static void setChallengeStatusText(TextView challenge_state, int status) {
        if(status==ChallengeState.Accepted.ordinal()){
            challenge_state.setTextColor(challenge_state.getContext().getResources().getColor(R.color.green_500));
            challenge_state.setText(ChallengeState.Accepted.getLabel());
        }else if(status==ChallengeState.Pending.ordinal()){
            challenge_state.setTextColor(challenge_state.getContext().getResources().getColor(R.color.cyan_500));
            challenge_state.setText(ChallengeState.Pending.getLabel());
        }else{
            challenge_state.setTextColor(challenge_state.getContext().getResources().getColor(R.color.red_600));
            challenge_state.setText(ChallengeState.Rejected.getLabel());
        }
    }

    /**
     * Each instance method below calls mapRequest before touching params and then adds its own
     * keys. getProducers, getCart, getUserProducts and getMyProducts add none, so they send only
     * what mapRequest leaves in params.
     */
    public Single<ProductResponse> getProduct(int productId) {
        mapRequest();
        params.putInt("ProductId", productId);
        return api.getProduct(params);
    }


    public Single<ApiResponse<Detail>> getProducers() {
        mapRequest();
        return api.getProducers(params);
    }

    public Single<ApiResponse<List<Product>>> getCart() {
        mapRequest();
        return api.getCart(params);
    }

    public Single<ApiResponse<List<Product>>> getUserProducts() {
        mapRequest();
        return api.getUserProducts(params);
    }

    public Single<ApiResponse<List<Product>>> getMyProducts() {
        mapRequest();
        return api.getMyProducts(params);
    }


    /**
     * The productId argument is sent under the key Id, not ProductId.
     */
    public Single<ApiResponse<ItemModel>> getOrder(int productId) {
        mapRequest();
        params.putInt("Id", productId);
        return api.getOrder(params);
    }


    /**
     * The download link comes back as a String payload inside ApiResponse.
     */
    public Single<ApiResponse<String>> getDownloadLink(int productId) {
        mapRequest();
        params.putInt("ProductId", productId);
        return api.getDownloadLink(params);
    }

    /**
     * producerID is a String and is sent as FilterUserId. Page and returnCount control paging: for
     * example, page 2 with returnCount 20 sends Page=2 and ReturnCount=20 together with the type
     * and sort ints.
     */
    public Single<ApiResponse<ListPayload<Product>>> searchProducts(int page,int returnCount, String producerID, int productType, int productSortType) {
        mapRequest();
        params.putInt("ProductType", productType);
        params.putInt("ProductSortType", productSortType);
        params.putInt("Page",page);
        params.putString("FilterUserId",producerID);
        params.putInt("ReturnCount",returnCount);
        return api.searchProducts(params);
    }
    /**
     * Reuses api.searchProducts with only ProductName set, so no Page, ReturnCount or filter keys
     * are sent beyond what mapRequest puts in params.
     */
    public Single<ApiResponse<ListPayload<Product>>> searchProductsByName(String name) {
        mapRequest();
        params.putString("ProductName",name);
        return api.searchProducts(params);
    }


}
