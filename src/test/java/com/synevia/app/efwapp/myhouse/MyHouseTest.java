package com.synevia.app.efwapp.myhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.manager.ImManager;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.ui.activity.main.MainActivity;
import com.synevia.app.efwapp.ui.activity.myhouse.MyHouseActivity;
import com.synevia.app.efwapp.ui.activity.myhouse.MyHouseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** T1, T2: the owner's houses kept in the agency's ERP, and the tracking pages of one. */
@RunWith(RobolectricTestRunner.class)
public class MyHouseTest {
    static final String DATA = """
        {"users":[{"userid":"1","username":"13800000001","mobile":"13800000001","password":"123456","roleid":"5","NickName":"小林","RCToken":"rc_1"}],
         "houses":[{"id":"1101","house_id":"1101","userid":"1","status_name":"委托中","house_dic":"1201","lpzd":"翠竹苑","area":"110",
           "total_price":"265","unit_price":"24090","room_num":"3","living_room_num":"2","orientation_name":"南北","hdic_streetname":"翠竹路",
           "owner_username":"陈晓东","owner_phone":"13700000101","create_date":"2024-04-20 10:00:00","ShareCt":"3",
           "contract":[{"flow_name":"签订委托","is_over":true,"over_date":"2024-04-20"},{"flow_name":"实勘拍照","is_over":false,"over_date":""}],
           "sees":[{"ce_name":"张先生","ceo_name":"陈晓东","see_date":"2024-05-01"}],
           "chengjiao":[{"id":"1","cjsj":"2024-03-10","floor":"9","fwcx":"南","fwhx_s":"3","fwhx_t":"2","house_dic":"翠竹苑","jzmj":"108","price":"255","total_floor":"18"}],
           "dt_chang":[{"id":"1","plan_dic_name":"朋友圈推广","start_date":"2024-04-25","file_path":""}]},
          {"id":"1102","house_id":"1102","userid":"7","status_name":"委托中","house_dic":"1201","lpzd":"翠竹苑","total_price":"210"}],
         "housedics":[{"id":"1201","name":"翠竹苑","villageid":"201","averagePrice":"21500","property_type_name":"住宅","street_name":"翠竹路","years_id":"2008",
           "HouseDicPrice":[{"averagePrice":21500,"yearMonth":"2024-04-01T00:00:00"},{"averagePrice":21200,"yearMonth":"2024-03-01T00:00:00"}]}],
         "sales":[{"ID":"301","Title":"翠竹苑 精装三房","villagename":"翠竹苑","villageid":"201","Total_price":"265","Addtime":"2024-05-01 10:00:00"}],
         "rents":[{"ID":"401","Title":"翠竹苑 整租两房","villagename":"翠竹苑","villageid":"201","Total_price":"3500","Addtime":"2024-05-01 10:00:00"}]}
        """;

    private static String started(android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static String all(android.view.View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof android.widget.TextView) b.append(((android.widget.TextView) v).getText()).append(v.getVisibility()==0?"":"(hidden)").append('|');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(all(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** T1 */
    @Test
    public void listsMyHousesAndOpensOne() throws Exception {
        TestSupport.server(DATA);
        UserInfoStore.setLoginPrivacy(1);
        ImManager.getInstance().init(RuntimeEnvironment.getApplication());
        TestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.switchPage(3);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_me_my_house).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyHouseActivity.class.getName(), next.getComponent().getClassName());

        MyHouseActivity list = Robolectric.buildActivity(MyHouseActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.content_view);
        TestSupport.waitFor("my houses", () -> TestSupport.findText(rows, "翠竹苑") != null);
        String screen = TestSupport.screenText(list);
        System.out.println(screen);
        TestSupport.clickText(rows, "翠竹苑");
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(MyHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1101", detail.getStringExtra("id"));
    }

    /** T2 */
    @Test
    public void tracksOneHouse() throws Exception {
        TestSupport.server(DATA);
        TestSupport.login("13800000001", "123456");
        MyHouseDetailActivity activity = Robolectric.buildActivity(MyHouseDetailActivity.class,
                new Intent().putExtra("id", "1101")).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        for (int i = 0; i < 6; i++) {
            pager.setCurrentItem(i, false);
            for (int k = 0; k < 30; k++) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(30); }
            androidx.fragment.app.Fragment f = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            System.out.println("PAGE " + i + ":\n" + TestSupport.screenText(activity) + "\n--all:\n" + all(f.getView()));
        }
    }
}
