/*
 * Forwards each loader to one ApiCalls method, tagging the request with an integer code, and acts
 * as the listener for every reply. onData uses that code to decide how to shape the result before
 * handing it to the single ListView2. Codes 2, 3, 4, 5, 8 and 9 unwrap a typed model into a
 * BaseMListModel holding its list and total count, and code 10 expects a bare List. Every other
 * code passes the result through untouched. The code chosen in a loader therefore fixes the model
 * class that onData casts to.
 */
package com.synevia.app.efwapp.presenter;

import com.synevia.app.efwapp.api.ApiCalls;
import com.synevia.app.efwapp.api.RemoteApiImpl;
import com.synevia.app.efwapp.model.base.BaseMListModel;
import com.synevia.app.efwapp.model.me.MallListModel;
import com.synevia.app.efwapp.model.me.MyRentModel;
import com.synevia.app.efwapp.model.me.MySaleModel;
import com.synevia.app.efwapp.model.me.MyZjsModel;
import com.synevia.app.efwapp.model.newmanager.MyBargainModel;
import com.synevia.app.efwapp.model.newmanager.MyCustomerModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.List;
import java.util.Map;

import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * 获取列表的接口实现
 */

public class ListPresenterImpl implements ListPresenter, RequestListener {
    /**
     * Built from the lifecycle transformer passed to the constructor and shared by every loader.
     */
    private ApiCalls listApi;
    /**
     * The only receiver of results, errors, warnings and completion.
     */
    private ListView2 listView;

    public ListPresenterImpl(LifecycleTransformer<String> provider, ListView2 view) {
        this.listView = view;
        this.listApi = new RemoteApiImpl(provider);
    }

    @Override
    public void loadByKeyword(String url, Map<String, Object> para) {
        // Code 13 falls to the default branch of onData, so the reply reaches the view as
        // delivered; most loaders below use the same code.
        listApi.postWithUrl(url,para,13, this);
    }

    @Override
    public void loadByFlag(boolean state, Map<String, Object> para) {
        listApi.setFollowStatus(state,para,13, this);
    }

    @Override
    public void loadTenth(Map<String, Object> para) {
        // Codes 7, 1, 11, 12 and 1100 also reach the default branch of onData, so they are handled
        // exactly like 13.
        listApi.getVersionInfo(para, 7, this);
    }

    @Override
    public void loadFirst(Map<String, Object> para) {
        listApi.submitComplaint(para, 1, this);
    }

    @Override
    public void loadSecond(Map<String, Object> para) {
        listApi.submitFeedback(para, 11, this);
    }

    @Override
    public void loadThird(Map<String, Object> para) {
        // Code 10 makes onData cast the reply to a List and pass it straight to the view.
        listApi.getTrackList(para, 10, this);
    }

    @Override
    public void loadFourth(Map<String, Object> para) {
        listApi.getMessageList(para, 7, this);
    }

    @Override
    public void loadFifteenth(Map<String, Object> para) {
        // Code 3 makes onData read the reply as a MyBargainModel.
        listApi.getCommunityInfo(para, 3, this);
    }

    @Override
    public void loadSixteenth(Map<String, Object> para) {
        listApi.getCityList(para, 12, this);
    }

    @Override
    public void loadUploadList(Map<String, Object> para) {
        // Code 2 makes onData read the reply as a MyCustomerModel; a reply of any other class
        // fails at the cast.
        listApi.getHouseList(para, 2, this);
    }

    @Override
    public void loadNineteenth(Map<String, Object> para) {
        listApi.getFollowList(para, 13, this);
    }

    @Override
    public void loadSeventeenth(Map<String, Object> para) {
        listApi.getCollectList(para, 1100, this);
    }

    @Override
    public void loadTwentyOneFlag(boolean state,Map<String, Object> para) {
        listApi.setFavoriteStatus(state,para, 13, this);
    }

    @Override
    public void loadTwentyFlag(boolean state,Map<String, Object> para) {
        listApi.setReadStatus(state,para, 13, this);
    }

    @Override
    public void loadFlagged(boolean state,Map<String, Object> para) {
        listApi.setNotifyStatus(state,para,13, this);
    }

    @Override
    public void loadTwentyNamed(String url, Map<String, Object> para) {
        listApi.postWithUrlCached(url,para,13, this);
    }

    @Override
    public void loadTwentyOne(Map<String, Object> para) {
        listApi.getRecordList(para, 13, this);
    }

    @Override
    public void loadNineteenTwo(Map<String, Object> para) {
        listApi.getAgentInfo(para, 13, this);
    }

    @Override
    public void loadEightAgentH(Map<String, Object> para) {
        // Code 4 makes onData read the reply as a MyZjsModel.
        listApi.getHouseDetail(para, 4, this);
    }

    @Override
    public void loadMnAgentList(Map<String, Object> para) {
        // loadSixteenth calls the same API with code 12, which onData treats the same way as 13.
        listApi.getCityList(para, 13, this);
    }

    @Override
    public void loadMnList(Map<String, Object> para) {
        listApi.getCityList(para, 13, this);
    }

    @Override
    public void loadSeventhWant(Map<String, Object> para) {
        listApi.getPriceEstimate(para, 13, this);
    }

    @Override
    public void loadSeventhWar(Map<String, Object> para) {
        listApi.getNewsList(para, 13, this);
    }

    @Override
    public void loadTenToVisit(Map<String, Object> para) {
        listApi.getVisitList(para, 13, this);
    }

    @Override
    public void loadStoreList(Map<String, Object> para) {
        listApi.getSaleList(para, 13, this);
    }

    @Override
    public void loadTwentyAgentPro(Map<String, Object> para) {
        // Same call as loadByFlag, with the state fixed to true.
        listApi.setFollowStatus(true, para, 13, this);
    }

    @Override
    public void loadTwentyReg(Map<String, Object> para) {
        listApi.getRegionList(para, 13, this);
    }

    @Override
    public void loadVisitRec(Map<String, Object> para) {
        // Uses code 10, so the reply must be a List, as with loadThird.
        listApi.getPhoneCode(para, 10, this);
    }

    @Override
    public void loadReport(Map<String, Object> para) {
        listApi.getUserProfile(para, 13, this);
    }

    @Override
    public void loadStatusInfo(Map<String, Object> para) {
        listApi.getLoginInfo(para, 13, this);
    }

    @Override
    public void loadAskAndAns(Map<String, Object> para) {
        listApi.getOrderList(para, 13, this);
    }

    @Override
    public void loadToVerSearch(Map<String, Object> para) {
        listApi.getDistrictList(para, 13, this);
    }

    @Override
    public void loadSeventh(Map<String, Object> para) {
        listApi.getCommentList(para, 13, this);
    }

    @Override
    public void loadSigns(Map<String, Object> para) {
        // Same API as loadTenth but with code 13 instead of 7; both go to the default branch.
        listApi.getVersionInfo(para, 13, this);
    }

    @Override
    public void loadXiaoquList(Map<String, Object> para) {
        listApi.getRentList(para, 13, this);
    }

    @Override
    public void loadPics(Map<String, Object> para) {
        listApi.getAboutInfo(para, 13, this);
    }

    @Override
    public void loadHouseDicList(Map<String, Object> para) {
        listApi.getBannerList(para, 13, this);
    }

    @Override
    public void loadFaceList(Map<String, Object> para) {
        listApi.getSearchResult(para, 13, this);
    }

    @Override
    public void onFailed(int requestType) {
        // A network failure only calls onComplete; no message is shown.
        this.listView.onComplete();
    }

    @Override
    public void showMessage(String message) {
        // Warnings go straight to the view, and nothing else is updated.
        this.listView.showWarning(message);
    }

    @Override
    public void onError(String errorInfo, int requestType) {
        // The error goes to the view without the request code, so the view cannot tell which
        // loader failed. The no-data cases in onData also end here.
        this.listView.onError(errorInfo);
    }

    @Override
    public <T> void onData(T result, int requestType) {
        // For example, a code 2 reply with 5 entries and a count of 40 reaches the view as a
        // BaseMListModel holding those 5 entries as para and a total count of 40.
        switch (requestType){
            case 2:
                // In every explicit case, a null reply becomes an error with a fixed no-data
                // message instead of an empty list.
                if (result != null) {
                    MyCustomerModel tmp = (MyCustomerModel) result;
                    // The raw BaseMListModel carries the list untyped; the element type comes only
                    // from the model class the cast chose.
                    BaseMListModel tmpfour = new BaseMListModel<>();
                    tmpfour.setPara(tmp.getNewHouseBargain());
                    tmpfour.setTotalCount(tmp.getCount());
                    listView.onResult(tmpfour);
                } else {
                    this.onError("暂无数据", requestType);
                }
                break;
            case 3:
                if (result != null) {
                    MyBargainModel tmp = (MyBargainModel) result;
                    BaseMListModel tmpfour = new BaseMListModel<>();
                    tmpfour.setPara(tmp.getNewHouseBargain());
                    tmpfour.setTotalCount(tmp.getCount());
                    listView.onResult(tmpfour);
                } else {
                    this.onError("暂无数据", requestType);
                }
                break;
            case 4:
                if (result != null) {
                    MyZjsModel tmp = (MyZjsModel) result;
                    BaseMListModel tmpfour = new BaseMListModel<>();
                    tmpfour.setPara(tmp.getEfw_guest());
                    tmpfour.setTotalCount(tmp.getCount());
                    listView.onResult(tmpfour);
                } else {
                    this.onError("暂无数据", requestType);
                }
                break;
            // Codes 5, 8 and 9 follow the same wrapping with MallListModel, MyRentModel and
            // MySaleModel.
            case 5:
                if (result != null) {
                    MallListModel tmp = (MallListModel) result;
                    BaseMListModel tmpfour = new BaseMListModel<>();
                    tmpfour.setPara(tmp.getList());
                    tmpfour.setTotalCount(tmp.getCount());
                    listView.onResult(tmpfour);
                } else {
                    this.onError("暂无数据", requestType);
                }
                break;
            case 8:
                if (result != null) {
                    MyRentModel tmp = (MyRentModel) result;
                    BaseMListModel tmpfour = new BaseMListModel<>();
                    tmpfour.setPara(tmp.getRents());
                    tmpfour.setTotalCount(tmp.getCount());
                    listView.onResult(tmpfour);
                } else {
                    this.onError("暂无数据", requestType);
                }
                break;
            case 9:
                if (result != null) {
                    MySaleModel tmp = (MySaleModel) result;
                    BaseMListModel tmpfour = new BaseMListModel<>();
                    tmpfour.setPara(tmp.getSales());
                    tmpfour.setTotalCount(tmp.getCount());
                    listView.onResult(tmpfour);
                } else {
                    this.onError("暂无数据", requestType);
                }
                break;
            case 10:
                if (result != null) {
                    List tmp = (List) result;
                    listView.onResult(tmp);
                } else {
                    this.onError("暂无数据", requestType);
                }
                break;
            // The default branch forwards null as well, so views on these codes must accept a null
            // result.
            default:
                this.listView.onResult(result);
                break;
        }
    }
}
