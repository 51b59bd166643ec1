/*
 * Declares the server calls that Retrofit turns into HTTP requests once ApiProvider.getClient
 * builds the client. Each method returns an RxJava Single that emits one parsed response or one
 * error. The two upload calls send multipart bodies, whose simple values ApiProvider's converter
 * writes as plain text. The rest post url-encoded forms built from the caller's map and parse the
 * JSON replies through Gson into ProductResponse or ApiResponse wrappers. Nothing on this path
 * checks the Status field the way ApiRequest does, so a failing status arrives as an ordinary
 * result.
 */
package app.network;

import java.util.List;
import java.util.Map;

import app.model.Comment;
import app.model.Detail;
import app.format.ItemModel;
import app.model.Product;
import app.response.ApiResponse;
import app.response.ListPayload;
import app.response.ProductResponse;
import io.reactivex.Single;
import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The server's calls made through Retrofit (see ApiProvider); the others go through ApiRequest.
 */
public interface ApiClient {

    /**
     * Every named part goes out as text. The image part carries its own name and headers, so it is
     * passed already built, e.g. with MultipartBody.Part.createFormData. The int price and
     * discount cannot be null, so they are sent as 0 when unset.
     */
    @Multipart
    @POST("api/AddProduct")
    Single<ProductResponse> addProduct(@Part("Title") String title, @Part("Description") String description,
                                       @Part("Price") int price, @Part("ProductType") int productType,
                                       @Part("Author") String author, @Part("Album") String album,
                                       @Part("Discount") int discount, @Part("Duration") String duration,
                                       @Part("OwnerId") String ownerId, @Part("Year") String year,
                                       @Part("Singer") String singer, @Part("Composer") String composer,
                                       @Part("Arranger") String arranger, @Part("Genre") String genre,
                                       @Part("Instrument") String instrument, @Part("Level") String level,
                                       @Part("Tags") String tags, @Part("Language") String language,
                                       @Part MultipartBody.Part image);

    @Multipart
    @POST("api/UploadImage")
    Single<ProductResponse> uploadImage(@Part("UserId") String userId, @Part MultipartBody.Part image);

    /**
     * Retrofit form-encodes each map entry from its value's string form. A null key or value makes
     * Retrofit throw IllegalArgumentException before anything is sent, whereas ApiRequest silently
     * drops null params.
     */
    @FormUrlEncoded
    @POST("api/GetProduct")
    Single<ProductResponse> getProduct(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/GetProducers")
    Single<ApiResponse<Detail>> getProducers(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/GetCart")
    Single<ApiResponse<List<Product>>> getCart(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/GetUserProducts")
    Single<ApiResponse<List<Product>>> getUserProducts(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/GetMyProducts")
    Single<ApiResponse<List<Product>>> getMyProducts(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/GetOrder")
    Single<ApiResponse<ItemModel>> getOrder(@FieldMap Map<String, Object> params);

    /**
     * A non-2xx reply reaches the subscriber as an HttpException rather than as a parsed body; a
     * 2xx reply is parsed even if its Status reports failure.
     */
    @FormUrlEncoded
    @POST("api/GetDownloadLink")
    Single<ApiResponse<String>> getDownloadLink(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/SearchProducts")
    Single<ApiResponse<ListPayload<Product>>> searchProducts(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/AddComment")
    Single<ApiResponse<Comment>> addComment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/GetComments")
    Single<ApiResponse<List<Comment>>> getComments(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/GetCommentsPage")
    Single<ApiResponse<ListPayload<Comment>>> getCommentsPage(@FieldMap Map<String, Object> params);
}
