// Stand-in for the IM kit's io.rong.imkit.RongExtensionManager (not served): the registered extension
// modules and the quick phrases the conversation screen offers.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private final List<IExtensionModule> modules = new ArrayList<>();
    private final List<String> phrases = new ArrayList<>();

    private RongExtensionManager() {
        modules.add(new DefaultExtensionModule());
    }

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public List<IExtensionModule> getExtensionModules() {
        return new ArrayList<>(modules);
    }

    public void registerExtensionModule(IExtensionModule module) {
        if (module != null && !modules.contains(module)) {
            modules.add(module);
        }
    }

    public void unregisterExtensionModule(IExtensionModule module) {
        modules.remove(module);
    }

    public void addPhraseList(List<String> list) {
        for (String phrase : list) {
            if (!phrases.contains(phrase)) {
                phrases.add(phrase);
            }
        }
    }

    public List<String> getPhraseList() {
        return new ArrayList<>(phrases);
    }
}
