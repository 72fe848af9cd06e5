package com.synevia.app.efwapp.ui.activity.video.controller;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * The video feed's controller. It draws nothing itself: the page that plays is attached to it and
 * gets the player's states.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Attaches the page that now plays; pages attached before as dissociated views (not added to
     * this controller) are let go first.
     */
    public void attachTo(IControlComponent page, boolean dissociate) {
        removeAllDissociateComponents();
        addControlComponent(page, dissociate);
    }
}
