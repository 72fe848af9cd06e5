// Stand-in for the IM kit's io.rong.imkit.IExtensionModule (not served): a module that adds plugins (extra
// buttons) to the input area of the conversation screen.
package io.rong.imkit;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IExtensionModule {

    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);
}
