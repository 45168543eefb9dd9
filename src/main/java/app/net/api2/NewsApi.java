/*
 * Wraps the feed endpoints for news posts, comments, likes and reports. Each method gets a call
 * from ApiProvider's news API and maps it through DataUnwrapper. It then passes the result, the
 * subscriber and the path string to the inherited subscribe. Methods that take a request object
 * turn it into the body with toJsonBodyFromObject. Those that take a single id put that one key
 * into a JSONObject and turn it into the body with toJsonBody.
 */
package app.net.api2;

import com.alibaba.fastjson.JSONObject;
import com.evreno.base.net.data.square.NewsCommentRequest;
import com.evreno.base.net.data.square.NewsLikeRequest;
import com.evreno.base.net.data.square.NewsListRequest;
import com.evreno.base.net.data.square.PostCommentRequest;
import com.evreno.base.net.data.square.PostNewsRequest;
import com.evreno.base.net.data.square.ReportRequest;
import com.evreno.network.okhttp.response.DataUnwrapper;

import app.net.ApiProvider;
import app.net.helper.RequestHelper;

import rx.Subscriber;

public class NewsApi extends RequestHelper {
    /**
     * 删除评论
     */
    public void deleteComment(long commentId, Subscriber accept) {
        JSONObject params = new JSONObject();
        // The id goes into the body as a JSON number under commentId. A commentId of 42 is sent as
        // {"commentId":42}.
        params.put("commentId", commentId);
        subscribe(ApiProvider.getInstance().getNewsApi().deleteComment(toJsonBody(params)).map(new DataUnwrapper<>()), accept, "/api-user/news/comment/delete");
    }

    /**
     * 删除动态
     */
    public void deleteNews(long newsId, Subscriber accept) {
        JSONObject params = new JSONObject();
        // Same scheme as deleteComment: deleteNews(7) sends {"newsId":7}.
        params.put("newsId", newsId);
        subscribe(ApiProvider.getInstance().getNewsApi().deleteNews(toJsonBody(params)).map(new DataUnwrapper<>()), accept, "/api-user/news/delete");
    }

    /**
     * 点赞动态
     */
    public void likeNews(NewsLikeRequest request, Subscriber accept) {
        subscribe(ApiProvider.getInstance().getNewsApi().likeNews(toJsonBodyFromObject(request)).map(new DataUnwrapper<>()), accept, "/api-user/news/like");
    }

    /**
     * Sends the whole NewsListRequest as the body of the info/news/list call. The results still
     * reach the caller only through the given subscriber.
     */
    public void getFollowedNews(NewsListRequest request, Subscriber accept) {
        subscribe(ApiProvider.getInstance().getNewsApi().getInfoNewsList(toJsonBodyFromObject(request)).map(new DataUnwrapper<>()), accept, "/api-user/info/news/list");
    }

    /**
     * 获取附近的动态
     */
    public void getNearbyNews(NewsListRequest request, Subscriber accept) {
        // Uses the same NewsListRequest type as listNews and getFollowedNews, so the same request
        // object can be reused across the three list calls.
        subscribe(ApiProvider.getInstance().getNewsApi().getNearbyUsers(toJsonBodyFromObject(request)).map(new DataUnwrapper<>()), accept, "/api-user/news/nearby");
    }

    /**
     * 获取动态分类列表
     */
    public void getNewsCategories(Subscriber accept) {
        // Takes no parameters and sends no body. Only the subscriber receives the category list.
        subscribe(ApiProvider.getInstance().getNewsApi().getNewsCategories().map(new DataUnwrapper<>()), accept, "/api-user/news/category/list");
    }

    /**
     * 动态评论列表
     */
    public void getNewsComments(NewsCommentRequest request, Subscriber accept) {
        subscribe(ApiProvider.getInstance().getNewsApi().getCommentList(toJsonBodyFromObject(request)).map(new DataUnwrapper<>()), accept, "/api-user/news/comment/list");
    }

    /**
     * 获取动态详情
     */
    public void getNews(String id, Subscriber accept) {
        JSONObject params = new JSONObject();
        // The id is put in as a String, unlike the numeric ids in the delete methods, so it is
        // sent as a JSON string such as {"id":"15"}.
        params.put("id", id);
        subscribe(ApiProvider.getInstance().getNewsApi().getNews(toJsonBody(params)).map(new DataUnwrapper<>()), accept, "/api-user/news/get");
    }

    /**
     * 获取动态列表
     */
    public void listNews(NewsListRequest request, Subscriber accept) {
        subscribe(ApiProvider.getInstance().getNewsApi().getNewsList(toJsonBodyFromObject(request)).map(new DataUnwrapper<>()), accept, "/api-user/news/list");
    }

    /**
     * 给动态评论
     */
    public void postComment(PostCommentRequest request, Subscriber accept) {
        subscribe(ApiProvider.getInstance().getNewsApi().createComment(toJsonBodyFromObject(request)).map(new DataUnwrapper<>()), accept, "/api-user/news/comment/create");
    }

    /**
     * 发布动态
     */
    public void postNews(PostNewsRequest request, Subscriber accept) {
        subscribe(ApiProvider.getInstance().getNewsApi().createNews(toJsonBodyFromObject(request)).map(new DataUnwrapper<>()), accept, "/api-user/news/create");
    }

    /**
     * 举报
     */
    public void reportRelation(ReportRequest request, Subscriber accept) {
        // Goes to the relation inform path, not a news path, with the whole ReportRequest as the
        // body.
        subscribe(ApiProvider.getInstance().getNewsApi().reportRelation(toJsonBodyFromObject(request)).map(new DataUnwrapper<>()), accept, "/api-user/relation/inform");
    }
}
