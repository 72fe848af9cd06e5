/*
 * Maps each ApiCalls request method onto one server path and one response model type, and forwards
 * the outcome to the caller's RequestListener. Every method builds a uri, which is a constant, is
 * picked by a boolean flag, or is supplied by the caller. It hands that uri and the caller's
 * parameter map to ApiClient with an anonymous ObjectCallback typed to the expected model. The
 * callback turns ApiClient's four outcomes into listener calls and echoes the caller's what code
 * on all but session expiry, so one listener can tell several requests apart. Most calls pass the
 * lifecycle transformer held from construction; the getNoProgress calls do not.
 */
package com.synevia.app.efwapp.api;

import com.synevia.app.efwapp.model.VillageBaseModel;
import com.synevia.app.efwapp.model.base.ERPHouseDic;
import com.synevia.app.efwapp.model.comment.CommentModel;
import com.synevia.app.efwapp.model.comment.CommentReplyModel;
import com.synevia.app.efwapp.model.entrust.EntrustListModel;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.fd.BuildModel;
import com.synevia.app.efwapp.model.fd.FaceListModel;
import com.synevia.app.efwapp.model.me.BenefitListModel;
import com.synevia.app.efwapp.model.me.CompanyBenefitListModel;
import com.synevia.app.efwapp.model.me.MallListModel;
import com.synevia.app.efwapp.model.me.MyZjsModel;
import com.synevia.app.efwapp.model.me.ScoreModel;
import com.synevia.app.efwapp.model.msg.PushNewsModel;
import com.synevia.app.efwapp.model.msg.PushSecretaryModel;
import com.synevia.app.efwapp.model.myhouse.ERPHouseListModel;
import com.synevia.app.efwapp.model.myhouse.SeeModel;
import com.synevia.app.efwapp.model.myhouse.TransactionListModel;
import com.synevia.app.efwapp.model.newhouse.DynamicModel;
import com.synevia.app.efwapp.model.newhouse.NewHouseAllPicsModel;
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.model.newhouse.NewHousePicsModel;
import com.synevia.app.efwapp.model.newhouse.RoomTypeModel;
import com.synevia.app.efwapp.model.newmanager.MyBargainModel;
import com.synevia.app.efwapp.model.newmanager.MyCustomerModel;
import com.synevia.app.efwapp.model.news.ArticleListModel;
import com.synevia.app.efwapp.model.village.TransactionHistoryModel;
import com.synevia.app.efwapp.model.village.VillageListModel;
import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.List;
import java.util.Map;

/**
 * Holds no state besides the lifecycle transformer, so one instance can serve every request a
 * screen makes; each method returns void and reports its outcome only through the listener
 * callbacks.
 */
public class RemoteApiImpl implements ApiCalls {

    /**
     * Passed as the first argument to every ApiClient.get call in this class; the getNoProgress
     * calls are made without it.
     */
    private LifecycleTransformer<String> tag;

    /**
     * Stores the transformer as given; it is not checked for null here and is handed on unchanged
     * to ApiClient.get.
     */
    public RemoteApiImpl(LifecycleTransformer<String> tag) {
        this.tag = tag;
    }

    /**
     * Requests /efwapp/UserAction/NewHouseList and delivers the parsed NewHouseListModel. Its four
     * callback overrides set the pattern every other method repeats; only the uri, the request
     * variant and the model type differ.
     */
    @Override
    public void getNewsList(final Map<String, Object> parmas, final int what, final RequestListener listener) {
        String uri = "/efwapp/UserAction/NewHouseList";
        // The ObjectCallback type argument names the model that onResult receives; changing it
        // changes what the listener gets as the first argument of onData.
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<NewHouseListModel>() {
            // The result is tagged with what so a listener serving several requests can route it;
            // for example, a screen that issued this call with what=1 receives onData(model, 1).
            @Override
            public void onResult(NewHouseListModel newHouseListModel) {
                listener.onData(newHouseListModel,what);
            }

            // A missing network reaches the listener as onFailed(what) with no message, which
            // keeps it apart from server errors that carry text.
            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            // Session expiry is reported through showMessage(msg) alone; unlike the other three
            // outcomes it carries no what, so the listener cannot tell which request triggered it.
            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            // Any other failure passes ApiClient's message together with the request code to
            // onError.
            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    /**
     * Fetches efwapp/NewHouse/hxlist and parses it as RoomTypeModel; what is not declared final
     * but is never reassigned, which lets the anonymous callback read it.
     */
    @Override
    public void getCommentList(Map<String, Object> parmas, int what, final RequestListener listener) {
        String uri = "efwapp/NewHouse/hxlist";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<RoomTypeModel>() {
            @Override
            public void onResult(RoomTypeModel roomTypeModel) {
                listener.onData(roomTypeModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    /**
     * Sends parmas to /efwapp/UserHouse/FD_HouseFaceList and hands back a FaceListModel; on every
     * outcome except session expiry the listener sees the what this call was given.
     */
    @Override
    public void getSearchResult(Map<String, Object> parmas, int what, final RequestListener listener) {
        String uri = "/efwapp/UserHouse/FD_HouseFaceList";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<FaceListModel>() {
            @Override
            public void onResult(FaceListModel faceListModel) {
                listener.onData(faceListModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg, what);
            }
        });
    }

    /**
     * Loads /efwapp/UserHouse/FD_HouseDicList into a single ERPHouseDic object, not a list, and
     * passes it to onData.
     */
    @Override
    public void getBannerList(Map<String, Object> parmas, int what, final RequestListener listener) {
        String uri = "/efwapp/UserHouse/FD_HouseDicList";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<ERPHouseDic>() {
            @Override
            public void onResult(ERPHouseDic bannerModels) {
                listener.onData(bannerModels,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    /**
     * Queries /efwapp/UserHouse/FD_HouseList as ERPHouseListModel, the same type getPriceEstimate
     * receives from another path, so a listener handling both must rely on what rather than the
     * type.
     */
    @Override
    public void getDistrictList(Map<String, Object> parmas, int what, final RequestListener listener) {
        String uri = "/efwapp/UserHouse/FD_HouseList";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<ERPHouseListModel>() {
            @Override
            public void onResult(ERPHouseListModel redLabel) {
                listener.onData(redLabel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    /**
     * Requests /efwapp/UserAction/XiaoquList as a VillageListModel; getRentList yields the same
     * type from efwapp/xiaoqu/XiaoquList, but without the lifecycle transformer.
     */
    @Override
    public void getRegionList(Map<String, Object> parmas, int what, final RequestListener listener) {
        String uri = "/efwapp/UserAction/XiaoquList";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<VillageListModel>() {
            @Override
            public void onResult(VillageListModel villageListModel) {
                listener.onData(villageListModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    /**
     * Reads efwapp/jbshopping/list as a MallListModel. Inside onResult the name MallListModel
     * refers to the parameter, not the class, so the parsed instance is what gets forwarded.
     */
    @Override
    public void getSaleList(Map<String, Object> parmas, int what, final RequestListener listener) {
        String uri = "efwapp/jbshopping/list";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<MallListModel>() {
            @Override
            public void onResult(MallListModel MallListModel) {
                listener.onData(MallListModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    /**
     * Returns the same MallListModel shape as getSaleList but from
     * efwapp/jbshopping/shoppinghistory; at the listener the two are told apart only by what.
     */
    @Override
    public void getVisitList(Map<String, Object> parmas, int what, final RequestListener listener) {
        String uri = "efwapp/jbshopping/shoppinghistory";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<MallListModel>() {
            @Override
            public void onResult(MallListModel MallListModel) {
                listener.onData(MallListModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    /**
     * Fetches /efwapp/Benefit/CompanyBenefits and forwards the resulting CompanyBenefitListModel.
     */
    @Override
    public void getFollowList(Map<String, Object> parmas, int what, final RequestListener listener) {
        String uri = "/efwapp/Benefit/CompanyBenefits";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<CompanyBenefitListModel>() {
            @Override
            public void onResult(CompanyBenefitListModel companyBenefitListModel) {
                listener.onData(companyBenefitListModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    /**
     * Uses getNoProgress, which takes no lifecycle transformer, to fetch efwapp/NewHouse/lpxclist.
     * getAboutInfo calls the same path but types its callback as NewHousePicsModel; the callback's
     * type argument is the only difference between the two.
     */
    @Override
    public void getCollectList(Map<String, Object> parmas, int what, final RequestListener listener) {
        String uri = "efwapp/NewHouse/lpxclist";
        ApiClient.getInstance().getNoProgress(uri, parmas, new ApiClient.ObjectCallback<NewHouseAllPicsModel>() {
            @Override
            public void onResult(NewHouseAllPicsModel newHouseAllPicsModel) {
                listener.onData(newHouseAllPicsModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    /**
     * Requests efwapp/PushMsg/PushSmallSecretary_Android and delivers a PushSecretaryModel.
     */
    @Override
    public void getAgentInfo(Map<String, Object> parmas, int what, final RequestListener listener) {
        String uri = "efwapp/PushMsg/PushSmallSecretary_Android";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<PushSecretaryModel>() {
            @Override
            public void onResult(PushSecretaryModel secretaryModel) {
                listener.onData(secretaryModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    /**
     * 获取经纪人列表
     *
     * @param parmas
     * @param what
     * @param listener
     */
    @Override
    public void getCityList(Map<String, Object> parmas, int what, final RequestListener listener) {
        // Fetches /efwapp/UserAction/AgentList as an AgentModel through getNoProgress, so this
        // request is issued without the class's lifecycle transformer.
        String uri = "/efwapp/UserAction/AgentList";
        ApiClient.getInstance().getNoProgress(uri, parmas, new ApiClient.ObjectCallback<AgentModel>() {
            @Override
            public void onResult(AgentModel agentModel) {
                listener.onData(agentModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    @Override
    public void getRecordList(Map<String, Object> parmas, int what, final RequestListener listener) {
        // Parses /efwapp/ErpWdfc/erp_SeeHouseList into a SeeModel through the tagged get.
        String uri = "/efwapp/ErpWdfc/erp_SeeHouseList";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<SeeModel>() {
            @Override
            public void onResult(SeeModel seeModel) {
                listener.onData(seeModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    @Override
    public void getMessageList(Map<String, Object> parmas, int what, final RequestListener listener) {
        String uri = "efwapp/xiaoqu/bargainList";
        // Pulls efwapp/xiaoqu/bargainList as a TransactionHistoryModel through the untagged
        // getNoProgress variant.
        ApiClient.getInstance().getNoProgress(uri, parmas, new ApiClient.ObjectCallback<TransactionHistoryModel>() {
            @Override
            public void onResult(TransactionHistoryModel transactionHistoryModel) {
                listener.onData(transactionHistoryModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    @Override
    public void setFavoriteStatus(boolean isSale, Map<String, Object> parmas, int what, final RequestListener listener) {
        // When isSale is true this requests efwapp/WeiTuo/grchushouList, otherwise
        // efwapp/WeiTuo/grchuzuList. Both parse as EntrustListModel, so the listener gets the same
        // type either way and must track the flag itself, for example through what.
        String uri = isSale ? "efwapp/WeiTuo/grchushouList" : "efwapp/WeiTuo/grchuzuList";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<EntrustListModel>() {
            @Override
            public void onResult(EntrustListModel entrustListModel) {
                listener.onData(entrustListModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    @Override
    public void getCommunityInfo(Map<String, Object> parmas, int what, final RequestListener listener) {
        // New_User/BargainList sits outside the efwapp prefix most paths here use; the answer is
        // parsed as MyBargainModel.
        String uri = "New_User/BargainList";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<MyBargainModel>() {
            @Override
            public void onResult(MyBargainModel myBargainModel) {
                listener.onData(myBargainModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    @Override
    public void getPhoneCode(Map<String, Object> parmas, int what, final RequestListener listener) {
        String uri = "/efwapp/Home/NewHouseList";
        // The callback is typed as a bare List<VillageBaseModel> for /efwapp/Home/NewHouseList, so
        // onData receives the list itself rather than a wrapper model.
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<List<VillageBaseModel>>() {
            @Override
            public void onResult(List<VillageBaseModel> villageBaseModel) {
                listener.onData(villageBaseModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    @Override
    public void getUserProfile(Map<String, Object> parmas, int what, final RequestListener listener) {
        // Parses /efwapp/HelpFindHouse/HelpFindHouseList into HouseListModel, the same type
        // setFollowStatus yields for both of its paths.
        String uri = "/efwapp/HelpFindHouse/HelpFindHouseList";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<HouseListModel>() {
            @Override
            public void onResult(HouseListModel houseListModel) {
                listener.onData(houseListModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }


    @Override
    public void getOrderList(Map<String, Object> parmas, int what, final RequestListener listener) {
        // Fetches /efwapp/ErpWdfc/erp_ChengjiaoList as a TransactionListModel.
        String uri = "/efwapp/ErpWdfc/erp_ChengjiaoList";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<TransactionListModel>() {
            @Override
            public void onResult(TransactionListModel transactionListModel) {
                listener.onData(transactionListModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    @Override
    public void getHouseList(Map<String, Object> parmas, int what, final RequestListener listener) {
        // Like getCommunityInfo this path, New_User/BaoBeiList, lacks the efwapp prefix; it
        // returns a MyCustomerModel.
        String uri = "New_User/BaoBeiList";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<MyCustomerModel>() {
            @Override
            public void onResult(MyCustomerModel myCustomerModel) {
                listener.onData(myCustomerModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    @Override
    public void getLoginInfo(Map<String, Object> parmas, int what, final RequestListener listener) {
        // Parses /efwapp/NewHouse/lpdtlist into a DynamicModel.
        String uri = "/efwapp/NewHouse/lpdtlist";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<DynamicModel>() {
            @Override
            public void onResult(DynamicModel dynamicModel) {
                listener.onData(dynamicModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    @Override
    public void setReadStatus(boolean isBuild, Map<String, Object> parmas, int what, final RequestListener listener) {
        // A true isBuild selects /efwapp/UserHouse/FD_BuildList and a false one
        // /efwapp/UserHouse/FD_DoorList; a BuildModel is expected from both.
        String uri = isBuild ? "/efwapp/UserHouse/FD_BuildList" : "/efwapp/UserHouse/FD_DoorList";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<BuildModel>() {
            @Override
            public void onResult(BuildModel buildModel) {
                listener.onData(buildModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    @Override
    public void setNotifyStatus(boolean isMain, Map<String, Object> parmas, int what, final RequestListener listener) {
        // A true isMain selects /efwapp/Benefit/user_benefits and a false one
        // /efwapp/Benefit/user_benefitsList; both parse into BenefitListModel.
        String uri = isMain ? "/efwapp/Benefit/user_benefits" : "/efwapp/Benefit/user_benefitsList";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<BenefitListModel>() {
            @Override
            public void onResult(BenefitListModel benefitListModel) {
                listener.onData(benefitListModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    @Override
    public void setFollowStatus(boolean isSale, Map<String, Object> parmas, int what, final RequestListener listener) {
        // A true isSale selects /efwapp/UserAction/SaleList and a false one
        // /efwapp/UserAction/RentList; the HouseListModel result type is the same for both.
        String uri = isSale ? "/efwapp/UserAction/SaleList" : "/efwapp/UserAction/RentList";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<HouseListModel>() {
            @Override
            public void onResult(HouseListModel houseListModel) {
                listener.onData(houseListModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    @Override
    public void getRentList(Map<String, Object> parmas, int what, final RequestListener listener) {
        String uri = "efwapp/xiaoqu/XiaoquList";
        // Unlike getRegionList this request goes through getNoProgress, so it is made without the
        // lifecycle transformer, even though it also yields a VillageListModel.
        ApiClient.getInstance().getNoProgress(uri, parmas, new ApiClient.ObjectCallback<VillageListModel>() {
            @Override
            public void onResult(VillageListModel villageListModel) {
                listener.onData(villageListModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    @Override
    public void getVersionInfo(Map<String, Object> parmas, int what, final RequestListener listener) {
        // Fetches efwapp/GRUser/user_score_detail and parses it as a ScoreModel.
        String uri = "efwapp/GRUser/user_score_detail";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<ScoreModel>() {
            @Override
            public void onResult(ScoreModel imageModel) {
                listener.onData(imageModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    @Override
    public void getTrackList(Map<String, Object> parmas, int what, final RequestListener listener) {
        String uri = "efwapp/Home/ERP_HouseDic";
        // Parses efwapp/Home/ERP_HouseDic as a List<VillageBaseModel> and forwards the list
        // unchanged, as getPhoneCode does for its own path.
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<List<VillageBaseModel>>() {
            @Override
            public void onResult(List<VillageBaseModel> templateConfig) {
                listener.onData(templateConfig,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    @Override
    public void getAboutInfo(Map<String, Object> parmas, final int what, final RequestListener listener) {
        String uri = "efwapp/NewHouse/lpxclist";
        // Uses the same efwapp/NewHouse/lpxclist path and getNoProgress call as getCollectList but
        // is typed NewHousePicsModel, so the caller chooses the parsed shape by choosing the
        // method.
        ApiClient.getInstance().getNoProgress(uri, parmas, new ApiClient.ObjectCallback<NewHousePicsModel>() {
            @Override
            public void onResult(NewHousePicsModel newHousePicsModel) {
                listener.onData(newHousePicsModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg, what);
            }
        });
    }

    @Override
    public void submitFeedback(Map<String, Object> parmas, final int what, final RequestListener listener) {
        // Requests efwapp/PushMsg/PushArticleList through the tagged get and forwards a
        // PushNewsModel.
        String uri = "efwapp/PushMsg/PushArticleList";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<PushNewsModel>() {
            @Override
            public void onResult(PushNewsModel pushNewsModel) {
                listener.onData(pushNewsModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg, what);
            }
        });
    }

    @Override
    public void submitComplaint(Map<String, Object> parmas, final int what, final RequestListener listener) {
        String uri = "efwapp/Article/ArticleList";
        // Loads efwapp/Article/ArticleList as an ArticleListModel through getNoProgress, without
        // the lifecycle transformer.
        ApiClient.getInstance().getNoProgress(uri, parmas, new ApiClient.ObjectCallback<ArticleListModel>() {
            @Override
            public void onResult(ArticleListModel articleListModel) {
                listener.onData(articleListModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg, what);
            }
        });
    }


    @Override
    public void postWithUrlCached(String url, Map<String, Object> parmas, final int what,
                                  final RequestListener listener) {
        // The path comes from the caller instead of a constant and is passed straight to
        // ApiClient.get with the transformer. Whatever the path, the body is expected as a
        // CommentModel, so callers must point this at an endpoint that answers in that shape.
        ApiClient.getInstance().get(tag, url, parmas, new ApiClient.ObjectCallback<CommentModel>() {
            @Override
            public void onResult(CommentModel item) {
                listener.onData(item, what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg, what);
            }
        });
    }

    @Override
    public void getPriceEstimate(Map<String, Object> parmas, final int what, final RequestListener listener) {
        // Parses /efwapp/ErpWdfc/erp_HouseList into an ERPHouseListModel.
        String uri = "/efwapp/ErpWdfc/erp_HouseList";
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<ERPHouseListModel>() {
            @Override
            public void onResult(ERPHouseListModel houseBaseModel) {
                listener.onData(houseBaseModel, what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg, what);
            }
        });
    }

    @Override
    public void getHouseDetail(Map<String, Object> parmas, int what, final RequestListener listener) {
        String uri = "GR_EFW_Guest/ListByUser";
        // Requests GR_EFW_Guest/ListByUser and returns a MyZjsModel.
        ApiClient.getInstance().get(tag, uri, parmas, new ApiClient.ObjectCallback<MyZjsModel>() {
            @Override
            public void onResult(MyZjsModel myZjsModel) {
                listener.onData(myZjsModel,what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg,what);
            }
        });
    }

    @Override
    public void postWithUrl(String url, Map<String, Object> parmas, final int what,
                            final RequestListener listener) {
        // Sends to a caller-given url through ApiClient.get, as postWithUrlCached does, but
        // expects a CommentReplyModel; a caller picks the response type by choosing between the
        // two methods.
        ApiClient.getInstance().get(tag, url, parmas, new ApiClient.ObjectCallback<CommentReplyModel>() {
            @Override
            public void onResult(CommentReplyModel item) {
                listener.onData(item, what);
            }

            @Override
            public void onNoNetwork() {
                listener.onFailed(what);
            }

            @Override
            public void onSessionExpired(String msg) {
                listener.showMessage(msg);
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg, what);
            }
        });
    }
}
