// Stand-in for the IM kit's io.rong.imkit.DefaultExtensionModule (not served): the module registered at
// start. The stand-in has no camera, voice or file plugins, so its own list is empty; a subclass adds to it.
package io.rong.imkit;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class DefaultExtensionModule implements IExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        return new ArrayList<>();
    }
}
