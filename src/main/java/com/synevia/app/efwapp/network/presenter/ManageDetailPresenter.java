package com.synevia.app.efwapp.network.presenter;

/**
 * Loads one distributable project's detail by its id.
 */
public interface ManageDetailPresenter {
    void load(String id);
}
