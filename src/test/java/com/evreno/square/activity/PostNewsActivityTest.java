/*
 * Drives a picture post end to end through the square screen under Robolectric. A logged-in user,
 * granted location permissions and a stored city are set up first, and then the square fragment is
 * hosted in a bare FragmentActivity. The release icon and the picture option of its dialog open
 * PostNewsActivity, where text, location and one picked picture are filled in and sent. The test
 * then reads the server's last create-news request to check the text, the city and the uploaded
 * picture's address. Finally it checks that the post heads the first feed fragment's list and that
 * its detail screen shows the post's text and author.
 */
package com.evreno.square.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import app.context.AppContext;
import app.res.ids.IdResources;
import app.resource.AppPrefs;
import app.router.SquareRouter;
import app.start.AppHarness;
import app.ui.base.App;
import server.ApiServer;
import server.Upload;
import server.Users;

/**
 * Posting from the square tab: a picture post goes up through the upload and lands on top of its
 * category's feed and in its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PostNewsActivityTest {

    @Rule
    public final AppHarness.CloseScreens closeScreens = new AppHarness.CloseScreens();

    @Test
    public void aPicturePostTopsTheFeedAndShowsInItsDetail() throws Exception {
        // start() returns the newly logged-in user, whose username is compared with the detail's
        // author name at the end.
        Users.User user = SquareHarness.start();
        // Location is on, and the app's location fix has stored its city.
        shadowOf(AppContext.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        AppPrefs.setCity("杭州市");
        // commitNow adds the square fragment synchronously, so its child fragment manager can be
        // polled right away.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment square = SquareRouter.squareFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, square).commitNow();
        // The square creates its child fragments later, so the test waits until there are five.
        // Child 0 is the feed read further down.
        SquareHarness.await(() -> square.getChildFragmentManager().getFragments().size() == 5);

        AppHarness.tap(host.findViewById(IdResources.iv_release_news));
        // Idles so that the dialog opened by the tap is showing before dialogs(host) is read.
        SquareHarness.idle();
        AppHarness.tap(AppHarness.dialogs(host).get(0).findViewById(IdResources.ll_release_picture));
        PostNewsActivity post = SquareHarness.opened(PostNewsActivity.class);
        ((EditText) post.findViewById(IdResources.et_content)).setText("今天的晚霞");
        // a picture post records no voice; the location's delete shows once a city is filled in
        assertFalse(post.findViewById(IdResources.iv_post_voice).isShown());
        // The delete icon stays hidden until the location row is tapped. That tap fills
        // tv_location with the stored city and shows the icon.
        assertFalse(post.findViewById(IdResources.iv_delete_location).isShown());
        AppHarness.tap(post.findViewById(IdResources.ll_location));
        assertEquals("杭州市", ((TextView) post.findViewById(IdResources.tv_location)).getText().toString());
        assertTrue(post.findViewById(IdResources.iv_delete_location).isShown());
        RecyclerView grid = post.findViewById(IdResources.rv_post_news_picture);
        // A picture in the app's pictures folder, chosen from the picker's list and confirmed.
        File shot = new File(picture(post, 640, 480).get(0));
        // picture() writes into the internal files folder, so the file is moved under the same
        // name into the external pictures folder before the picker is opened.
        Files.move(shot.toPath(), new File(post.getExternalFilesDir(Environment.DIRECTORY_PICTURES), shot.getName()).toPath());
        AppHarness.tap(SquareHarness.row(grid, 0));
        MatisseActivity picker = SquareHarness.opened(MatisseActivity.class);
        AppHarness.tapItem(picker.getListView(), 0);
        AppHarness.click(picker, android.R.id.button1);
        // Robolectric does not return an activity result by itself. The picker's result code and
        // intent are therefore handed to the post screen by hand, with the picker's starting
        // intent as the request.
        shadowOf(post).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The grid reaching two rows is taken as the sign that the picked picture has been added.
        SquareHarness.await(() -> grid.getAdapter().getItemCount() == 2);
        AppHarness.tap(post.findViewById(IdResources.tv_post_news));
        // The post screen finishing itself marks the end of posting, and the checks below rely on
        // the create request having been sent by then.
        SquareHarness.await(post::isFinishing);

        JSONObject sent = ApiServer.lastRequest("/api-user/news/create").body;
        assertEquals("今天的晚霞", sent.getString("text"));
        assertEquals("杭州市", sent.getString("city"));
        String src = sent.getJSONArray("picList").getJSONObject(0).getString("src");
        assertNotNull(Upload.object(src));
        // The picture's src must be an address under the test server's base URL that Upload.object
        // knows. This shows that the request carried the uploaded file rather than the local path.
        assertTrue(src.startsWith(ApiServer.baseUrl() + "files/7/"));

        RecyclerView feed = square.getChildFragmentManager().getFragments().get(0).getView().findViewById(IdResources.rv_news);
        // Waiting until row 0 shows the new text proves the post went to the top of the feed, not
        // merely somewhere in it.
        SquareHarness.await(() -> feed.getAdapter().getItemCount() > 0
                && ((TextView) SquareHarness.row(feed, 0).findViewById(IdResources.tv_content)).getText().toString().equals("今天的晚霞"));
        AppHarness.tap(SquareHarness.row(feed, 0));
        NewsDetailActivity detail = SquareHarness.opened(NewsDetailActivity.class);
        RecyclerView body = NewsDetailActivityTest.body(detail);
        assertEquals("今天的晚霞", ((TextView) SquareHarness.row(body, 0).findViewById(IdResources.tv_content)).getText().toString());
        assertEquals(user.username, ((TextView) SquareHarness.row(body, 0).findViewById(IdResources.tv_user_name)).getText().toString());
    }

    /** A JPEG of the given size in the app's files, as the picker returns it: its path. */
    static ArrayList<String> picture(Activity activity, int width, int height) throws Exception {
        // System.nanoTime keeps the names of pictures made in the same run apart.
        File file = new File(AppContext.application.getFilesDir(), "picture" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A new bitmap of the requested size is compressed as a JPEG at quality 90 straight
            // into the file. The try block closes the stream before the path is returned.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        return paths;
    }
}
