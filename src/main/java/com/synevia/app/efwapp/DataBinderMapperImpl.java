/*
 * Resolves data-binding classes for this app's layouts, in both directions between numeric layout
 * ids, root-view tag strings and binding-variable names. getDataBinder turns a layout id into a
 * dense index from 1 to 187 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view
 * carries a tag and uses the index to pick one of four create...GroupBinding methods, each of
 * which checks the exact tag string and constructs the matching binding. getLayoutId goes the
 * other way, from a tag string to a layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString resolves variable ids through InnerBrLookup. The static initializers fill
 * every table once, and no method changes a table afterwards, so instances carry no state of their
 * own.
 */
package com.synevia.app.efwapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synevia.app.efwapp.databinding.ActivityAddCommentBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityAgentShopBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityAliLoginBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityAppointBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityAssessBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityAssessResultBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityBuildNumberBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityChangeBirthdayBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityChangeHeadpicBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityChangeNameBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityChangeTelBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityCheckInfoBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityChooseRoomBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityCommentDetailBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityCommentListBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityCompanyBenefitBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityCustomerReportBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityEditFdSaleBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityEntrustBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityEntrustRentBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityEntrustSaleBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityEsfDetailBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityEsfListBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityFdAddHouseBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityFdHouseDetailBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityFdTelBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityFdWtsBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityFeedbackBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityFindHouse2BindingImpl;
import com.synevia.app.efwapp.databinding.ActivityFindHouse3BindingImpl;
import com.synevia.app.efwapp.databinding.ActivityFindHouse4BindingImpl;
import com.synevia.app.efwapp.databinding.ActivityFindHouseBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityFindHouseListBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityForgetPwdBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityGuideBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityHouseDetailBottomBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityHouseQsBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityHouseQsFormBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityHouseQsInfoBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityHouseQzBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityHouseSfzFormBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityHouseSfzInfoBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityHouseWtBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityHtmlviewBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityInviteBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityLoginBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityMainBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityMallExchangeBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityManageDetailBottomBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityMapFindHouseBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityMapNearbyBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityNewHouseDetailBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityNewHouseListBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityNewHousePicsBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityNewHouseRoomDetailBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityNewManageDetailBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityNewhouseMoreInfoBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityPersonalInfoBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityRegisterBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityRentDetailBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityRentListBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityReportBindingImpl;
import com.synevia.app.efwapp.databinding.ActivitySearchBindingImpl;
import com.synevia.app.efwapp.databinding.ActivitySecretaryBindingImpl;
import com.synevia.app.efwapp.databinding.ActivitySettingBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityStartBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityTabInnerPageBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityTabPageBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityVideoBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityVillageDetailBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityVillageDetailBottomBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityVillageHistoryTransactionBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityVillageInfoBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityVillageListBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityWebViewBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityWtTelBindingImpl;
import com.synevia.app.efwapp.databinding.ActivityZjsListBindingImpl;
import com.synevia.app.efwapp.databinding.ConversationBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentAgentDialogBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentBenefitDialogBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentBlankBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentBuyEvaluationBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentCalculatorBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentDetailBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentGjjQuotaBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentHomeBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentMeBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentMsgBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentMsgBtnDialogBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentMsgCloseDialogBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentMsgDialogBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentNewManageDetailBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentNewManageRuleBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentNewManageYjBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentNewsBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentOtherAgentsBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentPicBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentPriceBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentPriceDialogBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentPriceNoticeDialogBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentPriceRecordDialogBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentPrivacyDialogBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentRoomDialogBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentSectionRecyclerviewBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentSeeBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentServiceBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentSpreadBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentTakePictureDialogBindingImpl;
import com.synevia.app.efwapp.databinding.FragmentTaxationCalBindingImpl;
import com.synevia.app.efwapp.databinding.ItemAgentBindingImpl;
import com.synevia.app.efwapp.databinding.ItemAlertDialogListBindingImpl;
import com.synevia.app.efwapp.databinding.ItemAppointBindingImpl;
import com.synevia.app.efwapp.databinding.ItemAssessAgentBindingImpl;
import com.synevia.app.efwapp.databinding.ItemBargainListBindingImpl;
import com.synevia.app.efwapp.databinding.ItemBenefitListBindingImpl;
import com.synevia.app.efwapp.databinding.ItemCheckBindingImpl;
import com.synevia.app.efwapp.databinding.ItemCheckboxBindingImpl;
import com.synevia.app.efwapp.databinding.ItemChooseHousedicBindingImpl;
import com.synevia.app.efwapp.databinding.ItemChooseNewHouseBindingImpl;
import com.synevia.app.efwapp.databinding.ItemChooseVillageBindingImpl;
import com.synevia.app.efwapp.databinding.ItemCommentBindingImpl;
import com.synevia.app.efwapp.databinding.ItemCompanyBenefitListBindingImpl;
import com.synevia.app.efwapp.databinding.ItemDeptBindingImpl;
import com.synevia.app.efwapp.databinding.ItemDynamicBindingImpl;
import com.synevia.app.efwapp.databinding.ItemEntrustBindingImpl;
import com.synevia.app.efwapp.databinding.ItemErpChangBindingImpl;
import com.synevia.app.efwapp.databinding.ItemErpHouseBindingImpl;
import com.synevia.app.efwapp.databinding.ItemErpServiceBindingImpl;
import com.synevia.app.efwapp.databinding.ItemErpTransactionBindingImpl;
import com.synevia.app.efwapp.databinding.ItemEsfBindingImpl;
import com.synevia.app.efwapp.databinding.ItemEsfHouseBindingImpl;
import com.synevia.app.efwapp.databinding.ItemEsfNewHouseBindingImpl;
import com.synevia.app.efwapp.databinding.ItemEsfPriceRecordBindingImpl;
import com.synevia.app.efwapp.databinding.ItemEsfVillageBindingImpl;
import com.synevia.app.efwapp.databinding.ItemFaceListBindingImpl;
import com.synevia.app.efwapp.databinding.ItemFdHouseBindingImpl;
import com.synevia.app.efwapp.databinding.ItemFilterBindingImpl;
import com.synevia.app.efwapp.databinding.ItemFilterMultiSelectBindingImpl;
import com.synevia.app.efwapp.databinding.ItemFilterSelectBindingImpl;
import com.synevia.app.efwapp.databinding.ItemGoodHouseBindingImpl;
import com.synevia.app.efwapp.databinding.ItemHomeGuideBindingImpl;
import com.synevia.app.efwapp.databinding.ItemHomeNewsBindingImpl;
import com.synevia.app.efwapp.databinding.ItemHouseQsAddNameBindingImpl;
import com.synevia.app.efwapp.databinding.ItemImgBindingImpl;
import com.synevia.app.efwapp.databinding.ItemMallListBindingImpl;
import com.synevia.app.efwapp.databinding.ItemManagePicBindingImpl;
import com.synevia.app.efwapp.databinding.ItemMeRentListBindingImpl;
import com.synevia.app.efwapp.databinding.ItemMsgNewsBindingImpl;
import com.synevia.app.efwapp.databinding.ItemMyBargainBindingImpl;
import com.synevia.app.efwapp.databinding.ItemMyBenefitListBindingImpl;
import com.synevia.app.efwapp.databinding.ItemMyCommentBindingImpl;
import com.synevia.app.efwapp.databinding.ItemMyCustomerBindingImpl;
import com.synevia.app.efwapp.databinding.ItemMyZjsBindingImpl;
import com.synevia.app.efwapp.databinding.ItemNearbyHouseBindingImpl;
import com.synevia.app.efwapp.databinding.ItemNewHouseBindingImpl;
import com.synevia.app.efwapp.databinding.ItemNewHouseListTagBindingImpl;
import com.synevia.app.efwapp.databinding.ItemNewHousePicBindingImpl;
import com.synevia.app.efwapp.databinding.ItemNewHouseRoomBindingImpl;
import com.synevia.app.efwapp.databinding.ItemNewManageListBindingImpl;
import com.synevia.app.efwapp.databinding.ItemNewsBindingImpl;
import com.synevia.app.efwapp.databinding.ItemOrganizationTitleBindingImpl;
import com.synevia.app.efwapp.databinding.ItemPicSelectBindingImpl;
import com.synevia.app.efwapp.databinding.ItemPushNewsBindingImpl;
import com.synevia.app.efwapp.databinding.ItemPushSecretaryBindingImpl;
import com.synevia.app.efwapp.databinding.ItemQuestionsBindingImpl;
import com.synevia.app.efwapp.databinding.ItemQzInfoPicBindingImpl;
import com.synevia.app.efwapp.databinding.ItemQzPicBindingImpl;
import com.synevia.app.efwapp.databinding.ItemReplyBindingImpl;
import com.synevia.app.efwapp.databinding.ItemRoomTypeBindingImpl;
import com.synevia.app.efwapp.databinding.ItemScoreBindingImpl;
import com.synevia.app.efwapp.databinding.ItemSecretaryBindingImpl;
import com.synevia.app.efwapp.databinding.ItemSeeBindingImpl;
import com.synevia.app.efwapp.databinding.ItemSelectNewHouseBindingImpl;
import com.synevia.app.efwapp.databinding.ItemSimpleTextBindingImpl;
import com.synevia.app.efwapp.databinding.ItemSinglePicBindingImpl;
import com.synevia.app.efwapp.databinding.ItemTextCenterBindingImpl;
import com.synevia.app.efwapp.databinding.ItemTitleBindingImpl;
import com.synevia.app.efwapp.databinding.ItemTransactionHistoryListBindingImpl;
import com.synevia.app.efwapp.databinding.ItemUserBindingImpl;
import com.synevia.app.efwapp.databinding.ItemVideoListBindingImpl;
import com.synevia.app.efwapp.databinding.ItemVillageListBindingImpl;
import com.synevia.app.efwapp.databinding.MsgDialogBindingImpl;
import com.synevia.app.efwapp.databinding.PopupQuyuBindingImpl;
import com.synevia.app.efwapp.databinding.PopupQuyuBottomBindingImpl;
import com.synevia.app.efwapp.databinding.RcFrConversationlistBindingImpl;
import com.synevia.app.efwapp.databinding.ViewCenterBindingImpl;
import com.synevia.app.efwapp.databinding.ViewLabelEdittextBindingImpl;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup goes through static tables, so any number of instances behave the same and need no
 * setup beyond construction. The four group methods between them cover all 187 dense indexes:
 * fifty each in the first three, and thirty-seven (151 to 187) in the last. The dense index, the
 * layout id key, the tag string and the binding class for one layout live in four separate places,
 * so adding, removing or renaming a layout means touching each of them in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These dense indexes are local to this class and run from 1 to 187 without gaps.
   * INTERNAL_LAYOUT_ID_LOOKUP maps each numeric layout id to one of them, and getDataBinder
   * divides (index - 1) by 50 to choose the group method that holds its case. Zero is deliberately
   * not an index, because SparseIntArray.get answers 0 for a missing key and getDataBinder reads 0
   * as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYADDCOMMENT = 1;

  private static final int LAYOUT_ACTIVITYAGENTSHOP = 2;

  private static final int LAYOUT_ACTIVITYALILOGIN = 3;

  private static final int LAYOUT_ACTIVITYAPPOINT = 4;

  private static final int LAYOUT_ACTIVITYASSESS = 5;

  private static final int LAYOUT_ACTIVITYASSESSRESULT = 6;

  private static final int LAYOUT_ACTIVITYBUILDNUMBER = 7;

  private static final int LAYOUT_ACTIVITYCHANGEBIRTHDAY = 8;

  private static final int LAYOUT_ACTIVITYCHANGEHEADPIC = 9;

  private static final int LAYOUT_ACTIVITYCHANGENAME = 10;

  private static final int LAYOUT_ACTIVITYCHANGETEL = 11;

  private static final int LAYOUT_ACTIVITYCHECKINFO = 12;

  private static final int LAYOUT_ACTIVITYCHOOSEROOM = 13;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 14;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 15;

  private static final int LAYOUT_ACTIVITYCOMPANYBENEFIT = 16;

  private static final int LAYOUT_ACTIVITYCUSTOMERREPORT = 17;

  private static final int LAYOUT_ACTIVITYEDITFDSALE = 18;

  private static final int LAYOUT_ACTIVITYENTRUST = 19;

  private static final int LAYOUT_ACTIVITYENTRUSTRENT = 20;

  private static final int LAYOUT_ACTIVITYENTRUSTSALE = 21;

  private static final int LAYOUT_ACTIVITYESFDETAIL = 22;

  private static final int LAYOUT_ACTIVITYESFLIST = 23;

  private static final int LAYOUT_ACTIVITYFDADDHOUSE = 24;

  private static final int LAYOUT_ACTIVITYFDHOUSEDETAIL = 25;

  private static final int LAYOUT_ACTIVITYFDTEL = 26;

  private static final int LAYOUT_ACTIVITYFDWTS = 27;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 28;

  /**
   * Index 29. The numbered variants take 30 to 32 and the list layout takes 33, and their keys in
   * the static block, 2131492930 to 2131492934, rise in the same order. Indexes here therefore
   * follow the ordering of the tag names, where "activity_find_house2" sorts before
   * "activity_find_house_list" because the digit 2 sorts before the underscore.
   */
  private static final int LAYOUT_ACTIVITYFINDHOUSE = 29;

  private static final int LAYOUT_ACTIVITYFINDHOUSE2 = 30;

  private static final int LAYOUT_ACTIVITYFINDHOUSE3 = 31;

  private static final int LAYOUT_ACTIVITYFINDHOUSE4 = 32;

  private static final int LAYOUT_ACTIVITYFINDHOUSELIST = 33;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 34;

  private static final int LAYOUT_ACTIVITYGUIDE = 35;

  private static final int LAYOUT_ACTIVITYHOUSEDETAILBOTTOM = 36;

  private static final int LAYOUT_ACTIVITYHOUSEQS = 37;

  private static final int LAYOUT_ACTIVITYHOUSEQSFORM = 38;

  private static final int LAYOUT_ACTIVITYHOUSEQSINFO = 39;

  private static final int LAYOUT_ACTIVITYHOUSEQZ = 40;

  private static final int LAYOUT_ACTIVITYHOUSESFZFORM = 41;

  private static final int LAYOUT_ACTIVITYHOUSESFZINFO = 42;

  private static final int LAYOUT_ACTIVITYHOUSEWT = 43;

  private static final int LAYOUT_ACTIVITYHTMLVIEW = 44;

  private static final int LAYOUT_ACTIVITYINVITE = 45;

  private static final int LAYOUT_ACTIVITYLOGIN = 46;

  private static final int LAYOUT_ACTIVITYMAIN = 47;

  private static final int LAYOUT_ACTIVITYMALLEXCHANGE = 48;

  private static final int LAYOUT_ACTIVITYMANAGEDETAILBOTTOM = 49;

  /**
   * Index 50, the last one that createFirstGroupBinding handles: (50 - 1) / 50 = 0. A case for
   * this constant placed in any other group method would never be reached, because getDataBinder
   * would still route index 50 to the first method.
   */
  private static final int LAYOUT_ACTIVITYMAPFINDHOUSE = 50;

  /**
   * Index 51, the first one that createSecondGroupBinding handles: (51 - 1) / 50 = 1. Adding a
   * constant anywhere before this one shifts every later index up by one. The last case of each
   * group would then belong to the next group's method, and its switch in the old method would no
   * longer match anything that gets routed there.
   */
  private static final int LAYOUT_ACTIVITYMAPNEARBY = 51;

  private static final int LAYOUT_ACTIVITYNEWHOUSEDETAIL = 52;

  private static final int LAYOUT_ACTIVITYNEWHOUSELIST = 53;

  private static final int LAYOUT_ACTIVITYNEWHOUSEPICS = 54;

  private static final int LAYOUT_ACTIVITYNEWHOUSEROOMDETAIL = 55;

  private static final int LAYOUT_ACTIVITYNEWMANAGEDETAIL = 56;

  private static final int LAYOUT_ACTIVITYNEWHOUSEMOREINFO = 57;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 58;

  private static final int LAYOUT_ACTIVITYREGISTER = 59;

  private static final int LAYOUT_ACTIVITYRENTDETAIL = 60;

  private static final int LAYOUT_ACTIVITYRENTLIST = 61;

  private static final int LAYOUT_ACTIVITYREPORT = 62;

  private static final int LAYOUT_ACTIVITYSEARCH = 63;

  private static final int LAYOUT_ACTIVITYSECRETARY = 64;

  private static final int LAYOUT_ACTIVITYSETTING = 65;

  private static final int LAYOUT_ACTIVITYSTART = 66;

  private static final int LAYOUT_ACTIVITYTABINNERPAGE = 67;

  private static final int LAYOUT_ACTIVITYTABPAGE = 68;

  private static final int LAYOUT_ACTIVITYVIDEO = 69;

  private static final int LAYOUT_ACTIVITYVILLAGEDETAIL = 70;

  private static final int LAYOUT_ACTIVITYVILLAGEDETAILBOTTOM = 71;

  private static final int LAYOUT_ACTIVITYVILLAGEHISTORYTRANSACTION = 72;

  private static final int LAYOUT_ACTIVITYVILLAGEINFO = 73;

  private static final int LAYOUT_ACTIVITYVILLAGELIST = 74;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 75;

  private static final int LAYOUT_ACTIVITYWTTEL = 76;

  private static final int LAYOUT_ACTIVITYZJSLIST = 77;

  /**
   * Index 78 falls in the second group, since (78 - 1) / 50 = 1. The group boundaries are counted
   * purely by index, not by layout kind, so activity, conversation and fragment cases share
   * createSecondGroupBinding.
   */
  private static final int LAYOUT_CONVERSATION = 78;

  private static final int LAYOUT_FRAGMENTAGENTDIALOG = 79;

  private static final int LAYOUT_FRAGMENTBENEFITDIALOG = 80;

  private static final int LAYOUT_FRAGMENTBLANK = 81;

  private static final int LAYOUT_FRAGMENTBUYEVALUATION = 82;

  private static final int LAYOUT_FRAGMENTCALCULATOR = 83;

  private static final int LAYOUT_FRAGMENTDETAIL = 84;

  private static final int LAYOUT_FRAGMENTGJJQUOTA = 85;

  private static final int LAYOUT_FRAGMENTHOME = 86;

  private static final int LAYOUT_FRAGMENTME = 87;

  private static final int LAYOUT_FRAGMENTMSG = 88;

  private static final int LAYOUT_FRAGMENTMSGBTNDIALOG = 89;

  private static final int LAYOUT_FRAGMENTMSGCLOSEDIALOG = 90;

  private static final int LAYOUT_FRAGMENTMSGDIALOG = 91;

  private static final int LAYOUT_FRAGMENTNEWMANAGEDETAIL = 92;

  private static final int LAYOUT_FRAGMENTNEWMANAGERULE = 93;

  private static final int LAYOUT_FRAGMENTNEWMANAGEYJ = 94;

  private static final int LAYOUT_FRAGMENTNEWS = 95;

  private static final int LAYOUT_FRAGMENTOTHERAGENTS = 96;

  private static final int LAYOUT_FRAGMENTPIC = 97;

  private static final int LAYOUT_FRAGMENTPRICE = 98;

  private static final int LAYOUT_FRAGMENTPRICEDIALOG = 99;

  /**
   * Index 100 is the last index of the second group, since 99 / 50 = 1. The next constant crosses
   * into the third group.
   */
  private static final int LAYOUT_FRAGMENTPRICENOTICEDIALOG = 100;

  /**
   * Index 101 is the first index of the third group, since 100 / 50 = 2. Its case therefore lives
   * in createThirdGroupBinding, even though the price dialog layouts before it sit in the second
   * group.
   */
  private static final int LAYOUT_FRAGMENTPRICERECORDDIALOG = 101;

  private static final int LAYOUT_FRAGMENTPRIVACYDIALOG = 102;

  private static final int LAYOUT_FRAGMENTROOMDIALOG = 103;

  private static final int LAYOUT_FRAGMENTSECTIONRECYCLERVIEW = 104;

  private static final int LAYOUT_FRAGMENTSEE = 105;

  private static final int LAYOUT_FRAGMENTSERVICE = 106;

  private static final int LAYOUT_FRAGMENTSPREAD = 107;

  private static final int LAYOUT_FRAGMENTTAKEPICTUREDIALOG = 108;

  private static final int LAYOUT_FRAGMENTTAXATIONCAL = 109;

  /**
   * Index 110, the first item layout. The item layouts begin inside the third group, which mixes
   * nine fragment cases (101 to 109) with item cases (110 to 150).
   */
  private static final int LAYOUT_ITEMAGENT = 110;

  private static final int LAYOUT_ITEMALERTDIALOGLIST = 111;

  private static final int LAYOUT_ITEMAPPOINT = 112;

  private static final int LAYOUT_ITEMASSESSAGENT = 113;

  private static final int LAYOUT_ITEMBARGAINLIST = 114;

  private static final int LAYOUT_ITEMBENEFITLIST = 115;

  private static final int LAYOUT_ITEMCHECK = 116;

  private static final int LAYOUT_ITEMCHECKBOX = 117;

  private static final int LAYOUT_ITEMCHOOSEHOUSEDIC = 118;

  private static final int LAYOUT_ITEMCHOOSENEWHOUSE = 119;

  private static final int LAYOUT_ITEMCHOOSEVILLAGE = 120;

  private static final int LAYOUT_ITEMCOMMENT = 121;

  private static final int LAYOUT_ITEMCOMPANYBENEFITLIST = 122;

  private static final int LAYOUT_ITEMDEPT = 123;

  private static final int LAYOUT_ITEMDYNAMIC = 124;

  private static final int LAYOUT_ITEMENTRUST = 125;

  private static final int LAYOUT_ITEMERPCHANG = 126;

  private static final int LAYOUT_ITEMERPHOUSE = 127;

  private static final int LAYOUT_ITEMERPSERVICE = 128;

  private static final int LAYOUT_ITEMERPTRANSACTION = 129;

  private static final int LAYOUT_ITEMESF = 130;

  private static final int LAYOUT_ITEMESFHOUSE = 131;

  private static final int LAYOUT_ITEMESFNEWHOUSE = 132;

  private static final int LAYOUT_ITEMESFPRICERECORD = 133;

  private static final int LAYOUT_ITEMESFVILLAGE = 134;

  private static final int LAYOUT_ITEMFACELIST = 135;

  private static final int LAYOUT_ITEMFDHOUSE = 136;

  private static final int LAYOUT_ITEMFILTER = 137;

  private static final int LAYOUT_ITEMFILTERMULTISELECT = 138;

  private static final int LAYOUT_ITEMFILTERSELECT = 139;

  private static final int LAYOUT_ITEMGOODHOUSE = 140;

  private static final int LAYOUT_ITEMHOMEGUIDE = 141;

  private static final int LAYOUT_ITEMHOMENEWS = 142;

  private static final int LAYOUT_ITEMHOUSEQSADDNAME = 143;

  private static final int LAYOUT_ITEMIMG = 144;

  private static final int LAYOUT_ITEMMALLLIST = 145;

  private static final int LAYOUT_ITEMMANAGEPIC = 146;

  private static final int LAYOUT_ITEMMERENTLIST = 147;

  private static final int LAYOUT_ITEMMSGNEWS = 148;

  private static final int LAYOUT_ITEMMYBARGAIN = 149;

  /**
   * Index 150 is the last index of the third group, since 149 / 50 = 2.
   */
  private static final int LAYOUT_ITEMMYBENEFITLIST = 150;

  /**
   * Index 151 is the first index of the fourth group, since 150 / 50 = 3. From here up to 187
   * every case is in createFourthGroupBinding.
   */
  private static final int LAYOUT_ITEMMYCOMMENT = 151;

  private static final int LAYOUT_ITEMMYCUSTOMER = 152;

  private static final int LAYOUT_ITEMMYZJS = 153;

  private static final int LAYOUT_ITEMNEARBYHOUSE = 154;

  private static final int LAYOUT_ITEMNEWHOUSE = 155;

  private static final int LAYOUT_ITEMNEWHOUSELISTTAG = 156;

  private static final int LAYOUT_ITEMNEWHOUSEPIC = 157;

  private static final int LAYOUT_ITEMNEWHOUSEROOM = 158;

  private static final int LAYOUT_ITEMNEWMANAGELIST = 159;

  private static final int LAYOUT_ITEMNEWS = 160;

  private static final int LAYOUT_ITEMORGANIZATIONTITLE = 161;

  private static final int LAYOUT_ITEMPICSELECT = 162;

  private static final int LAYOUT_ITEMPUSHNEWS = 163;

  private static final int LAYOUT_ITEMPUSHSECRETARY = 164;

  private static final int LAYOUT_ITEMQUESTIONS = 165;

  private static final int LAYOUT_ITEMQZINFOPIC = 166;

  private static final int LAYOUT_ITEMQZPIC = 167;

  private static final int LAYOUT_ITEMREPLY = 168;

  private static final int LAYOUT_ITEMROOMTYPE = 169;

  private static final int LAYOUT_ITEMSCORE = 170;

  private static final int LAYOUT_ITEMSECRETARY = 171;

  private static final int LAYOUT_ITEMSEE = 172;

  private static final int LAYOUT_ITEMSELECTNEWHOUSE = 173;

  private static final int LAYOUT_ITEMSIMPLETEXT = 174;

  private static final int LAYOUT_ITEMSINGLEPIC = 175;

  private static final int LAYOUT_ITEMTEXTCENTER = 176;

  private static final int LAYOUT_ITEMTITLE = 177;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORYLIST = 178;

  private static final int LAYOUT_ITEMUSER = 179;

  private static final int LAYOUT_ITEMVIDEOLIST = 180;

  private static final int LAYOUT_ITEMVILLAGELIST = 181;

  /**
   * Index 182. This constant and the five after it are the only ones whose tags begin with none of
   * activity_, conversation, fragment_ or item_.
   */
  private static final int LAYOUT_MSGDIALOG = 182;

  private static final int LAYOUT_POPUPQUYU = 183;

  private static final int LAYOUT_POPUPQUYUBOTTOM = 184;

  /**
   * Index 185. This is the only layout whose id does not appear as a number literal in the tables.
   * Both tables read it from the rc_fr_conversationlist field of the imported R class instead.
   */
  private static final int LAYOUT_RCFRCONVERSATIONLIST = 185;

  private static final int LAYOUT_VIEWCENTER = 186;

  /**
   * Index 187 is the highest, and 186 / 50 = 3. Index 187 therefore still reaches the fourth
   * group, and no index produces a methodIndex of 4 or more.
   */
  private static final int LAYOUT_VIEWLABELEDITTEXT = 187;

  /**
   * This SparseIntArray is keyed by the numeric layout id, and its value is the dense index
   * defined above. The initial capacity of 187 equals the number of puts in the static block, so
   * filling it needs no regrowth. SparseIntArray keeps its keys sorted and finds them by binary
   * search, so a lookup costs about eight comparisons over 187 keys. A key that was never put
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(187);

  static {
    // This block runs once, when the class is initialised, so the table is complete before any
    // getDataBinder call can read it. Each key here appears again in InnerLayoutIdLookup next to
    // the tag that the matching case block accepts. For example, 2131492892 maps to index 1 here
    // and is stored for "layout/activity_add_comment_0" there, and case LAYOUT_ACTIVITYADDCOMMENT
    // accepts exactly that tag. The three places must change together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492892, LAYOUT_ACTIVITYADDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492893, LAYOUT_ACTIVITYAGENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492894, LAYOUT_ACTIVITYALILOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492895, LAYOUT_ACTIVITYAPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492896, LAYOUT_ACTIVITYASSESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492897, LAYOUT_ACTIVITYASSESSRESULT);
    // The keys are not consecutive: nothing is stored for 2131492898. A view passed with that id
    // therefore reads 0, and getDataBinder returns null for it without looking at its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492899, LAYOUT_ACTIVITYBUILDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492901, LAYOUT_ACTIVITYCHANGEBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492903, LAYOUT_ACTIVITYCHANGEHEADPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492904, LAYOUT_ACTIVITYCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492905, LAYOUT_ACTIVITYCHANGETEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492906, LAYOUT_ACTIVITYCHECKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492909, LAYOUT_ACTIVITYCHOOSEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492911, LAYOUT_ACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492912, LAYOUT_ACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492913, LAYOUT_ACTIVITYCOMPANYBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492915, LAYOUT_ACTIVITYCUSTOMERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492917, LAYOUT_ACTIVITYEDITFDSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492919, LAYOUT_ACTIVITYENTRUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492921, LAYOUT_ACTIVITYENTRUSTRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492922, LAYOUT_ACTIVITYENTRUSTSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492923, LAYOUT_ACTIVITYESFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492924, LAYOUT_ACTIVITYESFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492925, LAYOUT_ACTIVITYFDADDHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492926, LAYOUT_ACTIVITYFDHOUSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492927, LAYOUT_ACTIVITYFDTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492928, LAYOUT_ACTIVITYFDWTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492929, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492930, LAYOUT_ACTIVITYFINDHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492931, LAYOUT_ACTIVITYFINDHOUSE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492932, LAYOUT_ACTIVITYFINDHOUSE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492933, LAYOUT_ACTIVITYFINDHOUSE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492934, LAYOUT_ACTIVITYFINDHOUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492935, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492937, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492938, LAYOUT_ACTIVITYHOUSEDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492939, LAYOUT_ACTIVITYHOUSEQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492940, LAYOUT_ACTIVITYHOUSEQSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492941, LAYOUT_ACTIVITYHOUSEQSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492942, LAYOUT_ACTIVITYHOUSEQZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492943, LAYOUT_ACTIVITYHOUSESFZFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492944, LAYOUT_ACTIVITYHOUSESFZINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492945, LAYOUT_ACTIVITYHOUSEWT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492946, LAYOUT_ACTIVITYHTMLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492948, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492950, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492951, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492952, LAYOUT_ACTIVITYMALLEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492953, LAYOUT_ACTIVITYMANAGEDETAILBOTTOM);
    // 2131492954 gives 50, the last index that getDataBinder routes to createFirstGroupBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492954, LAYOUT_ACTIVITYMAPFINDHOUSE);
    // 2131492955 gives 51, which (51 - 1) / 50 = 1 sends to createSecondGroupBinding, where case
    // LAYOUT_ACTIVITYMAPNEARBY expects the tag "layout/activity_map_nearby_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492955, LAYOUT_ACTIVITYMAPNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492956, LAYOUT_ACTIVITYNEWHOUSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492957, LAYOUT_ACTIVITYNEWHOUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492958, LAYOUT_ACTIVITYNEWHOUSEPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492959, LAYOUT_ACTIVITYNEWHOUSEROOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492960, LAYOUT_ACTIVITYNEWMANAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492962, LAYOUT_ACTIVITYNEWHOUSEMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492964, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492969, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492970, LAYOUT_ACTIVITYRENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492971, LAYOUT_ACTIVITYRENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492972, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492973, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492975, LAYOUT_ACTIVITYSECRETARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492976, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492978, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492979, LAYOUT_ACTIVITYTABINNERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492980, LAYOUT_ACTIVITYTABPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492982, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492983, LAYOUT_ACTIVITYVILLAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492984, LAYOUT_ACTIVITYVILLAGEDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492985, LAYOUT_ACTIVITYVILLAGEHISTORYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492986, LAYOUT_ACTIVITYVILLAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492987, LAYOUT_ACTIVITYVILLAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492988, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492989, LAYOUT_ACTIVITYWTTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492990, LAYOUT_ACTIVITYZJSLIST);
    // The key jumps here from 2131492990 to 2131493002. The eleven ids between them have no entry,
    // so each one looks up as 0, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493002, LAYOUT_CONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493023, LAYOUT_FRAGMENTAGENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493025, LAYOUT_FRAGMENTBENEFITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493026, LAYOUT_FRAGMENTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493027, LAYOUT_FRAGMENTBUYEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493028, LAYOUT_FRAGMENTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493029, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493030, LAYOUT_FRAGMENTGJJQUOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493031, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493033, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493034, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493035, LAYOUT_FRAGMENTMSGBTNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493036, LAYOUT_FRAGMENTMSGCLOSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493037, LAYOUT_FRAGMENTMSGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493038, LAYOUT_FRAGMENTNEWMANAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493039, LAYOUT_FRAGMENTNEWMANAGERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493040, LAYOUT_FRAGMENTNEWMANAGEYJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493041, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493042, LAYOUT_FRAGMENTOTHERAGENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493043, LAYOUT_FRAGMENTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493045, LAYOUT_FRAGMENTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493046, LAYOUT_FRAGMENTPRICEDIALOG);
    // 2131493047 gives 100, the last index of the second group. The key on the next line gives
    // 101, and its case is in createThirdGroupBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493047, LAYOUT_FRAGMENTPRICENOTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493048, LAYOUT_FRAGMENTPRICERECORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493049, LAYOUT_FRAGMENTPRIVACYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493050, LAYOUT_FRAGMENTROOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493051, LAYOUT_FRAGMENTSECTIONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493052, LAYOUT_FRAGMENTSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493053, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493054, LAYOUT_FRAGMENTSPREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493055, LAYOUT_FRAGMENTTAKEPICTUREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493056, LAYOUT_FRAGMENTTAXATIONCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493065, LAYOUT_ITEMAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493066, LAYOUT_ITEMALERTDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493067, LAYOUT_ITEMAPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493068, LAYOUT_ITEMASSESSAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493069, LAYOUT_ITEMBARGAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493070, LAYOUT_ITEMBENEFITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493072, LAYOUT_ITEMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493073, LAYOUT_ITEMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493074, LAYOUT_ITEMCHOOSEHOUSEDIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493075, LAYOUT_ITEMCHOOSENEWHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493076, LAYOUT_ITEMCHOOSEVILLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493078, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493079, LAYOUT_ITEMCOMPANYBENEFITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493080, LAYOUT_ITEMDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493082, LAYOUT_ITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493083, LAYOUT_ITEMENTRUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493084, LAYOUT_ITEMERPCHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493085, LAYOUT_ITEMERPHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493086, LAYOUT_ITEMERPSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493087, LAYOUT_ITEMERPTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493088, LAYOUT_ITEMESF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493089, LAYOUT_ITEMESFHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493090, LAYOUT_ITEMESFNEWHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493091, LAYOUT_ITEMESFPRICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493092, LAYOUT_ITEMESFVILLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493093, LAYOUT_ITEMFACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493094, LAYOUT_ITEMFDHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493096, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493097, LAYOUT_ITEMFILTERMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493098, LAYOUT_ITEMFILTERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493099, LAYOUT_ITEMGOODHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493100, LAYOUT_ITEMHOMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493101, LAYOUT_ITEMHOMENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493102, LAYOUT_ITEMHOUSEQSADDNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493103, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493104, LAYOUT_ITEMMALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493105, LAYOUT_ITEMMANAGEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493106, LAYOUT_ITEMMERENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493110, LAYOUT_ITEMMSGNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493113, LAYOUT_ITEMMYBARGAIN);
    // 2131493114 gives 150, which goes to the third group. The key on the next line, 2131493115,
    // gives 151, which goes to the fourth group, since 150 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493114, LAYOUT_ITEMMYBENEFITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493115, LAYOUT_ITEMMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493116, LAYOUT_ITEMMYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493117, LAYOUT_ITEMMYZJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493118, LAYOUT_ITEMNEARBYHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493119, LAYOUT_ITEMNEWHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493120, LAYOUT_ITEMNEWHOUSELISTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493121, LAYOUT_ITEMNEWHOUSEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493122, LAYOUT_ITEMNEWHOUSEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493123, LAYOUT_ITEMNEWMANAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493124, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493125, LAYOUT_ITEMORGANIZATIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493126, LAYOUT_ITEMPICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493130, LAYOUT_ITEMPUSHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493131, LAYOUT_ITEMPUSHSECRETARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493135, LAYOUT_ITEMQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493136, LAYOUT_ITEMQZINFOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493137, LAYOUT_ITEMQZPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493138, LAYOUT_ITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493139, LAYOUT_ITEMROOMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493141, LAYOUT_ITEMSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493142, LAYOUT_ITEMSECRETARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493143, LAYOUT_ITEMSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493144, LAYOUT_ITEMSELECTNEWHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493145, LAYOUT_ITEMSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493146, LAYOUT_ITEMSINGLEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493148, LAYOUT_ITEMTEXTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493151, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493152, LAYOUT_ITEMTRANSACTIONHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493153, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493154, LAYOUT_ITEMVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493155, LAYOUT_ITEMVILLAGELIST);
    // The keys jump from 2131493155 to 2131493195, and on the next line again to 2131493271. The
    // ids in those gaps have no entries and look up as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493195, LAYOUT_MSGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493271, LAYOUT_POPUPQUYU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493272, LAYOUT_POPUPQUYUBOTTOM);
    // This is the only key read from a field rather than written as a literal. Its value comes
    // from the imported R class while this static block runs. InnerLayoutIdLookup stores the same
    // field for "layout/rc_fr_conversationlist_0", so both tables agree on this layout's id
    // whatever number the field holds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_fr_conversationlist, LAYOUT_RCFRCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493473, LAYOUT_VIEWCENTER);
    // This is the last of the 187 entries and maps to the highest index, 187, whose case is the
    // final one in createFourthGroupBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493477, LAYOUT_VIEWLABELEDITTEXT);
  }

  /**
   * Returns a new list on every call, holding one newly built mapper from
   * androidx.databinding.library.baseAdapters. Nothing in this class calls that mapper itself.
   * getDataBinder answers null for layouts it does not know and never consults the dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below, so the list is never resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This creates a new instance on every call. The method keeps no reference to it, so two calls
    // return lists holding different mapper objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in three steps. First the layout id becomes a dense
   * index through INTERNAL_LAYOUT_ID_LOOKUP. Then the index selects a group method through (index
   * - 1) / 50. Finally that method matches the exact tag string. The method returns null only for
   * a layout id it does not know. For a known id it either returns a new binding, or it throws
   * because the tag is missing or does not equal the one string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A missing key gives 0. For example, 2131492898 is not among the keys, so localizedLayoutId
    // is 0, the tag is never read, and control falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Indexes start at 1, so this test separates known layouts from the 0 that SparseIntArray.get
    // returns for a missing key. Negative values never occur, because no put in the static block
    // stores one.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A view from an unrelated layout may therefore
      // carry any tag, or none, and still just gets null.
      final Object tag = view.getTag();
      // For a known layout, a root view without a tag fails here with a RuntimeException before
      // any group method runs. That lets every group method assume the tag is non-null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: 2131492955 gives index 51, and (51 - 1) / 50 = 1, so createSecondGroupBinding
      // handles it. Index 50 gives 49 / 50 = 0 and stays in the first group, and index 187 gives
      // 186 / 50 = 3. Because indexes run from 1 to 187, methodIndex is always 0 to 3, so each
      // known layout returns from one of these four cases, and the switch needs no default.
      switch (methodIndex) {
        case 0: {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createThirdGroupBinding(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createFourthGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // With the current tables this line is reached only for unknown layout ids. Each of the four
    // cases above returns a binding or throws.
    return null;
  }

  /**
   * Resolves a binding-variable id to its property name. For example, 29 gives "item" and 42 gives
   * "presenter". There is no name-to-id table in this class, so lookups go in this direction only.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an id outside 0 to 55 gives null
    // rather than throwing. This is the only reference to InnerBrLookup, so its static initializer
    // runs and builds the 56 names on the first call here, not when the outer class loads.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Works in the reverse direction from the group methods' tag check: it turns a tag string into
   * the numeric layout id, or into 0 when it cannot. The result can be fed straight back into
   * getDataBinder as the layoutId argument.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag. It returns before InnerLayoutIdLookup
    // is touched, so a null tag does not trigger that class's initializer.
    if (tag == null) {
      return 0;
    }
    // The map stores Integer objects, so a miss comes back as null, and the ternary on the next
    // line turns that into 0 instead of letting auto-unboxing throw a NullPointerException.
    // Example: "layout/activity_map_nearby_0" yields 2131492955, which getDataBinder maps to index
    // 51. A tag absent from the map, such as "layout/unknown_0", yields 0.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles dense indexes 1 to 50, with one case for each. Every case accepts exactly one tag
   * string and builds the matching binding, passing the component and view through unchanged. Any
   * other tag throws an IllegalArgumentException that names the layout and appends the tag it
   * received. The literal sits on the left of equals, so the comparison itself cannot throw, even
   * apart from getDataBinder having already rejected a null tag.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent legacyBindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 1, the lowest, reaches this method because (1 - 1) / 50 = 0. The tag must equal
      // "layout/activity_add_comment_0" character for character. A view whose tag is any other
      // string, including another layout's tag, ends in the exception below rather than in a wrong
      // binding class.
      case  LAYOUT_ACTIVITYADDCOMMENT: {
        if ("layout/activity_add_comment_0".equals(tag)) {
          return new ActivityAddCommentBindingImpl(legacyBindingComponent, view);
        }
        // String concatenation calls the tag's toString(). A non-String tag object therefore still
        // appears in the message as whatever its toString() returns, and the message names the
        // layout so the mismatch can be traced to one case.
        throw new IllegalArgumentException("The tag for activity_add_comment is invalid. Received: " + tag);
      }
      // Example: a view of this layout tagged "layout/activity_agent_shop_1" fails the equals
      // test, so the throw below reports that received tag. Only the exact string with the _0
      // ending builds ActivityAgentShopBindingImpl.
      case  LAYOUT_ACTIVITYAGENTSHOP: {
        if ("layout/activity_agent_shop_0".equals(tag)) {
          return new ActivityAgentShopBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALILOGIN: {
        if ("layout/activity_ali_login_0".equals(tag)) {
          return new ActivityAliLoginBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ali_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPOINT: {
        if ("layout/activity_appoint_0".equals(tag)) {
          return new ActivityAppointBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_appoint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSESS: {
        if ("layout/activity_assess_0".equals(tag)) {
          return new ActivityAssessBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_assess is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSESSRESULT: {
        if ("layout/activity_assess_result_0".equals(tag)) {
          return new ActivityAssessResultBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_assess_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUILDNUMBER: {
        if ("layout/activity_build_number_0".equals(tag)) {
          return new ActivityBuildNumberBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_build_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEBIRTHDAY: {
        if ("layout/activity_change_birthday_0".equals(tag)) {
          return new ActivityChangeBirthdayBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEHEADPIC: {
        if ("layout/activity_change_headpic_0".equals(tag)) {
          return new ActivityChangeHeadpicBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_headpic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGENAME: {
        if ("layout/activity_change_name_0".equals(tag)) {
          return new ActivityChangeNameBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGETEL: {
        if ("layout/activity_change_tel_0".equals(tag)) {
          return new ActivityChangeTelBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_tel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKINFO: {
        if ("layout/activity_check_info_0".equals(tag)) {
          return new ActivityCheckInfoBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEROOM: {
        if ("layout/activity_choose_room_0".equals(tag)) {
          return new ActivityChooseRoomBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTDETAIL: {
        if ("layout/activity_comment_detail_0".equals(tag)) {
          return new ActivityCommentDetailBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTLIST: {
        if ("layout/activity_comment_list_0".equals(tag)) {
          return new ActivityCommentListBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYBENEFIT: {
        if ("layout/activity_company_benefit_0".equals(tag)) {
          return new ActivityCompanyBenefitBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERREPORT: {
        if ("layout/activity_customer_report_0".equals(tag)) {
          return new ActivityCustomerReportBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITFDSALE: {
        if ("layout/activity_edit_fd_sale_0".equals(tag)) {
          return new ActivityEditFdSaleBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_fd_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTRUST: {
        if ("layout/activity_entrust_0".equals(tag)) {
          return new ActivityEntrustBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_entrust is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTRUSTRENT: {
        if ("layout/activity_entrust_rent_0".equals(tag)) {
          return new ActivityEntrustRentBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_entrust_rent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTRUSTSALE: {
        if ("layout/activity_entrust_sale_0".equals(tag)) {
          return new ActivityEntrustSaleBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_entrust_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYESFDETAIL: {
        if ("layout/activity_esf_detail_0".equals(tag)) {
          return new ActivityEsfDetailBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_esf_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYESFLIST: {
        if ("layout/activity_esf_list_0".equals(tag)) {
          return new ActivityEsfListBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_esf_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFDADDHOUSE: {
        if ("layout/activity_fd_add_house_0".equals(tag)) {
          return new ActivityFdAddHouseBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fd_add_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFDHOUSEDETAIL: {
        if ("layout/activity_fd_house_detail_0".equals(tag)) {
          return new ActivityFdHouseDetailBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fd_house_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFDTEL: {
        if ("layout/activity_fd_tel_0".equals(tag)) {
          return new ActivityFdTelBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fd_tel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFDWTS: {
        if ("layout/activity_fd_wts_0".equals(tag)) {
          return new ActivityFdWtsBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fd_wts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDHOUSE: {
        if ("layout/activity_find_house_0".equals(tag)) {
          return new ActivityFindHouseBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_house is invalid. Received: " + tag);
      }
      // Index 30. The numbered find-house layouts each need their own case, because their tags
      // differ only in the digit after house. A view tagged "layout/activity_find_house_0" under
      // this layout id would be rejected here rather than bound with ActivityFindHouseBindingImpl.
      case  LAYOUT_ACTIVITYFINDHOUSE2: {
        if ("layout/activity_find_house2_0".equals(tag)) {
          return new ActivityFindHouse2BindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_house2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDHOUSE3: {
        if ("layout/activity_find_house3_0".equals(tag)) {
          return new ActivityFindHouse3BindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_house3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDHOUSE4: {
        if ("layout/activity_find_house4_0".equals(tag)) {
          return new ActivityFindHouse4BindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_house4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDHOUSELIST: {
        if ("layout/activity_find_house_list_0".equals(tag)) {
          return new ActivityFindHouseListBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_house_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWD: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEDETAILBOTTOM: {
        if ("layout/activity_house_detail_bottom_0".equals(tag)) {
          return new ActivityHouseDetailBottomBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_detail_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEQS: {
        if ("layout/activity_house_qs_0".equals(tag)) {
          return new ActivityHouseQsBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_qs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEQSFORM: {
        if ("layout/activity_house_qs_form_0".equals(tag)) {
          return new ActivityHouseQsFormBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_qs_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEQSINFO: {
        if ("layout/activity_house_qs_info_0".equals(tag)) {
          return new ActivityHouseQsInfoBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_qs_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEQZ: {
        if ("layout/activity_house_qz_0".equals(tag)) {
          return new ActivityHouseQzBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_qz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSESFZFORM: {
        if ("layout/activity_house_sfz_form_0".equals(tag)) {
          return new ActivityHouseSfzFormBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_sfz_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSESFZINFO: {
        if ("layout/activity_house_sfz_info_0".equals(tag)) {
          return new ActivityHouseSfzInfoBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_sfz_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEWT: {
        if ("layout/activity_house_wt_0".equals(tag)) {
          return new ActivityHouseWtBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_wt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHTMLVIEW: {
        if ("layout/activity_htmlview_0".equals(tag)) {
          return new ActivityHtmlviewBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_htmlview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITE: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALLEXCHANGE: {
        if ("layout/activity_mall_exchange_0".equals(tag)) {
          return new ActivityMallExchangeBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEDETAILBOTTOM: {
        if ("layout/activity_manage_detail_bottom_0".equals(tag)) {
          return new ActivityManageDetailBottomBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_detail_bottom is invalid. Received: " + tag);
      }
      // Index 50, the last case this method can be routed to: (50 - 1) / 50 = 0. The next index,
      // 51, belongs to createSecondGroupBinding.
      case  LAYOUT_ACTIVITYMAPFINDHOUSE: {
        if ("layout/activity_map_find_house_0".equals(tag)) {
          return new ActivityMapFindHouseBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_find_house is invalid. Received: " + tag);
      }
    }
    // This return is reached only if an index from 1 to 50 had no case here. Every index in that
    // range currently has one, so any new constant in this range also needs a case in this method,
    // or getDataBinder will return null for a known layout.
    return null;
  }

  /**
   * Handles dense indexes 51 to 100, which getDataBinder sends here because (index - 1) / 50 = 1
   * for each of them. Each case works like those in the first group: one exact tag string builds
   * the binding, and anything else throws IllegalArgumentException with the layout name and the
   * received tag.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent legacyBindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 51, the first case here. Worked path: layout id 2131492955 becomes index 51, (51 -
      // 1) / 50 = 1 routes it to this method, and a tag equal to "layout/activity_map_nearby_0"
      // produces ActivityMapNearbyBindingImpl.
      case  LAYOUT_ACTIVITYMAPNEARBY: {
        if ("layout/activity_map_nearby_0".equals(tag)) {
          return new ActivityMapNearbyBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWHOUSEDETAIL: {
        if ("layout/activity_new_house_detail_0".equals(tag)) {
          return new ActivityNewHouseDetailBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_house_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWHOUSELIST: {
        if ("layout/activity_new_house_list_0".equals(tag)) {
          return new ActivityNewHouseListBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_house_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWHOUSEPICS: {
        if ("layout/activity_new_house_pics_0".equals(tag)) {
          return new ActivityNewHousePicsBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_house_pics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWHOUSEROOMDETAIL: {
        if ("layout/activity_new_house_room_detail_0".equals(tag)) {
          return new ActivityNewHouseRoomDetailBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_house_room_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWMANAGEDETAIL: {
        if ("layout/activity_new_manage_detail_0".equals(tag)) {
          return new ActivityNewManageDetailBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_manage_detail is invalid. Received: " + tag);
      }
      // Index 57. The tag spells newhouse as one word, unlike the neighbouring new_house tags. A
      // view tagged "layout/activity_new_house_more_info_0" would therefore not match and would
      // throw.
      case  LAYOUT_ACTIVITYNEWHOUSEMOREINFO: {
        if ("layout/activity_newhouse_more_info_0".equals(tag)) {
          return new ActivityNewhouseMoreInfoBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_newhouse_more_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTDETAIL: {
        if ("layout/activity_rent_detail_0".equals(tag)) {
          return new ActivityRentDetailBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rent_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTLIST: {
        if ("layout/activity_rent_list_0".equals(tag)) {
          return new ActivityRentListBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rent_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECRETARY: {
        if ("layout/activity_secretary_0".equals(tag)) {
          return new ActivitySecretaryBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_secretary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABINNERPAGE: {
        if ("layout/activity_tab_inner_page_0".equals(tag)) {
          return new ActivityTabInnerPageBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_inner_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABPAGE: {
        if ("layout/activity_tab_page_0".equals(tag)) {
          return new ActivityTabPageBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVILLAGEDETAIL: {
        if ("layout/activity_village_detail_0".equals(tag)) {
          return new ActivityVillageDetailBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_village_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVILLAGEDETAILBOTTOM: {
        if ("layout/activity_village_detail_bottom_0".equals(tag)) {
          return new ActivityVillageDetailBottomBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_village_detail_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVILLAGEHISTORYTRANSACTION: {
        if ("layout/activity_village_history_transaction_0".equals(tag)) {
          return new ActivityVillageHistoryTransactionBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_village_history_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVILLAGEINFO: {
        if ("layout/activity_village_info_0".equals(tag)) {
          return new ActivityVillageInfoBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_village_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVILLAGELIST: {
        if ("layout/activity_village_list_0".equals(tag)) {
          return new ActivityVillageListBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_village_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWTTEL: {
        if ("layout/activity_wt_tel_0".equals(tag)) {
          return new ActivityWtTelBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wt_tel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZJSLIST: {
        if ("layout/activity_zjs_list_0".equals(tag)) {
          return new ActivityZjsListBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_zjs_list is invalid. Received: " + tag);
      }
      // Index 78. It sits in this group because (78 - 1) / 50 = 1, and its tag has no activity_ or
      // fragment_ prefix: only "layout/conversation_0" is accepted.
      case  LAYOUT_CONVERSATION: {
        if ("layout/conversation_0".equals(tag)) {
          return new ConversationBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGENTDIALOG: {
        if ("layout/fragment_agent_dialog_0".equals(tag)) {
          return new FragmentAgentDialogBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agent_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBENEFITDIALOG: {
        if ("layout/fragment_benefit_dialog_0".equals(tag)) {
          return new FragmentBenefitDialogBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLANK: {
        if ("layout/fragment_blank_0".equals(tag)) {
          return new FragmentBlankBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYEVALUATION: {
        if ("layout/fragment_buy_evaluation_0".equals(tag)) {
          return new FragmentBuyEvaluationBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALCULATOR: {
        if ("layout/fragment_calculator_0".equals(tag)) {
          return new FragmentCalculatorBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAIL: {
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGJJQUOTA: {
        if ("layout/fragment_gjj_quota_0".equals(tag)) {
          return new FragmentGjjQuotaBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gjj_quota is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSG: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGBTNDIALOG: {
        if ("layout/fragment_msg_btn_dialog_0".equals(tag)) {
          return new FragmentMsgBtnDialogBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_btn_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGCLOSEDIALOG: {
        if ("layout/fragment_msg_close_dialog_0".equals(tag)) {
          return new FragmentMsgCloseDialogBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_close_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGDIALOG: {
        if ("layout/fragment_msg_dialog_0".equals(tag)) {
          return new FragmentMsgDialogBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWMANAGEDETAIL: {
        if ("layout/fragment_new_manage_detail_0".equals(tag)) {
          return new FragmentNewManageDetailBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_manage_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWMANAGERULE: {
        if ("layout/fragment_new_manage_rule_0".equals(tag)) {
          return new FragmentNewManageRuleBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_manage_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWMANAGEYJ: {
        if ("layout/fragment_new_manage_yj_0".equals(tag)) {
          return new FragmentNewManageYjBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_manage_yj is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERAGENTS: {
        if ("layout/fragment_other_agents_0".equals(tag)) {
          return new FragmentOtherAgentsBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_agents is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPIC: {
        if ("layout/fragment_pic_0".equals(tag)) {
          return new FragmentPicBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRICE: {
        if ("layout/fragment_price_0".equals(tag)) {
          return new FragmentPriceBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRICEDIALOG: {
        if ("layout/fragment_price_dialog_0".equals(tag)) {
          return new FragmentPriceDialogBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_dialog is invalid. Received: " + tag);
      }
      // Index 100, the last case this method can be routed to: (100 - 1) / 50 = 1. The
      // neighbouring price record dialog, at index 101, is handled by createThirdGroupBinding.
      case  LAYOUT_FRAGMENTPRICENOTICEDIALOG: {
        if ("layout/fragment_price_notice_dialog_0".equals(tag)) {
          return new FragmentPriceNoticeDialogBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_notice_dialog is invalid. Received: " + tag);
      }
    }
    // This return is reached only if an index from 51 to 100 had no case here. Each index in that
    // range has one, so with a non-null tag every call routed here either returns a binding or
    // throws.
    return null;
  }

  /**
   * Handles dense indexes 101 to 150, where (index - 1) / 50 = 2. The range spans the last nine
   * fragment layouts and the first forty-one item layouts. Every case accepts only its own tag and
   * otherwise throws IllegalArgumentException naming the layout.
   */
  private final ViewDataBinding createThirdGroupBinding(DataBindingComponent legacyBindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 101, the first case here: (101 - 1) / 50 = 2. Its layout id, 2131493048, directly
      // follows the price notice dialog's 2131493047, yet the two layouts land in different group
      // methods. The boundary is set by index, not by layout id.
      case  LAYOUT_FRAGMENTPRICERECORDDIALOG: {
        if ("layout/fragment_price_record_dialog_0".equals(tag)) {
          return new FragmentPriceRecordDialogBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_record_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYDIALOG: {
        if ("layout/fragment_privacy_dialog_0".equals(tag)) {
          return new FragmentPrivacyDialogBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMDIALOG: {
        if ("layout/fragment_room_dialog_0".equals(tag)) {
          return new FragmentRoomDialogBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECTIONRECYCLERVIEW: {
        if ("layout/fragment_section_recyclerview_0".equals(tag)) {
          return new FragmentSectionRecyclerviewBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEE: {
        if ("layout/fragment_see_0".equals(tag)) {
          return new FragmentSeeBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_see is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICE: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new FragmentServiceBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPREAD: {
        if ("layout/fragment_spread_0".equals(tag)) {
          return new FragmentSpreadBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spread is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKEPICTUREDIALOG: {
        if ("layout/fragment_take_picture_dialog_0".equals(tag)) {
          return new FragmentTakePictureDialogBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_picture_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAXATIONCAL: {
        if ("layout/fragment_taxation_cal_0".equals(tag)) {
          return new FragmentTaxationCalBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_taxation_cal is invalid. Received: " + tag);
      }
      // Index 110, the first item case. Its key, 2131493065, follows the fragment key 2131493056
      // after a gap of eight unused ids, but the dense index only rises from 109 to 110, so the
      // grouping is unaffected by the gap.
      case  LAYOUT_ITEMAGENT: {
        if ("layout/item_agent_0".equals(tag)) {
          return new ItemAgentBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALERTDIALOGLIST: {
        if ("layout/item_alert_dialog_list_0".equals(tag)) {
          return new ItemAlertDialogListBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_alert_dialog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINT: {
        if ("layout/item_appoint_0".equals(tag)) {
          return new ItemAppointBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_appoint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSESSAGENT: {
        if ("layout/item_assess_agent_0".equals(tag)) {
          return new ItemAssessAgentBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_assess_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBARGAINLIST: {
        if ("layout/item_bargain_list_0".equals(tag)) {
          return new ItemBargainListBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bargain_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBENEFITLIST: {
        if ("layout/item_benefit_list_0".equals(tag)) {
          return new ItemBenefitListBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_benefit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECK: {
        if ("layout/item_check_0".equals(tag)) {
          return new ItemCheckBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKBOX: {
        if ("layout/item_checkbox_0".equals(tag)) {
          return new ItemCheckboxBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEHOUSEDIC: {
        if ("layout/item_choose_housedic_0".equals(tag)) {
          return new ItemChooseHousedicBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_housedic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSENEWHOUSE: {
        if ("layout/item_choose_new_house_0".equals(tag)) {
          return new ItemChooseNewHouseBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_new_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEVILLAGE: {
        if ("layout/item_choose_village_0".equals(tag)) {
          return new ItemChooseVillageBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_village is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANYBENEFITLIST: {
        if ("layout/item_company_benefit_list_0".equals(tag)) {
          return new ItemCompanyBenefitListBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_company_benefit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPT: {
        if ("layout/item_dept_0".equals(tag)) {
          return new ItemDeptBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dept is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMIC: {
        if ("layout/item_dynamic_0".equals(tag)) {
          return new ItemDynamicBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENTRUST: {
        if ("layout/item_entrust_0".equals(tag)) {
          return new ItemEntrustBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_entrust is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMERPCHANG: {
        if ("layout/item_erp_chang_0".equals(tag)) {
          return new ItemErpChangBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_erp_chang is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMERPHOUSE: {
        if ("layout/item_erp_house_0".equals(tag)) {
          return new ItemErpHouseBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_erp_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMERPSERVICE: {
        if ("layout/item_erp_service_0".equals(tag)) {
          return new ItemErpServiceBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_erp_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMERPTRANSACTION: {
        if ("layout/item_erp_transaction_0".equals(tag)) {
          return new ItemErpTransactionBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_erp_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESF: {
        if ("layout/item_esf_0".equals(tag)) {
          return new ItemEsfBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_esf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESFHOUSE: {
        if ("layout/item_esf_house_0".equals(tag)) {
          return new ItemEsfHouseBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_esf_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESFNEWHOUSE: {
        if ("layout/item_esf_new_house_0".equals(tag)) {
          return new ItemEsfNewHouseBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_esf_new_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESFPRICERECORD: {
        if ("layout/item_esf_price_record_0".equals(tag)) {
          return new ItemEsfPriceRecordBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_esf_price_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESFVILLAGE: {
        if ("layout/item_esf_village_0".equals(tag)) {
          return new ItemEsfVillageBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_esf_village is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFACELIST: {
        if ("layout/item_face_list_0".equals(tag)) {
          return new ItemFaceListBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_face_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFDHOUSE: {
        if ("layout/item_fd_house_0".equals(tag)) {
          return new ItemFdHouseBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fd_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERMULTISELECT: {
        if ("layout/item_filter_multi_select_0".equals(tag)) {
          return new ItemFilterMultiSelectBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_multi_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERSELECT: {
        if ("layout/item_filter_select_0".equals(tag)) {
          return new ItemFilterSelectBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODHOUSE: {
        if ("layout/item_good_house_0".equals(tag)) {
          return new ItemGoodHouseBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_good_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEGUIDE: {
        if ("layout/item_home_guide_0".equals(tag)) {
          return new ItemHomeGuideBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENEWS: {
        if ("layout/item_home_news_0".equals(tag)) {
          return new ItemHomeNewsBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOUSEQSADDNAME: {
        if ("layout/item_house_qs_add_name_0".equals(tag)) {
          return new ItemHouseQsAddNameBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_house_qs_add_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMG: {
        if ("layout/item_img_0".equals(tag)) {
          return new ItemImgBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMALLLIST: {
        if ("layout/item_mall_list_0".equals(tag)) {
          return new ItemMallListBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGEPIC: {
        if ("layout/item_manage_pic_0".equals(tag)) {
          return new ItemManagePicBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERENTLIST: {
        if ("layout/item_me_rent_list_0".equals(tag)) {
          return new ItemMeRentListBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_me_rent_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGNEWS: {
        if ("layout/item_msg_news_0".equals(tag)) {
          return new ItemMsgNewsBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBARGAIN: {
        if ("layout/item_my_bargain_0".equals(tag)) {
          return new ItemMyBargainBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bargain is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBENEFITLIST: {
        if ("layout/item_my_benefit_list_0".equals(tag)) {
          return new ItemMyBenefitListBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_benefit_list is invalid. Received: " + tag);
      }
    }
    // This return is reached only if an index from 101 to 150 had no case here. All fifty have
    // one, so a call routed here with a non-null tag returns a binding or throws.
    return null;
  }

  /**
   * Handles dense indexes 151 to 187, the remaining thirty-seven, where (index - 1) / 50 = 3.
   * Matching and failure work as in the other group methods: exact tag equality builds the
   * binding, and anything else throws IllegalArgumentException.
   */
  private final ViewDataBinding createFourthGroupBinding(DataBindingComponent legacyBindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 151, the first case here: (151 - 1) / 50 = 3. Its key is 2131493115, one above the
      // 2131493114 that ended the third group.
      case  LAYOUT_ITEMMYCOMMENT: {
        if ("layout/item_my_comment_0".equals(tag)) {
          return new ItemMyCommentBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCUSTOMER: {
        if ("layout/item_my_customer_0".equals(tag)) {
          return new ItemMyCustomerBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYZJS: {
        if ("layout/item_my_zjs_0".equals(tag)) {
          return new ItemMyZjsBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_zjs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARBYHOUSE: {
        if ("layout/item_nearby_house_0".equals(tag)) {
          return new ItemNearbyHouseBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWHOUSE: {
        if ("layout/item_new_house_0".equals(tag)) {
          return new ItemNewHouseBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWHOUSELISTTAG: {
        if ("layout/item_new_house_list_tag_0".equals(tag)) {
          return new ItemNewHouseListTagBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_house_list_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWHOUSEPIC: {
        if ("layout/item_new_house_pic_0".equals(tag)) {
          return new ItemNewHousePicBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_house_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWHOUSEROOM: {
        if ("layout/item_new_house_room_0".equals(tag)) {
          return new ItemNewHouseRoomBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_house_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWMANAGELIST: {
        if ("layout/item_new_manage_list_0".equals(tag)) {
          return new ItemNewManageListBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_manage_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORGANIZATIONTITLE: {
        if ("layout/item_organization_title_0".equals(tag)) {
          return new ItemOrganizationTitleBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_organization_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICSELECT: {
        if ("layout/item_pic_select_0".equals(tag)) {
          return new ItemPicSelectBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pic_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUSHNEWS: {
        if ("layout/item_push_news_0".equals(tag)) {
          return new ItemPushNewsBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_push_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUSHSECRETARY: {
        if ("layout/item_push_secretary_0".equals(tag)) {
          return new ItemPushSecretaryBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_push_secretary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONS: {
        if ("layout/item_questions_0".equals(tag)) {
          return new ItemQuestionsBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQZINFOPIC: {
        if ("layout/item_qz_info_pic_0".equals(tag)) {
          return new ItemQzInfoPicBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_qz_info_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQZPIC: {
        if ("layout/item_qz_pic_0".equals(tag)) {
          return new ItemQzPicBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_qz_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLY: {
        if ("layout/item_reply_0".equals(tag)) {
          return new ItemReplyBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMTYPE: {
        if ("layout/item_room_type_0".equals(tag)) {
          return new ItemRoomTypeBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_room_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORE: {
        if ("layout/item_score_0".equals(tag)) {
          return new ItemScoreBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECRETARY: {
        if ("layout/item_secretary_0".equals(tag)) {
          return new ItemSecretaryBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_secretary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEE: {
        if ("layout/item_see_0".equals(tag)) {
          return new ItemSeeBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_see is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTNEWHOUSE: {
        if ("layout/item_select_new_house_0".equals(tag)) {
          return new ItemSelectNewHouseBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_new_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLETEXT: {
        if ("layout/item_simple_text_0".equals(tag)) {
          return new ItemSimpleTextBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLEPIC: {
        if ("layout/item_single_pic_0".equals(tag)) {
          return new ItemSinglePicBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_single_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTCENTER: {
        if ("layout/item_text_center_0".equals(tag)) {
          return new ItemTextCenterBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_text_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLE: {
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONHISTORYLIST: {
        if ("layout/item_transaction_history_list_0".equals(tag)) {
          return new ItemTransactionHistoryListBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSER: {
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOLIST: {
        if ("layout/item_video_list_0".equals(tag)) {
          return new ItemVideoListBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVILLAGELIST: {
        if ("layout/item_village_list_0".equals(tag)) {
          return new ItemVillageListBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_village_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGDIALOG: {
        if ("layout/msg_dialog_0".equals(tag)) {
          return new MsgDialogBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for msg_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPQUYU: {
        if ("layout/popup_quyu_0".equals(tag)) {
          return new PopupQuyuBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_quyu is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPQUYUBOTTOM: {
        if ("layout/popup_quyu_bottom_0".equals(tag)) {
          return new PopupQuyuBottomBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_quyu_bottom is invalid. Received: " + tag);
      }
      // Index 185. It reaches this case through the R-class field key rather than a number
      // literal. The tag must still equal "layout/rc_fr_conversationlist_0" exactly.
      case  LAYOUT_RCFRCONVERSATIONLIST: {
        if ("layout/rc_fr_conversationlist_0".equals(tag)) {
          return new RcFrConversationlistBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rc_fr_conversationlist is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCENTER: {
        if ("layout/view_center_0".equals(tag)) {
          return new ViewCenterBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_center is invalid. Received: " + tag);
      }
      // Index 187, the highest and last case: (187 - 1) / 50 = 3. There is no fifth group method,
      // so an index above 187 would return null from getDataBinder, because its switch has no case
      // for methodIndex 4.
      case  LAYOUT_VIEWLABELEDITTEXT: {
        if ("layout/view_label_edittext_0".equals(tag)) {
          return new ViewLabelEdittextBindingImpl(legacyBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_label_edittext is invalid. Received: " + tag);
      }
    }
    // This return is reached only if an index from 151 to 187 had no case here. All thirty-seven
    // have one.
    return null;
  }

  /**
   * Variant for a binding whose root is several views. A null or empty array gives null at once.
   * For a known layout it checks only that the first view has a tag, throwing RuntimeException
   * when it does not. It constructs no binding, so every path through it that does not throw ends
   * in null, whatever the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent legacyBindingComponent, View[] views,
      int layoutId) {
    // The null check comes first and short-circuits, so views.length is never read on null. The
    // length check keeps views[0] below from being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup the single-view overload uses. An unknown id gives 0, skips the tag
    // check, and falls to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. Later elements are never read, so their tags, or even null
      // entries, do not affect the outcome.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a known layout with a tagged first view and an unknown layout reach this line and
    // return null.
    return null;
  }

  /**
   * Placing the table in a nested class means Java initialises it on the first read of sKeys,
   * which happens only in getLayoutId. The 187 puts therefore cost nothing until a tag is actually
   * looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 187, one for each put below. HashMap rounds this up to a table of 256
     * buckets, and with the default load factor of 0.75 the resize threshold is 192. The 187
     * entries therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(187);

    static {
      // Tag strings mapped back to the same layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
      // Each tag here is the exact string one case block tests for, and each value is the key that
      // leads to that case. So "layout/activity_add_comment_0" gives 2131492892, which becomes
      // index 1 in getDataBinder and then ActivityAddCommentBindingImpl.
      sKeys.put("layout/activity_add_comment_0", 2131492892);
      sKeys.put("layout/activity_agent_shop_0", 2131492893);
      sKeys.put("layout/activity_ali_login_0", 2131492894);
      sKeys.put("layout/activity_appoint_0", 2131492895);
      sKeys.put("layout/activity_assess_0", 2131492896);
      sKeys.put("layout/activity_assess_result_0", 2131492897);
      sKeys.put("layout/activity_build_number_0", 2131492899);
      sKeys.put("layout/activity_change_birthday_0", 2131492901);
      sKeys.put("layout/activity_change_headpic_0", 2131492903);
      sKeys.put("layout/activity_change_name_0", 2131492904);
      sKeys.put("layout/activity_change_tel_0", 2131492905);
      sKeys.put("layout/activity_check_info_0", 2131492906);
      sKeys.put("layout/activity_choose_room_0", 2131492909);
      sKeys.put("layout/activity_comment_detail_0", 2131492911);
      sKeys.put("layout/activity_comment_list_0", 2131492912);
      sKeys.put("layout/activity_company_benefit_0", 2131492913);
      sKeys.put("layout/activity_customer_report_0", 2131492915);
      sKeys.put("layout/activity_edit_fd_sale_0", 2131492917);
      sKeys.put("layout/activity_entrust_0", 2131492919);
      sKeys.put("layout/activity_entrust_rent_0", 2131492921);
      sKeys.put("layout/activity_entrust_sale_0", 2131492922);
      sKeys.put("layout/activity_esf_detail_0", 2131492923);
      sKeys.put("layout/activity_esf_list_0", 2131492924);
      sKeys.put("layout/activity_fd_add_house_0", 2131492925);
      sKeys.put("layout/activity_fd_house_detail_0", 2131492926);
      sKeys.put("layout/activity_fd_tel_0", 2131492927);
      sKeys.put("layout/activity_fd_wts_0", 2131492928);
      sKeys.put("layout/activity_feedback_0", 2131492929);
      sKeys.put("layout/activity_find_house_0", 2131492930);
      // The numbered variants get their own keys, 2131492931 to 2131492933. A tag lookup must
      // match the digit exactly, and "layout/activity_find_house_0" on the line above gives a
      // different id.
      sKeys.put("layout/activity_find_house2_0", 2131492931);
      sKeys.put("layout/activity_find_house3_0", 2131492932);
      sKeys.put("layout/activity_find_house4_0", 2131492933);
      sKeys.put("layout/activity_find_house_list_0", 2131492934);
      sKeys.put("layout/activity_forget_pwd_0", 2131492935);
      sKeys.put("layout/activity_guide_0", 2131492937);
      sKeys.put("layout/activity_house_detail_bottom_0", 2131492938);
      sKeys.put("layout/activity_house_qs_0", 2131492939);
      sKeys.put("layout/activity_house_qs_form_0", 2131492940);
      sKeys.put("layout/activity_house_qs_info_0", 2131492941);
      sKeys.put("layout/activity_house_qz_0", 2131492942);
      sKeys.put("layout/activity_house_sfz_form_0", 2131492943);
      sKeys.put("layout/activity_house_sfz_info_0", 2131492944);
      sKeys.put("layout/activity_house_wt_0", 2131492945);
      sKeys.put("layout/activity_htmlview_0", 2131492946);
      sKeys.put("layout/activity_invite_0", 2131492948);
      sKeys.put("layout/activity_login_0", 2131492950);
      sKeys.put("layout/activity_main_0", 2131492951);
      sKeys.put("layout/activity_mall_exchange_0", 2131492952);
      sKeys.put("layout/activity_manage_detail_bottom_0", 2131492953);
      sKeys.put("layout/activity_map_find_house_0", 2131492954);
      sKeys.put("layout/activity_map_nearby_0", 2131492955);
      sKeys.put("layout/activity_new_house_detail_0", 2131492956);
      sKeys.put("layout/activity_new_house_list_0", 2131492957);
      sKeys.put("layout/activity_new_house_pics_0", 2131492958);
      sKeys.put("layout/activity_new_house_room_detail_0", 2131492959);
      sKeys.put("layout/activity_new_manage_detail_0", 2131492960);
      sKeys.put("layout/activity_newhouse_more_info_0", 2131492962);
      sKeys.put("layout/activity_personal_info_0", 2131492964);
      sKeys.put("layout/activity_register_0", 2131492969);
      sKeys.put("layout/activity_rent_detail_0", 2131492970);
      sKeys.put("layout/activity_rent_list_0", 2131492971);
      sKeys.put("layout/activity_report_0", 2131492972);
      sKeys.put("layout/activity_search_0", 2131492973);
      sKeys.put("layout/activity_secretary_0", 2131492975);
      sKeys.put("layout/activity_setting_0", 2131492976);
      sKeys.put("layout/activity_start_0", 2131492978);
      sKeys.put("layout/activity_tab_inner_page_0", 2131492979);
      sKeys.put("layout/activity_tab_page_0", 2131492980);
      sKeys.put("layout/activity_video_0", 2131492982);
      sKeys.put("layout/activity_village_detail_0", 2131492983);
      sKeys.put("layout/activity_village_detail_bottom_0", 2131492984);
      sKeys.put("layout/activity_village_history_transaction_0", 2131492985);
      sKeys.put("layout/activity_village_info_0", 2131492986);
      sKeys.put("layout/activity_village_list_0", 2131492987);
      sKeys.put("layout/activity_web_view_0", 2131492988);
      sKeys.put("layout/activity_wt_tel_0", 2131492989);
      sKeys.put("layout/activity_zjs_list_0", 2131492990);
      sKeys.put("layout/conversation_0", 2131493002);
      sKeys.put("layout/fragment_agent_dialog_0", 2131493023);
      sKeys.put("layout/fragment_benefit_dialog_0", 2131493025);
      sKeys.put("layout/fragment_blank_0", 2131493026);
      sKeys.put("layout/fragment_buy_evaluation_0", 2131493027);
      sKeys.put("layout/fragment_calculator_0", 2131493028);
      sKeys.put("layout/fragment_detail_0", 2131493029);
      sKeys.put("layout/fragment_gjj_quota_0", 2131493030);
      sKeys.put("layout/fragment_home_0", 2131493031);
      sKeys.put("layout/fragment_me_0", 2131493033);
      sKeys.put("layout/fragment_msg_0", 2131493034);
      sKeys.put("layout/fragment_msg_btn_dialog_0", 2131493035);
      sKeys.put("layout/fragment_msg_close_dialog_0", 2131493036);
      sKeys.put("layout/fragment_msg_dialog_0", 2131493037);
      sKeys.put("layout/fragment_new_manage_detail_0", 2131493038);
      sKeys.put("layout/fragment_new_manage_rule_0", 2131493039);
      sKeys.put("layout/fragment_new_manage_yj_0", 2131493040);
      sKeys.put("layout/fragment_news_0", 2131493041);
      sKeys.put("layout/fragment_other_agents_0", 2131493042);
      sKeys.put("layout/fragment_pic_0", 2131493043);
      sKeys.put("layout/fragment_price_0", 2131493045);
      sKeys.put("layout/fragment_price_dialog_0", 2131493046);
      sKeys.put("layout/fragment_price_notice_dialog_0", 2131493047);
      sKeys.put("layout/fragment_price_record_dialog_0", 2131493048);
      sKeys.put("layout/fragment_privacy_dialog_0", 2131493049);
      sKeys.put("layout/fragment_room_dialog_0", 2131493050);
      sKeys.put("layout/fragment_section_recyclerview_0", 2131493051);
      sKeys.put("layout/fragment_see_0", 2131493052);
      sKeys.put("layout/fragment_service_0", 2131493053);
      sKeys.put("layout/fragment_spread_0", 2131493054);
      sKeys.put("layout/fragment_take_picture_dialog_0", 2131493055);
      sKeys.put("layout/fragment_taxation_cal_0", 2131493056);
      sKeys.put("layout/item_agent_0", 2131493065);
      sKeys.put("layout/item_alert_dialog_list_0", 2131493066);
      sKeys.put("layout/item_appoint_0", 2131493067);
      sKeys.put("layout/item_assess_agent_0", 2131493068);
      sKeys.put("layout/item_bargain_list_0", 2131493069);
      sKeys.put("layout/item_benefit_list_0", 2131493070);
      sKeys.put("layout/item_check_0", 2131493072);
      sKeys.put("layout/item_checkbox_0", 2131493073);
      sKeys.put("layout/item_choose_housedic_0", 2131493074);
      sKeys.put("layout/item_choose_new_house_0", 2131493075);
      sKeys.put("layout/item_choose_village_0", 2131493076);
      sKeys.put("layout/item_comment_0", 2131493078);
      sKeys.put("layout/item_company_benefit_list_0", 2131493079);
      sKeys.put("layout/item_dept_0", 2131493080);
      sKeys.put("layout/item_dynamic_0", 2131493082);
      sKeys.put("layout/item_entrust_0", 2131493083);
      sKeys.put("layout/item_erp_chang_0", 2131493084);
      sKeys.put("layout/item_erp_house_0", 2131493085);
      sKeys.put("layout/item_erp_service_0", 2131493086);
      sKeys.put("layout/item_erp_transaction_0", 2131493087);
      sKeys.put("layout/item_esf_0", 2131493088);
      sKeys.put("layout/item_esf_house_0", 2131493089);
      sKeys.put("layout/item_esf_new_house_0", 2131493090);
      sKeys.put("layout/item_esf_price_record_0", 2131493091);
      sKeys.put("layout/item_esf_village_0", 2131493092);
      sKeys.put("layout/item_face_list_0", 2131493093);
      sKeys.put("layout/item_fd_house_0", 2131493094);
      sKeys.put("layout/item_filter_0", 2131493096);
      sKeys.put("layout/item_filter_multi_select_0", 2131493097);
      sKeys.put("layout/item_filter_select_0", 2131493098);
      sKeys.put("layout/item_good_house_0", 2131493099);
      sKeys.put("layout/item_home_guide_0", 2131493100);
      sKeys.put("layout/item_home_news_0", 2131493101);
      sKeys.put("layout/item_house_qs_add_name_0", 2131493102);
      sKeys.put("layout/item_img_0", 2131493103);
      sKeys.put("layout/item_mall_list_0", 2131493104);
      sKeys.put("layout/item_manage_pic_0", 2131493105);
      sKeys.put("layout/item_me_rent_list_0", 2131493106);
      sKeys.put("layout/item_msg_news_0", 2131493110);
      sKeys.put("layout/item_my_bargain_0", 2131493113);
      sKeys.put("layout/item_my_benefit_list_0", 2131493114);
      sKeys.put("layout/item_my_comment_0", 2131493115);
      sKeys.put("layout/item_my_customer_0", 2131493116);
      sKeys.put("layout/item_my_zjs_0", 2131493117);
      sKeys.put("layout/item_nearby_house_0", 2131493118);
      sKeys.put("layout/item_new_house_0", 2131493119);
      sKeys.put("layout/item_new_house_list_tag_0", 2131493120);
      sKeys.put("layout/item_new_house_pic_0", 2131493121);
      sKeys.put("layout/item_new_house_room_0", 2131493122);
      sKeys.put("layout/item_new_manage_list_0", 2131493123);
      sKeys.put("layout/item_news_0", 2131493124);
      sKeys.put("layout/item_organization_title_0", 2131493125);
      sKeys.put("layout/item_pic_select_0", 2131493126);
      sKeys.put("layout/item_push_news_0", 2131493130);
      sKeys.put("layout/item_push_secretary_0", 2131493131);
      sKeys.put("layout/item_questions_0", 2131493135);
      sKeys.put("layout/item_qz_info_pic_0", 2131493136);
      sKeys.put("layout/item_qz_pic_0", 2131493137);
      sKeys.put("layout/item_reply_0", 2131493138);
      sKeys.put("layout/item_room_type_0", 2131493139);
      sKeys.put("layout/item_score_0", 2131493141);
      sKeys.put("layout/item_secretary_0", 2131493142);
      sKeys.put("layout/item_see_0", 2131493143);
      sKeys.put("layout/item_select_new_house_0", 2131493144);
      sKeys.put("layout/item_simple_text_0", 2131493145);
      sKeys.put("layout/item_single_pic_0", 2131493146);
      sKeys.put("layout/item_text_center_0", 2131493148);
      sKeys.put("layout/item_title_0", 2131493151);
      sKeys.put("layout/item_transaction_history_list_0", 2131493152);
      sKeys.put("layout/item_user_0", 2131493153);
      sKeys.put("layout/item_video_list_0", 2131493154);
      sKeys.put("layout/item_village_list_0", 2131493155);
      sKeys.put("layout/msg_dialog_0", 2131493195);
      sKeys.put("layout/popup_quyu_0", 2131493271);
      sKeys.put("layout/popup_quyu_bottom_0", 2131493272);
      // This uses the same R-class field as the SparseIntArray entry, so getLayoutId and
      // getDataBinder agree on this layout's id whatever value that field holds.
      sKeys.put("layout/rc_fr_conversationlist_0", R.layout.rc_fr_conversationlist);
      sKeys.put("layout/view_center_0", 2131493473);
      // Last of the 187 entries. Its value, 2131493477, is also the last key put in
      // INTERNAL_LAYOUT_ID_LOOKUP and maps there to index 187.
      sKeys.put("layout/view_label_edittext_0", 2131493477);
    }
  }

  // Binding variable ids mapped to their property names.
  private static class InnerBrLookup {
    /**
     * Holds 56 names for ids 0 to 55 with no gaps, so the initial capacity of 56 matches the
     * count. As with InnerLayoutIdLookup, this nested class is initialised only when
     * convertBrIdToString first reads sKeys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Id 1 is put before id 0, which does not matter. SparseArray.put inserts each key at its
      // sorted position, so after the block the keys read 0, 1, 2 up to 55 and lookups by binary
      // search behave as if they had been put in order.
      sKeys.put(1, "ICCard");
      // Id 0 is the lowest. convertBrIdToString(0) returns "_all", the only name here that starts
      // with an underscore.
      sKeys.put(0, "_all");
      sKeys.put(2, "account");
      sKeys.put(3, "allLoan");
      sKeys.put(4, "baseDataModel");
      sKeys.put(5, "cancelText");
      sKeys.put(6, "clickevent");
      sKeys.put(7, "code");
      sKeys.put(8, "content");
      sKeys.put(9, "date");
      sKeys.put(10, "everyMonthPay");
      sKeys.put(11, "firstMonthPay");
      sKeys.put(12, "good");
      sKeys.put(13, "headUrl");
      sKeys.put(14, "houseInfo");
      sKeys.put(15, "houseListInfo");
      sKeys.put(16, "houseType");
      sKeys.put(17, "info");
      sKeys.put(18, "info2");
      sKeys.put(19, "isBenJin");
      sKeys.put(20, "isFocus");
      sKeys.put(21, "isForce");
      sKeys.put(22, "isHistory");
      sKeys.put(23, "isOnLine");
      sKeys.put(24, "isQuicklyLogin");
      sKeys.put(25, "isRent");
      sKeys.put(26, "isRightVisiable");
      sKeys.put(27, "isSale");
      sKeys.put(28, "isUsed");
      // Id 29 maps to "item". For example, convertBrIdToString(29) returns "item", and
      // convertBrIdToString(-1) returns null because no negative id is stored.
      sKeys.put(29, "item");
      sKeys.put(30, "label");
      sKeys.put(31, "loanYears");
      sKeys.put(32, "model");
      sKeys.put(33, "myHouse");
      sKeys.put(34, "name");
      sKeys.put(35, "namesRes");
      sKeys.put(36, "newHouseDetailModel");
      sKeys.put(37, "newHouseListModel");
      sKeys.put(38, "newPrice");
      sKeys.put(39, "okText");
      sKeys.put(40, "orgName");
      sKeys.put(41, "payInterest");
      sKeys.put(42, "presenter");
      sKeys.put(43, "pwd");
      sKeys.put(44, "replyNum");
      sKeys.put(45, "salePrice");
      sKeys.put(46, "sameHouseCount");
      sKeys.put(47, "sex");
      sKeys.put(48, "state");
      sKeys.put(49, "tel");
      sKeys.put(50, "tips");
      sKeys.put(51, "title");
      sKeys.put(52, "type");
      sKeys.put(53, "village");
      sKeys.put(54, "villageInfo");
      // Id 55, the highest. convertBrIdToString(56), or any larger id, finds no entry and returns
      // null.
      sKeys.put(55, "zhuanan");
    }
  }
}
