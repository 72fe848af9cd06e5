/*
 * Declares list and action loaders that each take a parameter map for the request. Two variants
 * take a caller-supplied URL, and four take a boolean that the implementation forwards as a status
 * flag. No method returns a value; results arrive later through the view the implementation holds.
 */
package com.synevia.app.efwapp.presenter;

import java.util.Map;

/**
 * 用于获取列表的接口
 */

public interface ListPresenter {
    public void loadTenth(Map<String, Object> para);

    public void loadFirst(Map<String, Object> para);

    public void loadSecond(Map<String, Object> para);

    public void loadThird(Map<String, Object> para);

    public void loadFourth(Map<String, Object> para);

    public void loadFifteenth(Map<String, Object> para);

    public void loadSixteenth(Map<String, Object> para);

    public void loadUploadList(Map<String, Object> para);

    public void loadNineteenth(Map<String, Object> para);

    public void loadSeventeenth(Map<String, Object> para);

    /**
     * The boolean is passed on unchanged as the state argument of the underlying status call.
     */
    public void loadTwentyOneFlag(boolean isState,Map<String, Object> para);

    public void loadTwentyFlag(boolean isState,Map<String, Object> para);

    /**
     * Same as loadByKeyword, except that the implementation uses the cached post variant.
     */
    public void loadTwentyNamed(String url,Map<String, Object> para);

    /**
     * The url is supplied by the caller rather than fixed by the implementation.
     */
    public void loadByKeyword(String url,Map<String, Object> para);

    public void loadFlagged(boolean isState,Map<String, Object> para);

    public void loadByFlag(boolean state,Map<String, Object> para);

    public void loadTwentyOne(Map<String, Object> para);

    public void loadNineteenTwo(Map<String, Object> para);

    public void loadEightAgentH(Map<String, Object> para);

    /**
     * loadMnAgentList and loadMnList issue the same call with the same request code.
     */
    public void loadMnAgentList(Map<String, Object> para);

    public void loadMnList(Map<String, Object> para);

    public void loadSeventhWant(Map<String, Object> para);

    public void loadSeventhWar(Map<String, Object> para);

    public void loadTenToVisit(Map<String, Object> para);

    public void loadStoreList(Map<String, Object> para);

    /**
     * Shares its call with loadByFlag, with the flag fixed to true.
     */
    public void loadTwentyAgentPro(Map<String, Object> para);

    public void loadTwentyReg(Map<String, Object> para);

    public void loadVisitRec(Map<String, Object> para);

    public void loadReport(Map<String, Object> para);

    public void loadStatusInfo(Map<String, Object> para);

    public void loadAskAndAns(Map<String, Object> para);

    public void loadToVerSearch(Map<String, Object> para);

    public void loadSeventh(Map<String, Object> para);

    public void loadSigns(Map<String, Object> para);

    /** Paged village list (efwapp/xiaoqu/XiaoquList). */
    public void loadXiaoquList(Map<String, Object> para);

    /** New-house photo page (efwapp/NewHouse/lpxclist as NewHousePicsModel). */
    public void loadPics(Map<String, Object> para);

    /** Landlord's ERP house dictionary (/efwapp/UserHouse/FD_HouseDicList). */
    public void loadHouseDicList(Map<String, Object> para);

    /** Landlord's face-to-face visit list (/efwapp/UserHouse/FD_HouseFaceList). */
    public void loadFaceList(Map<String, Object> para);
}
