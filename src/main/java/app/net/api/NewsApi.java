package app.net.api;

import com.evreno.base.net.data.square.CommentInfo;
import com.evreno.base.net.data.square.NearbyResponse;
import com.evreno.base.net.data.square.NewsCategoryResponse;
import com.evreno.base.net.data.square.NewsInfoResponse;
import com.evreno.network.okhttp.response.HttpResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.y.a;
import retrofit2.y.l;

import rx.Observable;

/**
 * @Des 动态 网络请求
 */
public interface NewsApi {


    /**
     * Posts for a single user's info page. getNewsList below serves the general feed, and both
     * return the same item type.
     */
    @l("/api-user/info/news/list")
    Observable<HttpResponse<List<NewsInfoResponse>>> getInfoNewsList(@a RequestBody requestBody);


    /**
     * General feed list. Paging or filter fields, if any, go in the body.
     */
    @l("/api-user/news/list")
    Observable<HttpResponse<List<NewsInfoResponse>>> getNewsList(@a RequestBody requestBody);

    @l("/api-user/news/get")
    Observable<HttpResponse<NewsInfoResponse>> getNews(@a RequestBody requestBody);

    /**
     * Returns no typed data, so the client must refetch to show the new post.
     */
    @l("/api-user/news/create")
    Observable<HttpResponse<Object>> createNews(@a RequestBody requestBody);


    /**
     * Like action. The body identifies the post.
     */
    @l("/api-user/news/like")
    Observable<HttpResponse<Object>> likeNews(@a RequestBody requestBody);

    @l("/api-user/news/comment/list")
    Observable<HttpResponse<List<CommentInfo>>> getCommentList(@a RequestBody requestBody);

    /**
     * Returns the created CommentInfo, so it can be inserted without reloading the list.
     */
    @l("/api-user/news/comment/create")
    Observable<HttpResponse<CommentInfo>> createComment(@a RequestBody requestBody);

    @l("/api-user/news/comment/delete")
    Observable<HttpResponse<Object>> deleteComment(@a RequestBody requestBody);

    /**
     * Categories take no request body.
     */
    @l("/api-user/news/category/list")
    Observable<HttpResponse<List<NewsCategoryResponse>>> getNewsCategories();

    @l("/api-user/news/delete")
    Observable<HttpResponse<Object>> deleteNews(@a RequestBody requestBody);

    /**
     * Nearby users. Location fields, if any, travel in the body.
     */
    @l("/api-user/news/nearby")
    Observable<HttpResponse<List<NearbyResponse>>> getNearbyUsers(@a RequestBody requestBody);

    /**
     * 举报
     * 接口路径 /api-user/relation/inform
     **/
    @l("/api-user/relation/inform")
    Observable<HttpResponse<Object>> reportRelation(@a RequestBody requestBody);

}
