/*
 * Retrofit declarations for the posts feed: listing, reading, creating, liking and deleting posts
 * and comments, post categories, nearby users and reporting. Each method POSTs the caller's
 * RequestBody to its path and emits one HttpResponse, and the list calls wrap a List of the item
 * type.
 */
package app.net.api;

import com.evreno.base.net.data.square.CommentInfo;
import com.evreno.base.net.data.square.NearbyResponse;
import com.evreno.base.net.data.square.NewsCategoryResponse;
import com.evreno.base.net.data.square.NewsInfoResponse;
import com.evreno.network.okhttp.response.HttpResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @Des 动态 网络请求
 */
public interface NewsApi {


    /**
     * Same item type as getNewsList, but a different path under /api-user/info.
     */
    @POST("/api-user/info/news/list")
    Observable<HttpResponse<List<NewsInfoResponse>>> getInfoNewsList(@Body RequestBody requestBody);


    @POST("/api-user/news/list")
    Observable<HttpResponse<List<NewsInfoResponse>>> getNewsList(@Body RequestBody requestBody);

    @POST("/api-user/news/get")
    Observable<HttpResponse<NewsInfoResponse>> getNews(@Body RequestBody requestBody);

    @POST("/api-user/news/create")
    Observable<HttpResponse<Object>> createNews(@Body RequestBody requestBody);


    /**
     * Each subscription to the returned Observable sends a new request, so subscribing twice to
     * likeNews posts the like twice.
     */
    @POST("/api-user/news/like")
    Observable<HttpResponse<Object>> likeNews(@Body RequestBody requestBody);

    @POST("/api-user/news/comment/list")
    Observable<HttpResponse<List<CommentInfo>>> getCommentList(@Body RequestBody requestBody);

    /**
     * Unlike the other write calls, creating a comment returns the new CommentInfo rather than an
     * Object payload.
     */
    @POST("/api-user/news/comment/create")
    Observable<HttpResponse<CommentInfo>> createComment(@Body RequestBody requestBody);

    @POST("/api-user/news/comment/delete")
    Observable<HttpResponse<Object>> deleteComment(@Body RequestBody requestBody);

    /**
     * Takes no body, so it is posted empty.
     */
    @POST("/api-user/news/category/list")
    Observable<HttpResponse<List<NewsCategoryResponse>>> getNewsCategories();

    @POST("/api-user/news/delete")
    Observable<HttpResponse<Object>> deleteNews(@Body RequestBody requestBody);

    @POST("/api-user/news/nearby")
    Observable<HttpResponse<List<NearbyResponse>>> getNearbyUsers(@Body RequestBody requestBody);

    /**
     * 举报
     * 接口路径 /api-user/relation/inform
     **/
    @POST("/api-user/relation/inform")
    Observable<HttpResponse<Object>> reportRelation(@Body RequestBody requestBody);

}
