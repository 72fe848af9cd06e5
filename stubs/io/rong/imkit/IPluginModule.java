// Part of the IM kit stand-in (io.rong.imkit, not served): one button of the conversation screen's input
// area. A plugin may start an activity from the fragment; the fragment hands the result back to it.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.rong.imlib.model.Conversation;

public interface IPluginModule {

    String obtainTitle(Context context);

    void onClick(Fragment currentFragment, Conversation.ConversationType conversationType, String targetId);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
