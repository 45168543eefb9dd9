package com.evreno.chat;

import io.rong.imkit.fragment.ConversationFragment;

/**
 * The one-to-one conversation hosted by PrivateChatActivity; the conversation comes from the
 * URI the activity sets.
 */
public class PrivateConversationFragment extends ConversationFragment {
}
