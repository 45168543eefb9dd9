/*
 * Looks up the chatroom tab fragment by its ARouter path and casts the result to Fragment.
 */
package app.router;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChatroomRouter {

    public static Fragment chatroomFragment() {
        return (Fragment) ARouter.getInstance().build("/chatroom/ChatroomFragment").navigation();
    }

}
