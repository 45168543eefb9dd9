/*
 * Opens a one-to-one conversation: initData turns targetId and userName into a conversation URI
 * and puts a PrivateConversationFragment for it into the container view. onCreate passes the
 * status bar through setupStatusBar before calling i on it, and onDestroy calls e on that same
 * instance. Each activity result is passed on to the attached fragments.
 */
package com.evreno.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;

import app.ui.BaseActivity;
import core.common.app.util.ThemeUtils;

import io.rong.imkit.fragment.UriFragment;
import io.rong.imlib.model.Conversation;

@Route(path = "/chat/PrivateChatActivity")
public class PrivateChatActivity extends BaseActivity {

    /**
     * initData reads both fields as query parameters, so they must be set before it runs.
     */
    @Autowired
    String targetId;
    @Autowired
    String userName;
    private ImmersionBar immersionBar;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_private_chat;
    }

    @Override
    public void initData() {
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase())
                .appendQueryParameter("title", userName)
                .appendQueryParameter("targetId", targetId)
                .build();
        UriFragment fragment = new PrivateConversationFragment();
        fragment.setUri(uri);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(ViewIds.container, fragment);
        fragmentTransaction.commit();
    }

    protected void setupStatusBar(ImmersionBar statusBar) {
        int currTheme = ThemeUtils.getCurrentTheme();
        // Theme 2 gets only the g call with color_999999, and theme 4 skips both branches. Any
        // other theme gets B with white and D(true), and all themes then get the same four calls.
        if (currTheme == 2) {
            statusBar.g(ColorIds.color_999999);
        } else if (currTheme != 4) {
            statusBar.B(ColorIds.white);
            statusBar.D(true);
        }
        statusBar.f(false);
        statusBar.t(false);
        statusBar.p(true);
        statusBar.s(19);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If no fragment is attached, nothing is forwarded; otherwise each fragment in the
        // manager's list receives the result, not only the one that started the request.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionBar = ImmersionBar.I(this);
        setupStatusBar(immersionBar);
        immersionBar.i();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        immersionBar.e();
    }
}
